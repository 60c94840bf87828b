/*
 * Connects the owner-house fragment's fields to views under a given root and sends taps on the
 * detail link to onViewClicked; unbind undoes this. The constructor looks up each view by resource
 * id and fails, naming the quoted field, if a view is missing or has the wrong type. unbind works
 * once: it clears target first, so a second call throws.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class HistoryBusoppDetailOwnerHousePicFragment_ViewBinding implements Unbinder {
  private HistoryBusoppDetailOwnerHousePicFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View detailView;

  public HistoryBusoppDetailOwnerHousePicFragment_ViewBinding(HistoryBusoppDetailOwnerHousePicFragment target,
                                                              View source) {
    this.target = target;

    View view;
    target.mTvBusoppNumValue = Utils.findRequiredViewAsType(source, R.id.tv_busopp_num_value, "field 'mTvBusoppNumValue'", ZOTextView.class);
    target.mTvOwnerIntentValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_intent_value, "field 'mTvOwnerIntentValue'", ZOTextView.class);
    target.mTvIntentPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_intent_price_value, "field 'mTvIntentPriceValue'", ZOTextView.class);
    target.mTvYhIntentValue = Utils.findRequiredViewAsType(source, R.id.tv_yh_intent_value, "field 'mTvYhIntentValue'", ZOTextView.class);
    target.mTvOwnerTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_type_value, "field 'mTvOwnerTypeValue'", ZOTextView.class);
    target.mTvRentYearValue = Utils.findRequiredViewAsType(source, R.id.tv_rent_year_value, "field 'mTvRentYearValue'", ZOTextView.class);
    target.mTvWtProxyValue = Utils.findRequiredViewAsType(source, R.id.tv_wt_proxy_value, "field 'mTvWtProxyValue'", ZOTextView.class);
    target.mTvRoomareaValue = Utils.findRequiredViewAsType(source, R.id.tv_roomarea_value, "field 'mTvRoomareaValue'", ZOTextView.class);
    target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, R.id.tv_roominfo_value, "field 'mTvRoominfoValue'", ZOTextView.class);
    target.mFlOwnerTags = Utils.findRequiredViewAsType(source, R.id.fl_owner_tags, "field 'mFlOwnerTags'", FlowLayout.class);
    // The quoted description is used only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    detailView = view;
    // A debouncing listener drops rapid repeated taps before forwarding the tap to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryBusoppDetailOwnerHousePicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind reaches the check above and
    // throws.
    this.target = null;

    target.mTvBusoppNumValue = null;
    target.mTvOwnerIntentValue = null;
    target.mTvIntentPriceValue = null;
    target.mTvYhIntentValue = null;
    target.mTvOwnerTypeValue = null;
    target.mTvRentYearValue = null;
    target.mTvWtProxyValue = null;
    target.mTvRoomareaValue = null;
    target.mTvRoominfoValue = null;
    target.mFlOwnerTags = null;

    // Removing the listener releases the anonymous listener, which holds the fragment through the
    // constructor's target parameter.
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
