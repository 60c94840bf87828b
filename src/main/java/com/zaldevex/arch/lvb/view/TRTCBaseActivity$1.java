/*
 * Click listener whose onVideoClick hands control to TraceAspect's around advice instead of
 * running its body directly. Each click builds a join point from the static part set up when the
 * class loads, packs the listener and that join point into a closure, and passes it to the advice.
 * The body, a call to access$000 on the enclosing activity, runs only if the advice proceeds
 * through the closure.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.TraceAspect;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

class TRTCBaseActivity$1 implements ScaleVideoView.OnVideoClickListener {

	final TRTCBaseActivity outer;
	/**
	 * Body of onVideoClick, reached only when TraceAspect proceeds through the closure. It swaps
	 * the pictures through access$000 either way round.
	 */
	static final void onVideoClick_aroundBody0(TRTCBaseActivity$1 _this, JoinPoint joinPoint) {
		TRTCBaseActivity.access$000( _this.outer );
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory( "TRTCBaseActivity.java", TRTCBaseActivity$1.class );
		onVideoClickJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onVideoClick", "com.zaldevex.arch.lvb.view.TRTCBaseActivity$1", "", "", "", "void" ), 129 );
	}

	static {
		ajc$preClinit();
	}

	TRTCBaseActivity$1(TRTCBaseActivity outer) {
		this.outer = outer;
	}

	/**
	 * Keep this declaration without an initializer: it sits after the static block, so an
	 * initializer would run after ajc$preClinit and replace the static part it stored.
	 */
	private static JoinPoint.StaticPart onVideoClickJoinPoint;

	@Override
	public void onVideoClick() {
		try {
			JoinPoint joinPoint = Factory.makeJP( onVideoClickJoinPoint, this, this );
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] closureState = new Object[]{this, joinPoint};
			aspect.around( new TRTCBaseActivity$1$AjcClosure1( closureState ).linkClosureAndJoinPoint( 69648 ) );
		} catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
