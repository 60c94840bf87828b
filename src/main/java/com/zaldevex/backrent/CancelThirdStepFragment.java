/*
 * Runs the third step of a contract cancellation: it loads the meter fee rows for the cancellation
 * order, shows them in a ListView with a header and footer, and checks every row when Next is
 * pressed. Rows that pass go through a server data check (only when belongType is 1), then a trial
 * bill calculation whose results may be shown in a confirmation dialog. After that, a background
 * task uploads any pending local photos, and the presenter is asked to update the fees. The row
 * objects in feesList are shared with the adapter, which edits them in place, and uploaded photo
 * URLs are written back onto the same rows, so those rows are exactly what gets submitted. The
 * host activity must be CancelContractActivity, because attaching casts to it.
 */
package com.zaldevex.backrent;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.backrent.adapter.CancelThirdStepAdapter;
import com.zaldevex.bean.CalculationBean;
import com.zaldevex.bean.CalculationResultBean;
import com.zaldevex.bean.CancelThirdStep;
import com.zaldevex.bean.CancelThirdStepUploadBean;
import com.zaldevex.bean.DataIntegrityBean;
import com.zaldevex.bean.DeliveryTrailCals;
import com.zaldevex.util.CityUtils;
import com.zaldevex.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 第三步
 */
public class CancelThirdStepFragment extends GodFragment<ThirdStepPresenterImpl> implements View.OnClickListener, ThirdStepContract.ThirdStepView {
    private View rootView;
    private ListView listView;
    private CancelThirdStepAdapter adapter;
    private Button nextButton;
    /**
     * Rows shown and edited through the adapter. The same objects are checked, sent for trial
     * calculation, uploaded and submitted, so an edit in the list is what reaches the server.
     */
    private ArrayList<CancelThirdStep.Data> feesList;
    /**
     * Cancellation order id from the host activity, sent as backRentOrderId to the list, integrity
     * and update requests.
     */
    private String cancelId;

    /**
     * Status from the latest photo upload response. It starts as "flag", so a first submission
     * with nothing to upload still counts as a success in onPostExecute. As a field, it keeps its
     * last value between submissions.
     */
    private String uploadStatus = "flag";
    /**
     * Passed to the adapter unchanged.
     */
    private int isReject = 0;
    private CommonEditDialog dialog;
    /**
     * When this is 1, every validation message is replaced by the same notice, and the server data
     * integrity check runs before the trial calculation.
     */
    private int belongType;

    @Override
    public int getLayoutId() {
        return R.layout.third_step_main;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is CancelContractActivity; any other host throws
        // ClassCastException here. The values are read once, on attach, and the activity is then
        // told that step index 2 is current.
        CancelContractActivity cancelContractActivity = (CancelContractActivity) getActivity();
        cancelId = cancelContractActivity.getCancelId();
        isReject = cancelContractActivity.getIsReject();
        belongType = cancelContractActivity.getBelongType();
        ((CancelContractActivity) getActivity()).addProgress("2");
        ((CancelContractActivity) getActivity()).setCurrentStep(2);
    }

