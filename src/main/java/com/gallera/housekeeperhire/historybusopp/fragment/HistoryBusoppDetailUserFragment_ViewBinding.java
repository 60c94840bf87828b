package com.gallera.housekeeperhire.historybusopp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Binds the fragment's views by resource ID and routes eight clickable views to the fragment's
 * single onViewClicked handler. unbind undoes both the field assignments and the listeners.
 */
public class HistoryBusoppDetailUserFragment_ViewBinding implements Unbinder {
  private HistoryBusoppDetailUserFragment target;

  /**
   * Each clickable view is also kept here, so unbind can still detach its listener after the
   * target's fields have been nulled.
   */
  private View viewManagerPhone;

  private View viewCall;

  private View viewCopy;

  private View viewArrow;

  private View viewActivityInputphone;

  private View viewGuideOwnerShare;

  private View viewHistoryValue;

  private View viewClickOnly;

  /**
   * findRequiredView throws if an ID is missing from source, so the layout must contain every view
   * listed here. The quoted strings only label that error.
   */
  public HistoryBusoppDetailUserFragment_ViewBinding(final HistoryBusoppDetailUserFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, 2131376771, "field 'mTvName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, 2131366216, "field 'mIvGender'", ImageView.class);
    target.mTvTypeOwner = Utils.findRequiredViewAsType(source, 2131379206, "field 'mTvTypeOwner'", TextView.class);
    target.mFlOwnerTags = Utils.findRequiredViewAsType(source, 2131364617, "field 'mFlOwnerTags'", FlowLayout.class);
    target.mTvManager = Utils.findRequiredViewAsType(source, 2131376012, "field 'mTvManager'", TextView.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, 2131377441, "field 'mTvRecommend'", TextView.class);
    target.mTvBusState = Utils.findRequiredViewAsType(source, 2131373082, "field 'mTvBusState'", TextView.class);
    target.mTvBusoppAddress = Utils.findRequiredViewAsType(source, 2131373097, "field 'mTvBusoppAddress'", TextView.class);
    target.mTvManagerName = Utils.findRequiredViewAsType(source, 2131376017, "field 'mTvManagerName'", TextView.class);
    target.mTvReferrer = Utils.findRequiredViewAsType(source, 2131377449, "field 'mTvReferrer'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, 2131373111, "field 'mTvSource'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, 2131373104, "field 'mTvNumber'", TextView.class);
    // The view is looked up as a plain View first, so the same reference serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, 2131366114, "field 'mIvManagerPhone' and method 'onViewClicked'");
    target.mIvManagerPhone = Utils.castView(view, 2131366114, "field 'mIvManagerPhone'", ImageView.class);
    viewManagerPhone = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so rapid taps
    // reach onViewClicked once. All eight views share that handler, which must tell them apart by
    // v's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131366297, "field 'mTvCall' and method 'onViewClicked'");
    target.mTvCall = Utils.castView(view, 2131366297, "field 'mTvCall'", ImageView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131365707, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = Utils.castView(view, 2131365707, "field 'mTvCopy'", ImageView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvArrow = Utils.findRequiredViewAsType(source, 2131365650, "field 'mIvArrow'", ImageView.class);
    target.mTvArrow = Utils.findRequiredViewAsType(source, 2131372744, "field 'mTvArrow'", ZOTextView.class);
    view = Utils.findRequiredView(source, 2131367060, "field 'mLlArrow' and method 'onViewClicked'");
    target.mLlArrow = Utils.castView(view, 2131367060, "field 'mLlArrow'", LinearLayout.class);
    viewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, 2131378902, "field 'mTvTip'", TextView.class);
    target.mIvTriangleLeft = Utils.findRequiredViewAsType(source, 2131365371, "field 'mIvTriangleLeft'", ImageView.class);
    view = Utils.findRequiredView(source, 2131365631, "field 'mTvActivityInputphone' and method 'onViewClicked'");
    target.mTvActivityInputphone = Utils.castView(view, 2131365631, "field 'mTvActivityInputphone'", ImageView.class);
    viewActivityInputphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvActivityName = Utils.findRequiredViewAsType(source, 2131372490, "field 'mTvActivityName'", TextView.class);
    target.mTvVisitCountTip = Utils.findRequiredViewAsType(source, 2131379435, "field 'mTvVisitCountTip'", TextView.class);
    target.mTvVisitCount = Utils.findRequiredViewAsType(source, 2131379434, "field 'mTvVisitCount'", TextView.class);
    target.mTvIsDownloadOwnerAppValue = Utils.findRequiredViewAsType(source, 2131375475, "field 'mTvIsDownloadOwnerAppValue'", ZOTextView.class);
    target.mTvGuideOwnerContent = Utils.findRequiredViewAsType(source, 2131374947, "field 'mTvGuideOwnerContent'", ZOTextView.class);
    view = Utils.findRequiredView(source, 2131374948, "field 'mTvGuideOwnerShare' and method 'onViewClicked'");
    target.mTvGuideOwnerShare = Utils.castView(view, 2131374948, "field 'mTvGuideOwnerShare'", ZOTextView.class);
    viewGuideOwnerShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHistory = Utils.findRequiredViewAsType(source, 2131375053, "field 'mTvHistory'", ZOTextView.class);
    view = Utils.findRequiredView(source, 2131375067, "field 'mTvHistoryValue' and method 'onViewClicked'");
    target.mTvHistoryValue = Utils.castView(view, 2131375067, "field 'mTvHistoryValue'", ZOTextView.class);
    viewHistoryValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUnitType = Utils.findRequiredViewAsType(source, 2131379240, "field 'mTvUnitType'", ZOTextView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, 2131375139, "field 'mTvHouseArea'", ZOTextView.class);
    target.mTvDecorationDegree = Utils.findRequiredViewAsType(source, 2131374103, "field 'mTvDecorationDegree'", ZOTextView.class);
    // This view gets a click handler but no field in the target, so viewClickOnly is the only
    // reference to it.
    view = Utils.findRequiredView(source, 2131375916, "method 'onViewClicked'");
    viewClickOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call finds target null and throws.
    HistoryBusoppDetailUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvGender = null;
    target.mTvTypeOwner = null;
    target.mFlOwnerTags = null;
    target.mTvManager = null;
    target.mTvRecommend = null;
    target.mTvBusState = null;
    target.mTvBusoppAddress = null;
    target.mTvManagerName = null;
    target.mTvReferrer = null;
    target.mTvSource = null;
    target.mTvNumber = null;
    target.mIvManagerPhone = null;
    target.mTvCall = null;
    target.mTvCopy = null;
    target.mIvArrow = null;
    target.mTvArrow = null;
    target.mLlArrow = null;
    target.mTvTip = null;
    target.mIvTriangleLeft = null;
    target.mTvActivityInputphone = null;
    target.mTvActivityName = null;
    target.mTvVisitCountTip = null;
    target.mTvVisitCount = null;
    target.mTvIsDownloadOwnerAppValue = null;
    target.mTvGuideOwnerContent = null;
    target.mTvGuideOwnerShare = null;
    target.mTvHistory = null;
    target.mTvHistoryValue = null;
    target.mTvUnitType = null;
    target.mTvHouseArea = null;
    target.mTvDecorationDegree = null;

    // Each anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable after unbind.
    viewManagerPhone.setOnClickListener(null);
    viewManagerPhone = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewArrow.setOnClickListener(null);
    viewArrow = null;
    viewActivityInputphone.setOnClickListener(null);
    viewActivityInputphone = null;
    viewGuideOwnerShare.setOnClickListener(null);
    viewGuideOwnerShare = null;
    viewHistoryValue.setOnClickListener(null);
    viewHistoryValue = null;
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
