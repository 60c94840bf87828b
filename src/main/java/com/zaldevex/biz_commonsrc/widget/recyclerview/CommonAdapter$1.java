/*
 * The single item delegate a CommonAdapter registers for itself. It reports the adapter's one
 * layout id, claims every item through isForViewType, and sends convert through TraceAspect's
 * around advice. invokeConvert is the body that forwards holder, item and position to the outer
 * adapter's abstract convert, so subclasses bind each row without knowing about the delegate or
 * the tracing.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CommonAdapter$1 implements ItemViewDelegate {
    private static JoinPoint.StaticPart convertPoint = null;
    /**
     * Back-reference used by invokeConvert to reach the subclass's convert.
     */
    final CommonAdapter outerAdapter;
    /**
     * Fixed at construction; every row inflates this same layout.
     */
    final int layoutId;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("CommonAdapter.java", CommonAdapter$1.class);
        // Parameter types and names are packed with colons, matching convert(ViewHolder holder,
        // Object t, int position).
        convertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convert", "com.zaldevex.biz_commonsrc.widget.recyclerview.CommonAdapter$1", "com.zaldevex.biz_commonsrc.widget.recyclerview.ViewHolder:java.lang.Object:int", "holder:t:position", "", "void"), 38);
    }

    CommonAdapter$1(CommonAdapter adapter, int layoutId) {
        this.outerAdapter = adapter;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewLayoutId() {
        return this.layoutId;
    }

    static final void invokeConvert(CommonAdapter$1 delegate, ViewHolder holder, Object item, int position, JoinPoint joinPoint) {
        // The item arrives as Object and goes to the generic convert unchecked; a wrong element
        // type only fails inside the subclass's code.
        delegate.outerAdapter.convert(holder, item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        try {
            // The join point records all three arguments, position boxed, so the advice can
            // inspect them.
            JoinPoint joinPoint = Factory.makeJP(convertPoint, this, this, new Object[]{holder, item, Conversions.intObject(position)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order is delegate, holder, item, boxed position, join point; the closure relies on
            // these slots.
            Object[] state = new Object[]{this, holder, item, Conversions.intObject(position), joinPoint};
            aspect.around((new ConvertClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Always true, so this delegate handles every item at every position.
        return true;
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
