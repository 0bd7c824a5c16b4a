/*
 * DataSetObserver tied to one TabLayout that calls the same tabLayout method when data changes and
 * when it is invalidated.
 */
package unnamed;

import android.database.DataSetObserver;
import android.support.design.widget.TabLayout;

public final class TabLayoutDataSetObserver extends DataSetObserver {

		final TabLayout tabLayout;

		public TabLayoutDataSetObserver(final TabLayout tabLayout) {
			this.tabLayout = tabLayout;
		}

		@Override
		public void onChanged() {
			tabLayout.a();
		}

		@Override
		public void onInvalidated() {
			// Invalidation is handled exactly like a change.
			tabLayout.a();
		}
	}
