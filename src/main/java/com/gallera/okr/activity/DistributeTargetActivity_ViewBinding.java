/*
 * Fills DistributeTargetActivity's view fields from its layout and routes confirm-button clicks to
 * onViewClick; unbind reverses both steps. The one-argument constructor uses the window's decor
 * view as the lookup root, so it must run after the activity's content view has been set. The
 * confirm view is kept in a field so that its listener can be removed later.
 */
package com.gallera.okr.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.okr.R;

public class DistributeTargetActivity_ViewBinding implements Unbinder {
  private DistributeTargetActivity target;

  private View confirmView;

  public DistributeTargetActivity_ViewBinding(DistributeTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributeTargetActivity_ViewBinding(final DistributeTargetActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvHead = Utils.findRequiredViewAsType(source, R.id.okr_targetO_rv_head, "field 'mRvHead'", RecyclerView.class);
    // The confirm view is looked up once and used both for the mTvConfirm field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.okr_targetO_tv_confirm, "field 'mTvConfirm' and method 'onViewClick'");
    target.mTvConfirm = Utils.castView(view, R.id.okr_targetO_tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // A debouncing listener filters out rapid repeated clicks before it calls onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mRvL = Utils.findRequiredViewAsType(source, R.id.okr_targetO_rv_l, "field 'mRvL'", RecyclerView.class);
    target.mRvR = Utils.findRequiredViewAsType(source, R.id.okr_targetO_rv_r, "field 'mRvR'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistributeTargetActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHead = null;
    target.mTvConfirm = null;
    target.mRvL = null;
    target.mRvR = null;

    // Removing the listener drops the click path back to the activity, and the kept view reference
    // is then released.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
