/*
 * Binds a MaintenanceFragment's list and save button by view id from a root view the caller
 * supplies, sends the button's clicks to onViewClicked, and releases both on unbind. Only the
 * two-argument constructor exists, so the fragment must pass its inflated view. Release goes
 * through TraceAspect's around advice, with a closure holding this binding and a fresh join point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MaintenanceFragment_ViewBinding implements Unbinder {
  private MaintenanceFragment target;

  /**
   * Holds the save button's view so that its listener, which captures the fragment, can be
   * removed.
   */
  private View saveView;

  /**
   * Assigned once when the class initializes, before any unbind call can read it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  private static void ajc$preClinit() {
    Factory factory = new Factory("MaintenanceFragment_ViewBinding.java",
        MaintenanceFragment_ViewBinding.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind",
            "com.zaldevex.android.manager.handover.inhandover.MaintenanceFragment_ViewBinding",
            "", "", "",
            "void"), 41);
  }

  public MaintenanceFragment_ViewBinding(final MaintenanceFragment target, View source) {
    this.target = target;
    // Throws, naming lvMaintenance, if lv_maintenance is missing or is not a ListView.
    target.lvMaintenance = Utils.findRequiredViewAsType(source, R.id.lv_maintenance, "field 'lvMaintenance'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save_maintenance, "field 'btnSaveMaintenance' and method 'onViewClicked'");
    target.btnSaveMaintenance = Utils.castView(view,R.id.btn_save_maintenance, "field 'btnSaveMaintenance'", Button.class);
    saveView = view;
    // Repeated quick taps on save collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  static final void releaseBindings(MaintenanceFragment_ViewBinding target, JoinPoint ajc$this) {
    MaintenanceFragment target_ = target.target;
    if (target_ == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second release is rejected by the check above.
    target.target = null;

    target_.lvMaintenance = null;
    target_.btnSaveMaintenance = null;


    // Detach before nulling saveView, or the listener could no longer be reached.
    target.saveView.setOnClickListener(null);
    target.saveView = null;
  }

  @Override
  public void unbind() {
    try {
      JoinPoint ajc$tjp_0 = Factory.makeJP(MaintenanceFragment_ViewBinding.ajc$tjp_0,this,this);
      TraceAspect aspectOf = TraceAspect.aspectOf();

      Object[] args = new Object[] {this, ajc$tjp_0};
      // The closure state is this binding followed by the join point.
      aspectOf.around(new MaintenanceFragmentViewBindingBind(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Rethrows any throwable unchecked, without wrapping it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast leaves the throwable unchanged, checked or not.
    throw (T) thrown;
  }

  static
  {
    ajc$preClinit();
  }
}
