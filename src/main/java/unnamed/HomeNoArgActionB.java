package unnamed;

import com.talmelor.activity.HomeActivity;

import rx.functions.Action1;

/**
 * Each emission runs the same no-argument handler. The emitted value itself is dropped.
 */
public final class HomeNoArgActionB implements Action1 {
  private final HomeActivity activity;

  private HomeNoArgActionB(HomeActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(HomeActivity activity) {
    return new HomeNoArgActionB(activity);
  }

  @Override
  public void call(Object value) {
    HomeActivity.placeholderTask();
  }
}
