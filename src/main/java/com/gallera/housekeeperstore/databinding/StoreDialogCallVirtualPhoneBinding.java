/*
 * Gives typed access to twelve views of the store_dialog_call_virtual_phone layout: one EditText,
 * three LinearLayouts and eight TextViews. Callers obtain an instance from inflate, which creates
 * the view tree, or from bind, which wraps a tree already inflated. ViewDataBinding builds the
 * concrete binding and supplies the views to the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public abstract class StoreDialogCallVirtualPhoneBinding extends ViewDataBinding {
  /**
   * The only text input among this binding's views; code that reads what was typed takes it from
   * this field.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  /**
   * With eight TextView parameters in a row, an argument shifted by one position still compiles,
   * yet every later field ends up bound to a neighbouring view. Keep this order in step with the
   * Impl's constructor call.
   */
  protected StoreDialogCallVirtualPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, LinearLayout linearLayoutOne,
      LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree, TextView textViewOne,
      TextView textViewTwo, TextView textViewThree, TextView textViewFour, TextView textViewFive,
      TextView textViewSix, TextView textViewSeven, TextView textViewEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, if non-null, only for layout
   * parameters.
   */
  @NonNull
  public static StoreDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater, ViewGroup, boolean)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StoreDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDialogCallVirtualPhoneBinding>inflateInternal(inflater, R.layout.store_dialog_call_virtual_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout parameters
   * and the returned view is not attached.
   */
  @NonNull
  public static StoreDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StoreDialogCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDialogCallVirtualPhoneBinding>inflateInternal(inflater, R.layout.store_dialog_call_virtual_phone, null, false, component);
  }

  public static StoreDialogCallVirtualPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #bind(View)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoreDialogCallVirtualPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must equal the one the inflate overloads use, because it decides which binding
    // class is built and so whether this cast holds.
    return (StoreDialogCallVirtualPhoneBinding)bind(component, view, R.layout.store_dialog_call_virtual_phone);
  }
}
