/*
 * Screen for adding a contact, editing a contact, or editing only a lead owner's name and phone
 * numbers, chosen by the integer "type" extra (0, 1 or 2). fetchIntents reads the ids, and
 * initViews shows or hides the extra rows; in the edit modes it then pre-fills fields from a
 * serialized bean. The type and sex rows open a selector whose pick sets ownerType or gender. The
 * add button validates the fields for the current mode. Modes 0 and 1 then post JSON to gateway
 * endpoints directly, mode 2 goes through the presenter, and each success sets a result code and
 * finishes.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.SelectorOptionLists;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * Implements View2 so the presenter can report modifyClewOwnerByIdSuccess back to this screen.
 */
public class ContractAddActivity extends GodActivity<OwnerMessagePresenter> implements OwnerMessageContract.View2 {

    @BindView(R2.id.et_contract_name)
    EditText mEtContractName;
    @BindView(R2.id.et_contract_phone)
    EditText mEtContractPhone;
    @BindView(R2.id.et_contract_tel)
    EditText mEtContractTel;
    @BindView(R2.id.rl_contract_type)
    RelativeLayout mRlContractType;
    @BindView(R2.id.tv_contract_type)
    TextView mTvContractType;
    @BindView(R2.id.rl_contract_sex)
    RelativeLayout mRlContractSex;
    @BindView(R2.id.tv_contract_sex)
    TextView mTvContractSex;
    @BindView(R2.id.rl_contract_age)
    RelativeLayout mRlContractAge;
    @BindView(R2.id.et_contract_age)
    EditText mEtContractAge;
    @BindView(R2.id.rl_contract_local)
    RelativeLayout mRlContractLocal;
    @BindView(R2.id.et_contract_local)
    EditText mEtContractLocal;
    @BindView(R2.id.diver_contract_tel)
    View mDiverContractTel;
    @BindView(R2.id.diver_contract_local)
    View mDiverContractLocal;
    @BindView(R2.id.diver_contract_age)
    View mDiverContractAge;
    @BindView(R2.id.rl_contract_remark_root)
    RelativeLayout mRlContractRemarkRoot;
    @BindView(R2.id.et_contract_remark)
    EditText mEtContractRemark;
    @BindView(R2.id.tv_remain_num)
    TextView mTvRemainNum;
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitle;


    /**
     * Key of the chosen sex; null until picked or pre-filled in mode 1, and
     * addContract/modifyContract send "3" in its place when empty.
     */
    private String gender;
    /**
     * Key of the chosen contact type; initContractViews sets "3" first, then mode 1 pre-fill or
     * the selector may replace it.
     */
    private String ownerType;
    // 0: add contact, 1: modify contact, 2: modify clew owner
    private int type;
    /**
     * Filled only in modes 0 and 1; in mode 2 they stay null and the modify* fields hold the ids
     * instead.
     */
    public String houseId, busOppId;
    private TwoButtonDialog exitDialog;
    /**
     * Set only in modes 1 and 2; modifyContract reads ownerId and isKeyContact from it.
     */
    private OwnerMessage.Data ownerData;
    /**
     * Filled only in mode 2 and handed to the presenter by modifyClewOwner.
     */
    private String modifyHouseId;
    private String modifyBusOppId;

    @Override
    public OwnerMessagePresenter getPresenter() {
        return new OwnerMessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_housekeepre_edit_contract_layout;
    }

