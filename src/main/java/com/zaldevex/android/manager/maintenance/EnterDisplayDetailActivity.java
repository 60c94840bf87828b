/*
 * Lets staff enter, view or modify meter readings for one housing source, as a list of meter rows
 * with a header and an optional submit footer. The intent extra "type" selects the mode: "0" adds
 * readings, "1" only shows details and "2" modifies an existing delivery record. Rows are loaded
 * from the getMeterDeliveryList endpoint into meterDisplays, which the adapter, the photo
 * callbacks, validation and submission all share. Submitting checks every row, requests a
 * server-side trial bill calculation, optionally confirms it in a dialog, uploads local photos on
 * a background task and then posts a create or modify request.
 */
package com.zaldevex.android.manager.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculationBean;
import com.zaldevex.android.manager.bean.CalculationResultBean;
import com.zaldevex.android.manager.bean.DeliveryTrailCals;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.bean.ModMeterList;
import com.zaldevex.android.manager.bean.OrderModelList;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.AlertDialogUtils;
import com.zaldevex.android.manager.utils.CityValidator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 录入交割单详情
 */
public class EnterDisplayDetailActivity extends BaseActivity implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Set from the intent in every mode; sent when loading rows and shown in the header field,
     * whose text is what a create request sends.
     */
    private String houseSourceCode;
    /**
     * Delivery record code read from the intent in modes "1" and "2" and sent as
     * meterDeliveryCode; it stays null in mode "0".
     */
    private String meterDeliveryCode;
    private TextView titleView;
    private LinearLayout resultLayout;
    private Context context15;
    private Button submitButton;
    // 类型   0添加示数交割单   1详细    2修改
    private String type;
    private EditText houseSourceEdit;
    private View headerView, footerView, emptyView;
    private LayoutInflater inflater;

    private ListView listView;
    private EnterDisplayDetailAdapter adapter;
    /**
     * Set to true in onCreate and to false in onDestroy.
     */
    private volatile boolean active;
    /**
     * One entry per meter row; the adapter renders it, photo results are written into the entry at
     * the adapter's current position, and checkParams, calculationMoney, uploadPic and
     * createMeterDelivery all walk it in this order.
     */
    private ArrayList<GetMeterDeliveryListBean.MeterDisplay> meterDisplays = new ArrayList<>();
    /**
     * Which photo slot a picked image fills (1 balance, 2 reading, 3 second reading), read from
     * the adapter on each activity result.
     */
    private int cameraType;

    /**
     * Trial-calculation dialog, rebuilt on every showCalculationDialog call.
     */
    private CommonEditDialog calculationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity itself, kept so later code can pass a Context or cast it to Activity for
        // dialogs.
        context15 = this;
        setContentView(R.layout.activity_enterdisplay_detail);
        active = true;
        // Must be read before initTitle and findView, because both choose titles, the footer and
        // button visibility from it.
        type = getIntent().getStringExtra("type");
        LogUtils.i("=======EnterDisplayDetailActivity===type====", type);
        // Mode "0" reads only houseSourceCode; every other value, including null, reads both
        // codes.
        if ("2".equals(type)) {
            houseSourceCode = getIntent().getStringExtra("houseSourceCode");
            meterDeliveryCode = getIntent().getStringExtra("meterDeliveryCode");
        } else if ("0".equals(type)) {
            houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        } else {
            houseSourceCode = getIntent().getStringExtra("houseSourceCode");
            meterDeliveryCode = getIntent().getStringExtra("meterDeliveryCode");
        }
        // Order matters: findView creates the adapter through listViewAction, and the success
        // callback of searchEnterDisplayData calls adapter.notifyDataSetChanged.
        initTitle();
        findView();
        searchEnterDisplayData();
        // Registers onGlobalFocusChanged so that any EditText gaining focus gets its cursor moved
        // to the end.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTitle() {
        (findViewById(R.id.back_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title bar's plus button is not used on this screen.
        findViewById(R.id.plus).setVisibility(View.GONE);
        TextView tv = (TextView) findViewById(R.id.tv_title);
        // Modes "0" and "2" share the entry title; an unknown type leaves the layout's default
        // title.
        if ("0".equals(type) || "2".equals(type)) {
            tv.setText("录入示数");
        } else if ("1".equals(type)) {
            tv.setText("交割单详情");
        }
    }

    /**
     * 初始化当前页面
     */
    protected void findView() {
        listView = findViewById(R.id.list_view);

        inflater = LayoutInflater.from(context15);
        headerView = inflater.inflate(R.layout.layout_enterdisplay_headerview, null);
        footerView = inflater.inflate(R.layout.layout_enterdisplay_footerview, null);

        // The header holds the house-source field, address title and result block, so it is added
        // in every mode and before setAdapter in listViewAction.
        listView.addHeaderView(headerView);
        // Only the editable modes get the submit footer. In other modes the footer is still
        // inflated, because submitButton is looked up in it.
        if ("0".equals(type) || "2".equals(type)) {
            listView.addFooterView(footerView);
        }
        houseSourceEdit = (EditText) headerView.findViewById(R.id.houseSource_edittxt);
        emptyView = headerView.findViewById(R.id.empty_layout);
        titleView = (TextView) headerView.findViewById(R.id.title_tv);
        resultLayout = (LinearLayout) headerView.findViewById(R.id.result_layout);
        submitButton = (Button) footerView.findViewById(R.id.enter_button);
        // The house-source field is read-only in every mode; only the submit button visibility
        // differs.
        if ("0".equals(type) || "2".equals(type)) {
            houseSourceEdit.setFocusable(false);
        } else {
            houseSourceEdit.setFocusable(false);
            submitButton.setVisibility(View.GONE);
        }

        // Any touch on the list closes the adapter's popup if one is showing.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != adapter) {
                    PopupWindow popupWindow = adapter.getmPopWindow();
                    if (null != popupWindow) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                }

                // Returning false leaves the touch unconsumed, so the list still scrolls and rows
                // still get clicks.
                return false;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkParams();
            }
        });
        listViewAction();
    }

    /**
     * Checks every row before starting the trial calculation; the first row that fails shows a
     * message and stops the whole submit.
     */
    private void checkParams() {
        // With no rows loaded, the submit button does nothing.
        if(meterDisplays.size()<=0)
            return;
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            // Previous reading and previous balance are required for every row.
            if (StringUtils.isEmpty(meterDisplay.beforeBalance) || StringUtils.isEmpty(meterDisplay.beforeNum)){
                ToastUtils2.showToast("请填写示数和余额");
                return;
            }

            // Photos are demanded only when both current values are present and at least one of
            // the four values is nonzero.
            if (getIfCannotUploadPics(meterDisplay.beforeBalance, meterDisplay.beforeNum, meterDisplay.displayBalance,
                    meterDisplay.displayNum)) {

                // Prepaid meters (isAdvancePay 1) need a reading photo when beforeNum is nonzero
                // and a balance photo when beforeBalance is nonzero. A photo counts if either a
                // local file path or an uploaded URL is set.
                if (meterDisplay.isAdvancePay == 1) {
                    if ((StringUtils.isEmpty(meterDisplay.displayNumPicFilePath) && StringUtils.isEmpty(meterDisplay.displayNumPic))
                            && Float.valueOf(meterDisplay.beforeNum) != 0) {
                        Toast.makeText(this, "请上传示数照片", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if ((StringUtils.isEmpty(meterDisplay.balancePicFilePath) && StringUtils.isEmpty(meterDisplay.displayBalancePic))
                            && Float.valueOf(meterDisplay.beforeBalance) != 0) {
                        Toast.makeText(this, "请上传余额照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Meters that are not prepaid only need the reading photo, and only when
                    // beforeNum is nonzero.
                    if ((StringUtils.isEmpty(meterDisplay.displayNumPicFilePath) && StringUtils.isEmpty(meterDisplay.displayNumPic))
                            && Float.valueOf(meterDisplay.beforeNum) != 0) {
                        Toast.makeText(this, "请上传示数照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            // validInput shows its own dialog when it rejects a row.
            if (!this.validInput(meterDisplay)) {
                return;
            }
        }
        // Reached only when every row has passed.
        calculationMoney();
    }


    /**
     * Builds a trial bill request with the user's city code and one DeliveryTrailCals per row, in
     * list order, and posts it to the gateway. The reply decides whether to submit at once, ask
     * for confirmation or stop with a toast.
     */
    private void calculationMoney() {
        CalculationBean bean = new CalculationBean();
        CalculationBean.Data data = new CalculationBean.Data();
        data.setCityCode(UserPreferences.getCityCode());
        List<DeliveryTrailCals> deliveryTrailCals = new ArrayList<>();
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            DeliveryTrailCals tmp = new DeliveryTrailCals();
            tmp.setBeforeBalance(meterDisplay.beforeBalance);
            tmp.setBeforeNum(meterDisplay.beforeNum);
            // The trial uses the values just entered (thisDisplayBalance and thisDisplayNum), not
            // the stored displayBalance and displayNum.
            tmp.setDisplayBalance(meterDisplay.thisDisplayBalance);
            tmp.setDisplayNum(meterDisplay.thisDisplayNum);
            // Both flags are ints on the row but are sent as strings.
            tmp.setIsAdvancePay(String.valueOf(meterDisplay.isAdvancePay));
            tmp.setIsZZ(String.valueOf(meterDisplay.isZZ));
            tmp.setMeterCode(meterDisplay.meterCode);
            tmp.setMeterName(meterDisplay.meterName);
            tmp.setMeterState(meterDisplay.meterState);
            tmp.setOldMeterDisplay(meterDisplay.oldDisplayNum);
            tmp.setUseUnitPrice(meterDisplay.unitPrice);
            deliveryTrailCals.add(tmp);
        }
        data.setDeliveryTrailCals(deliveryTrailCals);
        bean.setData(data);
        // Round-trips the bean through a fastjson string to get the JSONObject that
        // requestGateWayService expects.
        JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(JSONObject.toJSONString(bean));
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "propApi/meterDisplay/try/calculation", object, new LocalCallback<List<CalculationResultBean>>() {
            @Override
            public void onResult(List<CalculationResultBean> list) {
                super.onResult(list);
                // No trial amounts means there is nothing to confirm, so photos are uploaded and
                // the form submitted straight away.
                if (list == null || list.size() == 0) {
                    uploadPicAndSubmit();
                } else {
                    // Builds one line per meter, for example a meter "Water" with amount 12.5 and
                    // tip "ok" gives "Water：12.5元  ok" followed by a newline.
                    String res = "";
                    for (CalculationResultBean bean : list) {
                        res += (bean.getMeterName() + "：" + bean.getTrailAmount() + "元  " + bean.getOtherTip() + "\n");
                    }
                    showCalculationDialog(res);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                // The failure message "CityIsNoNeed" means the city needs no trial calculation, so
                // submission goes ahead; any other failure is shown and stops the submit.
                if (!"CityIsNoNeed".equals(s)) {
                    ToastUtils2.showToast(s);
                } else {
                    uploadPicAndSubmit();
                }
            }
        });
    }

    /**
     * Shows the trial amounts with the standard notice text, where the cancel-side label is "确定"
     * (OK) and the confirm-side label is "再看看" (look again).
     */
    private void showCalculationDialog(String res) {
        calculationDialog = CommonEditDialog.newBuilder(this)
                .setTitle("温馨提示!")
                .setContent("亲爱的管家，根据您录入的交割示数，试算出账单金额如下：\n" +
                        res + "若交割示数录入无误，但账单金额不正确，请在提交交割之后，及时去CRM系统修改账单金额；若存在预付费表余额为负数，请核实是否为当前在住客户产生，若不是，请提交交割后，及时去CRM修改账单金额")
                .setCancelText("确定")
                .setConfirmText("再看看")
                .setCancelTextColor(ContextCompat.getColor(this, R.color.gray6))
                .setOnConfirmClickListener((View v, boolean isConfirm) -> {
                    // Upload and submit start only when the callback reports isConfirm false; the
                    // "look again" side leaves the form as it is.
                    if (!isConfirm) {
                        uploadPicAndSubmit();
                    }
                }).build();
        calculationDialog.show();
    }


    /**
     * Runs uploadPic off the main thread while a loading dialog is shown, then passes its status
     * string to createMeterDelivery on the main thread.
     */
    private void uploadPicAndSubmit() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                LoadingDialogFragment.showDialog(EnterDisplayDetailActivity.this);
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(Void... params) {

                // Returns "flag" when no row had a local photo, "failure" or the server status on
                // an upload error, or the last server status after all uploads.
                return uploadPic();

            }

            /**
             * 上传照片处理结果
             *
             * @param result
             */
            @Override
            protected void onPostExecute(String result) {
                // Always called, even after an upload failure; createMeterDelivery decides from
                // the status string whether to post.
                createMeterDelivery(result);
                super.onPostExecute(result);


            }

        }.execute();
    }

    /**
     * Sentinel returned by uploadPic when no row has a local photo path. uploadPic resets it to
     * "flag" at the start of each submit, so an earlier server status does not carry over.
     */
    private String uploadStatus = "flag";

    /**
     * 上传照片
     *
     * @return
     */
    private String uploadPic() {
        // For every row, uploads the balance photo, then the second reading photo, then the
        // reading photo, stopping at the first failure. A successful upload stores the returned
        // URL on the row and clears the local path, so a later retry skips photos that were
        // already uploaded.
        uploadStatus = "flag";
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            // Only rows with a local file from startPhotoZoom are uploaded; rows that already have
            // a server URL keep it.
            if (meterDisplay.balancePicFilePath != null && !StringUtils.isEmpty(meterDisplay.balancePicFilePath)) {
                byte[] buffer = FileUtils2.getBytes(meterDisplay.balancePicFilePath);
                // The name sent is the path from its last slash on, slash included, for example
                // "/cache/1700.jpg" gives "/1700.jpg".
                String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, buffer, meterDisplay.balancePicFilePath.substring(meterDisplay.balancePicFilePath.lastIndexOf("/")));
                LogUtils.e("/////////////////////////////", res);
                if (StringUtils.isEmpty(res)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                }
                org.json.JSONObject data;
                try {
                    org.json.JSONObject jb = new org.json.JSONObject(res);
                    // Overwrites the shared status on every upload, so the returned value reflects
                    // the last photo sent.
                    uploadStatus = jb.getString("status");
                    if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return uploadStatus;
                    }
                    data = jb.getJSONObject("data");
                    // The balance photo URL goes into displayBalancePic, the field
                    // createMeterDelivery and checkParams read.
                    meterDisplay.displayBalancePic = data.getString("url");
                    meterDisplay.balancePicFilePath = "";
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
            }                     //示数图片入CRM
            // The second reading photo goes through the same upload steps as the balance photo.
            if (meterDisplay.displayNumPicFilePath2 != null && !StringUtils.isEmpty(meterDisplay.displayNumPicFilePath2)) {
                byte[] buffer = FileUtils2.getBytes(meterDisplay.displayNumPicFilePath2);
                String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, buffer, meterDisplay.displayNumPicFilePath2.substring(meterDisplay.displayNumPicFilePath2.lastIndexOf("/")));
                LogUtils.e("???????????????????????????", res);
                if (StringUtils.isEmpty(res)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                }
                org.json.JSONObject data;
                try {
                    org.json.JSONObject jb = new org.json.JSONObject(res);
                    uploadStatus = jb.getString("status");
                    if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return uploadStatus;
                    }
                    data = jb.getJSONObject("data");
                    meterDisplay.displayNumPic2 = data.getString("url");
                    meterDisplay.displayNumPicFilePath2 = "";
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
            }


            // The main reading photo goes through the same steps; its URL is stored in
            // displayNumPic.
            if (meterDisplay.displayNumPicFilePath != null && !StringUtils.isEmpty(meterDisplay.displayNumPicFilePath)) {
                byte[] buffer = FileUtils2.getBytes(meterDisplay.displayNumPicFilePath);
                String res = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, buffer, meterDisplay.displayNumPicFilePath.substring(meterDisplay.displayNumPicFilePath.lastIndexOf("/")));
                LogUtils.e("???????????????????????????", res);
                if (StringUtils.isEmpty(res)) {
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                }
                org.json.JSONObject data;
                try {
                    org.json.JSONObject jb = new org.json.JSONObject(res);
                    uploadStatus = jb.getString("status");
                    if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return uploadStatus;
                    }
                    data = jb.getJSONObject("data");
                    meterDisplay.displayNumPic = data.getString("url");
                    meterDisplay.displayNumPicFilePath = "";
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogFragment.myDismiss();
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return "failure";
                }
            }
        }
        // If no row had a local photo path this is still "flag".
        return uploadStatus;
    }

    /**
     * 创建交割单
     *
     * @param result
     */
    private void createMeterDelivery(String result) {
        // Builds the request for the current mode from meterDisplays and posts it only when the
        // upload status allows. Mode "0" calls createMeterDelivery with house code and
        // OrderModelList rows, mode "2" calls modMeterDelivery with the delivery code, operator
        // and ModMeterList rows, and other modes post nothing.
        HashMap<String, String> map = new HashMap<String, String>();
        final List<OrderModelList> list = new ArrayList<OrderModelList>();
        List<ModMeterList> modList = new ArrayList<ModMeterList>();
        list.clear();
        modList.clear();
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            // Normalizes the prepaid flag so every value other than 1 is sent as 0.
            if (meterDisplay.isAdvancePay != 1) {
                meterDisplay.isAdvancePay = 0;
            }
            // The fixed "3" and the operator name and account are passed into each added row as
            // they stand.
            if ("0".equals(type)) {
                list.add(new OrderModelList(meterDisplay.unitPrice, "3", meterDisplay.meterCode,
                        meterDisplay.meterState, meterDisplay.displayNum, meterDisplay.thisDisplayNum,
                        meterDisplay.balance, meterDisplay.thisDisplayBalance, UserPreferences.agentName,
                        UserPreferences.getUser_account(), meterDisplay.displayNumPic, meterDisplay.displayBalancePic, meterDisplay.userNum,
                        meterDisplay.displayNumPic2, meterDisplay.displayNumPicRemarks));
            }
            // Modification rows carry only the current values, photo URLs and remarks, plus
            // oldMeterNum set separately.
            if ("2".equals(type)) {
                ModMeterList modMeterList = new ModMeterList(meterDisplay.meterCode,
                        meterDisplay.meterState, meterDisplay.thisDisplayNum, meterDisplay.thisDisplayBalance, meterDisplay.displayBalancePic, meterDisplay.displayNumPic, meterDisplay.displayNumPic2, meterDisplay.displayNumPicRemarks);
                // Set after construction; this field is not a constructor argument.
                modMeterList.oldMeterNum = meterDisplay.oldMeterNum;
                modList.add(modMeterList);
            }
        }

        String ss = null;
        Gson gson = new Gson();
        // For modification, houseSourceCode is left out and the delivery code and operator fields
        // are sent instead.
        if ("2".equals(type)) {
            map.put("meterDeliveryCode", meterDeliveryCode);
            map.put("operatorId", UserPreferences.getUser_account());
            map.put("operator", UserPreferences.agentName);
            ss = gson.toJson(modList);
        } else {
            // An empty house-source field only shows a toast; the map then has no houseSourceCode.
            if (StringUtils.isEmpty(houseSourceEdit.getText().toString())) {
                ToastUtils2.showToast("房源编号不能为空!");
            } else {
                map.put("houseSourceCode", houseSourceEdit.getText().toString());
            }
            ss = gson.toJson(list);
        }
        // The row list is sent as one JSON string under a single key, not as nested form fields.
        map.put("orderModelList", ss);
        // Posts when the status is non-empty and not "failure", or is "flag" because nothing
        // needed uploading.
        if ((!StringUtils.isEmpty(result) && !result.equals("failure")) || result.equals("flag")) {
            // On success with error_code 0 the loading dialog is dismissed and the screen closes.
            if ("0".equals(type)) {
                (new NetRequest<BaseJson>(EnterDisplayDetailActivity.this, ApiUrls.propUrl, "meterDisplay/createMeterDelivery", map, BaseJson.class, UserPreferences.postMethod, 1) {

                    @Override
                    public void onSuccess(BaseJson result) {
                        if (result.error_code == 0) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("添加示数交割单成功!");
                            EnterDisplayDetailActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(BaseJson errObj, VolleyError error) {
                        LoadingDialogFragment.myDismiss();
                        if (errObj != null && !StringUtils.isEmpty(errObj.error_message)) {
                            ToastUtils2.showToast(errObj.error_message);
                        }
                    }
                }).commonRequest();
            }
            // Same handling as creation, for the modify endpoint.
            if ("2".equals(type)) {

                (new NetRequest<BaseJson>(EnterDisplayDetailActivity.this, ApiUrls.propUrl, "meterDisplay/modMeterDelivery", map, BaseJson.class, UserPreferences.postMethod, 1) {

                    @Override
                    public void onSuccess(BaseJson result) {
                        if (result.error_code == 0) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("修改示数交割单成功!");
                            EnterDisplayDetailActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(BaseJson errObj, VolleyError error) {
                        LoadingDialogFragment.myDismiss();
                        if (errObj != null && !StringUtils.isEmpty(errObj.error_message)) {
                            ToastUtils2.showToast(errObj.error_message);
                        }
                    }
                }).commonRequest();
            }
        }
    }


    /**
     * Rejects a row only for meters in state "3" that are not prepaid (isAdvancePay 0), in a city
     * CityValidator accepts, whose old reading is below the previous reading. For example
     * oldDisplayNum "120" and beforeNum "150" shows the dialog naming the meter and returns false;
     * a null row also returns false, and everything else returns true.
     */
    private boolean validInput(GetMeterDeliveryListBean.MeterDisplay fees) {
        if (fees == null) {
            return false;
        }
        if ("3".equals(fees.meterState)) {
            if (fees.isAdvancePay == 0) {
                if (CityValidator.isValidCity()) {
                    double oldDisplayNum = 0;
                    double beforeNum = 0;

                    // A missing or non-numeric value is logged and treated as 0.
                    try {
                        oldDisplayNum = Double.valueOf(fees.oldDisplayNum);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    try {
                        beforeNum = Double.valueOf(fees.beforeNum);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    // Equal values pass; only a strictly smaller old reading blocks the submit.
                    if (oldDisplayNum < beforeNum) {
                        String msg = fees.meterName + "管家上次录入示数有误，请先去录入周期性交割单";
                        AlertDialogUtils.newBuilder((Activity) context15)
                                .setContent(msg)
                                .onlyConfirmButton()
                                .build().show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 初始化列表适配器
     */
    private void listViewAction() {
        adapter = new EnterDisplayDetailAdapter(this, meterDisplays, R.layout.layout_enterdisplay_listview_item);
        // The adapter gets the same mode string so it can switch its rows between editable and
        // read-only.
        adapter.setType(type);
        listView.setAdapter(adapter);
    }

    /**
     * Returns the row view for data position pos, counting headers in the list's own positions.
     * With first visible 3, one header and 5 visible children, pos 4 gives index 5, which lies in
     * 3 to 7 and returns getChildAt(2).
     */
    public View getViewByPosition(int pos) {

        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int headViewsCount = listView.getHeaderViewsCount();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount();

        final int childIndex = pos
                + headViewsCount;
        if (childIndex >= firstListItemPosition && childIndex < lastListItemPosition) {
            return listView.getChildAt(childIndex - firstListItemPosition);
        } else {
            // For a row that is not on screen, a fresh view is built by the adapter instead of
            // reusing an attached child.
            return listView.getAdapter().getView(childIndex, null, listView);
        }

    }

    /**
     * Loads the meter rows for the mode: modes "1" and "2" send both codes, mode "0" only the
     * house code, and any other value sends an empty map.
     */
    private void searchEnterDisplayData() {
        HashMap<String, String> map = new HashMap<String, String>();

        if ("1".equals(type)) {
            map.put("houseSourceCode", houseSourceCode);
            map.put("meterDeliveryCode", meterDeliveryCode);
        } else if ("0".equals(type)) {
            map.put("houseSourceCode", houseSourceCode);
        } else if ("2".equals(type)) {
            map.put("houseSourceCode", houseSourceCode);
            map.put("meterDeliveryCode", meterDeliveryCode);
        }
        NetRequest request = new NetRequest<GetMeterDeliveryListBean>(this, ApiUrls.propUrl, "meterDisplay/getMeterDeliveryList", map, GetMeterDeliveryListBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(GetMeterDeliveryListBean result) {
                if (result != null && result.data != null) {

                    listView.setVisibility(View.VISIBLE);
                    // Shows the intent's house code in the header; creation later reads it back
                    // from this field.
                    houseSourceEdit.setText(houseSourceCode);
                    // Reads the address from the first entry when the response carries at least
                    // one row.
                    if (!result.data.isEmpty()) {
                        titleView.setText(result.data.get(0).address);
                    }
                    // Refills the list in place rather than replacing it, since this list object
                    // was handed to the adapter's constructor.
                    meterDisplays.clear();
                    meterDisplays.addAll(result.data);
                    resultLayout.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson errObj, VolleyError error) {
                super.onError(errObj, error);
                // On failure the whole list, header included, is hidden.
                listView.setVisibility(View.GONE);
            }
        };

        request.commonRequest();

    }

    /**
     * Turns camera, picker and preview results into row photo changes. Camera request codes 31, 32
     * and 33 map to slots 1, 2 and 3 using the fixed temp file, picker request 1110 (result OK or
     * 2020) uses the first image's path in the adapter's slot, and request 3 with result 3 clears
     * a photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageBean> images2;
        // Read before any branch, so every result uses the slot the adapter last recorded.
        cameraType = adapter.getCamera_type();
        if (requestCode == 31 && resultCode == RESULT_OK) {
            startPhotoZoom(1, null);
        }
        if (requestCode == 32 && resultCode == RESULT_OK) {
            startPhotoZoom(2, null);
        }
        if (requestCode == 33 && resultCode == RESULT_OK) {
            startPhotoZoom(3, null);
        }
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            // Only the first picked image is used.
            images2 = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            startPhotoZoom(cameraType, images2.get(0).path);
        }
        if (requestCode == 1110 && resultCode == 2020) {
            images2 = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            startPhotoZoom(cameraType, images2.get(0).path);
        }

        // The bundle gives the row position and which photo to retake: type 2 clears the reading
        // photo, any other value clears the balance photo.
        if (requestCode == 3 && resultCode == 3) {
            Bundle bundle = data.getExtras();
            int takeAgain = bundle.getInt("type");
            int pos = bundle.getInt("POSITION");
            GetMeterDeliveryListBean.MeterDisplay md = meterDisplays.get(pos);
            // Clears the bitmap, local path and server URL together, so checkParams sees no photo
            // and uploadPic uploads nothing for that slot.
            if (2 == takeAgain) {
                md.displayNumPicBitmap = null;
                md.displayNumPicFilePath = "";
                md.displayNumPic = "";
            } else {
                md.displayBalancePicBitmap = null;
                md.balancePicFilePath = "";
                md.displayBalancePic = "";
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理图片,并展示
     *
     * @param camera_type
     * @param imageFile
     */
    public void startPhotoZoom(int camera_type, String imageFile) {
        // With no path given, decodes the camera's temp file on external storage.
        String filePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        if (imageFile == null || StringUtils.isEmpty(imageFile)) {
        } else {
            filePath = imageFile;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image bounds so the sample size can be picked before any
        // pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The sample size comes from the bounds and a requested 600 by 800 size, so the second
        // decode loads a reduced bitmap.
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);// 计算inSampleSize值
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        // Each photo is written as a new JPEG in the app cache, named by the current time in
        // milliseconds; that path becomes the row's local file for uploadPic.
        File f = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            // The target row is the adapter's current position; any failure here, including
            // writing the file, is only logged and leaves the row unchanged.
            GetMeterDeliveryListBean.MeterDisplay md = meterDisplays.get(adapter.getmPosition());
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);   // 以75的质量压缩为JPEG
            } finally {
                fos.close();
            }
            // Slot 1 is the balance photo, 2 the reading photo, 3 the second reading photo; the
            // bitmap is kept for display and the path for upload.
            if (1 == camera_type) {
                md.balancePicFilePath = f.getAbsolutePath();
                md.displayBalancePicBitmap = bitmap;
                LogUtils.i("==============balancePicFilePath==", md.balancePicFilePath);
            } else if (2 == camera_type) {
                md.displayNumPicFilePath = f.getAbsolutePath();
                md.displayNumPicBitmap = bitmap;
                LogUtils.i("==============displayNumPicFilePath==", md.displayNumPicFilePath);
            } else if (3 == camera_type) {
                md.displayNumPicFilePath2 = f.getAbsolutePath();
                md.displayNumPicBitmap2 = bitmap;
                LogUtils.i("==============displayNumPicFilePath2==", md.displayNumPicFilePath2);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the current balance and current reading are both non-empty and at least
     * one of the four values is nonzero. For example beforeBalance "0", beforeNumber "5", balance
     * "0" and displayNumber "0" gives true; all four "0", or an empty balance, gives false.
     */
    public boolean getIfCannotUploadPics(String beforeBalance, String beforeNumber, String balance,
                                         String displayNumber) {
        if (!StringUtils.isEmpty(balance) && !StringUtils.isEmpty(displayNumber)) {
            // Strings are parsed as floats, so "0.0" and "0" both count as zero.
            if (Float.valueOf(beforeBalance) != 0 || Float.valueOf(beforeNumber)
                    != 0 || Float.valueOf(balance) != 0 || Float.valueOf(displayNumber) != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Called for every focus change in the window; only EditText targets are handled.
        if (newFocus instanceof EditText) {
            EditText v = (EditText) newFocus;
            if (v != null) {
                // Places the cursor after the last character so typing appends to what is already
                // there.
                v.setSelection(v.getText().toString().length());
            }
        }
    }
}
