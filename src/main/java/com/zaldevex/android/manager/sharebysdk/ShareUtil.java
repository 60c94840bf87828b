/*
 * Shows a share dialog, either anchored to the bottom or centered, that passes a title, text, link
 * and image to the share SDK for QQ, QZone, WeChat friends or WeChat moments, or downloads a file
 * to external storage. The singleton's show methods record the time, replace any fragment tagged
 * "shareDialog" and open a ShareFragment whose argument bundle carries the share data. The
 * fragment reads those arguments while building its dialog and starts a background image fetch; a
 * button click builds platform-specific ShareParams and then dismisses the dialog. The static
 * visibility bitmask, icon resource and cached bitmap are shared across dialogs, and the cached
 * bitmap is accessed only under the ShareUtil class lock, both from the download thread and from
 * the click handler.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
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

import com.alibaba.fastjson.JSONObject;
import com.common.event.bean.WebViewEventBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.internal.$Gson$Preconditions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.utils.FileDownloader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.onkeyshare.OnekeyShare;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享工具类
 */
public class ShareUtil {
    /**
     * Wall-clock milliseconds of the latest shareFromBottom or shareFromCenter call, returned by
     * getTag.
     */
    private static long lastShareTime;
    /**
     * Static, so one listener serves every dialog; dispatchPlatformClick skips the callback while
     * it is null.
     */
    public static PlatformClickListener platformClickListener;
    /**
     * Image fetched from picUrl by FragmentBitmapCallback; it is read, recycled and set to null
     * only while holding the ShareUtil class lock, and every click clears it.
     */
    private static Bitmap cachedBitmap;
    // 各平台显示的标志位，1:QQ 2:微信 4:QQ空间 8:朋友圈 16:下载
    private static int platformShowFlag = 15;
    /**
     * Decoded in onClick when no cached bitmap is present; ShareFragment.onDestroy resets it to
     * the default, so a value from setLocalIcon lasts only until a share dialog is destroyed.
     */
    private static int localIconId = R.drawable.ic_share_icon;

