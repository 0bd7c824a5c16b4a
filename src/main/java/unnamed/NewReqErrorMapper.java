/*
 * Single shared Func1 that casts each input to Throwable and returns the result of emptyOnError
 * for it. A non-Throwable input throws ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.Func1;

public final class NewReqErrorMapper implements Func1 {
    private static final NewReqErrorMapper INSTANCE;

    static{
        INSTANCE=new NewReqErrorMapper();
    }

    private NewReqErrorMapper(){
        super();
    }

    public static Func1 getInstance(){
        return NewReqErrorMapper.INSTANCE;
    }

    @Override
    public final Object call(Object value){
        return NewReqConsultationDetailViewModel.emptyOnError(((Throwable)value));
    }
}
