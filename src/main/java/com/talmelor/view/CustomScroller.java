/*
 * A ScrollView that pulls its content to the bottom. Any touch starts a smooth scroll to the
 * bottom edge of the last child. During scrolling, onScrollChanged uses the shared flags
 * autoScrolling and atBottom to start one more bottom scroll once the scroll position passes a
 * third of the screen height. The view needs at least one child and an Activity context.
 */
package com.talmelor.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustomScroller extends ScrollView {
    int scrollThreshold,screenHeight;
    Boolean autoScrolling = false,atBottom = true;
    Context context;

    public CustomScroller(Context context) {
        super(context);
        this.context = context;
        computeScrollThreshold();
    }

    public CustomScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        computeScrollThreshold();
    }

    public CustomScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        computeScrollThreshold();
    }

    /**
     * The context must be an Activity, or the cast throws. A 1920 px tall screen gives a threshold
     * of 640 px.
     */
    private void computeScrollThreshold(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        scrollThreshold = screenHeight/3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch event, including down, move and up, restarts the smooth scroll before normal
        // ScrollView handling runs.
        View lastChild = getChildAt(getChildCount()-1);
        int bottom = lastChild.getBottom();
        smoothScrollTo(0,bottom);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        View contentView = getChildAt(getChildCount()-1);
        // diff is the content below the visible area. A value of 0 or less means the viewport has
        // reached the content bottom.
        int diff = (contentView.getBottom() - (getHeight()+getScrollY()));
        if(diff <= 0){
            atBottom = true;
        }
        super.onScrollChanged(x, y, oldX, oldY);

        // Scrolling up re-arms the auto-scroll by marking atBottom again.
        if(y < oldY){
            autoScrolling = false;
            atBottom = true;
        }else if(getScrollY() >= scrollThreshold && atBottom){
            autoScrolling = true;
        }
        // atBottom is cleared before scrolling, so the scroll events caused by this smooth scroll
        // don't trigger it again until the bottom is reached or the user scrolls up.
        if(autoScrolling){
            atBottom = false;
            autoScrolling = false;
            View lastChild = contentView;
            int bottom = lastChild.getBottom();
            smoothScrollTo(0,bottom);
        }
    }
}
