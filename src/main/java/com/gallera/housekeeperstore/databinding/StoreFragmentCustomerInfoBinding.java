/*
 * Exposes the views of the store_fragment_customer_info layout as public final fields, and
 * provides static factories that either inflate that layout or bind to a copy that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.store_fragment_customer_info. A concrete subclass finds and casts the views, then hands
 * them to the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless DataBindingUtil.setDefaultComponent
 * was called.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

/**
 * Each field is final and assigned only in the constructor, so a binding refers to the views of
 * the one inflated layout it was built from for its whole life.
 */
public abstract class StoreFragmentCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The twelve text views are declared here in text order (1, 10, 11, 12, 2, ...), but the
   * constructor takes them numbered 1 to 12. A subclass passes them by parameter position, so
   * declaration order does not matter, but parameter order does.
   */
  @NonNull
  public final ZOTextView zoTextView1;

  @NonNull
  public final ZOTextView zoTextView10;

  @NonNull
  public final ZOTextView zoTextView11;

  @NonNull
  public final ZOTextView zoTextView12;

  @NonNull
  public final ZOTextView zoTextView2;

  @NonNull
  public final ZOTextView zoTextView3;

  @NonNull
  public final ZOTextView zoTextView4;

  @NonNull
  public final ZOTextView zoTextView5;

  @NonNull
  public final ZOTextView zoTextView6;

  @NonNull
  public final ZOTextView zoTextView7;

  @NonNull
  public final ZOTextView zoTextView8;

  @NonNull
  public final ZOTextView zoTextView9;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0. Each view argument must already have been found in the inflated tree, since no other
   * code can set these final fields.
   */
  protected StoreFragmentCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      RecyclerView recyclerView, ZOTextView zoTextView1, ZOTextView zoTextView2,
      ZOTextView zoTextView3, ZOTextView zoTextView4, ZOTextView zoTextView5,
      ZOTextView zoTextView6, ZOTextView zoTextView7, ZOTextView zoTextView8,
      ZOTextView zoTextView9, ZOTextView zoTextView10, ZOTextView zoTextView11,
      ZOTextView zoTextView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.recyclerView = recyclerView;
    this.zoTextView1 = zoTextView1;
    this.zoTextView2 = zoTextView2;
    this.zoTextView3 = zoTextView3;
    this.zoTextView4 = zoTextView4;
    this.zoTextView5 = zoTextView5;
    this.zoTextView6 = zoTextView6;
    this.zoTextView7 = zoTextView7;
    this.zoTextView8 = zoTextView8;
    this.zoTextView9 = zoTextView9;
    this.zoTextView10 = zoTextView10;
    this.zoTextView11 = zoTextView11;
    this.zoTextView12 = zoTextView12;
  }

  @NonNull
  public static StoreFragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater.inflate: when it is true, the inflated tree is
    // added to root, and a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentCustomerInfoBinding>inflateInternal(inflater, R.layout.store_fragment_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<StoreFragmentCustomerInfoBinding>inflateInternal(inflater, R.layout.store_fragment_customer_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated store_fragment_customer_info layout. The layout id
   * passed down tells the library which binding to build for it.
   */
  public static StoreFragmentCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreFragmentCustomerInfoBinding)bind(component, view, R.layout.store_fragment_customer_info);
  }
}
