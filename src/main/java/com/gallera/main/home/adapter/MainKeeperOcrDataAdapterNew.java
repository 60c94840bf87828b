/*
 * Binds a flat list of name/value metric cells, one DataListBean per row, into rows inflated from
 * a single layout. The host registers one OcrDataNumClickListener through setOnNumClickListener.
 * Binding then makes a row clickable only when its entry's isClick flag is nonzero, and a click
 * hands that entry's target and param to the listener.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.MainKeeperOkrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainKeeperOcrDataAdapterNew extends RecyclerView.Adapter<MainKeeperOcrDataAdapterNew.MainHomeHonorHolder> {
    private Context context;
    private List<MainKeeperOkrModel.BusListBean.DataListBean> dataList;
    private OcrDataNumClickListener numClickListener;
    private boolean gridLayout = false;

    public MainKeeperOcrDataAdapterNew(Context context, List<MainKeeperOkrModel.BusListBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Runs when the adapter is set on a RecyclerView, so the flag reflects the layout manager
     * present at that moment. A layout manager assigned after setAdapter leaves it false, and
     * instanceof also counts subclasses of GridLayoutManager.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            gridLayout = true;
        } else {
            gridLayout = false;
        }
    }

    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.main_keeper_ocr_data_adapter_new, viewGroup, false);
        return new MainHomeHonorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder viewHolder, int position) {
        final MainKeeperOkrModel.BusListBean.DataListBean item = dataList.get(position);
        // A null entry is still counted by getItemCount, but the method returns before touching
        // the holder, so nothing is bound to that row.
        if (item == null) {
            return;
        }
        viewHolder.nameText.setText(item.getDataName());
        viewHolder.valueText.setText(item.getDataValue());
        // The extra view is set to GONE on every bind, so no row of this adapter shows it.
        viewHolder.hiddenView.setVisibility(View.GONE);
        // The font asset is loaded again on each bind. If loading throws, the exception is
        // swallowed and the value text keeps the typeface it already had.
        try {
            Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            viewHolder.valueText.setTypeface(fontFace);
        } catch (Exception e) {
        }
        // Clearing first matters because holders are recycled. A row reused for a non-clickable
        // entry, or bound while no listener is set, must not keep the previous entry's click
        // handler.
        viewHolder.itemView.setOnClickListener(null);
        // For example, isClick 1 with a listener set makes the row clickable. isClick 0, or a
        // listener registered only after binding, leaves the row inert until it is bound again.
        if (item.getIsClick() != 0) {
            if (numClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        numClickListener.OnNumClickListener(item.getTarget(), item.getParam());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView valueText;
        private View hiddenView;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            valueText = itemView.findViewById(R.id.tv_value);
            hiddenView = itemView.findViewById(R.id.v_hidden);
        }
    }

    public void setOnNumClickListener(OcrDataNumClickListener listener) {
        numClickListener = listener;
    }

    public interface OcrDataNumClickListener {
        void OnNumClickListener(String target, JSONObject param);
    }

}
