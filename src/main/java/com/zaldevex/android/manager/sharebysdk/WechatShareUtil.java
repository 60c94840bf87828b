/*
 * Shows a WeChat image-sharing dialog, lets the user share a bitmap to WeChat friends or Moments,
 * and records analytics for it. A caller gets the singleton, can set which platform rows to show,
 * then calls shareFromBottom or shareFromCenter. Each call stamps a static time tag, replaces any
 * dialog already shown under the "shareDialog" tag, and shows a fresh ShareFragment built from the
 * image URL, bitmap and position flag. The fragment reads those arguments back, builds its dialog
 * and row visibility from the shared static flag, then routes button clicks to ShareSDK, EventBus
 * or a gateway task report.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.common.event.model.MessageEvent;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:微信分享工具类
 */
public class WechatShareUtil {
    /**
     * Set to the current time in milliseconds each time a share dialog is requested; stays 0 until
     * the first request.
     */
    private static long tag = 0;


    /**
     * 显示分享对话框
     * @param activity 当前Activity
     * @param imageUrl 图片地址，用于埋点
     * @param viewBitmap 绘制的图片
     * @param isBottom 是否在底部显示
     */
    public void shareFromBottom(FragmentActivity activity,String imageUrl,Bitmap viewBitmap,boolean isBottom){
        // Delegates to the static helper; the helper ignores the instance it receives, so all
        // state it touches is static.
        showBottomShareDialog(this, activity, imageUrl, viewBitmap, isBottom);
    }

    /**
     * Removing the old fragment and showing the new one in the same transaction keeps at most one
     * dialog under the "shareDialog" tag.
     */
    static final void showBottomShareDialog(WechatShareUtil util, FragmentActivity activity, String imageUrl, Bitmap viewBitmap, boolean isBottom) {
        tag = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        //通过tag拿到已经添加的Fragment
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        //如果已经添加，则删除已添加的
        if (prev != null) {
            ft.remove(prev);
        }

        // Puts the transaction on the back stack, so a back press reverses it and removes the new
        // dialog.
        ft.addToBackStack(null);
        // DialogFragment.show adds the fragment under the tag and commits the transaction, so no
        // separate commit is needed.
        ShareFragment.newInstance(imageUrl,viewBitmap,isBottom).show(ft, "shareDialog");
    }

    /**
     * isBottom is passed through unchanged, so the layout and gravity are decided by that flag
     * inside createShareDialog, not by which of the two methods was called.
     */
    public void shareFromCenter(FragmentActivity activity,String imageUrl,Bitmap viewBitmap,boolean isBottom){
        showCenterShareDialog(this, activity, imageUrl, viewBitmap, isBottom);
    }

    /**
     * Runs the same steps as showBottomShareDialog: stamp the tag, replace any existing dialog,
     * then show a new one.
     */
    static final void showCenterShareDialog(WechatShareUtil util, FragmentActivity activity, String imageUrl, Bitmap viewBitmap, boolean isBottom) {
        tag = System.currentTimeMillis();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        //通过tag拿到已经添加的Fragment
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        //如果已经添加，则删除已添加的
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        ShareFragment.newInstance(imageUrl, viewBitmap,isBottom).show(ft, "shareDialog");
    }

    /**
     * Bit 0 controls row one, bit 1 row two, bit 2 row three and bit 3 row four; all four bits set
     * shows every row.
     */
    private static int platFormShowFlag = 0b1111;

    /**
     *设置平台是否显示
     * @param platFormFlag 按位控制四行分享平台是否显示，显示一次后恢复为全部显示
     */
    public void setPlatFormShowFlag(int platFormFlag) {
        // Because the field is static and bindViews resets it to 0b1111, a value set here affects
        // only the next dialog that builds its views.
        platFormShowFlag = platFormFlag;
    }

    public static long getTag() {
        return tag;
    }

    public static void ShareTrackEvent(String event, final String eventSource){
        trackShareEvent(event, eventSource);
    }

