/*
 * OnNext callback tied to one BaseActivity. It casts each emitted item to FragmentLauncherEvent
 * and passes it to BaseActivity.launchFragment with that activity. The stream must therefore carry
 * only FragmentLauncherEvent values, or the cast throws ClassCastException.
 */
package unnamed;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.event.FragmentLauncherEvent;
import com.talmelor.base.rx.OnNext;

public final class BaseActivityFragmentLaunchHandler implements OnNext {
  private final BaseActivity activity;

  private BaseActivityFragmentLaunchHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final BaseActivity activity) {
    return new BaseActivityFragmentLaunchHandler(activity);
  }

  @Override
  public final void onNext(final Object event) {
    BaseActivity.launchFragment(this.activity, (FragmentLauncherEvent) event);
  }
}
