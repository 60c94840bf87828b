/*
 * Form screen that creates a new contact for a business opportunity, or edits an existing one when
 * launched with the edit flag. fetchIntents reads the extras and sets up the title and views; in
 * edit mode it then parses the passed owner JSON and fills the form, overriding the defaults just
 * set. Type and gender come from selector dialogs and the birthday from a lazily built date
 * picker. submit validates the input, converts display labels back to codes and hands everything
 * to the presenter. A successful save, reported through addOrUpdateContactSuccess, returns
 * RESULT_OK and closes the screen.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddcontact;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.LogUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.selector.SelectorLists;
import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.util.DialogUtils;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.OwnerInfoModel;
import com.gallera.housekeeperhire.view.CommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewAddContactActivity extends GodActivity<NewAddContactPresenter> implements NewAddContactContract.View2 {

    @BindView(R2.id.title)
    CommonTitles mCommonTitle;


    @BindView(R2.id.et_enter_contract_name)
    EditText mEtContractName; //姓名

    @BindView(R2.id.et_enter_contract_phone)
    EditText mEtContractPhone; //手机号码

    @BindView(R2.id.et_enter_contract_local)
    EditText mEtContractLocal; //户籍

    @BindView(R2.id.et_enter_contract_local_address)
    EditText mEtContractLocalAddress; //户籍所在地


    @BindView(R2.id.et_enter_contract_remark)
    EditText mEtContractRemark;//备注信息

    @BindView(R2.id.btn_contract_save)
    Button mBtnContractSave; //确认按钮


    @BindView(R2.id.tv_enter_contact_type)
    TextView mTvContractType; //联系人类型

    @BindView(R2.id.tv_enter_contact_sex)
    TextView mTvContractSex;  //性别

    @BindView(R2.id.tv_enter_contact_birth_day)
    TextView mTvContractBirthDay;   //生日

    @BindView(R2.id.tv_remain_num)
    TextView mTvRemainNum;


    //接口路径
    private String apiPath = "renew/busopp/contact/v1/addContact";

    private OwnerInfoModel ownerInfo;

    private String busOppNum;
    /**
     * Set from the owner data in fillForm and from the gender selector's key; submit derives the
     * sex code from the displayed label instead.
     */
    private String gender;
    /**
     * Holds a display label after fillForm but a selector key after a choice; submit reads the
     * displayed type label, not this field.
     */
    private String customerType;
    //业主信息统一用接口
    private boolean isEdit;

    private TimePickerView datePicker;  //生日

    @Override
    public NewAddContactPresenter getPresenter() {
        return new NewAddContactPresenter(this);
    }

    @Override
    public void fetchIntents() {
        busOppNum = getIntent().getStringExtra("busOppNum");
        // isEdit must be read before initTitle and initViews2, because both branch on it.
        isEdit = getIntent().getBooleanExtra("Edit", false);
        initTitle();
        initViews2();
        // Runs after initViews2 so the owner's values replace its defaults; fillForm reads
        // ownerInfo directly, so the extra is expected whenever Edit is true.
        if (isEdit){
            String ownerInfoJson = getIntent().getStringExtra("ownerInfoModel");
            // The parsed model also supplies the edit request's contact id and the date picker's
            // starting date.
            ownerInfo = JSON.parseObject(ownerInfoJson,OwnerInfoModel.class);
            fillForm();
        }
    }

    /**
     * 传递信息回填
     * */
    private void fillForm(){
        mEtContractName.setText(ownerInfo.getName());
        mEtContractPhone.setText(ownerInfo.getMobile());
        gender = ownerInfo.getGender();
        // Gender code "1" shows male, "2" shows female, and any other value, null included, shows
        // unknown.
        if ("1".equals(gender)){
            mTvContractSex.setText("男");
        }else if ("2".equals(ownerInfo.getGender())){
            mTvContractSex.setText("女");
        }else {
            mTvContractSex.setText("未知");
        }
        customerType = ownerInfo.getCustomerType();
        // Only "owner" maps to the owner label; any other value, null included, is shown as agent.
        if ("owner".equals(customerType)){
            customerType = "业主";
        } else {
            customerType = "代理人";
        }
        mTvContractType.setText(customerType);
        mEtContractRemark.setText(ownerInfo.getRemark());
        mEtContractLocal.setText(ownerInfo.getCensusRegister());
        mEtContractLocalAddress.setText(ownerInfo.getAddress());
        mTvContractBirthDay.setText(ownerInfo.getBirthday());
    }

    private void initTitle() {
        if (isEdit) {
            mCommonTitle.setMiddleTitle("修改联系人");
        }else {
            mCommonTitle.setMiddleTitle(R.string.title_new_contract_add);
        }

        mCommonTitle.setOnTitleClickListener(new CommonTitles.EmptyTitleClickListener() {
            @Override
            public void onBackButtonClick() {
                // Back asks for confirmation and finishes only when the positive button is
                // pressed; declining leaves the form as it is.
                DialogUtils.newBuilder(NewAddContactActivity.this)
                        .setContent("是否确定返回?")
                        .setPositiveListener(new DialogUtils.ClickListener() {
                            @Override
                            public void onCLick() {
                                finish();
                            }
                        }).build().show();

            }

        });
    }

    private void initViews2() {
        //默认联系人类型是代理人
        mTvContractType.setText("代理人");


        //输入监听
        mEtContractRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length against 200; for example, 35 characters give "35/200".
                String remarkEdit = mEtContractRemark.getText().toString();
                int remarks = remarkEdit.length();
                mTvRemainNum.setText(remarks+"/200");
            }
        });

        //判断新增请求还是编辑请求
        if (isEdit) {
            mBtnContractSave.setText("修改");
        } else {
            mBtnContractSave.setText("保存");
        }
    }

    @OnClick( { R2.id.rl_enter_contract_type, R2.id.btn_contract_save ,R2.id.rl_enter_contract_sex,R2.id.tv_enter_contact_birth_day})
    public void onClick(View v) {
        int i = v.getId ();
        if (i == R.id.rl_enter_contract_type) {
            // Request codes 14 and 15 tag which selector answered, so onSelectResult knows whether
            // to update the type or the gender.
            showSelector(SelectorLists.getContractType(), getResources().getString(R.string.contract_detail_contract_type), 14);

        } else if (i == R.id.btn_contract_save) {
            submit();

        } else if (i == R.id.rl_enter_contract_sex) {
            showSelector(SelectorLists.getContractSex(), getResources().getString(R.string.contract_detail_contract_sex), 15);

        }else if (i == R.id.tv_enter_contact_birth_day) {
            // Built on the first tap only, so its initial date reflects ownerInfo as known at that
            // moment.
            if (datePicker == null) {
                initDatePicker();
            }
            datePicker.show();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交联系人
     * */
    private void submit(){
        String name = mEtContractName.getText().toString();
        String contractType = mTvContractType.getText().toString();
        String phone = mEtContractPhone.getText().toString();
        //提交空判断
        if (HousekeeperUtils.isEmpty(contractType)) {
            ToastUtils2.showToast ("联系人类别不能为空");
            return;
        }

        if (HousekeeperUtils.isEmpty(name)) {
            ToastUtils2.showToast ("请填写姓名。");
            return;
        }

        if (HousekeeperUtils.isEmpty(phone)) {
            ToastUtils2.showToast ("请填写手机号。");
            return;
        }

        if (!phone.matches("\\d+")) {
            ToastUtils2.showToast ("手机号码不能包含非数字字符。");
            return;
        }


        //手机号验证
        if (!HousekeeperUtils.phoneCheck(phone)) {
            ToastUtils2.showToast ("手机号格式不正确。");
            return;
        } else {
            // The type comes from the displayed label: "业主" becomes owner and every other label
            // becomes agent.
            if ("业主".equals(contractType)) {
                contractType = "owner";
            } else {
                contractType = "agent";
            }
            String sexName = mTvContractSex.getText().toString();

            // Label to code: male 1, female 2, unknown 3; an empty label, as when gender was never
            // chosen for a new contact, keeps -1.
            int sex = -1;  //默认未知

            if ("男".equals(sexName)){
                sex = 1;
            }else if ("女".equals(sexName)){
                sex = 2;
            }else if ("未知".equals(sexName)){
                sex = 3;
            }

            // Stays empty for a new contact; in edit mode both the endpoint and the contact id
            // come from the edit state.
            String id = "";
            if (isEdit) {
                apiPath = "renew/busopp/contact/v1/editContact";
                id = ownerInfo.getId();
            }
            //请求网络
            mPresenter.addOrUpdateContact(
                    busOppNum,
                    contractType,
                    name,
                    phone,
                    sex,
                    mEtContractLocal.getText().toString(),
                    mEtContractLocalAddress.getText().toString(),
                    mTvContractBirthDay.getText().toString(),
                    mEtContractRemark.getText().toString(),
                    id,
                    apiPath,
                    isEdit);
        }
    }


    @Override
    public void addOrUpdateContactSuccess() {
        if (isEdit) {
            ToastUtils2.showToast("修改联系人成功");
        } else {
            ToastUtils2.showToast ("添加联系人成功");
        }
        // RESULT_OK tells the calling screen the contact was saved before this screen closes.
        setResult(RESULT_OK);
        finish();
    }



    /**
     * Shows a selector dialog whose choice is routed by requestCode to onSelectResult, after which
     * the dialog dismisses itself.
     */
    protected void showSelector(ArrayList<CalculatorStepSelector> lists,
                                String title, final int requestCode) {
        final SelectorDialogFragment dialog = SelectorDialogFragment
                .getInstance(NewAddContactActivity.this);
        dialog.setData(lists, title, new SelectorDialogFragment.NoOpSelectListener() {
            @Override
            public void onSelect(String key, String label) {
                super.onSelect(key, label);
                onSelectResult(key, label, requestCode);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "selector");
    }

    /**
     * 次方法辨别是哪个点击控件
     * */
    protected void onSelectResult(String key, String label,
                                  int requestCode) {
        // Codes other than 14 and 15 are ignored.
        if (requestCode == 14) {  //联系人类型
            mTvContractType.setText(label);
            customerType = key;

        } else if (requestCode == 15) {  //性别
            mTvContractSex.setText(label);
            gender = key;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_add_contact;
    }

    /**
     * 生日选择器
     * */

    private void initDatePicker() {

        // Defaults to today and is replaced by the owner's birthday only when it has the exact
        // form yyyy-MM-dd.
        Calendar dateValid = Calendar.getInstance();
        if (ownerInfo!=null) {
            String dateComes = ownerInfo.getBirthday();
            if (dateComes != null && dateComes.length() == 10) {  //接口数据返回2018-12-12,正则匹配，拿到年 月 日赛选器设置好默认值
                Pattern pattern = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
                Matcher matcher = pattern.matcher(dateComes);
                if (matcher.matches()) {
                    String year = matcher.group(1);
                    String month = matcher.group(2);
                    String day = matcher.group(3);

                    try {
                        // Calendar months start at 0, so "1990-05-17" sets year 1990, month 4 and
                        // day 17.
                        dateValid.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));  //月份减1
                    } catch (NumberFormatException e) {
                        LogUtils.e("NewAddContactActivity", "initTimePicker:  服务器返回的生日数据格式不正确 " + dateComes);
                    }

                }
            }
        }
        // The selectable range runs from the start of 1900 up to the current moment.
        Calendar endTime = Calendar.getInstance();
        endTime.set(1900, 0, 1);

        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen date back in the same yyyy-MM-dd form that initDatePicker
                // parses and submit sends.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String time = dateFormat.format(date);
                mTvContractBirthDay.setText(time);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setRangDate(endTime, Calendar.getInstance())
                .setContentSize(20)
                .setDate(dateValid)
                .isCyclic(true)
                .build();
    }

}
