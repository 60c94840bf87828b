/*
 * Binds each appointed building to a row that shows its name and a nested list of that building's
 * houses. The constructor options stay fixed for the adapter's life. showCheckBox and showTitle
 * toggle the tab line and the title, and showCheckBox, editable and orderNum are also passed to
 * every nested LookHouseInfoAdapter. Each bind builds a new nested adapter and layout manager and
 * hands the adapter the building's house list.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.view.LinearLayoutDivider;

public class LookHouseBuildingAdapter extends BaseQuickAdapter<CustomerDetailLookHouseOrderModel.AppointBuildingListBean, BaseViewHolder> {
    private Context context;
    private boolean showCheckBox = false;
    private LinearLayoutDivider divider;
    private boolean showTitle = false;
    private boolean editable;
    private String orderNum;

    public LookHouseBuildingAdapter(Context context, boolean showCheckBox, boolean showTitle, boolean editable,
                                    String orderNum) {
        super(R.layout.look_house_building_adapter_layout);
        this.context = context;
        this.showCheckBox = showCheckBox;
        this.showTitle = showTitle;
        this.editable = editable;
        this.orderNum = orderNum;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerDetailLookHouseOrderModel.AppointBuildingListBean item) {
        bindBuilding(helper,item);
    }

    protected void bindBuilding(BaseViewHolder helper, CustomerDetailLookHouseOrderModel.AppointBuildingListBean item) {
        // With showCheckBox false the tab line is removed from layout; with showTitle false the
        // name view is hidden, though its text is still set below.
        helper.setGone(R.id.tab_line, !showCheckBox);
        helper.setGone(R.id.look_house_building_adapter_id, !showTitle);
        ReMeasureRecyclerView rvInfo = helper.getView(R.id.rv_vo_list);
        helper.setText(R.id.look_house_building_adapter_id, item.getBuildingName());
        rvInfo.setLayoutManager(new LinearLayoutManager(context));
        //房源列表
        LookHouseInfoAdapter lookHouseInfoAdapter = new LookHouseInfoAdapter(context, showCheckBox, editable, orderNum);
        // A new 10dp divider is built on every bind and kept in the field. It is attached only
        // when the nested list has no decoration yet, so a recycled row keeps its first divider
        // and dividers never stack up.
        divider = new LinearLayoutDivider(getContext(), LinearLayoutManager.VERTICAL,
                DensityUtils.dip2px(getContext(), 10.0F), ContextCompat.getColor(getContext(), R.color.paopan_home_activity_color));
        if (rvInfo.getItemDecorationCount() == 0) {
            rvInfo.addItemDecoration(divider);
        }
        rvInfo.setAdapter(lookHouseInfoAdapter);
        lookHouseInfoAdapter.setList(item.getAppointHouseList());
    }
}
