/*
 * Base class for response handlers. decode routes the raw response through TraceAspect's around
 * advice, whose closure calls parseResponse to parse the string with fastjson into the protected
 * json field. Subclasses answer isSuccess, getCode, getMessage and getData from json, so decode
 * must run before those are read. A static block builds decodePoint before any instance is
 * created.
 */
package com.zaldevex.android.manager.net.handler;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class ServerDataHandler
{

    static
    {
        initPointcut();
    }

    protected JSONObject json;
    private static JoinPoint.StaticPart decodePoint;

    private static void initPointcut()
    {
        Factory factory = new Factory("ServerDataHandler.java", ServerDataHandler.class);
        decodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decode", "com.zaldevex.android.manager.net.parser.handler.ServerDataHandler", "java.lang.String", "resp", "", "void"), 18);
    }

    static final void parseResponse(ServerDataHandler handler, String resp, JoinPoint joinpoint)
    {
        // Overwrites json on every decode, so a handler holds only the most recent response.
        handler.json = JSONObject.parseObject(resp);
    }

    public ServerDataHandler()
    {
    }

    public abstract boolean isSuccess();

    public abstract int getCode();

    public abstract String getMessage();

    public abstract String getData();

    public void decode(String resp)
    {
        try
        {
            // The join point names this as both this and target, with resp as its one argument.
            JoinPoint joinpoint = Factory.makeJP(decodePoint, this, this, resp);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object args[] = {
                this, resp, joinpoint
            };
            // The state order handler, resp, joinpoint must match the indexes
            // ServerDataDecodeClosure.run reads.
            traceAspect.around((new ServerDataDecodeClosure(args)).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Passes any Throwable from the advice out unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
