/*
 * Wires the visit-details screen's views to its fields and click handling. The constructor looks
 * up each view by id in the given root and assigns it to the matching field of the target. For
 * five of those views it also installs a debouncing click listener that forwards to the target's
 * onClick. The same five views are kept in this object's own fields, so unbind can later detach
 * their listeners. Binding needs the target's layout to be in place, because every lookup is
 * required, and unbind may be called only once.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.visitdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 样板间-带看详情
 */
public class SampleRoomVisitDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's view fields; the first unbind sets it to null, which
     * is how a second call is detected.
     */
    private SampleRoomVisitDetailsActivity target;
    /**
     * References kept to each view that gets a click listener, so unbind can remove the listener
     * even after the target's matching field has been nulled.
     */
    private View viewNextFollowTime;
    private View viewPredictSignRate;
    private View viewPredictSignStartTime;
    private View viewNo;
    private View viewOk;

    /**
     * Binds against the activity's window decor view, so the content view must already be set;
     * otherwise the first required lookup fails.
     */
    public SampleRoomVisitDetailsActivity_ViewBinding(SampleRoomVisitDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the view has another type, so binding
     * stops at the first missing view instead of leaving a null field; the quoted description
     * names the field in that error.
     */
    public SampleRoomVisitDetailsActivity_ViewBinding(final SampleRoomVisitDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
        target.llKeeperRatingInfoModel = Utils.findRequiredViewAsType(source, R.id.ll_keeper_rating_info_model, "field 'llKeeperRatingInfoModel'", LinearLayout.class);
        target.mTvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'mTvProductInfo'", TextView.class);
        target.mRvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'mRvImgs'", RecyclerView.class);
        target.mPvCoverPhotos = Utils.findRequiredViewAsType(source, R.id.pv_cover_photos, "field 'mPvCoverPhotos'", PictureView.class);
        target.tv_house_info = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tv_house_info'", TextView.class);
        target.mTvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'mTvTitleTips'", TextView.class);
        target.mTvSubtitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_title, "field 'mTvSubtitleTitle'", TextView.class);
        target.mTvClockType = Utils.findRequiredViewAsType(source, R.id.tv_clock_type, "field 'mTvClockType'", TextView.class);
        target.mTvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'mTvTakeTime'", TextView.class);
        target.mTvOwnerRoomQualityLevel = Utils.findRequiredViewAsType(source, R.id.tv_owner_room_quality_level, "field 'mTvOwnerRoomQualityLevel'", LevelSelectDisplayView.class);
        target.mTvOwnerOverallFeelingLevel = Utils.findRequiredViewAsType(source, R.id.tv_owner_overall_feeling_level, "field 'mTvOwnerOverallFeelingLevel'", LevelSelectDisplayView.class);
        target.mTvOwnerAppraise = Utils.findRequiredViewAsType(source, R.id.tv_owner_appraise, "field 'mTvOwnerAppraise'", TextView.class);
        // For clickable views the view is found untyped first and then cast for the field, so one
        // lookup serves both the field and the listener; the description also names the onClick
        // method for the error text.
        view = Utils.findRequiredView(source, R.id.tv_next_follow_time, "field 'mTvNextFollowTime' and method 'onClick'");
        target.mTvNextFollowTime = Utils.castView(view, R.id.tv_next_follow_time, "field 'mTvNextFollowTime'", TextView.class);
        viewNextFollowTime = view;
        // The debouncing listener suppresses rapid repeat clicks before calling doClick, so a fast
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onClick, so the target must tell them apart by
                // the view passed in, for example by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_predict_sign_rate, "field 'mTvPredictSignRate' and method 'onClick'");
        target.mTvPredictSignRate = Utils.castView(view, R.id.tv_predict_sign_rate, "field 'mTvPredictSignRate'", TextView.class);
        viewPredictSignRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_predict_sign_start_time, "field 'mTvPredictSignStartTime' and method 'onClick'");
        target.mTvPredictSignStartTime = Utils.castView(view, R.id.tv_predict_sign_start_time, "field 'mTvPredictSignStartTime'", TextView.class);
        viewPredictSignStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBusGrade = Utils.findRequiredViewAsType(source, R.id.tv_bus_grade, "field 'mTvBusGrade'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'mTvNo' and method 'onClick'");
        target.mTvNo = Utils.castView(view, R.id.tv_no, "field 'mTvNo'", TextView.class);
        viewNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These are plain fields again; they need no reference here because they carry no listener
        // to remove.
        target.mTvTitleBottom = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'mTvTitleBottom'", TextView.class);
        target.llState_bg = Utils.findRequiredViewAsType(source, R.id.ll_state_bg, "field 'llState_bg'", LinearLayout.class);
        target.mllTopView = Utils.findRequiredViewAsType(source, R.id.mll_top_view, "field 'mllTopView'", LinearLayout.class);
        target.mllCenterView = Utils.findRequiredViewAsType(source, R.id.mll_center_view, "field 'mllCenterView'", LinearLayout.class);
        target.mll_submit = Utils.findRequiredViewAsType(source, R.id.mll_submit, "field 'mll_submit'", LinearLayout.class);
        target.pvIconTopState = Utils.findRequiredViewAsType(source, R.id.pv_icon_top_state, "field 'pvIconTopState'", PictureView.class);
        target.mLlLevelTips = Utils.findRequiredViewAsType(source, R.id.ll_level_tips, "field 'mLlLevelTips'", LinearLayout.class);
        target.mTvLevelTips = Utils.findRequiredViewAsType(source, R.id.tv_level_tips, "field 'mTvLevelTips'", ZOTextView.class);
        target.mTvDealProbabilityTips = Utils.findRequiredViewAsType(source, R.id.tv_deal_probability_tips, "field 'mTvDealProbabilityTips'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        SampleRoomVisitDetailsActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so this binding no longer references the activity.
        this.target = null;

        // Nulling the target's fields drops its references to the views, so they can be released
        // along with the layout.
        target.mTvAdress = null;
        target.llKeeperRatingInfoModel = null;
        target.mTvProductInfo = null;
        target.mRvImgs = null;
        target.mPvCoverPhotos = null;
        target.tv_house_info = null;
        target.mTvTitleTips = null;
        target.mTvSubtitleTitle = null;
        target.mTvClockType = null;
        target.mTvTakeTime = null;
        target.mTvOwnerRoomQualityLevel = null;
        target.mTvOwnerOverallFeelingLevel = null;
        target.mTvOwnerAppraise = null;
        target.mTvNextFollowTime = null;
        target.mTvPredictSignRate = null;
        target.mTvPredictSignStartTime = null;
        target.mTvBusGrade = null;
        target.mTvNo = null;
        target.mTvOk = null;
        target.mTvTitleBottom = null;
        target.llState_bg = null;
        target.mllTopView = null;
        target.mllCenterView = null;
        target.mll_submit = null;
        target.pvIconTopState = null;
        target.mLlLevelTips = null;
        target.mTvLevelTips = null;
        target.mTvDealProbabilityTips = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the target; the held view reference is then dropped as well.
        viewNextFollowTime.setOnClickListener(null);
        viewNextFollowTime = null;
        viewPredictSignRate.setOnClickListener(null);
        viewPredictSignRate = null;
        viewPredictSignStartTime.setOnClickListener(null);
        viewPredictSignStartTime = null;
        viewNo.setOnClickListener(null);
        viewNo = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
