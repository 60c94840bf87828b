/*
 * Turns a crash report map from Dart into a FlutterException with rebuilt StackTraceElements. The
 * map holds a "message" string and a "trace" list of frame maps. The class also renders any
 * Throwable as text, folding the trailing frames a cause shares with the trace above it into "...
 * n more". Each wrapper (create, stackTraceElement, parseStringOrEmpty, printStackTrace,
 * countDuplicates) packs its arguments and a new join point into a closure for TraceAspect's
 * around advice, and that closure calls the matching package-private body. The static initializer
 * builds the join points' static parts before any wrapper can run.
 */
package com.zaldevex.flutter_bi_plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExceptionUtils {

    static {
        initJoinPoints();
    }
    /**
     * Creates one static part per wrapper. Each signature names the declaring type, the
     * colon-separated parameter types and names, and the return type of that wrapper, so a renamed
     * or retyped wrapper needs its entry changed too.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory localFactory = new org.aspectj.runtime.reflect.Factory(
                "ExceptionUtils.java", ExceptionUtils.class);
        createPoint = localFactory.makeSJP("method-execution", localFactory
                .makeMethodSig("9", "create",
                        "com.zaldevex.flutter_bi_plugin.ExceptionUtils",
                        "java.util.Map", "exception", "",
                        "com.zaldevex.flutter_bi_plugin.FlutterException"), 9);
        stackTraceElementPoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("a", "stackTraceElement",
                        "com.zaldevex.flutter_bi_plugin.ExceptionUtils",
                        "java.util.Map", "map", "", "java.lang.StackTraceElement"),
                27);
        parseStringPoint = localFactory.makeSJP("method-execution", localFactory
                        .makeMethodSig("a", "parseStringOrEmpty", "com.zaldevex.flutter_bi_plugin.ExceptionUtils",
                                "java.lang.Object", "string", "", "java.lang.String"),
                35);
        printStackTracePoint = localFactory.makeSJP("method-execution", localFactory
                        .makeMethodSig("9", "printStackTrace",
                                "com.zaldevex.flutter_bi_plugin.ExceptionUtils", "java.lang.Throwable",
                                "e", "", "java.lang.String"),
                42);
        countDuplicatesPoint = localFactory.makeSJP("method-execution", localFactory
                .makeMethodSig("a", "countDuplicates", "com.zaldevex.flutter_bi_plugin.ExceptionUtils", "[Ljava.lang.StackTraceElement;:[Ljava.lang.StackTraceElement;",
                        "currentStack:parentStack", "", "int"),
                79);
    }
    /**
     * These fields have no initializers, so the values that the static block above assigns are
     * kept. Adding "= null" would reset them, because static initializers run in textual order.
     */
    private static JoinPoint.StaticPart createPoint;
    private static JoinPoint.StaticPart stackTraceElementPoint;
    private static JoinPoint.StaticPart parseStringPoint;
    private static JoinPoint.StaticPart printStackTracePoint;
    private static JoinPoint.StaticPart countDuplicatesPoint;

    /**
     * Frames keep the list order, so item 0 becomes the top frame. A missing "trace" makes the
     * for-each throw NullPointerException, and a non-string "message" throws ClassCastException.
     */
    static final FlutterException buildException(Map exceptionData, JoinPoint joinPoint){

        String message = (String) exceptionData.get("message");
        List<Map<String,Object>> data = (List<Map<String, Object>>) exceptionData.get("trace");
        FlutterException exception = new FlutterException(message);
        List<StackTraceElement> elements = new ArrayList<>();
        for (Map<String, Object> item : data){
            elements.add(ExceptionUtils.stackTraceElement(item));
        }
        StackTraceElement[] elem = new StackTraceElement[elements.size()];
        exception.setStackTrace(elements.toArray(elem));
        return exception;
    }

    /**
     * Returns whatever the around advice yields, cast to FlutterException. buildException runs
     * only when the advice proceeds into CreateExceptionClosure.
     */
    public static FlutterException create(Map<String, Object> exception) {
        try {
            return (FlutterException) TraceAspect.aspectOf().around(new CreateExceptionClosure(new Object[] { exception, Factory.makeJP(createPoint, null, null, exception)
            }).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable thrown) {
            // Throwables from the advice or the body pass through unchanged, checked ones
            // included.
            throw rethrow(thrown);
        }
    }


    /**
     * Class and method go through parseStringOrEmpty, so missing or non-string values become ""
     * rather than null. "library" is cast as is and may be null. "line" must be an Integer: null
     * throws NullPointerException and a Long throws ClassCastException. Example: {class: 5,
     * method: "build", library: "main.dart", line: 12} gives StackTraceElement("", "build",
     * "main.dart", 12).
     */
    static final StackTraceElement buildStackTraceElement(Map item, JoinPoint joinPoint){
        return new StackTraceElement(
                parseStringOrEmpty(item.get("class")),
                parseStringOrEmpty(item.get("method")),
                (String) item.get("library"),
                (int) item.get("line"));
    }

    private static StackTraceElement stackTraceElement(Map<String, Object> map) {
        try {
            return (StackTraceElement) TraceAspect.aspectOf().around(new StackTraceElementClosure(new Object[]{
                map,
                Factory.makeJP(stackTraceElementPoint, null, null, map)
            }).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the value itself only when it is a String; null and every other type, such as 42,
     * give "".
     */
    static final String asStringOrEmpty(Object object, JoinPoint joinPoint){
        if (object instanceof String){
            return (String) object;
        }
        return "";
    }

    private static String parseStringOrEmpty(Object string) {
        try {
            return (String) TraceAspect.aspectOf().around(new ParseStringClosure(new Object[]{
                    string, Factory.makeJP(parseStringPoint, null, null, string)
            }).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //输出时跳过文本超过1000个字符的栈帧

    static final String formatStackTrace(Throwable throwable, JoinPoint joinPoint){
        // Follows the layout of Throwable.printStackTrace: the toString line, one "\tat" line per
        // frame, then a "Caused by:" section per cause. The length filter applies only to printed
        // lines; duplicate counts use every frame.
        StringBuilder b = new StringBuilder();
        b.append(throwable.toString() + "\n");
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;

        for (int j = 0; j < length; ++j) {
            StackTraceElement element = stackTrace[j];
            if (element.toString().length() <= 1000) {
                b.append("\tat " + element + "\n");
            }
        }

        // Each cause is compared with the trace printed just before it, not with the top one.
        // Example: top [a,b,c,d] and cause [x,c,d] share 2 trailing frames, so only x is printed,
        // followed by "... 2 more".
        for (Throwable cause = throwable.getCause();
             cause != null;
             cause = cause.getCause()) {
            b.append("Caused by: ");
            b.append(cause + "\n");
            StackTraceElement[] causeStackTrace = cause.getStackTrace();
            int duplicateCount = countDuplicates(causeStackTrace, stackTrace);

            for (int j = 0; j < causeStackTrace.length - duplicateCount; ++j) {
                if (causeStackTrace[j].toString().length() <= 1000) {
                    b.append("\tat " + causeStackTrace[j] + "\n");
                }
            }

            if (duplicateCount > 0) {
                b.append("\t... " + duplicateCount + " more\n");
            }

            stackTrace = causeStackTrace;
        }

        return b.toString();
    }

    /**
     * Returns the text from the advised formatStackTrace; nothing is written to a stream here.
     */
    public static String printStackTrace(Throwable e) {
        try {
            return (String) TraceAspect.aspectOf().around(new PrintStackTraceClosure(new Object[]{
                    e, Factory.makeJP(printStackTracePoint, null, null, e)
            }).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static int countDuplicates(StackTraceElement[] currentStack, StackTraceElement[] parentStack) {
        try {
            return Conversions.intValue(TraceAspect.aspectOf().around(new CountDuplicatesClosure(new Object[]{
                    currentStack, parentStack, Factory
                    .makeJP(countDuplicatesPoint, null, null, currentStack, parentStack)
            }).linkClosureAndJoinPoint(0x10000)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counts equal frames walking back from the ends of both arrays and stops at the first
     * mismatch. The result never exceeds the shorter length and is 0 when either array is empty.
     * Example: current [x,c,d] against parent [a,b,c,d]: d matches d, c matches c, x differs from
     * b, so the result is 2.
     */
    static final int countCommonFrames(StackTraceElement[] currentStack, StackTraceElement[] parentStack, JoinPoint joinPoint){
        int parentIndex = parentStack.length;
        int currentIndex = currentStack.length;
        int duplicates = 0;

        while(--currentIndex >= 0 && --parentIndex >= 0){
            StackTraceElement parentFrame = parentStack[parentIndex];
            if (parentFrame.equals(currentStack[currentIndex])){
                ++duplicates;
            }else{
                return duplicates;
            }
        }
        return duplicates;
    }

    //将advice抛出的Throwable原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so a checked Throwable is thrown without a
        // matching throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
