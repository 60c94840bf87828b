/*
 * Binds a HandoverInActivity's title bar, three radio buttons, radio group and content frame to
 * its fields by view id, and clears them again on unbind. The constructor fills the fields. unbind
 * builds a join point and hands TraceAspect's around advice a closure whose state, this binding
 * then the join point, matches the parameters of releaseBindings. The static part describing
 * unbind is set during class initialization, so it exists before any unbind call.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HandoverInActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by releaseBindings; a null value marks the bindings as
   * already released.
   */
  private HandoverInActivity target;

  /**
   * This initializer sets null first, and the static block at the end of the class then fills the
   * field. That block must stay below this declaration, or the null would overwrite the value.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  private static void ajc$preClinit() {
    Factory factory = new Factory("HandoverInActivity_ViewBinding.java",
        HandoverInActivity_ViewBinding.class);

    ajc$tjp_0 = factory. makeSJP("method-execution", factory. makeMethodSig("1", "unbind",
            "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity_ViewBinding",
            "", "", "",
            "void"), 40);
  }

  public HandoverInActivity_ViewBinding(HandoverInActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in its
    // window or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HandoverInActivity_ViewBinding(HandoverInActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitles'", ReformCommonTitles.class);
    target.radio0 = Utils.findRequiredViewAsType(source, R.id.rb_in_0, "field 'radio0'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.rb_in_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.rb_in_2, "field 'radio2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
  }

  static final void releaseBindings(HandoverInActivity_ViewBinding target, JoinPoint ajc$this) {
    HandoverInActivity target_ = target.target;
    // A second release fails here, because target is cleared before the fields are.
    if (target_ == null) throw new IllegalStateException("Bindings already cleared.");
    target.target = null;

    // Nulling the fields leaves the activity holding none of the bound views.
    target_.commonTitles = null;
    target_.radio0 = null;
    target_.radio1 = null;
    target_.radio2 = null;
    target_.radiogroup = null;
    target_.contentFrame = null;
  }

  @Override
  public void unbind() {
    try {
      // The join point uses this binding as both the executing object and the target.
      JoinPoint ajc$tjp_0 = Factory.makeJP(HandoverInActivity_ViewBinding.ajc$tjp_0,this,this);
      TraceAspect aspectOf = TraceAspect.aspectOf();

      Object[] args = new Object[] {this, ajc$tjp_0};
      aspectOf.around(new HandoverInBindingVoidAdvice(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any Throwable from the advice or closure passes through rethrow unwrapped.
      throw rethrow(throwable);
    }
  }

  /** Rethrows any throwable unchecked, without wrapping it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased type variable is never checked, so the original throwable propagates
    // as is, checked or not.
    throw (T) thrown;
  }

  static
  {
    // Runs after the null initializer of ajc$tjp_0, so the static part is in place once the class
    // is ready.
    ajc$preClinit();
  }
}
