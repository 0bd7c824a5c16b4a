/*
 * Supplies one shared, eagerly built OnError whose onError does nothing, so every caller of
 * getInstance gets the same handler and any error passed to it is dropped.
 */
package unnamed;

import com.talmelor.base.rx.OnError;

public final class NoOpErrorHandler implements OnError {
  private static final NoOpErrorHandler instance = new NoOpErrorHandler();

  private NoOpErrorHandler() {
  }

  public static OnError getInstance() {
    return instance;
  }

  /**
   * Ignores the error.
   */
  @Override
  public final void onError(Throwable error) {
  }
}
