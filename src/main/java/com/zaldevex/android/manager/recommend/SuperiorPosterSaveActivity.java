/*
 * Poster screen that shows the agent's name, a background image and a QR code built from a url
 * passed in the intent, and lets the user save the rendered poster to the gallery. onCreate
 * inflates and binds the layout, reads the two extras and then runs loadPosterBackground, which
 * needs those extras already set. The back and save buttons share one ButterKnife click handler.
 * Each lifecycle and click method passes its arguments to TraceAspect's around advice, and the
 * work is held in static *Body methods.
 */
package com.zaldevex.android.manager.recommend;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.zxing.WriterException;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuperiorPosterSaveActivity extends BaseActivity {
    /**
     * Filled from intent extras in readIntentExtras; either one may be null when the caller leaves
     * it out.
     */
    private String backgroundPicUrl;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitle;
    private String qrCodeUrl;
    /**
     * Stays null when qrCodeUrl is empty, and setImageBitmap then receives null.
     */
    private Bitmap qrCodeBitmap;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.tv_save_page)
    TextView tvSavePage;
    @BindView(R.id.tv_zo_name)
    TextView tvZoName;
    @BindView(R.id.view_content)
    ScrollView viewContent;
    /**
     * Join point descriptions for the three advised methods, built once in ajc$preClinit.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart loadPosterBackgroundPoint = null;
    private static JoinPoint.StaticPart onViewClickedPoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SuperiorPosterSaveActivity.java", SuperiorPosterSaveActivity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.recommend.SuperiorPosterSaveActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 55);
        loadPosterBackgroundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadPosterBackground", "com.zaldevex.android.manager.recommend.SuperiorPosterSaveActivity", "", "", "", "void"), 63);
        onViewClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.zaldevex.android.manager.recommend.SuperiorPosterSaveActivity", "android.view.View", "view", "", "void"), 95);
    }

    static final void onCreateBody(SuperiorPosterSaveActivity superiorPosterSaveActivity, Bundle bundle, JoinPoint joinPoint) {
        superiorPosterSaveActivity.superOnCreate(bundle);
        superiorPosterSaveActivity.setContentView(R.layout.activity_poster_save);
        ButterKnife.bind(superiorPosterSaveActivity);
        // Extras must be read before initJoinPoints, whose body uses both urls; swapping these
        // calls would leave them null and skip both the background and the QR code.
        superiorPosterSaveActivity.readIntentExtras();
        superiorPosterSaveActivity.initJoinPoints();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            aspect.around(new SuperiorPosterSaveOnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initJoinPoints() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loadPosterBackgroundPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new SuperiorPosterSaveInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void loadPosterBackgroundBody(final SuperiorPosterSaveActivity superiorPosterSaveActivity, JoinPoint joinPoint) {
        superiorPosterSaveActivity.mCommonTitle.showRightButton(false);
        // The name comes from stored user preferences, not from the intent.
        superiorPosterSaveActivity.tvZoName.setText(UserPreferences.getAgentName());
        // A null or empty background url skips Glide and leaves rlBackground unchanged.
        if (!StringUtils.isEmpty(superiorPosterSaveActivity.backgroundPicUrl)) {
            // Glide loads asynchronously; SuperiorPosterSaveActivity$1 sets the result as
            // rlBackground's background once it is ready.
            Glide.with(superiorPosterSaveActivity).load(superiorPosterSaveActivity.backgroundPicUrl).into(new SuperiorPosterSaveActivity$1(superiorPosterSaveActivity, superiorPosterSaveActivity.rlBackground));
        }
        try {
            if (!StringUtils.isEmpty(superiorPosterSaveActivity.qrCodeUrl)) {
                superiorPosterSaveActivity.qrCodeBitmap = QrCodeUtil.createQRCode(superiorPosterSaveActivity.qrCodeUrl, ViewUtils.dip2px(superiorPosterSaveActivity, 400.0f));
            }
            superiorPosterSaveActivity.ivQrCode.setImageBitmap(superiorPosterSaveActivity.qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void readIntentExtras() {
        this.qrCodeUrl = getIntent().getStringExtra("QRCodeUrl");
        this.backgroundPicUrl = getIntent().getStringExtra("backgroundPic");
    }

    static final void onViewClickedBody(SuperiorPosterSaveActivity superiorPosterSaveActivity, View view, JoinPoint joinPoint) {
        // Only the two ids in the @OnClick list are wired here; the default branch ignores
        // anything else.
        switch (view.getId()) {
            case R.id.iv_back:
                superiorPosterSaveActivity.finish();
                return;
            case R.id.tv_save_page:
                // The scroll view is drawn into a bitmap, so the saved image is whatever
                // viewContent currently shows.
                Bitmap bitmapByView = ViewUtils.getBitmapByView(superiorPosterSaveActivity.viewContent);
                ViewUtils.saveImageToGallery(superiorPosterSaveActivity, bitmapByView);
                return;
            default:
                return;
        }
    }

    /**
     * ButterKnife.bind in onCreate attaches this handler to both views; the click then runs
     * through TraceAspect's around advice.
     */
    @OnClick({R.id.iv_back, R.id.tv_save_page})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewClickedPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.around(new SuperiorPosterSaveViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
