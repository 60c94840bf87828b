/*
 * Abstract Flux store that posts FluxEvents on the default EventBus and filters actions by target.
 * emitStoreChange and onActionWithTarget each build a join point and wrap their real body in a
 * closure. They then pass it to TraceAspect's around advice, so the body runs only when that
 * advice proceeds. The join-point descriptions and the EventBus are static and shared by every
 * store.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.TraceAspect;

import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 数据中心，接收Action并通过EventBus发送FluxEvent
 */
public abstract class Store
{
    private static JoinPoint.StaticPart emitStoreChangePart = null;
    private static JoinPoint.StaticPart emitStoreChangeWithTargetPart = null;
    private static JoinPoint.StaticPart onActionWithTargetPart = null;
    /**
     * A single EventBus.getDefault() instance, fetched once in the static block and shared by all
     * stores.
     */
    private static final EventBus bus;
    /**
     * Holds the fully qualified class name of the constructor's target object, or null when none
     * was given. While it is null, no action ever reaches onAction.
     */
    protected final String storeTarget;

    static
    {
        initStaticParts();
        bus = EventBus.getDefault();
    }

    // 为切面准备各方法的连接点描述
    private static void initStaticParts ()
    {
        Factory factory = new Factory( "Store.java", Store.class );
        emitStoreChangePart = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "emitStoreChange", "com.zaldevex.android.manager.flux.Store",
                "com.zaldevex.android.manager.flux.FluxEvent", "event", "", "void" ), 31 );
        emitStoreChangeWithTargetPart = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "4", "emitStoreChangeWithTarget", "com.zaldevex.android.manager.flux.Store",
                "com.zaldevex.android.manager.flux.FluxEvent", "event", "", "void" ), 35 );
        onActionWithTargetPart = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "0", "onActionWithTarget", "com.zaldevex.android.manager.flux.Store",
                "com.zaldevex.android.manager.flux.Action", "action", "", "void" ), 44 );
    }

    public Store ()
    {
        this(null);
    }

    public Store ( Object target )
    {
        if ( target != null )
        {
            storeTarget = target.getClass().getName();
        }
        else
        {
            storeTarget = null;
        }
    }

    /**
     * Body behind emitStoreChange, reached through EmitStoreChangeClosure. It posts the event to
     * the shared bus.
     */
    static final void postStoreChange ( Store store, FluxEvent event, JoinPoint point )
    {
        bus.post( event );
    }

    public void emitStoreChange ( FluxEvent event )
    {
        try
        {
            JoinPoint point = Factory.makeJP( emitStoreChangePart, this, this, event );
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = { this, event, point };
            aspect.around( new EmitStoreChangeClosure( args ).linkClosureAndJoinPoint( 69648 ) );
        }
        catch ( Throwable thrown )
        {
            // Whatever the aspect call throws, checked or not, leaves this method unchanged.
            throw rethrow( thrown );
        }
    }

    // 仅当Action的目标与本Store一致时才处理
    static final void checkTargetAndDispatch ( Store store, Action action, JoinPoint point )
    {
        // Example: a store built with a com.example.HomeActivity instance handles an action whose
        // getTarget() equals "com.example.HomeActivity". An untargeted store, or an action with a
        // null target, skips onAction.
        if ( store.storeTarget != null && action.getTarget() != null && store.storeTarget.equals( action.getTarget() ) )
        {
            store.onAction( action );
        }
    }

    void onActionWithTarget ( Action action )
    {
        try
        {
            JoinPoint point = Factory.makeJP( onActionWithTargetPart, this, this, action );
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = { this, action, point };
            aspect.around( new OnActionWithTargetClosure( args ).linkClosureAndJoinPoint( 69648 ) );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public abstract void onAction ( Action action );

    /**
     * Throws the argument cast to an inferred unchecked type, so checked exceptions escape without
     * a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow ( Throwable thrown ) throws T
    {
        throw ( T )thrown;
    }
}
