/*
 * Shares a link or picture through a dialog built from static settings, with each public share
 * call routed through TraceAspect. Each public method builds a JoinPoint from its static join
 * point, packs itself, the arguments and the JoinPoint into a closure, and hands it to
 * TraceAspect.around; the matching static Advice method does the work when the aspect proceeds.
 * Five-argument overloads delegate to the six-argument ones with a null listener. Those check the
 * network, build the dialog from platformShowFlag, localIconRes and the click listeners, and then
 * reset platformShowFlag to 31. All of this state is static, so every caller shares it.
 */
package com.zaldevex.threelib.ziroomshare;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分享工具类
 *
 */
public class ShareUtil2 {

    /**
     * Set by the first getInstance call; the protected constructor allows other instances too, and
     * all of them share the static fields below.
     */
    private static ShareUtil2 instance;
    /**
     * Flag handed to setFlag on the next dialog; setPaltFormShowFlag changes it, and each listener
     * advice puts it back to 31, so a custom value lasts for one share call only.
     */
    private static int platformShowFlag = 31;
    /**
     * Icon handed to setLocalIcon by the bottom and center dialogs; sharePicListenerAdvice does
     * not use it, and unlike the flag it is never reset.
     */
    private static int localIconRes = R.mipmap.default_share_icon;
    /**
     * Public static, settable directly or through setOnPlatformClickListener; read by the bottom
     * and center dialogs, not by the picture share.
     */
    public static PlatformClickListener platformClickListener;
    /**
     * Only shareFromCenterListenerAdvice passes this on to its dialog.
     */
    public static SelfDefinePlatformClickListener selfDefineClickListener;

    protected ShareUtil2() {
    }

    /**
     * 获取单例
     */
    public static ShareUtil2 getInstance() {
        // The first call creates the instance, and each later call returns that same object.
        if (instance == null) {
            instance = new ShareUtil2();
        }
        return instance;
    }

