/*
 * Gives typed access to the fifteen views of the store_activity_store_customer_list layout, so
 * callers read fields instead of looking views up by id. An instance comes either from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Both paths go through ViewDataBinding, which creates the concrete binding and passes the views
 * to the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.StoreFloatingView;

public abstract class StoreActivityStoreCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  /**
   * Declared as the app's own StoreFloatingView, so the view placed in this slot must be of that
   * class or a subclass, or the cast that builds the binding fails.
   */
  @NonNull
  public final StoreFloatingView floatingView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  /**
   * Arguments are positional and each is stored in the field of the same name. Swapping two
   * arguments of the same type, such as two ImageViews, still compiles but points both fields at
   * the wrong views.
   */
  protected StoreActivityStoreCustomerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView imageViewOne, ImageView imageViewTwo,
      ImageView imageViewThree, RelativeLayout relativeLayoutOne, RelativeLayout relativeLayoutTwo,
      RelativeLayout relativeLayoutThree, StoreFloatingView floatingView, TextView textViewOne,
      TextView textViewTwo, TextView textViewThree, TextView textViewFour, View viewOne,
      View viewTwo, View viewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.floatingView = floatingView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, if non-null, only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static StoreActivityStoreCustomerListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static StoreActivityStoreCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityStoreCustomerListBinding>inflateInternal(inflater, R.layout.store_activity_store_customer_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the layout file are not turned
   * into layout parameters and the returned view is not attached to anything.
   */
  @NonNull
  public static StoreActivityStoreCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StoreActivityStoreCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreActivityStoreCustomerListBinding>inflateInternal(inflater, R.layout.store_activity_store_customer_list, null, false, component);
  }

  public static StoreActivityStoreCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #bind(View)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoreActivityStoreCustomerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Must name the same layout as the inflate overloads, since the layout id decides which
    // binding class is created and therefore whether this cast succeeds.
    return (StoreActivityStoreCustomerListBinding)bind(component, view, R.layout.store_activity_store_customer_list);
  }
}
