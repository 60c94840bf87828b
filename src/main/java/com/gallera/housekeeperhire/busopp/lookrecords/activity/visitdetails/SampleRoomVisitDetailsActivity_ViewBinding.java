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
     * Cleared by unbind; a null target means the bindings were already released.
     */
    private SampleRoomVisitDetailsActivity target;
    /**
     * The five clickable views are kept so unbind can detach their listeners.
     */
    private View viewNextFollowTime;
    private View viewPredictSignRate;
    private View viewPredictSignStartTime;
    private View viewNo;
    private View viewOk;

    public SampleRoomVisitDetailsActivity_ViewBinding(SampleRoomVisitDetailsActivity target) {
        // Binds against the window's decor view, so the content view must already be set; a
        // required view that is missing throws.
        this(target, target.getWindow().getDecorView());
    }

    public SampleRoomVisitDetailsActivity_ViewBinding(final SampleRoomVisitDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvAdress = Utils.findRequiredViewAsType(source, 2131372541, "field 'mTvAdress'", TextView.class);
        target.llKeeperRatingInfoModel = Utils.findRequiredViewAsType(source, 2131367428, "field 'llKeeperRatingInfoModel'", LinearLayout.class);
        target.mTvProductInfo = Utils.findRequiredViewAsType(source, 2131377176, "field 'mTvProductInfo'", TextView.class);
        target.mRvImgs = Utils.findRequiredViewAsType(source, 2131370683, "field 'mRvImgs'", RecyclerView.class);
        target.mPvCoverPhotos = Utils.findRequiredViewAsType(source, 2131368929, "field 'mPvCoverPhotos'", PictureView.class);
        target.tv_house_info = Utils.findRequiredViewAsType(source, 2131375172, "field 'tv_house_info'", TextView.class);
        target.mTvTitleTips = Utils.findRequiredViewAsType(source, 2131379007, "field 'mTvTitleTips'", TextView.class);
        target.mTvSubtitleTitle = Utils.findRequiredViewAsType(source, 2131378535, "field 'mTvSubtitleTitle'", TextView.class);
        target.mTvClockType = Utils.findRequiredViewAsType(source, 2131373497, "field 'mTvClockType'", TextView.class);
        target.mTvTakeTime = Utils.findRequiredViewAsType(source, 2131378695, "field 'mTvTakeTime'", TextView.class);
        target.mTvOwnerRoomQualityLevel = Utils.findRequiredViewAsType(source, 2131376786, "field 'mTvOwnerRoomQualityLevel'", LevelSelectDisplayView.class);
        target.mTvOwnerOverallFeelingLevel = Utils.findRequiredViewAsType(source, 2131376777, "field 'mTvOwnerOverallFeelingLevel'", LevelSelectDisplayView.class);
        target.mTvOwnerAppraise = Utils.findRequiredViewAsType(source, 2131376736, "field 'mTvOwnerAppraise'", TextView.class);
        // One lookup serves both the field and the click handler; castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, 2131376391, "field 'mTvNextFollowTime' and method 'onClick'");
        target.mTvNextFollowTime = Utils.castView(view, 2131376391, "field 'mTvNextFollowTime'", TextView.class);
        viewNextFollowTime = view;
        // The debouncing listener drops repeated taps arriving in quick succession, so onClick
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views route to the same onClick, which must tell them apart
                // by the view passed in.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131377097, "field 'mTvPredictSignRate' and method 'onClick'");
        target.mTvPredictSignRate = Utils.castView(view, 2131377097, "field 'mTvPredictSignRate'", TextView.class);
        viewPredictSignRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131377098, "field 'mTvPredictSignStartTime' and method 'onClick'");
        target.mTvPredictSignStartTime = Utils.castView(view, 2131377098, "field 'mTvPredictSignStartTime'", TextView.class);
        viewPredictSignStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field with no click handler, bound between the clickable ones; the order here does
        // not matter.
        target.mTvBusGrade = Utils.findRequiredViewAsType(source, 2131373080, "field 'mTvBusGrade'", TextView.class);
        view = Utils.findRequiredView(source, 2131376400, "field 'mTvNo' and method 'onClick'");
        target.mTvNo = Utils.castView(view, 2131376400, "field 'mTvNo'", TextView.class);
        viewNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131376499, "field 'mTvOk' and method 'onClick'");
        target.mTvOk = Utils.castView(view, 2131376499, "field 'mTvOk'", TextView.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTitleBottom = Utils.findRequiredViewAsType(source, 2131378948, "field 'mTvTitleBottom'", TextView.class);
        target.llState_bg = Utils.findRequiredViewAsType(source, 2131367826, "field 'llState_bg'", LinearLayout.class);
        target.mllTopView = Utils.findRequiredViewAsType(source, 2131367915, "field 'mllTopView'", LinearLayout.class);
        target.mllCenterView = Utils.findRequiredViewAsType(source, 2131367138, "field 'mllCenterView'", LinearLayout.class);
        target.mll_submit = Utils.findRequiredViewAsType(source, 2131367837, "field 'mll_submit'", LinearLayout.class);
        target.pvIconTopState = Utils.findRequiredViewAsType(source, 2131368960, "field 'pvIconTopState'", PictureView.class);
        target.mLlLevelTips = Utils.findRequiredViewAsType(source, 2131367451, "field 'mLlLevelTips'", LinearLayout.class);
        target.mTvLevelTips = Utils.findRequiredViewAsType(source, 2131375792, "field 'mTvLevelTips'", ZOTextView.class);
        target.mTvDealProbabilityTips = Utils.findRequiredViewAsType(source, 2131374066, "field 'mTvDealProbabilityTips'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        SampleRoomVisitDetailsActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated call fails fast, before any field is touched.
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind; using any of them
        // later gives a NullPointerException.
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

        // Each anonymous listener captures the target, so it is removed to keep the views from
        // holding the activity.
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
