/*
 * Finds the three views the activity marks with @BindView, stores them in its fields and clears
 * them on unbind. The constructor that takes only the activity searches the activity window's
 * decor view. unbind goes through TraceAspect's around advice like the activity's methods do, with
 * its body in applyUnbind. A binding can be cleared only once, because a second call finds target
 * null and throws.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderManagerActivity_ViewBinding implements Unbinder {
    /**
     * Assigned in the static block at class load, before any unbind call can build a join point
     * from it.
     */
    private static JoinPoint.StaticPart unbindSJP = null;
    private com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity target;

    static {
        initStaticParts();
    }

    // Builds the join point descriptor handed to the aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("WorkOrderManagerActivity_ViewBinding.java",
                WorkOrderManagerActivity_ViewBinding.class);
        unbindSJP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind",
                "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity_ViewBinding", "", "", "", "void"),
                36);
    }

    public WorkOrderManagerActivity_ViewBinding(com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity target) {
        // Searches the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WorkOrderManagerActivity_ViewBinding(com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing or the view has another type.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.orderLittleTitle = Utils.findRequiredViewAsType(source, R.id.order_little_title, "field 'orderLittleTitle'", TextView.class);
        target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    }

    @Override public void unbind() {
        try {
            TraceAspect.aspectOf().around(new WorkOrderManagerBindingCall(
                    new Object[]{this, Factory.makeJP(unbindSJP, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void applyUnbind(WorkOrderManagerActivity_ViewBinding binding, JoinPoint point) {
        com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity target = binding.target;
        // A second unbind lands here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view fields, so a repeated call fails at the check above instead of
        // touching the activity again.
        binding.target = null;

        // Drops the activity's references to the bound views, so they are null after unbind.
        target.commonTitles = null;
        target.orderLittleTitle = null;
        target.orderList = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Works like the activity's helper of the same name. Any throwable passes through without
        // being declared, and the method never returns normally.
        throw (T) thrown;
    }

}
