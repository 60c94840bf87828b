/*
 * Fills a RecyclerView with one row per HousePasswordListResp. Each row shows the user name, a
 * reformatted appointment time and a nested list built by HousePasswordAdapter from that entry's
 * house list. setData replaces the backing list, and onBindViewHolder reads it by position. The
 * detail button dismisses the owning dialog and opens a detail page through ActivityRouter,
 * passing the entry's fields in a Bundle. Dividers are toggled so the first row has no top line
 * and only the last row shows a bottom line.
 */
package com.zaldevex.android.manager.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HousePasswordListResp;
import com.zaldevex.android.manager.view.MainLockShortcutDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MainLockShortcutDialogAdapter extends RecyclerView.Adapter<MainLockShortcutDialogAdapter.MyViewHolder> {
    /**
     * Created here and only cleared and refilled afterwards, so it is never null inside this
     * class.
     */
    private List<HousePasswordListResp> houseList = new ArrayList<>();
    private Activity activity;
    private MainLockShortcutDialog dialog;

    public MainLockShortcutDialogAdapter(Activity activity, MainLockShortcutDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_see_house_password_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final HousePasswordListResp data = houseList.get(position);

        // A null entry returns early, so a recycled holder keeps the text and listeners of
        // whatever row it showed last.
        if (data == null) {
            return;
        }
        holder.nameView.setText(data.getUserName());

        // The time is reformatted only when present. A blank time clears the view's text.
        if (!TextUtils.isEmpty(data.getAppointTime())) {
            // Example: a value written with dashes and seconds in year-month-day
            // hour:minute:second form comes back slash-separated with the seconds dropped.
            holder.timeView.setText(changeFormatDate(data.getAppointTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        } else {
            holder.timeView.setText("");
        }

        // getHouseList() must not return null, or this throws. An empty list clears the nested
        // list's adapter.
        if (!data.getHouseList().isEmpty()) {
            // A new nested adapter is built on every bind, so a recycled holder never shows
            // another entry's houses.
            HousePasswordAdapter adapter = new HousePasswordAdapter(activity, data.getHouseList());
            holder.houseListView.setAdapter(adapter);
        } else {
            holder.houseListView.setAdapter(null);
        }


        // The lambda captures this bind's data, and rebinding replaces the listener.
        holder.detailView.setOnClickListener(v -> {
            // With no dialog, nothing is dismissed or opened, but the click is still recorded
            // below.
            if (dialog != null) {
                dialog.dismiss();
                //查看房源详情
                Bundle bundle = new Bundle();
                bundle.putString("userId", data.getUserId());
                bundle.putString("oderStatus", "2");
                bundle.putString("orderNum", data.getOrderNum());
                bundle.putString("name", data.getUserName());
                ActivityRouter.open(activity, "zaldevexCustomer://zrAppointManagerModule/seeHouseDetailPage", bundle);
            }
            // Runs whether or not navigation happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Example with three items: position 0 hides its top divider, positions 1 and 2 show it,
        // and only position 2 shows a bottom divider. A single item hides the top divider and
        // shows the bottom one.
        if (position == 0) {
            holder.topDivider.setVisibility(View.GONE);
        } else {
            holder.topDivider.setVisibility(View.VISIBLE);
        }

        if (position == houseList.size() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }


    }

    /**
     * The list must not be null, since addAll would throw. Items are copied, so later changes to
     * the caller's list are not seen.
     */
    public void setData(List<HousePasswordListResp> list) {
        houseList.clear();
        houseList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 日期格式转换
     */
    private String changeFormatDate(String startDate, String oldFormat, String newFormat) {
        // Parses with oldFormat and prints with newFormat. On a ParseException it prints the trace
        // and returns an empty string, which leaves the time view blank.
        SimpleDateFormat oldFormatter = new SimpleDateFormat(oldFormat);
        SimpleDateFormat newFormatter = new SimpleDateFormat(newFormat);
        String rse = "";
        try {
            rse = newFormatter.format(oldFormatter.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rse;
    }

    @Override
    public int getItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView detailView;
        TextView timeView;
        NoScrollListview houseListView;
        View topDivider;
        View bottomDivider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.see_house_username);  //下单者姓名
            detailView = itemView.findViewById(R.id.see_house_detail_btn); //查看详情
            timeView = itemView.findViewById(R.id.see_house_order_time); //预订时间
            houseListView = itemView.findViewById(R.id.see_house_listview);
            topDivider = itemView.findViewById(R.id.line_see_house_top);
            bottomDivider = itemView.findViewById(R.id.line_see_house_bottom);
        }
    }
}
