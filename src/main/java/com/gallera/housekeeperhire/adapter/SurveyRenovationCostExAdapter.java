/*
 * Lists nested configuration entries, each showing a name with its unit in parentheses when
 * present, a price, a count and a cost. Text size shrinks as the entry's level rises, and levels 4
 * and 5 get their own colours. A row whose hasChildren flag is 1 shows an arrow and, when
 * expanded, hosts another instance of this adapter over its child list, so each expanded level
 * adds one adapter. Tapping a row flips its expanded flag. When the row opens with no children,
 * ConfigDataLoader fetches them by house id and config code, and the callback stores them and
 * redraws the row found again with indexOf.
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
import com.gallera.housekeeperhire.utils.ConfigDataLoader;
import com.gallera.housekeeperhire.utils.text.ConfigCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SurveyRenovationCostExAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * May stay null, and getItemCount then returns 0; this is how a nested list shows no rows
     * while its children have not loaded.
     */
    private List<ConfigurationBean> configs;
    /**
     * Handed down unchanged to each nested instance.
     */
    private String typeKey;
    /**
     * Sent with the config code when children are fetched, and passed down to nested instances.
     */
    private String houseId;

    /**
     * Null or empty arguments leave the matching field null.
     */
    public SurveyRenovationCostExAdapter(Context context, List<ConfigurationBean> configs, String typeKey, String houseId) {
        this.context = context;
        if (configs != null){
            this.configs = configs;
        }
        if (!HousekeeperUtils.isEmpty(typeKey)){
            this.typeKey = typeKey;
        }
        if (!HousekeeperUtils.isEmpty(houseId)){
            this.houseId = houseId;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every row uses the same layout and holder, whatever its view type.
        View contentView = LayoutInflater.from(context).inflate(R.layout.zaldevex_hire_item_renovation_detail_extra, parent, false);
        holder = new ContentViewHolder(contentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            // Positions index configs directly, since this list has no header or footer.
            ConfigurationBean model = configs.get(position);
            // Text size in scaled pixels falls by one per level: level 3 gives 12 and level 5
            // gives 10.
            float textSize = 15.0f - model.getConfigLevel();
            ((ContentViewHolder) holder).nameView.setTextSize(textSize);
            ((ContentViewHolder) holder).priceView.setTextSize(textSize);
            ((ContentViewHolder) holder).numView.setTextSize(textSize);
            ((ContentViewHolder) holder).costView.setTextSize(textSize);

            // Only levels 4 and 5 set a text colour; at other levels the views keep the colour
            // they already have.
            if (model.getConfigLevel() == 4){
                ((ContentViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_54));
                ((ContentViewHolder) holder).priceView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_54));
                ((ContentViewHolder) holder).numView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_54));
                ((ContentViewHolder) holder).costView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_54));
            }else if (model.getConfigLevel() == 5){
                ((ContentViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_44));
                ((ContentViewHolder) holder).priceView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_44));
                ((ContentViewHolder) holder).numView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_44));
                ((ContentViewHolder) holder).costView.setTextColor(ContextCompat.getColor(context, R.color.config_blue_44));
            }

            ((ContentViewHolder) holder).nameView.setText(model.getConfigName() + (HousekeeperUtils.isEmpty(model.getConfigUnit()) ? "" : ("(" + model.getConfigUnit() + ")")));
            ((ContentViewHolder) holder).priceView.setText(model.getConfigPrice());
            ((ContentViewHolder) holder).numView.setText(model.getConfigNum());
            ((ContentViewHolder) holder).costView.setText(model.getConfigCost());

            // The arrow follows the hasChildren flag from the data, so it shows before any
            // children are loaded; other rows hide the arrow with INVISIBLE, so it keeps its
            // space.
            if (model.getHasChildren() == 1){
                ((ContentViewHolder) holder).arrowIcon.setVisibility(View.VISIBLE);
                // The expanded state is stored on the model and read back on each bind.
                if (model.isEx()){
                    ((ContentViewHolder) holder).arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zaldevex_hire_price_detail_pull));

                    ((ContentViewHolder) holder).childRecycler.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).childRecycler.setLayoutManager(new LinearLayoutManager(context));
                    // While getChild is null, the nested adapter keeps configs null and shows no
                    // rows until the fetch result is stored and the row is redrawn.
                    SurveyRenovationCostExAdapter adapter = new SurveyRenovationCostExAdapter(context, model.getChild(), typeKey, houseId);
                    ((ContentViewHolder) holder).childRecycler.setAdapter(adapter);
                }else{
                    ((ContentViewHolder) holder).arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zaldevex_hire_price_detail_pulldown));
                    ((ContentViewHolder) holder).childRecycler.setVisibility(View.GONE);
                }
            }else{
                ((ContentViewHolder) holder).arrowIcon.setVisibility(View.INVISIBLE);
                ((ContentViewHolder) holder).childRecycler.setVisibility(View.GONE);
            }


            // Position is captured at bind time. The fetched children are written to the tapped entry.
            holder.itemView.setOnClickListener(view -> onConfigToggle(model,position,view));
        }
    }

    /**
     * Follows the same toggle flow as the top-level list, keyed by the config code instead of the
     * major code.
     */
    private void onConfigToggle(ConfigurationBean model, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        // Flipping first means the fetch starts only when a row opens without children.
        model.setEx(!model.isEx());

        if (model.isEx() && model.getChild() == null){
            ConfigDataLoader.getExData(context, houseId, model.getConfigCode(), new ConfigCallback() {
                @Override
                public void onResult(List<ConfigurationBean> exChildren) {
                    if (context == null){
                        return;
                    }

                    // A null result sets the flag back to closed without a redraw, so the next tap
                    // opens the row again and retries the fetch.
                    if (exChildren == null){
                        model.setEx(false);
                        return;
                    }

                    model.setChild(exChildren);

                    // The model is looked up again because configs may have been replaced through
                    // updata after the tap; if the model is gone, nothing is redrawn.
                    int index = configs == null ? -1 : configs.indexOf(model);
                    if (index >= 0){
                        notifyItemChanged(index);
                    }
                }
            });
        }else{
            // Closing a row, or opening one with children already stored, redraws just the tapped
            // row.
            notifyItemChanged(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces the list reference; null makes the list empty.
     */
    public void updata(List<ConfigurationBean> datas){
        this.configs = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (configs == null || configs.size() == 0){
            return 0;
        }else{
            return configs.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the same position;
        // onCreateViewHolder ignores the value.
        return position;
    }

    /**
     * Holds the row's text views, its arrow and the nested list for its children.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private TextView numView;
        private TextView priceView;
        private TextView costView;
        private LinearLayout rootLayout;

        private RecyclerView childRecycler;
        private View dividerView;

        private RelativeLayout expandLayout;
        private ImageView arrowIcon;

        public ContentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            priceView = itemView.findViewById(R.id.tv_item_price);
            numView = itemView.findViewById(R.id.tv_item_num);
            costView = itemView.findViewById(R.id.tv_item_cost);
            rootLayout = itemView.findViewById(R.id.ll_gather_container);

            childRecycler = itemView.findViewById(R.id.recycle_gather);
            dividerView = itemView.findViewById(R.id.v_divider_sub_item);

            expandLayout = itemView.findViewById(R.id.rl_root);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
        }
    }
}
