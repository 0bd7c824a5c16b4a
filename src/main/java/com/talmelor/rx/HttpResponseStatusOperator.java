/*
 * Rx operator that unwraps Retrofit Response objects: a successful response passes its body
 * downstream, while an unsuccessful one is turned into a typed error. Apply it with lift on an
 * Observable of Response<T>; call wraps the downstream subscriber in an upstream one that forwards
 * completion and errors only while downstream is still subscribed. Error bodies are read to a
 * string, logged through FirebaseCrash with the request URL and status, and handed with the shared
 * object mapper to the error class chosen by status code.
 */
package com.talmelor.rx;

import android.util.Log;

import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.throwables.AuthenticationError;
import com.talmelor.throwables.BadRequestError;
import com.talmelor.throwables.ForbiddenError;
import com.talmelor.throwables.InternalServerError;
import com.google.firebase.crash.FirebaseCrash;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * Rx Operator to log the errors of the HttpResponse from retrofit Observables
 * @param <T> type of the response body
 */
@Singleton
public class HttpResponseStatusOperator<T> implements Observable.Operator<T, Response<T>>{

    private final String simpleName = getClass().getSimpleName();

    CustomObjectMapper objectMapper;

    private PublishSubject<Event> eventSubject;

    @Inject
    public HttpResponseStatusOperator(CustomObjectMapper objectMapper, PublishSubject<Event> eventSubject){
        this.objectMapper = objectMapper;
        this.eventSubject = eventSubject;
    }

    @Override
    public Subscriber<? super Response<T>> call(final Subscriber<? super T> subscriber) {
        // Passing the downstream subscriber to the Subscriber constructor shares its subscription
        // list, so unsubscribing downstream also unsubscribes this wrapper from the source.
        return new Subscriber<Response<T>>(subscriber) {

            @Override
            public void onCompleted() {

                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }

            }

            @Override
            public void onError(Throwable e) {

                System.out.println("Exception class"+e.getClass());

                if (!subscriber.isUnsubscribed()) {
                    Log.e("HttpResponseStatusOpr", "Exception in rest api call", e);
                    subscriber.onError(e);
                }

            }

            @Override
            public void onNext(Response<T> tResponse) {
                if (!subscriber.isUnsubscribed()) {
                    try {
                        // isSuccessful covers status codes 200 to 299; only those responses emit
                        // an item.
                        if (tResponse.isSuccessful()) {
                            subscriber.onNext(tResponse.body());
                        }else {
                            // the error body can be consumed only once
                            String errorBody = tResponse.errorBody().string();
                            // Logged before signalling the error, so the crash log holds the URL,
                            // status and raw body whatever the downstream does with the error.
                            FirebaseCrash.log(String.format("Exception in restapi url: %s response code: %d, errorbody: %s",
                                    tResponse.raw().request().url().toString(),tResponse.code(), errorBody));
                            if (tResponse.code() == 403) {
                                subscriber.onError(new ForbiddenError(tResponse.code(), errorBody, objectMapper));
                            }else if (tResponse.code() == 400) {
                                subscriber.onError(new BadRequestError(tResponse.code(), errorBody, objectMapper));
                            }else if (tResponse.code() == 500) {
                                subscriber.onError(new InternalServerError(tResponse.code(), errorBody, objectMapper));
                            }else if (tResponse.code() == 401) {
                                subscriber.onError(new AuthenticationError(tResponse.code(), errorBody, objectMapper));
                            }else {
                                // Each branch ends the stream with exactly one onError; for
                                // example a 404 matches none of the four codes above and reaches
                                // RestApiException with code 404 and its body.
                                subscriber.onError(new RestApiException(tResponse.code(), errorBody, objectMapper));
                            }

                        }
                    }catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
    }

}
