/*
 * Opens the full-image screen when the header image is tapped, passing the current program's
 * drawable resource id under the "imagefile" extra.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class ImageClickListener implements View.OnClickListener {
	final SeasonFragment owner;
		ImageClickListener(SeasonFragment owner){
			this.owner = owner;
		}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.getActivity(), SeasonDetailImage.class);

		intent.putExtra("imagefile", owner.seasonImages[owner.performanceIndex]); 

				owner.getActivity().startActivity(intent);

	}

}
