/*
 * Binds a list of customer records to rows that show name, status, label tags, demands text and a
 * nested list of the customer's contents, and opens a customer detail page when a row is tapped.
 * The list is replaced by updata or extended by addData, and either call redraws every row.
 * keeperId and statusStr are read at tap time, so setKeeperId and setStatusStr affect later taps
 * without rebinding. Every tap is reported to the analytics helpers, but navigation happens only
 * when the record has a uid.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.housekeepermeeting.model.KeeperCustomersModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店家详情下 客户统计 二级列表
 */

public class KeeperStatisticsdetailAdapter extends RecyclerView.Adapter<KeeperStatisticsdetailAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount and addData still work when the constructor gets null;
     * otherwise the constructor and updata keep the caller's list itself, so addData appends into
     * that same list object.
     */
    private List<KeeperCustomersModel.ListBean> customers = new ArrayList<>();
    private String keeperId;


    public KeeperStatisticsdetailAdapter(Context context, List<KeeperCustomersModel.ListBean> beans, String keeperId) {
        this.context = context;
        if (beans != null) {
            customers = beans;
        }
        this.keeperId = keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.keeper_statisticsdetail_adapter, parent, false));
    }

    public void updata(List<KeeperCustomersModel.ListBean> beans) {
        // Null becomes a fresh empty list so later addData calls still have a list to append to.
        this.customers = beans != null ? beans : new ArrayList<>();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final KeeperCustomersModel.ListBean bean = customers.get(position);
        holder.userNameView.setText(bean.getUserName());
        holder.statusView.setText(bean.getStatus());
        if (holder.labelsLayout instanceof ViewGroup) {
            // A holder can be bound again for new data, so tags from an earlier binding must be
            // removed or they would pile up.
            holder.labelsLayout.removeAllViews();
        }
        if (bean.getLabels() != null) {
            for (int i = 0; i < bean.getLabels().size(); i++) {
                // Null labels are skipped, so a list of three labels with one null entry shows two
                // tags.
                if (bean.getLabels().get(i) != null) {
                    FlowTagViews.addCustomizeTag(context, holder.labelsLayout, bean.getLabels().get(i), R.color.keeper_statisticsdetail_adapter_color, R.drawable.keeper_statisticsdetail_adapter_drawable);
                }
            }
        }
        //租房需求
        holder.demandsView.setText(bean.getCustomerDemands());
        // A new inner adapter and layout manager are built on every bind, from this customer's
        // contents only.
        HireUserDetailItemAdapter adapter = new HireUserDetailItemAdapter(context, bean.getContents());
        holder.contentsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.contentsRecyclerView.setAdapter(adapter);
        //客户详情
        holder.itemView.setOnClickListener(view -> openCustomerDetail(bean, view));
        //把内部列表的触摸事件交给条目处理
        holder.contentsRecyclerView.setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));
    }


    private void openCustomerDetail(KeeperCustomersModel.ListBean bean, View view) {
        VdsAgent.lambdaOnClick(view);
        // With no record or an empty uid no page opens, but the click is still reported to the
        // tracking helper before returning, as on the normal path.
        if (bean == null || TextUtils.isEmpty(bean.getUid())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // statusStr stays null until setStatusStr is called, and then the event is sent with a
        // null customer_type.
        TrackManager.trackEvent("meetingViewCustomer", "customer_type", statusStr);
        Bundle bundle = new Bundle();
        bundle.putString("userId", bean.getUid());
        // keeperId is read at tap time, so a value set by setKeeperId after binding still reaches
        // the detail page.
        bundle.putString("keeperId", keeperId);
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private String statusStr;

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was first created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (customers == null || customers.size() == 0) {
            return 0;
        } else {
            return customers.size();
        }
    }

    public void addData(List<KeeperCustomersModel.ListBean> list) {
        if (list != null) {
            // Appends in place and then redraws all rows instead of only the inserted range.
            customers.addAll(list);
            notifyDataSetChanged();
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView userNameView;
        private FlowLayoutLimitLine labelsLayout;
        private RecyclerView contentsRecyclerView;
        private TextView statusView;
        private LinearLayout detailLayout;
        private TextView demandsView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.name_text_6);//客户名称
            labelsLayout = itemView.findViewById(R.id.labels_layout);//标签
            // Inner list that onBindViewHolder fills with a HireUserDetailItemAdapter for each
            // customer.
            contentsRecyclerView = itemView.findViewById(R.id.keeper_list_2);
            statusView = itemView.findViewById(R.id.tv_status_2);//状态
            detailLayout = itemView.findViewById(R.id.detail_layout_2);
            demandsView = itemView.findViewById(R.id.demands_view);//租房需求
        }
    }


}
