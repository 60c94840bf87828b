/*
 * Binds reform summary rows for one status tab of the change-type list. Each row shows the item's
 * creation time, house source code, rating address and status text. The status colour comes from
 * the tab's reform status fixed at construction, not from the item. A row tap goes through
 * onItemClick, which reports it to both analytics helpers around the listener set with
 * setAdapterOnclick.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.ChangeTypeReformMo;

import java.util.List;

public class HouseListAdapter extends RecyclerView.Adapter<HouseListAdapter.RankViewHolder>{

    private LayoutInflater inflater;
    private Context context;
    private List<ChangeTypeReformMo> items;
    private ChangeTypeListFragment.ItemClickListener itemClickListener;
    /**
     * The tab's status, shared by all rows; it selects the status colour.
     */
    private int reformStatus;

    public HouseListAdapter(Context context,List<ChangeTypeReformMo> items,int reformStatus) {
        this.items = items;
        this.context = context;
        this.reformStatus=reformStatus;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView adds the view itself and
        // the row keeps its XML layout parameters.
        View view = inflater.inflate(R.layout.item_change_type, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        final ChangeTypeReformMo item = items.get(position);

        // A null entry is skipped, so a recycled holder keeps the previous row's texts.
        if (item == null) return;

        String val = item.getCreateTime() != null ?item.getCreateTime():"";
        holder.tvCreateTime.setText(val);

        val = item.getHouseSourceCode()!= null ?item.getHouseSourceCode():"";
        holder.tvHouseSourceCode.setText(val);

        val = item.getRatingAddress() != null ?item.getRatingAddress():"";
        holder.tvRatingAddress.setText(val);

        // Here the status is text shown as it is, and null becomes an empty string.
        val = item.getReformStatus() != null ?item.getReformStatus():"";
        holder.tvStatus.setText(val);

        // Colour is chosen by tab status; any value outside 0 to 3 keeps the colour the view
        // already has.
        switch (reformStatus){
            case 0:
                holder. tvStatus.setTextColor(ContextCompat.getColor(context,R.color.rv_check_success));
                break;
            case 1:
                holder. tvStatus.setTextColor(ContextCompat.getColor(context,R.color.tab_index_highlight));
                break;
            case 2:
                holder. tvStatus.setTextColor(ContextCompat.getColor(context,R.color.tab_separation));
                break;
            case 3:
                holder. tvStatus.setTextColor(ContextCompat.getColor(context,R.color.index_blue));
                break;
        }

        // Rows bound before a listener is set get no click handler until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }

    private void onItemClick(ChangeTypeReformMo item, View view) {
        VdsAgent.lambdaOnClick(view);
        itemClickListener.onClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setAdapterOnclick(ChangeTypeListFragment.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubtitle;
        TextView tvAddressLine;
        TextView tvRatingAddress;
        TextView tvExtra;
        TextView tvHouseSourceCode;
        TextView tvNote;
        TextView tvCreateTime;
        TextView tvStatus;

        View itemView;

        /**
         * All views are looked up once when the row is inflated and reused on every bind.
         */
        RankViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            tvAddressLine = itemView.findViewById(R.id.tv_address_line2);;
            tvRatingAddress = itemView.findViewById(R.id.tv_rating_address);;
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvHouseSourceCode = itemView.findViewById(R.id.tvHouseSourceCode);
            tvNote = itemView.findViewById(R.id.tv_note);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
