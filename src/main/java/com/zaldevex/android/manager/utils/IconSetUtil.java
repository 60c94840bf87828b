package com.zaldevex.android.manager.utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Maps string codes to drawable resource ids. Each public getter routes its lookup through
 * TraceAspect's around advice, which calls the matching static body through a closure. Unknown
 * codes get a default id instead of an error.
 */
public class IconSetUtil {

    private static JoinPoint.StaticPart topFiveIconPart;
    private static JoinPoint.StaticPart zraIconPart;
    private static JoinPoint.StaticPart iconPart;

    static {
        // Must run before any getter is called, because every getter builds its join point from
        // these three static fields.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IconSetUtil.java", IconSetUtil.class);
        // Modifier string "9" is public (1) plus static (8). Together with the name, declaring
        // type, parameter and return type, it describes the getter's real signature to the advice.
        topFiveIconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTopFiveIconResource", "com.zaldevex.android.manager.utils.IconSetUtil", "java.lang.String", "url", "", "int"), 13);
        zraIconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getZraIconResource", "com.zaldevex.android.manager.utils.IconSetUtil", "java.lang.String", "url", "", "int"), 44);
        iconPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIconResource", "com.zaldevex.android.manager.utils.IconSetUtil", "java.lang.String", "url", "", "int"), 111);
    }

