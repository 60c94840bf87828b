/*
 * Lets the user view and edit one house's owner rental intent: the rent type, the rent term, the
 * expected start date, the rent, the rental reasons, whether viewing is allowed, and a remark.
 * onCreate runs initViews first, which reads houseId from the launching Intent and binds the
 * widgets, because loadOwnerIntent needs both to fill the form from "house/getOwnerIntent". Widget
 * listeners, the selector dialog and the date activity's result write the server codes into
 * fields. saveOwnerIntent validates the form, then posts those fields plus the current widget text
 * to "house/modifyOwnerIntent" and closes the screen on success.
 */
package com.zaldevex.android.manager.busopp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zaldevex.android.manager.bean.OwnerIntent;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.selector.SelectorLists;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 业主意向
 */
@SuppressLint("NewApi")
public class OwnerIntentActiivity extends BaseActivity implements View.OnClickListener{

    private View hireDateLayout, hireWayLayout, hireYearLayout;
    private TextView hireDateView, saveButton, hireWayView, hireYearView, remainNumView;

    /**
     * Taken from the "houseId" Intent extra and sent with both the load and the save requests.
     */
    private String houseId;
    private EditText hirePriceEdit, remarkEdit;
    private CommonTitles titleBar;
    private CheckBox profitTypeCheckBox, serviceTypeCheckBox, saveTypeCheckBox, easyTypeCheckBox;
    private RadioGroup isSeeRadioGroup;
    private RadioButton trueButton, falseButton;

