/*
 * Shows reach data in TableBaseView's two-part table, using a left adapter over headerData and a
 * grid adapter over bodyData whose first columnCount positions are styled as header cells. The
 * class supplies title-bar placement and both adapters. It reads params, tableModel, sortColumn
 * and drillDownListener from the base class and calls its sortByColumn to reorder. Compared with
 * Table2View, left cells jump only for the route "performanceResblock", grid cells other than
 * sortable headers take no clicks, and sorting always goes through sortByColumn.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.OrganizationReachBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * The title-bar type parameter is TableTitleBarBaseView, so both setters below take that type.
 */
public class Table3View extends TableBaseView<OrganizationReachBean, OrganizationReachBean.ReachData, TableTitleBarBaseView> {
    public Table3View(Context context) {
        super(context);
    }

    public Table3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Table3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts the bar at child index 0 above the table with fixed margins; nothing is removed
     * first, so repeated calls stack bars.
     */
    @Override
    public void setTableTitleBarView(TableTitleBarBaseView titleBarView) {
        this.titleBarView = titleBarView;
        addView(titleBarView, 0);
        titleBarView.setMargins(16.0F, 10.0F, 16.0F, 10.0F);
    }

    @Override
    public void setTitleBarView(OrganizationReachBean model, TableTitleBarBaseView titleBarView) {
        this.titleBarView = titleBarView;
        setTableTitleBarView(titleBarView);
        if (model == null) {
            return;
        }
        titleBarView.setTitle(model.getTitle());
        titleBarView.setTips(model.getTips());
        titleBarView.setUpdateTime(model.getUpdateTime());
        setData(model);
    }

    @Override
    protected void bindAdapters() {
        // Each adapter is built once over the inherited lists and only notified after that, while
        // the grid layout manager is rebuilt on every call so that a changed columnCount takes
        // effect.
        if (mainAdapter == null) {
            mainAdapter = new CommonAdapter<OrganizationReachBean.ReachData>(context, R.layout.item_table, headerData) {
                @Override
                protected void convert(ViewHolder holder, OrganizationReachBean.ReachData bean, int position) {
                    bindCell(holder, bean, position);
                }

                protected void bindCell(ViewHolder holder, OrganizationReachBean.ReachData bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    holder.setVisible(R.id.iv_sort, View.GONE);
                    // Position 0 of the left list gets the header text colour.
                    if (position == 0) {
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#66000000"));
                    } else {
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF333333));
                    }
                    if (bean.getIsCanClick() == 1) {
                        //是否可以点击，1-可以  0-不可以
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4A90FB));
                        holder.setOnClickListener(R.id.ll_item, v -> onDrillDown(bean, v));
                    } else if (!TextUtils.isEmpty(bean.getJumpRoute())) {
                        // 必须要跳转链接是这个才做处理
                        if ("performanceResblock".equals(bean.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4A90FB));
                            holder.setOnClickListener(R.id.ll_item, v -> onJumpClick(bean, v));
                        } else {
                            // Other routes show as plain text, and their listener is cleared so
                            // that a recycled view does not keep an old handler.
                            holder.setOnClickListener(R.id.ll_item, null);
                        }
                    } else {
                        holder.setOnClickListener(R.id.ll_item, null);
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_name, bean.getText());
                    }
                }

                // When set, drillDownListener replaces the default screen; without it, the code,
                // text and serialised params are sent, so params must be non-null on that path.
                private void onDrillDown(OrganizationReachBean.ReachData bean, View view) {
                    VdsAgent.lambdaOnClick(view);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", bean.getCode());
                        bundle.putString("navigation", bean.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                // Reached only for the route "performanceResblock", so the default opens the
                // detail screen with the cell code as its id.
                private void onJumpClick(OrganizationReachBean.ReachData bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("loupanId", bean.getCode());
                        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            };
            mainRecyclerView.setAdapter(mainAdapter);
            mainRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mainAdapter.notifyDataSetChanged();
        }
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (gridAdapter == null) {
            gridAdapter = new CommonAdapter<OrganizationReachBean.ReachData>(context, R.layout.item_table, bodyData) {
                @Override
                protected void convert(ViewHolder holder, OrganizationReachBean.ReachData bean, int position) {
                    bindGridCell(holder, bean, position);
                }

                protected void bindGridCell(ViewHolder holder, OrganizationReachBean.ReachData bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_name, bean.getText());
                    }
                    // Positions 0 to columnCount - 1 are header cells; later positions are body
                    // cells.
                    if (position <= (columnCount - 1)) {
                        // 表头行：配置排序箭头
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#66000000"));
                        if (1 == bean.getIsCanSort()) {
                            holder.setVisible(R.id.iv_sort, View.VISIBLE);
                            if (bean.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, R.mipmap.bg_sort_default));

                            } else {
                                // Keeps sortColumn in line with an order that is already present
                                // in the bound data.
                                sortColumn = position;
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, bean.isOrderType() ? R.mipmap.bg_sort_smaller : R.mipmap.bg_sort_bigger));
                            }
                            holder.itemView.setOnClickListener(v -> onSortClick(position, bean, v));
                        } else {
                            holder.setVisible(R.id.iv_sort, View.GONE);
                            // Clearing the item listener stops a recycled header or body view from
                            // keeping a sort handler from an earlier cell.
                            holder.itemView.setOnClickListener(null);
                        }

                    } else {
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        holder.itemView.setOnClickListener(null);
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF333333));
                        TextView textView = holder.getView(R.id.tv_name);
                        // Body styling changes only when the high flag is set either way; with
                        // null, the colour set above applies and the size and typeface stay as the
                        // view already had them.
                        if (bean.getHigh() != null) {
                            if (bean.getHigh()) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FFFF5719));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF333333));
                            }
                        }
                    }
                }

                // Clears the order on the previously sorted header cell (index sortColumn + 1,
                // index 0 while it is -1), then toggles: null gives false, otherwise the negation.
                // sortColumn is updated before sortByColumn is called, and only the new order is
                // passed to it.
                private void onSortClick(int position, OrganizationReachBean.ReachData bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (sortColumn != position) {
                        tableModel.getTableData().get(0).get(sortColumn + 1).setOrderType(null);
                    }
                    sortColumn = position;
                    Boolean order;
                    if (bean.isOrderType() == null) {
                        order = false;
                    } else {
                        order = !bean.isOrderType();
                    }
                    sortByColumn(order);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            };
            gridRecyclerView.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }
}
