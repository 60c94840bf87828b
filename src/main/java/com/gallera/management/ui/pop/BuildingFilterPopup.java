/*
 * Shows a drop-down with three linked columns: a single-choice building list, a single-choice unit
 * list holding the selected building's children, and a multi-choice floor list holding the
 * selected unit's children. setData fills the three adapters once, preselecting the first building
 * and its first unit. Item clicks then update the selection codes kept on the adapters and call
 * refreshChildLists, which rebuilds the unit and floor columns from the stored building tree. The
 * selection leaves the popup only through setRequestJson, and only once at least one floor is
 * checked; reset restores the first building and unit and clears the floors.
 */
package com.gallera.management.ui.pop;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼栅/楼层选择器
 */
public class BuildingFilterPopup extends BasePopup {

    private View                      contentView;
    private RecyclerView              buildingRecycler;
    private RecyclerView              unitRecycler;
    private RecyclerView              floorRecycler;
    private BuildingAdapter           buildingAdapter;
    private UnitAdapter               unitAdapter;
    private FloorAdapter              floorAdapter;
    /**
     * Source tree for all three columns; refreshChildLists and getSelectedBuildingSubList read it
     * on every change, so replacing it through setData changes what later clicks show even though
     * the adapters are not rebuilt.
     */
    private List<ManagementHouseConditionBean.BuildingBean> buildingList;
    private String                    originalSelection;
    private String                    confirmedSelection;

