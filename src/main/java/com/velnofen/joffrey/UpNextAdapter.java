/*
 * Binds EventItem rows to the Up Next list with the view-holder pattern: a row view is inflated
 * once, its child views are cached in a ViewHolder, and reused rows are only rebound. Each row's
 * heart gets one FavoriteButtonClickListener when inflated, plus its current position as a tag on
 * every bind.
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

public class UpNextAdapter extends ArrayAdapter
{
	final UpNext upNext;
	final Activity activity;
	/**
	 * The same list handed to ArrayAdapter; the favorite listeners change its EventItems, and
	 * getView reads them back.
	 */
	final List items;
	
	public UpNextAdapter(UpNext upNext, Activity activity, List items)
	{		
		super(activity, R.layout.list_image_title_sub_button, items);
		
		this.upNext = upNext;
		
		this.activity = activity;
		this.items    = items;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		ViewHolder holder;
		if (convertView == null)
		{
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.list_image_title_sub_button, null);
			
			holder = new ViewHolder(this);
			
			holder.container  =  (LinearLayout) convertView.findViewById(R.id.linearlayoutNext);
			holder.titleText  =  (TextView) convertView.findViewById(R.id.titleNext);
			holder.subtitleText  =  (TextView) convertView.findViewById(R.id.subtitleNext);	
			holder.iconImage  =  (ImageView) convertView.findViewById(R.id.imgNext);
			holder.favoriteImage =  (ImageView) convertView.findViewById(R.id.favoritesNext);
			
			holder.favoriteImage.setOnClickListener(new FavoriteButtonClickListener(this));
			
			convertView.setTag(holder);
			// Each child view is also kept on the row under its own id as the key.
			convertView.setTag(R.id.linearlayoutNext, holder.container);
			convertView.setTag(R.id.titleNext,    holder.titleText);
			convertView.setTag(R.id.subtitleNext, holder.subtitleText);
			convertView.setTag(R.id.imgNext,      holder.iconImage);
			convertView.setTag(R.id.favoritesNext, holder.favoriteImage);
	    }
		else
		{
			holder = (ViewHolder) convertView.getTag();
	    }
	    
		// Recycled rows show different positions, so the tag is refreshed on every bind; the click
		// listeners read it to find their row.
		holder.favoriteImage.setTag(Integer.valueOf(position));
	    holder.titleText.setText(((EventItem) items.get(position)).getTitle());
	    holder.subtitleText.setText(((EventItem) items.get(position)).getSubtitle());	    
	    holder.iconImage.setImageResource(((EventItem) items.get(position)).getImageResource());
	    // The heart comes from the EventItem, not from the store, so a toggle must update the item
	    // for the change to survive recycling.
	    holder.favoriteImage.setImageResource(((EventItem) items.get(position)).getFavoriteIcon());
	    
		return convertView;
	}
}
