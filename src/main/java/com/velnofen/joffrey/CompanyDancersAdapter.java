/*
 * Binds dancer rows with the view-holder pattern. Each row shows the item's title, its image at a
 * fixed size from dimension resources, and its favorite icon. Each row's favorite view is tagged
 * with its position so that DancerFavoriteClickListener can find the item. That listener then
 * updates the same ClassListItem, so later binds show the new icon.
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

//The ArrayAdapter object to show the dancers in a list.  The list shows, for
//each position, a title, a small picture, and a favorites icon that the user
//can toggle on/off.
public class CompanyDancersAdapter extends ArrayAdapter {
  /**
   * Used only for its layout inflater.
   */
  private final Activity activity;
  final List dancerList;
  /**
   * Gives the click listener access to the favorites store and titles, and gives getView access to
   * resources.
   */
  final CompanyDancers dancers;

  public CompanyDancersAdapter(CompanyDancers dancers, Activity context,
      List<ClassListItem> dancerList) {
    super(context, R.layout.list_dancers, dancerList);
    this.dancers=dancers;
    activity = context;
    this.dancerList = dancerList;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DancerViewHolder holder;
    // Caching.
    if (convertView == null) {
      LayoutInflater inflater = activity.getLayoutInflater();
      convertView = inflater.inflate(R.layout.list_dancers, null);
      // A holder is built only for a freshly inflated row; recycled rows reuse the one stored in
      // the tag.
      holder = new DancerViewHolder(this);
      holder.title = (TextView) convertView.findViewById(R.id.titleDancers);
      holder.image = (ImageView) convertView.findViewById(R.id.imgDancers);
      holder.favorite = (ImageView) convertView.findViewById(R.id.favoritesDancers);
      // There is one listener per inflated row view, not per position; it reads the current
      // position from the tag set below.
      holder.favorite.setOnClickListener(new DancerFavoriteClickListener(this));

      // The plain tag holds the holder that the else branch reads back; the keyed tags below hold
      // the same views again.
      convertView.setTag(holder);
      convertView.setTag(R.id.titleDancers, holder.title);
      convertView.setTag(R.id.imgDancers, holder.image);
      convertView.setTag(R.id.favoritesDancers, holder.favorite);

    } else {
      holder = (DancerViewHolder) convertView.getTag();
    }

    // Reset on every bind because a recycled row may now show a different position, and the click
    // listener relies on this tag.
    holder.favorite.setTag(Integer.valueOf(position));
    holder.title.setText(((ClassListItem) dancerList.get(position)).getTitle());

    // The size is applied on each bind, so every row image keeps these dimensions whatever its
    // layout says.
    int imgHeight =dancers.getResources().getDimensionPixelSize(
        R.dimen.list_img_height_dancer);
    int imgWidth =dancers.getResources().getDimensionPixelSize(
        R.dimen.list_img_width_dancer);
    holder.image.getLayoutParams().height = imgHeight;
    holder.image.getLayoutParams().width = imgWidth;

    holder.image.setImageResource(((ClassListItem) dancerList.get(position)).getImageResource());
    // Read from the item rather than the store, so the icon matches whatever
    // DancerFavoriteClickListener last set on it.
    holder.favorite.setImageResource(((ClassListItem) dancerList.get(position)).getFavoriteIcon());

    return convertView;
  }
}
