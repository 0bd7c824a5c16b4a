/*
 * Click listener that sends every click on its view to ImageShowCaseItemFragment.onItemClick with
 * the fragment captured at creation; the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.talmelor.fragment.ImageShowCaseItemFragment;

public final class ImageShowCaseItemClickListener implements View.OnClickListener {
    private final ImageShowCaseItemFragment fragment;

    private ImageShowCaseItemClickListener(ImageShowCaseItemFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static View.OnClickListener create(ImageShowCaseItemFragment fragment) {
        return new ImageShowCaseItemClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        ImageShowCaseItemFragment.onItemClick(this.fragment);
    }
}
