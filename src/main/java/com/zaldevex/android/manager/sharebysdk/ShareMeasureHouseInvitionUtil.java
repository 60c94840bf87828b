/*
 * Shows a share dialog that renders an invitation image and hands it to WeChat or WeChat Work
 * sharing. shareFromBottom records a timestamp, replaces any existing "shareDialog" fragment and
 * shows a ShareFragment carrying the JSON text. When the dialog is built, the fragment parses the
 * JSON into a ShareMeasureHouseInvitation, draws its time string onto a background drawable and
 * saves the result as a PNG through saveMyBitmap. It then shows platform rows according to the
 * static platformShowFlag and resets that flag. A click notifies the static listener, shares the
 * saved image through ShareOwnerReportUtils, records a tracking event and dismisses the dialog.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSONObject;
import com.common.share.event.ShareCancelEvent;
import com.google.gson.internal.$Gson$Preconditions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ShareMeasureHouseInvitation;
import com.zaldevex.android.manager.utils.ShareOwnerReportUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>收房主动邀请</p>
 */
public class ShareMeasureHouseInvitionUtil{

    /**
     * 平台点击的回调接口
     */
    public interface OnPlatformClickListener{
        /**
         * 平台点击的回调方法
         *
         * @param platform 平台
         */
        void onPlatformClick(Platform platform);
    }

    /**
     * Static, so one listener is shared by every dialog; while it is null, onPlatformClick does
     * nothing.
     */
    public static OnPlatformClickListener onPlatformClickListener;

    /**
     * Millisecond time of the latest shareFromBottom call, read back through getTag.
     */
    private static long shareTime;

    /**
     * 平台显示选项对应的Flag
     */
    private static int platformShowFlag = 127;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private ShareMeasureHouseInvitionUtil(){}

    static class ShareUtilHolder{
        /**
         * Holder idiom: the instance is created when getInstance first touches ShareUtilHolder,
         * and the JVM runs that class initialisation only once, even across threads.
         */
        private static final ShareMeasureHouseInvitionUtil instance = new ShareMeasureHouseInvitionUtil();

        private ShareUtilHolder(){}
    }

    public static ShareMeasureHouseInvitionUtil getInstance(){
        return ShareUtilHolder.instance;
    }


    /**
     * 弹窗分享
     *
     * @param activity 上下文
     * @param jsonStr 数据
     * @param isShowBottom 未使用，弹窗总是在底部显示
     */
    public  void shareFromBottom(FragmentActivity activity, String jsonStr, boolean isShowBottom){
        // Stamped before the dialog is created, so getTag reflects this request even if parsing
        // later dismisses the dialog.
        shareTime = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // An earlier dialog with the same tag is removed in this same transaction, so only one
        // share dialog is ever showing.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets a back press pop it along with the dialog.
        ft.addToBackStack(null);
        // Create and show the dialog.
        ShareMeasureHouseInvitionUtil.ShareFragment newFragment = ShareMeasureHouseInvitionUtil.ShareFragment.newInstance(jsonStr, true);
        // show adds the fragment under the "shareDialog" tag and commits ft; the isShowBottom
        // argument is ignored because true is always passed to newInstance.
        newFragment.show(ft, "shareDialog");
    }

    /**
     * Bits are 1 QQ, 2 WeChat, 4 QZone, 8 Moments and 64 WeChat Work, and 127 sets all seven low
     * bits. initView reads only bits 2 and 64. For example, a flag of 2 shows only the WeChat row.
     * The value lasts for one dialog, because initView resets it to 127.
     */
    public void setPaltFormShowFlag(int flag){
        platformShowFlag = flag;
    }

    public static long getTag(){
        return shareTime;
    }

