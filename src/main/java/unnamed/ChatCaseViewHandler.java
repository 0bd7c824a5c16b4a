/*
 * OnNext handler that launches the feedback fragment on the captured ChatCaseViewActivity for each
 * emission. The emitted item is ignored, so only its arrival matters.
 */
package unnamed;

import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.base.rx.OnNext;

public final class ChatCaseViewHandler implements OnNext {
    private final ChatCaseViewActivity activity;

    private ChatCaseViewHandler(ChatCaseViewActivity activity) {
        this.activity = activity;
    }

    public static OnNext create(ChatCaseViewActivity chatCaseViewActivity) {
        return new ChatCaseViewHandler(chatCaseViewActivity);
    }

    @Override
    public void onNext(Object o) {
        ChatCaseViewActivity.launchFeedbackFragment(activity);
    }
}
