/*
 * Binds EventItem rows into the events list with the view-holder pattern. A new row view is
 * inflated once, and its child views are cached in an ItemViewHolder stored as the view's tag.
 * Reused rows just fetch that holder. Each bind sets the title, hides an empty subtitle, hides the
 * leading icon and shows the favourite star on every row except "Studio Rental". The star also
 * carries the current position as its tag for the FavoriteClickListener.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * EventsAdapter is the custom adapter for displaying items in the list view
 *
 */
public class EventsAdapter extends ArrayAdapter<EventItem>
{
	final Events events;
	final Activity activity;
	/**
	 * This is a raw list, so every read below casts to EventItem.
	 */
	final List items;
	
	public EventsAdapter(Events events, Activity activity, List items)
	{
		super(activity, R.layout.list_image_title_sub_button, items);
		
		this.events = events;
		this.activity = activity;
		this.items = items;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ItemViewHolder viewholder = null;
		if (convertView == null) 
		{
			// Inflating with a null parent means the layout params of the XML root are not
			// applied.
			convertView = activity.getLayoutInflater().inflate(R.layout.list_image_title_sub_button, null);
			viewholder = new ItemViewHolder(this);
			viewholder.container = (LinearLayout) convertView.findViewById(R.id.linearlayoutNext);
			viewholder.title = (TextView) convertView.findViewById(R.id.titleNext);
			viewholder.subtitle = (TextView) convertView.findViewById(R.id.subtitleNext);
			viewholder.icon = (ImageView) convertView.findViewById(R.id.imgNext);
			viewholder.favoriteIcon = (ImageView) convertView.findViewById(R.id.favoritesNext);
			// The listener is attached only when a view is first inflated, not on every bind. The
			// position tag set below is refreshed on each bind, so a recycled star never keeps a
			// stale row index.
			viewholder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this));
			convertView.setTag(viewholder);
			convertView.setTag(R.id.linearlayoutNext, viewholder.container);
			convertView.setTag(R.id.titleNext, viewholder.title);
			convertView.setTag(R.id.subtitleNext, viewholder.subtitle);
			convertView.setTag(R.id.imgNext, viewholder.icon);
			convertView.setTag(R.id.favoritesNext, viewholder.favoriteIcon);
		} 
		else 
		{
			viewholder = (ItemViewHolder) convertView.getTag();
		}
		// This must run on reuse too, because a recycled row now shows a different position.
		viewholder.favoriteIcon.setTag(position);
		
		// Dimensions are resolved to pixels to match COMPLEX_UNIT_PX below, so no second density
		// scaling is applied.
		int listMainTextSize = events.getResources().getDimensionPixelSize(R.dimen.list_title_text_size);
		int listSubTextSize = events.getResources().getDimensionPixelSize(R.dimen.list_subtitle_text_size_small);
		
		viewholder.title.setText(((EventItem)items.get(position)).getTitle());
		viewholder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, listMainTextSize);

		// An empty subtitle is collapsed with GONE. VISIBLE is set explicitly in the other branch
		// because a reused row may still be hidden.
		if (((EventItem)items.get(position)).getSubtitle().length() == 0) 
		{
			viewholder.subtitle.setVisibility(View.GONE);
		} 
		else 
		{
			viewholder.subtitle.setVisibility(View.VISIBLE);
			viewholder.subtitle.setText(((EventItem)items.get(position)).getSubtitle());
			viewholder.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, listSubTextSize);
		}

		viewholder.icon.setVisibility(View.GONE);
		
		if(((EventItem)items.get(position)).getTitle().equals("Studio Rental"))
		{
			viewholder.favoriteIcon.setVisibility(View.GONE);
		}
		else
		{
			// Visibility is restored here because the recycled view may last have shown "Studio
			// Rental".
			viewholder.favoriteIcon.setVisibility(View.VISIBLE);
			viewholder.favoriteIcon.setImageResource(((EventItem)items.get(position)).getFavoriteIcon());
		}
		return convertView;
	}
}
