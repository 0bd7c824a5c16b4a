/*
 * Loads a caregiver's account and valid add-ons through UserRepository. It republishes the results
 * as AccountEvent and OnGoingConsultsEvent on the local publish bus, where other subscribers
 * receive them. Each request is observed on the main thread and joins the composite subscription.
 * The static methods take the view model with a result or an error and either publish it or log
 * it. onConsultsError passes a failure into the bus itself.
 */
package com.talmelor.core.viewmodel;

import android.util.Log;

import com.talmelor.base.fragment.BaseFragment;
import com.talmelor.core.event.AccountEvent;
import com.talmelor.core.event.OnGoingConsultsEvent;
import com.talmelor.model.Account;
import com.talmelor.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.FeeAndCreditsAccountNextHandler;
import unnamed.FeeAndCreditsBoundErrorHandler;
import unnamed.FeeAndCreditsDefaultErrorHandler;
import unnamed.FeeAndCreditsFallbackErrorHandler;
import unnamed.FeeAndCreditsListNextHandler;

public class FeeAndCreditsViewModelPatient extends BasePatientFragmentViewModel<BaseFragment> {
    @Inject
    public UserRepository userRepository;
    /**
     * Initialised before the constructor body runs, so it is ready for the log call there. It
     * holds the runtime class's simple name, which is a subclass's name when the class is
     * subclassed.
     */
    private final String tag = getClass().getSimpleName();

    @Inject
    public FeeAndCreditsViewModelPatient() {
        Log.v(tag, "New instance created");
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
    }


    public void getAccount(long caregiverId) {
        Observable<Account> observable = userRepository.getAccount(caregiverId);
        getCompositeSubscription().add(
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(FeeAndCreditsAccountNextHandler.create(this))
                                .onError(FeeAndCreditsDefaultErrorHandler.getInstance())
                                .setFinishOnComplete()
                                .build())
        );
    }

    /**
     * Requests getValidAddOns for the caregiver; the resulting list is published as
     * OnGoingConsultsEvent.
     */
    public void getOnGoingConsults(long caregiverId) {
        getCompositeSubscription().add(
                userRepository.getValidAddOns(caregiverId).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(FeeAndCreditsListNextHandler.create(this))
                                .onError(FeeAndCreditsBoundErrorHandler.create(this))
                                .onError(FeeAndCreditsFallbackErrorHandler.getInstance())
                                .setFinishOnComplete()
                                .build())
        );
    }


    public static void onAccountLoaded(FeeAndCreditsViewModelPatient vm, Account account){
        vm.getLocalPublishBus().onNext(new AccountEvent(account));
    }

    public static void logAccountError(Throwable  e){
        e.printStackTrace();
    }

    /**
     * list is a raw List, so its element type is not checked here.
     */
    public static void onConsultsLoaded(FeeAndCreditsViewModelPatient vm, List  list){
        vm.getLocalPublishBus().onNext(new OnGoingConsultsEvent(list));
    }

    /**
     * Sends the failure into the local bus as an error, not as an event, so bus subscribers
     * receive it through their error path.
     */
    public static void onConsultsError(FeeAndCreditsViewModelPatient vm, Throwable e){
        vm.getLocalPublishBus().onError(e);
    }

    public static void logConsultsError(Throwable e){
        e.printStackTrace();
    }
}
