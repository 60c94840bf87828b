/*
 * Exposes typed, final references to the identified views of the hire_view_busopp_conversion_rate
 * layout, which has no table view or table container. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones. Those inflate the layout with
 * ViewDataBinding.inflateInternal, or attach to an inflated view with ViewDataBinding.bind, using
 * this layout's resource id. The concrete subclass looks up the views and passes them to the
 * protected constructor, which stores each in its final field.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.OwnerLoadingView;

/**
 * Holds views only; HireViewBusoppConversionRateBindingImpl does the id lookup and keeps the dirty
 * flag.
 */
public abstract class HireViewBusoppConversionRateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OwnerLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZOTextView firstGroupText1;

  @NonNull
  public final ZOTextView firstGroupText2;

  @NonNull
  public final ZOTextView firstGroupText3;

  @NonNull
  public final ZOTextView itemText1;

  @NonNull
  public final ZOTextView itemText2;

  @NonNull
  public final ZOTextView itemText3;

  @NonNull
  public final ZOTextView itemText4;

  @NonNull
  public final ZOTextView itemText5;

  @NonNull
  public final ZOTextView itemText6;

  @NonNull
  public final ZOTextView secondGroupText1;

  @NonNull
  public final ZOTextView secondGroupText2;

  @NonNull
  public final ZOTextView secondGroupText3;

  @NonNull
  public final ZOTextView thirdGroupText1;

  @NonNull
  public final ZOTextView thirdGroupText2;

  @NonNull
  public final ZOTextView thirdGroupText3;

  @NonNull
  public final ZOTextView fourthGroupText1;

  @NonNull
  public final ZOTextView fourthGroupText2;

  @NonNull
  public final ZOTextView fourthGroupText3;

  @NonNull
  public final ZOTextView pairText1;

  /**
   * Set from the view with id title_text_9, which is slot 2 in the subclass's id table.
   */
  @NonNull
  public final ZOTextView pairText2;

  @NonNull
  public final ZOTextView extraText1;

  @NonNull
  public final ZOTextView extraText2;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked. Views are
   * matched to fields by parameter position, so the argument order must stay in step with the
   * subclass's call.
   */
  protected HireViewBusoppConversionRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView imageView,
      OwnerLoadingView loadingView, RecyclerView recyclerView, ZOTextView firstGroupText1,
      ZOTextView firstGroupText2, ZOTextView firstGroupText3, ZOTextView itemText1,
      ZOTextView itemText2, ZOTextView itemText3, ZOTextView itemText4, ZOTextView itemText5,
      ZOTextView itemText6, ZOTextView secondGroupText1, ZOTextView secondGroupText2,
      ZOTextView secondGroupText3, ZOTextView thirdGroupText1, ZOTextView thirdGroupText2,
      ZOTextView thirdGroupText3, ZOTextView fourthGroupText1, ZOTextView fourthGroupText2,
      ZOTextView fourthGroupText3, ZOTextView pairText1, ZOTextView pairText2,
      ZOTextView extraText1, ZOTextView extraText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.firstGroupText1 = firstGroupText1;
    this.firstGroupText2 = firstGroupText2;
    this.firstGroupText3 = firstGroupText3;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
    this.secondGroupText1 = secondGroupText1;
    this.secondGroupText2 = secondGroupText2;
    this.secondGroupText3 = secondGroupText3;
    this.thirdGroupText1 = thirdGroupText1;
    this.thirdGroupText2 = thirdGroupText2;
    this.thirdGroupText3 = thirdGroupText3;
    this.fourthGroupText1 = fourthGroupText1;
    this.fourthGroupText2 = fourthGroupText2;
    this.fourthGroupText3 = fourthGroupText3;
    this.pairText1 = pairText1;
    this.pairText2 = pairText2;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
  }

  @NonNull
  public static HireViewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HireViewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. When attachToRoot is false, root contributes only layout
    // params and the returned view is not added to it.
    return ViewDataBinding.<HireViewBusoppConversionRateBinding>inflateInternal(inflater, R.layout.hire_view_busopp_conversion_rate, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the new view gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HireViewBusoppConversionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<HireViewBusoppConversionRateBinding>inflateInternal(inflater, R.layout.hire_view_busopp_conversion_rate, null, false, component);
  }

  public static HireViewBusoppConversionRateBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppConversionRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id; the cast assumes it is of this class.
    return (HireViewBusoppConversionRateBinding)bind(component, view, R.layout.hire_view_busopp_conversion_rate);
  }
}
