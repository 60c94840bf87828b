/*
 * Declares the typed handle for layout hire_item_whole_process_item_detail_describe: an image and
 * two text views, held in final fields set once by the protected constructor, plus static
 * factories. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireItemWholeProcessItemDetailDescribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ZOTextView titleText;

  @NonNull
  public final ZOTextView descText;

  protected HireItemWholeProcessItemDetailDescribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ZOTextView titleText, ZOTextView descText) {
    // _localFieldCount is how many observable fields the binding watches. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public static HireItemWholeProcessItemDetailDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemWholeProcessItemDetailDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // binding is returned in both cases.
    return ViewDataBinding.<HireItemWholeProcessItemDetailDescribeBinding>inflateInternal(inflater, R.layout.hire_item_whole_process_item_detail_describe, root, attachToRoot, component);
  }

  @NonNull
  public static HireItemWholeProcessItemDetailDescribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireItemWholeProcessItemDetailDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<HireItemWholeProcessItemDetailDescribeBinding>inflateInternal(inflater, R.layout.hire_item_whole_process_item_detail_describe, null, false, component);
  }

  public static HireItemWholeProcessItemDetailDescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemWholeProcessItemDetailDescribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (HireItemWholeProcessItemDetailDescribeBinding)bind(component, view, R.layout.hire_item_whole_process_item_detail_describe);
  }
}
