/*
 * Shows image URLs as picture cells loaded through ImageControllerUtil.frescoController, and
 * reports a tapped cell's position to an ImageClickListener. setDeliveryPicData replaces the URLs;
 * cells with null or empty URLs show nothing and cannot be tapped.
 */
package com.zaldevex.commonpage.billpage.dialog.delivery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonpage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>图片列表适配</p>
 */
public class DeliveryPicBottomAdapter extends RecyclerView.Adapter<DeliveryPicBottomAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<String> picUrls = new ArrayList<>();

    private final ImageClickListener listener;

    public DeliveryPicBottomAdapter(Context context, ImageClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.commonpage_recyclerview_item_delivery_pic_bottom_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        // A null or empty URL clears the cell's image and click listener.
        if (TextUtils.isEmpty(item)) {
            // Both must be cleared because holders are recycled, so a cell could otherwise keep an
            // earlier URL's image and click handler.
            holder.pictureView.setController(null);
            holder.pictureView.setOnClickListener(null);
            return;
        }
        holder.pictureView.setController(ImageControllerUtil.frescoController(item));
        // The listener receives the position captured at bind time, which is the index in the full
        // URL list, empty entries included.
        holder.pictureView.setOnClickListener(v -> onItemClicked(position, v));
    }

    private void onItemClicked(int position, View view) {
        // Each tap notifies the GrowingIO agent, then the listener, then the Sensors tracker, in
        // that order.
        VdsAgent.lambdaOnClick(view);
        listener.itemImgClick(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return picUrls.size();
    }

    public String getItem(int position) {
        // Out-of-range positions return null, which onBindViewHolder treats like an empty URL.
        if (position < 0 || position >= picUrls.size()) {
            return null;
        }
        return picUrls.get(position);
    }

    public void setDeliveryPicData(List<String> data) {
        // A null list is ignored and the previous URLs stay shown; an empty list clears the grid.
        if (data == null) {
            return;
        }
        picUrls.clear();
        picUrls.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        PictureView pictureView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.pictureview);
        }
    }

    public interface ImageClickListener {
        /**
         * 点击处理
         *
         * @param index 点击的图片位置
         */
        void itemImgClick(int index);
    }

}
