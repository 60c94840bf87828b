/*
 * Maps any channel id onto one of seven known ids, falling back to "notice". The public
 * getSafeChannel goes through TraceAspect's around advice, with GetSafeChannelClosure carrying the
 * id and a JoinPoint built from the static part set up once at class load.
 */
package com.zaldevex.ziroomcustomer.notify;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotifyChannelHelper {

  // Falls back to "notice" for unknown or missing channel ids
  static final String normalizeChannel(String channelId, JoinPoint joinPoint) {
    // Checked first because a switch on a null String throws NullPointerException.
    if (channelId == null) return "notice";
    switch (channelId) {
      case "notice":
      case "im":
      case "system":
      case "business":
      case "subscription":
      case "social":
      case "marketing":
        return channelId;
      default:
        // For example "promo" is not listed, so it becomes "notice".
        return "notice";
    }
  }

  public static String getSafeChannel(String channelId) {
    try {
      return (String) TraceAspect.aspectOf().around(new GetSafeChannelClosure(new Object[]{channelId, Factory.makeJP(staticPart, (Object) null, (Object) null, channelId)}).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The null initializer runs before the static block below, in textual order, so initStaticPart's
   * value survives; moving the block above this line would reset it.
   */
  private static JoinPoint.StaticPart staticPart = null;

  static {
    initStaticPart();
  }

  private static void initStaticPart() {
    Factory makeJP = new Factory("NotifyChannel.java", NotifyChannelHelper.class);
    staticPart = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("9", "getSafeChannel", "com.zaldevex.ziroomcustomer.notify.NotifyChannel", "java.lang.String", "channelId", "", "java.lang.String"), 26);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at runtime, so the original Throwable leaves as-is; the RuntimeException return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
