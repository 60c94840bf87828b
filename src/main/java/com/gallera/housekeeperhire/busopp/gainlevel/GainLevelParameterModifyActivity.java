/*
 * Lets the user edit one of two parameter groups and returns the edited values as an activity
 * result. The modifyType extra picks the group: 0 for rent parameters, 1 for decoration-period
 * parameters. fetchIntents reads only that group's extras, initViews shows the matching part of
 * the layout and wires its pickers, and the title bar's right button submits. Picker callbacks and
 * text watchers write straight into the fields, so submitResult reads fields rather than views.
 * Rent values are checked before returning; decoration values are returned as they stand.
 */
package com.gallera.housekeeperhire.busopp.gainlevel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.OwnerHousePicAdapter;
import com.gallera.housekeeperhire.databinding.HireActivityGainLevelParameterModifyBinding;
import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHousePicChooseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数修改界面
 */
public class GainLevelParameterModifyActivity extends GodActivity implements View.OnClickListener{

    private HireActivityGainLevelParameterModifyBinding binding;

    // 修改类型：0-普租参数  1-装修期参数
    private int modifyType;
    // 普租参数
    // 普租租金是否衰减
    private String rentIsDecrease;
    // 租金年衰减系数
    private String rentDecreaseCoefficient;
    // 空置期
    private String vacancyDay;
    // 业主中介费
    private String ownerAgencyFee;
    private OwnerHousePicAdapter adapter;
    private SinglePickerPopup ownerAgencyFeePopup;
    /**
     * Parallel lists: ownerAgencyFeeNames holds the name of the fee at the same position in
     * ownerAgencyEnumFeeList, which lets onOwnerAgencyFeeSelected turn a popup position into a fee
     * code.
     */
    private ArrayList<OwnerAgencyEnumFee> ownerAgencyEnumFeeList = new ArrayList<>();
    private List<String> ownerAgencyFeeNames = new ArrayList<>();

    // 装修期参数
    // 装修程度
    private int decorateLevel;
    // 空置期
    private int vacantTime;
    // 出租年限
    private int rentYear;
    // 是否异地
    private int isYidi;

    private SinglePickerPopup decorateLevelPopup;
    private SinglePickerPopup vacantTimePopup;
    private SinglePickerPopup rentYearPopup;
    private SinglePickerPopup isYidiPopup;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // A missing modifyType defaults to 0, the rent group. The fields of the group not chosen
        // keep their defaults and are never sent back.
        modifyType = getIntent().getIntExtra("modifyType", 0);
        if (modifyType == 0) {
            rentIsDecrease = getIntent().getStringExtra("rentIsDecrease");
            rentDecreaseCoefficient = getIntent().getStringExtra("rentDecreaseCoefficient");
            vacancyDay = getIntent().getStringExtra("vacancyDay");
            ownerAgencyFee = getIntent().getStringExtra("ownerAgencyFee");
            ownerAgencyEnumFeeList = (ArrayList<OwnerAgencyEnumFee>) getIntent().getSerializableExtra("ownerAgencyEnumFeeList");
            if (!CollectionUtils.isEmpty(ownerAgencyEnumFeeList)) {
                for (OwnerAgencyEnumFee fee : ownerAgencyEnumFeeList) {
                    ownerAgencyFeeNames.add(fee.getName());
                }
            }
        } else if (modifyType == 1) {
            // Decorate level and rent year arrive as 1-based positions into their option lists,
            // vacant time as a GainLevelBean id and isYidi as a 0-based position; each defaults to
            // 0 when absent.
            decorateLevel = getIntent().getIntExtra("decorateLevel", 0);
            vacantTime = getIntent().getIntExtra("vacantTime", 0);
            rentYear = getIntent().getIntExtra("rentYear", 0);
            isYidi = getIntent().getIntExtra("isYidi", 0);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The content view has to exist before either init method runs, since both reach views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_gain_level_parameter_modify);
        if (modifyType == 0) {
            initRentViews();
        } else if (modifyType == 1) {
            initDecorateViews();
        }

