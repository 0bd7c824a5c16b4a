/*
 * Orders Views by ViewCompat.getZ, highest first. Z values 4 and 2 give -1, so the view with Z 4
 * sorts first; equal values give 0.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.Comparator;

public final class ViewZOrderComparator implements Comparator {

  @Override
  public final int compare(final Object lhs, final Object rhs) {
    final float lhsZ;
    final float rhsZ;
    lhsZ = ViewCompat.getZ((View) lhs);
    rhsZ = ViewCompat.getZ((View) rhs);
    return lhsZ > rhsZ ? -1 : (lhsZ < rhsZ ? 1 : 0);
  }
}
