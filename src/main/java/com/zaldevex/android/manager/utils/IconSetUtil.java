/*
 * Maps string codes to drawable resource ids through three public lookups, each routed through
 * TraceAspect around advice. A public method builds a JoinPoint from a static part prepared once
 * in the static initializer and packs the code and that JoinPoint into a closure. It then hands
 * the closure to the aspect's around method; the closure calls the matching package-private id
 * method, boxes its int, and the public method unboxes it. The three tables are independent, so
 * one code can map to different resources in each. topFiveIconId and zraIconId fall back to
 * vr_notification_util_drawable, while iconId falls back to homepage_tool_adapter_drawable_79.
 */
package com.zaldevex.android.manager.utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IconSetUtil {

    /**
     * One static description per public lookup. Every call builds its JoinPoint from the matching
     * part, so all three must be set before the first lookup runs.
     */
    private static JoinPoint.StaticPart topFiveIconPart;
    private static JoinPoint.StaticPart zraIconPart;
    private static JoinPoint.StaticPart iconPart;

    static {
        // Runs once when the class loads, so the parts are non-null before any public method can
        // run. If this threw, class initialisation would fail and every later use of the class
        // would error.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Every static part made from this Factory carries the file name and owning class given
        // here.
        Factory factory = new Factory("IconSetUtil.java", IconSetUtil.class);
        // In makeMethodSig, "9" is the modifier bits for public static (1 + 8). It is followed by
        // the method name, declaring type, parameter type, parameter name, an empty exception list
        // and the return type, which together describe getTopFiveIconResource to the aspect.
        topFiveIconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTopFiveIconResource", "com.zaldevex.android.manager.utils.IconSetUtil", "java.lang.String", "url", "", "int"), 13);
        // Same layout as the line above, for getZraIconResource; only the method name and the
        // trailing number differ.
        zraIconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getZraIconResource", "com.zaldevex.android.manager.utils.IconSetUtil", "java.lang.String", "url", "", "int"), 44);
        // Same layout again for getIconResource, whose closure leads to the large iconId table.
        iconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIconResource", "com.zaldevex.android.manager.utils.IconSetUtil", "java.lang.String", "url", "", "int"), 111);
    }

    /**
     * Looks up a code in topFiveIconId by way of the trace aspect; the parameter is named url but
     * reaches the table as errorCode. The value returned is whatever the aspect's around advice
     * yields, which is the table's resource when the advice proceeds.
     */
    public static int getTopFiveIconResource(String url) {
        try {
            // This and target are null because the method is static, and url is the only argument
            // recorded on the JoinPoint.
            JoinPoint point = Factory.makeJP(topFiveIconPart, (Object) null, (Object) null, url);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Order matters: TopFiveIconClosure reads slot 0 as the String and slot 1 as the
            // JoinPoint, so swapping them throws ClassCastException inside run.
            Object[] args = {url, point};
            // The closure boxes the table's int with Conversions.intObject, and
            // Conversions.intValue turns the Object returned by around back into an int.
            return Conversions.intValue(traceAspect.around(new TopFiveIconClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable e) {
            // Any throwable from the advice or the table, checked or not, reaches the caller as
            // the same object rather than wrapped, because rethrow throws it as is.
            throw rethrow(e);
        }
    }

    /**
     * Works in two steps: the code picks an index, then the index picks the resource. For example,
     * "444000" gives index 3 and returns R.drawable.icon_set_util_drawable_51, and "35000" gives index 4. A null errorCode
     * throws NullPointerException from the string switch.
     */
    static final int topFiveIconId(String errorCode, JoinPoint jointPoint) {
        int i;
        switch (errorCode) {
            case "31000":
                i = 0;
                break;
            case "32000":
                i = 1;
                break;
            case "33000":
                i = 2;
                break;
            case "35000":
                i = 4;
                break;
            case "444000":
                i = 3;
                break;
            default:
                // Unlisted codes such as "34000" get -1, which no case in the second switch
                // matches, so they reach the default resource.
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return R.drawable.icon_set_util_drawable_48;
            case 1:
                return R.drawable.icon_set_util_drawable_49;
            case 2:
                return R.drawable.icon_set_util_drawable_50;
            case 3:
                return R.drawable.icon_set_util_drawable_51;
            case 4:
                return R.drawable.icon_set_util_drawable_52;
            default:
                return R.drawable.vr_notification_util_drawable;
        }
    }

    /**
     * Same flow as getTopFiveIconResource, but the JoinPoint is built from zraIconPart and
     * ZraIconClosure sends the code to zraIconId.
     */
    public static int getZraIconResource(String url) {
        try {
            JoinPoint point = Factory.makeJP(zraIconPart, (Object) null, (Object) null, url);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {url, point};
            return Conversions.intValue(traceAspect.around(new ZraIconClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns a resource straight from one switch on the code, with no index step. A null
     * errorCode throws NullPointerException from the string switch. Any code not listed, for
     * example "3200000", returns vr_notification_util_drawable, the same fallback topFiveIconId
     * uses.
     */
    static final int zraIconId(String errorCode, JoinPoint jointPoint) {
        switch (errorCode) {
            // These two codes share one resource through stacked labels, so changing this return
            // changes both.
            case "3110000":
            case "3130000":
                return R.drawable.icon_set_util_drawable;
            case "3120000":
                return R.drawable.homepage_tool_adapter_drawable_39;
            case "3140000":
                return R.drawable.homepage_tool_adapter_drawable_70;
            case "3150000":
                return R.drawable.icon_set_util_drawable_43;
            case "3160000":
                return R.drawable.homepage_tool_adapter_drawable_7;
            case "3170000":
                return R.drawable.homepage_tool_adapter_drawable_11;
            // Some resources are shared with iconId: "3180000" here and "400059" there both return
            // homepage_tool_adapter_drawable_77.
            case "3180000":
                return R.drawable.homepage_tool_adapter_drawable_77;
            case "3190000":
                return R.drawable.icon_set_util_drawable_27;
            case "3210000":
                return R.drawable.homepage_tool_adapter_drawable_65;
            case "3310000":
                return R.drawable.homepage_tool_adapter_drawable_66;
            case "3320000":
                return R.drawable.homepage_tool_adapter_drawable_57;
            case "3330000":
                return R.drawable.homepage_tool_adapter_drawable_41;
            case "3410000":
                return R.drawable.homepage_tool_adapter_drawable_4;
            case "3420000":
                return R.drawable.homepage_tool_adapter_drawable_59;
            case "3430000":
                return R.drawable.homepage_tool_adapter_drawable_58;
            default:
                return R.drawable.vr_notification_util_drawable;
        }
    }

    /**
     * Same flow as the two lookups above, routed through IconClosure to the iconId table.
     */
    public static int getIconResource(String url) {
        try {
            JoinPoint point = Factory.makeJP(iconPart, (Object) null, (Object) null, url);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {url, point};
            return Conversions.intValue(traceAspect.around(new IconClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Several codes share a resource through grouped labels. Some ids also appear in zraIconId;
     * for example, "453000" here and "3320000" there both return R.drawable.homepage_tool_adapter_drawable_57. A null errorCode
     * throws NullPointerException.
     */
    static final int iconId(String errorCode, JoinPoint jointPoint) {
        // Matching uses String equality on the whole code, so it is exact and case-sensitive.
        // "gj954001" matches, but "GJ954001", or "411000" with a leading space, falls to the
        // default.
        switch (errorCode) {
            case "457000":
            case "452000":
                return R.drawable.icon_set_util_drawable_13;
            case "411000":
                return R.drawable.homepage_tool_adapter_drawable_33;
            case "414000":
                return R.drawable.homepage_tool_adapter_drawable_64;
            case "415000":
            case "478000":
                return R.drawable.homepage_tool_adapter_drawable_78;
            case "417000":
                return R.drawable.icon_set_util_drawable_54;
            case "421000":
                return R.drawable.homepage_tool_adapter_drawable_48;
            case "423000":
                return R.drawable.homepage_tool_adapter_drawable_49;
            case "432000":
                return R.drawable.homepage_tool_adapter_drawable_43;
            case "433000":
                return R.drawable.homepage_tool_adapter_drawable_17;
            case "434000":
                return R.drawable.homepage_tool_adapter_drawable_18;
            case "435000":
                return R.drawable.icon_set_util_drawable_6;
            case "441000":
                return R.drawable.homepage_tool_adapter_drawable_13;
            case "442000":
                return R.drawable.icon_set_util_drawable_14;
            case "446000":
                return R.drawable.icon_set_util_drawable_9;
            case "447000":
                return R.drawable.icon_set_util_drawable_4;
            case "448000":
                return R.drawable.icon_set_util_drawable_19;
            case "449000":
                return R.drawable.icon_set_util_drawable_8;
            case "453000":
                return R.drawable.homepage_tool_adapter_drawable_57;
            case "454000":
                return R.drawable.homepage_tool_adapter_drawable_41;
            case "455000":
            case "493000":
                return R.drawable.homepage_tool_adapter_drawable_8;
            case "456000":
                return R.drawable.homepage_tool_adapter_drawable_19;
            case "461000":
                return R.drawable.homepage_tool_adapter_drawable_61;
            case "463000":
                return R.drawable.homepage_tool_adapter_drawable_75;
            case "464000":
                return R.drawable.homepage_tool_adapter_drawable_36;
            case "465000":
                return R.drawable.icon_set_util_drawable_15;
            case "466000":
                return R.drawable.icon_set_util_drawable_16;
            case "467000":
                return R.drawable.icon_set_util_drawable_47;
            case "471000":
                return R.drawable.homepage_tool_adapter_drawable_11;
            case "472000":
                return R.drawable.homepage_tool_adapter_drawable_5;
            case "473000":
                return R.drawable.homepage_tool_adapter_drawable_67;
            case "474000":
                return R.drawable.homepage_tool_adapter_drawable_52;
            case "475000":
                return R.drawable.homepage_tool_adapter_drawable_66;
            case "476000":
            case "477000":
                return R.drawable.homepage_tool_adapter_drawable_14;
            case "481000":
                return R.drawable.homepage_tool_adapter_drawable_10;
            case "482000":
            case "488000":
                return R.drawable.homepage_tool_adapter_drawable_24;
            case "483000":
                return R.drawable.homepage_tool_adapter_drawable_32;
            case "484000":
                return R.drawable.icon_set_util_drawable_5;
            case "485000":
                return R.drawable.icon_set_util_drawable_21;
            case "491000":
                return R.drawable.homepage_tool_adapter_drawable_22;
            case "494000":
                return R.drawable.homepage_tool_adapter_drawable_23;
            case "496000":
                return R.drawable.homepage_tool_adapter_drawable_20;
            // "497010", "497020" and "497000" are separate keys. They return
            // icon_set_util_drawable_41, icon_set_util_drawable_2 and, further down,
            // homepage_tool_adapter_drawable_9.
            case "497010":
                return R.drawable.icon_set_util_drawable_41;
            case "497020":
                return R.drawable.icon_set_util_drawable_2;
            case "498000":
                return R.drawable.homepage_tool_adapter_drawable_59;
            case "499000":
                return R.drawable.homepage_tool_adapter_drawable_34;
            case "499001":
                return R.drawable.homepage_tool_adapter_drawable_58;
            case "499004":
                return R.drawable.homepage_tool_adapter_drawable_35;
            case "499111":
                return R.drawable.homepage_tool_adapter_drawable_68;
            case "499112":
                return R.drawable.icon_set_util_drawable_20;
            case "499113":
                return R.drawable.homepage_tool_adapter_drawable_73;
            case "499115":
                return R.drawable.homepage_tool_adapter_drawable_3;
            case "499116":
                return R.drawable.homepage_tool_adapter_drawable_12;
            case "499117":
                return R.drawable.icon_set_util_drawable_46;
            case "499118":
            case "431000":
                return R.drawable.homepage_tool_adapter_drawable_63;
            case "499119":
                return R.drawable.icon_set_util_drawable_25;
            case "514010":
                return R.drawable.icon_set_util_drawable_53;
            case "517000":
                return R.drawable.icon_set_util_drawable_17;
            case "610909":
                return R.drawable.icon_set_util_drawable_39;
            case "700001":
                return R.drawable.homepage_tool_adapter_drawable_6;
            case "789690":
                return R.drawable.icon_set_util_drawable_45;
            case "gj954001":
                return R.drawable.icon_set_util_drawable_7;
            case "88888888":
                return R.drawable.homepage_tool_adapter_drawable_38;
            case "35505":
                return R.drawable.homepage_tool_adapter_drawable_28;
            // Three codes share this return; "412000" and "413000" give
            // homepage_tool_adapter_drawable_54 just as "35605" does.
            case "35605":
            case "412000":
            case "413000":
                return R.drawable.homepage_tool_adapter_drawable_54;
            case "35701":
                return R.drawable.homepage_tool_adapter_drawable_80;
            case "400009":
                return R.drawable.icon_set_util_drawable_31;
            case "400011":
            case "400080":
                return R.drawable.icon_set_util_drawable_42;
            case "400012":
                return R.drawable.icon_set_util_drawable_27;
            case "400013":
                return R.drawable.icon_set_util_drawable_22;
            case "400014":
            case "491100":
                return R.drawable.icon_set_util_drawable;
            case "400015":
            case "980000":
                return R.drawable.homepage_tool_adapter_drawable_25;
            case "400016":
                return R.drawable.homepage_tool_adapter_drawable_53;
            case "400018":
            case "422000":
                return R.drawable.homepage_tool_adapter_drawable_60;
            case "400019":
                return R.drawable.homepage_tool_adapter_drawable_21;
            // These six codes return the same resource as any unlisted code. Placing default in
            // the middle does not change matching, so labels after it such as "400021" still
            // return their own resource. Note that "444000" gives
            // homepage_tool_adapter_drawable_79 here but icon_set_util_drawable_51 in
            // topFiveIconId.
            case "451000":
            case "492000":
            case "444000":
            case "462000":
            case "400020":
            case "400211":
            default:
                return R.drawable.homepage_tool_adapter_drawable_79;
            case "400021":
                return R.drawable.homepage_tool_adapter_drawable_39;
            case "400024":
                return R.drawable.homepage_tool_adapter_drawable_7;
            case "400025":
                return R.drawable.homepage_tool_adapter_drawable_65;
            case "400026":
            case "400100":
                return R.drawable.homepage_tool_adapter_drawable_37;
            case "400027":
                return R.drawable.homepage_tool_adapter_drawable_2;
            case "400028":
                return R.drawable.homepage_tool_adapter_drawable_71;
            case "400029":
            case "400033":
                return R.drawable.homepage_tool_adapter_drawable_50;
            case "400030":
                return R.drawable.homepage_tool_adapter_drawable_26;
            case "400031":
                return R.drawable.homepage_tool_adapter_drawable_45;
            case "400032":
                return R.drawable.homepage_tool_adapter_drawable_69;
            case "400034":
                return R.drawable.icon_set_util_drawable_18;
            case "400050":
            case "400101":
                return R.drawable.icon_set_util_drawable_34;
            case "400059":
                return R.drawable.homepage_tool_adapter_drawable_77;
            case "400060":
                return R.drawable.icon_set_util_drawable_33;
            case "400071":
            case "497000":
                // "400071" and "497000" share homepage_tool_adapter_drawable_9 through stacked
                // labels.
                return R.drawable.homepage_tool_adapter_drawable_9;
            case "400072":
                return R.drawable.icon_set_util_drawable_3;
            case "400073":
                return R.drawable.icon_set_util_drawable_26;
            case "400074":
                return R.drawable.icon_set_util_drawable_23;
            case "400075":
                return R.drawable.icon_set_util_drawable_36;
            case "400076":
                return R.drawable.icon_set_util_drawable_37;
            case "400077":
                return R.drawable.icon_set_util_drawable_29;
            case "400078":
                return R.drawable.icon_set_util_drawable_35;
            case "400079":
                return R.drawable.icon_set_util_drawable_11;
            case "400081":
                return R.drawable.homepage_tool_adapter_drawable_74;
            case "400082":
                return R.drawable.icon_set_util_drawable_10;
            case "400088":
            case "499003":
                return R.drawable.homepage_tool_adapter_drawable_31;
            case "400123":
                return R.drawable.homepage_tool_adapter_drawable_40;
            case "400194":
                return R.drawable.icon_set_util_drawable_30;
            case "400239":
                return R.drawable.icon_set_util_drawable_40;
            case "400666":
                return R.drawable.icon_set_util_drawable_12;
            case "416000":
                return R.drawable.icon_set_util_drawable_44;
            case "436000":
                return R.drawable.icon_set_util_drawable_32;
            case "491200":
                return R.drawable.homepage_tool_adapter_drawable_4;
            case "491201":
                return R.drawable.icon_set_util_drawable_24;
            case "491300":
                return R.drawable.homepage_tool_adapter_drawable_70;
            case "gj954003":
                return R.drawable.icon_set_util_drawable_28;
            case "gj954004":
                return R.drawable.icon_set_util_drawable_38;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e) so
        // the compiler sees the branch end; the method never returns normally.
        throw (T) thrown;
    }
}
