/*
 * Shows a form where requirement buttons loaded for a scene type switch five detail sections on
 * and off. Each section has a remark field with a 100-character counter. Remark watchers, a date
 * picker and two address pickers all write into one shared StoreCutomerRequirementBean, which
 * callers read through getCustomerRequirementInfo. initViews must run before initDatas, because
 * the presenter's reply fills the list the adapter already holds and may change visibility through
 * binding. The address flows go out through startHouseAddressActivityForResult and come back
 * through onActivityResult, keyed by request codes 4 and 5. setErrHintInfo either shows hints
 * inline or leaves for the customer detail screen.
 */
package com.gallera.housekeeperstore.fragment.customerrequirement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperstore.adapter.StoreCustomerRequirementAdapter;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreFragmentCustomerRequirementBinding;
import com.gallera.housekeeperstore.utils.InputFilterUtils;
import com.gallera.housekeeperstore.utils.ListUtils;
import com.gallera.housekeeperstore.view.TimePickerFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店_新建客户_客户诉求填写
 */
public class StoreCustomerRequirementFragment extends GodFragment<StoreCustomerRequirementPresenter> implements
        View.OnClickListener, CustomerRequirementContract.CustomerRequirementView {

    /**
     * Bound in initViews; every view access below assumes that has already run.
     */
    private StoreFragmentCustomerRequirementBinding binding;

    /**
     * Collects every section's input: the watchers, the date picker and address results write into
     * its nested objects, and getCustomerRequirementInfo hands out this same instance.
     */
    private StoreCutomerRequirementBean requirementBean = new StoreCutomerRequirementBean();

    /**
     * Built once in initViews; onClick shows it only when it exists.
     */
    private TimePickerView datePicker;

    private int sceneType;

    /**
     * The adapter is given this exact list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<StoreRequirementButton> buttons = new ArrayList<>();

    private StoreCustomerRequirementAdapter adapter;

    private String entrustRemark;

    private String decorationRemark;

    /**
     * 需预先选中的诉求编码
     */
    private List<Integer> requirementCodes;

    /**
     * Takes effect only if called before queryServiceRequirementSuccess runs, because codes are
     * matched only while a new list is loaded; a null or empty list preselects nothing.
     */
    public void setCustomerRequirements(List<Integer> codes) {
        requirementCodes = codes;
    }

    /**
     * Stores sceneType under the same key that fetchIntents reads back.
     */
    public static StoreCustomerRequirementFragment newInstance(int sceneType) {
        Bundle args = new Bundle();
        args.putInt("sceneType", sceneType);
        StoreCustomerRequirementFragment fragment = new StoreCustomerRequirementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_customer_requirement;
    }

    @Override
    public StoreCustomerRequirementPresenter getPresenter() {
        // Each call builds a new presenter with this fragment as its view.
        return new StoreCustomerRequirementPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle args) {
        // Expects the key written by newInstance; if the key is missing, Bundle.getInt yields 0.
        sceneType = args.getInt("sceneType");
    }


    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);

        adapter = new StoreCustomerRequirementAdapter(buttons);
        // A click only refreshes section visibility, using whatever isSelect holds on the button
        // when the callback arrives.
        adapter.setOnClickButtonListener(this::onButtonClick);
        binding.recyclerView.setAdapter(adapter);

        binding.zoTextView8.setOnClickListener(this);
        binding.zoTextView18.setOnClickListener(this);
        binding.zoTextView2.setOnClickListener(this);

        setupInputWatchers();

        // The chosen date goes to showRentDate, which sets both the label and the rent clue's date
        // in requirementBean.
        datePicker = TimePickerFactory.createSpecificYearMonthDayAndRangeTimePicker(
                mContext,
                null,
                null,
                0,
                36500,
                this::showRentDate);

    }

    private void onButtonClick(StoreRequirementButton button) {
        updateButtonVisibility(button);
    }

    private void showRentDate(String date) {
        binding.zoTextView18.setText(date);
        requirementBean.getRentClew().setRentDate(date);
    }

    private void setupInputWatchers() {
        // All five edit texts get the same 100 passed to the filter helper, and the counters below
        // print it as their denominator.
        InputFilterUtils.setEditFilter(binding.editText2, 100);
        InputFilterUtils.setEditFilter(binding.editText5, 100);
        InputFilterUtils.setEditFilter(binding.editText6, 100);
        InputFilterUtils.setEditFilter(binding.editText7, 100);
        InputFilterUtils.setEditFilter(binding.editText1, 100);

        // Each watcher stores the full text as its section's remark and rewrites the counter. For
        // example, typing "abc" sets "3/100", and clearing the field takes the empty branch to
        // "0/100".
        binding.editText2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Also kept in a field because fillAddressFromBundle copies it into entrustAddress
                // when an entrust address comes back; decorationRemark does the same for
                // decorationAddress.
                entrustRemark = s.toString();
                requirementBean.getEntrust().setRemark(entrustRemark);
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    binding.zoTextView7.setText("0/100");
                } else {
                    binding.zoTextView7.setText(s.toString().length() + "/100");
                }
            }
        });
        binding.editText5.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                requirementBean.getRentClew().setRemark(s.toString());
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    binding.zoTextView17.setText("0/100");
                } else {
                    binding.zoTextView17.setText(s.toString().length() + "/100");
                }
            }
        });
        binding.editText6.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                requirementBean.getSms().setRemark(s.toString());
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    binding.zoTextView21.setText("0/100");
                } else {
                    binding.zoTextView21.setText(s.toString().length() + "/100");
                }
            }
        });
        binding.editText7.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                requirementBean.getUpin().setRemark(s.toString());
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    binding.zoTextView24.setText("0/100");
                } else {
                    binding.zoTextView24.setText(s.toString().length() + "/100");
                }
            }
        });
        binding.editText1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                decorationRemark = s.toString();
                requirementBean.getDecoration().setRemark(decorationRemark);
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    binding.zoTextView4.setText("0/100");
                } else {
                    binding.zoTextView4.setText(s.toString().length() + "/100");
                }
            }
        });
    }


    @Override
    public void initDatas() {
        // Starts the request; the result arrives through queryServiceRequirementSuccess.
        mPresenter.queryServiceRequirement(sceneType);
    }

    @Override
    public void queryServiceRequirementSuccess(List<StoreRequirementButton> buttonList) {
        // A null or empty reply returns early and leaves the current buttons and adapter
        // untouched.
        if (ListUtils.isEmpty(buttonList)) {
            return;
        }
        buttons.clear();
        for (StoreRequirementButton button : buttonList) {
            // Codes 101 and 102 are marked as single options, and updateButtonVisibility handles
            // them by hiding all sections.
            if (button.getButtonCode() == 101 || button.getButtonCode() == 102) {
                button.setSingleOption(true);
            }

            // A button whose code appears in requirementCodes is marked selected and its section
            // is shown right here, without going through the adapter callback. This runs in list
            // order, so a preselected 101 or 102 that comes after, say, code 1 hides the section
            // code 1 just showed.
            if (!ListUtils.isEmpty(requirementCodes)) {
                for (Integer code : requirementCodes) {
                    if (button.getButtonCode() == code) {
                        button.setSelect(true);
                        updateButtonVisibility(button);
                    }
                }
            }

        }
        // Added after the loop so the adapter sees the flags already set; these incoming objects
        // are the ones displayed and the ones returned by getStoreRequirementButtons.
        buttons.addAll(buttonList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // VdsAgent at the start and SensorsDataAutoTrackHelper at the end run for every click,
        // whichever branch is taken.
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.zoTextView8) {
            //委托房源地址
            startHouseAddressActivityForResult(binding.zoTextView8.getText().toString(), 4);

        } else if (viewId == R.id.zoTextView2) {
            //装修房源地址
            startHouseAddressActivityForResult(binding.zoTextView2.getText().toString(), 5);

        } else if (viewId == R.id.zoTextView18) {
            // 租赁诉求-期望入住时间
            if (datePicker != null) {
                // Hides the soft keyboard, using editText2 as the view, before the picker opens.
                ViewHelper.closeSoftInput(getActivity(), binding.editText2);
                datePicker.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hold the last address picked for each section. They prefill the picker on the next open and
     * are the objects attached to requirementBean once a result arrives.
     */
    private StoreCutomerRequirementBean.Entrust entrustAddress = new StoreCutomerRequirementBean.Entrust();
    private StoreCutomerRequirementBean.Entrust decorationAddress = new StoreCutomerRequirementBean.Entrust();

    /**
     * 跳转房源关联地址页面
     */
    public void startHouseAddressActivityForResult(String addrStr, int requestCode) {
        Bundle bundle = new Bundle();
        // If no address is shown yet, only type "0" and the two flags are sent. Otherwise type "1"
        // is sent with every stored field of the object matching the request code. A request code
        // other than 4 or 5, with text shown, sends type "1" and no fields.
        if (HousekeeperUtils.isEmpty(addrStr)) {
            bundle.putString("type", "0");
        } else {
            bundle.putString("type", "1");
            if (requestCode == 4) {
                bundle.putString("districtId", entrustAddress.getDistrictId());
                bundle.putString("districtName", entrustAddress.getDistrictName());
                bundle.putString("villageId", entrustAddress.getVillageId());
                bundle.putString("villageName", entrustAddress.getVillageName());
                bundle.putString("buildNum", entrustAddress.getBuildNum());
                bundle.putString("buildId", entrustAddress.getBuildingId());
                bundle.putString("unit", entrustAddress.getUnit());
                bundle.putString("unitId", entrustAddress.getUnitId());
                bundle.putString("floor", entrustAddress.getFloor());
                bundle.putString("floorId", entrustAddress.getFloorId());
                bundle.putString("roomNum", entrustAddress.getRoomNum());
                bundle.putString("isTopFloor", entrustAddress.getIsTopFloor());

            } else if (requestCode == 5) {
                bundle.putString("districtId", decorationAddress.getDistrictId());
                bundle.putString("districtName", decorationAddress.getDistrictName());
                bundle.putString("villageId", decorationAddress.getVillageId());
                bundle.putString("villageName", decorationAddress.getVillageName());
                bundle.putString("buildNum", decorationAddress.getBuildNum());
                bundle.putString("buildId", decorationAddress.getBuildingId());
                bundle.putString("unit", decorationAddress.getUnit());
                bundle.putString("unitId", decorationAddress.getUnitId());
                bundle.putString("floor", decorationAddress.getFloor());
                bundle.putString("floorId", decorationAddress.getFloorId());
                bundle.putString("roomNum", decorationAddress.getRoomNum());
                bundle.putString("isTopFloor", decorationAddress.getIsTopFloor());

            }
        }
        bundle.putBoolean("isFocusResblock", false);
        bundle.putBoolean("isOnlyCityZoneVillageZoneRequired", true);
        // The request code is passed through so that onActivityResult can tell which section the
        // result belongs to.
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrBusOPPModule/HireBusoppAddressActivity", bundle, requestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 with a non-null intent and extras is processed; anything else changes
        // nothing.
        if (resultCode == 3) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Order matters here. The address object is filled and set on requirementBean first,
            // and buildAddressText then reads those fields and writes the house address and city
            // code through requirementBean's getter.
            fillAddressFromBundle(bundle, requestCode);

            StringBuffer addressBuffer = buildAddressText(requestCode);

            if (requestCode == 4) {
                binding.zoTextView8.setText(addressBuffer);
            } else if (requestCode == 5) {
                binding.zoTextView2.setText(addressBuffer);
            }

        }
    }

    private void fillAddressFromBundle(Bundle bundle, int requestCode) {
        // Overwrites every field of the matching address object from the extras, with missing keys
        // becoming null. It then attaches the remark last typed for that section and sets the
        // object on requirementBean. Codes other than 4 and 5 do nothing.
        if (requestCode == 4) {
            entrustAddress.setDistrictId(bundle.getString("districtId"));
            entrustAddress.setDistrictName(bundle.getString("districtName"));
            entrustAddress.setVillageId(bundle.getString("villageId"));
            entrustAddress.setVillageName(bundle.getString("villageName"));
            entrustAddress.setBuildNum(bundle.getString("buildNum"));
            entrustAddress.setBuildingId(bundle.getString("buildId"));
            entrustAddress.setUnit(bundle.getString("unit"));
            entrustAddress.setUnitId(bundle.getString("unitId"));
            entrustAddress.setFloor(bundle.getString("floor"));
            entrustAddress.setFloorId(bundle.getString("floorId"));
            entrustAddress.setRoomNum(bundle.getString("roomNum"));
            entrustAddress.setIsTopFloor(bundle.getString("isTopFloorFlag"));
            entrustAddress.setRemark(entrustRemark);
            requirementBean.setEntrust(entrustAddress);
        } else if (requestCode == 5) {
            decorationAddress.setDistrictId(bundle.getString("districtId"));
            decorationAddress.setDistrictName(bundle.getString("districtName"));
            decorationAddress.setVillageId(bundle.getString("villageId"));
            decorationAddress.setVillageName(bundle.getString("villageName"));
            decorationAddress.setBuildNum(bundle.getString("buildNum"));
            decorationAddress.setBuildingId(bundle.getString("buildId"));
            decorationAddress.setUnit(bundle.getString("unit"));
            decorationAddress.setUnitId(bundle.getString("unitId"));
            decorationAddress.setFloor(bundle.getString("floor"));
            decorationAddress.setFloorId(bundle.getString("floorId"));
            decorationAddress.setRoomNum(bundle.getString("roomNum"));
            decorationAddress.setIsTopFloor(bundle.getString("isTopFloorFlag"));
            decorationAddress.setRemark(decorationRemark);
            requirementBean.setDecoration(decorationAddress);
        }
    }

    /**
     * Joins district, village, building, unit, floor plus 层, and room, with no separators and
     * skipping empty parts. For example, A, B, 3, 2, 5, 501 gives "AB325层501", and an empty floor
     * drops its suffix as well. The text is stored as the house address along with the user's city
     * code. For any other request code the buffer stays empty.
     */
    private StringBuffer buildAddressText(int requestCode) {
        StringBuffer address = new StringBuffer();
        if (requestCode == 4) {
            if (!HousekeeperUtils.isEmpty(entrustAddress.getDistrictName())) {
                address.append(entrustAddress.getDistrictName());
            }
            if (!HousekeeperUtils.isEmpty(entrustAddress.getVillageName())) {
                address.append(entrustAddress.getVillageName());
            }
            if (!HousekeeperUtils.isEmpty(entrustAddress.getBuildNum())) {
                address.append(entrustAddress.getBuildNum());
            }
            if (!HousekeeperUtils.isEmpty(entrustAddress.getUnit())) {
                address.append(entrustAddress.getUnit());
            }
            if (!HousekeeperUtils.isEmpty(entrustAddress.getFloor())) {
                address.append(entrustAddress.getFloor());
                address.append("层");
            }
            if (!HousekeeperUtils.isEmpty(entrustAddress.getRoomNum())) {
                address.append(entrustAddress.getRoomNum());
            }
            requirementBean.getEntrust().setHouseAddress(address.toString());
            requirementBean.getEntrust().setCityCode(UserPreferences.getCityCode());
        } else if (requestCode == 5) {
            if (!HousekeeperUtils.isEmpty(decorationAddress.getDistrictName())) {
                address.append(decorationAddress.getDistrictName());
            }
            if (!HousekeeperUtils.isEmpty(decorationAddress.getVillageName())) {
                address.append(decorationAddress.getVillageName());
            }
            if (!HousekeeperUtils.isEmpty(decorationAddress.getBuildNum())) {
                address.append(decorationAddress.getBuildNum());
            }
            if (!HousekeeperUtils.isEmpty(decorationAddress.getUnit())) {
                address.append(decorationAddress.getUnit());
            }
            if (!HousekeeperUtils.isEmpty(decorationAddress.getFloor())) {
                address.append(decorationAddress.getFloor());
                address.append("层");
            }
            if (!HousekeeperUtils.isEmpty(decorationAddress.getRoomNum())) {
                address.append(decorationAddress.getRoomNum());
            }
            requirementBean.getDecoration().setHouseAddress(address.toString());
            requirementBean.getDecoration().setCityCode(UserPreferences.getCityCode());
        }
        return address;
    }

    /**
     * 根据按钮选中状态更新对应布局的可见性
     *
     * @param button 按钮
     */
    private void updateButtonVisibility(StoreRequirementButton button) {
        if (button == null) return;

        int buttonCode = button.getButtonCode();
        // Codes 1 to 5 each set one section to match isSelect; 101 and 102 hide all five whatever
        // their selection; other codes change nothing. The pairing does not follow number order:
        // code 3, for example, drives linearLayout1.
        switch (buttonCode) {
            case 1:
                binding.linearLayout2.setVisibility(button.isSelect() ? View.VISIBLE : View.GONE);
                break;
            case 2:
                binding.linearLayout5.setVisibility(button.isSelect() ? View.VISIBLE : View.GONE);
                break;
            case 3:
                binding.linearLayout1.setVisibility(button.isSelect() ? View.VISIBLE : View.GONE);
                break;
            case 4:
                binding.linearLayout6.setVisibility(button.isSelect() ? View.VISIBLE : View.GONE);
                break;
            case 5:
                binding.linearLayout7.setVisibility(button.isSelect() ? View.VISIBLE : View.GONE);
                break;
            case 101:
            case 102:
                // 单选诉求，隐藏所有诉求布局
                hideAllButtons();
                break;
            default:
                break;
        }

    }

    /**
     * 隐藏所有诉求布局
     */
    private void hideAllButtons() {
        binding.linearLayout2.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.linearLayout6.setVisibility(View.GONE);
        binding.linearLayout7.setVisibility(View.GONE);
        binding.linearLayout1.setVisibility(View.GONE);
    }

    /**
     * Returns the shared instance, so its contents reflect all input made up to the moment of the
     * call.
     */
    public StoreCutomerRequirementBean getCustomerRequirementInfo() {
        return requirementBean;
    }

    /**
     * Returns the live list the adapter shows, not a copy, so callers see the selection flags as
     * they currently stand.
     */
    public List<StoreRequirementButton> getStoreRequirementButtons() {
        return buttons;
    }


    /**
     * Each non-null message is handled on its own. With isSelectClick only the first one goes
     * through openCustomerDetail; otherwise it is shown inline above its section.
     */
    public void setErrHintInfo(boolean isSelectClick, CustomerCreateResultBean.ErrHintInfo errHintInfo, String customerId) {
        // A null argument leaves the form unchanged. Inline hints are only ever made visible here;
        // nothing in this fragment hides them again.
        if (errHintInfo == null) return;

        if (errHintInfo.getEntrustErrInfo() != null) {
            if (isSelectClick) {
                openCustomerDetail(errHintInfo.getEntrustErrInfo(), customerId);
                return;
            } else {
                binding.zoTextView6.setVisibility(View.VISIBLE);
                binding.zoTextView6.setText(errHintInfo.getEntrustErrInfo());
            }
        }

        if (errHintInfo.getRentClewErrInfo() != null) {
            if (isSelectClick) {
                openCustomerDetail(errHintInfo.getRentClewErrInfo(), customerId);
                return;
            } else {
                binding.zoTextView16.setVisibility(View.VISIBLE);
                binding.zoTextView16.setText(errHintInfo.getRentClewErrInfo());
            }
        }

        if (errHintInfo.getSmsErrInfo() != null) {
            if (isSelectClick) {
                openCustomerDetail(errHintInfo.getSmsErrInfo(), customerId);
                return;
            } else {
                binding.zoTextView20.setVisibility(View.VISIBLE);
                binding.zoTextView20.setText(errHintInfo.getSmsErrInfo());
            }
        }

        if (errHintInfo.getUpinErrInfo() != null) {
            if (isSelectClick) {
                openCustomerDetail(errHintInfo.getUpinErrInfo(), customerId);
                return;
            } else {
                binding.zoTextView23.setVisibility(View.VISIBLE);
                binding.zoTextView23.setText(errHintInfo.getUpinErrInfo());
            }
        }

        if (errHintInfo.getDecoErrInfo() != null) {
            if (isSelectClick) {
                openCustomerDetail(errHintInfo.getDecoErrInfo(), customerId);
            } else {
                binding.zoTextView1.setVisibility(View.VISIBLE);
                binding.zoTextView1.setText(errHintInfo.getDecoErrInfo());
            }
        }
    }


    private void openCustomerDetail(String err, String customerId) {
        // Shows the message, opens the customer detail screen for customerId, posts refresh events
        // for the detail and list pages, then finishes the host activity.
        ToastHelper.showToast(err);

        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity", bundle);
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        getActivity().finish();
    }

}
