package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_single_input, obtained through inflate or bind.
 */
public abstract class HireDialogSingleInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView textView3;

  protected HireDialogSingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4,
      EditText editText,
      TextView textView1,
      TextView textView2,
      View overlayView,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.editText = editText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.overlayView = overlayView;
    this.textView3 = textView3;
  }

  @NonNull
  public static HireDialogSingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogSingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogSingleInputBinding>inflateInternal(inflater, R.layout.hire_dialog_single_input, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogSingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogSingleInputBinding>inflateInternal(inflater, R.layout.hire_dialog_single_input, null, false, component);
  }

  public static HireDialogSingleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogSingleInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogSingleInputBinding)bind(component, view, R.layout.hire_dialog_single_input);
  }
}
