/*
 * Opens the parking coupon screen from the map page's coupon button, with the new screen sliding
 * up from the bottom.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class ParkingCouponClickListener implements View.OnClickListener {

	final AuditoriumMapFragment owner;

    ParkingCouponClickListener(AuditoriumMapFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
		Intent intent = new Intent(owner.getActivity(), VisitParkingCoupon.class);
		owner.getActivity().startActivity(intent);
		// This comes right after startActivity because it applies to the activity change just
		// requested.
		owner.getActivity().overridePendingTransition(
				R.anim.slide_up_from_bottom,
				R.anim.slide_out_bottom);

}
}