    /**
     * Wraps the source under the "eventSource" key. If put throws JSONException, the trace is
     * printed and the event is not sent.
     */
    static final void trackShareEvent(String event, final String eventSource) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("eventSource", eventSource);
            TrackManager.trackEvent(event, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 显示分享弹框
     */

    public static class ShareFragment extends DialogFragment implements View.OnClickListener {

        /**
         * Set from getActivity() in onCreate. It supplies the Dialog constructor and the gateway
         * request, so it is null before onCreate runs.
         */
        private Context context;
        //分享按钮
        private View wechatFriendsButton;
        private View wechatMomentsButton;
        //分享页面中取消按钮
        private View cancelButton;

        private String imageUrl;
        private Bitmap viewBitmap;
        /**
         * Read from the "isShowBottom" argument. True selects the bottom layout and bottom
         * gravity, false selects the centered layout.
         */
        private boolean isBottom;
        private View extraShareButtonOne;
        private View extraShareButtonTwo;
        //分享布局中的四行分享平台
        private LinearLayout rowOne;
        private LinearLayout rowTwo;
        private LinearLayout rowThree;
        private LinearLayout rowFour;

        /**
         * Runs the superclass callback first, then notifies the tracking helper, so the helper
         * sees a fragment whose view setup is finished.
         */
        static final void trackOnViewCreated(ShareFragment fragment, View view, Bundle savedInstanceState) {
            fragment.superOnViewCreated(view, savedInstanceState);
            SensorsDataAutoTrackHelper.onFragmentViewCreated(fragment, view, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                trackOnViewCreated(this, view, savedInstanceState);
        }

        /**
         * Same pattern as trackOnViewCreated: the superclass callback runs first, then the
         * tracking helper.
         */
        static final void trackHiddenChanged(ShareFragment fragment, boolean hidden) {
            fragment.superOnHiddenChanged(hidden);
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(fragment, hidden);
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            trackHiddenChanged(this, hidden);
        }

        /**
         * Calls the superclass onResume before reporting the resume to the tracking helper.
         */
        static final void trackOnResume(ShareFragment fragment) {
            fragment.superOnResume();
            SensorsDataAutoTrackHelper.trackFragmentResume(fragment);
        }

        @Override
        public void onResume() {
            trackOnResume(this);
        }

        /**
         * Forwards the hint to the superclass, then reports it to the tracking helper.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }

        static ShareFragment newInstance(String imageUrl,Bitmap viewBitmap,boolean isBottom){

            return createWithArguments(imageUrl, viewBitmap, isBottom);
        }

        /**
         * The argument keys "imageUrl", "viewBitmap" and "isShowBottom" must match the ones
         * loadArguments reads back. Storing the values in arguments keeps them when the framework
         * recreates the fragment.
         */
        static final ShareFragment createWithArguments(String imageUrl, Bitmap viewBitmap, boolean isBottom) {
            ShareFragment fragment = new ShareFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl",imageUrl);
            args.putParcelable("viewBitmap", viewBitmap);
            args.putBoolean("isShowBottom",isBottom);
            fragment.setArguments(args);
            return fragment;
        }


        /**
         * The superclass onCreate runs before the activity is captured. onCreateDialog runs after
         * onCreate in the DialogFragment lifecycle, so context is set by the time the dialog is
         * built.
         */
        static final void captureContext(ShareFragment fragment, Bundle savedInstanceState) {
            fragment.superOnCreate(savedInstanceState);
            fragment.context = fragment.getActivity();

        }

        /**
         * @Description: 获取到context实例对象
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
             captureContext(this, savedInstanceState);
        }



        /**
         * Rows and buttons are looked up on the dialog, so this needs setContentView to have run.
         * For example, a flag of 0b0101 shows rows one and three and hides rows two and four.
         */
        static final void bindViews(ShareFragment fragment, Dialog dialog) {
            fragment.rowTwo =  dialog.findViewById(R.id.row_two);
            fragment.rowFour = dialog.findViewById(R.id.row_four);
            fragment.wechatFriendsButton = dialog.findViewById(R.id.share_wechat_friends);
            fragment.wechatMomentsButton = dialog.findViewById(R.id.share_wechat_moments);
            fragment.cancelButton = dialog.findViewById(R.id.share_cancel_button);
            fragment.rowOne =  dialog.findViewById(R.id.row_one);
            fragment.rowThree = dialog.findViewById(R.id.row_three);
            fragment.extraShareButtonOne = dialog.findViewById(R.id.iv_share_cancel_nxy);
            fragment.extraShareButtonTwo = dialog.findViewById(R.id.iv_share_cancel_ask);
            if ((platFormShowFlag & 0b01) != 0) {
                fragment.rowOne.setVisibility(View.VISIBLE);
            } else {
                fragment.rowOne.setVisibility(View.GONE);
            }
            if ((platFormShowFlag & 0b10) != 0) {
                fragment.rowTwo.setVisibility(View.VISIBLE);
            } else {
                fragment.rowTwo.setVisibility(View.GONE);
            }
            if ((platFormShowFlag & 0b100) != 0) {
                fragment.rowThree.setVisibility(View.VISIBLE);
            } else {
                fragment.rowThree.setVisibility(View.GONE);
            }
            if ((platFormShowFlag & 0b1000) != 0) {
                fragment.rowFour.setVisibility(View.VISIBLE);
            } else {
                fragment.rowFour.setVisibility(View.GONE);
            }
            // Restores all rows for the next dialog, which makes any custom flag a one-shot
            // setting.
            platFormShowFlag = 0b1111;
        }

        private void initView(Dialog dialog) {
            bindViews(this, dialog);

        }

        /**
         * @Description: 拿到分享信息以及是否在底部显示
         */
        private void initData(){
            loadArguments(this);
        }


        /**
         * With null arguments the fields keep their Java defaults (null URL, null bitmap, false
         * isBottom), so the centered layout is used.
         */
        static final void loadArguments(ShareFragment fragment) {
            Bundle args =  fragment.getArguments();
            if(null != args){
                // If the key is missing, imageUrl falls back to the fixed string given here. This
                // value is used only as the eventSource in tracking.
                fragment.imageUrl = args.getString("imageUrl","http://a2.qpic.cn/psb?/66c8ff71-d70e-4566-9586-6029fa88d0a8/XKYAn552vUCTfs2jghiEJcGK4LcVVSjG3iys.hB7uVo!/m/dHUAAAAAAAAAnull&bo=YABgAGAAYAADCSw!&rf=photolist&t=5");
                // A missing key defaults to the bottom layout.
                fragment.isBottom = args.getBoolean("isShowBottom",true);
                fragment.viewBitmap = args.getParcelable("viewBitmap");
            }

        }

        /**
         * @Description: 设置分享及取消按钮的点击监听
         */
        private void addListeners(){
           setClickListeners(this);
        }

        /**
         * Must run after bindViews, since the three button fields are null until then. The
         * fragment itself handles all three clicks in onClick.
         */
        static final void setClickListeners(ShareFragment fragment) {
            fragment.wechatFriendsButton.setOnClickListener(fragment);
            fragment.wechatMomentsButton.setOnClickListener(fragment);
            fragment.cancelButton.setOnClickListener(fragment);
        }

        /**
         * The order matters. initData must come first because isBottom picks the layout. initView
         * needs the content view in place, and addListeners needs the bound views.
         */
        static final Dialog createShareDialog(ShareFragment fragment, Bundle savedInstanceState) {
            //initData
            fragment.initData();
            Dialog dialog = new Dialog(fragment.context, R.style.UMAlertDialog);// 对话框
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏对话框的标题
            // 点击对话框以外区域时关闭对话框
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // 设置window背景为透明
            window.getDecorView().setBackgroundColor(Color.parseColor("#00ffffff"));
            WindowManager.LayoutParams wl = window.getAttributes();
            // Both branches set full width. They differ only in the layout resource and in bottom
            // versus center gravity.
            if(fragment.isBottom){
                dialog.setContentView(R.layout.zaldevex_dialog_share_layout);
                wl.gravity = Gravity.BOTTOM;
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wl);
            }else {
                dialog.setContentView(R.layout.zaldevex_dialog_share_layout_center);
                wl.gravity = Gravity.CENTER;
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wl);
            }
            //initView
            fragment.initView(dialog);
            //initListener
            fragment.addListeners();
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return createShareDialog(this, savedInstanceState);
        }

        /**
         * Only forwards to the superclass onDestroy.
         */
        static final void destroyAdvice(ShareFragment fragment) {
            fragment.superOnDestroy();
        }

        @Override
        public void onDestroy() {
            destroyAdvice(this);
        }

        @Override
        public void onClick(View v) {
            handleShareClick(this, v);
        }

        /**
         * Every click builds image share params around viewBitmap. The switch then picks a
         * platform, or posts a cancel event, and the dialog is dismissed whatever the view id.
         */
        static final void handleShareClick(ShareFragment fragment, View v) {
            VdsAgent.onClick(fragment, v);
            Platform wechat=null;
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("海报分享");
            sp.setImageData(fragment.viewBitmap);
            sp.setShareType(Platform.SHARE_IMAGE);
            switch (v.getId()) {
                //微信好友分享
                case R.id.share_wechat_friends:
                    sp.setTitle("微信好友");
                     // Friends sharing tracks its own click event but does not call doShareTask.
                     wechat = ShareSDK.getPlatform(Wechat.NAME);
                    ShareTrackEvent("GJ_wechatEnjoyFriendBtn_click", fragment.imageUrl);
                    break;
                // 微信朋友圈
                case R.id.share_wechat_moments:
                    sp.setTitle("微信朋友圈");
                    wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                    ShareTrackEvent("GJ_wechatEnjoyCilcleBtn_click", fragment.imageUrl);
                    // Besides the Moments share, reports the share task to the gateway.
                    fragment.doShareTask();
                    break;
                // 取消按钮
                case R.id.share_cancel_button:
                    EventBus.getDefault().post(new MessageEvent("cancelShare", ""));
                    break;
                default:
                    break;
            }
            // wechat stays null for the cancel button and for unknown ids, so no share is sent in
            // those cases.
            if(null != wechat)
                wechat.share(sp);
            // Dismisses for every id, including ids the switch does not handle.
            fragment.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * 分享任务完成
         */
        private void doShareTask() {
            reportShareTask(this);
        }


        /**
         * Builds a payload from the stored user account, agent name and city code, with taskType
         * "2", and posts it to the gateway task URL. Success is left to the ToastCallback parent
         * and the parser's response handler.
         */
        static final void reportShareTask(ShareFragment fragment) {
            com.alibaba.fastjson.JSONObject jsonobject = new com.alibaba.fastjson.JSONObject();
            String user_account = UserPreferences.getUser_account();
            String user_name = UserPreferences.getAgentName();
            String cho_user = UserPreferences.getCityCode();
            jsonobject.put("jobNumber", user_account);
            jsonobject.put("jobName", user_name);
            jsonobject.put("cityCode", cho_user);
            jsonobject.put("taskType", "2");
            GateWayService.requestGateWayService(fragment.context, ApiUrls.toreadUrl + "activeApi/creditGateway/guanJiaDoTasks", jsonobject, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {

                        @Override
                        public void onSuccess(int statusCode, Object responseObj) {
                            // Adds nothing beyond the parent's success handling.
                            super.onSuccess(statusCode, responseObj);
                        }
                    }
            );
        }

        private void superOnViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        }

        private void superOnHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
        }

        private void superOnResume() {
            super.onResume();
        }

        private void superOnCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        private void superOnDestroy() {
            super.onDestroy();
        }
    }



    /**
     * The holder class is loaded on the first getInstance call, so the JVM's class initialization
     * creates the singleton lazily and only once.
     */
    static class ShareUtilHolder{
        private static final WechatShareUtil shareUtil = new WechatShareUtil();

        private ShareUtilHolder() {
        }

    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private WechatShareUtil(){

    }

    public static WechatShareUtil getInstance() {
        return ShareUtilHolder.shareUtil;
    }
}
