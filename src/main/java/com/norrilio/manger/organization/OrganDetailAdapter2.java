/*
 * Renders a list of business tables in a simpler form. Each card has a first column of label names
 * and a vertical list of data rows, and each row is a grid of cell values. A new first-column
 * adapter, row adapter and per-row cell adapter are built on every bind, with no state shared
 * between cards. Row 0 of both the column and the data list is styled as a header with its own
 * background.
 */
package com.norrilio.manger.organization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.LogUtil2;
import com.norrilio.model.OrganDetailData;
import com.norrilio.model.OrganDetailList;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营事业部
 */

public class OrganDetailAdapter2 extends RecyclerView.Adapter<OrganDetailAdapter2.OrganDetailAdapter2ViewHolder> {
    private List<OrganDetailList> organDetailLists = new ArrayList<>();
    public Context context;


    /**
     * Keeps the caller's list itself, so later changes show only after a notify call; a null list
     * counts as empty in getItemCount.
     */
    public OrganDetailAdapter2(Context context, List<OrganDetailList> organDetailList) {
        this.context = context;
        this.organDetailLists = organDetailList;
    }


    @Override
    public OrganDetailAdapter2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.organ_detail_adapter2, parent, false);
        return new OrganDetailAdapter2ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(OrganDetailAdapter2ViewHolder holder, int position) {
        OrganDetailList organDetailList = organDetailLists.get(position);
        // A null table entry returns at once, and nothing on the recycled card is rebound.
        if (organDetailList == null) return;
        List<OrganDetailData> organDetailData = organDetailList.getFirstColumn();
        CommonAdapter<OrganDetailData> organDetailDataCommonAdapter = new CommonAdapter<OrganDetailData>(context, R.layout.organ_detail_adapter2_layout, organDetailData) {
            @Override
            protected void convert(ViewHolder viewHolder, OrganDetailData organDetailData, int position) {
                bindSimpleColumn(viewHolder, organDetailData, position);
            }

            protected void bindSimpleColumn(ViewHolder holder, OrganDetailData bean, int position) {
                // This column shows each entry's name, while the data cells show values.
                holder.setText(R.id.organ_detail_adapter_id_2, bean.getName());
                if (position == 0) {
                    holder.setBackgroundColor(R.id.organ_detail_adapter_id_2, ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
                }
            }
        };

        // The list is hidden for a null or empty column, and an adapter is attached only when the
        // column is non-null.
        if (organDetailList.getFirstColumn() == null || organDetailList.getFirstColumn().size() == 0) {
            holder.firstList.setVisibility(View.GONE);
        } else {
            holder.firstList.setVisibility(View.VISIBLE);
        }
        if (organDetailList.getFirstColumn() != null) {
            holder.firstList.setLayoutManager(new LinearLayoutManager(context));
            holder.firstList.setAdapter(organDetailDataCommonAdapter);
        }

        // Reads getData().size() before any check, so the table must carry a non-null data list.
        LogUtil2.e("===============", organDetailList.getData().size() + "");

        List<List<OrganDetailData>> organDetailData1 = organDetailList.getData();
        CommonAdapter<List<OrganDetailData>> organDetailDataCommonAdapter1 = new CommonAdapter<List<OrganDetailData>>(context, R.layout.organ_detail_adapter_layout, organDetailData1) {
            @Override
            protected void convert(ViewHolder viewHolder, List<OrganDetailData> organDetailData, int position) {
                bindRow(viewHolder, organDetailData, position);
            }

            // templet is the index of the data row, and 0 marks the header row.
            protected void bindRow(ViewHolder holder, List<OrganDetailData> bean, int templet) {
                RecyclerView row = holder.getView(R.id.organ_detail_adapter_id);
                if (templet == 0) {
                    row.setBackgroundColor(ContextCompat.getColor(mContext, R.color.survey_measure_kitchen_room_fragment_color));
                }
                CommonAdapter<OrganDetailData> organDetailDataCommonAdapter1 = new CommonAdapter<OrganDetailData>(mContext, R.layout.organ_detail_adapter_layout_3, bean) {
                    @Override
                    protected void convert(ViewHolder viewHolder, OrganDetailData organDetailData, int position) {
                        bindCell(viewHolder, organDetailData, position);
                    }

                    // Cells show only their value, with no colour or click handling set.
                    protected void bindCell(ViewHolder holder, OrganDetailData bean, int position) {
                        holder.setText(R.id.organ_detail_adapter_id_2, bean.getValue());
                    }
                };
                // The span equals the cell count, so 3 cells make 3 columns on one line. An empty
                // row uses a span of 1, since GridLayoutManager rejects 0.
                if (bean != null) {
                    row.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, bean.size())));
                    row.setAdapter(organDetailDataCommonAdapter1);
                }
            }
        };
        // A new vertical LinearLayoutManager and row adapter replace the earlier ones each time
        // this card binds.
        holder.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.dataList.setAdapter(organDetailDataCommonAdapter1);

    }

    @Override
    public int getItemCount() {
        if (organDetailLists != null) {
            return organDetailLists.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the card's views, found once when the card is created; dataList is the secondary_list1
     * view, which receives the data rows.
     */
    static class OrganDetailAdapter2ViewHolder extends RecyclerView.ViewHolder {
        public View root;
        RecyclerView firstList, dataList;
        LinearLayout container;

        OrganDetailAdapter2ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            firstList = itemView.findViewById(R.id.first_list_2);
            dataList = itemView.findViewById(R.id.secondary_list1);
            container = itemView.findViewById(R.id.layout_2);
        }
    }
}
