/*
 * Full-screen preview page for one IM album item: it shows a zoomable image, offers either a video
 * play button or a save button depending on the media type, and closes its activity on a tap.
 * Creation runs getInstance, then onCreateView, which inflates the layout and calls initView
 * before initData; initData ends with setImage. Saving runs from the save button through a storage
 * permission request, downloadImage, the image fetch, saveBitmap and insertPhoto. Every method is
 * a thin shell that builds an AspectJ join point and hands TraceAspect an around closure, and the
 * real body is the matching static *_aroundBody method.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.FilePathUtils;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlibrary.widget.base.BaseFragment;
import com.zaldevex.player.ImVideoViewActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.scaleimageview.PhotoDraweeView;
import com.zaldevex.ziroomcustomer.im.util.MediaScanner;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import java.io.File;
import java.io.FileOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMAlbumMessagePreViewFragment extends BaseFragment {
    /**
     * Join point static parts, one per traced method, all filled by ajc$preClinit when the class
     * loads; each shell passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    static JoinPoint.StaticPart ajc$tjp_12 = null;
    static JoinPoint.StaticPart ajc$tjp_13 = null;
    /**
     * Root of the inflated layout; initView looks up every child view from it, so it must be set
     * first.
     */
    private View mRootView;
    private PhotoDraweeView mPhotoView;
    private ImageView mIvDown, mIvVideo; // mIvDown = 下载图片
    /**
     * Hosting activity captured in onCreateView; used to load and fetch images, to scan saved
     * files and to start the video player.
     */
    private Context mContext;
    /**
     * Image location taken from the media; setImage may rewrite it with a file scheme, and
     * downloadImage then fetches the rewritten value.
     */
    private String mImgUrl;
    /**
     * Media read from the arguments under "media", or an empty default instance when none was
     * stored.
     */
    private IMPreviewMedia mMedia;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static part for every traced method in one place, so no shell ever sees a null
     * part; each signature names the method, its parameter types and names, and its return type,
     * matching the shells below.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("IMAlbumMessagePreViewFragment.java", IMAlbumMessagePreViewFragment.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("9", "getInstance",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "com.zaldevex.ziroomcustomer.im.ui.album.entity.IMPreviewMedia", "media", "",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment"), 57);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onCreateView",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 67);
        ajc$tjp_10 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$initView$1",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment", "android.view.View", "v", "",
                "void"), 110);
        ajc$tjp_11 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1002", "lambda$initView$0",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment", "android.view.View", "v", "",
                "void"), 106);
        ajc$tjp_12 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment:android.graphics.Bitmap", "x0:x1",
                "", "void"), 41);
        ajc$tjp_13 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment", "x0", "", "void"), 41);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "initData", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "", "", "", "void"), 75);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "setImage", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "", "", "", "void"), 92);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "initView", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "", "", "", "void"), 101);
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "downloadImage",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment", "", "", "", "void"), 143);
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "saveBitmap",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment", "android.graphics.Bitmap",
                "bitmap", "", "void"), 166);
        ajc$tjp_7 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "insertPhoto",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment", "java.io.File", "file", "",
                "void"), 192);
        ajc$tjp_8 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$saveBitmap$3",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "androidx.fragment.app.FragmentActivity", "activity", "", "void"), 185);
        ajc$tjp_9 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("100a", "lambda$saveBitmap$2",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment",
                "androidx.fragment.app.FragmentActivity", "activity", "", "void"), 181);
    }

    /**
     * Bridge that lets the bitmap subscriber reach the private saveBitmap; the join point has no
     * this or target because the method is static.
     */
    static void access$000(IMAlbumMessagePreViewFragment fragment, Bitmap bitmap) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, null, null, fragment, bitmap);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {fragment, bitmap, point};
            // Index order in args must match the casts in AjcClosure25.run; changing one without
            // the other gives a ClassCastException.
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure25(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or the body threw, unchanged.
            throw rethrow$(throwable);
        }
    }

    static final void access$000_aroundBody24(IMAlbumMessagePreViewFragment fragment, Bitmap bitmap, JoinPoint point) {
        fragment.saveBitmap(bitmap);
    }

    /**
     * Bridge that lets the grant callback reach the private downloadImage.
     */
    static void access$100(IMAlbumMessagePreViewFragment fragment) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, null, null, fragment);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {fragment, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure27(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void access$100_aroundBody26(IMAlbumMessagePreViewFragment fragment, JoinPoint point) {
        fragment.downloadImage();
    }

    /**
     * Factory for a preview page; the result is whatever the around advice returns, cast back to
     * this type.
     */
    public static IMAlbumMessagePreViewFragment getInstance(IMPreviewMedia media) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, media);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {media, point};
            return (IMAlbumMessagePreViewFragment) aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure1(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Stores the media in the arguments bundle under "media", the key initData reads back; Android
     * restores arguments when it recreates the fragment, which a plain field would not survive.
     */
    static final IMAlbumMessagePreViewFragment getInstance_aroundBody0(IMPreviewMedia media, JoinPoint point) {
        IMAlbumMessagePreViewFragment fragment = new IMAlbumMessagePreViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("media", media);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inflater, container, savedInstanceState});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Inflates without attaching to the container, stores the activity as the context, then wires
     * the views before loading data, because initData and setImage use the views and context set
     * here.
     */
    static final View onCreateView_aroundBody2(IMAlbumMessagePreViewFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        fragment.mRootView = inflater.inflate(R.layout.im_fragment_imalbum_message_preview, container, false);
        fragment.mContext = fragment.getActivity();
        // initView must come before initData: initData toggles mIvVideo and mIvDown and setImage
        // uses mPhotoView, all of which initView looks up.
        fragment.initView();
        fragment.initData();
        return fragment.mRootView;
    }

    private void initData() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void initData_aroundBody4(IMAlbumMessagePreViewFragment fragment, JoinPoint point) {
        // getSerializable returns null when no media was stored, and the next check replaces that
        // with an empty default.
        fragment.mMedia = (IMPreviewMedia) fragment.getArguments().getSerializable("media");
        if(fragment.mMedia == null){
            fragment.mMedia = new IMPreviewMedia();
        }
        fragment.mImgUrl = fragment.mMedia.getImgUrl();

        // Type 306 shows the play button and hides the save button; any other type does the
        // reverse, so exactly one of the two is visible.
        if (fragment.mMedia.getType() == 306) {
            fragment.mIvVideo.setVisibility(View.VISIBLE);
            fragment.mIvDown.setVisibility(View.GONE);
        } else {
            fragment.mIvVideo.setVisibility(View.GONE);
            fragment.mIvDown.setVisibility(View.VISIBLE);
        }
        // setImage runs only after mImgUrl is set, because it reads and may rewrite it.
        fragment.setImage();
    }

    private void setImage() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void setImage_aroundBody6(IMAlbumMessagePreViewFragment fragment, JoinPoint point) {
        if (!fragment.mImgUrl.contains("://")) {
            fragment.mImgUrl = "file:///" + fragment.mImgUrl;
        }
        fragment.mPhotoView.setZoomable(true);
        fragment.mPhotoView.setMinimumScale(1f);
        fragment.mPhotoView.setPhotoUri(Uri.parse(fragment.mImgUrl), fragment.mContext);
    }

    private void initView() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Looks up the three views from mRootView and installs their listeners; each lambda calls the
     * traced shell rather than the body, so clicks go through TraceAspect too.
     */
    static final void initView_aroundBody8(IMAlbumMessagePreViewFragment fragment, JoinPoint point) {

        fragment.mPhotoView = fragment.mRootView.findViewById(R.id.photoview_preview);
        fragment.mIvDown = fragment.mRootView.findViewById(R.id.iv_preview_save);
        fragment.mIvVideo = fragment.mRootView.findViewById(R.id.iv_preview_video);

        fragment.mIvVideo.setOnClickListener(v -> fragment.lambda$initView$0$IMAlbumMessagePreViewFragment(v));

        fragment.mIvDown.setOnClickListener(v -> fragment.lambda$initView$1$IMAlbumMessagePreViewFragment(v));

        // Tapping the photo finishes the activity through the $2 listener.
        fragment.mPhotoView.setOnViewTapListener(new IMAlbumMessagePreViewFragment$2(fragment));
    }

    /**
     * Video button body: starts the player activity with the media's video URL, then reports the
     * click to the Sensors Data tracking helper.
     */
    static final void lambda$initView$0$IMAlbumMessagePreViewFragment_aroundBody22(IMAlbumMessagePreViewFragment fragment,
            View view, JoinPoint point) {
        ImVideoViewActivity.start(fragment.mContext, fragment.mMedia.getVideoUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void lambda$initView$0$IMAlbumMessagePreViewFragment(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void lambda$initView$1$IMAlbumMessagePreViewFragment_aroundBody20(IMAlbumMessagePreViewFragment fragment,
            View view, JoinPoint point) {
        // Save button body: requests WRITE_EXTERNAL_STORAGE with a second tip and a custom
        // message; the $1 callback starts downloadImage on grant and shows a toast on denial, then
        // the click is reported to tracking.
        new PermissionRequest.Builder(fragment).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能保存图片")
                .setCallback(new IMAlbumMessagePreViewFragment$1(fragment)).build().request();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void lambda$initView$1$IMAlbumMessagePreViewFragment(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void downloadImage() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void downloadImage_aroundBody10(IMAlbumMessagePreViewFragment fragment, JoinPoint point) {
        if (fragment.mImgUrl == null) {
            return;
        }
        // A fetched bitmap goes straight to saveBitmap. A failed fetch is logged and shows the
        // failure toast.
        IMAlbumMessagePreViewFragment$3 bitmapSubscriber = new IMAlbumMessagePreViewFragment$3(fragment);
        ImageRequestBuilder2.newInstance(fragment.mContext)
                .setImageUri(fragment.mImgUrl)
                .fetchImage(bitmapSubscriber);
    }

    private void saveBitmap(Bitmap bitmap) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, bitmap);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bitmap, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Writes the bitmap as a JPEG under the root path from FilePathUtils, passes the file to
     * MediaScanner and posts a success or failure toast to the activity's UI thread. The activity
     * is read once at entry; if it is null, no toast is shown in either case, but the file is
     * still written.
     */
    static final void saveBitmap_aroundBody12(IMAlbumMessagePreViewFragment fragment, Bitmap bitmap, JoinPoint point) {
        FragmentActivity context = fragment.getActivity();

        try {

            File path = FilePathUtils.getRootPath();
            // If the directory still does not exist after this, opening the stream below throws
            // and the catch block shows the failure toast.
            if (!path.exists()) {//判断是否存在 不存在就创建

                path.mkdirs();

            }
            // Math.random() is in [0, 1), so randomInt is 0 to 9999; for example 0.12345 gives
            // 1234 and a name like zr_im<current millis>_1234.jpg, which keeps two saves within
            // the same millisecond apart in most cases.
            int randomInt = (int) (Math.random() * 10000);
            File file = new File(path,
                    "zr_im" + System.currentTimeMillis() + "_" + randomInt + ".jpg");

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality; try-with-resources closes the stream
                // even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            //保存到系统相册
            fragment.insertPhoto(file);
            // Success is reported only after the file is written and passed to insertPhoto; an
            // exception from either step goes to the catch block instead.
            if (context != null) {
                // runOnUiThread is used because a Toast must be shown from the UI thread, and this
                // method can be reached from the image fetch callback.
                context.runOnUiThread(() -> {
                    try {
                        JoinPoint point1 = Factory.makeJP(ajc$tjp_9, null, null, context);
                        TraceAspect aspect = TraceAspect.aspectOf();
                        Object[] args = {context, point1};
                        // The join point has no this or target because the toast body is static
                        // and takes only the activity.
                        aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure19(args).linkClosureAndJoinPoint(65536));
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                });
            }
        } catch (Exception e) {
            // Any Exception from directory setup, writing or insertPhoto ends here and leads to
            // the retry toast.
            if (context != null) {
                context.runOnUiThread(() -> {
                    try {
                        JoinPoint point1 = Factory.makeJP(ajc$tjp_8, null, null, context);
                        TraceAspect aspect = TraceAspect.aspectOf();
                        Object[] args = {context, point1};
                        aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure17(args).linkClosureAndJoinPoint(65536));
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                });
            }
        }


    }

    static final void lambda$saveBitmap$2$IMAlbumMessagePreViewFragment_aroundBody18(FragmentActivity context,
            JoinPoint point) {
        Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
    }

    static final void lambda$saveBitmap$3$IMAlbumMessagePreViewFragment_aroundBody16(FragmentActivity context,
            JoinPoint point) {
        Toast.makeText(context, "保存图片失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the saved file to MediaScanner, built with the activity context stored in
     * onCreateView.
     */
    static final void insertPhoto_aroundBody14(IMAlbumMessagePreViewFragment fragment, File file, JoinPoint point) {
        new MediaScanner(fragment.mContext).scanFile(file);
    }

    /**
     * Public shell for insertPhoto; saveBitmap calls it on whatever thread saveBitmap itself runs
     * on.
     */
    public void insertPhoto(File file) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, file);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, file, point};
            aspect.around(new IMAlbumMessagePreViewFragment$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The generic cast is erased, so any throwable, checked or not, is rethrown as is; the return
     * type lets each shell write throw rethrow$(...) so the compiler sees the block end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
