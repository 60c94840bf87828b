package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.TimeAgentModel;

import java.util.List;

public class TeamAgentDetailExtAdapter extends RecyclerView.Adapter {

    private List<TimeAgentModel.detailListModel> details;
    private Context context;
    /**
     * Fixed for the adapter's lifetime. onCreateViewHolder reads this instead of viewType, so all
     * rows share one layout.
     */
    private String type;

    public TeamAgentDetailExtAdapter(Context context, List<TimeAgentModel.detailListModel> details, String type) {
        this.context = context;
        this.details = details;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if ("todo".equals(type)) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.be_item_team_out_time_agent_category_detail, parent, false));
        } else {
            return new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.be_item_team_out_time_agent_category_detail3, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // details is non-null here, because getItemCount reports zero rows for a null list. A null
        // entry leaves the row as last bound. With one view type per position, that can only be
        // this position's own earlier content.
        final TimeAgentModel.detailListModel detailListModel = details.get(position);
        if (detailListModel == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).nameText.setText(detailListModel.getName());
            ((ItemViewHolder) holder).valueText.setText(detailListModel.getValue());
            ((ItemViewHolder) holder).orderTotalText.setText(detailListModel.getOrderTotal() + "");
            ((ItemViewHolder) holder).finishTotalText.setText(detailListModel.getFinishTotal() + "");



            // The sign of getHorizontalUpZero picks the style. Below zero gives a falling label in
            // z_color_FF654D with a down arrow. Above zero gives a rising label in
            // rate_increase_color with an up arrow. Zero only clears the arrow.
            if (detailListModel.getHorizontalUpZero() < 0) {
                ((ItemViewHolder) holder).horizontalRateText.setText("环比下降" + detailListModel.getHorizontalGroupRate());
                ((ItemViewHolder) holder).horizontalRateText.setTextColor(context.getResources().getColor(R.color.z_color_FF654D));
                ((ItemViewHolder) holder).arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.main_table_arrow_down));

            } else if (detailListModel.getHorizontalUpZero() > 0) {
                ((ItemViewHolder) holder).horizontalRateText.setText("环比增长" + detailListModel.getHorizontalGroupRate());
                ((ItemViewHolder) holder).horizontalRateText.setTextColor(context.getResources().getColor(R.color.rate_increase_color));
                ((ItemViewHolder) holder).arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.main_table_arrow_up));
            } else {
                ((ItemViewHolder) holder).arrowImage.setImageDrawable(null);
            }


            ((ItemViewHolder) holder).valueText.setText(detailListModel.getFinishPercent() + "%");

        } else if (holder instanceof DetailViewHolder) {
            ((DetailViewHolder) holder).nameText.setText(detailListModel.getName());
            ((DetailViewHolder) holder).orderTotalText.setText(detailListModel.getOrderTotal() + "");
            ((DetailViewHolder) holder).finishTotalText.setText(detailListModel.getFinishTotal() + "");
            ((DetailViewHolder) holder).percentText.setText(detailListModel.getFinishPercent() + "%");
        }
    }

    /**
     * clear() empties the list object passed in earlier, which the caller may still hold, before
     * the new list replaces it, unless it is that same list. `details` may be null here.
     */
    public void updateTab(List<TimeAgentModel.detailListModel> models) {
        if (this.details != null && this.details != models) {
            this.details.clear();
        }
        this.details = models;
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, which keeps onBindViewHolder from indexing into a
        // null list.
        if (details == null || details.size() == 0) {
            return 0;
        } else {

            return details.size();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView orderTotalText;
        private TextView rateText;
        private TextView finishTotalText;
        private TextView valueText;
        private TextView unitText;
        private TextView horizontalRateText;
        private TextView groupRateText;
        private ImageView arrowImage;

        public ItemViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_info_name);
            valueText = itemView.findViewById(R.id.tv_info_value);
            orderTotalText = itemView.findViewById(R.id.tv_order_total);
            rateText = itemView.findViewById(R.id.tv_order_finish_rate);
            groupRateText = itemView.findViewById(R.id.tv_order_group_rate);
            finishTotalText = itemView.findViewById(R.id.tv_order_finish_total_avarage);
            horizontalRateText = itemView.findViewById(R.id.tv_horizontal_rate);
            unitText = itemView.findViewById(R.id.tv_unit);
            arrowImage = itemView.findViewById(R.id.iv_arrow);

        }
    }

    /**
     * Row holder for every other type. Only the name, the two totals and the percent are bound
     * into it.
     */
    private class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView orderTotalText;
        private TextView orderRateText;
        private TextView finishTotalText;
        private TextView valueText;
        private TextView finishRateText;
        private TextView percentText;

        public DetailViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_info_name);

            orderTotalText = itemView.findViewById(R.id.tv_order_total);
            valueText = itemView.findViewById(R.id.tv_order_finish_rate);
            orderRateText = itemView.findViewById(R.id.tv_order_group_rate);

            finishTotalText = itemView.findViewById(R.id.tv_order_finish_total_avarage);
            finishRateText = itemView.findViewById(R.id.tv_horizontal_rate);

            percentText = itemView.findViewById(R.id.tv_finish_percent);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so holders are recycled only into the position they
        // were created for. The layout itself still comes from type.
        return position;
    }

    //点击事件接口
    public interface OnDetailClickListener {
        /**
         * Callback that receives the clicked view, its holder and its position. It is set through
         * setOnItemClickListener.
         */
        void OnItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);
    }

    private OnDetailClickListener itemClickListener;

    public void setOnItemClickListener(OnDetailClickListener listener) {
        this.itemClickListener = listener;
    }
}
