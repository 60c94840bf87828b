/*
 * Drives the renewal report screen for one quote order. It loads the quote detail, then lets the
 * user pick a payment method, a repair-fund option, at least two signing-year plans and the
 * increase and vacancy switches. From there it either opens a preview link or fetches share
 * content and shares it to WeChat. Intent extras read in fetchIntents feed every presenter
 * request, and initViews must build signYearAdapter before the presenter callbacks use it.
 * Callbacks fill signYearList, selectPayTypeList and repairMoneyDes, which onViewClicked checks
 * before each request, and a share-success event shows a confirmation dialog once per share
 * request.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.bean.WxShareEntity;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewReportSignYearAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewSelectPayWayAdapter;
import com.gallera.housekeeperhire.model.HintMessage;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.renew.RenewShareContentModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.WeixinShareHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续约 - 提交报告
 */
public class RenewReportActivity extends GodActivity<RenewReportPresenter> implements RenewReportContract.RenewReportView {
    @BindView(R2.id.tv_house_address)
    TextView mTvHouseAddress;
    @BindView(R2.id.tv_tab_info)
    TextView mTvTabInfo;
    @BindView(R2.id.tv_cost_and_config)
    TextView mTvCostAndConfig;
    @BindView(R2.id.rv_pay_away)
    RecyclerView mRvPayAway;
    @BindView(R2.id.rv_repair_money)
    RecyclerView mRvRepairMoney;
    @BindView(R2.id.rv_sign_year)
    RecyclerView mRvSignYear;
    @BindView(R2.id.iv_increase_discount_question)
    ImageView mIvIncreaseDiscountQuestion;
    @BindView(R2.id.iv_vacancy_period_quetion)
    ImageView mIvVacancyPeriodQuetion;
    @BindView(R2.id.tv_increase_false)
    TextView mTvIncreaseFalse;
    @BindView(R2.id.tv_increate_true)
    TextView mTvIncreateTrue;
    @BindView(R2.id.tv_vancy_period_false)
    TextView mTvVancyPeriodFalse;
    @BindView(R2.id.tv_vancy_period_true)
    TextView mTvVancyPeriodTrue;

    //1=有 0 = 没有递增
    private int increaseFlag = 1;
    /**
     * Same 1/0 convention as increaseFlag: tv_vancy_period_true sets 1 and tv_vancy_period_false
     * sets 0; both flags go to getPreviewReport but not to requestShareContent.
     */
    private int vacancyFlag = 1;
    /**
     * Hint taken from getIncrRateDes and shown by the increase-discount question icon; while it is
     * null that icon does nothing.
     */
    private HintMessage d;
    /**
     * Hint taken from getVacancyDes and shown by the vacancy-period question icon; while it is
     * null that icon does nothing.
     */
    private HintMessage e;
    private ReportDetailDialog detailDialog;
    /**
     * quoteOrderId feeds the survey-detail screen and getYearList, quoteOrder feeds the quote
     * detail, preview and share requests, and busOppNum feeds preview and share.
     */
    private String quoteOrderId;
    private String busOppNum;
    private String quoteOrder;


    private RenewReportSignYearAdapter signYearAdapter;
    /**
     * Currently chosen payment row; null means none is chosen, which blocks both preview and send.
     * Set by selectDefaultPayType or by a payment click.
     */
    private RenewQuoteDetailBean.PayTypeList selectPayTypeList;
    /**
     * Text of the chosen repair-fund row; empty or unset blocks preview and send. buildRepairList
     * defaults it to the first row.
     */
    private String repairMoneyDes;
    /**
     * Backing list handed to signYearAdapter; it is only ever cleared and refilled, never
     * reassigned, so the adapter keeps working on the same object.
     */
    private ArrayList<RenewQuoteDetailBean.SignYearVo> signYearList = new ArrayList<>();
    private RenewQuoteDetailBean renewQuoteDetailBean;
    /**
     * True from initDatas until the user picks a payment method; while true, getYearListSuccess
     * pre-checks the first three years.
     */
    private boolean isFirstLoad;
    private List<RenewQuoteDetailBean.SignYearVo> signYearVoList = new ArrayList<>();

