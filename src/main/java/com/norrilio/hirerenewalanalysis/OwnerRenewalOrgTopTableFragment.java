/*
 * Renders a titled table from an OwnerRenewalOrgTopBean with two RecyclerViews: a grid of column
 * headers, and a list whose items each hold a nested grid of cells. The header titles drive
 * everything. Their count sets the column count of the header grid and of every row grid. Each
 * title's keys pick the text, text color and background color out of a row's JSONObject. initViews
 * must run before setData, which uses the views found there.
 */
package com.norrilio.hirerenewalanalysis;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.norrilio.R;
import com.norrilio.model.HireTableBean;
import com.norrilio.model.OwnerRenewalOrgTopBean;

import java.util.List;

public class OwnerRenewalOrgTopTableFragment extends GodFragment<Object> {

    public static OwnerRenewalOrgTopTableFragment newInstance() {
        return new OwnerRenewalOrgTopTableFragment();
    }

    private TextView titleView;//标题
    /**
     * Grid that holds the column headers on one line.
     */
    private RecyclerView titleRecycler;//TITLE
    /**
     * One item per row of table data; each item hosts its own grid of cells.
     */
    private RecyclerView dataRecycler;//DATA

    @Override
    public int getLayoutId() {
        return R.layout.hire_owner_renewal_org_top_table_fragment;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        titleRecycler = view.findViewById(R.id.recycler_title);
        dataRecycler = view.findViewById(R.id.recycler_data);
    }


    /**
     * Replaces both adapters on each call. data, its table and its title list must be non-null,
     * and the title list must be non-empty, because GridLayoutManager rejects a span count below
     * 1.
     */
    public void setData(OwnerRenewalOrgTopBean data) {

        titleView.setText(data.getTableTitle());

        HireTableBean hireTableBean = data.getTable();


        // With three titles the header grid has three spans, so all headers sit on one line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), hireTableBean.getTitle().size());
        titleRecycler.setLayoutManager(gridLayoutManager);

        titleRecycler.setAdapter(new BaseQuickAdapter<HireTableBean.TableTitleItemBean, BaseViewHolder>(R.layout.hire_owner_renewal_org_top_table_title_cell, hireTableBean.getTitle()) {

            @Override
            protected void convert(BaseViewHolder viewHolder, HireTableBean.TableTitleItemBean data) {
                bindTitleCell(viewHolder, data);
            }

            protected void bindTitleCell(BaseViewHolder helper, HireTableBean.TableTitleItemBean item) {
                helper.setText(R.id.tv_cell_text, item.getText());
            }
        });

        // Rows are raw JSONObjects, so cell values are looked up by key instead of by field.
        dataRecycler.setAdapter(new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.hire_owner_renewal_org_top_table_data_item, hireTableBean.getTableData()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                bindDataRow(helper, item);
            }


            protected void bindDataRow(BaseViewHolder helper, JSONObject item) {
                RecyclerView recyclerView = helper.findView(R.id.recycler_table_row);
                // A new layout manager and adapter are made on every bind, so a recycled row item
                // always shows the cells of the row now bound to it.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), hireTableBean.getTitle().size()));
                recyclerView.setAdapter(new TableAdapter(hireTableBean.getTitle(), item));
            }
        });
    }


    /**
     * Adapts one data row: position i shows the row's value under titles.get(i).getKeytext(), so
     * each cell lines up under the header at the same index.
     */
    protected class TableAdapter extends RecyclerView.Adapter<TableViewHolder> {

        private List<HireTableBean.TableTitleItemBean> titles;
        private JSONObject rowData;

        public TableAdapter(List<HireTableBean.TableTitleItemBean> titles, JSONObject rowData) {
            this.titles = titles;
            this.rowData = rowData;

        }

        @Override
        public TableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the header cell layout, so data cells match header cells and share the
            // tv_cell_text id.
            return new TableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_owner_renewal_org_top_table_title_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(TableViewHolder holder, int position) {
            HireTableBean.TableTitleItemBean demo = titles.get(position);
            // fastjson's getString returns null for a missing key, which leaves the cell blank.
            holder.cellText.setText(rowData.getString(demo.getKeytext()));

            // A color is applied only when the title names a color key and the row contains it.
            // The value must be a string Color.parseColor accepts, such as "#FF0000", or
            // parseColor throws.
            if (!TextUtils.isEmpty(demo.getKeytextcolor())) {
                if (rowData.containsKey(demo.getKeytextcolor())) {
                    holder.cellText.setTextColor(Color.parseColor(rowData.getString(demo.getKeytextcolor())));
                }
            }

            if (!TextUtils.isEmpty(demo.getKeybackground())) {
                if (rowData.containsKey(demo.getKeybackground())) {
                    holder.cellText.setBackgroundColor(Color.parseColor(rowData.getString(demo.getKeybackground())));
                }
            }

        }


        @Override
        public int getItemCount() {
            // A null title list gives an empty row.
            return titles != null ? titles.size() : 0;
        }
    }

    protected class TableViewHolder extends RecyclerView.ViewHolder {

        private final TextView cellText;

        public TableViewHolder(View itemView) {
            super(itemView);
            cellText = itemView.findViewById(R.id.tv_cell_text);
        }
    }
}