    @Override
    public void fetchIntents() {
        // A missing extra defaults to 0, so the screen falls back to add mode; any value other
        // than 0 or 1 takes the else branch like mode 2.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1 || type == 0) {
            houseId = getIntent().getStringExtra("houseId");
            busOppId = getIntent().getStringExtra("busOppId");
        } else {
            modifyHouseId = getIntent().getStringExtra("houseId");
            modifyBusOppId = getIntent().getStringExtra("busOppId");
        }

    }

    @Override
    public void initViews() {
        // Must run before fillOwnerData: it resets the type label and ownerType to defaults and
        // attaches the remark watcher, which the mode 1 pre-fill then overwrites and triggers.
        initContractViews();
        if (type == 1 || type == 2) {
            fillOwnerData();
        }
        setupTitle();
    }

    private void fillOwnerData() {
        // Reads the serialized contact the caller passed under "bean".
        ownerData = (OwnerMessage.Data) getIntent().getSerializableExtra("bean");
        // Mode 2 only shows the name, phone and landline rows, so only those are filled.
        if (2 == type) {
            mEtContractName.setText(ownerData.ownerName);
            mEtContractPhone.setText(ownerData.ownerPhone);
            mEtContractTel.setText(ownerData.ownerTel);
        } else {
            mEtContractName.setText(ownerData.ownerName);
            mEtContractPhone.setText(ownerData.ownerPhone);
            mEtContractTel.setText(ownerData.ownerTel);
            gender = ownerData.gender;
            // Gender keys "1" and "2" pick two fixed labels; any other key, null included, shows
            // the third label while gender keeps the raw value.
            if ("1".equals(ownerData.gender)) {
                mTvContractSex.setText("男");
            } else if ("2".equals(ownerData.gender)) {
                mTvContractSex.setText("女");
            } else {
                mTvContractSex.setText("未知");
            }
            ownerType = ownerData.ownerType;
            // A contact whose type key is "1" keeps that type: the row stops taking taps, so the
            // selector cannot change ownerType.
            if ("1".equals(ownerType)) {
                mRlContractType.setClickable(false);
            }
            mTvContractType.setText(ownerData.ownerTypeStr);
            mEtContractAge.setText(ownerData.age);
            mEtContractLocal.setText(ownerData.city);
            mEtContractRemark.setText(ownerData.remark);
        }
    }


    private void setupTitle() {
        if (type == 1 || type == 2) {
            mCommonTitle.setMiddleTitle("修改联系人");
        } else {
            mCommonTitle.setMiddleTitle(R.string.housekeeper_add_contact);
        }
        // The left title button asks for confirmation instead of leaving directly.
        mCommonTitle.setOnLeftClickListener(view -> showExitDialog(view));
    }

    private void showExitDialog(View view) {
        // Kept in exitDialog so the cancel branch of onExitDialogClick can dismiss it.
        exitDialog = new TwoButtonDialog(ContractAddActivity.this, "是否确定返回？", v -> {
            onExitDialogClick(v);
        });
        exitDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onExitDialogClick(View v) {
        // Confirm closes the screen without setting a result; cancel only dismisses the dialog;
        // other ids are just tracked.
        if (v.getId() == R.id.two_btn_sure) {
            finish();
        } else if (v.getId() == R.id.two_btn_cancle) {
            exitDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initContractViews() {
        // Defaults applied in every mode; mode 1 pre-fill may replace both the label and the key.
        mTvContractType.setText("代理人");
        ownerType = "3";
        // Mode 2 hides every row except name, phone and landline, plus their dividers, and
        // attaches no remark counter.
        if (2 == type) {
            mRlContractType.setVisibility(View.GONE);
            mRlContractSex.setVisibility(View.GONE);
            mRlContractAge.setVisibility(View.GONE);
            mRlContractLocal.setVisibility(View.GONE);
            mRlContractRemarkRoot.setVisibility(View.GONE);

            mDiverContractTel.setVisibility(View.GONE);
            mDiverContractLocal.setVisibility(View.GONE);
            mDiverContractAge.setVisibility(View.GONE);
        } else {
            mRlContractType.setVisibility(View.VISIBLE);
            mRlContractSex.setVisibility(View.VISIBLE);
            mRlContractAge.setVisibility(View.VISIBLE);
            mRlContractLocal.setVisibility(View.VISIBLE);
            mRlContractRemarkRoot.setVisibility(View.VISIBLE);

            mEtContractRemark.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The counter is the remark length over a fixed 100, e.g. 37 characters show
                    // "37/100"; it also updates when fillOwnerData sets the remark.
                    String remain = mEtContractRemark.getText().toString().length() + "/100";
                    mTvRemainNum.setText(remain);
                }
            });
        }
    }

    /**
     * The type and sex rows open the selector with request codes 14 and 15, which
     * applySelectedValue uses to route the pick.
     */
    @OnClick({R2.id.rl_contract_type, R2.id.tv_add, R2.id.rl_contract_sex})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_contract_type) {
            showSelectorDialog(SelectorOptionLists.getContractType(), getResources().getString(R.string.housekeeper_contact_type), 14);
        } else if (id == R.id.tv_add) {
            // Passes the field type, which submitByType's parameter shadows.
            submitByType(type);
        } else if (id == R.id.rl_contract_sex) {
            showSelectorDialog(SelectorOptionLists.getContractSex(), getResources().getString(R.string.housekeeper_contact_sex), 15);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. A name is required, plus at
     * least one of phone or landline, and the phone format is checked only when a phone is given.
     * Modes 0 and 1 also require non-empty type and sex labels.
     */
    private void submitByType(int type) {
        if (2 == type) {
            if (HousekeeperUtils.isEmpty(mEtContractName.getText().toString())) {
                ToastUtils2.showToast("请输入联系人姓名");
                return;
            }
            if (HousekeeperUtils.isEmpty(mEtContractPhone.getText().toString()) && HousekeeperUtils.isEmpty(mEtContractTel.getText().toString())) {
                ToastUtils2.showToast("请输入联系人手机或者固话");
                return;
            }
            if (!HousekeeperUtils.isEmpty(mEtContractPhone.getText().toString()) && !HousekeeperUtils.phoneCheck(mEtContractPhone.getText().toString())) {
                ToastUtils2.showToast("手机号码格式不正确");
                return;
            }
            if (HousekeeperUtils.isEmpty(mEtContractTel.getText().toString()) && HousekeeperUtils.isEmpty(mEtContractPhone.getText().toString())) {
                ToastUtils2.showToast("固话格式不正确");
                return;
            }
        } else {
            if (HousekeeperUtils.isEmpty(mTvContractType.getText().toString())) {
                ToastUtils2.showToast("请选择联系人类别");
                return;
            }
            if (HousekeeperUtils.isEmpty(mEtContractName.getText().toString())) {
                ToastUtils2.showToast("请输入联系人姓名");
                return;
            }
            if (HousekeeperUtils.isEmpty(mEtContractPhone.getText().toString()) && HousekeeperUtils.isEmpty(mEtContractTel.getText().toString())) {
                ToastUtils2.showToast("请输入联系人手机或者固话");
                return;
            }
            if (HousekeeperUtils.isEmpty(mTvContractSex.getText().toString())) {
                ToastUtils2.showToast("请选择联系人性别");
                return;
            }
            if (!HousekeeperUtils.isEmpty(mEtContractPhone.getText().toString()) && !HousekeeperUtils.phoneCheck(mEtContractPhone.getText().toString())) {
                ToastUtils2.showToast("手机号码格式不正确");
                return;
            }
            if (HousekeeperUtils.isEmpty(mEtContractTel.getText().toString()) && HousekeeperUtils.isEmpty(mEtContractPhone.getText().toString())) {
                ToastUtils2.showToast("固话格式不正确");
                return;
            }
        }
        // In add mode a chosen type key of "1" is refused; the edit modes go on to their request.
        if ("1".equals(ownerType) && type == 0) {
            ToastUtils2.showToast("业主已存在,请选择其他类型");
        } else {
            if (type == 0) {
                addContract();
            } else if (type == 1) {
                modifyContract();
            } else if (type == 2) {
                modifyClewOwner();
            }
        }
    }

    private void addContract() {
        // Optional age, census and remark keys are left out of the body when their fields are
        // empty.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppId);
        jsonObject.put("houseId", houseId);
        // keeperId comes from the stored user account.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("ownerName", mEtContractName.getText().toString());
        jsonObject.put("ownerPhone", mEtContractPhone.getText().toString());
        jsonObject.put("ownerTel", mEtContractTel.getText().toString());

        // Gender falls back to "3" when none was picked, e.g. gender null sends "3", gender "2"
        // sends "2".
        if (!HousekeeperUtils.isEmpty(gender) && !"3".equals(gender)) {
            jsonObject.put("gender", gender);
        } else {
            jsonObject.put("gender", "3");
        }

        jsonObject.put("ownerType", ownerType);
        if (!HousekeeperUtils.isEmpty(mEtContractAge.getText().toString())) {
            jsonObject.put("age", mEtContractAge.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mEtContractLocal.getText().toString())) {
            jsonObject.put("censusRegister", mEtContractLocal.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mEtContractRemark.getText().toString())) {
            jsonObject.put("remark", mEtContractRemark.getText().toString());
        }

        // The reply goes through ResponseParser2 with BiweeklyCleanResponseHandler; on success the
        // screen returns result code 1023 and closes.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/addHouseOwnerCon", jsonObject,
                new ContextCallback<BaseJson>(this, new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, BaseJson baseJson) {
                        super.onSuccess(code, baseJson);
                        ToastUtils2.showToast("添加成功");
                        setResult(1023);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A toast appears only when the throwable carries a non-empty message; the
                        // screen stays open for another try.
                        if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils2.showToast(throwable.getMessage());
                        }
                    }
                });
    }

    private void modifyContract() {
        // Same body as addContract, but keyed by ownerId from the bean and busOppId instead of
        // busOppNum/houseId, and isKeyContact is sent back unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerId", ownerData.ownerId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("ownerName", mEtContractName.getText().toString());
        jsonObject.put("ownerPhone", mEtContractPhone.getText().toString());
        jsonObject.put("ownerTel", mEtContractTel.getText().toString());
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("isKeyContact", ownerData.isKeyContact);

        if (!HousekeeperUtils.isEmpty(gender) && !"3".equals(gender)) {
            jsonObject.put("gender", gender);
        } else {
            jsonObject.put("gender", "3");
        }

        jsonObject.put("ownerType", ownerType);
        if (!HousekeeperUtils.isEmpty(mEtContractAge.getText().toString())) {
            jsonObject.put("age", mEtContractAge.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mEtContractLocal.getText().toString())) {
            jsonObject.put("censusRegister", mEtContractLocal.getText().toString());
        }
        if (!HousekeeperUtils.isEmpty(mEtContractRemark.getText().toString())) {
            jsonObject.put("remark", mEtContractRemark.getText().toString());
        }

        // On success this returns result code 1022, unlike 1023 from addContract.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/modifyHouseOwnerCon", jsonObject,
                new ContextCallback<BaseJson>(this, new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, BaseJson baseJson) {
                        super.onSuccess(code, baseJson);
                        ToastUtils2.showToast("修改成功");
                        setResult(1022);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils2.showToast(throwable.getMessage());
                        }
                    }
                });
    }


    private void modifyClewOwner() {
        // Sends only name, phone and landline with the mode-2 ids; success arrives through
        // modifyClewOwnerByIdSuccess.
        mPresenter.modifyClewOwnerById(modifyHouseId, modifyBusOppId, mEtContractName.getText().toString(), mEtContractPhone.getText().toString(), mEtContractTel.getText().toString());
    }

    @Override
    public void modifyClewOwnerByIdSuccess() {
        ToastUtils2.showToast("修改成功");
        setResult(1022);
        finish();
    }

    protected void showSelectorDialog(ArrayList<CalculatorStepSelector> data, String title, final int requestCode) {
        final SelectorDialogFragment selectorDialogFragment = SelectorDialogFragment.getInstance(this);
        selectorDialogFragment.setData(data, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String s, String s1) {
                // Only the two-string callback is used: the key and display text are routed by
                // requestCode, and the dialog closes after each pick.
                applySelectedValue(s, s1, requestCode);
                selectorDialogFragment.dismiss();
            }

            // The other selection overloads are left empty, so picks delivered through them change
            // nothing.
            @Override
            public void onSelect(int i, String s, String s1) {

            }

            @Override
            public void onSelect(String s, String s1, String s2, String s3) {

            }
        });
        selectorDialogFragment.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    protected void applySelectedValue(String key, String showValue, int requestCode) {
        // Code 14 updates the type label and ownerType, 15 the sex label and gender; any other
        // code is ignored.
        if (requestCode == 14) {
            mTvContractType.setText(showValue);
            ownerType = key;
        } else if (requestCode == 15) {
            mTvContractSex.setText(showValue);
            gender = key;
        }
    }
}
