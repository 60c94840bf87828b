/*
 * Builds request signatures with Md5Utils.GetMD5Code. encode adds an accessToken entry and the
 * current time to a caller's sorted map, signs its key=value pairs, and returns the map as JSON
 * with the digest under md5Security. encode2 signs a fixed query of city, source, operateId and ts
 * and returns only the digest. It leaves the time it used in the public timestamp field for the
 * caller's URL. Each public entry point wraps its body in a closure passed to TraceAspect.around,
 * and timestamp is shared static state that each encode2 call overwrites.
 */
package com.zaldevex.android.manager.newbuild;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;

import java.net.URLEncoder;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RequestSigner {
    /**
     * Filled by initJoinPoints from the static block below, which must stay after these
     * initializers for the same textual-order reason as in the activity.
     */
    private static JoinPoint.StaticPart encode2Point = null;
    private static JoinPoint.StaticPart encodePoint = null;
    private static JoinPoint.StaticPart mainPoint = null;
    /**
     * Set only by buildQuerySign, and 0 until encode2 first runs. Callers read it right after
     * encode2, so another encode2 in between would pair a URL with a different time than its sign.
     */
    public static long timestamp = 0;

    static {
        RequestSigner.initJoinPoints();
    }

    /**
     * Declared to throw Exception, but any throwable from the body is rethrown unchanged through
     * sneakyThrow.
     */
    public static String encode(TreeMap<String, Object> params) throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(encodePoint, null, null, params);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            return (String)traceAspect.around(new EncodeMapClosure(new Object[]{params, joinPoint}).linkClosureAndJoinPoint(65536));
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mutates the caller's map: accessToken, currentTimeMillis and finally md5Security are added
     * to it.
     */
    static final String encodeMapToJson(TreeMap params, JoinPoint joinPoint) {
        try {
            if(params == null) {
                throw new RuntimeException("参数不能为空");
            }
            else {
                // Both entries are added before the loop, so they are signed at their sorted
                // positions like any caller entry.
                params.put("accessToken", "YOUR_ACCESS_TOKEN");
                params.put("currentTimeMillis", System.currentTimeMillis());
                StringBuffer sb = new StringBuffer();
                // TreeMap iterates in ascending key order, and pairs are joined with no separator.
                // Example: {a="x", b=5} is signed as
                // a=xaccessToken=<token>b=5currentTimeMillis=<millis> followed by the salt.
                Iterator iterator = params.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    Object value = entry.getValue();
                    // Null values and empty strings are left out entirely. A value of a type not
                    // handled below adds only its key.
                    if(value != null && !"".equals(value)) {
                        sb.append((String)entry.getKey());
                        if(value instanceof String) {
                            sb.append("=");
                            sb.append(((String)value));
                        }
                        else if(value instanceof Integer) {
                            sb.append("=");
                            sb.append(((int)(((Integer)value))));
                        }
                        else if(value instanceof Long) {
                            sb.append("=");
                            sb.append(((long)(((Long)value))));
                        }
                        else if(value instanceof List) {
                            sb.append("=[");
                            for(Object o: ((List)value)) {
                                sb.append(o);
                                sb.append(",");
                            }
                            // An empty list yields key=[]. Otherwise the trailing comma is
                            // removed, so [1, 2] gives =[1,2].
                            if(!((List)value).isEmpty()) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            sb.append("]");
                        }
                        else if(value instanceof Date) {
                            sb.append("=");
                            sb.append(((Date)value).getTime());
                        }
                    }
                }
                String md5Security = "YOUR_SIGN_SALT";
                sb.append(md5Security);
                // The digest goes into the same map, so the returned JSON carries every entry plus
                // the signature.
                params.put("md5Security", Md5Utils.GetMD5Code(sb.toString()));
                return JSON.toJSONString(params);
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final String buildQuerySign(JoinPoint joinPoint) {
        try {
            TreeMap gprsParams = new TreeMap();
            // A null city code is dropped by the filter below, leaving source, operateId and ts in
            // the signed string.
            gprsParams.put("city", UserPreferences.getCityCode());
            gprsParams.put("source", "zi_ru");
            // The time is read once and used for operateId as a String and ts as a Long, so both
            // print as the same digits.
            timestamp = System.currentTimeMillis();
            gprsParams.put("operateId", String.valueOf(timestamp));
            gprsParams.put("ts", timestamp);
            StringBuffer stringBuffer = new StringBuffer();
            // The sorted keys give the fixed order city, operateId, source, ts. Each pair ends
            // with '&', String values are URL-encoded as UTF-8, and the Long ts goes in as digits.
            // Example with a city code string 110000 and time 1000:
            // city=110000&operateId=1000&source=zi_ru&ts=1000&.
            Iterator iterator = gprsParams.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                Object value = entry.getValue();
                if(value != null && !"".equals(value)) {
                    stringBuffer.append((String)entry.getKey());
                    if(value instanceof String) {
                        stringBuffer.append("=");
                        stringBuffer.append(URLEncoder.encode(((String)value), "utf-8"));
                    }
                    else if(value instanceof Integer) {
                        stringBuffer.append("=");
                        stringBuffer.append(((int)(((Integer)value))));
                    }
                    else if(value instanceof Long) {
                        stringBuffer.append("=");
                        stringBuffer.append(((long)(((Long)value))));
                    }
                    else if(value instanceof List) {
                        stringBuffer.append("=[");
                        for(Object obj: ((List)value)) {
                            stringBuffer.append(obj);
                            stringBuffer.append(",");
                        }
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        stringBuffer.append("]");
                    }
                    else if(value instanceof Date) {
                        stringBuffer.append("=");
                        stringBuffer.append(((Date)value).getTime());
                    }
                    stringBuffer.append("&");
                }
            }
            // operateId and ts are always present, so the buffer ends with '&' here. Dropping the
            // last character removes it before the salt is appended.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            stringBuffer.append("YOUR_SIGN_SALT");
            // The map with its sign is serialized only for the log line below. The return value is
            // the same digest computed again from the unchanged buffer.
            gprsParams.put("sign", Md5Utils.GetMD5Code(stringBuffer.toString()));
            String test = JSON.toJSONString(gprsParams);
            Log.e("tag---->", "发送的参数" + test);
            return Md5Utils.GetMD5Code(stringBuffer.toString());
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The signed values are not returned. Callers rebuild the query from timestamp and the city
     * code and append this digest as sign.
     */
    public static String encode2() throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(encode2Point, null, null);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            return (String)traceAspect.around(new Encode2Closure(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
       // The Factory and every method signature name LjUtils as the declaring type, so traced join
       // points report that name rather than RequestSigner.
       Factory joinPointFactory= new Factory("LjUtils.java", RequestSigner.class);
        encodePoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "encode", "com.zaldevex.android.manager.newbuild.LjUtils", "java.util.TreeMap", "params", "java.lang.Exception", "java.lang.String"), 47);
        encode2Point = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "encode2", "com.zaldevex.android.manager.newbuild.LjUtils", "", "", "java.lang.Exception", "java.lang.String"), 97);
        mainPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "main", "com.zaldevex.android.manager.newbuild.LjUtils", "[Ljava.lang.String;", "args", "java.lang.Exception", "void"), 182);
    }

    /**
     * Fills a local map with sample entries; nothing is signed, printed or returned.
     */
    static final void putSampleData(String[] args, JoinPoint joinPoint) {
        TreeMap sampleParams = new TreeMap();
        sampleParams.put("resblockId", "232323");
        sampleParams.put("foo", 1);
        sampleParams.put("foo_bar", 3);
        sampleParams.put("bar", 2);
        sampleParams.put("foobar", "2017-11-15 10:04:05");
    }

    /**
     * Runs putSampleData through the same TraceAspect wrapping as the other entry points.
     */
    public static void main(String[] args) throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(mainPoint, null, null, (Object) args);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(new MainClosure(new Object[]{args, joinPoint}).linkClosureAndJoinPoint(65536));
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so every path ends in a throw.
        throw (T) throwable;
    }
}