    /**
     * Returns the single instance built by the holder class; all ShareUtil fields are static, so
     * the instance carries no state of its own.
     */
    public static ShareUtil getInstance() {
        return ShareUtilHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this class, and with it the instance, on the first
     * getInstance call, and its class-initialization lock ensures only one instance is built.
     */
    static class ShareUtilHolder {
        private static final ShareUtil instance = new ShareUtil();

        private ShareUtilHolder() {
        }
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ShareUtil() {
    }

    /**
     * 使用OnekeyShare弹出分享界面
     */
    public void oneKeyShare(FragmentActivity activity, String shareTitle, String shareContent, String shareUrl, String pic) {
        // Each empty argument falls back to a fixed default as judged by CommonUtils.isEmpty, so a
        // null shareTitle, for example, yields the default title.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        oks.setTitle(CommonUtils.isEmpty(shareTitle) ? "示例助手" : shareTitle);
        oks.setTitleUrl(CommonUtils.isEmpty(shareUrl) ? "http://www.share-site.example" : shareUrl);
        oks.setText(CommonUtils.isEmpty(shareContent) ? "示例助手分享" : shareContent);

        oks.setImageUrl(CommonUtils.isEmpty(pic) ? "http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=5" : pic);

        // The site name comes from the app_name string resource, so the activity must still be
        // attached to resources here.
        oks.setSite(activity.getString(R.string.app_name));

        oks.setSiteUrl("http://www.share-site.example");

        // Both titleUrl and url fall back to the same default link when shareUrl is empty.
        oks.setUrl(CommonUtils.isEmpty(shareUrl) ? "http://www.share-site.example" : shareUrl);

        oks.show(activity);
    }

    /**
     * 弹出分享底部dialog
     */
    public void shareFromBottom(FragmentActivity activity, String shareUrl, String shareTitle, String shareContent, String pic) {
        // Delegates with a null listener, so onClick never calls setPlatformActionListener on the
        // chosen platform.
        shareFromBottom(activity, shareUrl, shareTitle, shareContent, pic, null);
    }

    /**
     * 弹出分享底部dialog
     *
     * @param listener 分享成功或失败产生的回调
     */
    public void shareFromBottom(FragmentActivity activity, String shareUrl, String shareTitle, String shareContent, String pic, PlatformActionListener listener) {
        // Stamped before the transaction, so getTag reports when a share dialog was last
        // requested.
        lastShareTime = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Any dialog still tagged "shareDialog" is removed in the same transaction that adds the
        // new one, so repeated calls replace the dialog rather than stacking copies.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The back-stack entry lets the back key reverse this transaction, undoing both the
        // removal and the add.
        ft.addToBackStack(null);

        // true selects the bottom-anchored layout dialog_share.
        ShareFragment newFragment = ShareFragment.createShareFragment(shareUrl, shareTitle, shareContent, pic, true, listener);

        // DialogFragment.show commits ft itself, so no separate commit is needed.
        newFragment.show(ft, "shareDialog");
    }

    /**
     * 弹出分享底部dialog，分享参数取自JSON
     *
     * @param listener 分享成功或失败产生的回调
     */
    public void shareFromBottom(FragmentActivity activity, JSONObject params, PlatformActionListener listener) {
        // Follows the same flow as the string overload, but only this path supplies fileUrl,
        // fileName, eventName and eventParams. The download button and trackEvent therefore get
        // real data only when the dialog is opened from here.
        lastShareTime = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        ShareFragment newFragment = ShareFragment.createShareFragmentFromJson(params, true, listener);
        newFragment.show(ft, "shareDialog");
    }

    /**
     * 弹出居中的分享列表dialog
     */
    public void shareFromCenter(FragmentActivity activity, String shareUrl, String shareTitle, String shareContent, String pic) {
        // Centered variant that passes a null listener.
        shareFromCenter(activity, shareUrl, shareTitle, shareContent, pic, null);
    }

    /**
     * 弹出居中的分享列表dialog
     *
     * @param listener 分享成功或失败产生的回调
     */
    public void shareFromCenter(FragmentActivity activity, String shareUrl, String shareTitle, String shareContent, String pic, PlatformActionListener listener) {
        lastShareTime = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // false selects dialog_share2, centered in the window.
        ShareFragment newFragment = ShareFragment.createShareFragment(shareUrl, shareTitle, shareContent, pic, false, listener);

        newFragment.show(ft, "shareDialog");
    }

    /**
     * The next dialog's initView reads this bitmask and then resets it to 15, so it must be set
     * before each show call. For example, 3 (1|2) shows only QQ and WeChat friends, and 31 shows
     * all four platforms plus download.
     */
    public void setPaltFormShowFlag(int flag) {
        platformShowFlag = flag;
    }

    /**
     * 获取最近一次分享时间
     */
    public static long getTag() {
        // Stays 0 until a show method has run in this process.
        return lastShareTime;
    }

    /**
     * 设置分享icon
     */
    public static void setLocalIcon(int resId) {
        // Reset to the default drawable whenever any ShareFragment is destroyed.
        localIconId = resId;
    }

    /**
     * Maps a single flag bit to its SDK platform and forwards it. 16 (download) and any value
     * combining bits fall to the default branch and report nothing.
     */
    private static void dispatchPlatformClick(int platformFlag) {
        if (platformClickListener != null) {
            switch (platformFlag) {
                case 1:
                    platformClickListener.onPlatformClick(ShareSDK.getPlatform(QQ.NAME));
                    break;
                case 2:
                    platformClickListener.onPlatformClick(ShareSDK.getPlatform(Wechat.NAME));
                    break;
                case 4:
                    platformClickListener.onPlatformClick(ShareSDK.getPlatform(QZone.NAME));
                    break;
                case 8:
                    platformClickListener.onPlatformClick(ShareSDK.getPlatform(WechatMoments.NAME));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the static listener for all later clicks; passing null stops the callbacks.
     */
    public void setOnPlatformClickListener(PlatformClickListener l) {
        platformClickListener = l;
    }

    /**
     * Invoked from the click handler on the main thread, before the share request is sent.
     */
    public interface PlatformClickListener {
        /**
         * 点击第三方分享平台时回调
         */
        void onPlatformClick(Platform platform);
    }

    /**
     * 在子线程中下载网络图片，完成后回调
     */
    public static void GetLocalOrNetBitmap(String url, BitmapCallback cb) {
        // Starts a new thread for each call, with no pooling or cancellation; cb runs on that
        // background thread, not on the UI thread.
        BitmapDownloadThread mThread = new BitmapDownloadThread(url, cb);
        mThread.start();
    }

    /**
     * 图片下载完成的回调
     */
    public interface BitmapCallback {
        /**
         * Receives null when the download throws an IOException or the bytes do not decode to an
         * image.
         */
        void OnBitmapOver(Bitmap bitmap);
    }

    /**
     * 下载，子线程
     */
    static final class BitmapDownloadThread extends Thread {
        final String url;
        final BitmapCallback callback;

        BitmapDownloadThread(String url, BitmapCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            super.run();
            Bitmap mBitmap = null;
            InputStream in = null;
            try {
                in = new BufferedInputStream(new URL(url).openStream(), 1024);
                // The whole response is buffered in memory before decoding, so memory use grows
                // with the image size.
                final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
                copy(in, out);
                // The flush is required: without it, up to 1024 bytes could stay in the buffered
                // stream and the decoded image would be cut short.
                out.flush();
                byte[] data = dataStream.toByteArray();
                // decodeByteArray returns null for data it cannot decode, and that null is passed
                // to the callback unchanged.
                mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                callback.OnBitmapOver(mBitmap);
            } catch (IOException e) {
                // On a network failure the callback still fires, with null, so the caller learns
                // of the failure instead of waiting.
                e.printStackTrace();
                callback.OnBitmapOver(mBitmap);
            } finally {
                // Only the input stream is closed; the output streams wrap a byte array and hold
                // no system resource.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 拷贝
     *
     * @return 拷贝的字节数
     */
    public static long copy(InputStream from, OutputStream to) throws IOException {
        // Gson's internal precondition helper throws NullPointerException for a null stream before
        // any reading starts.
        $Gson$Preconditions.checkNotNull(from);
        $Gson$Preconditions.checkNotNull(to);
        // Reads in chunks of up to 4096 bytes until read returns -1. For example, a 10000-byte
        // stream could arrive as 4096, 4096 and 1808 bytes, and the method returns 10000.
        byte[] buf = new byte[4096];
        int nRead;
        long nTotal = 0;
        while ((nRead = from.read(buf)) != -1) {
            to.write(buf, 0, nRead);
            nTotal += nRead;
        }

        return nTotal;
    }

    /**
     * Scales to a fixed 100x100 with filtering, ignoring the aspect ratio, and recycles the source
     * unless createScaledBitmap returned that same object. Callers must not use bmp afterwards.
     */
    public static Bitmap zoomImage(Bitmap bmp) {
        Bitmap restOfBitmap = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        if (restOfBitmap != bmp) {
            bmp.recycle();
        }
        return restOfBitmap;
    }

    /**
     * Created only through the two static factories, which fill the argument bundle that initData
     * reads. The action listener lives in a field, not in the bundle, so it is not restored when
     * the framework recreates the fragment.
     */
    public static class ShareFragment extends DialogFragment implements View.OnClickListener {

        /**
         * Click targets; the LinearLayout wrappers below are the views that the flag bits show or
         * hide.
         */
        private View qqButton;
        private View wechatButton;
        private View qzoneButton;
        private View momentsButton;
        private View cancelButton;
        private View downloadButton;

        private LinearLayout qqLayout;
        private LinearLayout wechatLayout;
        private LinearLayout qzoneLayout;
        private LinearLayout momentsLayout;
        private LinearLayout downloadLayout;

        private Context context;
        private String shareUrl;
        private String shareTitle;
        private String shareContent;
        private String picUrl;
        /**
         * eventName and eventParams feed trackEvent, and fileUrl and fileName feed downloadFile;
         * all four are filled only by the JSON factory.
         */
        private String eventName;
        private Serializable eventParams;
        private String fileUrl;
        private String fileName;
        private boolean showBottom;
        private PlatformActionListener actionListener;
        /**
         * Set true by the first click and never reset, so a download that finishes after any click
         * is recycled instead of cached.
         */
        private boolean bitmapConsumed;

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            // This override and the lifecycle overrides below only forward the event to the
            // analytics auto-tracking helper after calling the framework method.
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

        /**
         * Stores the share values in the argument bundle. Bundle.getString with a default also
         * returns that default for an explicit null, so null inputs still get initData's defaults,
         * while an empty string is kept as is.
         */
        static ShareFragment createShareFragment(String shareUrl, String shareTitle, String shareContent, String pic, boolean showBottom, PlatformActionListener listener) {
            ShareFragment f = new ShareFragment();
            Bundle args = new Bundle();
            args.putString("url", shareUrl);
            args.putString("pic", pic);
            args.putString("title", shareTitle);
            args.putString("content", shareContent);
            args.putBoolean("bottom", showBottom);
            f.setArguments(args);
            f.setPlatformActionListener(listener);

            return f;
        }

        /**
         * The JSON keys linkUrl, imageUrl, title and content map to the same bundle keys as in
         * createShareFragment. params.getString returns null for an absent key, and initData then
         * replaces that null with its default.
         */
        static ShareFragment createShareFragmentFromJson(JSONObject params, boolean showBottom, PlatformActionListener listener) {
            ShareFragment f = new ShareFragment();
            Bundle args = new Bundle();
            args.putString("url", params.getString("linkUrl"));
            args.putString("pic", params.getString("imageUrl"));
            args.putString("title", params.getString("title"));
            args.putString("content", params.getString("content"));
            args.putBoolean("bottom", showBottom);
            args.putString("fileUrl", params.getString("fileUrl"));
            args.putString("fileName", params.getString("fileName"));
            args.putString("eventName", params.getString("eventName"));
            try {
                // The cast throws ClassCastException when eventParams is not Serializable; the
                // catch prints it and leaves the key out of the bundle.
                Serializable eventParams = (Serializable) params.get("eventParams");
                if (eventParams != null) {
                    args.putSerializable("eventParams", eventParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            f.setArguments(args);
            f.setPlatformActionListener(listener);

            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            context = getActivity();
        }

        /**
         * Needs the dialog's content view to be set first, because findViewById searches inside
         * it; every id must exist in both layouts, or the setVisibility calls throw.
         */
        private void initView(final Dialog dialog) {
            qqLayout = (LinearLayout) dialog.findViewById(R.id.ll_tencent_share);
            wechatLayout = (LinearLayout) dialog.findViewById(R.id.ll_wechat_share);
            qzoneLayout = (LinearLayout) dialog.findViewById(R.id.ll_tencentzone_share);
            momentsLayout = (LinearLayout) dialog.findViewById(R.id.ll_wechatmoments_share);
            downloadLayout = (LinearLayout) dialog.findViewById(R.id.ll_download);

            qqButton = dialog.findViewById(R.id.btn_share_qq);
            qzoneButton = dialog.findViewById(R.id.btn_share_zone);
            wechatButton = dialog.findViewById(R.id.btn_share_wechat);
            momentsButton = dialog.findViewById(R.id.btn_share_wechat_moments);
            cancelButton = dialog.findViewById(R.id.btn_cancel);
            downloadButton = dialog.findViewById(R.id.btn_download);

            // 按标志位显示或隐藏各平台入口
            if ((platformShowFlag & 16) != 0) {
                // With the default 15 (1|2|4|8), download is hidden and all four platforms show; a
                // flag of 16 alone shows only download.
                downloadLayout.setVisibility(View.VISIBLE);
            } else {
                downloadLayout.setVisibility(View.GONE);
            }

            if ((platformShowFlag & 1) != 0) {
                qqLayout.setVisibility(View.VISIBLE);
            } else {
                qqLayout.setVisibility(View.GONE);
            }
            if ((platformShowFlag & 2) != 0) {
                wechatLayout.setVisibility(View.VISIBLE);
            } else {
                wechatLayout.setVisibility(View.GONE);
            }
            if ((platformShowFlag & 4) != 0) {
                qzoneLayout.setVisibility(View.VISIBLE);
            } else {
                qzoneLayout.setVisibility(View.GONE);
            }
            if ((platformShowFlag & 8) != 0) {
                momentsLayout.setVisibility(View.VISIBLE);
            } else {
                momentsLayout.setVisibility(View.GONE);
            }
            // 恢复为默认的四个分享平台
            platformShowFlag = 15;
        }

        /**
         * Must run before the dialog is built, because showBottom chooses the layout. It also
         * starts the image fetch, so a new download begins every time the dialog is created.
         */
        private void initData() {
            Bundle args = getArguments();
            if (args != null) {
                // Defaults apply only when a key is missing or holds null.
                shareUrl = args.getString("url", "http://www.share-site.example");
                shareTitle = args.getString("title", "示例助手");
                shareContent = args.getString("content", "");
                picUrl = args.getString("pic", "http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=5");
                showBottom = args.getBoolean("bottom", true);
                eventName = args.getString("eventName");
                eventParams = args.getSerializable("eventParams");
                fileUrl = args.getString("fileUrl");
                fileName = args.getString("fileName");
                // Text longer than 100 characters becomes its first 100 characters plus "...", so
                // 150 characters become 103.
                if (!CommonUtils.isEmpty(shareContent) && shareContent.length() > 100) {
                    shareContent = shareContent.substring(0, 100) + "...";
                }
                setNetImG(picUrl, getActivity());
            }
        }

        /**
         * Must follow initView, which assigns these buttons; every button, cancel included, is
         * handled by onClick.
         */
        private void addListeners() {
            qqButton.setOnClickListener(this);
            qzoneButton.setOnClickListener(this);
            wechatButton.setOnClickListener(this);
            momentsButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            downloadButton.setOnClickListener(this);
        }

        public void setPlatformActionListener(PlatformActionListener listener) {
            actionListener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // initData runs first because showBottom must be known before the layout is picked.
            initData();
            Dialog dialog = new Dialog(getActivity(), R.style.ShareDialogStyle);
            // requestWindowFeature must come before setContentView, or the framework throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            View v = window.getDecorView();
            // The alpha 00 makes the decor background fully transparent, so only the layout's own
            // background is drawn.
            v.setBackgroundColor(Color.parseColor("#00ffffff"));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both branches fill the width; they differ only in layout and gravity.
            if (showBottom) {
                dialog.setContentView(R.layout.dialog_share);
                lp.gravity = Gravity.BOTTOM;
                //设置窗口宽度为充满全屏
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //将属性设置给窗体
                window.setAttributes(lp);
            } else {
                dialog.setContentView(R.layout.dialog_share2);
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }

            // Both steps need the views inflated by setContentView, and addListeners needs the
            // buttons that initView assigns.
            initView(dialog);
            addListeners();
            return dialog;
        }

        @Override
        public void onDestroy() {
            // Restores the default icon so that a custom icon from setLocalIcon does not carry
            // over to later dialogs.
            localIconId = R.drawable.ic_share_icon;
            super.onDestroy();
        }

        @Override
        public void onClick(View v) {
            // Reports the click to an analytics agent before any share work.
            VdsAgent.onClick(this, v);
            Bitmap localIconBitmap;
            // Under the class lock, marks the bitmap as taken so that a later download result is
            // discarded. It then uses the cached image if one arrived, or otherwise decodes
            // localIconId as RGB_565, at 2 bytes per pixel.
            synchronized (ShareUtil.class) {
                bitmapConsumed = true;
                if (cachedBitmap != null) {
                    localIconBitmap = cachedBitmap;
                } else {
                    BitmapFactory.Options localIconOpt = new BitmapFactory.Options();
                    localIconOpt.inPreferredConfig = Bitmap.Config.RGB_565;
                    localIconBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                            localIconId, localIconOpt);
                }
            }

            int id = v.getId();
            // Each platform branch reports the click, builds ShareParams and attaches
            // actionListener only when one was given; without one, setPlatformActionListener is
            // not called.
            if (id == R.id.btn_share_qq) {
                dispatchPlatformClick(1);
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(shareTitle);
                sp.setTitleUrl(shareUrl); // 标题的超链接
                sp.setText(shareContent);
                if (!CommonUtils.isEmpty(picUrl)) {
                    sp.setImageUrl(picUrl);
                } else {
                    // Fallback image used when CommonUtils.isEmpty reports picUrl as empty, for
                    // example when an empty string was passed in.
                    sp.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                }
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (actionListener != null) {
                    qq.setPlatformActionListener(actionListener);
                }
                qq.share(sp);
            } else if (id == R.id.btn_share_zone) {
                // QZone also gets a site name and site URL, whereas QQ receives only the title,
                // link, text and image.
                dispatchPlatformClick(4);
                Platform.ShareParams sps = new Platform.ShareParams();
                sps.setTitle(shareTitle);
                sps.setTitleUrl(shareUrl); // 标题的超链接
                sps.setText(shareContent);
                if (!CommonUtils.isEmpty(picUrl)) {
                    sps.setImageUrl(picUrl);
                } else {
                    sps.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                }

                sps.setSite("示例");
                sps.setSiteUrl("http://www.share-site.example");
                Platform qzones = ShareSDK.getPlatform(QZone.NAME);
                if (actionListener != null) {
                    qzones.setPlatformActionListener(actionListener);
                }
                qzones.share(sps);
            } else if (id == R.id.btn_share_wechat) {
                // Both WeChat branches send the link through setUrl with type SHARE_WEBPAGE
                // instead of setTitleUrl, and they call trackEvent after sharing.
                dispatchPlatformClick(2);
                Platform.ShareParams wch = new Platform.ShareParams();
                wch.setTitle(shareTitle);
                wch.setText(shareContent);
                if (!CommonUtils.isEmpty(picUrl)) {
                    wch.setImageUrl(picUrl);
                } else {
                    wch.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                }

                wch.setUrl(shareUrl);
                wch.setShareType(Platform.SHARE_WEBPAGE);

                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                if (actionListener != null) {
                    wx.setPlatformActionListener(actionListener);
                }
                wx.share(wch);
                trackEvent(eventName, eventParams, "weChatFriend");
            } else if (id == R.id.btn_share_wechat_moments) {
                dispatchPlatformClick(8);
                Platform.ShareParams wp = new Platform.ShareParams();
                wp.setTitle(shareTitle);
                wp.setText(shareContent);
                if (!CommonUtils.isEmpty(picUrl)) {
                    wp.setImageUrl(picUrl);
                } else {
                    wp.setImageUrl("http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=50");
                }

                wp.setUrl(shareUrl);
                wp.setShareType(Platform.SHARE_WEBPAGE);

                Platform mWechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                if (actionListener != null) {
                    mWechatMoments.setPlatformActionListener(actionListener);
                }
                mWechatMoments.share(wp);
                trackEvent(eventName, eventParams, "moments");
            } else if (id == R.id.btn_cancel) {
                // Cancel shares nothing and posts a cancelShare event on the default EventBus for
                // any subscribers.
                EventBus.getDefault().post(new WebViewEventBean("cancelShare", ""));
            } else if (id == R.id.btn_download) {
                downloadFile(fileUrl, fileName);
                // Tracked even when downloadFile rejects its input, because trackEvent runs
                // unconditionally after it.
                trackEvent(eventName, eventParams, "download");
            }
            // When localIconBitmap is the cached bitmap, the isRecycled check below skips a second
            // recycle.
            localIconBitmap.recycle();
            // Clearing the cache under the lock works with bitmapConsumed: a download that
            // completes after this point is recycled by FragmentBitmapCallback instead of being
            // stored.
            synchronized (ShareUtil.class) {
                if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                    cachedBitmap.recycle();
                }
                cachedBitmap = null;
            }
            // Every branch, including cancel and unmatched ids, ends by dismissing the dialog.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Does nothing when eventName is empty. A JSONObject payload is copied through its JSON
         * text into an org.json object, so elementId, platform and keeperId are added or
         * overwritten without changing the original. Any other payload, including null, yields
         * only those three fields, and exceptions such as JSON parse errors are printed and
         * dropped.
         */
        private void trackEvent(String eventName, Serializable eventParams, String channel) {
            if (!CommonUtils.isEmpty(eventName)) {
                try {
                    if (eventParams instanceof JSONObject) {
                        String traceParam = ((JSONObject) eventParams).toJSONString();
                        org.json.JSONObject eventTrackParams = new org.json.JSONObject(traceParam);
                        eventTrackParams.put("elementId", channel);
                        eventTrackParams.put("platform", "szo");
                        eventTrackParams.put("keeperId", UserPreferences.getUser_account());
                        TrackManager.trackEvent(eventName, eventTrackParams);
                    } else {
                        org.json.JSONObject eventTrackParams = new org.json.JSONObject();
                        eventTrackParams.put("elementId", channel);
                        eventTrackParams.put("platform", "szo");
                        eventTrackParams.put("keeperId", UserPreferences.getUser_account());
                        TrackManager.trackEvent(eventName, eventTrackParams);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Skips the fetch for an empty URL or a fragment with no activity. The callback holds a
         * strong reference to this fragment, so the download thread keeps it reachable until it
         * finishes.
         */
        private void setNetImG(String url, Activity activity) {
            if (!CommonUtils.isEmpty(url) && activity != null) {
                GetLocalOrNetBitmap(url, new FragmentBitmapCallback(this));
            }
        }

        /**
         * Checks run in order: the URL is present, the name is present, the URL starts with http
         * (which also admits https), and the name resolves inside the target directory. Each
         * failed check shows a toast and returns.
         */
        private void downloadFile(String fileUrl, String fileName) {
            if (TextUtils.isEmpty(fileUrl)) {
                ToastHelper.showToast("文件下载路径为空");
                return;
            }

            if (TextUtils.isEmpty(fileName)) {
                ToastHelper.showToast("文件名不能为空");
                return;
            }

            if (!fileUrl.startsWith("http")) {
                ToastHelper.showToast("不支持的文件下载路径，仅支持http");
                return;
            }

            // The target directory is app_file/share under the external storage root.
            String dir = getStoragePath() + File.separator + "app_file" + File.separator + "share";

            File file = new File(dir);

            // Refuses names that resolve outside the directory; for example, "../x.pdf" would land
            // beside share rather than inside it.
            if (!isInsideDir(file, fileName)) {
                ToastHelper.showToast(fileName + "下载失败");
                return;
            }

            if (!file.exists()) {
                // Created only after all checks have passed.
                file.mkdirs();
            }
            FileDownloadTask task = new FileDownloadTask(this, fileUrl, dir, fileName);
            // Runs on the shared IO pool, so the click handler returns at once and the dialog is
            // dismissed before the download finishes.
            ThreadPoolUtils.getInstance().getIOThreadPool().execute(task);
        }

        private String getStoragePath() {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        /**
         * Compares canonical paths, which resolve "..", and the appended separator stops a sibling
         * such as share2 from passing as inside share. For example, base /s/share with name a.txt
         * gives /s/share/a.txt and is accepted, while ../a.txt gives /s/a.txt and is rejected. An
         * IOException counts as outside.
         */
        private static boolean isInsideDir(File base, String name) {
            try {
                String basePath = base.getCanonicalPath();
                String targetPath = new File(base, name).getCanonicalPath();
                return targetPath.startsWith(basePath + File.separator);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Calls FileDownloader from a pool thread; success and failure are reported only through
         * toasts, and progress updates are ignored.
         */
        static final class FileDownloadTask implements Runnable {
            final ShareFragment fragment;
            final String fileUrl;
            final String dir;
            final String fileName;

            FileDownloadTask(ShareFragment fragment, String fileUrl, String dir, String fileName) {
                this.fragment = fragment;
                this.fileUrl = fileUrl;
                this.dir = dir;
                this.fileName = fileName;
            }

            @Override
            public void run() {
                FileDownloader.get().download(fileUrl, dir, fileName, new FileDownloader.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        ToastHelper.showToast("下载成功, 文件路径:" + filePath);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        ToastHelper.showToast(fileName + "下载失败");
                    }
                });
            }
        }

        /**
         * Runs on the download thread. Under the class lock it drops the result if the user has
         * already clicked, and otherwise caches it, shrinking large images with zoomImage. A
         * 200x200 ARGB_8888 image has 800 row bytes × 200 = 160000, so it becomes 100x100, while
         * an 80x80 one has 320 × 80 = 25600 and is cached as is.
         */
        static final class FragmentBitmapCallback implements ShareUtil.BitmapCallback {
            final ShareFragment fragment;

            FragmentBitmapCallback(ShareFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void OnBitmapOver(Bitmap bitmap) {
                // A null result leaves cachedBitmap unchanged, so onClick falls back to decoding
                // localIconId.
                if (bitmap != null) {
                    synchronized (ShareUtil.class) {
                        if (fragment.bitmapConsumed) {
                            bitmap.recycle();
                            return;
                        }
                        // 超过25600字节的图片先缩放再缓存
                        if (bitmap.getRowBytes() * bitmap.getHeight() > 25600) {
                            cachedBitmap = zoomImage(bitmap);
                        } else {
                            cachedBitmap = bitmap;
                        }
                    }
                }
            }
        }
    }
}
