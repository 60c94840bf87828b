/*
 * Binds the board cards, one per MainManagerDataModel in the held list. Each card shows a name and
 * update time, an optional tab strip from a nested MainManagerOwnerTabAdapter, then a three-slot
 * funnel or a list of total figures, a table header and table rows from nested adapters, a detail
 * button and an info icon. Whether the funnel or the totals appear, and which tab code goes to the
 * detail screens, depend on cfTabCode and sfTabCode, which the host sets through setters. Number,
 * tab and info clicks reach the host only through listeners that were set before the card was
 * bound, because binding attaches handlers only when a listener is non-null.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.R;
import com.gallera.main.home.MainHireTeamOkrDetailActivity;
import com.gallera.main.home.MainRentTeamOkrDetailActivity;
import com.gallera.main.model.MainKeeperSourceModel;
import com.gallera.main.model.MainManagerDataModel;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

/**
 * 管家看板数据列表
 */

public class MainManagerOwnerAdapter extends RecyclerView.Adapter<MainManagerOwnerAdapter.ItemViewHolder> {
    /**
     * Held by reference as passed in, so getList and the caller share this list; after changing it
     * the caller must notify the adapter for the cards to update.
     */
    private List<MainManagerDataModel> dataList;
    private Context                    context;
    /**
     * Optional; funnel and total-figure click handlers are attached only while this is non-null at
     * bind time, so setting it later affects only cards bound afterwards.
     */
    private MainManagerOwnerAdapter.NumClickListener   numClickListener;
    /**
     * Optional; read when a card is bound, so the tab strip of a card bound earlier forwards
     * nothing until that card is bound again.
     */
    private MainManagerOwnerAdapter.TabClickListener   tabClickListener;
    /**
     * Optional; the info icon gets its click handler only if this is set when the card is bound.
     */
    private MainManagerOwnerAdapter.RuleClickListener   ruleClickListener;
    /**
     * Compared with "zy" to choose the funnel for the "cf" card, and sent as the tabCode extra
     * when the "cf" card opens its detail screen.
     */
    private String cfTabCode;
    /**
     * Sent as the tabCode extra when a card whose busCode is neither "cf" nor "fw" opens its
     * detail screen.
     */
    private String sfTabCode;

