/*
 * Lets the user add a utility meter record for a house, or edit an existing one, and sends the
 * result to the presenter. initViews binds the views, wires the listeners and asks the presenter
 * for the option lists, which come back through setSelectInfo; then it reads the intent, where
 * type 1 means edit mode with a prefilled record. Tapping a row turns one option list into a
 * one-wheel picker popup: moving the wheel updates a name/code field pair, and confirm writes the
 * name to the row's text view. Saving runs checkData, then saveMeter builds a string map from
 * those fields and the views, and the presenter is expected to call setResultAndFinish.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.bean.MaintenanceSelectInfoBean;
import com.zaldevex.android.manager.bean.MeterListBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增/修改生活费用表
 */
public class AddOrUpdateMeterActivity extends GodActivity<AddOrUpdateMeterContract.MeterPresenter> implements AddOrUpdateMeterContract.MeterView {

    /**
     * ButterKnife assigns these view fields only when ButterKnife.bind runs in initViews, so no
     * method may touch them before that call.
     */
    @BindView(R.id.commonTitles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.rl_maintenance_type)
    RelativeLayout rlMaintenanceType;
    @BindView(R.id.et_maintenance_unit)
    EditText etMaintenanceUnit;
    @BindView(R.id.cb_maintenance_prepayment)
    CheckBox cbMaintenancePrepayment;
    @BindView(R.id.et_maintenance_payment_number)
    EditText etMaintenancePaymentNumber;
    @BindView(R.id.rl_maintenance_payment_way)
    RelativeLayout rlMaintenancePaymentWay;
    @BindView(R.id.rl_maintenance_public_unit)
    RelativeLayout rlMaintenancePublicUnit;
    @BindView(R.id.rl_maintenance_payment_cycle)
    RelativeLayout rlMaintenancePaymentCycle;
    @BindView(R.id.btn_save_meter)
    Button btnSaveMeter;
    @BindView(R.id.tv_maintenance_type)
    TextView tvMaintenanceType;
    @BindView(R.id.tv_maintenance_payment_way)
    TextView tvMaintenancePaymentWay;
    @BindView(R.id.tv_maintenance_public_unit)
    TextView tvMaintenancePublicUnit;
    @BindView(R.id.tv_maintenance_payment_cycle)
    TextView tvMaintenancePaymentCycle;
    @BindView(R.id.maintenance_unit_text)
    TextView maintenanceUnitText;
    @BindView(R.id.maintenance_payment_number_text)
    TextView maintenancePaymentNumberText;
    @BindView(R.id.type_icon)
    ImageView typeIcon;
    @BindView(R.id.rl_charge_unit_account)
    RelativeLayout rlChargeUnitAccount;
    @BindView(R.id.cb_charge_unit_account)
    CheckBox cbChargeUnitAccount;
    @BindView(R.id.tv_maintenance_prepayment)
    TextView tvMaintenancePrepayment;
    @BindView(R.id.tv_charge_unit_account)
    TextView tvChargeUnitAccount;
    @BindView(R.id.rl_charge_unit_title)
    RelativeLayout rlChargeUnitTitle;
    @BindView(R.id.et_charge_unit_title)
    EditText etChargeUnitTitle;
    @BindView(R.id.rl_charge_unit_phone)
    RelativeLayout rlChargeUnitPhone;
    @BindView(R.id.et_charge_unit_phone)
    EditText etChargeUnitPhone;
    /**
     * Taken from the "content" extra and dereferenced without a null check, both for the meter
     * name lookup and for the saved houseId/houseSourceCode, so callers must always supply it.
     */
    private CheckHouseBean.Content houseContent;


    /**
     * These four lists are filled only by setSelectInfo. Until the presenter answers, they stay
     * empty and every picker opens with no entries.
     */
    private List<MaintenanceSelectInfoBean.CommonValue> publicUnitOptions = new ArrayList<>();
    private List<MaintenanceSelectInfoBean.MeterBean> meterTypeOptions = new ArrayList<>();
    private List<MaintenanceSelectInfoBean.CommonValue> payWayOptions = new ArrayList<>();
    private List<MaintenanceSelectInfoBean.CommonValue> payCycleOptions = new ArrayList<>();