    /**
     * Single handler for all ten clickable views, dispatched on the view id.
     */
    @OnClick({R2.id.tv_survey_detail, R2.id.tv_preview_report, R2.id.tv_send_to_owner, R2.id.tv_revise_quotation,
            R2.id.iv_increase_discount_question, R2.id.iv_vacancy_period_quetion, R2.id.tv_increate_true,
            R2.id.tv_increase_false, R2.id.tv_vancy_period_false, R2.id.tv_vancy_period_true})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_survey_detail) {
            //测算明细
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet", true);
            bundle.putBoolean("isRenew", true);
            bundle.putBoolean("isHideHead", true);
            bundle.putString("quoteOrderId", quoteOrderId);
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
        } else if (id == R.id.tv_preview_report) {
            //预览报告
            TrackManager.trackEvent("YzPreviewScheme");
            // Preview and send run the same three checks in the same order: repair fund chosen, at
            // least two years ticked, payment method chosen. The first one that fails shows a
            // toast and aborts.
            if (HousekeeperUtils.isEmpty(repairMoneyDes)) {
                ToastHelper.showToast("请选择维修基金");
                return;
            }

            // Rebuilds checkNum from the current ticks. For example, five rows with rows 0 and 2
            // ticked give two entries and pass; a single tick shows the toast.
            checkSelectYearsNum();
            if (ListUtil.isEmpty(checkNum) || checkNum.size() < 2) {
                ToastHelper.showToast("最少选择2个续约方案给业主哦");
                return;
            }
            if (selectPayTypeList == null) {
                ToastHelper.showToast("请选择支付方式");
                return;
            }
            // Passes the selected year objects themselves together with both switch flags.
            mPresenter.getPreviewReport(busOppNum, quoteOrder, checkNum, selectPayTypeList.getPayType(), repairMoneyDes, increaseFlag, vacancyFlag);
        } else if (id == R.id.tv_send_to_owner) {
            //发送给业主
            TrackManager.trackEvent("YzSentToOwner");

            if (HousekeeperUtils.isEmpty(repairMoneyDes)) {
                ToastHelper.showToast("请选择维修基金");
                return;
            }
            checkSelectYearsNum();
            if (ListUtil.isEmpty(checkNum) || checkNum.size() < 2) {
                ToastHelper.showToast("最少选择2个续约方案给业主哦");
                return;
            }

            if (selectPayTypeList == null) {
                ToastHelper.showToast("请选择支付方式");
                return;
            }
            // Unlike preview, no switch flags are sent; on success requestShareContentSuccess
            // starts the WeChat share.
            mPresenter.requestShareContent(busOppNum, quoteOrder, checkNum, selectPayTypeList.getPayType(), repairMoneyDes);
        } else if (id == R.id.tv_revise_quotation) {
            //修改报价方案
            TrackManager.trackEvent("YzReviseQuotation");
            Bundle bundle = new Bundle();
            bundle.putSerializable("signYearList", signYearList);
            // Request code 100 must match the check in onActivityResult; the current year list is
            // passed along so the editing screen starts from it.
            ActivityRouter.openForResult(this, "zaldevexCustomer://zrUserModule/HireRenewModifyQuoteProposalActivity", bundle, 100);
        } else if (id == R.id.iv_increase_discount_question) {
            //弹出递增折扣说明弹窗
            if (d != null) {
                // Reuses the single dialog built in initViews, filling it with this hint's header,
                // detail lines and footer.
                detailDialog.show();
                detailDialog.setTitle(d.getHeaderMsg());
                detailDialog.setData(d.getDetailDesList());
                detailDialog.setFooter(d.getFooterMsg());
            }
        } else if (id == R.id.iv_vacancy_period_quetion) {
            //弹出空置期说明弹窗
            if (e != null) {
                detailDialog.show();
                detailDialog.setTitle(e.getHeaderMsg());
                detailDialog.setData(e.getDetailDesList());
                detailDialog.setFooter(e.getFooterMsg());
            }
        } else if (id == R.id.tv_increate_true) {
            // When the switch is already on, only the text colours are reapplied and the flag
            // stays 1.
            if (increaseFlag == 1) {
                mTvIncreateTrue.setTextColor(getResources().getColor(R.color.hi_common_red));
                mTvIncreaseFalse.setTextColor(getResources().getColor(R.color.base_cl_color_61677A));
                return;
            }
            increaseFlag = 1;
            mTvIncreateTrue.setTextColor(getResources().getColor(R.color.hi_common_red));
            mTvIncreaseFalse.setTextColor(getResources().getColor(R.color.base_cl_color_61677A));
            mTvIncreateTrue.setBackgroundResource(R.drawable.hire_bg_red_stroke_corner4);
            mTvIncreaseFalse.setBackgroundResource(R.drawable.hire_bg_gray_corner4);
        } else if (id == R.id.tv_increase_false) {
            // Each switch pair recolours both buttons so the chosen one gets the red text and
            // stroke and the other turns gray; a click on the already-chosen side returns early.
            if (increaseFlag == 0) {
                return;
            }
            increaseFlag = 0;
            mTvIncreateTrue.setTextColor(getResources().getColor(R.color.base_cl_color_61677A));
            mTvIncreaseFalse.setTextColor(getResources().getColor(R.color.hi_common_red));
            mTvIncreateTrue.setBackgroundResource(R.drawable.hire_bg_gray_corner4);
            mTvIncreaseFalse.setBackgroundResource(R.drawable.hire_bg_red_stroke_corner4);
        } else if (id == R.id.tv_vancy_period_false) {
            if (vacancyFlag == 0) {
                return;
            }
            vacancyFlag = 0;
            mTvVancyPeriodTrue.setTextColor(getResources().getColor(R.color.base_cl_color_61677A));
            mTvVancyPeriodFalse.setTextColor(getResources().getColor(R.color.hi_common_red));
            mTvVancyPeriodTrue.setBackgroundResource(R.drawable.hire_bg_gray_corner4);
            mTvVancyPeriodFalse.setBackgroundResource(R.drawable.hire_bg_red_stroke_corner4);
        } else if (id == R.id.tv_vancy_period_true) {
            if (vacancyFlag == 1) {
                return;
            }
            vacancyFlag = 1;
            mTvVancyPeriodTrue.setTextColor(getResources().getColor(R.color.hi_common_red));
            mTvVancyPeriodFalse.setTextColor(getResources().getColor(R.color.base_cl_color_61677A));
            mTvVancyPeriodTrue.setBackgroundResource(R.drawable.hire_bg_red_stroke_corner4);
            mTvVancyPeriodFalse.setBackgroundResource(R.drawable.hire_bg_gray_corner4);
        }
    }

    //返回刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result from the quote editor (code 100, RESULT_OK) is handled; its signYearList
        // extra replaces the contents of the same list object so the adapter shows it after
        // notifyDataSetChanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            signYearList.clear();
            signYearList.addAll((ArrayList<RenewQuoteDetailBean.SignYearVo>) data.getSerializableExtra("signYearList"));
            signYearAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread; a successful share event calls showFinishDialog, which only
     * acts after a share request from this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareWxSuccess(WxShareEntity wxShareEntity) {
        if (wxShareEntity != null && wxShareEntity.isShareSuccess) {
            showFinishDialog();
        }
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }


    @Override
    public RenewReportPresenter getPresenter() {
        return new RenewReportPresenter(this);
    }

    @Override
    public void initViews() {
        //年签价格
        signYearAdapter = new RenewReportSignYearAdapter(signYearList);
        // A row click flips that year's check flag with no upper limit; the minimum of two is
        // enforced only when previewing or sending.
        signYearAdapter.setOnItemClickListener((bean, position) -> {
            if (!CollectionUtils.isEmpty(signYearList)) {
                signYearList.get(position).setCheck(!signYearList.get(position).isCheck());
            }
            signYearAdapter.notifyDataSetChanged();
        });
        mRvSignYear.setAdapter(signYearAdapter);

        //弹窗
        detailDialog = new ReportDetailDialog(this);
    }


    @Override
    public void fetchIntents() {
        // getStringExtra returns null for any extra the caller did not supply.
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        busOppNum = getIntent().getStringExtra("busOppNum");
    }


    @Override
    public void initDatas() {
        // Loads the quote detail; isFirstLoad marks that the next year list gets the default
        // three-year selection.
        mPresenter.getQuotePriceDetail(quoteOrder);
        isFirstLoad = true;
    }

    //选了几个签约年限
    private List<RenewQuoteDetailBean.SignYearVo> checkNum = new ArrayList<>();

    @Override
    public void getQuotePriceDetailSuccess(RenewQuoteDetailBean bean) {
        if (bean == null) return;
        d = bean.getIncrRateDes();
        e = bean.getVacancyDes();
        renewQuoteDetailBean = bean;
        mTvHouseAddress.setText(bean.getHouseAddr());
        mTvTabInfo.setText(bean.getHouseInfo());
        // The cost line joins rent and standard config cost with " | " separators and appends the
        // final config cost segment only when its text is non-empty.
        String rentPriceStr = String.valueOf(bean.getRentPrice());
        String configTotalCostStr = String.valueOf(bean.getConfigTotalCost());
        String finallyConfigCostStr = String.valueOf(bean.getFinallyConfigCost());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("出房价").append(rentPriceStr).append("元").append("  |  ").append("标准装修配置成本 ")
                .append(configTotalCostStr).append("元");
        //如果有最终装修配置成本
        if (!HousekeeperUtils.isEmpty(finallyConfigCostStr)) {
            stringBuffer.append("  |  ").append("最终装修配置成本").append(finallyConfigCostStr).append("元");
        }
        String finalStr = stringBuffer.toString();
        mTvCostAndConfig.setText(finalStr);
        List<RenewQuoteDetailBean.PayTypeList> payTypeList = bean.getPayTypeVoList();
        // Pre-checks the payment row matching the server's payType before the adapter is built, so
        // it shows as selected and selectPayTypeList is set without a click.
        selectDefaultPayType(payTypeList, bean.getPayType());
        //支付方式
        RenewSelectPayWayAdapter payWayAdapter = new RenewSelectPayWayAdapter(payTypeList);
        // Choosing a payment method clears every year tick, ends first-load mode and reloads years
        // for that method, so the new list arrives with nothing pre-checked. Unchecking leaves
        // selectPayTypeList null, which blocks preview and send.
        payWayAdapter.setOnItemClickListener((bean1, position) -> {
            payWayAdapter.selectItem(position);
            //设置选中的支付方式
            if (bean1.isCheck()) {
                selectPayTypeList = bean1;
                for (RenewQuoteDetailBean.SignYearVo signYearVo : signYearList) {
                    signYearVo.setCheck(false);
                }
                signYearAdapter.notifyDataSetChanged();
                isFirstLoad = false;
                mPresenter.getYearList(selectPayTypeList.getPayType(), renewQuoteDetailBean.getLivingType(), quoteOrderId);
            } else {
                selectPayTypeList = null;
            }
        });
        mRvPayAway.setAdapter(payWayAdapter);
        //维修基金
        List<RenewQuoteDetailBean.PayTypeList> mRepairFund = buildRepairList(bean.getRepairFund());
        RenewSelectPayWayAdapter renewSelectPayWayAdapter = new RenewSelectPayWayAdapter(mRepairFund);
        // After a click, repairMoneyDes takes the row's text if the row ends up checked; otherwise
        // it is cleared to empty, which fails the preview and send check.
        renewSelectPayWayAdapter.setOnItemClickListener((bean1, position) -> {
            renewSelectPayWayAdapter.selectItem(position);
            //选择维修基金
            if (mRepairFund.get(position).isCheck()) {
                repairMoneyDes = mRepairFund.get(position).getPayTypeDesc();
            } else {
                repairMoneyDes = "";
            }
        });
        mRvRepairMoney.setAdapter(renewSelectPayWayAdapter);

    }


    /**
     * 设置默认支付方式
     *
     * @param payTypeList
     * @param payType
     */
    private void selectDefaultPayType(List<RenewQuoteDetailBean.PayTypeList> payTypeList, int payType) {
        // Checks only the first row whose payType equals the given code; if none matches, nothing
        // is checked and selectPayTypeList keeps its earlier value.
        if (CollectionUtils.isEmpty(payTypeList)) return;
        for (int i = 0; i < payTypeList.size(); i++) {
            if (payTypeList.get(i).getPayType() == payType) {
                payTypeList.get(i).setCheck(true);
                selectPayTypeList = payTypeList.get(i);
                break;
            }
        }
    }

    /**
     * 生成payBean
     *
     * @param repairFund
     * @return
     */
    private List<RenewQuoteDetailBean.PayTypeList> buildRepairList(List<String> repairFund) {
        // Example: ["A", "B"] gives two rows, with A checked and B unchecked, and sets
        // repairMoneyDes to "A"; an empty input returns an empty list and leaves repairMoneyDes
        // unchanged.
        List<RenewQuoteDetailBean.PayTypeList> list = new ArrayList<>();
        for (int i = 0; i < repairFund.size(); i++) {
            RenewQuoteDetailBean.PayTypeList payTypeBean = new RenewQuoteDetailBean.PayTypeList();
            payTypeBean.setPayTypeDesc(repairFund.get(i));
            if (i == 0) {
                payTypeBean.setCheck(true);
                repairMoneyDes = payTypeBean.getPayTypeDesc();
            } else {
                payTypeBean.setCheck(false);
            }
            list.add(payTypeBean);
        }
        return list;
    }

    @Override
    public void getYearListSuccess(List<RenewQuoteDetailBean.SignYearVo> list) {
        //首次加载默认选中前三个年限
        signYearList.clear();
        signYearList.addAll(list);
        // Records each row's incoming signPrice as its originalSignPrice.
        for (int i = 0; i < signYearList.size(); i++) {
            signYearList.get(i).setOriginalSignPrice(signYearList.get(i).getSignPrice());
        }
        // The default selection applies only on first load and only when at least three years
        // exist: with 5 rows, rows 0 to 2 are ticked; with 2 rows, none are.
        if (isFirstLoad && !CollectionUtils.isEmpty(signYearList)) {
            if (signYearList.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    signYearList.get(i).setCheck(true);
                }
            }
        }
        signYearAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_renew_activity_report;
    }

    /**
     * 查询选中的年限
     */
    private void checkSelectYearsNum() {
        // Refills checkNum in place, in list order, with the ticked rows; preview and send read it
        // straight after this call.
        checkNum.clear();
        for (RenewQuoteDetailBean.SignYearVo signYearVo : signYearList) {
            if (signYearVo.isCheck()) {
                checkNum.add(signYearVo);
            }
        }
    }


    @Override
    public void getPreviewReportSuccess(RenewShareContentModel model) {
        //进入一个H5
        if (model == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", model.getJumpLink());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }


    @Override
    public void requestShareContentSuccess(RenewShareContentModel model) {
        // Sets the flag before sharing so the next share-success event shows the finish dialog.
        isShareWxSuccess = true;
        WeixinShareHelper.shareByWexin(this,model.getJumpLink(),model.getWechatContent(),model.getWechatContent(),model.getPicUrl());
    }

    /**
     * Set by requestShareContentSuccess and cleared by showFinishDialog, so only the first success
     * event after each share request shows the dialog.
     */
    private boolean isShareWxSuccess;
    public void showFinishDialog() {
        if (isShareWxSuccess) {
            isShareWxSuccess = false;
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setSingleBottom(true);
            commonDialog.setContent("已将续约报告以短信形式发送给业主，请注意接听业主电话哦~");
            commonDialog.setRightButton("知道啦");
            commonDialog.show();
        }
    }

}
