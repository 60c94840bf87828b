/*
 * Drives the requirement-remark form. It creates six label adapters and hands them to the view,
 * loads the customer's requirement options from the server, and keeps one string per group holding
 * the current selection. Two sources write those strings: the preselected flags in the loaded
 * data, and the adapters' select listeners after taps. Saving copies the six strings into the
 * caller's JSON object and posts it. initAdapter must run before any data is loaded, since loading
 * fills adapters that only exist after it.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.RequirementRemarkBean;

import org.common.lang.StringJoinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RequirementPresenter extends BasePresenter2<RequirementRemarkContract.View2> implements RequirementRemarkContract.Presenter {

    /**
     * Null until initAdapter runs; each adapter holds the options for one requirement group.
     */
    private RequirementRemarkAdapter personNumAdapter;
    private RequirementRemarkAdapter leaseTypeAdapter;
    private RequirementRemarkAdapter labelProp1Adapter;
    private RequirementRemarkAdapter labelProp2Adapter;
    private RequirementRemarkAdapter commuteTypeAdapter;
    private RequirementRemarkAdapter psychoPriceAdapter;
    /**
     * Current selection per group: one value for a single-select group, a comma-joined list for
     * the two label groups; null until something is loaded or tapped.
     */
    private String psychoPriceValue;
    private String personNumValue;
    private String leaseTypeValue;
    private String commuteTypeValue;
    private String labelProp1Value;
    private String labelProp2Value;

    public RequirementPresenter(RequirementRemarkContract.View2 view) {
        super(view);
    }

    /**
     * Creates six adapters sharing one label layout and attaches their listeners; calling it again
     * replaces the adapters, so the old instances stop updating these fields.
     */
    public void initAdapter() {
        psychoPriceAdapter = new RequirementRemarkAdapter(R.layout.zaldevex_rent_item_requirement_label);
        personNumAdapter = new RequirementRemarkAdapter(R.layout.zaldevex_rent_item_requirement_label);
        leaseTypeAdapter = new RequirementRemarkAdapter(R.layout.zaldevex_rent_item_requirement_label);
        labelProp1Adapter = new RequirementRemarkAdapter(R.layout.zaldevex_rent_item_requirement_label);
        labelProp2Adapter = new RequirementRemarkAdapter(R.layout.zaldevex_rent_item_requirement_label);
        commuteTypeAdapter = new RequirementRemarkAdapter(R.layout.zaldevex_rent_item_requirement_label);
        // The order passed here decides which list on screen shows which group.
        mView.setAdapter(psychoPriceAdapter, personNumAdapter, leaseTypeAdapter, labelProp1Adapter, labelProp2Adapter, commuteTypeAdapter);
        bindSelectListeners();
    }

    private void bindSelectListeners() {
        psychoPriceAdapter.setSelectListener(new RequirementRemarkAdapter.OnSingleSelectListener() {
            @Override
            public void onItemSelect(RequirementRemarkBean.ValueBean valueBean, int position) {
                // Single-select listeners overwrite the stored value with the tapped option.
                psychoPriceValue = valueBean.getValue();
            }
        });
        // 人数 单选
        personNumAdapter.setSelectListener(new RequirementRemarkAdapter.OnSingleSelectListener() {
            @Override
            public void onItemSelect(RequirementRemarkBean.ValueBean valueBean, int position) {
                personNumValue = valueBean.getValue();
            }
        });
        // 租赁方式
        leaseTypeAdapter.setSelectListener(new RequirementRemarkAdapter.OnSingleSelectListener() {
            @Override
            public void onItemSelect(RequirementRemarkBean.ValueBean valueBean, int position) {
                leaseTypeValue = valueBean.getValue();
            }
        });

        // The two label groups are multi-select, so their listeners store a joined string rather
        // than a single value.
        labelProp1Adapter.setMultiSelectListener(new RequirementRemarkAdapter.OnMultiSelectListener() {
            @Override
            public void onItemSelect(List<RequirementRemarkBean.ValueBean> list) {
                // Rebuilds the whole string from the full list on every change, so a deselected
                // option drops out; e.g. options a, b and c with a and c selected give "a,c".
                List<String> selectedValues = new ArrayList<>();
                for (RequirementRemarkBean.ValueBean bean : list) {
                    if (bean.isSelected()) {
                        selectedValues.add(bean.getValue());
                    }
                }
                labelProp1Value = TextUtils.join(",", selectedValues);
            }
        });

        labelProp2Adapter.setMultiSelectListener(new RequirementRemarkAdapter.OnMultiSelectListener() {
            @Override
            public void onItemSelect(List<RequirementRemarkBean.ValueBean> list) {
                List<String> selectedValues = new ArrayList<>();
                for (RequirementRemarkBean.ValueBean bean : list) {
                    if (bean.isSelected()) {
                        selectedValues.add(bean.getValue());
                    }
                }
                labelProp2Value = TextUtils.join(",", selectedValues);
            }
        });

        // 通勤方式
        commuteTypeAdapter.setSelectListener(new RequirementRemarkAdapter.OnSingleSelectListener() {
            @Override
            public void onItemSelect(RequirementRemarkBean.ValueBean valueBean, int position) {
                commuteTypeValue = valueBean.getValue();
            }
        });

    }

    public void getOUserRequirementData(String userId, String relationCode) {
        HashMap<String, String> map = new HashMap<>();
        // keeperId is always sent from the logged-in account; userId and relationCode are added
        // only when non-empty, so a null or empty argument leaves that key out.
        map.put("keeperId", UserPreferences.getUser_account());
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(relationCode)) {
            map.put("relationCode", relationCode);
        }
        getResponse(getService(HouseRentOrderApi.class).getRequirementData(map),
                new ApiResultCallback<RequirementRemarkBean>() {
                    @Override
                    public void onNext(RequirementRemarkBean requirementRemarkBean) {
                        // A null body leaves the adapters and stored values as they were.
                        if (null == requirementRemarkBean) {
                            return;
                        }
                        applyRequirement(requirementRemarkBean);

                    }
                }, true);
    }


    private void applyRequirement(RequirementRemarkBean requirementRemarkBean) {
        // Each list is handed to its adapter before the values are seeded, so the form shows the
        // server's options and the save payload starts from the server's preselected state even if
        // the user taps nothing.
        List<RequirementRemarkBean.ValueBean> psychoPriceList = requirementRemarkBean.getPsychoPrice();
        psychoPriceAdapter.setNewInstance(psychoPriceList);
        List<RequirementRemarkBean.ValueBean> personNumList = requirementRemarkBean.getPersonNum();
        personNumAdapter.setNewInstance(personNumList);
        List<RequirementRemarkBean.ValueBean> leaseTypeList = requirementRemarkBean.getLeaseType();
        leaseTypeAdapter.setNewInstance(leaseTypeList);
        List<RequirementRemarkBean.ValueBean> labelProp1List = requirementRemarkBean.getLabelProp1();
        labelProp1Adapter.setNewInstance(labelProp1List);
        List<RequirementRemarkBean.ValueBean> labelProp2List = requirementRemarkBean.getLabelProp2();
        labelProp2Adapter.setNewInstance(labelProp2List);
        List<RequirementRemarkBean.ValueBean> commuteTypeList = requirementRemarkBean.getCommuteType();
        commuteTypeAdapter.setNewInstance(commuteTypeList);
        // A null list skips seeding and keeps the previous value; if several items in a
        // single-select group are flagged selected, the last one wins.
        if (null != psychoPriceList) {
            for (RequirementRemarkBean.ValueBean valueBean : psychoPriceList) {
                if (valueBean.isSelected()) {
                    psychoPriceValue = valueBean.getValue();
                }
            }
        }
        if (null != personNumList) {
            for (RequirementRemarkBean.ValueBean valueBean : personNumList) {
                if (valueBean.isSelected()) {
                    personNumValue = valueBean.getValue();
                }
            }
        }
        if (null != leaseTypeList) {
            List<String> selectedValues = new ArrayList<>();
            for (RequirementRemarkBean.ValueBean bean : leaseTypeList) {
                if (bean.isSelected()) {
                    selectedValues.add(bean.getValue());
                }
            }
            // Lease type is seeded by joining every selected value with commas; with exactly one
            // selected item the result is that value alone.
            leaseTypeValue = StringJoinUtils.join(selectedValues, ",");
        }

        if (null != labelProp1List) {
            List<String> selectedValues = new ArrayList<>();
            for (RequirementRemarkBean.ValueBean bean : labelProp1List) {
                if (bean.isSelected()) {
                    selectedValues.add(bean.getValue());
                }
            }
            labelProp1Value = StringJoinUtils.join(selectedValues, ",");
        }
        if (null != labelProp2List) {
            List<String> selectedValues = new ArrayList<>();
            for (RequirementRemarkBean.ValueBean bean : labelProp2List) {
                if (bean.isSelected()) {
                    selectedValues.add(bean.getValue());
                }
            }
            labelProp2Value = StringJoinUtils.join(selectedValues, ",");
        }
        if (null != commuteTypeList) {
            for (RequirementRemarkBean.ValueBean valueBean : commuteTypeList) {
                if (valueBean.isSelected()) {
                    commuteTypeValue = valueBean.getValue();
                }
            }
        }

        // These three free-text fields go straight to the view and are not kept here, so the
        // presenter adds none of them to the save payload.
        String checkInDate = requirementRemarkBean.getCheckInDate();
        String workPlace = requirementRemarkBean.getWorkPlace();
        String intentCircle = requirementRemarkBean.getIntentCircle();
        mView.setDataToView(checkInDate, workPlace, intentCircle);

    }


    public void saveOUserRequirement(JSONObject jsonObject) {
        // Writes into the caller's object, replacing any existing keys of these names; each value
        // is whatever the last load or tap left, possibly null.
        jsonObject.put("psychoPrice", psychoPriceValue);
        jsonObject.put("personNum", personNumValue);
        jsonObject.put("leaseType", leaseTypeValue);
        jsonObject.put("commuteType", commuteTypeValue);
        jsonObject.put("labelProp1", labelProp1Value);
        jsonObject.put("labelProp2", labelProp2Value);
        getResponseNoBody(getService(HouseRentOrderApi.class).saveRequirementData(jsonObject),
                new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult s) {
                        // The view is notified only on success; the response body is not read.
                        mView.saveOUserRequirementSuccess();
                    }
                }, true);
    }
}
