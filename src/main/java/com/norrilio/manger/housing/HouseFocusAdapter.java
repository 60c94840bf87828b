/*
 * Shows focus sections. Each has an optional icon and title, a description line, a bottom divider
 * and a nested three-column grid of name/value cells built from the section's own item list. Each
 * bind first resets the icon, title and description, then applies the section's data, so a
 * recycled holder does not keep another section's state. The nested grid gets a new CommonAdapter
 * and GridLayoutManager on every bind.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.ItemListModel;
import com.norrilio.model.ManagerHouseFocus;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * @Description 关注数据
 */
public class HouseFocusAdapter extends RecyclerView.Adapter<HouseFocusAdapter.FocusViewHolder> {

    private Context context;
    /**
     * A null list counts as empty in getItemCount.
     */
    private List<ManagerHouseFocus.ItemVoList> focusItems;

    public HouseFocusAdapter(Context context, List<ManagerHouseFocus.ItemVoList> focusItems) {
        this.context = context;
        this.focusItems = focusItems;
    }

    @Override
    public FocusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_focusdata, parent, false);
        return new FocusViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FocusViewHolder holder, int position) {
        // A null section skips binding.
        ManagerHouseFocus.ItemVoList itemData = focusItems.get(position);
        if (itemData == null){return;}
        //顶部布局
        holder.iconView.setVisibility(View.INVISIBLE);
        holder.titleView.setText("");
        if (!HousekeeperUtils.isEmpty(itemData.getItemName())) {
            if ("绩效库存".equals(itemData.getItemName())) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageUri(R.drawable.ic_achievement_jixiao).display();
            }else if ("已下架房源".equals(itemData.getItemName())) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageUri(R.drawable.ic_achievement_xiajia_house).display();
            }
            holder.titleView.setText(itemData.getItemName());
        }
        //底部分割线隐藏
        holder.dividerView.setVisibility(position == focusItems.size()-1 ? View.GONE : View.VISIBLE);
        //描述文字隐藏
        holder.descView.setVisibility(View.GONE);
        if (itemData.getItemDesc() != null && HousekeeperUtils.isEmpty(itemData.getItemDesc().getName())){
            holder.descView.setText(itemData.getItemDesc().getName());
        }
        // Stops the inner grid from scrolling on its own, so scrolling goes to the outer list.
        holder.detailRecycler.setNestedScrollingEnabled(false);
        //明细布局
        CommonAdapter<ItemListModel> commonAdapter = new CommonAdapter<ItemListModel>(context, R.layout.item_housekeeper_achievement_allot, itemData.getItemList()) {
            @Override
            protected void convert(ViewHolder holder, ItemListModel s, int position) {
                bindListItem(holder,s,position);
            }

            protected void bindListItem(ViewHolder holder, ItemListModel child, int childPosition) {
                // A unit is appended in parentheses: name "Area" with unit "m²" shows "Area(m²)".
                if (!HousekeeperUtils.isEmpty(child.getUnitString())){
                    holder.setText(R.id.name_TextView,child.getName()+"("+child.getUnitString()+")");
                }else {
                    holder.setText(R.id.name_TextView,child.getName());
                }
                holder.setText(R.id.count_TextView, child.getValue());
                // The extra text in each child cell is always hidden.
                holder.setVisible(R.id.extra_TextView, View.GONE);
            }
        };
        // Three columns: 7 child items fill three rows, with the last row holding one cell.
        holder.detailRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        holder.detailRecycler.setAdapter(commonAdapter);
    }

    @Override
    public int getItemCount() {
        return focusItems == null ? 0 : focusItems.size();
    }

     /**
      * Caches the section views; itemView holds the same view as the inherited field it hides.
      */
     static class FocusViewHolder extends RecyclerView.ViewHolder {
         public View itemView;
        private PictureView iconView;//头部图标
        private TextView titleView;//标题
        private TextView descView;//标题下的记录
        private RecyclerView detailRecycler;//明细列表
        private View dividerView;//底部分割线

        FocusViewHolder(View inflate) {
            super(inflate);
            this.itemView = inflate;
            iconView = (PictureView) inflate.findViewById(R.id.iconView);
            titleView = (TextView) inflate.findViewById(R.id.titleView);
            detailRecycler = inflate.findViewById(R.id.focusItemRecycler);
            dividerView = inflate.findViewById(R.id.dividerView);
            descView = (TextView) inflate.findViewById(R.id.descView);

        }
    }
}
