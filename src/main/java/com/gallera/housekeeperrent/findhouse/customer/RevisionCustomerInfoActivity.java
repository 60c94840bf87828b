/*
 * Lets a user edit an existing customer's name, phone, WeChat number, gender, source and remark.
 * The customer record and user id come from the launching intent. The presenter fetches the source
 * options, while the fields are filled from the record only on the first onResume. On confirm, the
 * input is checked and a parameter map goes to the presenter. On success the screen posts an
 * "app_" + userId event, renames the customer's IM user and closes.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * 修改客户信息
 */
public class RevisionCustomerInfoActivity extends GodActivity<CustomerSearchPresenter> implements View.OnClickListener, CustomerSearchContract.View2 {
    /**
     * Taken from the "userId" extra; used for the options request, the success event and the IM
     * user id.
     */
    private String userId;
    private EhrUserDetailBean.UserInfo userInfo;
    private EditText nameInput, phoneInput, wxInput, remarkInput;
    /**
     * "1" means male and "2" female, matching the checkbox listener; the default of "2" lines up
     * with the unchecked box.
     */
    private String gender = "2";
    /**
     * Guards setData so that returning to the screen does not overwrite the user's edits with the
     * original record.
     */
    private boolean dataShown;
    private TextView nameCopyLabel, phoneCopyLabel, wxClearView, sourceText;
    private LinearLayout remarkLayout;

    private ArrayList<CalculatorStepSelector> sourceOptions;
    private Button submitButton, cancelButton;
    private ReformCommonTitles titleBar;
    private CheckBox genderCheckBox;
    private TextView genderText;

    /**
     * Set only when the record has a source description; a value of "3" makes the remark visible
     * and required.
     */
    private String sourceId;
    /**
     * Kept from the record to tell whether the name or phone was edited, for tracking only. If the
     * record's name is empty this stays null, so any entered name counts as changed.
     */
    String originalName;
    String originalPhone;

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void initViews() {
        // May be null; setData then shows nothing, and updateOUser leaves out oUserId.
        userInfo = (EhrUserDetailBean.UserInfo) getIntent().getSerializableExtra("userinfo");


        userId = getIntent().getStringExtra("userId");
        initTitleBar();
        initView();
    }

    @Override
    public void initDatas() {
        // Called once, after initViews, which has already read userId from the intent.
        getSelectList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (!dataShown) {
            dataShown = true;
            setData();
        }
    }

