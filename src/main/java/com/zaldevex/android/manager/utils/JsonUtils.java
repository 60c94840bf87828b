/*
 * Wraps fastjson and org.json parsing in static helpers whose public forms all route through
 * MethodAspect. Each public method builds a JoinPoint from a descriptor prepared once at class
 * load, packs its arguments plus that join point into a closure, and returns whatever
 * MethodAspect.around yields. The closure's run calls the matching Impl method, so the advice
 * decides whether the real work happens. The parse and lookup Impls catch exceptions and return
 * null, while anything thrown by the advice is rethrown unchecked.
 */
package com.zaldevex.android.manager.utils;

import com.alibaba.fastjson.JSON;
import com.zaldevex.MethodAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * @Description 与json相关的工具类
 */
public class JsonUtils {
    /**
     * One descriptor per public method, matching its name, parameter types and return type; the
     * two getJsonString overloads get separate ones.
     */
    private static JoinPoint.StaticPart parseObjectPart;
    private static JoinPoint.StaticPart parseArrayPart;
    private static JoinPoint.StaticPart jsonStringPart;
    private static JoinPoint.StaticPart jsonStringFromStringPart;
    private static JoinPoint.StaticPart jsonParamsPart;

    static {
        // Runs at class load so every descriptor is set before a public method passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    // join point descriptors handed to the around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("JsonUtils.java", JsonUtils.class);
        parseObjectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "parseObject", "com.zaldevex.android.manager.utils.JsonUtils",
                "java.lang.String:java.lang.Class", "jString:clz", "", "java.lang.Object"), 22);
        parseArrayPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "parseArray", "com.zaldevex.android.manager.utils.JsonUtils",
                "java.lang.String:java.lang.Class", "jString:clz", "", "java.util.List"), 32);
        jsonStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getJsonString", "com.zaldevex.android.manager.utils.JsonUtils",
                "org.json.JSONObject:java.lang.String", "json:key", "", "java.lang.String"), 41);
        jsonStringFromStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getJsonString", "com.zaldevex.android.manager.utils.JsonUtils",
                "java.lang.String:java.lang.String", "json:key", "", "java.lang.String"), 49);
        jsonParamsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getJsonParams", "com.zaldevex.android.manager.utils.JsonUtils",
                "com.alibaba.fastjson.JSONObject", "parameterJson", "", "java.lang.String"), 58);
    }

    /**
     * 创建对象
     *
     * @param jString
     * @param clz
     * @return
     */
    static final Object parseObjectImpl(String jString, Class clz, JoinPoint jp) {
        try {
            // Any fastjson failure, such as malformed text or a type mismatch, is printed and
            // turned into null, so callers must null-check.
            return JSON.parseObject(jString, clz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseObject(final String jString, final Class<T> clz) {
        try {
            // Null this and target reflect a static method; the join point carries the real
            // arguments for the advice.
            JoinPoint jp = Factory.makeJP(parseObjectPart, null, null, jString, clz);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {jString, clz, jp};
            // The cast to T is unchecked; the value is whatever the advice returns, normally
            // parseObjectImpl's result.
            return (T) aspect.around(new ParseObjectClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            // Lets the Throwable escape unwrapped without this method declaring it.
            throw rethrow(e);
        }
    }

    /**
     * 创建队列
     *
     * @param jString
     * @param clz
     * @return
     */
    static final List parseArrayImpl(String jString, Class clz, JoinPoint jp) {
        try {
            // As in parseObjectImpl, malformed input yields null rather than an empty list.
            return JSON.parseArray(jString, clz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseArray(final String jString, final Class<T> clz) {
        try {
            JoinPoint jp = Factory.makeJP(parseArrayPart, null, null, jString, clz);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {jString, clz, jp};
            return (List) aspect.around(new ParseArrayClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * 获取json串的值  json格式{"a" : "aVal","b" : "bVal", "c": "cVal"}
     *
     * @param json
     * @param key
     * @return
     */
    static final String getJsonStringImpl(JSONObject json, String key, JoinPoint jp) {
        try {
            // org.json getString throws when the key is absent, and a null json throws on the
            // call; both land in the empty catch and yield null.
            return json.getString(key);
        } catch (Exception e) {
        }
        return null;
    }

    public static String getJsonString(JSONObject json, String key) {
        try {
            JoinPoint jp = Factory.makeJP(jsonStringPart, null, null, json, key);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {json, key, jp};
            return (String) aspect.around(new GetJsonStringClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String getJsonString(final String json, final String key) {
        try {
            JoinPoint jp = Factory.makeJP(jsonStringFromStringPart, null, null, json, key);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {json, key, jp};
            return (String) aspect.around(new GetJsonStringFromStringClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Parses the text into an org.json object, then calls the public getJsonString overload, so
     * the lookup passes through the advice a second time.
     */
    static final String getJsonStringFromStringImpl(String json, String key, JoinPoint jp) {
        try {
            // Unparseable text throws here; the stack trace is printed and null returned.
            JSONObject jsonObject = new JSONObject(json);
            return getJsonString(jsonObject, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 提取参数json成 aaa=111&bbb=222&cccc=333格式
     *
     * @param json
     * @return
     */
    static final String getJsonParamsImpl(com.alibaba.fastjson.JSONObject json, JoinPoint jp) {
        // Example: {"a":1,"b":"x"} becomes "a=1&b=x"; pairs follow the keySet's iteration order,
        // values go through String.valueOf so a null value prints as null, and nothing is
        // URL-encoded.
        StringBuilder paramBuilder = new StringBuilder(100);
        if (json == null) {
            // A null object yields an empty string, not null.
            return paramBuilder.toString();
        }
        int index = 0;
        for (String s : json.keySet()) {
            Object o = json.get(s);
            // The post-increment puts the separator before every pair except the first.
            if (index++ != 0) {
                paramBuilder.append("&");
            }
            paramBuilder.append(s);
            paramBuilder.append("=");
            paramBuilder.append(o);
        }
        return paramBuilder.toString();
    }

    public static String getJsonParams(com.alibaba.fastjson.JSONObject json) {
        try {
            JoinPoint jp = Factory.makeJP(jsonParamsPart, null, null, json);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {json, jp};
            return (String) aspect.around(new GetJsonParamsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions pass through; the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
