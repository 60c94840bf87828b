/*
 * Shows a list of totals, one cell per entry, each with a name and a value in a bundled font. Cell
 * width and centring depend on whether the RecyclerView it is attached to uses a
 * GridLayoutManager, a flag read again on every bind. Entries whose isClick is nonzero get a click
 * handler that passes their target and parameter object to the NumClickListener. A
 * NumClickListener takes effect only for cells bound after setOnNumClickListener is called.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.MainManagerOkrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 经理级别-无组－的数据展示
 */
public class MainManagerOcrDataAdapter extends RecyclerView.Adapter<MainManagerOcrDataAdapter.MainHomeHonorHolder>{

    private Context context;
    private List<MainManagerOkrModel.ManagerTabDataVoBean.TabTotalDataListBean> totals;
    private NumClickListener numClickListener;
    /**
     * Set on attach and read in every bind; cells bound before a change keep their old width and
     * centring rules until they are bound again.
     */
    private boolean gridMode = false;

    public MainManagerOcrDataAdapter(Context context, List<MainManagerOkrModel.ManagerTabDataVoBean.TabTotalDataListBean> totals) {
        this.context = context;
        this.totals = totals;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so this test separates grids from plain
        // linear lists; any other manager counts as list mode.
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            gridMode = true;
        }else {
            gridMode = false;
        }
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.main_manager_ocr_data_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, final int position) {
        // Null entries are skipped without binding anything.
        final MainManagerOkrModel.ManagerTabDataVoBean.TabTotalDataListBean total = totals.get(position);
        if (total == null){
            return;
        }

        if (gridMode){
            // The cell fills its grid column.
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Each branch adds or removes the centring rule explicitly because holders are
            // recycled between the two layouts; setLayoutParams is called again so the changed
            // rule is applied on the next layout.
            RelativeLayout.LayoutParams nameLayout = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
            nameLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.nameText.setLayoutParams(nameLayout);

            RelativeLayout.LayoutParams valueLayout = (RelativeLayout.LayoutParams) holder.valueText.getLayoutParams();
            valueLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.valueText.setLayoutParams(valueLayout);
        }else {
            // In a list each cell is only as wide as its text.
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            RelativeLayout.LayoutParams nameLayout = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
            nameLayout.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.nameText.setLayoutParams(nameLayout);

            RelativeLayout.LayoutParams valueLayout = (RelativeLayout.LayoutParams) holder.valueText.getLayoutParams();
            valueLayout.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.valueText.setLayoutParams(valueLayout);

        }

        holder.nameText.setText(total.getTotalName());
        holder.valueText.setText(total.getTotalValue());

        // The extra view is always hidden by this adapter.
        holder.extraView.setVisibility(View.GONE);

        // The font is loaded from the app's assets on each bind; if loading throws, the exception
        // is swallowed and the value keeps the typeface it already had.
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            holder.valueText.setTypeface(typeface);
        }catch (Exception e){
        }


        // The handler captures the entry bound here. In the other branch the listener is cleared
        // so a recycled holder that last showed a clickable entry stops responding.
        if (total.getIsClick() != 0 && numClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VdsAgent and SensorsDataAutoTrackHelper are called with the same view around
                    // the listener call.
                    VdsAgent.onClick(this, v);
                    numClickListener.onNumClickListener(total.getTotalTarget(), total.getTotalTargetParam());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return totals == null ? 0 : totals.size();
    }

    /**
     * Looks up the name, value and extra views once per inflated cell so binds reuse them.
     */
    public class MainHomeHonorHolder extends RecyclerView.ViewHolder{

        private TextView nameText;
        private TextView valueText;
        private View extraView;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name_text_4);
            valueText = itemView.findViewById(R.id.value_text);
            extraView = itemView.findViewById(R.id.extra_view);
        }
    }


    /**
     * Only read during binding, so cells bound earlier stay without a handler until rebound.
     */
    public void setOnNumClickListener(NumClickListener listener){
        numClickListener = listener;
    }

    public interface NumClickListener{
        /**
         * Receives the entry's target string and its parameter object unchanged.
         */
        void onNumClickListener(String target, JSONObject params);
    }
}
