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
 * Typed access to the views of hire_dialog_properties_for_sale_notice, obtained through inflate or bind.
 */
public abstract class HireDialogPropertiesForSaleNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCheckDetail;

  protected HireDialogPropertiesForSaleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvContent,
      TextView tvCheckDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvCheckDetail = tvCheckDetail;
  }

  @NonNull
  public static HireDialogPropertiesForSaleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogPropertiesForSaleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogPropertiesForSaleNoticeBinding>inflateInternal(inflater, R.layout.hire_dialog_properties_for_sale_notice, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogPropertiesForSaleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogPropertiesForSaleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogPropertiesForSaleNoticeBinding>inflateInternal(inflater, R.layout.hire_dialog_properties_for_sale_notice, null, false, component);
  }

  public static HireDialogPropertiesForSaleNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogPropertiesForSaleNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogPropertiesForSaleNoticeBinding)bind(component, view, R.layout.hire_dialog_properties_for_sale_notice);
  }
}
