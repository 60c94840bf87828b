/*
 * Drives a dropdown filter with three columns: buildings, the units of the chosen building and the
 * floors of the chosen unit. setData builds all three adapters from one nested list in which each
 * bean's sub-list holds the next level down. Tapping a building or unit stores its code in that
 * column's adapter. refreshLists then rebuilds every column from the stored buildings using those
 * codes, so the codes must be set before it runs. Floors are multi-select, and setRequestJson
 * sends the building, unit and floor codes only once a floor is ticked.
 */
package com.norrilio.view.pop;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.model.HouseConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BuildingFilterPop extends BaseFilterPop {

    private View contentView;
    private RecyclerView buildingView;
    private RecyclerView unitView;
    private RecyclerView floorView;

    private BuildingAdapter buildingAdapter;
    private UnitAdapter unitAdapter;
    private FloorAdapter floorAdapter;

    private List<HouseConditionBean.BuildingBean> buildings;
    private String pendingCode;
    private String confirmedCode;

    /**
     * Height is WRAP_CONTENT from API 24 on and MATCH_PARENT below that. A tap on the root of the
     * inflated layout closes the popup.
     */
    public BuildingFilterPop(Context context) {
        super(context);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.price_select_pop_style);
        contentView = LayoutInflater.from(context).inflate(R.layout.building_filter_pop, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setBackgroundDrawable(null);
        // initView looks up views inside contentView, so the layout must be inflated first.
        initView();
    }

    /**
     * Gives each list its own vertical layout manager, because one layout manager can be attached
     * to only one RecyclerView. It then wires the reset and confirm buttons and installs the
     * content view.
     */
    private void initView() {
        buildingView = contentView.findViewById(R.id.building_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        buildingView.setLayoutManager(linearLayoutManager);
        unitView = contentView.findViewById(R.id.unit_view);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        unitView.setLayoutManager(linearLayoutManager1);
        floorView = contentView.findViewById(R.id.floor_view_2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(contentView.getContext(), RecyclerView.VERTICAL, false);
        floorView.setLayoutManager(linearLayoutManager2);
        contentView.findViewById(R.id.edit_button).setOnClickListener(this::onResetClick);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(this::onConfirmClick);
        setContentView(contentView);
    }

    private void onResetClick(View v) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Passes null to the select listener instead of a label. The chosen codes stay in the
     * adapters, where setRequestJson later reads them.
     */
    private void onConfirmClick(View v) {
        confirmedCode = pendingCode;
        if (listener != null) {
            listener.select(null);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Writes nothing unless at least one floor is ticked, so a building or unit picked alone is
     * never sent. For example, building B1, unit U2 and ticked floors F3 and F5 give buildingId
     * B1, unitId U2 and floorList [F3, F5].
     */
    @Override
    public void setRequestJson(JSONObject json) {
        if (!isCheck()) {
            return;
        }
        json.put("buildingId", buildingAdapter.selectedCode);
        json.put("unitId", unitAdapter.selectedCode);
        json.put("floorList", floorAdapter.selectedCodes);
    }

    @Override
    public void reset() {
        // Selects the first building shown, then the first of its units, reloading the unit and
        // floor lists, and clears the floors. The checks cover calls made before setData and
        // empty lists.
        if (buildingAdapter != null && buildingAdapter.getData().size() > 0) {
            // The building code must be set before refreshLists, so that the unit column reloads
            // with this building's units; the unit block below reads those units.
            buildingAdapter.selectedCode = buildingAdapter.getData().get(0).getCode();
            refreshLists();
            buildingAdapter.notifyDataSetChanged();
        }
        if (unitAdapter != null && unitAdapter.getData().size() > 0) {
            unitAdapter.selectedCode = unitAdapter.getData().get(0).getCode();
            // A second refresh is needed because the first one searched the floors with the old
            // unit code, which may not exist in the new building and so leaves the floor column
            // empty.
            refreshLists();
            unitAdapter.notifyDataSetChanged();
        }
        // Only floor ticks are cleared, so afterwards isCheck is false and setRequestJson writes
        // nothing.
        if (floorAdapter != null) {
            floorAdapter.selectedCodes.clear();
            floorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        // A building or unit choice without any ticked floor does not count as an active filter.
        return floorAdapter != null && floorAdapter.selectedCodes.size() > 0;
    }

    @Override
    public void show(View parent) {
        showAsDropDown(parent, 0, 0);
    }

    /**
     * Each adapter is created once, on the first call; later calls only replace the buildings
     * field that refreshLists and findUnitList read. The first call needs a non-empty list whose
     * first building has a unit. It preselects that first building and its first unit, with no
     * floor ticked. Tap handlers are attached here, so they cannot run before the adapters exist.
     */
    public void setData(List<HouseConditionBean.BuildingBean> list) {
        buildings = list;
        if (buildingAdapter == null) {
            buildingAdapter = new BuildingAdapter();
            buildingAdapter.addData(buildings);
            buildingAdapter.selectedCode = buildingAdapter.getData().get(0).getCode();
            buildingAdapter.setOnItemClickListener(this::onBuildingSelected);
            buildingView.setAdapter(buildingAdapter);
        }
        if (unitAdapter == null) {
            unitAdapter = new UnitAdapter();
            // The units shown at first belong to the first building, which matches the building
            // preselected above.
            unitAdapter.addData(buildings.get(0).getSubList());
            unitAdapter.selectedCode = unitAdapter.getData().get(0).getCode();
            unitAdapter.setOnItemClickListener(this::onUnitSelected);
            unitView.setAdapter(unitAdapter);
        }
        if (floorAdapter == null) {
            floorAdapter = new FloorAdapter();
            // The floors shown at first belong to the first unit of the first building.
            floorAdapter.addData(buildings.get(0).getSubList().get(0).getSubList());
            floorAdapter.setOnItemClickListener(this::onFloorSelected);
            floorView.setAdapter(floorAdapter);
        }
    }

    private void onBuildingSelected(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Tapping the building that is already selected returns at once and keeps the ticked
        // floors.
        if (buildingAdapter.getData().get(position).getCode().equals(buildingAdapter.selectedCode)) {
            return;
        }
        // Reads the tapped building from the adapter's own data, which is what the list shows.
        // The new building must have at least one unit.
        buildingAdapter.selectedCode = buildingAdapter.getData().get(position).getCode();
        // The unit must be set to the first unit of the new building before refreshLists, which
        // uses it to pick the floor list. Ticked floors are dropped because they belonged to the
        // old unit.
        unitAdapter.selectedCode = buildingAdapter.getData().get(position).getSubList().get(0).getCode();
        floorAdapter.selectedCodes.clear();
        refreshLists();
        buildingAdapter.notifyDataSetChanged();
        unitAdapter.notifyDataSetChanged();
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Works like a building tap one level down. A repeated tap is ignored; otherwise the unit code
     * changes, ticked floors are cleared and refreshLists reloads the floors of that unit.
     */
    private void onUnitSelected(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        if (unitAdapter.getData().get(position).getCode().equals(unitAdapter.selectedCode)) {
            return;
        }
        unitAdapter.selectedCode = unitAdapter.getData().get(position).getCode();
        floorAdapter.selectedCodes.clear();
        refreshLists();
        unitAdapter.notifyDataSetChanged();
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the floor's code in the selection, so no code is stored twice: the first tap adds it
     * and the next removes it. For example, taps on F2, F4 and F2 leave [F4].
     */
    private void onFloorSelected(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        if (floorAdapter.selectedCodes.contains(floorAdapter.getData().get(position).getCode())) {
            floorAdapter.selectedCodes.remove(floorAdapter.getData().get(position).getCode());
        } else {
            floorAdapter.selectedCodes.add(floorAdapter.getData().get(position).getCode());
        }
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds all three columns from buildings, going from the selected building code to its
     * units and from the selected unit code to that unit's floors. Each column is cleared and
     * refilled from new lists built here. If a code matches nothing, every column below it ends up
     * empty. For example, with B2 and U1 selected, the unit column gets B2's sub-list and the
     * floor column gets the sub-list of the unit coded U1 within it.
     */
    private void refreshLists() {
        List<HouseConditionBean.BuildingBean> list1 = new ArrayList<>();
        list1.addAll(buildings);
        buildingAdapter.getData().clear();
        buildingAdapter.addData(list1);

        List<HouseConditionBean.BuildingBean> list2 = findUnitList();
        unitAdapter.getData().clear();
        unitAdapter.addData(list2);

        List<HouseConditionBean.BuildingBean> list3 = findFloorList(list2);
        floorAdapter.getData().clear();
        floorAdapter.addData(list3);
    }

    /**
     * Returns a new list holding the sub-list of the first building whose code equals the selected
     * building code, or an empty list if none matches. Each building code must be non-null, since
     * equals is called on it.
     */
    private List<HouseConditionBean.BuildingBean> findUnitList() {
        List<HouseConditionBean.BuildingBean> list = new ArrayList<>();
        for (HouseConditionBean.BuildingBean bean : buildings) {
            if (bean.getCode().equals(buildingAdapter.selectedCode)) {
                list.addAll(bean.getSubList());
                break;
            }
        }
        return list;
    }

    /**
     * Searches only the units passed in, so the result depends on the unit list chosen for the
     * current building. No match gives an empty floor list.
     */
    private List<HouseConditionBean.BuildingBean> findFloorList(List<HouseConditionBean.BuildingBean> list) {
        List<HouseConditionBean.BuildingBean> floor = new ArrayList<>();
        for (HouseConditionBean.BuildingBean bean : list) {
            if (bean.getCode().equals(unitAdapter.selectedCode)) {
                floor.addAll(bean.getSubList());
                break;
            }
        }
        return floor;
    }

    /**
     * Single-select column: the row whose code equals selectedCode is checked and shows its
     * placeholder view. The outer class sets selectedCode and then calls notifyDataSetChanged to
     * redraw the rows.
     */
    private static class BuildingAdapter extends BaseQuickAdapter<HouseConditionBean.BuildingBean, BaseViewHolder> {
        private String selectedCode;

        public BuildingAdapter() {
            super(R.layout.building_filter_pop_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HouseConditionBean.BuildingBean buildingBean) {
            bindItem(baseViewHolder, buildingBean);
        }

        protected void bindItem(BaseViewHolder baseViewHolder, HouseConditionBean.BuildingBean item) {
            baseViewHolder.setText(R.id.title_view_2, item.getText())
                    .setVisible(R.id.placeholder_view, item.getCode().equals(selectedCode));
            ((CheckedTextView) baseViewHolder.findView(R.id.title_view_2)).setChecked(item.getCode().equals(selectedCode));
        }
    }

    /**
     * Uses the same single-select binding as the building column but keeps its own selectedCode.
     */
    private static class UnitAdapter extends BaseQuickAdapter<HouseConditionBean.BuildingBean, BaseViewHolder> {
        private String selectedCode;

        public UnitAdapter() {
            super(R.layout.building_filter_pop_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HouseConditionBean.BuildingBean buildingBean) {
            bindItem(baseViewHolder, buildingBean);
        }

        protected void bindItem(BaseViewHolder baseViewHolder, HouseConditionBean.BuildingBean item) {
            baseViewHolder.setText(R.id.title_view_2, item.getText())
                    .setVisible(R.id.placeholder_view, item.getCode().equals(selectedCode));
            ((CheckedTextView) baseViewHolder.findView(R.id.title_view_2)).setChecked(item.getCode().equals(selectedCode));
        }
    }

    /**
     * Multi-select column with a different row layout. A row is checked when its code is in
     * selectedCodes, which the outer class changes in place and never replaces.
     */
    private static class FloorAdapter extends BaseQuickAdapter<HouseConditionBean.BuildingBean, BaseViewHolder> {
        private List<String> selectedCodes = new ArrayList<>();

        public FloorAdapter() {
            super(R.layout.building_filter_pop_layout_2);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HouseConditionBean.BuildingBean buildingBean) {
            bindItem(baseViewHolder, buildingBean);
        }

        protected void bindItem(BaseViewHolder baseViewHolder, HouseConditionBean.BuildingBean item) {
            baseViewHolder.setText(R.id.building_filter_pop_id, item.getText());
            ((CheckedTextView) baseViewHolder.findView(R.id.building_filter_pop_id)).setChecked(selectedCodes.contains(item.getCode()));
        }
    }
}
