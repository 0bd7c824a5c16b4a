/*
 * An RxJava Func1 bound to one SimpleChatViewModel. It casts each emitted item to
 * TittleTattleMessage and returns SimpleChatViewModel.isReceivedMessage for that view model and
 * message.
 */
package unnamed;

import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import rx.functions.Func1;

public final class ChatMessageMapper implements Func1 {

  private final SimpleChatViewModel model;

  private ChatMessageMapper(SimpleChatViewModel viewModel) {
    this.model = viewModel;
  }

  public static Func1 create(SimpleChatViewModel viewModel) {
    return new ChatMessageMapper(viewModel);
  }

  @Override
  public Object call(Object msg) {
    return SimpleChatViewModel.isReceivedMessage(model, (TittleTattleMessage) msg);
  }
}
