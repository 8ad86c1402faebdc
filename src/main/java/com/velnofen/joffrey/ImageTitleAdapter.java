/*
 * Binds ClassListItem rows to a layout with a title, subtitle, thumbnail and favorite icon. Row
 * views are recycled through a ViewHolder3 stored as the view's tag, so findViewById runs only
 * when a row is first inflated. Each row's icon gets a FavoriteDialog listener once. The icon's
 * tag is reset to the current position on every bind, because a recycled view may now show a
 * different item.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ImageTitleAdapter extends ArrayAdapter {
    final AcademyPerformances performances;
    final Activity activity;
    /**
     * This is the same list handed to the ArrayAdapter, and each element must be a ClassListItem
     * for the casts in getView to succeed.
     */
    final List items;

    public ImageTitleAdapter(AcademyPerformances performances, Activity activity, List items) {
        super(activity, R.layout.list_image_title_sub_button, items);
        this.performances = performances;
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder3 rowViewHolder;
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflating with a null parent means the layout root's own layout params are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.list_image_title_sub_button, null);
            rowViewHolder = new ViewHolder3(this);
            rowViewHolder.container = (LinearLayout) convertView.findViewById(R.id.linearlayoutNext);
            rowViewHolder.titleView = (TextView) convertView.findViewById(R.id.titleNext);
            rowViewHolder.subtitleView = (TextView) convertView.findViewById(R.id.subtitleNext);
            rowViewHolder.thumbnailView = (ImageView) convertView.findViewById(R.id.imgNext);
            rowViewHolder.iconView = (ImageView) convertView.findViewById(R.id.favoritesNext);
            // The listener is attached only when the row is created, and recycled rows keep it,
            // which is why the position is stored in the icon's tag on every bind.
            rowViewHolder.iconView.setOnClickListener(new FavoriteDialog(this));
            convertView.setTag(rowViewHolder);
            // These per-id tags repeat the holder's views on the row; getView reads back only the
            // holder tag.
            convertView.setTag(R.id.linearlayoutNext, rowViewHolder.container);
            convertView.setTag(R.id.titleNext, rowViewHolder.titleView);
            convertView.setTag(R.id.subtitleNext, rowViewHolder.subtitleView);
            convertView.setTag(R.id.imgNext, rowViewHolder.thumbnailView);
            convertView.setTag(R.id.favoritesNext, rowViewHolder.iconView);
        }
        else {
            rowViewHolder = (ViewHolder3) convertView.getTag();
        }
        // For example, a row first inflated for item 2 and reused for item 9 now tags its icon
        // with 9.
        rowViewHolder.iconView.setTag(position);
        rowViewHolder.titleView.setText(((ClassListItem) items.get(position)).getTitle());
        rowViewHolder.subtitleView.setText(((ClassListItem) items.get(position)).getSubtitle());
        rowViewHolder.thumbnailView.setImageResource(((ClassListItem) items.get(position)).getImageResource());
        rowViewHolder.iconView.setImageResource(((ClassListItem) items.get(position)).getFavoriteIcon());
        return convertView;
    }
}
