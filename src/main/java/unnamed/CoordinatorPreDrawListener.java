/*
 * Before each draw of the observed view tree, calls the held CoordinatorLayout's a with 0.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.ViewTreeObserver;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final CoordinatorLayout layout;

  public CoordinatorPreDrawListener(CoordinatorLayout layout) {
    this.layout = layout;
  }

  /**
   * Returning true lets the current draw pass go ahead rather than cancelling it.
   */
  @Override
  public boolean onPreDraw() {
    this.layout.a(0);
    return true;
  }
}
