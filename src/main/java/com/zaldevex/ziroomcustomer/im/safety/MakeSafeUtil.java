/*
 * Sanitizes strings, char sequences, lists, numbers and chat messages so that later code gets
 * non-null or bounded values. Each public method builds an AspectJ JoinPoint from a static part
 * prepared once at class initialization. It packs its arguments and that JoinPoint into an
 * around-closure and hands the closure to TraceAspect's around advice, then casts or unboxes what
 * the advice returns. The package-private static methods beside the wrappers hold the sanitizing
 * bodies, taking the same arguments plus the JoinPoint. The message sanitizer calls the public
 * overloads again for each field, so every field passes through the aspect on its own.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

/**
 * Null-safe and range-safe helpers. Each public method runs its body through
 * the around advice of {@link TraceAspect}.
 */
public class MakeSafeUtil {
  /**
   * The public wrappers read these fields with no null check, so every one must be filled by
   * initJoinPoints before first use. These null initializers run before the static block at the
   * end of the class because Java runs static initializers in textual order. Moving that block
   * above these declarations would reset every part to null right after it was built.
   */
  private static JoinPoint.StaticPart stringPart = null;
  private static JoinPoint.StaticPart stringPairPart = null;
  private static JoinPoint.StaticPart charSequencePart = null;
  private static JoinPoint.StaticPart charSequencePairPart = null;
  private static JoinPoint.StaticPart arrayListPart = null;
  private static JoinPoint.StaticPart linkedListPart = null;
  private static JoinPoint.StaticPart minIntPart = null;
  private static JoinPoint.StaticPart maxIntPart = null;
  private static JoinPoint.StaticPart intRangePart = null;
  private static JoinPoint.StaticPart minLongPart = null;
  private static JoinPoint.StaticPart maxLongPart = null;
  private static JoinPoint.StaticPart longRangePart = null;
  private static JoinPoint.StaticPart minFloatPart = null;
  private static JoinPoint.StaticPart maxFloatPart = null;
  private static JoinPoint.StaticPart floatRangePart = null;
  private static JoinPoint.StaticPart minDoublePart = null;
  private static JoinPoint.StaticPart maxDoublePart = null;
  private static JoinPoint.StaticPart doubleRangePart = null;
  private static JoinPoint.StaticPart messagePart = null;

