/*
 * Shows one drawable full-screen with the action bar hidden. The caller passes the drawable's
 * resource id in the imagefile extra, and onCreate reads the id and sets it straight on the
 * layout's image view.
 */
package com.velnofen.joffrey;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class SeasonDetailImage extends Activity {
	
	private ImageView imageView;
	private int imageResId;
	
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
		   
		    // Hide the action bar before calling super

	        getActionBar().hide();
		   
		   super.onCreate(savedInstanceState);
	       	       
	       setContentView(R.layout.screen_image_seasondetailimage);
	       		  	
	       // Get the image resource id from the intent
			
			imageResId = getIntent().getIntExtra("imagefile", 0);
		
	       // Get and set the image view and configure
	               
	       imageView = (ImageView)findViewById (R.id.image_seasondetailimage);	       
	       imageView.setImageResource(imageResId);
	       
	   }		
   }
