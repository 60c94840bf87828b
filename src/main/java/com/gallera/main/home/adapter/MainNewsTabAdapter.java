/*
 * Shows a row of channel tabs and keeps a single selection index. onBindViewHolder styles the
 * selected tab as bold, with its own color and size and a visible indicator, and styles every
 * other tab plainly. Clicking a different tab moves the selection, logs an event, tells the
 * listener and rebinds every row. setData resets the selection to the first tab or to the tab
 * whose code matches a given channel, and getChannel reads that code back.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.main.R;
import com.gallera.main.model.MainNewsTabModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainNewsTabAdapter extends RecyclerView.Adapter<MainNewsTabAdapter.ViewHolder> {

    private Context context;
    /**
     * Index into channels; setData resets it to 0 unless a matching channel code is found.
     */
    private int selectedPosition = 0;
    private OnItemSelectListener listener;
    private List<MainNewsTabModel.ChannelListBean> channels = new ArrayList<>();
    private boolean isHomePage = false;

    public MainNewsTabAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_news_tab_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainNewsTabModel.ChannelListBean item = getItem(position);
        // A null item leaves the title text unchanged, but the selection styling below is still
        // applied.
        if (item != null) {
            holder.title.setText(item.getName());
        }
        // Without a context, color and size are not changed; the indicator is still set.
        if (context != null) {
            if (holder.title.getPaint() != null) {
                holder.title.getPaint().setFakeBoldText(selectedPosition == position);
            }
            holder.title.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.quote_edit_presenter_impl_color : R.color.operation_log_activoty_color));
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedPosition == position ? context.getResources().getDimension(R.dimen.main_news_tab_adapter_dimen) : context.getResources().getDimension(R.dimen.main_news_tab_adapter_dimen_2));
        }
        holder.indicator.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // The listener captures the position at bind time; this holds because every selection or
        // data change rebinds all rows.
        holder.itemView.setOnClickListener(v -> onTabClick(position, v));
    }

    private void onTabClick(int position, View view) {
        // Clicking the tab that is already selected sends no event and no listener call; only the
        // click tracking below runs.
        if (selectedPosition != position) {
            String code = isHomePage ? "SZOIndexContentNaviClick" : "SZOIndexContentSecondPageNaviClick";
            trackEvent(code);
            selectedPosition = position;
            if (listener != null) {
                listener.onItemSelect(getItem(selectedPosition), selectedPosition);
            }
            // A full rebind is needed because both the old and the new selected rows change style.
            notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public MainNewsTabModel.ChannelListBean getItem(int index) {
        if (index >= 0 && index < channels.size()) {
            return channels.get(index);
        }
        return null;
    }

    /**
     * Sends the event with empty properties and ignores any exception.
     */
    public void trackEvent(String name) {
        try {
            JSONObject properties = new JSONObject();
            TrackManager.trackEvent(name, properties);
        } catch (Exception e) {
        }
    }

    /*************************************************************
     * Public Functions
     *************************************************************/

    public void setIsHomePage(boolean isHomePage) {
        this.isHomePage = isHomePage;
    }

    public void setData(List<MainNewsTabModel.ChannelListBean> channels) {
        // Passing no channel always selects the first tab.
        setData(channels, null);
    }

    /**
     * For example, with channel codes 10, 20 and 30, channel 20 selects index 1, while 40 or null
     * leaves index 0; the first match wins.
     */
    public void setData(List<MainNewsTabModel.ChannelListBean> channels, Integer channel) {
        this.channels = channels;
        if (this.channels == null) {
            this.channels = new ArrayList<>();
        }
        selectedPosition = 0;
        if (channel != null) {
            for (int i = 0; i < this.channels.size(); i++) {
                MainNewsTabModel.ChannelListBean item = this.channels.get(i);
                if (item != null && item.getCode().equals(channel)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null when there are no channels, because getItem(0) is then null.
     */
    public Integer getChannel() {
        MainNewsTabModel.ChannelListBean item = getItem(selectedPosition);
        if (item == null) {
            return null;
        }
        return item.getCode();
    }

    /*************************************************************
     * Static Class
     *************************************************************/

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public View indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.main_news_tab_title);
            this.indicator = itemView.findViewById(R.id.main_news_tab_indicator);
        }
    }

    /*************************************************************
     * Interface
     *************************************************************/

    public interface OnItemSelectListener {

        /**
         * Called after selectedPosition has changed, with the newly selected channel and its
         * index.
         */
        void onItemSelect(MainNewsTabModel.ChannelListBean channel, int index);
    }
}
