/*
 * Inflates its layout, then subscribes to the system bus for ShowAttachmentEvent and hands each
 * such event to consumeAttachmentEvent; the subscription is held in the base class's composite
 * subscription. It runs without login and without a view model.
 */
package com.talmelor.activity;

import android.os.Bundle;

import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.event.Event;

public class ShowAttachmentActivity extends BasePatientActivity {

    private final String tag = getClass().getSimpleName();

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    public String activityName() {
        return "Show_Attachment";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        // Returns null because this screen has no view model.
        return null;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968630);
        // The subscriber is built by the base SubscriptionBuilder. Only ShowAttachmentEvent
        // instances pass the filter, which is what keeps the cast in onNext valid.
        getCompositeSubscription().add(getSystemBus()
                .filter(ShowAttachmentActivity::isShowAttachmentEvent)
                .subscribe(getSubscriptionBuilder().builder().onNext(event -> consumeAttachmentEvent((ShowAttachmentEvent) event)).build()));
    }

    public static Boolean isShowAttachmentEvent(Event event) {
        return event instanceof ShowAttachmentEvent;
    }

    public static void consumeAttachmentEvent(ShowAttachmentEvent event) {
        event.data();
    }
}
