package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_fragment_good_house_product_info (GoodHouseProductInfoFragment: d the
 * decoration degree, e submit, f the product type, g the product version, h the decoration degree rule icon),
 * obtained through inflate or bind.
 */
public abstract class HireFragmentGoodHouseProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final ImageView h;

  protected HireFragmentGoodHouseProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView d, TextView e, TextView f, TextView g, ImageView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static HireFragmentGoodHouseProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentGoodHouseProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentGoodHouseProductInfoBinding>inflateInternal(inflater, R.layout.hire_fragment_good_house_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static HireFragmentGoodHouseProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireFragmentGoodHouseProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireFragmentGoodHouseProductInfoBinding>inflateInternal(inflater, R.layout.hire_fragment_good_house_product_info, null, false, component);
  }

  public static HireFragmentGoodHouseProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireFragmentGoodHouseProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireFragmentGoodHouseProductInfoBinding)bind(component, view, R.layout.hire_fragment_good_house_product_info);
  }
}
