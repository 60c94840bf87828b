package com.gallera.housekeeperhire.fragment.busoppdetail;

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
 * Binds the views of BusoppDetailUserItemFragment's layout into its fields and sends nine
 * clickable views to its single onViewClicked(View). Every lookup goes through ButterKnife's
 * Utils, which throws if an id is missing from the layout or the view has another type, so layout
 * and field types must change together.
 */
public class BusoppDetailUserItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailUserItemFragment target;

    /**
     * Clickable views are kept only so unbind() can detach their listeners. The fragment's fields
     * are not enough for this, because one clickable view has no field.
     */
    private View viewManagerPhone;
    private View viewCall;
    private View viewCopy;
    private View viewArrow;
    private View viewActivityInputphone;
    private View viewGuideOwnerShare;
    private View viewHistoryValue;
    private View viewChangeNextFollowTime;
    private View viewClickOnly;

    /**
     * source is the root searched for every id. The layout must already be inflated, since every
     * lookup is required and none tolerates an absent view.
     */
    public BusoppDetailUserItemFragment_ViewBinding(final BusoppDetailUserItemFragment target, View source) {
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
        // Pattern for each clickable field: find the view once, cast it into the field, keep the
        // raw view for unbind(), then attach the listener. All listeners call the same handler, so
        // onViewClicked must tell them apart by p.getId().
        view = Utils.findRequiredView(source, 2131366114, "field 'mIvManagerPhone' and method 'onViewClicked'");
        target.mIvManagerPhone = Utils.castView(view, 2131366114, "field 'mIvManagerPhone'", ImageView.class);
        viewManagerPhone = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap starts only one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, 2131366297, "field 'mTvCall' and method 'onViewClicked'");
        // Bound as ImageView whatever the field name says; castView fails at bind time if the
        // layout holds another view type under this id.
        target.mTvCall = Utils.castView(view, 2131366297, "field 'mTvCall'", ImageView.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, 2131365707, "field 'mTvCopy' and method 'onViewClicked'");
        target.mTvCopy = Utils.castView(view, 2131365707, "field 'mTvCopy'", ImageView.class);
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mIvArrow = Utils.findRequiredViewAsType(source, 2131365650, "field 'mIvArrow'", ImageView.class);
        target.mTvArrow = Utils.findRequiredViewAsType(source, 2131372744, "field 'mTvArrow'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131367060, "field 'mLlArrow' and method 'onViewClicked'");
        target.mLlArrow = Utils.castView(view, 2131367060, "field 'mLlArrow'", LinearLayout.class);
        viewArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, 2131378902, "field 'mTvTip'", TextView.class);
        target.mIvTriangleLeft = Utils.findRequiredViewAsType(source, 2131365371, "field 'mIvTriangleLeft'", ImageView.class);
        view = Utils.findRequiredView(source, 2131365631, "field 'mTvActivityInputphone' and method 'onViewClicked'");
        target.mTvActivityInputphone = Utils.castView(view, 2131365631, "field 'mTvActivityInputphone'", ImageView.class);
        viewActivityInputphone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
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
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvHistory = Utils.findRequiredViewAsType(source, 2131375053, "field 'mTvHistory'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131375067, "field 'mTvHistoryValue' and method 'onViewClicked'");
        target.mTvHistoryValue = Utils.castView(view, 2131375067, "field 'mTvHistoryValue'", ZOTextView.class);
        viewHistoryValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvNextFollowTimeTip = Utils.findRequiredViewAsType(source, 2131376392, "field 'mTvNextFollowTimeTip'", ZOTextView.class);
        target.mIvFollowTimeQuestion = Utils.findRequiredViewAsType(source, 2131365907, "field 'mIvFollowTimeQuestion'", ImageView.class);
        target.mTvNextFollowTime = Utils.findRequiredViewAsType(source, 2131376391, "field 'mTvNextFollowTime'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131365735, "field 'mIvChangeNextFollowTime' and method 'onViewClicked'");
        target.mIvChangeNextFollowTime = Utils.castView(view, 2131365735, "field 'mIvChangeNextFollowTime'", ImageView.class);
        viewChangeNextFollowTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvUnitType = Utils.findRequiredViewAsType(source, 2131379240, "field 'mTvUnitType'", ZOTextView.class);
        target.mTvHouseArea = Utils.findRequiredViewAsType(source, 2131375139, "field 'mTvHouseArea'", ZOTextView.class);
        target.mTvDecorationDegree = Utils.findRequiredViewAsType(source, 2131374103, "field 'mTvDecorationDegree'", ZOTextView.class);
        // This view has no field on the fragment and is only a click source, reachable afterwards
        // solely through viewClickOnly.
        view = Utils.findRequiredView(source, 2131365859, "method 'onViewClicked'");
        viewClickOnly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    /**
     * Works once per binding: target is cleared first, so a second call throws instead of nulling
     * fields again.
     */
    @Override
    public void unbind() {
        BusoppDetailUserItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields stops it holding the view hierarchy while the fragment
        // instance lives on; any later access to them sees null.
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
        target.mTvNextFollowTimeTip = null;
        target.mIvFollowTimeQuestion = null;
        target.mTvNextFollowTime = null;
        target.mIvChangeNextFollowTime = null;
        target.mTvUnitType = null;
        target.mTvHouseArea = null;
        target.mTvDecorationDegree = null;

        // Each listener captures target, so removing it cuts the references from the views back to
        // the fragment. The held views are needed for this, so detach before dropping them.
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
        viewChangeNextFollowTime.setOnClickListener(null);
        viewChangeNextFollowTime = null;
        viewClickOnly.setOnClickListener(null);
        viewClickOnly = null;
    }
}
