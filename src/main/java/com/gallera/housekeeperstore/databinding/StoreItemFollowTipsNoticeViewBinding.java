/*
 * Gives typed access to two images and one text view of the store_item_follow_tips_notice_view
 * layout. It is created either by inflating that layout or by binding a view tree already inflated
 * from it. The root view itself is not exposed as a field and is reached only through the
 * library's root accessor. All inflate and bind overloads meet at library calls keyed by the same
 * layout id.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreItemFollowTipsNoticeViewBinding extends ViewDataBinding {
  /**
   * The first and second images are separate fields; their order matches the constructor
   * parameters, not the id table in the subclass.
   */
  @NonNull
  public final ImageView followTipsFirstImage;

  @NonNull
  public final ImageView followTipsSecondImage;

  @NonNull
  public final ZOTextView followTipsText;

  /**
   * Only the concrete subclass calls this, passing the views in this order after locating them in
   * the inflated tree.
   */
  protected StoreItemFollowTipsNoticeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView followTipsFirstImage, ImageView followTipsSecondImage,
      ZOTextView followTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTipsFirstImage = followTipsFirstImage;
    this.followTipsSecondImage = followTipsSecondImage;
    this.followTipsText = followTipsText;
  }

  @NonNull
  public static StoreItemFollowTipsNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemFollowTipsNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<StoreItemFollowTipsNoticeViewBinding>inflateInternal(inflater, R.layout.store_item_follow_tips_notice_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoreItemFollowTipsNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemFollowTipsNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not built against any container.
    return ViewDataBinding.<StoreItemFollowTipsNoticeViewBinding>inflateInternal(inflater, R.layout.store_item_follow_tips_notice_view, null, false, component);
  }

  public static StoreItemFollowTipsNoticeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreItemFollowTipsNoticeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class for this layout id and attaches it to the view; the
    // result is cast to this type.
    return (StoreItemFollowTipsNoticeViewBinding)bind(component, view, R.layout.store_item_follow_tips_notice_view);
  }
}
