/*
 * Creates row view models for the recent-interactions list from cases and service requests,
 * choosing the row type by overload. Every row keeps this factory and reaches the fragment through
 * its weak reference. viewMore publishes events on the fragment's local bus.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.core.event.RecentCaseItemClickedEvent;
import com.talmelor.core.event.ShowRecentInteractionEvent;
import com.talmelor.fragment.RecentCaseFragment;
import com.talmelor.model.Case;
import com.talmelor.model.PatientServiceRequest;

import java.lang.ref.WeakReference;

public class HomeRecentInteractionViewModelFactory {

    /**
     * Held weakly so that the rows do not keep the fragment alive; the row classes read it
     * directly.
     */
    WeakReference<RecentCaseFragment> fragmentRef;

    public HomeRecentInteractionViewModelFactory(RecentCaseFragment recentCaseFragment){
        this.fragmentRef = new WeakReference<>(recentCaseFragment);
    }

    public HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel createViewModel(Case mCase){
        return new HomeRecentInteractionViewModelFactory$RecentCaseItemViewModel(this, mCase);
    }

    public HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel createViewModel(PatientServiceRequest serviceRequest){
        return new HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel(this, serviceRequest);
    }

    public void viewMore(){
        // The reference is read again for each event; the view-all request is published first,
        // then a click event labelled "view_more".
        fragmentRef.get().getLocalPublishBus().onNext(new ShowRecentInteractionEvent());
        fragmentRef.get().getLocalPublishBus().onNext(new RecentCaseItemClickedEvent("view_more"));

    }
}
