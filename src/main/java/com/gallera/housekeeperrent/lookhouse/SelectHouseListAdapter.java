/*
 * Shows the appointment house list as a tree of full-span community rows over house rows, with
 * clickable checkbox, dismiss and move up or down controls. Three display flags are kept on the
 * adapter and each setter forwards its value to the house row provider as well. Node classes map
 * to item types the same way as in SelectHouseAdapter.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;

import java.util.List;

public class SelectHouseListAdapter extends BaseNodeAdapter {
    private boolean recommendRoom;
    private boolean updateChooseHouse;
    private boolean canRecommend;
    private final VillageNodeProvider fullSpanProvider = new VillageNodeProvider();
    /**
     * Created with the adapter and never replaced, so the setters can push flags into the same
     * provider that draws the rows.
     */
    private final AppointHouseProvider childProvider = new AppointHouseProvider();

    {
        // 添加Full Span Node Provider
        addFullSpanNodeProvider(fullSpanProvider);
        // 添加二级Node Provider
        addNodeProvider(childProvider);
        // Taps on these four controls are reported through the adapter's child-click listener, so
        // the host tells them apart by view id.
        addChildClickViewIds(R.id.check_cb, R.id.dismis, R.id.move_up_house, R.id.tv_move_down);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);

        if (node instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean) {
            return 0;
        } else if (node instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
            return 1;
        }
        return -1;
    }


    public void setRecommendRoom(boolean recommendRoom) {
        // The flag is stored here and also pushed to the house row provider, which draws the rows.
        this.recommendRoom = recommendRoom;
        if (childProvider != null) {
            childProvider.setRecommendRoom(recommendRoom);
        }
    }

    public void isUpdateChooseHouse(boolean isUpdate) {
        this.updateChooseHouse = isUpdate;
        if (childProvider != null) {
            childProvider.isUpdateChooseHouse(updateChooseHouse);
        }
    }

    /**
     * Lets the host read back the update mode last set through isUpdateChooseHouse; it is false
     * until that setter is called.
     */
    public boolean getUpdateChooseHouse() {
        return updateChooseHouse;
    }


    public void setIsCanRecommend(boolean canRecommend) {
        this.canRecommend = canRecommend;
        if (childProvider != null) {
            childProvider.setIsCanRecommend(canRecommend);
        }
    }
}
