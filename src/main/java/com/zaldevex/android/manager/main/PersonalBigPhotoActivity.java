/*
 * Shows a single photo, given by URL in the launching intent, cropped to a circle under a dark
 * status bar, and closes when the photo is tapped. onCreate and onViewClicked each hand a closure
 * to TraceAspect's around advice. Their bodies are in performOnCreate and finishActivity.
 * ivPersonalPhoto is filled by ButterKnife.bind inside performOnCreate, so it is null until then.
 */
package com.zaldevex.android.manager.main;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.utils.StatusBarUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalBigPhotoActivity extends BaseActivity {
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
    @BindView(R.id.iv_personal_photo)
    ImageView ivPersonalPhoto;

    static {
        initJoinPoints();
    }

    // Builds the static join points the aspect uses when wrapping onCreate() and onViewClicked()
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalBigPhotoActivity.java", PersonalBigPhotoActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.main.PersonalBigPhotoActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 32);
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.zaldevex.android.manager.main.PersonalBigPhotoActivity", "",
                "", "", "void"), 51);
    }

    public PersonalBigPhotoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            ProceedingJoinPoint proceeding = (new PersonalBigPhotoOnCreateClosure(new Object[]{this, savedInstanceState, joinPoint})).linkClosureAndJoinPoint(69648);
            aspect.around(proceeding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind looks up the photo view,
     * and bind must run before Glide loads into ivPersonalPhoto.
     */
    static final void performOnCreate(PersonalBigPhotoActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.personal_big_photo_activity);
        ButterKnife.bind(activity);
        StatusBarUtils.setColorNoTranslucent(activity, Color.parseColor("#030303"));
        // getStringExtra returns null when the intent has no photoUrl extra, and the value is
        // passed to Glide as it is.
        String photoStr = activity.getIntent().getStringExtra("photoUrl");
        // The same drawable serves as the placeholder while loading and as the error image if the
        // load fails. dontAnimate shows the result without a fade, and GlideCircleTransform is
        // applied to the decoded bitmap.
        Glide.with(activity).load(photoStr).asBitmap().dontAnimate().error(R.drawable.vr_notification_util_drawable).placeholder(R.drawable.vr_notification_util_drawable).transform(new BitmapTransformation[]{new GlideCircleTransform(activity)}).into(activity.ivPersonalPhoto);
    }

    @OnClick({R.id.iv_personal_photo})
    public void onViewClicked() {
        try {
            // The join point carries no arguments because onViewClicked takes none.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            ProceedingJoinPoint proceeding = (new PersonalBigPhotoActivityClosure(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648);
            aspect.around(proceeding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of onViewClicked: tapping the photo closes this screen.
     */
    static final void finishActivity(PersonalBigPhotoActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so performOnCreate reaches BaseActivity's onCreate through
     * this private instance helper.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
