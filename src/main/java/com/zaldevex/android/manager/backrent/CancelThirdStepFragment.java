/*
 * Shows the fee items of one lease-cancellation order in a list, checks what the user entered,
 * uploads any picked photos and saves the whole list. onAttach reads the order id and reject flag
 * from the host CancelContractActivity. onActivityCreated then either fetches the items from
 * backRentHouseKeeper/getExpenses or reuses a list already held. The next button runs
 * startFourthStep, which validates every item and then starts an AsyncTask that uploads photos in
 * the background and posts all items as JSON to backRentHouseKeeper/updExpensePay. The status
 * field carries the last upload result from the background work to the submit step.
 */
package com.zaldevex.android.manager.backrent;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.CancelThirdStepAdapter;
import com.zaldevex.android.manager.bean.CancelThirdStep;
import com.zaldevex.android.manager.bean.CancelThirdStepUploadBean;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退租第3步 
 * 费用信息
 *
 */
@Instrumented
public class CancelThirdStepFragment extends Fragment implements View.OnClickListener {

	private View rootView;
	private ListView listView;
	private String cancelId;
	private Button nextButton;
	/**
	 * Shared by the adapter, the checks, the uploads and the submit; uploads write returned URLs
	 * into these items in place.
	 */
	private ArrayList<CancelThirdStep.Data> fees;
	private CancelThirdStepAdapter adapter;

