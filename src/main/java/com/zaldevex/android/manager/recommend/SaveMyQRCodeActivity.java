/*
 * Shows a poster page built from intent extras and stored user preferences: a name, region and
 * group, a round avatar, discount and hint text, an optional background and a QR code. onCreate
 * binds views, then readIntentExtras fills the string fields, and initView must run after both
 * because it reads those fields and writes into the bound views. Save and share each take a bitmap
 * of viewContent: save writes it as a PNG and registers it with the gallery, while share passes it
 * to WechatShareUtil's bottom share sheet. shareSource, chosen in initView, tags each tracking
 * event.
 */
package com.zaldevex.android.manager.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.zxing.WriterException;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.sharebysdk.WechatShareUtil;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SaveMyQRCodeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitle;
    @BindView(R.id.tv_zoName)
    TextView tvZoName;
    @BindView(R.id.tv_zoGroup)
    TextView tvZoGroup;
    @BindView(R.id.mCircleImageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.view_content)
    ScrollView viewContent;
    @BindView(R.id.tv_save_pag)
    TextView tvSavePag;
    @BindView(R.id.tv_share_pag)
    TextView tvSharePag;

    //二维码链接
    private String qrCodeUrl;
    //背景图片链接
    private String backgroundPicUrl;
    //姓名
    private String zoName;
    //折扣
    private String discount;
    //提示语
    private String hintText;
    //为"0"时优先使用二维码图片链接，否则由链接生成二维码图片
    private String flag;
 // 二维码图片链接
 private String qrCodePicUrl;
    /**
     * Set only on the flag "0" path with no picture link and a non-empty qrCodeUrl; otherwise it
     * stays null.
     */
    private Bitmap qrCodeBitmap;
    private String webUrl;
    /**
     * Either "top" or "default" once initView has run, and null before that; the click handlers
     * depend on onCreate having called initView.
     */
    private String shareSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_my_qr_code);
        // Binding must follow setContentView, since the required views are found by id in the
        // window's views and a missing one makes the lookup throw.
        ButterKnife.bind(this);
        /************************************获取页面参数开始*********************************************/
        readIntentExtras();
        /************************************获取页面参数结束*********************************************/
        initView();
    }

    /**
     * Every value is a string extra and may be null; only zoName has a fallback, the stored agent
     * name, used when the extra is null or empty.
     */
    private void readIntentExtras() {
        qrCodeUrl = getIntent().getStringExtra("myQRCodeUrl");
        backgroundPicUrl = getIntent().getStringExtra("backgroundPic");
        zoName = getIntent().getStringExtra("zoName");
        if (StringUtils.isEmpty(zoName)) {
            zoName = UserPreferences.getAgentName();
        }
        discount = getIntent().getStringExtra("discount");
        hintText = getIntent().getStringExtra("hintText");
        flag = getIntent().getStringExtra("flag");
 qrCodePicUrl = getIntent().getStringExtra("QRCodePicUrl");
        webUrl = getIntent().getStringExtra("webUrl");
    }

    //点击事件
    @OnClick({R.id.iv_back, R.id.tv_save_pag, R.id.tv_share_pag})
    public void onViewClicked(View view) {
        // One handler serves all three bound views and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save_pag://保存本页
                saveImageToGallery(this, ViewUtils.getBitmapByView(viewContent));
                WechatShareUtil.ShareTrackEvent("GJ_relayRaceShareSavePicBtn_click", shareSource);//立即保存
                break;
            case R.id.tv_share_pag://分享本页
                showBottomShareDialog();
                WechatShareUtil.ShareTrackEvent("GJ_wechatEnjoyPageView_imp", shareSource);//分享
                break;

        }
    }

    private void initView() {
        // A plain substring test: a webUrl such as "a?id=1&channelSource=top" gives "top", and a
        // null, empty or other URL gives "default".
        if(!StringUtils.isEmpty(webUrl) && webUrl.contains("channelSource=top")){
            shareSource = "top";
        }else{
            shareSource = "default";
        }
        //埋点
        WechatShareUtil.ShareTrackEvent("GJ_relayRaceSharePostersPageView_imp", shareSource);
        mCommonTitle.showRightButton(false);
        if (!StringUtils.isEmpty(zoName)) {
            tvZoName.setText(zoName);
        }
        //城市+组织
        tvZoGroup.setText(UserPreferences.getRegionName() + UserPreferences.getAgentGroup());
        Glide.with(this)
                .load(UserPreferences.getAgentPhoto())
                .asBitmap()
                .dontAnimate()
                .error(R.drawable.ic_head)
                .placeholder(R.drawable.ic_head)
                .transform(new GlideCircleTransform(SaveMyQRCodeActivity.this))
                .into(mCircleImageView);
        if (!StringUtils.isEmpty(discount)) {
            tvDiscount.setText(discount);
        }
        if (!StringUtils.isEmpty(hintText)) {
            tvHint.setText(hintText);
        }
        if (!StringUtils.isEmpty(backgroundPicUrl)) {
            // A ViewTarget is used because the image goes into the RelativeLayout's background
            // rather than into an ImageView.
            Glide.with(SaveMyQRCodeActivity.this)
                    .load(backgroundPicUrl)
                    .into(new ViewTarget<View, GlideDrawable>(rlBackground) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            view.setBackground(resource.getCurrent());
                        }
                    });
        }
        // Flag "0" with a picture link loads that picture; flag "0" without one encodes qrCodeUrl
        // here at 200 dp; any other flag, null included, loads qrCodeUrl itself as an image
        // address.
        if ("0".equals(flag)) {
            // 有此标志需要将二维码展示成图片
    if (!StringUtils.isEmpty(qrCodePicUrl)) {
        Glide.with(SaveMyQRCodeActivity.this).
                load(qrCodePicUrl).asBitmap().dontAnimate()
                .into(ivQrCode);
    } else {
        try {
            if (!StringUtils.isEmpty(qrCodeUrl)) {
                qrCodeBitmap = QrCodeUtil.createQRCode(qrCodeUrl,
                        ViewUtils.dip2px(this, 200));
            }
            ivQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
} else {
    Glide.with(SaveMyQRCodeActivity.this)
            .load(qrCodeUrl)
            .asBitmap()
            .dontAnimate()
            .into(ivQrCode);
}
    }

    private void showBottomShareDialog() {
        Bitmap bitmapByView = ViewUtils.getBitmapByView(viewContent);
        WechatShareUtil instance = WechatShareUtil.getInstance();
        instance.setPlatFormShowFlag(10);
        // The cast requires context to be a FragmentActivity.
        instance.shareFromBottom((FragmentActivity) context, shareSource, bitmapByView, true);
    }

    /**
     * Runs three steps in order: write the bitmap as a PNG named by the current milliseconds in a
     * folder under external storage, insert that file into MediaStore, then broadcast a media scan
     * for the same path.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "ZaldeVex");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片
            boolean saved = bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            //提示
            ToastUtils2.showToast(saved ? "保存成功!" : "保存失败,请重试!");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showToast("保存失败,请重试!");
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage uses fileName as the title; a FileNotFoundException, as when the write
            // above failed, is only printed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())))
        );
    }
}
