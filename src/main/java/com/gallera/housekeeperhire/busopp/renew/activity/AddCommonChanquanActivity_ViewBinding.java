/*
 * Binds AddCommonChanquanActivity's title view, owner list and save view by looking them up in a
 * root view and assigning them straight into the activity's fields. The save view also gets a
 * debounced click listener that calls onViewClicked. unbind nulls those fields, detaches the
 * listener and clears the target, so a second unbind throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class AddCommonChanquanActivity_ViewBinding implements Unbinder {
  private AddCommonChanquanActivity target;

  private View saveView;

  public AddCommonChanquanActivity_ViewBinding(AddCommonChanquanActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddCommonChanquanActivity_ViewBinding(final AddCommonChanquanActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitleView.class);
    target.mRvChanquan = Utils.findRequiredViewAsType(source, R.id.rv_chanquan, "field 'mRvChanquan'", RecyclerView.class);
    // The save view is fetched once and used both as the mTvSave field and as the click target;
    // saveView keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", ZOTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddCommonChanquanActivity target = this.target;
    // target is nulled at the first unbind, so this check rejects any repeated call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCommonTitle = null;
    target.mRvChanquan = null;
    target.mTvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
