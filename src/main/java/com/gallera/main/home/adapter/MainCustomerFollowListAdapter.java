/*
 * Shows a list of waiting event orders followed by one footer row that either offers to expand
 * more entries or shows a no-more notice. The caller supplies the list and a count of further
 * entries through the constructor, setData or LoadMoreData, and the adapter keeps a reference to
 * that list. getItemCount adds the footer slot only for a non-empty list, getItemViewType marks
 * that last slot as type 0, and onCreateViewHolder and onBindViewHolder choose the holder from
 * that type. Both row clicks and the footer's expand text report to the single ItemClickListener
 * set through setOnItemViewClick.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainCustomerFollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<WaitingEventOrderItemBean> data;
    /**
     * Number of further entries that can still be expanded; a value above zero makes the footer
     * show the expand text with this number, and zero or less shows the no-more layout.
     */
    private int moreCount = 0;

    public MainCustomerFollowListAdapter(Context context, List<WaitingEventOrderItemBean> datas, int moreCount) {
        this.context = context;
        data = datas;
        this.moreCount = moreCount;
    }

    /**
     * Replaces the list reference and the footer count together, then redraws every row so the
     * footer switches state in the same pass.
     */
    public void setData(List<WaitingEventOrderItemBean> datas, int moreCount) {
        data = datas;
        this.moreCount = moreCount;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is an order row; any other type, in practice the 0 returned for the footer slot,
        // gets the footer layout.
        if (viewType == 1) {
            return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_main_customer_follow_list, parent, false));
        } else {
            return new MainHomeFooterHolder(LayoutInflater.from(context).inflate(R.layout.item_main_honor_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainHomeHonorHolder) {
            //事件订单
            WaitingEventOrderItemBean wal = data.get(position);
            MainHomeHonorHolder h = (MainHomeHonorHolder) holder;

            h.nameView.setText(wal.getWho());
            h.statusView.setText(wal.getTodoStatusName());
            // Codes yqx, ycq and ywc get grey text, ycs the orange-red color, dcl the blue one,
            // and any other code falls to the darker grey; equals is called on the literals, so a
            // null status reaches the last branch without throwing.
            if ("yqx".equals(wal.getTodoStatus()) || "ycq".equals(wal.getTodoStatus()) || "ywc".equals(wal.getTodoStatus())) {
                h.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            } else if ("ycs".equals(wal.getTodoStatus())) {
                h.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_ff4400));
            } else if ("dcl".equals(wal.getTodoStatus())) {
                h.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_009aff));
            } else {
                h.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }
            // Visibility is set on both paths because a recycled holder keeps the visibility from
            // its previous bind.
            if (!HousekeeperUtils.isEmpty(wal.getTodoLabel())) {
                h.labelView.setVisibility(View.VISIBLE);
                h.labelView.setText(wal.getTodoLabel());
            } else {
                h.labelView.setVisibility(View.GONE);
            }
            h.whatView.setText(wal.getWhat());
            h.descView.setText(wal.getTodoDesc());

            // The listener field is read when the tap happens, so a listener set after binding
            // still gets clicks; wal is the bean captured at bind time.
            h.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, wal);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else if (holder instanceof MainHomeFooterHolder) {
            // For example moreCount 5 shows 展开更多(5) and hides the no-more layout; the tap only
            // reports to onLoadMoreClick, the adapter loads nothing itself.
            if (moreCount > 0) {
                MainHomeFooterHolder h = (MainHomeFooterHolder) holder;
                h.loadMoreText.setVisibility(View.VISIBLE);
                h.noMoreLayout.setVisibility(View.GONE);
                h.loadMoreText.setText("展开更多(" + moreCount + ")");
                h.loadMoreText.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (itemClickListener != null) {
                        itemClickListener.onLoadMoreClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                MainHomeFooterHolder h = (MainHomeFooterHolder) holder;
                h.loadMoreText.setVisibility(View.GONE);
                h.noMoreLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Appends a non-empty batch to the held list, which is the same list object the caller passed
     * in; a null or empty batch changes nothing, not even moreCount, and triggers no redraw.
     */
    public void LoadMoreData(List<WaitingEventOrderItemBean> moreDatas, int moreCount) {
        if (moreDatas != null && moreDatas.size() > 0) {
            data.addAll(moreDatas);
            this.moreCount = moreCount;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 orders, positions 0 to 2 return type 1 and position 3, equal to the list size,
        // returns 0 for the footer.
        if (data != null && data.size() > 0) {
            if (position == data.size()) {
                //加载更多
                return 0;
            } else {
                return 1;
            }
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // A non-empty list gets one extra slot for the footer, so 3 orders give 4 items; an empty
        // or null list gives 0, so no footer is drawn then.
        if (data != null && data.size() > 0) {

            return data.size() + 1;
        } else {
            return data == null ? 0 : data.size();
        }
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView labelView;
        private TextView statusView;
        private TextView subView;
        private TextView whatView;
        private TextView infoView;
        private TextView descView;
        private LinearLayout bottomLayout;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_left_title);
            labelView = (TextView) itemView.findViewById(R.id.tv_left_label);
            statusView = (TextView) itemView.findViewById(R.id.tv_left_status);
            subView = (TextView) itemView.findViewById(R.id.tv_sub_hint);
            whatView = (TextView) itemView.findViewById(R.id.tv_mid_title);
            infoView = (TextView) itemView.findViewById(R.id.tv_mid_detail);
            descView = (TextView) itemView.findViewById(R.id.tv_right_title);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_right_title);

        }
    }

    public class MainHomeFooterHolder extends RecyclerView.ViewHolder {

        private TextView loadMoreText;
        private LinearLayout noMoreLayout;

        public MainHomeFooterHolder(View itemView) {
            super(itemView);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_load_more);
            noMoreLayout = (LinearLayout) itemView.findViewById(R.id.ll_no_more_info);
        }
    }

    private ItemClickListener itemClickListener;


    public void setOnItemViewClick(ItemClickListener myItemClickListener) {
        itemClickListener = myItemClickListener;
    }

    public interface ItemClickListener {
        public void onItemClick(View v, WaitingEventOrderItemBean wal);

        public void onLoadMoreClick(View v);
    }
}
