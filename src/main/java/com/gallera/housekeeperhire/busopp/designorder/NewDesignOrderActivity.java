/*
 * Collects an owner's name, phone, sex and appointment time, then submits a measure order,
 * optionally together with a quote for price review. fetchIntents reads the extras first, and
 * initViews builds the sex options and decides whether the keeper level section and its
 * probability popup exist. initDatas asks the presenter for the keeper grade detail, and only a
 * non-null detail leads to fetching the measure order, whose success callback fills the form from
 * both results. That chain ensures keeperLevelDetail is set before getMeasureOrderSuccess reads
 * it. The submit click validates the fields, asks for confirmation in a dialog and hands
 * everything to the presenter.
 */
package com.gallera.housekeeperhire.busopp.designorder;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DesignOrderSexAdapter;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.model.CreateDesignOrderAndSubmitQuoteModel;
import com.gallera.housekeeperhire.model.CreateDesignOrderModel;
import com.gallera.housekeeperhire.model.DesignOrderSexModel;
import com.gallera.housekeeperhire.model.DesignerOrderModel;
import com.gallera.housekeeperhire.model.PredictSignRateBean;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.datepicker.DateTimePopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class NewDesignOrderActivity extends GodActivity<DesignOrderPresenterImpl> implements DesignOrderContract.DesignOrderView {
    /**
     * Null until the appointment picker returns a value, and submission is refused while it is
     * empty. It is sent in the picker's own format, not in the slash form shown on screen.
     */
    private String appointTime;

    @BindView(13470)
    LinearLayout mLlKeeperLevelBody;

    @BindView(12513)
    EditText mEtName;

    @BindView(12527)
    EditText mEtPhone;

    @BindView(13376)
    View mLLCanCreateOrder;

    @BindView(13379)
    View mLLCannotCreateOrder;

    @BindView(13366)
    LinearLayout mLlBottom;

    @BindView(13483)
    View mLlLevelTips;

    @BindView(14622)
    RecyclerView mRvSex;

    @BindView(15127)
    TextView mTvAppointTime;

    @BindView(15152)
    ZOTextView mTvBack;

    @BindView(15397)
    ZOTextView mTvContent;

    @BindView(15400)
    ZOTextView mTvContentTitle;

    @BindView(15495)
    TextView mTvDealProbabilityValue;

    @BindView(15671)
    TextView mTvEstimatedDealTimeValue;

    @BindView(15927)
    TextView mTvHouseAddress;

    @BindView(16132)
    TextView mTvKeeperLevelValue;

    @BindView(16197)
    ZOTextView mTvLevelTips;

    @BindView(16411)
    TextView mTvOrderperson;
    /**
     * Start and end are first loaded from the grade detail, and the estimated deal time picker
     * later sets both to the same picked string.
     */
    private String predictSignEndTime;
    /**
     * Created only when the keeper level section is shown, so each use checks it for null.
     */
    private SinglePickerPopup probabilityPopup;

    @BindView(15211)
    TextView tvBottomTwoButton;
    private String configPlanId;
    private String busOppNum;
    private String flowType;
    private DesignerOrderModel designerOrder;
    private String predictSignStartTime;
    private boolean renew;
    /**
     * Set only when the quoteDataString extra held text. Its presence changes the bottom button
     * label and routes submission to the call that also sends the quote.
     */
    private JSONObject quoteData;
    private String busStageCode;
    /**
     * Starts from the grade detail and is overwritten when a deal probability is picked, because
     * each rate entry carries its own grade code.
     */
    private int keeperGradeInfoCode;
    private String keeperGradeInfo;
    private int predictSignRate;
    /**
     * Null until the grade detail arrives. Whether it is null decides if a probability click calls
     * setSelect or showPop.
     */
    private String predictSignRateStr;
    /**
     * Built from the grade detail. The popup reports an index into this list, not the text itself.
     */
    private List<String> probabilityList;
    private KeeperLevelDetailBean keeperLevelDetail;
    private TimePickerView timePicker;
    private DesignOrderSexAdapter sexAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.c6y;
    }

    @Override
    public void fetchIntents() {
        this.configPlanId = getIntent().getStringExtra("configPlanId");
        this.busOppNum = getIntent().getStringExtra("busOppNum");
        this.flowType = getIntent().getStringExtra("flowType");
        this.renew = getIntent().getBooleanExtra("isRenew", false);
        String stringExtra = getIntent().getStringExtra("quoteDataString");
        // A missing or empty extra leaves quoteData null, so the plain measure order path is used.
        if (!HousekeeperUtils.isEmpty(stringExtra)) {
            this.quoteData = JSONObject.parseObject(stringExtra);
        }
    }

    @Override
    public void initViews() {
        // The selection state lives on the two option models. Their codes "1" and "2" are what
        // submission reads back as the sex number and what getMeasureOrderSuccess matches against
        // the customer's sex.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new DesignOrderSexModel("男", "1"));
        arrayList.add(new DesignOrderSexModel("女", "2"));
        this.sexAdapter = new DesignOrderSexAdapter(arrayList);
        this.sexAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onSexItemClick(arrayList, baseQuickAdapter, view, i));
        this.mRvSex.setAdapter(this.sexAdapter);
        this.mTvOrderperson.setText(UserPreferences.getAgentName());
        listenSoftKeyboard();
        if (this.quoteData != null) {
            this.tvBottomTwoButton.setText("预约设计师量房并提交价格审核");
        }
        // The section appears only when not renewing and flowType is exactly "light_trust". Its
        // visibility is later passed to createMeasureOrder as a flag.
        if (!this.renew && "light_trust".equals(this.flowType)) {
            this.mLlKeeperLevelBody.setVisibility(View.VISIBLE);
            initProbabilityPopup();
        } else {
            this.mLlKeeperLevelBody.setVisibility(View.GONE);
        }
    }

    // Tapping the selected item clears it; otherwise only the tapped item is selected
    private void onSexItemClick(List<DesignOrderSexModel> list, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // For example, with item 0 selected, tapping item 1 selects 1 and clears 0, and tapping 1
        // again leaves none selected, which the submit check then rejects.
        if (list.get(i).isSelect()) {
            list.get(i).setSelect(false);
        } else {
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (i2 == i) {
                    list.get(i2).setSelect(true);
                } else {
                    list.get(i2).setSelect(false);
                }
            }
        }
        // Refreshes every row, since up to two items can change state in one tap.
        this.sexAdapter.notifyDataSetChanged();
    }

    private void initProbabilityPopup() {
        this.probabilityPopup = new SinglePickerPopup();
        this.probabilityPopup.init(this);
        this.probabilityPopup.setPopTitle("两周内预计成交概率");
        this.probabilityPopup.setOnConfirmPopListener(i -> onProbabilitySelected(i));
    }

    private void onProbabilitySelected(int i) {
        List<String> list = this.probabilityList;
        // An index outside the list, or a list that is still null before the detail loads, is
        // ignored, but the popup is hidden either way.
        if (list != null && i < list.size()) {
            // Looks up the rate entry by the picked display text, and a null result leaves the
            // rate and grade unchanged.
            PredictSignRateBean predictSignRateByKey = GainLevelData.getPredictSignRateByKey(this.probabilityList.get(i), this.keeperLevelDetail);
            if (predictSignRateByKey != null) {
                this.predictSignRate = predictSignRateByKey.getValue();
                this.predictSignRateStr = predictSignRateByKey.getKey();
                this.mTvDealProbabilityValue.setText(predictSignRateByKey.getKey());
                this.mTvDealProbabilityValue.setTextColor(getResources().getColor(R.color.template_txt_color));
                // Picking a probability also changes the keeper grade shown and submitted, taking
                // its name and code from the same rate entry.
                setKeeperLevel(predictSignRateByKey.getGradeName(), predictSignRateByKey.getGradeCode());
            }
        }
        this.probabilityPopup.hidePop();
    }

    private void setKeeperLevel(String str, int i) {
        this.keeperGradeInfoCode = i;
        this.mTvKeeperLevelValue.setText(str);
        this.mTvKeeperLevelValue.setTextColor(getResources().getColor(R.color.template_txt_color));
    }

    // Hides the bottom bar while the soft keyboard is shown
    private void listenSoftKeyboard() {
        new SoftKeyBoardObserver(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            private void showBottomBar() {
                if (NewDesignOrderActivity.this.mLlBottom != null) {
                    NewDesignOrderActivity.this.mLlBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardShow(int i) {
                NewDesignOrderActivity.this.mLlBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int i) {
                // The bottom bar is restored 200 ms after the keyboard hides. showBottomBar checks
                // mLlBottom for null because it runs later from the posted Runnable.
                new Handler().postDelayed(() -> showBottomBar(), 200L);
            }
        });
    }

    @Override
    public void initDatas() {
        // First step of the loading chain. The measure order is requested only from
        // queryKeeperGradeDetailSuccess.
        this.mPresenter.queryKeeperGradeDetail(this.busOppNum);
    }

    @Override
    public DesignOrderPresenterImpl getPresenter() {
        return new DesignOrderPresenterImpl(this);
    }

    @Override
    public void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean keeperLevelDetailBean) {
        // A null detail stops the chain, so the form stays unfilled and designerOrder stays null,
        // which makes the submit click do nothing.
        if (keeperLevelDetailBean == null) {
            return;
        }
        this.keeperLevelDetail = keeperLevelDetailBean;
        this.mPresenter.getMeasureOrder(this.configPlanId, this.renew);
    }

    @Override
    public void getMeasureOrderSuccess(DesignerOrderModel designerOrderModel) {
        if (designerOrderModel == null) {
            return;
        }
        this.designerOrder = designerOrderModel;
        // An appointmentFlag of 1 shows the editable form. Any other value shows the server's
        // title and tips with a back button instead.
        if (designerOrderModel.getAppointmentFlag() == 1) {
            this.mLLCanCreateOrder.setVisibility(View.VISIBLE);
            this.mLLCannotCreateOrder.setVisibility(View.GONE);
            // Each field is prefilled only when the server value is non-empty, and the text fields
            // move their cursor to the end of that value.
            if (!HousekeeperUtils.isEmpty(designerOrderModel.getHouseAddress())) {
                this.mTvHouseAddress.setText(designerOrderModel.getHouseAddress());
            }
            if (!HousekeeperUtils.isEmpty(designerOrderModel.getCustomerName())) {
                this.mEtName.setText(designerOrderModel.getCustomerName());
                this.mEtName.setSelection(designerOrderModel.getCustomerName().length());
            }
            if (!HousekeeperUtils.isEmpty(designerOrderModel.getCustomerPhone())) {
                this.mEtPhone.setText(designerOrderModel.getCustomerPhone());
                this.mEtPhone.setSelection(designerOrderModel.getCustomerPhone().length());
            }
            if (!HousekeeperUtils.isEmpty(designerOrderModel.getKeeperName())) {
                this.mTvOrderperson.setText(designerOrderModel.getKeeperName());
            }
            // The option whose code equals the customer's sex is selected and every other option
            // is cleared, so a code matching neither option clears both.
            if (!HousekeeperUtils.isEmpty(designerOrderModel.getCustomerSex())) {
                List<DesignOrderSexModel> data = this.sexAdapter.getData();
                for (DesignOrderSexModel designOrderSexModel : data) {
                    if (designOrderSexModel.getSexNo().equals(designerOrderModel.getCustomerSex())) {
                        designOrderSexModel.setSelect(true);
                    } else {
                        designOrderSexModel.setSelect(false);
                    }
                }
                this.sexAdapter.notifyDataSetChanged();
            }
            // The keeper values are copied from the detail even when the section is hidden, and
            // they are still passed to createMeasureOrder.
            this.keeperGradeInfoCode = this.keeperLevelDetail.getKeeperGradeInfoCode();
            this.keeperGradeInfo = this.keeperLevelDetail.getKeeperGradeInfo();
            this.predictSignRate = this.keeperLevelDetail.getPredictSignRate();
            this.predictSignRateStr = this.keeperLevelDetail.getPredictSignRateStr();
            this.predictSignStartTime = this.keeperLevelDetail.getPredictSignStartTime();
            this.predictSignEndTime = this.keeperLevelDetail.getPredictSignEndTime();
            // For each of the three values, a flag equal to 1 colours the text with R.color.ac,
            // and any other value uses the template text colour.
            if (this.keeperLevelDetail.getKeeperGradeInfoFlag() == 1) {
                this.mTvKeeperLevelValue.setTextColor(getResources().getColor(R.color.ac));
            } else {
                this.mTvKeeperLevelValue.setTextColor(getResources().getColor(R.color.template_txt_color));
            }
            this.mTvKeeperLevelValue.setText(this.keeperGradeInfo);
            if (this.keeperLevelDetail.getPredictSignRateFlag() == 1) {
                this.mTvDealProbabilityValue.setTextColor(getResources().getColor(R.color.ac));
            } else {
                this.mTvDealProbabilityValue.setTextColor(getResources().getColor(R.color.template_txt_color));
            }
            this.mTvDealProbabilityValue.setText(this.predictSignRateStr);
            if (this.keeperLevelDetail.getPredictSignTimeFlag() == 1) {
                this.mTvEstimatedDealTimeValue.setTextColor(getResources().getColor(R.color.ac));
            } else {
                this.mTvEstimatedDealTimeValue.setTextColor(getResources().getColor(R.color.template_txt_color));
            }
            // The estimated time shows only the start time, and only when both start and end are
            // non-empty. Otherwise the text is blank, although both fields keep their loaded
            // values.
            if (HousekeeperUtils.isEmpty(this.predictSignStartTime) || HousekeeperUtils.isEmpty(this.predictSignEndTime)) {
                this.mTvEstimatedDealTimeValue.setText("");
            } else {
                this.mTvEstimatedDealTimeValue.setText(this.predictSignStartTime);
            }
            this.probabilityList = GainLevelData.getProbabilityList(this.keeperLevelDetail);
            // The popup only exists for the light-trust flow
            if (this.probabilityPopup != null) {
                this.probabilityPopup.setPopList(this.probabilityList);
            }
            String ruleDescriptionStr = this.keeperLevelDetail.getRuleDescriptionStr();
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // tips row.
            if (!TextUtils.isEmpty(ruleDescriptionStr)) {
                this.mLlLevelTips.setVisibility(View.VISIBLE);
                this.mTvLevelTips.setText(ruleDescriptionStr);
            } else {
                this.mLlLevelTips.setVisibility(View.GONE);
            }
            // Set only in the form branch, and sent with createMeasureOrder.
            this.busStageCode = this.keeperLevelDetail.getBusStageCode();
        } else {
            this.mLLCanCreateOrder.setVisibility(View.GONE);
            this.mLLCannotCreateOrder.setVisibility(View.VISIBLE);
            // The back control behaves like the system back press, and the click is then reported
            // to the Sensors analytics helper.
            this.mTvBack.setOnClickListener(view -> onBackClick(view));
            this.mTvContentTitle.setText(designerOrderModel.getTitle());
            this.mTvContent.setText(designerOrderModel.getTips());
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void createMeasureOrderSuccess(CreateDesignOrderModel createDesignOrderModel) {
        // Only a renewal posts a refresh event on EventBus. Both cases then open the result page
        // with the created model and the renew flag.
        if (this.renew) {
            EventBus.getDefault().post(new RefreshBusoppModel(true));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", createDesignOrderModel);
        bundle.putBoolean("isRenew", this.renew);
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HireSubmitDesignOrderResultActivity", bundle);
    }

    @Override
    public void createMeasureOrderAndSubmitQuoteSuccess(CreateDesignOrderAndSubmitQuoteModel createDesignOrderAndSubmitQuoteModel) {
        // Opens the same result route as createMeasureOrderSuccess, but without the renew flag and
        // without a refresh event.
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", createDesignOrderAndSubmitQuoteModel);
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HireSubmitDesignOrderResultActivity", bundle);
    }

    @OnClick({15127, 15211, 15495, 15671})
    public void onViewClicked(View view) {
        // Dispatches on the view id: hce opens the estimated time picker, h7f opens the
        // probability popup, and eh2 validates and submits. h64 skips the outer check and falls
        // through to close the keyboard and show the appointment picker, and any other id returns.
        int id = view.getId();
        if (id != R.id.h64) {
            if (id != R.id.eh2) {
                if (id != R.id.h7f) {
                    if (id != R.id.hce) {
                        return;
                    }
                    showEstimatedDealTimePicker();
                    return;
                } else {
                    if (this.probabilityPopup != null) {
                        SinglePickerPopup singlePickerPopup = this.probabilityPopup;
                        // If a rate text already exists, it goes to setSelect together with the
                        // value view. Otherwise showPop opens the popup.
                        if (this.predictSignRateStr != null) {
                            singlePickerPopup.setSelect(this.predictSignRateStr, this.mTvDealProbabilityValue);
                            return;
                        } else {
                            singlePickerPopup.showPop(this.mTvDealProbabilityValue);
                            return;
                        }
                    }
                    return;
                }
            }
            // designerOrder stays null until the measure order loads, so clicks before then are
            // ignored.
            if (this.designerOrder == null) {
                return;
            }
            // The checks run in this order: name, phone, phone length, sex and appointment time,
            // stopping at the first failure with a toast. Name, phone and sex are written into
            // designerOrder as each one passes, so a later failure leaves the earlier values
            // already stored.
            if (HousekeeperUtils.isEmpty(this.mEtName.getText().toString())) {
                ToastHelper.showToast("请填写业主姓名");
                return;
            }
            this.designerOrder.setCustomerName(this.mEtName.getText().toString());
            if (HousekeeperUtils.isEmpty(this.mEtPhone.getText().toString())) {
                ToastHelper.showToast("请填写业主手机号");
                return;
            }
            // Only a lower bound is checked: "1380013" (7 characters) is rejected, while any entry
            // of 11 or more characters passes.
            if (this.mEtPhone.getText().toString().length() < 11) {
                ToastHelper.showToast("请填写正确的业主手机号");
                return;
            }
            this.designerOrder.setCustomerPhone(this.mEtPhone.getText().toString());
            // Takes the first selected option, and leaves sexNo empty when none is selected.
            Iterator<DesignOrderSexModel> it = this.sexAdapter.getData().iterator();
            String sexNo = "";
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DesignOrderSexModel next = it.next();
                if (next.isSelect()) {
                    sexNo = next.getSexNo();
                    break;
                }
            }
            if (HousekeeperUtils.isEmpty(sexNo)) {
                ToastHelper.showToast("请选择业主性别");
                return;
            }
            this.designerOrder.setCustomerSex(sexNo);
            if (HousekeeperUtils.isEmpty(this.appointTime)) {
                ToastHelper.showToast("请选择预约时间");
                return;
            }
            // Nothing is sent until the right button confirms, while the left button only
            // dismisses the dialog.
            final CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setTopMargin(24);
            commonDialog.setContent("是否确认提交量房订单");
            commonDialog.setLeftButton("取消");
            commonDialog.setRightButton("确认提交");
            commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    commonDialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    commonDialog.dismiss();
                    // With quoteData, the order and the quote go in one call along with the
                    // appointment time. Otherwise the call receives every keeper level value plus
                    // whether that section is visible.
                    if (NewDesignOrderActivity.this.quoteData != null) {
                        NewDesignOrderActivity.this.mPresenter.createMeasureOrderAndSubmitQuote(NewDesignOrderActivity.this.designerOrder, NewDesignOrderActivity.this.quoteData, NewDesignOrderActivity.this.appointTime);
                    } else {
                        NewDesignOrderActivity.this.mPresenter.createMeasureOrder(NewDesignOrderActivity.this.busOppNum, NewDesignOrderActivity.this.busStageCode, NewDesignOrderActivity.this.designerOrder, NewDesignOrderActivity.this.appointTime, NewDesignOrderActivity.this.renew, NewDesignOrderActivity.this.keeperGradeInfoCode, NewDesignOrderActivity.this.predictSignRate, NewDesignOrderActivity.this.predictSignStartTime, NewDesignOrderActivity.this.predictSignEndTime, NewDesignOrderActivity.this.mLlKeeperLevelBody.getVisibility() == View.VISIBLE);
                    }
                }
            });
            commonDialog.show();
            return;
        }
        // Closes the keyboard from the name field before the appointment picker opens.
        ViewHelper.closeSoftInput(this, this.mEtName);
        showAppointTimePicker();
    }

    private void showEstimatedDealTimePicker() {
        // The picker is built once and reused, and every selection sets start and end to the same
        // string and updates the displayed value.
        if (this.timePicker == null) {
            this.timePicker = TimePickerHelper.createSpecificTimeAndRangePicker(this.mContext, new Date(), new Date(), 0, 3650, new TimeSelectListener() {
                @Override
                public void onSelectTime(String str) {
                    NewDesignOrderActivity.this.predictSignStartTime = str;
                    NewDesignOrderActivity.this.predictSignEndTime = str;
                    NewDesignOrderActivity.this.mTvEstimatedDealTimeValue.setText(str);
                }
            });
        }
        this.timePicker.show();
    }

    private void showAppointTimePicker() {
        new DateTimePopup.Builder(this, str -> setAppointTime(str)).build().showPopWin(this);
    }

    private void setAppointTime(String str) {
        this.appointTime = str;
        // Each "-" is shown as "/", while appointTime keeps the original dashes for submission.
        this.mTvAppointTime.setText(this.appointTime.replaceAll("-", "/"));
    }
}
