/*
 * Shows one Media item as a pinch-zoomable image, and for videos adds a play button that opens the
 * file in an outside video player. Nine methods share one pattern: the public or package method
 * builds an AspectJ join point and packs its arguments, the fragment and the join point into a
 * state array. It then hands a matching closure to ExecutionAspect's around advice. The real body
 * lives in a static package-private method that the closure calls, so it runs only if the advice
 * proceeds. The join point descriptors are built once, in the static initializer.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.view.videopicker.PreviewActivity;
import com.zaldevex.android.manager.view.videopicker.entity.Media;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PreviewFragment extends Fragment {
    /**
     * Play-button overlay, looked up in viewCreatedAdvice and made visible only for videos; it is
     * null until the view exists.
     */
    ImageView imageView;
    /**
     * Zoomable view that the media is loaded into; tapping it toggles the host activity's bars.
     */
    private PhotoView photoView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Not routed through the aspect: it updates the framework hint first, then reports the
        // change to the analytics helper.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public static PreviewFragment newInstance(Media media, String label) {
        try {
            // Static method, so the join point has no this or target, only the two arguments.
            JoinPoint joinPoint = Factory.makeJP(newInstanceJoinPoint, null, null, media, label);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {media, label, joinPoint};
            // Whatever the advice returns becomes the factory's result, cast back to
            // PreviewFragment.
            return (PreviewFragment) aspect.around(new NewInstanceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // The original throwable propagates unwrapped, checked or not.
            throw rethrowUnchecked(throwable);
        }
    }

    static PreviewFragment createInstance(Media media, String label, JoinPoint joinPoint) {
        PreviewFragment f = new PreviewFragment();
        Bundle args = new Bundle();
        // viewCreatedAdvice reads the media back under this same "media" key. Fragment arguments
        // survive re-creation by the framework.
        args.putParcelable("media", media);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Here the fragment is both this and target of the join point, unlike newInstance.
            JoinPoint joinPoint = Factory.makeJP(createJoinPoint, this, this, savedInstanceState);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new CreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static void createAdvice(PreviewFragment f, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Keeps this fragment object and its fields across configuration changes such as rotation.
        // It is set before super.onCreate runs.
        f.setRetainInstance(true);
        f.superOnCreate(savedInstanceState);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // The super* helpers let the static advice methods reach the Fragment implementations,
        // which a static method cannot call through super.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createViewJoinPoint, this, this, new Object[]{inflater, container, savedInstanceState});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspect.around(new CreateViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static View inflateView(PreviewFragment f, LayoutInflater inflater, ViewGroup group, Bundle bundle, JoinPoint joinPoint) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is passed only so layout params resolve against it.
        return inflater.inflate(R.layout.activity_preview_video, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewCreatedJoinPoint, this, this, view, savedInstanceState);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, view, savedInstanceState, joinPoint};
            aspect.around(new ViewCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static void viewCreatedAdvice(final PreviewFragment f, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        // super runs first. The views are then looked up before setupVideoAction, which
        // dereferences imageView.
        f.superOnViewCreated(view, savedInstanceState);
        // Requires the arguments set by createInstance; a fragment built any other way gets null
        // from getArguments and throws here.
        Media media = f.getArguments().getParcelable("media");
        f.imageView = view.findViewById(R.id.iv_play);
        f.photoView = view.findViewById(R.id.photo_view);
        // Caps pinch zoom at five times the base scale.
        f.photoView.setMaximumScale(5);

        f.photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Assumes the host is PreviewActivity; under any other activity this cast throws
                // ClassCastException.
                PreviewActivity activity = (PreviewActivity) f.getActivity();
                activity.setBarStatus();
            }
        });
        f.setupVideoAction(media);
        // Loads media.path into photoView for every media type. Glide.with ties the request to the
        // activity's lifecycle.
        Glide.with(f.getActivity()).load(media.path).into(f.photoView);
        // Analytics hook runs last, after the view is fully set up.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(f, view, savedInstanceState);
    }

    private void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    void setupVideoAction(final Media media) {
        // Type 3 marks a video; only videos get the play button.
        if (media.mediaType == 3) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // getUri runs through its own join point and picks a content or file URI by
                    // API level; see buildUri.
                    intent.setDataAndType(getUri(media.path), "video/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    PreviewFragment fragment = PreviewFragment.this;
                    if (checkIntentResolvable(fragment, fragment.getContext(), intent)) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_app), Toast.LENGTH_SHORT).show();
                    }
                    // The click is reported to analytics whether or not a player was found.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Static, so the join point's this and target are null and the fragment travels as the first
     * argument. The advice's boxed result is turned back into a boolean with
     * Conversions.booleanValue.
     */
    static boolean checkIntentResolvable(PreviewFragment f, Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(canResolveIntentJoinPoint, null, null, new Object[]{f, context, intent});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {f, context, intent, joinPoint};
            return Conversions.booleanValue(aspect.around(new CanResolveIntentClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static boolean checkIntentResolvableAdvice(PreviewFragment f, Context context, Intent intent, JoinPoint joinPoint) {
        return f.canResolveIntent(context, intent);
    }

    static Uri buildUri(PreviewFragment f, String path, JoinPoint joinPoint) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(f.getActivity(), f.getActivity().getPackageName() + ".dmc", new File(path))
                : Uri.fromFile(new File(path));
    }

    /**
     * Called from the play button's click listener; the fragment is both this and target of the
     * join point.
     */
    Uri getUri(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getUriJoinPoint, this, this, path);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, path, joinPoint};
            return (Uri) aspect.around(new BuildUriClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private boolean canResolveIntent(Context context, Intent intent) {
        // Flags 0 applies no match filter. One or more matching activities gives true and an empty
        // list gives false: on a device with no video player the size is 0, so the toast path
        // runs.
        return context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }

    static void destroyViewAdvice(PreviewFragment f, JoinPoint joinPoint) {
        // Only forwards to Fragment.onDestroyView.
        f.superOnDestroyView();
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(destroyViewJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new DestroyViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private void superOnDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean arg0) {
        try {
            // The flag is boxed twice: once for the join point's argument list and once for the
            // closure state, which HiddenChangedClosure unboxes.
            JoinPoint joinPoint = Factory.makeJP(hiddenChangedJoinPoint, this, this, Conversions.booleanObject(arg0));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(arg0), joinPoint};
            aspect.around(new HiddenChangedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static void hiddenChangedAdvice(PreviewFragment f, boolean hidden, JoinPoint joinPoint) {
        // super runs first, then the hidden flag is reported to analytics.
        f.superOnHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(f, hidden);
    }

    private void superOnHiddenChanged(boolean arg0) {
        super.onHiddenChanged(arg0);
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resumeJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static void resumeAdvice(PreviewFragment f, JoinPoint joinPoint) {
        f.superOnResume();
        // super runs first, then the resume is reported to analytics.
        SensorsDataAutoTrackHelper.trackFragmentResume(f);
    }

    private void superOnResume() {
        super.onResume();
    }

    // Rethrows a checked throwable from the around advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, checked or not, escapes unwrapped. The method never returns; callers
        // write throw before it only so the compiler sees the path end.
        throw (T) thrown;
    }

    // Static join point descriptors for the woven method executions.
    private static org.aspectj.lang.JoinPoint.StaticPart newInstanceJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createViewJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart viewCreatedJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getUriJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart destroyViewJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart canResolveIntentJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart hiddenChangedJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart resumeJoinPoint;

    static {
        // Runs at class load, so every descriptor exists before any wrapped method passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each makeSJP call records a method-execution join point. Its signature strings give
        // modifiers, name, declaring type, parameter types and names, exception types and return
        // type, and they back the JoinPoint signature that the aspect sees.
        Factory factory = new Factory("PreviewFragment.java", PreviewFragment.class);
        newInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "com.zaldevex.android.manager.view.videopicker.entity.Media:java.lang.String", "media:label", "", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment"), 41);
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 50);
        createViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 56);
        viewCreatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 0);
        getUriJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getUri", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "java.lang.String", "path", "", "android.net.Uri"), 99);
        destroyViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "", "", "", "void"), 120);
        canResolveIntentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment:android.content.Context:android.content.Intent", "x0:x1:x2", "", "boolean"), 35);
        hiddenChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHiddenChanged", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "boolean", "arg0", "", "void"), 0);
        resumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.zaldevex.android.manager.view.videopicker.view.PreviewFragment", "", "", "", "void"), 0);
    }
}
