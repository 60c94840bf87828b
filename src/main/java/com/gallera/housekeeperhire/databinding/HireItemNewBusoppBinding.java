/*
 * Exposes twenty-five views of the hire_item_new_busopp layout as public final fields. They are a
 * Barrier, a FlowLayoutLimitLine, a LinearLayout, an ImageView, a RecyclerView and twenty
 * ZOTextView fields. Each field is set once in the constructor and cannot be reassigned. Static
 * factories inflate the layout or wrap an existing view. The non-deprecated ones fill in the
 * default binding component and forward to the deprecated ones, which pass the layout id to the
 * library.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.ui.ZOTextView;

public abstract class HireItemNewBusoppBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ZOTextView statusText;

  public final ZOTextView nameText;

  public final ZOTextView timeText;

  public final FlowLayoutLimitLine flowTags;

  public final LinearLayout linearContainer;

  public final ImageView iconImage;

  public final RecyclerView recyclerList;

  public final ZOTextView priceText;

  public final ZOTextView amountText;

  public final ZOTextView dateText;

  public final ZOTextView typeText;

  public final ZOTextView addressText;

  public final ZOTextView phoneText;

  public final ZOTextView remarkText;

  public final ZOTextView stateText;

  public final ZOTextView countText;

  public final ZOTextView labelText;

  public final ZOTextView valueText;

  public final ZOTextView titleText;

  public final ZOTextView subtitleText;

  public final ZOTextView tagText;

  public final ZOTextView noteText;

  public final ZOTextView hintText;

  public final ZOTextView footerText;

  /**
   * Parameters must arrive in this exact order. Twenty of them are ZOTextView, so a subclass that
   * passes two in the wrong order still compiles but binds the wrong views.
   */
  protected HireItemNewBusoppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ZOTextView statusText, ZOTextView nameText, ZOTextView timeText,
      FlowLayoutLimitLine flowTags, LinearLayout linearContainer, ImageView iconImage,
      RecyclerView recyclerList, ZOTextView priceText, ZOTextView amountText, ZOTextView dateText,
      ZOTextView typeText, ZOTextView addressText, ZOTextView phoneText, ZOTextView remarkText,
      ZOTextView stateText, ZOTextView countText, ZOTextView labelText, ZOTextView valueText,
      ZOTextView titleText, ZOTextView subtitleText, ZOTextView tagText, ZOTextView noteText,
      ZOTextView hintText, ZOTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.statusText = statusText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.flowTags = flowTags;
    this.linearContainer = linearContainer;
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
    this.priceText = priceText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.stateText = stateText;
    this.countText = countText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Obtains the default component from DataBindingUtil and forwards, so callers need no component
   * of their own.
   */
  public static HireItemNewBusoppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemNewBusoppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates hire_item_new_busopp under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<HireItemNewBusoppBinding>inflateInternal(inflater, R.layout.hire_item_new_busopp, root, attachToRoot, component);
  }

  public static HireItemNewBusoppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned view is unattached and no parent supplies layout params
   * for its root during inflation.
   */
  @Deprecated
  public static HireItemNewBusoppBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HireItemNewBusoppBinding>inflateInternal(inflater, R.layout.hire_item_new_busopp, null, false, component);
  }

  public static HireItemNewBusoppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an existing view inflated from hire_item_new_busopp. The cast expects
   * that layout.
   */
  @Deprecated
  public static HireItemNewBusoppBinding bind(View view, Object component) {
    return (HireItemNewBusoppBinding)bind(component, view, R.layout.hire_item_new_busopp);
  }
}
