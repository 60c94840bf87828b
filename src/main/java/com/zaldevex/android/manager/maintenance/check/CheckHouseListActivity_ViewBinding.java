/*
 * Binds CheckHouseListActivity's title bar and drop-down menu fields to views in a source view
 * tree, and clears them again on unbind. No click listeners are attached, so unbinding only nulls
 * the two fields and the target reference. unbind goes through TraceAspect's around advice with a
 * join point whose static description is built once, when the class loads.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckHouseListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbindBody. A second unbind then throws IllegalStateException instead of
     * clearing again.
     */
    private CheckHouseListActivity target;
    private static JoinPoint.StaticPart unbindStaticPart;

    // Builds the join point description used when unbind() is advised.
    private static void initStaticParts() {
        Factory factory = new Factory("CheckHouseListActivity_ViewBinding.java", CheckHouseListActivity_ViewBinding.class);
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.check.CheckHouseListActivity_ViewBinding", "", "", "", "void"), 34);
    }

    public CheckHouseListActivity_ViewBinding(CheckHouseListActivity target) {
        // Uses the window's decor view, so both ids must be found in the activity's full view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public CheckHouseListActivity_ViewBinding(CheckHouseListActivity target, View source) {
        this.target = target;
        // commonTitles is found under the id title_view, not under an id that matches its name. A
        // missing view or a view of the wrong type makes this constructor throw.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'commonTitles'", ReformCommonTitles.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu_2, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    // Runs unbindBody through the aspect's around advice.
    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
            Object[] args = new Object[]{this, joinPoint};
            TraceAspect.aspectOf().around((new CheckHouseListViewBindingInvoker(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes on whatever the advice or the body threw, including the already-cleared
            // error, without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void unbindBody(CheckHouseListActivity_ViewBinding binding, JoinPoint joinPoint) {
        CheckHouseListActivity target = binding.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            binding.target = null;
            target.commonTitles = null;
            target.mDropDownMenu = null;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds unbindStaticPart before any instance exists.
        initStaticParts();
    }
}
