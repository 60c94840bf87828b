/*
 * Binds a list of product details into cards, one card per entry. Each card shows a name, an icon
 * picked by exact name match, a performance label and value, and a nested three-column grid of
 * item figures. The adapter reads the list it was built with on every bind and count. A caller
 * that refills that same list and calls notifyDataSetChanged therefore sees the new entries.
 */
package com.norrilio.manger.product;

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
import com.norrilio.model.ManagerProductDetail;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ProductDetailViewHolder> {
    private List<ManagerProductDetail> details;
    private Context context;

    /**
     * Keeps the passed list reference without copying it; a null list is allowed and counts as
     * empty in getItemCount.
     */
    public ProductDetailAdapter(Context context, List<ManagerProductDetail> list) {
        this.context = context;
        this.details = list;
    }

    @Override
    public ProductDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_product_top_detail, parent, false);

        return new ProductDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductDetailViewHolder holder, int position) {

        ManagerProductDetail detail = details.get(position);
        if (detail == null) {
            return;
        }
        //产品名称
        holder.nameView.setText(detail.getProductName());
        //icon
        holder.pictureView.setVisibility(View.VISIBLE);
        // The picture view was set back to visible just above because a recycled holder may have
        // been made invisible by the default branch for an earlier entry.
        switch (detail.getProductName() == null ? "" : detail.getProductName()) {
            // Names other than these four, and a null name, set no image, so the picture view is
            // left blank.
            // 整租一居 and 整租二居 share one icon.
            case "友家":
                holder.pictureView.setImageUri(R.drawable.manager_build_product_icon).display();
                break;
            case "整租一居":
            case "整租二居":
                holder.pictureView.setImageUri(R.drawable.manager_product_c_full_one_icon).display();
                break;
            case "整租其他":
                holder.pictureView.setImageUri(R.drawable.manager_product_c_full_other).display();
                break;
            default:
                holder.pictureView.setVisibility(View.INVISIBLE);
                break;
        }
        holder.performanceView.setText(detail.getPerformanceText());
        holder.valueView.setText(detail.getPerformanceValue());

        //绑定itemList
        CommonAdapter commonAdapter = new CommonAdapter<ItemListModel>(context, R.layout.item_detail_product_top, detail.getItemList()) {
            @Override
            protected void convert(ViewHolder holder, ItemListModel model, int position) {
                bindItem(holder, model, position);
            }

            // The label adds the unit in parentheses when the unit is non-empty, so name A with
            // unit B reads A(B); with no unit, only the name is shown. The decoration view is
            // always hidden in these cells.
            protected void bindItem(ViewHolder holder, ItemListModel model, int position) {
                if (!HousekeeperUtils.isEmpty(model.getUnitString())) {
                    holder.setText(R.id.tv_item_name, model.getName() + "(" + model.getUnitString() + ")");
                } else {
                    holder.setText(R.id.tv_item_name, model.getName());
                }

                holder.setText(R.id.tv_item_data, model.getValue());

                holder.setVisible(R.id.v_decoration, View.GONE);
            }
        };
        // A new grid adapter is built on each bind over this entry's own item list. Nested
        // scrolling is off so the grid does not scroll by itself inside the outer list. Three
        // columns lay six items out in two rows.
        holder.itemListView.setNestedScrollingEnabled(false);
        holder.itemListView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemListView.setAdapter(commonAdapter);
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }


    /**
     * Looks up each child view once per holder, so binding only sets values.
     */
    static class ProductDetailViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        private PictureView pictureView;
        private TextView nameView;
        private TextView performanceView;
        private TextView valueView;
        private View dividerView;
        private RecyclerView itemListView;

        ProductDetailViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            pictureView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            performanceView = itemView.findViewById(R.id.tv_performance);
            valueView = itemView.findViewById(R.id.tv_value);
            dividerView = itemView.findViewById(R.id.v_divider);
            itemListView = itemView.findViewById(R.id.rv_contents);

        }

    }


}
