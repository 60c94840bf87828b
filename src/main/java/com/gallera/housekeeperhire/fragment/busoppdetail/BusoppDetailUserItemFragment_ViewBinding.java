/*
 * Binds BusoppDetailUserItemFragment's view fields to views found under a supplied root view and
 * sends taps on nine of those views to the fragment's single onViewClicked handler. The
 * constructor does every lookup and every listener hookup in one pass. unbind reverses this by
 * nulling each field it set and detaching each listener. The nine clickable views are also kept in
 * fields of this class, because unbind still needs them after the fragment's own fields are
 * cleared. The object is single-use: once unbind has run, a second call throws.
 */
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
 * Implements ButterKnife's Unbinder, so whoever holds this object can release all bound view
 * references with one unbind call.
 */
public class BusoppDetailUserItemFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings. unbind sets it to null, and a null value marks the
     * bindings as already cleared.
     */
    private BusoppDetailUserItemFragment target;

    /**
     * Views that carry click listeners, saved only so unbind can remove those listeners; each is
     * found once in the constructor.
     */
    private View viewManagerPhone;
    private View viewCall;
    private View viewCopy;
    private View viewArrow;
    private View viewActivityInputphone;
    private View viewGuideOwnerShare;
    private View viewHistoryValue;
    private View viewChangeNextFollowTime;
    /**
     * View with id on_view_clicked_4, which is bound only for clicks; the fragment has no field
     * for it.
     */
    private View viewClickOnly;

    /**
     * Each lookup fails fast: a missing id, or a view of a class other than the one requested,
     * throws IllegalStateException naming the field given in the quoted description. The layout
     * and the fragment's fields therefore must stay in step. No binding depends on another, so
     * their order does not matter.
     */
    public BusoppDetailUserItemFragment_ViewBinding(final BusoppDetailUserItemFragment target, View source) {
        this.target = target;

        // Reused temporary for views that need both a field and a listener: found once, cast into
        // the field, saved for unbind, then given a listener.
        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mTvName'", TextView.class);
        target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
        target.mTvTypeOwner = Utils.findRequiredViewAsType(source, R.id.tv_type_owner, "field 'mTvTypeOwner'", TextView.class);
        target.mFlOwnerTags = Utils.findRequiredViewAsType(source, R.id.fl_owner_tags, "field 'mFlOwnerTags'", FlowLayout.class);
        target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager_2, "field 'mTvManager'", TextView.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
        target.mTvBusState = Utils.findRequiredViewAsType(source, R.id.tv_bus_state, "field 'mTvBusState'", TextView.class);
        target.mTvBusoppAddress = Utils.findRequiredViewAsType(source, R.id.tv_busopp_address, "field 'mTvBusoppAddress'", TextView.class);
        target.mTvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'mTvManagerName'", TextView.class);
        target.mTvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'mTvReferrer'", TextView.class);
        target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        // The description names both the field and the method, so a lookup error reports both uses
        // of this id.
        view = Utils.findRequiredView(source, R.id.iv_manager_phone, "field 'mIvManagerPhone' and method 'onViewClicked'");
        target.mIvManagerPhone = Utils.castView(view, R.id.iv_manager_phone, "field 'mIvManagerPhone'", ImageView.class);
        viewManagerPhone = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind clears the listener. ButterKnife's debouncing listener suppresses a rapid repeat
        // click before doClick forwards the tapped view, and the fragment tells the views apart by
        // the id of p.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onViewClicked'");
        target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", ImageView.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
        target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", ImageView.class);
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mTvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'mTvArrow'", ZOTextView.class);
        // The click is attached to the arrow's container layout, not to the arrow icon or text
        // bound just above, so a tap anywhere in the row reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'mLlArrow' and method 'onViewClicked'");
        target.mLlArrow = Utils.castView(view, R.id.ll_arrow, "field 'mLlArrow'", LinearLayout.class);
        viewArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mIvTriangleLeft = Utils.findRequiredViewAsType(source, R.id.iv_triangle_left, "field 'mIvTriangleLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_activity_inputphone, "field 'mTvActivityInputphone' and method 'onViewClicked'");
        target.mTvActivityInputphone = Utils.castView(view, R.id.tv_activity_inputphone, "field 'mTvActivityInputphone'", ImageView.class);
        viewActivityInputphone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mTvVisitCountTip = Utils.findRequiredViewAsType(source, R.id.tv_visit_count_tip, "field 'mTvVisitCountTip'", TextView.class);
        target.mTvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'mTvVisitCount'", TextView.class);
        target.mTvIsDownloadOwnerAppValue = Utils.findRequiredViewAsType(source, R.id.tv_is_download_owner_app_value, "field 'mTvIsDownloadOwnerAppValue'", ZOTextView.class);
        target.mTvGuideOwnerContent = Utils.findRequiredViewAsType(source, R.id.tv_guide_owner_content, "field 'mTvGuideOwnerContent'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_guide_owner_share, "field 'mTvGuideOwnerShare' and method 'onViewClicked'");
        target.mTvGuideOwnerShare = Utils.castView(view, R.id.tv_guide_owner_share, "field 'mTvGuideOwnerShare'", ZOTextView.class);
        viewGuideOwnerShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_history_value, "field 'mTvHistoryValue' and method 'onViewClicked'");
        target.mTvHistoryValue = Utils.castView(view, R.id.tv_history_value, "field 'mTvHistoryValue'", ZOTextView.class);
        viewHistoryValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvNextFollowTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_next_follow_time_tip, "field 'mTvNextFollowTimeTip'", ZOTextView.class);
        target.mIvFollowTimeQuestion = Utils.findRequiredViewAsType(source, R.id.iv_follow_time_question, "field 'mIvFollowTimeQuestion'", ImageView.class);
        target.mTvNextFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_next_follow_time, "field 'mTvNextFollowTime'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_change_next_follow_time, "field 'mIvChangeNextFollowTime' and method 'onViewClicked'");
        target.mIvChangeNextFollowTime = Utils.castView(view, R.id.iv_change_next_follow_time, "field 'mIvChangeNextFollowTime'", ImageView.class);
        viewChangeNextFollowTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'mTvUnitType'", ZOTextView.class);
        target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", ZOTextView.class);
        target.mTvDecorationDegree = Utils.findRequiredViewAsType(source, R.id.tv_decoration_degree, "field 'mTvDecorationDegree'", ZOTextView.class);
        // Only a listener is attached here and no field is assigned, so the fragment reaches this
        // view solely through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_4, "method 'onViewClicked'");
        viewClickOnly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing this.target, so the fields below can still be
        // nulled while any later call sees null.
        BusoppDetailUserItemFragment target = this.target;
        // A repeated unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to the views, so the fragment no longer keeps that view
        // hierarchy alive.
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

        // Removing each listener breaks the view-to-fragment link held by its anonymous class. The
        // saved view is then nulled, since nothing uses it after unbind.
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