    public static int getTopFiveIconResource(String url) {
        try {
            // Both target and this are null because the getter is static; url is the only
            // argument.
            JoinPoint point = Factory.makeJP(topFiveIconPart, (Object) null, (Object) null, url);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The order matters: the closure reads state[0] as the String and state[1] as the
            // JoinPoint.
            Object[] args = {url, point};
            // around() returns Object, so the Integer boxed by the closure is unboxed back to int
            // here.
            return Conversions.intValue(traceAspect.around(new TopFiveIconClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked or not, so callers see the body's
            // or the advice's own exception rather than a wrapper.
            throw rethrow(e);
        }
    }

    /**
     * Works in two steps: the code picks an index, then the index picks the resource. For example,
     * "444000" gives index 3 and returns 2131236077, and "35000" gives index 4. A null errorCode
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
                // Any code not listed above gets index -1 and so falls through to the default
                // resource below.
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return 2131236074;
            case 1:
                return 2131236075;
            case 2:
                return 2131236076;
            case 3:
                return 2131236077;
            case 4:
                return 2131236078;
            default:
                // This is the same fallback id that zraIconId uses.
                return 2131233380;
        }
    }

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
     * A single-step lookup; codes match only as exact strings. A null errorCode throws
     * NullPointerException. Unlisted codes get the same default id as topFiveIconId.
     */
    static final int zraIconId(String errorCode, JoinPoint jointPoint) {
        switch (errorCode) {
            // These two codes share one resource.
            case "3110000":
            case "3130000":
                return 2131233485;
            case "3120000":
                return 2131234182;
            case "3140000":
                return 2131234754;
            case "3150000":
                return 2131234820;
            case "3160000":
                return 2131233600;
            case "3170000":
                return 2131233795;
            case "3180000":
                return 2131234865;
            case "3190000":
                return 2131234390;
            case "3210000":
                return 2131234710;
            case "3310000":
                return 2131234712;
            case "3320000":
                return 2131234571;
            case "3330000":
                return 2131234220;
            case "3410000":
                return 2131233425;
            case "3420000":
                return 2131234642;
            case "3430000":
                return 2131234628;
            default:
                return 2131233380;
        }
    }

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
     * for example, "453000" here and "3320000" there both return 2131234571. A null errorCode
     * throws NullPointerException.
     */
    static final int iconId(String errorCode, JoinPoint jointPoint) {
        switch (errorCode) {
            case "457000":
            case "452000":
                return 2131233945;
            case "411000":
                return 2131234015;
            case "414000":
                return 2131234707;
            case "415000":
            case "478000":
                return 2131234871;
            case "417000":
                return 2131236679;
            case "421000":
                return 2131234414;
            case "423000":
                return 2131234415;
            case "432000":
                return 2131234268;
            case "433000":
                return 2131233805;
            case "434000":
                return 2131233806;
            case "435000":
                return 2131233636;
            case "441000":
                return 2131233800;
            case "442000":
                return 2131233959;
            case "446000":
                return 2131233821;
            case "447000":
                return 2131233591;
            case "448000":
                return 2131234003;
            case "449000":
                return 2131233804;
            case "453000":
                return 2131234571;
            case "454000":
                return 2131234220;
            case "455000":
            case "493000":
                return 2131233635;
            case "456000":
                return 2131233810;
            case "461000":
                return 2131234652;
            case "463000":
                return 2131234861;
            case "464000":
                return 2131234065;
            case "465000":
                return 2131233970;
            case "466000":
                return 2131233975;
            case "467000":
                return 2131234888;
            case "471000":
                return 2131233795;
            case "472000":
                return 2131233512;
            case "473000":
                return 2131234734;
            case "474000":
                return 2131234472;
            case "475000":
                return 2131234712;
            case "476000":
            case "477000":
                return 2131233801;
            case "481000":
                return 2131233789;
            case "482000":
            case "488000":
                return 2131233914;
            case "483000":
                return 2131234008;
            case "484000":
                return 2131233625;
            case "485000":
                return 2131234180;
            case "491000":
                return 2131233891;
            case "494000":
                return 2131233892;
            case "496000":
                return 2131233813;
            case "497010":
                return 2131234750;
            case "497020":
                return 2131233487;
            case "498000":
                return 2131234642;
            case "499000":
                return 2131234027;
            case "499001":
                return 2131234628;
            case "499004":
                return 2131234064;
            case "499111":
                return 2131234737;
            case "499112":
                return 2131234159;
            case "499113":
                return 2131234829;
            case "499115":
                return 2131233424;
            case "499116":
                return 2131233796;
            case "499117":
                return 2131234885;
            case "499118":
            case "431000":
                return 2131234689;
            case "499119":
                return 2131234305;
            case "514010":
                return 2131236678;
            case "517000":
                return 2131233987;
            case "610909":
                return 2131234740;
            case "700001":
                return 2131233557;
            case "789690":
                return 2131234883;
            // Codes are compared as whole strings, so codes with letters work, and "497010" is
            // matched separately from "497000".
            case "gj954001":
                return 2131233794;
            case "88888888":
                return 2131234135;
            case "35505":
                return 2131233990;
            case "35605":
            case "412000":
            case "413000":
                return 2131234482;
            case "35701":
                return 2131236012;
            case "400009":
                return 2131234653;
            case "400011":
            case "400080":
                return 2131234787;
            case "400012":
                return 2131234390;
            case "400013":
                return 2131234217;
            case "400014":
            case "491100":
                return 2131233485;
            case "400015":
            case "980000":
                return 2131233940;
            case "400016":
                return 2131234473;
            case "400018":
            case "422000":
                return 2131234651;
            case "400019":
                return 2131233890;
            // These explicit codes and any code with no label anywhere in the switch all return
            // the default id.
            case "451000":
            case "492000":
            case "444000":
            case "462000":
            case "400020":
            case "400211":
            default:
                return 2131234884;
            // Labels after default are still matched by value, so the codes below keep their own
            // ids; default is reached only when no label matches.
            case "400021":
                return 2131234182;
            case "400024":
                return 2131233600;
            case "400025":
                return 2131234710;
            case "400026":
            case "400100":
                return 2131234097;
            case "400027":
                return 2131233398;
            case "400028":
                return 2131234819;
            case "400029":
            case "400033":
                return 2131234417;
            case "400030":
                return 2131233941;
            case "400031":
                return 2131234337;
            case "400032":
                return 2131234744;
            case "400034":
                return 2131234001;
            case "400050":
            case "400101":
                return 2131234691;
            case "400059":
                return 2131234865;
            case "400060":
                return 2131234686;
            case "400071":
            case "497000":
                return 2131233728;
            case "400072":
                return 2131233540;
            case "400073":
                return 2131234331;
            case "400074":
                return 2131234277;
            case "400075":
                return 2131234694;
            case "400076":
                return 2131234699;
            case "400077":
                return 2131234614;
            case "400078":
                return 2131234692;
            case "400079":
                return 2131233863;
            case "400081":
                return 2131234860;
            case "400082":
                return 2131233840;
            case "400088":
            case "499003":
                return 2131234007;
            case "400123":
                return 2131234197;
            case "400194":
                return 2131234625;
            case "400239":
                return 2131234746;
            case "400666":
                return 2131233916;
            case "416000":
                return 2131234872;
            case "436000":
                return 2131234673;
            case "491200":
                return 2131233425;
            case "491201":
                return 2131234280;
            case "491300":
                return 2131234754;
            case "gj954003":
                return 2131234526;
            case "gj954004":
                return 2131234735;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(e); a value is never
        // returned.
        throw (T) thrown;
    }
}
