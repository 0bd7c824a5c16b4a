package unnamed;

import android.view.View;

import com.talmelor.activity.HomeActivity;

public final class HomeViewClickD implements View.OnClickListener {
  private final HomeActivity activity;

  private HomeViewClickD(HomeActivity activity) {
    this.activity = activity;
  }

  /**
   * One listener may serve several views; each click triggers the same refresh call.
   */
  public static View.OnClickListener create(HomeActivity activity) {
    return new HomeViewClickD(activity);
  }

  @Override
  public void onClick(View view) {
    HomeActivity.refreshHomeFragments(this.activity);
  }
}
