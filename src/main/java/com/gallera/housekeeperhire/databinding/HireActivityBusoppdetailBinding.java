/*
 * Gives typed, non-null access to five views of the hire_activity_busoppdetail layout. The inflate
 * overloads create that layout, and the bind overloads wrap a view already inflated from it. Each
 * one ends in the AndroidX data binding helpers, which build the concrete subclass and hand the
 * views to the protected constructor.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.CanOperateLinearLayout;

/**
 * The fields are public and final, so each is set once in the constructor and callers read it
 * directly.
 */
public abstract class HireActivityBusoppdetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView busoppDetailTitleView;

  @NonNull
  public final FrameLayout busoppDetailFrame;

  @NonNull
  public final View busoppDetailDivider;

  @NonNull
  public final CanOperateLinearLayout busoppDetailOperateLayout;

  @NonNull
  public final SwipeControlDataLayout busoppDetailSwipeLayout;

  /**
   * Each view goes into the field of the same name. The subclass passes 0 as _localFieldCount
   * because nothing observable is bound.
   */
  protected HireActivityBusoppdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView busoppDetailTitleView, FrameLayout busoppDetailFrame, View busoppDetailDivider,
      CanOperateLinearLayout busoppDetailOperateLayout,
      SwipeControlDataLayout busoppDetailSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busoppDetailTitleView = busoppDetailTitleView;
    this.busoppDetailFrame = busoppDetailFrame;
    this.busoppDetailDivider = busoppDetailDivider;
    this.busoppDetailOperateLayout = busoppDetailOperateLayout;
    this.busoppDetailSwipeLayout = busoppDetailSwipeLayout;
  }

  @NonNull
  public static HireActivityBusoppdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityBusoppdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<HireActivityBusoppdetailBinding>inflateInternal(inflater, R.layout.hire_activity_busoppdetail, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityBusoppdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityBusoppdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters until the caller adds it to
    // a container.
    return ViewDataBinding.<HireActivityBusoppdetailBinding>inflateInternal(inflater, R.layout.hire_activity_busoppdetail, null, false, component);
  }

  public static HireActivityBusoppdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityBusoppdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the hire_activity_busoppdetail layout, because the cast relies on
    // the helper returning the binding made for that layout id.
    return (HireActivityBusoppdetailBinding)bind(component, view, R.layout.hire_activity_busoppdetail);
  }
}
