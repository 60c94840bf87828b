/*
 * Looks up a house by code, lists its meters for entry of the current reading and balance, checks
 * the entries, asks the server for a trial bill, uploads the meter photos and submits a meter
 * delivery record. The search either runs at once for a code passed in the arguments or waits for
 * the keyboard's search action. A submit runs saveAndSubmit, then checkParams, then
 * calculationMoney, which goes on to showCalculationDialog or straight to uploadPicAndSubmit, and
 * ends in createMeterDelivery. Every step reads and writes the one meterDisplays list, and the
 * adapter built in listVieAction shows that same list. onCreateView must read the arguments before
 * findView runs, because findView decides from houseSourceCode whether to search.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculationBean;
import com.zaldevex.android.manager.bean.CalculationResultBean;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;
import com.zaldevex.android.manager.bean.DeliveryTrailCals;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.bean.OrderModelList;
import com.zaldevex.android.manager.utils.AlertDialogUtils;
import com.zaldevex.android.manager.utils.CityValidator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 周期性账单
 */
public class NewAddBillPeriodicFragment extends BaseFragment {

    /**
     * Disabled and prefilled when a house code comes in the arguments, otherwise editable. Both
     * the search and the submit read their house code from this field's text, not from
     * houseSourceCode.
     */
    public EditText houseSourceInput;
    /**
     * Shows the address of the first meter returned by the search. A successful submit or
     * resetStatus clears it.
     */
    public TextView addressText;

    /**
     * Filled from the arguments or from setHouseSourceCode. When it is non-empty, findView
     * searches at once, and a successful submit finishes the activity.
     */
    private String houseSourceCode;
    /**
     * Optional meter codes. When non-empty, the search sends them as meterCodes and the submit
     * uses meter type "13" instead of "3".
     */
    private String meterList;

    /**
     * Passed to the adapter when it is built. A value of 1 makes a search merge photoList into the
     * returned meters.
     */
    private int type;

    private ListView listView;

    /**
     * Built over meterDisplays itself, so edits to that list only show after notifyDataSetChanged
     * or setAdapter.
     */
    public ConfirmTextClosure adapter;

    private View headerView, footerView;
    private Button submitButton;

    /**
     * Read from the arguments. Only addPhotoInfo uses it, and only when type is 1.
     */
    private ArrayList<CustomerPhotoBean.MeterInfoListBean> photoList;
    /**
     * Set by setMeterDeliveryLists and cleared in onDestroy. onResume checks it to choose between
     * refreshing the list and dismissing the adapter's popup.
     */
    private String refreshTag;

    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private CommonEditDialog confirmDialog;

    /**
     * This one instance is cleared and refilled, never replaced, because the adapter holds a
     * reference to it.
     */
    private ArrayList<GetMeterDeliveryListBean.MeterDisplay> meterDisplays = new ArrayList<>();

    /**
     * Written by uploadPic on the worker thread and returned as the upload result.
     */
    private String uploadStatus = "flag";