    public MainManagerOwnerAdapter(Context context, List<MainManagerDataModel> list){
        this.context = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public MainManagerOwnerAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_main_manager_owner, parent, false);
        return new MainManagerOwnerAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainManagerOwnerAdapter.ItemViewHolder holder,
            final int position) {
        final MainManagerDataModel model = dataList.get(position);
        holder.busNameView.setText(model.getBusName());
        holder.updateTimeView.setText(model.getUpdateTime());
        // The strip is shown only for a non-null, non-empty tab list, and a fresh tab adapter is
        // built on every bind.
        if (model.getTabList() !=null && model.getTabList().size()>0){
            holder.tabRecycler.setVisibility(View.VISIBLE);
            MainManagerOwnerTabAdapter tabAdapter = new MainManagerOwnerTabAdapter(context, model.getTabList());
            // One grid column per tab keeps every tab on a single row: 4 tabs give a span count of
            // 4.
            GridLayoutManager layoutManager = new GridLayoutManager(context,model.getTabList().size());
            holder.tabRecycler.setLayoutManager(layoutManager);
            if (tabClickListener != null){
                // Wraps the tab click so the host also learns which card it came from: the card
                // position captured at bind, the tab position and code, and the card's busCode
                // read from dataList when the tab is clicked.
                tabAdapter.setOnTabClickListener(new MainManagerOwnerTabAdapter.TabClickListener() {
                    @Override
                    public void onTabClick(View view, int tabPosition, String tabCode) {
                        tabClickListener.onTabClick( view, position,tabPosition,tabCode
                        ,dataList.get(position).getBusCode());
                    }
                });
            }
            holder.tabRecycler.setAdapter(tabAdapter);
        }else{
            holder.tabRecycler.setVisibility(View.GONE);
        }
        LogUtil2.error("MainManagerOwnerAdapter",cfTabCode+"===="+model.getBusName());
        // The funnel replaces the totals only when cfTabCode is "zy" and this card's busCode is
        // "cf"; for example cfTabCode "zy" with busCode "fw", or a null cfTabCode with busCode
        // "cf", takes the totals branch.
        if (!StringUtils.isNull(cfTabCode) && "zy".equals(cfTabCode) && "cf".equals(model.getBusCode())){
            holder.funnelLayout.setVisibility(View.VISIBLE);
            holder.totalDataRecycler.setVisibility(View.GONE);
            // Either the board data or its funnel data may be missing; both cases end in a null
            // funnel here.
            final MainKeeperSourceModel funnelDataInfo = model.getManagerTabDataVoNew() == null ? null : model.getManagerTabDataVoNew().getFunnelDataInfo();
            if (funnelDataInfo == null){
                // The totals list was already hidden above, so a card with no funnel data shows
                // neither block.
                holder.funnelLayout.setVisibility(View.GONE);
            }else{
                // Each of the three slots is filled only when its own object is present.
                if (funnelDataInfo.getXzkyObj()!=null){
                    holder.xzkyNameView.setText(funnelDataInfo.getXzkyObj().getDataName());
                    holder.xzkyValueView.setText(funnelDataInfo.getXzkyObj().getDataValue());
                }
                if (funnelDataInfo.getSjdkObj()!=null){
                    holder.sjdkNameView.setText(funnelDataInfo.getSjdkObj().getDataName());
                    holder.sjdkValueView.setText(funnelDataInfo.getSjdkObj().getDataValue());
                }
                if (funnelDataInfo.getZxxqObj()!=null){
                    holder.zxxqNameView.setText(funnelDataInfo.getZxxqObj().getDataName());
                    holder.zxxqValueView.setText(funnelDataInfo.getZxxqObj().getDataValue());
                }
                if (numClickListener != null){
                    // The handler checks the slot again when clicked: it forwards target and param
                    // only if the object exists and its getIsClick value is nonzero, so a slot
                    // with 0 does not reach the host.
                    holder.xzkyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The two tracking helpers run at the start and end of every click,
                            // whether or not the click is forwarded.
                            VdsAgent.onClick(this, view);
                            if (funnelDataInfo.getXzkyObj() != null && funnelDataInfo.getXzkyObj().getIsClick() != 0){
                                numClickListener.OnNumClickListener(funnelDataInfo.getXzkyObj().getTarget(),funnelDataInfo.getXzkyObj().getParam());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    holder.sjdkLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (funnelDataInfo.getSjdkObj() != null && funnelDataInfo.getSjdkObj().getIsClick() != 0){
                                numClickListener.OnNumClickListener(funnelDataInfo.getSjdkObj().getTarget(),funnelDataInfo.getSjdkObj().getParam());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    holder.zxxqLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (funnelDataInfo.getZxxqObj() != null && funnelDataInfo.getZxxqObj().getIsClick() != 0){
                                numClickListener.OnNumClickListener(funnelDataInfo.getZxxqObj().getTarget(),funnelDataInfo.getZxxqObj().getParam());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        }else{
            holder.funnelLayout.setVisibility(View.GONE);
            holder.totalDataRecycler.setVisibility(View.VISIBLE);
            // 全量看板数据
            if (model.getManagerTabDataVoNew() != null && model.getManagerTabDataVoNew().getTabTotalDataList() !=null && !model.getManagerTabDataVoNew().getTabTotalDataList().isEmpty()){
                ManagerOkrTotalDataAdapter adapter = new ManagerOkrTotalDataAdapter(context    ,model.getManagerTabDataVoNew().getTabTotalDataList(),false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                holder.totalDataRecycler.setLayoutManager(linearLayoutManager);
                holder.totalDataRecycler.setAdapter(adapter);

                if (numClickListener != null){
                    // Total-figure clicks reach the host with target and param unchanged, the same
                    // shape as funnel slot clicks.
                    adapter.setOnNumClickListener(new ManagerOkrTotalDataAdapter.OkrTotalNumClickListener() {
                        @Override
                        public void OnNumClickListener(String target, JSONObject param) {
                            numClickListener.OnNumClickListener(target, param);
                        }
                    });
                }
            }else{
                // Clearing the adapter stops a recycled holder from still showing the totals of
                // the card it showed before.
                holder.totalDataRecycler.setAdapter(null);
            }
        }
        // 表格标题
        if (model.getManagerTabDataVoNew() !=null && model.getManagerTabDataVoNew().getDetailColumnList() !=null && !model.getManagerTabDataVoNew().getDetailColumnList().isEmpty()){
            // The header grid has at most 5 columns, the same cap each table row applies to its
            // cells: 3 columns give 3 spans, 8 give 5.
            int spanCount = model.getManagerTabDataVoNew().getDetailColumnList().size();
            if (spanCount>5){
                spanCount = 5;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(context,spanCount);
            holder.detailColumnRecycler.setLayoutManager(layoutManager);
            MainManagerOcrTotalTabAdapter adapter = new MainManagerOcrTotalTabAdapter(context   ,model.getManagerTabDataVoNew().getDetailColumnList());
            holder.detailColumnRecycler.setAdapter(adapter);
        }else{
            // Cleared for the same recycling reason as the totals list.
            holder.detailColumnRecycler.setAdapter(null);
        }
        // 表格数据
        if (model.getManagerTabDataVoNew() !=null && model.getManagerTabDataVoNew().getDetailDataList() !=null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.detailDataRecycler.setLayoutManager(linearLayoutManager);
            MainManagerTableDataAdapter adapter = new MainManagerTableDataAdapter(context,model.getManagerTabDataVoNew().getDetailDataList());
            holder.detailDataRecycler.setAdapter(adapter);
        }else{
            holder.detailDataRecycler.setAdapter(null);
        }

        // 查看详情
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Routing by busCode: "cf" opens MainRentTeamOkrDetailActivity with cfTabCode,
                // "fw" opens the same screen with an empty tabCode, and any other code, null
                // included, opens MainHireTeamOkrDetailActivity with sfTabCode. The tab codes are
                // read on click, so a setter call applies to the next click without a rebind. Each
                // route sends the user account from UserPreferences as queryLevelCode.
                if ("cf".equals(model.getBusCode())){
                    Intent intent = new Intent(context , MainRentTeamOkrDetailActivity.class);
                    intent.putExtra("busCode", model.getBusCode());
                    intent.putExtra("tabCode", cfTabCode);
                    intent.putExtra("queryLevelCode", UserPreferences.getUser_account());
                    context.startActivity(intent);
                }else if ("fw".equals(model.getBusCode())) {
                    Intent intent = new Intent(context , MainRentTeamOkrDetailActivity.class);
                    intent.putExtra("busCode", model.getBusCode());
                    intent.putExtra("tabCode", "");
                    intent.putExtra("queryLevelCode", UserPreferences.getUser_account());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context , MainHireTeamOkrDetailActivity.class);
                    intent.putExtra("busCode", model.getBusCode());
                    intent.putExtra("tabCode", sfTabCode);
                    intent.putExtra("queryLevelCode", UserPreferences.getUser_account());
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 说明图标
        if (ruleClickListener != null){
            holder.indexIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    ruleClickListener.onTabClick( view, model.getBusCode(),model.getIndexTitle(),model.getIndexDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList==null ? 0:dataList.size();
    }

    /**
     * Caches every view a card updates; the funnel views are looked up even for cards that show
     * the totals instead.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView                   busNameView         ;
        private ImageView                   indexIconView       ;
        private TextView updateTimeView;
        private ReMeasureRecyclerView tabRecycler;
        private ReMeasureRecyclerView totalDataRecycler;
        private ReMeasureRecyclerView detailColumnRecycler;
        private ReMeasureRecyclerView detailDataRecycler;
        private TextView detailButton;
        private LinearLayout      funnelLayout;
        private TextView xzkyNameView;
        private TextView xzkyValueView;
        private TextView sjdkNameView;
        private TextView sjdkValueView;
        private TextView zxxqNameView;
        private TextView zxxqValueView;
        private LinearLayout xzkyLayout;
        private LinearLayout sjdkLayout;
        private LinearLayout zxxqLayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            busNameView = itemView.findViewById(R.id.tv_label);
            indexIconView = itemView.findViewById(R.id.iv_index);
            updateTimeView = itemView.findViewById(R.id.tv_time);
            tabRecycler = itemView.findViewById(R.id.rv_data_tab);
            totalDataRecycler = itemView.findViewById(R.id.rv_total_data);
            detailColumnRecycler = itemView.findViewById(R.id.rv_detail_data_column);
            detailDataRecycler = itemView.findViewById(R.id.rv_detail_data_view);
            detailButton = itemView.findViewById(R.id.tv_detail);
            funnelLayout = itemView.findViewById(R.id.ll_my_cf_funnel);
            xzkyNameView = itemView.findViewById(R.id.tv_funnel_xzky);
            xzkyValueView = itemView.findViewById(R.id.tv_xzky_num);
            sjdkNameView = itemView.findViewById(R.id.tv_funnel_sjdk);
            sjdkValueView  = itemView.findViewById(R.id.tv_sjdk_num);
            zxxqNameView = itemView.findViewById(R.id.tv_funnel_zxxq);
            zxxqValueView = itemView.findViewById(R.id.tv_zxxq_num);
           xzkyLayout = itemView.findViewById(R.id.ll_my_cf_funnel_xzky);
            sjdkLayout = itemView.findViewById(R.id.ll_my_cf_funnel_sjdk);
            zxxqLayout = itemView.findViewById(R.id.ll_my_cf_funnel_zxxq);
        }
    }

    /**
     * Receives the target and param of a clicked funnel slot or total figure.
     */
    public interface NumClickListener {
        void OnNumClickListener(String target, JSONObject param);
    }

    public void setOnNumClickListener(MainManagerOwnerAdapter.NumClickListener onNumClickListener) {
        this.numClickListener = onNumClickListener;
    }

    /**
     * childPosition is the card's position in this adapter; tabPosition is the tab's position
     * inside that card's strip.
     */
    public interface TabClickListener {
        void onTabClick(View view, int childPosition, int tabPosition, String tabCode, String busCode);
    }

    public void setOnTabClickListener(MainManagerOwnerAdapter.TabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Although its method is named onTabClick, it serves only the info icon and receives that
     * card's busCode, title and description.
     */
    public interface RuleClickListener {
        void onTabClick(View view, String busCode, String title, String desc);
    }

    public void setOnRuleClickListener(MainManagerOwnerAdapter.RuleClickListener listener) {
        this.ruleClickListener = listener;
    }

    public List<MainManagerDataModel> getList() {
        return dataList;
    }

    /**
     * Only stores the code: cards already bound keep their funnel-or-totals choice until they are
     * notified and bound again.
     */
    public void setCfTabCode(String code){
        this.cfTabCode = code;
    }

    /**
     * Only stores the code; no card is rebound by this call.
     */
    public void setSfTabCode(String code){
        this.sfTabCode = code;
    }
}
