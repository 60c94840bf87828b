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
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_range_limited_time_picker (RangeTimePickerDialog: b the day list,
 * c the time slot list, d cancel, e confirm, f the title, g the close icon), obtained through inflate or bind.
 */
public abstract class HireDialogRangeLimitedTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView g;

  protected HireDialogRangeLimitedTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView b, RecyclerView c, TextView d, TextView e, TextView f, ImageView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static HireDialogRangeLimitedTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogRangeLimitedTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogRangeLimitedTimePickerBinding>inflateInternal(inflater, R.layout.hire_dialog_range_limited_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogRangeLimitedTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogRangeLimitedTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogRangeLimitedTimePickerBinding>inflateInternal(inflater, R.layout.hire_dialog_range_limited_time_picker, null, false, component);
  }

  public static HireDialogRangeLimitedTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogRangeLimitedTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogRangeLimitedTimePickerBinding)bind(component, view, R.layout.hire_dialog_range_limited_time_picker);
  }
}
