/*
 * Grid adapter for the photo picker. Each cell shows a SelectPhotoUrl's image, loaded by Glide,
 * and its name in a fixed square. A checkbox makes the item the only checked one. Checking changes
 * the checked flags on the list shared with SelectPhotoActivity, calls the activity's
 * OnChangeListener, and redraws every cell. Tapping a cell opens the big-image viewer over all
 * URLs, starting at that cell's position.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.houseinfo.model.SelectPhotoUrl;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends RecyclerView.Adapter<SelectPhotoAdapter.MyViewHolder> {
    private Activity activity;
    private List<SelectPhotoUrl> photoUrls;
    /**
     * Snapshot of every item's URL, taken once in the constructor. Later changes to photoUrls do
     * not reach it.
     */
    List<String> urls = new ArrayList<>();
    SelectPhotoActivity.OnChangeListener changeListener;
    int screenWidth ;
    private int itemSize;
    private boolean enabled = true;

    public SelectPhotoAdapter(Activity activity, List<SelectPhotoUrl> photoUrls, SelectPhotoActivity.OnChangeListener changeListener) {
        this.activity = activity;
        // This keeps the caller's list, not a copy, so the checked flags set here are the ones the
        // activity reads.
        this.photoUrls = photoUrls;
        this.changeListener = changeListener;
        urls.clear();
        for (int i = 0; i < photoUrls.size(); i++) {
            urls.add(photoUrls.get(i).url);
        }
        DisplayMetrics dm =new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Cell side is the screen width minus the 24dp margin as converted by DensityUtils.dip2px,
        // divided across four columns. For example, if the width is 1080 and the margin converts
        // to 72, the side is (1080 - 72) / 4 = 252.
        itemSize = (screenWidth  - DensityUtils.dip2px(activity,24.0F)) / 4;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(activity).inflate(R.layout.select_photo_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The checkbox icon follows the item's checked flag, so recycled cells are redrawn in the
        // right state.
        if (photoUrls.get(position).checked){
            holder.checkBox.setImageResource(R.drawable.select_photo_adapter_drawable_2);
        } else {
            holder.checkBox.setImageResource(R.drawable.select_photo_adapter_drawable);
        }
        holder.name.setText(photoUrls.get(position).name);
        // Each bind sets a fresh square of itemSize by itemSize on the image.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize,itemSize);
        holder.img.setLayoutParams(layoutParams);
        Glide
            .with(activity)
            .load(photoUrls.get(position).url)
            .into(holder.img);
        // Single selection: the tapped position becomes checked and every other item is cleared.
        // Tapping an item that is already checked leaves it checked, because there is no toggle
        // off. onChange runs before the flags change, on every tap.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (changeListener != null){
                    changeListener.onChange();
                }
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (position == i){
                        photoUrls.get(i).checked = true;
                    } else {
                        photoUrls.get(i).checked = false;
                    }
                }
                // A full refresh rebinds every cell. That updates all icons, and it also
                // re-creates these listeners with fresh positions.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the viewer over the whole URL snapshot, starting at this cell, no matter
                // what is checked.
                RouterNavigator.startBigImageWithLoadActivity(activity, urls, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid instead of throwing.
        return photoUrls == null ? 0 : photoUrls.size();
    }

    /**
     * Holder for one cell. ButterKnife fills the annotated fields, and rootView keeps the whole
     * item view for the cell-wide click.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(11959)
        ImageView img;
        @BindView(12475)
        TextView name;
        @BindView(11530)
        View checkView;
        @BindView(11511)
        ImageView checkBox;
        View rootView;

        public MyViewHolder(View itemView ) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
