/*
 * Holds typed references to four ZOTextView views from the
 * signed_item_decoration_progress_node_self_checking layout, with the standard inflate and bind
 * factories. Both kinds of factory end in ViewDataBinding, which creates the concrete class and
 * fills the final fields through the protected constructor.
 */
package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeepersigned.R;

public abstract class SignedItemDecorationProgressNodeSelfCheckingBinding extends ViewDataBinding {
  @NonNull
  public final ZOTextView firstText;

  @NonNull
  public final ZOTextView fourthText;

  @NonNull
  public final ZOTextView secondText;

  @NonNull
  public final ZOTextView thirdText;

  /**
   * The four text views are accepted first through fourth, in that order, after the component,
   * root and local field count.
   */
  protected SignedItemDecorationProgressNodeSelfCheckingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ZOTextView firstText, ZOTextView secondText,
      ZOTextView thirdText, ZOTextView fourthText) {
    // The base binding is initialized before the text fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static SignedItemDecorationProgressNodeSelfCheckingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemDecorationProgressNodeSelfCheckingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<SignedItemDecorationProgressNodeSelfCheckingBinding>inflateInternal(inflater, R.layout.signed_item_decoration_progress_node_self_checking, root, attachToRoot, component);
  }

  @NonNull
  public static SignedItemDecorationProgressNodeSelfCheckingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemDecorationProgressNodeSelfCheckingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attaching off means the returned root view is detached until the caller
    // adds it.
    return ViewDataBinding.<SignedItemDecorationProgressNodeSelfCheckingBinding>inflateInternal(inflater, R.layout.signed_item_decoration_progress_node_self_checking, null, false, component);
  }

  public static SignedItemDecorationProgressNodeSelfCheckingBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedItemDecorationProgressNodeSelfCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding belongs to this layout id.
    return (SignedItemDecorationProgressNodeSelfCheckingBinding)bind(component, view, R.layout.signed_item_decoration_progress_node_self_checking);
  }
}
