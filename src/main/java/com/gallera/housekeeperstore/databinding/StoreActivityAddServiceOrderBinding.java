/*
 * Exposes the title bar, content frame, content layout and two text views of the
 * store_activity_add_service_order layout, plus factories that inflate that layout or bind an
 * existing tree. Each factory passes this layout id to ViewDataBinding, which selects the concrete
 * subclass. That subclass reads the views and passes them to the protected constructor, which
 * stores them in final fields.
 */
package com.gallera.housekeeperstore.databinding;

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

import com.gallera.commonlib.ui.CommonTitleView;

/**
 * Abstract: the subclass chosen from the layout id supplies the views.
 */
public abstract class StoreActivityAddServiceOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The two TextView arguments are interchangeable at compile time, so their order must match the
   * parameter list exactly.
   */
  protected StoreActivityAddServiceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, FrameLayout contentFrame,
      LinearLayout contentLayout, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static StoreActivityAddServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityAddServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<StoreActivityAddServiceOrderBinding>inflateInternal(inflater, R.layout.store_activity_add_service_order, root, attachToRoot, component);
  }

  @NonNull
  public static StoreActivityAddServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityAddServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<StoreActivityAddServiceOrderBinding>inflateInternal(inflater, R.layout.store_activity_add_service_order, null, false, component);
  }

  public static StoreActivityAddServiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityAddServiceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id resolves to a subclass of this type.
    return (StoreActivityAddServiceOrderBinding)bind(component, view, R.layout.store_activity_add_service_order);
  }
}
