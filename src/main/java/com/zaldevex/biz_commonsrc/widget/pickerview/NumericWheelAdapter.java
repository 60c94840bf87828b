/*
 * Presents the consecutive integers minValue..maxValue as wheel items, computing each value from
 * its index instead of storing a list. getItem and indexOf go through TraceAspect's around advice.
 * Each builds a JoinPoint from a static part created once at class load and wraps the call in a
 * closure that leads to the matching static *Advice method. getItemsCount is computed directly.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 数字类型的WheelAdapter
 *
 */
public class NumericWheelAdapter implements WheelAdapter2 {


    private static JoinPoint.StaticPart getItemJoinPoint;
    private static JoinPoint.StaticPart indexOfJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("NumericWheelAdapter.java", NumericWheelAdapter.class);
        getItemJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getItem", "com.zaldevex.biz_commonsrc.widget.pickerview.NumericWheelAdapter", "int", "index", "", "java.lang.Object"), 38);
        indexOfJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "indexOf", "com.zaldevex.biz_commonsrc.widget.pickerview.NumericWheelAdapter", "java.lang.Object", "o", "", "int"), 53);
    }
	// 最小值
	private int minValue;
	// 最大值
	private int maxValue;

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter() {
		// The default range is 0..9, which gives 10 items.
		this(0, 9);
	}

	/**
	 * Constructor
	 * @param minValue the wheel min value
	 * @param maxValue the wheel max value
	 */
	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
        this.maxValue = maxValue;
	}

	/**
	 * For an index in range, index 5 with minValue 1990 gives Integer 1995. Any index outside
	 * 0..count-1 yields 0 instead of an exception.
	 */
	static final Object getItemAdvice(NumericWheelAdapter adapter, int index, JoinPoint joinPoint) {
		if (index >= 0 && index < adapter.getItemsCount()) {
			return adapter.minValue + index;
		}
		return 0;
	}

	@Override
    public Object getItem(int index) {
        try {
            JoinPoint makeJP = Factory.makeJP(getItemJoinPoint, this, this, Conversions.intObject(index));
            return TraceAspect.aspectOf().around(new NumericGetItemClosure(new Object[]{
                this,
                Conversions.intObject(index),
                makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

	@Override
	public int getItemsCount() {
		// The count is inclusive, so 1990..2000 gives 11; if maxValue is below minValue, the
		// result is zero or negative.
		return this.maxValue - this.minValue + 1;
	}

	static final int indexOfAdvice(NumericWheelAdapter adapter, Object o, JoinPoint joinPoint) {
		try {
			// This is the inverse of getItemAdvice: 1995 with minValue 1990 gives 5, and 1980
			// gives -10 because no range check is made. A non-Integer o throws ClassCastException
			// and a null o throws NullPointerException on unboxing; both are caught and give -1.
			return (Integer) o - adapter.minValue;
		} catch (Exception e) {
			return -1;
		}
	}

    @Override
    public int indexOf(Object o) {
        try {
            JoinPoint makeJP = Factory.makeJP(indexOfJoinPoint, this, this, o);
            return Conversions.intValue(TraceAspect.aspectOf().around(new NumericIndexOfClosure(new Object[]{
                this,
                o,
                makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Throwables from the advice, checked or not, propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // 将切面抛出的异常原样抛出，无需声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
