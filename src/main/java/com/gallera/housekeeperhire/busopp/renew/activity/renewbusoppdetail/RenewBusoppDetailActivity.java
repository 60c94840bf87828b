package com.gallera.housekeeperhire.busopp.renew.activity.renewbusoppdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.RenewBusoppDetailLogItemFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.RenewBusoppDetailUserItemFragment;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.SendToOwnerSuccessModel;
import com.gallera.housekeeperhire.model.TranscationTipModel;
import com.gallera.housekeeperhire.model.renew.RecentCallModel;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 续约商机详情：标题栏（返回、置顶、更多操作），房源地址与状态，业主信息与操作日志。
 * 入参 busOppNum（续约商机编号）。
 */
public class RenewBusoppDetailActivity extends GodActivity<RenewBusoppDetailPresenter>
        implements RenewBusoppDetailContract.RenewBusoppDetailViewContract {

    private TextView mTvTop;
    private ImageView mIvMore;
    private TextView mTvAddress;
    private TextView mTvStatus;
    private NestedScrollView mScrollView;
    private View mContent;
    // AB 分组，"Old" 为旧版
    private String abGroup = "Old";

    @Override
    public RenewBusoppDetailPresenter getPresenter() {
        return new RenewBusoppDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_renew_busopp_detail;
    }

    @Override
    public void fetchIntents() {
        mPresenter.initData(getIntent());
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_renew_detail_back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvTop = findViewById(R.id.tv_renew_detail_top);
        mTvTop.setOnClickListener(v -> {
            mPresenter.top();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mIvMore = findViewById(R.id.iv_renew_detail_more);
        mIvMore.setOnClickListener(v -> {
            mPresenter.showOperatePopup(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvAddress = findViewById(R.id.tv_renew_detail_address);
        mTvStatus = findViewById(R.id.tv_renew_detail_status);
        mScrollView = findViewById(R.id.nsv_renew_detail);
        mContent = findViewById(R.id.fl_renew_detail_progress);
    }

    @Override
    public void initDatas() {
        // The AB group decides the log item's look, so it is asked first; the detail follows it.
        mPresenter.getAbGroup();
    }

    @Override
    public void getAbGroupResult(String groupResult) {
        abGroup = groupResult;
        mPresenter.getBusoppDetail(false);
    }

    @Override
    public void cannotOperateBusoppDetail(String message, boolean canOperate) {
        if (!canOperate && !HousekeeperUtils.isEmpty(message)) {
            ToastUtils2.showToast(message);
        }
    }

    @Override
    public void setTopState(Integer canTop, Integer isTop) {
        if (canTop != null && canTop == 1) {
            mTvTop.setVisibility(View.VISIBLE);
            mTvTop.setText(isTop != null && isTop == 1 ? "取消置顶" : "置顶");
        } else {
            mTvTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBusoppDetail(RenewBusoppDetailModel detail) {
        RenewBusoppDetailModel.OwnerInfo ownerInfo = detail.getOwnerInfo();
        mTvAddress.setText(ownerInfo.getRenewBusOppAddress());
        mTvStatus.setText(ownerInfo.getRenewBusOppStatusName());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_renew_detail_progress, RenewBusoppDetailUserItemFragment.newInstance(ownerInfo), "renewUser")
                .commitAllowingStateLoss();
        if (detail.getOperateLogList() != null && detail.getOperateLogList().size() > 0) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_renew_detail_progress, RenewBusoppDetailLogItemFragment.newInstance(detail.getOperateLogList(),
                            ownerInfo.getId(), !"Old".equals(abGroup)), "renewLog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void setHideRightButton() {
        mIvMore.setVisibility(View.GONE);
    }

    @Override
    public void getRecentCallSuccess(RecentCallModel recentCall) {
        // This page shows no recent-call panel and never asks for the record.
    }

    @Override
    public void getTranscationTipSuccess(TranscationTipModel tip) {
        if (tip != null && !HousekeeperUtils.isEmpty(tip.getToast())) {
            ToastUtils2.showToast(tip.getToast());
        }
    }

    @Override
    public void sendToOwnerSuccess(SendToOwnerSuccessModel model) {
        if (model != null && !HousekeeperUtils.isEmpty(model.getContent())) {
            ToastUtils2.showToast(model.getContent());
        }
        mPresenter.getBusoppDetail(false);
    }

    /**
     * Brings the content area, where the quote and progress items sit, into view.
     */
    public void scrollToQuoteItem() {
        mScrollView.smoothScrollTo(0, mContent.getTop());
    }
}
