/*
 * Exposes the Guideline, two ImageView fields, two ZOTextView fields and two plain View dividers
 * of hire_item_renew_busopp_progress_node_list as public final fields. Static factories inflate
 * that layout or bind a view already inflated from it. The plain overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to the library.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class HireItemRenewBusoppProgressNodeListBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final ZOTextView titleText;

  public final ZOTextView timeText;

  /**
   * Typed only as View, so widget-specific methods on the two dividers need a cast.
   */
  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Stores each view once. The caller's argument order decides which view becomes which field.
   */
  protected HireItemRenewBusoppProgressNodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView startIcon, ImageView endIcon,
      ZOTextView titleText, ZOTextView timeText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public static HireItemRenewBusoppProgressNodeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemRenewBusoppProgressNodeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HireItemRenewBusoppProgressNodeListBinding>inflateInternal(inflater, R.layout.hire_item_renew_busopp_progress_node_list, root, attachToRoot, component);
  }

  public static HireItemRenewBusoppProgressNodeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemRenewBusoppProgressNodeListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToRoot false, leaving the view detached for the caller to add.
    return ViewDataBinding.<HireItemRenewBusoppProgressNodeListBinding>inflateInternal(inflater, R.layout.hire_item_renew_busopp_progress_node_list, null, false, component);
  }

  public static HireItemRenewBusoppProgressNodeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemRenewBusoppProgressNodeListBinding bind(View view, Object component) {
    // The cast expects the view to come from the progress-node-list layout id named here.
    return (HireItemRenewBusoppProgressNodeListBinding)bind(component, view, R.layout.hire_item_renew_busopp_progress_node_list);
  }
}
