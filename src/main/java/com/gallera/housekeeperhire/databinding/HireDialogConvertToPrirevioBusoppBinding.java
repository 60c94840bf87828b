package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_convert_to_prirevio_busopp, obtained through inflate or bind.
 */
public abstract class HireDialogConvertToPrirevioBusoppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final FrameLayout frameLayout;

  protected HireDialogConvertToPrirevioBusoppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView firstTextView,
      TextView secondTextView,
      TextView thirdTextView,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static HireDialogConvertToPrirevioBusoppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogConvertToPrirevioBusoppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogConvertToPrirevioBusoppBinding>inflateInternal(inflater, R.layout.hire_dialog_convert_to_prirevio_busopp, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogConvertToPrirevioBusoppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogConvertToPrirevioBusoppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogConvertToPrirevioBusoppBinding>inflateInternal(inflater, R.layout.hire_dialog_convert_to_prirevio_busopp, null, false, component);
  }

  public static HireDialogConvertToPrirevioBusoppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogConvertToPrirevioBusoppBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogConvertToPrirevioBusoppBinding)bind(component, view, R.layout.hire_dialog_convert_to_prirevio_busopp);
  }
}
