/*
 * Gives typed access to the three views of the store_item_edit_reception_clerk layout: the root
 * RelativeLayout, an image and a text view. It is built either by inflating that layout or by
 * binding a tree already inflated from it. All inflate and bind overloads resolve through library
 * calls keyed by the same layout id, and the concrete subclass does the per-view lookup.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreItemEditReceptionClerkBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so it is also the view that inflate returns through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout receptionClerkLayout;

  @NonNull
  public final ImageView receptionClerkImage;

  @NonNull
  public final ZOTextView receptionClerkText;

  /**
   * Only the concrete subclass calls this, passing the views in this parameter order; the slot
   * each view came from is decided there, not here.
   */
  protected StoreItemEditReceptionClerkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout receptionClerkLayout, ImageView receptionClerkImage,
      ZOTextView receptionClerkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receptionClerkLayout = receptionClerkLayout;
    this.receptionClerkImage = receptionClerkImage;
    this.receptionClerkText = receptionClerkText;
  }

  @NonNull
  public static StoreItemEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreItemEditReceptionClerkBinding>inflateInternal(inflater, R.layout.store_item_edit_reception_clerk, root, attachToRoot, component);
  }

  @NonNull
  public static StoreItemEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemEditReceptionClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<StoreItemEditReceptionClerkBinding>inflateInternal(inflater, R.layout.store_item_edit_reception_clerk, null, false, component);
  }

  public static StoreItemEditReceptionClerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreItemEditReceptionClerkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding class registered for this layout id and the result is cast to
    // this type.
    return (StoreItemEditReceptionClerkBinding)bind(component, view, R.layout.store_item_edit_reception_clerk);
  }
}
