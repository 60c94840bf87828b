/*
 * Lists top-level configuration groups with costs, using the first entry of items as a header row
 * and the last as a footer row, and binding every entry between them as an expandable content row.
 * getItemViewType only maps positions, so the header and footer take real entries of items rather
 * than extra positions. An expanded content row hosts a nested SurveyRenovationCostExAdapter over
 * the group's children. Tapping a row flips its expanded flag. Opening a row that has no children
 * makes ConfigDataLoader fetch them by house id and major code, and the callback stores them on
 * the model and redraws the row it finds with indexOf; any other tap redraws the tapped row at
 * once.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationBean;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.utils.ConfigDataLoader;
import com.gallera.housekeeperhire.utils.text.ConfigCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置单一级列表适配器
 */
public class SurveyRenovationCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Holds the header, content and footer entries together; it may stay null, which getItemCount
     * treats as empty.
     */
    private List<ConfigurationDetailBean.QuoteConfigMajorVo> items;
    private String footerTitle;
    private String footerSubtitle;
    /**
     * Passed as the type key to every nested adapter this one creates.
     */
    private String configType;
    /**
     * Sent with the major code when children are fetched, and passed down to nested adapters.
     */
    private String houseId;

    /**
     * The values only need to differ from one another; onCreateViewHolder treats anything that is
     * neither header nor content as footer.
     */
    private final int typeHeader = 100001;
    private final int typeFooter = 100002;
    private final int typeContent = 100003;

    /**
     * Null or empty arguments leave the matching field null instead of replacing it with a
     * default.
     */
    public SurveyRenovationCostAdapter(Context context, List<ConfigurationDetailBean.QuoteConfigMajorVo> items, String footerTitle, String footerSubtitle, String configType, String houseId) {
        this.context = context;
        if (items != null){
            this.items = items;
        }
        if (!HousekeeperUtils.isEmpty(footerTitle)){
            this.footerTitle = footerTitle;
        }
        if (!HousekeeperUtils.isEmpty(footerSubtitle)){
            this.footerSubtitle = footerSubtitle;
        }
        if (!HousekeeperUtils.isEmpty(configType)){
            this.configType = configType;
        }
        if (!HousekeeperUtils.isEmpty(houseId)){
            this.houseId = houseId;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == typeHeader){
            // Views are inflated with the parent but not attached, so the layout's own parameters
            // apply.
            View headerView = LayoutInflater.from(context).inflate(R.layout.zaldevex_hire_item_renovation_detail_header, parent,false);
            holder = new HeaderViewHolder(headerView);
        }else if (viewType == typeContent){
            View contentView = LayoutInflater.from(context).inflate(R.layout.zaldevex_hire_item_renovation_detail_content, parent, false);
            holder = new ContentViewHolder(contentView);
        }else{
            View footerView = LayoutInflater.from(context).inflate(R.layout.zaldevex_hire_item_quick_fix_footer, parent, false);
            holder = new FooterViewHolder(footerView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder){//头部不刷新

        }else if (holder instanceof ContentViewHolder){

            // Positions index items directly because the header is the first entry of items, not
            // an extra row.
            ConfigurationDetailBean.QuoteConfigMajorVo model = items.get(position);

            ((ContentViewHolder) holder).nameView.setText(model.getConfigMajorName());
            ((ContentViewHolder) holder).costView.setText(model.getConfigMajorCost());

            ((ContentViewHolder) holder).iconView.setVisibility(View.VISIBLE);
            // The expanded flag lives on the model, so it survives scrolling and view recycling.
            if (model.isEx()){
                ((ContentViewHolder) holder).iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zaldevex_hire_price_detail_pull));

                ((ContentViewHolder) holder).childRecycler.setVisibility(View.VISIBLE);
                // Children are null before the first expand and while a fetch is pending; clearing
                // the adapter keeps a recycled view from showing another row's children.
                if (model.getExChildren() != null){
                    ((ContentViewHolder) holder).childRecycler.setLayoutManager(new LinearLayoutManager(context));
                    // A new nested adapter is built on each bind of an expanded row, with
                    // configType passed as its type key.
                    SurveyRenovationCostExAdapter adapter = new SurveyRenovationCostExAdapter(context, model.getExChildren(), configType, houseId);
                    ((ContentViewHolder) holder).childRecycler.setAdapter(adapter);
                }else{
                    ((ContentViewHolder) holder).childRecycler.setAdapter(null);
                }
            }else{
                ((ContentViewHolder) holder).iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zaldevex_hire_price_detail_pulldown));
                ((ContentViewHolder) holder).childRecycler.setVisibility(View.GONE);
            }

            // Position is captured at bind time. The fetched children are written to the tapped entry.
            holder.itemView.setOnClickListener(view -> onItemToggle(model, position, view));
        }else if (holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).titleView.setText(footerTitle);
            ((FooterViewHolder) holder).subtitleView.setText(footerSubtitle);
        }
    }

    /**
     * When children must be fetched, the row is redrawn only from the callback, so until the
     * result arrives it keeps showing its previous state.
     */
    private void onItemToggle(ConfigurationDetailBean.QuoteConfigMajorVo model, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        // The flag is flipped first, so the fetch below starts only when a row is opening.
        model.setEx(!model.isEx());

        if (model.isEx() && model.getExChildren() == null){
            ConfigDataLoader.getExData(context, houseId, model.getConfigMajorCode(), new ConfigCallback() {
                @Override
                public void onResult(List<ConfigurationBean> exChildren) {
                    // A null context ends the callback before the model is touched.
                    if (context == null){
                        return;
                    }

                    // A null result sets the flag back to closed without a redraw, so the next tap
                    // opens the row again and starts a new fetch.
                    if (exChildren == null){
                        model.setEx(false);
                        return;
                    }

                    model.setExChildren(exChildren);

                    // The row is found again by indexOf because the list may have been replaced or
                    // grown since the tap; if the model is no longer in it, nothing is redrawn.
                    int index = items == null ? -1 : items.indexOf(model);
                    if (index >= 0){
                        notifyItemChanged(index);
                    }
                }
            });
        }else{
            // Covers closing a row and reopening one whose children are already stored: only the
            // tapped position is redrawn.
            notifyItemChanged(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items, position 0 is the header, position 4 the footer and 1 to 3 are
        // content; with 1 item, the header check comes first and wins.
        if (position == 0){
            return typeHeader;
        }else if (position == items.size() - 1){
            return typeFooter;
        }else{
            return typeContent;
        }
    }

    /**
     * Replaces the list reference; null is accepted and makes the list empty.
     */
    public void updata(List<ConfigurationDetailBean.QuoteConfigMajorVo> datas){
        this.items = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives no rows at all, so the header is not shown either.
        if (items == null || items.size() == 0){
            return 0;
        }else{
            return items.size();
        }
    }

    /**
     * A null argument does nothing; otherwise the whole list is redrawn after the append.
     */
    public void addData(List<ConfigurationDetailBean.QuoteConfigMajorVo> datas){
        if (datas != null){
            // Appends to the stored list, which is the same list the caller passed in, or a new
            // one when none was given.
            if (items == null){
                items = new ArrayList<>();
            }
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        private TextView headerTitle;
        private TextView headerSubtitle;
        private TextView headerCount;
        private TextView headerTotal;
        private LinearLayout headerContainer;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitle = itemView.findViewById(R.id.tv_title);
            headerSubtitle = itemView.findViewById(R.id.tv_subtitle);
            headerCount = itemView.findViewById(R.id.tv_config_point_count);
            headerTotal = itemView.findViewById(R.id.tv_config_point_price);
            headerContainer = itemView.findViewById(R.id.ll_gather_container);
        }
    }

    /**
     * Holds the row's name, cost, arrow icon and the nested list for its children.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private ImageView iconView;
        private TextView costView;
        private RecyclerView childRecycler;
        private View dividerView;
        private RelativeLayout rootLayout;
        public ContentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_major_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            childRecycler = itemView.findViewById(R.id.recycle_gather);
            dividerView = itemView.findViewById(R.id.v_divider_sub_item);
            rootLayout = itemView.findViewById(R.id.rl_root);
            costView = itemView.findViewById(R.id.tv_cost);
        }
    }

    /**
     * Shows footerTitle and footerSubtitle, which are set on each bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private TextView subtitleView;
        public FooterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_footer_title);
            subtitleView = itemView.findViewById(R.id.tv_footer_subtitle);
        }
    }
}
