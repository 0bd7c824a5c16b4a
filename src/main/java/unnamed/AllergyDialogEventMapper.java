/*
 * Stateless Func1 singleton that returns the allergy view model's isAllergyEvent result for each
 * Event passed in.
 */
package unnamed;

import com.talmelor.core.viewmodel.AllergyDialogViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class AllergyDialogEventMapper implements Func1 {
    private static final AllergyDialogEventMapper INSTANCE = new AllergyDialogEventMapper();

    private AllergyDialogEventMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        return AllergyDialogViewModel.isAllergyEvent((Event) o);
    }
}
