/*
 * Feeds the suggestion list under the search box. Each row shows a highlighted or plain name plus
 * a city line, and tapping a row passes its bean to a SuggestSelectListener. The caller supplies
 * the list with setData and the listener with setListener, and neither setter refreshes the view,
 * so a data change needs a notify call from the caller. Clicks are also reported to two analytics
 * helpers, one before and one after the listener call.
 */
package com.gallera.management.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.ManagementSuggestListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 *管家查询页面联想的列表
 */
public class ManagementSearchSuggestAdapter extends RecyclerView.Adapter<ManagementSearchSuggestAdapter.ManagerSearchSuggestViewHolder> {

    /**
     * Held by reference, not copied; null is allowed and gives an empty list.
     */
    private ArrayList<ManagementSuggestListBean.ItemBean> suggestions;
    private SuggestSelectListener listener;


    public void setData(ArrayList<ManagementSuggestListBean.ItemBean> items) {
        suggestions = items;
    }

    public void setListener(SuggestSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ManagerSearchSuggestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.rv_community_search_suggest_item, parent, false);
        return new ManagerSearchSuggestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagerSearchSuggestViewHolder holder, int position) {
        holder.bindData(suggestions.get(position));
        // The position is captured when the row is bound, and the click looks it up again in the
        // current list, so the list must not shrink before the rows are refreshed.
        holder.itemView.setOnClickListener(view -> onSuggestClick(position, view));
    }

    private void onSuggestClick(int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onSelectSuggest(suggestions.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    protected static class ManagerSearchSuggestViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, cityView;

        public ManagerSearchSuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_community_search_suggest_name);
            cityView = itemView.findViewById(R.id.item_community_search_suggest_city);
        }

        public void bindData(ManagementSuggestListBean.ItemBean itemBean) {
            // A null bean leaves whatever the recycled row showed before.
            if (itemBean == null) {
                return;
            }
            // The highlighted name is parsed as HTML so its markup renders as styling. A null name
            // shows the plain name instead of the text the view held before.
            if(itemBean.getHlName()!=null)
            {
                nameView.setText(Html.fromHtml(itemBean.getHlName()));
            }
            else
            {
                nameView.setText(itemBean.getName());
            }
            // Example: city "A" with district "B" shows as "A - B"; a null or empty district shows
            // the city alone.
            if (!TextUtils.isEmpty(itemBean.getDistrictName())) {
                cityView.setText(String.format("%1$s - %2$s", itemBean.getCityName(), itemBean.getDistrictName()));
            } else {
                cityView.setText(itemBean.getCityName());
            }
        }
    }

    public interface SuggestSelectListener {
        void onSelectSuggest(ManagementSuggestListBean.ItemBean model);
    }
}
