/*
 * Looks up meter readings for a rental contract and submits an irregular meter-reading handover
 * built from them. A search on the contract code first calls liveBill/existNoBillApply. A positive
 * result shows the server's reminder, and anything else loads the contract's meters into
 * meterDisplays, the list that IrregularDisplayNumAdapter renders. Submitting runs checkParams,
 * then a confirm dialog, then uploadPic on a background thread, which uploads pending local photos
 * and swaps each path for the returned URL. submitMeterDisplay then posts every row to
 * meterDisplay/no_rule_delivery/create. The submit button is disabled while this runs and
 * re-enabled on every exit path.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ExistNoBillApply;
import com.zaldevex.android.manager.bean.GetMeterDeliveryIrrListBean;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.bean.OrderModeIrrlList;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonExplainDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form widgets and the list of meter rows, which the adapter, the network callbacks and
 * setMeterDeliveryLists all share.
 */
public class IrregularBillPeriodicFragment extends BaseFragment {

    public EditText         contractCodeInput;
    public TextView         addressView;
    public TextView         customerNameView;
    public TextView         currentDateView;
    /**
     * Created in setupListView over meterDisplays, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    public IrregularDisplayNumAdapter adapter;
    private LinearLayout meterLayout;
    private NoScrollListview listView;
    private Button submitButton;
    private ScrollView scrollView;
    private View emptyView;
    /**
     * The one list instance the adapter renders; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it.
     */
    private ArrayList<GetMeterDeliveryListBean.MeterDisplay> meterDisplays = new ArrayList<>();
    /**
     * Last status string from a photo upload; "flag" is the value before any upload, and
     * submitMeterDisplay accepts it as success.
     */
    private String uploadStatus = "flag";
    private String lastResultTag;
    /**
     * Set by the contract lookup and required by submitMeterDisplay, which refuses to send when it
     * is empty.
     */
    private String houseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_irregular_display, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, so the getActivity() calls inside findView and
        // setupListView have an activity to use.
        findView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void fillData() {

    }

