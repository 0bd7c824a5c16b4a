package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;


public final class ChatCaseStaticErrorAction implements OnError {
  private static final ChatCaseStaticErrorAction INSTANCE = new ChatCaseStaticErrorAction();

  private ChatCaseStaticErrorAction() {}

  public static OnError getInstance() {
    return INSTANCE; }

  @Override
  public final void onError(Throwable error) {
    // This onCaseError is static and receives no view model, so the failure is not tied to any one
    // instance.
    ChatCaseViewActivityViewModel.onCaseError(error); }
}
