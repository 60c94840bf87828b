/*
 * Models a payment result as a status string, an error code and a PayExtraData, and answers
 * whether the payment succeeded, failed or was cancelled. Each public query builds a JoinPoint
 * from a static part prepared once at class load. It then hands TraceAspect's around advice a
 * closure carrying this result and that point. When the closure runs, it reaches the matching
 * static is... method, which compares payStatus with one of the three status constants. Any
 * throwable raised along the way reaches the caller unwrapped.
 */
package com.zaldevex.android.manager.wxapi;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PayResult {
    public static final String PAY_SUCCESS = "BK_PAY_SUCCESS";
    public static final String PAY_FAIL = "BK_PAY_FAIL";
    public static final String PAY_NOTHING = "BK_PAY_NOTHING";
    /**
     * These three start null through their own initializers. The static block below runs after
     * them in textual order, so it must stay below them; otherwise these initializers would
     * overwrite the values set by initJoinPoints with null.
     */
    private static JoinPoint.StaticPart successPoint = null;
    private static JoinPoint.StaticPart failPoint = null;
    private static JoinPoint.StaticPart cancelPoint = null;
    /**
     * 支付状态
     */
    private String payStatus;
    private String errorCode;
    private PayExtraData extraData;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory builds one method-execution static part per query. Each records the method
        // name and boolean return type, which makeJP later pairs with a concrete result.
        Factory factory = new Factory("DataBean.java", PayResult.class);
        successPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "success", "com.zaldevex.android.manager.wxapi.DataBean", "", "", "", "boolean"), 6);
        failPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fail", "com.zaldevex.android.manager.wxapi.DataBean", "", "", "", "boolean"), 10);
        cancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancel", "com.zaldevex.android.manager.wxapi.DataBean", "", "", "", "boolean"), 14);
    }

    /**
     * Uses the constant as the receiver, so a null payStatus gives false rather than throwing. For
     * example, a status of "BK_PAY_FAIL" gives false here and true in isPayFail.
     */
    static final boolean isPaySuccess(PayResult result, JoinPoint point) {
        return PAY_SUCCESS.equals(result.payStatus);
    }

    /**
     * The advice decides whether the closure, and so the status comparison, runs. Whatever around
     * returns is unboxed into the boolean result.
     */
    public boolean success(){
        try {
            JoinPoint point = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            return Conversions.booleanValue(aspect.around(new PaySuccessClosure(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Checked throwables from the advice are passed on as they are, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    static final boolean isPayFail(PayResult result, JoinPoint point) {
        return PAY_FAIL.equals(result.payStatus);
    }

    public boolean fail(){
        try {
            JoinPoint point = Factory.makeJP(failPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            return Conversions.booleanValue(aspect.around(new PayFailClosure(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * cancel() reports this BK_PAY_NOTHING check, so a cancelled payment is one whose status
     * equals that constant.
     */
    static final boolean isPayNothing(PayResult result, JoinPoint point) {
        return PAY_NOTHING.equals(result.payStatus);
    }

    public boolean cancel(){
        try {
            JoinPoint point = Factory.makeJP(cancelPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, point};
            return Conversions.booleanValue(aspect.around(new PayNothingClosure(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public PayExtraData getExtraData() {
        return extraData;
    }

    public void setExtraData(PayExtraData extraData) {
        this.extraData = extraData;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
