/*
 * Shared, stateless FuncN built once in the static initializer. It receives all the combined
 * values as one array and returns what toObjectArray makes of them.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.FuncN;

public final class NewReqArrayMapper implements FuncN {
    private static final NewReqArrayMapper INSTANCE;

    static{
        INSTANCE=new NewReqArrayMapper();
    }

    private NewReqArrayMapper(){
        super();
    }

    public static FuncN getInstance(){
        return NewReqArrayMapper.INSTANCE;
    }

    @Override
    public final Object call(Object[] args){
        return NewReqConsultationDetailViewModel.toObjectArray(args);
    }
}
