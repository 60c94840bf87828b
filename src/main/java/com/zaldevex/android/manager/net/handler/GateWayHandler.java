/*
 * Handles gateway responses. decode goes through TraceAspect's around advice, which runs
 * decodeAdvice. That step decrypts the body with DES unless it already contains "{", keeps the
 * result in originBody and passes it to ServerDataHandler.decode, which fills json. The accessors
 * then read status, code, message and data from json, and give false or null while json is unset.
 */
package com.zaldevex.android.manager.net.handler;

import com.jaltero.baselibrary.utils.LogUtils;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.DESEncrypt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GateWayHandler extends ServerDataHandler
{

    static
    {
        initPointcut();
    }

    private String originBody;
    private final String handlerName = "BiweeklyCleanHandler";

    private static JoinPoint.StaticPart decodePoint2;

    /**
     * Runs once, from the static block, so decodePoint2 is set before any instance can call
     * decode.
     */
    private static void initPointcut()
    {
        Factory factory = new Factory("GateWayHandler.java", GateWayHandler.class);
        decodePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "decode", "com.zaldevex.android.manager.net.parser.handler.GateWayHandler", "java.lang.String", "resp", "", "void"), 19);
    }

    static final void decodeAdvice(GateWayHandler handler, String resp, JoinPoint joinpoint)
    {
        // A plain (unencrypted) answer is read as it is, as BiweeklyCleanResponseHandler does
        handler.originBody = resp != null && resp.contains("{") ? resp : DESEncrypt.decrypt(resp);
        // Goes through superDecode because a static method cannot call super.decode itself;
        // skipping this step would leave json unparsed.
        handler.superDecode(handler.originBody);
    }

    @Override
    public boolean isSuccess()
    {
        boolean result = false;
        if (json != null)
        {
            String status = json.getString("status");
            String code = json.getString("code");
            LogUtils.d("response.code=========", "=====" + code);
            // Both fields must match as strings: status "success" with code "200" gives true,
            // while status "success" with code "500" gives false.
            result = "success".equals(status) && "200".equals(code);
        }
        return result;
    }

    @Override
    public int getCode()
    {
        return 0;
    }

    @Override
    public String getMessage()
    {
        if (json != null)
        {
            return json.getString("message");
        } else
        {
            return null;
        }
    }

    @Override
    public String getData()
    {
        if (json != null)
        {
            return json.getString("data");
        } else
        {
            return null;
        }
    }

    @Override
    public void decode(String resp)
    {
        try
        {
            // The join point records this as both this and target, with resp as its one argument.
            JoinPoint joinpoint = Factory.makeJP(decodePoint2, this, this, resp);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object args[] = {
                this, resp, joinpoint
            };
            // The closure state is ordered handler, resp, joinpoint, which is the order
            // GateWayDecodeClosure.run casts back by index.
            traceAspect.around((new GateWayDecodeClosure(args)).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Passes any Throwable from the advice out unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    public String getOriginBody()
    {
        return originBody;
    }

    // Rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass decode
    private void superDecode(String resp)
    {
        super.decode(resp);
    }

}
