/*
 * Builds the favorites list rows for FavoritesFragment. host.tabIndex picks the heart listener: 0
 * for events, 1 for dancers, 2 for classes and 3 for the shop. Each row draws an EventItem's
 * title, subtitle, image and heart icon. A listener is attached only when a row is first inflated,
 * while the row's position is written into the heart's tag on every call, so the listener acts on
 * the item the row now shows.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

	public class ItemAdapter extends ArrayAdapter {
	 
	  private final Activity activity;
	  /**
	   * Supplies tabIndex, titles, showAllTitles and resources, and holds the favorites stores
	   * that the click listeners replace.
	   */
	  final FavoritesFragment host;
	  /**
	   * The same list given to ArrayAdapter; listeners cast entries to EventItem and change their
	   * icon in place.
	   */
	  final List items;	  

	  public ItemAdapter(FavoritesFragment host, Activity activity, List items) {
		super(activity, R.layout.list_image_title_sub_button, items);
		this.host = host;
	    this.activity = activity;
	    this.items = items;
	  }
	 
	  @Override
	  public View getView(int position, View rowView, ViewGroup parent) {
	    View view = rowView;
	    ViewHolder2 holder = null;

	    if (view == null) {
	      LayoutInflater inflater = activity.getLayoutInflater();
	      view = inflater.inflate(R.layout.list_image_title_sub_button, null);
	      holder = new ViewHolder2();
	      holder.titleView = (TextView) view.findViewById(R.id.titleNext);
	      holder.subtitleView = (TextView) view.findViewById(R.id.subtitleNext);
	      holder.image = (ImageView) view.findViewById(R.id.imgNext);
	      holder.favoriteButton = (ImageView) view.findViewById(R.id.favoritesNext);
	      
	      // The listener depends on tabIndex at inflation time; any other value leaves the heart
	      // with no listener.
	      switch (host.tabIndex) {
	      case 0: holder.favoriteButton.setOnClickListener(new EventFavoriteClickListener(this));
	      		break;
	      case 1: holder.favoriteButton.setOnClickListener(new DancerFavoriteClickListener2(this));
		  		break;
	      case 2: holder.favoriteButton.setOnClickListener(new ClassFavoriteClickListener(this));
		  		break;
	      case 3: holder.favoriteButton.setOnClickListener(new ShopFavoriteClickListener(this));
	      		break;
	      default:
	      }	      	      
      
	  
	      // getView reads back the untagged holder when it reuses a row; the keyed tags hold the
	      // same child views under their ids.
	      view.setTag(holder);
	      view.setTag(R.id.titleNext, holder.titleView);
	      view.setTag(R.id.subtitleNext, holder.subtitleView);
	      view.setTag(R.id.imgNext, holder.image);
	      view.setTag(R.id.favoritesNext, holder.favoriteButton);	       	      
	      
	    } else {
	      holder = (ViewHolder2) view.getTag();
	    }
	    
	    // Reset on every call, because a recycled row keeps its listener but may now show a
	    // different position.
	    holder.favoriteButton.setTag(position); 
	    
	    holder.titleView.setText(((EventItem) items.get(position)).getTitle());
	    // An empty subtitle hides the line so it takes no space; on tab 2 the subtitle is indented
	    // by four spaces.
	    if (((EventItem) items.get(position)).getSubtitle().length()==0)
	    		holder.subtitleView.setVisibility(View.GONE);	    
	    else {
	    		holder.subtitleView.setVisibility(View.VISIBLE);
	    		if (host.tabIndex==2)
	    			holder.subtitleView.setText("    "+((EventItem) items.get(position)).getSubtitle());
	    		else 
	    			holder.subtitleView.setText(((EventItem) items.get(position)).getSubtitle());
	    }
	    holder.image.setImageResource(((EventItem) items.get(position)).getImageResource());
	    
	    
	    // True when the title is one of the placeholder texts that the favorites stores return in
	    // slot 0 when nothing is saved.
	    boolean noFavsText = ((EventItem) items.get(position)).getTitle().equals("You haven't favorited any dancers yet. Click here to do so.") | 
	    		((EventItem) items.get(position)).getTitle().equals("You haven't favorited any events yet. Click here to do so.") | 
	    		((EventItem) items.get(position)).getTitle().equals("You haven't favorited any Adult Open Division classes yet. Click here to do so.")|
	    		((EventItem) items.get(position)).getTitle().equals("You haven't favorited any items in Joffrey's store yet. Click here to do so."); 
	    
	    boolean eventsTab = (Arrays.asList(host.showAllTitles).contains(((EventItem) items.get(position)).getTitle())) && (Arrays.asList(host.showAllTitles).indexOf(((EventItem) items.get(position)).getTitle())>26);
	    
	    // placeholder rows and show entries past index 26 get a small square image
	    if (eventsTab | noFavsText) {
	    	int height = host.getResources().getDimensionPixelSize(R.dimen.list_padding);
		    holder.image.getLayoutParams().height = height;
		    holder.image.getLayoutParams().width = height; 
		} else if (host.tabIndex==1) {
	    		// Dancer rows get a fixed image height and width from dimens, with a gray
	    		// background behind the picture.
	    		int height = host.getResources().getDimensionPixelSize(R.dimen.list_img_height_dancer);
 	    		int width = host.getResources().getDimensionPixelSize(R.dimen.list_img_width_dancer);
	    		holder.image.getLayoutParams().height = height;
	    		holder.image.getLayoutParams().width = width;
	    		holder.image.setBackgroundColor(Color.parseColor("#808080"));
		} else if (host.tabIndex==3) {
				int height = host.getResources().getDimensionPixelSize(R.dimen.list_img_height_next);
	 	    	Drawable d = host.getResources().getDrawable(((EventItem) items.get(position)).getImageResource());
	 	    	// Keeps the drawable's aspect ratio at a fixed height: for example, a 200x100
	 	    	// drawable at height 60 gives width ceil(60*200/100) = 120.
	 	    	int width = (int) Math.ceil((float) height * d.getIntrinsicWidth() / d.getIntrinsicHeight());
	 	    	holder.image.getLayoutParams().height = height;
	 	    	holder.image.getLayoutParams().width = width; 
	    } else if (host.tabIndex==2) {
	    		// Class rows show no image.
	    		holder.image.setVisibility(View.GONE);
	    } else {
	    		int height = host.getResources().getDimensionPixelSize(R.dimen.list_img_height_next);
	    		int width = host.getResources().getDimensionPixelSize(R.dimen.list_img_width_next);
	    		holder.image.getLayoutParams().height = height;
	    		holder.image.getLayoutParams().width = width;
	    }
	    // The icon comes from the item, not the store, so a heart a listener toggled stays the
	    // same when the row is recycled.
	    holder.favoriteButton.setImageResource(((EventItem) items.get(position)).getFavoriteIcon());
 
	    return view;
	  }
	  
	}
