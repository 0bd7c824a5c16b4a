/*
 * Emits one CreateServiceRequest built from the view model's application data and its cached
 * speciality list. When the cache is already set, call emits at once; otherwise it subscribes to
 * the repository's available specialities for the signed-in patient on the main thread, with
 * handlers built from this object and the subscriber. The static onSpecialitiesLoaded turns a
 * loaded collection into the cache and then emits, and onSpecialitiesLoadError forwards the
 * failure.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.model.ServicePlanSpeciality;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.CreateServiceRequestErrorHandler;
import unnamed.CreateServiceRequestNextHandler;

public class RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe implements Observable.OnSubscribe<RequestConsultationPatientActivityViewModel$CreateServiceRequest> {
    final RequestConsultationPatientActivityViewModel viewModel;

    public RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe(RequestConsultationPatientActivityViewModel viewModel1) {
        viewModel = viewModel1;
    }

    @Override
    public void call(Subscriber<? super RequestConsultationPatientActivityViewModel$CreateServiceRequest> subscriber) {
        // Only null triggers a load, so an empty list cached earlier counts as loaded and is
        // emitted as is.
        if (viewModel.specialities == null) {
            // The subscription joins the view model's composite subscription and is built with
            // setFinishOnComplete.
            viewModel.getCompositeSubscription().add(viewModel.userRepository.getAvailableSpecialities(viewModel.getActivity().getPatientApplication().getSelf().getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewModel.subscriptionBuilder.builder().onNext(CreateServiceRequestNextHandler.create(this, subscriber)).onError(CreateServiceRequestErrorHandler.create(subscriber)).setFinishOnComplete().build()));
        } else {
            emitCreateServiceRequest(subscriber);
        }
    }

    private void emitCreateServiceRequest(Subscriber<? super RequestConsultationPatientActivityViewModel$CreateServiceRequest> subscriber) {
        RequestConsultationPatientActivityViewModel$CreateServiceRequest createServiceRequest = new RequestConsultationPatientActivityViewModel$CreateServiceRequest();
        createServiceRequest.mSelectedPatient = viewModel.getApplication().getSelf();
        createServiceRequest.family = viewModel.getApplication().getFamily().values();
        // The request shares the view model's list object rather than a copy, so later changes to
        // the cache show through it.
        createServiceRequest.specialities = viewModel.specialities;
        // Exactly one item is sent, followed at once by completion.
        subscriber.onNext(createServiceRequest);
        subscriber.onCompleted();
    }

    public static void onSpecialitiesLoaded(RequestConsultationPatientActivityViewModel$CreateServiceRequestOnSubscribe createServiceRequestOnSubscribe, Subscriber subscriber, Collection specialities) {
        // Each load replaces the cache with a new list sized to the input, so an empty input
        // leaves an empty but non-null cache.
        createServiceRequestOnSubscribe.viewModel.specialities = new ArrayList(specialities.size());
        for (Object servicePlanSpeciality : specialities) {
            // Every element must be a ServicePlanSpeciality, or the cast throws ClassCastException
            // before anything is emitted.
            createServiceRequestOnSubscribe.viewModel.specialities.add(((ServicePlanSpeciality)servicePlanSpeciality).getSpeciality());
        }
        createServiceRequestOnSubscribe.emitCreateServiceRequest(subscriber);
    }
    public static void onSpecialitiesLoadError(Subscriber subscriber, Throwable throwable) {
        subscriber.onError(throwable);
    }
}
