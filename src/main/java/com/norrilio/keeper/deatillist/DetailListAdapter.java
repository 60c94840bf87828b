/*
 * Renders each DetailModel as a card in a RecyclerView. It copies the text fields into views the
 * holder looked up once, fills a flow layout with pay-type tags, and colors the two footer values
 * by their boolean flags. The list arrives from the caller and is kept by reference, not copied.
 * The fragment passes the presenter's own list, so the presenter changes it in place and then asks
 * the fragment for a full redraw. The copy button puts the shown value on the clipboard, wrapped
 * in the analytics click hooks.
 */
package com.norrilio.keeper.deatillist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.FlowTagViews;
import com.norrilio.model.KeeperDetailListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.ItemViewHolder2> {
    /**
     * Replaced by the constructor argument. If that argument is null, getItemCount reports zero
     * rows.
     */
    private List<KeeperDetailListModel.DetailModel> modelList = new ArrayList<>();
    public Context context;

    public DetailListAdapter(Context context, List<KeeperDetailListModel.DetailModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_keeper_detail, viewGroup, false);
        return new ItemViewHolder2(viewLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder2 holder, final int position) {
        // A null entry returns early, so the recycled holder keeps whatever the previous bind left
        // in its views.
        KeeperDetailListModel.DetailModel detailModel = modelList.get(position);

        if (detailModel == null) {
            return;
        }

        // Null and empty fields both show as an empty string, so each view is overwritten on every
        // bind.
        holder.ratingAddressView.setText(TextUtils.isEmpty(detailModel.getRatingAddress()) ? "" : detailModel.getRatingAddress());
        holder.htTextView.setText(TextUtils.isEmpty(detailModel.getHtText()) ? "" : detailModel.getHtText());
        // Kept in a final local so the click lambda copies the value bound for this position. The
        // listener is replaced on each rebind.
        final String htValue = TextUtils.isEmpty(detailModel.getHtValue()) ? "" : detailModel.getHtValue();
        holder.htValueView.setText(htValue);
        holder.timeTextView.setText(TextUtils.isEmpty(detailModel.getTimeText()) ? "" : detailModel.getTimeText());
        holder.timeValueView.setText(TextUtils.isEmpty(detailModel.getTimeValue()) ? "" : detailModel.getTimeValue());
        holder.copyButton.setOnClickListener(v -> copyText(htValue, v));

        // Holders are recycled, so tags from the last item bound here must be cleared first.
        // Without this, tags pile up across scrolls.
        holder.tagLayout.removeAllViews();
        // A null pay-type list leaves the tag layout empty after the clear above.
        if (detailModel.getPayType() != null){
            for (String tags : detailModel.getPayType()) {
                FlowTagViews.addTagDefault(context, holder.tagLayout, tags);
            }
        }

        holder.footLeftTextView.setText(TextUtils.isEmpty(detailModel.getFootLeftText()) ? "" : detailModel.getFootLeftText());
        holder.footLeftValueView.setText(TextUtils.isEmpty(detailModel.getFootLeftValue()) ? "" : detailModel.getFootLeftValue());
        holder.footLeftUnitView.setText(TextUtils.isEmpty(detailModel.getFootLeftUnit()) ? "" : detailModel.getFootLeftUnit());

        // The color is set in both branches because a recycled view keeps the last color it was
        // given.
        if (detailModel.isFootLeftType()) {
            holder.footLeftValueView.setTextColor(ContextCompat.getColor(context, R.color.keeper_orange_c5));
        } else {
            holder.footLeftValueView.setTextColor(ContextCompat.getColor(context, R.color.keeper_green_c1));
        }

        holder.footRightTextView.setText(TextUtils.isEmpty(detailModel.getFootRightText()) ? "" : detailModel.getFootRightText());
        holder.footRightValueView.setText(TextUtils.isEmpty(detailModel.getFootRightValue()) ? "" : detailModel.getFootRightValue());

        if (detailModel.isFootRightType()) {
            holder.footRightValueView.setTextColor(ContextCompat.getColor(context, R.color.keeper_orange_c5));
        } else {
            holder.footRightValueView.setTextColor(ContextCompat.getColor(context, R.color.keeper_green_c1));
        }

    }

    /**
     * Runs from the copy button's lambda. It brackets the clipboard copy with the same analytics
     * click calls used elsewhere on this screen.
     */
    private void copyText(String text, View view) {
        VdsAgent.lambdaOnClick(view);
        ClipboardTool.copyText(context,text);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // Null-safe, matching the case where the constructor was given a null list.
        return modelList == null ? 0 : modelList.size();
    }

    /**
     * Looks up every child view once at construction, so onBindViewHolder only sets values.
     */
    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public View rootView;
        TextView ratingAddressView;
        FlowLayoutLimitLine tagLayout;
        TextView htTextView;
        TextView htValueView;
        TextView copyButton;

        TextView timeTextView;
        TextView timeValueView;

        View dividerView;
        TextView footLeftTextView;
        TextView footLeftValueView;
        TextView footLeftUnitView;
        TextView footRightTextView;
        TextView footRightValueView;

        ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            ratingAddressView = itemView.findViewById(R.id.tv_rating_address);
            tagLayout = itemView.findViewById(R.id.flow_layout_other);
            htTextView = itemView.findViewById(R.id.tv_ht_text);
            htValueView = itemView.findViewById(R.id.tv_ht_value);
            copyButton = itemView.findViewById(R.id.tv_copy);
            timeTextView = itemView.findViewById(R.id.tv_time_text);
            timeValueView = itemView.findViewById(R.id.tv_time_value);
            dividerView = itemView.findViewById(R.id.view_divider);
            footLeftTextView = itemView.findViewById(R.id.tv_foot_left_text);
            footLeftValueView = itemView.findViewById(R.id.tv_foot_left_value);
            footLeftUnitView = itemView.findViewById(R.id.tv_foot_left_unit);
            footRightTextView = itemView.findViewById(R.id.tv_foot_right_text);
            footRightValueView = itemView.findViewById(R.id.tv_foot_right_value);
        }
    }
}
