/*
 * Shows a list of local media as thumbnails in a RecyclerView, marking at most one row with a
 * cover view and passing taps to a listener. Callers replace the whole list with fresh, optionally
 * setting the marked position in the same call, or move the mark with select; each of these
 * redraws every row. Binding loads each item from its file path at a size derived from the screen
 * width.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>底部缩略图的适配器</p>
 */
public class IMAlbumPictureGalleryAdapter extends
        RecyclerView.Adapter<IMAlbumPictureGalleryAdapter.GalleryViewHolder> {

    private List<LocalMedia> selectImages = new ArrayList<>();

    private Context mContext;

    /**
     * -1 marks no row, since positions start at 0; a position past the end of the list also marks
     * nothing.
     */
    private int selectPosition = -1;

    private OnItemClickListener onItemClickListener;

    /**
     * A quarter of the screen width, computed once when the adapter is built.
     */
    private final int overrideWidth;

    public IMAlbumPictureGalleryAdapter(Context context) {
        mContext = context;
        overrideWidth = ScreenUtils.getScreenWidth(mContext) / 4;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View hv = LayoutInflater.from(mContext).inflate(R.layout.view_item_top_picture, parent, false);
        return new GalleryViewHolder(hv);
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder holder, final int position) {
        // Rows are reused, so the cover is hidden explicitly on every other row; otherwise a
        // recycled view keeps a stale cover.
        if (selectPosition == position) {
            holder.mCoverIv.setVisibility(View.VISIBLE);
        } else {
            holder.mCoverIv.setVisibility(View.GONE);
        }
        // The decode size is a sixteenth of the screen width after integer division: a 1080 px
        // screen gives 270, then 67 by 67.
        holder.mImageIv.setImageUri("file:///" + selectImages.get(position).getPath())
                .setAutoPlayAnimations(false).setResizeOption(overrideWidth / 4, overrideWidth / 4).display();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    // Uses the position captured at bind time, which stays current because every
                    // change to the list here triggers a full rebind.
                    onItemClickListener.onItemClick(selectImages.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null list empties the adapter, and the marked position is left unchanged.
     */
    public void fresh(List<LocalMedia> images) {
        selectImages.clear();
        if (images != null) {
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list do not show here.
            selectImages.addAll(images);
        }
        notifyDataSetChanged();
    }

    public void fresh(int pos, List<LocalMedia> images) {
        selectImages.clear();
        if (images != null) {
            selectImages.addAll(images);
        }
        // The position is not checked against the new list size.
        selectPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return selectImages.size();
    }

    public void select(int pos) {
        selectPosition = pos;
        notifyDataSetChanged();
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {

        public PictureView mImageIv;
        public ImageView mCoverIv;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            mImageIv = itemView.findViewById(R.id.iv_top_picture);
            mCoverIv = itemView.findViewById(R.id.iv_top_picture_cover);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item click listener
         * @param media image selected
         */
        void onItemClick(LocalMedia media);
    }
}
