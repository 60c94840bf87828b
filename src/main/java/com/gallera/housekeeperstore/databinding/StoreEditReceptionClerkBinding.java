/*
 * Gives typed access to six views of the store_edit_reception_clerk layout: a LinearLayout, a
 * RecyclerView, two TextViews and two ZOTextViews. An instance comes from inflate, which creates
 * the view tree, or from bind, which wraps one already inflated. ViewDataBinding builds the
 * concrete binding and passes the views into the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

public abstract class StoreEditReceptionClerkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Typed with the commonlib ZOTextView class, so the view bound here must be of that class.
   */
  @NonNull
  public final ZOTextView zoTextViewOne;

  @NonNull
  public final ZOTextView zoTextViewTwo;

  /**
   * Parameters are stored by matching name. The TextView pair and the ZOTextView pair can each be
   * swapped without a compile error, silently exchanging the views their fields point to.
   */
  protected StoreEditReceptionClerkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView,
      TextView textViewOne, TextView textViewTwo, ZOTextView zoTextViewOne,
      ZOTextView zoTextViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.zoTextViewOne = zoTextViewOne;
    this.zoTextViewTwo = zoTextViewTwo;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, if non-null, only for layout
   * parameters.
   */
  @NonNull
  public static StoreEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater,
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
  public static StoreEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreEditReceptionClerkBinding>inflateInternal(inflater, R.layout.store_edit_reception_clerk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout parameters
   * and the returned view stays detached until added to a container.
   */
  @NonNull
  public static StoreEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StoreEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreEditReceptionClerkBinding>inflateInternal(inflater, R.layout.store_edit_reception_clerk, null, false, component);
  }

  public static StoreEditReceptionClerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #bind(View)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoreEditReceptionClerkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the inflate overloads, since it selects the binding class and so
    // whether this cast succeeds.
    return (StoreEditReceptionClerkBinding)bind(component, view, R.layout.store_edit_reception_clerk);
  }
}
