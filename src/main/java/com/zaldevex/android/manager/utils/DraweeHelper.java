/*
 * Sets up Fresco's image pipeline over OkHttp and builds drawee controllers, image requests and
 * view hierarchies on top of it. Each public instance method other than getInstance builds a join
 * point from its static descriptor and its arguments, then hands a closure over an argument array
 * to TraceAspect's around advice and returns whatever the advice returns. The static methods with
 * the same parameters plus a trailing JoinPoint do the Fresco work. Shorter overloads fill in
 * nulls or defaults and call a fuller public overload, so one URL load passes through several
 * advice rounds before reaching generateImageRequest and generateController. initConfig has to run
 * before any controller is built, because every controller path calls
 * Fresco.newDraweeControllerBuilder.
 */
package com.zaldevex.android.manager.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.zaldevex.TraceAspect;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fresco helpers. Every public method runs through the around advice of {@link TraceAspect};
 * the static methods hold the actual bodies that the closures invoke.
 */
public class DraweeHelper {
  /**
   * Static join-point descriptors, one per public method except getInstance (23 in all). Each is
   * assigned once in initJoinPoints and passed to Factory.makeJP on every call of its method.
   */
  private static JoinPoint.StaticPart initConfigPoint;
  private static JoinPoint.StaticPart frescoControllerUrlPoint;
  private static JoinPoint.StaticPart frescoResizeUriPoint;
  private static JoinPoint.StaticPart frescoControllerUrlListenerPoint;
  private static JoinPoint.StaticPart frescoControllerUrlPostprocessorPoint;
  private static JoinPoint.StaticPart frescoResizeUrlSizePoint;
  private static JoinPoint.StaticPart frescoResizeUriSizePoint;
  private static JoinPoint.StaticPart frescoResizeUrlListenerSizePoint;
  private static JoinPoint.StaticPart frescoResizeUrlPostprocessorSizePoint;
  private static JoinPoint.StaticPart frescoResizeUrlPostprocessorListenerSizePoint;
  private static JoinPoint.StaticPart frescoResizeUriPostprocessorListenerSizePoint;
  private static JoinPoint.StaticPart frescoControllerUrlListenerPostprocessorPoint;
  private static JoinPoint.StaticPart frescoResizeUriPostprocessorListenerPoint;
  private static JoinPoint.StaticPart generateControllerPoint;
  private static JoinPoint.StaticPart generateImageRequestUriPoint;
  private static JoinPoint.StaticPart generateImageRequestUrlPoint;
  private static JoinPoint.StaticPart frescoHierarchyDefaultPoint;
  private static JoinPoint.StaticPart frescoHierarchyScaleTypePoint;
  private static JoinPoint.StaticPart frescoHierarchyPlaceholdersPoint;
  private static JoinPoint.StaticPart frescoFromResourcePoint;
  private static JoinPoint.StaticPart frescoFromResourceListenerPoint;
  private static JoinPoint.StaticPart frescoFromFilePoint;
  private static JoinPoint.StaticPart frescoFromFileListenerPoint;
  /**
   * Eagerly created shared instance returned by getInstance. The public constructor still allows
   * more instances, and they behave the same because the class keeps no per-instance fields.
   */
  private static final DraweeHelper instance;
  /**
   * RGB_565 uses two bytes per pixel instead of four for ARGB_8888 and drops the alpha channel. A
   * 1000x1000 bitmap therefore takes about 2 MB rather than 4 MB. initFrescoPipeline passes this
   * value to setBitmapsConfig.
   */
  public static final Bitmap.Config bitmapConfig;

  public DraweeHelper() {
  }

  static {
    // Runs before the instance is created, so every descriptor is already set before any public
    // method can pass it to Factory.makeJP.
    initJoinPoints();
    instance = new DraweeHelper();
    bitmapConfig = Bitmap.Config.RGB_565;
  }

  public static DraweeHelper getInstance() {
    return instance;
  }

