/*
 * Steps a header fling one frame at a time. Each run reads the next position from the behavior's
 * scroller, applies its current Y through setHeaderTopBottomOffset and posts itself again. When
 * computeScrollOffset reports that the fling has ended, it calls onFlingFinished once and stops.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.HeaderBehavior;
import android.support.v4.view.ViewCompat;
import android.view.View;

public final class FlingRunnable implements Runnable {
    final HeaderBehavior behavior;
    private final CoordinatorLayout parent;
    private final View view;

    public FlingRunnable(HeaderBehavior behavior,CoordinatorLayout parent,View layout){
        super();
        this.behavior=behavior;
        this.parent=parent;
        this.view=layout;
    }

    @Override
    public final void run(){
        // If the view or the scroller is null, the chain ends quietly and onFlingFinished is never
        // called.
        if(this.view!=null&&this.behavior.mScroller!=null){
            if(this.behavior.mScroller.computeScrollOffset()){
                this.behavior.setHeaderTopBottomOffset(this.parent,this.view,this.behavior.mScroller.getCurrY());
                // keep stepping the fling on the next animation frame
                ViewCompat.postOnAnimation(this.view,this);
            }else{
                this.behavior.onFlingFinished(this.parent,this.view);
            }
        }
    }
}