    /**
     * Sets up window behaviour and content; initViews must run here because setData relies on the
     * three recycler views it looks up.
     */
    public BuildingFilterPopup(Context context) {
        super(context);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // On API 24 (N) and later the popup wraps its content; on older versions it takes the full
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.AppThemePopWindow);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_management_filter_left_right_v, null);
        // Taps that reach the root layout dismiss the popup without calling the listener; the
        // current selection codes are left as they are.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        setBackgroundDrawable(null);
        initViews();
    }

    private void initViews() {
        buildingRecycler = contentView.findViewById(R.id.filter_recycler_one);
        final LinearLayoutManager buildingLayoutManager = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        buildingRecycler.setLayoutManager(buildingLayoutManager);
        unitRecycler = contentView.findViewById(R.id.filter_recycler_two);
        final LinearLayoutManager unitLayoutManager = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        unitRecycler.setLayoutManager(unitLayoutManager);
        floorRecycler = contentView.findViewById(R.id.filter_recycler_three);
        final LinearLayoutManager floorLayoutManager = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        floorRecycler.setLayoutManager(floorLayoutManager);

        // Only reset and confirm are wired here; item clicks are attached in setData, because the
        // adapters do not exist until then.
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> onResetClick(v));
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(v));
        setContentView(contentView);
    }

    private void onResetClick(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Notifies the listener with null rather than with the chosen codes, then dismisses; the
     * chosen values are exposed through setRequestJson.
     */
    private void onConfirmClick(View view) {
        confirmedSelection = originalSelection;
        if (listener != null) {
            //回调返回的值
            listener.select(null);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // All three keys are added together and only when isCheck is true, so a building and unit
        // chosen with no floor checked leave the JSON object unchanged.
        if (isCheck()) {
            jsonObject.put("buildingId", buildingAdapter.selectedBuildingCode);
            jsonObject.put("unitId", unitAdapter.selectedUnitCode);
            jsonObject.put("floorList", floorAdapter.checkedFloorCodes);
        }
    }

    @Override
    public void reset() {
        // Order matters: the building is reset and the lists rebuilt first, so the unit block
        // below reads the first building's units and picks the first of them. The second
        // refreshChildLists then rebuilds the floors for that unit, and floors are cleared last so
        // no checked code from the previous unit survives.
        if (buildingAdapter != null && buildingAdapter.getData().size() > 0) {
            buildingAdapter.selectedBuildingCode = buildingAdapter.getData().get(0).getCode();
            refreshChildLists();
            buildingAdapter.notifyDataSetChanged();
        }
        if (unitAdapter != null && unitAdapter.getData().size() > 0) {
            unitAdapter.selectedUnitCode = unitAdapter.getData().get(0).getCode();
            refreshChildLists();
            unitAdapter.notifyDataSetChanged();
        }
        if (floorAdapter != null) {
            floorAdapter.checkedFloorCodes.clear();
            floorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        // Returns false before setData has run, since the adapters are only created there.
        if (floorAdapter == null) {
            return false;
        }
        return floorAdapter.checkedFloorCodes.size() > 0;
    }

    @Override
    public void show(View anchor) {
        //以锚点控件的下边缘左边缘-水平偏移
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * The list must be non-empty and its first building must have at least one unit, otherwise
     * get(0) throws. Adapters are created only on the first call; later calls only swap the stored
     * tree, which the columns pick up on the next click or reset.
     */
    public void setData(List<ManagementHouseConditionBean.BuildingBean> buildingList) {
        this.buildingList = buildingList;

        if (buildingAdapter == null) {
            buildingAdapter = new BuildingAdapter();
            buildingAdapter.addData(buildingList);
            buildingAdapter.selectedBuildingCode = buildingAdapter.getData().get(0).getCode();
            buildingAdapter.setOnItemClickListener((adapter, view, position) -> onBuildingItemClick(adapter, view, position));
            buildingRecycler.setAdapter(buildingAdapter);
        }
        if (unitAdapter == null) {
            unitAdapter = new UnitAdapter();
            unitAdapter.addData(buildingList.get(0).getSubList());
            unitAdapter.selectedUnitCode = unitAdapter.getData().get(0).getCode();
            unitAdapter.setOnItemClickListener((adapter, view, position) -> onUnitItemClick(adapter, view, position));
            unitRecycler.setAdapter(unitAdapter);
        }
        if (floorAdapter == null) {
            floorAdapter = new FloorAdapter();
            floorAdapter.addData(buildingList.get(0).getSubList().get(0).getSubList());
            floorAdapter.setOnItemClickListener((adapter, view, position) -> onFloorItemClick(adapter, view, position));
            floorRecycler.setAdapter(floorAdapter);
        }
    }

    /**
     * Tapping the already selected building returns early, so its floor checks are kept. Otherwise
     * the first unit of the new building becomes selected and all floor checks are dropped; for
     * example, choosing a building whose units are [U1, U2] selects U1 and shows U1's floors with
     * none checked. The new building must have at least one unit.
     */
    private void onBuildingItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (buildingAdapter.getData().get(position).getCode().equals(buildingAdapter.selectedBuildingCode)) {
            return;
        }
        buildingAdapter.selectedBuildingCode = buildingAdapter.getData().get(position).getCode();
        unitAdapter.selectedUnitCode = buildingAdapter.getData().get(position).getSubList().get(0).getCode();
        floorAdapter.checkedFloorCodes.clear();
        refreshChildLists();
        buildingAdapter.notifyDataSetChanged();
        unitAdapter.notifyDataSetChanged();
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern one level down: reselecting the current unit is ignored, and switching units
     * clears the checked floors before the floor column is rebuilt for the new unit.
     */
    private void onUnitItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (unitAdapter.getData().get(position).getCode().equals(unitAdapter.selectedUnitCode)) {
            return;
        }
        unitAdapter.selectedUnitCode = unitAdapter.getData().get(position).getCode();
        floorAdapter.checkedFloorCodes.clear();
        refreshChildLists();
        unitAdapter.notifyDataSetChanged();
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the floor's code, so the list never holds the same code twice; remove gets the code
     * string here, so it removes by value, not by position.
     */
    private void onFloorItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (floorAdapter.checkedFloorCodes.contains(floorAdapter.getData().get(position).getCode())) {
            floorAdapter.checkedFloorCodes.remove(floorAdapter.getData().get(position).getCode());
        } else {
            floorAdapter.checkedFloorCodes.add(floorAdapter.getData().get(position).getCode());
        }
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the source list before clearing the building adapter's data, so the rebuild does not
     * depend on whether that data list and buildingList are the same object. Units and floors are
     * derived from the current selection codes, so those codes must be set before this runs.
     */
    private void refreshChildLists() {
        List<ManagementHouseConditionBean.BuildingBean> buildings = new ArrayList<>();
        buildings.addAll(buildingList);
        buildingAdapter.getData().clear();
        buildingAdapter.addData(buildings);

        List<ManagementHouseConditionBean.BuildingBean> units = getSelectedBuildingSubList();
        unitAdapter.getData().clear();
        unitAdapter.addData(units);

        List<ManagementHouseConditionBean.BuildingBean> floors = filterSelectedUnitChildren(units);
        floorAdapter.getData().clear();
        floorAdapter.addData(floors);
    }

    /**
     * Returns the children of the first building whose code matches the selected code, or an empty
     * list when none matches, which leaves the unit column empty.
     */
    private List<ManagementHouseConditionBean.BuildingBean> getSelectedBuildingSubList() {
        List<ManagementHouseConditionBean.BuildingBean> list = new ArrayList<>();
        for (ManagementHouseConditionBean.BuildingBean b : buildingList) {
            if (b.getCode().equals(buildingAdapter.selectedBuildingCode)) {
                list.addAll(b.getSubList());
                break;
            }
        }
        return list;
    }

    /**
     * Looks for the selected unit only among the given units; if the selected unit code belongs to
     * another building, the result is empty and the floor column shows nothing.
     */
    private List<ManagementHouseConditionBean.BuildingBean> filterSelectedUnitChildren(List<ManagementHouseConditionBean.BuildingBean> units) {
        List<ManagementHouseConditionBean.BuildingBean> children = new ArrayList<>();
        for (ManagementHouseConditionBean.BuildingBean unit : units) {
            if (unit.getCode().equals(unitAdapter.selectedUnitCode)) {
                children.addAll(unit.getSubList());
                break;
            }
        }
        return children;
    }

    private static class BuildingAdapter extends BaseQuickAdapter<ManagementHouseConditionBean.BuildingBean, BaseViewHolder> {

        public BuildingAdapter() {
            super(R.layout.layout_management_filter_left_right_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ManagementHouseConditionBean.BuildingBean bean) {
            bindBuildingItem(holder, bean);
        }

        /**
         * The tip view and the checked state both follow whether the row's code equals
         * selectedBuildingCode, so after that field changes the adapter must be notified for the
         * rows to redraw.
         */
        protected void bindBuildingItem(BaseViewHolder viewHolder, ManagementHouseConditionBean.BuildingBean item) {
            viewHolder.setText(R.id.filter_tv_name, item.getText())
                    .setVisible(R.id.filter_tv_tip, item.getCode().equals(selectedBuildingCode));
            CheckedTextView checkedTextView = viewHolder.findView(R.id.filter_tv_name);
            checkedTextView.setChecked(item.getCode().equals(selectedBuildingCode));
        }

        /**
         * Set directly by the popup; it stays null until setData runs.
         */
        private String selectedBuildingCode;
    }

    private static class UnitAdapter extends BaseQuickAdapter<ManagementHouseConditionBean.BuildingBean, BaseViewHolder> {

        public UnitAdapter() {
            super(R.layout.layout_management_filter_left_right_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ManagementHouseConditionBean.BuildingBean bean) {
            bindUnitItem(holder, bean);
        }

        /**
         * Same binding as the building column, keyed on selectedUnitCode.
         */
        protected void bindUnitItem(BaseViewHolder viewHolder, ManagementHouseConditionBean.BuildingBean item) {
            viewHolder.setText(R.id.filter_tv_name, item.getText())
                    .setVisible(R.id.filter_tv_tip, item.getCode().equals(selectedUnitCode));
            CheckedTextView checkedTextView = viewHolder.findView(R.id.filter_tv_name);
            checkedTextView.setChecked(item.getCode().equals(selectedUnitCode));
        }

        private String selectedUnitCode;
    }

    private static class FloorAdapter extends BaseQuickAdapter<ManagementHouseConditionBean.BuildingBean, BaseViewHolder> {

        public FloorAdapter() {
            super(R.layout.layout_management_filter_textview_check);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ManagementHouseConditionBean.BuildingBean bean) {
            bindFloorItem(holder, bean);
        }

        /**
         * Floor rows show only the checked state, taken from membership in checkedFloorCodes; no
         * tip view is set here.
         */
        protected void bindFloorItem(BaseViewHolder viewHolder, ManagementHouseConditionBean.BuildingBean item) {
            viewHolder.setText(R.id.filter_textview_check, item.getText());
            CheckedTextView checkedTextView = viewHolder.findView(R.id.filter_textview_check);
            checkedTextView.setChecked(checkedFloorCodes.contains(item.getCode()));
        }

        /**
         * Holds the codes of the checked floors in the order they were tapped; setRequestJson
         * passes this list as floorList.
         */
        private List<String> checkedFloorCodes = new ArrayList<>();
    }

}
