/*
 * Builds poster images off-screen and either shares them to WeChat or saves them as PNG files.
 * Each public entry point inflates a poster layout, fills its text fields, then chains
 * asynchronous Glide loads: the background first, then the keeper's avatar when one is given, then
 * the QR code. Only the QR step's success renders the whole view into a bitmap and hands it to
 * shareWechat or saveMyBitmap. One static progress dialog is shown at the start and is dismissed
 * and nulled when the chain ends or when a background or QR load fails. Each step starts from the
 * previous step's callback, so the order is fixed.
 */
package com.zaldevex.android.manager.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ocrcamera.PhotoUtils;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>用于生成海报等工具类</p>
 *
 */
public class PosterUtils {

    /**
     * Shared by every poster chain in the class. The entry points create it lazily, and it is set
     * back to null when a chain ends, so the next call builds a fresh dialog with its own context.
     * Overlapping calls reuse one dialog, and the first chain to finish dismisses it for both.
     */
    private static ProgressDialog mProgressDialog = null;

    /**
     * Share variant using the simpler background layout. It sets the group and name text, then
     * loads the background. shareChannel is passed through unchanged to shareWechat. With an empty
     * avatar, the head gets a gray background and the chain skips straight to the QR code.
     */
    public static void makePosterAndShare(final Context context, final String shareChannel, final String shareImageUrl,
                                          final String keeperName, final String keeperGroup, final String keeperAvatar,
                                          final String qrcode) {
        // Reuse a dialog left by an earlier chain, and show it again only if it was hidden.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(context, "", "上传中...", true);
            mProgressDialog.show();
        } else if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // Inflated with no parent and never added to a window. It exists only to be drawn into the
        // final bitmap, so every field must be filled before the QR callback renders it.
        final View view = View.inflate(context, R.layout.layout_poster_share_background, null);
        final ImageView ivBg = (ImageView) view.findViewById(R.id.iv_background);
        final CircleImageView ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
        final CircleImageView ivCode = (CircleImageView) view.findViewById(R.id.iv_share_qrcode);
        TextView tvGroup = (TextView) view.findViewById(R.id.tv_group_name);
        tvGroup.setText(keeperGroup);
        TextView tvName = (TextView) view.findViewById(R.id.tv_keeper_name);
        tvName.setText(keeperName);
        // Loading as a bitmap without animation hands the decoded image straight to the callback.
        // The rest of the chain starts from here, so the background is always set before
        // rendering.
        Glide.with(context).load(shareImageUrl).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ivBg.setImageBitmap(resource);
                if (StringUtils.isEmpty(keeperAvatar)) {
                    ivHead.setBackgroundResource(R.drawable.button_gray);
                    setQrCode(context, shareChannel, qrcode, ivCode, view);
                } else {
                    setHeadPhoto(context, shareChannel, keeperAvatar, ivHead, qrcode, ivCode, view);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed background ends the chain: nothing is shared and the dialog is closed.
                ToastUtils2.showToast(context, "背景图片加载失败");
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        });
    }

    /**
     * Share variant with the richer self layout, which has two arrangements. The named one shows a
     * head photo, name, group and phone. The no-name one shows only its own QR view.
     */
    public static void makeSelfPosterAndShare(final Context context, final String shareChannel, final String
            shareImageUrl, final String keeperName, final String keeperGroup, final String keeperAvatar, final String
                                                      qrcode, final String keeperPhone, String shareBackColor, String
                                                      keeperTag, String qrCodeTips) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(context, "", "上传中...", true);
            mProgressDialog.show();
        } else if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        final View view = View.inflate(context, R.layout.layout_poster_share_self_background, null);
        final PictureView ivBg = (PictureView) view.findViewById(R.id.pv_background);
        View layoutName = view.findViewById(R.id.layout_name);
        TextView tvName = (TextView) view.findViewById(R.id.tv_keeper_name);
        TextView tvGroup = (TextView) view.findViewById(R.id.tv_keeper_group);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tvQr1 = (TextView) view.findViewById(R.id.tv_scan_code_content2);
        TextView tvQr2 = (TextView) view.findViewById(R.id.tv_scan_code_content3);
        final ImageView ivCode = (ImageView) view.findViewById(R.id.iv_self_qrcode);
        final PictureView ivHead = (PictureView) view.findViewById(R.id.pv_head);
        // Asks the head view's hierarchy to crop around the horizontal center and the top edge, in
        // relative coordinates, so the upper part of the photo stays visible.
        PointF p = new PointF();
        p.x = 0.5f;
        p.y = 0;
        ivHead.getHierarchy().setActualImageFocusPoint(p);
        View layoutNoName = view.findViewById(R.id.layout_no_name);
        final ImageView ivCodeNoName = (ImageView) view.findViewById(R.id.iv_qr_no_name);
        // Both QR caption views get the same tip text, since only one of the two layouts is
        // visible. With empty tips, the layout's default text stays.
        if (!StringUtils.isEmpty(qrCodeTips)) {
            tvQr1.setText(qrCodeTips);
            tvQr2.setText(qrCodeTips);
        }
        // An empty name selects the no-name layout. The load callback checks keeperName again to
        // pick the matching QR view, so the two checks must stay in step.
        if (StringUtils.isEmpty(keeperName)) {
            layoutNoName.setVisibility(View.VISIBLE);
            layoutName.setVisibility(View.GONE);
        } else {
            layoutNoName.setVisibility(View.GONE);
            layoutName.setVisibility(View.VISIBLE);
            tvName.setText(keeperName);
            tvGroup.setText(keeperGroup);
            tvPhone.setText(keeperPhone);
        }

        Glide.with(context).load(shareImageUrl).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int w = resource.getWidth();
                int h = resource.getHeight();
                // 按图片宽高比调整背景高度
                ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                // Keeps the background's aspect ratio at the layout width. For a 750 px wide view
                // and a 1000x1500 bitmap, height = (int)(750 * 1500/1000.0) = 1125. Multiplying by
                // 1.0 forces floating-point division; integer division would give 1, and the
                // height would be 750.
                layoutParams.height = (int) (layoutParams.width * (h * 1.0 / w));
                ivBg.setImageBitmap(resource);
                // Picks the QR view that belongs to the layout made visible earlier.
                if (StringUtils.isEmpty(keeperName)) {
                    setQrCode(context, shareChannel, qrcode, ivCodeNoName, view);
                } else {
                    if (StringUtils.isEmpty(keeperAvatar)) {
                        ivHead.setBackgroundResource(R.drawable.button_gray);
                        setQrCode(context, shareChannel, qrcode, ivCode, view);
                    } else {
                        setHeadPhoto(context, shareChannel, keeperAvatar, ivHead, qrcode, ivCode, view);
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                ToastUtils2.showToast(context, "背景图片加载失败");
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        });
    }

    /**
     * Save variant with the same self layout and the same branching as makeSelfPosterAndShare. Its
     * chain ends in saveMyBitmap under posterFileName and reports the result with a toast instead
     * of sharing.
     */
    public static void makePosterAndSave(final Context context, final String shareImageUrl, final String keeperName,
                                         final String keeperGroup, final String keeperAvatar, final String qrcode,
                                         final String keeperPhone, final String posterFileName, String qrCodeTips) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(context, "", "上传中...", true);
            mProgressDialog.show();
        } else if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        final View view = View.inflate(context, R.layout.layout_poster_share_self_background, null);
        final PictureView ivBg = (PictureView) view.findViewById(R.id.pv_background);
        View layoutName = view.findViewById(R.id.layout_name);
        TextView tvName = (TextView) view.findViewById(R.id.tv_keeper_name);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tvQr1 = (TextView) view.findViewById(R.id.tv_scan_code_content2);
        TextView tvQr2 = (TextView) view.findViewById(R.id.tv_scan_code_content3);
        final ImageView ivCode = (ImageView) view.findViewById(R.id.iv_self_qrcode);
        final PictureView ivHead = (PictureView) view.findViewById(R.id.pv_head);
        TextView tvGroup = (TextView) view.findViewById(R.id.tv_keeper_group);
        PointF p = new PointF();
        p.x = 0.5f;
        p.y = 0;
        ivHead.getHierarchy().setActualImageFocusPoint(p);
        View layoutNoName = view.findViewById(R.id.layout_no_name);
        final ImageView ivCodeNoName = (ImageView) view.findViewById(R.id.iv_qr_no_name);
        if (!StringUtils.isEmpty(qrCodeTips)) {
            tvQr1.setText(qrCodeTips);
            tvQr2.setText(qrCodeTips);
        }
        if (StringUtils.isEmpty(keeperName)) {
            layoutNoName.setVisibility(View.VISIBLE);
            layoutName.setVisibility(View.GONE);
        } else {
            layoutNoName.setVisibility(View.GONE);
            layoutName.setVisibility(View.VISIBLE);
            tvName.setText(keeperName);
            tvPhone.setText(keeperPhone);
            tvGroup.setText(keeperGroup);
        }

        Glide.with(context).load(shareImageUrl).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                // 按图片宽高比调整背景高度
                ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                layoutParams.height = (int) (layoutParams.width * (h * 1.0 / w));
                ivBg.setImageBitmap(bitmap);
                if (StringUtils.isEmpty(keeperName)) {
                    // With no name, no head photo is loaded at all; only the no-name QR view is
                    // filled.
                    setQrCodeAndSave(context, qrcode, ivCodeNoName, view, posterFileName);
                } else {
                    if (StringUtils.isEmpty(keeperAvatar)) {
                        ivHead.setBackgroundResource(R.drawable.button_gray);
                        setQrCodeAndSave(context, qrcode, ivCode, view, posterFileName);
                    } else {
                        // The avatar step passes posterFileName along, so the QR step can save
                        // under it.
                        setHeadPhotoAndSave(context, keeperAvatar, ivHead, qrcode, ivCode, view, posterFileName);
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                ToastUtils2.showToast(context, "背景图片加载失败");
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        });
    }

    //    设置管家头像并保存海报
    private static void setHeadPhotoAndSave(final Context context, final String keeperAvatar, final ImageView ivHead,
                                            final String qrcode, final ImageView ivCode, final View view, final
                                            String fileName) {
        // Loads the avatar cropped by GlideCircleTransform. Either outcome moves on to the QR
        // step, so a bad avatar URL still yields a saved poster with a gray head background.
        Glide.with(context).load(keeperAvatar).asBitmap().dontAnimate().
                transform(new GlideCircleTransform(context)).into
                (new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivHead.setImageBitmap(resource);
                        setQrCodeAndSave(context, qrcode, ivCode, view, fileName);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ivHead.setBackgroundResource(R.drawable.button_gray);
                        setQrCodeAndSave(context, qrcode, ivCode, view, fileName);
                    }
                });
    }

    //    设置管家头像，加载中或失败时显示默认图
    private static void setHeadPhoto(final Context context, final String shareChannel, final String
            keeperAvatar, final ImageView ivHead, final String qrcode, final ImageView ivCode, final View view) {
        // Overload taking plain ImageViews. The placeholder, error and fallback drawables are
        // given to Glide, but this SimpleTarget only sets a bitmap on success and a gray
        // background on failure. Both cases proceed to the QR step.
        Glide.with(context).load(keeperAvatar).asBitmap().dontAnimate().fallback(R.drawable.ic_who_box).
                error(R.drawable.ic_who_box).placeholder(R.drawable.ic_who_box).
                transform(new GlideCircleTransform(context)).into
                (new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivHead.setImageBitmap(resource);
                        setQrCode(context, shareChannel, qrcode, ivCode, view);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ivHead.setBackgroundResource(R.drawable.button_gray);
                        setQrCode(context, shareChannel, qrcode, ivCode, view);
                    }
                });
    }

    /**
     * 设置管家头像
     */
    private static void setHeadPhoto(final Context context, final String shareChannel, final String keeperAvatar,
                                     final CircleImageView ivHead, final String qrcode, final CircleImageView ivCode,
                                     final View view) {
        // Overload for CircleImageView views, as used by makePosterAndShare. It follows the same
        // flow without default drawables, so the avatar outcome never blocks sharing.
        Glide.with(context).load(keeperAvatar).asBitmap().dontAnimate().
                transform(new GlideCircleTransform(context)).into
                (new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivHead.setImageBitmap(resource);
                        setQrCode(context, shareChannel, qrcode, ivCode, view);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ivHead.setBackgroundResource(R.drawable.button_gray);
                        setQrCode(context, shareChannel, qrcode, ivCode, view);
                    }
                });
    }

    /**
     * 设置二维码并保存海报
     */
    private static void setQrCodeAndSave(final Context context, final String qrcode, final ImageView ivCode, final
    View view, final String fileName) {
        // Last step of the save chain. The QR bitmap must be set before the view is rendered,
        // which is why rendering happens inside this callback.
        Glide.with(context).load(qrcode).asBitmap().dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivCode.setImageBitmap(resource);
                        // Snapshot of the whole poster, including the background and head set by
                        // earlier steps.
                        Bitmap bitmap = PhotoUtils.getViewBitmap(view);
                        // The dialog is closed before the file is written, so the toast below is
                        // what tells the user the outcome.
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        mProgressDialog = null;
                        // saveMyBitmap returns the absolute path on success and null on an I/O
                        // failure; TextUtils.isEmpty treats null as empty.
                        if (TextUtils.isEmpty(saveMyBitmap(bitmap, fileName))) {
                            ToastHelper.showToast("保存失败");
                        } else {
                            ToastHelper.showToast("保存成功");
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // A failed QR load ends the chain, so the poster is not rendered or saved.
                        ToastUtils2.showToast(context, "二维码图片加载失败");
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        mProgressDialog = null;
                    }
                });
    }

    /**
     * Last step of the share chain for CircleImageView QR views; it matches the ImageView overload
     * below step for step.
     */
    private static void setQrCode(final Context context, final String shareChannel, final String qrcode, final
    CircleImageView ivCode, final View view) {
        Glide.with(context).load(qrcode).asBitmap().dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivCode.setImageBitmap(resource);
                        Bitmap bitmap = PhotoUtils.getViewBitmap(view);
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        mProgressDialog = null;
                        // The dialog is already dismissed and nulled when the share starts, so a
                        // new poster call creates a fresh dialog.
                        shareWechat(shareChannel, bitmap);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ToastUtils2.showToast(context, "二维码图片加载失败");
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        mProgressDialog = null;
                    }
                });
    }

    /**
     * ImageView overload used by the self-layout share chain. It renders the poster once the QR
     * bitmap is in place and shares it.
     */
    private static void setQrCode(final Context context, final String shareChannel, final String qrcode,
                                  final ImageView ivCode, final View view) {
        Glide.with(context).load(qrcode).asBitmap().dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivCode.setImageBitmap(resource);
                        Bitmap bitmap = PhotoUtils.getViewBitmap(view);
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        mProgressDialog = null;
                        shareWechat(shareChannel, bitmap);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ToastUtils2.showToast(context, "二维码图片加载失败");
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        mProgressDialog = null;
                    }
                });
    }

    /**
     * Builds image share params from the rendered bitmap and picks the platform by channel: "1"
     * for WeChat friends, "2" for Moments. Any other value leaves the platform null, and nothing
     * is shared, with no message. A null channel throws NullPointerException from the string
     * switch.
     */
    private static void shareWechat(final String shareChannel, Bitmap bitmap) {
        Platform wechat = null;
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText("海报分享");
        shareParams.setImageData(bitmap);
        // Marks this as an image share, so the bitmap set above is the payload.
        shareParams.setShareType(Platform.SHARE_IMAGE);
        switch (shareChannel) {
            case "1":
                shareParams.setTitle("微信好友");
                wechat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "2":
                shareParams.setTitle("微信朋友圈");
                wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            default:
                break;
        }
        if (wechat != null) {
            wechat.share(shareParams);
        }
    }

    /**
     * Writes the bitmap as a PNG named name + ".png" in the Ashare folder on external storage. It
     * returns the absolute path, or null if opening or writing fails. A file with the same name is
     * overwritten. A non-null bitmap is recycled in the finally block, so callers must not use it
     * afterwards.
     */
    public static String saveMyBitmap(Bitmap bitmap, String name) {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Ashare/");
        try {
            // mkdirs returns false when the folder already exists as well as on failure. If the
            // folder still does not exist after the retry, the FileOutputStream below throws
            // FileNotFoundException and the method returns null.
            if (!file.mkdirs()) {
                file.mkdir();
            }
            String fileName = name + ".png";

            File targetFile = new File(file, fileName);
            FileOutputStream fos = new FileOutputStream(targetFile);
            try {
                // The quality value 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // Closed in its own finally so the stream is released even when compress or flush
                // throws; the outer catch then returns null for an IOException.
                fos.close();
            }
            return targetFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after the return value is computed, so the bitmap is freed after success and
            // failure alike.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
