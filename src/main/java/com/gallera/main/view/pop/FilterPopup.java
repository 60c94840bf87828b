/*
 * A full-width filter sheet. Three tap-to-toggle grids (product version, face, floor), four check
 * boxes and two cycle text fields collect the user's choices into string fields, and Confirm or
 * Reset hands them to a FilterConfirmListener. The owner fills the grids with setData and
 * registers the listener with setOnConfirmClickListener. Grid clicks, check-box events and text
 * watchers update the selected* and *Flag fields as the user acts, so confirmFilters only reads
 * those fields plus the two edit texts. Without a listener, Confirm and Reset change local state
 * but neither reports nor dismisses.
 */
package com.gallera.main.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.main.R;
import com.gallera.main.model.ApprovalRejectedBean;
import com.gallera.main.model.RentDetailEnumBean;
import com.gallera.main.utils.RentCycleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged pick the
 * control by view id.
 */
public class FilterPopup extends PopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private final View contentView;
    private final Activity activity;
    //产品版本
    private RecyclerView productVersionRecycler;
    private TextView productVersionTitle;
    private MultiFilterAdapter productVersionAdapter;
    //脸型
    private RecyclerView faceRecycler;
    private TextView faceTitle;
    private MultiFilterAdapter faceAdapter;
    //楼层
    private RecyclerView floorRecycler;
    private TextView floorTitle;
    private MultiFilterAdapter floorAdapter;
    //类型
    private TextView extraTitle;
    private AppCompatCheckBox firstFlagBox;
    private AppCompatCheckBox secondFlagBox;
    private AppCompatCheckBox thirdFlagBox;
    private AppCompatCheckBox fourthFlagBox;
    //租期
    private TextView cycleHeader;
    private TextView maxCycleLabel;
    private TextView minCycleLabel;

    private EditText maxCycleEdit;
    private EditText minCycleEdit;

    private TextView footerLabel;
    private TextView resetButton;
    private TextView confirmButton;
    private View closeView;

    private FilterConfirmListener confirmListener;

    /**
     * An empty string means nothing chosen; each grid field holds the name of its single selected
     * item.
     */
    private String selectedProductVersion = "";
    private String selectedFace = "";
    private String selectedFloor = "";
    /**
     * Stay empty until their box is first toggled; after that they hold "是"/"否" (or "1"/"0" for
     * the fourth), so an unchecked box is not the same as an untouched one.
     */
    private String firstFlag = "";
    private String secondFlag = "";
    private String thirdFlag = "";
    private String fourthFlag = "";

    /**
     * In confirmFilters the eighth argument carries the text of maxCycleEdit and the ninth the
     * text of minCycleEdit.
     */
    public interface FilterConfirmListener {
        void onConfirmClick(String version, String face, String floor, String firstFlag, String secondFlag, String thirdFlag, String fourthFlag, String maxCycle, String minCycle);

        void onResetClick();
    }

    public FilterPopup(final Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        contentView = inflater.inflate(R.layout.fra_new_apartment_filter, null);
        this.setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Screen height minus 174dp plus the status bar; for example, a 2000 px screen at density
        // 3 with a 75 px status bar gives 2000 - 522 + 75 = 1553 px.
        this.setHeight(DensityUtils.getScreenHeight(this.activity) - DensityUtils.dip2px(this.activity, 174f) + StatusBarUtil.getStatusBarHeight(this.activity));
        // Focus lets the cycle edit texts receive keyboard input; outside touches dismiss the
        // sheet over the translucent background set below.
        this.setFocusable(true);
        this.update();
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(this.activity, R.color.color_40000000));
        this.setBackgroundDrawable(dw);
        // Resize mode shrinks the content when the keyboard opens, so the cycle fields and buttons
        // stay reachable.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initViews();
    }

    private void initViews() {
        productVersionTitle = contentView.findViewById(R.id.tv_new_apartment_product_version_title);
        productVersionRecycler = contentView.findViewById(R.id.rv_new_apartment_product_version);

        faceTitle = contentView.findViewById(R.id.tv_new_apartment_nose_type_title);
        faceRecycler = contentView.findViewById(R.id.rv_new_apartment_nose_type);

        floorTitle = contentView.findViewById(R.id.tv_new_apartment_floor_title);
        floorRecycler = contentView.findViewById(R.id.rv_new_apartment_floor);

        extraTitle = contentView.findViewById(R.id.tv_new_apartment_extra_title);
        firstFlagBox = contentView.findViewById(R.id.cb_new_apartment_new_item);
        secondFlagBox = contentView.findViewById(R.id.cb_new_apartment_active);
        thirdFlagBox = contentView.findViewById(R.id.cb_new_apartment_first_rent);
        fourthFlagBox = contentView.findViewById(R.id.cb_new_apartment_exc_delay);

        // The label and edit text for the "max" cycle come from the lower-limit ids, and the "min"
        // ones from the upper-limit ids.
        maxCycleLabel = contentView.findViewById(R.id.tv_new_apartment_lower_title);
        maxCycleEdit = contentView.findViewById(R.id.et_new_apartment_lower_limit);

        minCycleLabel = contentView.findViewById(R.id.tv_new_apartment_upper_title);

        cycleHeader = contentView.findViewById(R.id.tv_new_apartment_cycle_title);
        minCycleEdit = contentView.findViewById(R.id.et_new_apartment_upper_limit);

        footerLabel = contentView.findViewById(R.id.tv_new_apartment_filter_hint);
        resetButton = contentView.findViewById(R.id.tv_new_apartment_reset);
        confirmButton = contentView.findViewById(R.id.tv_new_apartment_confirm);

        closeView = contentView.findViewById(R.id.v_new_apartment_close);

        setupRecyclers();

        bindListeners();
    }

    private void setupRecyclers() {
        // 产品版本RecyclerView
        productVersionRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        productVersionAdapter = new MultiFilterAdapter(R.layout.item_filter_single_select2);
        productVersionRecycler.setAdapter(productVersionAdapter);

        // 脸型RecyclerView
        faceRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        faceAdapter = new MultiFilterAdapter(R.layout.item_filter_single_select2);
        faceRecycler.setAdapter(faceAdapter);

        floorRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        floorAdapter = new MultiFilterAdapter(R.layout.item_filter_single_select2);
        floorRecycler.setAdapter(floorAdapter);

        // Single-choice toggle: the tapped item flips and every other item is cleared, so tapping
        // the selected item a second time leaves none selected and resets selectedProductVersion
        // to "".
        productVersionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<ApprovalRejectedBean> data = productVersionAdapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    if (j == i) {
                        ApprovalRejectedBean bean = data.get(i);
                        bean.setSelected(!bean.isSelected());
                        // Example: with items A, B, C and B selected, tapping C sets C selected,
                        // clears B and stores C's name; tapping C again stores "".
                        selectedProductVersion = bean.isSelected() ? bean.getName() : "";
                    } else {
                        ApprovalRejectedBean bean = data.get(j);
                        bean.setSelected(false);
                    }
                }
                productVersionAdapter.notifyDataSetChanged();
            }
        });

        // Same toggle rule as the product-version grid, writing selectedFace.
        faceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<ApprovalRejectedBean> data = faceAdapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    if (j == i) {
                        ApprovalRejectedBean bean = data.get(i);
                        bean.setSelected(!bean.isSelected());
                        selectedFace = bean.isSelected() ? bean.getName() : "";
                    } else {
                        ApprovalRejectedBean bean = data.get(j);
                        bean.setSelected(false);
                    }
                }
                faceAdapter.notifyDataSetChanged();
            }
        });

        // Same toggle rule again, writing selectedFloor.
        floorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<ApprovalRejectedBean> data = floorAdapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    if (j == i) {
                        ApprovalRejectedBean bean = data.get(i);
                        bean.setSelected(!bean.isSelected());
                        selectedFloor = bean.isSelected() ? bean.getName() : "";
                    } else {
                        ApprovalRejectedBean bean = data.get(j);
                        bean.setSelected(false);
                    }
                }
                floorAdapter.notifyDataSetChanged();
            }
        });
    }

    private void bindListeners() {

        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        firstFlagBox.setOnCheckedChangeListener(this);
        secondFlagBox.setOnCheckedChangeListener(this);
        thirdFlagBox.setOnCheckedChangeListener(this);
        fourthFlagBox.setOnCheckedChangeListener(this);

        maxCycleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int before) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                //避免输入框开头是0
                if (maxCycleEdit.getText().toString().trim().matches("^0")) {
                    // setText re-enters this watcher with empty text, which does not match, so the
                    // call does not repeat.
                    maxCycleEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        minCycleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int before) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                if (minCycleEdit.getText().toString().trim().matches("^0")) {
                    minCycleEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        VdsAgent.onCheckedChanged(this, compoundButton, checked);
        int id = compoundButton.getId();

        if (id == R.id.cb_new_apartment_new_item) {
            firstFlag = checked ? "是" : "否";
        } else if (id == R.id.cb_new_apartment_active) {
            secondFlag = checked ? "是" : "否";
        } else if (id == R.id.cb_new_apartment_first_rent) {
            thirdFlag = checked ? "是" : "否";
        } else if (id == R.id.cb_new_apartment_exc_delay) {
            fourthFlag = checked ? "1" : "0";
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @Override
    public void onClick(View view) {
        // Every click is passed to both analytics helpers before and after the action.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.tv_new_apartment_reset) {
            resetFilters();
        } else if (id == R.id.tv_new_apartment_confirm) {
            confirmFilters();
        } else if (id == R.id.v_new_apartment_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears every control, then the stored values; the order matters because setChecked(false)
     * fires onCheckedChanged and writes "否"/"0", which the assignments below then overwrite with
     * "".
     */
    private void resetFilters() {
        productVersionAdapter.resetData();
        faceAdapter.resetData();
        floorAdapter.resetData();

        // 重置类型选项
        firstFlagBox.setChecked(false);
        secondFlagBox.setChecked(false);
        thirdFlagBox.setChecked(false);
        fourthFlagBox.setChecked(false);

        // 重置输入框
        maxCycleEdit.setText("");
        minCycleEdit.setText("");

        // 重置已选择的值
        selectedProductVersion = "";
        selectedFace = "";
        selectedFloor = "";
        firstFlag = "";
        secondFlag = "";
        thirdFlag = "";
        fourthFlag = "";

        // Only with a listener is the reset reported and the sheet closed; otherwise it stays open
        // with cleared controls.
        if (confirmListener != null) {
            confirmListener.onResetClick();
            this.dismiss();
        }
    }

    private void confirmFilters() {
        // minCycle is read from maxCycleEdit and maxCycle from minCycleEdit.
        final String minCycle = maxCycleEdit.getText().toString().trim();
        final String maxCycle = minCycleEdit.getText().toString().trim();

        // The listener is called and the sheet closed when either field is empty or
        // RentCycleUtils.compare returns false; when both are filled and compare returns true,
        // only the toast is shown and the sheet stays open.
        if (TextUtils.isEmpty(minCycle)
                || TextUtils.isEmpty(maxCycle)
                || !RentCycleUtils.compare(minCycle, maxCycle)) {
            if (confirmListener != null) {
                confirmListener.onConfirmClick(selectedProductVersion, selectedFace, selectedFloor, firstFlag, secondFlag, thirdFlag, fourthFlag, minCycle, maxCycle);
                this.dismiss();
            }
        } else {
            ToastHelper.showToast("最大周期不能小于最小周期！");
        }
    }

    /**
     * Builds fresh unselected beans from the three string lists, so previously highlighted grid
     * items disappear, while the selected* fields are left as they are.
     */
    public void setData(RentDetailEnumBean bean) {
        if (bean == null) return;
        List<String> productVersionList = bean.getProductVersionList();
        List<String> faceList = bean.getFaceList();
        List<String> floorList = bean.getFloorList();
        // The product-version title and grid are hidden when the list is null or empty.
        productVersionTitle.setVisibility(productVersionList == null || productVersionList.size() == 0 ? View.GONE : View.VISIBLE);
        productVersionRecycler.setVisibility(productVersionList == null || productVersionList.size() == 0 ? View.GONE : View.VISIBLE);
        faceTitle.setVisibility(faceList == null || productVersionList == null || productVersionList.size() == 0 ? View.GONE : View.VISIBLE);
        faceRecycler.setVisibility(faceList == null || productVersionList == null || productVersionList.size() == 0 ? View.GONE : View.VISIBLE);
        floorTitle.setVisibility(floorList == null || productVersionList == null || productVersionList.size() == 0 ? View.GONE : View.VISIBLE);
        floorRecycler.setVisibility(floorList == null || productVersionList == null || productVersionList.size() == 0 ? View.GONE : View.VISIBLE);
        List<ApprovalRejectedBean> productVersionBeans = new ArrayList<>();
        List<ApprovalRejectedBean> faceBeans = new ArrayList<>();
        List<ApprovalRejectedBean> floorBeans = new ArrayList<>();
        // Each grid list is built only when ListUtil.isEmpty reports its source list as not empty;
        // otherwise that grid gets an empty list.
        if (!ListUtil.isEmpty(productVersionList)) {
            for (String s : productVersionList) {
                ApprovalRejectedBean bean1 = new ApprovalRejectedBean();
                bean1.setName(s);
                productVersionBeans.add(bean1);
            }
        }
        if (!ListUtil.isEmpty(faceList)) {
            for (String s : faceList) {
                ApprovalRejectedBean bean1 = new ApprovalRejectedBean();
                bean1.setName(s);
                faceBeans.add(bean1);
            }
        }
        if (!ListUtil.isEmpty(floorList)) {
            for (String s : floorList) {
                ApprovalRejectedBean bean1 = new ApprovalRejectedBean();
                bean1.setName(s);
                floorBeans.add(bean1);
            }
        }
        // setNewInstance replaces each adapter's data with the new list and redraws it.
        productVersionAdapter.setNewInstance(productVersionBeans);
        faceAdapter.setNewInstance(faceBeans);
        floorAdapter.setNewInstance(floorBeans);
    }


    /**
     * Must be set before Confirm or Reset can report anything or close the sheet.
     */
    public void setOnConfirmClickListener(FilterConfirmListener listener) {
        this.confirmListener = listener;
    }
}
