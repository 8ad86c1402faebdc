/*
 * Shows the ticket options for the owner fragment's current performance as a list dialog. The
 * title is that performance's notice, parsed as HTML and styled like the other dialog titles.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

class ShowOptionsClickListener implements View.OnClickListener {

	final PerformanceDetailFragment owner;

    ShowOptionsClickListener(PerformanceDetailFragment showDetail) {
        super();
        owner = showDetail;
    }

    @Override
    public void onClick(View view) {
		// The options row for owner.position is stored on the owner before the dialog is built.
		// That same array becomes the dialog's items, so an item index chosen in the dialog lines
		// up with it.
		owner.ticketOptions = owner.ticketActions[owner.position];
		// ticket options dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(
				owner.getActivity());
		TextView title = new TextView(owner.context);
		title.setText(Html
				.fromHtml(owner.ticketNotices[owner.position]));
		title.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		title.setTextColor(Color.parseColor("#FFFFFF"));
		int padding = owner.getResources().getDimensionPixelSize(R.dimen.list_padding);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				owner.getResources().getDimension(R.dimen.list_title_text_size));
		title.setPadding(padding, padding, padding, padding);
		// ContactOptionsListener gets this listener as its owner, not the fragment.
		builder.setCustomTitle(title).setItems(owner.ticketOptions,
				new ContactOptionsListener(this));
		AlertDialog alert = builder.create();
		// Tapping outside the dialog dismisses it without choosing an option.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
    }
}
