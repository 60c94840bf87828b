/*
 * Binds one village of a viewing order: its name, a nested list of gate and unit access entries,
 * and a nested list of buildings built by LookHouseBuildingAdapter. The constructor flags decide
 * which lines and access views show. They are also passed, with buildingSource and a last-row
 * flag, to the building adapter. setIsShowAccessControl flips the access flag after creation and
 * rebinds every row, and tapping the access icon opens LookHouseGateWayPopup with the village's
 * gate list.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.view.LookHouseGateWayPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 看房列表
 */
public class LookHouseInfoRegionAdapter extends BaseQuickAdapter<CustomerDetailLookHouseOrderModel.AppointDtlListBean, BaseViewHolder> {
    /**
     * When true, the access list and its icon are hidden at the start of each bind, and the access
     * block is never built.
     */
    private boolean isShowAccessControl = false;
    private boolean isEditable = false;
    private boolean showRoomInfo=false;
    private Context context;
    private String buildingSource;

    public LookHouseInfoRegionAdapter(Context context, boolean isEditable, boolean isShowAccessControl, boolean showRoomInfo,String buildingSource) {
        super(R.layout.item_lookhouse_region);
        this.context = context;
        this.isEditable = isEditable;
        this.isShowAccessControl = isShowAccessControl;
        this.showRoomInfo=showRoomInfo;
        this.buildingSource=buildingSource;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerDetailLookHouseOrderModel.AppointDtlListBean appointDtlListBean) {
        bindRegionItem(holder, appointDtlListBean);
    }

    protected void bindRegionItem(BaseViewHolder holder, CustomerDetailLookHouseOrderModel.AppointDtlListBean dtlsBean) {
        // Tells the building adapter whether this village is the last row; for example, with 3
        // villages only position 2 gets true.
        boolean isLastItem = holder.getAdapterPosition() == getData().size() - 1;
        // The later setGone on view_bottom_line_left wins, so after this chain that line is hidden
        // exactly when the adapter is not editable. The access branches below can still hide it.
        holder.setGone(R.id.rv_access_control,isShowAccessControl)
                .setGone(R.id.view_bottom_line_left,isShowAccessControl)
                .setGone(R.id.iv_lookHouse_access_control,isShowAccessControl)
                .setGone(R.id.view_bottom_line,!isEditable)
                .setGone(R.id.view_bottom_line_left,!isEditable)
                .setText(R.id.tv_village_name, dtlsBean.getVillageName());


        //门禁信息
        ReMeasureRecyclerView rvAccessControl = holder.getView(R.id.rv_access_control);
        ConstraintLayout cltAccessControl=holder.getView(R.id.clt_access_control);
        rvAccessControl.setLayoutManager(new LinearLayoutManager(context));

       // The access block is built only when guardInfo exists and access control is not hidden.
       // Otherwise the block, its list and the left bottom line are all hidden.
       if (dtlsBean.getGuardInfo()!=null && !isShowAccessControl){
           cltAccessControl.setVisibility(View.VISIBLE);
           rvAccessControl.setVisibility(View.VISIBLE);

           // A new access adapter is created on every bind, so a recycled row shows only this
           // village's entries.
           LookHouseAccessControlAdapter lookHouseAccessControlAdapter = new LookHouseAccessControlAdapter(context);
           rvAccessControl.setAdapter(lookHouseAccessControlAdapter);

           List<CustomerDetailLookHouseOrderModel.ResblockGateInfoBean> data = new ArrayList<>();

           //小区大门
           if (dtlsBean.getGuardInfo().getResblockGateInfo() != null && !dtlsBean.getGuardInfo().getResblockGateInfo().isEmpty()) {
               // Only the first gate is summarized, as an added row named 小区大门 whose desc joins
               // that gate's name and desc with a colon. For example, name "A" and desc "B" give
               // "A:B"; any further gates appear only in the popup.
               CustomerDetailLookHouseOrderModel.ResblockGateInfoBean resblockGateInfoBeanDepth = new CustomerDetailLookHouseOrderModel.ResblockGateInfoBean();
               resblockGateInfoBeanDepth.setName("小区大门");
               resblockGateInfoBeanDepth.setDesc(dtlsBean.getGuardInfo().getResblockGateInfo().get(0).getName() + ":" + dtlsBean.getGuardInfo().getResblockGateInfo().get(0).getDesc());
               data.add(resblockGateInfoBeanDepth);
           }
           if (dtlsBean.getGuardInfo().getUnitInfo() != null) {
               // Unit entries follow the gate row, in the order they arrive.
               data.addAll(dtlsBean.getGuardInfo().getUnitInfo());
            }
           lookHouseAccessControlAdapter.setList(data);
           // When there is neither a gate nor any units, the block is hidden again after the empty
           // list has been set.
           if (data.size() == 0 && !isShowAccessControl) {
               cltAccessControl.setVisibility(View.GONE);
               rvAccessControl.setVisibility(View.GONE);
               holder.setGone(R.id.view_bottom_line_left, true);
           }
       }else {
           cltAccessControl.setVisibility(View.GONE);
           rvAccessControl.setVisibility(View.GONE);
           holder.setGone(R.id.view_bottom_line_left, true);
       }

        // The access icon is hidden when the gate list is null or empty, because the popup opened
        // by that icon reads this list.
        if (dtlsBean == null || dtlsBean.getGuardInfo() == null || dtlsBean.getGuardInfo().getResblockGateInfo() == null || dtlsBean.getGuardInfo().getResblockGateInfo().size() == 0) {
            holder.setGone(R.id.iv_lookHouse_access_control, true);
        }


        ReMeasureRecyclerView rvBuilding = holder.getView(R.id.rv_building);
        rvBuilding.setLayoutManager(new LinearLayoutManager(context));
        // A fresh building adapter is made on each bind with the same edit and room flags, plus
        // buildingSource and isLastItem.
        LookHouseBuildingAdapter lookHouseBuildingAdapter = new LookHouseBuildingAdapter(context, isEditable,showRoomInfo, isLastItem,buildingSource);
        rvBuilding.setAdapter(lookHouseBuildingAdapter);
        lookHouseBuildingAdapter.setList(dtlsBean.getAppointBuildingList());

        holder.getView(R.id.iv_lookHouse_access_control).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reads the gate list at click time and is anchored at the bottom left
                // of the window with no offset.
                LookHouseGateWayPopup lookHouseGateWayPopup = new LookHouseGateWayPopup(context, dtlsBean.getGuardInfo().getResblockGateInfo(), dtlsBean.getVillageName());
                lookHouseGateWayPopup.showAtLocation((View) holder.getView(R.id.iv_lookHouse_access_control), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setIsShowAccessControl(boolean isShowAccessControl) {
        // notifyDataSetChanged rebinds every row, so the new flag reaches both the visibility
        // chain and the access branch.
        this.isShowAccessControl = isShowAccessControl;
        notifyDataSetChanged();
    }

}
