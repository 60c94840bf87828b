/*
 * Draws a row of tabs from the caller's list, giving the selected tab a highlight colour and a
 * visible indicator. Clicking a tab that is not selected rewrites the select flag on every
 * non-null entry so only the clicked one is set. It then redraws the whole row and reports the
 * index and tab code to the TabClickListener. The constructor flag chooses one of two item
 * layouts.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.MainManagerOkrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 经理级别-数据Tab
 */
public class MainManagerOcrTabAdapter extends RecyclerView.Adapter<MainManagerOcrTabAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<MainManagerOkrModel.TabListBean> tabs;
    /**
     * Fixed at construction and read in onCreateViewHolder; there is one view type, so every cell
     * uses the same layout.
     */
    private boolean compactLayout = false;
    private TabClickListener tabClickListener;

    public MainManagerOcrTabAdapter(Context context, List<MainManagerOkrModel.TabListBean> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    public MainManagerOcrTabAdapter(Context context, List<MainManagerOkrModel.TabListBean> tabs, boolean compactLayout) {
        this.context = context;
        this.tabs = tabs;
        this.compactLayout = compactLayout;
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // True selects main_manager_ocr_tab_adapter, false the other layout.
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(compactLayout ? R.layout.main_manager_ocr_tab_adapter : R.layout.main_manager_ocr_tab_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHomeHonorHolder holder, final int position) {
        final MainManagerOkrModel.TabListBean tab = tabs.get(position);
        if (tab == null){
            return;
        }


        holder.nameView.setText(tab.getTabName());
        // Colour and indicator both follow isSelect; INVISIBLE rather than GONE keeps the
        // indicator's space, so cells do not change size when the selection moves.
        holder.nameView.setTextColor(context.getResources().getColor(tab.isSelect() ? R.color.quote_edit_presenter_impl_color : R.color.operation_log_activoty_color));
        holder.indicatorView.setVisibility(tab.isSelect() ? View.VISIBLE : View.INVISIBLE);

        // Cleared first so a recycled holder that was an unselected tab does not stay clickable
        // once it shows the selected one.
        holder.itemView.setOnClickListener(null);
        // The selected tab gets no handler, so tapping it again does nothing and the listener is
        // not called.
        if (tabClickListener != null && !tab.isSelect()){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // For example, with three tabs and the third clicked, the flags become false,
                    // false, true; null entries are skipped.
                    for (int i = 0; i < tabs.size(); i++){
                        if (tabs.get(i) != null) tabs.get(i).setSelect(i == position);
                    }

                    // A full refresh is needed because the previously selected tab may be anywhere
                    // in the row and must lose its highlight; rebinding also removes the handler
                    // from the newly selected tab.
                    notifyDataSetChanged();

                    // Runs after the flags are updated, so the listener sees the new selection in
                    // the shared list.
                    tabClickListener.onTabClick(v, position, tab.getTabCode());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder{

        private TextView nameView;
        private View indicatorView;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.title_text_9);
            indicatorView = itemView.findViewById(R.id.indicator_view);
        }
    }


    /**
     * Read during binding, so tabs bound before this call have no handler until rebound.
     */
    public void setOnTabClickListener(TabClickListener listener){
        tabClickListener = listener;
    }

    public interface TabClickListener{
        void onTabClick(View view, int index, String tabCode);
    }
}
