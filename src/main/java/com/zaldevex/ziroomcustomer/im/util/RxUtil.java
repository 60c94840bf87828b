/*
 * Supplies an ObservableTransformer that subscribes upstream work on the io scheduler and delivers
 * results on the Android main thread. Both mainAsyn and each application of the returned
 * transformer are traced. Each builds a join point, wraps its arguments in a closure and passes it
 * to TraceAspect.around, and the closures' run methods call mainAsynTransformer and
 * applySchedulers respectively.
 */
package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.TraceAspect;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * RxJava工具类
 */

public class RxUtil {

    /**
     * 异步订阅
     */
    private static ObservableSource subscribeAsync(Observable upstream) {
        try {
            JoinPoint point = Factory.makeJP(sjpLambda, null, null, upstream);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {upstream, point};
            return (ObservableSource) aspect.around(new RxUtilLambdaClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ObservableTransformer mainAsynTransformer(JoinPoint point) {
        // The lambda does no scheduling itself. Each upstream it receives goes through
        // subscribeAsync, so every composed stream gets its own join point.
        return upstream -> subscribeAsync(upstream);
    }

    /**
     * The raw transformer returned by the aspect is cast unchecked to the caller's T.
     */
    public static <T> ObservableTransformer<T, T> mainAsyn() {
        try {
            JoinPoint point = Factory.makeJP(sjpMainAsyn, null, null);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {point};
            return (ObservableTransformer) aspect.around(new RxUtilMainAsynClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart sjpMainAsyn;

    private static JoinPoint.StaticPart sjpLambda;

    private static void initPointcuts() {
        Factory sjpFactory = null;
        sjpFactory = new Factory("RxUtil.java", RxUtil.class);
        RxUtil.sjpMainAsyn =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("9",
                                "mainAsyn", "com.zaldevex.ziroomcustomer.im.util.RxUtil", "", "",
                                "", "io.reactivex.ObservableTransformer"), 17);

        RxUtil.sjpLambda =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("100a",
                                "lambda$mainAsyn$0", "com.zaldevex.ziroomcustomer.im.util.RxUtil", "io.reactivex.Observable",
                                "upstream", "", "io.reactivex.ObservableSource"), 17);
    }

    /**
     * 应用调度器
     */
    static final ObservableSource applySchedulers(Observable upstream, JoinPoint point) {
        // subscribeOn moves the subscription and upstream work to the io pool. observeOn then
        // delivers each emission, error and completion on the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 将切面抛出的异常原样抛出
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the aspect's Throwable unchanged. Because T is inferred as RuntimeException, no
        // throws clause is needed.
        throw (T) thrown;
    }

    static {
        // Runs after the field declarations during class initialisation. mainAsyn and the lambda
        // can run only after that, so the static parts are ready before use.
        RxUtil.initPointcuts();
    }
}
