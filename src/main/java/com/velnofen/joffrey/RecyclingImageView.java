/*
 * An ImageView that tells each CountingBitmapDrawable, including any inside a LayerDrawable,
 * whether it is currently shown. Every drawable change goes through the overridden
 * setImageDrawable. Detaching from the window clears the drawable through that same path.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecyclingImageView extends ImageView {

	public RecyclingImageView(Context context) {
		super(context);
	}
	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	// This callback will be invoked when the Views are detached from a window.
    // We will take the opportunity to clear some objects, thus reducing the
    // memory footprint of the application.

	@Override
	protected void onDetachedFromWindow() {
		// Goes through the override rather than super, so the outgoing drawable is also told it is
		// no longer displayed.
		setImageDrawable(null);
		super.onDetachedFromWindow();
	}

	// By the time this is called the bitmap is set -
	// so set the counter up and the old view down
		
	@Override
	public void setImageDrawable(Drawable newDrawable)
	{
		Drawable previousDrawable = getDrawable();
		
		super.setImageDrawable(newDrawable);
		// Marking the new drawable before the old one means a drawable set again over itself is
		// marked displayed before it is marked not displayed.
		notifyDrawable(newDrawable, true);
		notifyDrawable(previousDrawable, false);
	}

	// Tells a drawable (or each layer of a layered one) whether it is being displayed
	private static void notifyDrawable(Drawable drawable, boolean isDisplayed)
	{
		if(drawable instanceof CountingBitmapDrawable)
		{
			((CountingBitmapDrawable)drawable).setDisplaying(isDisplayed);
		}
		else if( drawable instanceof LayerDrawable )
		{
			LayerDrawable layers = (LayerDrawable)drawable;
			for(int i = 0, layerCount = layers.getNumberOfLayers(); i < layerCount; i++)
			{
				notifyDrawable(layers.getDrawable(i), isDisplayed);
			}
		}
	}

}
