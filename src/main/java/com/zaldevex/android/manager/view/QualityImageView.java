/*
 * Compound view that inflates a layout into itself, made of an image and a status label. It loads
 * images through the shared Universal Image Loader instance and turns a pass tag into a labelled
 * pass or fail icon. Construction runs initView, which passes a closure to TraceAspect.around. The
 * inflation and view lookups sit in initViewAdvice, and every setter relies on the views and
 * drawables it stores.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：实现质检的view
 */
public class QualityImageView extends LinearLayout {
	/**
	 * Join-point descriptor for initView, built once by initJoinPoints in the static initializer.
	 */
	private static JoinPoint.StaticPart initViewPoint;
	private ImageView imageView;
	TextView statusView;
	private Drawable passDrawable;
	private Drawable failDrawable;
	/**
	 * The label's colours are read right after inflation so that the "Y" branch can undo the
	 * colour set by "N".
	 */
	private ColorStateList defaultStatusColors;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("QualityImageView.java", QualityImageView.class);
		initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.view.QualityImageView", "", "", "", "void"), 34);
	}

	public QualityImageView(Context context) {
		// Delegates so that every instance goes through the two-argument constructor and inflates
		// its layout.
		this(context, null);
	}

	public QualityImageView(Context context, AttributeSet attrs) {
		super(context, attrs, -1);
		// Runs inside the constructor, so the child views and drawables exist before any setter
		// can be called.
		initView();
	}

	/**
	 * Wrapper only. It builds the join point and hands {view, joinPoint} to TraceAspect.around;
	 * any Throwable is passed on through rethrow.
	 */
	private void initView() {
		try {
			JoinPoint joinPoint = Factory.makeJP(initViewPoint, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new QualityImageViewInvoker(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void initViewAdvice(QualityImageView outerThis, JoinPoint joinPoint) {
		// With attachToRoot true, inflate returns this view itself, so the lookups below search
		// the children just added.
		View root = LayoutInflater.from(outerThis.getContext()).inflate(R.layout.quality_image_view, outerThis, true);
		outerThis.imageView = (ImageView) root.findViewById(R.id.image_view_8);
		outerThis.statusView = (TextView) root.findViewById(R.id.status_view);
		outerThis.defaultStatusColors = outerThis.statusView.getTextColors();
		outerThis.passDrawable = outerThis.getResources().getDrawable(R.drawable.monitor_certificate_activity_drawable_2);
		Drawable pass = outerThis.passDrawable;
		// setCompoundDrawables draws using each drawable's own bounds, so the bounds must be set
		// here; the pass icon gets its minimum size.
		pass.setBounds(0, 0, pass.getMinimumWidth(), outerThis.passDrawable.getMinimumHeight());
		outerThis.failDrawable = outerThis.getResources().getDrawable(R.drawable.monitor_certificate_activity_drawable);
		// The fail icon is sized from the pass icon's minimum dimensions, so both icons show at
		// the same size.
		outerThis.failDrawable.setBounds(0, 0, outerThis.passDrawable.getMinimumWidth(), outerThis.passDrawable.getMinimumHeight());
		outerThis.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	public void setlocalimg(String path) {
		// The path is prefixed with the file scheme so the loader reads from local storage rather
		// than the network.
		ImageLoader.getInstance().displayImage("file:///" + path, imageView);
	}

	public void setnetimg(String url) {
		// The URL is passed to the shared loader unchanged.
		ImageLoader.getInstance().displayImage(url, imageView);
	}

	public void setpasstag(String tag) {
		// INVISIBLE hides the label but keeps its space in the layout. Any tag other than empty,
		// "Y" or "N" leaves the label as it was.
		if(CommonUtils.isEmpty(tag)){
			statusView.setVisibility(View.INVISIBLE);
		}else if("Y".equals(tag)){
			statusView.setVisibility(View.VISIBLE);
			// The icon goes in the left slot, using the bounds set in initViewAdvice.
			statusView.setCompoundDrawables(passDrawable, null, null, null);
			statusView.setText("合格");
			statusView.setTextColor(defaultStatusColors);
		}else if("N".equals(tag)){
			statusView.setVisibility(View.VISIBLE);
			statusView.setCompoundDrawables(failDrawable, null, null, null);
			statusView.setText("不合格");
			// "Y" puts back the label's original colour.
			statusView.setTextColor(getResources().getColor(R.color.soft_rent_color));
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred at the call site, so the cast is unchecked and the original throwable
		// propagates unchanged.
		throw (T) thrown;
	}
}
