/*
 * Binds a plain list of tag strings, one TextView row per entry inflated from
 * item_price_analysis_tag; a null list yields no rows.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperownerreport.R;

import java.util.List;

public class HistoryTagAdapter extends RecyclerView.Adapter<HistoryTagAdapter.ViewHolder2>  {
    private Context context;
    private List<String> tags;

    public HistoryTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the inflated root gets no LayoutParams from the RecyclerView, so the
        // RecyclerView's layout manager supplies its defaults when the row is added.
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_analysis_tag, null);
        return new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder2 viewHolder2, int i) {
        viewHolder2.tagView.setText(tags.get(i));
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    /**
     * Looks up tag_view once per inflated row so each bind only sets text.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        private TextView tagView;
        public ViewHolder2(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tag_view);
        }
    }

}
