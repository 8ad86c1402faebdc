/*
 * Opens the contact menu for the event at the fragment's current position. It stores that event's
 * labels in the fragment's shared contactChoices field and titles the dialog with the event's
 * notice rendered from HTML. Row taps go to ContactMenuItemListener, which acts on the row index.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class ContactMenuClickListener implements View.OnClickListener {
    final EventDetailFragment fragment;

    ContactMenuClickListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog rows are exactly contactLabels[position], so the row index
        // ContactMenuItemListener receives maps to these labels in order.
        fragment.contactChoices = fragment.contactLabels[fragment.position];
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        TextView textViewTitle = new TextView(fragment.context);
        textViewTitle.setGravity(Gravity.CENTER);
        // Html.fromHtml lets the notice text carry markup such as line breaks or bold.
        textViewTitle.setText(Html.fromHtml(fragment.eventNotices[fragment.position]));
        textViewTitle.setBackgroundColor(Color.parseColor("#ff33b5e5"));
        textViewTitle.setTextColor(Color.parseColor("#FFFFFF"));
        int padding = fragment.getResources().getDimensionPixelSize(R.dimen.list_padding);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.list_title_text_size));
        textViewTitle.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(textViewTitle)
                .setItems(fragment.contactChoices,
                        new ContactMenuItemListener(this));
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }
}
