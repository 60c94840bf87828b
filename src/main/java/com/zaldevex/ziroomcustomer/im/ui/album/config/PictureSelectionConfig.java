package com.zaldevex.ziroomcustomer.im.ui.album.config;

import android.content.Intent;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The album picker's options, as IMAlbumPictureSelector puts them on the picker's intent.
 */
public class PictureSelectionConfig implements Serializable {

    /** selectionMode: one media. */
    public static final int SINGLE = 1;
    /** selectionMode: several media. */
    public static final int MULTIPLE = 2;

    public int mimeType;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public int selectionMode = MULTIPLE;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean enablePreviewAudio = true;
    public boolean camera;
    public boolean zoomAnim = true;
    public boolean enableCrop;
    public boolean isCompress;
    public boolean synOrAsy = true;
    public boolean isGif;
    /** Pressing a picture again in the grid shows its number in the selection. */
    public boolean checkNumMode;
    /** The selection's count stays on the preview's select button. */
    public boolean previewEggs;
    public int minimumCompressSize = 100;
    /** Where compressed pictures go; null for the app's cache. */
    public String compressSavePath;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    /** The options on the intent; an option not set keeps its default. */
    @SuppressWarnings("unchecked")
    public static PictureSelectionConfig from(Intent intent) {
        PictureSelectionConfig config = new PictureSelectionConfig();
        if (intent == null) {
            return config;
        }
        config.mimeType = intent.getIntExtra("mimeType", PictureMimeType.ofAll());
        config.maxSelectNum = intent.getIntExtra("maxSelectNum", config.maxSelectNum);
        config.minSelectNum = intent.getIntExtra("minSelectNum", config.minSelectNum);
        config.imageSpanCount = intent.getIntExtra("imageSpanCount", config.imageSpanCount);
        config.selectionMode = intent.getIntExtra("selectionMode", config.selectionMode);
        config.enablePreview = intent.getBooleanExtra("previewImage", config.enablePreview);
        config.enPreviewVideo = intent.getBooleanExtra("previewVideo", config.enPreviewVideo);
        config.enablePreviewAudio = intent.getBooleanExtra("enablePreviewAudio", config.enablePreviewAudio);
        config.camera = intent.getBooleanExtra("camera", config.camera);
        config.zoomAnim = intent.getBooleanExtra("zoomAnim", config.zoomAnim);
        config.enableCrop = intent.getBooleanExtra("enableCrop", config.enableCrop);
        config.isCompress = intent.getBooleanExtra("compress", config.isCompress);
        config.synOrAsy = intent.getBooleanExtra("synOrAsy", config.synOrAsy);
        config.isGif = intent.getBooleanExtra("isGif", config.isGif);
        config.minimumCompressSize = intent.getIntExtra("minimumCompressSize", config.minimumCompressSize);
        Object selected = intent.getSerializableExtra("selectionMedia");
        if (selected instanceof List) {
            config.selectionMedias = new ArrayList<>((List<LocalMedia>) selected);
        }
        return config;
    }
}
