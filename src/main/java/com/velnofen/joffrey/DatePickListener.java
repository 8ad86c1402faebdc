package com.velnofen.joffrey;

import android.content.DialogInterface;

/**
 * Saves the date the user picked in the dialog that FavoriteClickListener opens.
 */
class DatePickListener implements DialogInterface.OnClickListener {
    final FavoriteClickListener owner;

    DatePickListener(FavoriteClickListener listener)
    {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        owner.owner.events.selectedHeart.setImageResource(R.drawable.icon_heart_full);
        // The heart's tag is its row, as EventsAdapter set it.
        ((ClassListItem)owner.owner.items.get((Integer)owner.owner.events.selectedHeart.getTag())).setFavoriteIcon(R.drawable.icon_heart_full);
        if(owner.owner.events.selectedTitle.equals("Meet the Artists"))
        {
            // Each picked date belongs to one of the four Meet the Artists programs
            switch(which)
            {
            default:
                return;

            // Index ranges follow the order of selectedDates: picks 0–1 go to the first program, 2–4
            // to the second, 5–7 to the third and 8–10 to the fourth. Any other index saves
            // nothing.
            case 0:
            case 1:
                owner.owner.events.favorites.addEvent(owner.owner.events.mtaTitles[0], owner.owner.events.selectedDates[which]);
                return;

            case 2:
            case 3:
            case 4:
                owner.owner.events.favorites.addEvent(owner.owner.events.mtaTitles[1], owner.owner.events.selectedDates[which]);
                return;

            case 5:
            case 6:
            case 7:
                owner.owner.events.favorites.addEvent(owner.owner.events.mtaTitles[2], owner.owner.events.selectedDates[which]);
                return;

            case 8:
            case 9:
            case 10:
                owner.owner.events.favorites.addEvent(owner.owner.events.mtaTitles[3], owner.owner.events.selectedDates[which]);
                break;
            }
        } else
        {
            owner.owner.events.favorites.addEvent(owner.owner.events.selectedTitle, owner.owner.events.selectedDates[which]);
            return;
        }
    }
}
