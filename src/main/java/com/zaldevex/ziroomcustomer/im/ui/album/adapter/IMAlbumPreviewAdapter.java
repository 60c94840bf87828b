/*
 * Builds one ViewPager page per local media item for an album preview. Each page inflates a layout
 * and picks a display path from the item's crop and compress state. A GIF is animated, a video
 * shows its first frame with a play button, and anything else is a zoomable still. Tapping play
 * reads the video's rotation and opens ImVideoViewActivity. Pages are added to and removed from
 * the container directly, so each page's view also serves as its key.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zaldevex.player.ImVideoViewActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.OnViewTapListener;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.PhotoDraweeView;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.IOException;
import java.util.List;

public class IMAlbumPreviewAdapter extends PagerAdapter {

    private List<LocalMedia> images;
    private Context mContext;
    private int mScreenWidht;
    private int mScreenHeight;
    private OnCallBackActivity onBackPressed;
    private Handler handler = new Handler(Looper.getMainLooper());


    public IMAlbumPreviewAdapter(List<LocalMedia> images, Context context, OnCallBackActivity onBackPressed) {
        this.images = images;
        this.mContext = context;
        this.onBackPressed = onBackPressed;
        this.mScreenWidht = ScreenUtils.getScreenWidth(mContext);
        this.mScreenHeight = ScreenUtils.getScreenHeight(mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than failing.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Not attached here; the view is added to the container explicitly further down.
        View contentView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.im_adapter_preview, container, false);
        PhotoDraweeView photoView = contentView.findViewById(R.id.pv_album);
        ImageView iv_play = contentView.findViewById(R.id.iv_play);
        LocalMedia media = images.get(position);
        if (media != null) {
            String pictureType = media.getPictureType();
            // pictureType must be non-null; a MIME type such as "video/mp4" marks the item as a
            // video.
            boolean isVideo = pictureType.startsWith("video");
            iv_play.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = "file:///" + media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = "file:///" + media.getCompressPath();
            } else {
                // 原图
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    path = media.getUri();
                } else {
                    path = "file:///" + media.getPath();
                }
            }
            boolean isGif = PictureMimeType.isGif(pictureType);
            // Hidden only for a long image that is not a GIF.
            photoView.setVisibility(!PictureMimeType.isLongImg(media) || isGif ? View.VISIBLE : View.GONE);
            // Only an uncompressed GIF plays as an animation, with zoom off; a compressed GIF
            // falls through to the still-image branch.
            if ( isGif && !media.isCompressed()) {
                photoView.setZoomable(false);
                photoView
                        .setImageUri(path)
                        .setAutoPlayAnimations(true)
                        .setActualImageScaleType(2)
                        .display();
            } else {
                photoView.setZoomable(true);
                photoView.setMinimumScale(1.0f);
                if (isVideo){
                    // 视频显示首帧
                    MediaMetadataRetriever media2 = new MediaMetadataRetriever();
                    // The first frame is decoded synchronously while the page is being built.
                    media2.setDataSource(mContext, Uri.parse(path));
                    photoView.setImageBitmap(media2.getFrameAtTime());
                    try {
                        // A failure on release is ignored because the frame has already been set.
                        media2.release();
                    } catch (IOException ignored) {
                    }
                } else {
                    photoView.setPhotoUri(Uri.parse(path) , mContext);
                }
            }
            photoView.setOnViewTapListener(new PhotoTapListener());
            // The lambda captures this page's resolved path and media, so each play button opens
            // its own item.
            iv_play.setOnClickListener(v -> onImageClick(path , media ,v));
        }
        // The page is inserted at index 0, and the same view is returned as the key for
        // isViewFromObject and destroyItem.
        container.addView(contentView, 0);
        return contentView;
    }

    class PhotoTapListener implements OnViewTapListener{

        @Override
        public void onViewTap(View view, float x, float y) {

        }
    }

    private void onImageClick(String path, LocalMedia media, View v) {
        // A rotation of "90" passes 0 to the player, and any other value passes 1, including null
        // or "270". The player is given media.getPath(), not the resolved display path.
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(mContext, Uri.parse(path));
        String orientation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try {
            metadataRetriever.release();
        } catch (IOException ignored) {
        }
        boolean isVertical = !"90".equals(orientation);
        ImVideoViewActivity.start(mContext , media.getPath() , isVertical ? 1 : 0 , 0);
    }

    private void displayLongPic(Bitmap bmp, SubsamplingScaleImageView longImg) {
        longImg.setQuickScaleEnabled(true);
        longImg.setZoomEnabled(true);
        longImg.setPanEnabled(true);
        longImg.setDoubleTapZoomDuration(100);
        longImg.setMinimumScaleType(2);
        longImg.setDoubleTapZoomDpi(2);
        // The cached bitmap is shown with a view state of scale 0, center (0,0) and orientation 0.
        longImg.setImage(ImageSource.cachedBitmap(bmp), new ImageViewState(0, new PointF(0, 0), 0));
    }

    public interface OnCallBackActivity {
        /**
         * 关闭预览Activity
         */
        void onActivityBackPressed();
    }
}
