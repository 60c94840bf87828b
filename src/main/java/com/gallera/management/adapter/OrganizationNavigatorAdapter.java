/*
 * Renders a trail of organization names as text items; the first and last items are styled
 * differently from the ones in between, based on each holder's adapter position.
 */
package com.gallera.management.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;

/**
 * 组织架构的导航适配器
 *
 */
public class OrganizationNavigatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public OrganizationNavigatorAdapter(Context context) {
        super(R.layout.rv_organization_navigator_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindNavItem(helper,item);
    }

    /**
     * 绑定tab数据
     *
     * @param holder 相关信息
     */
    protected void bindNavItem(BaseViewHolder holder, String item) {
        // Holders are kept out of the recycle pool, so a row built for one position is not reused
        // for another.
        holder.setIsRecyclable(false);
        holder.setText(R.id.item_organization_navigator_title,item);
        holder.setTextColor(R.id.item_organization_navigator_title, ContextCompat.getColor(context,R.color.app_color_3c3c3c));
        // First item: spacer gone and padding shown; every other item: spacer shown and padding
        // gone.
        holder.setGone(R.id.item_organization_navigator_space,holder.getAdapterPosition()==0);//第一条没上间距
        holder.setGone(R.id.item_organization_navigator_padding,holder.getAdapterPosition()!=0);
        // The arrow shows only on the last item. Example with three names: indexes 0 and 1 hide it
        // and index 2 shows it; after a name is appended, the old last row must be bound again to
        // hide its arrow.
        holder.setGone(R.id.item_organization_navigator_arrow,holder.getAdapterPosition()!=getData().size()-1);
    }

}
