/*
 * Backs the credits screen. It loads the signed-in patient's credits when registered, hands them
 * to the activity's adapter, and runs refunds whose outcome is shown by the activity, with a fresh
 * load after a success. Both requests are added to the composite subscription, observed on the
 * main thread, and built with the shared subscriptionBuilder. The static methods take the view
 * model as an argument instead of using this.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.CreditsActivity;
import com.talmelor.model.Credit;
import com.talmelor.model.Payment;
import com.talmelor.model.RefundResponse;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.CreditsErrorHandler;
import unnamed.CreditsListHandler;
import unnamed.CreditsNextHandler;
import unnamed.CreditsStaticErrorAction;

public class CreditsViewModel extends AbstractPatientActivityViewModel<CreditsActivity> {

    @Inject
    public CreditsViewModel() {
    }

    private final String className = this.getClass().getSimpleName();

    @Inject
    UserRepository userRepository;

    private List<Credit> credits;

    @Override
    public void afterRegister() {
        super.afterRegister();
        // Loading starts as soon as the activity registers, so credits are requested without any
        // user action.
        fetchCredits();
    }

    public void fetchCredits() {
        // With no signed-in patient nothing is requested, and getCredits keeps returning an empty
        // list.
        if (getApplication().getSelf() != null)
            getCompositeSubscription()
                    .add(userRepository
                            .getCredits(getApplication().getSelf().getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionBuilder.builder()
                                    .onNext(CreditsListHandler.create(this))
                                    .onError(CreditsStaticErrorAction.getInstance())
                                    .setFinishOnComplete()
                                    .build()
                            ));
    }

    public void refund(Credit credit) {
        getActivity().showSnackBar("Initiating Refund");
        // Expects a signed-in patient, since the self id is read here without a check.
        getCompositeSubscription()
                .add(userRepository
                        .refundCashCredits(getApplication().getSelf().getId(), credit.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(CreditsNextHandler.create(this))
                                .onError(CreditsErrorHandler.create(this))
                                .setFinishOnComplete()
                                .build()
                        ));
    }

    public List<Credit> getCredits() {
        // A null list yields a fresh empty list, so callers never get null, but changes made to
        // that list are not kept.
        return credits == null ? new ArrayList<>() : credits;
    }

    /**
     * Replaces the list wholesale, then asks the activity to refresh its adapter.
     */
    public static void setCredits(CreditsViewModel creditsViewModel, List collection) {
        creditsViewModel.credits = collection;
        creditsViewModel.getActivity().updateAdapter();
    }

    public static void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Expects a RefundResponse. PARTIAL or FULL counts as success and reloads the credits so the
     * counts reflect the refund; any other status is shown as a failure.
     */
    public static void onRefundResponse(CreditsViewModel creditsViewModel, Object o) {
        RefundResponse response = (RefundResponse) o;
        if (response.getStatus().equals(Payment.RefundStatus.PARTIAL) || response.getStatus().equals(Payment.RefundStatus.FULL)) {
            creditsViewModel.getActivity().showRefundSuccess();
            creditsViewModel.fetchCredits();
        } else {
            creditsViewModel.getActivity().showRefundFailure();
        }
    }

    /**
     * A failed refund request is logged and shown the same way as a refund that was not granted.
     */
    public static void onRefundError(CreditsViewModel creditsViewModel, Throwable throwable) {
        throwable.printStackTrace();
        creditsViewModel.getActivity().showRefundFailure();
    }
}
