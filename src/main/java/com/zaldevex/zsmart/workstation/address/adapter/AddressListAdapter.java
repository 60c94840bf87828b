/*
 * Shows a list of stations, each row with its name and a check box, and lets the user pick one. A
 * row's box is ticked when its sid equals the stored selected sid, which callers can preset or
 * read back. Tapping a row ticks it, puts the station's sid in the result intent under
 * "stationSid", sets RESULT_OK on the hosting activity and finishes it 500 ms later. Data arrives
 * through setDataList, either appended to the held list or replacing it.
 */
package com.zaldevex.zsmart.workstation.address.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.address.model.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {
    private LayoutInflater inflater;
    private List<AddressBean.Station> stations;
    /**
     * Sid of the chosen station; it starts empty so no row matches until one is set, and the
     * setter ignores empty input, so equals() here is never called on null.
     */
    private String selectedSid = "";
    /**
     * Adapter position of the row last bound or tapped as selected; -1 means no such row is known
     * yet.
     */
    private int selectedPosition = -1;
    private Context context;

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox checkBox;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.zswork_tv_address_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.zswork_cb_address);
        }
    }

    public AddressListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public String getSelectSid() {
        return selectedSid;
    }

    /**
     * Null or empty input is ignored, so a preset selection can be replaced through this method
     * but never cleared.
     */
    public void setSelectSid(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        this.selectedSid = sid;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.zswork_item_address_list, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        if (stations.isEmpty()) {
            return;
        }
        final AddressBean.Station station = stations.get(position);
        holder.nameView.setText(station.getSname());
        // Binding also records the matching row's position, so the next tap knows which row to
        // untick.
        if (selectedSid.equals(station.getSid())) {
            holder.checkBox.setChecked(true);
            selectedPosition = position;
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                // The sid is updated and the old row rebound only when an earlier selected row is
                // known; with the new sid that row no longer matches and binds unchecked. On a
                // first tap with no known row, selectedSid keeps its old value and only the result
                // intent carries the new sid.
                if (selectedPosition != -1) {
                    selectedSid = station.getSid();
                    notifyItemChanged(selectedPosition);
                }
                holder.checkBox.setChecked(true);
                selectedPosition = position;
                Intent intent = new Intent();
                intent.putExtra("stationSid", station.getSid());
                if (context instanceof Activity) {
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    // The 500 ms delay lets the ticked box show before the screen closes; nothing
                    // is finished when the context is not an Activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishActivity();
                        }
                    }, 500);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void finishActivity() {
        ((Activity) context).finish();
    }

    @Override
    public int getItemCount() {
        return stations == null ? 0 : stations.size();
    }

    /**
     * With hasMore true the items are appended, e.g. 20 held plus 10 given makes 30; otherwise the
     * held list is emptied and the given list object itself becomes the data. A null argument
     * changes nothing and triggers no refresh.
     */
    public void setDataList(List<AddressBean.Station> stations, boolean hasMore) {
        if (stations == null) {
            return;
        }
        if (this.stations == null) {
            this.stations = new ArrayList<>();
        }
        if (hasMore) {
            this.stations.addAll(stations);
        } else {
            this.stations.clear();
            this.stations = stations;
        }
        notifyDataSetChanged();
    }
}
