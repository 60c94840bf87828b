/*
 * Adapts a CommonAdapter to the ItemViewDelegate interface, so every item at every position uses
 * one layout and is bound by the adapter's bindItem. convert does not call bindItem directly. It
 * packs its arguments into a ConvertClosure and passes that to TraceAspect's around advice, which
 * reaches bindItem through invokeBindItem if it proceeds.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CommonAdapter$1 implements ItemViewDelegate {
    /**
     * Describes the execution of convert for join points. The static initializer sets it once,
     * before any instance exists, and all instances share it.
     */
    private static JoinPoint.StaticPart convertStaticPart = null;

    final CommonAdapter adapter;
    final int layoutId;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        convertStaticPart = (factory = new Factory("CommonAdapter.java", CommonAdapter$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "convert", "com.zaldevex.android.manager.view.recycleradapter.CommonAdapter$1",
                "com.zaldevex.android.manager.view.recycleradapter.ViewHolder:java.lang.Object:int", "holder:t:position",
                "", "void"), 43);
    }

    CommonAdapter$1(CommonAdapter commonAdapter, int i) {
        this.adapter = commonAdapter;
        this.layoutId = i;
    }

    @Override
    public int getItemViewLayoutId() {
        return this.layoutId;
    }

    /**
     * Called from ConvertClosure.run with the values unpacked from its state array, in the order
     * convert packed them.
     */
    static final void invokeBindItem(CommonAdapter$1 commonAdapter$1, ViewHolder viewHolder, Object obj, int position, JoinPoint joinPoint) {
        commonAdapter$1.adapter.bindItem(viewHolder, obj, position);
    }

    // Runs bindItem through the aspect's around advice.
    @Override
    public void convert(ViewHolder viewHolder, Object t, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(convertStaticPart, this, this,
                    new Object[]{viewHolder, t, Conversions.intObject(position)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // ConvertClosure.run depends on this order: index 0 is this delegate, 1 the holder, 2
            // the item, 3 the boxed position and 4 the join point.
            Object[] state = {this, viewHolder, t, Conversions.intObject(position), joinPoint};
            aspect.around(new ConvertClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean isForViewType(Object t, int position) {
        return true;
    }

    // Rethrows any Throwable from the advice without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original Throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
