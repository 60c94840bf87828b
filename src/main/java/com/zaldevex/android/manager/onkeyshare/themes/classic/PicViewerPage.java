/*
 * Shows one bitmap in a ScaledImageView that fills the activity, over a semi-transparent black
 * window background. The caller must pass the bitmap to setImageBitmap before onCreate runs.
 * onCreate then builds the view and, only when a bitmap exists, waits for the first global layout,
 * after which setting the bitmap is posted to the view. onCreate and the two static field getters
 * each build a JoinPoint from a static descriptor and hand a closure to TraceAspect.around, which
 * runs the matching aroundBody method holding the actual logic.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.mob.tools.gui.ScaledImageView;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.onkeyshare.OnekeySharePage;
import com.zaldevex.android.manager.onkeyshare.OnekeyShareThemeImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PicViewerPage extends OnekeySharePage implements ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Descriptors are built once in the static initializer: tjp_0 for onCreate, tjp_1 for
	 * access$000, tjp_2 for access$100.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;
	private static JoinPoint.StaticPart ajc$tjp_2 = null;
	private Bitmap pic;
	private ScaledImageView sivViewer;

	static {
		// This must run before any traced method, since each one passes these descriptors to
		// Factory.makeJP.
		ajc$preClinit();
	}

	// Join point descriptions used by the trace aspect
	private static void ajc$preClinit() {
		Factory factory = new Factory("PicViewerPage.java", PicViewerPage.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreate", "com.zaldevex.android.manager.onkeyshare.themes.classic.PicViewerPage",
				"", "", "", "void"), 36);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$000",
				"com.zaldevex.android.manager.onkeyshare.themes.classic.PicViewerPage",
				"com.zaldevex.android.manager.onkeyshare.themes.classic.PicViewerPage", "x0", "",
				"android.graphics.Bitmap"), 21);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1008", "access$100",
				"com.zaldevex.android.manager.onkeyshare.themes.classic.PicViewerPage",
				"com.zaldevex.android.manager.onkeyshare.themes.classic.PicViewerPage", "x0", "",
				"com.mob.tools.gui.ScaledImageView"), 21);
	}

	/**
	 * The posted Runnable calls this static accessor. It has no this, so makeJP gets null for this
	 * and target and the page as its only argument.
	 */
	static Bitmap access$000(PicViewerPage page) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, page);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {page, point};
			return (Bitmap) aspect.around(new PicViewerPage$AjcClosure3(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable undeclared$) {
			// rethrow$ never returns; it rethrows whatever around threw unchanged, checked or not,
			// and the outer throw lets the method end without a return.
			throw rethrow$(undeclared$);
		}
	}

	static final Bitmap _access$000_aroundBody2(PicViewerPage page, JoinPoint point) {
		return page.pic;
	}

	static ScaledImageView access$100(PicViewerPage page) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_2, null, null, page);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {page, point};
			return (ScaledImageView) aspect.around(new PicViewerPage$AjcClosure5(state).linkClosureAndJoinPoint(65536));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	static final ScaledImageView _access$100_aroundBody4(PicViewerPage page, JoinPoint point) {
		return page.sivViewer;
	}

	public PicViewerPage(OnekeyShareThemeImpl themeImpl) {
		super(themeImpl);
	}

	public void setImageBitmap(Bitmap bm){
		pic = bm;
	}

	static final void onCreate_aroundBody0(PicViewerPage v, JoinPoint point) {
		// 0x4c000000 is black at alpha 0x4c, about 30% opaque, so the screen below shows through.
		v.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0x4c000000));
		v.sivViewer = new ScaledImageView(v.activity);
		// MATRIX lets the image matrix place the bitmap instead of a fixed fit.
		v.sivViewer.setScaleType(ImageView.ScaleType.MATRIX);
		v.activity.setContentView(v.sivViewer);

		// With no bitmap yet, the listener is never added, so a later setImageBitmap call will not
		// show anything.
		if (v.pic != null) {
			v.sivViewer.getViewTreeObserver().addOnGlobalLayoutListener(v);
		}
	}

	@Override
	public void onCreate() {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, point};
			aspect.around(new PicViewerPage$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void onGlobalLayout() {
		// The listener is removed at once so only the first layout pass sets the bitmap.
		sivViewer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		// Posting defers setBitmap until after the current layout pass has finished.
		sivViewer.post(new Runnable() {
			@Override
			public void run() {
				// Both reads go through the traced accessors, so the aspect sees each field
				// access.
				PicViewerPage.access$100(PicViewerPage.this).setBitmap(PicViewerPage.access$000(PicViewerPage.this));
			}
		});
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
