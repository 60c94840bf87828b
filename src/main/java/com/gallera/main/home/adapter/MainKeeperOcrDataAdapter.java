/*
 * Binds single data cells showing a name and a value, and lets a cell with a nonzero click flag
 * report its target and param to the NumClickListener. onAttachedToRecyclerView records whether
 * the host RecyclerView uses a GridLayoutManager at that moment, and each bind reads that flag to
 * either stretch the cell and center both texts or size the cell to its content and drop the
 * centering. The host's layout manager therefore has to be set before this adapter is attached for
 * the grid styling to apply.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.MainKeeperOkrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainKeeperOcrDataAdapter extends RecyclerView.Adapter<MainKeeperOcrDataAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<MainKeeperOkrModel.BusListBean.DataListBean> dataList;
    /**
     * Written only in onAttachedToRecyclerView and false until the adapter is attached.
     */
    private boolean isGridLayout = false;

    public MainKeeperOcrDataAdapter(Context context, List<MainKeeperOkrModel.BusListBean.DataListBean> dataLists) {
        this.context = context;
        this.dataList = dataLists;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Read once at attach time; changing the host's layout manager afterwards does not update
        // the flag.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            isGridLayout = true;
        } else {
            isGridLayout = false;
        }
    }

    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_main_keeper_ocr_data_h, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder viewHolder, int position) {

        MainKeeperOkrModel.BusListBean.DataListBean dataBean = dataList.get(position);
        if (dataBean == null) return;

        if (isGridLayout) {
            // In a grid each cell fills its column width and both texts are centered horizontally
            // within it.
            viewHolder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) viewHolder.nameView.getLayoutParams();
            nameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.nameView.setLayoutParams(nameParams);

            RelativeLayout.LayoutParams valueParams = (RelativeLayout.LayoutParams) viewHolder.valueView.getLayoutParams();
            valueParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.valueView.setLayoutParams(valueParams);

        } else {
            // Outside a grid the cell is only as wide as its content, and removing the centering
            // rule undoes one added by an earlier grid bind or present in the layout file.
            viewHolder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) viewHolder.nameView.getLayoutParams();
            nameParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.nameView.setLayoutParams(nameParams);

            RelativeLayout.LayoutParams valueParams = (RelativeLayout.LayoutParams) viewHolder.valueView.getLayoutParams();
            valueParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.valueView.setLayoutParams(valueParams);

        }

        viewHolder.nameView.setText(dataBean.getDataName());
        viewHolder.valueView.setText(dataBean.getDataValue());
        // The divider is hidden for every cell of this adapter.
        viewHolder.divider.setVisibility(View.GONE);
        //设置指定字体
        Typeface fromAsset;
        try {
            // Loads the bundled DINAlternateBold font from assets on each bind; if loading fails
            // the exception is ignored and the value keeps its current typeface.
            fromAsset = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            viewHolder.valueView.setTypeface(fromAsset);
        } catch (Exception ignored) {

        }
        // The old handler is removed and clickable turned off first, because a recycled holder
        // would otherwise keep the handler of a clickable cell bound earlier; setting a listener
        // below makes the view clickable again.
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.itemView.setClickable(false);
        // Only cells with a nonzero click flag bound while a listener is set become clickable; the
        // tap passes the bean's target and param unchanged and is also reported to the analytics
        // helpers.
        if (dataBean.getIsClick() != 0) {
            if (numClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        numClickListener.OnNumClickListener(dataBean.getTarget(), dataBean.getParam());
                        //数据埋点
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


        private TextView nameView;
        private TextView valueView;
        private View divider;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_paper_name);
            valueView = (TextView) itemView.findViewById(R.id.tv_paper_value);
            divider = itemView.findViewById(R.id.view_split_line);

        }
    }

    private NumClickListener numClickListener;

    public void setOnNumClickListener(NumClickListener myNumClickListener) {
        numClickListener = myNumClickListener;
    }

    public interface NumClickListener {
        public void OnNumClickListener(String target, JSONObject param);
    }
}
