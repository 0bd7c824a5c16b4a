/*
 * An OnNext callback that carries both a CreateServiceRequestOnSubscribe instance and a
 * Subscriber. Each emitted item is cast to Collection and passed with both of them to the static
 * onSpecialitiesLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe;

import java.util.Collection;

import rx.Subscriber;

public final class CreateServiceRequestNextHandler implements OnNext {

  private final RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe onSubscribe;

  private final Subscriber subscriber;

  private CreateServiceRequestNextHandler(
      RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe subscribe, Subscriber subscriber) {
    this.onSubscribe = subscribe;
    this.subscriber = subscriber;
  }

  public static OnNext create(RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe subscribe,
      Subscriber subscriber) {
    return new CreateServiceRequestNextHandler(subscribe, subscriber);
  }

  @Override
  public void onNext(Object obj) {
    // The cast accepts any Collection implementation, including an empty one. An item that is not
    // a Collection throws ClassCastException before onSpecialitiesLoaded runs.
    RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe.onSpecialitiesLoaded(onSubscribe, subscriber, (Collection) obj);
  }
}
