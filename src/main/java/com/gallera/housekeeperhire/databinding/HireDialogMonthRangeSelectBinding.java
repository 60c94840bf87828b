package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.commonlib.ui.pickerview.lib.WheelView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_month_range_select, obtained through inflate or bind.
 */
public abstract class HireDialogMonthRangeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final WheelView h;

  @NonNull
  public final WheelView i;

  protected HireDialogMonthRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a,
      TextView b,
      TextView c,
      TextView d,
      TextView e,
      TextView f,
      TextView g,
      WheelView h,
      WheelView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @NonNull
  public static HireDialogMonthRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogMonthRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogMonthRangeSelectBinding>inflateInternal(inflater, R.layout.hire_dialog_month_range_select, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogMonthRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogMonthRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogMonthRangeSelectBinding>inflateInternal(inflater, R.layout.hire_dialog_month_range_select, null, false, component);
  }

  public static HireDialogMonthRangeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogMonthRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogMonthRangeSelectBinding)bind(component, view, R.layout.hire_dialog_month_range_select);
  }
}