    /**
     * Maps a single platform bit to a ShareSDK Platform for the listener. Both 2 and 64 resolve to
     * the Wechat platform. Any other value, or a null listener, does nothing.
     */
    private static void onPlatformClick(int platformFlag) {
        if (onPlatformClickListener != null) {
            switch(platformFlag) {
                case 1 : // QQ
                    onPlatformClickListener.onPlatformClick(ShareSDK.getPlatform(QQ.NAME));

                    break;
                case 2 : // 微信好友
                    onPlatformClickListener.onPlatformClick(ShareSDK.getPlatform(Wechat.NAME));

                    break;
                case 4 : // QQ空间
                    onPlatformClickListener.onPlatformClick(ShareSDK.getPlatform(QZone.NAME));

                    break;
                case 8 : // 朋友圈
                    onPlatformClickListener.onPlatformClick(ShareSDK.getPlatform(WechatMoments.NAME));

                    break;
                case 64 : // 企业微信
                    onPlatformClickListener.onPlatformClick(ShareSDK.getPlatform(Wechat.NAME));

                    break;
                default :

                    break;
            }
        }
    }

    public void setOnPlatformClickListener(OnPlatformClickListener listener){
        onPlatformClickListener = listener;
    }

    /**
     * Copies in 4096-byte chunks until read returns -1 and returns the byte count. For 10000 bytes
     * from a ByteArrayInputStream, the reads are 4096, 4096 and 1808, for a total of 10000.
     * Neither stream is closed. A null argument fails the precondition check before any read.
     */
    public static long copy(InputStream from, OutputStream to) throws IOException {
        $Gson$Preconditions.checkNotNull(from);
        $Gson$Preconditions.checkNotNull(to);
        byte[] buf = new byte[4096];
        long total = 0L;
        while (true) {
            int read = from.read(buf);
            if (read == -1) {
                return total;
            }
            to.write(buf, 0, read);
            total += read;
        }
    }

