/*
 * Binds a list of FirstStyleModel cards, each with a title, an update time, a rule icon and a
 * nested list of figures. One card, picked by an exact match on its title literal, also gets a
 * two-tab strip built by MainKeeperSignTabAdapter, whose highlighted tab is the adapter-wide
 * sourceType. With sourceType 0 that card shows its nested figure list; with any other value it
 * shows a block of three source cells filled from its MainKeeperSourceModel. A tab tap does not
 * change sourceType here; it goes out through OwnerTabClickListener with the card position, so
 * moving the highlight takes a setSource call followed by a rebind. Figure, source-cell and rule
 * clicks all leave through this adapter's listeners.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.model.FirstStyleModel;
import com.gallera.main.model.MainKeeperSourceModel;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MainKeeperOwnerAdapter extends RecyclerView.Adapter<MainKeeperOwnerAdapter.ItemViewHolder> {
    private Context context;
    private List<FirstStyleModel> dataList;
    private OwnerNumClickListener numClickListener;
    private OwnerTabClickListener tabClickListener;
    private OwnerRuleClickListener ruleClickListener;
    /**
     * This value is shared by every card. It picks the highlighted tab (0 for the first, 1 for the
     * second) and decides whether the title-matched card shows its figure list (0) or its source
     * block (any other value).
     */
    private int sourceType;

    public MainKeeperOwnerAdapter(Context context, List<FirstStyleModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.main_item_keeper_owner, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        viewHolder.titleText.setText(dataList.get(position).getTitleName());
        viewHolder.updateTimeText.setText(dataList.get(position).getUpdateTime());
        // Only the card whose title equals this literal gets the tab strip and the source/figure
        // switch. Every other card takes the else branch below.
        if ("新签出房".equals(dataList.get(position).getTitleName())) {
            viewHolder.tabList.setVisibility(View.VISIBLE);
            List<String> tab=new ArrayList<>();
            tab.add("今日");
            tab.add("资源");
            // The grid has two spans for the two tab labels, so each tab takes half of the row.
            viewHolder.tabList.setLayoutManager(new GridLayoutManager(this.context,2));
            // sourceType doubles as the selected tab index. A value other than 0 or 1 leaves both
            // tabs unhighlighted, and both of them clickable.
            MainKeeperSignTabAdapter tabAdapter=new MainKeeperSignTabAdapter(this.context,tab,sourceType);
            if (tabClickListener!=null){
                LogUtil2.error("onTabClickListener===","======");
                tabAdapter.setOnTabClickListener(new MainKeeperSignTabAdapter.SignTabClickListener() {
                    @Override
                    public void onTabClick(View view, int tab, int lastTab) {
                        LogUtil2.error("onTabClickListener===","==position===="+position);
                        // position is this card's index, captured when the card was bound. tab is
                        // the tapped index, and lastTab is the index that was highlighted at bind
                        // time.
                        tabClickListener.onTabClick(view,position,tab,lastTab);
                    }
                });
            }
            viewHolder.tabList.setAdapter(tabAdapter);
            if (sourceType==0){
                viewHolder.itemList.setVisibility(View.VISIBLE);
                viewHolder.sourceLayout.setVisibility(View.GONE);
                // A new nested adapter and layout manager are created on every bind, replacing
                // whatever the recycled holder's nested list held before.
                MainItemListAdapter itemListAdapter = new MainItemListAdapter(this.context, dataList.get(position).getDataList());
                viewHolder.itemList.setLayoutManager(new LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false));
                viewHolder.itemList.setAdapter(itemListAdapter);
                itemListAdapter.notifyDataSetChanged();
                // Figure clicks from the nested list are forwarded unchanged. They are wired only
                // when this adapter already has a number listener.
                if (numClickListener != null) {
                    itemListAdapter.setOnNumClickListener(new MainItemListAdapter.NumClickListener() {
                        @Override
                        public void OnNumClickListener(String target, JSONObject param) {
                            numClickListener.OnNumClickListener(target, param);
                        }
                    });
                }
            }else {
                viewHolder.itemList.setVisibility(View.GONE);
                viewHolder.sourceLayout.setVisibility(View.VISIBLE);
                // The source model is read once here and captured by the three click handlers
                // below. Those handlers re-check each cell object and its isClick flag on every
                // tap.
                MainKeeperSourceModel sourceData = dataList.get(position).getSourceData();
                // With no source data, the source block is hidden and its cells are left unfilled.
                if (sourceData==null){
                    viewHolder.sourceLayout.setVisibility(View.GONE);
                }else {
                // When a cell object is null, its two setText calls are skipped, and those
                // TextViews keep whatever text they already hold.
                if (sourceData.getXzkyObj()!=null){
                    viewHolder.xzkyNameText.setText(sourceData.getXzkyObj().getDataName());
                    viewHolder.xzkyValueText.setText(sourceData.getXzkyObj().getDataValue());
                }
                if (sourceData.getSjdkObj()!=null){
                    viewHolder.sjdkNameText.setText(sourceData.getSjdkObj().getDataName());
                    viewHolder.sjdkValueText.setText(sourceData.getSjdkObj().getDataValue());
                }
                if (sourceData.getZxxqObj()!=null){
                    viewHolder.zxxqNameText.setText(sourceData.getZxxqObj().getDataName());
                    viewHolder.zxxqValueText.setText(sourceData.getZxxqObj().getDataValue());
                }
                // All three cells get handlers whenever numClickListener is set. A tap reaches the
                // listener only if the cell object exists and its isClick is nonzero; with isClick
                // 0, the handler only runs the two tracking calls.
                if (numClickListener != null) {
                    viewHolder.xzkyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (sourceData.getXzkyObj() != null && sourceData.getXzkyObj().getIsClick() != 0) {
                                numClickListener.OnNumClickListener(sourceData.getXzkyObj().getTarget(), sourceData.getXzkyObj().getParam());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    viewHolder.sjdkLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (sourceData.getSjdkObj() != null && sourceData.getSjdkObj().getIsClick() != 0) {
                                numClickListener.OnNumClickListener(sourceData.getSjdkObj().getTarget(), sourceData.getSjdkObj().getParam());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    viewHolder.zxxqLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (sourceData.getZxxqObj() != null && sourceData.getZxxqObj().getIsClick() != 0) {
                                numClickListener.OnNumClickListener(sourceData.getZxxqObj().getTarget(), sourceData.getZxxqObj().getParam());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                }
            }
        }else {
            // Cards without the title literal show their figure list whatever sourceType is, and
            // they hide both the tab strip and the source block.
            viewHolder.tabList.setVisibility(View.GONE);
            viewHolder.itemList.setVisibility(View.VISIBLE);
            viewHolder.sourceLayout.setVisibility(View.GONE);
            MainItemListAdapter itemListAdapter = new MainItemListAdapter(this.context, dataList.get(position).getDataList());
            viewHolder.itemList.setLayoutManager(new LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false));
            viewHolder.itemList.setAdapter(itemListAdapter);
            itemListAdapter.notifyDataSetChanged();
            if (numClickListener != null) {
                itemListAdapter.setOnNumClickListener(new MainItemListAdapter.NumClickListener() {
                    @Override
                    public void OnNumClickListener(String target, JSONObject param) {
                        numClickListener.OnNumClickListener(target, param);
                    }
                });
            }
        }


        // The rule handler sends the title, index title and index description of the card found at
        // the bound position.
        if (ruleClickListener != null) {
            viewHolder.ruleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // dataList is read at click time using the position captured at bind time, so
                    // the card must still sit at that index when tapped.
                    ruleClickListener.onRuleClick(v, dataList.get(position).getTitleName(), dataList.get(position).getIndexTitle(), dataList.get(position).getIndexDesc());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView updateTimeText;
        private ImageView ruleIcon;
        private ReMeasureRecyclerView itemList;
        private TextView xzkyNameText;
        private TextView xzkyValueText;
        private TextView sjdkNameText;
        private TextView sjdkValueText;
        private TextView zxxqNameText;
        private TextView zxxqValueText;
        private LinearLayout sourceLayout;
        private LinearLayout xzkyLayout;
        private LinearLayout  sjdkLayout;
        private LinearLayout  zxxqLayout;
        private  ReMeasureRecyclerView tabList;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            updateTimeText = itemView.findViewById(R.id.tv_update_time);
            ruleIcon = itemView.findViewById(R.id.iv_rule);
            itemList = itemView.findViewById(R.id.rv_item_list);
            tabList = itemView.findViewById(R.id.rv_tab_list);
            xzkyNameText = itemView.findViewById(R.id.tv_xzkyname);
            xzkyValueText = itemView.findViewById(R.id.tv_xzkyvalue);
            sjdkNameText = itemView.findViewById(R.id.tv_sjdkname);
            sjdkValueText = itemView.findViewById(R.id.tv_sjdkvalue);
            zxxqNameText = itemView.findViewById(R.id.tv_zxxqname);
            zxxqValueText = itemView.findViewById(R.id.tv_zxxqvalue);
            sourceLayout = itemView.findViewById(R.id.ll_zy);
            xzkyLayout = itemView.findViewById(R.id.ll_zy1);
            sjdkLayout = itemView.findViewById(R.id.ll_zy2);
            zxxqLayout  = itemView.findViewById(R.id.ll_zy3);


        }
    }

    public void setOnNumClickListener(OwnerNumClickListener listener) {
        this.numClickListener = listener;
    }

    public void setOnTabClickListener(OwnerTabClickListener listener){
        this.tabClickListener=listener;
    }

    public void setOnRuleClickListener(OwnerRuleClickListener listener) {
        this.ruleClickListener = listener;
    }

    public interface OwnerNumClickListener {
        void OnNumClickListener(String target, JSONObject param);
    }

    public interface OwnerTabClickListener{
        /**
         * position is the outer card index, index is the tapped tab, and lastIndex is the tab that
         * was highlighted when the strip was bound.
         */
        void onTabClick(View view,int position,int index,int lastIndex);
    }


    public interface OwnerRuleClickListener {
        void onRuleClick(View view, String title, String indexTitle, String indexDesc);
    }

    /**
     * This only stores the value. Cards already on screen keep their old tab and section until the
     * host notifies the adapter and they are rebound.
     */
    public void setSource(int sourceType){
        this.sourceType=sourceType;
    }

    /**
     * Returns the same list the adapter binds from, so changes made through it show up on the next
     * bind.
     */
    public List<FirstStyleModel> getList(){
        return  dataList;
    }


}
