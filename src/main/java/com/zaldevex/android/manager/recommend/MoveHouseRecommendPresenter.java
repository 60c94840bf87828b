/*
 * Presenter for the move-house recommend screen. It requests share info over the network and
 * passes it to the view, opens a bottom share sheet for a link, and saves a bitmap as a PNG into
 * the system gallery. The action methods shareLink and saveImageToGallery do not do this work
 * directly. Each builds an AspectJ join point from a static part prepared at class load, packs
 * itself, its arguments and that join point into a state array, and gives a closure to
 * TraceAspect.around. If the aspect proceeds, the closure calls the matching static body method.
 * The network callback reads mView the same way, through accessView, GetViewClosure and getView3.
 */
package com.zaldevex.android.manager.recommend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.DeviceInfo;
import com.gallera.commonlib.utils.PrefsUtil;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;
import com.zaldevex.android.manager.bean.MoveHouseRecommendParam;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveHouseRecommendPresenter extends BasePresenter2<MoveHouseRecommendContract.View2>  implements MoveHouseRecommendContract.Presenter{

    // 切面织入所用的连接点静态信息
    private static JoinPoint.StaticPart shareLinkPart;
    private static JoinPoint.StaticPart saveImagePart;
    private static JoinPoint.StaticPart viewAccessPart;

    static {
        // Runs once when the class loads, so all three static parts are set before any wrapped
        // method builds a join point.
        initStaticParts();
    }

    /**
     * Describes the intercepted methods to AspectJ. Each colon-separated type list must follow the
     * same order as the argument array later given to makeJP for that method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MoveHouseRecommendPresenter.java", MoveHouseRecommendPresenter.class);
        shareLinkPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shareLink", "com.zaldevex.android.manager.recommend.MoveHouseRecommendPresenter",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "shareUrl:shareTitle:shareContent:pic", "", "void"), 61);
        saveImagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveImageToGallery",
                "com.zaldevex.android.manager.recommend.MoveHouseRecommendPresenter",
                "android.app.Activity:android.graphics.Bitmap", "activity:bmp", "", "void"), 73);
        viewAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.recommend.MoveHouseRecommendPresenter",
                "com.zaldevex.android.manager.recommend.MoveHouseRecommendPresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 40);
    }

    // 经切面读取 mView
    static MvpView accessView(MoveHouseRecommendPresenter presenter) {
        try {
            // No this or target object is recorded; the presenter is the only argument.
            JoinPoint joinPoint = Factory.makeJP(viewAccessPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, joinPoint};
            return (MvpView) aspect.around(new GetViewClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect on unchanged, without wrapping or declaring it.
            throw rethrow(throwable);
        }
    }

    static final MvpView getView3(MoveHouseRecommendPresenter presenter, JoinPoint joinPoint) {
        return presenter.mView;
    }

    public MoveHouseRecommendPresenter(MoveHouseRecommendContract.View2 view) {
        super(view);
    }

    @Override
    public void getHouseKeeperInfoInfo() {
        // The request carries the stored app token, the app type, and the integer app version as
        // text, for example 57 becomes "57".
        MoveHouseRecommendParam moveHouseRecommendParam = new MoveHouseRecommendParam();
        moveHouseRecommendParam.setToken(UserPreferences.getAppToken());
        moveHouseRecommendParam.setAppType(PrefsUtil.getAppType(mView.getMvpContext()));
        moveHouseRecommendParam.setAppVersion(String.valueOf(DeviceInfo.getVersionInt(mView.getMvpContext())));
        // The result reaches the view through accessView rather than a direct mView read, so that
        // read also passes through the aspect.
        getResponse(getService(MoveHouseShareApi.class).getShareInfo(moveHouseRecommendParam), new ApiResultCallback<MoveHouseRecommendBean>() {
            @Override
            public void onNext(MoveHouseRecommendBean moveHouseRecommendBean) {
                ((MoveHouseRecommendContract.View2) accessView(MoveHouseRecommendPresenter.this)).getHouseKeeperInfoInfoSuccess(moveHouseRecommendBean);
            }
        },true);

    }

    /**
     * Body run by ShareLinkClosure. The view's context must be a FragmentActivity, or the cast
     * throws ClassCastException.
     */
    static final void shareFromBottom2(MoveHouseRecommendPresenter presenter, String shareUrl, String shareTitle, String shareDescription, String pictureUrl, JoinPoint joinPoint) {
        ShareUtil.getInstance().shareFromBottom((FragmentActivity) presenter.mView.getMvpContext(), shareUrl, shareTitle, shareDescription, pictureUrl);
    }

    @Override
    public void shareLink(String shareUrl, String shareTitle, String shareDescription, String pictureUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shareLinkPart, this, this, new Object[]{shareUrl, shareTitle, shareDescription, pictureUrl});
            TraceAspect aspect = TraceAspect.aspectOf();
            // ShareLinkClosure reads these indices: 0 is the presenter, 1 to 4 are the strings,
            // and 5 is the join point.
            Object[] state = {this, shareUrl, shareTitle, shareDescription, pictureUrl, joinPoint};
            aspect.around(new ShareLinkClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body run by SaveImageClosure. It writes the bitmap into SavedPictures under external
     * storage, named by the current time in milliseconds (e.g. 1234567890123.png), shows a toast,
     * and then adds the file to the media store.
     */
    static final void saveBitmapToGallery(MoveHouseRecommendPresenter presenter, Activity activity, Bitmap bmp, JoinPoint joinPoint) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "SavedPictures");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality 80. The boolean result picks the
            // toast text below.
            boolean saved = bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            ToastUtils2.showToast(saved ? "保存成功!" : "保存失败,请重试!");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showToast("保存失败,请重试!");
        }
        // 将图片插入系统相册
        try {
            // Runs after the write attempt whether it succeeded or not. FileNotFoundException is
            // only logged.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void saveImageToGallery(Activity activity, Bitmap bmp) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveImagePart, this, this, activity, bmp);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match what SaveImageClosure reads: 0 presenter, 1 activity, 2 bitmap, 3
            // join point.
            Object[] state = {this, activity, bmp, joinPoint};
            aspect.around(new SaveImageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
