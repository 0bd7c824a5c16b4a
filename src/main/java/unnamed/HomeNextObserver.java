package unnamed;

import com.talmelor.activity.HomeActivity;
import com.talmelor.base.rx.OnNext;

public final class HomeNextObserver implements OnNext {
  private final HomeActivity activity;

  private HomeNextObserver(HomeActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(HomeActivity activity) {
    return new HomeNextObserver(activity);
  }

  /**
   * Neither the content nor the number of emissions changes what runs; each one repeats the same
   * call.
   */
  @Override
  public void onNext(Object value) {
    HomeActivity.placeholderAction();
  }
}
