/*
 * Holds typed references to the views of the store_activity_add_customer layout, plus static
 * factories that create a binding. The inflate variants build a new view tree from that layout,
 * and bind wraps a tree that already exists. Every variant ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id. That id selects the concrete subclass, which reads the views
 * and passes them to the protected constructor. The fields are final and set once there, so they
 * stay fixed for the life of the binding.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Abstract: the subclass chosen from the layout id supplies every view to the constructor below.
 */
public abstract class StoreActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final ZOTextView textView1;

  @NonNull
  public final ZOTextView textView2;

  @NonNull
  public final ZOTextView textView3;

  @NonNull
  public final ZOTextView textView4;

  /**
   * The only text field typed as a plain TextView; the other six are ZOTextView, so code using
   * ZOTextView methods cannot use this one without a cast.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final ZOTextView textView6;

  @NonNull
  public final ZOTextView textView7;

  /**
   * Each view arrives already cast. The argument order must match the parameter list, because
   * views of the same type are interchangeable at compile time and a swap would bind the wrong
   * view without an error.
   */
  protected StoreActivityAddCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, EditText nameEditText, EditText phoneEditText,
      EditText addressEditText, FrameLayout contentFrame, LinearLayout infoLayout,
      LinearLayout rootLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
      ZOTextView textView1, ZOTextView textView2, ZOTextView textView3, ZOTextView textView4,
      TextView textView5, ZOTextView textView6, ZOTextView textView7) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.addressEditText = addressEditText;
    this.contentFrame = contentFrame;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static StoreActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component instead of the default one and forwards it unchecked to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static StoreActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<StoreActivityAddCustomerBinding>inflateInternal(inflater, R.layout.store_activity_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static StoreActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<StoreActivityAddCustomerBinding>inflateInternal(inflater, R.layout.store_activity_add_customer, null, false, component);
  }

  /**
   * The view must come from store_activity_add_customer, since that layout id decides which
   * binding class is built.
   */
  public static StoreActivityAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityAddCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id resolves to a subclass of this type.
    return (StoreActivityAddCustomerBinding)bind(component, view, R.layout.store_activity_add_customer);
  }
}
