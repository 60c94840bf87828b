/*
 * Gives typed access to the views of the store_item_service_order_decoration layout. These are the
 * root ConstraintLayout, three ConstraintLayout groups, a RecyclerView, a Space, fifteen text
 * views and a divider view. The binding is created either by inflating that layout or by binding a
 * tree already inflated from it, with every inflate and bind overload resolving through library
 * calls keyed by the same layout id. The abstract type only holds the views in fixed fields. The
 * concrete subclass finds each view in the tree and passes them to the constructor in its
 * parameter order, so a field added here must also be added to the constructor, the id table and
 * the slot reads in the subclass.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreItemServiceOrderDecorationBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, so it is also what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout decorationRootLayout;

  /**
   * The three groups are ConstraintLayout Group views, which apply visibility to the set of views
   * they reference. Which views each group references is set in the layout resource.
   */
  @NonNull
  public final Group decorationGroupFirst;

  @NonNull
  public final Group decorationGroupSecond;

  @NonNull
  public final Group decorationGroupThird;

  /**
   * Filled from the view with id recycler_view, an id that does not follow this field's name.
   */
  @NonNull
  public final RecyclerView decorationRecycler;

  /**
   * This Space comes from the androidx legacy widget package, not from android.widget.
   */
  @NonNull
  public final Space decorationSpace;

  /**
   * The fifteen text fields run from first to fifteenth; each is filled from the view with the
   * matching ordinal id.
   */
  @NonNull
  public final ZOTextView decorationTextFirst;

  @NonNull
  public final ZOTextView decorationTextSecond;

  @NonNull
  public final ZOTextView decorationTextThird;

  @NonNull
  public final ZOTextView decorationTextFourth;

  @NonNull
  public final ZOTextView decorationTextFifth;

  @NonNull
  public final ZOTextView decorationTextSixth;

  @NonNull
  public final ZOTextView decorationTextSeventh;

  @NonNull
  public final ZOTextView decorationTextEighth;

  @NonNull
  public final ZOTextView decorationTextNinth;

  @NonNull
  public final ZOTextView decorationTextTenth;

  @NonNull
  public final ZOTextView decorationTextEleventh;

  @NonNull
  public final ZOTextView decorationTextTwelfth;

  @NonNull
  public final ZOTextView decorationTextThirteenth;

  @NonNull
  public final ZOTextView decorationTextFourteenth;

  @NonNull
  public final ZOTextView decorationTextFifteenth;

  /**
   * Typed as a plain View and filled from the view with id divider_view.
   */
  @NonNull
  public final View decorationDivider;

  /**
   * Takes twenty-two views in a fixed order: the root, three groups, recycler, space, fifteen
   * texts, then the divider. A mismatch between this order and the arguments in the subclass puts
   * views in the wrong fields.
   */
  protected StoreItemServiceOrderDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout decorationRootLayout, Group decorationGroupFirst,
      Group decorationGroupSecond, Group decorationGroupThird, RecyclerView decorationRecycler,
      Space decorationSpace, ZOTextView decorationTextFirst, ZOTextView decorationTextSecond,
      ZOTextView decorationTextThird, ZOTextView decorationTextFourth,
      ZOTextView decorationTextFifth, ZOTextView decorationTextSixth,
      ZOTextView decorationTextSeventh, ZOTextView decorationTextEighth,
      ZOTextView decorationTextNinth, ZOTextView decorationTextTenth,
      ZOTextView decorationTextEleventh, ZOTextView decorationTextTwelfth,
      ZOTextView decorationTextThirteenth, ZOTextView decorationTextFourteenth,
      ZOTextView decorationTextFifteenth, View decorationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorationRootLayout = decorationRootLayout;
    this.decorationGroupFirst = decorationGroupFirst;
    this.decorationGroupSecond = decorationGroupSecond;
    this.decorationGroupThird = decorationGroupThird;
    this.decorationRecycler = decorationRecycler;
    this.decorationSpace = decorationSpace;
    this.decorationTextFirst = decorationTextFirst;
    this.decorationTextSecond = decorationTextSecond;
    this.decorationTextThird = decorationTextThird;
    this.decorationTextFourth = decorationTextFourth;
    this.decorationTextFifth = decorationTextFifth;
    this.decorationTextSixth = decorationTextSixth;
    this.decorationTextSeventh = decorationTextSeventh;
    this.decorationTextEighth = decorationTextEighth;
    this.decorationTextNinth = decorationTextNinth;
    this.decorationTextTenth = decorationTextTenth;
    this.decorationTextEleventh = decorationTextEleventh;
    this.decorationTextTwelfth = decorationTextTwelfth;
    this.decorationTextThirteenth = decorationTextThirteenth;
    this.decorationTextFourteenth = decorationTextFourteenth;
    this.decorationTextFifteenth = decorationTextFifteenth;
    this.decorationDivider = decorationDivider;
  }

  @NonNull
  public static StoreItemServiceOrderDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemServiceOrderDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<StoreItemServiceOrderDecorationBinding>inflateInternal(inflater, R.layout.store_item_service_order_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static StoreItemServiceOrderDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemServiceOrderDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<StoreItemServiceOrderDecorationBinding>inflateInternal(inflater, R.layout.store_item_service_order_decoration, null, false, component);
  }

  public static StoreItemServiceOrderDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreItemServiceOrderDecorationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding class registered for this layout id on the given view, and
    // the result is cast to this type.
    return (StoreItemServiceOrderDecorationBinding)bind(component, view, R.layout.store_item_service_order_decoration);
  }
}
