/*
 * Single-image viewer that shows the path or URL from the image intent extra in one ImageView. The
 * title bar's back button finishes the activity. onCreate wraps doOnCreate in an aspect closure.
 * doOnCreate calls the framework onCreate, sets the layout, binds and labels the title, then
 * chooses an image loader based on the value's prefix.
 */
package com.zaldevex.android.manager.photo;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageActivity extends FragmentActivity {
    private ImageView imageView;
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitle;

    private static JoinPoint.StaticPart onCreateStaticPart = null;

    @Override
    protected void onCreate(Bundle arg0) {
        try {
            ExecutionAspect.aspectOf().around(new ImageActivityBundleCallAdvice(new Object[]{this, arg0, Factory.makeJP(onCreateStaticPart, this, this, arg0)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The order matters: super.onCreate first, the layout before ButterKnife.bind, and binding
     * before mCommonTitle is used.
     */
    static final void doOnCreate(ImageActivity imageActivity, Bundle bundle, JoinPoint joinPoint) {
        imageActivity.superOnCreate(bundle);
        imageActivity.setContentView(R.layout.img);
        ButterKnife.bind(imageActivity);
        imageActivity.mCommonTitle.setMiddleTitle("查看大图");
        imageActivity.mCommonTitle.setOnLeftClickListener(new BackClickListener(imageActivity));

        // Precondition: callers must supply the image extra, because startsWith below is called on
        // it directly.
        String url = imageActivity.getIntent().getStringExtra("image");

        imageActivity.imageView = (ImageView) imageActivity.findViewById(R.id.imageview);
        if (url.startsWith("http") || url.startsWith("https")) {
            Glide.with(imageActivity).load(url).into(imageActivity.imageView);
        } else {
            ImageLoader.getInstance().displayImage("file:///" + url, imageActivity.imageView);
        }
    }

    /**
     * Bridge that lets the static doOnCreate reach the superclass onCreate.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ImageActivity.java", ImageActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.photo.ImageActivity", "android.os.Bundle", "arg0", "", "void"), 37);
    }

    /**
     * Rethrows any Throwable unchanged, checked or not, without declaring it. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }
}
