/*
 * Binds the bill fragment's form fields, maintenance list and save and submit buttons from a given
 * root view into the fragment's fields. It also wires three views to the fragment's onViewClicked.
 * Each clickable view is kept in this binding as well, so unbind can detach its listener. Unbind
 * builds a join point from the static part prepared at class load and passes it to TraceAspect's
 * around advice. The clearing steps are in unbindBody, which nulls the fragment's fields and then
 * removes the listeners; unbinding twice throws.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewAddHireLifeBillFragment_ViewBinding implements Unbinder {
  /**
   * Created in the static initializer; every unbind reads it, so it must be set before the first
   * unbind.
   */
  private static JoinPoint.StaticPart joinPointStatic = null;

  /**
   * Non-null while bound; unbindBody clears it first, so a repeated unbind is detected.
   */
  private NewAddHireLifeBillFragment target;

  /**
   * Held only so unbindBody can remove the click listener; the fragment's own llAddMaintenance
   * field is cleared separately.
   */
  private View addMaintenanceView;

  private View saveMeterListView;

  private View submitMeterListView;

  static {
    initJoinPointSignature();
  }

  private static void initJoinPointSignature() {
    Factory factory = new Factory("NewAddHireLifeBillFragment_ViewBinding.java", NewAddHireLifeBillFragment_ViewBinding.class);
    joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment_ViewBinding", "", "", "", "void"), 75);
  }

  /**
   * The caller supplies the root view, and every ID must be found under it or construction throws
   * an IllegalStateException naming the field.
   */
  public NewAddHireLifeBillFragment_ViewBinding(final NewAddHireLifeBillFragment target,
      View source) {
    this.target = target;

    target.etHouseCodeItem = Utils.findRequiredViewAsType(source, R.id.et_hire_house_code, "field 'etHouseCodeItem'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.et_room_code, "field 'addressText'", TextView.class);
    target.tvAddressItem = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_item, "field 'tvAddressItem'", TextView.class);
    target.tvHandoverDate = Utils.findRequiredViewAsType(source, R.id.tv_hire_handover_date, "field 'tvHandoverDate'", TextView.class);
    target.rlHandoverDate = Utils.findRequiredViewAsType(source, R.id.rl_hire_handover_date, "field 'rlHandoverDate'", RelativeLayout.class);
    target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
    View view;
    // The view is found untyped first, so the same View can be cast for the field, given a
    // listener and stored here; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ll_item_type, "field 'llAddMaintenance' and method 'onViewClicked'");
    target.llAddMaintenance = Utils.castView(view, R.id.ll_item_type, "field 'llAddMaintenance'", LinearLayout.class);
    addMaintenanceView = view;
    // The debouncing listener drops a click that follows another accepted click too quickly, so a
    // double tap does not call the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, so the clicked view is passed through for the
        // fragment to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.lvMaintenanceList = Utils.findRequiredViewAsType(source, R.id.lv_maintenance_list, "field 'lvMaintenanceList'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.save_meter_list_btn, "field 'saveMeterList' and method 'onViewClicked'");
    target.saveMeterList = Utils.castView(view, R.id.save_meter_list_btn, "field 'saveMeterList'", Button.class);
    saveMeterListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_meter_list_btn, "field 'submitMeterList' and method 'onViewClicked'");
    target.submitMeterList = Utils.castView(view, R.id.submit_meter_list_btn, "field 'submitMeterList'", Button.class);
    submitMeterListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saveAndSubmit = Utils.findRequiredViewAsType(source, R.id.ll_save_submit, "field 'saveAndSubmit'", LinearLayout.class);
  }

  /**
   * Clears the binding once; the target is detached before its fields are nulled.
   */
  static final void unbindBody(NewAddHireLifeBillFragment_ViewBinding htmlBindings, JoinPoint joinPoint) {
    NewAddHireLifeBillFragment target = htmlBindings.target;

    // A second unbind finds the target already null and fails here, before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    htmlBindings.target = null;

    target.etHouseCodeItem = null;
    target.addressText = null;
    target.tvAddressItem = null;
    target.tvHandoverDate = null;
    target.rlHandoverDate = null;
    target.tvAddTitle = null;
    target.llAddMaintenance = null;
    target.lvMaintenanceList = null;
    target.saveMeterList = null;
    target.submitMeterList = null;
    target.saveAndSubmit = null;

    // The fragment's fields are already null, but the views remain reachable through this
    // binding's own references, so their listeners can still be removed.
    htmlBindings.addMaintenanceView.setOnClickListener(null);
    htmlBindings.addMaintenanceView = null;
    htmlBindings.saveMeterListView.setOnClickListener(null);
    htmlBindings.saveMeterListView = null;
    htmlBindings.submitMeterListView.setOnClickListener(null);
    htmlBindings.submitMeterListView = null;
  }

  // Runs the unbind body through the aspect's around advice.
  @Override
  public void unbind() {
    try {
      // This binding is both the current object and the target of the join point.
      JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, joinPoint};
      // Packs this binding and the join point as the closure's arguments and hands the closure to
      // the aspect's around advice.
      aspect.around(new HireBillBindingCall(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable, checked or not, leaves unbind unchanged rather than wrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast a no-op at run time, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
