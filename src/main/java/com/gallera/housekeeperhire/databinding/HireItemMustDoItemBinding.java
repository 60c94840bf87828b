/*
 * Exposes the views of the hire_item_must_do_item layout as public final fields and offers static
 * ways to get a binding, either by inflating that layout or by wrapping a view already inflated
 * from it. Each non-deprecated overload forwards to its deprecated sibling with DataBindingUtil's
 * default component. Those siblings hand the layout resource id to the library, which builds the
 * matching binding.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class HireItemMustDoItemBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ImageView iconImage;

  public final LinearLayout linearContainer;

  public final RecyclerView recyclerList;

  public final ZOTextView titleText;

  public final ZOTextView subtitleText;

  public final ZOTextView contentText;

  public final ZOTextView actionText;

  protected HireItemMustDoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView iconImage, LinearLayout linearContainer,
      RecyclerView recyclerList, ZOTextView titleText, ZOTextView subtitleText,
      ZOTextView contentText, ZOTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.linearContainer = linearContainer;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.actionText = actionText;
  }

  /**
   * Inflates using root for layout params. With attachToRoot true, the new view is also added to
   * root.
   */
  public static HireItemMustDoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemMustDoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HireItemMustDoItemBinding>inflateInternal(inflater, R.layout.hire_item_must_do_item, root, attachToRoot, component);
  }

  public static HireItemMustDoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemMustDoItemBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent. The caller supplies them when adding it.
    return ViewDataBinding.<HireItemMustDoItemBinding>inflateInternal(inflater, R.layout.hire_item_must_do_item, null, false, component);
  }

  public static HireItemMustDoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemMustDoItemBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from hire_item_must_do_item. The cast
    // assumes the view came from that layout.
    return (HireItemMustDoItemBinding)bind(component, view, R.layout.hire_item_must_do_item);
  }
}
