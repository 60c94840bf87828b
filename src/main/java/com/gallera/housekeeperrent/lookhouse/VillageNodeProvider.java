/*
 * Binds a village parent node (type 0) with its name and a divider, and expands or collapses its
 * house children when the row is tapped, the same as VillageNodeAltProvider.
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

class VillageNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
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
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean) {
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean entity = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean) item;
            helper.setText(R.id.tv_village_name, entity.getVillageName());
            int adapterPosition = helper.getAdapterPosition() ;
            // The divider separates villages, so the row at position 0 has none while, for
            // example, position 2 shows it; setVisible hides it as invisible, so it still keeps
            // its space.
            helper.setVisible(R.id.view_divider, adapterPosition != 0);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // A tap anywhere on the row switches the node at this position between expanded and
        // collapsed.
        adapter.expandOrCollapse(position);
    }

}
