package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperdecoration.R;

/**
 * Binding of decoration_item_photo_or_video: the root only, no view of it is read through the binding.
 */
public abstract class DecorationItemPhotoOrVideoBinding extends ViewDataBinding {
  protected DecorationItemPhotoOrVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DecorationItemPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationItemPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationItemPhotoOrVideoBinding>inflateInternal(inflater, R.layout.decoration_item_photo_or_video, root, attachToRoot, component);
  }

  @NonNull
  public static DecorationItemPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationItemPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecorationItemPhotoOrVideoBinding>inflateInternal(inflater, R.layout.decoration_item_photo_or_video, null, false, component);
  }

  public static DecorationItemPhotoOrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationItemPhotoOrVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecorationItemPhotoOrVideoBinding)bind(component, view, R.layout.decoration_item_photo_or_video);
  }
}
