/*
 * Exposes the views of the hire_activity_gain_level_modify_generalrent_approve layout as typed,
 * non-null public fields, with static inflate and bind methods that return an instance of this
 * type. Each method goes through ViewDataBinding, which inflates or looks up the layout and builds
 * the concrete subclass. That subclass finds the views by id and hands them to the protected
 * constructor, which only stores them. The overloads without a component argument forward to the
 * deprecated ones, using DataBindingUtil's default component.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Abstract so that only a subclass can supply the views. Every field is final and set once in the
 * constructor, so a binding's view references never change after construction.
 */
public abstract class HireActivityGainLevelModifyGeneralrentApproveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ZOTextView itemTextEight;

  @NonNull
  public final ZOTextView itemTextEleven;

  @NonNull
  public final ZOTextView itemTextFifteen;

  @NonNull
  public final ZOTextView itemTextFive;

  @NonNull
  public final ZOTextView itemTextFour;

  @NonNull
  public final ZOTextView itemTextFourteen;

  @NonNull
  public final ZOTextView itemTextNine;

  @NonNull
  public final ZOTextView itemTextOne;

  @NonNull
  public final ZOTextView itemTextSeven;

  @NonNull
  public final ZOTextView itemTextSix;

  @NonNull
  public final ZOTextView itemTextSixteen;

  @NonNull
  public final ZOTextView itemTextTen;

  @NonNull
  public final ZOTextView itemTextThirteen;

  @NonNull
  public final ZOTextView itemTextThree;

  @NonNull
  public final ZOTextView itemTextTwelve;

  @NonNull
  public final ZOTextView itemTextTwo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * The parameters come in a different order from the field declarations: titleView, backIcon,
   * contentLayout and headerText first, then the item texts in alphabetical order, then
   * statusText. A subclass passes views by position, so reordering two parameters of the same type
   * here compiles but wires each field to the wrong view.
   */
  protected HireActivityGainLevelModifyGeneralrentApproveBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonTitleView titleView, ImageView backIcon,
      LinearLayout contentLayout, TextView headerText, ZOTextView itemTextEight,
      ZOTextView itemTextEleven, ZOTextView itemTextFifteen, ZOTextView itemTextFive,
      ZOTextView itemTextFour, ZOTextView itemTextFourteen, ZOTextView itemTextNine,
      ZOTextView itemTextOne, ZOTextView itemTextSeven, ZOTextView itemTextSix,
      ZOTextView itemTextSixteen, ZOTextView itemTextTen, ZOTextView itemTextThirteen,
      ZOTextView itemTextThree, ZOTextView itemTextTwelve, ZOTextView itemTextTwo,
      TextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observable fields it should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.itemTextEight = itemTextEight;
    this.itemTextEleven = itemTextEleven;
    this.itemTextFifteen = itemTextFifteen;
    this.itemTextFive = itemTextFive;
    this.itemTextFour = itemTextFour;
    this.itemTextFourteen = itemTextFourteen;
    this.itemTextNine = itemTextNine;
    this.itemTextOne = itemTextOne;
    this.itemTextSeven = itemTextSeven;
    this.itemTextSix = itemTextSix;
    this.itemTextSixteen = itemTextSixteen;
    this.itemTextTen = itemTextTen;
    this.itemTextThirteen = itemTextThirteen;
    this.itemTextThree = itemTextThree;
    this.itemTextTwelve = itemTextTwelve;
    this.itemTextTwo = itemTextTwo;
    this.statusText = statusText;
  }

  @NonNull
  public static HireActivityGainLevelModifyGeneralrentApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null parent still supplies layout
    // params for the inflated root without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainLevelModifyGeneralrentApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root view; the
    // cast to this type is done through the type argument.
    return ViewDataBinding.<HireActivityGainLevelModifyGeneralrentApproveBinding>inflateInternal(inflater, R.layout.hire_activity_gain_level_modify_generalrent_approve, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityGainLevelModifyGeneralrentApproveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityGainLevelModifyGeneralrentApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireActivityGainLevelModifyGeneralrentApproveBinding>inflateInternal(inflater, R.layout.hire_activity_gain_level_modify_generalrent_approve, null, false, component);
  }

  public static HireActivityGainLevelModifyGeneralrentApproveBinding bind(@NonNull View view) {
    // The view must be the root of this layout, so the lookup by layout id returns this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityGainLevelModifyGeneralrentApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout's resource id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (HireActivityGainLevelModifyGeneralrentApproveBinding)bind(component, view, R.layout.hire_activity_gain_level_modify_generalrent_approve);
  }
}
