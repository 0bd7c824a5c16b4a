package unnamed;

import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class ChatCaseDetailEventMapper implements Func1 {
  private static final ChatCaseDetailEventMapper INSTANCE = new ChatCaseDetailEventMapper();

  private ChatCaseDetailEventMapper() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    // Returns the view model's check for a launch-detail event; input that is not an Event throws
    // ClassCastException.
    return ChatCaseViewActivityViewModel.isLaunchChatCaseDetailEvent((Event) value); }
}
