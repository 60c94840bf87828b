/*
 * Exposes typed, final references to the identified views of the
 * hire_view_busopp_conversion_rate_and_table_for_double layout, along with the static ways to
 * obtain them. Its views match the single-table binding except that tableView is a
 * DoubleTitleTableView. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id. The concrete subclass finds the views
 * and passes them to the protected constructor, which assigns each to its final field once.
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
import com.gallera.commonlib.ui.secondtable.DoubleTitleTableView;
import com.gallera.housekeeperhire.view.OwnerLoadingView;

/**
 * Stores view references only; finding views by id and the dirty-flag cycle are done in
 * HireViewBusoppConversionRateAndTableForDoubleBindingImpl.
 */
public abstract class HireViewBusoppConversionRateAndTableForDoubleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout tableContainer;

  /**
   * The view with id table_view must be a DoubleTitleTableView, because the subclass casts slot 27
   * to this type; any other type fails with ClassCastException when the binding is built.
   */
  @NonNull
  public final DoubleTitleTableView tableView;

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
   * Receives the view with id title_text_9 (slot 2 in the subclass's id table).
   */
  @NonNull
  public final ZOTextView pairText2;

  @NonNull
  public final ZOTextView extraText1;

  @NonNull
  public final ZOTextView extraText2;

  /**
   * _localFieldCount is how many observable fields the base class tracks, and the subclass passes
   * 0. Each view parameter is stored in the field of the same name, so the subclass must pass
   * views in exactly this order.
   */
  protected HireViewBusoppConversionRateAndTableForDoubleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout contentLayout,
      ConstraintLayout tableContainer, DoubleTitleTableView tableView, ImageView imageView,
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
  public static HireViewBusoppConversionRateAndTableForDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers can avoid the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HireViewBusoppConversionRateAndTableForDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding for the new root. With
    // attachToRoot false, root only provides layout params and the view stays detached.
    return ViewDataBinding.<HireViewBusoppConversionRateAndTableForDoubleBinding>inflateInternal(inflater, R.layout.hire_view_busopp_conversion_rate_and_table_for_double, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppConversionRateAndTableForDoubleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HireViewBusoppConversionRateAndTableForDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot() to a
    // container.
    return ViewDataBinding.<HireViewBusoppConversionRateAndTableForDoubleBinding>inflateInternal(inflater, R.layout.hire_view_busopp_conversion_rate_and_table_for_double, null, false, component);
  }

  public static HireViewBusoppConversionRateAndTableForDoubleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppConversionRateAndTableForDoubleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout's resource id, and the cast expects it to be this class.
    return (HireViewBusoppConversionRateAndTableForDoubleBinding)bind(component, view, R.layout.hire_view_busopp_conversion_rate_and_table_for_double);
  }
}
