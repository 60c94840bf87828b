/*
 * Binds the activity's title bar, content container, filter list and pop-up layout from a root
 * view into the activity's fields, and clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the root. unbind does not clear the fields itself:
 * it builds a join point from the static part prepared at class load and passes it, with this
 * binding, to TraceAspect's around advice. The clearing steps are in unbindBody, and a second
 * unbind throws.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HireMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Built once in the static initializer and reused by every unbind call to describe the unbind
   * method's execution.
   */
  private static JoinPoint.StaticPart joinPointStatic = null;
  /**
   * Set by the constructor and nulled by unbindBody; null means the bindings are already cleared.
   */
  private HireMaintenanceActivity target;

  static {
    // Runs at class load, so joinPointStatic is set before any unbind can read it.
    initJoinPointSignature();
  }

  private static void initJoinPointSignature() {
    Factory factory = new Factory("HireMaintenanceActivity_ViewBinding.java", HireMaintenanceActivity_ViewBinding.class);
    // Describes the execution of a public, no-argument void method named unbind on this class.
    joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.hire.HireMaintenanceActivity_ViewBinding", "", "", "", "void"), 43);
  }

  public HireMaintenanceActivity_ViewBinding(HireMaintenanceActivity target) {
    // Every bound ID must exist somewhere in the activity's view tree, or construction fails.
    this(target, target.getWindow().getDecorView());
  }

  public HireMaintenanceActivity_ViewBinding(HireMaintenanceActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the ID is missing or the
    // view has another type.
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'leftButton'", ImageView.class);
    target.middleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'middleTitle'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'rightButton'", ImageView.class);
    target.rlRootTitle = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlRootTitle'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'typeList'", ListView.class);
    target.popView = Utils.findRequiredViewAsType(source, R.id.head_more_ll, "field 'popView'", LinearLayout.class);
  }

  /**
   * Detaching the target before nulling its fields means any later call sees null and throws.
   */
  static final void unbindBody(HireMaintenanceActivity_ViewBinding htmlBindings, JoinPoint joinPoint) {
    HireMaintenanceActivity target = htmlBindings.target;

    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    htmlBindings.target = null;

    target.leftButton = null;
    target.middleTitle = null;
    target.rightButton = null;
    target.rlRootTitle = null;
    target.container = null;
    target.typeList = null;
    target.popView = null;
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
      aspect.around(new HireActivityUnbindClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable, checked or not, leaves unbind unchanged rather than wrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is; the return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
