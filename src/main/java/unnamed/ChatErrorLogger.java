/*
 * Stateless error callback shared as one instance; onError passes only the throwable to the view
 * model's static reportRestApiError, with no model reference involved.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;

public final class ChatErrorLogger implements OnError {
    private ChatErrorLogger() {
    }
    
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final ChatErrorLogger instance = new ChatErrorLogger();

    public static OnError getInstance() {
        return instance;
    }

    @Override
    public void onError(Throwable throwable) {
        PatientChatActivityViewModel.reportRestApiError(throwable);
    }
}
