/*
 * Shows renewal business opportunities in a RecyclerView, one row per DataListBean from the list
 * given to the constructor. onCreateViewHolder inflates the row and ItemViewHolder looks up its
 * views once. onBindViewHolder then fills the address, tags, pin icon, status label, customer
 * name, overtime note and contract end date, and sets a click handler that opens the detail
 * screen. Holders are recycled, so each bind sets every view's text or visibility explicitly and
 * nothing carries over from an earlier row. The list is kept by reference, so the owner's changes
 * appear after a notify call.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @explain 续租商机Adapter
 */
public class RenewAdapter extends RecyclerView.Adapter<RenewAdapter.ItemViewHolder> {

    /**
     * Used to inflate rows, convert dp to pixels and resolve colors, and on click it is cast to
     * the Activity that starts the detail screen.
     */
    private Context context;
    /**
     * Row data, read by position in onBindViewHolder; it may be null, which getItemCount treats as
     * an empty list.
     */
    List<OwnerRenewalListBean.DataListBean> items;

    public RenewAdapter(Context context, List<OwnerRenewalListBean.DataListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_renew_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final OwnerRenewalListBean.DataListBean item = items.get(position);
        holder.addressView.setText(item.renewBusOppAddress);
        // A recycled holder still carries its previous row's tags, so they are cleared first to
        // keep tags from piling up; the instanceof check also skips the clear when the lookup
        // returned null.
        if (holder.tagLayout instanceof ViewGroup) {
            holder.tagLayout.removeAllViews();
        }
        // One params object is built per bind and shared by every tag, giving each a 4 dp right
        // and top margin converted to pixels for the screen density.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtils.dip2px(context, 4.0f);
        params.topMargin = DensityUtils.dip2px(context, 4.0f);
        // A null markList leaves the cleared tag area empty; otherwise tags are added in list
        // order.
        if (item.markList != null) {
            for (int i = 0; i < item.markList.size(); i++) {
                FlowTagViews.addTagDefaultMargin(context, holder.tagLayout, item.markList.get(i), params);
            }
        }

        //是否是置顶商机
        if (item.topFlag == 1) {
            holder.topIcon.setVisibility(View.VISIBLE);
        } else {
            // Any topFlag other than 1 hides the icon with INVISIBLE, which unlike GONE keeps its
            // space, so nearby views stay put whether or not the row is pinned.
            holder.topIcon.setVisibility(View.INVISIBLE);
        }
        //续租商机状态
        if (TextUtils.isEmpty(item.renewBusOppStatus)) {
            // A null or empty status hides the label entirely.
            holder.statusView.setVisibility(View.GONE);
        } else {
            holder.statusView.setVisibility(View.VISIBLE);
            // Each known code sets visibility, color and text together, because a recycled label
            // may still hold another status; for example "dsk" gives color cl_ff7700 and the text
            // 待实勘, while "abc" falls to default.
            switch (item.renewBusOppStatus) {
                case "yqy": //已签约
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("签约");
                    break;
                case "yjy": //已解约
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_f04848));
                    holder.statusView.setText("已解约");
                    break;
                case "zqz": //租期中
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.info_color));
                    holder.statusView.setText("租期中");
                    break;
                case "yhx": //已核销
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.info_color));
                    holder.statusView.setText("已核销");
                    break;
                case "dsk": //待实勘
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("待实勘");
                    break;
                case "ycs": //已超时
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_f04848));
                    holder.statusView.setText("已超时");
                    break;
                case "ydq": //已到期
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("已到期");
                    break;
                case "qyz": //签约中
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("签约中");
                    break;
                case "dbj": //待报价
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("待报价");
                    break;
                case "dscgj": //待首次跟进
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("待首次跟进");
                    break;
                case "dqy": //待签约
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("待签约");
                    break;
                case "dgj": //待跟进
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("待跟进");
                    break;
                case "gjz": //跟进中
                    holder.statusView.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cl_ff7700));
                    holder.statusView.setText("跟进中");
                    break;
                // The label was made visible above, so an unlisted code is hidden again here and
                // never shows a label.
                default:
                    holder.statusView.setVisibility(View.GONE);
                    break;
            }
        }

        holder.customerNameView.setText(item.customerName);
        // The overtime note and the contract end date each collapse with GONE when empty, so rows
        // without them take less height.
        if (!TextUtils.isEmpty(item.nextOverTimeDesc)) {
            holder.overTimeView.setVisibility(View.VISIBLE);
            holder.overTimeView.setText(item.nextOverTimeDesc);
        } else {
            holder.overTimeView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.agentEndDate)) {
            holder.contractEndDateView.setVisibility(View.VISIBLE);
            // The date string is shown as received after the fixed prefix, with no parsing or
            // formatting.
            holder.contractEndDateView.setText("合同到期时间:" + item.agentEndDate);
        } else {
            holder.contractEndDateView.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so a click always refers to the item bound last.
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the bound item's renewBusOppNum and the position captured at bind time,
                // which can be stale if the list changed without a rebind; the cast throws
                // ClassCastException when the constructor's context is not an Activity.
                BusoppNavigator.startNewBusoppDetailActivity((Activity) context, item.renewBusOppNum, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0, so the adapter can be built before data arrives.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    /**
     * Keeps the row's views found once at creation, so binds do not repeat findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        //标签
        private FlowLayoutLimitLine tagLayout;

        //客户姓名
        private TextView customerNameView;

        //置顶图标
        private ImageView topIcon;

        //合同到期时间
        private TextView contractEndDateView;

        //状态
        private TextView statusView;

        //房屋地址
        private TextView addressView;

        //已超时
        private TextView overTimeView;

        //布局
        private LinearLayout detailLayout;

        /**
         * The explicit casts throw if a view has another type, while an id missing from
         * item_renew_list leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tagLayout = (FlowLayoutLimitLine) itemView.findViewById(R.id.flv_recommend_advantage);
            customerNameView = itemView.findViewById(R.id.tv_customer_name);
            topIcon = (ImageView) itemView.findViewById(R.id.iv_business_top);
            contractEndDateView = itemView.findViewById(R.id.tv_contract_end_date);
            statusView = itemView.findViewById(R.id.tv_status);
            addressView = itemView.findViewById(R.id.tv_address);
            overTimeView = itemView.findViewById(R.id.tv_already_at_time);
            detailLayout = itemView.findViewById(R.id.ll_detail_layout);
        }
    }

}
