/*
 * Listener for CallWindowFloatView controls whose two callbacks are each routed through
 * TraceAspect's around advice. Each callback builds a join point from a static part filled once
 * when the class loads, packs the listener and join point into a closure, and hands that closure
 * to the advice. The extend body runs only if the advice proceeds. It first passes null to
 * mFloatVideoController's setOnControlListener, then calls access$300 on the enclosing activity
 * with its application context and the runtime class of mTopParent's context.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.TraceAspect;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

class TRTCBaseActivity$4 implements CallWindowFloatView.OnControlListener {

	final TRTCBaseActivity outer;

	TRTCBaseActivity$4(TRTCBaseActivity outer) {
		this.outer = outer;
	}

	private static JoinPoint.StaticPart onExtendFloatJoinPoint;
	private static JoinPoint.StaticPart onCloseFloatJoinPoint;

	static final void onExtendFloat_aroundBody0(TRTCBaseActivity$4 _this, JoinPoint joinPoint) {
		// This runs before access$300, so the controller has already been given null by the time
		// that call starts.
		_this.outer.mFloatVideoController.setOnControlListener( null );
		// getClass is taken on the context mTopParent runs in, so the concrete class of that
		// context is passed, not a view class.
		TRTCBaseActivity.access$300( _this.outer, _this.outer.getApplicationContext(), _this.outer.mTopParent.getContext().getClass() );
	}

	@Override
	public void onExtendFloat() {
		try {
			JoinPoint joinPoint = Factory.makeJP( onExtendFloatJoinPoint, this, this );
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] closureState = new Object[]{this, joinPoint};
			aspect.around( new TRTCBaseActivity$4$AjcClosure1( closureState ).linkClosureAndJoinPoint( 69648 ) );
		} catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	static final void onCloseFloat_aroundBody2(TRTCBaseActivity$4 _this, JoinPoint joinPoint) {

	}

	@Override
	public void onCloseFloat() {
		try {
			JoinPoint joinPoint = Factory.makeJP( onCloseFloatJoinPoint, this, this );
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] closureState = new Object[]{this, joinPoint};
			aspect.around( new TRTCBaseActivity$4$AjcClosure3( closureState ).linkClosureAndJoinPoint( 69648 ) );
		} catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory( "TRTCBaseActivity.java", TRTCBaseActivity$4.class );
		onExtendFloatJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onExtendFloat", "com.zaldevex.arch.lvb.view.TRTCBaseActivity$4", "", "", "", "void" ), 471 );
		onCloseFloatJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onCloseFloat", "com.zaldevex.arch.lvb.view.TRTCBaseActivity$4", "", "", "", "void" ), 477 );
	}

	static {
		ajc$preClinit();
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
