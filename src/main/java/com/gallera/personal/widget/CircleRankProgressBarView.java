/*
 * Draws a circular progress ring: a full background circle, then a gradient arc proportional to
 * progress over max, with half-disc caps at the arc's ends. Colors, widths, max and start angle
 * are read once in the constructor from styled attributes. setProgress stores the value and posts
 * a redraw; setMax only stores its value, so the change appears on the next redraw. Only the
 * view's width is used for geometry, so the ring assumes a square view.
 */
package com.gallera.personal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.gallera.personal.R;

public class CircleRankProgressBarView extends View{

	private int roundColor; //圆环背景颜色
	private int progressColor; //圆环进度颜色
	private int startColor;
	private int endColor;
	private float roundWidth; //小圆环宽度，圆角根据小圆环大小设置
	private float progressWidth; //进度圆环宽度
	private int max; //进度最大值
	private int progress; //当前进度
	/**
	 * Degrees the canvas is rotated before the arc is drawn; Android angles run clockwise from
	 * three o'clock, so the default 90 starts the arc at six o'clock.
	 */
	private int startAngle; //开始起点


	/**
	 * One Paint is reused by every draw; onDraw resets stroke width, style, color and shader each
	 * time.
	 */
	private Paint paint;


	public CircleRankProgressBarView(Context context) {
		this(context,null);
	}

	public CircleRankProgressBarView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	public CircleRankProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint = new Paint();

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRankProgressBarView);

		//获取自定义属性和默认值
		roundColor = mTypedArray.getColor(R.styleable.CircleRankProgressBarView_crpbv_roundColor, Color.RED);
		roundWidth = mTypedArray.getDimension(R.styleable.CircleRankProgressBarView_crpbv_roundWidth, 5);
		progressColor = mTypedArray.getColor(R.styleable.CircleRankProgressBarView_crpbv_progressColor, Color.GREEN);
		// Defaults to roundWidth, so roundWidth must be read first.
		progressWidth = mTypedArray.getDimension(R.styleable.CircleRankProgressBarView_crpbv_progressWidth, roundWidth);
		max = mTypedArray.getInteger(R.styleable.CircleRankProgressBarView_crpbv_max,100);
		startAngle = mTypedArray.getInt(R.styleable.CircleRankProgressBarView_crpbv_startAngle, 90);
		startColor = mTypedArray.getColor(R.styleable.CircleRankProgressBarView_crpbv_startColor,
				Color.GREEN);
		endColor = mTypedArray.getColor(R.styleable.CircleRankProgressBarView_crpbv_endColor,
				Color.GREEN);
		mTypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float mCenterX = this.getWidth()/2.0f;
		float mCenterY = mCenterX;
		// The radius is inset by half the stroke so the ring stays inside the view, e.g. width 200
		// and roundWidth 10 give centre 100 and radius 95.
		float mCentreRadius = mCenterX - roundWidth / 2; //圆弧半径

		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundColor);
		//抗锯齿设置
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(mCenterX, mCenterY, mCentreRadius, paint); //画出圆环

		canvas.save();
		//画圆弧
		int sweepAngle = max == 0 ? 0 : progress * 360 / max;
		if(sweepAngle <= 0)return;
		//将画布按关注点转一定角度，然后进行绘制：0度的位置不是竖直向上，因此通过旋转画布校准坐标系统
		canvas.rotate(startAngle, mCenterX, mCenterY);
		paint.setStrokeWidth(progressWidth);
		RectF oval = new RectF(mCenterX - mCentreRadius, mCenterX - mCentreRadius, mCenterX + mCentreRadius, mCenterX + mCentreRadius);
		// A square roundWidth wide touching the top edge at the centre, so its arcs draw as
		// half-disc caps on the ring.
		RectF startR = new RectF(mCenterX - roundWidth /2 , 0, mCenterX + roundWidth /2 , roundWidth);
		// The gradient turns with the rotated canvas, so startColor sits at the arc's start.
		Shader s = new SweepGradient(mCenterX,mCenterY,new int[]{startColor,endColor},null);
		paint.setShader(s);
		float sss = sweepAngle;
		if(sweepAngle<=360 && sweepAngle != 360) {
			canvas.drawArc(oval, 0, sss, false, paint);
			canvas.restore();
			paint.setStyle(Paint.Style.FILL);
			paint.setShader(null);
			paint.setColor(startColor);
			canvas.drawArc(startR,90,  180, false, paint);
			paint.setColor(endColor);
			// Turns the canvas to one degree short of the arc's end so the endColor cap lands
			// there.
			canvas.rotate(sss-1.0f,mCenterX,mCenterY);

			canvas.drawArc(startR,-90,  180, false, paint);
		}else{
			// When progress reaches or passes max the whole ring is drawn and only the excess
			// rotates the end cap, e.g. progress 125 of 100 gives 450, a 90 degree turn.
			canvas.rotate(sweepAngle - 360.0f ,mCenterX,mCenterY);
			canvas.drawArc(oval, 0, 360, false, paint);
			paint.setStyle(Paint.Style.FILL);
			paint.setShader(null);
			paint.setColor(endColor);
			canvas.drawArc(startR,-90,  180, false, paint);
		}

	}

	public synchronized void setMax(int max) {
		if(max < 0){
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	public synchronized int getProgress() {
		return progress;
	}

	/**
	 * Negative progress is clamped to zero but values above max are kept; postInvalidate lets this
	 * be called off the UI thread.
	 */
	public synchronized void setProgress(int progress) {
		if(progress<0){progress=0;}
		this.progress = progress;
		this.postInvalidate();
	}

}
