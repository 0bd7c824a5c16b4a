/*
 * An Action1 bound to one SimpleChatViewModel. It casts each emitted item to
 * ReceivedMessageWrapper and hands it, with that view model, to
 * SimpleChatViewModel.onSupportRequestAccepted, returning nothing.
 */
package unnamed;

import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;

import rx.functions.Action1;

public final class ChatReceivedAction implements Action1 {

  private final SimpleChatViewModel model;

  private ChatReceivedAction(SimpleChatViewModel viewModel) {
    this.model = viewModel;
  }

  public static Action1 create(SimpleChatViewModel viewModel) {
    return new ChatReceivedAction(viewModel);
  }

  @Override
  public void call(Object msg) {
    SimpleChatViewModel.onSupportRequestAccepted(model, (ReceivedMessageWrapper) msg);
  }
}
