/*
 * Gives typed access to the views of the housekeeperim_layout_more_calculator layout: two
 * constraint layouts, three images, a recycler, a title text and a divider. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload wraps a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The final view fields are set once by the protected
 * constructor, which a subclass calls with the views it found in the inflated tree.
 */
package com.gallera.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.im.R;

public abstract class HousekeeperimLayoutMoreCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Stores views a subclass has already resolved and cast. _localFieldCount tells the superclass
   * how many observable local fields to track; HousekeeperimLayoutMoreCalculatorBindingImpl passes
   * 0.
   */
  protected HousekeeperimLayoutMoreCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      ImageView closeImage, ImageView addImage, ImageView removeImage, RecyclerView itemRecycler,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.addImage = addImage;
    this.removeImage = removeImage;
    this.itemRecycler = itemRecycler;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * A non-null root with attachToRoot false lets the inflater use the parent's layout params
   * without adding the view to it; with true the new view is also added to root.
   */
  @NonNull
  public static HousekeeperimLayoutMoreCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeeperimLayoutMoreCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HousekeeperimLayoutMoreCalculatorBinding>inflateInternal(inflater, R.layout.housekeeperim_layout_more_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params; the
   * four-argument overload below passes null and false.
   */
  @NonNull
  public static HousekeeperimLayoutMoreCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeeperimLayoutMoreCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousekeeperimLayoutMoreCalculatorBinding>inflateInternal(inflater, R.layout.housekeeperim_layout_more_calculator, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view should
   * be the root of housekeeperim_layout_more_calculator.
   */
  public static HousekeeperimLayoutMoreCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeeperimLayoutMoreCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HousekeeperimLayoutMoreCalculatorBinding)bind(component, view, R.layout.housekeeperim_layout_more_calculator);
  }
}
