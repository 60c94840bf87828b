/*
 * A content provider whose onCreate copies the app's manifest meta-data into the PushConfig
 * singleton, while the bodies behind query, getType, insert, delete and update only return null or
 * 0. Each of those six public methods, and loadMetaData, takes the same path. It builds a
 * JoinPoint from a static part prepared once in the static initializer, packs this, its arguments
 * and that JoinPoint into a matching closure, and hands the closure to TraceAspect's around
 * advice. The closure's run unpacks the array and calls the static body method, so a body runs
 * only when the advice proceeds. Any throwable from that path is rethrown unchanged through
 * rethrowUnchecked.
 */
package com.zaldevex.pushlib.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.zaldevex.pushlib.core.PushConfig;

import java.lang.reflect.InvocationTargetException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class InitProvider extends ContentProvider {

    /**
     * Finds the running Application by calling ActivityThread.currentActivityThread() and
     * getApplication() through reflection. Every caught reflection failure is printed and falls
     * through to the final NullPointerException, as does a null application, so the method either
     * returns a non-null Application or throws.
     */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // invoke(null) treats currentActivityThread as static; the object it returns is then
            // the receiver for getApplication.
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

        throw new NullPointerException("you should init first");
    }

    /**
     * Static parts describing each intercepted method's signature, filled once by initPoints and
     * shared by every instance; each call pairs one with this and its arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart queryPoint = null;
    private static JoinPoint.StaticPart getTypePoint = null;
    private static JoinPoint.StaticPart insertPoint = null;
    private static JoinPoint.StaticPart deletePoint = null;
    private static JoinPoint.StaticPart updatePoint = null;
    private static JoinPoint.StaticPart getMetaDataPoint = null;

    static {
        // Runs at class load, so every static part is set before onCreate or any other operation
        // builds a join point from it.
        initPoints();
    }

    private static void initPoints() {
        // The factory tags every static part with this source name and class; each makeMethodSig
        // call gives modifiers, declaring type, colon-separated parameter types and names,
        // exceptions and return type, with modifiers as java.lang.reflect.Modifier values, 1 for
        // public and 2 for private.
        Factory factory = new Factory("InitProvider.java", InitProvider.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.pushlib.provider.InitProvider", "", "", "", "boolean"), 46);
        // Array parameter types are written in JVM descriptor form, so [Ljava.lang.String; stands
        // for String[].
        queryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.zaldevex.pushlib.provider.InitProvider", "android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String", "uri:projection:selection:selectionArgs:sortOrder", "", "android.database.Cursor"), 56);
        getTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.zaldevex.pushlib.provider.InitProvider", "android.net.Uri", "uri", "", "java.lang.String"), 61);
        insertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.zaldevex.pushlib.provider.InitProvider", "android.net.Uri:android.content.ContentValues", "uri:values", "", "android.net.Uri"), 66);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.zaldevex.pushlib.provider.InitProvider", "android.net.Uri:java.lang.String:[Ljava.lang.String;", "uri:selection:selectionArgs", "", "int"), 71);
        updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.zaldevex.pushlib.provider.InitProvider", "android.net.Uri:android.content.ContentValues:java.lang.String:[Ljava.lang.String;", "uri:values:selection:selectionArgs", "", "int"), 76);
        getMetaDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMetaData", "com.zaldevex.pushlib.provider.InitProvider", "android.content.Context", "context", "", "void"), 80);
    }

    // 读取application中meta-data里的推送配置，取不到applicationContext时通过反射获取Application
    static final boolean initFromApplication(InitProvider initProvider, JoinPoint thisJoinPoint) {
        // Reached through OnCreateClosure.run when the advice proceeds, so it runs inside the
        // provider's onCreate, which Android calls before Application.onCreate; PushConfig is
        // therefore filled before the application's own startup code.
        Context applicationContext = initProvider.getContext().getApplicationContext();
        initProvider.loadMetaData(applicationContext == null ? getApplicationByReflect() : applicationContext);
        // Returns true whenever no exception escapes, so the provider reports a successful start
        // even when applyMetaData swallowed a lookup failure.
        return true;
    }

    @Override
    public boolean onCreate() {
        try {
            // With no arguments, makeJP gets only the static part plus this as both the executing
            // object and the target.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onCreatePoint, this, this);
            // OnCreateClosure reads the instance and join point at indexes 0 and 1, and
            // Conversions.booleanValue unboxes the advice's Object result into the boolean
            // onCreate must return.
            return Conversions.booleanValue(com.zaldevex.TraceAspect.aspectOf().around(new OnCreateClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler's
            // reachability check, and the original throwable, checked or not, propagates
            // unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns null without reading its arguments; query hands back whatever object the advice
     * returns, cast to Cursor.
     */
    static final Cursor queryBody(InitProvider initProvider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, JoinPoint thisJoinPoint) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            // Five arguments go to makeJP as an Object array; the closure state is this, uri,
            // projection, selection, selectionArgs, sortOrder, join point, the exact order
            // QueryClosure.run casts by index.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(queryPoint, this, this, new Object[]{uri, projection, selection, selectionArgs, sortOrder});
            return (Cursor) com.zaldevex.TraceAspect.aspectOf().around(new QueryClosure(new Object[]{this, uri, projection, selection, selectionArgs, sortOrder, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns null for every uri, so no MIME type is reported unless the advice supplies one.
     */
    static final String getTypeBody(InitProvider initProvider, Uri uri, JoinPoint thisJoinPoint) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        try {
            // A single argument uses the makeJP overload that takes one Object instead of an
            // array.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(getTypePoint, this, this, uri);
            return (String) com.zaldevex.TraceAspect.aspectOf().around(new GetTypeClosure(new Object[]{this, uri, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns null: nothing is stored and no uri is produced from the values.
     */
    static final Uri insertBody(InitProvider initProvider, Uri uri, ContentValues values, JoinPoint thisJoinPoint) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            // Two arguments use the two-argument makeJP overload; delete and update, with more,
            // pass an Object array instead.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(insertPoint, this, this, uri, values);
            return (Uri) com.zaldevex.TraceAspect.aspectOf().around(new InsertClosure(new Object[]{this, uri, values, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reports 0 rows deleted for any uri and selection.
     */
    static final int deleteBody(InitProvider initProvider, Uri uri, String selection, String[] selectionArgs, JoinPoint thisJoinPoint) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(deletePoint, this, this, new Object[]{uri, selection, selectionArgs});
            // Conversions.intValue unboxes the advice's result; DeleteClosure boxed deleteBody's 0
            // with Conversions.intObject on the way in.
            return Conversions.intValue(com.zaldevex.TraceAspect.aspectOf().around(new DeleteClosure(new Object[]{this, uri, selection, selectionArgs, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reports 0 rows updated whatever values and selection are given.
     */
    static final int updateBody(InitProvider initProvider, Uri uri, ContentValues values, String selection, String[] selectionArgs, JoinPoint thisJoinPoint) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(updatePoint, this, this, new Object[]{uri, values, selection, selectionArgs});
            // Closure state order is this, uri, values, selection, selectionArgs, join point,
            // matching the indexes UpdateClosure.run reads.
            return Conversions.intValue(com.zaldevex.TraceAspect.aspectOf().around(new UpdateClosure(new Object[]{this, uri, values, selection, selectionArgs, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reached from MetaDataClosure.run. Each recognized key present in the application's meta-data
     * is passed to its PushConfig setter, and a setting whose key is absent keeps its earlier
     * value.
     */
    static final void applyMetaData(InitProvider initProvider, Context context, JoinPoint thisJoinPoint) {

        PackageManager pm = context.getPackageManager();
        try {
            //读取META_DATA
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With GET_META_DATA, metaData stays null when the manifest declares no meta-data;
            // that skips the whole block, including the version name lookup below.
            if (null != ai && null != ai.metaData) {
                //配置了个推的APPID、APPKEY、APPSECRET
                if (ai.metaData.containsKey("PUSH_APPID"))
                    PushConfig.getInstance().setGETUI_APP_ID((String) ai.metaData.get("PUSH_APPID"));
                // Every value is cast to String before its setter call, so these manifest entries
                // are expected to be declared as string values.
                if (ai.metaData.containsKey("PUSH_APPKEY"))
                    PushConfig.getInstance().setGETUI_APP_KEY((String) ai.metaData.get("PUSH_APPKEY"));
                if (ai.metaData.containsKey("PUSH_APPSECRET"))
                    PushConfig.getInstance().setGETUI_APP_SECRET((String) ai.metaData.get("PUSH_APPSECRET"));
                //配置华为APPID
                if (ai.metaData.containsKey("com.huawei.hms.client.appid"))
                    PushConfig.getInstance().setHwpush_appid((String) ai.metaData.get("com.huawei.hms.client.appid"));
                //配置XM_ID
                if (ai.metaData.containsKey("MIPUSH_APPID"))
                    PushConfig.getInstance().setXM_ID((String) ai.metaData.get("MIPUSH_APPID"));
                // For example, a manifest declaring only MIPUSH_APPID and MIPUSH_APPKEY leads to
                // exactly two key setters, setXM_ID and setXM_KEY, plus setAPP_VERSION_NAME when
                // the version name is non-empty.
                if (ai.metaData.containsKey("MIPUSH_APPKEY"))
                    PushConfig.getInstance().setXM_KEY((String) ai.metaData.get("MIPUSH_APPKEY"));
                //配置OPPOPUSH_APPKEY
                if (ai.metaData.containsKey("OPPOPUSH_APPKEY"))
                    PushConfig.getInstance().setOPPO_KEY((String) ai.metaData.get("OPPOPUSH_APPKEY"));
                if (ai.metaData.containsKey("OPPOPUSH_APPSECRET"))
                    PushConfig.getInstance().setOPPO_SECRET((String) ai.metaData.get("OPPOPUSH_APPSECRET"));
                //配置meizu
                if (ai.metaData.containsKey("MEIZUPUSH_APPID"))
                    PushConfig.getInstance().setMZ_ID((String) ai.metaData.get("MEIZUPUSH_APPID"));
                if (ai.metaData.containsKey("MEIZUPUSH_APPKEY"))
                    PushConfig.getInstance().setMZ_KEY((String) ai.metaData.get("MEIZUPUSH_APPKEY"));
                //配置MQ
                if (ai.metaData.containsKey("MQ_APP_ID"))
                    PushConfig.getInstance().setMQ_APP_ID((String) ai.metaData.get("MQ_APP_ID"));
                // Both the test and the production token are stored when present; this method
                // makes no choice between them.
                if (ai.metaData.containsKey("MQ_APP_TOKEN_TEST"))
                    PushConfig.getInstance().setMQ_APP_TOKEN_TEST((String) ai.metaData.get("MQ_APP_TOKEN_TEST"));
                if (ai.metaData.containsKey("MQ_APP_TOKEN_PRD"))
                    PushConfig.getInstance().setMQ_APP_TOKEN_PRD((String) ai.metaData.get("MQ_APP_TOKEN_PRD"));
                //为第三方推送APP起个名子
                if (ai.metaData.containsKey("APP_PUSH_NAME"))
                    PushConfig.getInstance().setAPP_PUSH_NAME((String) ai.metaData.get("APP_PUSH_NAME"));
                // 得到当前应用的版本名称
                String versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                // Flags 0 are enough to read versionName; TextUtils.isEmpty covers both null and
                // the empty string, leaving the stored version name as it was.
                if (!TextUtils.isEmpty(versionName))
                    PushConfig.getInstance().setAPP_VERSION_NAME(versionName);

            }
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException from either lookup lands here; when getPackageInfo throws,
            // the meta-data settings above are already applied and only the version name is
            // missed. The error is printed, not rethrown, so onCreate still returns true.
            e.printStackTrace();
        }
    }

    /**
     * Sends applyMetaData through the same join point and advice path as the public operations;
     * the advice's result is dropped because the body returns nothing.
     */
    private void loadMetaData(Context context) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(getMetaDataPoint, this, this, context);
            com.zaldevex.TraceAspect.aspectOf().around(new MetaDataClosure(new Object[]{this, context, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // 不经声明地重新抛出advice中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable leaves as is; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) so each catch block ends in a throw.
        throw (T) thrown;
    }
}