    @Override
    public ThirdStepPresenterImpl getPresenter() {
        // Each call builds a new presenter bound to this fragment as its view.
        return new ThirdStepPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        // Kept so that initDatas can find the next button after the views are set up.
        rootView = view;
        listView = rootView.findViewById(R.id.third_step_lv);

        //第三步 listview添加 headerview 和footerview
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.third_step_header_layout, listView, false);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.third_step_footer_layout, listView, false);
        // The header and footer are not selectable (false), and they shift item positions by the
        // header count, which bindFocus adds back.
        listView.addHeaderView(headerView, null, false);
        listView.addFooterView(footerView, null, false);
    }

    @Override
    public void initDatas() {
        // Any touch on the list closes a popup the adapter has open. Returning false lets the list
        // still handle scrolling and clicks normally.
        listView.setOnTouchListener((View v, MotionEvent event) -> {
            if (adapter != null) {
                PopupWindow mPopWindow = adapter.getmPopWindow();
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
            return false;
        });
        //下一步
        nextButton = rootView.findViewById(R.id.third_step_next);
        nextButton.setOnClickListener(this);

        // When the view is recreated and rows are already held, the list is rebuilt from memory
        // instead of being fetched again.
        if (feesList == null || feesList.size() == 0) {
            loadThirdStepData();
        } else {
            showThirdStepList();
        }
    }

    /**
     * 获取第三步列表
     */
    private void loadThirdStepData() {
        // A fresh list is created before the request, so the success callback appends to an empty
        // list and any earlier rows are dropped.
        feesList = new ArrayList<CancelThirdStep.Data>();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId", cancelId);
        // The result comes back through thirdStepgExpensesSuccess.
        mPresenter.cancelThirdStep(params);
    }

    /**
     * 列表获取成功
     */
    @Override
    public void thirdStepgExpensesSuccess(List<CancelThirdStep.Data> feesList) {
        // A null or empty result leaves the list empty and the next button hidden, so the user
        // cannot move on.
        if (feesList != null) {
            this.feesList.addAll(feesList);
            if (this.feesList.size() <= 0) {
                return;
            }
            //初始化表状态为正常
            for (CancelThirdStep.Data data : this.feesList) {
                // Every loaded row starts in meter state "1". The adapter may change this state,
                // and later checks and uploads treat state "3" specially.
                data.meterState = "1";
                data.meterStateName = "正常";
            }
            showThirdStepList();
        }
    }

    /**
     * 显示和加载LIstView
     */
    private void showThirdStepList() {
        // A new adapter is built over the same feesList instance each time the list is shown.
        adapter = new CancelThirdStepAdapter(getActivity(), feesList, isReject, belongType);
        listView.setAdapter(adapter);
        adapter.setOnEditTextSelectCallback(new CancelThirdStepAdapter.FocusCallback() {

            @Override
            public void bindFocus(CancelThirdStepAdapter.FocusTarget target) {
                // Example: a target at row 2 with one header gives list index 3. If the first
                // visible position is 1 and 5 children are attached, lastVisibleItem is 6, so
                // child 3 - 1 = 2 is used.
                int camraIndex = target.position + listView.getHeaderViewsCount();//得到框在整个列表中的位置

                int firstVisibleItem = listView.getFirstVisiblePosition();//得到第一个可见Item的下标
                int lastVisibleItem = firstVisibleItem + listView.getChildCount();//最后一个可见Item之后的下标
                View view = null;
                if (camraIndex >= firstVisibleItem && camraIndex < lastVisibleItem) {//判断这个框是否在可见范围内
                    view = listView.getChildAt(camraIndex - firstVisibleItem);//通过这个函数可以得到这个Item的视图
                } else {
                    // An off-screen row has no attached child, so a view is built through the
                    // list's adapter. Once headers are added, that adapter wraps the row adapter,
                    // which is why the header-adjusted index is passed.
                    view = listView.getAdapter().getView(camraIndex, null, listView);//通过adapter得到这个Item的视图
                }
                // If the row view has no view with that id, nothing gets focus.
                View fcView = view.findViewById(target.viewId);//找到该框
                if (fcView != null) {
                    fcView.requestFocus();
                }
            }
        });
        // The next button stays hidden until rows are on screen, so startFourthStep cannot run
        // before the adapter exists.
        nextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the tracking helpers both before and after it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.third_step_next:
                // Mode 1 means that step four opens once the fee update succeeds.
                startFourthStep(1);
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks the rows in list order and stops at the first problem, showing a toast or a dialog.
     * Only when every row passes does it move on to the integrity check or the trial calculation.
     * The mode is carried through unchanged, and it is read only in updExpensePaySuccess, where 1
     * advances to the next step.
     */
    public void startFourthStep(final int mode) {
        //下一步：验证如果存在预付费表，未填余额或者未填示数，不允许点击下一步
        if (feesList.size() <= 0) {
            return;
        }
        for (CancelThirdStep.Data data : feesList) {
            // The photo rules below apply only to rows for which the adapter's
            // getIfCannotUploadPics returns true for the old and new balance and reading.
            if (adapter.getIfCannotUploadPics(data.balanceOld, data.displayNumsOld, data.balance, data.displayNums)) {
                // Prepaid rows ("1") need both a reading photo and a balance photo; other rows
                // need only the reading photo. A photo counts as present when either a local file
                // waits for upload or a server URL is already stored. A row with no previous value
                // skips that photo check.
                if ("1".equals(data.isAdvancePay)) {
                    if (HousekeeperUtils.isEmpty(data.displayNums_picFilePath) && HousekeeperUtils.isEmpty(data.displayPic) && !HousekeeperUtils.isEmpty(data.displayNumsOld)) {
                        if (belongType == 1) {
                            ToastUtils2.showToast("该区域为配置专员办理解约，您无需办理，有任何问题可以联系配置处理");
                        } else {
                            ToastUtils2.showToast("请上传示数照片");
                        }
                        return;
                    }
                    if (HousekeeperUtils.isEmpty(data.balance_picFilePath) && HousekeeperUtils.isEmpty(data.balancePic) && !HousekeeperUtils.isEmpty(data.balanceOld)) {
                        if (belongType == 1) {
                            ToastUtils2.showToast("该区域为配置专员办理解约，您无需办理，有任何问题可以联系配置处理");
                        } else {
                            ToastUtils2.showToast("请上传余额照片");
                        }
                        return;
                    }
                } else {
                    if (HousekeeperUtils.isEmpty(data.displayNums_picFilePath) && HousekeeperUtils.isEmpty(data.displayPic) && !HousekeeperUtils.isEmpty(data.displayNumsOld)) {
                        if (belongType == 1) {
                            ToastUtils2.showToast("该区域为配置专员办理解约，您无需办理，有任何问题可以联系配置处理");
                        } else {
                            ToastUtils2.showToast("请上传示数照片");
                        }
                        return;
                    }
                }

                // A pending second reading photo also needs remarks, unless a reading photo URL is
                // already stored or the row has no previous reading.
                if (!HousekeeperUtils.isEmpty(data.displayNums_picFilePath_2) && HousekeeperUtils.isEmpty(data.displayNumPicRemarks)
                        && HousekeeperUtils.isEmpty(data.displayPic) && !HousekeeperUtils.isEmpty(data.displayNumsOld)) {
                    if (belongType == 1) {
                        ToastUtils2.showToast("该区域为配置专员办理解约，您无需办理，有任何问题可以联系配置处理");
                    } else {
                        ToastUtils2.showToast("请填写照片备注");
                    }
                    return;
                }
            }

            // Any remarks, on every row, must pass checkStrContainsChinese, so text without
            // Chinese characters (for example "123") is refused.
            if (!HousekeeperUtils.isEmpty(data.displayNumPicRemarks) && !HousekeeperUtils.checkStrContainsChinese(data.displayNumPicRemarks)) {
                if (belongType == 1) {
                    ToastUtils2.showToast("该区域为配置专员办理解约，您无需办理，有任何问题可以联系配置处理");
                } else {
                    ToastUtils2.showToast("请填写合理照片备注（文字描述）");
                }
                return;
            }

            // Every row needs both a balance and a reading, whatever its type or photo state.
            if (HousekeeperUtils.isEmpty(data.balance) || HousekeeperUtils.isEmpty(data.displayNums)) {
                if (belongType == 1) {
                    ToastUtils2.showToast("该区域为配置专员办理解约，您无需办理，有任何问题可以联系配置处理");
                } else {
                    ToastUtils2.showToast("请填写示数和余额");
                }
                return;
            }

            // Reading plausibility is checked only for rows that are not prepaid, and only when
            // CityUtils.isValidCity() is true.
            if (!"1".equals(data.isAdvancePay)) {
                if (CityUtils.isValidCity()) {
                    String meterState = data.meterState;
                    String oldDisplayNum = data.oldDisplayNum;
                    String displayNumsOld = data.displayNumsOld;
                    String displayNums = data.displayNums;

                    // A previous reading that cannot be parsed (or is null) stays 0.0, so
                    // comparing against it never blocks.
                    double displayNumOldDouble = 0.0;
                    try {
                        displayNumOldDouble = Double.valueOf(displayNumsOld);
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    double oldDisplayNumDouble = 0.0;
                    try {
                        oldDisplayNumDouble = Double.valueOf(oldDisplayNum);
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    double displayNumDouble = 0.0;
                    try {
                        displayNumDouble = Double.valueOf(displayNums);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // In meter state "3", the stored old meter reading is compared with the
                    // previous reading. Example: 120 against 150 shows the dialog. In other states
                    // the new reading is compared instead: 95 against a previous 100 blocks. The
                    // dialog cannot be dismissed except through its single confirm button, and the
                    // return leaves the rest of the flow unstarted.
                    if ("3".equals(meterState)) {
                        if (oldDisplayNumDouble < displayNumOldDouble) {
                            String content = data.name + "管家上次录入示数有误，请先去录入周期性交割单";
                            DialogUtils.newBuilder(getActivity()).setContent(content).setCancelable(false)
                                    .onlyConfirmButton().build().show();
                            return;
                        }
                    } else {
                        if (displayNumDouble < displayNumOldDouble) {
                            String content = data.name + "请检查本次示数，如果无误，检查是否存在换表情况。\n如果有换表情况，请将对应表的表状态更改成换表；\n如果无换表情况，说明上次录入的示数有误，\n请去录入周期性交割单";
                            DialogUtils.newBuilder(getActivity()).setContent(content).setCancelable(false)
                                    .onlyConfirmButton().build().show();
                            return;
                        }
                    }
                }
            }
        }
        // Only belongType 1 goes through the server integrity check; other types go straight to
        // the trial calculation.
        if (belongType == 1) {
            checkDataIntegrity(mode);
        } else {
            calculateTrail(mode);
        }
    }

    /**
     * 校验数据完整性
     *
     * @param mode 传给更新费用接口的模式，1 时成功后进入下一步
     */
    private void checkDataIntegrity(final int mode) {
        // Only the order id is sent. The flow continues to calculateTrail only when a non-null
        // result reports isPass. A result that does not pass ends the flow without a message,
        // while a request failure shows the server message.
        JSONObject params = new JSONObject();
        params.put("backRentOrderId", cancelId);

        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "crm/backRentHouseKeeper/check/pz/data",
                params, new LocalCallback<DataIntegrityBean>() {
                    @Override
                    public void onResult(DataIntegrityBean dataIntegrityBean) {
                        super.onResult(dataIntegrityBean);
                        if (dataIntegrityBean == null) {
                            return;
                        }
                        if (dataIntegrityBean.isPass()) {
                            calculateTrail(mode);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtils2.showToast(message);
                    }
                });
    }

    /**
     * 根据录入的示数试算账单金额
     *
     * @param mode 传给更新费用接口的模式，1 时成功后进入下一步
     */
    private void calculateTrail(final int mode) {
        // Builds the trial request: one DeliveryTrailCals per row, in list order, carrying the
        // previous and new values, meter identity and state, and unit price, all under the user's
        // city code.
        CalculationBean bean = new CalculationBean();
        CalculationBean.Data data = new CalculationBean.Data();

        data.setCityCode(UserPreferences.getCityCode());

        List<DeliveryTrailCals> deliveryTrailCals = new ArrayList<>();
        for (CancelThirdStep.Data item : feesList) {
            DeliveryTrailCals deliveryTrailCal = new DeliveryTrailCals();
            deliveryTrailCal.setBeforeBalance(item.balanceOld);
            deliveryTrailCal.setBeforeNum(item.displayNumsOld);
            deliveryTrailCal.setDisplayBalance(item.balance);
            deliveryTrailCal.setDisplayNum(item.displayNums);
            // Joining with "" turns a null isAdvancePay into the text "null" in the request.
            deliveryTrailCal.setIsAdvancePay(item.isAdvancePay + "");
            deliveryTrailCal.setMeterCode(item.meterCode);
            deliveryTrailCal.setMeterName(item.name);
            deliveryTrailCal.setMeterState(item.meterState);
            deliveryTrailCal.setOldMeterDisplay(item.oldDisplayNum);
            deliveryTrailCal.setUseUnitPrice(item.price);
            deliveryTrailCals.add(deliveryTrailCal);
        }
        data.setDeliveryTrailCals(deliveryTrailCals);
        bean.setData(data);
        // The bean is serialised and parsed back with fastjson to get the JSONObject that the
        // gateway call takes.
        JSONObject params = JSONObject.parseObject(JSONObject.toJSONString(bean));
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "propApi/meterDisplay/try/calculation",
                params, new LocalCallback<List<CalculationResultBean>>() {
                    @Override
                    public void onResult(List<CalculationResultBean> calculationResultBeans) {
                        super.onResult(calculationResultBeans);
                        // An empty result means no amounts to confirm, so the upload starts
                        // straight away. Otherwise each result adds one line of the form
                        // "name：amount元  tip" to the dialog text.
                        if (calculationResultBeans == null || calculationResultBeans.size() == 0) {
                            uploadPicsAndUpdate(mode);
                        } else {
                            String content = "";
                            for (CalculationResultBean calculationResultBean : calculationResultBeans) {
                                content = content + calculationResultBean.getMeterName()
                                        + "：" + calculationResultBean.getTrailAmount()
                                        + "元  " + calculationResultBean.getOtherTip() + "\n";
                            }
                            showCalculationDialog(mode, content);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The failure message "CityIsNoNeed" is handled like an empty result and
                        // moves on to the upload. Any other failure only shows a toast and stops.
                        if ("CityIsNoNeed".equals(message)) {
                            uploadPicsAndUpdate(mode);
                        } else {
                            ToastUtils2.showToast(message);
                        }
                    }
                });
    }

    private void showCalculationDialog(int mode, String message) {
        // If the fragment is detached, no dialog is shown, so nothing is submitted from this path.
        if (getActivity() == null) {
            return;
        }
        String content = "亲爱的管家，根据您录入的交割示数，试算出账单金额如下：\n" + message +
                "若交割示数录入无误，但账单金额不正确，请在提交交割之后，及时去CRM系统修改账单金额；若存在预付费表余额为负数，请核实是否为当前在住客户产生，若不是，请提交交割后，及时去CRM修改账单金额";
        // The cancel slot carries the label 确定 and the confirm slot carries 再看看. Both route
        // through the single listener, which passes the dialog's cancel flag on to onConfirmClick.
        dialog = CommonEditDialog.newBuilder(getActivity())
                .setTitle("温馨提示!")
                .setContent(content)
                .setCancelText("确定")
                .setConfirmText("再看看")
                .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.color_666))
                .setOnConfirmClickListener((view, cancel) -> onConfirmClick(mode, view, cancel))
                .build();
        dialog.show();
    }

    private void onConfirmClick(int mode, View v, boolean cancel) {
        // The upload runs only when the dialog reports the click as not cancelled; otherwise the
        // user stays on this step to review.
        if (!cancel) {
            uploadPicsAndUpdate(mode);
        }
    }


    /**
     * Uploads pending photos off the main thread; onPostExecute then builds the fee update on the
     * main thread. The loading dialog is dismissed in the background on upload failure, or in
     * updExpensePaySuccess after the update.
     */
    private void uploadPicsAndUpdate(int mode) {
        //第一步：上传照片
        //第二步：更新数据
        new AsyncTask<Void, Void, String>() {

            protected void onPreExecute() {
                // The loading dialog needs an activity, so it is skipped when the fragment is
                // detached.
                if (getActivity() != null) {
                    LoadingDialogFragment.showDialog(getActivity());
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                // For each row, up to three pending photos are sent in a fixed order: balance
                // photo, second reading photo, then reading photo. Each success stores the
                // returned URL and clears the local path, so a retry after a later failure does
                // not upload that photo again. The first failure returns at once and leaves later
                // photos pending.
                for (CancelThirdStep.Data data : feesList) {
                    //余额照片
                    if (!HousekeeperUtils.isEmpty(data.balance_picFilePath)) {
                        byte[] photoBytes = FileUtils2.getBytes(data.balance_picFilePath);
                        String response2 = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, photoBytes,
                                data.balance_picFilePath.substring(data.balance_picFilePath.lastIndexOf("/")));
                        LogUtil2.e("/////////////////////////////", response2);
                        // An empty response counts as a failure, and "failure" is returned so that
                        // no update is sent.
                        if (HousekeeperUtils.isEmpty(response2)) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        }
                        try {
                            org.json.JSONObject result2 = new org.json.JSONObject(response2);
                            // The status is read from the response JSON. An empty status or
                            // "failure" is returned as is; anything else means data.url holds the
                            // stored picture URL.
                            uploadStatus = result2.getString("status");
                            if (HousekeeperUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return uploadStatus;
                            } else {
                                org.json.JSONObject datas = result2.getJSONObject("data");
                                data.balancePic = datas.getString("url");
                                data.balance_picFilePath = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }

                    //第二张示数照片
                    if (!HousekeeperUtils.isEmpty(data.displayNums_picFilePath_2)) {
                        // The second reading photo follows the same steps, storing its URL in
                        // displayNumPic2.
                        byte[] photoBytes = FileUtils2.getBytes(data.displayNums_picFilePath_2);
                        String response2 = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, photoBytes,
                                data.displayNums_picFilePath_2.substring(data.displayNums_picFilePath_2.lastIndexOf("/")));
                        LogUtil2.e("???????????????????????????", response2);
                        if (HousekeeperUtils.isEmpty(response2)) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        }
                        try {
                            org.json.JSONObject result2 = new org.json.JSONObject(response2);
                            uploadStatus = result2.getString("status");
                            if (HousekeeperUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return uploadStatus;
                            } else {
                                org.json.JSONObject datas = result2.getJSONObject("data");
                                data.displayNumPic2 = datas.getString("url");
                                data.displayNums_picFilePath_2 = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }

                    //示数照片
                    if (!HousekeeperUtils.isEmpty(data.displayNums_picFilePath)) {
                        // The main reading photo follows the same steps, storing its URL in
                        // displayPic.
                        byte[] photoBytes = FileUtils2.getBytes(data.displayNums_picFilePath);
                        String response2 = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, photoBytes,
                                data.displayNums_picFilePath.substring(data.displayNums_picFilePath.lastIndexOf("/")));
                        LogUtil2.e("???????????????????????????", response2);
                        if (HousekeeperUtils.isEmpty(response2)) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        }
                        try {
                            org.json.JSONObject result2 = new org.json.JSONObject(response2);
                            uploadStatus = result2.getString("status");
                            if (HousekeeperUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return uploadStatus;
                            } else {
                                org.json.JSONObject datas = result2.getJSONObject("data");
                                data.displayPic = datas.getString("url");
                                data.displayNums_picFilePath = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }
                }
                // When no row had a pending path, this is whatever uploadStatus already held:
                // "flag" at first, or the last status from an earlier upload.
                return uploadStatus;
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("gjAccount", UserPreferences.getUser_account());
                // The business id comes from the first row only, while the body carries every row.
                // The list is not empty here, because startFourthStep returns early on an empty
                // list.
                params.put("businessId", feesList.get(0).businessId);
                List<CancelThirdStepUploadBean> list = new ArrayList<>();
                list.clear();
                for (CancelThirdStep.Data datas : feesList) {
                    //判断上传到接口的时候是否是垫交
                    if (!"1".equals(datas.isAdvancePay)) datas.isAdvancePay = "0";
                    CancelThirdStepUploadBean uploadBean = new CancelThirdStepUploadBean(datas.id, datas.name,
                            datas.price, datas.priceUnit, datas.isAdvancePay, datas.displayNums, datas.displayNumsOld,
                            datas.businessId, datas.balance, datas.balanceOld, datas.isPayAll, datas.unPayMoney,
                            datas.displayPic, datas.balancePic, datas.meterStateName, datas.userNum, datas.meterCode,
                            datas.meterState, datas.displayNumPic2, datas.displayNumPicRemarks);
                    // The stored old meter reading is attached only for meter state "3".
                    if ("3".equals(datas.meterState)) {
                        uploadBean.oldMeterNum = datas.oldDisplayNum;
                    }
                    list.add(uploadBean);
                }
                Gson gson = new Gson();
                // The rows are sent as one Gson JSON array, held as a string in the "body"
                // parameter.
                String body = gson.toJson(list);
                LogUtil2.i("====json===CancelThirdStepFragment===", body);
                params.put("body", body);
                // Since && binds tighter than ||, this reads as (non-empty and not "failure") or
                // "flag". Any successful upload status, or "flag" left over when nothing was
                // uploaded, sends the update. A failure skips it; the loading dialog was already
                // dismissed in doInBackground.
                if (!HousekeeperUtils.isEmpty(result) && !result.equals("failure") || result.equals("flag")) {
                    mPresenter.updExpensePay(params, mode);
                }
            }
        }.execute();
    }

    /**
     * 更新费用成功
     */
    @Override
    public void updExpensePaySuccess(int mode) {
        //关闭loading
        LoadingDialogFragment.myDismiss();
        // The loading dialog is closed whatever the mode. The activity moves to step index 3 only
        // for mode 1, and only while the fragment is still attached.
        CancelContractActivity activity = (CancelContractActivity) getActivity();
        if (activity != null && 1 == mode) {
            activity.nextStep(3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows from feesList, whose objects may have been changed while the fragment
        // was not in the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setFees_list(ArrayList<CancelThirdStep.Data> fees_list) {
        // Needs an adapter to exist already, since it is notified at once. A later initDatas with
        // a non-empty list shows these rows without loading again.
        this.feesList = fees_list;
        adapter.notifyDataSetChanged();
    }
}
