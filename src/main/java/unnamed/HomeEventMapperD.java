package unnamed;

import com.talmelor.activity.HomeActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

/**
 * Holds no state, so one instance is reused. An item that is not an Event throws
 * ClassCastException.
 */
public final class HomeEventMapperD implements Func1 {
  private static final HomeEventMapperD INSTANCE = new HomeEventMapperD();

  private HomeEventMapperD() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object event) {
    return HomeActivity.isPatientSelected((Event) event);
  }
}
