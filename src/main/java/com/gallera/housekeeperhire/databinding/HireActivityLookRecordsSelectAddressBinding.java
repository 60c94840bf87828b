/*
 * Holds typed references to the six views of hire_activity_look_records_select_address: a title
 * bar, a frame, a recycler list and three text views. A subclass passes each view to the protected
 * constructor, which stores it in the final field of the same name. The static inflate and bind
 * methods ask ViewDataBinding to build or map the tree for this layout id, then cast the result to
 * this type.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;

public abstract class HireActivityLookRecordsSelectAddressBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final RecyclerView recyclerList;

  public final CommonTitleView titleView;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer table. Views must be passed in
   * the parameter order shown, which differs from the field declaration order.
   */
  protected HireActivityLookRecordsSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, FrameLayout frameContainer,
      RecyclerView recyclerList, TextView textOne, TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.frameContainer = frameContainer;
    this.recyclerList = recyclerList;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  public static HireActivityLookRecordsSelectAddressBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component. root supplies layout parameters, and the
   * tree is attached to it only when attachToRoot is true.
   */
  @Deprecated
  public static HireActivityLookRecordsSelectAddressBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (HireActivityLookRecordsSelectAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_look_records_select_address, root, attachToRoot, component);
  }

  public static HireActivityLookRecordsSelectAddressBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In this parentless variant, passing null and false means the returned tree is not attached
   * anywhere.
   */
  @Deprecated
  public static HireActivityLookRecordsSelectAddressBinding inflate(
      LayoutInflater inflater, Object component) {
    return (HireActivityLookRecordsSelectAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hire_activity_look_records_select_address, null, false, component);
  }

  /**
   * Use this for an already inflated tree of this layout; it uses the default component.
   */
  public static HireActivityLookRecordsSelectAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityLookRecordsSelectAddressBinding bind(View view,
      Object component) {
    return (HireActivityLookRecordsSelectAddressBinding)bind(component, view, R.layout.hire_activity_look_records_select_address);
  }
}
