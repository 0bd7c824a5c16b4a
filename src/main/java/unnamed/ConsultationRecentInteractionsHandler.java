/*
 * OnNext callback bound to one ConsultationFragment. Each item is cast to
 * PublishRecentInteractionsEvent and passed with the fragment to
 * ConsultationFragment.onRecentInteractionsPublished.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.event.PublishRecentInteractionsEvent;
import com.talmelor.fragment.ConsultationFragment;


public final class ConsultationRecentInteractionsHandler implements OnNext {
    private final ConsultationFragment fragment;

    private ConsultationRecentInteractionsHandler(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    /**
     * The constructor is private, so instances come only from here, one per call, each holding its
     * own fragment.
     */
    public static OnNext create(ConsultationFragment consultationFragment) {
        return new ConsultationRecentInteractionsHandler(consultationFragment);
    }

    @Override
    public final void onNext(Object obj) {
        // Items of any other type throw ClassCastException at this cast.
        ConsultationFragment.onRecentInteractionsPublished(this.fragment, (PublishRecentInteractionsEvent) obj);
    }
}
