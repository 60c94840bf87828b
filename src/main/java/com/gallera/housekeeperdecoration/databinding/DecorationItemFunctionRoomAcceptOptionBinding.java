package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperdecoration.R;

/**
 * Views of decoration_item_function_room_accept_option: the option's result, its scope and its tip.
 */
public abstract class DecorationItemFunctionRoomAcceptOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  protected DecorationItemFunctionRoomAcceptOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static DecorationItemFunctionRoomAcceptOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationItemFunctionRoomAcceptOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationItemFunctionRoomAcceptOptionBinding>inflateInternal(inflater, R.layout.decoration_item_function_room_accept_option, root, attachToRoot, component);
  }

  @NonNull
  public static DecorationItemFunctionRoomAcceptOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationItemFunctionRoomAcceptOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecorationItemFunctionRoomAcceptOptionBinding>inflateInternal(inflater, R.layout.decoration_item_function_room_accept_option, null, false, component);
  }

  public static DecorationItemFunctionRoomAcceptOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationItemFunctionRoomAcceptOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecorationItemFunctionRoomAcceptOptionBinding)bind(component, view, R.layout.decoration_item_function_room_accept_option);
  }
}