    /**
     * Set only in edit mode. saveMeter reads its id only when type is 1.
     */
    private MeterListBean.DataBean meterData;

    /**
     * At most one popup is kept. Each dismiss path also nulls the field, so a new popup always
     * starts from a clean state.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the latest inflated picker layout. The back-key listener is attached to it.
     */
    private View popupView;
    //缴费方式名称
    private String payWayName;
    //缴费方式编码
    private String payWayCode;
    //公共事业单位名称
    private String companyUnitName;
    //公共事业单位编码
    private String companyUnitCode;
    //缴费周期名称
    private String payTypeName;
    //缴费周期编码
    private String payTypeCode;
    //类型名称
    private String meterCategoryName;
    //类型编码
    private String meterCategory;
    /**
     * Filled by setMeterNameAndCode after a type is confirmed, or copied from the record in edit
     * mode, and sent as meterName/meterCode on save.
     */
    private String meterName;
    private String meterCode;
    /**
     * 1 means edit mode. A missing extra gives 0, which is treated as add mode.
     */
    private int type;
    //是否预缴费
    private int isAdvancePay;
    //是否公用账户
    private int isPublicAccount;

    /**
     * The order matters: views must be bound before initTitle and initView use them. The checkbox
     * listeners from initView must already exist when getIntentData prefills the checkboxes, so
     * the prefill also runs them.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    @Override
    public void initViews() {

        super.initViews();
        ButterKnife.bind(this);
        initTitle();
        initView();
        mPresenter.getSelectInfo();
        getIntentData();
    }

    /**
     * The presenter is built around this activity, which is how its results reach setSelectInfo,
     * setMeterNameAndCode and setResultAndFinish.
     */
    @Override
    public AddOrUpdateMeterContract.MeterPresenter getPresenter() {
        return new AddOrUpdateMeterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_update_meter;
    }

    /**
     * One handler serves every tappable row and the save button, dispatching on the clicked view's
     * id.
     */
    @OnClick({R.id.rl_maintenance_type, R.id.rl_maintenance_payment_way, R.id.rl_maintenance_public_unit,
            R.id.rl_maintenance_payment_cycle, R.id.btn_save_meter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_meter:
                // Nothing is sent unless every rule in checkData passes. The failing rule shows
                // its own toast.
                if (checkData()) {
                    saveMeter();
                }
                break;
            case R.id.rl_maintenance_type:
                // In edit mode the type row ignores taps, so an existing record's category and
                // meter name cannot be changed here.
                if (1 == type) {
                    return;
                }
                // Mode 2 is the only mode that reads the MeterBean list, so the first list can be
                // null here.
                changeSelectInfos(2, null, meterTypeOptions, "请选择类型");
                break;
            case R.id.rl_maintenance_payment_way:

                changeSelectInfos(1, payWayOptions, null, "请选择缴费方式");
                break;
            case R.id.rl_maintenance_public_unit:

                // A public unit can be picked only after a type is shown, because confirming a
                // type clears the public unit again.
                if (StringUtils.isEmpty(tvMaintenanceType.getText().toString())) {
                    ToastUtils2.showToast("请选择类型");
                    return;
                }

                // The row is locked when the displayed payment way is 物业单位收费, compared by the
                // label text rather than by the code.
                if ("物业单位收费".equals(tvMaintenancePaymentWay.getText().toString())) {
                    return;
                }

                changeSelectInfos(1, publicUnitOptions, null, "请选择公共事业单位");
                break;
            case R.id.rl_maintenance_payment_cycle:
                changeSelectInfos(1, payCycleOptions, null, "请选择缴费周期");
                break;
            default:
                break;
        }
    }

