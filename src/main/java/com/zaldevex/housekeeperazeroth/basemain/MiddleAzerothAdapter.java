/*
 * Lists metric targets between a header row and a bottom row supplied through HeaderBottomAdapter.
 * Each item row shows a target's name and display value, and tapping it opens the OKR detail
 * screen for that target name. The header carries two links: one shows a dialog defining the two
 * metrics, and the other opens the detail screen with no target name. The bottom row is a static
 * layout with nothing to bind. Every click handler calls VdsAgent first, then performs its own
 * action, then calls SensorsDataAutoTrackHelper.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.dialog.CommonExplainDialog;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.GetTargetAndDataBean;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter.HeaderBottomAdapter;

import java.util.ArrayList;

/**
 * 成就首页 - 指标 的Adapter
 */
public class MiddleAzerothAdapter extends HeaderBottomAdapter<GetTargetAndDataBean.DataBean.TargetValueModelListBean,
        MiddleAzerothAdapter.HeaderViewHolder, MiddleAzerothAdapter.ItemViewHolder, MiddleAzerothAdapter.BottomViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;

    public MiddleAzerothAdapter(Context context, ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> itemData) {
        super(context, itemData);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.layout_middle_azeroth_item, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        final GetTargetAndDataBean.DataBean.TargetValueModelListBean item = getItemData(position);
        if (null == item) {
            return;
        }
        // The holder's fields are crossed with their ids, so targetName lands in the
        // achievement_month_name view and targetShowValue lands in achievement_month_value.
        holder.valueText.setText(item.targetName);
        holder.nameText.setText(item.targetShowValue);

        // The listener is set on every bind, so a recycled row opens the target it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //打开详情页
                ActivityNavigator.startOKRDetailActivity(context, item.targetName);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView valueText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // nameText maps to the value view and valueText maps to the name view, and
            // onBindItemViewHolder relies on this pairing.
            nameText = (TextView) itemView.findViewById(R.id.achievement_month_value);
            valueText = (TextView) itemView.findViewById(R.id.achievement_month_name);
        }
    }


    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(inflater.inflate(R.layout.layout_item_middle_okr_top, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // Listeners are reattached each time the header binds, and position is not used.
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // context is final and set in the constructor, so this check only guards against a
                // null passed in there.
                if (context != null){
                    SpannableString spannableString = new SpannableString("指标说明");
                    // Bolds the first three characters, from index 0 up to 3 exclusive.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The dialog shows a left-aligned explanation with a single acknowledge
                    // button, and touching outside it dismisses it.
                    CommonExplainDialog.newBuilder(context).setTitle(spannableString.toString())
                            .setContent("收房量：合同录入时间在所处时间周期内，状态为已签约收房数量\n                                \n                                \n出房量：合同审核时间在所处时间周期内，状态为已审核通过的出房合同数量")
                            .setContentGravity(Gravity.LEFT)
                            .setButtonText("我知道了")
                            .setCanceledOnTouchOutside(true)
                            .build()
                            .show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        holder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (context != null){
                    // Unlike the item rows, this passes null instead of a target name.
                    ActivityNavigator.startOKRDetailActivity(context, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView detailText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.achievement_month_title);
            detailText = (TextView) itemView.findViewById(R.id.achievement_month_detail);
        }
    }

    @Override
    public BottomViewHolder onCreateBottomViewHolder(ViewGroup parent, int viewType) {
        return new BottomViewHolder(inflater.inflate(R.layout.layout_item_middle_okr_bottom, parent, false));
    }

    /**
     * The bottom row has no data or listeners to bind.
     */
    @Override
    public void onBindBottomViewHolder(BottomViewHolder holder, int position) {

    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


}
