/*
 * Stateless OnStart callback whose onStart calls the static
 * ConsultationFragment.logSubscriberStarted. Because it holds no fragment, it is kept as a single
 * shared instance.
 */
package unnamed;

import com.talmelor.base.rx.OnStart;
import com.talmelor.fragment.ConsultationFragment;


public final class ConsultationStartCallback implements OnStart {
    private static final ConsultationStartCallback instance = new ConsultationStartCallback();

    private ConsultationStartCallback() {
    }

    public static OnStart getInstance() {
        return instance;
    }

    @Override
    public final void onStart() {
        ConsultationFragment.logSubscriberStarted();
    }
}
