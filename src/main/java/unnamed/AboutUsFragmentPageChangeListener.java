/*
 * Switches the about-us pager between a browsing mode and a finishing mode as pages are selected.
 * On the last page the next button reads "Get Started" and a swipe-to-dismiss touch handler is
 * attached to the pager; when a dismiss completes, it hides the fragment's root view and calls
 * finishAboutUs. On any other page the handler is removed and the button reads "Next". The
 * fragment's viewPager, its adapter and rootView must already be set when the first page change
 * arrives.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.base.view.SwipeDismissTouchListener;
import com.talmelor.fragment.AboutUsFragment;

public final class AboutUsFragmentPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final AboutUsFragment fragment;

    public AboutUsFragmentPageChangeListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int newPosition) {
        super.onPageSelected(newPosition);

        // Last-page test: with 4 pages, position 3 gives 3 + 1 == 4, so the finishing mode
        // applies.
        if (newPosition + 1 == fragment.viewPager.getAdapter().getCount()) {

            Button nextButton = ButterKnife.findById(fragment.rootView, R.id.btnAboutUsNext);
            nextButton.setText("Get Started");

            SwipeDismissTouchListener touchListener =
                    new SwipeDismissTouchListener(
                            fragment.viewPager,
                            null,
                            new SwipeDismissTouchListener.DismissCallbacks() {

                                @Override
                                public boolean canDismiss(Object token) {
                                    return true;
                                }

                                @Override
                                public void onDismiss(View view, Object token) {
                                    fragment.rootView.setVisibility(View.GONE);
                                    fragment.finishAboutUs();
                                }
                            });

            fragment.viewPager.setOnTouchListener(touchListener);

        } else {

            // Clearing the touch listener keeps a swipe on earlier pages from ending the flow
            // after the user pages back.
            fragment.viewPager.setOnTouchListener(null);
            Button nextButton = ButterKnife.findById(fragment.rootView, R.id.btnAboutUsNext);
            nextButton.setText("Next");
        }
    }
}