    /**
     * @param activity
     * @param shareUrl     要分享的链接地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param pic          分享图片
     */
    @Deprecated
    public void shareFromBottom(final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic) {
        // Routes the five-argument call through TraceAspect; shareFromBottomAdvice then calls the
        // six-argument overload with a null listener, which passes through the aspect a second
        // time.
        try {
            // Arguments are listed in the same order as the parameter names recorded for
            // shareFromBottomSJP in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(shareFromBottomSJP, this, this, new Object[]{activity, shareUrl, shareTitle, shareContent, pic});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order here is the order in which ShareBottomClosure.run casts; changing one
            // without the other breaks those casts.
            Object[] state = new Object[]{this, activity, shareUrl, shareTitle, shareContent, pic, joinPoint};
            aspect.around(new ShareBottomClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the advice, checked or not, propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void shareFromBottomAdvice(ShareUtil2 util, final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, JoinPoint joinPoint) {
        // Passes null as the listener, so the dialog builder later receives
        // setPlatformActionListener(null).
        util.shareFromBottom(activity, shareUrl, shareTitle, shareContent, pic, null);
    }

    /**
     * @param activity
     * @param shareUrl     要分享的链接地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param pic          分享图片
     * @param listener     平台点击事件的监听
     */
    static final void shareFromBottomListenerAdvice(ShareUtil2 util
            , final FragmentActivity activity
            , final String shareUrl
            , final String shareTitle
            , final String shareContent
            , final String pic
            , PlatformActionListener listener, JoinPoint joinPoint) {
        // When the network check fails, only a toast is shown and no dialog is built; the URL
        // given to the dialog is first rewritten by addSuffix, which is itself routed through the
        // aspect.
        if (HouseCollectionPresenter.isNetworkAvailable(activity)) {
            FillDropDownClosure.newBuilder(activity)
                    .setFlag(platformShowFlag)
                    .setShareTitle(shareTitle)
                    .setShareUrl(util.addSuffix(shareUrl))
                    .setShareContent(shareContent)
                    .setSharePicUrl(pic)
                    .setLocalIcon(localIconRes)
                    .setPlatformActionListener(listener)
                    .setOnPlatformClickListener(platformClickListener)
                    .build().show();
        } else {
            HouseCollectionPresenter.showToast(activity, "网络连接错误");
        }
        // The reset runs whether or not the dialog was shown, so a flag set with
        // setPaltFormShowFlag is used up even when the network check fails.
        platformShowFlag = 31;
    }

    @Deprecated
    public void shareFromBottom(final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, PlatformActionListener listener) {
        // Six-argument entry point, also reached from shareFromBottomAdvice;
        // shareFromBottomListenerAdvice does the work.
        try {
            JoinPoint joinPoint = Factory.makeJP(shareFromBottomListenerSJP, this, this, new Object[]{activity, shareUrl, shareTitle, shareContent, pic, listener});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, activity, shareUrl, shareTitle, shareContent, pic, listener, joinPoint};
            aspect.around(new ShareBottomListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Private, yet still routed through TraceAspect, so its result is whatever around returns,
     * cast to String.
     */
    private String addSuffix(String url) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addSuffixSJP, this, this, url);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, url, joinPoint};
            return (String) aspect.around(new AddSuffixClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String addSuffixAdvice(ShareUtil2 util, String url, JoinPoint joinPoint) {
        // Null or empty URLs, and any URL already containing plat=web anywhere, come back
        // unchanged, so repeated calls never append the parameter twice.
        if (!TextUtils.isEmpty(url) && !url.contains("plat=web")) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(url);
            // Example: page becomes page?plat=web, while page?id=3 becomes page?id=3&plat=web; a ?
            // anywhere in the URL selects the & form.
            if (url.contains("?")) {
                buffer.append("&");
            } else {
                buffer.append("?");
            }
            buffer.append("plat=web");
            url = buffer.toString();
        }
        return url;
    }

    /**
     * Delegates to the six-argument shareFromCenter with a null listener, which passes through the
     * aspect again.
     */
    static final void shareFromCenterAdvice(ShareUtil2 util, final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, JoinPoint joinPoint) {
        util.shareFromCenter(activity, shareUrl, shareTitle, shareContent, pic, null);
    }

    /**
     * @param activity
     * @param shareUrl     要分享的链接地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param pic          分享图片
     */
    @Deprecated
    public void shareFromCenter(final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shareFromCenterSJP, this, this, new Object[]{activity, shareUrl, shareTitle, shareContent, pic});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, activity, shareUrl, shareTitle, shareContent, pic, joinPoint};
            aspect.around(new ShareCenterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same steps as the bottom variant, but it builds a ShareCenterDialog and also passes
     * selfDefineClickListener.
     */
    static final void shareFromCenterListenerAdvice(ShareUtil2 util, final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, PlatformActionListener listener, JoinPoint joinPoint) {
        if (HouseCollectionPresenter.isNetworkAvailable(activity)) {
            ShareCenterDialog.newBuilder(activity)
                    .setFlag(platformShowFlag)
                    .setShareTitle(shareTitle)
                    .setShareUrl(util.addSuffix(shareUrl))
                    .setShareContent(shareContent)
                    .setSharePicUrl(pic)
                    .setLocalIcon(localIconRes)
                    .setPlatformActionListener(listener)
                    .setOnPlatformClickListener(platformClickListener)
                    .setOnSelfDefinePlatformClickListener(selfDefineClickListener)
                    .build().show();
        } else {
            HouseCollectionPresenter.showToast(activity, "网络连接错误");
        }

        // As in the bottom variant, the flag returns to 31 even when only the toast was shown.
        platformShowFlag = 31;
    }

    /**
     * 自定义添加的平台（分享平台），点击事件直接通过selfDefineClickListener返回一个索引值
     *
     * @param activity
     * @param shareUrl     要分享的链接地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param pic          分享图片地址
     * @param listener     平台点击事件的监听
     */
    public void shareFromCenter(final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, PlatformActionListener listener) {
        // Unlike the five-argument overload this one is not deprecated;
        // shareFromCenterListenerAdvice does the work.
        try {
            JoinPoint joinPoint = Factory.makeJP(shareFromCenterListenerSJP, this, this, new Object[]{activity, shareUrl, shareTitle, shareContent, pic, listener});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, activity, shareUrl, shareTitle, shareContent, pic, listener, joinPoint};
            aspect.around(new ShareCenterListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Delegates to the six-argument sharePic with a null listener, going through the aspect again.
     */
    static final void sharePicAdvice(ShareUtil2 util, final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, JoinPoint joinPoint) {
        util.sharePic(activity, shareUrl, shareTitle, shareContent, pic, null);
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param shareUrl     要分享的链接地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param pic          分享图片地址
     */
    @Deprecated
    public void sharePic(final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sharePicSJP, this, this, new Object[]{activity, shareUrl, shareTitle, shareContent, pic});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, activity, shareUrl, shareTitle, shareContent, pic, joinPoint};
            aspect.around(new SharePicClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the center variant, the URL is passed without addSuffix, no local icon or click
     * listeners are set, and pic goes to both setSharePicUrl and setSharePicUrlLocal.
     */
    static final void sharePicListenerAdvice(ShareUtil2 util, final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, PlatformActionListener listener, JoinPoint joinPoint) {
        if (HouseCollectionPresenter.isNetworkAvailable(activity)) {
            ShareCenterDialog.newBuilder(activity)
                    .setFlag(platformShowFlag)
                    .setShareTitle(shareTitle)
                    .setShareUrl(shareUrl)
                    .setShareContent(shareContent)
                    .setSharePicUrl(pic)
                    .setPlatformActionListener(listener)
                    .setSharePicUrlLocal(pic)
                    .build().show();
        } else {
            HouseCollectionPresenter.showToast(activity, "网络连接错误");
        }
        platformShowFlag = 31;
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param shareUrl     要分享的链接地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param pic          分享图片地址
     * @param listener     平台点击事件的监听
     */
    public void sharePic(final FragmentActivity activity, final String shareUrl, final String shareTitle, final String shareContent, final String pic, PlatformActionListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sharePicListenerSJP, this, this, new Object[]{activity, shareUrl, shareTitle, shareContent, pic, listener});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, activity, shareUrl, shareTitle, shareContent, pic, listener, joinPoint};
            aspect.around(new SharePicListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Affects only the next share call, since each listener advice resets the flag to 31
     * afterwards; the value is static, so it applies to whichever instance shares next.
     */
    public void setPaltFormShowFlag(int flag) {
        ShareUtil2.platformShowFlag = flag;
    }

    /**
     * Stored statically, so this listener stays in place for all later bottom and center shares
     * until it is replaced.
     */
    public void setOnPlatformClickListener(PlatformClickListener platformClickListener) {
        ShareUtil2.platformClickListener = platformClickListener;
    }

    /**
     * Stored statically; only center shares made through shareFromCenterListenerAdvice hand it to
     * their dialog.
     */
    public void setOnSelfDefinePlatformClickListener(SelfDefinePlatformClickListener listener) {
        ShareUtil2.selfDefineClickListener = listener;
    }

    /**
     * Static, unlike the other setters, and kept for all later bottom and center shares.
     */
    public static void setLocalIcon(int iconRes) {
        ShareUtil2.localIconRes = iconRes;
    }

    /**
     * One static join point part per routed method, filled by initJoinPoints; each public method
     * passes its part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart shareFromBottomSJP = null;
    private static JoinPoint.StaticPart shareFromBottomListenerSJP = null;
    private static JoinPoint.StaticPart addSuffixSJP = null;
    private static JoinPoint.StaticPart shareFromCenterSJP = null;
    private static JoinPoint.StaticPart shareFromCenterListenerSJP = null;
    private static JoinPoint.StaticPart sharePicSJP = null;
    private static JoinPoint.StaticPart sharePicListenerSJP = null;

    /**
     * Parameter types and names are colon-separated lists in declaration order, matching the
     * Object arrays that the public methods pass to makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ShareUtil.java", ShareUtil2.class);
        shareFromBottomSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shareFromBottom", "com.zaldevex.threelib.ziroomshare.ShareUtil", "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "activity:shareUrl:shareTitle:shareContent:pic", "", "void"), 57);
        shareFromBottomListenerSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shareFromBottom", "com.zaldevex.threelib.ziroomshare.ShareUtil", "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:java.lang.String:java.lang.String:cn.sharesdk.framework.PlatformActionListener", "activity:shareUrl:shareTitle:shareContent:pic:listener", "", "void"), 74);
        addSuffixSJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSuffix", "com.zaldevex.threelib.ziroomshare.ShareUtil", "java.lang.String", "shareUrl", "", "java.lang.String"), 97);
        shareFromCenterSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shareFromCenter", "com.zaldevex.threelib.ziroomshare.ShareUtil", "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "activity:shareUrl:shareTitle:shareContent:pic", "", "void"), 125);
        shareFromCenterListenerSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shareFromCenter", "com.zaldevex.threelib.ziroomshare.ShareUtil", "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:java.lang.String:java.lang.String:cn.sharesdk.framework.PlatformActionListener", "activity:shareUrl:shareTitle:shareContent:pic:listener", "", "void"), 139);
        sharePicSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sharePic", "com.zaldevex.threelib.ziroomshare.ShareUtil", "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "activity:shareUrl:shareTitle:shareContent:pic", "", "void"), 170);
        sharePicListenerSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sharePic", "com.zaldevex.threelib.ziroomshare.ShareUtil", "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:java.lang.String:java.lang.String:cn.sharesdk.framework.PlatformActionListener", "activity:shareUrl:shareTitle:shareContent:pic:listener", "", "void"), 182);
    }

    static {
        initJoinPoints();
    }

    /**
     * Throws any Throwable unchanged, checked ones included; the RuntimeException return type
     * exists only so callers can write throw rethrow(t) and meet definite-return rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 平台点击的监听，如果需要进行特殊处理，可以在该方法中编写逻辑
     */
    public interface PlatformClickListener {
        /**
         * Passed to the bottom and center dialog builders; when it is called is decided there.
         */
        void onPlatformClick(Platform platform);
    }

    /**
     * 自定平台点击的监听，直接返回正在item的position
     */
    public interface SelfDefinePlatformClickListener {
        void onPlatformClick(int position);
    }
}
