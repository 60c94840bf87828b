/*
 * Collects a new business opportunity and posts it to the server. The form takes contact details,
 * an address picked in another activity, a first- and second-level source from server lists, and a
 * referrer system number whose name and phone are looked up once it has 8 characters. Confirm
 * validates the form and calls queryKeeper, which stores the owner keeper's details, locks the
 * inputs and shows the keeper section and the submit/modify buttons. Submit validates again and
 * sends createBusOpp with the address parts, source ids and keeper values that the address result,
 * onSourceSelected and queryKeeper left in the fields. Modify unlocks the form for another
 * confirm.
 */
package com.zaldevex.android.manager.busopp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaldevex.android.manager.bean.BusOppStateBean;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.GetKeeperInfoById;
import com.zaldevex.android.manager.bean.GetUserInfoByCondition;
import com.zaldevex.android.manager.bean.KeepInfos;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.gallera.commonlib.utils.ClickUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * 添加商机界面
 */
public class AddBusoppActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitles titleBar;
    private TextView confirmView;   // 确认
    private TextView submitView;    // 提交
    private TextView modifyView;    // 修改
    private TextView searchOwnerView;   // 搜索业主联系方式
    private TextView pickOneView;   // 商机来源1
    private TextView pickTwoView;   // 商机来源2
    /**
     * Holds the concatenated address built in onActivityResult; whether it is empty decides how
     * the address picker opens, and both source pickers and validation refuse to go on while it is
     * blank.
     */
    private TextView addressView;
    private TwoDecimalPlacesEditText ownerNameEdit;   // 联系人姓名
    private TwoDecimalPlacesEditText ownerPhoneEdit;  // 联系人手机
    private TwoDecimalPlacesEditText ownerTelEdit;    // 联系人电话
    private TextView operatorNameView;    // 操作人姓名
    private TextView operatorCodeView;  // 操作人系统号
    private TextView entryPersonNameView;    // 推荐人姓名
    private TwoDecimalPlacesEditText entryPersonCodeEdit;  // 推荐人系统号
    /**
     * Its visibility is driven from two places: the focus listener on the referrer code field and
     * that field's text watcher.
     */
    private ImageView clearButton;
    private TextView keeperTypeView;    // SSGJ类型
    private TextView keeperNameView;    // SSGJ姓名
    private TextView keeperPhoneView;   // SSGJ手机号
    private TextView remainNumView; // 备注已输入字数/100
    private EditText remarkEdit;    // 备注

    private LinearLayout twoBtnLayout;  // 两个按钮布局
    private LinearLayout part3Layout;   // 下面三部分布局
    private LinearLayout remarkRootLayout;  // 备注和剩余100字rootView



    /**
     * Rebuilt as a new buffer on every address result, so an earlier address never leaks into the
     * new text.
     */
    private StringBuffer addressBuffer;
    private ArrayList<CalculatorStepSelector> firstSourceList = new ArrayList<>(); // 一级来源列表
    private ArrayList<CalculatorStepSelector> secondSourceList = new ArrayList<>(); // 二级来源列表

    /**
     * The address parts below come only from the address picker result; they are sent to
     * queryKeeper and submitBusOpp, and are passed back when the picker is reopened.
     */
    private String districtId;
    private String districtName;
    private String villageId;
    private String villageName;
    private String buildNum;
    private String unit;
    private String floor;
    private String roomNum;
    private String resblockId;
    /**
     * Set by onSourceSelected for type 20 and sent as the key for the second-level source list.
     */
    private String firstSourceId;
    /**
     * Set by onSourceSelected for type 21.
     */
    private String secondSourceId;

    private String isTopFloor;  // 是否顶楼
    private String keeperCode;  // 对应的业主管家系统号
    private String keeperName;  // 管家姓名
    private String keeperPhone; // 管家手机号
    private int toKeeperType; // 管家类型，直收和综管
    private String keeperOwnerUid; // 管家对应的ownerUid
    /**
     * Cleared on every edit of the referrer code and filled only by a successful lookup, so it is
     * null unless the current code was looked up.
     */
    private String entryPersonPhone; // 推荐人手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initTitleBar and initViews, because both look up their
        // views with findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_house1);
        initTitleBar();
        initViews();
    }

    private void initViews() {
        ownerNameEdit = (TwoDecimalPlacesEditText) findViewById(R.id.edt_contact_name);
        ownerPhoneEdit = (TwoDecimalPlacesEditText) findViewById(R.id.edt_contact_phone);
        ownerTelEdit = (TwoDecimalPlacesEditText) findViewById(R.id.edt_fixed_phone);
        entryPersonCodeEdit = (TwoDecimalPlacesEditText) findViewById(R.id.edt_type_in_sys_num);
        entryPersonNameView = (TextView) findViewById(R.id.et_type_in_preson_name);
        // The referrer defaults to the logged-in user; the text is set before the watcher below is
        // attached, so the prefill neither clears the name nor starts a lookup.
        entryPersonCodeEdit.setText(UserPreferences.getUser_account());
        entryPersonNameView.setText(UserPreferences.userName);
        clearButton = (ImageView) findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(this);
        entryPersonCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button appears only while the field has focus and holds text; losing
                // focus always hides it.
                if(hasFocus && !StringUtils.isEmpty(entryPersonCodeEdit.getText().toString())){
                    clearButton.setVisibility(View.VISIBLE);
                }else{
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        // 推荐人系统号输入监听
        entryPersonCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only input clears the referrer name and hides the clear
                // button.
                if (s.toString().trim().length() < 1) {
                    entryPersonNameView.setText("");
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    // Any other edit drops the previous lookup result, so the name and phone stay
                    // empty until a lookup for the new text answers.
                    entryPersonNameView.setText("");
                    entryPersonPhone = null;
                    // A lookup runs only when the trimmed code is exactly 8 characters: typing the
                    // 8th digit starts one, while a 9th digit clears the name and sends nothing.
                    // The untrimmed text is what goes into the request.
                    if (8 == s.toString().trim().length()) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("keeperId", s.toString());
                        new NetRequest<GetKeeperInfoById>(AddBusoppActivity.this, "keeper/getKeeperInfoById", map, GetKeeperInfoById.class, false) {
                            @Override
                            public void onSuccess(GetKeeperInfoById response) {
                                // A null response or null data leaves the name blank, which later
                                // makes validateAndSubmit stop with the referrer-name toast.
                                if (response != null && response.data != null) {
                                    entryPersonNameView.setText(response.data.keeperName);
                                    // The referrer's phone is kept apart from keeperPhone, which
                                    // queryKeeper fills with the owner keeper's phone.
                                    entryPersonPhone = response.data.keeperPhone;
                                }
                            }

                            @Override
                            public void onError(BaseJson baseResponse, VolleyError verror) {
                                // Errors go only to the base handler; the name stays empty.
                                super.onError(baseResponse, verror);
                            }
                        }.crmrequest();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // 添加监听 商机地址 选取的商机来源的事件
        addressView = (TextView) findViewById(R.id.tv_house_address);
        addressView.setOnClickListener(this);
        pickOneView = (TextView) findViewById(R.id.tv_pick_one);
        pickOneView.setOnClickListener(this);
        pickTwoView = (TextView) findViewById(R.id.tv_pick_two);
        pickTwoView.setOnClickListener(this);
        operatorCodeView = (TextView) findViewById(R.id.tv_operator_sys_num);
        operatorNameView = (TextView) findViewById(R.id.tv_operator_name);
        operatorCodeView.setText(UserPreferences.getUser_account());
        operatorNameView.setText(UserPreferences.userName);
        keeperTypeView = (TextView) findViewById(R.id.tv_ssgjzj);
        keeperNameView = (TextView) findViewById(R.id.tv_ssgjxm);
        keeperPhoneView = (TextView) findViewById(R.id.tv_ssgjdh);
        remarkEdit = (EditText) findViewById(R.id.et_follow_add_remark);
        remainNumView = (TextView) findViewById(R.id.tv_remain_num);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        submitView = (TextView) findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
        modifyView = (TextView) findViewById(R.id.tv_modify);
        modifyView.setOnClickListener(this);
        twoBtnLayout = (LinearLayout) findViewById(R.id.ll_two_btn);
        part3Layout = (LinearLayout) findViewById(R.id.ll_part3);
        remarkRootLayout = (LinearLayout) findViewById(R.id.ll_remark_root);

        searchOwnerView = (TextView) findViewById(R.id.tv_search_owner);
        searchOwnerView.setOnClickListener(this);

        // 备注文字变化监听
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the full remark length against 100, e.g. 37 characters gives
                // "37/100"; this watcher does not cut the text.
                String remark = remarkEdit.getText().toString();
                remainNumView.setText(remark.length() + "/100");
            }
        });
    }


    /**
     * 初始化titlebar
     */
    private void initTitleBar() {
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.setMiddleTitle(R.string.add_bus_opp);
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
                // Leaving by the back button finishes without setting a result.
                finish();
            }
        });
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to the analytics agent before it is dispatched by view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_house_address://选择 商机地址
                // With no address yet the picker starts in mode "0"; otherwise it starts in mode
                // "1" and is given the stored address parts and top-floor flag.
                if (StringUtils.isEmpty(addressView.getText().toString())) {
                    IntentUtils.startHouseAddressActivityForResult(AddBusoppActivity.this, "0");
                } else {
                    IntentUtils.startHouseAddressActivityForResult(AddBusoppActivity.this, "1", districtId, districtName, villageId, villageName, buildNum, unit, floor, roomNum, isTopFloor);
                }
                break;

            case R.id.tv_submit: // 提交
                validateAndSubmit("submit");
                // The event is logged after validateAndSubmit returns, whether or not validation
                // passed.
                MobclickAgent.onEvent(this, "home_addsj_submit");
                break;

            case R.id.tv_confirm: // 确认
                validateAndSubmit("confirm");
                break;

            // Undoes the lock set in queryKeeper: the keeper section and two-button row are
            // hidden, confirm returns, and the inputs and pickers take touch again so the form can
            // be confirmed anew.
            case R.id.tv_modify: // 修改
                confirmView.setVisibility(View.VISIBLE);
                part3Layout.setVisibility(View.GONE);
                twoBtnLayout.setVisibility(View.GONE);
                remarkRootLayout.setVisibility(View.VISIBLE);
                remarkEdit.setFocusableInTouchMode(true);  // 让editText得到焦点
                ownerNameEdit.setFocusableInTouchMode(true);
                ownerPhoneEdit.setFocusableInTouchMode(true);
                ownerTelEdit.setFocusableInTouchMode(true);
                addressView.setClickable(true);
                pickOneView.setClickable(true);
                pickTwoView.setClickable(true);
                entryPersonCodeEdit.setFocusableInTouchMode(true);
                entryPersonNameView.setFocusableInTouchMode(true);
                break;

            case R.id.tv_search_owner: // 搜索框
                // The search activity is started with request code 5 and the "onlynumber"
                // argument.
                IntentUtils.startSearchActivityForResult(AddBusoppActivity.this, 5,"onlynumber");
                break;

            case R.id.tv_pick_one:
                // The picker opens only when ClickUtils.isFastDoubleClick returns false, so a quick
                // repeat tap does not start a second list request.
                if(!ClickUtils.isFastDoubleClick()){
                    pickFirstSource();
                }
                break;

            case R.id.tv_pick_two:
                if(!ClickUtils.isFastDoubleClick()){
                    pickSecondSource();
                }
                break;

            case R.id.btn_clear:
                // Clearing the text fires the watcher, which blanks the referrer name and hides
                // this button.
                entryPersonCodeEdit.setText("");
                break;
        }
    }

    /**
     * Despite the name, this only picks the success text and hands it to submitBusOpp, which shows
     * it only when creation succeeds. If the referrer code equals the keeperCode stored by
     * queryKeeper, the text points to pending follow-ups; otherwise it points to the user's
     * recommendations.
     */
    private void showSubmitSuccessToast() {
        if(entryPersonCodeEdit.getText().toString().equals(keeperCode)){
            submitBusOpp("提交成功，请在我的商机（待跟进）中查看!");
        }else{
            submitBusOpp("提交成功，请在我的推荐中查看");
        }
    }

    /**
     * 校验必填项并且提交
     */
    private void validateAndSubmit(String infoType) {
        // Checks run in order and only the first failure is shown. At least one of mobile or fixed
        // phone is required, and the mobile format is checked only when a mobile is given, so an
        // empty mobile with a fixed number passes.
        if (StringUtils.isEmpty(ownerNameEdit.getText().toString().trim())) {
            ToastUtils2.showToast("请输入联系人姓名");
        } else if (StringUtils.isEmpty(ownerPhoneEdit.getText().toString().trim()) &&
                StringUtils.isEmpty(ownerTelEdit.getText().toString().trim())) {
            ToastUtils2.showToast("请至少输入一个联系人电话");
        } else if (!StringUtils.isEmpty(ownerPhoneEdit.getText().toString().trim()) &&
                !StringUtils.phoneCheck(ownerPhoneEdit.getText().toString().trim())) {
            ToastUtils2.showToast("手机号格式不正确");
        } else if (StringUtils.isEmpty(addressView.getText().toString().trim())) {
            ToastUtils2.showToast("请输入商机地址");
        } else if (StringUtils.isEmpty(pickOneView.getText().toString().trim())) {
            ToastUtils2.showToast("请输入一级商机来源");
        } else if (StringUtils.isEmpty(pickTwoView.getText().toString().trim())) {
            ToastUtils2.showToast("请输入二级商机来源");
        } else if (StringUtils.isEmpty(entryPersonCodeEdit.getText().toString().trim())) {
            ToastUtils2.showToast("请输入推荐人系统号");
        } else if (8 != entryPersonCodeEdit.getText().length()) {
            ToastUtils2.showToast("输入的系统号有误,请核对后重新输入!");
        } else if (StringUtils.isEmpty(entryPersonNameView.getText().toString().trim())) {
            ToastUtils2.showToast("请输入推荐人姓名");
        } else {
            // With an empty remark the remark section is hidden, so the read-only view after
            // confirm shows no empty box.
            if (StringUtils.isEmpty(remarkEdit.getText().toString())) {
                remarkRootLayout.setVisibility(View.GONE);
            } else {
                remarkRootLayout.setVisibility(View.VISIBLE);
            }
            // Only "submit" and "confirm" lead anywhere; any other value passes validation and
            // does nothing.
            if ("submit".equals(infoType)){
                showSubmitSuccessToast();
            }

            if("confirm".equals(infoType)){
                queryKeeper();
            }
        }
    }

    /**
     * 查询管家信息
     */
    private void queryKeeper() {
        // The address parts and source ids come from fields set by earlier callbacks and may be
        // null if those steps never ran; keeperId is the logged-in user while the entry person
        // comes from the form.
        HashMap<String, String> paramMap = new HashMap();
        paramMap.put("districtId", districtId);
        paramMap.put("villageId", villageId);
        paramMap.put("buildNum", buildNum);
        paramMap.put("unit", unit);
        paramMap.put("floor", floor);
        paramMap.put("roomNum", roomNum);
        paramMap.put("keeperId", UserPreferences.getUser_account());
        paramMap.put("firstSource", firstSourceId);
        paramMap.put("secondSource", secondSourceId);
        paramMap.put("entryPersonCode", entryPersonCodeEdit.getText().toString());
        paramMap.put("entryPersonName", entryPersonNameView.getText().toString());

        new NetRequest<KeepInfos>(AddBusoppActivity.this, "busopp/getKeeperByAndSourceType", paramMap, KeepInfos.class, true) {
            @Override
            public void onSuccess(KeepInfos response) {
                // A null response or null data changes nothing, so the form stays editable and the
                // keeper fields keep their earlier values.
                if (response != null && response.data != null ) {
                    // A server message is shown as a toast, but the keeper values are still stored
                    // and the form is still locked.
                    if (!StringUtils.isEmpty(response.data.message)) {
                        ToastUtils2.showToast(response.data.message);
                    }
                    keeperCode = response.data.keeperCode;
                    keeperName = response.data.keeperName;
                    keeperPhone = response.data.keeperPhone;
                    toKeeperType = response.data.toKeeperType;
                    keeperOwnerUid = response.data.keeperOwnerUid;
                    com.zaldevex.android.manager.utils.LogUtils.i("=====从接口获取的=====",keeperCode + "keeperName:" + keeperName + "keeperPhone:" + keeperPhone);

                    confirmView.setVisibility(View.GONE);
                    part3Layout.setVisibility(View.VISIBLE);
                    twoBtnLayout.setVisibility(View.VISIBLE);

                    // Only these two type values get a label; any other value leaves the previous
                    // label text in place.
                    if(60030006 == toKeeperType){
                        keeperTypeView.setText("直收管家");
                    }else if(60030001 == toKeeperType){
                        keeperTypeView.setText("综合管家");
                    }
                    keeperPhoneView.setText(keeperPhone);
                    keeperNameView.setText(keeperName);

                    // ---设置输入框不可编辑
                    remarkEdit.setFocusable(false);
                    ownerNameEdit.setFocusable(false);
                    ownerPhoneEdit.setFocusable(false);
                    ownerTelEdit.setFocusable(false);
                    addressView.setClickable(false);
                    pickOneView.setClickable(false);
                    pickTwoView.setClickable(false);
                    entryPersonCodeEdit.setFocusable(false);
                    entryPersonNameView.setFocusable(false);
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError verror) {
                // Failures show a toast only when the server sent an error message; the form stays
                // editable.
                if ((baseResponse != null) && (!StringUtils.isEmpty(baseResponse.error_message))) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * 提交商机
     */
    private void submitBusOpp(final String tip) {
        // keeperId is the logged-in user; operator code and name come from the labels filled from
        // user preferences in initViews.
        HashMap<String, String> paramsMap = new HashMap();
        paramsMap.put("keeperId", UserPreferences.getUser_account());
        paramsMap.put("ownerName", ownerNameEdit.getText().toString());
        paramsMap.put("ownerPhone", ownerPhoneEdit.getText().toString());
        paramsMap.put("ownerTel", ownerTelEdit.getText().toString());
        paramsMap.put("address", addressView.getText().toString());
        // The remark key is left out entirely when the remark is empty.
        if (!StringUtils.isEmpty(remarkEdit.getText().toString())) {
            paramsMap.put("remark", remarkEdit.getText().toString());
        }
        paramsMap.put("firstSource", firstSourceId);
        paramsMap.put("secondSource", secondSourceId);
        paramsMap.put("ownerKeeperCode",keeperCode);
        paramsMap.put("keeperOwnerUid",keeperOwnerUid);
        // Top-floor flag as returned by the address picker.
        paramsMap.put("isTopFloor",isTopFloor);
        // May be null when the referrer lookup did not succeed for the current code.
        paramsMap.put("entryPersonPhone",entryPersonPhone);
        paramsMap.put("entryPersonCode",entryPersonCodeEdit.getText().toString());
        paramsMap.put("entryPersonName",entryPersonNameView.getText().toString());
        paramsMap.put("operatorCode",operatorCodeView.getText().toString());
        paramsMap.put("operatorName",operatorNameView.getText().toString());

        paramsMap.put("districtId",districtId);
        paramsMap.put("districtName",districtName);
        paramsMap.put("villageId",villageId);
        paramsMap.put("villageName",villageName);
        paramsMap.put("unit",unit);
        paramsMap.put("floor",floor);
        paramsMap.put("roomNum",roomNum);
        paramsMap.put("buildNum",buildNum);
        com.zaldevex.android.manager.utils.LogUtils.i("====上传的时候======",keeperCode + "keeperName:" + keeperName + "keeperPhone:" + keeperPhone);
        // Keeper name and phone are the values queryKeeper stored, not the text shown in the
        // keeper labels.
        paramsMap.put("keeperName",keeperName);
        paramsMap.put("keeperPhone",keeperPhone);
        paramsMap.put("ownerKeeperCode",keeperCode);

        new NetRequest<BaseJson>(AddBusoppActivity.this, "busopp/createBusOpp", paramsMap, BaseJson.class, true) {
            @Override
            public void onSuccess(BaseJson response) {
                // The tip chosen in showSubmitSuccessToast is shown only here, after creation
                // succeeds.
                ToastUtils2.showToast(tip);
                setResult(1027); // 成功的标示符
                finish();
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError verror) {
                // On failure the activity stays open so the user can retry.
                if ((baseResponse != null) && (!StringUtils.isEmpty(baseResponse.error_message))) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.crmrequest();
    }

    @SuppressLint("NewApi")
    private void pickSecondSource() {
        // The second-level list needs both an address and a first-level source; otherwise a single
        // "complete the info above" toast is shown.
        if (!StringUtils.isEmpty(addressView.getText().toString().trim()) && !pickOneView.getText().toString().trim().isEmpty()) {
            loadSecondSourceList();
        } else {
            ToastUtils2.showToast("请完善上述信息");
        }
    }

    /**
     * 点击 选择商机来源 一级来源
     */
    private void pickFirstSource() {
        // The first-level list needs an address first.
        if (StringUtils.isEmpty(addressView.getText().toString().trim())) {
            ToastUtils2.showToast("请完善上述信息");
        } else {
            loadFirstSourceList();
        }
    }

    /**
     * 定义二级商机来源弹出框
     */
    private void loadSecondSourceList() {
        HashMap<String, String> map = new HashMap();
        // The second-level list is fetched for the currently stored first-source id.
        map.put("firstSourceId", firstSourceId);

        new NetRequest<BusOppStateBean>(AddBusoppActivity.this, "busopp/queryBOSecondSourceList", map, BusOppStateBean.class, false) {
            @Override
            public void onSuccess(BusOppStateBean response) {
                if ((response != null) && (response.data != null)) {
                    // The list is rebuilt only when data arrives; if the server returns no entries
                    // no dialog is shown.
                    secondSourceList.clear();
                    for (BusOppStateBean.Data bean : response.data) {
                        CalculatorStepSelector model = new CalculatorStepSelector(bean.sourceId, bean.sourceName);
                        secondSourceList.add(model);
                    }
                    if (!secondSourceList.isEmpty()) {
                        showSelectorDialog(secondSourceList, "二级商机来源", 21);
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError verror) {
                if ((baseResponse != null) && (!StringUtils.isEmpty(baseResponse.error_message))) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * 定义一级商机来源弹出框
     */
    private void loadFirstSourceList() {
        HashMap<String, String> map = new HashMap();
        // The first-level list is always requested with boType "1".
        map.put("boType", "1");

        new NetRequest<BusOppStateBean>(AddBusoppActivity.this, "busopp/queryBOFirstSourceList", map, BusOppStateBean.class, false) {
            @Override
            public void onSuccess(BusOppStateBean response) {
                if ((response != null) && (response.data != null)) {
                    firstSourceList.clear();
                    for (BusOppStateBean.Data bean : response.data) {
                        // Two named sources are dropped by name, so if the server returns five
                        // entries including both, the dialog offers three.
                        if(!("业主在线委托".equals(bean.sourceName)) && !("400电话".equals(bean.sourceName))) {
                            CalculatorStepSelector model = new CalculatorStepSelector(bean.sourceId, bean.sourceName);
                            firstSourceList.add(model);
                        }
                    }
                    // If every entry was filtered out, no dialog opens and the first-source text
                    // stays as it was.
                    if (!firstSourceList.isEmpty()) {
                        showSelectorDialog(firstSourceList, "一级商机来源", 20);
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError verror) {
                if ((baseResponse != null) && (!StringUtils.isEmpty(baseResponse.error_message))) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Reused buffer for owner search results; cleared before each fill.
     */
    private ArrayList<GetUserInfoByCondition.DataBean> ownerInfoList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address result is handled only with request code 4, result code 3 and non-null data.
        if ((requestCode == 4) && (resultCode == 3) && (data != null)) {
            Bundle bundle = data.getExtras();
            districtId = bundle.getString("districtId");
            districtName = bundle.getString("districtName");
            villageId = bundle.getString("villageId");
            villageName = bundle.getString("villageName");
            addressBuffer = new StringBuffer();
            buildNum = bundle.getString("buildNum");
            unit = bundle.getString("unit");
            floor = bundle.getString("floor");
            roomNum = bundle.getString("roomNum");
            isTopFloor = bundle.getString("isTopFloorFlag");
            resblockId = bundle.getString("resblockId");

            // The parts are joined with no separators and only the floor gets the "层" suffix, e.g.
            // district "D", village "V", building "3", unit "2", floor "5", room "501" give
            // "DV325层501".
            addressBuffer.append(districtName);
            addressBuffer.append(villageName);
            addressBuffer.append(buildNum);
            addressBuffer.append(unit);
            addressBuffer.append(floor + "层");
            addressBuffer.append(roomNum);
            com.zaldevex.android.manager.utils.LogUtils.i("&&&&&&&&&&&&&&&&&&&&&&",villageId + villageName + resblockId);
            addressView.setText(addressBuffer);
        }else if((data != null) && (requestCode == 1028) && (resultCode == 291)){

            // The owner search result is handled only with request code 1028, result code 291 and
            // non-null data.
            ownerInfoList.clear();
            ownerInfoList.addAll((Collection<GetUserInfoByCondition.DataBean>) data.getSerializableExtra("getOwnerInfo"));
            // Only the first entry is used, and each field is overwritten only when the returned
            // value is non-empty, so typed values survive blank results.
            if (!StringUtils.isEmpty(ownerInfoList.get(0).userName)) {
                ownerNameEdit.setText(ownerInfoList.get(0).userName);
            }

            if (!StringUtils.isEmpty(ownerInfoList.get(0).userPhone)) {
                ownerPhoneEdit.setText(ownerInfoList.get(0).userPhone);
            }

            if (!StringUtils.isEmpty(ownerInfoList.get(0).telPhone)) {
                ownerTelEdit.setText(ownerInfoList.get(0).telPhone);
            }

        }
    }

    /**
     * 显示商机来源选择框
     */
    protected void showSelectorDialog(ArrayList<CalculatorStepSelector> typeList, String title, final int type) {
        // Selecting an entry forwards its id, name and this dialog's type to onSourceSelected,
        // then dismisses the dialog.
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(typeList, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String id, String name) {
                onSourceSelected(id, name, type);
                dialog.dismiss();
            }
        });
        // Shown through a new fragment transaction with the tag "selector".
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * 商机来源选择回调
     */
    protected void onSourceSelected(String id, String name, int type) {
        // 根据类型设置不同的来源文字
        switch (type) {
            // A new first-level choice clears the second-level text, so validation asks for a
            // second-level source again.
            case 20: //一级菜单
                pickOneView.setText(name);
                pickTwoView.setText("");
                firstSourceId = id;
                break;
            // Only the second-level text and id change; the first-level choice is kept.
            case 21: //二级菜单
                pickTwoView.setText(name);
                secondSourceId = id;
                break;
        }
    }
}
