/*
 * Holds one id and value option, with optional price, extra and type strings, and is Serializable.
 * Its toString builds a join point for itself and hands TraceAspect's around advice a
 * CalculatorStepSelectorToStringClosure, whose run calls toStringImpl for the text. The static
 * join point is prepared in the static initializer, so it exists before any toString call.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 计算子项
 */
public class CalculatorStepSelector implements Serializable {
    private static final long serialVersionUID = 2728188869660809201L;
    private static JoinPoint.StaticPart toStringJoinPoint;

    static {
        initJoinPoints();
    }

    /** Every field stays null until the caller sets it. */
    public CalculatorStepSelector() {
    }

    public CalculatorStepSelector(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public CalculatorStepSelector(String id, String value, String extra, String type) {
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.type = type;
    }

    public String id;
    public String value;
    /**
     * No setter or constructor here sets price.
     */
    public String price;
    public String extra;
    public String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setType(String type) {
        this.type = type;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CalculatorStepSelector.java", CalculatorStepSelector.class);
        toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.CalculatorStepSelector", "", "", "", "java.lang.String"), 49);
    }

    /**
     * Gives the text for toString, and thisJoinPoint is unused. Only id and value appear: id "3"
     * with value "North" yields "id:3,value:North", and a null field prints as "null".
     */
    static final String toStringImpl(CalculatorStepSelector _this, JoinPoint thisJoinPoint) {
        return "id:" + _this.id + ",value:" + _this.value;
    }

    @Override
    public String toString() {
        try {
            JoinPoint makeJP = Factory.makeJP(toStringJoinPoint, this, this);
            // The closure state holds this at index 0 and the join point at index 1, the order its
            // run method reads them; the result is whatever the aspect returns, cast to String.
            return (String) TraceAspect.aspectOf().around(new CalculatorStepSelectorToStringClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the aspect without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
