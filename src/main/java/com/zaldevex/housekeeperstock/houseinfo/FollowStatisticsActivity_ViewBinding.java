/*
 * Looks up FollowStatisticsActivity's five view fields by id and wires the submit text view's
 * click to submitRemark, then undoes both on unbind. The clicked view is kept in submitView so
 * that unbind can remove its listener. unbind may run only once.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperstock.R;

public class FollowStatisticsActivity_ViewBinding implements Unbinder {
  private FollowStatisticsActivity target;

  private View submitView;

  public FollowStatisticsActivity_ViewBinding(FollowStatisticsActivity target) {
    // The window's decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FollowStatisticsActivity_ViewBinding(final FollowStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.cl_v, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mEtFollowContainer = Utils.findRequiredViewAsType(source, R.id.et_follow_container, "field 'mEtFollowContainer'", EditText.class);
    // The view is found once and then cast, so the same view serves as both the field and the
    // click target; the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitRemark'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, which limits repeated submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRemark();
      }
    });
    target.mLlSubmitLayout = Utils.findRequiredViewAsType(source, R.id.ll_submit_layout, "field 'mLlSubmitLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowStatisticsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCommonTitles = null;
    target.mEtFollowContainer = null;
    target.mTvSubmit = null;
    target.mLlSubmitLayout = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // released.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
