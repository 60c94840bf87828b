/*
 * Renders each performance section as a card with a title, an optional description, a three-column
 * grid of metrics, an optional body text and an optional link that opens an explanation dialog.
 * The list comes from the fragment, which passes the presenter's own list, so refills show up
 * after a notify. Metric cells with a parameter are highlighted and open a detail screen through
 * the router. A single dialog instance is reused for every link.
 */
package com.norrilio.keeper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.model.AchievementMainModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家详情数据adapter
 */
public class KeeperMainDetailAdapter extends RecyclerView.Adapter<KeeperMainDetailAdapter.DetailViewHolder> {

    /**
     * The constructor replaces this initial list, so the rows shown are always the caller's list
     * object.
     */
    private List<AchievementMainModel.ItemListModel> items = new ArrayList<>();
    private Typeface typeface;
    private TitleDescDialog dialog;
    public Context context;

    public KeeperMainDetailAdapter(Context context, List<AchievementMainModel.ItemListModel> items) {
        // Loaded once for each adapter and shared by every grid cell's value text, rather than
        // read from assets on each bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        this.context = context;
        this.items = items;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_keeper_target_detail, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        final AchievementMainModel.ItemListModel item = items.get(position);
        // A null section leaves the recycled holder showing whatever it showed before.
        if (item == null) return;
        holder.titleText.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        if (TextUtils.isEmpty(item.getTitleDesc())){
            holder.descText.setVisibility(View.GONE);
        }else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(item.getTitleDesc());
        }

        // A null inner list clears the grid adapter on a recycled holder. An empty list
        // gives an empty grid.
        if (item.getItemList() != null) {
            holder.itemsList.setLayoutManager(new GridLayoutManager(context, 3));
            // A copy, so inserting placeholders below does not change the model's own list on each
            // rebind.
            final List<AchievementMainModel.DetailItem> gridItems = new ArrayList<>(item.getItemList());
            // For the section whose title holds the marker text, two blank cells go after the
            // first metric. Example: [A, B, C] becomes [A, blank, blank, B, C], so in three
            // columns A sits alone on the first row and B starts the second. The isEmpty guard
            // matters, because add(1) on an empty list throws.
            if (!gridItems.isEmpty() && !TextUtils.isEmpty(item.getTitle()) && item.getTitle().contains("绩效收房达成率")){
                gridItems.add(1,new AchievementMainModel.DetailItem());
                gridItems.add(2,new AchievementMainModel.DetailItem());
            }
            holder.itemsList.setAdapter(new CommonAdapter<AchievementMainModel.DetailItem>(context, R.layout.item_keeper_target_item, gridItems) {
                @Override
                protected void convert(ViewHolder holder, AchievementMainModel.DetailItem item, final int position) {
                    bindItem(holder, item, position);
                }

                protected void bindItem(ViewHolder holder, final AchievementMainModel.DetailItem item, int position) {
                    holder.setText(R.id.item_name_text, item.getName());
                    // An empty value is drawn in the pale colour, so a missing number reads as
                    // greyed out.
                    if (TextUtils.isEmpty(item.getValue())){
                        holder.setTextColor(R.id.item_value_text, ContextCompat.getColor(mContext,R.color.c_e4e5e7));
                    }else {
                        holder.setTextColor(R.id.item_value_text, ContextCompat.getColor(mContext,R.color.app_main));
                    }
                    holder.setText(R.id.item_value_text, item.getValue());
                    TextView textValue = holder.getView(R.id.item_value_text);
                    textValue.setTypeface(typeface);
                    // A parameter marks the cell as drillable; these colours override the value
                    // colour set above.
                    if (!TextUtils.isEmpty(item.getParam())){
                        holder.setTextColor(R.id.item_name_text, ContextCompat.getColor(mContext,R.color.app_main));
                        holder.setTextColor(R.id.item_value_text, ContextCompat.getColor(mContext,R.color.c_fb856c));
                    }
                    holder.setOnClickListener(R.id.item_layout, view -> handleItemClick(item, view));
                }

                private void handleItemClick(AchievementMainModel.DetailItem item, View v) {
                    // Cells without a parameter, blank placeholders included, ignore taps.
                    if (!TextUtils.isEmpty(item.getParam())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("typeCode", item.getParam());
                        bundle.putString("detailsTitle", item.getDetailsTitle());
                        // The parameter and the detail title are the only data passed to the
                        // detail screen.
                        ActivityRouter.open(mContext,"zaldevexCustomer://achievement/NorriLioDetailActivity", bundle);
                    }
                }
            });
        } else {
            holder.itemsList.setAdapter(null);
        }
        // Only null hides the body; an empty string keeps the body visible but blank.
        if (item.getBodyDesc() != null) {
            holder.bodyText.setVisibility(View.VISIBLE);
            holder.bodyText.setText(item.getBodyDesc());
        }else {
            holder.bodyText.setVisibility(View.GONE);
        }

        // The link is shown only when the route has a name, but the dialog text comes from the
        // route path.
        if (item.getHeaderRoute() != null && item.getHeaderRoute().getName() != null){
            holder.detailLink.setVisibility(View.VISIBLE);
        }else {
            holder.detailLink.setVisibility(View.GONE);
        }
        //指标解读
        holder.detailLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showDetailDialog("指标解读",item.getHeaderRoute().getRoutePath());
            }
        });

    }

    /**
     * Created lazily on first use and kept, so later taps reuse the same dialog with a new title
     * and text.
     */
    private void showDetailDialog(String title, String desc) {
        if(dialog==null)
            dialog = new TitleDescDialog(context);
        dialog.setTitle(title);
        dialog.setDesc(desc);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the views of one card, looked up once when the holder is created. The container, extra
     * text, footer and group fields are found but not used in binding.
     */
    static class DetailViewHolder extends RecyclerView.ViewHolder {

        public  View rootView;
        View container;
        TextView titleText;
        TextView descText;
        TextView extraText;
        TextView detailLink;
        RecyclerView itemsList;
        View footer;
        TextView bodyText;
        Group valueGroup;

        DetailViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            container = itemView.findViewById(R.id.container_layout);
            titleText = itemView.findViewById(R.id.title_text);
            descText = itemView.findViewById(R.id.desc_text);
            detailLink = itemView.findViewById(R.id.detail_link);
            itemsList = itemView.findViewById(R.id.items_list);
            footer = itemView.findViewById(R.id.footer);
            bodyText = itemView.findViewById(R.id.body_text);
            extraText = itemView.findViewById(R.id.extra_text);
            valueGroup = itemView.findViewById(R.id.group);
        }
    }
}
