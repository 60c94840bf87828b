/*
 * Relays candidate result points reported by a ZXing decoder to a ViewfinderView.
 * foundPossibleResultPoint builds a join point from a static part and packs this object, the point
 * and the join point into a state array. It then hands a FoundResultPointClosure to
 * TraceAspect.around, and the closure's run calls applyFoundPossibleResultPoint, which adds the
 * point to the view. The static initializer sets the static part before any call.
 */
package com.zaldevex.android.manager.twocode;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ViewfinderResultPointCallback implements ResultPointCallback {
   private final ViewfinderView viewfinderView;
   /**
    * Shared by all instances. It is set once in the static initializer and read on every call to
    * foundPossibleResultPoint.
    */
   private static JoinPoint.StaticPart foundPointPointcut;

   public ViewfinderResultPointCallback( ViewfinderView viewfinderView) {
      this.viewfinderView = viewfinderView;
   }

   @Override
   public void foundPossibleResultPoint(ResultPoint point) {
		try {
			JoinPoint tjp = Factory.makeJP(foundPointPointcut, this, this, point);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			// The order must match FoundResultPointClosure.run: this, point, join point.
			Object[] state = new Object[] { this, point, tjp };
			aspectOf.around(new FoundResultPointClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any Throwable raised around the call reaches the caller unchanged, even though the
			// method declares no exceptions.
			throw sneakyThrow(throwable);
		}
	}

	static final void applyFoundPossibleResultPoint(ViewfinderResultPointCallback viewfinderResultPointCallback, ResultPoint point,  JoinPoint thisJoinPoint) {
		// The real work behind foundPossibleResultPoint: each reported point is handed straight to
		// the view this callback was built with.
		viewfinderResultPointCallback.viewfinderView.addPossibleResultPoint(point);
	}

   private static void initPointcuts() {
		Factory factory = new Factory("ViewfinderResultPointCallback.java", ViewfinderResultPointCallback.class);
		// The static part describes foundPossibleResultPoint as a method-execution join point
		// taking a single ResultPoint named point.
		foundPointPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "foundPossibleResultPoint", "com.zaldevex.android.manager.twocode.ViewfinderResultPointCallback", "com.google.zxing.ResultPoint", "point", "", "void"), 32);
	}

	// Rethrows whatever the aspect throws without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// This must run before any instance is used, because foundPossibleResultPoint reads
		// foundPointPointcut on every call.
		initPointcuts();
	}
}