  /**
   * The closure state holds the string first and the JoinPoint last, and the closure reads it by
   * that index order. The JoinPoint gets null for this and target because the method is static.
   * Any throwable from the advice, checked or not, reaches the caller as the same object through
   * sneakyThrow.
   */
  public static String make(String str) {
    try {
      JoinPoint.StaticPart staticPart = stringPart;
      Object[] args = new Object[2];
      args[0] = str;
      args[1] = Factory.makeJP(staticPart, null, null, str);
      return (String)TraceAspect.aspectOf().around(new StringAroundA(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Same flow as the one-argument form, with both strings ahead of the JoinPoint in the closure
   * state.
   */
  public static String make(String str, String replace) {
    try {
      JoinPoint.StaticPart staticPart = stringPairPart;
      Object[] args = new Object[3];
      args[0] = str;
      args[1] = replace;
      args[2] = Factory.makeJP(staticPart, null, null, str, replace);
      return (String)TraceAspect.aspectOf().around(new StringPairAroundA(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Same flow as the String form, typed for CharSequence and using its own static part.
   */
  public static CharSequence make(CharSequence str) {
    try {
      JoinPoint.StaticPart staticPart = charSequencePart;
      Object[] args = new Object[2];
      args[0] = str;
      args[1] = Factory.makeJP(staticPart, null, null, str);
      return (CharSequence)TraceAspect.aspectOf().around(new CharSequenceClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * The two sequences go ahead of the JoinPoint in the closure state, in argument order.
   */
  public static CharSequence make(CharSequence str, CharSequence replace) {
    try {
      JoinPoint.StaticPart staticPart = charSequencePairPart;
      Object[] args = new Object[3];
      args[0] = str;
      args[1] = replace;
      args[2] = Factory.makeJP(staticPart, null, null, str, replace);
      return (CharSequence)TraceAspect.aspectOf().around(new CharSequencePairClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Passes the list reference itself, not a copy, so any in-place change made under the advice
   * shows in the caller's list.
   */
  public static ArrayList make(ArrayList list) {
    try {
      JoinPoint.StaticPart staticPart = arrayListPart;
      Object[] args = new Object[2];
      args[0] = list;
      args[1] = Factory.makeJP(staticPart, null, null, list);
      return (ArrayList)TraceAspect.aspectOf().around(new ListClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * A null argument is replaced by a new empty list, so callers must keep the returned reference
   * rather than their argument. A non-null list is changed in place and returned as the same
   * object.
   */
  static final ArrayList makeSafeArrayList(ArrayList list, JoinPoint joinPoint) {
    if (list == null) {
      list = new ArrayList();
    }
    // The null literal resolves to remove(Object), not remove(int), and that removes only the
    // first null, so the loop repeats until none is left. Each pass rescans the list. Example: [a,
    // null, b, null] takes two removals and becomes [a, b].
    while (list.contains(null)) {
      list.remove(null);
    }
    // Nulls are already gone here, and elements that do not implement SafeMakeable are left
    // untouched.
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      if ((item instanceof SafeMakeable)) {
        ((SafeMakeable)item).makeSafe();
      }
    }
    return list;
  }
  
  public static LinkedList make(LinkedList list) {
    try {
      JoinPoint.StaticPart staticPart = linkedListPart;
      Object[] args = new Object[2];
      args[0] = list;
      args[1] = Factory.makeJP(staticPart, null, null, list);
      return (LinkedList)TraceAspect.aspectOf().around(new ListAroundA(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Same steps as the ArrayList variant, including a new empty LinkedList in place of null and
   * removal of every null before makeSafe is called.
   */
  static final LinkedList makeSafeLinkedList(LinkedList list, JoinPoint joinPoint) {
    if (list == null) {
      list = new LinkedList();
    }
    while (list.contains(null)) {
      list.remove(null);
    }
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      if ((item instanceof SafeMakeable)) {
        ((SafeMakeable)item).makeSafe();
      }
    }
    return list;
  }
  
  /**
   * Returns the larger value, so the result never falls below the second argument: origin -3 with
   * 0 gives 0, origin 7 with 0 gives 7.
   */
  static final int maxIntAdvice(int origin, int min, JoinPoint joinPoint) {
    return Math.max(min, origin);
  }
  
  /**
   * Each value is boxed once for the JoinPoint and again for the closure state. The advice result
   * is unboxed back to int through Conversions.
   */
  public static int makeMax(int origin, int max) {
    try {
      JoinPoint.StaticPart staticPart = maxIntPart;
      Object boxedOrigin = Conversions.intObject(origin);
      Object boxedMax = Conversions.intObject(max);
      Object[] args = new Object[3];
      args[0] = Conversions.intObject(origin);
      args[1] = Conversions.intObject(max);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMax);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.intValue(aspect.around(new IntPairAroundB(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Returns the smaller value, so the result never exceeds the second argument: origin 12 with 10
   * gives 10, origin 4 with 10 gives 4.
   */
  static final int minIntAdvice(int origin, int max, JoinPoint joinPoint) {
    return Math.min(max, origin);
  }
  
  public static int makeMin(int origin, int min) {
    try {
      JoinPoint.StaticPart staticPart = minIntPart;
      Object boxedOrigin = Conversions.intObject(origin);
      Object boxedMin = Conversions.intObject(min);
      Object[] args = new Object[3];
      args[0] = Conversions.intObject(origin);
      args[1] = Conversions.intObject(min);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMin);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.intValue(aspect.around(new IntPairAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Caps at max first, then raises to min: origin 15, min 0, max 10 gives min(10, 15) = 10, then
   * max(0, 10) = 10. When min exceeds max, min wins: origin 5, min 10, max 3 gives 3, then 10.
   */
  static final int clampIntAdvice(int origin, int min, int max, JoinPoint joinPoint) {
    return Math.max(min, Math.min(max, origin));
  }
  
  /**
   * The three boxed values go to makeJP as an array because its fixed-arity forms take at most two
   * arguments.
   */
  public static int make(int origin, int min, int max) {
    try {
      JoinPoint.StaticPart staticPart = intRangePart;
      Object boxedOrigin = Conversions.intObject(origin);
      Object boxedMin = Conversions.intObject(min);
      Object boxedMax = Conversions.intObject(max);
      Object[] args = new Object[4];
      args[0] = Conversions.intObject(origin);
      args[1] = Conversions.intObject(min);
      args[2] = Conversions.intObject(max);
      args[3] = Factory.makeJP(staticPart, null, null, new Object[] { boxedOrigin, boxedMin, boxedMax });
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.intValue(aspect.around(new IntTripleAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Uses comparison only, so no long input can overflow, Long.MIN_VALUE and Long.MAX_VALUE
   * included.
   */
  static final long maxLongAdvice(long origin, long min, JoinPoint joinPoint) {
    return Math.max(min, origin);
  }
  
  public static long makeMax(long origin, long max) {
    try {
      JoinPoint.StaticPart staticPart = maxLongPart;
      Object boxedOrigin = Conversions.longObject(origin);
      Object boxedMax = Conversions.longObject(max);
      Object[] args = new Object[3];
      args[0] = Conversions.longObject(origin);
      args[1] = Conversions.longObject(max);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMax);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.longValue(aspect.around(new LongPairAroundB(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Returns the smaller long, so the result never exceeds the second argument.
   */
  static final long minLongAdvice(long origin, long max, JoinPoint joinPoint) {
    return Math.min(max, origin);
  }
  
  public static long makeMin(long origin, long min) {
    try {
      JoinPoint.StaticPart staticPart = minLongPart;
      Object boxedOrigin = Conversions.longObject(origin);
      Object boxedMin = Conversions.longObject(min);
      Object[] args = new Object[3];
      args[0] = Conversions.longObject(origin);
      args[1] = Conversions.longObject(min);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMin);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.longValue(aspect.around(new LongPairAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Same order as the int clamp: cap at max, then raise to min, so min wins when the bounds cross.
   */
  static final long clampLongAdvice(long origin, long min, long max, JoinPoint joinPoint) {
    return Math.max(min, Math.min(max, origin));
  }
  
  public static long make(long origin, long min, long max) {
    try {
      JoinPoint.StaticPart staticPart = longRangePart;
      Object boxedOrigin = Conversions.longObject(origin);
      Object boxedMin = Conversions.longObject(min);
      Object boxedMax = Conversions.longObject(max);
      Object[] args = new Object[4];
      args[0] = Conversions.longObject(origin);
      args[1] = Conversions.longObject(min);
      args[2] = Conversions.longObject(max);
      args[3] = Factory.makeJP(staticPart, null, null, new Object[] { boxedOrigin, boxedMin, boxedMax });
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.longValue(aspect.around(new LongTripleAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * If either argument is NaN, Math.max returns NaN, so a NaN origin is not lifted to the bound.
   */
  static final float maxFloatAdvice(float origin, float min, JoinPoint joinPoint) {
    return Math.max(min, origin);
  }
  
  /**
   * Same boxing and unboxing pattern as the int forms, using the float conversions.
   */
  public static float makeMin(float origin, float min) {
    try {
      JoinPoint.StaticPart staticPart = minFloatPart;
      Object boxedOrigin = Conversions.floatObject(origin);
      Object boxedMin = Conversions.floatObject(min);
      Object[] args = new Object[3];
      args[0] = Conversions.floatObject(origin);
      args[1] = Conversions.floatObject(min);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMin);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.floatValue(aspect.around(new FloatPairAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Math.min also returns NaN when either float is NaN.
   */
  static final float minFloatAdvice(float origin, float max, JoinPoint joinPoint) {
    return Math.min(max, origin);
  }
  
  public static float makeMax(float origin, float max) {
    try {
      JoinPoint.StaticPart staticPart = maxFloatPart;
      Object boxedOrigin = Conversions.floatObject(origin);
      Object boxedMax = Conversions.floatObject(max);
      Object[] args = new Object[3];
      args[0] = Conversions.floatObject(origin);
      args[1] = Conversions.floatObject(max);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMax);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.floatValue(aspect.around(new FloatPairAroundB(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Math treats -0.0 as below 0.0: origin -0.0, min 0.0, max 1.0 gives min(1.0, -0.0) = -0.0, then
   * max(0.0, -0.0) = 0.0. A NaN origin comes out as NaN.
   */
  static final float clampFloatAdvice(float origin, float min, float max, JoinPoint joinPoint) {
    return Math.max(min, Math.min(max, origin));
  }
  
  public static float make(float origin, float min, float max) {
    try {
      JoinPoint.StaticPart staticPart = floatRangePart;
      Object boxedOrigin = Conversions.floatObject(origin);
      Object boxedMin = Conversions.floatObject(min);
      Object boxedMax = Conversions.floatObject(max);
      Object[] args = new Object[4];
      args[0] = Conversions.floatObject(origin);
      args[1] = Conversions.floatObject(min);
      args[2] = Conversions.floatObject(max);
      args[3] = Factory.makeJP(staticPart, null, null, new Object[] { boxedOrigin, boxedMin, boxedMax });
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.floatValue(aspect.around(new FloatTripleAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Double variant of the float comparison, with the same NaN behaviour.
   */
  static final double maxDoubleAdvice(double origin, double min, JoinPoint joinPoint) {
    return Math.max(min, origin);
  }
  
  public static double makeMin(double origin, double min) {
    try {
      JoinPoint.StaticPart staticPart = minDoublePart;
      Object boxedOrigin = Conversions.doubleObject(origin);
      Object boxedMin = Conversions.doubleObject(min);
      Object[] args = new Object[3];
      args[0] = Conversions.doubleObject(origin);
      args[1] = Conversions.doubleObject(min);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMin);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.doubleValue(aspect.around(new DoublePairAroundA(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Returns the smaller double, with NaN propagating as in the float form.
   */
  static final double minDoubleAdvice(double origin, double max, JoinPoint joinPoint) {
    return Math.min(max, origin);
  }
  
  public static double makeMax(double origin, double max) {
    try {
      JoinPoint.StaticPart staticPart = maxDoublePart;
      Object boxedOrigin = Conversions.doubleObject(origin);
      Object boxedMax = Conversions.doubleObject(max);
      Object[] args = new Object[3];
      args[0] = Conversions.doubleObject(origin);
      args[1] = Conversions.doubleObject(max);
      args[2] = Factory.makeJP(staticPart, null, null, boxedOrigin, boxedMax);
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.doubleValue(aspect.around(new DoublePairAroundB(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Caps at max, then raises to min. NaN propagates and -0.0 is raised to a 0.0 min, as in the
   * float clamp.
   */
  static final double clampDoubleAdvice(double origin, double min, double max, JoinPoint joinPoint) {
    return Math.max(min, Math.min(max, origin));
  }
  
  public static double make(double origin, double min, double max) {
    try {
      JoinPoint.StaticPart staticPart = doubleRangePart;
      Object boxedOrigin = Conversions.doubleObject(origin);
      Object boxedMin = Conversions.doubleObject(min);
      Object boxedMax = Conversions.doubleObject(max);
      Object[] args = new Object[4];
      args[0] = Conversions.doubleObject(origin);
      args[1] = Conversions.doubleObject(min);
      args[2] = Conversions.doubleObject(max);
      args[3] = Factory.makeJP(staticPart, null, null, new Object[] { boxedOrigin, boxedMin, boxedMax });
      TraceAspect aspect = TraceAspect.aspectOf();
      return Conversions.doubleValue(aspect.around(new TripleDoubleClosure(args).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * The advice result is discarded. The message is changed in place, so the caller keeps using its
   * own reference.
   */
  public static void make(IMMessage msg) {
    try {
      JoinPoint.StaticPart staticPart = messagePart;
      Object[] args = new Object[2];
      args[0] = msg;
      args[1] = Factory.makeJP(staticPart, null, null, msg);
      TraceAspect.aspectOf().around(new SafeApplyClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * A null message is left as null and nothing is changed. The ext map gets a new empty HashMap
   * only when it is missing.
   */
  static final void makeSafeMessage(IMMessage msg, JoinPoint joinPoint) {
    if (msg == null) {
      return;
    }
    // Defaults apply only when a field is null, so values already set are never replaced.
    if (msg.getChatType() == null) {
      msg.setChatType(IMMessage.ChatType.Chat);
    }
    if (msg.getStatus() == null) {
      msg.setStatus(IMMessage.Status2.SUCCESS);
    }
    if (msg.getType() == null) {
      msg.setType(IMMessage.MessageType.TXT);
    }
    if (msg.getExtMap() == null) {
      msg.setExtMap(new HashMap());
    }
    // Each getter's return type decides which public overload runs. Changing a field between
    // String and CharSequence therefore changes which wrapper and static part handle it. Each call
    // runs the trace advice separately.
    msg.setUrl(make(msg.getUrl()));
    msg.setMsgContent(make(msg.getMsgContent()));
    msg.setAddr(make(msg.getAddr()));
    // Sizes and lengths are bounded by zero through makeMin.
    msg.setImageHeight(makeMin(msg.getImageHeight(), 0));
    msg.setImageWidth(makeMin(msg.getImageWidth(), 0));
    // The 0L literal makes a long overload apply to the file length.
    msg.setFileLength(makeMin(msg.getFileLength(), 0L));
    msg.setLength(makeMin(msg.getLength(), 0));
    msg.setMsgSenderType(make(msg.getMsgSenderType()));
    msg.setToUserRoleType(make(msg.getToUserRoleType()));
    msg.setTo(make(msg.getTo()));
    msg.setFrom(make(msg.getFrom()));
    msg.setZrMessageId(make(msg.getZrMessageId()));
    msg.setMsgId(make(msg.getMsgId()));
    msg.setScene(make(msg.getScene()));
    msg.setZaldevexFlag(make(msg.getZaldevexFlag()));
    msg.setConversationId(make(msg.getConversationId()));
    msg.setFilename(make(msg.getFilename()));
  }
  
  /**
   * Returns replace when str is null, even when replace is also null. The result is non-null only
   * if one of the two is.
   */
  static final CharSequence firstNonNullCharSequence(CharSequence str, CharSequence replace, JoinPoint joinPoint) {
    if (str == null) {
      return replace;
    }
    return str;
  }
  
  /**
   * Maps null to the empty string and returns any other sequence unchanged, an empty one included.
   */
  static final CharSequence emptyIfNullCharSequence(CharSequence str, JoinPoint joinPoint) {
    if (str == null) {
      return "";
    }
    return str;
  }
  
  /**
   * String form of the first-non-null rule: with both arguments null the result is null.
   */
  static final String firstNonNullString(String str, String replace, JoinPoint joinPoint) {
    if (str == null) {
      return replace;
    }
    return str;
  }
  
  /**
   * Only null is replaced, so an empty or blank string is returned unchanged.
   */
  static final String emptyIfNullString(String str, JoinPoint joinPoint) {
    if (str == null) {
      return "";
    }
    return str;
  }
  
  // Rethrows any throwable from the advice without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
    // declared RuntimeException return lets callers write throw sneakyThrow(...) so the compiler
    // sees the catch block end.
    throw (T) throwable;
  }
  
  /**
   * Builds one static part per public method. Each signature string gives the method name,
   * declaring type, parameter types, parameter names and return type. These strings must stay in
   * step with the real overloads so that each JoinPoint describes the method it is made for.
   * Assignment order does not matter, because all of them finish before any public method can run.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("MakeSafeUtil.java", MakeSafeUtil.class);
    stringPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "java.lang.String", "str", "", "java.lang.String"), 18);
    stringPairPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "java.lang.String:java.lang.String", "str:replace", "", "java.lang.String"), 25);
    maxLongPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMax", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil", "long:long",
        "origin:max", "", "long"), 97);
    longRangePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "long:long:long", "origin:min:max", "", "long"), 102);
    minFloatPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMin", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "float:float", "origin:min", "", "float"), 108);
    maxFloatPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMax", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "float:float", "origin:max", "", "float"), 113);
    floatRangePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "float:float:float", "origin:min:max", "", "float"), 118);
    minDoublePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMin", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "double:double", "origin:min", "", "double"), 124);
    maxDoublePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMax", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "double:double", "origin:max", "", "double"), 129);
    doubleRangePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "double:double:double", "origin:min:max", "", "double"), 134);
    messagePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "com.zaldevex.ziroomcustomer.im.message.IMMessage", "msg", "", "void"), 140);
    charSequencePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "java.lang.CharSequence", "str", "", "java.lang.CharSequence"), 32);
    charSequencePairPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "java.lang.CharSequence:java.lang.CharSequence", "str:replace", "", "java.lang.CharSequence"), 39);
    arrayListPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "java.util.ArrayList", "list", "", "java.util.ArrayList"), 46);
    linkedListPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil",
        "java.util.LinkedList", "list", "", "java.util.LinkedList"), 61);
    minIntPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMin", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil", "int:int",
        "origin:min", "", "int"), 76);
    maxIntPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMax", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil", "int:int",
        "origin:max", "", "int"), 81);
    intRangePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "make", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil", "int:int:int",
        "origin:min:max", "", "int"), 86);
    minLongPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "makeMin", "com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil", "long:long",
        "origin:min", "", "long"), 92);
  }
  
  static  {
    // Runs once when the class is initialized, before any public method can read a static part.
    initJoinPoints();
  }
  
  /**
   * Implemented by list elements that can sanitize themselves. The list sanitizers call makeSafe
   * on each such element after all nulls are removed.
   */
  public interface SafeMakeable {
    void makeSafe();
  }
}
