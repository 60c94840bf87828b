/*
 * Exposes typed, final references to the identified views of the
 * hire_view_busopp_conversion_rate_and_table layout, along with the static entry points that
 * produce them. The inflate and bind overloads without a component argument look up
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those overloads
 * either inflate the layout by resource id through ViewDataBinding.inflateInternal or attach to an
 * existing view through ViewDataBinding.bind. The concrete subclass finds each view and hands it
 * to the protected constructor, which only stores it, so each field is set once and never
 * reassigned.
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
import com.gallera.commonlib.ui.widget.FirstWifeTableView;
import com.gallera.housekeeperhire.view.OwnerLoadingView;

/**
 * Holds view references only; finding views by id and tracking the dirty flag are done in
 * HireViewBusoppConversionRateAndTableBindingImpl.
 */
public abstract class HireViewBusoppConversionRateAndTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout tableContainer;

  /**
   * Declared as FirstWifeTableView, so the view with id table_view in this layout must be of that
   * type, or the subclass's cast throws ClassCastException during construction.
   */
  @NonNull
  public final FirstWifeTableView tableView;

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
   * Filled from the view whose id is title_text_9 (slot 2 in the subclass's id table), not from an
   * id named after this field.
   */
  @NonNull
  public final ZOTextView pairText2;

  @NonNull
  public final ZOTextView extraText1;

  @NonNull
  public final ZOTextView extraText2;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view arguments must arrive in exactly this order, because each is assigned by position to
   * the field of the same name.
   */
  protected HireViewBusoppConversionRateAndTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout tableContainer,
      FirstWifeTableView tableView, ImageView imageView, OwnerLoadingView loadingView,
      RecyclerView recyclerView, ZOTextView firstGroupText1, ZOTextView firstGroupText2,
      ZOTextView firstGroupText3, ZOTextView itemText1, ZOTextView itemText2, ZOTextView itemText3,
      ZOTextView itemText4, ZOTextView itemText5, ZOTextView itemText6,
      ZOTextView secondGroupText1, ZOTextView secondGroupText2, ZOTextView secondGroupText3,
      ZOTextView thirdGroupText1, ZOTextView thirdGroupText2, ZOTextView thirdGroupText3,
      ZOTextView fourthGroupText1, ZOTextView fourthGroupText2, ZOTextView fourthGroupText3,
      ZOTextView pairText1, ZOTextView pairText2, ZOTextView extraText1,
      ZOTextView extraText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tableContainer = tableContainer;
    this.tableView = tableView;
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
  public static HireViewBusoppConversionRateAndTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this overload never touch the deprecated
    // component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HireViewBusoppConversionRateAndTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding for the new view. When
    // attachToRoot is false, root only supplies layout params and the view is not added to it, so
    // the caller must add getRoot() itself.
    return ViewDataBinding.<HireViewBusoppConversionRateAndTableBinding>inflateInternal(inflater, R.layout.hire_view_busopp_conversion_rate_and_table, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppConversionRateAndTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent argument, so the inflated view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HireViewBusoppConversionRateAndTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params until the caller adds it somewhere.
    return ViewDataBinding.<HireViewBusoppConversionRateAndTableBinding>inflateInternal(inflater, R.layout.hire_view_busopp_conversion_rate_and_table, null, false, component);
  }

  public static HireViewBusoppConversionRateAndTableBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout; it uses the default component,
    // like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppConversionRateAndTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's resource id; the cast assumes the binding registered
    // for that id is of this type.
    return (HireViewBusoppConversionRateAndTableBinding)bind(component, view, R.layout.hire_view_busopp_conversion_rate_and_table);
  }
}
