/*
 * Binds the screen's views to the activity's fields and wires its add and submit views to
 * onViewClicked, then undoes both in unbind. The constructor looks each view up under the given
 * root and fails if one is missing, so it has to run after the layout is set. unbind goes through
 * TraceAspect.around with a JoinPoint, like the activity's methods, and unbindBody holds its
 * steps.
 */
package com.zaldevex.android.manager.maintenance.check;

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
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckMaintenanceMeterActivity_ViewBinding implements Unbinder {
  /**
   * static Joinpoint
   */
  private static JoinPoint.StaticPart unbindPoint = null;

  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private CheckMaintenanceMeterActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131367032;

  private View view2131371260;

  static {
    initJoinPoints();
  }

  /**
   * Initialize all the JoinPoints
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("CheckMaintenanceMeterActivity_ViewBinding.java",  CheckMaintenanceMeterActivity_ViewBinding.class);
    unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind","com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity_ViewBinding", "", "", "", "void"), 64);
  }

  public CheckMaintenanceMeterActivity_ViewBinding(CheckMaintenanceMeterActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CheckMaintenanceMeterActivity_ViewBinding(final CheckMaintenanceMeterActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
    target.tvMaintenanceHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_house_number, "field 'tvMaintenanceHouseNumber'", TextView.class);
    target.tvMaintenanceAddress = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_address, "field 'tvMaintenanceAddress'", TextView.class);
    target.nslvMaintenanceList = Utils.findRequiredViewAsType(source, R.id.nslv_maintenance_list, "field 'nslvMaintenanceList'", NoScrollListview.class);
    // The view is looked up once, cast for the field and remembered for unbind; its listener
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add_update_maintenance, "field 'llAddUpdateMaintenance' and method 'onViewClicked'");
    target.llAddUpdateMaintenance = Utils.castView(view, R.id.ll_add_update_maintenance, "field 'llAddUpdateMaintenance'", LinearLayout.class);
    view2131367032 = view;
    // DebouncingOnClickListener passes clicks on to doClick and drops ones that arrive too soon
    // after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_and_submit, "field 'saveAndSubmit' and method 'onViewClicked'");
    target.saveAndSubmit = Utils.castView(view, R.id.save_and_submit, "field 'saveAndSubmit'", Button.class);
    view2131371260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  static final void unbindBody(CheckMaintenanceMeterActivity_ViewBinding binding, JoinPoint point) {
    CheckMaintenanceMeterActivity target = binding.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a failure further down still leaves the
    // binding marked as released.
    binding.target = null;

    target.commonTitles = null;
    target.tvMaintenanceHouseNumber = null;
    target.tvMaintenanceAddress = null;
    target.nslvMaintenanceList = null;
    target.llAddUpdateMaintenance = null;
    target.saveAndSubmit = null;

    // Listeners are removed before the views are dropped, since each listener holds the activity
    // through target.
    binding.view2131367032.setOnClickListener(null);
    binding.view2131367032 = null;
    binding.view2131371260.setOnClickListener(null);
    binding.view2131371260 = null;
  }

  @Override
  public void unbind() {
    try {
      JoinPoint point = Factory.makeJP(unbindPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] state = {this, point};
      aspect.around(new MeterBindingAProceed(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the aspect without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
