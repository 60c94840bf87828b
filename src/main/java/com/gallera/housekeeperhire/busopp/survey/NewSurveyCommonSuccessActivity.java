/*
 * Shows the confirmation screen after a pricing or approval request is submitted. Intent extras
 * choose the title pair and whether the second bottom button shows. For type 0 only, the presenter
 * is asked for AI design data, and its callback reveals a clickable panel. Clicks branch on view
 * id: the finish button either posts a FinishSurveyDao and closes (renewal) or starts
 * BusoppDetailActivity; the second button hands off to HousekeeperDialogUtils; the AI panel opens
 * a web page only for "light_trust" data. The system back key is swallowed.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.model.AiDesignSchemeModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 直通车完成测量流程
 */
public class NewSurveyCommonSuccessActivity extends GodActivity<AiDesignSchemePresenterImpl> implements AiDesignSchemeContract.AiDesignSchemeView {


    @BindView(15400)
    TextView mTvContentTitle;

    @BindView(15397)
    TextView mTvContent;

    @BindView(15211)
    TextView mTvBottomTwoButton;

    @BindView(17289)
    TextView mTvTitle;

    //直通车AI数据
    private AiDesignSchemeModel aiDesignScheme;

    @BindView(15100)
    ZOTextView mTvAi;

    @BindView(14134)
    RelativeLayout mRlAi;

    @BindView(16250)
    ZOTextView mTvMake;

    /**
     * Shown unchanged as the body text under the content title.
     */
    private String description;

    /**
     * 0 调价审批 1 获取报价 2 报价结果 3 房源审批 4 收房价审批
     */
    private int type;

    /**
     * 商机编号
     */
    private String busOppNum;

    /**
     * 商机状态
     */
    private String busOppStatus;

    /**
     * Passed with busOppStatus and busOppNum to HousekeeperDialogUtils.handleToSj when the second
     * bottom button is tapped.
     */
    private String quoteOrder;

    //是否续约 特殊流程
    private boolean isRenew;

    /**
     * A value of 1 hides the second bottom button for non-renewal flows; any other value leaves it
     * as the layout defines.
     */
    private int villaFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_survey_common_success;
    }

    @Override
    public AiDesignSchemePresenterImpl getPresenter() {
        return new AiDesignSchemePresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        // A missing "type" extra falls back to 0, which is the only case that requests AI data.
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        busOppNum = getIntent().getStringExtra("busOppNum");
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        description = getIntent().getStringExtra("desc");
        type = getIntent().getIntExtra("type", 0);
        isRenew = getIntent().getBooleanExtra("isRenew", false);
        villaFlag = getIntent().getIntExtra("villaFlag", 0);
    }

    @Override
    public void initViews() {
        // The second button is hidden for renewals and for villaFlag 1; in every other case it
        // keeps its layout visibility.
        if (isRenew) {
            mTvBottomTwoButton.setVisibility(View.GONE);
        } else {
            if (villaFlag == 1){
                mTvBottomTwoButton.setVisibility(View.GONE);
            }
        }
        mTvContent.setText(description);
        // Values outside 0–4 match no case, so both titles keep their layout text and no AI
        // request is made.
        switch (type) {
            case 1:
                mTvTitle.setText("获取报价");
                mTvContentTitle.setText("标准价定价申请已提交");
                break;
            case 2:
                mTvTitle.setText("报价结果");
                mTvContentTitle.setText("获取价格申请已提交");
                break;
            case 3:
                mTvTitle.setText("房源审批");
                mTvContentTitle.setText("房源审批已提交");
                break;
            case 4:
                mTvTitle.setText("收房价审批");
                mTvContentTitle.setText("收房价审批已提交");
                break;
            case 0:
                mTvTitle.setText("调价审批");
                mTvContentTitle.setText("调价申请已提交");
                // The answer arrives in aiDesignSchemeSuccess. Until then aiDesignScheme is null,
                // so taps on the AI panel return early.
                mPresenter.aiDesignScheme(busOppNum);
                break;
        }
    }

    @OnClick({15204, 15211, 14134})
    public void onViewClicked(View view) {

        int id = view.getId();
        // On renewal, posting FinishSurveyDao(true) also lets subscribers such as
        // PriceAdjustmentProgressActivity.onFinish close, and then this screen finishes. Otherwise
        // the detail screen is started while this one stays open.
        if (id == R.id.tv_finish) {
            if (isRenew) {
                EventBus.getDefault().post(new FinishSurveyDao(true));
                finish();
            } else {
                Intent intent = new Intent(this, BusoppDetailActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.tv_bottom_two_button) {
            //跳转商机
            HousekeeperDialogUtils.handleToSj(this, busOppStatus, busOppNum, quoteOrder);
        } else if (id == R.id.rl_ai) {
            //跳转直通车
            TrackManager.trackEvent("ToGen");
            // The tracking event above fires before this check, so taps are counted even when no
            // data has arrived.
            if (aiDesignScheme == null) {
                return;
            }
            // Only "light_trust" with a non-empty jump URL opens the web page. Other flow types
            // get a toast, and "light_trust" with an empty URL does nothing.
            if ("light_trust".equals(aiDesignScheme.getFlowType())) {
                if (aiDesignScheme != null && !HousekeeperUtils.isEmpty(aiDesignScheme.getAiJumpUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", aiDesignScheme.getAiJumpUrl());
                    bundle.putBoolean("isHideTitle", false);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
                }
            } else {
                ToastUtils2.showToastShort("该商机不是增益房屋哦，尚不支持生成AI设计方案");
            }
        }
    }

    @Override
    public void aiDesignSchemeSuccess(AiDesignSchemeModel data) {
        // A null result hides the panel, so this callback both shows and resets it.
        aiDesignScheme = data;
        if (aiDesignScheme != null) {
            mRlAi.setVisibility(View.VISIBLE);
            mTvAi.setText(data.getTitle());
            mTvMake.setText(data.getButtonName());
        } else {
            mRlAi.setVisibility(View.GONE);
        }
    }

    /**
     * The empty body blocks the system back key, so the user leaves through the on-screen buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
