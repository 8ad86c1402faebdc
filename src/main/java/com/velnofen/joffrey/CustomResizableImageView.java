/*
 * Image view that fills the width it is offered and sets its height to keep the drawable's aspect
 * ratio; with no drawable it measures like a normal ImageView.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

//=============  Class:  CustomResizableImageView  ==================================================

public class CustomResizableImageView extends ImageView {
	
	public CustomResizableImageView(Context context){
        super(context);
	}
	
    public CustomResizableImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	
        Drawable d = getDrawable();
        if (d!=null){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying as float before dividing keeps the fraction: width 1080 with a 400 by
            // 300 drawable gives 1080*300/400 = 810.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
        	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    
}
