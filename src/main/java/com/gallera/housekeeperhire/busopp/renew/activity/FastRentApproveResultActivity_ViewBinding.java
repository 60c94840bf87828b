/*
 * Wires FastRentApproveResultActivity's annotated fields and click handler to views found under a
 * root view, and undoes that in unbind. The price row and the back button each get a debounced
 * listener that forwards to onViewClicked. The price row is both a bound field and a click source,
 * so the same view is stored twice.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class FastRentApproveResultActivity_ViewBinding implements Unbinder {
  private FastRentApproveResultActivity target;

  /**
   * Kept so unbind can detach the listener; this is the same view that is assigned to mLlPrice.
   */
  private View priceView;

  private View backView;

  public FastRentApproveResultActivity_ViewBinding(FastRentApproveResultActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be inflated
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FastRentApproveResultActivity_ViewBinding(final FastRentApproveResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", ZOTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastRentApproveResultActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContentTitle = null;
    target.mTvContent = null;
    target.mLlPrice = null;
    target.mTvPrice = null;

    // Clearing the listeners stops these views from holding references back into the activity.
    priceView.setOnClickListener(null);
    priceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
