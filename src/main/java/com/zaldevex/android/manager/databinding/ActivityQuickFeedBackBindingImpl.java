/*
 * Concrete binding for the quick-feedback layout: it maps the inflated views onto the parent's
 * fields and tracks pending rebinds through a single dirty-flag word guarded by the binding's own
 * monitor. Its public and protected overrides each build a join point and route their arguments
 * through ExecutionAspect's around advice. The package-private static methods below, taking the
 * instance first and the join point last, hold the behaviour. No view is written during
 * executeBindings; it only clears the dirty flags.
 */
package com.zaldevex.android.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.zaldevex.ExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 快捷反馈
 */
public class ActivityQuickFeedBackBindingImpl extends ActivityQuickFeedBackBinding {
  /**
   * Static descriptors for the five overrides, filled by initPointcuts from the static block and
   * passed to Factory.makeJP on each call.
   */
  private static JoinPoint.StaticPart invalidateAllJoinPoint = null;

  private static JoinPoint.StaticPart hasPendingJoinPoint = null;

  private static JoinPoint.StaticPart setVariableJoinPoint = null;

  private static JoinPoint.StaticPart onFieldChangeJoinPoint = null;

  private static JoinPoint.StaticPart executeBindingsJoinPoint = null;

  /**
   * Null, so mapBindings treats no child as an included layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so every bit is set and hasDirtyFlags reports pending work before the
   * constructor's invalidateAll. After construction, each read or write happens under synchronized
   * on the instance.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  static {
    initPointcuts();
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 15, one for each of the fifteen views the parent exposes; with the
    // root at 0 they fill the 16 slots requested from mapBindings.
    sViewsWithIds.put(R.id.divider_bottom, 1);
    sViewsWithIds.put(R.id.title_view_2, 2);
    sViewsWithIds.put(R.id.icon_image_3, 3);
    sViewsWithIds.put(R.id.title_text_9, 4);
    sViewsWithIds.put(R.id.emty_msg_text, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
    sViewsWithIds.put(R.id.option_seven_text, 7);
    sViewsWithIds.put(R.id.content_container_2, 8);
    sViewsWithIds.put(R.id.option_two_text, 9);
    sViewsWithIds.put(R.id.option_four_text, 10);
    sViewsWithIds.put(R.id.feedback_text, 11);
    sViewsWithIds.put(R.id.footer_container, 12);
    sViewsWithIds.put(R.id.option_three_text, 13);
    sViewsWithIds.put(R.id.option_five_text, 14);
    sViewsWithIds.put(R.id.contact_text, 15);
  }

  private static void initPointcuts() {
    Factory factory = new Factory("ActivityQuickFeedBackBindingImpl.java", ActivityQuickFeedBackBindingImpl.class);
    invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBindingImpl", "", "", "", "void"), 71);
    hasPendingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBindingImpl", "", "", "", "boolean"), 79);
    setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 89);
    onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 95);
    executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBindingImpl", "", "", "", "void"), 102);
  }

  public ActivityQuickFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root hierarchy once and returns a 16-element array indexed as in
    // sViewsWithIds; the private constructor then unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityQuickFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional casts hand each slot to the parent: slot 15 (R.id.contact_text) becomes
    // contactText, slot 5 (R.id.emty_msg_text) becomes optionOneText, slot 4 (R.id.title_text_9)
    // becomes optionSixText, slot 6 becomes dividerTop and slot 1 dividerBottom. A wrong index
    // still compiles but throws ClassCastException if the view type differs, or silently wires the
    // wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[12]
        , (CommonTitleView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (View) bindings[6]
        , (View) bindings[1]
        );
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on root so it can
    // be found from that view later.
    mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, so the rebind it requests never sees unset views.
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 1 rather than OR-ing in a bit, then calls requestRebind outside the
   * lock so scheduling does not happen while this binding's monitor is held.
   */
  static final void markDirty(ActivityQuickFeedBackBindingImpl ajc$this,
      JoinPoint ajc$this_static_part) {
    synchronized(ajc$this) {
      ajc$this.mDirtyFlags = 0x1L;
    }
    ajc$this.requestRebind();
  }

  // Each override runs its body through the aspect's around advice.
  @Override
  public void invalidateAll() {
    try {
      JoinPoint joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {this, joinPoint};
      aspect.around(new QuickFeedBackVoidClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Returns true for any nonzero flags, including the initial -1; the lock keeps this read
   * consistent with markDirty and executeBindings.
   */
  static final boolean hasDirtyFlags(ActivityQuickFeedBackBindingImpl ajc$this,
                                     JoinPoint ajc$this_static_part) {
    synchronized(ajc$this) {
      if (ajc$this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    try {
      JoinPoint joinPoint = Factory.makeJP(hasPendingJoinPoint, this, this);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {this, joinPoint};
      // The advice returns an Object, which Conversions.booleanValue unboxes.
      return Conversions.booleanValue(aspect.around(
          new QuickFeedBackBooleanClosure(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    try {
      // variableId is boxed for both the join point and the closure array, with the instance first
      // in the array.
      JoinPoint joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {this, Conversions.intObject(variableId), variable, joinPoint};
      return Conversions.booleanValue(aspect.around(
          new QuickFeedBackBooleanIntClosure(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Three arguments exceed the varargs makeJP forms used elsewhere, so they go in an explicit
      // Object array.
      JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
          new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(aspect.around(
          new QuickFeedBackBooleanIntIntClosure(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  protected void executeBindings() {
    try {
      JoinPoint joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {this, joinPoint};
      aspect.around(new QuickFeedBackVoidDismissClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Reads and clears the flags in one locked step, so a concurrent markDirty either lands before
   * the read or leaves the flags set for the next pass.
   */
  static final void executeBindings(ActivityQuickFeedBackBindingImpl ajc$this,
      JoinPoint ajc$this_static_part) {
    long dirtyFlags = 0;
    synchronized(ajc$this) {
      dirtyFlags = ajc$this.mDirtyFlags;
      ajc$this.mDirtyFlags = 0;
    }
  }

  /**
   * Reports no change for any field, consistent with a binding constructed with zero local fields.
   */
  static final boolean onFieldChangeDefault(ActivityQuickFeedBackBindingImpl ajc$this,
                                            int localFieldId, Object object, int fieldId, JoinPoint ajc$this_static_part) {
    return false;
  }

  /**
   * Ignores both arguments and returns true for every variableId.
   */
  static final boolean setVariableDefault(ActivityQuickFeedBackBindingImpl ajc$this,
                                          int variableId, Object variable, JoinPoint ajc$this_static_part) {
    return true;
  }

  // Rethrows a checked throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, and the erased cast lets the original
    // throwable propagate unchanged.
    throw (T) thrown;
  }
}
