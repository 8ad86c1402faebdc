/*
 * Builds the same contact dialog as ContactMenuClickListener for the fragment's current position.
 * The event's labels go into the shared contactChoices field and become the rows, and its notice,
 * rendered from HTML, becomes a centered title. Row taps go to ExtraContactMenuItemListener, which
 * offers only dialing and email.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class ExtraContactMenuClickListener implements View.OnClickListener {
    final EventDetailFragment fragment;

    ExtraContactMenuClickListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is written before the dialog is built, but the item listener never reads it back;
        // it indexes the fragment's arrays by position.
        fragment.contactChoices = fragment.contactLabels[fragment.position];
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        TextView textViewTitle = new TextView(fragment.context);
        textViewTitle.setGravity(Gravity.CENTER);
        textViewTitle.setText(Html.fromHtml(fragment.eventNotices[fragment.position]));
        textViewTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
        textViewTitle.setTextColor(Color.parseColor("#FFFFFF"));
        int padding = fragment.getResources().getDimensionPixelSize(R.dimen.list_padding);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.list_title_text_size));
        textViewTitle.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(textViewTitle)
                .setItems(fragment.contactChoices,
                        new ExtraContactMenuItemListener(this));
        AlertDialog alert = builder.create();
        // Touching outside the dialog dismisses it without any action.
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }
}
