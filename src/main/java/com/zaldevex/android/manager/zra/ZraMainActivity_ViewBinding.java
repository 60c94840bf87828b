/*
 * Butter Knife view binding for ZraMainActivity. The constructors look up fourteen required views
 * by id and assign them to the activity's fields, and clearBindings nulls those fields again,
 * refusing to run a second time. unbind routes through TraceAspect's around advice, using a join
 * point built from the shared unbindStaticPart.
 */
package com.zaldevex.android.manager.zra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZraMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by clearBindings; a null value marks the bindings as
   * already released.
   */
  private ZraMainActivity target;

  public ZraMainActivity_ViewBinding(ZraMainActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; a missing id
    // makes findRequiredViewAsType throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZraMainActivity_ViewBinding(ZraMainActivity target, View source) {
    this.target = target;

    // Each lookup is required and cast to the given class; the quoted description only appears in
    // the error raised when the view is missing or of another type.
    target.mRevisionContentFrame = Utils.findRequiredViewAsType(source, R.id.revision_content_frame, "field 'mRevisionContentFrame'", FrameLayout.class);
    target.mIvNetChange = Utils.findRequiredViewAsType(source, R.id.iv_net_change, "field 'mIvNetChange'", ImageView.class);
    target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_radio_group, "field 'mainTabRadioGroup'", RadioGroup.class);
    target.tab_main = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tab_main'", RadioButton.class);
    target.tab_data_board = Utils.findRequiredViewAsType(source, R.id.tab_data_board, "field 'tab_data_board'", RadioButton.class);
    target.tab_zryu_manage = Utils.findRequiredViewAsType(source, R.id.tab_zryu_manage, "field 'tab_zryu_manage'", RadioButton.class);
    target.tab_dealt_with = Utils.findRequiredViewAsType(source, R.id.tab_dealt_with, "field 'tab_dealt_with'", RadioButton.class);
    target.tab_management = Utils.findRequiredViewAsType(source, R.id.tab_management, "field 'tab_management'", RadioButton.class);
    target.tab_tools = Utils.findRequiredViewAsType(source, R.id.tab_tools, "field 'tab_tools'", RadioButton.class);
    target.tab_chat = Utils.findRequiredViewAsType(source, R.id.tab_chat, "field 'tab_chat'", RadioButton.class);
    target.tab_my = Utils.findRequiredViewAsType(source, R.id.tab_my, "field 'tab_my'", RadioButton.class);
    target.tvDealtNum = Utils.findRequiredViewAsType(source, R.id.tv_dealt_num, "field 'tvDealtNum'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.iv_lock_shortcut = Utils.findRequiredViewAsType(source, R.id.iv_lock_shortcut, "field 'iv_lock_shortcut'", ImageView.class);
  }

  static final void clearBindings(ZraMainActivity_ViewBinding targetClass, org.aspectj.lang.JoinPoint joinPoint) {
    ZraMainActivity target = targetClass.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetClass.target = null;

    target.mRevisionContentFrame = null;
    target.mIvNetChange = null;
    target.mainTabRadioGroup = null;
    target.tab_main = null;
    target.tab_data_board = null;
    target.tab_zryu_manage = null;
    target.tab_dealt_with = null;
    target.tab_management = null;
    target.tab_tools = null;
    target.tab_chat = null;
    target.tab_my = null;
    target.tvDealtNum = null;
    target.tv_message_count = null;
    target.iv_lock_shortcut = null;
  }

  @Override
  public void unbind() {
    try {
      // Builds a method-execution join point for this call and hands TraceAspect's around advice a
      // closure holding this binding and that join point; the value given to
      // linkClosureAndJoinPoint is forwarded as is.
      org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
      TraceAspect.aspectOf().around(new ZraMainActivityBindingCallA(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any Throwable from the advice, checked ones included, leaves unbind unchanged, with no
      // throws clause needed.
      throw rethrow(throwable);
    }
  }
   static {
    // Runs at class load, so unbindStaticPart exists before the first unbind builds its join
    // point.
    initStaticParts();
  }
   private static org.aspectj.lang.JoinPoint.StaticPart unbindStaticPart;
   private static void initStaticParts() {
    Factory factory = new Factory("ZraMainActivity_ViewBinding.java", ZraMainActivity_ViewBinding.class);
    // Created once and shared by every unbind call; the signature names unbind on this class with
    // no parameters and a void return.
    unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.zra.ZraMainActivity_ViewBinding", "", "", "", "void"), 49);
  }

  // Rethrows a throwable from the around advice without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
