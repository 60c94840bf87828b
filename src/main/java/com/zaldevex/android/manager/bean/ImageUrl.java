/*
 * Holds a photo's URL, source type, GPS flag, coordinates and map address, and routes toString
 * through TraceAspect's around advice. Each toString call wraps this object and a fresh join point
 * in an ImageUrlClosure, which calls toStringBody to build the text.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 施工照片的图片地址
 */
public class ImageUrl {
    /**
     * Set once by the static initializer and shared by every instance. toString reads it, so it
     * must exist before the first call.
     */
    private static JoinPoint.StaticPart toStringStaticPart;
    public String url;//网络图片路径
    public int pictureType;//图片类型 自定义 （这里是手机拍照3、系统相册1、大屏2）
    public int gpsOpen;//手机Gps 1 开启 2 不开启
    public String longitude; //相机经度
    public String latitude; //相机纬度
    public String mapAddress;//百度地图检索地址

    static {
        initStaticParts();
    }

    // join point describing the execution of toString(), used by the trace aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ImageUrl.java", ImageUrl.class);
        toStringStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.ImageUrl", "", "", "",
                        "java.lang.String"), 26);
    }

    /**
     * Builds the text from url and pictureType only. For url a.jpg and type 3 it returns ImageUrl
     * [url=a.jpg, pictureType=3].
     */
    static final String toStringBody(ImageUrl imageUrl, JoinPoint joinPoint) {
        return "ImageUrl [url=" + imageUrl.url +", pictureType="+imageUrl.pictureType+"]";
    }

    @Override
    public String toString() {
        try {
            JoinPoint joinPoint = Factory.makeJP(toStringStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The string returned is whatever the aspect's advice gives back; the closure produces
            // it by calling toStringBody.
            return (String) aspect.around(new ImageUrlClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
