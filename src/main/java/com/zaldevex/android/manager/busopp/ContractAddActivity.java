/*
 * Form screen that creates or edits a contact and sends it to a server endpoint. onCreate reads an
 * integer mode from the intent, and that mode decides which fields store the incoming ids, which
 * rows initViews shows, whether loadOwnerMessage prefills the form, and which request
 * submitContract sends. The type and gender rows open a selector dialog, and applySelection writes
 * the chosen codes into the shared ownerType and gender fields that the request builders read
 * later. On success the screen sets a result code and finishes.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.OwnerMessage;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.selector.SelectorLists;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;
import com.zaldevex.android.manager.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class ContractAddActivity extends BaseActivity implements View.OnClickListener {

	private CommonTitles titleBar;
	private EditText nameEdit,phoneEdit,telEdit,ageEdit,localEdit,remarkEdit;
	private RelativeLayout typeLayout,sexLayout;
	private TextView typeText,sexText;
	private ConfirmDialog confirmDialog;
	private Button saveButton;
	private View telDivider,localDivider,ageDivider;
	/**
	 * These hold codes, not display text. ownerType starts as "3" in initViews. gender stays null
	 * until a selection or a prefill sets it.
	 */
	private String gender,ownerType;
	private TextView remainNumText;
	public String busOppId;
	public String houseId;
	private int type; //type=0--新建联系人;type=1--修改联系人;type=2--线索修改联系人
	private OwnerMessage.Data owner;
	/**
	 * These are filled only in mode 2. houseId and busOppId are filled only in modes 0 and 1.
	 */
	private String clewBusOppId,clewHouseId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contract_add);
		// A missing extra falls back to 0, which is add mode.
		type = getIntent().getIntExtra("type", 0);
		LogUtils.i("===ContractAddActivity===", type + "");
		if (type == 1 || type == 0) {
			houseId = getIntent().getStringExtra("houseId");
			busOppId = getIntent().getStringExtra("busOppId");
		} else {
			clewHouseId = getIntent().getStringExtra("houseId");
			clewBusOppId = getIntent().getStringExtra("busOppId");
		}
		// initViews must run first because loadOwnerMessage writes into the views it finds, and
		// because loadOwnerMessage must override the default ownerType "3" that initViews sets.
		initViews();
		if(type == 1 || type == 2){
			loadOwnerMessage();
		}
		initTitle();
	}

	private void loadOwnerMessage() {
		// Modes 1 and 2 need the caller to pass the contact as the Serializable "bean" extra.
		owner = (OwnerMessage.Data) getIntent().getSerializableExtra("bean");
		// Mode 2 prefills only the three fields that initViews leaves visible in that mode.
		if (2 == type) {
			nameEdit.setText(owner.ownerName);
			phoneEdit.setText(owner.ownerPhone);
			telEdit.setText(owner.ownerTel);
		} else {
			nameEdit.setText(owner.ownerName);
			phoneEdit.setText(owner.ownerPhone);
			telEdit.setText(owner.ownerTel);
			gender = owner.gender;
			// Code "1" is shown as male and "2" as female. Any other code, including null, is
			// shown as unknown.
			if ("1".equals(owner.gender)) {
				sexText.setText("男");
			} else if ("2".equals(owner.gender)) {
				sexText.setText("女");
			} else {
				sexText.setText("未知");
			}
			ownerType = owner.ownerType;
			// An existing contact with type code "1" keeps that type. This lock holds only because
			// initViews already attached the click listener: View.setOnClickListener makes a view
			// clickable again, so attaching the listener afterwards would undo it.
			if("1".equals(ownerType)){
				typeLayout.setClickable(false);
			}
			typeText.setText(owner.ownerTypeStr);
			ageEdit.setText(owner.age);
			localEdit.setText(owner.city);
			remarkEdit.setText(owner.remark);
		}
	}

	private void initTitle() {
		titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
		if (type == 1 || type == 2) {
			titleBar.setMiddleTitle("修改联系人");
		} else {
			titleBar.setMiddleTitle(R.string.contract_add);
		}
		titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
			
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
				// OK leaves without setting a result. Cancel only closes the dialog.
				confirmDialog = new ConfirmDialog(ContractAddActivity.this, "是否确定返回？", new View.OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						switch (v.getId()) {
						case R.id.tv_ok:
							finish();
							break;
						case R.id.tv_cancel:
							confirmDialog.dismiss();
							break;

						default:
							break;
						}
					}
				});
				confirmDialog.show();
			}
		});
	}

	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.et_contract_name);
		phoneEdit = (EditText) findViewById(R.id.et_contract_phone);
		telEdit = (EditText) findViewById(R.id.et_contract_tel);
		typeLayout = (RelativeLayout) findViewById(R.id.rl_contract_type);
		typeText = (TextView) findViewById(R.id.tv_contract_type);
		// Preset label and code, so a new contact passes the type check in submitContract without
		// any selection.
		typeText.setText("代理人");
		ownerType = "3";
		sexLayout = (RelativeLayout) findViewById(R.id.rl_contract_sex);
		sexText = (TextView) findViewById(R.id.tv_contract_sex);
		RelativeLayout ageLayout = (RelativeLayout) findViewById(R.id.rl_contract_age);
		ageEdit = (EditText) findViewById(R.id.et_contract_age);
		RelativeLayout localLayout = (RelativeLayout) findViewById(R.id.rl_contract_local);
		localEdit = (EditText) findViewById(R.id.et_contract_local);
		telDivider = findViewById(R.id.diver_contract_tel);
		localDivider = findViewById(R.id.diver_contract_local);
		ageDivider = findViewById(R.id.diver_contract_age);
		RelativeLayout remarkLayout = (RelativeLayout) findViewById(R.id.rl_contract_remark_root);
		remarkEdit = (EditText) findViewById(R.id.et_contract_remark);
		saveButton = (Button) findViewById(R.id.btn_contract_save);
		remainNumText = (TextView)findViewById(R.id.tv_remain_num);
		// Mode 2 keeps only name, mobile and landline, and also hides the dividers between the
		// hidden rows.
		if(2 == type){
			typeLayout.setVisibility(View.GONE);
			sexLayout.setVisibility(View.GONE);
			ageLayout.setVisibility(View.GONE);
			localLayout.setVisibility(View.GONE);
			remarkLayout.setVisibility(View.GONE);
			telDivider.setVisibility(View.GONE);
			localDivider.setVisibility(View.GONE);
			ageDivider.setVisibility(View.GONE);
		}else{
			typeLayout.setVisibility(View.VISIBLE);
			sexLayout.setVisibility(View.VISIBLE);
			ageLayout.setVisibility(View.VISIBLE);
			localLayout.setVisibility(View.VISIBLE);
			remarkLayout.setVisibility(View.VISIBLE);
			// The counter shows the current remark length, for example 12 characters gives
			// "12/100". It does not limit the input itself.
			remarkEdit.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					String character = remarkEdit.getText().toString();
					remainNumText.setText(character.length() + "/100");
				}
			});
		}
		// Listeners are attached in every mode, but in mode 2 the type and sex rows are hidden, so
		// only save can be reached.
		typeLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
		case R.id.rl_contract_type:
			// 14 and 15 are routing ids passed through the dialog callback to applySelection.
			showSelectorDialog(SelectorLists.getContractType(), getResources().getString(R.string.contract_type), 14);
			break;
		case R.id.btn_contract_save:
			submitContract(type);
			break;
		case R.id.rl_contract_sex:
			showSelectorDialog(SelectorLists.getContractSex(), getResources().getString(R.string.contract_sex), 15);
			break;
		}
	}

	/**
	 * The parameter shadows the field. onClick passes the field value.
	 */
	private void submitContract(int type) {
		// Mode 2 checks only name and numbers. The other modes also require non-empty type and sex
		// labels.
		if(2 == type){
			if(StringUtils.isEmpty(nameEdit.getText().toString())){
				ToastUtils2.showToast("请输入联系人姓名");
				return;
			}
			// At least one of mobile or landline is required, and each one that is filled must
			// pass its own format check.
			if(StringUtils.isEmpty(phoneEdit.getText().toString()) && StringUtils.isEmpty(telEdit.getText().toString())){
				ToastUtils2.showToast("请输入联系人手机或者固话");
				return;
			}
			if(!StringUtils.isEmpty(phoneEdit.getText().toString()) && !StringUtils.phoneCheck(phoneEdit.getText().toString())){
				ToastUtils2.showToast("手机号码格式不正确");
				return;
			}
			if(!StringUtils.isEmpty(telEdit.getText().toString()) && !StringUtils.isLocalPhone(telEdit.getText().toString())){
				ToastUtils2.showToast("固话格式不正确");
				return;
			}
		}else{
			if(StringUtils.isEmpty(typeText.getText().toString())){
				ToastUtils2.showToast("请选择联系人类别");
				return;
			}
			if(StringUtils.isEmpty(nameEdit.getText().toString())){
				ToastUtils2.showToast("请输入联系人姓名");
				return;
			}
			if(StringUtils.isEmpty(phoneEdit.getText().toString()) && StringUtils.isEmpty(telEdit.getText().toString())){
				ToastUtils2.showToast("请输入联系人手机或者固话");
				return;
			}
			if(StringUtils.isEmpty(sexText.getText().toString())){
				ToastUtils2.showToast("请选择联系人性别");
				return;
			}
			if(!StringUtils.isEmpty(phoneEdit.getText().toString()) && !StringUtils.phoneCheck(phoneEdit.getText().toString())){
				ToastUtils2.showToast("手机号码格式不正确");
				return;
			}
			if(!StringUtils.isEmpty(telEdit.getText().toString()) && !StringUtils.isLocalPhone(telEdit.getText().toString())){
				ToastUtils2.showToast("固话格式不正确");
				return;
			}
		}
		
		// Only add mode refuses type code "1" with a toast. Edit modes accept it, which keeps a
		// locked existing owner of that type valid.
		if("1".equals(ownerType) && type == 0){
			ToastUtils2.showToast("业主已存在,请选择其他类型");
		}else{
			if(type == 0){
				addOwner();
			}else if(type == 1){
				modifyOwner();
			}else if(type == 2){
				modifyClewOwner();
			}
		}
	}

	private void addOwner() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("busOppNum", busOppId);
		map.put("houseId", houseId);
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("ownerName", nameEdit.getText().toString());
		map.put("ownerPhone", phoneEdit.getText().toString());
		map.put("ownerTel", telEdit.getText().toString());
		// An empty or "3" gender is sent as "3". For example, no selection sends "3", while a
		// chosen "2" sends "2".
		if(!StringUtils.isEmpty(gender) && !"3".equals(gender)){
			map.put("gender", gender);
		}else{
			map.put("gender", "3");
		}
		map.put("ownerType", ownerType);
		// Optional fields are left out of the map when empty rather than sent as blanks. The
		// location field goes out under the key "censusRegister".
		if(!StringUtils.isEmpty(ageEdit.getText().toString())){
			map.put("age", ageEdit.getText().toString());
		}
		if(!StringUtils.isEmpty(localEdit.getText().toString())){
			map.put("censusRegister", localEdit.getText().toString());
		}
		if(!StringUtils.isEmpty(remarkEdit.getText().toString())){
			map.put("remark", remarkEdit.getText().toString());
		}
		new NetRequest<BaseJson>(ContractAddActivity.this,"house/addHouseOwnerCon",map,BaseJson.class,true){

			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("添加成功");
				// Result 1023 tells the caller that a contact was added.
				ContractAddActivity.this.setResult(1023);
				ContractAddActivity.this.finish();
			}
			
			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
			}
			
		}.crmrequest();
	}

	private void modifyOwner() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The contact is identified by ownerId from the prefilled bean. houseId and busOppId are
		// not sent in this mode.
		map.put("ownerId", owner.ownerId);
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("ownerName", nameEdit.getText().toString());
		map.put("ownerPhone", phoneEdit.getText().toString());
		map.put("ownerTel", telEdit.getText().toString());
		if(!StringUtils.isEmpty(gender) && !"3".equals(gender)){
			map.put("gender", gender);
		}else{
			map.put("gender", "3");
		}
		map.put("ownerType", ownerType);
		if(!StringUtils.isEmpty(ageEdit.getText().toString())){
			map.put("age", ageEdit.getText().toString());
		}
		if(!StringUtils.isEmpty(localEdit.getText().toString())){
			map.put("censusRegister", localEdit.getText().toString());
		}
		if(!StringUtils.isEmpty(remarkEdit.getText().toString())){
			map.put("remark", remarkEdit.getText().toString());
		}
		new NetRequest<BaseJson>(ContractAddActivity.this,"house/modifyHouseOwnerCon",map,BaseJson.class,true){

			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("修改成功");
				// Result 1022 tells the caller that a contact was modified. modifyClewOwner uses
				// the same code.
				ContractAddActivity.this.setResult(1022);
				ContractAddActivity.this.finish();
			}
			
			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
			}
			
		}.crmrequest();
	}
	
	private void modifyClewOwner() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The intent's houseId and busOppId extras are sent as clewId and ownerId. Only name and
		// numbers are sent.
		map.put("clewId", clewHouseId);
		map.put("ownerId", clewBusOppId);
		map.put("ownerName", nameEdit.getText().toString());
		map.put("ownerPhone", phoneEdit.getText().toString());
		map.put("ownerTel", telEdit.getText().toString());
		new NetRequest<BaseJson>(ContractAddActivity.this,"clew/modifyClewOwnerById",map,BaseJson.class,true){

			@Override
			public void onSuccess(BaseJson response) {
				// Unlike the other two requests, this one finishes only when status equals
				// "success". Any other status leaves the screen open without a message.
				if("success".equals(response.status)){
					ToastUtils2.showToast("修改成功");
					ContractAddActivity.this.setResult(1022);
					ContractAddActivity.this.finish();
				}
			}
			
			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
			}
			
		}.crmrequest();
	}

	protected void showSelectorDialog(ArrayList<CalculatorStepSelector> data, String title, final int type) {
		// The listener captures the routing id so the chosen code reaches the right field. It also
		// dismisses the dialog after applying the choice.
		final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
		dialog.setData(data, title, new SelectorDialogFragment.OnSelectListener() {

			@Override
			public void onSelect(String code, String value) {
				applySelection(code, value, type);
				dialog.dismiss();
			}
		});
		dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
	}

	// 14: contact type, 15: contact gender
	protected void applySelection(String code, String value, int type) {
		// Shows the label in the row and keeps the code for the request builders. Any other
		// routing id is ignored.
		switch (type) {
		case 14:
			typeText.setText(value);
			ownerType = code;
			break;
		case 15:
				sexText.setText(value);
				gender = code;
			break;
		}
	}

}
