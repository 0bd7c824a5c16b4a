package unnamed;

import com.talmelor.activity.HomeActivity;

import rx.functions.Action1;

public final class HomeActionA implements Action1 {
  private final HomeActivity activity;

  private HomeActionA(HomeActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(HomeActivity activity) {
    return new HomeActionA(activity);
  }

  /**
   * The value is not read, so every emission, null included, leads to the same call.
   */
  @Override
  public void call(Object value) {
    HomeActivity.expandCollapseFab(this.activity);
  }
}
