/*
 * Shows the key-card items of a contract-cancellation order as step 1 of the
 * CancelContractActivity flow, letting the user mark each item yes or no and edit its count.
 * loadKeyCards fetches the items from getPropertyKeyCards and shows them through an adapter whose
 * rows write radio and count changes straight into the Data objects in keyItems. The minus and
 * plus buttons reach onClick with their row's item and count field attached as tags. Next sends
 * the whole keyItems list as JSON to updKeyCardsPay and, on success, asks the host to move to step
 * 2.
 */
package com.zaldevex.android.manager.backrent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CancelSecondList;
import com.zaldevex.android.manager.bean.CancelSecondList.Data;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class CancelSecondStepFragment extends Fragment implements OnClickListener{
	
	/**
	 * 根布局
	 */
	private View rootView;
	
	/**
	 * 钥匙卡列表展示
	 */
	private ListView keyListView;
	
	/**
	 * 添加钥匙卡
	 */
	private LinearLayout addKeyLayout;
	
	/**
	 * 下一步按钮
	 */
	private Button nextButton;
	
	/**
	 * 适配器
	 */
	private CommonAdapter2<Data> keyAdapter;
	
	/**
	 * 钥匙卡集合
	 */
	private List<Data> keyItems = new ArrayList<>();
	
	/**
	 * 框架传递 退约流程ID号
	 */
	private String cancelId;
	
	/**
	 * onStop sets this so that the next onResume fetches the list again, for example after
	 * returning from the screen that ll_second_add opens.
	 */
	private boolean reloadOnResume = false;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The order ID is taken from the host, and progress "1" and step 1 are marked on it. The
		// cast assumes the host is a CancelContractActivity.
		CancelContractActivity caActivity = (CancelContractActivity) getActivity();
		cancelId = caActivity.getCancelId();
		caActivity.addProgress("1");
		caActivity.setCurrentStep(1);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This is cleared so the first onResume does not repeat the fetch started below.
		reloadOnResume = false;
		addKeyLayout = (LinearLayout) rootView.findViewById(R.id.ll_second_add);
		keyListView = (ListView) rootView.findViewById(R.id.lv_second_list);
		nextButton = (Button) rootView.findViewById(R.id.btn_second_next);
		
		addKeyLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		loadKeyCards();
	}
	
	@Override
	public void onResume() {
		VdsAgent.onFragmentResume(this);
		super.onResume();
		if (reloadOnResume) {
			loadKeyCards();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		reloadOnResume = true;
	}
	
	/**
	 * 加载钥匙卡列表
	 */
	private void loadKeyCards(){
		// Each call builds a new list and adapter. They replace keyItems and keyAdapter only when
		// a reply with data arrives, so a reply without data leaves the earlier list on screen and
		// in keyItems.
		final List<Data> items = new ArrayList<>();
		final CommonAdapter2<Data> adapter = new CommonAdapter2<Data>(getActivity(), items, R.layout.item_secondstep_list) {
			
			@Override
			public void convert(ViewHolder2 helper, final Data item) {
				helper.setText(R.id.tv_second_title, item.name);
				RadioButton yesButton = (RadioButton) helper.getView(R.id.rb_second_yes);
				RadioButton noButton = (RadioButton) helper.getView(R.id.rb_second_no);
				yesButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					@Instrumented
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						VdsAgent.onCheckedChanged(this, buttonView, isChecked);
						// Checking yes sets state "1" and unchecking it sets "2".
						if (isChecked) {
							item.state = "1";
						} else {
							item.state = "2";
						}
					}
				});
				
				// Any state other than "1" checks the no button.
				if (item.state.equals("1")) {
					yesButton.setChecked(true);
				} else {
					noButton.setChecked(true);
				}
				
				final EditText countView = (EditText) helper.getView(R.id.et_second_sums);
				// The field's current item is kept as a tag, so the single watcher of a recycled
				// field writes typed counts into the row it shows now.
				countView.setTag(R.id.data, item);
				// The data tag is set before the text, so the watcher that this setText fires
				// writes the count into this row's item rather than into the item the field showed
				// before.
				helper.setText(R.id.et_second_sums, item.count);
				if (countView.getTag(R.id.edittext) == null) {
					countView.setTag(R.id.edittext, Boolean.TRUE);
					countView.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
						}

						@Override
						public void afterTextChanged(Editable s) {
							((Data) countView.getTag(R.id.data)).count = s.toString();
						}
					});
				}
				// Both buttons carry the row's item and count field as tags, which onClick reads
				// back. The tags are reset on every bind, so a recycled row points at its current
				// item.
				helper.setOnClickListener(R.id.iv_second_minus, CancelSecondStepFragment.this);
				helper.setTag(R.id.iv_second_minus, R.id.data, item);
				helper.setTag(R.id.iv_second_minus, R.id.edittext, countView);
				
				helper.setOnClickListener(R.id.iv_second_plus, CancelSecondStepFragment.this);
				helper.setTag(R.id.iv_second_plus, R.id.data, item);
				helper.setTag(R.id.iv_second_plus, R.id.edittext, countView);
			}
		};
		Map<String,String> params = new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", cancelId);
		new NetRequest<CancelSecondList>(getActivity(), "backRentHouseKeeper/getPropertyKeyCards",params,CancelSecondList.class){

			@Override
			public void onSuccess(CancelSecondList responseData) {
				if (items != null) {
					items.clear();
				}
				
				if (responseData != null && responseData.data != null) {
					items.addAll(responseData.data);
					keyItems = items;
					keyAdapter = adapter;
					keyListView.setAdapter(keyAdapter);
					keyAdapter.notifyDataSetChanged();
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
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_cancel_secondstep, null);
		return rootView;
	}
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ll_second_add://新增钥匙卡型
			IntentUtils.startAddKeyActivity(getActivity(),cancelId);
			break;
		case R.id.iv_second_minus://减数量验证：如果是零，那就不使用；如果是正数，就减1
			Data item = (Data) v.getTag(R.id.data);
			EditText countView = (EditText) v.getTag(R.id.edittext);
			// A count of 3 becomes 2 in both the field and item.count. A count of 0, or text that
			// does not parse, is left unchanged because parseCount returns 0 for it.
			int num = parseCount(countView.getText().toString());
			if(num!=0){
				countView.setText(String.valueOf(num - 1));
				item.count = String.valueOf(num - 1);
			}
			break;
		case R.id.iv_second_plus://加
			Data item1 = (Data) v.getTag(R.id.data);
			EditText countView1 = (EditText) v.getTag(R.id.edittext);
			// Text that does not parse counts as 0, so an empty field becomes 1.
			int num1 = parseCount(countView1.getText().toString());
			countView1.setText(String.valueOf(num1 + 1));
			item1.count = String.valueOf(num1 + 1);
			break;
		case R.id.btn_second_next://下一步
			updateKeys(1);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns 0 for any text that Integer.parseInt rejects, such as an empty string or a value
	 * beyond the int range.
	 */
	private int parseCount(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	
	/**
	 * 更新钥匙卡信息
	 * 1：下一步
	 */
	public void updateKeys(final int next){
		Map<String,String> params = new HashMap<>();
		params.put("gjAccount", UserPreferences.getUser_account());
		params.put("backRentOrderId", cancelId);
		// Every item in keyItems is sent as one JSON array, with the states and counts as edited
		// on screen. Before the first load that has data, the array is empty.
		params.put("body", new Gson().toJson(keyItems));
		
		new NetRequest<BaseJson>(getActivity(), "backRentHouseKeeper/updKeyCardsPay",params,BaseJson.class){

			@Override
			public void onSuccess(BaseJson responseData) {
				// The host may be gone by the time the reply arrives. Only next == 1, the value
				// the Next button passes, moves the host on to step 2.
				CancelContractActivity caActivity = (CancelContractActivity) CancelSecondStepFragment.this.getActivity();
				if (caActivity != null && 1 == next) {
					caActivity.nextStep(2);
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
