/*
 * Exposes six views of the hire_activity_common_result layout as final, non-null fields: a title
 * view, an image, a linear layout and three ZOTextView widgets. Each inflate overload creates the
 * layout, and each bind overload wraps a view already built from it. All of them go through the
 * AndroidX data binding helpers, which construct the concrete subclass and pass the views into the
 * protected constructor.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireActivityCommonResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonResultTitleView;

  @NonNull
  public final ImageView commonResultImage;

  @NonNull
  public final LinearLayout commonResultLayout;

  @NonNull
  public final ZOTextView commonResultTextFirst;

  @NonNull
  public final ZOTextView commonResultTextSecond;

  @NonNull
  public final ZOTextView commonResultTextThird;

  /**
   * Three arguments share the ZOTextView type, so a caller that swaps the first, second or third
   * still compiles but fills the wrong fields.
   */
  protected HireActivityCommonResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView commonResultTitleView, ImageView commonResultImage,
      LinearLayout commonResultLayout, ZOTextView commonResultTextFirst,
      ZOTextView commonResultTextSecond, ZOTextView commonResultTextThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonResultTitleView = commonResultTitleView;
    this.commonResultImage = commonResultImage;
    this.commonResultLayout = commonResultLayout;
    this.commonResultTextFirst = commonResultTextFirst;
    this.commonResultTextSecond = commonResultTextSecond;
    this.commonResultTextThird = commonResultTextThird;
  }

  @NonNull
  public static HireActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root and root's layout parameters apply.
    // If it is false, root only shapes the layout parameters.
    return ViewDataBinding.<HireActivityCommonResultBinding>inflateInternal(inflater, R.layout.hire_activity_common_result, root, attachToRoot, component);
  }

  @NonNull
  public static HireActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, which leaves the inflated view detached.
    return ViewDataBinding.<HireActivityCommonResultBinding>inflateInternal(inflater, R.layout.hire_activity_common_result, null, false, component);
  }

  public static HireActivityCommonResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityCommonResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from hire_activity_common_result, because the cast depends on the
    // helper building the binding for that layout.
    return (HireActivityCommonResultBinding)bind(component, view, R.layout.hire_activity_common_result);
  }
}
