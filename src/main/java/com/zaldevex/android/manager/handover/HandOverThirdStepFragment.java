/*
 * Shows the fee rows of one hand-over contract and completes the hand-over with them. The rows
 * come from property/getExpenses, or from setFees_list. They live in feesList, which the adapter
 * displays and edits. Tapping next checks each row's readings and photos and asks for
 * confirmation. An AsyncTask then uploads any local photos, swapping each file path for the
 * returned URL. Every row is sent as JSON to property/updateExpenses, and on success the fragment
 * opens the submit screen and finishes the activity. contractCode must be set before loadFees or
 * the final submit runs, and it survives recreation through the saved state.
 */
package com.zaldevex.android.manager.handover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverThirdStep;
import com.zaldevex.android.manager.bean.HandOverThirdUploadBean;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交割第三步
 *
 */
@Instrumented
public class HandOverThirdStepFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag, used when an upload reply cannot be parsed as JSON.
     */
    private String tag = HandOverThirdStepFragment.class.getSimpleName();
    private Button nextButton;
    private View rootView;
    private ListView listView;
    /**
     * The one list behind the adapter, the validation in onClick, the uploads and the final
     * report. Upload results are written back into these row objects, so a retry sees the photos
     * already uploaded.
     */
    private ArrayList<HandOverThirdStep.Data.Fees_list> feesList = new ArrayList<>();
    private FeesAdapter adapter;
    /**
     * Written on the background thread during uploads. It holds the status of the most recent
     * upload reply.
     */
    private String uploadStatus = "";
    /**
     * Filled in three ways, and the last one wins: the constructor, then onAttach from the host,
     * then the saved state in onActivityCreated.
     */
    private String contractCode;

    public HandOverThirdStepFragment() {

    }

    /**
     * The value passed here is overwritten in onAttach, which reads the code from the host
     * activity.
     */
    @SuppressLint("ValidFragment")
    public HandOverThirdStepFragment(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HandOverActivity, or this cast throws.
        contractCode = ((HandOverActivity) getActivity()).getContract_code();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hand_over_third_step, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation, the saved code replaces the one just read from the host in onAttach.
        if (savedInstanceState != null) {
            contractCode = savedInstanceState.getString("contract_code");
        }
        listView = (ListView) rootView.findViewById(R.id.lv_list);
        // Any touch on the list first closes the adapter's popup window if it is showing.
        // Returning false leaves the touch to the ListView, so scrolling and row taps still work.
        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtils.i("=========lv_list===========", event.toString());
                if (adapter != null
                        && (adapter.getmPopWindow() != null && adapter.getmPopWindow().isShowing())) {
                    LogUtils.i("=======lv_list============", "lv_list setOnTouchListener ");
                    adapter.getmPopWindow().dismiss();
                }
                return false;
            }
        });
        nextButton = (Button) rootView.findViewById(R.id.next_step);
        nextButton.setOnClickListener(this);

        // A list that is already filled, for example after the view is rebuilt or after
        // setFees_list, is shown again without a network call. Only an empty list triggers
        // loadFees.
        if (feesList == null || feesList.size() == 0) {

            loadFees();

        } else {
            adapter = new FeesAdapter(getActivity(), feesList);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Redraws rows on return, so values edited while the fragment was paused are shown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载列表信息
     */
    private void loadFees() {
        // Asks the server for this contract's fee rows. The returned rows replace feesList, and a
        // new adapter is bound to them.
        HashMap<String, String> map = new HashMap<>();
        map.put("contract_code", contractCode);//交割编号
        new NetRequest<HandOverThirdStep>(getActivity(), "property/getExpenses",
                map, HandOverThirdStep.class, true) {

            @Override
            public void onSuccess(HandOverThirdStep response) {
                if (response != null) {
                    if (response.data != null) {
                        if (response.data.fees_list != null) {
                            // The list is cleared before the activity check. If the fragment was
                            // detached meanwhile, feesList stays empty, and the next
                            // onActivityCreated will load it again.
                            feesList.clear();
                            if (getActivity() != null) {
                                feesList.addAll(response.data.fees_list);
                                adapter = new FeesAdapter(getActivity(), feesList);
                                listView.setAdapter(adapter);
                            }

                        }
                    }

                }
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                // A toast appears only when the server returned a body with a message. A failure
                // with no body shows nothing, and the list stays empty.
                if (response != null && getActivity() != null) {
                    Toast toast = Toast.makeText(getActivity(), response.error_message, Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                }
            }
        }.crmrequest();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the code so onActivityCreated can restore it after the fragment is recreated.
        outState.putString("contract_code", contractCode);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.next_step://完成交割
                // With no rows loaded, the tap does nothing.
                if (feesList != null && feesList.size() != 0) {

                    for (final HandOverThirdStep.Data.Fees_list fees_list : feesList) {
                        LogUtils.i("=========fees_list=============", "fe" + fees_list.displayNums +
                                "\\\\" + fees_list.balance);
                        // Photo checks apply only to rows for which the adapter's
                        // getIfCannotUploadPics returns true for these four values. Other rows
                        // skip straight to the value check below.
                        if (adapter.getIfCannotUploadPics(fees_list.balance, fees_list.displayNums,
                                fees_list.thisDisplayBalance, fees_list.thisDisplayNum)) {

                            // Rows with isAdvancePay "1" need both a reading photo and a balance
                            // photo; all others need only the reading photo. A photo counts as
                            // present if either a local path or an uploaded URL is set. It is
                            // required only when the matching value was entered.
                            if ("1".equals(fees_list.isAdvancePay)) {
                                if (TextUtils.isEmpty(fees_list.displayNums_picFilePath) && TextUtils.isEmpty(fees_list
                                        .displayNums_pic) && !TextUtils.isEmpty(fees_list.thisDisplayNum)) {

                                    Toast toast = Toast.makeText(getActivity(), "请上传表底示数照片", Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                    return;
                                }

                                if (TextUtils.isEmpty(fees_list.balance_picFilePath) && TextUtils.isEmpty(fees_list.balance_pic)
                                        && !TextUtils.isEmpty(fees_list.thisDisplayBalance)) {

                                    Toast toast = Toast.makeText(getActivity(), "请上传余额照片", Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                    return;
                                }

                            } else {
                                if (TextUtils.isEmpty(fees_list.displayNums_picFilePath) && TextUtils.isEmpty(fees_list
                                        .displayNums_pic) && !TextUtils.isEmpty(fees_list.thisDisplayNum)) {

                                    Toast toast = Toast.makeText(getActivity(), "请上传表底示数照片", Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                    return;
                                }
                            }

                        }

                        // Every row, whatever the photo checks found, must have both a reading and
                        // a balance. The first row that fails stops the loop with a toast, and no
                        // dialog appears.
                        if (StringUtils.isEmpty(fees_list.thisDisplayNum) || StringUtils.isEmpty(fees_list.thisDisplayBalance)) {
                            ToastUtils2.showToast("请填写示数和余额");
                            return;
                        }


                    }


                    // Uploading starts only from the positive button. Cancelling leaves every row
                    // as it was.
                    final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "确定", "取消");
                    confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick() {
                            confirmDialog.dismiss();
                            uploadPics();
                        }
                    });
                    confirmDialog.show();
                    // The title and message views exist only once the dialog is shown.
                    confirmDialog.setTitle("温馨提示！");
                    confirmDialog.setContent("亲爱的管家，您确定要做此操作吗？一旦确定，将会完成物业交割！");
                }


                break;
        }
    }

    /**
     * Runs in stages. Before the task, a loading dialog is shown. In the background, photos are
     * uploaded one row at a time. On the UI thread afterwards, the report is built and sent if no
     * upload failed.
     */
    protected void uploadPics() {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                if (getActivity() != null) {
                    LoadingDialogFragment.showDialog(getActivity());
                }
            }

            @Override
            protected String doInBackground(Void... params) {

                // Reset for each run, so a run with no photos to upload returns "" and does not
                // inherit an earlier "failure".
                uploadStatus = "";
                for (HandOverThirdStep.Data.Fees_list fees_list : feesList) {
                    // A non-empty path means a photo picked on the device that has not been
                    // uploaded yet. The file name sent is the path from its last "/" onward,
                    // including the slash. For example, "/sdcard/a/b.jpg" gives "/b.jpg".
                    if (!TextUtils.isEmpty(fees_list.displayNums_picFilePath)) {

                        String result = FileUtils2.httpUploadCrm("http://upload.example/crm/common/uploadPicNew",
                                FileUtils2.getBytes(fees_list.displayNums_picFilePath),
                                fees_list.displayNums_picFilePath.substring(fees_list.displayNums_picFilePath.lastIndexOf("/")));

                        // An empty reply keeps the next button clickable for a retry and returns
                        // "failure". onPostExecute then skips the submit.
                        if (TextUtils.isEmpty(result)) {
                            LoadingDialogFragment.myDismiss();
                            if (getActivity() != null) {
                                // Changing a view needs the UI thread, and this code runs in the
                                // background.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        nextButton.setClickable(true);
                                    }
                                });
                            }

                            ToastUtils2.showToast("照片上传失败");

                            return "failure";
                        }
                        LogUtils.i("11111111111", result + "");
                        JSONObject jObject = null;
                        try {
                            jObject = new JSONObject(result);
                            // If "status" is missing, getString throws, and the catch below
                            // handles it as a failed upload.
                            uploadStatus = jObject.getString("status");
                            if (TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");

                                return "failure";
                            } else {


                                String s1_image_path = jObject.getJSONObject("data").getString("url");
                                Log.i("img_url", s1_image_path);
                                // The server URL becomes the photo reference sent in the report.
                                // Clearing the path stops a later run from uploading the photo
                                // again, and the onClick check still passes because the URL is now
                                // set.
                                fees_list.displayNums_pic = s1_image_path;
                                fees_list.displayNums_picFilePath = "";

                            }
                        } catch (JSONException e) {
                            // A malformed reply is logged and counts as a failed upload. The path
                            // stays set, so a retry uploads this photo again.
                            LogUtils.e(tag, Log.getStackTraceString(e));
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }


                    }

                    // Same steps as for the reading photo, for the balance photo. Any failure
                    // stops the whole loop, so later rows are not uploaded in this run, while
                    // earlier rows keep their URLs.
                    if (!TextUtils.isEmpty(fees_list.balance_picFilePath)) {
                        String result = FileUtils2.httpUploadCrm("http://upload.example/crm/common/uploadPicNew",
                                FileUtils2.getBytes(fees_list.balance_picFilePath),
                                fees_list.balance_picFilePath.substring(fees_list.balance_picFilePath.lastIndexOf("/")));

                        if (TextUtils.isEmpty(result)) {
                            LoadingDialogFragment.myDismiss();
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        nextButton.setClickable(true);
                                    }
                                });
                            }

                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        }

                        LogUtils.i("22222222222", result + "");
                        JSONObject jObject = null;
                        try {
                            jObject = new JSONObject(result);
                            uploadStatus = jObject.getString("status");
                            if (TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");

                                return "failure";
                            } else {
                                String s1_image_path = jObject.getJSONObject("data").getString("url");
                                Log.i("img_url", s1_image_path);
                                fees_list.balance_pic = s1_image_path;
                                fees_list.balance_picFilePath = "";
                            }
                        } catch (JSONException e) {
                            LogUtils.e(tag, Log.getStackTraceString(e));
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }


                }

                // This is the status of the last upload in this run, "" if none ran. Only
                // "failure" blocks the submit.
                return uploadStatus;
            }

            // Runs on the UI thread with the value from doInBackground. The report is built even
            // after a failure, but it is only sent when s is not "failure". On failure the loading
            // dialog was already dismissed in the background.
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                HashMap<String, String> map = new HashMap<>();
                map.put("contract_code", contractCode);

                ArrayList<HandOverThirdUploadBean> report = new ArrayList<>();

                report.clear();
                for (HandOverThirdStep.Data.Fees_list fees_list : feesList) {

                    // The server gets "2" for every row not marked "1", including rows where the
                    // value was null. The row object itself is changed, not just the report.
                    if (!"1".equals(fees_list.isAdvancePay)) {
                        fees_list.isAdvancePay = "2";
                    }
                    // Copies the row's fields into the upload bean in the order its constructor
                    // takes them, using the URLs set during the uploads.
                    HandOverThirdUploadBean bean = new HandOverThirdUploadBean(fees_list.type,
                            fees_list.price, fees_list.isAdvancePay, fees_list.thisDisplayNum,
                            fees_list.thisDisplayBalance, fees_list.isPayAll, fees_list.unPayMoney,
                            fees_list.displayNums_pic, fees_list.balance_pic,fees_list.price_unit,
                            fees_list.meterCode, fees_list.meterState, fees_list.meterStateName,
                            fees_list.displayNums,fees_list.balance,fees_list.userNum);

                    report.add(bean);
                }


                Gson gson = new Gson();
                // The whole list goes as a single form field holding a JSON array string, next to
                // contract_code.
                String json = gson.toJson(report);
                LogUtils.i("===json=====", json + "");
                map.put("fees_list", json);

                LogUtils.i("33333333333", s + "");
                // Both "" (nothing uploaded) and any status other than "failure" lead to the
                // submit.
                if (!s.equals("failure")) {


                    new NetRequest<BaseJson>(getActivity(), "property/updateExpenses",
                            map, BaseJson.class, false) {

                        @Override
                        public void onSuccess(BaseJson response) {
                            if (getActivity() != null) {
                                // The submit screen opens with true and this activity finishes,
                                // but only while the fragment is still attached.
                                IntentUtils.startHandOverSubmitActivity(getActivity(), true);
                                LoadingDialogFragment.myDismiss();
                                getActivity().finish();
                            }

                        }

                        @Override
                        public void onError(BaseJson response, VolleyError volleyError) {
                            // The loading dialog always closes on error. The submit screen opens
                            // with false only when the server returned a body. Otherwise the user
                            // stays on this step with the rows unchanged.
                            LoadingDialogFragment.myDismiss();
                            if (response != null && getActivity() != null) {
                                ToastUtils2.showToast(response.error_message);

                                IntentUtils.startHandOverSubmitActivity(getActivity(), false);
                                getActivity().finish();

                            }
                        }
                    }.crmrequest();
                }
            }


        }.execute();
    }

    /**
     * 设置列表信息
     */
    public void setFees_list(ArrayList<HandOverThirdStep.Data.Fees_list> fees_list) {
        // Replaces the field reference. The existing adapter is not rebuilt, only notified.
        // Validation, uploads and the report all use the list set here.
        this.feesList = fees_list;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the visibility change on to VdsAgent after the normal handling.
        VdsAgent.onFragmentHiddenChanged(this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the pause on to VdsAgent once the fragment has paused.
        VdsAgent.onFragmentPause(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes the visible-hint change on to VdsAgent.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