    /**
     * Hides the meter rows and clears the address only; meterDisplays, the customer name and the
     * contract code keep their values.
     */
    public void resetStatus() {
        this.meterLayout.setVisibility(View.GONE);
        this.addressView.setText("");
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void findView() {

        scrollView = rootView.findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0,0);

        emptyView = rootView.findViewById(R.id.empty_view);

        contractCodeInput = rootView.findViewById(R.id.contract_code_input);
        // Forces the soft keyboard visible while the contract field has focus and hidden once it
        // loses focus.
        contractCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // After the fragment detaches there is no window to change, so the callback does
                // nothing.
                if (getActivity() == null) return;
                if (hasFocus) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                } else {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
        addressView = rootView.findViewById(R.id.address);
        customerNameView = rootView.findViewById(R.id.customer_name);
        currentDateView = rootView.findViewById(R.id.current_date);

        meterLayout = rootView.findViewById(R.id.meter_display_layout);
        listView = (NoScrollListview) rootView.findViewById(R.id.listview);

        submitButton = rootView.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap only validates; the request starts after the user confirms in the dialog
                // that checkParams opens.
                checkParams();

            }
        });

        setupImeSearch();

        // Creates the adapter, which checkParams, submitMeterDisplay and the lookup callback all
        // call later.
        setupListView();
    }

    /**
     * 校验输入的合同号是否存在未出账账单
     */
    private void checkIfExistNoBillApply() {
        HashMap<String, String> map = new HashMap<>();
        // Both guards return before any request, so a missing view or activity makes the search a
        // silent no-op.
        if (contractCodeInput == null) return;
        map.put("rentContractCode", contractCodeInput.getText().toString());
        if (activity == null) return;
        new NetRequest<ExistNoBillApply>(activity, ApiUrls.devCrmUrl,
                "liveBill/existNoBillApply", map, ExistNoBillApply.class,
                UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(ExistNoBillApply obj) {
                // A null body or null data shows nothing and loads nothing, so the form keeps its
                // previous rows.
                if (null != obj && null != obj.data) {
                    // Only exist == 1 blocks the lookup and shows the server's reminder; any other
                    // value goes on to load the meters.
                    if (1 == obj.data.exist) {
                        CommonExplainDialog.newBuilder(activity)
                                .setTitle("温馨提示！")
                                .setContent(obj.data.reminderMsg)
                                .setContentGravity(Gravity.LEFT)
                                .setButtonText("取消")
                                .setCanceledOnTouchOutside(true)
                                .build()
                                .show();
                    } else {
                        searchEnterDisplayData();
                    }
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
            }
        }.commonRequest();
    }

    /**
     * 上传图片并提交示数交割单
     */
    private void uploadPicAndSubmit() {
        // The uploads are blocking HTTP calls, so they run in doInBackground, and onPostExecute
        // passes the result to submitMeterDisplay on the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                if (getActivity() != null) {
                    // The loading dialog stays up until restoreSubmitButton or one of the create
                    // request's callbacks dismisses it.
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
                // s is "failure", the server's status string, or "flag" when no photo was pending.
                submitMeterDisplay(s);
            }
        }.execute();
    }

    /**
     * Builds the create request from the form and every row, then sends it only when the upload
     * result allows it.
     */
    private void submitMeterDisplay(final String uploadResult) {
        HashMap<String, String> map = new HashMap<>();
        // An empty contract code shows a toast and stops the submission.
        // The same holds for houseId below.
        if (StringUtils.isEmpty(contractCodeInput.getText().toString())) {
            ToastUtils2.showToast("出房合同号不能为空!");
            restoreSubmitButton();
            return;
        } else {
            map.put("rentContractCode", contractCodeInput.getText().toString());

        }
        // The same "9" is passed again as the second argument of each OrderModeIrrlList below.
        map.put("sourceCode", "9");
        map.put("operator", UserPreferences.getAgentName());
        map.put("operatorId", UserPreferences.getUser_account());
        if (!StringUtils.isEmpty(houseId)) {
            map.put("houseId", houseId);
        } else {
            ToastUtils2.showToast("房源ID号不能为空!");
            restoreSubmitButton();
            return;
        }
        List<OrderModeIrrlList> orderModelList = new ArrayList<>();
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            // Normalises the flag on the shared bean: 1 stays 1 and any other value becomes 0, so
            // a row with 2 is sent as 0.
            if (meterDisplay.isAdvancePay != 1) {
                meterDisplay.isAdvancePay = 0;
            }
            // expectMoney is parsed as a double and passed through StringUtils.changeY2F before it
            // goes into the order.
            OrderModeIrrlList order = new OrderModeIrrlList(meterDisplay.unitPrice, "9", meterDisplay.meterCode, meterDisplay.meterName, meterDisplay.displayNum,
                    meterDisplay.thisDisplayNum, meterDisplay.displayNumPic, StringUtils.changeY2F(Double.valueOf(meterDisplay.expectMoney)),
                    meterDisplay.displayNumPic2, meterDisplay.displayNumPicRemarks);
            // The constructor takes no bill start date, so it is copied onto each order
            // afterwards.
            order.billStartDate = meterDisplay.billStartDate;
            orderModelList.add(order);
        }
        // The map holds only strings, so the whole row list goes as one JSON string in a single
        // field.
        map.put("orderModelList", new Gson().toJson(orderModelList));
        // && binds tighter than ||, so this means (non-empty and not "failure") or "flag". "flag"
        // and a status such as "success" send the request, while "failure" and an empty status
        // only restore the button.
        if (!StringUtils.isEmpty(uploadResult) && !uploadResult.equals("failure") || uploadResult.equals("flag")) {
            new NetRequest<BaseJson>(getActivity(), ApiUrls.devCrmUrl, "meterDisplay/no_rule_delivery/create", map, BaseJson.class,
                    UserPreferences.postMethod, 1) {
                @Override
                public void onSuccess(BaseJson obj) {
                    // Only error_code 0 clears the form and empties the list; any other code
                    // leaves the fields as they are.
                    if (obj.error_code == 0) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("添加示数交割单成功!");
                        meterLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        // Clearing the shared list and then notifying the adapter empties the list
                        // view without replacing the adapter.
                        meterDisplays.clear();
                        adapter.notifyDataSetChanged();
                        addressView.setText("");
                        customerNameView.setText("");
                        contractCodeInput.setText("");
                        submitButton.setClickable(true);
                        submitButton.setBackgroundResource(R.drawable.login_button_orange_selector);

                    }
                }

                @Override
                public void onError(BaseJson baseJson, VolleyError error) {
                    // Re-enables the button so the user can retry, and shows the server's error
                    // message only when one came back.
                    LoadingDialogFragment.myDismiss();
                    submitButton.setClickable(true);
                    submitButton.setBackgroundResource(R.drawable.login_button_orange_selector);
                    if (null != baseJson && !StringUtils.isEmpty(baseJson.error_message)) {
                        ToastUtils2.showToast(baseJson.error_message);
                    }
                }
            }.commonRequest();
        } else {
            // After a failed upload, rows that did upload already hold their URL and an empty
            // path, so a retry uploads only what is left.
            restoreSubmitButton();
        }
    }

    /**
     * Reverses the state set in the confirm click: it dismisses the loading dialog and makes the
     * button tappable and orange again.
     */
    private void restoreSubmitButton() {
        LoadingDialogFragment.myDismiss();
        submitButton.setClickable(true);
        submitButton.setBackgroundResource(R.drawable.login_button_orange_selector);
    }

    /**
     * Runs on the AsyncTask thread. For each row it uploads up to three local photos in this
     * order: balance photo, second reading photo, reading photo. The first empty response,
     * unparsable reply or failed status stops the loop, and the rows after it are left untouched.
     */
    private String uploadPic() {
        uploadStatus = "flag";
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays) {
            if (meterDisplay.balancePicFilePath != null && !StringUtils.isEmpty(meterDisplay.balancePicFilePath)) {
                byte[] data = FileUtils2.getBytes(meterDisplay.balancePicFilePath);
                // The name keeps its leading slash: "/sdcard/pics/a.jpg" gives "/a.jpg".
                String fileName = meterDisplay.balancePicFilePath.substring(meterDisplay.balancePicFilePath.lastIndexOf("/"));
                String upLoadPicCode = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, fileName);
                LogUtils.e("/////////////////////////////", upLoadPicCode);

                // An empty reply aborts with "failure" before any parsing.
                if (StringUtils.isEmpty(upLoadPicCode)) {
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(upLoadPicCode);
                        // A reply without "status" makes getString throw JSONException, which the
                        // catch below turns into "failure".
                        uploadStatus = jsonObject.getString("status");
                        if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return uploadStatus;
                        } else {
                            JSONObject data2 = jsonObject.getJSONObject("data");
                            // Storing the URL and emptying the path marks this photo as uploaded,
                            // so a later call skips it.
                            meterDisplay.displayBalancePic = data2.getString("url");
                            meterDisplay.balancePicFilePath = "";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return "failure";
                    }
                }
            }
            // Same sequence for the second reading photo; a success fills displayNumPic2, which
            // submitMeterDisplay sends.
            if (meterDisplay.displayNumPicFilePath2 != null && !StringUtils.isEmpty(meterDisplay.displayNumPicFilePath2)) {
                byte[] data = FileUtils2.getBytes(meterDisplay.displayNumPicFilePath2);
                String fileName = meterDisplay.displayNumPicFilePath2.substring(meterDisplay.displayNumPicFilePath2.lastIndexOf("/"));
                String upLoadPicCode = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, fileName);
                LogUtils.e("???????????????????????????", upLoadPicCode);

                if (StringUtils.isEmpty(upLoadPicCode)) {
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(upLoadPicCode);
                        uploadStatus = jsonObject.getString("status");
                        if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return uploadStatus;
                        } else {
                            JSONObject data2 = jsonObject.getJSONObject("data");
                            meterDisplay.displayNumPic2 = data2.getString("url");
                            meterDisplay.displayNumPicFilePath2 = "";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return "failure";
                    }
                }
            }
            // Same sequence for the main reading photo; a success fills displayNumPic, which
            // checkParams also accepts as a present photo.
            if (meterDisplay.displayNumPicFilePath != null && !StringUtils.isEmpty(meterDisplay.displayNumPicFilePath)) {
                byte[] data = FileUtils2.getBytes(meterDisplay.displayNumPicFilePath);
                String fileName = meterDisplay.displayNumPicFilePath.substring(meterDisplay.displayNumPicFilePath.lastIndexOf("/"));
                String upLoadPicCode = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, fileName);
                LogUtils.e("???????????????????????????", upLoadPicCode);

                if (StringUtils.isEmpty(upLoadPicCode)) {
                    ToastUtils2.showToast("照片上传失败");
                    return "failure";
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(upLoadPicCode);
                        uploadStatus = jsonObject.getString("status");
                        if (StringUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return uploadStatus;
                        } else {
                            JSONObject data2 = jsonObject.getJSONObject("data");
                            meterDisplay.displayNumPic = data2.getString("url");
                            meterDisplay.displayNumPicFilePath = "";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return "failure";
                    }
                }
            }
        }
        // uploadStatus is reset at the start, so a call with no pending photos returns "flag".
        return uploadStatus;
    }

    // A value that is not a number, such as a lone ".", counts as zero, as in the adapter's check.
    private static float parse(String value) {
        try {
            return Float.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows a toast and stops at the first row that fails a check; an empty list returns with no
     * message and no dialog.
     */
    private void checkParams() {
        if(meterDisplays.size()<=0){
            return;
        }
        for (GetMeterDeliveryListBean.MeterDisplay meterDisplay : meterDisplays){
            // The photo checks below apply only to rows for which the adapter's
            // getIfCannotUploadPics returns true, given the previous and current readings and
            // balances.
            boolean flag = adapter.getIfCannotUploadPics(meterDisplay.displayBalance, meterDisplay.displayNum, meterDisplay.thisDisplayBalance, meterDisplay.thisDisplayNum);
            if (flag) {
                // Advance-pay rows need a reading photo and a balance photo. A photo counts as
                // present when either its local path or its uploaded URL is non-empty, and a
                // current value that parses to 0 waives it: thisDisplayNum "0" or "." needs no
                // reading photo.
                if (meterDisplay.isAdvancePay == 1) {
                    LogUtils.i("========1=======", meterDisplay.displayNumPicFilePath + "====" + meterDisplay.displayNumPic + "========" + meterDisplay.beforeNum);
                    if (StringUtils.isEmpty(meterDisplay.displayNumPicFilePath) && StringUtils.isEmpty(meterDisplay.displayNumPic)
                            && parse(meterDisplay.thisDisplayNum) != 0) {
                        Toast.makeText(getActivity(), "请上传示数照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LogUtils.i("========1=======", meterDisplay.balancePicFilePath + "====" + meterDisplay.displayBalancePic + "========" + meterDisplay.beforeBalance);
                    if (StringUtils.isEmpty(meterDisplay.balancePicFilePath) && StringUtils.isEmpty(meterDisplay.displayBalancePic)
                            && parse(meterDisplay.thisDisplayBalance) != 0) {
                        Toast.makeText(getActivity(), "请上传余额照片", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {
                    // Other rows need only the reading photo, under the same zero-value waiver.
                    LogUtils.i("========0=======", meterDisplay.displayNumPicFilePath + "====" + meterDisplay.displayNumPic + "========" + meterDisplay.beforeNum);
                    if (StringUtils.isEmpty(meterDisplay.displayNumPicFilePath) && StringUtils.isEmpty(meterDisplay.displayNumPic)
                            && parse(meterDisplay.thisDisplayNum) != 0) {
                        Toast.makeText(getActivity(), "请上传示数照片", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
            }
            // A second reading photo picked from a local path must come with a remark.
            if (!StringUtils.isEmpty(meterDisplay.displayNumPicFilePath2) && StringUtils.isEmpty(meterDisplay.displayNumPicRemarks)) {
                ToastUtils2.showToast("请填写照片备注");
                return;
            }

            LogUtils.i("=========isEmpty=============", meterDisplay.beforeBalance + "==========" + meterDisplay.beforeNum);
            // An empty estimated amount blocks every row, whatever its photo state.
            if (StringUtils.isEmpty(meterDisplay.expectMoney)) {
                ToastUtils2.showToast("请填预估金额");
                return;
            }
        }
        // The dialog is reached only after every row has passed, and only its positive button
        // starts the upload.
        final ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.show();
        confirmDialog.setTitle("确定提交？");
        confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
                uploadPicAndSubmit();
                // Disabling the button right after the task starts stops a second tap from sending
                // the handover twice while it runs.
                submitButton.setClickable(false);
                submitButton.setBackgroundResource(R.drawable.next_button_notclick_bg);
            }
        });

    }

    private void setupListView() {
        // The adapter gets the same list instance that later callbacks clear and refill.
        adapter = new IrregularDisplayNumAdapter(getActivity(), meterDisplays, R.layout.irregular_meter_display_layout);
        listView.setAdapter(adapter);

    }

    private void setupImeSearch() {
        contractCodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the search action is handled; any other action returns false so the
                    // field handles it as usual.
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager imm = (InputMethodManager) contractCodeInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus() returns null
                        // when no view has focus.
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // A search runs the unbilled-application check first, and the meters are
                        // loaded only when that check allows it.
                        checkIfExistNoBillApply();
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Loads the contract's meter rows and header fields into the form; an empty contract code
     * shows a toast and sends nothing.
     */
    private void searchEnterDisplayData() {
        final HashMap<String, String> map = new HashMap<>();
        if (StringUtils.isEmpty(contractCodeInput.getText().toString())) {
            ToastUtils2.showToast("出房合同号不能为空!");
            return;
        } else {
            map.put("rentContractCode", contractCodeInput.getText().toString());

        }

        NetRequest<GetMeterDeliveryIrrListBean> getMeterDeliveryRequest = new NetRequest<GetMeterDeliveryIrrListBean>(getActivity(),
                ApiUrls.devCrmUrl, "meterDisplay/delivery_order/get/by/rent_contract", map, GetMeterDeliveryIrrListBean.class,
                UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(GetMeterDeliveryIrrListBean obj) {
                // A response without data leaves the form and the earlier rows as they were.
                if (null == obj || null == obj.data) {
                    return;
                }

                addressView.setText(obj.data.address);
                customerNameView.setText(obj.data.customerName);
                currentDateView.setText(obj.data.currentDate);
                houseId = obj.data.houseId;
                // Refilling the existing list in place keeps the adapter bound to it.
                meterDisplays.clear();
                meterDisplays.addAll(obj.data.list);
                meterLayout.setVisibility(View.VISIBLE);
                // Each loaded row starts with an empty reading-photo URL, so a server value cannot
                // satisfy the reading-photo check in checkParams.
                for (int i = 0; i < meterDisplays.size(); i++) {
                    meterDisplays.get(i).displayNumPic = "";
                }
                adapter.notifyDataSetChanged();
                // The button is re-enabled here because a finished or failed submission may have
                // left it disabled.
                submitButton.setClickable(true);
                submitButton.setBackgroundResource(R.drawable.login_button_orange_selector);

            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
            }
        };
        getMeterDeliveryRequest.commonRequest();
    }

    /**
     * Replaces the rows with fees_list and keeps piccallback in lastResultTag.
     */
    public void setMeterDeliveryLists(ArrayList<GetMeterDeliveryListBean.MeterDisplay> fees_list, String
            piccallback) {
        this.lastResultTag = piccallback;
        // If the caller passes this same list, clearing it first would empty it before addAll, so
        // copying is skipped and only the adapter is refreshed.
        if (fees_list != this.meterDisplays) {
            this.meterDisplays.clear();
            this.meterDisplays.addAll(fees_list);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bean's photo paths, URLs and bitmap references are emptied as well, and addAll
        // copied the bean references, so a holder of the same beans sees them cleared.
        lastResultTag = "";
        if (meterDisplays != null) {
            for (GetMeterDeliveryListBean.MeterDisplay bean : meterDisplays) {
                bean.displayNumPicFilePath = "";
                bean.displayNumPic = "";
                bean.displayNumPicBitmap = null;
                bean.displayNumPicFilePath2 = "";
                bean.displayNumPic2 = "";
                bean.displayNumPicBitmap2 = null;
                bean.displayBalancePicBitmap = null;
                bean.displayBalancePic = "";
                bean.balancePicFilePath = "";
            }
        }
    }

}
