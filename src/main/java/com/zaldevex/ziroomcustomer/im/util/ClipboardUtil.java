/*
 * Copies a string to the system clipboard through TraceAspect's around advice. copyString wraps
 * its arguments and a join point in a ClipboardCopyAdvice closure and hands it to the aspect; when
 * the advice proceeds, the closure calls copyToClipboard to do the copy, and its boolean comes
 * back boxed.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClipboardUtil {
   /**
    * Filled by the static initializer before any copyString call uses it.
    */
   private static JoinPoint.StaticPart copyStringPoint = null;

   static {
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory factory = new Factory("StringUtil.java", ClipboardUtil.class);
      MethodSignature signature = factory.makeMethodSig("9", "copyString", "com.zaldevex.ziroomcustomer.im.util.StringUtil", "android.content.Context:java.lang.String", "context:copyStr", "", "boolean");
      copyStringPoint = factory.makeSJP("method-execution", signature, 18);
   }

   static final boolean copyToClipboard(Context context, String text, JoinPoint joinPoint) {
      boolean copied;
      try {
         ((ClipboardManager)context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", text));
         copied = true;
      } catch (Exception e) {
         copied = false;
         return copied;
      }

      return copied;
   }

   public static boolean copyString(Context context, String text) {
      try {
         JoinPoint joinPoint = Factory.makeJP(copyStringPoint, null, null, context, text);
         TraceAspect aspect = TraceAspect.aspectOf();
         ProceedingJoinPoint proceedingJoinPoint = new ClipboardCopyAdvice(new Object[]{context, text, joinPoint}).linkClosureAndJoinPoint(65536);
         // If the advice never proceeds, no copy happens and the result is whatever the advice
         // returns, unboxed here.
         return Conversions.booleanValue(aspect.around(proceedingJoinPoint));
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable unchecked, so the woven method keeps its signature.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
