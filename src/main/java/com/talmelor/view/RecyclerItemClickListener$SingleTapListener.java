/*
 * Gesture listener that reports every single tap-up as handled. The GestureDetector then returns
 * true for a tap's up event, which RecyclerItemClickListener treats as a click.
 */
package com.talmelor.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class RecyclerItemClickListener$SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemClickListener owner;

    RecyclerItemClickListener$SingleTapListener(RecyclerItemClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
