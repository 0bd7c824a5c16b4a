/*
 * Shared stateless FuncN whose call hands the array of combined values straight to
 * identityObjectsForZip and returns that method's result unchanged.
 */
package unnamed;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

import rx.functions.FuncN;

public final class ConsultationFuncN implements FuncN {
    private ConsultationFuncN() {
    }
    
    /**
     * One eager instance is enough because the combiner keeps no state.
     */
    private static final ConsultationFuncN instance = new ConsultationFuncN();

    public static FuncN getInstance() {
        return instance;
    }

    @Override
    public Object call(Object[] objects) {
        return RequestConsultationPatientActivityViewModel.identityObjectsForZip(objects);
    }
}
