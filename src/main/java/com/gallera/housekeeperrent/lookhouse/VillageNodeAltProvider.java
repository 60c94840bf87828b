/*
 * Binds a village parent node (type 0) in the bottom-sheet list with the village name and a
 * divider, and opens or closes the village's house children when the row is tapped.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;

class VillageNodeAltProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Parent rows use type 0, apart from the type 1 house rows.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zaldevex_rent_item_bottom_sheet_village;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        if (null == item) {
            return;
        }
        // Nodes of any other class leave the holder as it was.
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean) {
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean entity = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean) item;
            helper.setText(R.id.tv_village_name, entity.getVillageName());
            // This turns the divider on for rows after the first, and off for the first row.
            if (helper.getAdapterPosition() != 0) {
                helper.setVisible(R.id.view_divider, true);
            } else {
                helper.setVisible(R.id.view_divider, false);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // Toggles by adapter position: a collapsed node expands and inserts its child rows, and an
        // expanded one collapses and removes them.
        adapter.expandOrCollapse(position);
    }

}
