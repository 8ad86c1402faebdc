/*
 * Sizes itself from its height spec: the width follows the drawable's aspect ratio, and without a
 * drawable ImageView's own measuring applies.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

//=============  Class:  CustomResizableImageViewVertical  ==================================================

//	Counterpart of CustomResizableImageView: scales the width from the measured height

public class CustomResizableImageViewVertical extends ImageView {
    
    public CustomResizableImageViewVertical(Context context, AttributeSet attr) {
        super(context, attr);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	
        Drawable d = getDrawable();
        if (d!=null){
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Float math, rounded up: height 600 with a 400 by 300 drawable gives 600*400/300 =
            // 800 wide, and 100 with 7 by 3 gives 233.33, so 234.
            int width = (int) Math.ceil((float) height * (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight());
            setMeasuredDimension(width, height);
        } else {
        	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    
}
