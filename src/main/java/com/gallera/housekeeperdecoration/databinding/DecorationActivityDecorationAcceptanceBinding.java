/*
 * Gives typed, non-null access to the views of the decoration_activity_decoration_acceptance
 * layout: a title bar, two frame layouts, a list, a text view and a divider. Every static inflate
 * and bind method ends in ViewDataBinding, which builds the concrete binding for this layout and
 * returns it under this abstract type. The overloads without a component argument pass in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.gallera.housekeeperdecoration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperdecoration.R;

public abstract class DecorationActivityDecorationAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View dividerView;

  /**
   * Only subclasses call this, and they pass in views that are already found. The fields are
   * final, so each view reference stays fixed for the life of the binding.
   */
  protected DecorationActivityDecorationAcceptanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, FrameLayout topFrameLayout,
      FrameLayout bottomFrameLayout, RecyclerView recyclerView, TextView textView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.topFrameLayout = topFrameLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static DecorationActivityDecorationAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationActivityDecorationAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DecorationActivityDecorationAcceptanceBinding>inflateInternal(inflater, R.layout.decoration_activity_decoration_acceptance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static DecorationActivityDecorationAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecorationActivityDecorationAcceptanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecorationActivityDecorationAcceptanceBinding>inflateInternal(inflater, R.layout.decoration_activity_decoration_acceptance, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DecorationActivityDecorationAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecorationActivityDecorationAcceptanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DecorationActivityDecorationAcceptanceBinding)bind(component, view, R.layout.decoration_activity_decoration_acceptance);
  }
}