    @Override
    public void getIntentData() {

        // getSerializableExtra returns null when the key is absent, and the cast passes that null
        // through.
        houseContent = (CheckHouseBean.Content) this.getIntent().getSerializableExtra("content");
        type = this.getIntent().getIntExtra("type", 0);

        if (1 == type) {
            commonTitles.setMiddleTitle("修改生活费用表");
            // The type row's icon is hidden in edit mode, matching the tap lock in onViewClicked.
            typeIcon.setVisibility(View.GONE);
            // Edit mode also requires the "bean" extra, because setIntentData dereferences
            // meterData straight away.
            meterData = (MeterListBean.DataBean) this.getIntent().getSerializableExtra("bean");

            setIntentData();

        } else {
            commonTitles.setMiddleTitle("新增生活费用表");
            typeIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setIntentData() {

        // The type row shows the meter name, not the category name, the same as
        // setMeterNameAndCode does after a new pick.
        tvMaintenanceType.setText(meterData.meterName);
        etMaintenanceUnit.setText(meterData.unitPrice);
        // When the record is prepaid the account field is emptied, because checkData rejects a
        // prepaid record that still has an account number.
        if (1 == meterData.isAdvancePay) {
            cbMaintenancePrepayment.setChecked(true);
            tvMaintenancePrepayment.setText("是");
            etMaintenancePaymentNumber.setText("");
        } else {
            cbMaintenancePrepayment.setChecked(false);
            tvMaintenancePrepayment.setText("否");
            // Only a record that is not prepaid gets its stored payAccount shown.
            etMaintenancePaymentNumber.setText(meterData.payAccount);
        }
        tvMaintenancePaymentWay.setText(meterData.payWayStr);
        tvMaintenancePaymentCycle.setText(meterData.payTypeStr);

        //公缴单位收费
        if ("300300300".equals(meterData.payWayCode)) {
            // The public unit row appears only for payment way code 300300300; any other code
            // hides it.
            rlMaintenancePublicUnit.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(meterData.companyUnitStr)) {
                tvMaintenancePublicUnit.setText(meterData.companyUnitStr);
            }
        } else {
            rlMaintenancePublicUnit.setVisibility(View.GONE);
        }

        //物业单位收费
        if ("300300301".equals(meterData.payWayCode)) {
            // The shared-account switch appears only for code 300300301. Its checked state follows
            // isPublicAccount, where 1 means checked.
            rlChargeUnitAccount.setVisibility(View.VISIBLE);

            if (1 == meterData.isPublicAccount) {
                cbChargeUnitAccount.setChecked(true);
                tvChargeUnitAccount.setText("是");
            } else {
                cbChargeUnitAccount.setChecked(false);
                tvChargeUnitAccount.setText("否");
            }
        } else {
            rlChargeUnitAccount.setVisibility(View.GONE);
        }

        //物业单位收费 个人及其他收费
        if ("300300301".equals(meterData.payWayCode) || "300300303".equals(meterData.payWayCode)) {
            // The charge unit name and phone rows appear for codes 300300301 and 300300303. Empty
            // stored values leave the fields as they were.
            rlChargeUnitTitle.setVisibility(View.VISIBLE);
            rlChargeUnitPhone.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(meterData.propertyCompany)) {
                etChargeUnitTitle.setText(meterData.propertyCompany);
            }

            if (!StringUtils.isEmpty(meterData.propertyCompanyPhone)) {
                etChargeUnitPhone.setText(meterData.propertyCompanyPhone);
            }
        } else {
            rlChargeUnitTitle.setVisibility(View.GONE);
            rlChargeUnitPhone.setVisibility(View.GONE);
        }

        // Copying the record into the name/code fields means an unchanged edit sends back the
        // stored codes. A later picker confirm or select overwrites only its own pair.
        isAdvancePay = meterData.isAdvancePay;
        isPublicAccount = meterData.isPublicAccount;
        meterCategoryName = meterData.meterCategoryName;
        meterCategory = meterData.meterCategory;
        companyUnitName = meterData.companyUnitStr;
        companyUnitCode = meterData.companyUnitCode;
        payWayName = meterData.payWayStr;
        payWayCode = meterData.payWayCode;
        payTypeName = meterData.payTypeStr;
        payTypeCode = meterData.payTypeCode;
        meterName = meterData.meterName;
        meterCode = meterData.meterCode;
    }

