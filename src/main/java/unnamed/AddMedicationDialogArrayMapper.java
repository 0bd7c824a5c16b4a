/*
 * Stateless FuncN singleton that hands its whole argument array to asObjectArray and returns
 * whatever that produces as its own result.
 */
package unnamed;

import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;


import rx.functions.FuncN;

public final class AddMedicationDialogArrayMapper implements FuncN {
    private static final AddMedicationDialogArrayMapper INSTANCE = new AddMedicationDialogArrayMapper();

    private AddMedicationDialogArrayMapper() {}

    public static FuncN getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object[] objArr) {
        return AddMedicationDialogFragmentViewModel.asObjectArray(objArr);
    }
}
