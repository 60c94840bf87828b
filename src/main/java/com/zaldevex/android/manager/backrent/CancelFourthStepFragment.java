/*
 * Shows the expense settlement for one contract-cancellation order as step 3 of the
 * CancelContractActivity flow, and lets the user change the cancellation type and move-out date
 * before confirming. onAttach takes the order ID and contract code from the host activity.
 * loadData fetches the settlement into expenseData and dateList, then calls updateView. Picking a
 * type or a date in the shared popupWindow calls loadAgain, which fetches the settlement again for
 * the new choice and then calls readDate to refill dateList for the shown type. Confirm sends the
 * shown type and date to confirmBackRent and, on success, finishes the host activity with result
 * code 110.
 */
package com.zaldevex.android.manager.backrent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CancelDate;
import com.zaldevex.android.manager.bean.CancelFourthStep;
import com.zaldevex.android.manager.bean.CancelFourthStep.Data;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class CancelFourthStepFragment extends Fragment implements OnClickListener {
	
	/**
	 * 根布局
	 */
	private View rootView;
	
	/**
	 * 框架传递 退约流程ID号
	 */
	private String cancelId;
	
	/**
	 * 框架传递 合同号
	 */
	private String contractCode;
	
	/**
	 * 日期集合
	 */
	private List<String> dateList = new ArrayList<String>();
	
	/**
	 * 退约方式集合
	 */
	private List<String> typeList = new ArrayList<String>();
	
	/**
	 * 退约方式
	 */
	private TextView cancelTypeView;
	
	/**
	 * 参加活动
	 */
	private TextView joinActivityView;
	
	/**
	 * 申请日期
	 */
	private TextView applyDateView;
	
	/**
	 * 退租日期
	 */
	private TextView rentBackDateView;
	
	/**
	 * 选择退租日期按钮
	 */
	private ImageView dateChooseView;
	
	/**
	 * 应缴、应退
	 */
	private TextView shouldLabelView;
	
	/**
	 * 结算金额
	 */
	private TextView shouldSumView;
	
	/**
	 * 查看费用明细
	 */
	private TextView detailView;
	
	/**
	 * 确认按钮
	 */
	private Button cancelButton;
	
	/**
	 * 费用结算实体类
	 */
	private Data expenseData;
	
	/**
	 * 退约方式
	 */
	private String selectedType;
	
	/**
	 * 退租日期
	 */
	private String selectedDate;
	
	/**
	 * 选择弹窗
	 */
	private PopupWindow popupWindow;
	
	/**
	 * 恢复时是否重新加载数据
	 */
	private boolean reloadOnResume;
	
	/**
	 * Runs before any view exists. The cast assumes the host is a CancelContractActivity, and the
	 * two IDs read here go into every request this fragment sends. It also marks progress "3" and
	 * step 3 on the host.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		CancelContractActivity caActivity = (CancelContractActivity) getActivity();
		cancelId = caActivity.getCancelId();
		contractCode = caActivity.getContractCode();
		caActivity.addProgress("3");
		caActivity.setCurrentStep(3);
	}
	
	/**
	 * Views are bound here because rootView was inflated in onCreateView by now. reloadOnResume is
	 * cleared so the first onResume does not fetch the settlement a second time.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		reloadOnResume = false;
		bindViews();
		loadData();
	}
	
	/**
	 * The settlement is fetched again only after onStop has set reloadOnResume, so a fragment that
	 * comes back after being stopped shows current figures.
	 */
	@Override
	public void onResume() {
		VdsAgent.onFragmentResume(this);
		super.onResume();
		if (reloadOnResume) {
			loadData();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		reloadOnResume = true;
	}

	/**
	 * 绑定UI
	 */
	private void bindViews() {
		cancelTypeView = (TextView) rootView.findViewById(R.id.tv_fourth_cancel_type);
		joinActivityView = (TextView) rootView.findViewById(R.id.tv_fourth_join_activity);
		applyDateView = (TextView) rootView.findViewById(R.id.tv_fourth_apply_date);
		rentBackDateView = (TextView) rootView.findViewById(R.id.tv_fourth_date);
		dateChooseView = (ImageView) rootView.findViewById(R.id.iv_fourth_date_choose);
		shouldLabelView = (TextView) rootView.findViewById(R.id.tv_fourth_should);
		shouldSumView = (TextView) rootView.findViewById(R.id.tv_fourth_should_sum);
		detailView = (TextView) rootView.findViewById(R.id.tv_fourth_detail);
		cancelButton = (Button) rootView.findViewById(R.id.btn_fourth_cancel);
		
		// Only these four views react to taps, and all of them go to onClick below, which switches
		// on the view ID.
		cancelTypeView.setOnClickListener(this);
		dateChooseView.setOnClickListener(this);
		detailView.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	/**
	 * 加载初始数据
	 */
	private void loadData() {
		// Only the account and order ID are sent, with no type or date, unlike loadAgain. The
		// reply is applied only when data and its dateList are both non-null; otherwise the views
		// keep their previous text.
		Map<String,String> params = new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", cancelId);
		new NetRequest<CancelFourthStep>(getActivity(), "backRentHouseKeeper/expenseSettlement",params,CancelFourthStep.class){

			@Override
			public void onSuccess(CancelFourthStep responseData) {
				if (responseData != null && responseData.data != null &&
						responseData.data.dateList != null) {
					expenseData = responseData.data;
					// The reply's list replaces dateList, and the date picker and readDate use it
					// from then on.
					dateList = responseData.data.dateList;
					updateView(expenseData.dateCanEdit);
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				// A failed request shows a toast only when the server sent a non-empty error
				// message.
				if (response != null && !StringUtils.isEmpty(response.error_message)) {
					ToastUtils2.showToast(response.error_message);
				}
			}
			
		}.crmrequest();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView is kept so bindViews can look up the child views later.
		rootView = inflater.inflate(R.layout.fragment_cancel_fourthstep, null);
		return rootView;
	}
	
	/**
	 * 根据接口数据更新UI
	 * @param dateCanEdit 0 表示退租日期不可编辑
	 */
	private void updateView(int dateCanEdit) {
		// A value of 0 makes the date button unclickable and greys the date; any other value makes
		// it clickable. Colors are set only while isAdded(), because getResources() needs the
		// fragment to be attached.
		if (dateCanEdit == 0) {//不可编辑
			dateChooseView.setClickable(false);
			if (isAdded()) {
				rentBackDateView.setTextColor(getResources().getColor(R.color.gray));
			}
		} else {
			dateChooseView.setClickable(true);
			if (isAdded()) {
				rentBackDateView.setTextColor(getResources().getColor(R.color.color_111111));
			}
		}
		cancelTypeView.setText(CommonUtils.convertType(expenseData.rentbackType));
		joinActivityView.setText(expenseData.activitie);
		// Dates are converted with mode 1 for display. sureCancel and loadAgain convert the shown
		// text back with mode 0 before sending it.
		applyDateView.setText(TimeUtils2.dateConvert(expenseData.applyDate, 1));
		rentBackDateView.setText(TimeUtils2.dateConvert(expenseData.rentBackDate, 1));
		// The sign of accounts chooses the label: above 0 gives 应退, while 0 or below gives 应缴. The
		// sum shows the absolute value, so accounts of -350 shows 应缴: with 350 after the ￥ sign.
		if (expenseData.accounts > 0) {
			shouldLabelView.setText("应退:");
		} else {
			shouldLabelView.setText("应缴:");
		}
		shouldSumView.setText("￥" + String.valueOf(Math.abs(expenseData.accounts)));
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.tv_fourth_cancel_type://退约方式
			// The type picker opens only while the shown type is one of the two values the picker
			// offers; any other type converted from the server cannot be changed here.
			if ("正退".equals(cancelTypeView.getText().toString()) || "客户单解".equals(cancelTypeView.getText().toString())) {
				cancelType();
			}
			break;
		case R.id.iv_fourth_date_choose://退租日期
			// The date picker opens only when dateList has entries. After updateView makes the
			// button unclickable, taps on it never reach this case.
			if (dateList.size()>0) {
				cancelDate();
			}
			break;
		case R.id.tv_fourth_detail://查看费用明细
			IntentUtils.startCostDetailActivity(getActivity(), cancelId);
			break;
		case R.id.btn_fourth_cancel://确认按钮
			// Confirm is refused with a toast while the date text is empty.
			if (StringUtils.isEmpty(rentBackDateView.getText().toString())) {
				ToastUtils2.showToast("请选择解约日期！");
			} else {
				sureCancel();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 确认退约，生成最终解约单
	 */
	public void sureCancel(){
		// The type and date are taken as currently shown, not from expenseData. They are turned
		// back into request form with dateConvert mode 0 and CommonUtils.cancelType.
		Map<String,String> params = new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", cancelId);
		params.put("contractCode", contractCode);
		params.put("rentBackDate", TimeUtils2.dateConvert(rentBackDateView.getText().toString(), 0));
		params.put("rentbackType", CommonUtils.cancelType(cancelTypeView.getText().toString()));
		
		new NetRequest<BaseJson>(getActivity(), "backRentHouseKeeper/confirmBackRent",params,BaseJson.class){

			@Override
			public void onSuccess(BaseJson responseData) {
				ToastUtils2.showToast("生成解约成功");
				// The activity may be gone by the time the reply arrives. When it is present it
				// gets result 110 and is finished, which ends the flow.
				if (CancelFourthStepFragment.this.getActivity() != null) {
					CancelFourthStepFragment.this.getActivity().setResult(110);
					CancelFourthStepFragment.this.getActivity().finish();
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null && !StringUtils.isEmpty(response.error_message)) {
					ToastUtils2.showToast(response.error_message);
				}
			}
			
		}.crmrequest();
		
	}
	
	/**
	 * 选择退租日期
	 */
	public void cancelDate(){
		// A new popup is built on each call and stored in popupWindow, the same field cancelType
		// uses, so only the latest popup can be dismissed through it.
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.pop_cancel_date, null);
		final PickerView dateView = (PickerView) layout.findViewById(R.id.cancel_date);
		TextView cancelView = (TextView) layout.findViewById(R.id.btn_cancel);
		TextView okView = (TextView) layout.findViewById(R.id.btn_ok);
		
		// When dateList is empty, dates for the shown type are requested. The reply arrives later
		// and refills dateList in place.
		if (dateList.size() == 0) {
			readDate();
		}
		// selectedDate is set only by this listener and keeps its value between popups. OK
		// therefore applies the last date the picker reported, or nothing if it never reported
		// one.
		dateView.setOnSelectListener(new PickerView.OnSelectListener() {
			
			@Override
			public void onSelect(String text) {
				selectedDate = text;
			}
		});
		dateView.setData(dateList, 0);
		
		popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The window is focusable so that back presses reach the popup.
		popupWindow.setFocusable(true);

		// The full-screen popup is shown through VdsAgent at the bottom of the host's
		// cancel_activity view, with offsets of 10 and 10.
		if(!(popupWindow instanceof PopupWindow)){popupWindow.showAtLocation((View) getActivity().findViewById(R.id.cancel_activity), Gravity.BOTTOM, 10 , 10);}else{VdsAgent.showAtLocation(popupWindow, getActivity().findViewById(R.id.cancel_activity), Gravity.BOTTOM, 10, 10);}

		// The layout takes focus so its key listener receives Back. Back dismisses the popup,
		// clears popupWindow and consumes the event; other keys pass on.
		layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)  
            {
	            if(popupWindow.isShowing() && (keyCode == KeyEvent.KEYCODE_BACK)){
	               popupWindow.dismiss();
	               popupWindow = null;
	               return true;
	            }
	            return false;
            }
        });
		
		cancelView.setOnClickListener(new OnClickListener() {
			
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
		
		okView.setOnClickListener(new OnClickListener() {
			
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// An empty or unset selectedDate leaves the date and figures as they are.
				// Otherwise the new date is shown and loadAgain fetches the settlement for it.
				if(!StringUtils.isEmpty(selectedDate)){
					rentBackDateView.setText(selectedDate);
					loadAgain();
				}
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
	}
	
	/**
	 * 按退约方式获取可选的退租日期
	 */
	public void readDate(){
		// The dates allowed for the shown type are requested, with the apply date (mode 0) sent as
		// rentBackDate. This reads expenseData, so a settlement must already have loaded.
		Map<String,String> params = new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("contractCode",contractCode);
		params.put("backRentOrderId", cancelId);
		params.put("rentbackType", CommonUtils.cancelType(cancelTypeView.getText().toString()));
		params.put("rentBackDate",TimeUtils2.dateConvert(expenseData.applyDate, 0));
		new NetRequest<CancelDate>(getActivity(), "backRentHouseKeeper/getDatesByType",params,CancelDate.class){

			@Override
			public void onSuccess(CancelDate responseData) {
				
				// The current dateList object is emptied and refilled rather than replaced, so
				// afterwards it holds exactly the reply's dates.
				if (dateList.size() > 0) {
					dateList.clear();
				}
				dateList.addAll(responseData.data.dateList);
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null && !StringUtils.isEmpty(response.error_message)) {
					ToastUtils2.showToast(response.error_message);
				}
			}
			
		}.crmrequest();
	}
	
	/**
	 * 选择退约方式
	 */
	public void cancelType(){
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.pop_cancel_type, null);
		final PickerView typeView = (PickerView) layout.findViewById(R.id.type);
		TextView cancelView = (TextView) layout.findViewById(R.id.btn_cancel);
		TextView okView = (TextView) layout.findViewById(R.id.btn_ok);
		
		// typeList is filled once with the two types that can be changed; later calls reuse it.
		if (typeList.size() == 0) {
			typeList = new ArrayList<>(); 
			typeList.add("客户单解");
			typeList.add("正退");
		}
		typeView.setOnSelectListener(new PickerView.OnSelectListener() {
			
			@Override
			public void onSelect(String text) {
				selectedType = text;
			}
		});
		// The picker opens on the first type, which OK takes until the picker reports another.
		selectedType = typeList.get(0);
		typeView.setData(typeList, 0);
		
		popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);

		// The popup is shown, and Back and Cancel dismiss it, in the same way as in cancelDate.
		if(!(popupWindow instanceof PopupWindow)){popupWindow.showAtLocation((View) getActivity().findViewById(R.id.cancel_activity), Gravity.BOTTOM, 10 , 10);}else{VdsAgent.showAtLocation(popupWindow, getActivity().findViewById(R.id.cancel_activity), Gravity.BOTTOM, 10, 10);}

		layout.setFocusableInTouchMode(true);
        layout.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)  
            {
	            if(popupWindow.isShowing() && (keyCode == KeyEvent.KEYCODE_BACK)){
	               popupWindow.dismiss();
	               popupWindow = null;
	               return true;
	            }
	            return false;
            }
        });
		
		cancelView.setOnClickListener(new OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
		
		okView.setOnClickListener(new OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Unlike the date OK button, this always applies selectedType, which holds the
				// first entry unless the picker reported another.
				cancelTypeView.setText(selectedType);
				loadAgain();
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
		});
	}
	
	/**
	 * 当选择的类型和时间改变，需要再次加载数据
	 */
	public void loadAgain(){
		// The settlement is fetched again for the shown date and type, sent as expectDate and
		// rentbackType.
		Map<String,String> params = new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", cancelId);
		params.put("expectDate", TimeUtils2.dateConvert(rentBackDateView.getText().toString(), 0));
		params.put("rentbackType", CommonUtils.cancelType(cancelTypeView.getText().toString()));
		new NetRequest<CancelFourthStep>(getActivity(), "backRentHouseKeeper/expenseSettlement",params,CancelFourthStep.class){

			@Override
			public void onSuccess(CancelFourthStep responseData) {
				if (responseData != null && responseData.data != null &&
						responseData.data.dateList != null) {
					expenseData = responseData.data;
					dateList = responseData.data.dateList;
					updateView(expenseData.dateCanEdit);
					// readDate must come after updateView, because it reads the type that
					// updateView just wrote to cancelTypeView and the apply date from the new
					// expenseData.
					readDate();
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null && !StringUtils.isEmpty(response.error_message)) {
					ToastUtils2.showToast(response.error_message);
				}
			}
			
		}.crmrequest();
	}

	/**
	 * This override and the two below pass visibility and pause events to VdsAgent along with the
	 * usual Fragment handling.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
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
