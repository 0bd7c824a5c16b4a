package unnamed;

import com.talmelor.fragment.HomeTabFragment;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Runnable bound to one fragment. Each run makes exactly one advanceCarousel call.
 */
public final class HomeTabRunnableD implements Runnable {
    private final HomeTabFragment fragment;

    private HomeTabRunnableD(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    public static Runnable create(HomeTabFragment homeTabFragment) {
        return new HomeTabRunnableD(homeTabFragment);
    }

    @Override
    @LambdaForm$Hidden
    public final void run() {
        HomeTabFragment.advanceCarousel(this.fragment);
    }
}
