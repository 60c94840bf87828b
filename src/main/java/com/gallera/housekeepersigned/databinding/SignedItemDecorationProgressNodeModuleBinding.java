/*
 * Exposes the views of the signed_item_decoration_progress_node_module layout as typed final
 * fields, including a ConstraintLayout that holds the content and a KeyValueListView. There are
 * two ways to obtain it: the inflate overloads, which create the layout, and the bind overloads,
 * which wrap a view that already exists. Every path delegates to ViewDataBinding, which creates
 * the concrete subclass and hands it the located views. Fields are set only in the protected
 * constructor.
 */
package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeepersigned.R;
import com.gallera.housekeepersigned.common.widget.BottomButtonsView;
import com.gallera.housekeepersigned.common.widget.KeyValueListView;

public abstract class SignedItemDecorationProgressNodeModuleBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonsView bottomButtons;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final KeyValueListView keyValueList;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ZOTextView titleText;

  @NonNull
  public final ZOTextView valueText;

  /**
   * The parameters are ordered contentLayout, keyValueList, then the two texts and the two
   * dividers, unlike the field order. A subclass must match this sequence exactly.
   */
  protected SignedItemDecorationProgressNodeModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomButtonsView bottomButtons, ConstraintLayout contentLayout,
      KeyValueListView keyValueList, ZOTextView titleText, ZOTextView valueText, View firstDivider,
      View secondDivider) {
    // Initializes the base binding before any view field is assigned; the local field count sets
    // how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.contentLayout = contentLayout;
    this.keyValueList = keyValueList;
    this.titleText = titleText;
    this.valueText = valueText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static SignedItemDecorationProgressNodeModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemDecorationProgressNodeModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout resource id through the base class. root is only used as the parent, and
    // for layout parameters, when attachToRoot decides the view is added.
    return ViewDataBinding.<SignedItemDecorationProgressNodeModuleBinding>inflateInternal(inflater, R.layout.signed_item_decoration_progress_node_module, root, attachToRoot, component);
  }

  @NonNull
  public static SignedItemDecorationProgressNodeModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemDecorationProgressNodeModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, then returns the binding built for the
    // inflated layout.
    return ViewDataBinding.<SignedItemDecorationProgressNodeModuleBinding>inflateInternal(inflater, R.layout.signed_item_decoration_progress_node_module, null, false, component);
  }

  public static SignedItemDecorationProgressNodeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedItemDecorationProgressNodeModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id; the cast assumes the view
    // came from this layout.
    return (SignedItemDecorationProgressNodeModuleBinding)bind(component, view, R.layout.signed_item_decoration_progress_node_module);
  }
}
