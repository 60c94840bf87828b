/*
 * Binds views from a layout into a GoogleCameraActivity's fields and wires three clickable views
 * to the activity's onClick, then undoes that on unbind. The constructor looks up each view by id
 * under source, which defaults to the window's decor view. Butter Knife's required lookups fail if
 * a view is absent or of another type. The binding keeps the three click views so their listeners
 * can be removed later. unbind passes a ViewBindingClosure to TraceAspect's around advice.
 * unbindViews clears the target reference first, so calling it twice throws IllegalStateException.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class GoogleCameraActivity_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindPart = null;

    private GoogleCameraActivity target;

    private View imgCameraGView;
    private View firstClickView;
    private View secondClickView;

    public GoogleCameraActivity_ViewBinding(GoogleCameraActivity target) {
        // Uses the activity's decor view as the root, so the activity's content view must already
        // be set for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public GoogleCameraActivity_ViewBinding(final GoogleCameraActivity target, View source) {
        this.target = target;

        // Reused for the three views that also get click listeners.
        View view;
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'mTextureView'", AutoTextureView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", CameraTopRectView.class);
        target.mIvFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'mIvFlash'", ImageView.class);
        target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
        // imgCameraG is both a field and a click source, so it is found as a plain View first and
        // then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.img_camera_g, "field 'imgCameraG' and method 'onClick'");
        target.imgCameraG = Utils.castView(view, R.id.img_camera_g, "field 'imgCameraG'", ImageView.class);
        imgCameraGView = view;
        // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks and forwards the
        // rest to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        target.topView2 = Utils.findRequiredViewAsType(source, R.id.top_view2, "field 'topView2'", CameraTopRectView.class);
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.pbImg = Utils.findRequiredViewAsType(source, R.id.pb_img, "field 'pbImg'", ProgressBar.class);
        // Views bound only for their clicks have no field in the activity, so the binding keeps
        // them itself for unbind to detach.
        view = Utils.findRequiredView(source, R.id.on_click_29, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        try {
            // unbind is an instance method, so the binding is both this and the target of the join
            // point, and there are no arguments.
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect.aspectOf().
                    around(new ViewBindingClosure(new Object[]{this, makeJP}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * target is nulled before anything else, which makes a second call fail. Clearing the fields
     * drops the activity's hold on the views. Removing the listeners drops the views' hold on the
     * activity through the anonymous listeners that capture it.
     */
    static final void unbindViews(GoogleCameraActivity_ViewBinding binding, org.aspectj.lang.JoinPoint joinPoint) {
        GoogleCameraActivity target = binding.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        binding.target = null;

        target.mTextureView = null;
        target.mTopView = null;
        target.mIvFlash = null;
        target.rlPreview = null;
        target.imgCameraG = null;
        target.ivPreview = null;
        target.topView2 = null;
        target.commonTitles = null;
        target.pbImg = null;

        binding.imgCameraGView.setOnClickListener(null);
        binding.imgCameraGView = null;
        binding.firstClickView.setOnClickListener(null);
        binding.firstClickView = null;
        binding.secondClickView.setOnClickListener(null);
        binding.secondClickView = null;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoogleCameraActivity_ViewBinding.java", GoogleCameraActivity_ViewBinding.class);
        unbindPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.ocrcamera.GoogleCameraActivity_ViewBinding", "", "", "", "void"), 75);
    }

    // 不经声明地原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unbind unchanged.
        throw (T) thrown;
    }

    static {
        // Runs at class load, so unbindPart is set before any unbind call builds its join point.
        initStaticParts();
    }
}
