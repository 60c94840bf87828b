/*
 * Shows past price evaluations as cards with a focus label, community name, tag chips, a price or
 * price range and the last-modified time. The list is passed in at construction and replaced
 * through refreshData, which rebinds every row; a null list shows nothing. A tap goes through
 * dispatchItemClick, which reports the click to both analytics helpers. It also passes the bean
 * and its position to the listener set with setOnItemClickListener, if there is one.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class EvaluationHistoryAdapter extends RecyclerView.Adapter<EvaluationHistoryAdapter.ViewHolder2> {
    private Context context;
    private List<EvaluationHistoryModel.ListBean> dataList;
    private OnItemClickListener2 itemClickListener;

    public EvaluationHistoryAdapter(Context context, List<EvaluationHistoryModel.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_history, null);
        return new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder2 viewHolder2, int i) {
        final int positon = i;
        final EvaluationHistoryModel.ListBean bean = dataList.get(positon);
        // A null entry returns early, so the recycled row keeps whatever it showed before.
        if (bean == null) {
            return;
        }
        // An empty focus name hides the label. The one fixed label compared below gets grey text
        // on a grey background, and every other name gets orange.
        if (HousekeeperUtils.isEmpty(bean.getFocusTypeName())) {
            viewHolder2.focusTypeView.setVisibility(View.GONE);
        } else {
            viewHolder2.focusTypeView.setVisibility(View.VISIBLE);
            viewHolder2.focusTypeView.setText(bean.getFocusTypeName());
            if ("非聚焦".equals(bean.getFocusTypeName())) {
                viewHolder2.focusTypeView.setTextColor(ContextCompat.getColor(context, R.color.tv_919bac));
                viewHolder2.focusTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.evaluation_grey_bg));
            } else {
                viewHolder2.focusTypeView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                viewHolder2.focusTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.evaluation_orange_bg));
            }
        }
        viewHolder2.villageNameView.setText(bean.getVillageName());
        // Chips are cleared first because the FlowLayout belongs to a recycled row and would
        // otherwise keep the previous bean's tags.
        viewHolder2.tagLayout.removeAllViews();
        for (String tag : bean.getTag()) {
            // Passing the FlowLayout as parent with attachToRoot false gives each chip that
            // layout's LayoutParams before it is added.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_price_analysis_tag, viewHolder2.tagLayout, false);
            textView.setText(tag);
            viewHolder2.tagLayout.addView(textView);
        }
        // Evaluate type 2 shows one exact price; every other type shows text built from the min
        // and max bounds, and the price tag view.
        if (bean.getEvaluateType() == 2) {
            viewHolder2.priceView.setText(String.valueOf(bean.getPrice()));
        } else {
            viewHolder2.priceTagView.setVisibility(View.VISIBLE);
            String price = "";
            // A zero bound counts as absent. Min 0 with max 0 shows the fixed no-price text and
            // hides the tag, and a single positive bound is shown alone. A reversed pair is
            // printed low to high: min 5000 with max 4000 gives 4000~5000.
            if (bean.getPriceMax() == 0 && bean.getPriceMin() == 0) {
                price = "不展示价格";
                viewHolder2.priceTagView.setVisibility(View.GONE);
            } else if (bean.getPriceMax() == 0 && bean.getPriceMin() > 0) {
                price = String.valueOf(bean.getPriceMin());
            } else if (bean.getPriceMin() == 0 && bean.getPriceMax() > 0) {
                price = String.valueOf(bean.getPriceMax());
            } else if (bean.getPriceMin() > bean.getPriceMax()) {
                price = bean.getPriceMax() + "~" + bean.getPriceMin();
            } else {
                price = bean.getPriceMin() + "~" + bean.getPriceMax();
            }
            viewHolder2.priceView.setText(price);
        }
        viewHolder2.lastModifyTimeView.setText(bean.getLastModifyTime());
        // The click listener is replaced on every bind so a recycled view reports the bean and
        // position it shows now.
        viewHolder2.itemView.setOnClickListener(view -> dispatchItemClick(bean, positon, view));
    }

    /**
     * VdsAgent runs before the listener and the Sensors Data helper after it; both run even when
     * no listener is set.
     */
    private void dispatchItemClick(EvaluationHistoryModel.ListBean bean, int positon, View view) {
        VdsAgent.lambdaOnClick(view);
        if (itemClickListener != null)
            itemClickListener.OnItemClick(view, bean, positon);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks each view up once per inflated row so later binds reuse the references.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        private TextView focusTypeView;
        private TextView villageNameView;
        private TextView priceView;
        private TextView lastModifyTimeView;
        private FlowLayout tagLayout;
        private TextView priceTagView;

        public ViewHolder2(View itemView) {
            super(itemView);
            focusTypeView = itemView.findViewById(R.id.focus_type_view);
            villageNameView = itemView.findViewById(R.id.village_name_view);
            priceView = itemView.findViewById(R.id.price_view);
            lastModifyTimeView = itemView.findViewById(R.id.last_modify_time_view);
            tagLayout = itemView.findViewById(R.id.tag_layout);
            priceTagView = itemView.findViewById(R.id.price_tag_view);
        }
    }

    /**
     * Replaces the list reference without copying it, then rebinds every row.
     */
    public void refreshData(List<EvaluationHistoryModel.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void OnItemClick(View view, EvaluationHistoryModel.ListBean bean, int position);
    }
}