    private void initTitleBar() {
        titleBar = (ReformCommonTitles) findViewById(R.id.title_bar);
        titleBar.showLeftButton(true, 4);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("修改客户信息");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**
     * The copy labels start hidden and are only shown by setData once a record exists.
     */
    public void initView() {
        nameInput = findViewById(R.id.name_input);
        nameCopyLabel = findViewById(R.id.name_copy_label);
        //这里隐藏
        nameCopyLabel.setVisibility(View.GONE);
        nameInput.setOnClickListener(this);
        phoneInput = findViewById(R.id.phone_input);
        phoneCopyLabel = findViewById(R.id.phone_copy_label);
        phoneCopyLabel.setVisibility(View.GONE);
        phoneInput.setOnClickListener(this);
        wxInput = findViewById(R.id.wx_input);
        wxClearView = findViewById(R.id.wx_clear_label);
        wxClearView.setVisibility(View.GONE);
        // The clear label follows the field: it is shown while the WeChat text is non-empty and
        // hidden when the field is emptied.
        wxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    wxClearView.setVisibility(View.VISIBLE);
                } else {
                    wxClearView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        remarkLayout = findViewById(R.id.remark_layout);
        remarkInput = findViewById(R.id.service_input);
        submitButton = findViewById(R.id.btn_ok);
        submitButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        sourceText = findViewById(R.id.tv_source_charting);
        sourceText.setOnClickListener(this);
        genderCheckBox = findViewById(R.id.gender_checkbox);
        genderText = findViewById(R.id.gender_label);
        // Keeps the label text and the gender code in step on every toggle.
        genderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    genderText.setText("男");
                    gender = "1";
                } else {
                    genderText.setText("女");
                    gender = "2";
                }
            }
        });
    }

    public void setData() {
        if (userInfo == null) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(userInfo.userName)) {
            nameInput.setText(userInfo.userName);//客户姓名
            originalName = userInfo.userName;
        }
        // Shown even if the name was empty, as long as a record exists.
        nameCopyLabel.setVisibility(View.VISIBLE);
        if (!HousekeeperUtils.isEmpty(userInfo.userPhone)) {
            phoneInput.setText(userInfo.userPhone);//客户电话
            originalPhone = userInfo.userPhone;
        }
        phoneCopyLabel.setVisibility(View.VISIBLE);
        if (HousekeeperUtils.isEmpty(userInfo.wxNum)) {
            wxClearView.setVisibility(View.GONE);
        } else {
            wxInput.setText(userInfo.wxNum);
            wxClearView.setVisibility(View.VISIBLE);
        }
        if (!HousekeeperUtils.isEmpty(userInfo.customerSourceDesc)) {
            sourceText.setText(userInfo.customerSourceDesc);
            // The source id only comes from the record, so without a source description no
            // customerSource is sent on update.
            sourceId = String.valueOf(userInfo.customerSource);
            // Must follow setting sourceId so the remark row matches the record's source.
            toggleRemarkLayout(sourceId);
            if (!HousekeeperUtils.isEmpty(userInfo.remark)) {
                remarkInput.setText(userInfo.remark);
            }

        }
        // gender is set directly because setChecked only fires the listener when the checked state
        // actually changes.
        gender = String.valueOf(userInfo.gender);
        if (userInfo.gender == 1) {
            genderCheckBox.setChecked(true);
            genderText.setText("男");
        } else {
            genderCheckBox.setChecked(false);
            genderText.setText("女");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            updateOUser();
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.name_input) {
            // Taps on the name and phone fields only log a copy tracking event; the fields stay
            // editable as usual.
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click", "namecopy");
        } else if (id == R.id.phone_input) {
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click", "phonecopy");
        }
    }

    private void toggleRemarkLayout(String id) {
        // Any source id other than "3", including null, hides the remark row.
        if ("3".equals(id)) {
            remarkLayout.setVisibility(View.VISIBLE);
        } else {
            remarkLayout.setVisibility(View.GONE);
        }
    }

    public void getSelectList() {
        // Requests the options only once; the list is created before the request so the callback
        // has somewhere to append.
        if (sourceOptions == null) {
            sourceOptions = new ArrayList<>();
            mPresenter.getSearchParams(userId);
        }
    }

    @Override
    public void setRevisionCustomertSearchParams(CustomerSearchParams.CustomerSearchParamsData data) {
        if(data != null){
            // Results are appended, and data.customerSource must be non-null when data is present.
            for (int i = 0; i < data.customerSource.size(); i++) {
                CalculatorStepSelector sourceBean = new CalculatorStepSelector(data.customerSource.get(i).value, data.customerSource.get(i).remark);
                sourceOptions.add(sourceBean);
            }
        }
    }

    @Override
    public void upDateOUserSuccess(String msg) {
        if (!HousekeeperUtils.isEmpty(msg)) {
            ToastUtils2.showToast(msg);
        }
        // The posted string uses the same "app_" + userId form as the IM user id below.
        EventBus.getDefault().post("app_" + userId);

        // Uses the name currently in the field, which passed validation before the update was
        // sent.
        updateImUserInfo(nameInput.getText().toString());
        finish();
    }

    public void updateOUser() {
        // keeperId always comes from the logged-in account; the other keys are added only as the
        // checks below pass.
        HashMap<String, String> updateSrcMap = new HashMap<>();
        updateSrcMap.put("keeperId", UserPreferences.getUser_account());
        if (userInfo != null) {
            updateSrcMap.put("oUserId", String.valueOf(userInfo.id));
        }

        // Each failed check shows a toast and returns before anything is sent, so a partly built
        // map is dropped.
        if (HousekeeperUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils2.showToast("请输入客户姓名");
            return;
        }
        updateSrcMap.put("userName", nameInput.getText().toString());

        if (HousekeeperUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtils2.showToast("请输入客户电话");
            return;
        }
        updateSrcMap.put("userPhone", phoneInput.getText().toString());
        updateSrcMap.put("gender", gender);
        // An empty WeChat field omits wxNum instead of sending an empty value.
        if (!HousekeeperUtils.isEmpty(wxInput.getText().toString())) {
            updateSrcMap.put("wxNum", wxInput.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(sourceId)) {
            updateSrcMap.put("customerSource", sourceId);
        }
        // With source "3", a remark made only of spaces is rejected because it is trimmed before
        // the check, and the trimmed text is what is sent.
        if ("3".equals(sourceId)) {
            if (HousekeeperUtils.isEmpty(remarkInput.getText().toString().trim())) {
                ToastUtils2.showToast("请填写备注！");
                return;
            }
            updateSrcMap.put("remark", remarkInput.getText().toString().trim());
        }
        // Tracking runs after validation but before the request, so edits are logged even if the
        // update later fails.
        if (!nameInput.getText().toString().equals(originalName)) {
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click", "namexiugai");
        }
        if (!phoneInput.getText().toString().equals(originalPhone)) {
            RentTrackManger.trackEventDetail("KHXQ_xiugai_click", "phonexiugai");
        }
        mPresenter.updateOUser(updateSrcMap);
    }

    /**
     * 更新IM用户信息
     *
     * @param name 设置的昵称
     */
    private void updateImUserInfo(String name) {
        // Both callbacks are empty, and the screen finishes right after this call, so the result
        // of the IM rename is not acted on here.
        IM.getInstance().modifyImUserInfo("app_" + userId, "ROLE_CLIENT", name, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> map, boolean b) {

            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_revision;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