        binding.titleView.setOnRightClickListener(() -> {
            onSaveClick();
        });
    }

    /**
     * 点击标题栏右侧按钮
     */
    private void onSaveClick() {
        // 提交结果
        submitResult();
    }

    private void submitResult() {
        // Only the rent group is checked; a failed check shows a toast and returns before
        // setResult, leaving the screen open.
        if (modifyType == 0) {
            // 校验普租参数
            if (!validateRentParams()) {
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Rent values go back as strings, as typed or chosen; modifyType is echoed so the
            // result states which group it carries.
            bundle.putString("rentIsDecrease", rentIsDecrease);
            bundle.putString("rentDecreaseCoefficient", rentDecreaseCoefficient);
            bundle.putString("vacancyDay", vacancyDay);
            bundle.putString("ownerAgencyFee", ownerAgencyFee);
            bundle.putInt("modifyType", modifyType);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (modifyType == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Decoration values go back as ints in the same encodings they arrived in.
            bundle.putInt("decorateLevel", decorateLevel);
            bundle.putInt("vacantTime", vacantTime);
            bundle.putInt("rentYear", rentYear);
            bundle.putInt("isYidi", isYidi);
            bundle.putInt("modifyType", modifyType);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initRentViews() {
        // Both groups share one layout, and only one of contentLayout and constraintContainer is
        // shown.
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.constraintContainer.setVisibility(View.GONE);

        binding.itemTextTwo.setOnClickListener(this);

        // 普租参数数据及操作
        adapter = new OwnerHousePicAdapter(HireOptionUtils.getIsOrnotList());
        adapter.setOnSelectListener(this::onRentIsDecreaseSelected);
        binding.recyclerList.setAdapter(adapter);
        // 是否衰减设置
        if (!HousekeeperUtils.isEmpty(rentIsDecrease)) {
            // "1" shows relativeContainer and "0" hides it; any other non-empty value restores the
            // choice but leaves visibility as the layout set it.
            adapter.setChooseItem(HireOptionUtils.getIsOrNot(rentIsDecrease));
            if ("1".equals(rentIsDecrease)) {
                binding.relativeContainer.setVisibility(View.VISIBLE);
            } else if ("0".equals(rentIsDecrease)) {
                binding.relativeContainer.setVisibility(View.GONE);
            }
        } else {
            binding.relativeContainer.setVisibility(View.GONE);
        }
        // 租金年衰减系数设置
        if (!HousekeeperUtils.isEmpty(rentDecreaseCoefficient)) {
            binding.firstInput.setText(rentDecreaseCoefficient);
        }
        // 空置期设置
        if (!HousekeeperUtils.isEmpty(vacancyDay)) {
            binding.secondInput.setText(vacancyDay);
        }
        // 业主中介费设置
        if (!HousekeeperUtils.isEmpty(ownerAgencyFee)) {
            // The label here is the fee code plus %月租金, while a fee picked later shows the fee's
            // name instead.
            binding.itemTextTwo.setText(ownerAgencyFee + "%月租金");
        }

        // 初始化业主中介费弹窗
        ownerAgencyFeePopup = new SinglePickerPopup();
        ownerAgencyFeePopup.init(mContext);
        ownerAgencyFeePopup.setPopTitle("业主中介费");
        ownerAgencyFeePopup.setPopList(ownerAgencyFeeNames);
        ownerAgencyFeePopup.setOnConfirmPopListener(this::onOwnerAgencyFeeSelected);

        // The watchers are added after the initial setText calls and keep the string fields equal
        // to the input text, so validation and submit see every edit.
        binding.firstInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                rentDecreaseCoefficient = binding.firstInput.getText().toString();
            }
        });

        binding.secondInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                vacancyDay = binding.secondInput.getText().toString();
            }
        });
    }

    private void onRentIsDecreaseSelected(OwnerHousePicChooseModel ownerHousePicChooseModel) {
        HouseRoomUtils.closeSoftInput(mContext, binding.secondInput);
        // A null model means the choice was cleared; the empty value then fails the required check
        // in validateRentParams.
        if (ownerHousePicChooseModel == null) {
            rentIsDecrease = "";
            binding.relativeContainer.setVisibility(View.GONE);
        } else {
            rentIsDecrease = String.valueOf(ownerHousePicChooseModel.getItemPosition());
            if (ownerHousePicChooseModel.getItemPosition() == 1) {
                binding.relativeContainer.setVisibility(View.VISIBLE);
            } else if (ownerHousePicChooseModel.getItemPosition() == 0) {
                binding.relativeContainer.setVisibility(View.GONE);
            }
        }
    }

    private void onOwnerAgencyFeeSelected(int position) {
        binding.itemTextTwo.setText(ownerAgencyFeeNames.get(position));
        // The position indexes both parallel lists; the code, not the name, is what gets
        // submitted.
        ownerAgencyFee = ownerAgencyEnumFeeList.get(position).getCode();
        ownerAgencyFeePopup.hidePop();
    }

    private boolean validateRentParams() {
        // 是否衰减必填校验
        if (HousekeeperUtils.isEmpty(rentIsDecrease) ) {
            ToastUtils2.showToast("普租租金是否衰减为必填字段，请选择后再提交");
            return false;
        }
        // 如果选了“是”
        if ("1".equals(rentIsDecrease)) {
            // The coefficient is required and bounded only when decrease is "1"; with "0" it is
            // returned unchecked.
            if (HousekeeperUtils.isEmpty(rentDecreaseCoefficient)) {
                ToastUtils2.showToast("租金年衰减系数为必填字段，请填写后再提交");
                return false;
            }
            // Example: "25" is over 20 and is rejected, while "20" passes.
            if (Integer.parseInt(rentDecreaseCoefficient) > 20) {
                ToastUtils2.showToast("租金年衰减系数可填写范围为0-20");
                return false;
            }
        }

        // 检查空置期必填校验
        if (HousekeeperUtils.isEmpty(vacancyDay)) {
            ToastUtils2.showToast("空置期为必填字段，请填写后再提交");
            return false;
        }
        // Example: "180" passes and "181" is rejected.
        if (Integer.parseInt(vacancyDay) > 180) {
            ToastUtils2.showToast("空置期可填写范围为0-180");
            return false;
        }

        // 检查业主中介费必填校验
        if (HousekeeperUtils.isEmpty(ownerAgencyFee)) {
            ToastUtils2.showToast("业主中介费为必填字段，请填写后再提交");
            return false;
        }
        if (Integer.parseInt(ownerAgencyFee) > 100) {
            ToastUtils2.showToast("业主中介费可填写范围为0-100");
            return false;
        }

        return true;
    }

    private void initDecorateViews() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.constraintContainer.setVisibility(View.VISIBLE);

        binding.labelTextTwo.setOnClickListener(this);
        binding.secondaryLabelFour.setOnClickListener(this);
        binding.secondaryLabelTwo.setOnClickListener(this);
        binding.labelTextFour.setOnClickListener(this);

        // 显示装修程度
        if (decorateLevel > 0) {
            // Stored level n maps to index n - 1, so decorateLevel 2 shows 精装; 0 or less shows
            // 暂未获取到.
            binding.labelTextTwo.setText(GainLevelData.getDecorateLevelData().get(decorateLevel - 1));
        } else {
            binding.labelTextTwo.setText("暂未获取到");
        }

        // 显示空置时长
        for (GainLevelBean levelBean : GainLevelData.getVacantTimeAllData()) {
            if (levelBean.getId() == vacantTime) {
                binding.secondaryLabelFour.setText(levelBean.getName());
            }
        }

        // 显示出租年限
        if (rentYear > 0) {
            // Example: rentYear 3 shows get(2), 3年.
            binding.secondaryLabelTwo.setText(GainLevelData.getRentYearData().get(rentYear - 1));
        } else {
            binding.secondaryLabelTwo.setText("暂未获取到");
        }

        // 显示是否异地
        binding.labelTextFour.setText(GainLevelData.getIsYidiData().get(isYidi));

        // 初始化装修程度弹窗
        decorateLevelPopup = new SinglePickerPopup();
        decorateLevelPopup.init(this);
        decorateLevelPopup.setPopTitle("装修程度");
        decorateLevelPopup.setPopList(GainLevelData.getDecorateLevelData());
        decorateLevelPopup.setOnConfirmPopListener(this::onDecorateLevelSelected);

        // 初始化空置时长弹窗
        vacantTimePopup = new SinglePickerPopup();
        vacantTimePopup.init(this);
        vacantTimePopup.setPopTitle("空置时长");
        List<String> list = new ArrayList<>();
        // The popup leaves out the 暂未获取到 entry, so id 0 cannot be picked, and its positions match
        // getVacantTimeData(true).
        for (GainLevelBean levelBean : GainLevelData.getVacantTimeData(true)) {
            list.add(levelBean.getName());
        }
        vacantTimePopup.setPopList(list);
        vacantTimePopup.setOnConfirmPopListener(this::onVacantTimeSelected);

        // 初始化出租年限弹窗
        rentYearPopup = new SinglePickerPopup();
        rentYearPopup.init(this);
        rentYearPopup.setPopTitle("出租年限");
        rentYearPopup.setPopList(GainLevelData.getRentYearData());
        rentYearPopup.setOnConfirmPopListener(this::onRentYearSelected);

        // 初始化是否异地弹窗
        isYidiPopup = new SinglePickerPopup();
        isYidiPopup.init(this);
        isYidiPopup.setPopTitle("是否异地");
        isYidiPopup.setPopList(GainLevelData.getIsYidiData());
        isYidiPopup.setOnConfirmPopListener(this::onIsYidiSelected);
    }

    private void onDecorateLevelSelected(int position) {
        // Stored 1-based to match the get(n - 1) lookup in initDecorateViews; position 0 saves
        // level 1, 毛坯.
        decorateLevel = position + 1;
        binding.labelTextTwo.setText(GainLevelData.getDecorateLevelData().get(position));
        decorateLevelPopup.hidePop();
    }

    private void onVacantTimeSelected(int position) {
        // Maps the position through the same zero-free list the popup shows, so position 0 saves
        // id 50 and position 3 saves id 20.
        vacantTime = GainLevelData.getVacantTimeData(true).get(position).getId();
        binding.secondaryLabelFour.setText(GainLevelData.getVacantTimeData(true).get(position).getName());
        vacantTimePopup.hidePop();
    }

    private void onRentYearSelected(int position) {
        // Example: position 2 saves rentYear 3.
        rentYear = position + 1;
        binding.secondaryLabelTwo.setText(GainLevelData.getRentYearData().get(position));
        rentYearPopup.hidePop();
    }

    private void onIsYidiSelected(int position) {
        isYidi = position;
        binding.labelTextFour.setText(GainLevelData.getIsYidiData().get(isYidi));
        isYidiPopup.hidePop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_gain_level_parameter_modify;
    }

    @Override
    public void onClick(View v) {
        // The click is passed to both analytics click trackers, one before and one after the
        // dispatch below.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == binding.itemTextTwo.getId()) {
            if (ownerAgencyFeePopup != null) {
                // With a fee already set, setSelect gets the fee code plus %月租金 and the anchor
                // view; otherwise the popup just opens.
                if (!HousekeeperUtils.isEmpty(ownerAgencyFee)) {
                    ownerAgencyFeePopup.setSelect(ownerAgencyFee + "%月租金", binding.itemTextTwo);
                } else {
                    ownerAgencyFeePopup.showPop(binding.itemTextTwo);
                }
            }
        } else if (id == binding.labelTextTwo.getId()) {
            // Only the active group's popups are created, so these null checks skip the other
            // group's popups.
            if (decorateLevelPopup != null) {
                decorateLevelPopup.showPop(binding.labelTextTwo);
            }
        } else if (id == binding.secondaryLabelFour.getId()) {
            if (vacantTimePopup != null) {
                vacantTimePopup.showPop(binding.secondaryLabelFour);
            }
        } else if (id == binding.secondaryLabelTwo.getId()) {
            if (rentYearPopup != null) {
                rentYearPopup.showPop(binding.secondaryLabelTwo);
            }
        } else if (id == binding.labelTextFour.getId()) {
            if (isYidiPopup != null) {
                isYidiPopup.showPop(binding.labelTextFour);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
