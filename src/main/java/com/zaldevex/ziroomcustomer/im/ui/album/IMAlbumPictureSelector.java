package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.Activity;
import android.content.Intent;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the IM album picker. create(activity).openGallery(mimeType) starts a chain of options
 * (how many items, columns, preview, crop and compress settings); forResult(requestCode) opens the
 * picker screen with them as extras under the option names. The picker answers with the chosen
 * media under EXTRA_RESULT_MEDIA, read back by obtainMultipleResult.
 */
public class IMAlbumPictureSelector {

    public static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    /** The picker screen; it reads the options from the intent's extras. */
    static final String PICKER_ACTIVITY = "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity";

    private final Activity activity;

    private IMAlbumPictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static IMAlbumPictureSelector create(Activity activity) {
        return new IMAlbumPictureSelector(activity);
    }

    /**
     * @param mimeType one of PictureMimeType.ofAll/ofImage/ofVideo
     */
    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(activity, mimeType);
    }

    /**
     * The media chosen in the picker, in the order chosen; empty when the result holds none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(EXTRA_RESULT_MEDIA);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * The picker's options, set one by one in a chain.
     */
    public static class SelectionModel {
        private final Activity activity;
        private final Intent intent;

        SelectionModel(Activity activity, int mimeType) {
            this.activity = activity;
            this.intent = new Intent();
            intent.setClassName(activity, PICKER_ACTIVITY);
            intent.putExtra("mimeType", mimeType);
        }

        public SelectionModel theme(int themeStyleId) {
            intent.putExtra("theme", themeStyleId);
            return this;
        }

        public SelectionModel maxSelectNum(int maxSelectNum) {
            intent.putExtra("maxSelectNum", maxSelectNum);
            return this;
        }

        public SelectionModel minSelectNum(int minSelectNum) {
            intent.putExtra("minSelectNum", minSelectNum);
            return this;
        }

        public SelectionModel imageSpanCount(int imageSpanCount) {
            intent.putExtra("imageSpanCount", imageSpanCount);
            return this;
        }

        /** 1 single, 2 multiple. */
        public SelectionModel selectionMode(int selectionMode) {
            intent.putExtra("selectionMode", selectionMode);
            return this;
        }

        public SelectionModel previewImage(boolean enable) {
            intent.putExtra("previewImage", enable);
            return this;
        }

        public SelectionModel previewVideo(boolean enable) {
            intent.putExtra("previewVideo", enable);
            return this;
        }

        public SelectionModel enablePreviewAudio(boolean enable) {
            intent.putExtra("enablePreviewAudio", enable);
            return this;
        }

        public SelectionModel isCamera(boolean camera) {
            intent.putExtra("camera", camera);
            return this;
        }

        public SelectionModel isZoomAnim(boolean zoomAnim) {
            intent.putExtra("zoomAnim", zoomAnim);
            return this;
        }

        public SelectionModel enableCrop(boolean enableCrop) {
            intent.putExtra("enableCrop", enableCrop);
            return this;
        }

        public SelectionModel compress(boolean compress) {
            intent.putExtra("compress", compress);
            return this;
        }

        public SelectionModel synOrAsy(boolean synOrAsy) {
            intent.putExtra("synOrAsy", synOrAsy);
            return this;
        }

        public SelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
            intent.putExtra("aspectRatioX", aspectRatioX);
            intent.putExtra("aspectRatioY", aspectRatioY);
            return this;
        }

        public SelectionModel hideBottomControls(boolean hide) {
            intent.putExtra("hideBottomControls", hide);
            return this;
        }

        public SelectionModel isGif(boolean isGif) {
            intent.putExtra("isGif", isGif);
            return this;
        }

        public SelectionModel freeStyleCropEnabled(boolean enabled) {
            intent.putExtra("freeStyleCropEnabled", enabled);
            return this;
        }

        public SelectionModel circleDimmedLayer(boolean circle) {
            intent.putExtra("circleDimmedLayer", circle);
            return this;
        }

        public SelectionModel showCropFrame(boolean show) {
            intent.putExtra("showCropFrame", show);
            return this;
        }

        public SelectionModel showCropGrid(boolean show) {
            intent.putExtra("showCropGrid", show);
            return this;
        }

        public SelectionModel openClickSound(boolean open) {
            intent.putExtra("openClickSound", open);
            return this;
        }

        /** Media shown as already chosen; null for none. */
        public SelectionModel selectionMedia(List<LocalMedia> selected) {
            intent.putExtra("selectionMedia", selected == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selected));
            return this;
        }

        /** Images under this size in KB are not compressed. */
        public SelectionModel minimumCompressSize(int kb) {
            intent.putExtra("minimumCompressSize", kb);
            return this;
        }

        /** Opens the picker; the chosen media come back to onActivityResult under requestCode. */
        public void forResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
