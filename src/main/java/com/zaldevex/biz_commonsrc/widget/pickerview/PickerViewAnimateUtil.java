/*
 * Picks an animation resource id from a gravity and a boolean flag, sending each call through
 * TraceAspect's around advice. The static block builds the join point's static part once.
 * getAnimationResource then boxes its arguments into a join point and a SelectAnimationClosure,
 * and the advice decides whether to run the closure, which calls selectAnimationResource.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class PickerViewAnimateUtil
{

    public PickerViewAnimateUtil()
    {
    }

    private static void initAnimationJoinPoint()
    {
        Factory factory = new Factory("PickerViewAnimateUtil.java", PickerViewAnimateUtil.class);
        // Describes getAnimationResource as public static, taking int gravity and boolean
        // isInAnimation and returning int; the static block must set this before any call.
        animationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAnimationResource", "com.zaldevex.biz_commonsrc.widget.pickerview.PickerViewAnimateUtil", "int:boolean", "gravity:isInAnimation", "", "int"), 21);
    }

    public static int getAnimationResource(int gravity, boolean flag)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(animationStaticPart, null, null, Conversions.intObject(gravity), Conversions.booleanObject(flag));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object closureArgs[] = {
                Conversions.intObject(gravity), Conversions.booleanObject(flag), joinpoint
            };
            // The advice's result is unboxed with intValue, so it must be an Integer; any
            // throwable, checked or not, leaves through sneakyThrow.
            return Conversions.intValue(aspect.around((new SelectAnimationClosure(closureArgs)).linkClosureAndJoinPoint(65536)));
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    static final int selectAnimationResource(int gravity, boolean flag, JoinPoint joinpoint)
    {
        // Only gravity 80 yields a resource, 0x7f010074 when the flag is true and 0x7f010075 when
        // false; any other gravity returns -1.
        if(gravity != 80)
            return -1;
        if(flag)
            return 0x7f010074;
        else
            return 0x7f010075;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart animationStaticPart = null;

    static 
    {
        initAnimationJoinPoint();
    }
}
