/*
 * Drives the third step of a hand-over: the user reviews, per meter, the reading, the balance and
 * the photos, then submits them. onActivityCreated loads the fee entries from
 * "property/getExpenses" into feesList, which the adapter shows and edits in place. A tap on the
 * footer button runs onClick's checks, then a server trial calculation, then a confirm dialog.
 * uploadPicsAndSave then uploads pending photos on a background thread and posts all entries to
 * "property/updateExpenses". The order is fixed because each stage starts the next only on
 * success, and all stages read and write the same feesList entries.
 */
package com.zaldevex.newsign.outhandover;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.R;
import com.zaldevex.bean.CalculationBean;
import com.zaldevex.bean.CalculationResultBean;
import com.zaldevex.bean.DeliveryTrailCals;
import com.zaldevex.bean.HandOverThirdStep;
import com.zaldevex.bean.HandOverThirdUploadBean;
import com.zaldevex.util.CityUtils;
import com.zaldevex.util.DialogUtils;
import com.zaldevex.util.HandOverNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class HandOverThirdStepFragment extends Fragment implements View.OnClickListener {

    private String TAG = HandOverThirdStepFragment.class.getSimpleName();

    private View rootView;
    private Button footerButton;
    private ListView listView;
    /**
     * Holds the only copy of the fee entries that the adapter, the checks, the calculation request
     * and the save all use. Stages change entries in place (meterState, photo URLs and paths,
     * isAdvancePay), so later stages see what earlier ones wrote.
     */
    private ArrayList<HandOverThirdStep.Data.Fees_list> feesList = new ArrayList<>();

    private String contractCode;
    private HandOverFeeAdapter adapter;

    /**
     * Written on the background thread by doInBackground and returned from it, so onPostExecute
     * can tell a failed upload from a finished one.
     */
    private String uploadStatus = "";
    private Button submitButton;

    private CommonEditDialog tipDialog;

    public HandOverThirdStepFragment() {
    }

    /**
     * Sets the contract code early, but onAttach and a saved-state value replace it later.
     */
    public HandOverThirdStepFragment(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the hosting activity to be a HandOverActivity. It runs on every attach,
        // so the activity's contract code takes the place of the one given to the constructor.
        contractCode = ((HandOverActivity) getActivity()).getContract_code();
    }

    /**
     * Taken from the getExpenses reply and handed to each adapter this fragment builds. It stays
     * null until the first load succeeds.
     */
    private String propertyType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params from XML are not applied.
        // onActivityCreated casts this root to ListView, so the layout's root must be a ListView.
        rootView = inflater.inflate(R.layout.fragment_handover_third_step, null);
        // The footer's root must be a Button for this cast. Its clicks go to onClick, which acts
        // only on the handover_delivery_fee_bottom_supply id.
        footerButton = (Button) inflater.inflate(R.layout.item_handover_fragment_footer, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A saved "contract_code" takes precedence over the value that onAttach set.
        if (savedInstanceState != null && savedInstanceState.containsKey("contract_code")) {
            contractCode = savedInstanceState.getString("contract_code");
        }
        listView = (ListView) rootView;
        listView.addFooterView(footerButton);
        // Any touch on the list first closes the adapter's popup window if it is open. Returning
        // false leaves scrolling and item handling to the ListView.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil2.i("=========lv_list===========", event.toString());
                if (adapter != null) {
                    if (adapter.getmPopWindow() != null && adapter.getmPopWindow().isShowing()) {
                        LogUtil2.i("=======lv_list============", "lv_list setOnTouchListener ");
                        adapter.getmPopWindow().dismiss();
                    }
                }

                return false;
            }
        });
        footerButton.setOnClickListener(this);

        // Loads from the server only when no entries are present. A list given earlier through
        // setFees_list skips the request and goes straight into a new adapter.
        if (feesList == null || feesList.size() == 0) {
            loadFees();
        } else {
            adapter = new HandOverFeeAdapter(getActivity(), feesList, propertyType);
            listView.setAdapter(adapter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Redraws the rows from the current entries, so values written into them while the
            // fragment was paused show up.
            adapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    private void loadFees() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("contract_code", contractCode);
        new NetRequest<HandOverThirdStep>(getActivity(), "property/getExpenses", paramMap, HandOverThirdStep.class, true) {
            @Override
            public void onSuccess(HandOverThirdStep json) {
                // A reply missing data or fees_list leaves the list and adapter as they were.
                if (json == null || json.data == null || json.data.fees_list == null) return;
                propertyType = json.data.propertyType;
                // The list is cleared before the detached check, so a reply that arrives after the
                // activity is gone still empties feesList.
                feesList.clear();
                if (getActivity() == null) return;
                feesList.addAll(json.data.fees_list);
                // Every fetched entry starts in meter state "1" with its matching display name,
                // whatever the server sent. Only the user's edits through the adapter change it
                // later.
                for (HandOverThirdStep.Data.Fees_list fees : feesList) {
                    fees.meterState = "1";
                    fees.meterStateName = "正常";
                }
                adapter = new HandOverFeeAdapter(getActivity(), feesList, propertyType);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                // A toast appears only when the error carries a parsed body. A bare network error
                // shows nothing.
                if (json != null) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), json.error_message, Toast.LENGTH_SHORT).show();
                    }

                }

            }
        }.crmrequest();
    }


    @Override
    public void onClick(View v) {
        //点击物业底部按钮
        if (v.getId() == R.id.handover_delivery_fee_bottom_supply) {
            // With no entries there is nothing to check or submit, so the tap is only recorded for
            // analytics.
            if (feesList == null || feesList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Checks the entries in list order and stops at the first one that fails, with a
            // message. requestCalculation runs only when every entry passes.
            for (HandOverThirdStep.Data.Fees_list fees_list : feesList) {
                LogUtil2.i("=========fees_list=============", "fe" + fees_list.displayNums + "\\" + "\\" + fees_list.balance);
                // The photo rules apply only when the adapter's check on balance, displayNums and
                // the values entered this time returns true. A photo counts as present if there is
                // either a local path waiting for upload or an already uploaded URL.
                if (adapter.getIfCannotUploadPics(fees_list.balance, fees_list.displayNums, fees_list.thisDisplayBalance, fees_list.thisDisplayNum)) {
                    // For prepaid meters ("1") both photos are required: the reading photo if a
                    // reading was entered, then the balance photo if a balance was entered. For
                    // other meters only the reading photo is required.
                    if ("1".equals(fees_list.isAdvancePay)) {
                        if (TextUtils.isEmpty(fees_list.displayNums_picFilePath) && TextUtils.isEmpty(fees_list.displayNums_pic) && !TextUtils.isEmpty(fees_list.thisDisplayNum)) {
                            Toast.makeText(getActivity(), "请上传表底示数照片", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (TextUtils.isEmpty(fees_list.balance_picFilePath) && TextUtils.isEmpty(fees_list.balance_pic) && !TextUtils.isEmpty(fees_list.thisDisplayBalance)) {
                            Toast.makeText(getActivity(), "请上传余额照片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(fees_list.displayNums_picFilePath) && TextUtils.isEmpty(fees_list.displayNums_pic) && !TextUtils.isEmpty(fees_list.thisDisplayNum)) {
                            Toast.makeText(getActivity(), "请上传表底示数照片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // A second reading photo that is still waiting for upload needs a remark
                    // before submit.
                    if (!TextUtils.isEmpty(fees_list.displayNums_picFilePath_2) && TextUtils.isEmpty(fees_list.displayNumPicRemarks)) {
                        Toast.makeText(getActivity(), "请填写照片备注", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Unlike the photo rules, this holds for every entry: both the reading and the
                // balance must be filled in.
                if (TextUtils.isEmpty(fees_list.thisDisplayNum) || TextUtils.isEmpty(fees_list.thisDisplayBalance)) {
                    ToastUtils2.showToast("请填写示数和余额");
                    return;
                }
                // The reading sanity checks run only for non-prepaid meters in cities where
                // CityUtils.isValidCity() is true.
                if (!"1".equals(fees_list.isAdvancePay)){
                    if (CityUtils.isValidCity()){
                        String meterState = fees_list.meterState;//表状态
                        String oldDisplayNum = fees_list.oldDisplayNum;//历史抄表示数
                        String displayNums = fees_list.displayNums;//交割单示数
                        String thisDisplayNum = fees_list.thisDisplayNum;//当前示数
                        // A value that is missing or does not parse counts as 0. For example, if
                        // displayNums is null the lower bound is 0, so any non-negative reading
                        // passes.
                        double displayNumsDou = 0;
                        try {
                            displayNumsDou = Double.valueOf(displayNums);
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        double oldDisplayNumDou = 0;
                        try {
                            oldDisplayNumDou = Double.valueOf(oldDisplayNum);
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        double thisDisplayNumDou = 0;
                        try {
                            // thisDisplayNum is known to be non-empty here because of the check
                            // above, so only a parse error needs catching.
                            thisDisplayNumDou = Double.valueOf(thisDisplayNum);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // In meter state "3" the new reading is not compared. Instead the old
                        // meter's last reading must be at least the hand-over reading. For
                        // example, oldDisplayNum "90" against displayNums "120" gives 90 < 120,
                        // which blocks submit with a dialog.
                        if ("3".equals(meterState)){//如果是换表状态
                            if (oldDisplayNumDou < displayNumsDou){
                                String tip = fees_list.type+"管家上次录入示数有误，请先去录入周期性交割单";
                                DialogUtils.newBuilder(getActivity())
                                        .setContent(tip)
                                        .setCancelable(false)
                                        .onlyConfirmButton()
                                        .build()
                                        .show();
                                return;
                            }
                        }else {//其他表状态
                            // In any other state the reading must not fall below the hand-over
                            // reading. For example, thisDisplayNum "100" against displayNums "120"
                            // gives 100 < 120, so the dialog shows and the submit stops.
                            if (thisDisplayNumDou < displayNumsDou){
                                String tip =  fees_list.type+ "请检查本次示数，如果无误，检查是否存在换表情况。\n" +
                                        "如果有换表情况，请将对应表的表状态更改成换表；\n" +
                                        "如果无换表情况，说明上次录入的示数有误，\n" +
                                        "请去录入周期性交割单";
                                DialogUtils.newBuilder(getActivity())
                                        .setContent(tip)
                                        .setCancelable(false)
                                        .onlyConfirmButton()
                                        .build()
                                        .show();
                                return;
                            }
                        }

                    }
                }
            }
            requestCalculation();
        }
    }

    private void requestCalculation() {
        // Builds one trial-calculation row per fee entry, in list order, from the same entries
        // that were checked. The city code comes from the user's preferences.
        CalculationBean calculationBean = new CalculationBean();
        CalculationBean.Data data = new CalculationBean.Data();
        data.setCityCode(UserPreferences.getCityCode());
        List<DeliveryTrailCals> cals = new ArrayList<>();
        for (HandOverThirdStep.Data.Fees_list fees_list : feesList) {
            DeliveryTrailCals deliveryTrailCals = new DeliveryTrailCals();
            deliveryTrailCals.setBeforeBalance(fees_list.beforeBalance);
            deliveryTrailCals.setBeforeNum(fees_list.displayNums);
            deliveryTrailCals.setDisplayBalance(fees_list.thisDisplayBalance);
            deliveryTrailCals.setDisplayNum(fees_list.thisDisplayNum);
            deliveryTrailCals.setIsAdvancePay(fees_list.isAdvancePay+"");
            deliveryTrailCals.setMeterCode(fees_list.meterCode);
            deliveryTrailCals.setMeterName(fees_list.type);
            deliveryTrailCals.setMeterState(fees_list.meterState);
            deliveryTrailCals.setOldMeterDisplay(fees_list.oldDisplayNum);
            deliveryTrailCals.setUseUnitPrice(fees_list.price);
            cals.add(deliveryTrailCals);
        }
        data.setDeliveryTrailCals(cals);
        calculationBean.setData(data);

        // Converts the bean to a fastjson JSONObject by serialising it and parsing it back,
        // because the gateway call takes a JSONObject body.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(calculationBean));
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "propApi/meterDisplay/try/calculation", jsonObject, new LocalCallback<List<CalculationResultBean>>() {
            @Override
            public void onResult(List<CalculationResultBean> resultBeans) {
                super.onResult(resultBeans);
                // A non-empty result means there are amounts to confirm, so each meter gets one
                // line such as "Water：12.5元  tip" and the text goes into the dialog. A null or
                // empty result skips the dialog and goes straight to the save.
                if (resultBeans!=null && resultBeans.size()!=0){
                    String text = "";
                    for(CalculationResultBean resultBean :resultBeans){
                        text+=resultBean.getMeterName()+"："+resultBean.getTrailAmount()+"元  "+
                                resultBean.getOtherTip()+"\n";
                    }
                    showCalculationDialog(text);

                }else {
                    uploadPicsAndSave();
                }
            }

            @Override
            public void onFailure(String failMsg) {
                super.onFailure(failMsg);
                // The failure message "CityIsNoNeed" is treated as "no calculation for this city"
                // and goes on to the save. Any other message is shown as a toast and the save does
                // not run.
                if (!"CityIsNoNeed".equals(failMsg)) {
                    ToastUtils2.showToast(failMsg);
                } else {
                    uploadPicsAndSave();
                }
            }
        });
    }

    private void showCalculationDialog(String text){
        // A detached fragment shows no dialog, so neither the save nor anything else follows.
        if (getContext()==null){
            return;
        }
        // The dialog's cancel slot is labelled "确定" and its confirm slot "再看看". Only the confirm
        // listener is set here, and it decides through onTipDialogConfirm whether the save goes
        // ahead.
        tipDialog = CommonEditDialog.newBuilder(getContext())
                .setTitle("温馨提示!")
                .setContent("亲爱的管家，根据您录入的交割示数，试算出账单金额如下：\n" +
                        text +
                        "若交割示数录入无误，但账单金额不正确，请在提交交割之后，及时去CRM系统修改账单金额；若存在预付费表余额为负数，请核实是否为当前在住客户产生，若不是，请提交交割后，及时去CRM修改账单金额")
                .setCancelText("确定")
                .setConfirmText("再看看")
                .setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c_f38e66))
                .setOnConfirmClickListener((view, isSuccess) -> onTipDialogConfirm(view, isSuccess))
                .build();
        tipDialog.show();
    }

    private void onTipDialogConfirm(View view, boolean isSuccess) {
        // Only a false flag from the dialog's confirm listener starts the save. A true flag does
        // nothing here, so the user stays on this step and can edit the readings.
        if (!isSuccess){
            uploadPicsAndSave();
        }
    }

    protected void uploadPicsAndSave() {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                if (getActivity() != null) {
                    // The loading dialog stays open through the upload and the save request. Each
                    // failure path and the save callbacks close it.
                    LoadingDialogFragment.showDialog(getActivity());
                }
            }

            @Override
            protected String doInBackground(Void... params) {

                // Reset here so that this run's result does not depend on an earlier run's status.
                uploadStatus = "";
                // Uploads up to three photos per entry, one after another, in list order. The
                // first failure returns "failure" and skips everything after it. Photos uploaded
                // before that point keep their URLs, and their local paths are already cleared.
                for (HandOverThirdStep.Data.Fees_list feesData : feesList) {
                    if (!TextUtils.isEmpty(feesData.displayNums_picFilePath)) { // 表底示数照片
                        byte[] buffer1 = FileUtils2.getBytes(feesData.displayNums_picFilePath);
                        // The file name keeps its leading slash. For example, "/sdcard/a/b.jpg"
                        // becomes "/b.jpg".
                        String fileName1 = feesData.displayNums_picFilePath.substring(feesData.displayNums_picFilePath.lastIndexOf("/"));
                        final String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, buffer1, fileName1);
                        // An empty reply counts as a failed upload. The button reset is posted to
                        // the UI thread because this code runs in the background.
                        if (TextUtils.isEmpty(res)) {
                            LoadingDialogFragment.myDismiss();
                            if (getActivity() != null && isAdded()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isAdded()){
                                            if (submitButton != null) {
                                                submitButton.setClickable(true);
                                            }
                                        }
                                    }
                                });
                            }
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        } else {
                            LogUtil2.i("11111111111", res + "");
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(res);
                                uploadStatus = jsonObject.getString("status");
                                // An empty status or "failure" aborts the whole upload, and so
                                // does a reply that is not valid JSON.
                                if (TextUtils.isEmpty(uploadStatus) || "failure".equals(uploadStatus)) {
                                    LoadingDialogFragment.myDismiss();
                                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                    return "failure";
                                } else {
                                    org.json.JSONObject dataJsonObj = jsonObject.getJSONObject("data");
                                    String img_url = dataJsonObj.getString("url");
                                    LogUtil2.i("img_url", img_url);
                                    // Stores the server URL on the entry and clears the local
                                    // path, so a later submit does not upload this photo again,
                                    // and the photo checks in onClick still see a photo through
                                    // the URL.
                                    feesData.displayNums_pic = img_url;
                                    feesData.displayNums_picFilePath = "";
                                }
                            } catch (JSONException e) {
                                LogUtil2.e(TAG, Log.getStackTraceString(e));
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            }
                        }
                    }
                    // Same flow as the first photo. The returned URL goes to displayNumPic2, which
                    // is sent with the entry's remark.
                    if (!TextUtils.isEmpty(feesData.displayNums_picFilePath_2)) { // 表底示数照片2
                        byte[] buffer1 = FileUtils2.getBytes(feesData.displayNums_picFilePath_2);
                        String fileName1 = feesData.displayNums_picFilePath_2.substring(feesData.displayNums_picFilePath_2.lastIndexOf("/"));
                        final String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, buffer1, fileName1);
                        if (TextUtils.isEmpty(res)) {
                            LoadingDialogFragment.myDismiss();
                            if (getActivity() != null && submitButton != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        submitButton.setClickable(true);
                                    }
                                });
                            }
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        } else {
                            LogUtil2.i("22222222222", res + "");
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(res);
                                uploadStatus = jsonObject.getString("status");
                                if (TextUtils.isEmpty(uploadStatus) || "failure".equals(uploadStatus)) {
                                    LoadingDialogFragment.myDismiss();
                                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                    return "failure";
                                } else {
                                    org.json.JSONObject dataJsonObj = jsonObject.getJSONObject("data");
                                    String img_url = dataJsonObj.getString("url");
                                    LogUtil2.i("img_url", img_url);
                                    feesData.displayNumPic2 = img_url;
                                    feesData.displayNums_picFilePath_2 = "";
                                }
                            } catch (JSONException e) {
                                LogUtil2.e(TAG, Log.getStackTraceString(e));
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            }
                        }
                    }
                    // Same flow again for the balance photo. The URL goes to balance_pic.
                    if (!TextUtils.isEmpty(feesData.balance_picFilePath)) { // 余额照片
                        byte[] buffer2 = FileUtils2.getBytes(feesData.balance_picFilePath);
                        String fileName2 = feesData.balance_picFilePath.substring(feesData.balance_picFilePath.lastIndexOf("/"));
                        final String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, buffer2, fileName2);
                        if (TextUtils.isEmpty(res)) {
                            LoadingDialogFragment.myDismiss();
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (submitButton != null) {
                                            submitButton.setClickable(true);
                                        }
                                    }
                                });
                            }
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        } else {

                            LogUtil2.i("22222222222", res + "");
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(res);
                                uploadStatus = jsonObject.getString("status");
                                if (TextUtils.isEmpty(uploadStatus) || "failure".equals(uploadStatus)) {
                                    LoadingDialogFragment.myDismiss();
                                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                    return "failure";
                                } else {
                                    org.json.JSONObject dataJsonObj = jsonObject.getJSONObject("data");
                                    String img_url = dataJsonObj.getString("url");
                                    Log.i("img_url", img_url);
                                    feesData.balance_pic = img_url;
                                    feesData.balance_picFilePath = "";
                                }
                            } catch (JSONException e) {
                                LogUtil2.e(TAG, Log.getStackTraceString(e));
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            }
                        }
                    }
                }
                // uploadStatus is reset at the start of each run, so a run with no photo to upload
                // returns "". onPostExecute stops the save only on the exact
                // value "failure".
                return uploadStatus;
            }

            @Override
            protected void onPostExecute(String uploadStatus) {
                super.onPostExecute(uploadStatus);
                // Runs on the UI thread after the upload. It builds the save payload from every
                // entry, even when uploadStatus is "failure", although in that case the request
                // below is not sent.
                Map<String, Object> paramMap = new HashMap<String, Object>();
                paramMap.put("contract_code", contractCode);
                List<HandOverThirdUploadBean> codeList = new ArrayList<>();
                codeList.clear();
                for (HandOverThirdStep.Data.Fees_list fees_list : feesList) {
                    //如果不是预付费，那么isAdvancePay不能为空
                    if (!"1".equals(fees_list.isAdvancePay)) {
                        // Non-prepaid entries are rewritten to "2" in place, so the shared entry
                        // keeps that value after this run.
                        fees_list.isAdvancePay = "2";
                    }
                    // Sends the uploaded photo URLs, not the local paths. A photo whose upload was
                    // never reached would be sent with an empty URL, but a failed run never gets
                    // that far.
                    HandOverThirdUploadBean handOverThirdUploadBean = new HandOverThirdUploadBean(fees_list.type, fees_list.price, fees_list.isAdvancePay, fees_list.thisDisplayNum,
                            fees_list.thisDisplayBalance, fees_list.isPayAll, fees_list.unPayMoney, fees_list.displayNums_pic, fees_list.balance_pic,
                            fees_list.price_unit, fees_list.meterCode, fees_list.meterState, fees_list.meterStateName,
                            fees_list.displayNums, fees_list.balance, fees_list.userNum,
                            fees_list.displayNumPic2, fees_list.displayNumPicRemarks);
                    // The old meter's reading is sent only in meter state "3", the same state that
                    // onClick checks against oldDisplayNum.
                    if ("3".equals(fees_list.meterState)) {
                        handOverThirdUploadBean.oldMeterNum = fees_list.oldDisplayNum;
                    }
                    codeList.add(handOverThirdUploadBean);
                }
                Gson gson = new Gson();
                String json = gson.toJson(codeList);
                LogUtil2.i("===json=====", json);
                // The whole list goes as one Gson JSON string under "fees_list", alongside
                // "contract_code".
                paramMap.put("fees_list", json);
                LogUtil2.i("33333333333", uploadStatus + "");
                // Only the exact value "failure" stops the save. An empty status, from a run with
                // no photos, lets it go ahead.
                if (!"failure".equals(uploadStatus)) {
                    new NetRequest<BaseJson>(getActivity(), "property/updateExpenses", paramMap, BaseJson.class, false) {
                        @Override
                        public void onSuccess(BaseJson json) {
                            if (getActivity() != null) {
                                // On success it opens the submit screen with true and closes this
                                // activity. If the fragment is already detached, nothing happens,
                                // not even closing the loading dialog.
                                HandOverNavigator.startHandOverSubmitActivity(getActivity(), true);
                                LoadingDialogFragment.myDismiss();
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onError(BaseJson json, VolleyError error) {
                            // An error with a parsed body shows its message, opens the submit
                            // screen with false and closes this activity. A bare network error
                            // only closes the loading dialog, so the user can try again.
                            LoadingDialogFragment.myDismiss();
                            if (json != null) {
                                if (getActivity() != null) {
                                    ToastUtils2.showToast(json.error_message);
                                    HandOverNavigator.startHandOverSubmitActivity(getActivity(), false);
                                    getActivity().finish();
                                }
                            }
                        }
                    }.crmrequest();
                }
            }
        }.execute();
    }


    public void setFees_list(ArrayList<HandOverThirdStep.Data.Fees_list> list) {
        // Replaces the list reference used by the checks, the calculation and the save. If this is
        // called before onActivityCreated with a non-empty list, that method skips loadFees.
        feesList = list;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the next two overrides only pass the lifecycle events to the analytics helper,
        // after the framework call.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
