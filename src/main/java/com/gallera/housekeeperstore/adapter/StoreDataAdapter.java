/*
 * Renders store data modules in two layouts chosen by item type. Type 1 shows a header grid built
 * from the first label item's values. Type 2 shows a table: a column of first cells beside a list
 * of label-item rows. Each bind creates new child adapters for the nested RecyclerViews. A tap on
 * a column cell passes that cell's value to the StoreClickListener as a phone string. showMoreBtn
 * only sets a flag that is read at bind time, so call it before the rows are bound, or refresh
 * them afterwards.
 */
package com.gallera.housekeeperstore.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataBean;

import java.util.ArrayList;
import java.util.List;

public class StoreDataAdapter extends BaseMultiItemQuickAdapter<StoreDataBean.Module, BaseViewHolder> {

    private StoreClickListener storeClickListener;
    private boolean moreBtnShown;
    /**
     * These must match the values returned by StoreDataBean.Module.getItemType(); a module of any
     * other type gets only its title.
     */
    private final int firstItemType = 1;
    private final int secondItemType = 2;

    public StoreDataAdapter() {
        addItemType(firstItemType, R.layout.hsk_item_store_first_module);
        addItemType(secondItemType, R.layout.hsk_item_store_second_module);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreDataBean.Module item) {
        bindModule(holder, item);
    }

    protected void bindModule(BaseViewHolder holder,
                              StoreDataBean.Module item) {
        int itemType = item.getItemType();
        holder.setText(R.id.tv_title,
                item.getLabelName());
        if (itemType == firstItemType) {
            // Only the first label item's data feeds the header. With a null or empty item list,
            // only the title is bound, and the more button keeps its previous visibility.
            List<StoreDataBean.Module.LabelItem> list = item.getItems();
            if (list != null && list.size() > 0) {
                List<StoreDataBean.Module.LabelItem.ItemData> data = list.get(0).getData();
                RecyclerView rvHeader = holder.getView(R.id.rv_header);
                StoreDataHeaderAdapter adapter = new StoreDataHeaderAdapter();
                rvHeader.setAdapter(adapter);
                adapter.setNewInstance(data);
                holder.setGone(R.id.ll_more, !moreBtnShown);
            }
        } else if (itemType == secondItemType) {
            List<StoreDataBean.Module.LabelItem> labelItems = item.getItems();
            RecyclerView rvColumn = holder.getView(R.id.rv_column);
            RecyclerView rvRow = holder.getView(R.id.rv_row);
            StoreDataColumSonAdapter columSonAdapter = new StoreDataColumSonAdapter(true);
            StoreDataColumContentAdapter columContentAdapter = new StoreDataColumContentAdapter();
            rvColumn.setAdapter(columSonAdapter);
            rvRow.setAdapter(columContentAdapter);
            // The column holds the first data entry of each label item. Label items with null or
            // empty data add nothing, so the column can be shorter than the row list.
            List<StoreDataBean.Module.LabelItem.ItemData> transformList = new ArrayList<>();
            if (labelItems != null && labelItems.size() > 0) {
                for (int i = 0; i < labelItems.size(); i++) {
                    List<StoreDataBean.Module.LabelItem.ItemData> data = labelItems.get(i).getData();
                    if (data != null && data.size() > 0) {
                        transformList.add(data.get(0));
                    }
                }
                columSonAdapter.setNewInstance(transformList);
            }
            if (labelItems != null) {
                // Fewer than five label items gives the layout without the arrow and with rounded
                // corner backgrounds. Five or more shows the arrow on plain white backgrounds.
                if (labelItems.size() < 5) {
                    holder.setGone(R.id.tv_arrow, true)
                            .setBackgroundResource(R.id.rv_column,
                                    R.drawable.hsk_shape_left_corner_col)
                            .setBackgroundResource(R.id.rv_row,
                                    R.drawable.hsk_shape_right_corner_col)
                            .setBackgroundResource(R.id.ll_footer,
                                    R.drawable.hsk_shape_right_corner_col);
                } else {
                    holder.setGone(R.id.tv_arrow, false)
                            .setBackgroundColor(R.id.rv_column, Color.WHITE)
                            .setBackgroundColor(R.id.rv_row, Color.WHITE)
                            .setBackgroundColor(R.id.ll_footer, Color.WHITE);
                }
                // Only lists with more than five items are cut to the first five rows and columns.
                // Example: 7 items show the arrow and 5 rows; exactly 5 items also show the arrow
                // and keep all 5 rows; 3 items hide the arrow and keep 3 rows.
                if (labelItems.size() > 5) {
                    List<StoreDataBean.Module.LabelItem> firstFiveRows = new ArrayList<>();
                    List<StoreDataBean.Module.LabelItem.ItemData> firstFiveColums = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        firstFiveRows.add(labelItems.get(i));
                        // transformList can have fewer than 5 entries when label items lack data.
                        if (i < transformList.size()) {
                            firstFiveColums.add(transformList.get(i));
                        }
                    }
                    columContentAdapter.setNewInstance(firstFiveRows);
                    columSonAdapter.setNewInstance(firstFiveColums);
                } else {
                    columContentAdapter.setNewInstance(labelItems);
                    columSonAdapter.setNewInstance(transformList);
                }
            }
            columSonAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // position indexes the column adapter's own list, which is the shortened list when
                // rows were cut. An empty value is ignored, and so is a tap when no listener is
                // set.
                String phone = columSonAdapter.getData().get(position).getValue();
                if (!HousekeeperUtils.isEmpty(phone)) {
                    if (storeClickListener != null) {
                        storeClickListener.onStoreClick(phone);
                    }
                }
            });
        }
    }

    public void showMoreBtn(boolean show) {
        moreBtnShown = show;
    }

    public void setOnStoreClicklistener(StoreClickListener listener) {
        this.storeClickListener = listener;
    }

    public interface StoreClickListener {
        void onStoreClick(String storePhone);
    }
}
