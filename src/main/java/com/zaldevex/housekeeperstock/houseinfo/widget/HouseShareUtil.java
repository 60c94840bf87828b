/*
 * Shows a share sheet for a house listing and sends the share to QQ, Qzone, WeChat or WeChat
 * Moments through ShareSDK, or opens a poster screen. Callers first set options on the singleton
 * (visible platforms as bit flags, hiding the poster entry, a fallback icon, a click listener) and
 * then call shareFromBottom or shareFromCenter, which replace any existing "shareDialog" fragment
 * with a new ShareFragment. The fragment reads its arguments, starts a background download of the
 * share image into a static cached bitmap, and builds the dialog. Any click builds the platform
 * parameters, notifies the listener, releases bitmaps and dismisses. The options are static and
 * several reset after each dialog, so they must be set again before each show; oneKeyShare is a
 * separate path through OnekeyShare's own GUI.
 */
package com.zaldevex.housekeeperstock.houseinfo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.internal.$Gson$Preconditions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.android.manager.onkeyshare.OnekeyShare;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class HouseShareUtil {
    /**
     * Private so the only instance is the one made by InstanceHolder.
     */
    private HouseShareUtil() {
    }

    /**
     * The holder class is initialised on the first call, so the instance is created lazily and
     * exactly once by the JVM's class-init rules.
     */
    public static HouseShareUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each empty argument falls back to a fixed default, and the same link is used for both the
     * title link and the page URL; activity must be non-null because the site name is read from
     * its resources.
     */
    public void oneKeyShare(FragmentActivity activity, String shareTitle, String shareContent, final String url, final String shareImgUrl) {

        // 启动分享GUI
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);

        oks.setTitle(TextUtils.isEmpty(shareTitle) ? "安居助手" : shareTitle);
        oks.setTitleUrl(TextUtils.isEmpty(url) ? "http://www.rentco.example" : url);
        oks.setText(TextUtils.isEmpty(shareContent) ? "安居助手分享" : shareContent);

        oks.setImageUrl(TextUtils.isEmpty(shareImgUrl)?
                "http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=5"
                :shareImgUrl);

        oks.setUrl(TextUtils.isEmpty(url) ? "http://www.rentco.example" : url);

        oks.setSite(activity.getString(R.string.processor_helper_string));

        oks.setSiteUrl("http://www.rentco.example");

        oks.show(activity);
    }

    /**
     * Passes a null listener, so no ShareSDK callbacks are attached to the platforms.
     */
    public void shareFromBottom(FragmentActivity activity, String houserSourceCode, String roomCode, String url, String title, String context, String shareImgUrl) {
        shareFromBottom(activity, houserSourceCode, roomCode, url, title, context, shareImgUrl, null);
    }

    public void shareFromBottom(FragmentActivity activity, String houserSourceCode, String roomCode, String url, String title, String context, String shareImgUrl, PlatformActionListener listener) {
        // Stored in a static field and read back through getTag; a later call from any instance
        // overwrites it.
        lastShareTime = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the same tag is removed in the same transaction, so
        // repeated calls never stack two share sheets.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");

        if (prev != null) {
            ft.remove(prev);
        }
        // Adding to the back stack lets the back key pop this transaction, which also dismisses
        // the sheet.
        ft.addToBackStack(null);
        // true selects the bottom-anchored layout in onCreateDialog.
        ShareFragment.newInstance(houserSourceCode, roomCode, url, title, context, shareImgUrl, true, listener).show(ft, "shareDialog");

    }


    public void shareFromCenter(FragmentActivity activity, String url, String title, String context, String shareImgUrl) {
        shareFromCenter(activity, url, title, context, shareImgUrl, null);
    }
    public void shareFromCenter(FragmentActivity activity, String url, String title, String context, String shareImgUrl, PlatformActionListener listener) {
        lastShareTime = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");

        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // No house or room code is passed, so the poster entry would navigate with empty strings;
        // false selects the centred layout.
        ShareFragment.newInstance("", "", url, title, context, shareImgUrl, false, listener).show(ft, "shareDialog");

    }

    /**
     * Bits are 0x1 QQ, 0x2 WeChat, 0x4 Qzone, 0x8 WeChat Moments; for example 0x3 shows only QQ
     * and WeChat. bindViews resets the value to 0xF, so it applies to the next dialog only.
     */
    public void setPaltFormShowFlag(int flag) {
        platformFlags = flag;
    }

    /**
     * When true, the poster entry is hidden whatever the job code says; nothing shown resets it,
     * so it stays in effect until set back to false.
     */
    public void setPayBillGone(boolean flag) {
        payBillGone = flag;
    }

    /**
     * Returns the millisecond timestamp of the last shareFromBottom/shareFromCenter call, or 0 if
     * neither has run.
     */
    public static long getTag() {
        return lastShareTime;
    }

    /**
     * Icon decoded in onClick when no downloaded image is cached; ShareFragment.onDestroy restores
     * the default, so it must be set again before each dialog.
     */
    public static void setLocalIcon(int iconResId) {
        localIconResId = iconResId;
    }

    /**
     * Takes exactly one platform bit; a combined or unknown value matches no case and does
     * nothing. It is called before the share starts, and it returns early when no listener is
     * registered.
     */
    private static void notifyPlatformClick(int platformFlag) {
        if (null == platformClickListener)
            return;
        switch (platformFlag) {
            case 0x1: // qq
                platformClickListener.onPlatformClick(ShareSDK.getPlatform(QQ.NAME));
                break;
            case 0x2: // wechat
                platformClickListener.onPlatformClick(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case 0x4: // qq zone
                platformClickListener.onPlatformClick(ShareSDK.getPlatform(QZone.NAME));
                break;
            case 0x8: // wechat moments
                platformClickListener.onPlatformClick(ShareSDK.getPlatform(WechatMoments.NAME));
                break;
        }
    }

    /**
     * Kept in a static field, so it outlives this call and any screen that registered it until
     * replaced.
     */
    public void setOnPlatformClickListener(PlatformClickListener listener) {
        platformClickListener = listener;
    }

    /**
     * Runs on a new thread: the whole response is read into memory, then decoded. The callback
     * runs on that background thread, not the main thread. It receives null when decoding fails or
     * on any IOException, which includes a malformed URL; other exceptions end the thread without
     * calling back.
     */
    public static void GetLocalOrNetBitmap(final String url, final BitmapLoadCallback callback) {
        new Thread() {
            public void run() {
                super.run();
                Bitmap bitmap = null;
                InputStream in = null;
                BufferedOutputStream out = null;
                try {
                    in = new BufferedInputStream(new URL(url).openStream(), 1024);
                    final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                    out = new BufferedOutputStream(dataStream, 1024);
                    copy(in, out);
                    // Flush is required before toByteArray: a final chunk shorter than 1024 bytes
                    // stays in the buffer, and without it the tail of the image would be missing
                    // from the decoded data.
                    out.flush();
                    byte[] data = dataStream.toByteArray();
                    // Returns null when the bytes are not a decodable image, and that null is
                    // passed to the callback.
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    callback.OnBitmapOver(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                    callback.OnBitmapOver(bitmap);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Reads until read returns -1 and returns the byte count, for example 4096 + 4096 + 1808 =
     * 10000 for a 10000-byte stream. Neither stream is closed here, and a null argument throws
     * NullPointerException from checkNotNull.
     */
    public static long copy(InputStream from, OutputStream to) throws IOException {
        $Gson$Preconditions.checkNotNull(from);
        $Gson$Preconditions.checkNotNull(to);
        byte[] buf = new byte[4096];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * Always produces 100x100 with filtering, ignoring aspect ratio, and recycles the input, so
     * callers must not touch the original bitmap afterwards.
     */
    public static Bitmap zoomImage(Bitmap bitmap) {
        Bitmap newbmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        return newbmp;
    }

    /**
     * Shared by every dialog; checked last in bindViews, so it overrides the job-code rule.
     */
    private static boolean payBillGone = false;

    /**
     * Default fallback icon; onDestroy writes this same value back.
     */
    private static int localIconResId = R.drawable.vr_notification_util_drawable;

    /**
     * Lifecycle order matters: onCreate captures the activity, onCreateDialog reads arguments,
     * picks the layout, binds views and then listeners, and the first click shares or navigates,
     * then dismisses.
     */
    public static class ShareFragment extends DialogFragment implements View.OnClickListener {


        private LinearLayout qqLayout;
        private LinearLayout wechatLayout;
        private LinearLayout qzoneLayout;
        private LinearLayout wechatMomentsLayout;
        private LinearLayout playBillLayout;
        /**
         * Held only in a field rather than in the arguments Bundle, so a fragment rebuilt by the
         * system from saved state starts with it null.
         */
        private PlatformActionListener platformListener;
        private View qqButton;
        private View qzoneButton;
        private View wechatButton;
        private View wechatMomentsButton;
        private View cancelButton;

        private String houseSourceCode;
        private String roomCode;
        private String shareUrl;
        private String shareTitle;
        private String shareContent;
        private boolean bottom;
        private String shareImageUrl;
        /**
         * Captured in onCreate and used by the poster navigation in onClick.
         */
        private Activity activity;


        /**
         * The Bundle keys written here must match those read in readArguments; the listener goes
         * through a setter because it cannot be stored in a Bundle.
         */
        static ShareFragment newInstance(String houserSourceCode, String roomCode, String url, String title, String text, String shareImgUrl, boolean isBottom, PlatformActionListener listener) {
            ShareFragment f = new ShareFragment();

            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("houseSourceCode", houserSourceCode);
            args.putString("roomCode", roomCode);
            args.putString("pic", shareImgUrl);
            args.putString("title", title);
            args.putString("content", text);
            args.putBoolean("bottom", isBottom);

            f.setArguments(args);
            f.setPlatformActionListener(listener);
            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            activity = getActivity();
        }

        /**
         * Requires a content view to be set, since every findViewById result is used without a
         * null check. Each platform row is shown or hidden from one bit of platformFlags.
         */
        private void bindViews(Dialog dialog) {

            qqLayout = (LinearLayout) dialog.findViewById(R.id.share_qq);
            wechatLayout = (LinearLayout) dialog.findViewById(R.id.share_wechat);
            qzoneLayout = (LinearLayout) dialog.findViewById(R.id.share_qzone);
            wechatMomentsLayout = (LinearLayout) dialog.findViewById(R.id.wechat_moments);
            playBillLayout = (LinearLayout) dialog.findViewById(R.id.play_bill);

            qqButton = dialog.findViewById(R.id.iv_qq);
            qzoneButton = dialog.findViewById(R.id.iv_qzone);
            wechatButton = dialog.findViewById(R.id.iv_wechat);
            wechatMomentsButton = dialog.findViewById(R.id.iv_wechat_moments);
            cancelButton = dialog.findViewById(R.id.tv_cancel);

            if ((platformFlags & 0x1) != 0) {
                qqLayout.setVisibility(View.VISIBLE);
            } else {
                qqLayout.setVisibility(View.GONE);
            }

            if ((platformFlags & 0x2) != 0) {
                wechatLayout.setVisibility(View.VISIBLE);
            } else {
                wechatLayout.setVisibility(View.GONE);
            }

            if ((platformFlags & 0x4) != 0) {
                qzoneLayout.setVisibility(View.VISIBLE);
            } else {
                qzoneLayout.setVisibility(View.GONE);
            }

            if ((platformFlags & 0x8) != 0) {
                wechatMomentsLayout.setVisibility(View.VISIBLE);
            } else {
                wechatMomentsLayout.setVisibility(View.GONE);
            }

            if ((platformFlags & 0x16) != 0) {
                playBillLayout.setVisibility(View.VISIBLE);
            } else {
                playBillLayout.setVisibility(View.GONE);
            }
            //恢复默认状态
            platformFlags = 0xF;

            // By now platformFlags has been reset to 0xF. The poster row's flag-based visibility
            // is replaced here: it is visible only when the stored job code equals "100113", and
            // then hidden anyway if payBillGone is set.
            String value = com.jaltero.baselibrary.prefs.UserPreferences.getContrastJobCode();
            if ("100113".equals(value)) {
                playBillLayout.setVisibility(View.VISIBLE);
            } else {
                playBillLayout.setVisibility(View.GONE);
            }

            if (payBillGone) {
                playBillLayout.setVisibility(View.GONE);
            }
        }

        /**
         * getString returns the default when a key is missing or holds null, but an empty string
         * is kept, so the empty codes from shareFromCenter stay empty and an empty image URL
         * reaches onClick's own fallback.
         */
        private void readArguments() {

            Bundle bundle = getArguments();
            if (bundle != null) {
                roomCode = bundle.getString("roomCode", "");
                houseSourceCode = bundle.getString("houseSourceCode", "");
                shareUrl = bundle.getString("url", "http://www.rentco.example");
                shareTitle = bundle.getString("title", "安居助手");
                shareContent = bundle.getString("content", "");
                shareImageUrl = bundle.getString("pic",
                        "http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=5");
                bottom = bundle.getBoolean("bottom", true);

                // Text longer than 100 characters is cut to 100 plus "...", so a 150-character
                // text becomes 103 characters.
                if (!TextUtils.isEmpty(shareContent) && shareContent.length() > 100) {
                    shareContent = shareContent.substring(0, 100) + "...";
                }

                // Only starts the download; if the user clicks before it finishes, cachedBitmap is
                // still null and onClick decodes the local icon instead.
                loadShareImage(shareImageUrl, getActivity());
            }
        }

        /**
         * Must run after bindViews, because these fields are null until then; the poster entry
         * listens on its whole row, not on an inner button.
         */
        private void bindClickListeners() {
            qqButton.setOnClickListener(this);
            qzoneButton.setOnClickListener(this);
            wechatButton.setOnClickListener(this);
            wechatMomentsButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            playBillLayout.setOnClickListener(this);
        }


        /**
         * Must be set before a share button is clicked; each share case attaches it to the
         * platform only when non-null.
         */
        public void setPlatformActionListener(PlatformActionListener listener) {
            platformListener = listener;
        }

        /**
         * readArguments has to come first because bottom, which it sets, selects the layout.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            readArguments();
            Dialog dialog = new Dialog(getActivity(), R.style.house_share_util_style);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();

            // A fully transparent decor background lets the layout's own shape show instead of the
            // default dialog frame.
            window.getDecorView().setBackgroundColor(Color.parseColor("#00ffffff"));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Bottom mode uses house_share_util_2 pinned to the screen bottom; otherwise
            // house_share_util is centred. Both stretch to full width.
            if (bottom) {
                dialog.setContentView(R.layout.house_share_util_2);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            } else {
                dialog.setContentView(R.layout.house_share_util);
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }

            bindViews(dialog);
            bindClickListeners();
            return dialog;
        }

        @Override
        public void onDestroy() {
            // Restores the default icon so a custom icon set for this dialog does not carry over
            // to the next one.
            localIconResId = R.drawable.vr_notification_util_drawable;
            super.onDestroy();
        }

        /**
         * Every click, including cancel, ends by releasing bitmaps, clearing the cache and
         * dismissing. The working bitmap is the downloaded image if present, else the local icon
         * decoded as RGB_565 at 2 bytes per pixel.
         */
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Bitmap bmp;
            if (null != cachedBitmap) {
                bmp = cachedBitmap;
            } else {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                bmp = BitmapFactory.decodeResource(getContext().getResources(), localIconResId, opt);
            }

            switch (v.getId()) {
                // QQ gets a title, title link, text and image URL, and a fixed image URL is used
                // when the share image URL is empty.
                case R.id.iv_qq: {
                    notifyPlatformClick(0x1);
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(shareTitle);
                    sp.setTitleUrl(shareUrl); // 标题的超链接
                    sp.setText(shareContent);
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        sp.setImageUrl(shareImageUrl);
                    } else {
                        sp.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                    }
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);

                    if (null != platformListener) {
                        qq.setPlatformActionListener(platformListener); // 设置分享事件回调
                    }

                    qq.share(sp);
                    break;
                }
                // Qzone uses the same fields as QQ plus a fixed site name and site URL.
                case R.id.iv_qzone: {
                    notifyPlatformClick(0x4);
                    Platform.ShareParams sp = new Platform.ShareParams();

                    sp.setTitle(shareTitle);
                    sp.setTitleUrl(shareUrl); // 标题的超链接

                    sp.setText(shareContent);
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        sp.setImageUrl(shareImageUrl);
                    } else {
                        sp.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                    }

                    sp.setSite("安居");
                    sp.setSiteUrl("http://www.rentco.example");

                    Platform qzone = ShareSDK.getPlatform(QZone.NAME);

                    if (null != platformListener) {
                        qzone.setPlatformActionListener(platformListener); // 设置分享事件回调
                    }

                    qzone.share(sp);
                    break;
                }


                // WeChat is sent as a web page: the link goes into setUrl instead of a title link,
                // and SHARE_WEBPAGE makes the card open that link.
                case R.id.iv_wechat: {
                    notifyPlatformClick(0x2);
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(shareTitle);
                    sp.setText(shareContent);
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        sp.setImageUrl(shareImageUrl);
                    } else {
                        sp.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                    }

                    sp.setUrl(shareUrl);
                    sp.setShareType(Platform.SHARE_WEBPAGE);

                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

                    if (null != platformListener) {
                        wechat.setPlatformActionListener(platformListener); // 设置分享事件回调
                    }

                    // 执行图文分享
                    wechat.share(sp);
                    break;
                }


                // Moments uses the same web-page parameters as the WeChat case, on the Moments
                // platform.
                case R.id.iv_wechat_moments: {
                    notifyPlatformClick(0x8);
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(shareTitle);
                    sp.setText(shareContent);

                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        sp.setImageUrl(shareImageUrl);
                    } else {
                        sp.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                    }
                    sp.setUrl(shareUrl);
                    sp.setShareType(Platform.SHARE_WEBPAGE);

                    Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);

                    if (null != platformListener) {
                        wechatMoments.setPlatformActionListener(platformListener); // 设置分享事件回调
                    }

                    wechatMoments.share(sp);
                    break;
                }

                case R.id.tv_cancel: {
                    break;
                }

                // Opens the poster screen with the activity captured in onCreate and the house and
                // room codes from the arguments.
                case R.id.play_bill: {
                    RouterNavigator.startPlayBillMainActivity(activity, houseSourceCode, roomCode);
                    break;
                }
            }

            // When the cache was used, bmp and cachedBitmap are the same object, so the isRecycled
            // check stops it from being recycled twice.
            bmp.recycle();
            if (null != cachedBitmap && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }

            // Clearing the static cache makes the next dialog start without the previous image.
            cachedBitmap = null;
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Does nothing for an empty URL or when the fragment has no activity.
         */
        private void loadShareImage(String shareImageUrl, Activity activity) {
            if (TextUtils.isEmpty(shareImageUrl)) return;
            if (null == activity) return;
            HouseShareUtil.GetLocalOrNetBitmap(shareImageUrl, new BitmapLoadCallback() {
                @Override
                public void OnBitmapOver(Bitmap bitmap) {
                    if (null != bitmap) {
                        // Byte size is row bytes times height. A 100x100 ARGB_8888 image is 400 x
                        // 100 = 40000 bytes, over 25600, so it is scaled to 100x100. An 80x80 one
                        // is 320 x 80 = 25600, not greater, so it is kept as is. This runs on the
                        // download thread and writes the static cache that onClick reads on the
                        // main thread.
                        int size = bitmap.getRowBytes() * bitmap.getHeight();
                        if (size > 25600) {
                            cachedBitmap = zoomImage(bitmap);
                        } else {
                            cachedBitmap = bitmap;
                        }
                    }
                }
            });
        }

        /**
         * This and the following overrides only forward lifecycle and visibility events to the
         * Sensors Data tracker after calling super.
         */
        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        }

        @Override
        public void onResume() {
            super.onResume();
            SensorsDataAutoTrackHelper.trackFragmentResume(this);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }
    }

    /**
     * All four platform bits set: QQ, WeChat, Qzone and Moments.
     */
    private static final int platformFlags_ALL = 0xF;
    private static int platformFlags = platformFlags_ALL;

    /**
     * Receives the ShareSDK platform for the clicked button before its share starts.
     */
    public static interface PlatformClickListener {
        void onPlatformClick(Platform pf);
    }

    /**
     * Called on the download thread with the decoded bitmap, or null on failure.
     */
    public static interface BitmapLoadCallback {
        void OnBitmapOver(Bitmap bitmap);
    }

    /**
     * Public and static, so any code can replace or clear it directly; one listener serves every
     * dialog.
     */
    public static PlatformClickListener platformClickListener;
    /**
     * Shared by all ShareFragment instances: written by the download callback, and used, recycled
     * and cleared in onClick.
     */
    private static Bitmap cachedBitmap;

    private static class InstanceHolder {
        private static final HouseShareUtil INSTANCE = new HouseShareUtil();
    }

    /**
     * Set by both share entry points and read by getTag; 0 until the first share.
     */
    private static long lastShareTime = 0;
}