    /**
     * inSampleSize 1 decodes at full resolution. The result is null when the bytes are not a
     * decodable image.
     */
    public static Bitmap byteToBitmap(byte[] imgByte) {
        // byte数组转Bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        InputStream input = null;
        Bitmap bitmap = null;
        input = new ByteArrayInputStream(imgByte);
        SoftReference softRef = new SoftReference(BitmapFactory.decodeStream(
                input, null, options));
        bitmap = (Bitmap)softRef.get();
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Writes bmp as bitName + ".png" into an "Ashare" folder under external storage and returns
     * its absolute path, or null if opening or writing fails. A later call with the same name
     * overwrites the file. The bitmap is recycled in every case, so callers must not draw or reuse
     * it afterwards.
     */
    public static String saveMyBitmap(Bitmap bmp, String bitName){
        String fileName = null;
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Ashare/");
        // 如果文件夹不存在，则创建
        if (!appDir.mkdirs()) {
            // mkdirs also returns false when the folder already exists; if the folder still cannot
            // be made, the FileOutputStream below fails and null is returned.
            appDir.mkdir();
        }
        fileName = bitName + ".png";
        File file = new File(appDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The path replaces the bare file name only after a successful write, so the name is
            // never returned on failure.
            fileName = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }finally {
            // Because this runs in finally, the bitmap is recycled whether the save succeeded or
            // failed.
            if(bmp != null && !bmp.isRecycled()){
                bmp.recycle();
            }
        }
        return fileName;
    }

    /**
     * Dialog showing the share rows; its data comes only from the arguments Bundle built by
     * newInstance.
     */
    public static class ShareFragment extends DialogFragment implements View.OnClickListener{

        private Context context;

        private LinearLayout qqLayout;

        private LinearLayout qZoneLayout;

        private LinearLayout wechatLayout;

        private LinearLayout wechatMomentsLayout;

        private LinearLayout wxWorkLayout;

        private View qqView;

        private View qZoneView;

        private View wechatView;

        private View wechatMomentsView;

        private View wxWorkView;

        private View cancelView;

        private boolean showBottom;

        private String content;

        private ShareMeasureHouseInvitation shareMeasureHouseInvitionModel;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // parseData draws using this context, so it relies on onCreate having run first;
            // onCreateDialog comes after onCreate in the fragment lifecycle.
            context = getActivity();
        }

        /**
         * Looks up the rows in the content view set by onCreateDialog, so it must run after
         * setContentView. QQ, QZone and Moments are always hidden; the WeChat rows follow the
         * flag.
         */
        private void initView(Dialog dialog){
            qqLayout = (LinearLayout)dialog.findViewById(R.id.ll_share_qq);
            wechatLayout = (LinearLayout)dialog.findViewById(R.id.ll_share_wechat);
            qZoneLayout = (LinearLayout)dialog.findViewById(R.id.ll_share_qzone);
            wechatMomentsLayout = (LinearLayout)dialog.findViewById(R.id.ll_share_wechat_moments);
            wxWorkLayout = (LinearLayout)dialog.findViewById(R.id.ll_share_wx_work);
            qqView = dialog.findViewById(R.id.view_share_qq);
            qZoneView = dialog.findViewById(R.id.view_share_qzone);
            wechatView = dialog.findViewById(R.id.view_share_wechat);
            wechatMomentsView = dialog.findViewById(R.id.view_share_wechat_moments);
            wxWorkView = dialog.findViewById(R.id.view_share_wx_work);
            cancelView = dialog.findViewById(R.id.share_cancel);

            // 屏蔽qq、QQ空间
            qqLayout.setVisibility(View.GONE);
            qZoneLayout.setVisibility(View.GONE);
            // 收房主动邀请，去掉朋友圈
            wechatMomentsLayout.setVisibility(View.GONE);
            if((platformShowFlag & 2) != 0){ // 个人微信
                wechatLayout.setVisibility(View.VISIBLE);
            }else{
                wechatLayout.setVisibility(View.GONE);
            }
            if((platformShowFlag & 0x40)!=0){ // 企业微信
                wxWorkLayout.setVisibility(View.VISIBLE);
            }else{
                wxWorkLayout.setVisibility(View.GONE);

            }
            // Reset so a flag chosen for one dialog does not carry over to the next.
            platformShowFlag = 127; // 复原分享所有平台
        }



        /**
         * Reads the keys written by newInstance. Without arguments, nothing is parsed and
         * showBottom stays false, which selects the centered layout.
         */
        private void initData(){
            Bundle bundle = getArguments();
            if (bundle!=null){
                content = bundle.getString("content", "");
                showBottom = bundle.getBoolean("bottom", true);
                parseData(content);
            }
        }

        public void parseData(String content) {


            // Malformed JSON makes parseObject throw, and this method does not catch it; a null
            // result dismisses the dialog instead.
            JSONObject jsonObject = JSONObject.parseObject(content);
            if (jsonObject == null) {
                dismiss();
                return;
            }
            try {
                // A failed conversion is only printed and leaves the model null, which the next
                // check turns into a dismiss.
                shareMeasureHouseInvitionModel = JSONObject.toJavaObject(jsonObject, ShareMeasureHouseInvitation.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (shareMeasureHouseInvitionModel == null) {
                dismiss();
                return;
            }
            //1.得到一个背景
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.measure_house_invition_share_bg);

            // The output bitmap matches the background's size, so drawing src onto dst copies the
            // background one-to-one.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Bitmap resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(resultBitmap);

            //2.将背景画入
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setFilterBitmap(true);
            Rect src = new Rect(0, 0, w, h);
            Rect dst = new Rect(0, 0, w, h);
            canvas.drawBitmap(bitmap, src, dst, paint);

            //开始画文字，画时间
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            //抗线齿
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Text size and baseline scale with the image height. For h = 1000, the text is 70 px
            // tall with its baseline at y = 730. It is centered horizontally because Align.CENTER
            // is drawn at dst.centerX().
            textPaint.setTextSize(h * 0.07f);
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The colour string is ARGB: black with an alpha of 0xdb, about 86 percent opaque.
            textPaint.setColor(Color.parseColor("#db000000"));
            String timeHour = shareMeasureHouseInvitionModel.getTimeStr();
            if (!TextUtils.isEmpty(timeHour)){
                // The time is drawn only when present; otherwise the image is the bare background.
                canvas.drawText(timeHour, dst.centerX(), (int)(h * 0.73), textPaint);
            }

            canvas.save();
            canvas.restore();
            // The fixed file name means every share overwrites the same PNG. saveMyBitmap recycles
            // resultBitmap, so it must not be used after this call.
            picPath = saveMyBitmap(resultBitmap, "shareMeasureHouseInvitation");
            if (picPath == null) {
                dismiss();
            }
        }


        private String wxWorkId;
        /**
         * Path of the saved image, set by parseData and passed to both share calls; it is null
         * when saving failed.
         */
        private String picPath;

        /**
         * Must follow initView, which assigns these views. Rows hidden there keep their listeners
         * but cannot be tapped.
         */
        private void addListeners(){
            qqView.setOnClickListener(this);
            qZoneView.setOnClickListener(this);
            wechatView.setOnClickListener(this);
            wechatMomentsView.setOnClickListener(this);
            wxWorkView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Runs before the layout is chosen because it sets showBottom, which the branch below
            // reads.
            initData();
            Dialog dialog = new Dialog(getActivity(), R.style.MyShareDialog);
            /*
             * 第一步：获取到dia对应的window
             */
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            /**
             * 第二步：设置透明度，这里设置dialog窗口以外的部分为透明色，对话框内部布局设置背景色，否则dialog背景为透明
             */
            window.getDecorView().setBackgroundColor(Color.parseColor("#00ffffff"));
            /**
             * 第三步:
             * 设置dialog布局的位置和dialog的宽度
             */
            WindowManager.LayoutParams params = window.getAttributes();
            // shareFromBottom always passes true, so the bottom, full-width layout is the one used
            // from this class.
            if(showBottom){
                dialog.setContentView(R.layout.share_other_view);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }else{
                dialog.setContentView(R.layout.share_other_view_center);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
            // Both calls need the content view set above, and addListeners needs the views that
            // initView finds.
            initView(dialog);
            addListeners();
            return dialog;
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onClick(View v) {
            // Click tracking is recorded before the click is handled.
            VdsAgent.onClick(this, v);
            int id = v.getId();
            if(id == R.id.view_share_wechat){
                onPlatformClick(2);
                // The share title is passed for both the title and the description, along with the
                // saved image path.
                ShareOwnerReportUtils.shareByWexin(context, shareMeasureHouseInvitionModel.getJumpLink(), shareMeasureHouseInvitionModel.getShareTitle(), shareMeasureHouseInvitionModel.getShareTitle(), picPath);
                TrackManager.trackEvent("cz_zolfyqh_vxshare_ck");
            }else if(id == R.id.share_cancel){
                // Cancelling only posts a ShareCancelEvent; the dismiss below closes the dialog.
                EventBus.getDefault().post(new ShareCancelEvent("cancelShare", ""));
            }else if(id == R.id.view_share_wx_work){
                onPlatformClick(64);
                ShareOwnerReportUtils.shareWXWork(getActivity(), wxWorkId, shareMeasureHouseInvitionModel.getJumpLink(), shareMeasureHouseInvitionModel.getShareTitle(), shareMeasureHouseInvitionModel.getShareTitle(), picPath);
                TrackManager.trackEvent("cz_zolfyqh_vxshare_ck");
            }
            // Every click dismisses the dialog, including clicks on the hidden QQ, QZone and
            // Moments rows.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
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


        /**
         * Data goes through the arguments Bundle under "content" and "bottom", so the fragment can
         * be recreated from it. initData reads the same keys.
         */
        static ShareFragment newInstance(String content, boolean bottom) {
            ShareFragment frag = new ShareFragment();
            Bundle args = new Bundle();
            args.putString("content", content);
            args.putBoolean("bottom", bottom);
            frag.setArguments(args);
            return frag;
        }

    }
}
