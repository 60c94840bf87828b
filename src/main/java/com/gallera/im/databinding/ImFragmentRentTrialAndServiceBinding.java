/*
 * Gives typed access to the views of the im_fragment_rent_trial_and_service layout and to the
 * binding of the calculator layout it includes. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload wraps a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each resolved view once
 * and registers the included binding as a child. Its subclass then forwards invalidation, pending
 * checks, lifecycle owner and binding passes to that child.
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

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;

public abstract class ImFragmentRentTrialAndServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Binding of the included calculator layout; its views are reached through it, e.g.
   * calculatorBinding.closeImage.
   */
  @NonNull
  public final HousekeeperimLayoutMoreCalculatorBinding calculatorBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final ZOTextView trialText;

  @NonNull
  public final ZOTextView rentText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Takes the views and the already built child binding from a subclass;
   * ImFragmentRentTrialAndServiceBindingImpl passes _localFieldCount 1 for that child.
   */
  protected ImFragmentRentTrialAndServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText,
      HousekeeperimLayoutMoreCalculatorBinding calculatorBinding, ImageView iconImage,
      TextView actionText, RecyclerView serviceRecycler, ZOTextView trialText, ZOTextView rentText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.calculatorBinding = calculatorBinding;
    // Registers this binding as the child's container, so the child's changes reach this binding
    // instead of being handled on their own.
    setContainedBinding(this.calculatorBinding);;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.serviceRecycler = serviceRecycler;
    this.trialText = trialText;
    this.rentText = rentText;
    this.contentLayout = contentLayout;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params; with true the view is
   * also added to root.
   */
  @NonNull
  public static ImFragmentRentTrialAndServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentRentTrialAndServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentRentTrialAndServiceBinding>inflateInternal(inflater, R.layout.im_fragment_rent_trial_and_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the four-argument overload below passes null and false, leaving the
   * view detached.
   */
  @NonNull
  public static ImFragmentRentTrialAndServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentRentTrialAndServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentRentTrialAndServiceBinding>inflateInternal(inflater, R.layout.im_fragment_rent_trial_and_service, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root inflated from
   * im_fragment_rent_trial_and_service, instead of inflating again.
   */
  public static ImFragmentRentTrialAndServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentRentTrialAndServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImFragmentRentTrialAndServiceBinding)bind(component, view, R.layout.im_fragment_rent_trial_and_service);
  }
}
