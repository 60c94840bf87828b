/*
 * Binds a list of Table entries, showing each entry's tab text in the row's single TextView. A
 * null entry leaves its row untouched.
 */
package com.norrilio.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.Table;

public class AchievementBusinessRateAdapter extends BaseQuickAdapter<Table, BaseViewHolder> {

    private Context context;

    public AchievementBusinessRateAdapter(Context context) {
        super(R.layout.fragment_item_business_rate_one);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Table item) {
        bindTable(holder, item);
    }

    protected void bindTable(BaseViewHolder holder, Table entity){
        if (entity == null){
            return;
        }
        holder.setText(R.id.tv,entity.getTab());

    }
}
