/*
 * Renders one card per product detail in a RecyclerView. Each card shows the product name, an icon
 * chosen by that name, a performance label and value, and a nested three-column grid of the
 * product's sub-items. The outer list comes from the constructor and is read on every bind, so
 * callers change its contents and call notifyDataSetChanged to redraw. A new inner CommonAdapter
 * is built each time a card binds.
 */
package com.norrilio.hireperformance.product;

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
import com.norrilio.model.ItemListModel;
import com.norrilio.model.ManagerProductDetail;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 运营分管家产品维度structure
 *
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ProductDetailViewHolder> {

    private Context context;

    /**
     * Read by index in onBindViewHolder and sized in getItemCount; a null list shows as empty.
     */
    private List<ManagerProductDetail> details;

    public ProductDetailAdapter(Context context,
                                List<ManagerProductDetail> details) {
        this.context = context;
        this.details = details;
    }

    /**
     * 创建VH
     */
    @Override
    public ProductDetailViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.manager_product_detail_item_view, parent, false);
        return new ProductDetailViewHolder(view);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(ProductDetailViewHolder holder, int position) {
        // A null entry skips binding entirely, so none of the holder's views are updated for that
        // position.
        final ManagerProductDetail item = details.get(position);
        if (item == null) {
            return;
        }
        holder.nameText.setText(item.getProductName());
        // A null product name is switched on as an empty string, because a switch on a null
        // String throws NullPointerException.
        switch (item.getProductName() == null ? "" : item.getProductName()) {
            // Only these exact names set an icon; any other name, including the empty string used
            // for null, leaves the picture view unchanged.
            case "整租一居":
            case "整租二居":
                // 一居和二居共用同一个图标
                holder.pictureView.setImageUri(R.drawable.product_detail_adapter_drawable).display();
                break;
            case "整租其他":
                holder.pictureView.setImageUri(R.drawable.manager_product_zhengzu_qita_default_icon).display();
                break;
            case "友家":
                holder.pictureView.setImageUri(R.drawable.cj_you_jia).display();
                break;
        }
        holder.performanceText.setText(item.getPerformanceText());
        holder.valueText.setText(item.getPerformanceValue());

        // The card's sub-item list is passed straight to the inner adapter, so every bind of a
        // card creates a fresh adapter over that card's current items.
        CommonAdapter<ItemListModel> adapter = new CommonAdapter<ItemListModel>(context,
                R.layout.manager_product_sub_item_view , item.getItemList()) {
            @Override
            protected void convert(ViewHolder holder,
                                   ItemListModel itemListModel, int position) {
                bindItem(holder, itemListModel, position);
            }

            protected void bindItem(ViewHolder holder,
                                    ItemListModel itemListModel, int position) {
                // When HousekeeperUtils.isEmpty reports the unit as not empty, it is appended in
                // parentheses: a name "Rent" with unit "%" shows "Rent(%)". Otherwise the name is
                // shown alone.
                if (!HousekeeperUtils.isEmpty(itemListModel.getUnitString())) {
                    holder.setText(R.id.itemText, itemListModel.getName() + "(" + itemListModel.getUnitString() + ")");
                } else {
                    holder.setText(R.id.itemText, itemListModel.getName());
                }
                holder.setText(R.id.itemValueText, itemListModel.getValue());
                // Sub-item cells use a layout that has an image slot, and it is hidden for every
                // cell.
                holder.setVisible(R.id.itemImageView, View.GONE);
            }
        };
        // With nested scrolling off, the outer list handles scroll gestures. The grid lays out
        // three cells per row, so seven items take three rows.
        holder.itemGrid.setNestedScrollingEnabled(false);
        holder.itemGrid.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemGrid.setAdapter(adapter);
    }

    /**
     * 获取列表个数
     */
    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values on the
     * cached references.
     */
    static class ProductDetailViewHolder extends RecyclerView.ViewHolder {

        public  View itemView;

        private PictureView pictureView;

        private TextView nameText, performanceText, valueText;

        private View divider;

        private RecyclerView itemGrid;

        ProductDetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            pictureView = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.nameText);
            performanceText = itemView.findViewById(R.id.performanceText);
            valueText = itemView.findViewById(R.id.valueText);
            divider = itemView.findViewById(R.id.divider);
            itemGrid = itemView.findViewById(R.id.itemGrid);
        }
    }

}
