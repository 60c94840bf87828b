/*
 * Binds ContractSubmitResultActivity's title, content, QR image, padding view and loans image into
 * its fields. The loans image and the check-detail view get debounced click listeners, and both
 * call onViewClicked with the clicked view so the activity can branch on its ID. unbind nulls
 * every bound field, detaches both listeners, clears the target and throws if it is called again.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class ContractSubmitResultActivity_ViewBinding implements Unbinder {
  private ContractSubmitResultActivity target;

  private View loansView;

  private View checkDetailView;

  public ContractSubmitResultActivity_ViewBinding(ContractSubmitResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSubmitResultActivity_ViewBinding(final ContractSubmitResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvContenttitle = Utils.findRequiredViewAsType(source, R.id.tv_contenttitle, "field 'mTvContenttitle'", ZOTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ZOTextView.class);
    target.mIvErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'mIvErweima'", ImageView.class);
    target.mViewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'mViewPadding'");
    // The loans view is fetched once and serves both as the mIvLoans field and as a click target;
    // loansView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_loans, "field 'mIvLoans' and method 'onViewClicked'");
    target.mIvLoans = Utils.castView(view, R.id.iv_loans, "field 'mIvLoans'", ImageView.class);
    loansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check-detail view fills no field and is bound only as a click target; checkDetailView
    // holds it so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_checkdetail, "method 'onViewClicked'");
    checkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractSubmitResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvContenttitle = null;
    target.mTvContent = null;
    target.mIvErweima = null;
    target.mViewPadding = null;
    target.mIvLoans = null;

    // Both listeners are removed here so the views no longer call into the released activity.
    loansView.setOnClickListener(null);
    loansView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
  }
}
