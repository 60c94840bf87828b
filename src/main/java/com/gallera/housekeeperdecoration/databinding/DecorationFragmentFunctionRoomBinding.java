/*
 * Gives typed, non-null access to the decoration_fragment_function_room layout's list and its
 * ZOTextView. Every static inflate and bind method ends in ViewDataBinding, which builds the
 * concrete binding for this layout and returns it under this abstract type. The overloads without
 * a component argument use DataBindingUtil's default component. Because this layout belongs to a
 * fragment, the three-argument inflate with attachToRoot false suits onCreateView.
 */
package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperdecoration.R;

public abstract class DecorationFragmentFunctionRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZOTextView zoTextView;

  /**
   * Only subclasses call this. The views are passed in this order and kept in final fields.
   */
  protected DecorationFragmentFunctionRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ZOTextView zoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.zoTextView = zoTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DecorationFragmentFunctionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationFragmentFunctionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecorationFragmentFunctionRoomBinding>inflateInternal(inflater, R.layout.decoration_fragment_function_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static DecorationFragmentFunctionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationFragmentFunctionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DecorationFragmentFunctionRoomBinding>inflateInternal(inflater, R.layout.decoration_fragment_function_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DecorationFragmentFunctionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationFragmentFunctionRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DecorationFragmentFunctionRoomBinding)bind(component, view, R.layout.decoration_fragment_function_room);
  }
}
