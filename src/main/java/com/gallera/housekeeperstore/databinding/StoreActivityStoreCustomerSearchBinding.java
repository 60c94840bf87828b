/*
 * Gives typed access to eleven views of the store_activity_store_customer_search layout, among
 * them a text field, a RecyclerView, a ViewPager with a MagicIndicator, and a ConstraintLayout
 * Group. Callers get an instance from inflate, which creates a new view tree, or from bind, which
 * wraps one already inflated. Both go through ViewDataBinding, which builds the concrete binding
 * and passes the views into the protected constructor. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallera.housekeeperstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class StoreActivityStoreCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * A ConstraintLayout Group, whose visibility applies to every view it references in the layout,
   * so toggle the Group instead of changing those views one by one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each argument lands in the same-named field. The two ImageView, two TextView and two View
   * parameters can be swapped without any compile error.
   */
  protected StoreActivityStoreCustomerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, Group group, ImageView imageViewOne,
      ImageView imageViewTwo, MagicIndicator magicIndicator, RecyclerView recyclerView,
      TextView textViewOne, TextView textViewTwo, View viewOne, View viewTwo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.group = group;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, if given, only for layout
   * parameters.
   */
  @NonNull
  public static StoreActivityStoreCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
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
  public static StoreActivityStoreCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityStoreCustomerSearchBinding>inflateInternal(inflater, R.layout.store_activity_store_customer_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the layout file are not turned
   * into layout parameters and the returned view is not attached.
   */
  @NonNull
  public static StoreActivityStoreCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StoreActivityStoreCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreActivityStoreCustomerSearchBinding>inflateInternal(inflater, R.layout.store_activity_store_customer_search, null, false, component);
  }

  public static StoreActivityStoreCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #bind(View)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoreActivityStoreCustomerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the inflate overloads, because it selects which binding class is
    // built and so whether this cast holds.
    return (StoreActivityStoreCustomerSearchBinding)bind(component, view, R.layout.store_activity_store_customer_search);
  }
}
