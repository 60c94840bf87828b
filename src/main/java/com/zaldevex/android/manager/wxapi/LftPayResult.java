/*
 * Represents a payment result as a string code plus a PayResult payload, and answers whether it
 * counts as succeeded, cancelled or failed. Each public check builds a join point from a static
 * part that the static initializer prepares once. It wraps this object and that join point in a
 * closure and passes the closure to TraceAspect's around advice. The closure's run calls the
 * matching static predicate, and the Boolean the advice returns is unboxed as the answer. Any
 * Throwable from the advice propagates unchanged through rethrow.
 */
package com.zaldevex.android.manager.wxapi;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 支付结果
 */

public class LftPayResult {
    /**
     * Static join point descriptions for the three checks; initStaticParts sets them once during
     * class initialization, and every instance shares them.
     */
    private static JoinPoint.StaticPart paySucceedStaticPart = null;
    private static JoinPoint.StaticPart payCancelStaticPart = null;
    private static JoinPoint.StaticPart payFailStaticPart = null;

    /**
     * Compared with equals against the code constants below, so a null or unmatched code makes all
     * three predicates false.
     */
    private String code;
    private PayResult data;

    private final String successCode = "1";//成功
    private final String cancelCode = "-1";//取消

    private final String failCode = "0";//失败

    static {
        initStaticParts();
    }

    // 初始化切面织入所需的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("LftPayResult.java", LftPayResult.class);
        paySucceedStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "paySucceed", "com.zaldevex.android.manager.wxapi.LftPayResult", "", "", "",
                "boolean"), 13);
        payCancelStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "payCancel", "com.zaldevex.android.manager.wxapi.LftPayResult", "", "", "",
                "boolean"), 20);
        payFailStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "payFail", "com.zaldevex.android.manager.wxapi.LftPayResult", "", "", "", "boolean"),
                27);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PayResult getData() {
        return data;
    }

    public void setData(PayResult data) {
        this.data = data;
    }

    /**
     * True only when code equals "1", data is non-null and data.success() holds; calling equals on
     * the constant keeps a null code from throwing. For example, code "1" with null data gives
     * false.
     */
    static final boolean isPaySucceeded(LftPayResult result, JoinPoint joinPoint) {
        return result.successCode.equals(result.code) && result.data != null && result.data.success();
    }

    public boolean paySucceed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(paySucceedStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // A fresh join point and closure are made on every call, and the Boolean returned by
            // the advice becomes the result.
            return Conversions.booleanValue(aspect.around(new PaySucceedClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isPayCancelled(LftPayResult result, JoinPoint joinPoint) {
        return result.cancelCode.equals(result.code) && result.data != null && result.data.cancel();
    }

    public boolean payCancel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(payCancelStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.booleanValue(aspect.around(new PayCancelClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isPayFailed(LftPayResult result, JoinPoint joinPoint) {
        return result.failCode.equals(result.code) && result.data != null && result.data.fail();
    }

    public boolean payFail() {
        try {
            JoinPoint joinPoint = Factory.makeJP(payFailStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.booleanValue(aspect.around(new PayFailClosure2(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
