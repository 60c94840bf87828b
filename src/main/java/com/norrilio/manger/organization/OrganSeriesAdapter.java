/*
 * Renders an organisation table as nested lists: each outer item holds a first column and a block
 * of rows, each row is a grid with one span per cell, and each cell shows a value. The header row
 * and the header first-column cell get their own background and text colours. Tapping an eligible
 * organisation name in the first column posts an OrganSelectEvent on EventBus, which
 * OrganSeriesActivity handles by pushing a new drill-down page.
 */
package com.norrilio.manger.organization;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.event.OrganSelectEvent;
import com.norrilio.model.OrganDetailData;
import com.norrilio.model.OrganDetailList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganSeriesAdapter extends BaseQuickAdapter<OrganDetailList, BaseViewHolder> {
    /**
     * Used for the layout managers and the colour lookups in this adapter and its inner adapters.
     */
    private Context context;
    /**
     * These three fields hold only the adapters built by the most recent bind; each bind creates
     * fresh ones for its own views.
     */
    private OrganSeriesRowAdapter rowAdapter;
    private OrganSeriesRowAdapter.OrganSeriesCellAdapter cellAdapter;
    private OrganSeriesFirstColumnAdapter firstColumnAdapter;


    public OrganSeriesAdapter(Context context) {
        super(R.layout.item_row_series);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganDetailList item) {
        bindSeries(helper, item);
    }

    /**
     * Creates new layout managers and adapters on every bind, so a recycled item view shows only
     * the current item's rows and first column, both taken from the same OrganDetailList.
     */
    protected void bindSeries(BaseViewHolder helper, OrganDetailList item) {
        RecyclerView rv = helper.getView(R.id.row_rv);
        RecyclerView cellRv = helper.getView(R.id.first_column_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        cellRv.setLayoutManager(new LinearLayoutManager(context));
        rowAdapter = new OrganSeriesRowAdapter();
        firstColumnAdapter = new OrganSeriesFirstColumnAdapter();
        rv.setAdapter(rowAdapter);
        cellRv.setAdapter(firstColumnAdapter);
        // Only the row list has nested scrolling turned off; the first-column list keeps the
        // default.
        rv.setNestedScrollingEnabled(false);
        rowAdapter.setNewInstance(item.getData());
        firstColumnAdapter.setNewInstance(item.getFirstColumn());
    }


    /**
     * Items are rows, each a list of cells; adapter position 0 is treated as the header row.
     */
    class OrganSeriesRowAdapter extends BaseQuickAdapter<List<OrganDetailData>, BaseViewHolder> {

        public OrganSeriesRowAdapter() {
            super(R.layout.item_column_series);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<OrganDetailData> item) {
            bindRow(helper, item);
        }

        protected void bindRow(BaseViewHolder helper, List<OrganDetailData> item) {
            RecyclerView cellRecyclerView = helper.getView(R.id.cell_rv);
            cellRecyclerView.setNestedScrollingEnabled(false);
            // The span count equals the number of cells, so the whole row sits on one line in
            // equal widths; for example, 4 cells give 4 spans. An empty row gets span 1,
            // because GridLayoutManager rejects a span count below 1.
            cellRecyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, item.size())));
            // Position 0 is the header row: its cells get the header text colour, and the row gets
            // the header background set below.
            cellAdapter = new OrganSeriesRowAdapter.OrganSeriesCellAdapter(helper.getAdapterPosition() == 0);
            if (helper.getAdapterPosition() == 0) {
                cellRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.smh_sfffcf6ee));
            } else {
                cellRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.smh_lw_fff));
            }
            cellRecyclerView.setAdapter(cellAdapter);
            cellAdapter.setNewInstance(item);
        }

        /**
         * As an inner class of the row adapter, it reads context from the enclosing
         * OrganSeriesAdapter.
         */
        class OrganSeriesCellAdapter extends BaseQuickAdapter<OrganDetailData, BaseViewHolder> {
            private boolean isFirstRow;

            public OrganSeriesCellAdapter(boolean isFirstRow) {
                super(R.layout.item_cell_series);
                this.isFirstRow = isFirstRow;
            }

            @Override
            protected void convert(BaseViewHolder helper, OrganDetailData item) {
                bindCell(helper, item);
            }

            protected void bindCell(BaseViewHolder helper, OrganDetailData item) {
                // Header cells get one text colour and all other cells another; both branches set
                // a colour, so a reused view never keeps one from an earlier bind.
                helper.setText(R.id.cell_tv, item.getValue());
                if (isFirstRow) {
                    helper.setTextColor(R.id.cell_tv, ContextCompat.getColor(context, R.color.smh_lw_333));
                } else {
                    helper.setTextColor(R.id.cell_tv, ContextCompat.getColor(context, R.color.smh_lw_e07021));
                }

            }
        }

    }

    /**
     * Adapter for the first column; position 0 is the header cell, and only the other cells can
     * become clickable.
     */
    public class OrganSeriesFirstColumnAdapter extends BaseQuickAdapter<OrganDetailData, BaseViewHolder> {

        public OrganSeriesFirstColumnAdapter() {
            super(R.layout.item_first_column_series);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrganDetailData item) {
            bindCell(helper, item);
        }

        protected void bindCell(BaseViewHolder helper, OrganDetailData item) {
            helper.setText(R.id.first_column_tv, item.getValue());
            // Example: with five cells, positions 0 and 4 hide the divider and positions 1 to 3
            // show it; a single cell is handled by the first branch only.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.bottom_line, false);
                helper.setBackgroundColor(R.id.first_column_tv, ContextCompat.getColor(context, R.color.smh_sfffcf6ee));
            } else if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setVisible(R.id.bottom_line, false);
            } else {
                helper.setVisible(R.id.bottom_line, true);
            }

            // Clears any listener left by an earlier bind of this reused view, so only cells that
            // pass the check below are clickable.
            helper.getView(R.id.first_column_tv).setOnClickListener(null);
            //非首行、类型小于5且为组织时，设置字体色值并设置点击事件
            if (helper.getAdapterPosition() == 0) {
                helper.setTextColor(R.id.first_column_tv, ContextCompat.getColor(context, R.color.smh_lw_333));
            } else if (helper.getAdapterPosition() != 0 && Integer.parseInt(item.getType()) < 5 && "organ".equals(item.getName())) {
                helper.setTextColor(R.id.first_column_tv, ContextCompat.getColor(context, R.color.smh_lw_407ab5));
                TextView tv = helper.getView(R.id.first_column_tv);
                tv.setOnClickListener(view -> postCellEvent(item, view));
            } else {
                helper.setTextColor(R.id.first_column_tv, ContextCompat.getColor(context, R.color.smh_lw_333));
            }
        }

        /**
         * Posts the cell's type, code and displayed value as an OrganSelectEvent; the tracking
         * calls around the post only record the click.
         */
        private void postCellEvent(OrganDetailData item, View view) {
            VdsAgent.lambdaOnClick(view);
            EventBus.getDefault().post(new OrganSelectEvent(item.getType(), item.getCode(), item.getValue()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
