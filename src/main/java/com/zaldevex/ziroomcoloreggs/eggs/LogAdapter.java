/*
 * Lists recorded request entries, one row per entry, showing its URL as a single line with every
 * space and newline removed. Rows are recycled through a holder stored in the view tag. The
 * divider under each row is set visible or hidden on every bind, so a reused row never keeps the
 * state of its previous position.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.ziroomcoloreggs.R;
import com.zaldevex.ziroomcoloreggs.eggs.model.RequestMetrics;

import java.util.List;

public class LogAdapter extends BaseAdapter {
    private List<RequestMetrics> list;
    private Context context;
    private LogHolder holder;

    public List<RequestMetrics> getmList() {
        return list;
    }

    public void setmList(List<RequestMetrics> list) {
        this.list = list;
    }

    public LogAdapter(List<RequestMetrics> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.logitem, null);
            holder = new LogHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LogHolder) convertView.getTag();
        }

        // An entry with a null URL is skipped here; otherwise removing spaces and newlines turns a
        // URL text such as "a b\nc" into "abc".
        if (null != list.get(position).getUrl()) {
            holder.urlText.setText(list.get(position).getUrl().toString().replace(" ", "").replace("\n", ""));
        }

        // no divider below the last item
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            // This branch is needed because a recycled row may come from the last position with
            // its divider already gone.
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class LogHolder {
        TextView urlText;
        View divider;

        LogHolder(View view) {
            urlText = (TextView) view.findViewById(R.id.log_url);
            divider = view.findViewById(R.id.divider);
        }
    }
}
