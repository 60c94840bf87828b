/*
 * Exposes the views of the hire_activity_gain_level_parameter_modify layout as typed, non-null
 * public fields, including two EditText inputs, a RecyclerView and three containers. Static
 * inflate and bind methods return an instance of this type. ViewDataBinding inflates or looks up
 * the layout and builds the concrete subclass, which finds the views by id and passes them to the
 * protected constructor to store. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Abstract, with final fields assigned once in the constructor, so a binding's view references
 * never change after construction.
 */
public abstract class HireActivityGainLevelParameterModifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final ZOTextView itemTextOne;

  @NonNull
  public final ZOTextView itemTextThree;

  @NonNull
  public final ZOTextView itemTextTwo;

  @NonNull
  public final TextView labelTextFour;

  @NonNull
  public final TextView labelTextOne;

  @NonNull
  public final TextView labelTextThree;

  @NonNull
  public final TextView labelTextTwo;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView secondaryLabelFour;

  @NonNull
  public final TextView secondaryLabelOne;

  @NonNull
  public final TextView secondaryLabelThree;

  @NonNull
  public final TextView secondaryLabelTwo;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final ZOTextView unitTextFive;

  @NonNull
  public final ZOTextView unitTextFour;

  /**
   * The parameter order is titleView, the two inputs, contentLayout, constraintContainer,
   * relativeContainer and recyclerList, then labels, units and items interleaved. This differs
   * from the alphabetical field order. A subclass passes views by position, so swapping two
   * parameters of the same type here, such as two TextViews, compiles but wires fields to the
   * wrong views.
   */
  protected HireActivityGainLevelParameterModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, EditText firstInput, EditText secondInput,
      LinearLayout contentLayout, ConstraintLayout constraintContainer,
      RelativeLayout relativeContainer, RecyclerView recyclerList, TextView labelTextOne,
      TextView labelTextTwo, TextView labelTextThree, TextView labelTextFour, ZOTextView unitTextFive,
      ZOTextView unitTextFour, ZOTextView itemTextOne, TextView secondaryLabelOne,
      TextView secondaryLabelTwo, ZOTextView itemTextTwo, ZOTextView itemTextThree,
      TextView secondaryLabelThree, TextView secondaryLabelFour) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; a subclass that
    // passes 0 gets no field change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.contentLayout = contentLayout;
    this.firstInput = firstInput;
    this.itemTextOne = itemTextOne;
    this.itemTextThree = itemTextThree;
    this.itemTextTwo = itemTextTwo;
    this.labelTextFour = labelTextFour;
    this.labelTextOne = labelTextOne;
    this.labelTextThree = labelTextThree;
    this.labelTextTwo = labelTextTwo;
    this.relativeContainer = relativeContainer;
    this.recyclerList = recyclerList;
    this.secondInput = secondInput;
    this.secondaryLabelFour = secondaryLabelFour;
    this.secondaryLabelOne = secondaryLabelOne;
    this.secondaryLabelThree = secondaryLabelThree;
    this.secondaryLabelTwo = secondaryLabelTwo;
    this.titleView = titleView;
    this.unitTextFive = unitTextFive;
    this.unitTextFour = unitTextFour;
  }

  @NonNull
  public static HireActivityGainLevelParameterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null parent still supplies layout
    // params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainLevelParameterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding for its root view, typed through the
    // type argument.
    return ViewDataBinding.<HireActivityGainLevelParameterModifyBinding>inflateInternal(inflater, R.layout.hire_activity_gain_level_parameter_modify, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityGainLevelParameterModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainLevelParameterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout params from a
    // container and is left detached for the caller to add.
    return ViewDataBinding.<HireActivityGainLevelParameterModifyBinding>inflateInternal(inflater, R.layout.hire_activity_gain_level_parameter_modify, null, false, component);
  }

  public static HireActivityGainLevelParameterModifyBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the lookup to yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityGainLevelParameterModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout's resource id, and the cast narrows the result to this
    // type.
    return (HireActivityGainLevelParameterModifyBinding)bind(component, view, R.layout.hire_activity_gain_level_parameter_modify);
  }
}
