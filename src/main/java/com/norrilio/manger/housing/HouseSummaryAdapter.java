/*
 * Binds a list of name and value summary items to rows of a RecyclerView. Each row shows the name,
 * colors the value by whether it contains a minus sign, and hides the tag. notifyData swaps the
 * list and redraws every row.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.R;
import com.norrilio.model.HouseAchSummary;

import java.util.List;

public class HouseSummaryAdapter extends RecyclerView.Adapter<HouseSummaryAdapter.HouseSummaryViewHolder> {

    private Context context;

    private List<HouseAchSummary.ItemListBean> items;

    public HouseSummaryAdapter(Context context, List<HouseAchSummary.ItemListBean> items) {
        this.context = context;
        // The list is stored as given. A null list gives a count of zero.
        this.items = items;
    }

    @Override
    public HouseSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_ach_summary_item_info, parent,false);
        return new HouseSummaryViewHolder(root);
    }

    @Override
    public void onBindViewHolder(HouseSummaryViewHolder holder, int position) {
        HouseAchSummary.ItemListBean bean = items.get(position);
        // A null item returns early, so a recycled holder keeps the text from the row it last
        // showed.
        if (null == bean) {
            return;
        }

        holder.nameText.setText(bean.getName());

        if (!TextUtils.isEmpty(bean.getValue())) {
            holder.valueText.setText(bean.getValue());
            // Any value containing "-", such as "-3.5", gets the first color. All other non-empty
            // values get the second. An empty value clears the text.
            if (bean.getValue().contains("-"))
                holder.valueText.setTextColor(ContextCompat.getColor(context, R.color.renew_quote_list_adapter_color));
            else {
                holder.valueText.setTextColor(ContextCompat.getColor(context, R.color.house_summary_adapter_color));
            }
        } else {
            // The text is cleared so a recycled row shows no old value. The text color is left as
            // it was.
            holder.valueText.setText("");
        }

        //暂时没有添加标签
        holder.tagText.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * Replaces the list and redraws every row; null empties the view.
     */
    public void notifyData(List<HouseAchSummary.ItemListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    /**
     * Holds the row's views so binding does not look them up again.
     */
    static class HouseSummaryViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private TextView nameText;      //名称
        private TextView valueText;     //值
        private TextView tagText;       //标签

        HouseSummaryViewHolder(View view) {
            super(view);
            rootView = view;
            nameText = view.findViewById(R.id.tv_name);
            valueText = view.findViewById(R.id.tv_number);
            tagText = view.findViewById(R.id.tv_tag);
        }
    }
}
