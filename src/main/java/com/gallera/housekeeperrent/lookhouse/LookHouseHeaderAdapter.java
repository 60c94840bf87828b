/*
 * Binds village names as a header strip and highlights the one village that matches the stored
 * selection by id. setSelected only records the choice, so the host has to refresh the adapter for
 * rows to restyle. Every row gets either the highlight or the normal text color and background, so
 * a recycled row loses any old highlight.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;

public class LookHouseHeaderAdapter extends BaseQuickAdapter<LookRecommendHouseData.DataBean.VillageListBean, BaseViewHolder> {

    /**
     * Null until setSelected is called; while it is null, no row is highlighted.
     */
    private LookRecommendHouseData.DataBean.VillageListBean selectedVillage;


    public LookHouseHeaderAdapter() {
        super(R.layout.look_house_header_adapter_layout);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookRecommendHouseData.DataBean.VillageListBean item) {
        bindVillage(helper, item);
    }

    protected void bindVillage(BaseViewHolder helper, LookRecommendHouseData.DataBean.VillageListBean item) {

        ((TextView) helper.getView(R.id.look_house_header_adapter_id)).setText(item.getVillageName());
        // Matching compares village ids, not objects. A selected id of 0 highlights nothing: even
        // a row whose id is also 0 gets the normal style.
        if (selectedVillage != null && selectedVillage.getVillageId() != 0 && selectedVillage.getVillageId() == item.getVillageId()) {
            ((TextView) helper.getView(R.id.look_house_header_adapter_id)).setTextColor(ContextCompat.getColor(getContext(), R.color.look_house_header_adapter_color));
            ((LinearLayout) helper.getView(R.id.header_layout_3)).setBackgroundResource(R.drawable.look_house_header_adapter_drawable);
        } else {

            ((TextView) helper.getView(R.id.look_house_header_adapter_id)).setTextColor(ContextCompat.getColor(getContext(), R.color.sample_room_look_records_item_button_adapter_color));
            ((LinearLayout) helper.getView(R.id.header_layout_3)).setBackgroundResource(R.drawable.look_house_header_adapter_drawable_2);
        }


    }

    /**
     * Stores the item without notifying the adapter, so rows already bound keep their old style
     * until they rebind. Passing null clears the highlight on the next bind.
     */
    public void setSelected(LookRecommendHouseData.DataBean.VillageListBean item) {
        this.selectedVillage = item;


    }

}
