/*
 * ViewPager that wraps its height to its first child instead of filling the space it is offered.
 * onMeasure measures normally, measures child 0 with the pager's own specs, then lets
 * measureHeight pick the final height from that child.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CustomResizableViewPager extends ViewPager {

	public CustomResizableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int measureHeight(int measureSpec, View view) {
		
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
 
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // set the height from the base view if available
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                // A 500 px AT_MOST limit gives 320 for a 320 px child and 500 for a 700 px child;
                // UNSPECIFIED keeps the child height uncapped.
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		View view = getChildAt(0);

		// Measure the first child so the pager can wrap its height
		if (view != null) view.measure(widthMeasureSpec, heightMeasureSpec);

		int height = measureHeight(heightMeasureSpec, view);
		setMeasuredDimension(getMeasuredWidth(), height);

	}

}