	/**
	 * Stays "flag" until an upload sets it; submitExpenses treats "flag" as permission to send, so
	 * a list with no photos is still saved.
	 */
	private String status="flag";
	private int isReject =0;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be CancelContractActivity or this cast throws; this step registers itself
		// with the host as index 2.
		CancelContractActivity act =(CancelContractActivity) getActivity();
		cancelId=act.getCancelId();
		isReject = act.getIsReject() ;
		act.addProgress("2");
		act.setCurrentStep(2);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// rootView is set in onCreateView, which runs before this callback.
		listView = (ListView) rootView.findViewById(R.id.lv_third_list);
		// Any touch on the list closes the adapter's popup; returning false lets the list still
		// handle scrolling and clicks.
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (adapter != null && adapter.getmPopWindow() != null) {
					if (adapter.getmPopWindow().isShowing()) {
						adapter.getmPopWindow().dismiss();
					}
				}
				return false;
			}
		});
		nextButton = (Button) rootView.findViewById(R.id.btn_third_next);
		nextButton.setOnClickListener(this);

		// A list already held is reused, so a recreated view does not fetch again.
		if (fees == null || fees.size() == 0) {
			loadFees();
		} else {
			adapter = new CancelThirdStepAdapter(getActivity(), fees,isReject);
			listView.setAdapter(adapter);
		}
	}

	private void loadFees() {
		// A fresh list is made before the request, so the response is appended to it; an empty
		// response creates no adapter and leaves the list empty.
		fees = new ArrayList<CancelThirdStep.Data>();

		HashMap<String, String> params=new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId",cancelId);
		new NetRequest<CancelThirdStep>(getActivity(), "backRentHouseKeeper/getExpenses", params, CancelThirdStep.class) {

			@Override
			public void onSuccess(CancelThirdStep response) {
				if (response != null && response.data != null) {
					fees.addAll(response.data);
					if (fees.size() > 0) {
						adapter = new CancelThirdStepAdapter(getActivity(), fees, isReject);
						listView.setAdapter(adapter);
					}
				}
			}

			@Override
			public void onError(BaseJson base, VolleyError error) {
				// An error without a message shows nothing to the user.
				if(null!=base){
					if (!StringUtils.isEmpty(base.error_message)) {
						ToastUtils2.showToast(base.error_message);
						return;
					}
				}
			}
		}.crmrequest();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_cancel_thirdstep, null);
		return rootView;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.btn_third_next:
				// Type 1 means move on to the next step once the save succeeds.
				startFourthStep(1);
				break;
		}
	}


	/**
	 * Does nothing while fees is empty; any type other than 1 saves without advancing.
	 */
	public void startFourthStep(final int type){
		if(fees.size()>0){
			for (CancelThirdStep.Data data : fees) {//检查字段合法性

				// Photos are only demanded where the adapter says so, and only for values that had
				// an old reading. A local path or an uploaded URL both count. Example:
				// isAdvancePay "1", displayNumsOld "120", no display path or URL gives the
				// display-photo toast and stops.
				if (adapter.getIfCannotUploadPics(data.balanceOld, data.displayNumsOld, data.balance, data.displayNums)) {
					if ("1".equals(data.isAdvancePay)) {
						if (StringUtils.isEmpty(data.displayNums_picFilePath) && StringUtils
								.isEmpty(data.displayPic) && !StringUtils.isEmpty(data.displayNumsOld)) {
							VdsAgent.showToast(Toast.makeText(getActivity(), "请上传示数照片", Toast.LENGTH_SHORT));
							return;
						}
						if (StringUtils.isEmpty(data.balance_picFilePath) && StringUtils
								.isEmpty(data.balancePic) && !StringUtils.isEmpty(data.balanceOld)) {
							VdsAgent.showToast(Toast.makeText(getActivity(), "请上传余额照片", Toast.LENGTH_SHORT));
							return;
						}
					} else {
						if (StringUtils.isEmpty(data.displayNums_picFilePath) && StringUtils
								.isEmpty(data.displayPic) && !StringUtils.isEmpty(data.displayNumsOld)) {
							VdsAgent.showToast(Toast.makeText(getActivity(), "请上传示数照片", Toast.LENGTH_SHORT));
							return;
						}
					}
				}

				// Every item needs both a current reading and a balance, even when no photo is
				// required; the first item that fails stops the whole check.
				if (StringUtils.isEmpty(data.balance) || StringUtils.isEmpty(data.displayNums)) {
					ToastUtils2.showToast("请填写示数和余额");
					return;
				}
			}

			// onPreExecute shows the loading dialog on the main thread, the uploads run in the
			// background, and onPostExecute submits on the main thread.
			new AsyncTask<Void, Void, String>() {

				@Override
				protected String doInBackground(Void... params) {
					return uploadPics(params);
				}

				@Override
				protected void onPostExecute(String status) {
					submitExpenses(status);
				}

				@Override
				protected void onPreExecute() {
					if (getActivity() != null) {
						LoadingDialogFragment.showDialog(getActivity());
					}
				}

				// For each item the balance photo is uploaded before the display photo. The name
				// sent is the path from its last "/" onward, so "/sdcard/a/b.jpg" sends "/b.jpg".
				// On success the URL replaces the path, so a retry does not upload the same file
				// again.
				protected String uploadPics(Void... params) {
					for (CancelThirdStep.Data data : fees) {
						if (!StringUtils.isEmpty(data.balance_picFilePath)) {
							String ress = FileUtils2.httpUploadCrm("https://s.upload.example/crm/common/uploadPicNew", FileUtils2.getBytes(data.balance_picFilePath)
									, data.balance_picFilePath.substring(data.balance_picFilePath.lastIndexOf("/")));
							LogUtils.e("/////////////////////////////", ress);
							// An empty response ends all uploads with "failure", after closing the
							// dialog.
							if(StringUtils.isEmpty(ress)){
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败");
								return "failure";
							}
							try {
								JSONObject resJson = new JSONObject(ress);
								status = resJson.getString("status");
								if(StringUtils.isEmpty(status) || status.equals("failure")){
									LoadingDialogFragment.myDismiss();
									ToastUtils2.showToast("照片上传失败，请检查重新上传");
								    return status;
								}
								// A reply without data.url throws JSONException and ends the
								// uploads as "failure".
								data.balancePic = resJson.getJSONObject("data").getString("url");
								data.balance_picFilePath="";
							} catch (JSONException e) {
								e.printStackTrace();
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败，请检查重新上传");
								return "failure";
							}
						}
						if (!StringUtils.isEmpty(data.displayNums_picFilePath)) {
							String ress = FileUtils2.httpUploadCrm("https://s.upload.example/crm/common/uploadPicNew", FileUtils2.getBytes(data.displayNums_picFilePath)
									, data.displayNums_picFilePath.substring(data.displayNums_picFilePath.lastIndexOf("/")));
							LogUtils.e("???????????????????????????", ress);
							if(StringUtils.isEmpty(ress)){
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败");
								return "failure";
							}
							try {
								JSONObject resJson = new JSONObject(ress);
								status = resJson.getString("status");
								if(StringUtils.isEmpty(status) || status.equals("failure")){
									LoadingDialogFragment.myDismiss();
									ToastUtils2.showToast("照片上传失败，请检查重新上传");
									return status;
								}
								data.displayPic = resJson.getJSONObject("data").getString("url");
								data.displayNums_picFilePath="";
							} catch (JSONException e) {
								e.printStackTrace();
								LoadingDialogFragment.myDismiss();
								ToastUtils2.showToast("照片上传失败，请检查重新上传");
								return "failure";
							}
						}
					}
					// If no item had a path to upload, this returns whatever status already holds,
					// which is "flag" on the first run.
					return status;
				}

				protected void submitExpenses(String status) {
					super.onPostExecute(status);

					HashMap<String, String> params=new HashMap<>();
					params.put("gjAccount", UserPreferences.getUser_account());
					// The business id comes from the first item; the outer size check keeps index
					// 0 valid.
					params.put("businessId", fees.get(0).businessId);

					ArrayList<CancelThirdStepUploadBean> list_s = new ArrayList<>();
					list_s.clear();
					for (CancelThirdStep.Data data : fees) {
						// Any value other than "1", including an empty or null one, is sent as "0".
						if(!"1".equals(data.isAdvancePay)){
							data.isAdvancePay="0";
						}
						CancelThirdStepUploadBean res_json = new CancelThirdStepUploadBean(
								data.id,
								data.name,
								data.price,
								data.priceUnit,
								data.isAdvancePay,
								data.displayNums,
								data.displayNumsOld,
								data.businessId,
								data.balance,
								data.balanceOld,
								data.isPayAll,
								data.unPayMoney,
								data.displayPic,
								data.balancePic,
								data.meterStateName,
								data.userNum,
								data.meterCode,
								data.meterState);
						list_s.add(res_json);
					}
					// Gson turns the list into one JSON array, which is sent as the "body" form
					// field.
					String json = new Gson().toJson(list_s);
					LogUtils.i("====json===CancelThirdStepFragment===", json);

					params.put("body", json);

					// && binds before ||, so the request goes out when status is non-empty and not
					// "failure", or when it is "flag". After a "failure" upload nothing is sent,
					// and the dialog was already closed during the uploads.
					if (!StringUtils.isEmpty(status) && !status.equals("failure") || status.equals("flag")) {
						new NetRequest<BaseJson>(getActivity(), "backRentHouseKeeper/updExpensePay", params, BaseJson.class) {

							@Override
							public void onSuccess(BaseJson response) {
								LoadingDialogFragment.myDismiss();
								// getActivity may be null if the fragment was detached while the
								// request ran; then nothing advances.
								CancelContractActivity act = (CancelContractActivity) getActivity();
								if (act != null && 1 == type) {
									act.nextStep(3);
								}
							}

							@Override
							public void onError(BaseJson response, VolleyError error) {
								LoadingDialogFragment.myDismiss();
								if (response != null) {
									if (!StringUtils.isEmpty(response.error_message)) {
										ToastUtils2.showToast(response.error_message);
									}
								}
							}
						}.crmrequest();
					}
				}
			}.execute();
		}
	}


	@Override
	public void onResume() {
		VdsAgent.onFragmentResume(this);
		super.onResume();
		// Redraws the list from the items' current contents whenever the fragment resumes.
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The adapter must already exist here, or this call throws.
	 */
	public void setFees_list(ArrayList<CancelThirdStep.Data> data){
		this.fees = data;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// This and the other VdsAgent calls report lifecycle and visibility changes to that
		// instrumentation library.
		VdsAgent.onFragmentHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		VdsAgent.onFragmentPause(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
	}

}
