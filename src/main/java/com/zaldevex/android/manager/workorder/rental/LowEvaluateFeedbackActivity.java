/*
 * Shows a form for following up a low customer evaluation on a work order and posts the result to
 * the gateway. The work order number comes from the launching intent, and a first request returns
 * customer details, visit-result options and top-level reason categories. Each pick goes through
 * one shared selector dialog and comes back to onItemSelect with an integer tag: 0 for the visit
 * result, 1 for the top level, 2 for the second level and 3 for the third level. Second- and
 * third-level lists are fetched each time their field is tapped, keyed by the code chosen one
 * level up, and picking a higher level clears the lower ones. Submit checks the fields in a fixed
 * order, then sends the stored codes and both texts.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SecondClassifyBean;
import com.zaldevex.android.manager.bean.TrackRetroActionBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.StringHandlerParser;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 低评反馈页面
 */
public class LowEvaluateFeedbackActivity extends BaseActivity {

    /**
     * All view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    /**
     * Row holding the third-level category; onItemSelect hides it when the chosen second-level
     * name equals the fixed value it checks.
     */
    @BindView(R.id.title_third)
    LinearLayout mTitleThird;
    @BindView(R.id.tv_reason_current)
    TextView tvReasonCurrent;
    @BindView(R.id.tv_promote_current)
    TextView tvPromoteCurrent;
    @BindView(R.id.et_low_evaluate_reason)
    EditText etLowEvaluateReason;
    @BindView(R.id.et_promote_measures)
    EditText etPromoteMeasures;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_classify_remark)
    TextView tvClassifyRemark;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_return_visit)
    TextView tvReturnVisit;
    @BindView(R.id.tv_top_category)
    TextView tvTopCategory;
    @BindView(R.id.tv_second_category)
    TextView tvSecondCategory;
    @BindView(R.id.tv_third_category)
    TextView tvThirdCategory;
    @BindView(R.id.tv_submit_feedback)
    TextView tvSubmitFeedback;

    /**
     * Set from the track response and dialled when the phone view is tapped; null until that
     * response succeeds.
     */
    private String customerPhone;
    //评价场景编码
    private String evaluateSceneCode;
    // 评价单号
    private String evaluateRecordCode;
    //工单编号
    private String workOrderBillNum;
    /**
     * Options for tag 0, rebuilt from each successful track response with the result config code
     * as id and its name as value.
     */
    private ArrayList<CalculatorStepSelector> returnVisitOptions = new ArrayList<>();
    /**
     * Options for tag 1, rebuilt from the same response with the reason classify code and name.
     */
    private ArrayList<CalculatorStepSelector> topCategoryOptions = new ArrayList<>();
    /**
     * Rebuilt by loadSecondCategories on each tap of the third-level field; id is the refund
     * reason code, extra is the tab description and type is the tab type.
     */
    private ArrayList<CalculatorStepSelector> thirdCategoryOptions = new ArrayList<>();
    /**
     * Rebuilt by loadThirdCategories on each tap of the second-level field, with the same fields
     * as the third-level list.
     */
    private ArrayList<CalculatorStepSelector> secondCategoryOptions = new ArrayList<>();
    /**
     * The codes are what submit sends. thirdCategoryCode is set back to null whenever level 1 or 2
     * is picked again, so an earlier third pick is not sent against a new parent.
     */
    private String topCategoryCode;
    private String secondCategoryCode;
    private String thirdCategoryCode;
    private String topCategoryName;
    private String secondCategoryName;
    private String thirdCategoryName;
    /**
     * Id of the chosen visit result, which is the value sent on submit; returnVisitResult is the
     * name shown in tvReturnVisit.
     */
    private String callbackResultId; // 回访结果
    private String returnVisitResult; // 回访结果
    /**
     * Tab descriptions from the chosen option's extra, shown in tvClassifyRemark when non-empty.
     */
    private String secondCategoryRemark; // 标签备注
    private String thirdCategoryRemark; // 标签备注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must come before initTitle and addEditChanged because both touch bound
        // views. initJoinPoints must run before loadTrackRetroActions because the request body
        // needs workOrderBillNum.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_low_evaluate_feedback);
        ButterKnife.bind(this);
        initTitle();
        initJoinPoints();
        addEditChanged();
        loadTrackRetroActions();
    }

    /**
     * Stores the "orderId" extra as the work order number; the "itemOne" extra is only logged.
     */
    private void initJoinPoints() {
        workOrderBillNum = getIntent().getStringExtra("orderId");
        String itemOne = getIntent().getStringExtra("itemOne");
        LogUtils.e("========itemOne=========", itemOne);
        LogUtils.e("========workOrderBillNum=========", workOrderBillNum);
    }

    private void initTitle() {
        // The back button on the left closes the page; the right button is hidden.
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("办结工单");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmitFeedback.setText("跟进");
    }

    /**
     * Each watcher rewrites its counter as "length/200" after every edit, so the counter follows
     * the current text.
     */
    private void addEditChanged() {
        etLowEvaluateReason.addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged and read in afterTextChanged to decide whether the limit
            // was passed.
            CharSequence previousText;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                tvReasonCurrent.setText(number + "/200");
                selectionStart = etLowEvaluateReason.getSelectionStart();
                selectionEnd = etLowEvaluateReason.getSelectionEnd();
                // When the captured text is longer than 200, this removes the range from one
                // before the cursor to the selection end, then resets the text and restores the
                // cursor. For example, a cursor at 201 with no selection deletes the character at
                // index 200.
                if (previousText.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    etLowEvaluateReason.setText(s);
                    etLowEvaluateReason.setSelection(tempSelection);
                    ToastUtils2.showToast("只能输入200个字");
                }
            }
        });

        // Same limit handling as the reason field, plus toggling the submit button's look.
        etPromoteMeasures.addTextChangedListener(new TextWatcher() {
            CharSequence previousText;
            int selectionStart;
            int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                tvPromoteCurrent.setText(number + "/200");
                selectionStart = etPromoteMeasures.getSelectionStart();
                selectionEnd = etPromoteMeasures.getSelectionEnd();
                // The submit button's background switches between two drawables depending on
                // whether the captured text is non-empty.
                if (previousText.length() > 0) {
                    tvSubmitFeedback.setBackgroundResource(R.drawable.roundrectangle_145970_4);
                } else {
                    tvSubmitFeedback.setBackgroundResource(R.drawable.shape_submit_btn);
                }
                if (previousText.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    etPromoteMeasures.setText(s);
                    etPromoteMeasures.setSelection(tempSelection);
                    ToastUtils2.showToast("只能输入200个字");
                }
            }
        });
    }


    /**
     * Posts the user account and work order number. On success it fills the customer views, keeps
     * the scene and record codes for submit, and rebuilds both option lists. A null or
     * unsuccessful response shows a toast and leaves the lists as they were, so tapping visit
     * result or top category then shows the not-loaded toast.
     */
    private void loadTrackRetroActions() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("workOrderBillNum", workOrderBillNum);
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.trackRetroactionPath, jsonObject, new GateWayCallback<TrackRetroActionBean>(this, new ModelHandlerParser<>(TrackRetroActionBean.class, new GateWayHandler())) {
            @Override
            protected void onSuccess(TrackRetroActionBean object) {
                if (object == null) {
                    ToastUtils2.showToast("回访获取失败!");
                    return;
                }
                if (!object.getSuccess()) {
                    ToastUtils2.showToast(object.getMessage());
                    return;
                }
                // Kept in a field as well as displayed because the phone tap handler dials it
                // later.
                customerPhone = object.getData().getCustomerInfo().getCustomerPhone();
                tvCustomerName.setText(object.getData().getCustomerInfo().getCustomerName());
                tvCustomerPhone.setText(customerPhone);
                evaluateSceneCode = object.getData().getEvaluateSceneCode();
                evaluateRecordCode = object.getData().getEvaluateRecordCode();
                List<TrackRetroActionBean.DataBean.CallBackResultConfigBean> callBackResultConfig = object.getData().getCallBackResultConfig();
                // Cleared before refilling so a repeated response does not duplicate entries.
                returnVisitOptions.clear();
                for (TrackRetroActionBean.DataBean.CallBackResultConfigBean callBackResultConfigBean : callBackResultConfig) {
                    CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector();
                    calculatorStepSelector.setId(callBackResultConfigBean.getCode());
                    calculatorStepSelector.setValue(callBackResultConfigBean.getName());
                    returnVisitOptions.add(calculatorStepSelector);
                }
                List<TrackRetroActionBean.DataBean.TrackReasonClassifyListBean> trackReasonClassifyList = object.getData().getTrackReasonClassifyList();
                // Same clear-then-fill pattern for the top-level categories.
                topCategoryOptions.clear();
                for (TrackRetroActionBean.DataBean.TrackReasonClassifyListBean trackReasonClassification : trackReasonClassifyList) {
                    CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector();
                    calculatorStepSelector.setId(trackReasonClassification.getTrackReasonClassifyCode());
                    calculatorStepSelector.setValue(trackReasonClassification.getTrackReasonClassifyName());
                    topCategoryOptions.add(calculatorStepSelector);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Sends secondCategoryCode to the third-classification path, fills thirdCategoryOptions and
     * opens the selector with tag 3. Its result is therefore handled as the third level.
     */
    private void loadSecondCategories() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("secondClassifyCode", secondCategoryCode);
        OkServeService.requestGateWayService(LowEvaluateFeedbackActivity.this, ApiUrls.toreadUrl + ApiUrls.thirdClassificationPath, jsonObject, new GateWayCallback<SecondClassifyBean>(LowEvaluateFeedbackActivity.this, new TypedResponseParser<>(SecondClassifyBean.class, new GateWayHandler())) {
            @Override
            protected void onSuccess(SecondClassifyBean object) {
                if (!object.getSuccess()) {
                    ToastUtils2.showToast(object.getMessage());
                    return;
                }
                // Cleared before the emptiness check, so an empty reply leaves no options from an
                // earlier second-level choice.
                thirdCategoryOptions.clear();
                List<SecondClassifyBean.DataBean> data = object.getData();
                // Counts as empty when the list is null, has no items, or has a null first item.
                // It then shows the remark views and a toast, and no dialog opens.
                if (data == null || data.size() <= 0 || data.get(0) == null) {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvClassifyRemark.setVisibility(View.VISIBLE);
                    ToastUtils2.showToast("该分类无三级分类");
                    return;
                }
                for (SecondClassifyBean.DataBean dataBean : data) {
                    CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector();
                    calculatorStepSelector.setId(dataBean.getRefundReasonCode());
                    calculatorStepSelector.setValue(dataBean.getRefundReasonName());
                    // extra becomes the remark text that onItemSelect shows; type is passed
                    // through to onItemSelect.
                    calculatorStepSelector.setExtra(dataBean.getTabDescription());
                    calculatorStepSelector.setType(dataBean.getTabType());
                    thirdCategoryOptions.add(calculatorStepSelector);
                }
                showSelectorDialog(thirdCategoryOptions, "请选择三级分类", 3);
            }

            @Override
            public void onError(String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Sends topCategoryCode as parentCode to the second-classification path, fills
     * secondCategoryOptions and opens the selector with tag 2. Its result is therefore handled as
     * the second level.
     */
    private void loadThirdCategories() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("parentCode", topCategoryCode);
        OkServeService.requestGateWayService(LowEvaluateFeedbackActivity.this, ApiUrls.toreadUrl + ApiUrls.secondClassificationPath, jsonParam, new GateWayCallback<SecondClassifyBean>(LowEvaluateFeedbackActivity.this, new TypedResponseParser<>(SecondClassifyBean.class, new GateWayHandler())) {
            @Override
            protected void onSuccess(SecondClassifyBean object) {
                if (!object.getSuccess()) {
                    ToastUtils2.showToast(object.getMessage());
                    return;
                }
                // Same clear-before-check order as the third-level loader, so options from another
                // top-level choice do not remain.
                secondCategoryOptions.clear();
                List<SecondClassifyBean.DataBean> data = object.getData();
                if (data == null || data.size() <= 0 || data.get(0) == null) {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvClassifyRemark.setVisibility(View.VISIBLE);
                    ToastUtils2.showToast("该分类无二级分类");
                    return;
                }
                for (SecondClassifyBean.DataBean dataBean : data) {
                    CalculatorStepSelector calculatorStepSelector = new CalculatorStepSelector();
                    calculatorStepSelector.setId(dataBean.getRefundReasonCode());
                    calculatorStepSelector.setValue(dataBean.getRefundReasonName());
                    calculatorStepSelector.setExtra(dataBean.getTabDescription());
                    calculatorStepSelector.setType(dataBean.getTabType());
                    secondCategoryOptions.add(calculatorStepSelector);
                }
                showSelectorDialog(secondCategoryOptions, "请选择二级分类", 2);
            }

            @Override
            public void onError(String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }


    /**
     * Tapping a lower category field checks the displayed text of the level above, not its stored
     * code. Because onItemSelect clears that text when a higher level changes, the lower level
     * stays blocked until the middle level is picked again.
     */
    @OnClick({R.id.tv_return_visit, R.id.tv_customer_phone, R.id.tv_top_category, R.id.tv_second_category, R.id.tv_third_category, R.id.tv_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_phone:
                // customerPhone is still null if the track response has not arrived or failed.
                ViewUtils.callContactsPhone(this, customerPhone);
                break;
            case R.id.tv_return_visit:
                // The visit-result and top-level lists are only shown once the track response has
                // filled them; no request is made here.
                if (!returnVisitOptions.isEmpty()) {
                    showSelectorDialog(returnVisitOptions, "请选择回访结果", 0);
                } else {
                    ToastUtils2.showToast("未获取到回访结果");
                }
                break;
            case R.id.tv_top_category:
                if (!topCategoryOptions.isEmpty()) {
                    showSelectorDialog(topCategoryOptions, "请选择一级分类", 1);
                } else {
                    ToastUtils2.showToast("未获取到一级分类");
                }
                break;
            case R.id.tv_second_category:
                if (CommonUtils.isEmpty(tvTopCategory.getText().toString())) {
                    ToastUtils2.showToast("请选择一级分类");
                    return;
                }
                // Fetches on every tap, so the list always matches the current topCategoryCode.
                loadThirdCategories();
                break;
            case R.id.tv_third_category:
                if (CommonUtils.isEmpty(tvSecondCategory.getText().toString())) {
                    ToastUtils2.showToast("请选择二级分类");
                    return;
                }
                // Fetches on every tap using the current secondCategoryCode.
                loadSecondCategories();
                break;
            // The checks run in this order, and the first failure shows its toast and stops. The
            // third level is not checked, so thirdCategoryCode may be sent as null.
            case R.id.tv_submit_feedback:
                if (CommonUtils.isEmpty(tvReturnVisit.getText().toString())) {
                    ToastUtils2.showToast("请选择回访结果");
                    return;
                }
                if (CommonUtils.isEmpty(tvTopCategory.getText().toString())) {
                    ToastUtils2.showToast("请选择一级分类");
                    return;
                }
                if (CommonUtils.isEmpty(tvSecondCategory.getText().toString())) {
                    ToastUtils2.showToast("请选择二级分类");
                    return;
                }
                if (CommonUtils.isEmpty(etLowEvaluateReason.getText().toString())) {
                    ToastUtils2.showToast("请描述低评原因");
                    return;
                }
                if (CommonUtils.isEmpty(etPromoteMeasures.getText().toString())) {
                    ToastUtils2.showToast("请描述提升举措");
                    return;
                }
                // The length is measured after trimming. For example, 19 characters padded with
                // spaces pass the empty check but fail here.
                if (etPromoteMeasures.getText().toString().trim().length() < 20) {
                    ToastUtils2.showToast("提升举措至少20字");
                    return;
                }
                saveTrackRetroAction();
                break;
        }
    }


    /**
     * Collects the stored codes and both texts into one body. A successful reply only shows a
     * toast and the page stays open; a failure shows the returned message.
     */
    private void saveTrackRetroAction() {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("userCode", UserPreferences.getUser_account());
        jsonParam.put("evaluateSceneCode", evaluateSceneCode);
        jsonParam.put("lowAssessmentRemark", etLowEvaluateReason.getText().toString());
        jsonParam.put("feedBackRemark", etPromoteMeasures.getText().toString());
        jsonParam.put("firstLevelType", topCategoryCode);
        jsonParam.put("secondLevelType", secondCategoryCode);
        // Null when no third level was picked since the last change of level 1 or 2.
        jsonParam.put("thirdLevelType", thirdCategoryCode);
        jsonParam.put("callbackResultId", callbackResultId);
        jsonParam.put("evaluateRecordCode", evaluateRecordCode);
        jsonParam.put("workOrderBillNum", workOrderBillNum);
        OkServeService.requestGateWayService(LowEvaluateFeedbackActivity.this, ApiUrls.toreadUrl + ApiUrls.saveTrackRetroactionPath, jsonParam, new GateWayCallback<String>(LowEvaluateFeedbackActivity.this, new StringHandlerParser(new GateWayHandler())) {
            @Override
            protected void onSuccess(String object) {
                ToastUtils2.showToast("操作成功");
            }

            @Override
            public void onError(String object) {
                ToastUtils2.showToast(object);
            }
        });
    }

    /**
     * Of the three listener callbacks, only the four-argument onSelect acts. It passes the tag
     * through to onItemSelect and then dismisses the dialog.
     */
    protected void showSelectorDialog(ArrayList<CalculatorStepSelector> dataList, String title, int tag) {
        final SelectorDialogFragment instance = SelectorDialogFragment.getInstance(LowEvaluateFeedbackActivity.this);
        instance.setData(dataList, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(String id, String value) {

            }

            @Override
            public void onSelect(int position, String id, String value) {
            }

            @Override
            public void onSelect(String id, String value, String extra, String type) {
                onItemSelect(id, value, extra, type, tag);
                instance.dismiss();
            }
        });
        // The dialog is not shown while the activity is finishing, because committing a fragment
        // to a closing activity would fail or be lost.
        if (!isFinishing())
            instance.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * Tag 0 stores the visit result id and name. Tags 1 to 3 store the code and name for that
     * level, and tags 2 and 3 also store and show the remark from extra.
     */
    protected void onItemSelect(String id, String value, String extra, String type, int tag) {
        switch (tag) {
            case 0:
                callbackResultId = id;
                returnVisitResult = value;
                tvReturnVisit.setText(returnVisitResult);
                break;
            // Picking a top level clears the second-level text, third-level text and remark, and
            // nulls thirdCategoryCode. secondCategoryCode keeps its old value until a new second
            // pick, but submit is blocked while the second-level text is empty.
            case 1:
                topCategoryCode = id;
                topCategoryName = value;
                tvTopCategory.setText(topCategoryName);
                thirdCategoryCode = null;
                if (!CommonUtils.isEmpty(tvSecondCategory.getText().toString())) {
                    tvSecondCategory.setText("");
                }
                if (!CommonUtils.isEmpty(tvClassifyRemark.getText().toString())) {
                    tvClassifyRemark.setText("");
                }
                if (!CommonUtils.isEmpty(tvThirdCategory.getText().toString())) {
                    tvThirdCategory.setText("");
                }
                break;
            case 2:
                secondCategoryCode = id;
                secondCategoryName = value;
                secondCategoryRemark = extra;
                tvSecondCategory.setText(secondCategoryName);
                thirdCategoryCode = null;
                // The third-level row is hidden when the second-level name equals this fixed value
                // and shown again for any other pick.
                if ("无".equals(secondCategoryName)) {
                    mTitleThird.setVisibility(View.GONE);
                } else {
                    mTitleThird.setVisibility(View.VISIBLE);
                }
                // The remark views are shown only when the picked option carries a non-empty
                // description; otherwise both are hidden.
                if (!CommonUtils.isEmpty(secondCategoryRemark)) {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvClassifyRemark.setVisibility(View.VISIBLE);
                    tvClassifyRemark.setText(secondCategoryRemark);
                } else {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvClassifyRemark.setVisibility(View.GONE);
                }
                // Clears an earlier third-level name so it is not shown under the new second
                // level.
                if (!CommonUtils.isEmpty(tvThirdCategory.getText().toString())) {
                    tvThirdCategory.setText("");
                }
                break;
            case 3:
                thirdCategoryCode = id;
                thirdCategoryName = value;
                thirdCategoryRemark = extra;
                tvThirdCategory.setText(thirdCategoryName);
                // A third-level remark replaces any second-level remark shown, and an empty one
                // hides the remark views.
                if (!CommonUtils.isEmpty(thirdCategoryRemark)) {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvClassifyRemark.setVisibility(View.VISIBLE);
                    tvClassifyRemark.setText(thirdCategoryRemark);
                } else {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvClassifyRemark.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
