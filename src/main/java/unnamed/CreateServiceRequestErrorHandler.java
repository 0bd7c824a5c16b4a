/*
 * An OnError callback that holds the Subscriber given at creation. It routes each Throwable,
 * together with that Subscriber, to the static onSpecialitiesLoadError of the
 * CreateServiceRequestOnSubscribe type.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe;

import rx.Subscriber;

public final class CreateServiceRequestErrorHandler implements OnError {

  private final Subscriber subscriber;

  private CreateServiceRequestErrorHandler(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static OnError create(Subscriber subscriber) {
    return new CreateServiceRequestErrorHandler(subscriber);
  }

  @Override
  public void onError(Throwable e) {
    RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe.onSpecialitiesLoadError(subscriber, e);
  }
}
