/*
 * Holds typed references to the views of the quick-feedback layout and provides the static inflate
 * and bind factories that create them. Each public factory builds an AspectJ join point for its
 * own call, packs its arguments plus that join point into an array and hands them, wrapped in a
 * closure, to ExecutionAspect's around advice. The package-private static methods below take those
 * same arguments in the same order, with the join point last, and hold the inflate and bind logic.
 * The join-point descriptors are built once in the static initializer, so they exist before any
 * factory runs. Overloads without a component fetch the default component and forward to the
 * deprecated component overloads, which reach ViewDataBinding.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.zaldevex.ExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *  快捷反馈
 */
public abstract class ActivityQuickFeedBackBinding extends ViewDataBinding {
  /**
   * Each of these six static descriptors describes one public factory's signature; they stay null
   * until initPointcuts runs from the static block, and Factory.makeJP receives the matching one
   * on every call.
   */
  private static JoinPoint.StaticPart inflateAttachJoinPoint = null;

  private static JoinPoint.StaticPart inflateComponentAttachJoinPoint = null;

  private static JoinPoint.StaticPart inflateInflaterJoinPoint = null;

  private static JoinPoint.StaticPart inflateWithComponentJoinPoint = null;

  private static JoinPoint.StaticPart bindViewJoinPoint = null;

  private static JoinPoint.StaticPart bindWithComponentJoinPoint = null;

  public final TextView contactText;

  public final TextView feedbackText;

  public final ConstraintLayout contentContainer;

  public final ConstraintLayout footerContainer;

  public final CommonTitleView titleView;

  public final ImageView iconImage;

  public final TextView optionOneText;

  public final TextView optionTwoText;

  public final TextView optionThreeText;

  public final TextView optionFourText;

  public final TextView optionFiveText;

  public final TextView optionSixText;

  public final TextView optionSevenText;

  public final View dividerTop;

  public final View dividerBottom;

  static {
    // Static initializers run in textual order, so this block runs after the six "= null" field
    // initializers above; if it were placed above those declarations, they would reset the
    // descriptors to null after initPointcuts filled them.
    initPointcuts();
  }

