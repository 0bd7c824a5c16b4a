/*
 * OnNext callback tied to one VerifyPhoneActivity. The emitted value is ignored: each emission
 * calls VerifyPhoneActivity.notifyPhoneVerified for that activity.
 */
package unnamed;

import com.talmelor.activity.VerifyPhoneActivity;
import com.talmelor.base.rx.OnNext;

public final class VerifyPhoneEventHandler implements OnNext {
  private final VerifyPhoneActivity activity;

  private VerifyPhoneEventHandler(final VerifyPhoneActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final VerifyPhoneActivity activity) {
    return new VerifyPhoneEventHandler(activity);
  }

  @Override
  public final void onNext(final Object nil) {
    VerifyPhoneActivity.notifyPhoneVerified(this.activity);
  }
}
