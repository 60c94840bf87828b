/*
 * Connects ApplyUnSuspensionActivity to its layout: it finds ten views by id, assigns them to the
 * activity's fields and gives five of them click listeners that forward to onViewClicked. The
 * required-view helpers throw if an id is absent or has the wrong type, so a layout change that
 * drops one of these views fails as soon as the binding is created. unbind reverses this by
 * nulling the fields and removing the listeners, and can be called once only.
 */
package com.garbevia.exception;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.R;

public class ApplyUnSuspensionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ApplyUnSuspensionActivity target;

  /**
   * This and the other View fields keep the clickable views so unbind can detach their listeners
   * after the activity fields are cleared.
   */
  private View rlPickReasonView;

  private View ivOneView;

  private View ivTwoView;

  private View tvRejectView;

  private View tvConfirmView;

  public ApplyUnSuspensionActivity_ViewBinding(ApplyUnSuspensionActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyUnSuspensionActivity_ViewBinding(final ApplyUnSuspensionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.mCommonTitle, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.tvPickReason = Utils.findRequiredViewAsType(source, R.id.tv_pick_reason, "field 'tvPickReason'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    // Fetched as a plain View first because it needs both a typed cast for the field and a click
    // listener on the same instance.
    view = Utils.findRequiredView(source, R.id.rl_pick_reason, "field 'rlPickReason' and method 'onViewClicked'");
    target.rlPickReason = Utils.castView(view, R.id.rl_pick_reason, "field 'rlPickReason'", RelativeLayout.class);
    rlPickReasonView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // so a double tap on confirm is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete icons only get fields here; their click listeners are attached separately by the
    // activity's photo setup.
    target.ivDeleteOne = Utils.findRequiredViewAsType(source, R.id.iv_delete_one, "field 'ivDeleteOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDeleteTwo = Utils.findRequiredViewAsType(source, R.id.iv_delete_two, "field 'ivDeleteTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyUnSuspensionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.tvPickReason = null;
    target.rightArrow = null;
    target.rlPickReason = null;
    target.ivOne = null;
    target.ivDeleteOne = null;
    target.ivTwo = null;
    target.ivDeleteTwo = null;
    target.tvReject = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    rlPickReasonView.setOnClickListener(null);
    rlPickReasonView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
