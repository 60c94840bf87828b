/*
 * Renders a row of navigation items, each showing a name that takes a highlight colour when
 * clickable, with separators chosen by position.
 */
package com.norrilio.manger.organization;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.OrganNaviModel;

public class OrganNavigatorAdapter extends BaseQuickAdapter<OrganNaviModel, BaseViewHolder> {
    private Context context;

    public OrganNavigatorAdapter(Context context) {
        super(R.layout.item_rank_navigator);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrganNaviModel data) {
        bindNavi(holder, data);
    }

    protected void bindNavi(BaseViewHolder holder, OrganNaviModel item) {
        // Keeps holders out of the recycle pool, so a highlight colour set below is never carried
        // to another item, since no branch resets it.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_navi_name, item.getName());
        if (item.getIsCanClick() == 1) {
            holder.setTextColor(R.id.tv_navi_name, ContextCompat.getColor(context, R.color.lease_color_2081FF));
        }
        // With three items: item 0 hides line_start and shows the arrow, items 1 and 2 hide the
        // arrow, and only item 2 shows line_end.
        holder.setGone(R.id.line_start, holder.getAdapterPosition() == 0 ? true : false);
        holder.setGone(R.id.tv_arrow, holder.getAdapterPosition() != 0 ? true : false);
        holder.setGone(R.id.line_end, holder.getAdapterPosition() != getData().size() - 1 ? true : false);
    }

}
