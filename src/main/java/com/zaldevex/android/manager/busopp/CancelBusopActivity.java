/*
 * Lets a keeper write off a business opportunity. The house and opportunity ids arrive as intent
 * extras, and the reason list is fetched from a dictionary service on every resume. The keeper
 * picks a reason from a selector dialog, which stores the display text in reasonText and the
 * chosen value in cancelReason. On submit, a reason is required, and so is a remark when the
 * reason text contains 其他. The form is then posted to busopp/cancelBo, and the screen closes on
 * success.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.GetChildListByIdent;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.selector.SelectorLists;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * CancelBusopActivity 商机详情核销功能
 * 
 */
public class CancelBusopActivity extends BaseActivity  implements View.OnClickListener{
	private CommonTitles commonTitles;
	/**
	 * 核销原因视图
	 */
	private View reasonView;
	/**
	 * 核销原因文本框
	 */
	private TextView reasonText;

	/**
	 * 操作人名称文本框
	 */
	private TextView keeperNameText;
	/**
	 * 操作日期文本框
	 */
	private TextView operateDateText;

	/**
	 * 核销备注文本编辑框
	 */
	private TwoDecimalPlacesEditText remarkEdit;

	/**
	 * 提交按钮
	 */
	private TextView submitButton;

	/**
	 * 房源ID
	 */
	private String houseId;
	/**
	 * 商机ID
	 */
	private String busOppId;
	/**
	 * 核销原因
	 */
	public ArrayList<GetChildListByIdent.DataEntity> reasons;
	/** 核销原因索引 */
	private String cancelReason;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cancel_busop);
		  // The title bar must be looked up before initTitle, which uses it.
		  this.commonTitles = ((CommonTitles) findViewById(R.id.common_title_lib));
		  initTitle();
		 initViews();
	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The reasons are reloaded on every resume, including when the user returns from another
		// screen.
		loadReasons();
	}

	
	/**
	 * @Des 获取核销原因列表
	 */
	private void loadReasons() {
		// A fresh, empty list replaces reasons at once. Until the response arrives, a tap on the
		// reason field sees an empty list and shows the failure toast.
		reasons = new ArrayList<GetChildListByIdent.DataEntity>();
		Map<String, String> mParam = new HashMap<>();
		mParam.put("identifier", "busoppCancelType");
			// Asks the dictionary service for the children of the identifier busoppCancelType,
			// using the request method held in UserPreferences.getMethod. This request goes out
			// through commonRequest, not crmrequest.
			NetRequest<GetChildListByIdent> apiRequest = new NetRequest<GetChildListByIdent>(this,
				"http://busopp.example/crm/", "dictory/getChildListByIdent", mParam, GetChildListByIdent.class,
				UserPreferences.getMethod, 1) {

			/**
			 * @Des 核销原因列表获取成功
			 * @param bean 核销原因列表响应对象
			 */
			@Override
			public void onSuccess(GetChildListByIdent bean) {
				// A null response or null data leaves reasons empty. Otherwise the list's contents
				// are replaced with the server's entries.
				if (bean != null && bean.data != null) {
					LogUtils.i("net","onSuccess:"+bean.data.toString() );
					reasons.clear();
					reasons.addAll(bean.data);
				}
			}

			@Override
			public void onError(BaseJson res, VolleyError error) {
				super.onError(res, error);
			}
		};

		apiRequest.commonRequest();
		
	}
	
	@Override
	@Instrumented
	public void onClick(View arg0) {
		VdsAgent.onClick(this, arg0);
		int i = arg0.getId();
		// 点击核销原因字段
		if (i == R.id.verificate_reason  ) {
			// The selector opens only once reasons has loaded. Request code 11 sends the choice to
			// the reason branch of applyReason.
			if(reasons!=null&&!reasons.isEmpty()){
				showReasonSelector(SelectorLists.getReason(reasons),
						getResources().getString(R.string.cancel_reason), 11);
			}else{
				ToastUtils2.showToast("获取核销原因失败,请稍后重试!");
			}
			
		} else if (i == R.id.tv_submit) {
			// 点击提交按钮
			MobclickAgent.onEvent(this,"home_detail_Write_off");
			// Validation order: a reason must be chosen first. Then, if the displayed reason
			// contains 其他, a remark is also required. Example: reason 其他 with an empty remark
			// shows the remark toast, and nothing is sent.
			if (StringUtils.isEmpty(reasonText.getText().toString())) {
				ToastUtils2.showToast("请选择核销原因");
				return;
			}
			if (!StringUtils.isEmpty(reasonText.getText().toString())) {
				if (reasonText.getText().toString().contains("其他")) {
					if (StringUtils.isEmpty(remarkEdit.getText().toString())) {
						ToastUtils2.showToast("请填写备注信息");
						return;// 为空提示
					}
				}
			}
			submitCancel();
		}
	}
	
	private void initViews() {
		Intent intent = getIntent();
		houseId = intent.getStringExtra("houseId");
		busOppId = intent.getStringExtra("busOppId");

		// 核销原因视图
		this.reasonView = findViewById(R.id.verificate_reason);
		this.reasonView.setOnClickListener(this);
		// 核销原因文本框
		this.reasonText = ((TextView) findViewById(R.id.tv_verificate_reason));

		// 操作人名称文本框
		this.keeperNameText = ((TextView) findViewById(R.id.tv_operate_people));
		this.keeperNameText.setText(UserPreferences.keeperName);
		// 操作日期文本框
		this.operateDateText = ((TextView) findViewById(R.id.tv_operate_date));
		// The device's current time is shown for display only; submitCancel does not send it.
		this.operateDateText.setText(StringUtils.getCurrentTime());
		// 备注输入框
		this.remarkEdit = ((TwoDecimalPlacesEditText) findViewById(R.id.edt_remark_info));
		// 提交按钮
		this.submitButton = ((TextView) findViewById(R.id.tv_submit));
		this.submitButton.setOnClickListener(this);
	}

	private void initTitle() {
		commonTitles.setMiddleTitle(R.string.cancel_house_source);
		commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

			@Override
			public void onRightTitleClick() {
				
			}
			
			@Override
			public void onRightImgClick() {
				
			}
			
			@Override
			public void onMiddleTitleClick() {
				
			}

			@Override
			public void onBackButtonClick() {
				finish();

			}
		});

	}
	
	private void submitCancel() {
		Map<String, String> map = new HashMap<String, String>();
		// keeperName is read back from the text view filled in initViews. cancelReason is the
		// value chosen in applyReason, not the displayed text.
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("houseId", houseId);
		map.put("busOppId", busOppId);
		map.put("keeperName", keeperNameText.getText().toString());
		map.put("cancelReason", cancelReason);
		// cancelRemark is left out of the form entirely when the remark is empty.
		if (!StringUtils.isEmpty(remarkEdit.getText().toString()))
			map.put("cancelRemark", remarkEdit.getText().toString());
		NetRequest<BaseJson> apiRequest = new NetRequest<BaseJson>(this, "busopp/cancelBo", map,
				BaseJson.class, true) {

			@Override
			public void onSuccess(BaseJson bean) {
				ToastUtils2.showToast("核销房源成功！");
				CancelBusopActivity.this.finish(); // 返回
			}

			@Override
			public void onError(BaseJson res, VolleyError error) {
				// The server's error message is shown when present. Otherwise a general failure
				// message is shown.
				if (res != null && !StringUtils.isEmpty(res.error_message))
					ToastUtils2.showToast(res.error_message);
				else
					ToastUtils2.showToast("核销房源失败,请稍后重试!");
			}
		};
		apiRequest.crmrequest();

	}
	
	/**
	 * @Des 选择核销原因
	 * @param list
	 * @param title
	 * @param requestcode
	 */
	protected void showReasonSelector(
			ArrayList<CalculatorStepSelector> list, String title,
			int requestcode) {
		// onSelect hands the picked value and key to applyReason, then closes the selector.
		SelectorDialogFragment selectorDialogFragment = SelectorDialogFragment
				.getInstance(this);
		selectorDialogFragment.setData(list, title, new SelectorDialogFragment.OnSelectListener() {

			@Override
			public void onSelect(String value, String key) {

				applyReason(value, key, requestcode);
				selectorDialogFragment.dismiss();
			}
		});
		selectorDialogFragment.show(getSupportFragmentManager().beginTransaction(),
				"selector");

	}

	/**
	 * @Des 设置选中的核销原因
	 * @param value
	 * @param key
	 * @param requestcode
	 */
	protected void applyReason(String value, String key, int requestcode) {
		// Only request code 11 is handled; any other code changes nothing.
		switch (requestcode) {
		case 11:
			// 选择核销原因
			reasonText.setText(key);
			// cancelReason keeps the selected value that submitCancel sends. The key goes to
			// reasonText, where it is displayed and checked during validation.
			cancelReason = value;
			break;
		default:
		}
	}
}
