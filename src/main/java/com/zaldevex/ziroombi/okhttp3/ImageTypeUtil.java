/*
 * Decides whether a URL counts as an image by the text after its last dot, matched against a fixed
 * list of extensions. An A/B experiment can switch the check off so that every URL counts as not
 * an image. The experiment is read once and its result is cached in a static field.
 */
package com.zaldevex.ziroombi.okhttp3;

import com.zaldevex.abtest.AbTestManager;
import com.zaldevex.abtest.model.AbEntity;
import com.zaldevex.ziroombi.ContextHolder;

/**
 * 图片类型识别工具
 */
class ImageTypeUtil {
    public static final String TYPE_BMP = ".bmp";
    public static final String TYPE_GIF = ".gif";
    public static final String TYPE_PNG = ".png";
    public static final String TYPE_WEBP = ".webp";
    public static final String TYPE_JPEG = ".jpeg";
    public static final String TYPE_JPG = ".jpg";
    public static final String TYPE_TIF = ".tif";
    public static final String TYPE_SVGA = ".svga";
    public static final String[] IMAGE_TYPES = new String[]{TYPE_BMP,TYPE_GIF,TYPE_PNG,TYPE_WEBP,
            TYPE_JPG,TYPE_TIF,TYPE_JPEG,TYPE_SVGA};

    /**
     * Cached experiment state: 0 not yet read, 1 when experiment "collpic" has variant "open", 2
     * otherwise. Once it is 1, every later call returns false.
     */
    private static byte sCollPic = 0;

    /**
     *是否是图片
     */
    public static boolean isPicture(String url){
        if (url == null) {
            return false;
        }
        if (sCollPic == 0) {
            AbEntity abEntity = AbTestManager.Companion.getInstance(ContextHolder.sContext).getExperiment("collpic");
            if (abEntity != null && abEntity.getVariantName() != null && abEntity.getVariantName().equals("open")) {
                sCollPic = 1;
            } else {
                sCollPic = 2;
            }
        } else if (sCollPic == 1) {
            return false;
        }
        // The last dot may belong to the query rather than the path. For "a/b.png?v=1.2" the
        // suffix is ".2", so the result is false.
        int dotIndex = url.lastIndexOf(".");
        if (dotIndex < 0) {
            return false;
        }
        String extName = url.substring(dotIndex);
        if (extName == null) {
            return false;
        }
        extName = extName.toLowerCase();
        for (String imageType:IMAGE_TYPES
        ) {
            if (extName.contains(imageType)) {
                return true;
            }
        }
        return false;
    }
}
