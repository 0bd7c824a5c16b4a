/*
 * Shared OnError instance whose onError does nothing, so any error passed to it is dropped without
 * logging.
 */
package unnamed;

import com.talmelor.base.rx.OnError;


public final class NoOpErrorAction implements OnError
{
   private final static NoOpErrorAction INSTANCE = new NoOpErrorAction();
   
   private NoOpErrorAction()
   {
   }
   
   public static OnError getInstance()
   {
      return INSTANCE;
   }
   
   @Override
   public final void onError(final Throwable throwable)
   {
   }
}
