/*
 * Shared OnNext instance whose onNext does nothing, so every emitted value, including null, is
 * discarded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;


public final class NoOpNextAction implements OnNext
{
   private final static NoOpNextAction INSTANCE = new NoOpNextAction();
   
   private NoOpNextAction()
   {
   }
   
   public static OnNext getInstance()
   {
      return INSTANCE;
   }
   
   @Override
   public final void onNext(final Object o)
   {
   }
}
