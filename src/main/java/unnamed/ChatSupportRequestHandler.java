/*
 * An OnNext callback bound to one SimpleChatViewModel. Each item it receives is cast to
 * SupportRequest and passed with that view model to SimpleChatViewModel.onSupportRequestResponse.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.tittletattle.model.impl.SupportRequest;

public final class ChatSupportRequestHandler implements OnNext {

  private final SimpleChatViewModel model;

  private ChatSupportRequestHandler(SimpleChatViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnNext create(SimpleChatViewModel viewModel) {
    return new ChatSupportRequestHandler(viewModel);
  }

  @Override
  public void onNext(Object request) {
    // A non-SupportRequest item throws ClassCastException before the view model is called.
    SimpleChatViewModel.onSupportRequestResponse(model, (SupportRequest) request);
  }
}
