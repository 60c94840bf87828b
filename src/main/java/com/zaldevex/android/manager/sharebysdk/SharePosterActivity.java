/*
 * Shows an event poster sized to the screen width, draws a QR code from a URL, and shares a
 * snapshot of the poster to WeChat friends or Moments. onCreate reads the screen width before
 * initView, because initView uses that width to size the poster container. It then asks the
 * presenter to build the poster once all views are bound. A tap on either share button captures
 * the scroll view as a bitmap and sends it through ShareSDK. A completed share reports a channel
 * tag to the presenter through addBuried.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.zxing.WriterException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.HashMap;

/**
 * 活动分享海报页面
 */
public class SharePosterActivity extends BaseActivity implements View.OnClickListener ,SharePosterContract.View {

    /**
     * Created in onCreate and replaceable through setPresenter; the share callbacks read this
     * field when they fire, so they use whichever presenter is current at that moment.
     */
    private SharePosterContract.Presenter presenter;

    private CommonTitle titleBar;//标题
    private ImageView posterImage;//海报图
    private ImageView qrCodeImage;//二维码图片
    private TextView wechatButton;//微信按钮
    private TextView circleButton;//朋友圈按钮
    private ScrollView posterScrollView;//滚动布局
    private RelativeLayout posterContainer;//海报布局容器
    /**
     * Pixel width of the default display, set in onCreate before initView reads it.
     */
    int screenWidth;//屏幕宽度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_poster);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.presenter = new SharePosterPresenter(this);
        // initView needs screenWidth already set; at 0 the poster width would go negative once the
        // 32dp margin is subtracted.
        initView();
        // Called only after every view is bound, so any setIvCode call made during it finds
        // qrCodeImage assigned.
        presenter.completePoster();
    }

    private void initView(){
        titleBar = findViewById(R.id.title_bar);
        posterImage = findViewById(R.id.poster_image);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        wechatButton = findViewById(R.id.tv_wechat);
        circleButton = findViewById(R.id.tv_circle);
        titleBar.setMiddleText("活动分享");
        titleBar.setOnLeftButtonClickListener(this::onBackClick);
        posterImage.setOnClickListener(this);
        qrCodeImage.setOnClickListener(this);
        posterScrollView = findViewById(R.id.scroll_view);
        wechatButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
        posterContainer = findViewById(R.id.rl_poster_container);
        // Leaves 32dp of total horizontal margin; for example, a 1080px-wide screen where dip2px
        // returns 96 gives a poster width of 984px.
        int posterWidth = screenWidth - DensityUtils.dip2px(getContext(),32);
        //根据比例宽为：高=344*608.计算出高
        int posterHeight = posterWidth*608/344;
        // With a width of 984, the height is 984*608/344 = 598272/344 = 1739 after integer
        // truncation; multiplying before dividing keeps the ratio precise.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(posterWidth,posterHeight);
        posterContainer.setLayoutParams(layoutParams);
    }
    /**
     * Back-button handler; finish closes the screen, and the calls on either side only record the
     * click for analytics.
     */
    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    public void onClick(View v) {
        // Taps on the poster and QR images also land here but match no case, so they are only
        // tracked.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_wechat: // 微信好友
                shareWeiXin();
                break;
            case R.id.tv_circle: // 微信圈
                shareWeixinQ();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setPresenter(SharePosterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isViewActive() {
        // Reports the view as inactive as soon as finish has begun, even before the activity is
        // destroyed.
        return !isFinishing();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setIvCode(String qrcodeUrl) {
       try {
           //加载二维码图片
           Bitmap bitmap = QrCodeUtil.createQRCode(qrcodeUrl, 650);
           qrCodeImage.setImageBitmap(bitmap);
       } catch (WriterException e) {
           e.printStackTrace();
       }
    }

    /**
     * 分享海报图片到微信朋友圈
     */
    public void shareWeixinQ() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("微信朋友圈");
        sp.setText("专属海报");
        // The shared image is a snapshot of the whole scroll view taken at tap time, so it
        // includes the QR code and anything else laid out inside it.
        sp.setImageData(ViewUtils.getBitmapByView(posterScrollView));
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform weibo = ShareSDK.getPlatform(WechatMoments.NAME);
        weibo.share(sp);
        // Only a completed share records an event, tagged WECHAT_MOMENTS; errors and cancellations
        // are just logged.
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功
                LogUtils2.e("=========ShareSDK==========", "分享成功");
                presenter.addBuried("WECHAT_MOMENTS");
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败
                LogUtils2.e("=========ShareSDK==========", "分享失败");
            }
            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消
                LogUtils2.e("=========ShareSDK==========", "分享取消");
            }
        });
    }

    /**
     * 分享海报图片给微信好友
     */
    public void shareWeiXin() {
        // Same flow as shareWeixinQ, but it targets the WeChat friends platform and tags a
        // completed share as WECHAT.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("微信");
        sp.setText("专属海报");
        sp.setImageData(ViewUtils.getBitmapByView(posterScrollView));
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform weibo = ShareSDK.getPlatform(Wechat.NAME);
        weibo.share(sp);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功
                LogUtils2.e("=========ShareSDK==========", "分享成功");
                presenter.addBuried("WECHAT");
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败
                LogUtils2.e("=========ShareSDK==========", "分享失败");
            }
            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消
                LogUtils2.e("=========ShareSDK==========", "分享取消");
            }
        });
    }

}
