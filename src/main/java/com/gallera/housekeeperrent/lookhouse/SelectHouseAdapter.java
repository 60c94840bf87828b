/*
 * Shows a two-level, selectable tree of houses grouped under full-span community rows, with a
 * checkbox click registered on the rows. getItemType maps each node to its provider by the node's
 * class.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;

import java.util.List;

public class SelectHouseAdapter extends BaseNodeAdapter {
    {
        // 添加Full Span Node Provider
        addFullSpanNodeProvider(new VillageNodeAltProvider());
        // 添加二级Node Provider
        addNodeProvider(new HouseTipProvider());
        // Clicks on check_cb reach the adapter's child-click listener.
        addChildClickViewIds(R.id.check_cb);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);

        if (node instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean) {
            // Group beans map to type 0 and house beans to type 1; any other node class gets -1.
            return 0;
        } else if (node instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
            return 1;
        }
        return -1;
    }
}
