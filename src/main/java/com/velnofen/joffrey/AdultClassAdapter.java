/*
 * Binds each class entry of a list to a row showing its title, an optional subtitle and a favorite
 * heart. Row views are recycled through a ClassRowHolder kept in each row's tag. Each heart gets a
 * FavoriteToggleListener once, when its row is inflated. getView then stamps the heart with the
 * current position on every bind, so that listener knows which entry to toggle. Items are held as
 * a raw list and cast to ClassListItem on each access.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AdultClassAdapter extends ArrayAdapter {
    final AcademyProgramsAdult screen;
    private final Activity activity;
    /**
     * Same list the base adapter was built with; getView and FavoriteToggleListener both index it
     * by list position.
     */
    final List items;

    public AdultClassAdapter (AcademyProgramsAdult screen, Activity activity, List items){
        super(activity, R.layout.list_image_title_sub_button_classes, items);
        this.screen = screen;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent){
        View rowView = view;
        ClassRowHolder holder;

        // A null view means no row is available for reuse, so a new one is inflated and its child
        // views are looked up once and cached in the holder.
        if (rowView == null){
            LayoutInflater inflater = this.activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.list_image_title_sub_button_classes, null);

            holder = new ClassRowHolder(this);
            holder.titleView = (TextView) rowView.findViewById(R.id.titleClass);
            holder.subtitleView = (TextView) rowView.findViewById(R.id.subtitleClass);
            holder.imageView = (ImageView) rowView.findViewById(R.id.imgClass);
            holder.favoriteView = (ImageView) rowView.findViewById(R.id.favoritesClass);
            holder.favoriteView.setOnClickListener(new FavoriteToggleListener(this));

            rowView.setTag(holder);
            rowView.setTag(R.id.titleClass, holder.titleView);
            rowView.setTag(R.id.subtitleClass, holder.subtitleView);
            rowView.setTag(R.id.imgClass, holder.imageView);
            rowView.setTag(R.id.favoritesClass, holder.favoriteView);

        } else {
            holder = (ClassRowHolder) rowView.getTag();
        }

        // Reset on every bind, not only on inflation, because a recycled row may have shown
        // another position; FavoriteToggleListener reads this tag to pick the entry.
        holder.favoriteView.setTag(Integer.valueOf(position));
        holder.titleView.setText(((ClassListItem)this.items.get(position)).getTitle());
        // An empty subtitle hides its view; the else branch must restore visibility because a
        // reused row may have hidden it for an earlier entry.
        if (((ClassListItem)this.items.get(position)).getSubtitle().length() == 0){
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(((ClassListItem)this.items.get(position)).getSubtitle());
        }
        holder.favoriteView.setImageResource(((ClassListItem)this.items.get(position)).getFavoriteIcon());
        // The image view is hidden for every row, whatever the entry holds.
        holder.imageView.setVisibility(View.GONE);

        return rowView;
    }
}
