/*
 * Lets the user edit a renewal's actual rent price and room prices, add a reason, and submit a
 * price-adjustment request. RenewQuotePresenter holds the data: fetchIntents hands it the intent,
 * it fills the screen through the View2 setters, and this activity reports each edit back to it.
 * Each price edit and each room item click asks the presenter for the profit rate again, and the
 * rate setters format whatever values they receive. Submission goes through submitQuote, and
 * gotoSubmitSuc opens the shared success page.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewRentEditAdapter;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.DecimalInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewApplyReadjustPricesActivity extends GodActivity<RenewQuotePresenter> implements RenewApplyContract.View2{
    /**
     * 房源详情
     */
    @BindView(17185)
    TextView mTvTabInfo;
    /**
     * 房源地址
     */
    @BindView(15927)
    TextView mTvHouseAddress;
    /**
     * 房间信息展示
     */
    @BindView(14062)
    RecyclerView mRecyclerViewRentHouse;
    /**
     * 收房价，出房价编辑框
     */
    @BindView(12549)
    EditText mEtRightInfo;
    /**
     * 左侧输入框名称
     */
    @BindView(16182)
    TextView mTvLeftInfo;
    /**
     * 标准价
     */
    @BindView(17054)
    TextView mTvStandardHireValue;
    /**
     * 等级
     */
    @BindView(16196)
    TextView mTvLevel;
    /**
     * 实际覆盖率
     */
    @BindView(16680)
    TextView mTvRealProfitValue;
    /**
     * 覆盖率指标
     */
    @BindView(17057)
    TextView mTvStandardProfitValue;
    /**
     * 申请原因字数
     */
    @BindView(16689)
    TextView mTvReasonNum;
    /**
     * 输入申请原因
     */
    @BindView(12540)
    EditText mEtReasonRemark;
    /**
     * 底部提交按钮
     */
    @BindView(15211)
    TextView mTvBottomTwoButton;
    /**
     * 标题
     */
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(12881)
    ImageView mImgRecordQuestion;
    @BindView(12880)
    ImageView mImgQuestion;

    private RenewRentEditAdapter roomAdapter;
    /**
     * Created lazily by showDialog and reused for both help popups.
     */
    private TitleDescDialog descriptionDialog;
    /**
     * 修改收房价前的实际收房价
     */
    private String realRentPrice;
    private CommonEditDialog checkDialog;

    @Override
    public RenewQuotePresenter getPresenter() {
        // Returns a new presenter bound to this view; fetchIntents already calls into mPresenter.
        return new RenewQuotePresenter(this);
    }

    @Override
    public void fetchIntents() {
        // The presenter parses the intent itself, and this activity reads no extras directly.
        mPresenter.initData(getIntent());
    }

    @Override
    public void initViews() {
        mCommonTitles.setMiddleTitle("申请调价");
        // Each click handler wraps its action between two analytics tracking calls, and
        // onBackClick follows the same pattern.
        mCommonTitles.setOnLeftClickListener(v -> onBackClick(v));
        mImgRecordQuestion.setOnClickListener(v -> onRecordQuestionClick(v));
        mImgQuestion.setOnClickListener(v -> onQuestionClick(v));
        // This initial listener is replaced whenever setCanSubmit is called.
        mTvBottomTwoButton.setOnClickListener(v -> onBottomButtonClick(v));
        mEtReasonRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current character count out of 100; for example, typing
                // abc shows 3/100.
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    mTvReasonNum.setText("0/100");
                } else {
                    mTvReasonNum.setText(s.toString().length() + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtRightInfo.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mEtRightInfo.addTextChangedListener(rentPriceWatcher);
    }

    /**
     * The watcher is attached in initViews, so it also fires when setRentPrice fills the field
     * from code.
     */
    TextWatcher rentPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                mPresenter.setCollectHouseRealPrice(s.toString());
            } else {
                // An empty field is sent to the presenter as -1 instead of an empty string.
                mPresenter.setCollectHouseRealPrice("-1");
            }
            // Runs after every edit, including clearing the field, so the rate request always
            // follows the current price.
            refreshProfitRate();
        }
    };

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 收房价提示弹窗
     */
    private void onRecordQuestionClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showDialog("收房价", "1、收房价为向业主支付的每月租金，详细的每月租金明细可参考付款计划。\n" +
                "2、如果认为价格不符合实际，可以通过修改“实际收房价”调整收房价格；可调价范围依据各城市要求。\n" +
                "3、发起价格调整后，状态将变为“待价格审核”，请耐心等待经理、总监或分析师审批哦。\n" +
                "4、总监/经理需在价格系统-收房-价格审批界面进行审批。\n");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 出房价提示弹窗
     */
    private void onQuestionClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showDialog("出房价", "1、一旦签约成功，该房源将以对应出房价进行出租，如果认为价格不符合实际，可以通过修改“实际出房价”调整出房价格，可调价范围依据各城市要求。\n" +
                "2、由于该价格将作为后续出房价格，因此调整“实际出房价”时请以30、60或90结尾。\n" +
                "3、发起价格调整后，状态将变为“待价格审核” ，会有审批流程，请耐心等待。\n" +
                "4、调整标准出房价需在价格系统内标准价调价（新）模块中提交申请，直收综合均有权限(切勿点击多次)，提交后等待收益分析师处理。\n\n");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 底部按钮
     */
    private void onBottomButtonClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.submitQuote();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitleDesc(String title, String info) {
        mTvTabInfo.setText(title);
        mTvHouseAddress.setText(info);
    }

    /**
     * 设置房间列表
     */
    @Override
    public void setRoomList(List<RenewQuoteDetailBean.RoomVo> list) {
        // The adapter is built only on the first call, so later calls with a different list do not
        // change what is shown.
        if (roomAdapter == null) {
            roomAdapter = new RenewRentEditAdapter(this, list);
            // A click on a room item triggers the same profit-rate refresh as a price edit.
            roomAdapter.setOnItemClickListener(() -> refreshProfitRate());
            mRecyclerViewRentHouse.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerViewRentHouse.setAdapter(roomAdapter);
        }
    }

    /**
     * This only asks the presenter for the rate; nothing on screen changes here.
     */
    private void refreshProfitRate(){
        mPresenter.getAssetsProfitRate();
    }

    /**
     * 设置租金
     */
    @Override
    public void setRentPrice(String standardRent, String realRent) {
        mTvStandardHireValue.setText(standardRent+"元");
        // setText fires rentPriceWatcher, which sends this value to the presenter and requests a
        // new rate.
        mEtRightInfo.setText(realRent);
        mTvLeftInfo.setText("实际收房价");
        // The value is recorded only while realRentPrice is still empty, so later calls do not
        // overwrite the first real rent received.
        if(HousekeeperUtils.isEmpty(realRentPrice)){
            realRentPrice=realRent;
        }
    }

    /**
     * 获取房间列表
     */
    @Override
    public List<RenewQuoteDetailBean.RoomVo> getRoomList() {
        if (roomAdapter == null) {
            // Returns null until setRoomList has created the adapter, so callers must handle a
            // missing list.
            return null;
        }
        return roomAdapter.getMthisDatas();
    }

    /**
     * 设置等级，覆盖率，指标
     */
    @Override
    public void setApplyLevel(String levelName, String collectAssetsRate, String collectAssetsStandard) {
        // levelName is treated as the real rate. It colors mTvRealProfitValue red when it is
        // numerically below collectAssetsStandard, black when the two strings are identical, and
        // blue otherwise. For example, 0.1 against 0.10 is equal as a number but not as a string,
        // so it turns blue.
        try {
            if(!HousekeeperUtils.isEmpty(levelName)&&!HousekeeperUtils.isEmpty(collectAssetsStandard)){
                if (Float.valueOf(levelName) < Float.valueOf(collectAssetsStandard)) {
                    mTvRealProfitValue.setTextColor(ContextCompat.getColor(this, R.color.busopp_color_F5222D));
                } else if (levelName.equals(collectAssetsStandard)) {
                    mTvRealProfitValue.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
                } else {
                    mTvRealProfitValue.setTextColor(ContextCompat.getColor(this, R.color.color_3283FF));
                }
            }
            // A percent format with at least two decimals; raising the minimum also raises the
            // maximum, so 0.0856 shows as 8.56%, with the symbol placed according to the locale.
            NumberFormat nf = NumberFormat.getPercentInstance();
            nf.setMinimumFractionDigits(2);
            if (!NumberUtils.isEmpty(collectAssetsRate)) {
                // mTvLevel receives collectAssetsRate as raw text, without percent formatting.
                mTvLevel.setText(collectAssetsRate);
            } else {
                mTvLevel.setText("");
            }
            //收益率
            if (!NumberUtils.isEmpty(levelName)) {
                // Double.valueOf throws on non-numeric text, and the catch below swallows it, so
                // any views updated before the failure keep their new values.
                mTvRealProfitValue.setText(nf.format(Double.valueOf(levelName)));
            }
            //收益标准
            if (!NumberUtils.isEmpty(collectAssetsStandard)) {
                mTvStandardProfitValue.setText(nf.format(Double.valueOf(collectAssetsStandard)));
            }
        } catch (Exception e) {

        }
    }

    /**
     * 跳转到结果页
     */
    @Override
    public void gotoSubmitSuc(String contractCode, String newPrice, String oldPrice) {
        Bundle bundleData = new Bundle();
        // Only the contract code is passed on, as desc, together with type 1 and isRenew set to
        // true.
        bundleData.putInt("type", 1);
        bundleData.putString("desc", contractCode);
        bundleData.putBoolean("isRenew", true);
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/NewSurveyCommonSuccessActivity", bundleData);
    }

    /**
     * 获取申请调价原因
     */
    @Override
    public String getApplyReason() {
        // Returns an empty string instead of null when the field or its text is missing.
        if (mEtReasonRemark == null || mEtReasonRemark.getText() == null) {
            return "";
        }
        return mEtReasonRemark.getText().toString();
    }

    /**
     * 设置资产覆盖率等级
     */
    @Override
    public void setSampleAssetsPrifitRate(String collectAssetsRate) {
        // One rate fills both the standard and the real field; for example, 0.05 shows 5.00% in
        // each, and empty input leaves both unchanged.
        if (!NumberUtils.isEmpty(collectAssetsRate)) {
            NumberFormat nf = NumberFormat.getPercentInstance();
            nf.setMinimumFractionDigits(2);
            //指标
            mTvStandardProfitValue.setText(nf.format(Double.valueOf(collectAssetsRate)));
            //收益率
            mTvRealProfitValue.setText(nf.format(Double.valueOf(collectAssetsRate)));
        }
    }

    @Override
    public void showCheckDialog(String warn) {
        // A single-button dialog with an empty title that can be dismissed by touching outside it
        // or by cancelling; confirm calls onDialogConfirm.
        checkDialog = CommonEditDialog.newBuilder(this).setTitle("").setContent(warn)
                .hiddenCancelButton(true)//隐藏左侧按钮
                .setCanceledOnTouchOutside(true)//点击外部消失
                .setConfirmText("知道了").setIsCancelable(true)
                .setCancelTextColor(ContextCompat.getColor(this, R.color.color_999999))
                .setOnConfirmClickListener((view, isShowError) -> onDialogConfirm(view, isShowError)).build();
        checkDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_apply_readjust_prices;
    }

    private void onSubmitClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.submitQuote();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置是否可以提交申请
     */
    @Override
    public void setCanSubmit(boolean canSubmit) {
        // Swaps the bottom button's listener: true makes a tap submit the quote, while false makes
        // a tap show a wait-a-moment toast without submitting. This replaces the listener set in
        // initViews.
        if (canSubmit) {
            mTvBottomTwoButton.setOnClickListener(v -> onSubmitClick(v));
        } else {
            mTvBottomTwoButton.setOnClickListener(v -> showFastClickToast(v));
        }
    }

    private static void showFastClickToast(View view) {
        VdsAgent.lambdaOnClick(view);
        ToastHelper.showToast("操作太快，请稍等一下下哦~");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setColorRed(boolean isRealRentAmend) {
        if(isRealRentAmend){
            mTvLeftInfo.setTextColor(ContextCompat.getColor(this, R.color.busopp_color_F5222D));
        }else{
            mTvLeftInfo.setTextColor(ContextCompat.getColor(this, R.color.color_000021));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao finishDao) {
        // Receives FinishSurveyDao events on the main thread and closes the page only when
        // isFinish is set; a null event is ignored.
        if (finishDao != null && finishDao.isFinish) {
            finish();
        }
    }

    public void showDialog(String title, String desc) {
        if (descriptionDialog == null) {
            descriptionDialog = new TitleDescDialog(this);
        }
        // A null title falls back to a default heading and null text to an empty string, so the
        // dialog never shows null.
        descriptionDialog.setTitle(title == null ? "指标说明" : title);
        descriptionDialog.setDesc(desc == null ? "" : desc);
        descriptionDialog.show();
    }

    private static void onDialogConfirm(View v, boolean isShowError) {

    }
}
