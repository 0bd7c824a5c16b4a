/*
 * Exposes EventFilter.isSpecialityToDoctorNav as one shared, stateless RxJava Func1; getInstance
 * always returns that instance, and call returns the check's result for each event.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class SpecialityToDoctorNavFilter implements Func1 {

    private static final SpecialityToDoctorNavFilter instance = new SpecialityToDoctorNavFilter();

    private SpecialityToDoctorNavFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isSpecialityToDoctorNav(event);
    }

}
