/*
 * Fills a grid of cells from SimpleModel.OthersBean entries, showing each entry's code and, in a
 * bold asset font, its name. KeeperStatisticsAdapter creates one of these for each keeper row,
 * using that keeper's getOthers list.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.SimpleModel;

import java.util.ArrayList;
import java.util.List;

public class KeeperItemStatisticsAdapter extends RecyclerView.Adapter<KeeperItemStatisticsAdapter.ItemViewHolder> {

    private List<SimpleModel.OthersBean> items = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list itself, not a copy, when it is non-null; null leaves an empty list.
     */
    public KeeperItemStatisticsAdapter(Context context, List<SimpleModel.OthersBean> items) {
        this.context = context;
        if (items != null) {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_mt_statistics_item_stat_layout, null);
        return new KeeperItemStatisticsAdapter.ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SimpleModel.OthersBean bean = this.items.get(position);
        holder.codeText.setText(bean.getCode());
        // 字体文件放在assets目录下，用assets方法加载
        Typeface fontBold = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
        // The typeface is created from assets again on every bind and is applied only to the name,
        // not the code.
        holder.nameText.setTypeface(fontBold);
        holder.nameText.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0; any other list gives its size.
        if (this.items == null || this.items.size() == 0) {
            return 0;
        }
        return this.items.size();
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the code and name text views found once by ID.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView codeText;
        private TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            codeText = itemView.findViewById(R.id.keeper_item_text_code);
            nameText = itemView.findViewById(R.id.keeper_item_text_name);
        }
    }

}
