/*
 * Binds the eleven annotated view fields of StoreDataSecondPageActivity to their layout views by
 * id, checking each view's type, and clears them again on unbind. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any given root.
 */
package com.gallera.housekeeperstore.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.SyncHorizontalScrollView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

public class StoreDataSecondPageActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound, and null after unbind to mark the bindings as cleared.
   */
  private StoreDataSecondPageActivity target;

  public StoreDataSecondPageActivity_ViewBinding(StoreDataSecondPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDataSecondPageActivity_ViewBinding(StoreDataSecondPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or the
    // view has another type, so the layout must hold all eleven ids.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ZOTextView.class);
    target.mIvTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mIvTip'", ImageView.class);
    target.mIvFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'mIvFullScreen'", ImageView.class);
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvTop'", RecyclerView.class);
    target.mSsvTop = Utils.findRequiredViewAsType(source, R.id.ssv_top, "field 'mSsvTop'", SyncHorizontalScrollView.class);
    target.mSsvBottom = Utils.findRequiredViewAsType(source, R.id.ssv_bottom, "field 'mSsvBottom'", SyncHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    StoreDataSecondPageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvTip = null;
    target.mIvFullScreen = null;
    target.mRvTitle = null;
    target.mRvContent = null;
    target.mIvIcon = null;
    target.mTvHeadTitle = null;
    target.mRvTop = null;
    target.mSsvTop = null;
    target.mSsvBottom = null;
  }
}
