/*
 * OnNext callback that delivers each emitted value, cast to Collection, to onFamilyLoaded on the
 * bound patient activity view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;

import java.util.Collection;

public final class BasePatientActivityCollectionAction implements OnNext {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityCollectionAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityCollectionAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        // Values that are not a Collection throw ClassCastException; null passes the cast
        // unchanged.
        BasePatientActivityViewModel.onFamilyLoaded(viewModel, (Collection) o);
    }
}
