/*
 * Adapts a list to the WheelAdapter interface, answering item-by-position, item count and
 * position-of-item queries. getItem and indexOf never read the list directly: each packs itself,
 * its argument and an AspectJ join point into a state array and passes a closure over that array
 * to the TraceAspect around advice. The closure then calls the matching static body method, which
 * does the real lookup. The static initializer builds the join point static parts once, at class
 * load, so they exist before any call.
 */
package com.gallera.commonlib.ui.timeweekpickerview;

import com.zaldevex.TraceAspect;
import com.gallera.commonlib.ui.pickerview.adapter.WheelAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ArrayWheelAdapter<T> implements WheelAdapter {

    /**
     * The reference is stored as given, not copied, so later changes to the caller's list show up
     * in the wheel.
     */
    private List<T> list;

    private static JoinPoint.StaticPart getItemStaticPart;
    private static JoinPoint.StaticPart indexOfStaticPart;

    public ArrayWheelAdapter(List<T> list) {
        this.list = list;
    }

    static final Object getItemBody(ArrayWheelAdapter arrayWheelAdapter, int index, JoinPoint joinPoint) {
        // An out-of-range index returns an empty string instead of throwing; for example, index 3
        // on a three-item list gives "".
        return (index < 0 || index >= arrayWheelAdapter.list.size()) ? "" : arrayWheelAdapter.list.get(index);
    }

    @Override
    public Object getItem(int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getItemStaticPart, this, this, Conversions.intObject(index));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order (adapter, boxed index, join point) must match the order in which
            // GetItemClosure.run reads the array back.
            Object[] state = {this, Conversions.intObject(index), joinPoint};
            return aspect.around(new GetItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow declares no checked exceptions, so any Throwable from the advice propagates
            // unchanged, without wrapping.
            throw rethrow(th);
        }
    }

    @Override // com.zaldevex.commonui.pickerview.baseview.adapter.WheelAdapter
    public int getItemsCount() {
        return this.list.size();
    }

    static final int indexOfBody(ArrayWheelAdapter arrayWheelAdapter, Object obj, JoinPoint joinPoint) {
        // Returns -1 when obj is absent, and matches elements by equals, as List.indexOf does.
        return arrayWheelAdapter.list.indexOf(obj);
    }

    @Override // com.zaldevex.commonui.pickerview.baseview.adapter.WheelAdapter
    public int indexOf(Object obj) {
        try {
            JoinPoint joinPoint = Factory.makeJP(indexOfStaticPart, this, this, obj);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, obj, joinPoint};
            // around returns an Object, so the Integer boxed by IndexOfClosure is unboxed here.
            return Conversions.intValue(aspect.around(new IndexOfClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown as it is.
        throw (E) thrown;
    }

    // Builds the AspectJ join point metadata for the woven methods.
    private static void initStaticParts() {
        Factory factory = new Factory("ArrayWheelAdapter.java", ArrayWheelAdapter.class);
        getItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.gallera.commonlib.ui.timeweekpickerview.ArrayWheelAdapter", "int", "index", "", "java.lang.Object"), 28);
        indexOfStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "indexOf", "com.gallera.commonlib.ui.timeweekpickerview.ArrayWheelAdapter", "java.lang.Object", "o", "", "int"), 41);
    }

    static {
        // Must run before any getItem or indexOf call, since both pass these static parts to
        // Factory.makeJP.
        initStaticParts();
    }
}
