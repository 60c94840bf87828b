/*
 * Collects one injured person's details (name, sex, age, ID type, ID number and compensation
 * amount) and returns them with result code 103, either as a new entry or as an edit of one the
 * caller passes in. onCreate binds the views, attaches the sex and amount listeners, loads edit
 * data and then requests the ID-type dictionary from the gateway. The listeners are attached
 * before loading, so checking a radio button and setting the amount during loading pass through
 * them: the bean's sex is set and the amount is normalized. The dictionary fills cardTypeList,
 * which the picker dialog shows, and a pick stores both the type code and its display name in the
 * bean. Submit checks the fields, validates the number's format when the type name is "身份证", and
 * returns the bean with the position and type received.
 */
package com.gallera.workorder.compensation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.bean.ReportDictBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AddInjuredManActivity extends FragmentActivity {

    @BindView(R2.id.close_add_injured)
    ImageView closeAddInjured;
    @BindView(R2.id.injured_name)
    EditText injuredName;
    @BindView(R2.id.injured_women)
    RadioButton injuredWomen;
    @BindView(R2.id.injured_man)
    RadioButton injuredMan;
    @BindView(R2.id.injured_sex)
    RadioGroup injuredSex;
    @BindView(R2.id.injured_card_type)
    TextView injuredCardType;
    @BindView(R2.id.injured_choose_card)
    RelativeLayout injuredChooseCard;
    @BindView(R2.id.injured_card_num)
    EditText injuredCardNum;
    @BindView(R2.id.injured_money)
    EditText injuredMoney;
    @BindView(R2.id.injured_add)
    Button injuredAdd;
    @BindView(R2.id.injured_age)
    EditText injuredAge;

    /**
     * Inner-class bean built on a throwaway ReportDetailBean. It collects state across the whole
     * screen: sex comes from the radio listener, card type code and name come from the picker or
     * the edit data, and the text fields are copied in on submit.
     */
    private ReportDetailBean.InjuredPersonList injuredBean = new ReportDetailBean().new InjuredPersonList();

    //编辑
    private int editType;
    /**
     * Row index taken from the "position" extra in edit mode, and 0 otherwise. It is returned
     * unchanged so the caller can replace that row. editType follows the "type" extra: 0 adds and
     * any other value edits.
     */
    private int editPosition;

    /**
     * Filled asynchronously by fillCardTypeData. The picker shows whatever entries have arrived at
     * the moment it is opened.
     */
    private ArrayList<CalculatorStepSelector> cardTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_injured_man);
        ButterKnife.bind(this);
        initListeners();
        loadInjuredData();
        fillCardTypeData();
    }

    private void loadInjuredData() {
        editType = getIntent().getIntExtra("type", 0);
        if (editType != 0) {
            editPosition = getIntent().getIntExtra("position", 0);
            ReportDetailBean.InjuredPersonList injureBean = (ReportDetailBean.InjuredPersonList) getIntent().getSerializableExtra("injuredBean");
            injuredName.setText(injureBean.injuredName);
            // Sex 0 checks the women button and any other value checks the men button. Through the
            // group listener, this also writes 0 or 1 into injuredBean.
            if (injureBean.injuredSex == 0) {
                injuredWomen.setChecked(true);
            } else {
                injuredMan.setChecked(true);
            }
            injuredAge.setText(injureBean.injuredAge);
            // The card type code and name are copied straight into injuredBean, because in edit
            // mode the picker only runs if the user changes the type.
            injuredBean.injuredCardType = injureBean.injuredCardType;
            injuredBean.injuredCardTypeName = injureBean.injuredCardTypeName;
            injuredCardType.setText(injureBean.injuredCardTypeName);
            injuredCardNum.setText(injureBean.injuredCardNo);
            injuredMoney.setText(injureBean.injuredAmount);
        }
    }

    private void initListeners() {
        //性别单选监听
        injuredSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Analytics tracking calls surround the local update and do not affect the value
                // that is stored.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Only these two ids change the bean. Any other id, such as -1 when the group is
                // cleared, leaves injuredSex as it was.
                if (checkedId == R.id.injured_man) {//男
                    injuredBean.injuredSex = 1;
                } else if (checkedId == R.id.injured_women) {//女
                    injuredBean.injuredSex = 0;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        injuredMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same two-decimal rule as the compensation form. For "7.891" the dot
                // is at index 1 and three digits follow, so the text becomes "7.89". setText
                // re-enters this watcher.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        injuredMoney.setText(s);
                        injuredMoney.setSelection(s.length());
                    }
                }

                // A leading dot is prefixed with zero: ".25" becomes "0.25", with the cursor set
                // after the dot.
                if (s.toString().trim().indexOf(".") == 0) {
                    s = "0" + s;
                    injuredMoney.setText(s);
                    injuredMoney.setSelection(2);
                }

                // A leading zero followed by anything other than a dot reduces the field to "0";
                // for example "007" becomes "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        injuredMoney.setText(s.subSequence(0, 1));
                        injuredMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * dictType=credentialsType证件类型字典
     */
    public void fillCardTypeData() {
        // The list is cleared before the request so that a repeated call does not add entries on
        // top of earlier ones.
        cardTypeList.clear();
        JSONObject object = new JSONObject();
        object.put("dictType", "credentialsType");
        // The response is parsed into ReportDictBean, and each credentialsType entry's value and
        // remark become one selector item.
        ResponseParser2<ReportDictBean> parser = new ResponseParser2<>(ReportDictBean.class, new BiweeklyCleanResponseHandler());
        ContextCallback<ReportDictBean> callback = new ContextCallback<ReportDictBean>(AddInjuredManActivity.this, parser) {
            @Override
            public void onSuccess(final int statusCode, ReportDictBean responseInfo) {
                super.onSuccess(statusCode, responseInfo);
                // A null body returns at once, leaving the list empty.
                if (null == responseInfo) {
                    return;
                }
                for (int i = 0; i < responseInfo.credentialsType.size(); i++) {
                    CalculatorStepSelector credentialsType = new CalculatorStepSelector(responseInfo.credentialsType.get(i).value, responseInfo.credentialsType.get(i).remark);
                    cardTypeList.add(credentialsType);
                }
            }

            @Override
            public void onFailure(final Throwable error) {
                super.onFailure(error);
                // A failure shows a toast only when the error carries a non-empty message.
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils2.showToast(error.getMessage());
                }
            }
        };

        // The request URL is the base read URL plus the insure prefix and the dictionary path. The
        // JSON body asks for the credentialsType dictionary.
        GateWayService.requestGateWayService(AddInjuredManActivity.this, ApiUrls.toreadUrl + "insure/" + ApiUrls.dictListPath, object, callback);
    }

    @OnClick({R2.id.close_add_injured, R2.id.injured_choose_card, R2.id.injured_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_add_injured) {//关闭
            finish();
        } else if (id == R.id.injured_choose_card) {//选择证件
            // Opens the picker with the current contents of cardTypeList, which are empty if the
            // dictionary request has not finished yet.
            showDialog(cardTypeList, "证件类型");
        } else if (id == R.id.injured_add) {//添加
            // Checks stop at the first failing field, in screen order. The card-type check reads
            // the label, which only the picker or the edit data fill in.
            if (TextUtils.isEmpty(injuredName.getText().toString().trim())) {
                ToastUtils2.showToast("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(injuredAge.getText().toString().trim())) {
                ToastUtils2.showToast("请填写年龄");
                return;
            }
            if (TextUtils.isEmpty(injuredCardType.getText().toString().trim())) {
                ToastUtils2.showToast("请选择证件类型");
                return;
            }
            if (TextUtils.isEmpty(injuredCardNum.getText().toString().trim())) {
                ToastUtils2.showToast("请填写证件号");
                return;
            }
            if (TextUtils.isEmpty(injuredMoney.getText().toString().trim())) {
                ToastUtils2.showToast("请填写赔付金额");
                return;
            }
            // The number's format is checked only when the chosen type's name equals this string;
            // any other ID type accepts any non-empty number.
            if ("身份证".equals(injuredBean.injuredCardTypeName)) {
                if (!HousekeeperUtils.isLegalId(injuredCardNum.getText().toString().trim())) {
                    ToastUtils2.showToast("证件号格式不正确");
                    return;
                }
            }
            // Sex and card type were already stored through the listeners, so only the four text
            // fields are copied here.
            injuredBean.injuredName = injuredName.getText().toString().trim();
            injuredBean.injuredCardNo = injuredCardNum.getText().toString().trim();
            injuredBean.injuredAge = injuredAge.getText().toString().trim();
            injuredBean.injuredAmount = injuredMoney.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("injured", injuredBean);
            intent.putExtra("position", editPosition);
            intent.putExtra("type", editType);
            setResult(103, intent);
            finish();
        }
    }

    public void showDialog(ArrayList<CalculatorStepSelector> selector_data, String title) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);

        // Only the two-argument onSelect acts on a pick; the other two overloads do nothing here.
        dialog.setData(selector_data, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(int id, String first, String second) {
            }

            @Override
            public void onSelect(String leftType, String leftValue, String rightTyep,
                                 String rightValue) {
            }

            @Override
            public void onSelect(String type, String value) {
                // Shows the chosen name and stores both the name and the type code. The submit
                // check and the returned bean rely on these.
                injuredCardType.setText(value);
                injuredBean.injuredCardTypeName = value;
                injuredBean.injuredCardType = type;
                dialog.dismiss();
            }
        });

        // Skipped while the activity is finishing, so no dialog fragment transaction is started on
        // a closing screen.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
        }
    }
}
