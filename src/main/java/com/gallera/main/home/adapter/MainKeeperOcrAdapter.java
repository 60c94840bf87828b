/*
 * Shows business groups, each as a title over an inner three-column grid of its data cells filled
 * by a MainKeeperOcrDataAdapterNew. Every bind replaces the inner adapter with one built from that
 * group's data list, and number clicks from it are forwarded unchanged to this adapter's
 * NumClickListener when one is set at bind time.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.R;
import com.gallera.main.model.MainKeeperOkrModel;

import java.util.List;

public class MainKeeperOcrAdapter extends RecyclerView.Adapter<MainKeeperOcrAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<MainKeeperOkrModel.BusListBean> busList;

    public MainKeeperOcrAdapter(Context context, List<MainKeeperOkrModel.BusListBean> mainOcrList) {
        this.context = context;
        this.busList = mainOcrList;
    }


    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_main_keeper_ocr_h, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder viewHolder, int position) {
        MainKeeperOkrModel.BusListBean busListBean = busList.get(position);
        // A null group returns before the title is set, so a recycled row keeps its earlier
        // content.
        if (busListBean == null) return;

        viewHolder.titleView.setText(busListBean.getTitleName());

        // With no data cells only the title is bound, and any earlier inner adapter is cleared.
        if (busListBean.getDataList() == null || busListBean.getDataList().size() == 0) {
            viewHolder.dataRecyclerView.setAdapter(null);
            return;
        }
        // Three spans per line, so 7 data cells fill lines of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        viewHolder.dataRecyclerView.setLayoutManager(layoutManager);
        MainKeeperOcrDataAdapterNew adapter = new MainKeeperOcrDataAdapterNew(context, busListBean.getDataList());
        viewHolder.dataRecyclerView.setAdapter(adapter);

        // Checked at bind time: rows bound before setOnNumClickListener keep inner adapters
        // without a forwarding listener until they are bound again.
        if (numClickListener != null) {
            adapter.setOnNumClickListener(new MainKeeperOcrDataAdapterNew.OcrDataNumClickListener() {
                @Override
                public void OnNumClickListener(String target, JSONObject param) {
                    numClickListener.OnNumClickListener(target, param);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return busList == null ? 0 : busList.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RecyclerView dataRecyclerView;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_item_name);
            dataRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_list);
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
