/*
 * Sets the app's network environment when Android creates this provider, choosing between a
 * locally saved value and the NET_ENV manifest meta-data. Each woven method builds a JoinPoint
 * from a static part and packs its receiver and arguments into an Object array. It then passes the
 * matching closure to MethodAspect.around, and the closure unpacks the array and calls the static
 * advice method that holds the real body. The static parts are built in the static initializer so
 * that they exist before the first call. The query, getType, insert, delete and update bodies do
 * no work and return null or 0.
 */
package com.zaldevex.services.nettool.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.zaldevex.MethodAspect;
import com.zaldevex.services.nettool.a.NetEnvironment;
import com.zaldevex.services.nettool.b.NetEnvPreferencesAspect;

import java.lang.reflect.InvocationTargetException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InitProvider extends ContentProvider {
  /**
   * Join-point descriptors, one per woven method, each filled once by initStaticParts and then
   * only read.
   */
  private static JoinPoint.StaticPart onCreatePart = null;
  private static JoinPoint.StaticPart setEnvPart = null;
  private static JoinPoint.StaticPart queryPart = null;
  private static JoinPoint.StaticPart getTypePart = null;
  private static JoinPoint.StaticPart insertPart = null;
  private static JoinPoint.StaticPart deletePart = null;
  private static JoinPoint.StaticPart updatePart = null;
  private static JoinPoint.StaticPart getMetaDataPart = null;
  /**
   * Application context set in onCreateAdvice; setEnvAdvice and getNetEnv read it, so it must be
   * assigned before setEnv runs.
   */
  private Context context;

  static {
    // Runs at class load, so none of the static parts is still null when Android first calls a
    // provider method.
    initStaticParts();
  }

  /**
   * 创建各方法执行连接点的静态信息
   */
  private static void initStaticParts() {
    Factory factory = new Factory("InitProvider.java", InitProvider.class);
    // Each signature gives modifier flags (1 public, 2 private), the method name, the declaring
    // type, colon-separated parameter types and names, the exceptions and the return type; the
    // final int is a source line number.
    onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.services.nettool.provider.InitProvider", "", "", "", "boolean"), 36);
    setEnvPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setEnv", "com.zaldevex.services.nettool.provider.InitProvider", "", "", "", "void"), 49);
    queryPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.services.nettool.provider.InitProvider", "android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String", "uri:strings:s:strings1:s1", "", "android.database.Cursor"), 68);
    getTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.zaldevex.services.nettool.provider.InitProvider", "android.net.Uri", "uri", "", "java.lang.String"), 74);
    insertPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.zaldevex.services.nettool.provider.InitProvider", "android.net.Uri:android.content.ContentValues", "uri:contentValues", "", "android.net.Uri"), 80);
    deletePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.services.nettool.provider.InitProvider", "android.net.Uri:java.lang.String:[Ljava.lang.String;", "uri:s:strings", "", "int"), 85);
    updatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.services.nettool.provider.InitProvider", "android.net.Uri:android.content.ContentValues:java.lang.String:[Ljava.lang.String;", "uri:contentValues:s:strings", "", "int"), 90);
    getMetaDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMetaData", "com.zaldevex.services.nettool.provider.InitProvider", "android.content.Context", "context", "", "int"), 117);
  }

  @Override public boolean onCreate() {
    try {
      // The provider is passed as both this and target, because these join points are method
      // executions on the provider itself.
      JoinPoint point = Factory.makeJP(onCreatePart, this, this);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, point};
      // The aspect decides when the closure's body runs, and its Object result is unboxed back to
      // the boolean that onCreate reports.
      return Conversions.booleanValue(aspect.around(new OnCreateClosure(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // rethrow lets any Throwable from the aspect escape without a throws clause on an overridden
      // method.
      throw rethrow(throwable);
    }
  }

  static final boolean onCreateAdvice(InitProvider provider, JoinPoint point) {
    // If the application context from the provider's context is null, the current Application is
    // fetched by reflection instead.
    provider.context = provider.getContext().getApplicationContext();
    if (provider.context == null) {
      provider.context = getApplicationByReflect();
    }
    // setEnv must run after context is assigned, because both of its lookups read that field.
    provider.setEnv();
    return true;
  }

  @Override public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
    try {
      JoinPoint point = Factory.makeJP(queryPart, this, this, new Object[]{uri, strings, s, strings1, s1});
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, uri, strings, s, strings1, s1, point};
      return (Cursor) aspect.around(new QueryClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Stub body: every query through this provider yields a null cursor.
   */
  static final Cursor queryAdvice(InitProvider provider, Uri uri, String[] strings, String s, String[] strings1, String s1, JoinPoint point) { return null; }

  @Override public String getType(Uri uri) {
    try {
      JoinPoint point = Factory.makeJP(getTypePart, this, this, uri);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, uri, point};
      return (String) aspect.around(new GetTypeClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final String getTypeAdvice(InitProvider provider, Uri uri, JoinPoint point) { return null; }

  @Override public Uri insert(Uri uri, ContentValues contentValues) {
    try {
      JoinPoint point = Factory.makeJP(insertPart, this, this, uri, contentValues);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, uri, contentValues, point};
      return (Uri) aspect.around(new InsertClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final Uri insertAdvice(InitProvider provider, Uri uri, ContentValues contentValues, JoinPoint point) { return null; }

  @Override public int delete(Uri uri, String s, String[] strings) {
    try {
      JoinPoint point = Factory.makeJP(deletePart, this, this, new Object[]{uri, s, strings});
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, uri, s, strings, point};
      return Conversions.intValue(aspect.around(new DeleteClosure(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final int deleteAdvice(InitProvider provider, Uri uri, String s, String[] strings, JoinPoint point) { return 0; }

  @Override public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
    try {
      JoinPoint point = Factory.makeJP(updatePart, this, this, new Object[]{uri, contentValues, s, strings});
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, uri, contentValues, s, strings, point};
      return Conversions.intValue(aspect.around(new UpdateClosure(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final int updateAdvice(InitProvider provider, Uri uri, ContentValues contentValues, String s, String[] strings, JoinPoint point) { return 0; }

  /**
   * 通过反射ActivityThread获取当前Application
   */
  public static Application getApplicationByReflect() {
    try {
      // Reads the process's Application from
      // ActivityThread.currentActivityThread().getApplication() through reflection.
      Class<?> activityThread = Class.forName("android.app.ActivityThread");
      Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
      Object app = activityThread.getMethod("getApplication").invoke(thread);
      if (app == null) {
        throw new NullPointerException("you should init first");
      }
      return (Application) app;
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    // Each reflection failure is printed and then ends in this exception, so the method never
    // returns null.
    throw new NullPointerException("you should init first");
  }

  /**
   * 根据本地保存的环境或meta data设置网络环境
   */
  private void setEnv() {
    try {
      JoinPoint point = Factory.makeJP(setEnvPart, this, this);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, point};
      aspect.around(new SetEnvClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void setEnvAdvice(InitProvider provider, JoinPoint point) {
    // The rule is: use the saved value unless it is -1 or the meta-data equals 3, otherwise use
    // the meta-data. Saved 1 with meta 2 gives 1, and saved 1 with meta 3 gives 3. With nothing
    // saved and no meta-data, -1 is passed on. Because && short-circuits, getMetaData runs only
    // when the saved value is not -1.
    int netEnv = provider.getNetEnv();
    if (netEnv != -1 && provider.getMetaData(provider.context) != 3) {
      NetEnvironment.getInstance().setNetEnv(provider.context, netEnv);
    } else {
      // getMetaData is read again here, so the manifest can be queried twice in one call.
      NetEnvironment.getInstance().setNetEnv(provider.context, provider.getMetaData(provider.context));
    }
  }

  /**
   * Reads the locally saved environment for the stored context, so context must already be set.
   */
  private int getNetEnv() { return NetEnvPreferencesAspect.getNetEnv(context); }

  /**
   * 读取androidMainfest meta data
   */
  private int getMetaData(Context context) {
    try {
      JoinPoint point = Factory.makeJP(getMetaDataPart, this, this, context);
      MethodAspect aspect = MethodAspect.aspectOf();
      Object[] state = {this, context, point};
      return Conversions.intValue(aspect.around(new MetaDataClosure(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final int getMetaDataAdvice(InitProvider provider, Context context, JoinPoint point) {
    // Returns the integer under NET_ENV in the application's manifest meta-data, or -1 when that
    // key, the meta-data bundle or the package is missing.
    PackageManager packageManager = context.getPackageManager();
    try {
      // 获取对应Application信息
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (applicationInfo != null && applicationInfo.metaData != null) {
        if (applicationInfo.metaData.containsKey("NET_ENV")) {
          // The stored value must be an integer for this cast to succeed.
          return (Integer) applicationInfo.metaData.get("NET_ENV");
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return -1;
  }

  /**
   * 不声明受检异常地重新抛出
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T sidesteps Java's checked-exception rule; the RuntimeException return
    // type exists only so callers can write throw rethrow(...), and no value is ever returned.
    throw (T) thrown;
  }
}
