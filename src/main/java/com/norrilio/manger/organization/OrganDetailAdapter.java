/*
 * Renders a list of business tables. Each card has an optional title, update time and explanation
 * link, a first column of row labels, and a grid of data rows. Every bind builds new nested
 * CommonAdapters, one for the first column and one for the data rows, and each row in turn gets
 * its own cell adapter. Layouts, colours and whether labels open OrganSeriesActivity depend on the
 * steward type read from UserPreferences at bind time. The first-column bind writes the shared
 * templet1, which the cell binds read to decide the placeholder on that row.
 */
package com.norrilio.manger.organization;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.norrilio.model.OrganDetailData;
import com.norrilio.model.OrganDetailList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营分析表格（体系以及事业部）
 */

public class OrganDetailAdapter extends RecyclerView.Adapter<OrganDetailAdapter.OrganDetailViewHolder> {
    private List<OrganDetailList> organDetailLists = new ArrayList<>();
    public Context context;
    /**
     * templet and templet1 are shared by every table in this adapter. Nested binds write them, and
     * cells read templet1 as the last bind left it.
     */
    int templet = -1;
    /**
     * Created on the first explanation tap and then reused for every table.
     */
    TitleDescDialog descDialog;

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes show only
     * after a notify call; a null list counts as empty in getItemCount.
     */
    public OrganDetailAdapter(Context context, List<OrganDetailList> organDetailList) {
        this.context = context;
        this.organDetailLists = organDetailList;
    }


