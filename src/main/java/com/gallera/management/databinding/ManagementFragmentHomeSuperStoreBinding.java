/*
 * Java bindings for the super-store home layout: the abstract class keeps one typed reference for
 * each id-bearing view and exposes static factories that either inflate the layout or wrap a view
 * tree that already exists. Every factory reaches the data binding base class with this layout's
 * resource id, and the generated subclass fills the fields through the protected constructor.
 * After that the fields are fixed, so callers read views from the binding instead of looking them
 * up by id.
 */
package com.gallera.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.management.R;

/**
 * Callers get instances only through the static inflate and bind methods, and the concrete
 * subclass supplies the views. The class declares no binding variables, so it works as a typed
 * view holder.
 */
public abstract class ManagementFragmentHomeSuperStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The annotation tells callers the
   * field is never null, so code reads it without a null check.
   */
  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final LinearLayout llContainerOne;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlContainerOne;

  @NonNull
  public final RelativeLayout rlContainerTwo;

  @NonNull
  public final ZOTextView tvOne;

  @NonNull
  public final ZOTextView tvTwo;

  @NonNull
  public final ZOTextView tvThree;

  @NonNull
  public final ZOTextView tvFour;

  @NonNull
  public final ZOTextView tvFive;

  @NonNull
  public final ZOTextView tvSix;

  @NonNull
  public final ZOTextView tvSeven;

  @NonNull
  public final ZOTextView tvEight;

  @NonNull
  public final ZOTextView tvNine;

  @NonNull
  public final ZOTextView tvTen;

  @NonNull
  public final ZOTextView tvEleven;

  @NonNull
  public final ZOTextView tvTwelve;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final View viewDividerFour;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0, and each view argument goes straight into the field of the same name.
   */
  protected ManagementFragmentHomeSuperStoreBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ImageView ivIconOne, ImageView ivIconTwo,
                                                    LinearLayout llContainerOne, LinearLayout llRoot,
                                                    RelativeLayout rlContainerOne, RelativeLayout rlContainerTwo,
                                                    ZOTextView tvOne, ZOTextView tvTwo, ZOTextView tvThree,
                                                    ZOTextView tvFour, ZOTextView tvFive, ZOTextView tvSix,
                                                    ZOTextView tvSeven, ZOTextView tvEight, ZOTextView tvNine,
                                                    ZOTextView tvTen, ZOTextView tvEleven, ZOTextView tvTwelve,
                                                    View viewDividerOne, View viewDividerTwo, View viewDividerThree,
                                                    View viewDividerFour) {
    // The base class must be set up with the root and component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.llContainerOne = llContainerOne;
    this.llRoot = llRoot;
    this.rlContainerOne = rlContainerOne;
    this.rlContainerTwo = rlContainerTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.tvEleven = tvEleven;
    this.tvTwelve = tvTwelve;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
    this.viewDividerThree = viewDividerThree;
    this.viewDividerFour = viewDividerFour;
  }

  /**
   * Uses the default binding component that DataBindingUtil holds. With a non-null root and
   * attachToRoot false, the inflater uses root only to build layout params and does not add the
   * view to it.
   */
  @NonNull
  public static ManagementFragmentHomeSuperStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagementFragmentHomeSuperStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding made for the new
    // tree, cast to this type.
    return ViewDataBinding.<ManagementFragmentHomeSuperStoreBinding>inflateInternal(inflater, R.layout.management_fragment_home_super_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params on the root element are not
   * resolved against any container.
   */
  @NonNull
  public static ManagementFragmentHomeSuperStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagementFragmentHomeSuperStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false here, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ManagementFragmentHomeSuperStoreBinding>inflateInternal(inflater, R.layout.management_fragment_home_super_store, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as a fragment's view, and does
   * not inflate anything new.
   */
  public static ManagementFragmentHomeSuperStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagementFragmentHomeSuperStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for this layout, then casts the
    // result to this type.
    return (ManagementFragmentHomeSuperStoreBinding)bind(component, view, R.layout.management_fragment_home_super_store);
  }
}
