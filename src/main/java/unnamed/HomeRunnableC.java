package unnamed;

import com.talmelor.activity.HomeActivity;

/**
 * Posted work that calls into the activity when run. It keeps the activity referenced until it
 * executes.
 */
public final class HomeRunnableC implements Runnable {
  private final HomeActivity activity;

  private HomeRunnableC(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new HomeRunnableC(activity);
  }

  @Override
  public void run() {
    HomeActivity.resetBackPressCount(this.activity);
  }
}
