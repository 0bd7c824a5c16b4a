/*
 * A single shared, stateless Func1 that casts each emitted item to TittleTattleMessage and returns
 * what SimpleChatViewModel.toReceivedMessage gives for it.
 */
package unnamed;

import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import rx.functions.Func1;

public final class ChatMessageTextMapper implements Func1 {

  private static final ChatMessageTextMapper instance = new ChatMessageTextMapper();

  private ChatMessageTextMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object msg) {
    // Any item that is not a TittleTattleMessage throws ClassCastException here.
    return SimpleChatViewModel.toReceivedMessage((TittleTattleMessage) msg);
  }
}
