package com.zaldevex.android.manager.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：质检视频的缩略图。A tile showing a recorded video's first frame under a tint, with the
 * pass/fail label of QualityImageView; a tap and a long press go to the OnRecordListener.
 */
public class RecordView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
	private static JoinPoint.StaticPart initViewPoint;
	private static JoinPoint.StaticPart onClickPoint;
	private static JoinPoint.StaticPart onLongClickPoint;
	private ImageView recordImage;
	private TextView statusView;
	private ColorStateList passTextColors;
	private OnRecordListener onRecordListener;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("RecordView.java", RecordView.class);
		initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.view.RecordView", "", "", "", "void"), 40);
		onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.view.RecordView", "android.view.View", "v", "", "void"), 90);
		onLongClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLongClick", "com.zaldevex.android.manager.view.RecordView", "android.view.View", "v", "", "boolean"), 105);
	}

	public RecordView(Context context) {
		this(context, null);
	}

	public RecordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		try {
			TraceAspect.aspectOf().around(new RecordViewVoidAspect(new Object[]{this, Factory.makeJP(initViewPoint, this, this)}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void voidAroundBody(RecordView outerThis, JoinPoint joinPoint) {
		Context context = outerThis.getContext();
		outerThis.recordImage = new ImageView(context);
		outerThis.recordImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		outerThis.addView(outerThis.recordImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The play mark in the middle tells a video tile from a photo tile.
		ImageView playView = new ImageView(context);
		playView.setImageResource(android.R.drawable.ic_media_play);
		outerThis.addView(playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		outerThis.statusView = new TextView(context);
		outerThis.passTextColors = outerThis.statusView.getTextColors();
		outerThis.statusView.setVisibility(View.INVISIBLE);
		outerThis.addView(outerThis.statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
		outerThis.setOnClickListener(outerThis);
		outerThis.setOnLongClickListener(outerThis);
	}

	public void setRecordBitmap(Bitmap bitmap) {
		recordImage.setImageBitmap(bitmap);
	}

	/** Tints the frame, e.g. "#77000000", so the play mark stands out. */
	public void setRecordColorFilter(String color) {
		recordImage.setColorFilter(Color.parseColor(color));
	}

	/** "Y" shows 合格, "N" 不合格, empty hides the label, as on a photo tile. */
	public void setpasstag(String tag) {
		if (CommonUtils.isEmpty(tag)) {
			statusView.setVisibility(View.INVISIBLE);
		} else if ("Y".equals(tag)) {
			statusView.setVisibility(View.VISIBLE);
			statusView.setText("合格");
			statusView.setTextColor(passTextColors);
		} else if ("N".equals(tag)) {
			statusView.setVisibility(View.VISIBLE);
			statusView.setText("不合格");
			statusView.setTextColor(getResources().getColor(R.color.soft_rent_color));
		}
	}

	public void setOnRecordListener(OnRecordListener onRecordListener) {
		this.onRecordListener = onRecordListener;
	}

	@Override
	public void onClick(View v) {
		try {
			TraceAspect.aspectOf().around(new RecordViewViewAspect(new Object[]{this, v, Factory.makeJP(onClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void viewAroundBody(RecordView outerThis, View v, JoinPoint joinPoint) {
		if (outerThis.onRecordListener != null) {
			outerThis.onRecordListener.onTapListener(v);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		try {
			return (Boolean) TraceAspect.aspectOf().around(new RecordViewViewBooleanAspect(new Object[]{this, v, Factory.makeJP(onLongClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final boolean viewBooleanAroundBody(RecordView outerThis, View v, JoinPoint joinPoint) {
		if (outerThis.onRecordListener != null) {
			outerThis.onRecordListener.onLongClickListener(v);
			return true;
		}
		return false;
	}

	public interface OnRecordListener {
		void onTapListener(View view);

		void onLongClickListener(View view);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
