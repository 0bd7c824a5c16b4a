/*
 * Scroll-behaviour listener for a RequestConsultSpecialityFragment. It turns hide and show
 * requests into ImmersionEvent messages on the fragment's local publish bus: true on hide, false
 * on show.
 */
package unnamed;

import com.talmelor.core.event.ImmersionEvent;
import com.talmelor.fragment.RequestConsultSpecialityFragment;
import com.talmelor.view.helper.RequestConsultationListBehaviourListener;

public final class RequestConsultSpecialityBehaviourListener extends RequestConsultationListBehaviourListener {
    /**
     * Package-private, so other code in this package can reach the bound fragment.
     */
    final RequestConsultSpecialityFragment fragment;

    public RequestConsultSpecialityBehaviourListener(RequestConsultSpecialityFragment fragment) {
        this.fragment = fragment;
    }

    // Accessor constructor; the byte parameter is unused.
    public RequestConsultSpecialityBehaviourListener(RequestConsultSpecialityFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void hideView() {
        // A new event is published through onNext on each call, so every current subscriber to the
        // bus receives it.
        this.fragment.getLocalPublishBus().onNext(new ImmersionEvent(true));
    }

    @Override
    public final void loadNextPage() {
    }

    @Override
    public final void showView() {
        // Publishing false reverses what hideView published.
        this.fragment.getLocalPublishBus().onNext(new ImmersionEvent(false));
    }
}
