/*
 * RecyclerView adapter that shows media items as square tiles, each either an image loaded with
 * Glide or an empty "点击上传" tile for adding a new upload. Outside preview mode the constructor
 * appends one empty entry to the given list while it holds fewer than maxCount items, and
 * onBindViewHolder shows any entry whose url is empty as that upload tile. Each bind resizes the
 * tile, resets the views it reuses, draws either branch, then adds upload-status text on top.
 * Clicks on the tile and on the delete icon both go to one OnPhotosItemClickListener, told apart
 * by a flag. getData returns the same list the adapter draws, including any appended empty entry.
 */
package com.garbevia.exception;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAndVideoAdapter extends RecyclerView.Adapter<PhotoAndVideoAdapter.BodyViewHolder> {
    private final Context context;

    private final int maxCount;
    private final boolean previewMode;
    /**
     * The list passed to the constructor, not a copy, so the empty entry added there also appears
     * in the caller's list.
     */
    private List<NewMediaMo> mediaList;
    private OnPhotosItemClickListener photosItemClickListener;
    private OnFirstPictureClickListener firstPictureClickListener;




    /**
     * In preview mode the list is kept exactly as given, and a null list gives zero rows. In edit
     * mode a null list becomes a new list with one empty entry. A shorter list gets one empty
     * entry appended. For example, with maxCount 9, a list of 3 photos becomes 4 entries, the last
     * drawn as the upload tile. A list of 9 photos gets no upload tile.
     */
    public PhotoAndVideoAdapter(Context context, int maxCount, List<NewMediaMo> mediaList,
                                boolean previewMode) {
        this.context = context;
        this.maxCount = maxCount;
        this.previewMode = previewMode;
        if (!this.previewMode) {
            if (null == mediaList) {
                mediaList = new ArrayList<NewMediaMo>();
                mediaList.add(new NewMediaMo());
            } else if (mediaList.size() < this.maxCount) {
                mediaList.add(new NewMediaMo());
            }
        }
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    /**
     * 获取图片数据
     */
    public List<NewMediaMo> getData() {
        // In edit mode the list may end with the empty upload entry, so callers that want only
        // real media must skip entries with an empty url.
        return mediaList;
    }

    @Override
    public PhotoAndVideoAdapter.BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_and_video_adapter,
                        parent, false);
        return new PhotoAndVideoAdapter.BodyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout; the upload tile and a photo differ only in which child
        // views are visible.
        return 0;
    }

    @Override
    public void onBindViewHolder(final PhotoAndVideoAdapter.BodyViewHolder holder,
                                 final int position) {
        final NewMediaMo item = mediaList.get(position);
        if (null == item) {
            // A null entry returns before any view is touched, so the recycled holder keeps
            // whatever the previous bind drew.
            return;
        }
        //计算获取每张图片的尺寸，用于改变照片控件的尺寸
        int screenWidth = ScreenUtils.getScreenWidth(context)
                - DensityUtils.dip2px(context, 33.0F);
        // Three tiles share the screen width less a 33dp margin, using integer division. For
        // example, on a 1080px-wide screen where 33dp comes to 99px, each tile is (1080 - 99) / 3
        // = 327px square.
        int picWidth = screenWidth / 3;
        ViewGroup.LayoutParams layoutParams = holder.photoContainer.getLayoutParams();
        layoutParams.width = picWidth;
        layoutParams.height = picWidth;
        holder.photoContainer.setLayoutParams(layoutParams);

        String url = item.getUrl();


        // Holders are recycled, so the badge and upload container are hidden first; otherwise a
        // photo bound after an upload tile could still show the upload background.
        holder.certificateBadge.setVisibility(View.GONE);
        holder.uploadContainer.setVisibility(View.GONE);

        // An empty url (null or "") marks the appended upload entry, which gets the add icon and
        // the upload prompt and no delete button.
        if (TextUtils.isEmpty(url)) {
            //空图片
            holder.photoView.setVisibility(View.GONE);
            holder.uploadContainer.setVisibility(View.VISIBLE);
            holder.uploadContainer.setBackgroundResource(R.color.photo_and_video_adapter_color);
            holder.addIcon.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.statusText.setText("点击上传");
        } else {
            //普通图片
            holder.photoView.setVisibility(View.VISIBLE);
            // The same drawable serves as placeholder while loading and as the fallback when
            // loading fails.
            Glide.with(context).load(url)
                    .error(R.drawable.photo_and_video_adapter_drawable)
                    .placeholder(R.drawable.photo_and_video_adapter_drawable).into(holder.photoView);

            // Only certificateType 1 shows the badge; any other value hides it.
            if (1 == item.getCertificateType()) {
                holder.certificateBadge.setVisibility(View.VISIBLE);
            } else {
                holder.certificateBadge.setVisibility(View.GONE);
            }
            holder.addIcon.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.GONE);
            // Delete is offered only in edit mode, so preview tiles can be tapped but not removed.
            if (this.previewMode) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }

        }

        // Upload state is applied after both branches so its text overrides the prompt: 1 shows
        // success, -1 shows failure, any other value shows "正在上传" only while uploading. For an
        // upload tile with state 0 that is not uploading, none of these runs and "点击上传" stays
        // visible.
        if (1 == item.getUploaded()) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("上传成功");
        } else if (-1 == item.getUploaded()) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("上传失败");
        } else {
            if (item.isUploading()) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("正在上传");
            }
        }


        // Listeners are replaced on every bind and report the position this holder was bound with;
        // flag 1 means delete.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != photosItemClickListener) {
                    photosItemClickListener.onPhotosItemClick(position, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The whole tile, including the empty upload tile, reports flag 0, so the listener must
        // use the entry at that position to tell adding from opening a photo.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != photosItemClickListener) {
                    photosItemClickListener.onPhotosItemClick(position, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list, which preview mode allows, counts as zero rows, the same as an empty list.
        if (mediaList == null || mediaList.size() == 0) {
            return 0;
        } else {
            return mediaList.size();
        }
    }

    public void setOnPhotosItemClickListener(OnPhotosItemClickListener l) {
        photosItemClickListener = l;
    }

    public void setOnFirstPictureClickListener(OnFirstPictureClickListener l) {
        firstPictureClickListener = l;
    }

    public interface OnPhotosItemClickListener {
        /**
         * 点击某个item时触发
         *
         * @param position 点击item的位置
         * @param flag     标记，0点击了item，1删除
         */
        void onPhotosItemClick(int position, int flag);
    }

    public interface OnFirstPictureClickListener {
        /**
         * 点击某个item时触发
         *
         * @param position 点击item的位置
         */
        void onFirstPictureClick(int position);
    }

    /**
     * Looks up the tile's child views once per inflated layout so each bind only changes their
     * visibility, content and size.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        public final View contentView;
        public final ImageView photoView;
        public final TextView statusText;
        public final ImageView deleteButton;
        public final ImageView addIcon;
        /**
         * Its layout params are rewritten on every bind to the computed square size.
         */
        private RelativeLayout photoContainer;
        private RelativeLayout videoContainer;
        private ImageView certificateBadge;
        private RelativeLayout uploadContainer;
        private TextView hintText;

        public BodyViewHolder(View view) {
            super(view);
            this.contentView = view;
            this.photoView = (ImageView) view.findViewById(R.id.photo_view_3);
            this.addIcon = (ImageView) view.findViewById(R.id.add_icon);
            this.statusText = (TextView) view.findViewById(R.id.status_text);
            this.photoContainer = (RelativeLayout) view.findViewById(R.id.content_layout_9);
            this.videoContainer = (RelativeLayout) view.findViewById(R.id.video_container);
            this.certificateBadge = (ImageView) view.findViewById(R.id.certificate_badge);
            this.uploadContainer = (RelativeLayout) view.findViewById(R.id.upload_container);
            this.hintText = (TextView) view.findViewById(R.id.summary_count);
            this.deleteButton = (ImageView) view.findViewById(R.id.delete_button);
        }
    }
}
