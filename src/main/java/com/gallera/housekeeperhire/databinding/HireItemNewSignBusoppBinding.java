/*
 * Exposes twenty-four views of the hire_item_new_sign_busopp layout as public final fields and
 * provides static factories to inflate that layout or bind an existing view. Compared with the
 * new-busopp binding, it adds a ConstraintLayout and a second RecyclerView and has no tag, hint or
 * footer text field. The non-deprecated factories supply DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to the library.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.ui.ZOTextView;

public abstract class HireItemNewSignBusoppBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout rootConstraint;

  public final ZOTextView statusText;

  public final ZOTextView nameText;

  public final ZOTextView timeText;

  public final FlowLayoutLimitLine flowTags;

  public final LinearLayout linearContainer;

  public final ImageView iconImage;

  /**
   * recyclerA and recyclerB share one type, so only their position in the constructor keeps them
   * apart. The Impl fills recyclerA from slot 24 and recyclerB from slot 4.
   */
  public final RecyclerView recyclerA;

  public final RecyclerView recyclerB;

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

  public final ZOTextView noteText;

  /**
   * Assigns each argument to its field once. A subclass must pass all twenty-four in declaration
   * order, since the compiler cannot tell the seventeen ZOTextView parameters apart.
   */
  protected HireItemNewSignBusoppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout rootConstraint, ZOTextView statusText,
      ZOTextView nameText, ZOTextView timeText, FlowLayoutLimitLine flowTags,
      LinearLayout linearContainer, ImageView iconImage, RecyclerView recyclerA,
      RecyclerView recyclerB, ZOTextView priceText, ZOTextView amountText, ZOTextView dateText,
      ZOTextView typeText, ZOTextView addressText, ZOTextView phoneText, ZOTextView remarkText,
      ZOTextView stateText, ZOTextView countText, ZOTextView labelText, ZOTextView valueText,
      ZOTextView titleText, ZOTextView subtitleText, ZOTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootConstraint = rootConstraint;
    this.statusText = statusText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.flowTags = flowTags;
    this.linearContainer = linearContainer;
    this.iconImage = iconImage;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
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
    this.noteText = noteText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers without a custom component use this
   * overload.
   */
  public static HireItemNewSignBusoppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemNewSignBusoppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<HireItemNewSignBusoppBinding>inflateInternal(inflater, R.layout.hire_item_new_sign_busopp, root, attachToRoot, component);
  }

  public static HireItemNewSignBusoppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemNewSignBusoppBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attach false, the view comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<HireItemNewSignBusoppBinding>inflateInternal(inflater, R.layout.hire_item_new_sign_busopp, null, false, component);
  }

  public static HireItemNewSignBusoppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireItemNewSignBusoppBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from hire_item_new_sign_busopp. The cast
    // relies on that layout id.
    return (HireItemNewSignBusoppBinding)bind(component, view, R.layout.hire_item_new_sign_busopp);
  }
}
