/*
 * Binds IndexData items into list rows, one row per item through the layout given to the base
 * adapter. Each row shows the item's name, value and unit, and the name view gets a trailing chart
 * icon only when the item has a non-empty jump route. convert hands every row to the protected
 * bindItem, so a subclass can replace the binding.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.IndexData;

public class AchievementTopDataAdapter extends BaseQuickAdapter<IndexData, BaseViewHolder> {
    private Context context;
    public AchievementTopDataAdapter(Context context){
        super(R.layout.activity_manager_achieve_top_data_item);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, IndexData item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, IndexData item){
        // A null item sets nothing, so a reused row keeps whatever the view last showed.
        if(item != null){
            helper.setText(R.id.data_name,item.getDataName());

            helper.setText(R.id.data_value,item.getDataValue());

            helper.setText(R.id.data_unit,item.getUnit());

            String jumpRoute = item.getJumpRoute();
            ZOTextView dataNameView =  helper.getView(R.id.data_name);
            if(jumpRoute != null && !"".equals(jumpRoute)){
                //有跳转
                dataNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.collect_new_graph,0);
            }else{
                // Clearing the icon matters because row views are reused, so an item without a
                // route could otherwise show the previous item's icon.
                dataNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }

        }
    }
}
