/*
 * Provides final, typed access to the four text views and three divider views of the
 * signed_item_stop_work_reason layout. Instances are created only through the static inflate or
 * bind overloads, which hand off to ViewDataBinding. That base class builds the concrete subclass,
 * and the subclass fills every field once in the protected constructor.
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

public abstract class SignedItemStopWorkReasonBinding extends ViewDataBinding {
  @NonNull
  public final View firstDivider;

  @NonNull
  public final ZOTextView firstText;

  @NonNull
  public final ZOTextView fourthText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ZOTextView secondText;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ZOTextView thirdText;

  /**
   * Texts come first through fourth, followed by the first, second and third dividers; a subclass
   * must supply them in exactly that order.
   */
  protected SignedItemStopWorkReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZOTextView firstText, ZOTextView secondText, ZOTextView thirdText,
      ZOTextView fourthText, View firstDivider, View secondDivider, View thirdDivider) {
    // The base binding is set up with its component, root view and number of tracked observable
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @NonNull
  public static SignedItemStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<SignedItemStopWorkReasonBinding>inflateInternal(inflater, R.layout.signed_item_stop_work_reason, root, attachToRoot, component);
  }

  @NonNull
  public static SignedItemStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedItemStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding for a freshly inflated, detached copy of the layout.
    return ViewDataBinding.<SignedItemStopWorkReasonBinding>inflateInternal(inflater, R.layout.signed_item_stop_work_reason, null, false, component);
  }

  public static SignedItemStopWorkReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedItemStopWorkReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast fails for a view from another
    // layout.
    return (SignedItemStopWorkReasonBinding)bind(component, view, R.layout.signed_item_stop_work_reason);
  }
}
