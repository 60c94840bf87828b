/*
 * Sets the status bar colour and translucency and reads the status bar height, routing each public
 * entry point through TraceAspect's around advice. Each public method makes a JoinPoint from a
 * static part prepared at class load, packs its arguments plus that join point into an array,
 * wraps the array in an advice closure and hands it to aspect.around; when the advice proceeds,
 * the closure calls the matching package-private method that does the real work. compat(Activity)
 * reaches applyDefaultCompat, which calls compat(activity, -1), so it passes through the aspect
 * twice, and the KitKat branch of applyCompatColor goes through it again to get the height.
 * Whatever the aspect throws is rethrown unchanged.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StatusBarUtils
{
    /**
     * Signature descriptions for the advised methods, built once by initJoinPoints and reused by
     * every JoinPoint made per call.
     */
    private static JoinPoint.StaticPart transparentJoinPoint = null;
    private static JoinPoint.StaticPart compatJoinPoint = null;
    private static JoinPoint.StaticPart heightJoinPoint = null;
    private static JoinPoint.StaticPart transparentFlagJoinPoint = null;
    /**
     * Colour used on KitKat when the caller passes -1 to ask for no particular colour.
     */
    private static final int DEFAULT_STATUS_COLOR;

    static
    {
        // Must run before any public method is used, since each one passes its static part to
        // Factory.makeJP; the class initializer makes sure of that on first use.
        initJoinPoints();
        DEFAULT_STATUS_COLOR = Color.parseColor( "#46b2fe" );
    }

    private static void initJoinPoints()
    {
        // The signature strings give modifiers, method name, declaring type, parameter types,
        // parameter names, exceptions and return type, which the aspect can read back from the
        // join point.
        Factory factory = new Factory( "StatusBarUtils.java", StatusBarUtils.class );
        transparentJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "9", "compat", "com.zaldevex.android.manager.utils.StatusBarUtils",
                                       "android.app.Activity:int", "activity:statusColor", "", "void" ), 31 );
        compatJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "9", "compat", "com.zaldevex.android.manager.utils.StatusBarUtils",
                                       "android.app.Activity", "activity", "", "void" ), 56 );
        heightJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "9", "getStatusBarHeight", "com.zaldevex.android.manager.utils.StatusBarUtils",
                                       "android.content.Context", "context", "", "int" ), 60 );
        transparentFlagJoinPoint = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "9", "statusBarTransparent", "com.zaldevex.android.manager.utils.StatusBarUtils",
                                       "android.app.Activity", "activity", "", "void" ), 74 );
    }

    /**
     * Runs inside the advice for compat(Activity, int). On Lollipop and later it sets the window
     * colour but skips -1, so the current colour stays; on KitKat it adds a view of that colour,
     * as tall as the status bar, to the content frame, with -1 replaced by DEFAULT_STATUS_COLOR;
     * on older versions it does nothing. Because -1 is also opaque white (0xFFFFFFFF), white is
     * handled like -1. Example: API 19 with statusColor -1 gives a view coloured
     * DEFAULT_STATUS_COLOR.
     */
    static final void applyCompatColor( Activity activity, int statusColor, JoinPoint joinPoint )
    {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
        {
            if ( statusColor != -1 )
            {
                activity.getWindow().setStatusBarColor( statusColor );
            }
            // Returning here stops the KitKat branch from also running on newer versions.
            return;
        }
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP )
        {
            // Before Lollipop, a view as tall as the status bar stands in for its colour
            ViewGroup content = (ViewGroup) activity.findViewById( android.R.id.content );
            int color = statusColor == -1 ? DEFAULT_STATUS_COLOR : statusColor;
            View statusView = new View( activity );
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight( activity ) );
            statusView.setBackgroundColor( color );
            // Each call adds a new view, and nothing here removes one added earlier.
            content.addView( statusView, params );
        }
    }

    /**
     * Public entry point: wraps the activity and the boxed colour in a join point and leaves it to
     * TraceAspect's around advice when StatusBarColorAdvice runs applyCompatColor.
     */
    public static void compat( Activity activity, int statusColor )
    {
        try
        {
            // This and target are null because the advised method is static; the activity and the
            // colour become the join point's arguments.
            JoinPoint joinPoint = Factory.makeJP( transparentJoinPoint, null, null, activity,
                                                  Conversions.intObject( statusColor ) );
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = { activity, Conversions.intObject( statusColor ), joinPoint };
            aspect.around( new StatusBarColorAdvice( args ).linkClosureAndJoinPoint( 0x10000 ) );
        }
        catch ( Throwable error )
        {
            // rethrow never returns; the throw keyword is only there so the compiler sees the
            // method end, and checked throwables pass out unwrapped.
            throw rethrow( error );
        }
    }

    /**
     * Reached from the advice for compat(Activity); it delegates with -1, so applyCompatColor's
     * rules for -1 apply.
     */
    static final void applyDefaultCompat( Activity activity, JoinPoint joinPoint )
    {
        compat( activity, -1 );
    }

    /**
     * Same advised pattern as compat(Activity, int), but its closure calls applyDefaultCompat.
     */
    public static void compat( Activity activity )
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP( compatJoinPoint, null, null, activity );
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = { activity, joinPoint };
            aspect.around( new StatusBarDefaultAdvice( args ).linkClosureAndJoinPoint( 0x10000 ) );
        }
        catch ( Throwable error )
        {
            throw rethrow( error );
        }
    }

    /**
     * Opaque status bar in the given colour: clears a translucent status flag, then applies the
     * colour as compat does.
     */
    public static void setColorNoTranslucent( Activity activity, int color )
    {
        activity.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
        compat( activity, color );
    }

    /**
     * Gets the status bar height in pixels through the aspect; Conversions.intValue unboxes the
     * Integer that around returns.
     */
    public static int getStatusBarHeight( Context context )
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP( heightJoinPoint, null, null, context );
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = { context, joinPoint };
            return Conversions.intValue(
                    aspect.around( new StatusBarHeightAdvice( args ).linkClosureAndJoinPoint( 0x10000 ) ) );
        }
        catch ( Throwable error )
        {
            throw rethrow( error );
        }
    }

    static final int readStatusBarHeight( Context context, JoinPoint joinPoint )
    {
        // getIdentifier returns 0 when the platform has no such dimen, so the height comes out as
        // 0 instead of failing the lookup; any positive identifier yields that resource's pixel
        // size.
        int identifier = context.getResources().getIdentifier( "status_bar_height", "dimen", "android" );
        return identifier > 0 ? context.getResources().getDimensionPixelSize( identifier ) : 0;
    }

    /**
     * On KitKat and later it ORs FLAG_TRANSLUCENT_STATUS into the window's current attribute
     * flags, keeping any flags already set; on earlier versions it does nothing.
     */
    static final void applyTransparentFlag( Activity activity, JoinPoint joinPoint )
    {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
        {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags;
        }
    }

    /**
     * Advised entry point whose closure runs applyTransparentFlag.
     */
    public static void statusBarTransparent( Activity activity )
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP( transparentFlagJoinPoint, null, null, activity );
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = { activity, joinPoint };
            aspect.around( new StatusBarTransparentAdvice( args ).linkClosureAndJoinPoint( 0x10000 ) );
        }
        catch ( Throwable error )
        {
            throw rethrow( error );
        }
    }

    /**
     * Rethrows whatever the aspect threw without wrapping it.
     */
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whatever T is inferred to be.
        throw (T) thrown;
    }
}