  /**
   * Stores each view passed in into its matching public field; _localFieldCount sizes
   * ViewDataBinding's observed-field table, and the subclass passes 0. The parameter top becomes
   * dividerTop and bottom becomes dividerBottom. Callers must pass views in exactly this order,
   * because many arguments share the TextView type and a swap would still compile.
   */
  protected ActivityQuickFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactText, TextView feedbackText,
      ConstraintLayout contentContainer, ConstraintLayout footerContainer,
      CommonTitleView commonTitleView, ImageView iconImage,
      TextView optionOneText, TextView optionTwoText, TextView optionThreeText,
      TextView optionFourText, TextView optionFiveText, TextView optionSixText,
      TextView optionSevenText, View top, View bottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactText = contactText;
    this.feedbackText = feedbackText;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.titleView = commonTitleView;
    this.iconImage = iconImage;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.optionFourText = optionFourText;
    this.optionFiveText = optionFiveText;
    this.optionSixText = optionSixText;
    this.optionSevenText = optionSevenText;
    this.dividerTop = top;
    this.dividerBottom = bottom;
  }

  // Each public entry point runs its body through the aspect's around advice.
  public static ActivityQuickFeedBackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // attachToRoot is boxed with Conversions.booleanObject because the join point's argument
      // list and the closure's array both hold Objects.
      JoinPoint joinPoint = Factory.makeJP(inflateAttachJoinPoint, null, null,
          new Object[]{inflater, root, Conversions.booleanObject(attachToRoot)});
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      // The order (inflater, root, attachToRoot, joinPoint) lines up with inflateDefault's
      // parameter list, trailing JoinPoint included, so changing one without the other misaligns
      // them.
      Object[] args = {inflater, root, Conversions.booleanObject(attachToRoot), joinPoint};
      // The advice returns an Object that is cast back here; a ClassCastException would surface at
      // this line if it returned anything other than this binding type.
      return (ActivityQuickFeedBackBinding) aspect.around(
          new InflateWithRootClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      // Throwables from makeJP or the advice leave unchanged rather than wrapped; the throw
      // keyword only satisfies the compiler, since sneakyThrow never returns.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * inflateDefault forwards to this overload with the default component, so that path passes
   * through the advice a second time here.
   */
  @Deprecated
  public static ActivityQuickFeedBackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    try {
      JoinPoint joinPoint = Factory.makeJP(inflateComponentAttachJoinPoint, null, null,
          new Object[]{inflater, root, Conversions.booleanObject(attachToRoot), component});
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {inflater, root, Conversions.booleanObject(attachToRoot), component, joinPoint};
      return (ActivityQuickFeedBackBinding) aspect.around(
          new InflateWithRootComponentClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The args hold only the inflater and join point, lining up with inflateDefaultComponent's
   * parameters; no parent view is involved.
   */
  public static ActivityQuickFeedBackBinding inflate(LayoutInflater inflater) {
    try {
      JoinPoint joinPoint = Factory.makeJP(inflateInflaterJoinPoint, null, null, inflater);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {inflater, joinPoint};
      return (ActivityQuickFeedBackBinding) aspect.around(
          new InflateDefaultClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * inflateDefaultComponent forwards here with DataBindingUtil.getDefaultComponent(), so that path
   * enters the advice again.
   */
  @Deprecated
  public static ActivityQuickFeedBackBinding inflate(LayoutInflater inflater,
      Object component) {
    try {
      JoinPoint joinPoint = Factory.makeJP(inflateWithComponentJoinPoint, null, null, inflater, component);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {inflater, component, joinPoint};
      return (ActivityQuickFeedBackBinding) aspect.around(
          new InflateWithComponentClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Wraps a view that has already been inflated; bindDefault forwards to the two-argument bind,
   * which goes through the advice again.
   */
  public static ActivityQuickFeedBackBinding bind(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(bindViewJoinPoint, null, null, view);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {view, joinPoint};
      return (ActivityQuickFeedBackBinding) aspect.around(
          new BindDefaultClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityQuickFeedBackBinding bind(View view, Object component) {
    try {
      JoinPoint joinPoint = Factory.makeJP(bindWithComponentJoinPoint, null, null, view, component);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] args = {view, component, joinPoint};
      return (ActivityQuickFeedBackBinding) aspect.around(
          new BindWithComponentClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Creates one Factory tied to this class and one method-execution static part per public
   * factory; each signature string lists parameter types and names separated by colons, which must
   * stay in step with the overload's real parameters for the join point to report them correctly.
   */
  private static void initPointcuts() {
    Factory factory = new Factory("ActivityQuickFeedBackBinding.java", ActivityQuickFeedBackBinding.class);
    inflateAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding"), 91);
    inflateComponentAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding"), 105);
    inflateInflaterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding", "android.view.LayoutInflater", "inflater", "", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding"), 110);
    inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding"), 124);
    bindViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding", "android.view.View", "view", "", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding"), 128);
    bindWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding", "android.view.View:java.lang.Object", "view:component", "", "com.zaldevex.android.manager.databinding.ActivityQuickFeedBackBinding"), 140);
  }

  /**
   * Substitutes DataBindingUtil.getDefaultComponent() and calls the public four-argument inflate,
   * which builds its own join point.
   */
  static final ActivityQuickFeedBackBinding inflateDefault(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, JoinPoint ajc$this_static_part) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_quick_feed_back through ViewDataBinding.inflateInternal into root,
   * adding the view to root only when attachToRoot is true; the returned ViewDataBinding is cast
   * to this type.
   */
  static final ActivityQuickFeedBackBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component,
      JoinPoint ajc$this_static_part) {
    return (ActivityQuickFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_feed_back, root, attachToRoot, component);
  }

  /**
   * Fetches the default component and forwards to the public two-argument inflate.
   */
  static final ActivityQuickFeedBackBinding inflateDefaultComponent(LayoutInflater inflater,
      JoinPoint ajc$this_static_part) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  static final ActivityQuickFeedBackBinding inflateWithComponentNoRoot(LayoutInflater inflater,
      Object component, JoinPoint ajc$this_static_part) {
    // A null parent and false mean the layout is inflated without a parent, so the caller must add
    // the returned root view to a hierarchy itself.
    return (ActivityQuickFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_feed_back, null, false, component);
  }

  static final ActivityQuickFeedBackBinding bindDefault(View view, JoinPoint ajc$this_static_part) {
    // Fetches the default component and forwards to the public two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  static final ActivityQuickFeedBackBinding bindWithComponent(View view, Object component,
      JoinPoint ajc$this_static_part) {
    // Calls ViewDataBinding's static bind(component, view, layoutId), which builds the binding for
    // an existing view of this layout.
    return (ActivityQuickFeedBackBinding)bind(component, view, R.layout.activity_quick_feed_back);
  }

  // Rethrows a checked throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, and the cast is erased at runtime, so
    // the original throwable, checked or not, is thrown as is.
    throw (T) thrown;
  }
}