    /**
     * The bundle keys here must match the ones onCreateView reads back. The photo list travels as
     * a Serializable.
     */
    public static NewAddBillPeriodicFragment newInstance(String houseSourceCode, int type, ArrayList<CustomerPhotoBean.MeterInfoListBean> photoList, String meterList) {
        Bundle bundle = new Bundle();
        bundle.putString("houseSourceCode", houseSourceCode);
        bundle.putInt("type", type);
        bundle.putSerializable("photoList", photoList);
        bundle.putString("meterList", meterList);
        NewAddBillPeriodicFragment instance = new NewAddBillPeriodicFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Matches meters to photo entries by meterCode and appends every matching entry's photos. For
     * meters A and B with two photo entries for A, meter A gets the photos of both entries and B
     * gets none. The append does not check for duplicates, so a second call on the same meter
     * objects adds the photos again. photoList must not be null, because its size is read first.
     */
    public void addPhotoInfo() {
        LogUtils.e("addPhotoInfo", meterDisplays.size() + "---" + photoList.size());
        for (int i = 0; i < meterDisplays.size(); i++) {
            for (int j = 0; j < photoList.size(); j++) {
                if (meterDisplays.get(i).meterCode.equals(photoList.get(j).getMeterCode())) {
                    meterDisplays.get(i).photoList.addAll(photoList.get(j).getMeterPhotoList());
                }
            }
        }
    }

    /**
     * The identity check matters when the caller passes this same list. Clearing it first would
     * empty the source before addAll copies from it, and leave no meters.
     */
    public void setMeterDeliveryLists(ArrayList<GetMeterDeliveryListBean.MeterDisplay> fees_list, String piccallback) {
        this.refreshTag = piccallback;
        if (fees_list != this.meterDisplays) {
            this.meterDisplays.clear();
            this.meterDisplays.addAll(fees_list);
        }
        // Called even when the list is the same object, so that changes made to the meters in
        // place are redrawn.
        this.adapter.notifyDataSetChanged();
    }

    public void setHouseSourceCode(String houseSourceCode2) {
        this.houseSourceCode = houseSourceCode2;
    }

    public void setType(int type2) {
        this.type = type2;
    }

    // Uploads pending photos and returns the last upload status, or "failure"
    private String uploadPic() {
        // This runs on the AsyncTask worker thread. For each meter, photos are uploaded in the
        // order balance, second reading, reading. The first empty or failed response ends the
        // whole loop. uploadStatus is reset to "flag" first, so a run with nothing left to upload
        // returns "flag", not what an earlier run left.
        this.uploadStatus = "flag";
        // Walks the meters in list order. Each one can need up to three uploads, and the file-path
        // fields track which photos are still pending.
        Iterator<GetMeterDeliveryListBean.MeterDisplay> it = this.meterDisplays.iterator();
        while (it.hasNext()) {
            GetMeterDeliveryListBean.MeterDisplay meterDisplay = it.next();
            // A photo is pending only while its file path is non-empty. A successful upload sets
            // the path to "", so a repeated run skips photos that are already uploaded.
            if (!(meterDisplay.balancePicFilePath == null || StringUtils.isEmpty(meterDisplay.balancePicFilePath))) {
                byte[] originImage = FileUtils2.getBytes(meterDisplay.balancePicFilePath);
                // The name sent keeps the last slash: "/sdcard/pics/b.jpg" gives "/b.jpg". A path
                // with no "/" makes lastIndexOf return -1 and substring throw.
                String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, originImage, meterDisplay.balancePicFilePath.substring(meterDisplay.balancePicFilePath.lastIndexOf("/")));
                LogUtils.e("/////////////////////////////", res);
                if (StringUtils.isEmpty(res)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                }
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getString throws JSONException when "status" is absent. That lands in the
                    // catch below and returns "failure".
                    this.uploadStatus = jsonObject.getString("status");
                    if (!StringUtils.isEmpty(this.uploadStatus) && !this.uploadStatus.equals("failure")) {
                        // The returned URL replaces the local path as the photo reference that
                        // createMeterDelivery sends to the server.
                        meterDisplay.displayBalancePic = jsonObject.getJSONObject("data").getString("url");
                        meterDisplay.balancePicFilePath = "";
                    } else {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return this.uploadStatus;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
            }
            // The second reading photo follows the same upload, parse and status rules. Its URL
            // goes into displayNumPic2.
            if (!(meterDisplay.displayNumPicFilePath2 == null || StringUtils.isEmpty(meterDisplay.displayNumPicFilePath2))) {
                byte[] img2 = FileUtils2.getBytes(meterDisplay.displayNumPicFilePath2);
                String res2 = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, img2, meterDisplay.displayNumPicFilePath2.substring(meterDisplay.displayNumPicFilePath2.lastIndexOf("/")));
                LogUtils.e("???????????????????????????", res2);
                if (StringUtils.isEmpty(res2)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                }
                try {
                    JSONObject jsonObject2 = new JSONObject(res2);
                    this.uploadStatus = jsonObject2.getString("status");
                    if (!StringUtils.isEmpty(this.uploadStatus) && !this.uploadStatus.equals("failure")) {
                        meterDisplay.displayNumPic2 = jsonObject2.getJSONObject("data").getString("url");
                        meterDisplay.displayNumPicFilePath2 = "";
                    } else {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return this.uploadStatus;
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
            }
            // The reading photo is uploaded last, and its URL goes into displayNumPic.
            if (!(meterDisplay.displayNumPicFilePath == null || StringUtils.isEmpty(meterDisplay.displayNumPicFilePath))) {
                byte[] img3 = FileUtils2.getBytes(meterDisplay.displayNumPicFilePath);
                String res3 = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, img3, meterDisplay.displayNumPicFilePath.substring(meterDisplay.displayNumPicFilePath.lastIndexOf("/")));
                LogUtils.e("???????????????????????????", res3);
                if (StringUtils.isEmpty(res3)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                }
                try {
                    JSONObject jsonObject3 = new JSONObject(res3);
                    this.uploadStatus = jsonObject3.getString("status");
                    if (!StringUtils.isEmpty(this.uploadStatus) && !this.uploadStatus.equals("failure")) {
                        meterDisplay.displayNumPic = jsonObject3.getJSONObject("data").getString("url");
                        meterDisplay.displayNumPicFilePath = "";
                    } else {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return this.uploadStatus;
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
            }
        }
        // The status of the last upload, or "flag" if nothing was pending. createMeterDelivery
        // treats both as permission to submit.
        return this.uploadStatus;
    }

    // A value that is not a number, such as a lone ".", counts as zero, as in the adapter's check.
    private static float parse(String value) {
        try {
            // "12.5" gives 12.5f, and "abc" gives 0, so a reading that can't be parsed is treated
            // as zero.
            return Float.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns silently on an empty list, so no calculation or submit happens. Each failed check
     * shows one message and stops, so the user sees only the first problem.
     */
    private void checkParams() {
        if (meterDisplays.size() <= 0) {
            return;
        }
        Iterator<GetMeterDeliveryListBean.MeterDisplay> it = meterDisplays.iterator();
        while (it.hasNext()) {
            GetMeterDeliveryListBean.MeterDisplay meterDisplay = it.next();
            // The adapter decides from the previous and current reading and balance whether photos
            // are required at all. Only then are the photo checks below applied.
            if (adapter.getIfCannotUploadPics(meterDisplay.displayBalance, meterDisplay.displayNum, meterDisplay.thisDisplayBalance, meterDisplay.thisDisplayNum)) {
                if (1 == meterDisplay.isAdvancePay) {
                    LogUtils.i("========1=======", meterDisplay.displayNumPicFilePath + "====" + meterDisplay.displayNumPic + "========" + meterDisplay.beforeNum);
                    // For a prepaid meter, either a local file or an uploaded URL satisfies the
                    // photo rule. It is also waived when the current reading parses to zero or
                    // isZZ is 1. For example, a thisDisplayNum of "0" needs no photo.
                    if (StringUtils.isEmpty(meterDisplay.displayNumPicFilePath) && StringUtils.isEmpty(meterDisplay.displayNumPic) && parse(meterDisplay.thisDisplayNum) != 0.0f && 1 != meterDisplay.isZZ) {
                        Toast.makeText(getActivity(), "请上传示数照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LogUtils.i("========1=======", meterDisplay.balancePicFilePath + "====" + meterDisplay.displayBalancePic + "========" + meterDisplay.beforeBalance);
                    // The balance photo follows the same rule for prepaid meters, using the
                    // current balance instead of the reading.
                    if (StringUtils.isEmpty(meterDisplay.balancePicFilePath) && StringUtils.isEmpty(meterDisplay.displayBalancePic) && parse(meterDisplay.thisDisplayBalance) != 0.0f && 1 != meterDisplay.isZZ) {
                        Toast.makeText(getActivity(), "请上传余额照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    LogUtils.i("========0=======", meterDisplay.displayNumPicFilePath + "====" + meterDisplay.displayNumPic + "========" + meterDisplay.beforeNum);
                    // Meters that are not prepaid need only the reading photo, and isZZ does not
                    // waive it here.
                    if (StringUtils.isEmpty(meterDisplay.displayNumPicFilePath) && StringUtils.isEmpty(meterDisplay.displayNumPic) && parse(meterDisplay.thisDisplayNum) != 0.0f) {
                        Toast.makeText(getActivity(), "请上传示数照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // A second reading photo that is waiting to upload must have a remark.
            if (!StringUtils.isEmpty(meterDisplay.displayNumPicFilePath2) && StringUtils.isEmpty(meterDisplay.displayNumPicRemarks)) {
                ToastUtils2.showToast("请填写照片备注");
                return;
            }
            LogUtils.i("=========isEmpty=============", meterDisplay.beforeBalance + "==========" + meterDisplay.beforeNum);
            // The current reading and the current balance are both required on every meter,
            // whatever the photo rules say.
            if (StringUtils.isEmpty(meterDisplay.thisDisplayNum) || StringUtils.isEmpty(meterDisplay.thisDisplayBalance)) {
                ToastUtils2.showToast("请填写示数和余额");
                return;
            }
            String meterState = meterDisplay.meterState;

            // Applies only to state "3", meters that are not prepaid, and when CityValidator
            // approves.
            if ("3".equals(meterState) && meterDisplay.isAdvancePay == 0 && CityValidator.isValidCity()) {
                String oldDisplayNum = meterDisplay.oldDisplayNum;
                String displayNum = meterDisplay.displayNum;
                double beforeNumD = 0.0d;
                try {
                    // A missing or unparseable value stays 0.0. For example, an oldDisplayNum of
                    // null compared with a displayNum of "5" gives 0 < 5, which blocks the submit.
                    beforeNumD = Double.valueOf(oldDisplayNum).doubleValue();
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                double displayNumD = 0.0d;
                try {
                    displayNumD = Double.valueOf(displayNum).doubleValue();
                } catch (NumberFormatException | NullPointerException e2) {
                    e2.printStackTrace();
                }

                // With an old end reading of "120" against a previous reading of "150", 120 < 150,
                // so a dialog names the meter and the submit stops.
                if (beforeNumD < displayNumD) {
                    String msg = meterDisplay.meterName + "旧表截止示数比上次小，说明上次示数有误，请先录入一个周期性录入纠正上次示数";
                    AlertDialogUtils.newBuilder(getActivity())
                            .setContent(msg)
                            .onlyConfirmButton()
                            .build().show();
                    return;
                }
            }
            // A prepaid meter in state "3" with isZZ 1 must have its old meter end reading filled
            // in.
            if ("3".equals(meterState) && meterDisplay.isAdvancePay == 1 && meterDisplay.isZZ == 1 && StringUtils.isEmpty(meterDisplay.oldDisplayNum)) {
                ToastUtils2.showToast("请输入旧表截止示数");
                return;
            }
        }
        // Reached only when every meter has passed every check.
        calculationMoney();
    }

    /**
     * Builds one trial entry per meter. The before fields take the previous reading and balance,
     * and the display fields take the values just entered.
     */
    private void calculationMoney() {
        CalculationBean basicBean = new CalculationBean();
        CalculationBean.Data data = new CalculationBean.Data();
        data.setCityCode(UserPreferences.getCityCode());
        List<DeliveryTrailCals> deliveryTrailCals = new ArrayList<>();
        Iterator<GetMeterDeliveryListBean.MeterDisplay> it = meterDisplays.iterator();
        while (it.hasNext()) {
            GetMeterDeliveryListBean.MeterDisplay meterDisplay = it.next();
            DeliveryTrailCals trailCalToDelivery = new DeliveryTrailCals();
            trailCalToDelivery.setBeforeBalance(meterDisplay.displayBalance);
            trailCalToDelivery.setBeforeNum(meterDisplay.displayNum);
            trailCalToDelivery.setDisplayBalance(meterDisplay.thisDisplayBalance);
            trailCalToDelivery.setDisplayNum(meterDisplay.thisDisplayNum);
            trailCalToDelivery.setIsAdvancePay(meterDisplay.isAdvancePay + "");
            trailCalToDelivery.setIsZZ(meterDisplay.isZZ + "");
            trailCalToDelivery.setMeterCode(meterDisplay.meterCode);
            trailCalToDelivery.setMeterName(meterDisplay.meterName);
            trailCalToDelivery.setMeterState(meterDisplay.meterState);
            trailCalToDelivery.setOldMeterDisplay(meterDisplay.oldDisplayNum);
            trailCalToDelivery.setUseUnitPrice(meterDisplay.unitPrice);
            trailCalToDelivery.setIsSpell(meterDisplay.isSpell);
            deliveryTrailCals.add(trailCalToDelivery);
        }
        data.setDeliveryTrailCals(deliveryTrailCals);
        basicBean.setData(data);
        // The bean is serialized and parsed back because the gateway call takes a fastjson
        // JSONObject.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(com.alibaba.fastjson.JSONObject.toJSONString(basicBean));
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "propApi/meterDisplay/try/calculation", jsonObject, new LocalCallback<List<CalculationResultBean>>() {

            @Override
            public void onResult(List<CalculationResultBean> calculationResultBeans) {
                super.onResult(calculationResultBeans);
                // A non-empty result list is shown for confirmation. A null or empty list goes
                // straight to upload and submit.
                if (calculationResultBeans != null && calculationResultBeans.size() != 0) {
                    String calculationResult = "";
                    for (CalculationResultBean calculationResultBean : calculationResultBeans) {
                        // Each meter adds one line, for example "Water：12.5元  tip" followed by a
                        // newline.
                        calculationResult = calculationResult + calculationResultBean.getMeterName() + "：" + calculationResultBean.getTrailAmount() + "元  " + calculationResultBean.getOtherTip() + "\n";
                    }
                    showCalculationDialog(calculationResult);
                } else {
                    uploadPicAndSubmit();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                // Only the message "CityIsNoNeed" means no trial is needed and lets the submit go
                // on. Any other error is shown and ends the flow.
                if (!"CityIsNoNeed".equals(errMsg)) {
                    ToastUtils2.showToast(errMsg);
                    return;
                }
                uploadPicAndSubmit();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
            }
        });
    }

    /**
     * The dialog is stored in confirmDialog so that onDestroy can dismiss it.
     */
    private void showCalculationDialog(String res) {
        confirmDialog = CommonEditDialog.newBuilder(getContext()).setTitle("温馨提示!").setContent("亲爱的管家，根据您录入的交割示数，试算出账单金额如下：\n" + res + "若交割示数录入无误，但账单金额不正确，请在提交交割之后，及时去CRM系统修改账单金额；若存在预付费表余额为负数，请核实是否为当前在住客户产生，若不是，请提交交割后，及时去CRM修改账单金额").setCancelText("确定").setConfirmText("再看看").setCancelTextColor(ContextCompat.getColor(getContext(), R.color.color_0097E0)).setOnConfirmClickListener((v, isConfirm) -> {
            // The cancel button carries the text that proceeds, so isConfirm false means submit.
            // The confirm button only closes the dialog so the entries can be reviewed.
            if (!isConfirm) {
                uploadPicAndSubmit();
            }
        }).build();
        confirmDialog.show();
    }

    private void listVieAction() {
        // The adapter receives meterDisplays itself, so searches and submits that change the list
        // are reflected through it.
        adapter = new ConfirmTextClosure(getActivity(), meterDisplays, R.layout.new_add_bill_periodic_fragment_layout, type);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes the adapter's popup. Returning false lets the ListView
                // still handle the touch and scroll.
                if (adapter != null && adapter.getmPopWindow() != null && adapter.getmPopWindow().isShowing()) {
                    adapter.getmPopWindow().dismiss();
                }
                return false;
            }
        });
    }

    private void imeSearchAction() {
        houseSourceInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts the search. Returning false lets other actions
                // keep their default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The window token comes from the focused view, so the keyboard is only hidden
                // when the activity and a focused view both exist.
                if (!(getActivity() == null || getActivity().getCurrentFocus() == null)) {
                    ((InputMethodManager) houseSourceInput.getContext().getSystemService("input_method")).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchEnterDisplayData();
                return true;
            }
        });
    }

    /**
     * Looks up the meters of the house typed in the field. Every outcome ends in onFinish, which
     * shows or hides the header and footer to match the list.
     */
    private void searchEnterDisplayData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (StringUtils.isEmpty(houseSourceInput.getText().toString())) {
            ToastUtils2.showToast("房源编号不能为空!");
            return;
        }
        paramsMap.put("houseSourceCode", houseSourceInput.getText().toString());
        // Always sent as "1". meterCodes is added only when a meter list was given.
        paramsMap.put("isService", "1");
        if (!StringUtils.isEmpty(meterList)) {
            paramsMap.put("meterCodes", meterList);
        }
        new NetRequest<GetMeterDeliveryListBean>(getActivity(), ApiUrls.devCrmUrl, "meterDisplay/getMeterDeliveryList", paramsMap, GetMeterDeliveryListBean.class, UserPreferences.postMethod, 1) {

            @Override
            public void onSuccess(GetMeterDeliveryListBean getMeterDeliveryListBean) {
                // A null bean or null data leaves the current list untouched. onFinish still runs.
                if (getMeterDeliveryListBean != null) {
                    List<GetMeterDeliveryListBean.MeterDisplay> fees_list = getMeterDeliveryListBean.data;
                    if (fees_list != null) {
                        if (!fees_list.isEmpty()) {
                            // The address comes from the first meter only.
                            addressText.setText(fees_list.get(0).address);
                        }
                        meterDisplays.clear();
                        meterDisplays.addAll(fees_list);
                        if (1 == type) {
                            // Photo merging runs after the list is refilled, so it works on the
                            // meters just returned.
                            addPhotoInfo();
                        }
                        // fees_list and meterDisplays have the same size here because the list was
                        // just refilled from it. Every meter loses its earlier photo URLs and is
                        // reset to state "1", so a new entry needs new photos.
                        for (int i = 0; i < meterDisplays.size(); i++) {
                            GetMeterDeliveryListBean.MeterDisplay meterDisplay = fees_list.get(i);
                            if (!StringUtils.isEmpty(meterDisplay.displayBalancePic)) {
                                meterDisplay.displayBalancePic = "";
                            }
                            if (!StringUtils.isEmpty(meterDisplay.displayNumPic)) {
                                meterDisplay.displayNumPic = "";
                            }
                            meterDisplay.meterState = "1";
                            meterDisplay.meterStateName = "正常";
                        }
                        // Setting the same adapter again makes the ListView redraw with the new
                        // contents.
                        listView.setAdapter(adapter);
                    }
                }
                onFinish();
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
                onFinish();
            }
        }.commonRequest();
    }

    // Shows the list header and footer only while there are meters to display
    private void onFinish() {
        // Removing before adding keeps a single header and footer. Without it, two successful
        // searches would stack two headers. The footer holds the submit button, so an empty list
        // offers no submit.
        if (meterDisplays.size() > 0) {
            listView.removeHeaderView(headerView);
            listView.removeFooterView(footerView);
            listView.addHeaderView(headerView);
            listView.addFooterView(footerView);
        } else {
            listView.removeHeaderView(headerView);
            listView.removeFooterView(footerView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before onActivityCreated calls findView, which depends on
        // houseSourceCode.
        rootView = inflater.inflate(R.layout.f_add_bill_periodic, null);
        if (getArguments() != null) {
            houseSourceCode = getArguments().getString("houseSourceCode");
            LogUtils.e("houseSourceCode", "---" + houseSourceCode);
            type = getArguments().getInt("type", 0);
            // Unchecked cast of the serialized list. A missing key leaves photoList null.
            photoList = (ArrayList) getArguments().getSerializable("photoList");
            meterList = getArguments().getString("meterList");
        }
        LogUtils.e("houseSourceCode", "---");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("=======onResume======", refreshTag);
        // An empty tag only closes a popup that is still showing. A tag set through
        // setMeterDeliveryLists redraws the list, so meter changes made while the fragment was
        // paused appear.
        if (StringUtils.isEmpty(refreshTag)) {
            if (adapter != null && adapter.getmPopWindow() != null && adapter.getmPopWindow().isShowing()) {
                adapter.getmPopWindow().dismiss();
            }
        } else if (adapter != null) {
            LogUtils.i("====onResume===========", "adapter");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void fillData() {
    }

    /**
     * Clears only the address. The meter list and the input field keep their contents.
     */
    public void resetStatus() {
        addressText.setText("");
    }

    @Override
    protected void findView() {
        // The header and footer are inflated first, because the submit button is looked up inside
        // the footer.
        listView = (ListView) rootView.findViewById(R.id.l_meter_user);
        headerView = View.inflate(getActivity(), R.layout.header_electric_list_house_search, null);
        footerView = View.inflate(getActivity(), R.layout.footer_to_add_meter, null);
        houseSourceInput = (EditText) rootView.findViewById(R.id.inputCode);
        houseSourceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Keeps the soft keyboard shown while the field has focus and hidden otherwise. No
                // activity means no window, so nothing is done then.
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (getActivity() != null) {
                    if (hasFocus) {
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    } else {
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }
        });
        addressText = (TextView) rootView.findViewById(R.id.addressText);
        submitButton = (Button) footerView.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                saveAndSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A known code locks the field and searches at once. Otherwise the search waits for the
        // keyboard's search action.
        if (!StringUtils.isEmpty(houseSourceCode)) {
            houseSourceInput.setEnabled(false);
            houseSourceInput.setText(houseSourceCode);
            searchEnterDisplayData();
        } else {
            houseSourceInput.setEnabled(true);
            imeSearchAction();
        }
        // The adapter is built last. The search's success callback sets this adapter on the list.
        listVieAction();
    }

    private void saveAndSubmit() {
        // Every submit goes through the checks first. Calculation, upload and submit only follow
        // if they all pass.
        checkParams();
    }

    private void uploadPicAndSubmit() {
        // Photos are uploaded off the main thread. The loading dialog is closed by uploadPic on
        // failure, or later by the submit callbacks.
        new AsyncTask<Void, Integer, String>() {

            @Override
            protected void onPreExecute() {
                // The loading dialog is shown only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    LoadingDialogFragment.showDialog(getActivity());
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                return uploadPic();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Runs on the main thread with uploadPic's status, which decides whether the
                // submit request is sent.
                createMeterDelivery(s);
            }
        }.execute(new Void[0]);
    }

    private void createMeterDelivery(String result) {
        // "3" without a meter list, "13" with one.
        String meterType = StringUtils.isEmpty(meterList) ? "3" : "13";
        HashMap<String, String> paramsMap = new HashMap<>();
        // The house code comes from the input field's text, which findView fills from the argument
        // when one is given.
        if (StringUtils.isEmpty(houseSourceInput.getText().toString())) {
            ToastUtils2.showToast("房源编号不能为空!");
        } else {
            paramsMap.put("houseSourceCode", houseSourceInput.getText().toString());
        }
        List<OrderModelList> orderModels = new ArrayList<>();
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            // Any value other than 1 becomes 0, so 2 becomes 0. The change is made on the meter
            // itself.
            if (meterDisplay.isAdvancePay != 1) {
                meterDisplay.isAdvancePay = 0;
            }
            // The photo URLs were filled in by uploadPic. The previous reading and balance are
            // sent next to the current ones.
            OrderModelList orderModel = new OrderModelList(meterDisplay.unitPrice, meterType, meterDisplay.meterCode,
                    meterDisplay.meterState, meterDisplay.displayNum, meterDisplay.thisDisplayNum, meterDisplay.displayBalance,
                    meterDisplay.thisDisplayBalance, UserPreferences.agentName,
                    UserPreferences.getUser_account(), meterDisplay.displayNumPic, meterDisplay.displayBalancePic,
                    meterDisplay.userNum, meterDisplay.isZZ, meterDisplay.nextDisplayNum, meterDisplay.nextBalance, meterDisplay.displayNumPic2,
                    meterDisplay.displayNumPicRemarks, meterDisplay.displayNumPicSource, meterDisplay.displayBalancePicSource,
                    meterDisplay.displayNumPic2Source);
            // The old meter end reading is sent only for state "3".
            if ("3".equals(meterDisplay.meterState)) {
                orderModel.oldMeterNum = meterDisplay.oldDisplayNum;
            }
            orderModels.add(orderModel);
        }
        // The order list is sent as one JSON string in a form field.
        paramsMap.put("orderModelList", new Gson().toJson(orderModels));
        // && binds tighter than ||, so this reads as (non-empty and not "failure") or "flag".
        // "success" sends, "flag" sends, and "failure" sends nothing, since uploadPic has already
        // closed the loading dialog and shown the error.
        if (!StringUtils.isEmpty(result) && !result.equals("failure") || result.equals("flag")) {
            new NetRequest<BaseJson>(getActivity(), ApiUrls.devCrmUrl, "meterDisplay/createMeterDelivery", paramsMap, BaseJson.class, UserPreferences.postMethod, 1) {

                @Override
                public void onSuccess(BaseJson json) {
                    // Only error code 0 is handled. It clears the meters, the address and the
                    // input, then hides the header and footer. The activity closes only when it
                    // was opened with a fixed house code.
                    if (json.error_code == 0) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("添加示数交割单成功!");
                        meterDisplays.clear();
                        addressText.setText("");
                        houseSourceInput.setText("");
                        onFinish();
                        if (!StringUtils.isEmpty(houseSourceCode) && getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }

                @Override
                public void onError(BaseJson baseJson, VolleyError error) {
                    // The loading dialog is always closed on error. A message is shown only when
                    // the server returned one.
                    LoadingDialogFragment.myDismiss();
                    if (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)) {
                        ToastUtils2.showToast(baseJson.error_message);
                    }
                }
            }.commonRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the tag means a later onResume only dismisses the popup.
        refreshTag = "";
        if (meterDisplays != null) {
            // meterDisplays holds the same meter objects that were passed to
            // setMeterDeliveryLists. Wiping paths, URLs and bitmaps here therefore also clears
            // them for whoever passed those objects.
            Iterator<GetMeterDeliveryListBean.MeterDisplay> it = meterDisplays.iterator();
            while (it.hasNext()) {
                GetMeterDeliveryListBean.MeterDisplay meterDisplay = it.next();
                meterDisplay.displayNumPicFilePath = "";
                meterDisplay.displayNumPic = "";
                meterDisplay.displayNumPicBitmap = null;
                meterDisplay.displayNumPicFilePath2 = "";
                meterDisplay.displayNumPic2 = "";
                meterDisplay.displayNumPicBitmap2 = null;
                meterDisplay.displayBalancePicBitmap = null;
                meterDisplay.displayBalancePic = "";
                meterDisplay.balancePicFilePath = "";
            }
        }
        // Dismissed and dropped so the dialog does not outlive the fragment.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
