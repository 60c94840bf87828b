/*
 * Shows EventLog entries as rows of event name and time, colouring the name from a hex string
 * carried by each entry or from a resource colour when none is given. The adapter keeps the very
 * list handed to its constructor: setDatas empties and refills that list in place and getDatas
 * returns it, so caller and adapter share one list. onClick only reports clicks to the two
 * analytics SDKs.
 */
package com.zaldevex.zsmart.workstation.security.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.model.security.responsebody.EventLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ZsworkSecurityLogAdapter extends RecyclerView.Adapter<ZsworkSecurityLogAdapter.ViewHolder> implements View.OnClickListener {
    private List<EventLog> logs;
    private Context context;
    private LayoutInflater inflater;

    /**
     * A null argument throws from addAll after the clear, leaving the list empty.
     */
    public void setDatas(List<EventLog> logs) {
        this.logs.clear();
        this.logs.addAll(logs);
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public EventLog getData(int position) {
        return logs.get(position);
    }

    public List<EventLog> getDatas() {
        return logs;
    }


    public ZsworkSecurityLogAdapter(List<EventLog> logs, Context context) {
        this.logs = logs;
        this.context = context;
        // Created once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(this.context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView eventNameText;
        TextView timeText;

        public ViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            eventNameText = itemView.findViewById(R.id.tv_event_name);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.zswork_nanhu_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventLog log = logs.get(position);
        // The time is parsed and then reformatted with the same pattern, so only parseable strings
        // are shown. On a ParseException the time text is cleared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            holder.timeText.setText(format.format(format1.parse(log.getTime())));
        } catch (ParseException e) {
            holder.timeText.setText("");
            e.printStackTrace();
        }
        holder.eventNameText.setText(log.getEventName());

        // The stored colour lacks the leading '#': "FF0000" becomes "#FF0000"; a string
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(log.getColor())) {
            holder.eventNameText.setTextColor(Color.parseColor("#"+log.getColor()));
        } else {
            holder.eventNameText.setTextColor(context.getResources().getColor(R.color.ZSC007));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return logs == null ? 0 : logs.size();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
