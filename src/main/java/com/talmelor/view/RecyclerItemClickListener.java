/*
 * Detects item taps on a RecyclerView without consuming touches. Each intercepted event is given
 * to a GestureDetector driven by RecyclerItemClickListener$SingleTapListener, and a confirmed tap
 * on a child triggers the item click callback. RecyclerView keeps its own scrolling because
 * nothing is intercepted.
 */
package com.talmelor.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * When attached to a RecyclerView. This class should pass click events down to children of the RecyclerView.
 */
public class RecyclerItemClickListener implements  RecyclerView.OnItemTouchListener{
    private RecyclerItemClickListener$OnItemClickListener listener;
    GestureDetector gestureDetector;
    /**
     * This stays false in this class, so the listener only watches events and scrolling and child
     * touches carry on.
     */
    private boolean intercept = false;

    public RecyclerItemClickListener(Context context,final RecyclerItemClickListener$OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context,new RecyclerItemClickListener$SingleTapListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(),e.getY());
        // The detector must see every event, including down and move, to recognise a tap on the
        // later up event. So it is called before the child and listener checks.
        boolean tapped = gestureDetector.onTouchEvent(e);
        if(childView != null && listener != null && tapped) {
            // A tap over empty space gives a null child and no callback.
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }
        return intercept;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
