/*
 * Binds each row of a list to the list_title_connect layout, showing a title and, only for the row
 * titled "Connect!", five clickable social icons. When no recycled view is given, getView inflates
 * the layout, looks up its views into a ViewHolder, attaches the icon click listeners and stores
 * the holder as the view's tag. Recycled views skip that setup and read the holder back from the
 * tag. Every bind then sets the title, and shows or hides the icons according to that row's title.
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

public class ConnectAdapter extends ArrayAdapter {
private final Activity activity;
/**
 * Holds ConnectItem entries: getView casts each one it reads, and indexes them by the row position
 * the list passes in.
 */
private final List items;

   final MainActivity mainActivity;
   
public ConnectAdapter(MainActivity mainActivity, Activity activity, List items){
    super(activity, R.layout.list_title_connect, items);
   this.mainActivity = mainActivity;
this.activity = activity;
this.items = items;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View view = convertView;
    // A null convertView means the list has no row to reuse, so the row is built here; otherwise
    // the tag set below is read back.
    if (view == null) {
    LayoutInflater inflator = activity.getLayoutInflater();
    view = inflator.inflate(R.layout.list_title_connect, null);
    holder = new ViewHolder(this);
    holder.title = (TextView) view.findViewById(R.id.titleConnect);
    holder.facebookIcon = (ImageView) view.findViewById(R.id.imgFacebook);
    holder.twitterIcon = (ImageView) view.findViewById(R.id.imgTwitter);
    holder.youtubeIcon = (ImageView) view.findViewById(R.id.imgYoutube);
    holder.jBlogIcon = (ImageView) view.findViewById(R.id.imgJBlog);
    holder.pinterestIcon = (ImageView) view.findViewById(R.id.imgPinterest);
    
    // Every inflated row gets the listeners, since a recycled view can become the "Connect!" row;
    // the other rows hide the icons.
    holder.facebookIcon.setOnClickListener(new FacebookClickListener(this));

    holder.twitterIcon.setOnClickListener(new TwitterClickListener(this));

    holder.youtubeIcon.setOnClickListener(new YoutubeClickListener(this));

    holder.jBlogIcon.setOnClickListener(new JBlogClickListener(this));

    holder.pinterestIcon.setOnClickListener(new PinterestClickListener(this));
    
    // The plain tag is the one the else branch casts back to ViewHolder, so it must stay a
    // ViewHolder for recycling to work.
    view.setTag(holder);
    view.setTag(R.id.titleConnect, holder.title);
    view.setTag(R.id.imgFacebook,holder.facebookIcon);
    view.setTag(R.id.imgTwitter,holder.twitterIcon);
    view.setTag(R.id.imgYoutube,holder.youtubeIcon);
    view.setTag(R.id.imgJBlog,holder.jBlogIcon);
    view.setTag(R.id.imgPinterest,holder.pinterestIcon);

    } else {
    holder = (ViewHolder) view.getTag();
    }
    // The row position is written on every bind, recycled rows included, so the tag matches the
    // row on screen and not the row the view was first built for.
    holder.facebookIcon.setTag(Integer.valueOf(position));

    holder.title.setText(((ConnectItem)items.get(position)).getTitle());

    // Both branches set visibility because a recycled view keeps whatever state its last row left.
    // Without the else branch, a reused "Connect!" row would show icons under another title. The
    // match is exact and case-sensitive.
    if(((ConnectItem)items.get(position)).getTitle().equals("Connect!")){
    	holder.facebookIcon.setVisibility(View.VISIBLE);
    	holder.twitterIcon.setVisibility(View.VISIBLE);
    	holder.youtubeIcon.setVisibility(View.VISIBLE);
    	holder.jBlogIcon.setVisibility(View.VISIBLE);
    	holder.pinterestIcon.setVisibility(View.VISIBLE);
    	holder.facebookIcon.setImageResource(((ConnectItem)items.get(position)).getFacebookImage());	
    	holder.twitterIcon.setImageResource(((ConnectItem)items.get(position)).getTwitterImage());	
    	holder.youtubeIcon.setImageResource(((ConnectItem)items.get(position)).getYoutubeImage());	
    	holder.jBlogIcon.setImageResource(((ConnectItem)items.get(position)).getJBlogImage());	
    	holder.pinterestIcon.setImageResource(((ConnectItem)items.get(position)).getPinterestImage());	
    }
	
    else {
         // GONE, unlike INVISIBLE, gives up the icons' space, so these rows lay out as a title
         // alone.
         holder.facebookIcon.setVisibility(View.GONE);
         holder.twitterIcon.setVisibility(View.GONE);
         holder.youtubeIcon.setVisibility(View.GONE);
         holder.jBlogIcon.setVisibility(View.GONE);
         holder.pinterestIcon.setVisibility(View.GONE);
    	}

    
    return view;
        }
}
