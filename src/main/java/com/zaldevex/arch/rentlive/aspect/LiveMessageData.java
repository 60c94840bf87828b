/*
 * Message payload with an int type and a String content, read from or written as a two-key JSON
 * object with keys t and c. Its toString is routed through the around advice in TraceAspect, and
 * the InvokeMessageToString closure calls back into adviseToString for the text.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMessageData {

    /**
     * Static description of the toString execution, set once by the static initializer before any
     * instance method can use it.
     */
    private static JoinPoint.StaticPart toStringPoint;
    public String content;
    public int type;

    public LiveMessageData() {
    }

    public LiveMessageData(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public LiveMessageData(byte[] bytes) {
        try {
            // Bytes are decoded with the platform default charset; optInt yields 0 when t is
            // missing.
            JSONObject jsonObject = new JSONObject(new String(bytes));
            this.type = jsonObject.optInt("t");
            this.content = jsonObject.optString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LiveMessageData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.type = jsonObject.optInt("t");
            this.content = jsonObject.optString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        try {
            JoinPoint joinPoint = Factory.makeJP(toStringPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The around result is cast to String, so advice that returns another type makes
            // toString throw ClassCastException.
            return (String) traceAspect.around(new InvokeMessageToString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the JSON text by hand: type 2 and content ok give {"t":2,"c":"ok"}, and a null
     * content prints as null inside the quotes.
     */
    static final String adviseToString(LiveMessageData liveMessageData, JoinPoint joinPoint) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"t\":");
        sb.append(liveMessageData.type);
        String str = ",\"c\":\"";
        sb.append(str);
        sb.append(liveMessageData.content);
        sb.append('\"');
        sb.append('}');
        return sb.toString();
    }

    private static void initPoints() {
        Factory factory = new Factory("ZRMessageData.java", LiveMessageData.class);
        toStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.arch.rentlive.room.ZRMessageData", "", "", "", "java.lang.String"), 66);
    }

    // Rethrows whatever the advice threw without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPoints();
    }
}
