/*
 * Binds the views of UpdateMeterInfoActivity with ButterKnife helpers and later releases them. The
 * constructor looks up each required view, stores it in the activity's fields, and sends clicks on
 * the add-meter, save and submit views to target.onViewClicked. unbind routes through
 * TraceAspect's around advice, and the clearing itself lives in unbindAroundBody. Unbinding is
 * allowed once: a second call throws.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateMeterInfoActivity_ViewBinding implements Unbinder {
    /**
     * Built once in the static initializer and shared by every instance to describe the unbind
     * execution.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    private UpdateMeterInfoActivity target;
    /**
     * These three views are kept so unbinding can detach their click listeners, which hold a
     * reference to the activity.
     */
    private View updateAddMeterView;
    private View updateSaveView;
    private View updateSubmitView;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("UpdateMeterInfoActivity_ViewBinding.java", UpdateMeterInfoActivity_ViewBinding.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoActivity_ViewBinding", "", "", "", "void"), 76);
    }

    public UpdateMeterInfoActivity_ViewBinding(UpdateMeterInfoActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateMeterInfoActivity_ViewBinding(UpdateMeterInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent, and the
        // quoted text names the field in that message.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.updateHouseNumber = Utils.findRequiredViewAsType(source, R.id.update_house_number, "field 'updateHouseNumber'", TextView.class);
        target.updateAddress = Utils.findRequiredViewAsType(source, R.id.update_address, "field 'updateAddress'", TextView.class);
        target.updateHireDate = Utils.findRequiredViewAsType(source, R.id.update_hire_date, "field 'updateHireDate'", TextView.class);
        target.updateMeterList = Utils.findRequiredViewAsType(source, R.id.update_meter_list, "field 'updateMeterList'", NoScrollListview.class);
        // Looked up as a plain View first, because the uncast view is also stored for clearing the
        // listener, and only then cast for the field.
        View view = Utils.findRequiredView(source, R.id.update_add_meter, "field 'updateAddMeter' and method 'onViewClicked'");
        target.updateAddMeter = Utils.castView(view, R.id.update_add_meter, "field 'updateAddMeter'", LinearLayout.class);
        this.updateAddMeterView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        // The save and submit views follow the same pattern as add-meter, and all three share
        // target.onViewClicked, which must tell them apart by the view passed in.
        View view2 = Utils.findRequiredView(source, R.id.update_save, "field 'updateSave' and method 'onViewClicked'");
        target.updateSave = Utils.castView(view2, R.id.update_save, "field 'updateSave'", Button.class);
        this.updateSaveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.update_submit, "field 'updateSubmit' and method 'onViewClicked'");
        target.updateSubmit = Utils.castView(view3, R.id.update_submit, "field 'updateSubmit'", Button.class);
        this.updateSubmitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onViewClicked(view4);
            }
        });
        target.saveOrSubmitLayout = Utils.findRequiredViewAsType(source, R.id.save_or_submit_layout, "field 'saveOrSubmitLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        try {
            // The binding serves as both the "this" and the target object of the join point.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            UpdateMeterInfoViewBindingClosure updateMeterInfoViewBindingClosure = new UpdateMeterInfoViewBindingClosure(new Object[]{this, joinPoint});
            // Hands the closure to TraceAspect's around advice, and the fields are cleared only if
            // that advice proceeds.
            TraceAspect.aspectOf().around(updateMeterInfoViewBindingClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the advice, checked ones included, leave unbind unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void unbindAroundBody(UpdateMeterInfoActivity_ViewBinding target, JoinPoint joinPoint) {
        UpdateMeterInfoActivity t = target.target;
        if (t == null) {
            // target is nulled on the first pass, so a second unbind ends here rather than
            // touching views that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call, even if a step
        // below throws.
        target.target = null;
        t.commonTitles = null;
        t.updateHouseNumber = null;
        t.updateAddress = null;
        t.updateHireDate = null;
        t.updateMeterList = null;
        t.updateAddMeter = null;
        t.updateSave = null;
        t.updateSubmit = null;
        t.saveOrSubmitLayout = null;
        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        target.updateAddMeterView.setOnClickListener(null);
        target.updateAddMeterView = null;
        target.updateSaveView.setOnClickListener(null);
        target.updateSaveView = null;
        target.updateSubmitView.setOnClickListener(null);
        target.updateSubmitView = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does not check anything and the original throwable
        // is thrown unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
