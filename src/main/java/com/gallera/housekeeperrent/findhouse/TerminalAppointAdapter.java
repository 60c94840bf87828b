/*
 * Shows appointment records as RecyclerView rows. Each row binds one TerminalAppoint's appointment
 * time, status text, photo, result, remark, listing name, code and price. The adapter keeps the
 * caller's list rather than a copy, so changes to it appear once the RecyclerView is told to
 * refresh. Every row's status icon and hidden status text are hidden, and a click on the main
 * layout only reports to the two analytics trackers.
 */
package com.gallera.housekeeperrent.findhouse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.TerminalAppointListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TerminalAppointAdapter extends RecyclerView.Adapter<TerminalAppointAdapter.MyViewHolder> {

    /**
     * May be null. getItemCount then reports 0, so onBindViewHolder never indexes into a null
     * list.
     */
    private List<TerminalAppointListBean.TerminalAppoint> appointList;
    private Activity activity;

    public TerminalAppointAdapter(Activity activity, List<TerminalAppointListBean.TerminalAppoint> appointList) {
        this.activity = activity;
        this.appointList = appointList;
    }

    @Override
    public TerminalAppointAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so RecyclerView attaches the row itself
        // while the layout params still come from parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.room_rent_choose_terminal_appoint_list_info_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TerminalAppointAdapter.MyViewHolder holder, int position) {
        // mainOrderNum holds the appointment time text here. An empty time shows the label with
        // nothing after it.
        String mainOrderNum = "";
        if (HousekeeperUtils.isEmpty(appointList.get(position).appointTime)) {
            mainOrderNum = "";
        } else {
            mainOrderNum = appointList.get(position).appointTime;
        }
        holder.appointTimeText.setText("带看时间：" + mainOrderNum);
        // These three are fixed on every bind: icon off, hidden status off, status text on.
        holder.statusIcon.setVisibility(View.GONE);
        holder.hiddenStatusText.setVisibility(View.GONE);
        holder.orderStatusText.setVisibility(View.VISIBLE);
        holder.orderStatusText.setText(appointList.get(position).orderStatusDesc);

        // An empty photo value falls back to the placeholder drawable, which also replaces an
        // image left by a recycled row.
        if (HousekeeperUtils.isEmpty(appointList.get(position).housePhoto)) {
            holder.housePhotoView.setImageResource(R.drawable.room_rent_info_empty_photo);
        } else {
            ImageLoaderUtils.getInstance().loadImage(appointList.get(position).housePhoto, holder.housePhotoView);
        }
        // Result and remark are set in both branches because holders are recycled. Without the
        // GONE branch, a row lacking a result would keep the previous row's text.
        if (!HousekeeperUtils.isEmpty(appointList.get(position).resultDesc)) {
            holder.resultText.setVisibility(View.VISIBLE);
            holder.resultText.setText(appointList.get(position).resultDesc);
        } else {
            holder.resultText.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(appointList.get(position).remark)) {
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("带看备注：" + appointList.get(position).remark);
        } else {
            holder.remarkText.setVisibility(View.GONE);
        }
        holder.houseNameText.setText(appointList.get(position).houseName);
        String houseSourceCode = "";
        // An empty code shows the label alone, the same way as the time above.
        if (HousekeeperUtils.isEmpty(appointList.get(position).houseSourceCode)) {
            houseSourceCode = "";
        } else {
            houseSourceCode = appointList.get(position).houseSourceCode;
        }
        holder.houseCodeText.setText("房屋编号：" + houseSourceCode);
        holder.priceText.setText(appointList.get(position).housePrice + "元");

        // A new listener is set on each bind. It only forwards the click to VdsAgent and
        // SensorsDataAutoTrackHelper and starts nothing else.
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return appointList == null ? 0 : appointList.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so later binds reuse the
     * references instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView appointTimeText, orderStatusText, houseNameText, houseCodeText, extraText
                , remarkText, priceText, footerText, resultText, hiddenStatusText;
        public ImageView statusIcon, housePhotoView;
        public LinearLayout detailLayout;
        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            appointTimeText = (TextView) itemView.findViewById(R.id.tv_appoint_time);
            orderStatusText = (TextView) itemView.findViewById(R.id.tv_order_status);
            statusIcon = (ImageView) itemView.findViewById(R.id.iv_get_done);
            housePhotoView = (ImageView) itemView.findViewById(R.id.iv_house_photo);
            houseNameText = (TextView) itemView.findViewById(R.id.tv_house_name);
            houseCodeText = (TextView) itemView.findViewById(R.id.tv_house_code);
            extraText = (TextView) itemView.findViewById(R.id.tv_extra);
            remarkText = (TextView) itemView.findViewById(R.id.tv_appoint_remark);
            priceText = (TextView) itemView.findViewById(R.id.tv_house_price);
            resultText = (TextView) itemView.findViewById(R.id.tv_result);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.layout_main);
            hiddenStatusText = (TextView) itemView.findViewById(R.id.tv_show_status);
            footerText = (TextView) itemView.findViewById(R.id.tv_footer);
        }
    }
}