  /**
   * Fills every descriptor field from one Factory. Each descriptor records the method-execution
   * kind, a modifier string, the method name, a declaring type name, the parameter types and
   * names, and the return type. Several parameters are written as colon-separated lists, for
   * example "uri:width:height".
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("FrescoUtil.java", DraweeHelper.class);
    initConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initConfig", "com.zaldevex.android.manager.utils.FrescoUtil", "android.content.Context", "context", "", "void"), 50);
    frescoControllerUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String", "url", "", "com.facebook.drawee.controller.AbstractDraweeController"), 70);
    frescoResizeUriPostprocessorListenerSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "android.net.Uri:com.facebook.imagepipeline.request.Postprocessor:com.facebook.drawee.controller.ControllerListener:int:int", "uri:postprocessor:listener:width:height", "", "com.facebook.drawee.controller.AbstractDraweeController"), 138);
    frescoControllerUrlListenerPostprocessorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.drawee.controller.ControllerListener:com.facebook.imagepipeline.request.Postprocessor", "url:listener:postprocessor", "", "com.facebook.drawee.controller.AbstractDraweeController"), 159);
    frescoResizeUriPostprocessorListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "android.net.Uri:com.facebook.imagepipeline.request.Postprocessor:com.facebook.drawee.controller.ControllerListener", "uri:postprocessor:listener", "", "com.facebook.drawee.controller.AbstractDraweeController"), 173);
    generateControllerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateController", "com.zaldevex.android.manager.utils.FrescoUtil", "com.facebook.drawee.controller.ControllerListener:com.facebook.imagepipeline.request.ImageRequest", "listener:request", "", "com.facebook.drawee.controller.AbstractDraweeController"), 180);
    generateImageRequestUriPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateImageRequest", "com.zaldevex.android.manager.utils.FrescoUtil", "android.net.Uri:com.facebook.imagepipeline.request.Postprocessor", "uri:postprocessor", "", "com.facebook.imagepipeline.request.ImageRequestBuilder"), 197);
    generateImageRequestUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateImageRequest", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.imagepipeline.request.Postprocessor", "url:postprocessor", "", "com.facebook.imagepipeline.request.ImageRequestBuilder"), 212);
    frescoHierarchyDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoHierarchyController", "com.zaldevex.android.manager.utils.FrescoUtil", "com.facebook.drawee.view.SimpleDraweeView:int", "mSimpleDraweeView:defaultDrawable", "", "void"), 226);
    frescoHierarchyScaleTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoHierarchyController", "com.zaldevex.android.manager.utils.FrescoUtil", "com.facebook.drawee.view.SimpleDraweeView:com.facebook.drawee.drawable.ScalingUtils$ScaleType:int", "mSimpleDraweeView:type:defaultDrawable", "", "void"), 231);
    frescoHierarchyPlaceholdersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoHierarchyController", "com.zaldevex.android.manager.utils.FrescoUtil", "com.facebook.drawee.view.SimpleDraweeView:com.facebook.drawee.drawable.ScalingUtils$ScaleType:int:int", "mSimpleDraweeView:type:holderDrawable:failureDrawable", "", "void"), 243);
    frescoFromResourcePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoFromResourceController", "com.zaldevex.android.manager.utils.FrescoUtil", "int", "resourceId", "", "com.facebook.drawee.controller.AbstractDraweeController"), 255);
    frescoResizeUriPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "android.net.Uri", "uri", "", "com.facebook.drawee.controller.AbstractDraweeController"), 74);
    frescoFromResourceListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoFromResourceController", "com.zaldevex.android.manager.utils.FrescoUtil", "int:com.facebook.drawee.controller.ControllerListener", "resourceId:listener", "", "com.facebook.drawee.controller.AbstractDraweeController"), 260);
    frescoFromFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoFromFileController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.io.File", "file", "", "com.facebook.drawee.controller.AbstractDraweeController"), 288);
    frescoFromFileListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoFromFileController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.io.File:com.facebook.drawee.controller.ControllerListener", "file:listener", "", "com.facebook.drawee.controller.AbstractDraweeController"), 293);
    frescoControllerUrlListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.drawee.controller.ControllerListener", "url:listener", "", "com.facebook.drawee.controller.AbstractDraweeController"), 78);
    frescoControllerUrlPostprocessorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.imagepipeline.request.Postprocessor", "url:postprocessor", "", "com.facebook.drawee.controller.AbstractDraweeController"), 82);
    frescoResizeUrlSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:int:int", "url:width:height", "", "com.facebook.drawee.controller.AbstractDraweeController"), 86);
    frescoResizeUriSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "android.net.Uri:int:int", "uri:width:height", "", "com.facebook.drawee.controller.AbstractDraweeController"), 90);
    frescoResizeUrlListenerSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.drawee.controller.ControllerListener:int:int", "url:listener:width:height", "", "com.facebook.drawee.controller.AbstractDraweeController"), 94);
    frescoResizeUrlPostprocessorSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.imagepipeline.request.Postprocessor:int:int", "url:postprocessor:width:height", "", "com.facebook.drawee.controller.AbstractDraweeController"), 98);
    frescoResizeUrlPostprocessorListenerSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "frescoResizeController", "com.zaldevex.android.manager.utils.FrescoUtil", "java.lang.String:com.facebook.imagepipeline.request.Postprocessor:com.facebook.drawee.controller.ControllerListener:int:int", "url:postprocessor:listener:width:height", "", "com.facebook.drawee.controller.AbstractDraweeController"), 113);
  }

  /**
   * Configures and starts Fresco: builds an OkHttp-backed pipeline config, optionally adds a
   * memory-cache parameter supplier, and calls Fresco.initialize with the result. The helper and
   * joinPoint parameters are not read here.
   */
  static final void initFrescoPipeline(DraweeHelper helper, Context context, JoinPoint joinPoint) {
    // A single RequestLoggingListener is registered, so the pipeline's per-request events go
    // through Fresco's logging.
    Set<RequestListener> requestListeners = new HashSet<>();
    requestListeners.add(new RequestLoggingListener());
    // A new OkHttpClient is created on every call. The main and small-image disk caches each get a
    // config built from DiskCacheConfig defaults for this context. Downsampling lets the
    // ResizeOptions set by the resize overloads lower the decode size.
    ImagePipelineConfig.Builder configBuilder = OkHttpImagePipelineConfigFactory.newBuilder(context, new OkHttpClient()).setBitmapsConfig(bitmapConfig).setRequestListeners(requestListeners).setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context).build()).setSmallImageDiskCacheConfig(DiskCacheConfig.newBuilder(context).build()).setDownsampleEnabled(true);
    ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    // getSystemService may return null. In that case no supplier is set and the builder keeps its
    // own bitmap memory cache defaults.
    if(am != null) {
      configBuilder.setBitmapMemoryCacheParamsSupplier(new CacheParamsSupplier(am));
    }

    // Every Fresco.newDraweeControllerBuilder call further down depends on this initialization
    // having happened first.
    Fresco.initialize(context, configBuilder.build());
  }

  /**
   * Typical traced wrapper: the body itself is never called here. Whether initFrescoPipeline's
   * work runs depends on the advice proceeding through the closure.
   */
  public void initConfig(Context context) {
    try {
      // The helper is passed as both the executing object and the target, followed by the method
      // arguments.
      JoinPoint joinPoint = Factory.makeJP(initConfigPoint, this, this, context);
      TraceAspect aspect = TraceAspect.aspectOf();
      // Array order is helper, then the method's arguments, then the join point. This matches the
      // parameter order of the static method with the same arguments.
      Object[] args = new Object[]{this, context, joinPoint};
      aspect.around((new InitConfigClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Any Throwable from the advice or the body, checked or unchecked, leaves unchanged. rethrow
      // never returns, so the throw keyword here only tells the compiler that this path ends.
      throw rethrow(thrown);
    }
  }

  /**
   * Delegates with a null listener and postprocessor to the public three-argument overload. That
   * call is itself traced, and the scheme-less-path rule there applies, so a bare path such as
   * "/sdcard/a.jpg" becomes a file URI.
   */
  static final AbstractDraweeController frescoControllerByUrlProxy(DraweeHelper helper, String url, JoinPoint joinPoint) {
    return helper.frescoController(url, (ControllerListener)null, (Postprocessor)null);
  }

  /**
   * Single-URL entry point. It runs at least four advice rounds when each one proceeds: this one,
   * the three-argument overload, generateImageRequest and generateController.
   */
  public AbstractDraweeController frescoController(String url) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoControllerUrlPoint, this, this, url);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, joinPoint};
      return (AbstractDraweeController)aspect.around((new LoadUrlClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Goes to the three-argument Uri overload, which builds the request without ResizeOptions. A
   * request made through this overload is therefore loaded at its decoded size.
   */
  static final AbstractDraweeController frescoResizeControllerByUriProxy(DraweeHelper helper, Uri uri, JoinPoint joinPoint) {
    return helper.frescoResizeController(uri, (Postprocessor)null, (ControllerListener)null);
  }

  /**
   * Traced wrapper for loading a Uri with no postprocessor or listener.
   */
  public AbstractDraweeController frescoResizeController(Uri uri) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUriPoint, this, this, uri);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, uri, joinPoint};
      return (AbstractDraweeController)aspect.around((new LoadUriClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fills only the postprocessor with null; the listener goes through to the three-argument
   * overload.
   */
  static final AbstractDraweeController frescoControllerByUrlListenerProxy(DraweeHelper helper, String url, ControllerListener listener, JoinPoint joinPoint) {
    return helper.frescoController(url, listener, (Postprocessor)null);
  }

  /**
   * Traced wrapper that attaches a listener to a URL load.
   */
  public AbstractDraweeController frescoController(String url, ControllerListener listener) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoControllerUrlListenerPoint, this, this, url, listener);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, listener, joinPoint};
      return (AbstractDraweeController)aspect.around((new LoadUrlListenerClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fills only the listener with null and keeps the given postprocessor.
   */
  static final AbstractDraweeController frescoControllerByUrlPostprocessorProxy(DraweeHelper helper, String url, Postprocessor postprocessor, JoinPoint joinPoint) {
    return helper.frescoController(url, (ControllerListener)null, postprocessor);
  }

  /**
   * Traced wrapper for a URL load with a postprocessor and no listener.
   */
  public AbstractDraweeController frescoController(String url, Postprocessor postprocessor) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoControllerUrlPostprocessorPoint, this, this, url, postprocessor);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, postprocessor, joinPoint};
      return (AbstractDraweeController)aspect.around((new LoadUrlPostprocessorClosure2(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Delegates to the five-argument URL resize overload with a null postprocessor and listener. The
   * URL resize path does not add a file prefix, so a scheme-less path is parsed as it is.
   */
  static final AbstractDraweeController frescoResizeControllerByUrlSizeProxy(DraweeHelper helper, String url, int width, int height, JoinPoint joinPoint) {
    return helper.frescoResizeController(url, (Postprocessor)null, (ControllerListener)null, width, height);
  }

  public AbstractDraweeController frescoResizeController(String url, int width, int height) {
    try {
      // makeJP and the argument array take Objects, so width and height are boxed through
      // Conversions.intObject. This is done twice, once for the join point and once for the
      // closure array.
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUrlSizePoint, this, this, new Object[]{url, Conversions.intObject(width), Conversions.intObject(height)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUrlSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same as the URL sizing proxy, but for a Uri, ending in the five-argument Uri overload.
   */
  static final AbstractDraweeController frescoResizeControllerByUriSizeProxy(DraweeHelper helper, Uri uri, int width, int height, JoinPoint joinPoint) {
    return helper.frescoResizeController(uri, (Postprocessor)null, (ControllerListener)null, width, height);
  }

  /**
   * Traced wrapper for a Uri with a target decode size.
   */
  public AbstractDraweeController frescoResizeController(Uri uri, int width, int height) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUriSizePoint, this, this, new Object[]{uri, Conversions.intObject(width), Conversions.intObject(height)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, uri, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUriSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Keeps the listener and passes a null postprocessor on to the five-argument URL overload.
   */
  static final AbstractDraweeController frescoResizeControllerByUrlListenerSizeProxy(DraweeHelper helper, String url, ControllerListener listener, int width, int height, JoinPoint joinPoint) {
    return helper.frescoResizeController(url, (Postprocessor)null, listener, width, height);
  }

  /**
   * Traced wrapper for a URL with a listener and a target size.
   */
  public AbstractDraweeController frescoResizeController(String url, ControllerListener listener, int width, int height) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUrlListenerSizePoint, this, this, new Object[]{url, listener, Conversions.intObject(width), Conversions.intObject(height)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, listener, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUrlListenerSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Keeps the postprocessor and passes a null listener on to the five-argument URL overload.
   */
  static final AbstractDraweeController frescoResizeControllerByUrlPostprocessorSizeProxy(DraweeHelper helper, String url, Postprocessor postprocessor, int width, int height, JoinPoint joinPoint) {
    return helper.frescoResizeController(url, postprocessor, (ControllerListener)null, width, height);
  }

  /**
   * Traced wrapper for a URL with a postprocessor and a target size.
   */
  public AbstractDraweeController frescoResizeController(String url, Postprocessor postprocessor, int width, int height) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUrlPostprocessorSizePoint, this, this, new Object[]{url, postprocessor, Conversions.intObject(width), Conversions.intObject(height)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, postprocessor, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUrlPostprocessorSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fullest URL resize overload. The other URL sizing overloads above all end up here.
   */
  public AbstractDraweeController frescoResizeController(String url, Postprocessor postprocessor, ControllerListener listener, int width, int height) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUrlPostprocessorListenerSizePoint, this, this, new Object[]{url, postprocessor, listener, Conversions.intObject(width), Conversions.intObject(height)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, postprocessor, listener, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUrlPostprocessorListenerSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Resizes only when both dimensions are positive.
  static final AbstractDraweeController frescoResizeControllerByUrlPostprocessorListenerSizeProxy(DraweeHelper helper, String url, Postprocessor postprocessor, ControllerListener listener, int width, int height, JoinPoint joinPoint) {
    // For example, width 200 and height 100 add ResizeOptions(200, 100), while width 200 and
    // height 0 builds the request without them. Either branch calls generateImageRequest, builds
    // the request, then passes it to generateController.
    return helper.generateController(listener, width > 0 && height > 0?helper.generateImageRequest(url, postprocessor).setResizeOptions(new ResizeOptions(width, height)).build():helper.generateImageRequest(url, postprocessor).build());
  }

  /**
   * Fullest Uri resize overload, reached from the two Uri sizing overloads.
   */
  public AbstractDraweeController frescoResizeController(Uri uri, Postprocessor postprocessor, ControllerListener listener, int width, int height) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUriPostprocessorListenerSizePoint, this, this, new Object[]{uri, postprocessor, listener, Conversions.intObject(width), Conversions.intObject(height)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, uri, postprocessor, listener, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUriPostprocessorListenerSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final AbstractDraweeController frescoResizeControllerByUriPostprocessorListenerSizeProxy(DraweeHelper helper, Uri uri, Postprocessor postprocessor, ControllerListener listener, int width, int height, JoinPoint joinPoint) {
    // Same positive-size test as the URL version. A null uri still yields a request because
    // buildImageRequestFromUri substitutes a parsed empty source.
    return helper.generateController(listener, width > 0 && height > 0?helper.generateImageRequest(uri, postprocessor).setResizeOptions(new ResizeOptions(width, height)).build():helper.generateImageRequest(uri, postprocessor).build());
  }

  // Paths without any URI scheme are treated as local files.
  static final AbstractDraweeController frescoControllerByUrlListenerPostprocessorProxy(DraweeHelper helper, String url, ControllerListener listener, Postprocessor postprocessor, JoinPoint joinPoint) {
    return helper.generateController(listener, helper.generateImageRequest(url != null && Uri.parse(url).getScheme() == null?"file://" + url:url, postprocessor).build());
  }

  /**
   * Fullest URL overload without sizing; the shorter frescoController overloads all end here.
   */
  public AbstractDraweeController frescoController(String url, ControllerListener listener, Postprocessor postprocessor) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoControllerUrlListenerPostprocessorPoint, this, this, new Object[]{url, listener, postprocessor});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, listener, postprocessor, joinPoint};
      return (AbstractDraweeController)aspect.around((new UrlListenerPostprocessorClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds the request with no ResizeOptions, then wraps it with the optional listener through
   * generateController.
   */
  static final AbstractDraweeController frescoControllerByUriPostprocessorListenerProxy(DraweeHelper helper, Uri uri, Postprocessor postprocessor, ControllerListener listener, JoinPoint joinPoint) {
    return helper.generateController(listener, helper.generateImageRequest(uri, postprocessor).build());
  }

  /**
   * Traced wrapper reached by the single-argument Uri overload.
   */
  public AbstractDraweeController frescoResizeController(Uri uri, Postprocessor postprocessor, ControllerListener listener) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoResizeUriPostprocessorListenerPoint, this, this, new Object[]{uri, postprocessor, listener});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, uri, postprocessor, listener, joinPoint};
      return (AbstractDraweeController)aspect.around((new ResizeUriPostprocessorListenerClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Traced wrapper for building a controller from a finished request. It is the last advice round
   * on the URL and Uri paths.
   */
  public AbstractDraweeController generateController(ControllerListener listener, ImageRequest request) {
    try {
      JoinPoint joinPoint = Factory.makeJP(generateControllerPoint, this, this, listener, request);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, listener, request, joinPoint};
      return (AbstractDraweeController)aspect.around((new GenerateControllerClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The two branches differ only in attaching the listener, which happens just when it is
   * non-null. Auto-play means animated images start on their own once shown.
   */
  static final AbstractDraweeController buildDraweeController(DraweeHelper helper, ControllerListener listener, ImageRequest request, JoinPoint joinPoint) {
    return listener != null?Fresco.newDraweeControllerBuilder().setImageRequest(request).setControllerListener(listener).setAutoPlayAnimations(true).build():Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(true).build();
  }

  /**
   * Traced wrapper returning an unbuilt ImageRequestBuilder, so callers can still add
   * ResizeOptions before calling build.
   */
  public ImageRequestBuilder generateImageRequest(Uri uri, Postprocessor postprocessor) {
    try {
      JoinPoint joinPoint = Factory.makeJP(generateImageRequestUriPoint, this, this, uri, postprocessor);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, uri, postprocessor, joinPoint};
      return (ImageRequestBuilder)aspect.around((new GenerateImageRequestUriClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * A null uri is replaced with a parsed empty string. Progressive rendering and auto-rotation are
   * always on, and the postprocessor is set only when it is non-null.
   */
  static final ImageRequestBuilder buildImageRequestFromUri(DraweeHelper helper, Uri uri, Postprocessor postprocessor, JoinPoint joinPoint) {
    return postprocessor != null?ImageRequestBuilder.newBuilderWithSource(uri == null?Uri.parse(""):uri).setProgressiveRenderingEnabled(true).setPostprocessor(postprocessor).setAutoRotateEnabled(true):ImageRequestBuilder.newBuilderWithSource(uri == null?Uri.parse(""):uri).setProgressiveRenderingEnabled(true).setAutoRotateEnabled(true);
  }

  /**
   * Traced wrapper for the String form of the request builder. The scheme-less-path rule is not
   * applied here; only frescoControllerByUrlListenerPostprocessorProxy applies it before calling.
   */
  public ImageRequestBuilder generateImageRequest(String url, Postprocessor postprocessor) {
    try {
      JoinPoint joinPoint = Factory.makeJP(generateImageRequestUrlPoint, this, this, url, postprocessor);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, url, postprocessor, joinPoint};
      return (ImageRequestBuilder)aspect.around((new LoadUrlPostprocessorClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final ImageRequestBuilder buildImageRequestFromUrl(DraweeHelper helper, String url, Postprocessor postprocessor, JoinPoint joinPoint) {
    // newUrl is the fallback source when url is null or empty, as TextUtils.isEmpty treats both.
    // Apart from parsing the string, both branches match the Uri version.
    String newUrl = "";
    return postprocessor != null?ImageRequestBuilder.newBuilderWithSource(Uri.parse(!TextUtils.isEmpty(url)?url:newUrl)).setProgressiveRenderingEnabled(true).setPostprocessor(postprocessor).setAutoRotateEnabled(true):ImageRequestBuilder.newBuilderWithSource(Uri.parse(!TextUtils.isEmpty(url)?url:newUrl)).setProgressiveRenderingEnabled(true).setAutoRotateEnabled(true);
  }

  /**
   * FIT_XY stretches the image to the view bounds without keeping its aspect ratio. The call goes
   * on to the three-argument overload, which applies the same drawable as placeholder and failure
   * image.
   */
  static final void frescoHierarchyDefaultProxy(DraweeHelper helper, SimpleDraweeView mSimpleDraweeView, int defaultDrawable, JoinPoint joinPoint) {
    helper.frescoHierarchyController(mSimpleDraweeView, ScalingUtils.ScaleType.FIT_XY, defaultDrawable);
  }

  /**
   * Traced wrapper that takes only a view and one drawable resource.
   */
  public void frescoHierarchyController(SimpleDraweeView mSimpleDraweeView, int defaultDrawable) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoHierarchyDefaultPoint, this, this, mSimpleDraweeView, Conversions.intObject(defaultDrawable));
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, mSimpleDraweeView, Conversions.intObject(defaultDrawable), joinPoint};
      aspect.around((new SetResourceClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Passes defaultDrawable twice, so the placeholder and the failure image are the same resource.
   */
  static final void frescoHierarchyScaleTypeProxy(DraweeHelper helper, SimpleDraweeView mSimpleDraweeView, ScalingUtils.ScaleType type, int defaultDrawable, JoinPoint joinPoint) {
    helper.frescoHierarchyController(mSimpleDraweeView, type, defaultDrawable, defaultDrawable);
  }

  /**
   * Traced wrapper for a scale type plus one drawable resource.
   */
  public void frescoHierarchyController(SimpleDraweeView mSimpleDraweeView, ScalingUtils.ScaleType type, int defaultDrawable) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoHierarchyScaleTypePoint, this, this, new Object[]{mSimpleDraweeView, type, Conversions.intObject(defaultDrawable)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, mSimpleDraweeView, type, Conversions.intObject(defaultDrawable), joinPoint};
      aspect.around((new SetScaleTypeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * All three layers, the actual image, the placeholder and the failure image, use the same scale
   * type. The view must already have a hierarchy, and both ints are drawable resource ids resolved
   * by the hierarchy.
   */
  static final void applyHierarchyPlaceholders(DraweeHelper helper, SimpleDraweeView mSimpleDraweeView, ScalingUtils.ScaleType type, int holderDrawable, int failureDrawable, JoinPoint joinPoint) {
    mSimpleDraweeView.getHierarchy().setActualImageScaleType(type);
    mSimpleDraweeView.getHierarchy().setPlaceholderImage(holderDrawable, type);
    mSimpleDraweeView.getHierarchy().setFailureImage(failureDrawable, type);
  }

  /**
   * Traced wrapper reached by the other two hierarchy overloads. It is the only one whose body
   * touches the view.
   */
  public void frescoHierarchyController(SimpleDraweeView mSimpleDraweeView, ScalingUtils.ScaleType type, int placeholder, int failure) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoHierarchyPlaceholdersPoint, this, this, new Object[]{mSimpleDraweeView, type, Conversions.intObject(placeholder), Conversions.intObject(failure)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, mSimpleDraweeView, type, Conversions.intObject(placeholder), Conversions.intObject(failure), joinPoint};
      aspect.around((new SetScaleTypeSizeClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fills in a null listener and goes on to the two-argument resource overload.
   */
  static final AbstractDraweeController frescoFromResourceProxy(DraweeHelper helper, int resourceId, JoinPoint joinPoint) {
    return helper.frescoFromResourceController(resourceId, (ControllerListener)null);
  }

  /**
   * Traced wrapper for loading a drawable resource with no listener.
   */
  public AbstractDraweeController frescoFromResourceController(int resourceId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoFromResourcePoint, this, this, Conversions.intObject(resourceId));
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, Conversions.intObject(resourceId), joinPoint};
      return (AbstractDraweeController)aspect.around((new ResourceIdClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final AbstractDraweeController frescoFromResourceListenerProxy(DraweeHelper helper, int resourceId, ControllerListener listener, JoinPoint joinPoint) {
    // The request is built from the resource id directly, not through generateImageRequest. This
    // path therefore never sets a postprocessor and skips the request-builder advice round. The
    // controller is also built inline rather than through generateController.
    ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(resourceId).setProgressiveRenderingEnabled(true).setAutoRotateEnabled(true).build();
    return listener != null?Fresco.newDraweeControllerBuilder().setImageRequest(request).setControllerListener(listener).setAutoPlayAnimations(true).build():Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(true).build();
  }

  /**
   * Traced wrapper for a resource load with a listener.
   */
  public AbstractDraweeController frescoFromResourceController(int resourceId, ControllerListener listener) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoFromResourceListenerPoint, this, this, Conversions.intObject(resourceId), listener);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, Conversions.intObject(resourceId), listener, joinPoint};
      return (AbstractDraweeController)aspect.around((new ResourceListenerClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Fills in a null listener and goes on to the two-argument file overload.
   */
  static final AbstractDraweeController frescoFromFileProxy(DraweeHelper helper, File file, JoinPoint joinPoint) {
    return helper.frescoFromFileController(file, (ControllerListener)null);
  }

  /**
   * Traced wrapper for loading a local file with no listener.
   */
  public AbstractDraweeController frescoFromFileController(File file) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoFromFilePoint, this, this, file);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, file, joinPoint};
      return (AbstractDraweeController)aspect.around((new LoadFileClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final AbstractDraweeController frescoFromFileListenerProxy(DraweeHelper helper, File file, ControllerListener listener, JoinPoint joinPoint) {
    // Uri.fromFile produces a file-scheme Uri and throws NullPointerException for a null file. The
    // request goes through the traced generateImageRequest with no postprocessor, while the
    // controller is built inline below rather than through generateController.
    ImageRequest request = helper.generateImageRequest(Uri.fromFile(file), (Postprocessor)null).build();
    return listener != null?Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setImageRequest(request).setControllerListener(listener).build():Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setImageRequest(request).build();
  }

  /**
   * Traced wrapper for a file load with a listener.
   */
  public AbstractDraweeController frescoFromFileController(File file, ControllerListener listener) {
    try {
      JoinPoint joinPoint = Factory.makeJP(frescoFromFileListenerPoint, this, this, file, listener);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = new Object[]{this, file, listener, joinPoint};
      return (AbstractDraweeController)aspect.around((new LoadFileListenerClosure(args)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so no checked exception needs
    // declaring. The cast is erased at runtime, so the original throwable goes out with its own
    // type.
    throw (T) thrown;
  }
}
