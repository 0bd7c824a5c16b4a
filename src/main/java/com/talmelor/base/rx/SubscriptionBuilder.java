package com.talmelor.base.rx;

import android.content.Context;
import android.util.Log;

import com.talmelor.base.event.ExceptionEvent;
import com.talmelor.event.Event;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * Builds the subscribers that screens and view models pass to Observable.subscribe. Each
 * builder() call starts a new, independent Builder; the handlers given to it run on whatever
 * thread the observable delivers on.
 */
public class SubscriptionBuilder {

    @Inject
    public Context context;

    @Inject
    @Named("analyticsBus")
    public PublishSubject<Event> analyticsBus;

    @Inject
    public SubscriptionBuilder() {
    }

    public <T> Builder<T> builder() {
        return new Builder<>(this);
    }

    /**
     * Collects the handlers for one subscriber. Handlers left unset are skipped; an error always
     * goes to the analytics bus as an ExceptionEvent, and then to the OnError handler if one is
     * set, or to the log if not.
     */
    public static class Builder<T> {
        private final SubscriptionBuilder owner;
        private OnNext onNext;
        private OnError onError;
        private OnComplete onComplete;
        private OnStart onStart;
        private boolean finishOnComplete;

        Builder(SubscriptionBuilder owner) {
            this.owner = owner;
        }

        public <R extends T> Builder<T> onNext(OnNext<R> onNext) {
            this.onNext = onNext;
            return this;
        }

        public Builder<T> onError(OnError onError) {
            this.onError = onError;
            return this;
        }

        public Builder<T> onComplete(OnComplete onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Builder<T> onStart(OnStart onStart) {
            this.onStart = onStart;
            return this;
        }

        /**
         * The subscriber unsubscribes itself once OnComplete has run.
         */
        public Builder<T> setFinishOnComplete() {
            this.finishOnComplete = true;
            return this;
        }

        public <S> Subscriber<S> build() {
            final OnNext next = onNext;
            final OnError error = onError;
            final OnComplete complete = onComplete;
            final OnStart start = onStart;
            final boolean finish = finishOnComplete;
            final PublishSubject<Event> analyticsBus = owner.analyticsBus;
            return new Subscriber<S>() {
                @Override
                public void onStart() {
                    if (start != null) {
                        start.onStart();
                    }
                }

                @Override
                public void onNext(S value) {
                    if (next != null) {
                        next.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (analyticsBus != null) {
                        analyticsBus.onNext(new ExceptionEvent(throwable));
                    }
                    if (error != null) {
                        error.onError(throwable);
                    } else {
                        Log.e("SubscriptionBuilder", "Unhandled error in subscription", throwable);
                    }
                }

                @Override
                public void onCompleted() {
                    if (complete != null) {
                        complete.OnComplete();
                    }
                    if (finish) {
                        unsubscribe();
                    }
                }
            };
        }
    }
}
