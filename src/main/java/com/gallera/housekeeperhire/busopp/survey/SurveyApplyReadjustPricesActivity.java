/*
 * Screen for requesting a change to a house's rent prices: it shows per-room rent rows, the
 * collection price, the asset profit rate and an approval node, then submits the quote through
 * SurveyQuotePresenter. fetchIntents reads the mode flags. initViews reads isHeart, so
 * fetchIntents must run before it. initDatas hands the intent to the presenter, which pushes data
 * back through the view callbacks such as setRoomList, setRentPrice and setApplyLevel. The isHeart
 * flag switches the whole flow: it hides the editable price, shows the base-info panel, makes room
 * edits refetch the price range, and makes submit run a priceChangeQuote check first. Otherwise
 * price edits recompute the profit rate, and submit is gated by canSubmit. A FinishSurveyDao event
 * closes the screen.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.adapter.SurveyRentEditAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.DecimalInputFilter;
import com.gallera.housekeeperhire.utils.TextWatchers;
import com.gallera.housekeeperhire.view.ContainsEmojiEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyApplyReadjustPricesActivity extends GodActivity<SurveyQuotePresenter> implements QuoteSubmitContract.QuoteSubmitView {
    private TextView tvAppCity;
    private TextView tvAppName;
    private TextView tvDefaultLevel;
    private TextView tvApplyLevel;
    private RecyclerView rvRooms;
    private TextView tvRentPrice;
    private TextView tvRentPriceTitle;
    private EditText etPrice;
    private ContainsEmojiEditText etApplyReason;
    private TextView tvReasonCount;
    private TextView tvApproveNode;
    private TextView tvSubmit;
    private TextView tvRealPrice;
    private RelativeLayout rlBaseInfo;
    private TextView tvBaseRentRate;
    private TextView tvBaseReceivePrice;
    private TextView tvBaseRealReceivePrice;
    private com.gallera.commonlib.ui.dialog.TitleDescDialog descDialog;
    private LinearLayout llDecorate;
    private TextView tvDecorateTitle;
    private TextView tvDecorateDesc;
    private SurveyRentEditAdapter rentEditAdapter;
    /**
     * First rent price given to setRentPrice; it is overwritten only while it is still empty.
     */
    private String initialRentPrice;
    private String busOppStatus;
    private boolean isHeart;
    private boolean isRenew;
    private boolean isYunXu;
    /**
     * Average price reported by the room adapter's OnChangPrice callback when not in isHeart mode;
     * it is passed to priceChangeQuote on submit.
     */
    private String houseAvgPrice;
    private int villaFlag;
    /**
     * Last rentPrice value passed to setRentPrice.
     */
    private String currentRentPrice;
    /**
     * Starts true and is changed only by the presenter through setCanSubmit; while false, the
     * submit button requests the profit rate again instead of submitting.
     */
    private boolean canSubmit = true;

    @Override
    public SurveyQuotePresenter getPresenter() {
        return new SurveyQuotePresenter(this);
    }

    @Override
    public void initDatas() {
        // The presenter parses the intent and calls back into this view; refreshBaseInfo then
        // reads presenter getters, so it must run after initData.
        mPresenter.initData(getIntent());
        refreshBaseInfo();
    }

    @Override
    public void fetchIntents() {
        // Missing extras fall back to false, or 0 for villaFlag, so a plain launch runs the
        // non-isHeart flow.
        isHeart = getIntent().getBooleanExtra("isHeart", false);
        isRenew = getIntent().getBooleanExtra("isRenew", false);
        isYunXu = getIntent().getBooleanExtra("isYunXu", false);
        villaFlag = getIntent().getIntExtra("villaFlag", 0);
    }

    @Override
    public void initViews() {
        // When the keyboard hides, the reason field drops focus and hides its cursor so it no
        // longer looks active.
        SoftKeyBoardObserver.setListener(this, new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                etApplyReason.clearFocus();
                etApplyReason.setCursorVisible(false);
            }
        });
        rlBaseInfo = (RelativeLayout) findViewById(R.id.rl_base_info);
        tvBaseRentRate = (TextView) findViewById(R.id.tv_base_rent_rate);
        tvBaseReceivePrice = (TextView) findViewById(R.id.tv_base_receive_price);
        tvBaseRealReceivePrice = (TextView) findViewById(R.id.tv_base_real_receive_price);
        RelativeLayout mRlRentPrice = (RelativeLayout) findViewById(R.id.rl_rent_price);
        tvRealPrice = (TextView) findViewById(R.id.tv_real_price);
        ReformCommonTitles titles = (ReformCommonTitles) findViewById(R.id.common_titles);
        tvAppCity = (TextView) findViewById(R.id.tv_house_address);
        tvAppName = (TextView) findViewById(R.id.tv_tab_info);
        tvDefaultLevel = (TextView) findViewById(R.id.tv_default_level);
        tvApplyLevel = (TextView) findViewById(R.id.tv_apply_level);
        ImageView iv_get_help = (ImageView) findViewById(R.id.iv_get_help);
        ImageView receive_get_help = (ImageView) findViewById(R.id.receive_get_help);
        rvRooms = (RecyclerView) findViewById(R.id.rv_rooms);
        tvRentPrice = (TextView) findViewById(R.id.tv_rent_price);
        tvRentPriceTitle = (TextView) findViewById(R.id.name_view_4);
        etPrice = (EditText) findViewById(R.id.et_price);
        etApplyReason = (ContainsEmojiEditText) findViewById(R.id.et_apply_reason);
        // The 100-character cap matches the "/100" counter shown in tvReasonCount.
        InputFilterHelper.setEditFilter(etApplyReason, 100);
        tvReasonCount = (TextView) findViewById(R.id.tv_reason_count);
        tvApproveNode = (TextView) findViewById(R.id.tv_approve_node);
        tvSubmit = (TextView) findViewById(R.id.tv_bottom_two_button);
        // In isHeart mode the collection price is read-only: the rent row and the editor are
        // hidden and tvRealPrice shows the value instead.
        if (isHeart) {
            mRlRentPrice.setVisibility(View.GONE);
            tvRealPrice.setVisibility(View.VISIBLE);
            etPrice.setVisibility(View.GONE);
        }
        titles.setMiddleTitle("申请调价");
        titles.setOnLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        receive_get_help.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            showDialog("收房价", "1、收房价为向业主支付的每月租金，详细的每月租金明细可参考付款计划。\n" +
                    "2、如果认为价格不符合实际，可以通过修改“实际收房价”调整收房价格；可调价范围依据各城市要求。\n" +
                    "3、发起价格调整后，状态将变为“待价格审核”，请耐心等待经理、总监或分析师审批哦。\n" +
                    "4、总监/经理需在价格系统-收房-价格审批界面进行审批。\n"
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        iv_get_help.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            showDialog("出房价", "1、一旦签约成功，该房源将以对应出房价进行出租，如果认为价格不符合实际，可以通过修改“实际出房价”调整出房价格，可调价范围依据各城市要求。\n" +
                    "2、由于该价格将作为后续出房价格，因此调整“实际出房价”时请以30、60或90结尾。\n" +
                    "3、发起价格调整后，状态将变为“待价格审核” ，会有审批流程，请耐心等待。\n" +
                    "4、调整标准出房价需在价格系统内标准价调价（新）模块中提交申请，直收综合均有权限(切勿点击多次)，提交后等待收益分析师处理。\n\n"
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // In isHeart mode, submit goes through priceChangeQuote, whose result in
        // priceChangeQuoteSuccess decides whether submitQuote runs. In the other mode it submits
        // directly, or refetches the rate and asks the user to retry.
        tvSubmit.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (isHeart) {
                mPresenter.priceChangeQuote(houseAvgPrice);
            } else {
                if (canSubmit) {
                    mPresenter.submitQuote();
                } else {
                    mPresenter.getAssetsProfitRate();
                    ToastHelper.showToast("正在获取资产收益率，请稍后再试");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        etApplyReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length, for example "37/100", and shows "0/100"
                // for empty text.
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    tvReasonCount.setText("0/" + 100);
                } else {
                    tvReasonCount.setText(s.toString().length() + "/" + 100);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etPrice.addTextChangedListener(new TextWatchers.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is sent to the presenter as "-1", so clearing the price still
                // notifies it. The profit rate is then recomputed after every edit.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mPresenter.setCollectHouseRealPrice(editable.toString());
                } else {
                    mPresenter.setCollectHouseRealPrice("-1");
                }
                mPresenter.getAssetsProfitRate();
            }
        });
        // Saved only so gotoSubmitSuc can forward it to the success screen.
        busOppStatus = getIntent().getStringExtra("busOppStatus");
        llDecorate = (LinearLayout) findViewById(R.id.ll_decorate);
        tvDecorateTitle = (TextView) findViewById(R.id.zo_text_view13);
        tvDecorateDesc = (TextView) findViewById(R.id.tv_decorate_desc);
    }

    @Override
    public void setDecorateTitleData(boolean isShow, String text, String desc) {
        if (isShow) {
            llDecorate.setVisibility(View.VISIBLE);
            tvDecorateTitle.setText(text);
            tvDecorateDesc.setText(desc);
        } else {
            llDecorate.setVisibility(View.GONE);
        }
    }

    /**
     * The base rent rate and prices come from presenter getters and are shown only in isHeart
     * mode. This is called again after each price-range result so the panel follows room edits.
     */
    private void refreshBaseInfo() {
        if (isHeart) {
            rlBaseInfo.setVisibility(View.VISIBLE);
            tvBaseRentRate.setText(mPresenter.getBaseRentRateShow());
            tvBaseReceivePrice.setText(mPresenter.getBaseReceivePrice() + "元");
            tvBaseRealReceivePrice.setText(mPresenter.getBaseRealReceivePrice() + "元");
        } else {
            rlBaseInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void priceChangeQuoteSuccess(PriceChangeQuoteModel model) {
        // A flag of 1 blocks submission and only shows a one-button dialog. Any other flag submits
        // the quote.
        if (1 == model.getFlag()) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setSingleBottom(true);
            dialog.setRightButton("知道啦~");
            // The server message is used when present; a null promptMeg or an empty message falls
            // back to the fixed text.
            if (model.getPromptMeg() == null || HousekeeperUtils.isEmpty(model.getPromptMeg().getMessage())) {
                dialog.setContent("当前修改后的出房价无法使用租金分摊支付方式，请尝试提升价格后重新提交");
            } else {
                dialog.setContent(model.getPromptMeg().getMessage());
            }
            dialog.show();
        } else {
            mPresenter.submitQuote();
        }
    }

    @Override
    public void receivePriceRangeSuccess(ReceivePriceRangeModel priceRangeModel) {
        // An empty approve node clears the label rather than leaving a stale value.
        if (!NumberUtils.isEmpty(priceRangeModel.getApproveNode())) {
            tvApproveNode.setText(priceRangeModel.getApproveNode());
        } else {
            tvApproveNode.setText("");
        }
        // Hands the new range to the room rows.
        rentEditAdapter.setPriceScan(priceRangeModel);
        refreshBaseInfo();
    }

    @Override
    public void setTitleDesc(String appName, String appCity) {
        tvAppName.setText(appName);
        tvAppCity.setText(appCity);
    }

    @Override
    public void setRoomList(List<ConfigurationDetailBean.RoomVo> mRoomVoList) {
        // The adapter is built only once; later calls with a new list are ignored. Before building
        // it, each room's realRentPrice is seeded with its rentPrice so editing starts from the
        // current price. Null entries are skipped.
        if (rentEditAdapter == null) {
            if (mRoomVoList != null) {
                for (int i = 0; i < mRoomVoList.size(); i++) {
                    ConfigurationDetailBean.RoomVo roomVo = mRoomVoList.get(i);
                    if (roomVo != null) {
                        roomVo.setRealRentPrice(roomVo.getRentPrice());
                    }
                }
            }
            rentEditAdapter = new SurveyRentEditAdapter(this, mRoomVoList);
            rentEditAdapter.setIsYunXu(isYunXu);
            rentEditAdapter.setOnItemClickListener(new SurveyRentEditAdapter.PriceChangeListener() {

                @Override
                public void OnChangPrice(String houseAvgPrice) {
                    if (isHeart) {
                        mPresenter.receivePriceRange();
                    } else {
                        SurveyApplyReadjustPricesActivity.this.houseAvgPrice = houseAvgPrice;
                    }
                }

                @Override
                public void OnItemClick() {
                    if (isHeart) {
                        mPresenter.receivePriceRange();
                    } else {
                        mPresenter.getAssetsProfitRate();
                    }
                }
            });
            rvRooms.setLayoutManager(new LinearLayoutManager(this));
            rvRooms.setAdapter(rentEditAdapter);
        }
    }

    @Override
    public void setRentPrice(String price, final String rentPrice) {
        tvRentPrice.setText(rentPrice + "元");
        currentRentPrice = rentPrice;
        etPrice.setText(price);
        tvRealPrice.setText(price + "元");
        tvRentPriceTitle.setText("实际收房价");
        if (HousekeeperUtils.isEmpty(initialRentPrice)) {
            initialRentPrice = rentPrice;
        }
    }

    @Override
    public List<ConfigurationDetailBean.RoomVo> getRoomList() {
        // Returns null until setRoomList has built the adapter.
        if (rentEditAdapter == null) {
            return null;
        }
        return rentEditAdapter.getMthisDatas();
    }

    @Override
    public void setApplyLevel(String applyLevel, String approveNode, String defaultLevel) {
        try {
            // The apply-level color follows a comparison with the default level: lower, equal, or
            // higher. Equality is a string comparison, so "0.10" against "0.1" takes the third
            // branch even though the numbers match.
            if (!HousekeeperUtils.isEmpty(applyLevel) && !HousekeeperUtils.isEmpty(defaultLevel)) {
                if (Float.parseFloat(applyLevel) < Float.parseFloat(defaultLevel)) {
                    tvApplyLevel.setTextColor(ContextCompat.getColor(this, R.color.survey_apply_readjust_prices_activity_color));
                } else if (applyLevel.equals(defaultLevel)) {
                    tvApplyLevel.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_4));
                } else {
                    tvApplyLevel.setTextColor(ContextCompat.getColor(this, R.color.renew_quote_list_adapter_color));
                }
            }
            // The percent format multiplies by 100 and keeps at least two decimals, so "0.05"
            // shows as "5.00%" in an English locale.
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setMinimumFractionDigits(2);
            if (!NumberUtils.isEmpty(approveNode)) {
                tvApproveNode.setText(approveNode);
            } else {
                tvApproveNode.setText("");
            }
            //申请租金
            if (!NumberUtils.isEmpty(applyLevel)) {
                tvApplyLevel.setText(numberFormat.format(Double.valueOf(applyLevel)));
            }
            //基准租金
            if (!NumberUtils.isEmpty(defaultLevel)) {
                tvDefaultLevel.setText(numberFormat.format(Double.valueOf(defaultLevel)));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void gotoSubmitSuc(String describe, String proCompany, String roomname, String quoteOrderId) {
        // Renewals open the approve-result screen with type 2. Other cases open the common success
        // screen with type 0 plus the status, business-opportunity number and quote order id.
        Bundle bundle = new Bundle();
        bundle.putString("desc", describe);
        bundle.putInt("villaFlag", villaFlag);
        if (isRenew) {
            bundle.putInt("type", 2);
            bundle.putBoolean("isRenew", true);
            ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/HireFastRentApproveResultActivity", bundle);
        } else {
            bundle.putInt("type", 0);
            bundle.putString("busOppStatus", busOppStatus);
            bundle.putString("busOppNum", mPresenter.getBusOppNum());
            bundle.putString("quoteOrder", quoteOrderId);
            ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/NewSurveyCommonSuccessActivity", bundle);
        }
    }

    @Override
    public String getApplyReason() {
        // Returns "" rather than null so callers can use the reason without a null check.
        if (etApplyReason == null || etApplyReason.getText() == null) {
            return "";
        }
        return etApplyReason.getText().toString();
    }

    @Override
    public void setSampleAssetsPrifitRate(String level) {
        if (!NumberUtils.isEmpty(level)) {
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setMinimumFractionDigits(2);
            tvDefaultLevel.setText(numberFormat.format(Double.valueOf(level)));
            tvApplyLevel.setText(numberFormat.format(Double.valueOf(level)));
        }
    }

    public void showDialog(String title, String desc) {
        // A single dialog instance is reused for both help icons. A null title gets the fixed
        // default, and a null description becomes "".
        if (descDialog == null) {
            descDialog = new com.gallera.commonlib.ui.dialog.TitleDescDialog(this);
        }
        descDialog.setTitle(title == null ? "指标说明" : title);
        descDialog.setDesc(desc == null ? "" : desc);
        descDialog.show();
    }

    @Override
    public void showCheckDialog(String msg) {
        // This is an information-only dialog: the cancel button is hidden and the confirm listener
        // does nothing.
        com.gallera.commonlib.ui.dialog.CommonEditDialog.newBuilder(this)
                .setTitle("")
                .setContent(msg)
                .hiddenCancelButton(true)
                .setCanceledOnTouchOutside(true)
                .setConfirmText("知道了").setIsCancelable(true)
                .setCancelTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, inputText) -> {
                }).build().show();
    }

    @Override
    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao dao) {
        if (dao != null && dao.isFinish) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.survey_apply_readjust_prices_activity;
    }

    @Override
    public boolean isRegistEvent() {
        // Returning true opts this activity into event registration, which onFinish needs in order
        // to receive FinishSurveyDao.
        return true;
    }

}
