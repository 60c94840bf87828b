package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_item_currency_upload_photo, obtained through inflate or bind.
 */
public abstract class HireItemCurrencyUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PictureView photoView;

  @NonNull
  public final ImageView uploadIcon;

  protected HireItemCurrencyUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureView photoView,
      ImageView uploadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.uploadIcon = uploadIcon;
  }

  @NonNull
  public static HireItemCurrencyUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemCurrencyUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireItemCurrencyUploadPhotoBinding>inflateInternal(inflater, R.layout.hire_item_currency_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemCurrencyUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemCurrencyUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireItemCurrencyUploadPhotoBinding>inflateInternal(inflater, R.layout.hire_item_currency_upload_photo, null, false, component);
  }

  public static HireItemCurrencyUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemCurrencyUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireItemCurrencyUploadPhotoBinding)bind(component, view, R.layout.hire_item_currency_upload_photo);
  }
}
