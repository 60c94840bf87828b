/*
 * Connects AddOrUpdateMeterActivity's view fields to views found in a source view tree, and routes
 * clicks on four RelativeLayout rows and on the save button to the activity's onViewClicked. The
 * constructor fills the activity's fields once and keeps its own references to the five clickable
 * views. unbind later nulls those fields and detaches the listeners. unbind does not clear
 * anything directly: it builds an AspectJ join point and passes a closure holding this binding and
 * that join point to TraceAspect's around advice. The static join point description has to exist
 * before any unbind call, so the static initializer builds it when the class loads.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddOrUpdateMeterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound. unbindBody sets it to null, and that null is how a second
     * unbind is detected and rejected.
     */
    private AddOrUpdateMeterActivity target;
    /**
     * Set once by the static initializer and shared by every instance, because it describes the
     * method rather than a single call.
     */
    private static JoinPoint.StaticPart unbindStaticPart;
    /**
     * The clickable views are also kept here, apart from the activity's typed fields, so that
     * unbindBody can still remove their listeners after it has nulled the activity's fields.
     */
    private View rlMaintenanceTypeView;
    private View rlMaintenancePaymentWayView;
    private View rlMaintenancePublicUnitView;
    private View rlMaintenancePaymentCycleView;
    private View btnSaveMeterView;

    // Builds the join point description used when unbind() is advised.
    private static void initStaticParts() {
        Factory factory = new Factory("AddOrUpdateMeterActivity_ViewBinding.java", AddOrUpdateMeterActivity_ViewBinding.class);
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterActivity_ViewBinding", "", "", "", "void"), 113);
    }

    /**
     * Binds against the activity window's decor view, so every id must be found somewhere in the
     * activity's whole view hierarchy.
     */
    public AddOrUpdateMeterActivity_ViewBinding(AddOrUpdateMeterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public AddOrUpdateMeterActivity_ViewBinding(final AddOrUpdateMeterActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not found or the view has another type. The
        // quoted description names the field in that error message.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.tvMaintenanceType = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_type, "field 'tvMaintenanceType'", TextView.class);
        // A clickable row is first looked up as a plain View, so the same object can be cast for
        // the activity's field and also kept here for adding and later removing its listener.
        View view = Utils.findRequiredView(source, R.id.rl_maintenance_type, "field 'rlMaintenanceType' and method 'onViewClicked'");
        target.rlMaintenanceType = Utils.castView(view, R.id.rl_maintenance_type, "field 'rlMaintenanceType'", RelativeLayout.class);
        this.rlMaintenanceTypeView = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread runs
        // its posted re-enable. A quick double tap therefore calls onViewClicked only once.
        this.rlMaintenanceTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five clickable views share this one handler, so the activity must tell them
                // apart by the view it is passed.
                target.onViewClicked(clicked);
            }
        });
        target.maintenanceUnitText = Utils.findRequiredViewAsType(source, R.id.maintenance_unit_text, "field 'maintenanceUnitText'", TextView.class);
        target.etMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.et_maintenance_unit, "field 'etMaintenanceUnit'", EditText.class);
        target.tvMaintenancePrepayment = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_prepayment, "field 'tvMaintenancePrepayment'", TextView.class);
        target.cbMaintenancePrepayment = Utils.findRequiredViewAsType(source, R.id.cb_maintenance_prepayment, "field 'cbMaintenancePrepayment'", CheckBox.class);
        target.tvMaintenancePaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_payment_way, "field 'tvMaintenancePaymentWay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_maintenance_payment_way, "field 'rlMaintenancePaymentWay' and method 'onViewClicked'");
        target.rlMaintenancePaymentWay = Utils.castView(view, R.id.rl_maintenance_payment_way, "field 'rlMaintenancePaymentWay'", RelativeLayout.class);
        this.rlMaintenancePaymentWayView = view;
        this.rlMaintenancePaymentWayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMaintenancePublicUnit = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_public_unit, "field 'tvMaintenancePublicUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_maintenance_public_unit, "field 'rlMaintenancePublicUnit' and method 'onViewClicked'");
        target.rlMaintenancePublicUnit = Utils.castView(view, R.id.rl_maintenance_public_unit, "field 'rlMaintenancePublicUnit'", RelativeLayout.class);
        this.rlMaintenancePublicUnitView = view;
        this.rlMaintenancePublicUnitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMaintenancePaymentCycle = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_payment_cycle, "field 'tvMaintenancePaymentCycle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_maintenance_payment_cycle, "field 'rlMaintenancePaymentCycle' and method 'onViewClicked'");
        target.rlMaintenancePaymentCycle = Utils.castView(view, R.id.rl_maintenance_payment_cycle, "field 'rlMaintenancePaymentCycle'", RelativeLayout.class);
        this.rlMaintenancePaymentCycleView = view;
        this.rlMaintenancePaymentCycleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.maintenancePaymentNumberText = Utils.findRequiredViewAsType(source, R.id.maintenance_payment_number_text, "field 'maintenancePaymentNumberText'", TextView.class);
        target.etMaintenancePaymentNumber = Utils.findRequiredViewAsType(source, R.id.et_maintenance_payment_number, "field 'etMaintenancePaymentNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save_meter, "field 'btnSaveMeter' and method 'onViewClicked'");
        target.btnSaveMeter = Utils.castView(view, R.id.btn_save_meter, "field 'btnSaveMeter'", Button.class);
        this.btnSaveMeterView = view;
        this.btnSaveMeterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on the views get no listener. They are only assigned here, and unbind only
        // nulls them.
        target.typeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIcon'", ImageView.class);
        target.etChargeUnitTitle = Utils.findRequiredViewAsType(source, R.id.et_charge_unit_title, "field 'etChargeUnitTitle'", EditText.class);
        target.rlChargeUnitTitle = Utils.findRequiredViewAsType(source, R.id.rl_charge_unit_title, "field 'rlChargeUnitTitle'", RelativeLayout.class);
        target.etChargeUnitPhone = Utils.findRequiredViewAsType(source, R.id.et_charge_unit_phone, "field 'etChargeUnitPhone'", EditText.class);
        target.rlChargeUnitPhone = Utils.findRequiredViewAsType(source, R.id.rl_charge_unit_phone, "field 'rlChargeUnitPhone'", RelativeLayout.class);
        target.rlChargeUnitAccount = Utils.findRequiredViewAsType(source, R.id.rl_charge_unit_account, "field 'rlChargeUnitAccount'", RelativeLayout.class);
        target.tvChargeUnitAccount = Utils.findRequiredViewAsType(source, R.id.tv_charge_unit_account, "field 'tvChargeUnitAccount'", TextView.class);
        target.cbChargeUnitAccount = Utils.findRequiredViewAsType(source, R.id.cb_charge_unit_account, "field 'cbChargeUnitAccount'", CheckBox.class);
    }

    // Runs unbindBody through the aspect's around advice.
    @Override
    public void unbind() {
        try {
            // Built on every call because it carries this binding as both the this object and the
            // target object of the join point.
            JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
            Object[] args = new Object[]{this, joinPoint};
            TraceAspect.aspectOf().around((new AddOrUpdateMeterViewBindingClearClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the body leaves here unchanged, including the
            // IllegalStateException from a second unbind. rethrow lets checked Throwables through
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Not repeatable: a second call finds target null and throws. target is cleared first, so if a
     * later step throws, any further call also reports the bindings as already cleared.
     */
    static final void unbindBody(AddOrUpdateMeterActivity_ViewBinding binding, JoinPoint joinPoint) {
        AddOrUpdateMeterActivity target = binding.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            binding.target = null;
            target.commonTitles = null;
            target.tvMaintenanceType = null;
            target.rlMaintenanceType = null;
            target.maintenanceUnitText = null;
            target.etMaintenanceUnit = null;
            target.tvMaintenancePrepayment = null;
            target.cbMaintenancePrepayment = null;
            target.tvMaintenancePaymentWay = null;
            target.rlMaintenancePaymentWay = null;
            target.tvMaintenancePublicUnit = null;
            target.rlMaintenancePublicUnit = null;
            target.tvMaintenancePaymentCycle = null;
            target.rlMaintenancePaymentCycle = null;
            target.maintenancePaymentNumberText = null;
            target.etMaintenancePaymentNumber = null;
            target.btnSaveMeter = null;
            target.typeIcon = null;
            target.etChargeUnitTitle = null;
            target.rlChargeUnitTitle = null;
            target.etChargeUnitPhone = null;
            target.rlChargeUnitPhone = null;
            target.rlChargeUnitAccount = null;
            target.tvChargeUnitAccount = null;
            target.cbChargeUnitAccount = null;
            // Listeners are removed through the binding's own references because the activity's
            // fields were nulled above. This releases the anonymous listeners, which hold the
            // activity.
            binding.rlMaintenanceTypeView.setOnClickListener(null);
            binding.rlMaintenanceTypeView = null;
            binding.rlMaintenancePaymentWayView.setOnClickListener(null);
            binding.rlMaintenancePaymentWayView = null;
            binding.rlMaintenancePublicUnitView.setOnClickListener(null);
            binding.rlMaintenancePublicUnitView = null;
            binding.rlMaintenancePaymentCycleView.setOnClickListener(null);
            binding.rlMaintenancePaymentCycleView = null;
            binding.btnSaveMeterView.setOnClickListener(null);
            binding.btnSaveMeterView = null;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs at class load, before any instance can call unbind.
        initStaticParts();
    }
}
