/*
 * Shows a dialog listing condition groups, each holding child conditions that can be checked, and
 * hands the checked ones back to a caller. The host fills it through setData and registers an
 * OnAddClickListener. Confirm walks every group, passes the checked children to that listener and
 * then closes. deleteItem lets the host uncheck a condition by its code, and getSelectList reads
 * the current checked set without closing. The adapter is the shared state: it is made in the
 * constructor and only bound to the list in onCreate, so data can be set before the dialog is
 * first shown.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.management.model.ProvideAnalysisConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件弹窗
 */
public class ConditionSelectDialog extends BaseDialog implements View.OnClickListener {

    private View contentView;
    private RecyclerView conditionList;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView titleView;

    private OnAddClickListener listener;

    private CustomRoomRateConditionParentAdapter adapter;

    public ConditionSelectDialog(Context context) {
        super(context);
        // A transparent window background means only the layout's own background is visible around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Created here rather than in onCreate so that setData and deleteItem have an adapter to
        // work on before the dialog is shown; onCreate only attaches it to the list.
        adapter = new CustomRoomRateConditionParentAdapter(R.layout.item_economic_custom_room_rate_item_parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById call there reads
        // from it.
        setContentView(R.layout.dialog_condition_select);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        conditionList = findViewById(R.id.rv_conditions);
        contentView = findViewById(R.id.ll_content);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        bindListeners();

        initRecyclerView();
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void initRecyclerView() {
        conditionList.setLayoutManager(new LinearLayoutManager(getContext()));
        conditionList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the tracking helpers on entry and again at the end, for both
        // buttons and for any other id.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_cancel) {

            dismiss();

        } else if (id == R.id.tv_confirm) {

            // The selection is read before dismiss so the listener sees the checked state at the
            // moment of confirming.
            submitSelection();

            dismiss();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitSelection() {
        // Without a listener nothing is collected, but the caller still closes the dialog.
        if (listener == null) return;

        List<ProvideAnalysisConditionBean.ConditionsBean> selectList = new ArrayList<>();

        // Checked children are gathered group by group in adapter order. For example, groups A (a1
        // checked, a2) and B (b1 checked) give [a1, b1]. Disabled children are included if they
        // are checked.
        for (ProvideAnalysisConditionBean bean : adapter.getData()) {
            for (ProvideAnalysisConditionBean.ConditionsBean conditionsBean : bean.getConditions()) {
                if (conditionsBean.isChecked()) {
                    selectList.add(conditionsBean);
                }
            }
        }

        listener.onAddClick(selectList);
    }

    public void setData(List<ProvideAnalysisConditionBean> list) {
        // Null or empty input is ignored, so the list keeps what it showed before rather than
        // going blank.
        if (list == null || list.size() == 0) return;
        adapter.setNewInstance(list);
    }

    public void deleteItem(String code) {
        if (TextUtils.isEmpty(code)) return;

        for (ProvideAnalysisConditionBean bean : adapter.getData()) {
            for (ProvideAnalysisConditionBean.ConditionsBean conditionsBean : bean.getConditions()) {
                boolean disabled = conditionsBean.isDisabled();
                String conditionCode = conditionsBean.getCode();
                // Disabled conditions stay checked even when their code matches.
                if (!disabled && code.equals(conditionCode)) {
                    conditionsBean.setChecked(false);
                    // The break leaves only the inner loop, so at most one condition per group is
                    // unchecked and the scan carries on into later groups.
                    break;
                }
            }
        }
        // The whole list is redrawn because the changed rows are not tracked.
        adapter.notifyDataSetChanged();
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same collection as on confirm, but returned directly and usable whether or not a listener is
     * set or the dialog is showing.
     */
    public List<ProvideAnalysisConditionBean.ConditionsBean> getSelectList() {
        List<ProvideAnalysisConditionBean> parents = adapter.getData();
        List<ProvideAnalysisConditionBean.ConditionsBean> selectList = new ArrayList<>();
        for (ProvideAnalysisConditionBean parent : parents) {
            for (ProvideAnalysisConditionBean.ConditionsBean child : parent.getConditions()) {
                if (child.isChecked()) {
                    selectList.add(child);
                }
            }
        }
        return selectList;
    }

    public interface OnAddClickListener {
        void onAddClick(List<ProvideAnalysisConditionBean.ConditionsBean> selectList);
    }
}
