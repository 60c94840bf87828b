/*
 * Supplies wheel items from a List, with getItem and indexOf each routed through TraceAspect's
 * around advice before the list is read. Each call builds a JoinPoint from a static part that is
 * prepared once when the class loads. It then packs the receiver and arguments into a closure that
 * leads to the matching static *Advice method, and returns whatever the advice yields.
 * getItemsCount reads the list directly, without the aspect.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import java.util.List;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adapter类
 */
public class ArrayWheelAdapter<T> implements WheelAdapter2 {


    /**
     * These static join point parts are created once in the class initializer and reused by every
     * call; only the per-call JoinPoint is built anew.
     */
    private static JoinPoint.StaticPart getItemJoinPoint;
    private static JoinPoint.StaticPart indexOfJoinPoint;


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("ArrayWheelAdapter.java", ArrayWheelAdapter.class);
        getItemJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getItem", "com.zaldevex.biz_commonsrc.widget.pickerview.ArrayWheelAdapter", "int", "index", "", "java.lang.Object"), 39);
        indexOfJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "indexOf", "com.zaldevex.biz_commonsrc.widget.pickerview.ArrayWheelAdapter", "java.lang.Object", "o", "", "int"), 52);
    }

    // items
    private List<T> items;
    // length
    private int length;

    /**
     * Constructor
     * @param items the list's items
     * @param length
     */
    public ArrayWheelAdapter(List<T> items, int length) {
        super();

        this.items = items;
        this.length = length;
    }

    /**
     * Constructor
     * @param items the list's items
     */
    public ArrayWheelAdapter(List<T> items) {
        this(items, 4);
    }

    /**
     * Returns the item at index, or an empty string for any index outside 0..size-1. A list of 3
     * items gives "" for index 3 or -1 instead of throwing.
     */
    static final Object getItemAdvice(ArrayWheelAdapter adapter, int index, JoinPoint joinPoint) {
        if (index >= 0 && index < adapter.items.size()) {
            return adapter.items.get(index);
        }
        return "";
    }

    @Override
    public Object getItem(int index) {
        try {
            JoinPoint makeJP = Factory.makeJP(getItemJoinPoint, this, this, Conversions.intObject(index));
            return TraceAspect.aspectOf().around(new ArrayGetItemClosure(new Object[]{
                this,
                Conversions.intObject(index),
                makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice, including checked ones, leave this method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * Gives List.indexOf, so the result is -1 when o is absent and the first matching position
     * when there are duplicates.
     */
    static final int indexOfAdvice(ArrayWheelAdapter adapter, Object o, JoinPoint joinPoint) {
        return adapter.items.indexOf(o);
    }

    @Override
    public int indexOf(Object o) {
        try {
            JoinPoint makeJP = Factory.makeJP(indexOfJoinPoint, this, this, o);
            return Conversions.intValue(TraceAspect.aspectOf().around(new ObjectIntClosure(new Object[]{
                this,
                o,
                makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 将切面抛出的异常原样抛出，无需声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable is thrown as is. Callers
        // write "throw sneakyThrow(t)" so that Java's checked-exception rule is met without a
        // throws clause.
        throw (E) thrown;
    }
}
