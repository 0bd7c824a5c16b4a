package unnamed;

import com.talmelor.activity.HomeActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class HomeEventMapper implements Func1 {
  /**
   * One instance suffices because the mapper holds no state.
   */
  private static final HomeEventMapper INSTANCE = new HomeEventMapper();

  private HomeEventMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  /**
   * An input that is not an Event fails the cast with ClassCastException.
   */
  @Override
  public Object call(Object event) {
    return HomeActivity.isFamilyRefreshed((Event) event);
  }
}
