package unnamed;

import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class ChatCaseEventTransformer implements Func1 {
  private static final ChatCaseEventTransformer INSTANCE = new ChatCaseEventTransformer();

  private ChatCaseEventTransformer() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    // Checks for show-attachment events; the value must be an Event or null, otherwise the cast
    // throws.
    return ChatCaseViewActivityViewModel.isShowAttachmentEvent((Event) value); }
}
