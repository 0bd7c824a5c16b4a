package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

/**
 * Stateless and shared via getInstance. No cast happens here: the item reaches
 * isAcknowledgmentWrapper exactly as received.
 */
public final class IsAcknowledgmentWrapperFunc implements Func1 {
    private static final IsAcknowledgmentWrapperFunc lambdaInstance;

    static {
        lambdaInstance = new IsAcknowledgmentWrapperFunc();
    }

    private IsAcknowledgmentWrapperFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return TittleTattleService.isAcknowledgmentWrapper(itemArg);
    }
}
