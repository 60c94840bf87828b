/*
 * Renders each ManagementBossHomeModel as one list item. The item has a header (background and
 * arrow images, title, update time, action text), an optional headline figure, an optional
 * comparison with a trend arrow, and a two-column grid of module figures built by a nested
 * CommonAdapter. Items come from the constructor or upData and are read by position at bind time.
 * A tap on the arrow image or the action text routes through ToolBoxRouter with the model's
 * routing fields, then reports the click to SensorsData.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.management.R;
import com.gallera.management.model.ManagementBossHomeModel;
import com.gallera.management.appbar.ToolBoxRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class ManagementHomeSauronAdapter extends RecyclerView.Adapter<ManagementHomeSauronAdapter.MyHolder>{

    private List<ManagementBossHomeModel> items;
    private Context context;

    /**
     * The list reference is stored as given and read on every bind and count.
     */
    public ManagementHomeSauronAdapter(List<ManagementBossHomeModel> moreToolsModelList,Context context){
        this.items = moreToolsModelList;
        this.context = context;
    }

    /**
     * A null list is ignored and the current items stay. Any other list replaces them and rebinds
     * everything through notifyDataSetChanged.
     */
    public void upData(List<ManagementBossHomeModel> moreToolsList){
        if (moreToolsList == null){
            return;
        }
        items = moreToolsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.management_home_item_sauron,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ManagementBossHomeModel item = items.get(position);
        // A null entry is passed with the item's views to ItemViewHelper.initRecyclerView, and
        // nothing else is bound. A real entry first goes through ItemViewHelper.byItemViewClear on
        // the item view.
        if (item == null){
            ItemViewHelper.initRecyclerView(holder.itemView,holder.backgroundImage,holder.titleText,holder.mainText,holder.mainValue,holder.mainUnit,holder.mainText,holder.compareText,holder.compareRate,holder.compareValue);
            return;
        }
        ItemViewHelper.byItemViewClear(holder.itemView);

        // Loading the DINAlternateBold.ttf asset can throw. The exception is swallowed, so the
        // headline value and unit just keep their current typeface.
        try {
            Typeface typeFace=Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            int[] ret=new int[]{R.id.tv_main_value,R.id.tv_main_unit};
            // 数字设置等宽字体
            holder.mainValue.setTypeface(typeFace);
            holder.mainUnit.setTypeface(typeFace);

        }catch (Exception ignored){

        }
        //背景图
        holder.backgroundImage.setImageUri(item.getBackGroundImg()).display();
        //箭头图
        holder.arrowImage.setImageUri(item.getArrowImg()).display();
        // The lambda captures the model bound at this position, so a tap routes with that model's
        // fields. The action text below does the same.
        holder.arrowImage.setOnClickListener(v->{
            onArrowClick(item,v);
        });
        holder.titleText.setText(item.getTitle());
        holder.updateTimeText.setText(item.getUpdateTime());
        // A colour is applied only when the model gives a non-empty string; otherwise the current
        // text colour is left alone. Color.parseColor throws IllegalArgumentException on a string
        // it cannot parse, and nothing here catches it. The subtitle colour below is shared by the
        // update-time and action texts.
        if (!HousekeeperUtils.isEmpty(item.getTitleTextColor())){
            holder.titleText.setTextColor(Color.parseColor(item.getTitleTextColor()));
        }
        if (!HousekeeperUtils.isEmpty(item.getSubtitleTextColor())){
            holder.updateTimeText.setTextColor(Color.parseColor(item.getSubtitleTextColor()));
            holder.actionText.setTextColor(Color.parseColor(item.getSubtitleTextColor()));
        }
        holder.actionText.setOnClickListener(v->{
            onActionClick(item,v);
        });
        //主体数据
        if (item.getMainModule() != null){
            // The headline text, value, unit and divider are shown or hidden together, depending
            // on whether a main module exists.
            holder.mainText.setVisibility(View.VISIBLE);
            holder.mainValue.setVisibility(View.VISIBLE);
            holder.mainDivider.setVisibility(View.VISIBLE);
            holder.mainUnit.setVisibility(View.VISIBLE);
            holder.mainText.setText(item.getMainModule().getText());
            holder.mainValue.setText(item.getMainModule().getValue());
            holder.mainUnit.setText(item.getMainModule().getUnit());
        }else {
            holder.mainText.setVisibility(View.GONE);
            holder.mainValue.setVisibility(View.GONE);
            holder.mainUnit.setVisibility(View.GONE);
            holder.mainDivider.setVisibility(View.GONE);
        }
        //对比数据
        if (item.getCompare() != null){
            holder.compareText.setVisibility(View.VISIBLE);
            holder.compareValue.setVisibility(View.VISIBLE);
            holder.compareRate.setVisibility(View.VISIBLE);
            holder.compareIcon.setVisibility(View.VISIBLE);
            holder.compareText.setText(item.getCompare().getText());
            holder.compareValue.setText(item.getCompare().getValue());
            holder.compareRate.setText(item.getCompare().getRate());
            // "up" and "down" map to their own arrow icons. Any other direction, null included,
            // gets the gray arrow, because the literal-first equals never throws.
            if ("up".equals(item.getCompare().getDirection())){
                holder.compareIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bi_icon_arrow_up));
            }else if ("down".equals(item.getCompare().getDirection())){
                holder.compareIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bi_icon_arrow_down));
            }else {
                holder.compareIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bi_icon_arrow_gray));
            }
            if (!HousekeeperUtils.isEmpty(item.getCompare().getColor())){
                holder.compareRate.setTextColor(Color.parseColor(item.getCompare().getColor()));
            }
        }else {
            holder.compareText.setVisibility(View.GONE);
            holder.compareValue.setVisibility(View.GONE);
            holder.compareRate.setVisibility(View.GONE);
            holder.compareIcon.setVisibility(View.GONE);
        }
        //列表数据
        RecyclerView moduleList = holder.moduleList;
        // An odd count is padded with one empty ModuleListBean so the two-column grid ends on a
        // full row. For example, 5 modules become 6, with the last cell blank. The bean is added
        // to the model's own list, which is then even, so rebinding the same model adds nothing
        // more.
        if (item.getModuleList().size() % 2 != 0){
            item.getModuleList().add(new ManagementBossHomeModel.ModuleListBean());
        }
        // A new CommonAdapter over the module list is built and attached to the nested grid on
        // every bind.
        CommonAdapter adapter = new CommonAdapter<ManagementBossHomeModel.ModuleListBean>(context,R.layout.management_home_item_sauron_module,item.getModuleList())
        {
            @Override
            protected void convert(ViewHolder holder, ManagementBossHomeModel.ModuleListBean moduleListBean, int position) {
                bindModule(holder,moduleListBean,position);
            }

            protected void bindModule(ViewHolder helper, ManagementBossHomeModel.ModuleListBean module, int position){
                //   数字设置等宽字体
                try {
                    Typeface typeFace=Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
                    helper.setTypeface(typeFace, R.id.tv_module_value);
                }catch (Exception ignored){

                }

                // With two spans, odd positions fall in the right column. They hide the separator
                // line and indent title and value by 20dp. Even positions keep the line and use
                // 6dp. For example, position 3 is the right cell of the second row. The 14dp top
                // padding on the title and 14dp bottom padding on the value apply to both columns.
                if (position % 2 == 1){
                    helper.setVisible(R.id.line,View.GONE);
                    helper.getView(R.id.tv_title).setPadding(DensityUtils2.dp2px(20),DensityUtils2.dp2px(14),0,0);
                    helper.getView(R.id.tv_module_value).setPadding(DensityUtils2.dp2px(20),DensityUtils2.dp2px(0),0,DensityUtils2.dp2px(14));
                }else {
                    helper.setVisible(R.id.line,View.VISIBLE);
                    helper.getView(R.id.tv_title).setPadding(DensityUtils2.dp2px(6),DensityUtils2.dp2px(14),0,0);
                    helper.getView(R.id.tv_module_value).setPadding(DensityUtils2.dp2px(6),DensityUtils2.dp2px(0),0,DensityUtils2.dp2px(14));
                }
                helper.setText(R.id.tv_title,module.getText());
                helper.setText(R.id.tv_module_value,module.getValue());
                helper.setText(R.id.tv_module_unit,module.getUnit());
                helper.setText(R.id.tv_module_rate,module.getDesc());
                // without a main module, every row except the first gets the top line
                if (item.getMainModule() == null) {
                    // Positions 0 and 1 form the first grid row, so view_top_line shows only from
                    // position 2 on. When a main module is present, this block is skipped and the
                    // top line is not touched.
                    if (position != 0 && position != 1){
                        helper.setVisible(R.id.view_top_line,View.VISIBLE);
                    }else{
                        helper.setVisible(R.id.view_top_line,View.GONE);
                    }
                }
            }
        };
        moduleList.setAdapter(adapter);
        // The two spans match the parity logic and the odd-count padding above.
        moduleList.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * Opens the model's target through ToolBoxRouter with its routingType, routing and
     * routingParam, then records the click through SensorsDataAutoTrackHelper. onActionClick does
     * the same.
     */
    private void onArrowClick(ManagementBossHomeModel item,View v){
        ToolBoxRouter.toolBoxRoute2Page(context,item.getRoutingType(),item.getRouting(),item.getRoutingParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void onActionClick(ManagementBossHomeModel item,View v){
        ToolBoxRouter.toolBoxRoute2Page(context,item.getRoutingType(),item.getRouting(),item.getRoutingParam());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can start with null and be filled later
        // through upData.
        return items == null ? 0 : items.size();
    }


    /**
     * Finds every sub-view once per inflated management_home_item_sauron layout, so binds reuse
     * the references.
     */
    public class MyHolder extends RecyclerView.ViewHolder{

        private PictureView backgroundImage;
        private TextView titleText;
        private TextView updateTimeText;
        private PictureView arrowImage;
        private TextView actionText;
        private TextView mainText;
        private TextView mainValue;
        private TextView mainUnit;
        private TextView compareRate;
        private TextView compareText;
        private ImageView compareIcon;
        private TextView compareValue;
        private View mainDivider;
        private RecyclerView moduleList;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.iv_head_bg);
            titleText = itemView.findViewById(R.id.tv_title);
            updateTimeText = itemView.findViewById(R.id.tv_update_time);
            arrowImage = itemView.findViewById(R.id.iv_head_arrow);
            actionText = itemView.findViewById(R.id.tv_action);
            mainText = itemView.findViewById(R.id.tv_main_text);
            mainValue = itemView.findViewById(R.id.tv_main_value);
            mainUnit = itemView.findViewById(R.id.tv_main_unit);
            compareRate = itemView.findViewById(R.id.tv_compare_rate);
            compareText = itemView.findViewById(R.id.tv_compare_text);
            compareIcon = itemView.findViewById(R.id.iv_compare_icon);
            compareValue = itemView.findViewById(R.id.tv_compare_value);
            mainDivider = itemView.findViewById(R.id.view_main_divider);
            moduleList = itemView.findViewById(R.id.rv_module_list);
        }
    }
}