    /**
     * Server codes for the rent type and term, set by loadOwnerIntent or applySelection; the
     * matching display labels live in hireWayView and hireYearView.
     */
    private String rentType, rentTime;
    /**
     * Each field holds its checkbox's fixed code ("1" to "4") while checked, "" after being
     * unchecked, and stays null if never set; saveOwnerIntent relies on all three cases.
     */
    private String profitType, serviceType, saveType, easyType; //出租原因
    /**
     * "1" or "0" for whether viewing is allowed; initViews starts it at "0" and the radio group
     * keeps it in sync.
     */
    private String isSee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_intent);
        initViews();
        initTitle();
        loadOwnerIntent();
    }

    /**加载业主意向信息
     */
    private void loadOwnerIntent() {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        new NetRequest<OwnerIntent>(this, "house/getOwnerIntent", map, OwnerIntent.class, true) {

            @Override
            public void onSuccess(OwnerIntent response) {
                  // With no data the form stays as initViews left it.
                  if (response.data != null) {
                      rentType = response.data.rentType;
                      rentTime = response.data.rentTime;
                      hireWayView.setText(response.data.rentTypeStr);
                      hireYearView.setText(response.data.rentTimeStr);
                      hirePriceEdit.setText(response.data.rent);
                      // Only the first 11 characters of the server's start time are shown, and
                      // this text is what saveOwnerIntent later sends back as rentStartTime.
                      hireDateView.setText(response.data.rentStartTime.substring(0,11));

                      isSee = response.data.isSee;
                      // Any value other than "1" checks the "false" button.
                      if (isSee.equals("1")) {
                          trueButton.setChecked(true);
                      } else {
                          falseButton.setChecked(true);
                      }

                      // The reasons come as a comma-separated code list; for example "1,3" checks
                      // the profit and save boxes and sets profitType "1" and saveType "3". A null
                      // list gives an empty array, so no box is touched.
                      String[] reason = response.data.rentReason == null ? new String[0] : response.data.rentReason.split(",");
                      for (int i = 0; i < reason.length; i++) {
                          // The field is set here as well as by the checkbox listener, because
                          // setChecked only notifies the listener when the checked state actually
                          // changes.
                          if (reason[i].equals("1")) {
                              profitTypeCheckBox.setChecked(true);
                              profitType = "1";
                          }
                          if (reason[i].equals("2")) {
                              serviceTypeCheckBox.setChecked(true);
                              serviceType = "2";
                          }
                          if (reason[i].equals("3")) {
                              saveTypeCheckBox.setChecked(true);
                              saveType = "3";
                          }
                          if (reason[i].equals("4")) {
                              easyTypeCheckBox.setChecked(true);
                              easyType = "4";
                          }
                      }
                      remarkEdit.setText(response.data.remark);
                }
            }

            // A failed load shows nothing and leaves the form empty for fresh input.
            @Override
            public void onError(BaseJson response, VolleyError error) {

            }

        }.crmrequest();
    }

    /**初始化导航栏
     */
    private void initTitle() {
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.setMiddleTitle(R.string.owner_intent);
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener(){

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
                OwnerIntentActiivity.this.finish();
            }
        });
    }

    /**初始化页面控件
     */
    private void initViews() {
        // If the extra is absent this is null, and the null is put into both request maps.
        houseId = getIntent().getStringExtra("houseId");
        profitTypeCheckBox = (CheckBox) findViewById(R.id.profit_type);
        profitTypeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                VdsAgent.onCheckedChanged(this, buttonView, isCheck);
                // Unchecking stores "" instead of null; either value is dropped when
                // saveOwnerIntent builds the reason string.
                if (isCheck) {
                    profitType = "1";
                } else {
                    profitType = "";
                }
            }
        });
        serviceTypeCheckBox = (CheckBox) findViewById(R.id.service_type);
        serviceTypeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                VdsAgent.onCheckedChanged(this, buttonView, isCheck);
                if (isCheck) {
                    serviceType = "2";
                } else {
                    serviceType = "";
                }
            }
        });
        saveTypeCheckBox = (CheckBox) findViewById(R.id.save_type);
        saveTypeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                VdsAgent.onCheckedChanged(this, buttonView, isCheck);
                if (isCheck) {
                    saveType = "3";
                } else {
                    saveType = "";
                }
            }
        });
        easyTypeCheckBox = (CheckBox) findViewById(R.id.easy_type);
        easyTypeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                VdsAgent.onCheckedChanged(this, buttonView, isCheck);
                if (isCheck) {
                    easyType = "4";
                } else {
                    easyType = "";
                }
            }
        });

        hireDateLayout = findViewById(R.id.hire_date);
        hireDateView = (TextView) findViewById(R.id.tv_hire_date);
        hireDateLayout.setOnClickListener(this);

        hireWayLayout = findViewById(R.id.hire_way);
        hireWayLayout.setOnClickListener(this);

        hireYearLayout = findViewById(R.id.hire_year);
        hireYearLayout.setOnClickListener(this);

        saveButton = (TextView) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

        hireWayView = (TextView) findViewById(R.id.tv_hire_way);
        hireYearView = (TextView) findViewById(R.id.tv_hire_year);
        hirePriceEdit = (EditText) findViewById(R.id.edt_hire_price);
        remarkEdit = (EditText) findViewById(R.id.edt_remark_info);
        remainNumView = (TextView) findViewById(R.id.tv_remain_num);
        //显示备注字数
        remarkEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only reports the current length against 100; nothing in this
                // listener limits the input.
                String editable = remarkEdit.getText().toString();
                int len = editable.length();
                remainNumView.setText(len + "/100");
            }
        });

        // Default shown before, or without, a successful load.
        isSee = "0";
        isSeeRadioGroup = (RadioGroup) findViewById(R.id.is_see_radioGroup);
        trueButton = (RadioButton) findViewById(R.id.true_button);
        falseButton = (RadioButton) findViewById(R.id.false_button);
        isSeeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Any other checked id leaves isSee unchanged.
                if (checkedId == R.id.true_button) {
                    isSee = "1";
                } else if (checkedId == R.id.false_button) {
                    isSee = "0";
                }
            }
        });
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.hire_date) {
            // The chosen date comes back through onActivityResult rather than a callback.
            IntentUtils.startHireDateActivity(this);
            
        }else if (id == R.id.hire_way) {
            // The numbers 11 and 13 are not activity request codes: showSelector passes them on to
            // applySelection, which uses them to decide which field the choice fills.
            showSelector(SelectorLists.getRentType(), getResources().getString(R.string.hire_way), 11);
            
        }else if (id == R.id.hire_year) {
            showSelector(SelectorLists.getRentTime(), getResources().getString(R.string.hire_year), 13);
        
        }else if (id == R.id.btn_save) {
            // Validation checks the displayed labels, not the rentType and rentTime codes behind
            // them; the rent and the reasons are not required.
            if (StringUtils.isEmpty(hireWayView.getText().toString())) {
                ToastUtils2.showToast("请选择出租方式");
                return ;
            }
            
            if (StringUtils.isEmpty(hireYearView.getText().toString())) {
                ToastUtils2.showToast("请选择出租年限");
                return ;
            }
            
            if (StringUtils.isEmpty(hireDateView.getText().toString())) {
                ToastUtils2.showToast("请选择预计起租日");
                return ;
            }
            
            saveOwnerIntent();
            
        } else if (id == R.id.profit_type) {
            profitType = "1";
            
        } else if (id == R.id.service_type) {
            serviceType = "2";
            
        } else if (id == R.id.save_type) {
            saveType = "3";
            
        } else if (id == R.id.easy_type) {
            easyType = "4";
        }
    }
    
    /**请求保存业主意向接口
     */
    private void saveOwnerIntent() {
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null field into the text "null", which the next line
        // strips. For example, "1" + null + "3" + "" gives "1null3", then "13", which is sent as
        // "1,3". Codes always come out in the order 1 to 4, whatever order the boxes were checked
        // in.
        String temp = profitType + serviceType + saveType + easyType;
        String rentReason = temp.replaceAll("null", "");
        
        // The keeper id is the logged-in account from UserPreferences, not a value from this
        // screen.
        map.put("keeperId", UserPreferences.getUser_account());
        map.put("houseId", houseId);
        map.put("rentType", rentType);
        map.put("rentTime", rentTime);
        map.put("rent", hirePriceEdit.getText().toString());
        map.put("rentStartTime", hireDateView.getText().toString());
        map.put("isSee", isSee);
        // The remark and the reasons are only sent when non-empty, so clearing all reasons omits
        // the rentReason key entirely.
        if (!StringUtils.isEmpty(remarkEdit.getText().toString())) {
          map.put("remark", remarkEdit.getText().toString());
        }
        if (!StringUtils.isEmpty(rentReason)) {
            map.put("rentReason", insertCommas(rentReason));
        }

        new NetRequest<BaseJson>(this, "house/modifyOwnerIntent", map, BaseJson.class, true){

            // Finishing here returns to the previous screen only after the server accepts the
            // save.
            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("业主意向保存成功");
                OwnerIntentActiivity.this.finish();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Only the server's message is shown; a failure with no response body or no
                // message gives no feedback.
                if (response != null) {
                    if (!StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            }
          
        }.crmrequest();
    }

    /**显示弹窗选择器
     * @param ll
     * @param title
     * @param requestCode
     */
    protected void showSelector(final ArrayList<CalculatorStepSelector> ll, String title, final int requestCode){
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(OwnerIntentActiivity.this);
        dialog.setData(ll, title, new SelectorDialogFragment.OnSelectListener() {
            
            @Override
            public void onSelect(String result, String desc) {
                // result is the option's code and desc its label; the dialog is dismissed only
                // after the value has been applied.
                applySelection(result, desc, requestCode);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }
    
    /**应用弹窗选中值
     * @param result
     * @param desc
     * @param requestCode
     */
    protected void applySelection(String result, String desc, int requestCode){
        switch (requestCode) {
            case 11:
                hireWayView.setText(desc);
                rentType = result;
                break;
            case 13:
                hireYearView.setText(desc);
                rentTime = result;
                break;
            // Unknown codes are ignored, so any new selector needs a case here.
            default:
                break;
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 1026:
                Bundle b = data.getExtras();
                String hireDate = b.getString("HIREDATE");
                hireDateView.setText(hireDate);
                break;
            default:
                break;
        }
    }

    /**每个字符之间加英文逗号
     * @param source
     * @return
     */
    public static String insertCommas(String source) {
        String dest = "";
        for (int i = 0; i < source.length(); i++) {
            // The last character is appended without a trailing comma, and the loop ends there.
            if (i == (source.length() - 1)) {
                dest += source.substring(i, i + 1);
                break;
            }
            dest += source.substring(i, i + 1);
            dest += ",";
        }
        return dest;
    }
}
