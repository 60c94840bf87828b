/*
 * Shows one row per broadcast in a RecyclerView. Each row's status badge and time text are styled
 * from the model's status flags, and its cover image is loaded with Glide. The adapter draws the
 * list reference passed to its constructor, so whoever owns that list changes what appears and the
 * adapter only redraws. Creating an instance starts a one-second timer that redraws every row
 * until the host activity is finishing or destroyed. A tap opens a detail screen with the bout
 * code and the stored menu string, and a long press goes to the listener, if one is set.
 */
package com.calbero.live.livelist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.calbero.R;
import com.calbero.model.BroadcastListModel;
import com.zaldevex.housekeeperstock.utils.RoundedCornerTransform;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播列表
 *
 */

public class LiveListAdapterN extends RecyclerView.Adapter<LiveListAdapterN.BroadcastViewHolder> {

    /**
     * Used for colors, Glide, routing, and by the timer both to post to the UI thread and to
     * decide when to stop.
     */
    Activity activity;
    /**
     * Not copied: reads go straight to the caller's list, so changes made elsewhere show on the
     * next redraw.
     */
    private List<BroadcastListModel> broadcastList;
    private LiveListAdapterN.OnItemLongClickListener onLongClickListener;
    /**
     * Passed unchanged into each detail launch. It stays null until setDetailMenusModels is
     * called, and a new value affects only later taps.
     */
    private String detailMenusModels;

    public void setDetailMenusModels(String detailMenusModels) {
        this.detailMenusModels = detailMenusModels;
    }

    /**
     * The timer starts here with no initial delay and reads the list's size on each tick, so the
     * activity and the list must both be non-null.
     */
    public LiveListAdapterN(Activity activity, List<BroadcastListModel> broadcastList) {
        this.activity = activity;
        this.broadcastList = broadcastList;
        startRefreshTimer();
    }

    @Override
    public BroadcastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_mini_live_item_n, parent, false);

        return new BroadcastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BroadcastViewHolder holder, final int position) {

        // A null entry returns early without touching the row, so none of the views below are set
        // for it.
        final BroadcastListModel model = this.broadcastList.get(position);
        if (model == null) {
            return;
        }
        // Visibility is set in both branches because rows are recycled, and a hidden badge must
        // not stay hidden for a row that has a status.
        if (HousekeeperUtils.isEmpty(model.getBoutStatusName())) {
            holder.boutStatusText.setVisibility(View.GONE);
        } else {
            holder.boutStatusText.setVisibility(View.VISIBLE);
            holder.boutStatusText.setText(model.getBoutStatusName());
        }
        holder.timeText.setText(model.getTimeMessage());
        if (HousekeeperUtils.isEmpty(model.getAuditStatusName())) {
            holder.auditStatusText.setVisibility(View.GONE);
        } else {
            holder.auditStatusText.setVisibility(View.VISIBLE);
            holder.auditStatusText.setText(model.getAuditStatusName());
        }
        // The first true flag wins: isDzb, then isZbz, then isZcjs or isYcjs. The last two
        // branches apply identical colors and background, so any other status is styled like the
        // zcjs/ycjs case.
        if (model.isDzb()) {
            holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.white_ffffff));
            holder.boutStatusText.setTextColor(ContextCompat.getColor(activity, R.color.house_color));
            holder.boutStatusText.setBackgroundResource(R.drawable.selector_base_mini_bg_n);
        } else if (model.isZbz()) {
            holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.house_color));
            holder.boutStatusText.setTextColor(ContextCompat.getColor(activity, R.color.white_fffbfbfb));
            holder.boutStatusText.setBackgroundResource(R.drawable.selector_base_mini_bg_zbz_n);
        } else if (model.isZcjs() || model.isYcjs()) {
            holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.white_ffffff));
            holder.boutStatusText.setTextColor(ContextCompat.getColor(activity, R.color.white_fffbfbfb));
            holder.boutStatusText.setBackgroundResource(R.drawable.selector_base_mini_bg_zc_n);
        } else {
            holder.timeText.setTextColor(ContextCompat.getColor(activity, R.color.white_ffffff));
            holder.boutStatusText.setTextColor(ContextCompat.getColor(activity, R.color.white_fffbfbfb));
            holder.boutStatusText.setBackgroundResource(R.drawable.selector_base_mini_bg_zc_n);
        }
        holder.titleText.setText(model.getTitle());
        // City and nickname are joined with a bar only when a nickname exists. For example,
        // "CityA" and "AnchorB" give "CityA | AnchorB", and with no nickname the city alone is
        // shown.
        String cityText = model.getCityName();
        if (!HousekeeperUtils.isEmpty(model.getAnchorNickName())) {
            cityText += " | " + model.getAnchorNickName();
        }
        holder.cityText.setText(cityText);

        // DiskCacheStrategy.ALL caches both the source image and the transformed result.
        // RoundedCornerTransform is given 2 as its argument.
        Glide.with(activity).load(model.getHeadImage()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(activity), new RoundedCornerTransform(activity, 2))
                .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(holder.coverImage);

        // Both listeners are reattached on every bind so they capture this row's model and
        // position.
        holder.clickLayout.setOnClickListener(v -> openDetail(model, v));
        holder.clickLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long click does nothing until a listener is set. A handled long click is
                // consumed, so the row's click does not also open the detail.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, position, model);
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Packs the bout code and the menu string into a Bundle and opens the detail screen through
     * ActivityRouter by its route URI.
     */
    private void openDetail(BroadcastListModel model, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("boutCode", model.getBoutCode());
        bundle.putString("mDetailMenusModels", detailMenusModels);
        ActivityRouter.open(activity, "zaldevexCustomer://live/liveInfoDetailActivity", bundle);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return this.broadcastList == null ? 0 : this.broadcastList.size();
    }

    class BroadcastViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView boutStatusText;
        TextView timeText;
        TextView titleText;
        TextView cityText;
        ConstraintLayout contentLayout;
        ConstraintLayout clickLayout;
        TextView auditStatusText;
        PictureView coverImage;

        public BroadcastViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            boutStatusText = (TextView) rootView.findViewById(R.id.tv_status);
            timeText = (TextView) rootView.findViewById(R.id.tv_time);
            titleText = (TextView) rootView.findViewById(R.id.tv_title);
            cityText = (TextView) rootView.findViewById(R.id.tv_city_anchor_name);
            contentLayout = (ConstraintLayout) rootView.findViewById(R.id.content_layout);
            clickLayout = (ConstraintLayout) rootView.findViewById(R.id.click_layout);
            auditStatusText = (TextView) rootView.findViewById(R.id.tv_ausit_status);
            coverImage = (PictureView) rootView.findViewById(R.id.top_img);
        }
    }

    /**
     * Receives the pressed view, the position captured when the row was bound, and the bound
     * model.
     */
    public interface OnItemLongClickListener {
        void onLongClick(View v, int position, BroadcastListModel bean);
    }

    /**
     * 每秒刷新一次列表
     */
    private void startRefreshTimer() {
        // The Timer runs its task on a background thread, which is why the redraw is posted to the
        // UI thread below.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Checked on each tick. Once the activity is going away the timer cancels itself,
                // and this is the only place it stops.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        for (int i = 0; i < LiveListAdapterN.this.broadcastList.size(); i++) {
                        }
                        // Rebinds every row each second, so text such as the time message shows
                        // whatever the models hold at that moment.
                        notifyDataSetChanged();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * The long-click handler reads this field at press time, so a new listener also applies to
     * rows that are already bound.
     */
    public void setOnLongClickListener(OnItemLongClickListener listener) {
        this.onLongClickListener = listener;
    }
}
