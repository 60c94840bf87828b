/*
 * Connects the view fields of PetrelCustomerFragment to views under its root and clears them
 * again. The constructor looks up six views by id in source, assigns them to the fragment and
 * keeps the fragment. unbind builds a join point and hands TraceAspect's around advice a closure
 * holding this binding and that point. clearBindings takes those two values, nulls the six fields
 * and drops the fragment reference, so one binding can be cleared only once.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PetrelCustomerFragment_ViewBinding implements Unbinder {

    /**
     * Set once by the static initializer and read on each unbind call.
     */
    private static JoinPoint.StaticPart unbindPoint = null;
    /**
     * Non-null from construction until clearBindings runs; null means the binding is already
     * cleared.
     */
    private PetrelCustomerFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("PetrelCustomerFragment_ViewBinding.java", PetrelCustomerFragment_ViewBinding.class);
        unbindPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.petrelplan.PetrelCustomerFragment_ViewBinding", "", "", "", "void"),
                        34);
    }

    public PetrelCustomerFragment_ViewBinding(PetrelCustomerFragment target, View source) {
        fragment = target;
        // Each lookup throws, naming the quoted field, when its id is missing or the view has
        // another type, so a layout change fails here at construction.
        fragment.rvSubscribeFilter = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_filter, "field 'rvSubscribeFilter'",
                RecyclerView.class);
        fragment.tvEditSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_edit_subscribe, "field 'tvEditSubscribe'",
                TextView.class);
        fragment.rvCustomersManage = Utils.findRequiredViewAsType(source, R.id.rv_customers_manage, "field 'rvCustomersManage'",
                RecyclerView.class);
        fragment.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'",
                SwipeRefreshLayout.class);
        fragment.rvCustomersPetrel = Utils.findRequiredViewAsType(source, R.id.rv_customers_petrel, "field 'rvCustomersPetrel'",
                RecyclerView.class);
        fragment.swipeRefreshPetrel = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_petrel, "field 'swipeRefreshPetrel'",
                SwipeRefreshLayout.class);
    }

    /**
     * The parameters match the {this, makeJP} array that unbind passes to the closure.
     */
    static final void clearBindings(PetrelCustomerFragment_ViewBinding binding, JoinPoint point) {
        PetrelCustomerFragment petrelCustomerFragment = binding.fragment;
        if (petrelCustomerFragment == null) {
            // A second unbind on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops the fragment before its fields are nulled, so a later call sees the
        // cleared state.
        binding.fragment = null;
        petrelCustomerFragment.rvSubscribeFilter = null;
        petrelCustomerFragment.tvEditSubscribe = null;
        petrelCustomerFragment.rvCustomersManage = null;
        petrelCustomerFragment.swipeRefreshWidget = null;
        petrelCustomerFragment.rvCustomersPetrel = null;
        petrelCustomerFragment.swipeRefreshPetrel = null;
    }

    @Override
    public void unbind() {
        try {
            final JoinPoint makeJP = Factory.makeJP(unbindPoint, this, this);
            // Any Throwable from the advice is rethrown unwrapped below.
            TraceAspect.aspectOf().around(new PetrelCustomerFragmentBindingCallVoid(new Object[] {this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast rethrows the original Throwable as it is; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
