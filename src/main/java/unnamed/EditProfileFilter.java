/*
 * Wraps EventFilter.isEditProfile as a stateless RxJava Func1, and getInstance always returns the
 * one shared instance.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class EditProfileFilter implements Func1 {

    private static final EditProfileFilter instance = new EditProfileFilter();

    private EditProfileFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isEditProfile(event);
    }

}
