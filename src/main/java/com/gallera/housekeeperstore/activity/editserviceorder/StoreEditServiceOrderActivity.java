/*
 * Lets a store employee edit one service order. The order code from the launching intent is
 * queried through the presenter, and the returned requirement object becomes shared state that
 * every input writes into directly. The order type (1 to 5) decides which single section is made
 * visible. The remark fields, the rent date picker and the two house-address pickers all change
 * that requirement or its entrust and decoration parts. Either submit button sends the whole
 * requirement back through the presenter, differing only in the isTransfer value; a successful
 * update opens the customer detail page, posts refresh events and closes this screen.
 */
package com.gallera.housekeeperstore.activity.editserviceorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.StoreServiceOrderInfoBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityEditServiceOrderBinding;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperstore.utils.InputFilterUtils;
import com.gallera.housekeeperstore.view.TimePickerFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑服务单
 */
public class StoreEditServiceOrderActivity extends GodActivity<StoreEditServiceOrderPresenter>
        implements StoreEditServiceOrderContract.EditServiceOrderView, View.OnClickListener {
    /**
     * Assigned only in getViewDataBinding; every other method reaches its views through this
     * field.
     */
    private StoreActivityEditServiceOrderBinding binding;
    private String orderCode;
    /**
     * Null until queryServiceOrderSuccess gets data with a requirement. The text watchers, the
     * date callback and the address helpers all write into it, and the submit buttons send it as
     * it is, so all of them assume it has been loaded.
     */
    private StoreCutomerRequirementBean requirement;

    /**
     * Address parts for order type 1. It starts as an empty object and is replaced by the loaded
     * entrust when there is one, so the picker prefill reads from, and later picks write into, the
     * same object the requirement holds.
     */
    private StoreCutomerRequirementBean.Entrust entrust = new StoreCutomerRequirementBean.Entrust();
    /**
     * Address parts for order type 3, handled the same way as entrust.
     */
    private StoreCutomerRequirementBean.Entrust decoration = new StoreCutomerRequirementBean.Entrust();
    /**
     * Last remark typed for the entrust and decoration sections. saveAddressFromBundle copies
     * these onto those objects, so an address pick keeps the remark even when the object was newly
     * created.
     */
    private String entrustRemark;
    private String decorationRemark;

    /**
     * Built once in initViews; its callback hands the picked date string to onRentDateSelected.
     */
    private TimePickerView timePicker;

    @Override
    public StoreActivityEditServiceOrderBinding getViewDataBinding() {
        // Inflates the layout and keeps the binding that all other methods use.
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity_edit_service_order);
        return binding;
    }

    @Override
    public StoreEditServiceOrderPresenter getPresenter() {
        return new StoreEditServiceOrderPresenter(this);
    }

    @Override
    public void fetchIntents() {
        Intent intent = getIntent();
        // Passed unchanged to both the query and the update calls; it is null if the launcher did
        // not supply the extra.
        orderCode = intent.getStringExtra("orderCode");
    }

    @Override
    public void initViews() {
        TrackManager.trackEvent("StoreEditingservice");

        // The two address fields, the rent date field and the two submit buttons all go to
        // onClick, which dispatches on the view id.
        binding.zoTextView8.setOnClickListener(this);
        binding.zoTextView2.setOnClickListener(this);
        binding.zoTextView12.setOnClickListener(this);
        binding.textView1.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        // Only the title bar's back button asks for confirmation before leaving.
        binding.titleView.setOnLeftClickListener(() -> {
            showBackConfirmDialog();
        });

        // Each remark input gets a limit of 100, the same number the x/100 counters below display.
        InputFilterUtils.setEditFilter(binding.editText2, 100);
        InputFilterUtils.setEditFilter(binding.editText3, 100);
        InputFilterUtils.setEditFilter(binding.editText4, 100);
        InputFilterUtils.setEditFilter(binding.editText5, 100);
        InputFilterUtils.setEditFilter(binding.editText1, 100);
        // Each watcher copies its text into the matching part of requirement and refreshes its
        // counter. Empty text shows 0/100; otherwise the length is shown, so 12 typed characters
        // show 12/100. The watchers also fire when queryServiceOrderSuccess calls setText.
        binding.editText2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Also kept in a field, because saveAddressFromBundle copies it onto entrust
                // before putting entrust into requirement.
                entrustRemark = editable.toString();
                requirement.getEntrust().setRemark(entrustRemark);
                if (HousekeeperUtils.isEmpty(editable.toString())) {
                    binding.zoTextView7.setText("0/100");
                } else {
                    binding.zoTextView7.setText(editable.toString().length() + "/100");
                }
            }
        });
        binding.editText1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Same pattern as the entrust remark, for the section shown for order type 3.
                decorationRemark = editable.toString();
                requirement.getDecoration().setRemark(decorationRemark);
                if (HousekeeperUtils.isEmpty(editable.toString())) {
                    binding.zoTextView4.setText("0/100");
                } else {
                    binding.zoTextView4.setText(editable.toString().length() + "/100");
                }
            }
        });
        binding.editText3.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The order type 2 section has no field copy, so its remark lives only in
                // requirement.
                requirement.getRentClew().setRemark(editable.toString());
                if (HousekeeperUtils.isEmpty(editable.toString())) {
                    binding.zoTextView11.setText("0/100");
                } else {
                    binding.zoTextView11.setText(editable.toString().length() + "/100");
                }
            }
        });
        binding.editText4.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Order type 4 section; the remark is written straight into requirement.
                requirement.getSms().setRemark(editable.toString());
                if (HousekeeperUtils.isEmpty(editable.toString())) {
                    binding.zoTextView15.setText("0/100");
                } else {
                    binding.zoTextView15.setText(editable.toString().length() + "/100");
                }
            }
        });
        binding.editText5.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Order type 5 section; the remark is written straight into requirement in the
                // same way.
                requirement.getUpin().setRemark(editable.toString());
                if (HousekeeperUtils.isEmpty(editable.toString())) {
                    binding.zoTextView18.setText("0/100");
                } else {
                    binding.zoTextView18.setText(editable.toString().length() + "/100");
                }
            }
        });

        // The callback receives the chosen date already as a string.
        timePicker = TimePickerFactory.createSpecificYearMonthDayAndRangeTimePicker(mContext, null, null, 0, 365 * 100, s -> onRentDateSelected(s));
    }

    private void showBackConfirmDialog() {
        // Only onClickRight is overridden, so only the confirm button finishes the activity, and
        // any unsaved edits are dropped.
        DialogUtils.showBottomTwoButtonDialog(this, "", "返回后内容不保存，确认返回？", "取消", "确认", 0, 0, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                finish();
            }
        });
    }

    private void onRentDateSelected(String rentDate) {
        // Shows the picked string and stores the same string on the rent part of requirement,
        // which goes out on submit.
        binding.zoTextView12.setText(rentDate);
        requirement.getRentClew().setRentDate(rentDate);
    }

    @Override
    public void initDatas() {
        // Loading is asynchronous; the result arrives through queryServiceOrderSuccess.
        mPresenter.queryServiceOrder(orderCode);
    }

    @Override
    public void queryServiceOrderSuccess(StoreServiceOrderInfoBean data) {
        // Null data or a null requirement leaves every section hidden and requirement unset.
        if (data != null && data.getRequirement() != null) {
            // Assigned before any setText below, because setText fires the watchers, which write
            // into requirement.
            requirement = data.getRequirement();
            // Exactly one section becomes visible for each order type, and a type outside 1 to 5
            // shows none. Types 1 and 3 also adopt the loaded address object, so the picker
            // prefill and later edits use the object that requirement already holds.
            if (data.getOrderType() == 1) {
                binding.linearLayout3.setVisibility(View.VISIBLE);
                if (data.getRequirement().getEntrust() != null) {
                    entrust = data.getRequirement().getEntrust();
                    binding.zoTextView8.setText(data.getRequirement().getEntrust().getHouseAddress());
                    binding.editText2.setText(data.getRequirement().getEntrust().getRemark());
                }
            } else if (data.getOrderType() == 2) {
                binding.linearLayout4.setVisibility(View.VISIBLE);
                if (data.getRequirement().getRentClew() != null) {
                    binding.zoTextView12.setText(data.getRequirement().getRentClew().getRentDate());
                    binding.editText3.setText(data.getRequirement().getRentClew().getRemark());
                }
            } else if (data.getOrderType() == 3) {
                binding.linearLayout2.setVisibility(View.VISIBLE);
                if (data.getRequirement().getDecoration() != null) {
                    decoration = data.getRequirement().getDecoration();
                    binding.zoTextView2.setText(data.getRequirement().getDecoration().getHouseAddress());
                    binding.editText1.setText(data.getRequirement().getDecoration().getRemark());
                }
            } else if (data.getOrderType() == 4) {
                binding.linearLayout5.setVisibility(View.VISIBLE);
                if (data.getRequirement().getSms() != null) {
                    binding.editText4.setText(data.getRequirement().getSms().getRemark());
                }
            } else if (data.getOrderType() == 5) {
                binding.linearLayout6.setVisibility(View.VISIBLE);
                if (data.getRequirement().getUpin() != null) {
                    binding.editText5.setText(data.getRequirement().getUpin().getRemark());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Click tracking wraps the dispatch: one call runs before the id is read and one runs
        // after the branches.
        VdsAgent.onClick(this, view);
        int i = view.getId();
        if (i == R.id.zo_text_view8) {
            // 4 marks the entrust address and 5 the decoration address. The field's current text
            // decides whether the picker opens blank or prefilled.
            startHouseAddressActivityForResult(binding.zoTextView8.getText().toString(), 4);

        } else if (i == R.id.zo_text_view2) {
            startHouseAddressActivityForResult(binding.zoTextView2.getText().toString(), 5);

        } else if (i == R.id.zo_text_view12) {
            if (timePicker != null) {
                timePicker.show();
            }

        } else if (i == R.id.text_view1) {
            // Both buttons send the same requirement. The presenter puts the 0 or 1 into the
            // request as isTransfer.
            mPresenter.updateServiceOrder(orderCode, requirement, 0);

        } else if (i == R.id.text_view2) {
            mPresenter.updateServiceOrder(orderCode, requirement, 1);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the customer detail page, asks the detail and list pages to refresh, then closes this
     * page.
     */
    @Override
    public void updateServiceOrderSuccess() {
        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity");
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        finish();
    }

    /**
     * 进入房源地址编辑
     */
    public void startHouseAddressActivityForResult(String address, int resultCode) {
        Bundle bundle = new Bundle();
        // An empty current address opens the picker in type 0 with no prefill. Otherwise it opens
        // in type 1 with every part of the matching address object, and any code other than 4 or 5
        // sends type 1 with no parts.
        if (HousekeeperUtils.isEmpty(address)) {
            bundle.putString("type", "0");
        } else {
            bundle.putString("type", "1");
            if (resultCode == 4) {
                bundle.putString("districtId", entrust.getDistrictId());
                bundle.putString("districtName", entrust.getDistrictName());
                bundle.putString("villageId", entrust.getVillageId());
                bundle.putString("villageName", entrust.getVillageName());
                bundle.putString("buildNum", entrust.getBuildNum());
                bundle.putString("buildId", entrust.getBuildingId());
                bundle.putString("unit", entrust.getUnit());
                bundle.putString("unitId", entrust.getUnitId());
                bundle.putString("floor", entrust.getFloor());
                bundle.putString("floorId", entrust.getFloorId());
                bundle.putString("roomNum", entrust.getRoomNum());
                bundle.putString("isTopFloor", entrust.getIsTopFloor());
            } else if (resultCode == 5) {
                bundle.putString("districtId", decoration.getDistrictId());
                bundle.putString("districtName", decoration.getDistrictName());
                bundle.putString("villageId", decoration.getVillageId());
                bundle.putString("villageName", decoration.getVillageName());
                bundle.putString("buildNum", decoration.getBuildNum());
                bundle.putString("buildId", decoration.getBuildingId());
                bundle.putString("unit", decoration.getUnit());
                bundle.putString("unitId", decoration.getUnitId());
                bundle.putString("floor", decoration.getFloor());
                bundle.putString("floorId", decoration.getFloorId());
                bundle.putString("roomNum", decoration.getRoomNum());
                bundle.putString("isTopFloor", decoration.getIsTopFloor());
            }
        }
        // These two flags are sent in both types.
        bundle.putBoolean("isFocusResblock", false);
        bundle.putBoolean("isOnlyCityZoneVillageZoneRequired", true);
        // onActivityResult matches this same 4 or 5 as its requestCode to know which address
        // object the result belongs to.
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireBusoppAddressActivity", bundle, resultCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 carries an address. Any other result, a null intent or a null extras
        // bundle changes nothing.
        if (resultCode == 3) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Saving comes first because buildHouseAddress reads from the entrust or decoration
            // object that this step fills.
            saveAddressFromBundle(bundle, requestCode);
            StringBuffer newValueBuffer = buildHouseAddress(requestCode);
            if (requestCode == 4) {
                binding.zoTextView8.setText(newValueBuffer);
            } else if (requestCode == 5) {
                binding.zoTextView2.setText(newValueBuffer);
            }
        }
    }

    private void saveAddressFromBundle(Bundle bundle, int resultCode) {
        // Overwrites every address part, so a key missing from the result sets that part to null.
        if (resultCode == 4) {
            entrust.setDistrictId(bundle.getString("districtId"));
            entrust.setDistrictName(bundle.getString("districtName"));
            entrust.setVillageId(bundle.getString("villageId"));
            entrust.setVillageName(bundle.getString("villageName"));
            entrust.setBuildNum(bundle.getString("buildNum"));
            entrust.setBuildingId(bundle.getString("buildId"));
            entrust.setUnit(bundle.getString("unit"));
            entrust.setUnitId(bundle.getString("unitId"));
            entrust.setFloor(bundle.getString("floor"));
            entrust.setFloorId(bundle.getString("floorId"));
            entrust.setRoomNum(bundle.getString("roomNum"));
            entrust.setIsTopFloor(bundle.getString("isTopFloorFlag"));
            // Restores the last typed remark, since entrust may be a new object that never
            // received one.
            entrust.setRemark(entrustRemark);
            // Puts the object into requirement, so a newly created entrust becomes part of the
            // submitted order.
            requirement.setEntrust(entrust);
        } else if (resultCode == 5) {
            decoration.setDistrictId(bundle.getString("districtId"));
            decoration.setDistrictName(bundle.getString("districtName"));
            decoration.setVillageId(bundle.getString("villageId"));
            decoration.setVillageName(bundle.getString("villageName"));
            decoration.setBuildNum(bundle.getString("buildNum"));
            decoration.setBuildingId(bundle.getString("buildId"));
            decoration.setUnit(bundle.getString("unit"));
            decoration.setUnitId(bundle.getString("unitId"));
            decoration.setFloor(bundle.getString("floor"));
            decoration.setFloorId(bundle.getString("floorId"));
            decoration.setRoomNum(bundle.getString("roomNum"));
            decoration.setIsTopFloor(bundle.getString("isTopFloorFlag"));
            decoration.setRemark(decorationRemark);
            requirement.setDecoration(decoration);
        }
    }

    private StringBuffer buildHouseAddress(int resultCode) {
        // Joins the non-empty parts with no separator and adds 层 after the floor. District A,
        // village B, building 3, unit 2, floor 5 and room 501 give AB325层501; with no unit the
        // result is AB35层501.
        StringBuffer buffer = new StringBuffer();
        if (resultCode == 4) {
            if (!HousekeeperUtils.isEmpty(entrust.getDistrictName())) {
                buffer.append(entrust.getDistrictName());
            }
            if (!HousekeeperUtils.isEmpty(entrust.getVillageName())) {
                buffer.append(entrust.getVillageName());
            }
            if (!HousekeeperUtils.isEmpty(entrust.getBuildNum())) {
                buffer.append(entrust.getBuildNum());
            }
            if (!HousekeeperUtils.isEmpty(entrust.getUnit())) {
                buffer.append(entrust.getUnit());
            }
            if (!HousekeeperUtils.isEmpty(entrust.getFloor())) {
                buffer.append(entrust.getFloor());
                buffer.append("层");
            }
            if (!HousekeeperUtils.isEmpty(entrust.getRoomNum())) {
                buffer.append(entrust.getRoomNum());
            }
            // The joined text is also stored as the address to submit, together with the city code
            // from user preferences; requirement.getEntrust() is the object saveAddressFromBundle
            // just set.
            requirement.getEntrust().setHouseAddress(buffer.toString());
            requirement.getEntrust().setCityCode(UserPreferences.getCityCode());
        } else if (resultCode == 5) {
            if (!HousekeeperUtils.isEmpty(decoration.getDistrictName())) {
                buffer.append(decoration.getDistrictName());
            }
            if (!HousekeeperUtils.isEmpty(decoration.getVillageName())) {
                buffer.append(decoration.getVillageName());
            }
            if (!HousekeeperUtils.isEmpty(decoration.getBuildNum())) {
                buffer.append(decoration.getBuildNum());
            }
            if (!HousekeeperUtils.isEmpty(decoration.getUnit())) {
                buffer.append(decoration.getUnit());
            }
            if (!HousekeeperUtils.isEmpty(decoration.getFloor())) {
                buffer.append(decoration.getFloor());
                buffer.append("层");
            }
            if (!HousekeeperUtils.isEmpty(decoration.getRoomNum())) {
                buffer.append(decoration.getRoomNum());
            }
            // Same storing step for the decoration address.
            requirement.getDecoration().setHouseAddress(buffer.toString());
            requirement.getDecoration().setCityCode(UserPreferences.getCityCode());
        }
        // Returned for display; a code other than 4 or 5 gives an empty buffer and changes
        // nothing.
        return buffer;
    }

    @Override
    public int getLayoutId() {
        // Same layout that getViewDataBinding inflates.
        return R.layout.store_activity_edit_service_order;
    }
}
