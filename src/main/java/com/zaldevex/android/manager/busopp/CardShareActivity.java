/*
 * Shows a share card with the agent's avatar, name, region and group, plus a QR code that encodes
 * shareUrl, and saves a snapshot of the card as a PNG to external storage and the media gallery
 * when the share button is tapped. Each entry method builds a JoinPoint from a static part
 * prepared at class load and passes a closure to TraceAspect's around advice; the closure calls
 * the matching static Impl method, where the real work lives. The work behind onCreate sets the
 * layout, then runs initUrl, then initView, so the URL is settled before it is encoded. The title
 * bar's left button finishes the activity.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.zxing.WriterException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CardShareActivity extends BaseActivity {

    /**
     * Set once by the static initializer, each static part describes one method signature and is
     * reused for every JoinPoint that method builds.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart initUrlStaticPart;
    private static JoinPoint.StaticPart initViewStaticPart;
    private static JoinPoint.StaticPart saveImageStaticPart;
    private static JoinPoint.StaticPart shareClickStaticPart;
    private static JoinPoint.StaticPart backClickStaticPart;

    private ReformCommonTitles titleBar;

    /**
     * These view fields are assigned only in initViewImpl, so they stay null until the work behind
     * onCreate has run.
     */
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView regionView;
    private ImageView qrCodeView;
    private TextView shareButton;
    private ScrollView cardScrollView;

    private ImageView backgroundView;

    /**
     * Default link, built with the user account when the instance is constructed; initUrlImpl may
     * replace it before the QR code is made.
     */
    private String shareUrl = "https://landlord.example/#/sampleBusWeituo?ybjs_scType=qrguanjia&ybjsFrom_id=2794&scanCode="+UserPreferences.getUser_account();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            // The closure's state order (activity, bundle, join point) must match the casts in
            // OnCreateClosure.run, or the call fails with a ClassCastException.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new OnCreateClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the original throwable reaches the caller unchanged.
            throw rethrow(throwable);
        }
    }

    private void initUrl() {

        try {
            JoinPoint joinPoint = Factory.makeJP(initUrlStaticPart, this, this);
            TraceAspect.aspectOf().around(new InitUrlClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initView() {

        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect.aspectOf().around(new InitViewClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only from the title bar listener set in initViewImpl, so back clicks also go through
     * the around advice.
     */
    private void onBackClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, view);
            TraceAspect.aspectOf().around(new BackClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onShareClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shareClickStaticPart, this, this, view);
            TraceAspect.aspectOf().around(new ShareClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The state array holds four entries in the order SaveImageClosure.run casts them: activity,
     * context, bitmap, join point.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {

        try {
            JoinPoint joinPoint = Factory.makeJP(saveImageStaticPart, this, this, context, bmp);
            TraceAspect.aspectOf().around(new SaveImageClosure(new Object[]{this, context, bmp, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreateImpl(CardShareActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The super call must run first, and setContentView must come before initView, because
        // findViewById finds nothing until the layout is set.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_card_share);
        // initUrl runs before initView so that the QR code encodes the URL chosen for the current
        // environment rather than the default.
        activity.initUrl();
        activity.initView();
    }

    /**
     * A static Impl method cannot call super, so this instance method gives onCreateImpl access to
     * BaseActivity.onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Chooses the landing page host for the current environment
    static final void initUrlImpl(CardShareActivity activity, JoinPoint joinPoint) {
        // Any environment value other than 1, 2 or 3 leaves shareUrl at its field initializer;
        // each branch reads the user account again when it builds its string.
        if (WebEnvironment.getsEnvironment() == 1) {
            activity.shareUrl = "http://test.landlord.example/#/sampleBusWeituo?ybjs_scType=qrguanjia&ybjsFrom_id=2794&scanCode=" + UserPreferences.getUser_account();
        } else if (WebEnvironment.getsEnvironment() == 2) {
            activity.shareUrl = "http://qa.landlord.example/#/sampleBusWeituo?ybjs_scType=qrguanjia&ybjsFrom_id=2794&scanCode=" + UserPreferences.getUser_account();
        } else if (WebEnvironment.getsEnvironment() == 3) {
            activity.shareUrl = "https://landlord.example/#/sampleBusWeituo?ybjs_scType=qrguanjia&ybjsFrom_id=2794&scanCode=" + UserPreferences.getUser_account();
        }

    }

    static final void initViewImpl(CardShareActivity activity, JoinPoint joinPoint) {
        activity.titleBar = activity.findViewById(R.id.mytitlebar);
        activity.avatarView = activity.findViewById(R.id.img_agent_head);
        activity.nameView = activity.findViewById(R.id.tv_agent_name);
        activity.regionView = activity.findViewById(R.id.tv_region);
        activity.qrCodeView = activity.findViewById(R.id.img_qr);
        activity.shareButton = activity.findViewById(R.id.tv_share);
        activity.cardScrollView = activity.findViewById(R.id.scroll_card);
        activity.backgroundView = activity.findViewById(R.id.bg_card);
        // The card background is decoded from a drawable resource and set as a
        // RoundedBitmapDrawable on the background view.
        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.hehuo);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bm);
        activity.backgroundView.setBackgroundDrawable(roundedBitmapDrawable);
        activity.titleBar.setMiddleTitle("样板间活动");
        // Routing the click through onBackClick, not straight to finish, keeps the tracing and
        // tracking wrappers around it.
        activity.titleBar.setOnLeftClickListener(view -> activity.onBackClick(view));
        // Glide loads the agent photo as a bitmap and crops it round with GlideCircleTransform;
        // the default header drawable shows while loading, on a load error, and when the photo
        // source is null.
        Glide.with(activity).load(UserPreferences.getAgentPhoto()).asBitmap().dontAnimate().fallback(R.drawable.default_2nd_header).error(R.drawable.default_2nd_header).placeholder(R.drawable.default_2nd_header).transform(new BitmapTransformation[]{new GlideCircleTransform(activity)}).into(activity.avatarView);
        activity.nameView.setText(UserPreferences.getAgentName());
        // The region and group are joined with a hyphen; for example, region "A" and group "B"
        // give "A-B".
        activity.regionView.setText(UserPreferences.getRegionName() + "-" + UserPreferences.getAgentGroup());

        try {
            // The QR bitmap is made from shareUrl with 100 as its size argument; if encoding
            // throws WriterException, the stack trace is printed and the QR view stays empty.
            Bitmap bitmap = QrCodeUtil.createQRCode(activity.shareUrl, 100);
            activity.qrCodeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        activity.shareButton.setOnClickListener(view -> activity.onShareClick(view));
    }

    static final void saveBitmapToGalleryImpl(CardShareActivity activity, Context context, Bitmap bmp, JoinPoint joinPoint) {
        // Files go in a "CardShare" folder under the external storage root, which is created when
        // it does not yet exist.
        File appDir = new File(Environment.getExternalStorageDirectory(), "CardShare");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // The name comes from the current time in milliseconds, for example "1234567890123.png";
        // two saves in the same millisecond would write to the same file.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value 80; the toast reports
            // whether compress returned true.
            boolean saved = bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            ToastUtils2.showToast(saved ? "保存成功!" : "保存失败,请重试!");
        } catch (Exception e) {
            // Any exception while opening or writing the file gives the failure toast instead of a
            // crash.
            e.printStackTrace();
            ToastUtils2.showToast("保存失败,请重试!");
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into the MediaStore, with the file name as its title;
            // only FileNotFoundException is caught here.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the new file so that gallery apps can list it.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(file.getPath()))));
    }

    static final void onShareClickImpl(CardShareActivity activity, View view, JoinPoint joinPoint) {
        // The click is reported to VdsAgent before the work and to SensorsDataAutoTrackHelper
        // after it; the back handler keeps the same order.
        VdsAgent.lambdaOnClick(view);
        // The whole card scroll view is drawn into a bitmap by ViewUtils, and this activity is
        // passed as the Context used for saving.
        activity.saveImageToGallery(activity, ViewUtils.getBitmapByView(activity.cardScrollView));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    static final void onBackClickImpl(CardShareActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(view);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    static {
        // Runs once at class load, so every static part is ready before any instance method builds
        // a join point.
        createStaticParts();
    }

    private static void createStaticParts() {
        // The Factory records the source file name and the class, and each static part made below
        // refers to them.
        Factory factory = new Factory("CardShareActivity.java", CardShareActivity.class);
        // The makeMethodSig arguments are the modifier value as a string, the method name, the
        // declaring type, the parameter types, the parameter names, the exceptions and the return
        // type; the trailing int is stored as the join point's line.
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.busopp.CardShareActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 57);
        initUrlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initUrl", "com.zaldevex.android.manager.busopp.CardShareActivity", "", "", "", "void"), 65);
        initViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.busopp.CardShareActivity", "", "", "", "void"), 75);
        // Parameter types and names are each separated by colons, so "context:bmp" pairs with
        // Context and Bitmap in that order.
        saveImageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveImageToGallery", "com.zaldevex.android.manager.busopp.CardShareActivity", "android.content.Context:android.graphics.Bitmap", "context:bmp", "", "void"), 117);
        // The two click static parts use the signature names as written and carry 0 as their line.
        shareClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$1", "com.zaldevex.android.manager.busopp.CardShareActivity", "android.view.View", "v", "", "void"), 0);
        backClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.zaldevex.android.manager.busopp.CardShareActivity", "android.view.View", "v", "", "void"), 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without being wrapped or
        // declared.
        throw (T) thrown;
    }
}