    @Override
    public OrganDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.organ_detail_adapter, parent, false);
        return new OrganDetailViewHolder(root);
    }

    /**
     * Set to the last index of a first column when that row binds; cells compare their row index
     * against it.
     */
    int templet1 = -1;


    @Override
    public void onBindViewHolder(OrganDetailViewHolder holder, int position) {
        // A null table entry returns early, and nothing on the recycled card is rebound.
        OrganDetailList organDetailList = organDetailLists.get(position);
        if (organDetailList == null) return;
        // The time and title are hidden when their text is empty and made visible again otherwise,
        // because a recycled card may arrive with them hidden.
        if (HousekeeperUtils.isEmpty(organDetailList.getUpdateTimeString())) {
            holder.timeTv.setVisibility(View.GONE);
        } else {
            holder.timeTv.setText(organDetailList.getUpdateTimeString());
            holder.timeTv.setVisibility(View.VISIBLE);
        }
        if (HousekeeperUtils.isEmpty(organDetailList.getTableTitle())) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(organDetailList.getTableTitle());
        }
        if (organDetailList.getTableDesc() != null) {
            holder.explainTv.setVisibility(View.VISIBLE);
            holder.explainTv.setText(organDetailList.getTableDesc().getName());
            // The listener is set on every bind so the dialog shows this table's description, with
            // its name as the title and its route path as the body.
            holder.explainTv.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                showDescDialog(organDetailList.getTableDesc().getName(), organDetailList.getTableDesc().getRoutePath());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.explainTv.setVisibility(View.GONE);
        }

        List<OrganDetailData> organDetailData = organDetailList.getFirstColumn();
        CommonAdapter<OrganDetailData> firstColumnAdapter = new CommonAdapter<OrganDetailData>(context,
                R.layout.organ_detail_adapter_layout_2, organDetailData) {

            @Override
            protected void convert(ViewHolder viewHolder, OrganDetailData organDetailData, int position) {
                bindColumn(viewHolder, organDetailData, position);
            }

            // Row 0 is the header: it gets the header background and no placeholder. The last
            // label writes its index into templet1 and also hides the placeholder, while inner
            // labels show it. With a five-label column, templet1 becomes 4.
            protected void bindColumn(ViewHolder holder, OrganDetailData bean, int position) {
                holder.setText(R.id.organ_detail_adapter_id_2, bean.getValue());
                if (position == 0) {
                    holder.setVisible(R.id.placeholder_view, false);
                    holder.setBackgroundColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
                } else if (position == organDetailList.getFirstColumn().size() - 1) {
                    templet1 = position;
                    holder.setVisible(R.id.placeholder_view, false);
                } else {
                    holder.setVisible(R.id.placeholder_view, true);
                }
                // The header label keeps its layout colour; the other labels are coloured by
                // steward type and by their data.
                if (position != 0) {
                    if (UserPreferences.getStewardType().contains("业务经理")) {
                        holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.entry_adapter_color));
                    } else if (Integer.parseInt(bean.getType()) < 5 && "organ".equals(bean.getName())) {
                        holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
                        holder.setOnClickListener(R.id.organ_detail_adapter_id_2, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Passes the label's code, text and type as deptCode, naviName and
                                // type.
                                Intent intent = new Intent(mContext, OrganSeriesActivity.class);
                                intent.putExtra("deptCode", bean.getCode());
                                intent.putExtra("naviName", bean.getValue());
                                intent.putExtra("type", bean.getType());
                                mContext.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });

                    } else {
                        holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.entry_adapter_color));
                    }
                }
            }
        };

        // A null or empty first column hides the list, and an adapter is attached only when the
        // column is non-null.
        if (organDetailList.getFirstColumn() == null || organDetailList.getFirstColumn().size() == 0) {
            holder.firstList.setVisibility(View.GONE);
        } else {
            holder.firstList.setVisibility(View.VISIBLE);
        }
        if (organDetailList.getFirstColumn() != null) {
            // Nested scrolling is turned off so that the outer list does the scrolling and these
            // inner lists move with the card.
            holder.firstList.setNestedScrollingEnabled(false);
            holder.firstList.setLayoutManager(new LinearLayoutManager(context));
            holder.firstList.setAdapter(firstColumnAdapter);
        }

        // Reads the size of getData() before any null check, so every table must carry a non-null
        // data list.
        LogUtil2.e("===============", organDetailList.getData().size() + "");

        List<List<OrganDetailData>> organDetailData1 = organDetailList.getData();
        CommonAdapter<List<OrganDetailData>> organDetailDataCommonAdapter1 = new CommonAdapter<List<OrganDetailData>>(context, R.layout.organ_detail_adapter_layout
                , organDetailData1) {
            @Override
            protected void convert(ViewHolder viewHolder, List<OrganDetailData> organDetailData, int position) {
                bindRow(viewHolder, organDetailData, position);
            }

            // Row 0 is the header row and gets the header background. The cell layout follows the
            // steward type: the first column's layout for the type matched here, and layout_3 for
            // all others.
            protected void bindRow(ViewHolder holder, List<OrganDetailData> bean, int position) {
                RecyclerView row = holder.getView(R.id.organ_detail_adapter_id);
                // Records the data row being bound.
                templet = position;
                if (position == 0) {
                    row.setBackgroundColor(ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
                }
                int resId;
                if (UserPreferences.getStewardType().contains("业务经理")) {
                    resId = R.layout.organ_detail_adapter_layout_2;
                } else {
                    resId = R.layout.organ_detail_adapter_layout_3;
                }
                CommonAdapter<OrganDetailData> firstColumnAdapter1 = new CommonAdapter<OrganDetailData>(mContext,
                        resId, bean) {

                    @Override
                    protected void convert(ViewHolder viewHolder, OrganDetailData organDetailData, int position1) {
                        bindCell(viewHolder, organDetailData, position1);
                    }

                    // position is the data row and position1 is the cell within it. The
                    // placeholder is hidden on the row equal to templet1 and on header row 0.
                    // Every cell takes the same text colour except those in the header row, where
                    // the first cell is also disabled. With templet1 at 4, the cells in data row 4
                    // hide their placeholder.
                    protected void bindCell(ViewHolder holder, OrganDetailData bean, int position1) {
                        holder.setText(R.id.organ_detail_adapter_id_2, bean.getValue());
                        if (position == templet1) {
                            holder.setVisible(R.id.placeholder_view, false);
                            holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
                        } else {
                            holder.setVisible(R.id.placeholder_view, true);
                            holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
                        }
                        holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
                        if (position == 0) {
                            holder.setVisible(R.id.placeholder_view, false);
                            holder.setTextColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.entry_adapter_color));
                            if (position1 == 0){
                                holder.getView(R.id.organ_detail_adapter_id_2).setEnabled(false);
                            }
                        }

                    }
                };
                // A null row is skipped, and no layout manager or adapter is set on the row view.
                if (bean != null) {
                    row.setNestedScrollingEnabled(false);
                    // The span equals the cell count so a row sits on one line; 4 cells give 4
                    // columns. An empty row gets span 1, since GridLayoutManager rejects 0.
                    row.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, bean.size())));
                    row.setAdapter(firstColumnAdapter1);
                }
            }
        };
        // For the matched steward type the rows go into secondaryList1 and the scroll view is
        // hidden. Otherwise they go into secondaryList and the scroll view is shown, so the row
        // adapter is set on only one of the two lists.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            holder.scrollView.setVisibility(View.GONE);
            holder.secondaryList1.setVisibility(View.VISIBLE);
            holder.secondaryList1.setNestedScrollingEnabled(false);
            holder.secondaryList1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.secondaryList1.setAdapter(organDetailDataCommonAdapter1);
        } else {
            holder.scrollView.setVisibility(View.VISIBLE);
            holder.secondaryList1.setVisibility(View.GONE);
            holder.secondaryList.setNestedScrollingEnabled(false);
            holder.secondaryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.secondaryList.setAdapter(organDetailDataCommonAdapter1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        if (organDetailLists != null) {
            return organDetailLists.size();
        } else {
            return 0;
        }
    }

    /**
     * Reuses the one dialog, setting the title and description before each show so it always
     * matches the tapped table.
     */
    private void showDescDialog(String title, String routePath) {
        if (descDialog == null) {
            descDialog = new TitleDescDialog(context);
        }
        descDialog.setTitle(title);
        descDialog.setDesc(routePath);
        descDialog.show();
    }

    /**
     * Looks up the card's views once when the card is inflated, so binds need not search the view
     * tree again. scrollView is shown when secondaryList carries the rows and hidden when
     * secondaryList1 does.
     */
    static class OrganDetailViewHolder extends RecyclerView.ViewHolder {
        public View root;
        private TextView tvName, explainTv, timeTv;
        private HorizontalScrollView scrollView;
        private RecyclerView firstList, secondaryList, secondaryList1;
        private LinearLayout layout;

        OrganDetailViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            tvName = itemView.findViewById(R.id.tv_name_2);
            explainTv = itemView.findViewById(R.id.explain_tv);
            timeTv = itemView.findViewById(R.id.update_time_view);
            firstList = itemView.findViewById(R.id.first_list_2);
            secondaryList = itemView.findViewById(R.id.secondary_list);
            layout = itemView.findViewById(R.id.layout_2);
            secondaryList1 = itemView.findViewById(R.id.secondary_list1);
            scrollView = itemView.findViewById(R.id.scroll_view_4);
        }
    }
}
