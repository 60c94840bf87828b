/*
 * Integer constants for crop request codes, one for single and one for multiple crops, plus an
 * error result code.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

public class UCrop {
    /**
     * 裁剪图片
     */
    public static final int REQUEST_CROP = 69;
    /**
     * 多张裁剪
     */
    public static final int REQUEST_MULTI_CROP = 609;

    public static final int RESULT_ERROR = 96;
}
