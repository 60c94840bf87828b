/*
 * Binds WorkOrderListFragment's RecyclerView and SwipeRefreshLayout from a given root view and
 * clears them on unbind. No constructor picks the root itself, so the caller must supply the
 * fragment's inflated view. unbind hands this binding and a join point to TraceAspect's around
 * advice. clearViews takes that same pair and nulls target first, so a second clear throws
 * IllegalStateException before it touches the fields.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderListFragment_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindStaticPart = null;
    /**
     * Fragment being bound; null after clearViews.
     */
    private WorkOrderListFragment target;

    public WorkOrderListFragment_ViewBinding(WorkOrderListFragment activity, View source) {
        this.target = activity;
        // Both views are required; a missing id or a wrong type makes the whole binding fail here.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    static final void clearViews(final WorkOrderListFragment_ViewBinding this_, JoinPoint joinPoint) {
        WorkOrderListFragment fragment = this_.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this_.target = null;
        fragment.mRecyclerView = null;
        fragment.mSwipeRefresh = null;
    }

    private static void initStaticParts() {
        // Runs once from the static initializer, so unbindStaticPart is set before any unbind call
        // builds its join point.
        Factory factory = new Factory("WorkOrderListFragment_ViewBinding.java", WorkOrderListFragment_ViewBinding.class);
        JoinPoint.StaticPart sJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderListFragment_ViewBinding", "", "", "", "void"), 29);
        unbindStaticPart = sJp;
    }

    static {
        initStaticParts();
    }

    @Override
    public void unbind() {
        try {
            JoinPoint make = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect instance = TraceAspect.aspectOf();
            Object[] objArr = {this, make};
            // The array order, binding first and join point second, matches the parameters of
            // clearViews.
            instance.around(new WorkOrderListFragmentBindingCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
