package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperdecoration.R;

/**
 * Views of decoration_item_function_room_list: the room row (its root), its title and its selection divider.
 */
public abstract class DecorationItemFunctionRoomListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  protected DecorationItemFunctionRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, LinearLayout rootLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DecorationItemFunctionRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationItemFunctionRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationItemFunctionRoomListBinding>inflateInternal(inflater, R.layout.decoration_item_function_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static DecorationItemFunctionRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationItemFunctionRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecorationItemFunctionRoomListBinding>inflateInternal(inflater, R.layout.decoration_item_function_room_list, null, false, component);
  }

  public static DecorationItemFunctionRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationItemFunctionRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecorationItemFunctionRoomListBinding)bind(component, view, R.layout.decoration_item_function_room_list);
  }
}
