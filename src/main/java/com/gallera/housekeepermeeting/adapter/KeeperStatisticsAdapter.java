/*
 * Shows one card per SimpleModel.KeepersBean with a service score, a name and three monthly
 * figures, each figure next to a label text that comes from the same bean. Each card nests a
 * four-column grid of the keeper's other entries through KeeperItemStatisticsAdapter. Its detail
 * button records a tracking event and opens a routed screen, passing the keeper's code in a
 * Bundle.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.SimpleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class KeeperStatisticsAdapter extends RecyclerView.Adapter<KeeperStatisticsAdapter.ItemViewHolder> {

    private List<SimpleModel.KeepersBean> keepers = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list itself, not a copy, when it is non-null; null leaves an empty list.
     */
    public KeeperStatisticsAdapter(Context context, List<SimpleModel.KeepersBean> keepers) {
        this.context = context;
        if (keepers != null) {
            this.keepers = keepers;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.layout_mt_statistics_keeper_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SimpleModel.KeepersBean keeper = this.keepers.get(position);
        holder.serviceScoreText.setText(keeper.getServiceScore());
        holder.nameText.setText(keeper.getName());
        // Each monthly figure is paired with a label text taken from the bean, so the labels
        // change with the data and are not fixed in the layout.
        holder.newCustomersLabel.setText(keeper.getTextMonthNewCustomers());
        holder.monthNewCustomersText.setText(keeper.getMonthNewCustomers());
        holder.bringsLabel.setText(keeper.getTextMonthBrings());
        holder.monthBringsText.setText(keeper.getMonthBrings());
        holder.signsLabel.setText(keeper.getTextMonthNewSigns());
        holder.monthNewSignsText.setText(keeper.getMonthNewSigns());
        // A new nested adapter and a new four-column GridLayoutManager are set on every bind, so a
        // recycled card shows the entries of the keeper it now holds.
        KeeperItemStatisticsAdapter itemStatisticsAdapter = new KeeperItemStatisticsAdapter(this.context, keeper.getOthers());
        holder.othersList.setLayoutManager(new GridLayoutManager(this.context, 4));
        holder.othersList.setAdapter(itemStatisticsAdapter);
        // The listener is replaced on each bind and captures this bind's keeper, so a tap always
        // uses the keeper the card shows at that moment.
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The event is tracked before the route opens, then the keeper's code goes under
                // the key keeperCode for the opened screen to read.
                TrackManager.trackEvent("meetingViewKeeper");
                Bundle bundle = new Bundle();
                bundle.putString("keeperCode",keeper.getKeeperCode());
                // Opened with the adapter's context, which is the one given to the constructor.
                ActivityRouter.open(context,"zaldevexCustomer://zrMeetingModule/RouterMeetingKeeperHireActivity",bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0; any other list gives its size.
        if (this.keepers == null || this.keepers.size() == 0) {
            return 0;
        }
        return this.keepers.size();
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every view of a card once by ID, including the nested RecyclerView that
     * onBindViewHolder sets up for each keeper.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView headerText;
        private TextView serviceScoreText;
        private TextView newCustomersLabel;
        private TextView monthNewCustomersText;

        private TextView bringsLabel;
        private TextView monthBringsText;

        private TextView signsLabel;
        private TextView monthNewSignsText;

        private RecyclerView othersList;
        private TextView detailButton;
        private View extraView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_text_name);
            headerText = itemView.findViewById(R.id.item_text_monthtime);
            serviceScoreText = itemView.findViewById(R.id.item_text_evaluate);

            newCustomersLabel = itemView.findViewById(R.id.item_text_newcustomer_label);
            monthNewCustomersText = itemView.findViewById(R.id.item_text_newcustomer);

            bringsLabel = itemView.findViewById(R.id.item_text_brings_label);
            monthBringsText = itemView.findViewById(R.id.item_text_brings);

            signsLabel = itemView.findViewById(R.id.item_text_sign_label);
            monthNewSignsText = itemView.findViewById(R.id.item_text_sign_num);

            othersList = itemView.findViewById(R.id.dragview_item);
            detailButton = itemView.findViewById(R.id.item_button_detail);
            extraView = itemView.findViewById(R.id.top_line_view);
        }
    }
}
