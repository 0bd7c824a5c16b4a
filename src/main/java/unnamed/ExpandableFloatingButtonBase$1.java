/*
 * Pre-draw listener that forwards each pre-draw pass to its button base's onPreDrawUpdate hook. It
 * returns true so the pass carries on.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ExpandableFloatingButtonBase$1 implements ViewTreeObserver.OnPreDrawListener {
   final ExpandableFloatingButtonBase outer;

   public ExpandableFloatingButtonBase$1(ExpandableFloatingButtonBase outer) {
      this.outer = outer;
   }
   
   @Override
   public final boolean onPreDraw() {
      this.outer.onPreDrawUpdate();
      return true;
   }
}
