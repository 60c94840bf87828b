/*
 * Binds one card per MainManagerOkrModel. Each card holds four nested lists: a tab strip, a
 * horizontal strip of totals, a header row of detail columns and a vertical list of detail rows.
 * Every bind builds fresh child adapters and layout managers from the item's data, and a section
 * whose data is missing gets a null adapter, so a recycled card shows nothing stale there. Clicks
 * from the nested tab and totals adapters, and from the "more" view, are forwarded to listeners
 * registered on this adapter, with the card position added where the callback takes one.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.MainManagerOkrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainManagerOcrAdapter extends RecyclerView.Adapter<MainManagerOcrAdapter.MainHomeHonorHolder> {
    private Context context;
    private List<MainManagerOkrModel> dataList;

    private ManagerDataClickListener dataClickListener;

    private ManagerTabClickListener tabClickListener;

    private ManagerMoreClickListener moreClickListener;

    public MainManagerOcrAdapter(Context context, List<MainManagerOkrModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Returns the field itself rather than a copy, so edits made through it change what the next
     * bind shows.
     */
    public List<MainManagerOkrModel> getDatas() {
        return dataList;
    }

    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.main_item_keeper_ocr_new_item, viewGroup, false);
        return new MainHomeHonorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder viewHolder, final int position) {
        MainManagerOkrModel item = dataList.get(position);
        // A null entry returns before any view is set, so the holder is left as it was.
        if (item == null) {
            return;
        }
        viewHolder.busNameText.setText(item.getBusName());
        //tab
        if (item.getTabList() != null && !item.getTabList().isEmpty()) {
            // The span count equals the number of tabs, and each tab keeps the default span size
            // of 1, so the tabs share one row equally; for example, three tabs make three equal
            // columns.
            GridLayoutManager movingLayoutManager = new GridLayoutManager(context, item.getTabList().size());
            viewHolder.tabRecycler.setLayoutManager(movingLayoutManager);
            MainManagerOcrTabAdapter mainManagerOcrTabAdapter = new MainManagerOcrTabAdapter(context, item.getTabList());
            if (tabClickListener != null) {
                mainManagerOcrTabAdapter.setOnTabClickListener(new MainManagerOcrTabAdapter.TabClickListener() {
                    @Override
                    public void onTabClick(View view, int pos, String tabName) {
                        // The tab adapter reports only the tab index and name. This forwarding
                        // adds the card position captured at bind time and the item's busCode, so
                        // the listener can tell which card's tab was tapped.
                        tabClickListener.onTabClick(view, position, pos, tabName, item.getBusCode());
                    }
                });
            }
            viewHolder.tabRecycler.setAdapter(mainManagerOcrTabAdapter);
        } else {
            viewHolder.tabRecycler.setAdapter(null);
        }
        //tab统计数据
        if (item.getManagerTabDataVo() != null && item.getManagerTabDataVo().getTabTotalDataList() != null && item.getManagerTabDataVo().getTabTotalDataList().size()!=0) {
            LinearLayoutManager movingLayoutManager = new LinearLayoutManager(context);
            movingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.dataRecycler.setLayoutManager(movingLayoutManager);
            MainManagerOcrDataAdapter mainManagerOcrDataAdapter = new MainManagerOcrDataAdapter(context, item.getManagerTabDataVo().getTabTotalDataList());
            if (dataClickListener != null) {
                mainManagerOcrDataAdapter.setOnNumClickListener(new MainManagerOcrDataAdapter.NumClickListener() {
                    @Override
                    public void onNumClickListener(String target, JSONObject param) {
                        dataClickListener.onDataClickListener(target, param);
                    }
                });
            }
            viewHolder.dataRecycler.setAdapter(mainManagerOcrDataAdapter);
        } else {
            viewHolder.dataRecycler.setAdapter(null);
        }
        //单位数据标题
        if (item.getManagerTabDataVo() != null && item.getManagerTabDataVo().getDetailColumnList() != null && !item.getManagerTabDataVo().getDetailColumnList().isEmpty()) {
            int columns = item.getManagerTabDataVo().getDetailColumnList().size();


            // The grid has columns plus spanCount spans; the first header takes 2 and every other
            // header takes 1. With five or more columns the headers fill exactly one row: 7
            // columns give 8 spans and 2+6=8. With fewer columns they fill part of six spans: 3
            // columns give 6 spans and 2+2=4, leaving two blank.
            int spanCount = columns >= 6 ? 1 : 6- columns;
            GridLayoutManager movingLayoutManager = new GridLayoutManager(context, columns+spanCount);
            movingLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This position is the index inside the header list, and it shadows the card
                    // position of onBindViewHolder.
                    if (position == 0) {
                        return 2; // 第一个位置占两格
                    } else {
                        return 1; // 其他位置占一格
                    }
                }
            });
            viewHolder.detailColumnRecycler.setLayoutManager(movingLayoutManager);
            MainManagerOcrTotalTabAdapter localCtTabAdapter = new MainManagerOcrTotalTabAdapter(context, item.getManagerTabDataVo().getDetailColumnList());
            viewHolder.detailColumnRecycler.setAdapter(localCtTabAdapter);
        } else {
            viewHolder.detailColumnRecycler.setAdapter(null);
        }
      //单位数据
        if (item.getManagerTabDataVo() != null && item.getManagerTabDataVo().getDetailDataList() != null ) {
            LinearLayoutManager movingLayoutManager = new LinearLayoutManager(context);
            viewHolder.detailDataRecycler.setLayoutManager(movingLayoutManager);
            MainManagerOcrTotalDataAdapter localCtTabAdapter = new MainManagerOcrTotalDataAdapter(context, item.getManagerTabDataVo().getDetailDataList());
            viewHolder.detailDataRecycler.setAdapter(localCtTabAdapter);
        } else {
            viewHolder.detailDataRecycler.setAdapter(null);
        }

        // The handler passes the card position captured at bind time, and it is attached only when
        // a more-listener is already registered.
        if (moreClickListener!=null){
            viewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    moreClickListener.onMoreClick(v,position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }




    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnMoreClickListener(ManagerMoreClickListener listener) {
        this.moreClickListener = listener;
    }

    public void setOnTabClickListener(ManagerTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setOnDataClickListener(ManagerDataClickListener listener) {
        this.dataClickListener = listener;
    }


    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView busNameText;
        private RecyclerView tabRecycler;
        private RecyclerView dataRecycler;
        private RecyclerView detailColumnRecycler;
        private RecyclerView detailDataRecycler;
        private TextView moreView;

        public MainHomeHonorHolder(View view) {
            super(view);
            busNameText = view.findViewById(R.id.tv_bus_name);
            tabRecycler = view.findViewById(R.id.rv_tab);
            dataRecycler = view.findViewById(R.id.rv_data);
            detailColumnRecycler = view.findViewById(R.id.rv_detail_column);
            detailDataRecycler = view.findViewById(R.id.rv_detail_data);
            moreView = view.findViewById(R.id.tv_more);

        }
    }

    public interface ManagerTabClickListener {
        void onTabClick(View view, int position, int tabPos, String tabName, String busCode);
    }

    public interface ManagerDataClickListener{
        void  onDataClickListener(String target, JSONObject param);
    }

    public interface ManagerMoreClickListener{
        void onMoreClick(View view ,int position);
    }


}
