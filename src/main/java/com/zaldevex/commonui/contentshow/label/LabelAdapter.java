/*
 * Holds items in a list and serves them by position, and subclasses supply a view for each
 * position through getView. getItem does not read the list directly: it packs the adapter, the
 * position and a join point into a closure and hands that closure to the tracing aspect's around
 * advice. The closure then calls getItem_aroundBody0, which does the lookup. getCount reads the
 * list size without passing through the aspect.
 */
package com.zaldevex.commonui.contentshow.label;

import android.view.View;

import com.zaldevex.TraceAspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class LabelAdapter<T> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The list constructor stores the caller's own list, so outside changes to that list show
     * through here.
     */
    private List<T> mList;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Builds the static join-point descriptor for getItem once, when the class loads, so each
        // call only needs to add its own instance and argument.
        Factory factory = new Factory("LabelAdapter.java", LabelAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItem", "com.zaldevex.commonui.contentshow.label.LabelAdapter", "int",
                        "position", "", "java.lang.Object"), 24);
    }

    public LabelAdapter(T[] objects) {
        // Arrays.asList only wraps the array, so copying it into a new ArrayList gives the adapter
        // its own list that can grow.
        this.mList = new ArrayList<>(Arrays.asList(objects));
    }
    public LabelAdapter(List<T> list) {
        this.mList = list;
    }
    public abstract View getView(int position);

    /**
     * Holds the real getItem body; a position outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    static final Object getItem_aroundBody0(LabelAdapter adapter, int position, JoinPoint joinPoint) {
        return adapter.mList.get(position);
    }

    // Runs the body through the aspect's around advice.
    public T getItem(int position) {
        try {
            // The position is boxed because the join point carries its arguments as objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), joinPoint};
            return (T) aspect.around(new LabelAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public int getCount() {
        // A null list counts as zero items, but getItem has no such check.
        return mList == null ? 0 : mList.size();
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
