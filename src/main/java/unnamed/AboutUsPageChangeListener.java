/*
 * Keeps the About Us pager's button and swipe behaviour in step with the selected page. On the
 * last page the button with id 2131755303 reads "Get Started" and a swipe-dismiss touch listener
 * is put on the pager. On any other page that touch listener is removed and the button reads
 * "Next".
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talmelor.activity.AboutUsActivity;
import com.talmelor.base.view.SwipeDismissTouchListener;

public final class AboutUsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final AboutUsActivity activity;

    public AboutUsPageChangeListener(final AboutUsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);

        // Positions are zero-based, so with 4 pages the last is position 3, and 3 + 1 == 4 selects
        // this branch.
        if (position + 1 == activity.viewPager.getAdapter().getCount()) {
            ButterKnife.<Button>findById(AboutUsActivity.getActivity(activity), 2131755303)
                    .setText("Get Started");
            activity.viewPager.setOnTouchListener(new SwipeDismissTouchListener(activity.viewPager, null,
                    new AboutUsDismissCallback(this)));
        } else {
            activity.viewPager.setOnTouchListener(null);
            ButterKnife.<Button>findById(AboutUsActivity.getActivity(activity), 2131755303)
                    .setText("Next");
        }
    }
}
