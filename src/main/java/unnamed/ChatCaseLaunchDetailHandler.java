package unnamed;

import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;


public final class ChatCaseLaunchDetailHandler implements OnNext {
  private final ChatCaseViewActivityViewModel viewModel;

  private ChatCaseLaunchDetailHandler(ChatCaseViewActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(ChatCaseViewActivityViewModel viewModel) {
    return new ChatCaseLaunchDetailHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // Casts to LaunchChatCaseDetail, not the general Event type, so values reaching here must
    // already be that type or null.
    ChatCaseViewActivityViewModel.onLaunchChatCaseDetail(this.viewModel, (LaunchChatCaseDetail) value); }
}
