/*
 * Takes a thumbnail's measured width and height and stores them in the owning AlbumAdapter's
 * shared size point, which getView passes to the image loader. onMeasureSize goes through
 * TraceAspect's around advice in an AlbumMeasureClosure. applySize reaches the point through
 * AlbumAdapter.accessSize.
 */
package com.zaldevex.android.manager.adapter;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.MyImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AlbumMeasureListener implements MyImageView.OnMeasureSizeListener {
	final AlbumAdapter albumAdapter;

	AlbumMeasureListener(AlbumAdapter albumAdapter) {
		this.albumAdapter = albumAdapter;
	}

	@Override
	public void onMeasureSize(int width, int height) {
		try {
			// The sizes are boxed with Conversions.intObject because join point arguments and
			// closure state are Object arrays.
			JoinPoint point = Factory.makeJP(measureSjp, this, this, Conversions.intObject(width), Conversions.intObject(height));
			TraceAspect.aspectOf().around(new AlbumMeasureClosure(new Object[] {this, Conversions.intObject(width), Conversions.intObject(height), point}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void applySize(AlbumMeasureListener listener, int width, int height, JoinPoint point) {
		// Sets the existing Point rather than replacing it, so the next getView call passes the
		// new size, for example 240 by 180.
		AlbumAdapter.accessSize(listener.albumAdapter).set(width, height);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart measureSjp = null;

	static {
		Factory factory = new Factory("AlbumAdapter.java", AlbumMeasureListener.class);
		measureSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMeasureSize", "com.zaldevex.android.manager.adapter.AlbumAdapter$1", "int:int", "width:height", "", "void"), 77);
	}

}