    @Override
    public void initView() {

        // Keeps isAdvancePay as 1 or 0 in step with the checkbox and its 是/否 label.
        // setIntentData's setChecked also runs this, but only when the checked state actually
        // changes.
        cbMaintenancePrepayment.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isAdvancePay = 1;
                    tvMaintenancePrepayment.setText("是");
                } else {
                    isAdvancePay = 0;
                    tvMaintenancePrepayment.setText("否");
                }
            }
        });

        // Same pattern for the shared-account flag that saveMeter sends as isPublicAccount.
        cbChargeUnitAccount.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isPublicAccount = 1;
                    tvChargeUnitAccount.setText("是");
                } else {
                    isPublicAccount = 0;
                    tvChargeUnitAccount.setText("否");
                }
            }
        });


        // Normalises the unit price while it is typed. Each setText here runs the watcher again on
        // text that already passes the check, so the recursion stops after one pass.
        etMaintenanceUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Allows at most four digits after the dot. For "1.23456" the length is 7 and the
                // dot is at index 1, so 7-1-1=5 > 4, and the text is cut to index 1+5=6, giving
                // "1.2345" with the cursor at the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 4) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 5);
                        etMaintenanceUnit.setText(charSequence);
                        etMaintenanceUnit.setSelection(charSequence.length());
                    }
                }

                // A lone dot becomes "0." and the cursor goes after it at position 2, so input
                // such as ".5" is stored as "0.5".
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    etMaintenanceUnit.setText(charSequence);
                    etMaintenanceUnit.setSelection(2);
                }

                // A leading zero may only be followed by a dot. For "05", index 1 holds "5", so
                // the text is reset to "0" with the cursor at 1, while "0.5" is left as it is.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMaintenanceUnit.setText(charSequence.subSequence(0, 1));
                        etMaintenanceUnit.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initTitle() {


        // The title bar's right action is hidden and its left action just closes the screen
        // without a result.
        commonTitles.hideRight();
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void setSelectInfo(List<MaintenanceSelectInfoBean.CommonValue> houseSupplieDTOS, List<MaintenanceSelectInfoBean.MeterBean> meterCategoryDTOS,
                              List<MaintenanceSelectInfoBean.CommonValue> payWaysList, List<MaintenanceSelectInfoBean.CommonValue> payTypesList) {

        // The lists are cleared first, so a repeated call replaces the options instead of adding
        // to them. A null or empty input leaves that list empty.
        publicUnitOptions.clear();
        meterTypeOptions.clear();
        payWayOptions.clear();
        payCycleOptions.clear();
        if (null != houseSupplieDTOS && houseSupplieDTOS.size() > 0) {
            publicUnitOptions.addAll(houseSupplieDTOS);
        }
        if (null != meterCategoryDTOS && meterCategoryDTOS.size() > 0) {
            meterTypeOptions.addAll(meterCategoryDTOS);
        }
        if (null != payWaysList && payWaysList.size() > 0) {
            payWayOptions.addAll(payWaysList);
        }
        if (null != payTypesList && payTypesList.size() > 0) {
            payCycleOptions.addAll(payTypesList);
        }

    }

    @Override
    public void changeSelectInfos(int type, List<MaintenanceSelectInfoBean.CommonValue> firstList, List<MaintenanceSelectInfoBean.MeterBean> secondList, String title) {

        // Turns one option list into (name, code) picker entries. Mode 1 reads CommonValue
        // name/code, mode 2 reads MeterBean category name/code, and any other mode gives an empty
        // picker. Only the list that matches the mode is read, so the other may be null.
        ArrayList<PickerViewBean> selectList = new ArrayList<>();

        switch (type) {
            case 1:
                for (int i = 0; i < firstList.size(); i++) {
                    selectList.add(new PickerViewBean(firstList.get(i).name, firstList.get(i).code));
                }
                break;
            case 2:
                for (int i = 0; i < secondList.size(); i++) {
                    selectList.add(new PickerViewBean(secondList.get(i).meterCategoryName, secondList.get(i).meterCategoryCode));
                }
                break;
            default:
                break;
        }

        initPopupWindow(title, selectList);
    }

    @Override
    public void initPopupWindow(String title, final ArrayList<PickerViewBean> selectList) {
        // Each call inflates a fresh layout, so every popup starts with new views and new
        // listeners.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.picker_popup_window, null);
        TextView textView = (TextView) popupView.findViewById(R.id.pickerInitTitle);
        textView.setText(title);
        final PickerView picker_first = (PickerView) popupView.findViewById(R.id.picker_first);
        final PickerView picker_second = (PickerView) popupView.findViewById(R.id.picker_second);
        // Only the first wheel is used, so every choice is a single flat list.
        picker_second.setVisibility(View.GONE);
        TextView cancel = (TextView) popupView.findViewById(R.id.resident_select_cancel);
        final TextView confirm = (TextView) popupView.findViewById(R.id.resident_select_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // Wheel events return only the name, so codes are found through this map. If two entries
        // share a name, the last one's code wins for both.
        final ArrayList<String> selectNameList = new ArrayList<>();
        final HashMap<String, String> selectPageMap = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            selectNameList.add(selectList.get(i).getName());
            selectPageMap.put(selectList.get(i).getName(), selectList.get(i).getId());
        }

        // The wheel always opens at index 0, whatever value was chosen before.
        picker_first.setData(selectNameList, 0);

        // The title string decides which name/code pair this popup updates. It must match one of
        // the four titles passed by onViewClicked exactly, otherwise x is -1, confirm gets no
        // listener, and the popup can only be cancelled.
        int x;
        switch (title) {
            case "请选择类型":
                x = 0;
                break;
            case "请选择公共事业单位":
                x = 1;
                break;
            case "请选择缴费方式":
                x = 2;
                break;
            case "请选择缴费周期":
                x = 3;
                break;
            default:
                x = -1;
                break;
        }

        switch (x) {
            case 0:
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }

                        // Confirm keeps the name left by the last wheel select or by an earlier
                        // pick. Only when that name is empty does it fall back to entry 0, which
                        // is what the wheel shows when it was never moved.
                        if (selectList.size() > 0 && StringUtils.isEmpty(meterCategoryName)) {
                            meterCategoryName = selectList.get(0).getName();
                        }

                        // A name that is not in the current list, such as a stale one, gives a
                        // null code here.
                        meterCategory = selectPageMap.get(meterCategoryName);

                        // A new type clears the public unit and the price before the presenter
                        // looks up the matching meter, whose name and code come back through
                        // setMeterNameAndCode.
                        tvMaintenancePublicUnit.setText("");
                        companyUnitName = "";
                        companyUnitCode = "";
                        etMaintenanceUnit.setText("");
                        mPresenter.getMeterName(houseContent.houseCode, meterCategory, meterCategoryName);
                    }
                });

                // Wheel moves change the fields at once, even if the popup is later cancelled.
                picker_first.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        meterCategoryName = text;
                        meterCategory = selectPageMap.get(text);
                    }
                });
                break;
            case 1:
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // Same default rule as the type picker: entry 0 is used only when no unit
                        // name is held yet.
                        if (selectList.size() > 0 && TextUtils.isEmpty(companyUnitName)) {
                            companyUnitName = selectList.get(0).getName();
                            tvMaintenancePublicUnit.setText(selectList.get(0).getName());
                        } else {
                            tvMaintenancePublicUnit.setText(companyUnitName);
                        }
                        // The code is always looked up again from the held name, so it stays
                        // paired with the displayed unit.
                        companyUnitCode = selectPageMap.get(companyUnitName);
                    }
                });

                picker_first.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        companyUnitName = text;
                        companyUnitCode = selectPageMap.get(text);
                    }
                });
                break;
            case 2:
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // Same default rule for the payment way name.
                        if (selectList.size() > 0 && TextUtils.isEmpty(payWayName)) {
                            payWayName = selectList.get(0).getName();
                            tvMaintenancePaymentWay.setText(selectList.get(0).getName());
                        } else {
                            tvMaintenancePaymentWay.setText(payWayName);
                        }
                        payWayCode = selectPageMap.get(payWayName);

                        // Row visibility is chosen from the displayed label here, while
                        // setIntentData chooses it from the stored code, so the two must name the
                        // same payment ways.
                        if ("公缴单位收费".equals(tvMaintenancePaymentWay.getText().toString())) {

                            rlMaintenancePublicUnit.setVisibility(View.VISIBLE);

                            rlChargeUnitTitle.setVisibility(View.GONE);
                            rlChargeUnitPhone.setVisibility(View.GONE);

                            rlChargeUnitAccount.setVisibility(View.GONE);

                        } else {

                            rlMaintenancePublicUnit.setVisibility(View.GONE);

                            // Charge unit name and phone apply to 物业单位收费 and 个人及其他收费, and only
                            // 物业单位收费 shows the shared-account switch.
                            if ("物业单位收费".equals(tvMaintenancePaymentWay.getText().toString())
                                    || "个人及其他收费".equals(tvMaintenancePaymentWay.getText().toString())) {
                                rlChargeUnitTitle.setVisibility(View.VISIBLE);
                                rlChargeUnitPhone.setVisibility(View.VISIBLE);
                            } else {
                                rlChargeUnitTitle.setVisibility(View.GONE);
                                rlChargeUnitPhone.setVisibility(View.GONE);
                            }

                            if ("物业单位收费".equals(tvMaintenancePaymentWay.getText().toString())) {
                                rlChargeUnitAccount.setVisibility(View.VISIBLE);
                            } else {
                                rlChargeUnitAccount.setVisibility(View.GONE);
                            }
                        }


                    }
                });

                picker_first.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        payWayName = text;
                        payWayCode = selectPageMap.get(text);

                    }
                });
                break;
            case 3:
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // Same default rule for the payment cycle name.
                        if (selectList.size() > 0 && StringUtils.isEmpty(payTypeName)) {
                            payTypeName = selectList.get(0).getName();
                            tvMaintenancePaymentCycle.setText(selectList.get(0).getName());
                        } else {
                            tvMaintenancePaymentCycle.setText(payTypeName);
                        }
                        payTypeCode = selectPageMap.get(payTypeName);
                    }
                });

                picker_first.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        payTypeName = text;
                        payTypeCode = selectPageMap.get(text);
                    }
                });
                break;
            default:
                break;
        }

        // Any popup still open is closed before the new one replaces the field, so there are never
        // two popups at once.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // The popup fills the screen, so taps outside the picker land on the popup layout and not
        // on the form.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup takes focus so that it receives the back key. popupView is also made
        // focusable in touch mode below and handles the back key itself.
        popupWindow.setFocusable(true);
        // The popup is anchored to the activity's decor view with bottom gravity and a 10-pixel
        // offset on each axis.
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);

        // The layout must be focusable in touch mode for its key listener to receive the back key
        // while the popup holds focus.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back closes the popup and consumes the event, so the activity itself does not
                // finish. Other keys pass through.
                if ((popupWindow.isShowing()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean checkData() {

        // The rules are checked in screen order. The first failure shows a toast and returns
        // false, so only one message appears per tap.
        if (StringUtils.isEmpty(tvMaintenanceType.getText().toString())) {
            ToastUtils2.showToast("请选择类型");
            return false;
        }
        if (StringUtils.isEmpty(etMaintenanceUnit.getText().toString())) {
            ToastUtils2.showToast("请填写单价");
            return false;
        }
        if (StringUtils.isEmpty(tvMaintenancePaymentWay.getText().toString())) {
            ToastUtils2.showToast("请选择缴费方式");
            return false;
        }
        // A public unit is required only when the displayed payment way is 公缴单位收费.
        if (StringUtils.isEmpty(tvMaintenancePublicUnit.getText().toString()) &&
                "公缴单位收费".equals(tvMaintenancePaymentWay.getText().toString())) {
            ToastUtils2.showToast("请选择公共事业单位");
            return false;
        }
        if (StringUtils.isEmpty(tvMaintenancePaymentCycle.getText().toString())) {
            ToastUtils2.showToast("请选择缴费周期");
            return false;
        }

        // A prepaid record must not carry an account number.
        if (1 == isAdvancePay && !StringUtils.isEmpty(etMaintenancePaymentNumber.getText().toString())) {
            ToastUtils2.showToast("不可填写缴费户号");
            return false;
        }

        // A record that is not prepaid needs an account number only under 公缴单位收费.
        if (0 == isAdvancePay && "公缴单位收费".equals(tvMaintenancePaymentWay.getText().toString()) &&
                StringUtils.isEmpty(etMaintenancePaymentNumber.getText().toString())) {
            ToastUtils2.showToast("请填写缴费户号");
            return false;
        }

        // Both payment ways that show the charge unit rows require its name, and the next check
        // requires its phone.
        if (("个人及其他收费".equals(tvMaintenancePaymentWay.getText().toString()) || "物业单位收费".equals(tvMaintenancePaymentWay.getText().toString())) &&
                StringUtils.isEmpty(etChargeUnitTitle.getText().toString())) {
            ToastUtils2.showToast("请填写收费单位名称");
            return false;
        }

        if (("个人及其他收费".equals(tvMaintenancePaymentWay.getText().toString()) || "物业单位收费".equals(tvMaintenancePaymentWay.getText().toString())) &&
                StringUtils.isEmpty(etChargeUnitPhone.getText().toString())) {
            ToastUtils2.showToast("请填写收费单位联系方式");
            return false;
        }

        return true;
    }

    @Override
    public void saveMeter() {

        // Every value is sent as a string. Code fields that were never set or not found stay null
        // in the map.
        HashMap<String, String> params = new HashMap<>();

        // meterId is added only in edit mode, which is how an update request differs from a create
        // request.
        if (1 == type) {
            params.put("meterId", meterData.id);
        }

        params.put("meterCategory", meterCategory);
        params.put("meterCode", meterCode);          //表名编码
        params.put("meterName", meterName);          //表名
        params.put("unitPrice", etMaintenanceUnit.getText().toString());            //单价
        // The int flags are sent as "1" or "0".
        params.put("isAdvancePay", String.valueOf(isAdvancePay));          //是否预缴费
        // Every saved meter is sent with isVaild set to "1".
        params.put("isVaild", "1");               //是否启用
        params.put("houseId", houseContent.houseId);
        params.put("houseSourceCode", houseContent.houseSourceCode);
        params.put("cityCode", UserPreferences.getCityCode());           //cityCode

        params.put("payWayStr", tvMaintenancePaymentWay.getText().toString());           //缴费方式
        params.put("payWayCode", payWayCode);           //缴费方式code

        // The public unit code and name are left out when empty, so a record without a public unit
        // carries neither key.
        if (!StringUtils.isEmpty(companyUnitCode)) {
            params.put("companyUnitCode", companyUnitCode); //公共事业单位code
        }
        if (!StringUtils.isEmpty(tvMaintenancePublicUnit.getText().toString())) {
            params.put("companyUnitName", tvMaintenancePublicUnit.getText().toString());           //公共事业单位name
        }

        // paymentAccount is always sent, as an empty string when the field is blank.
        params.put("paymentAccount", etMaintenancePaymentNumber.getText().toString());       //缴费账户
        params.put("meterCategoryName", meterCategoryName);           //类型名称
        params.put("payTypeCode", payTypeCode);          //缴费周期code
        params.put("payTypeStr", tvMaintenancePaymentCycle.getText().toString());         //缴费周期name
        params.put("isPublicAccount", String.valueOf(isPublicAccount));   //是否公用账户

        // The charge unit name and phone keys are also left out when their fields are empty.
        if (!StringUtils.isEmpty(etChargeUnitTitle.getText().toString())) {
            params.put("propertyCompanyName", etChargeUnitTitle.getText().toString());   //个人及其他、物业单位 收费 收费单位名称
        }

        if (!StringUtils.isEmpty(etChargeUnitPhone.getText().toString())) {
            params.put("propertyCompanyPhone", etChargeUnitPhone.getText().toString());   //个人及其他、物业单位 收费 联系方式
        }

        mPresenter.saveMeter(params);
    }

    @Override
    public void setMeterNameAndCode(String meterCode, String meterName) {
        this.meterName = meterName;
        this.meterCode = meterCode;
        tvMaintenanceType.setText(meterName);
    }

    @Override
    public void setResultAndFinish(int resultCode) {
        // The result code is set before finish so that the calling screen receives it.
        setResult(resultCode);
        finish();
    }
}
