/*
 * Single shared Func1 with no state that casts each input to Event and returns what
 * ChatCaseViewActivity.isFeedbackRequestEvent gives for it; input of another type throws
 * ClassCastException.
 */
package unnamed;

import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class ChatCaseEventMapper implements Func1 {
    private static final ChatCaseEventMapper instance = new ChatCaseEventMapper();

    private ChatCaseEventMapper(){}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return ChatCaseViewActivity.isFeedbackRequestEvent((Event) o);
    }
}
