/*
 * Pans its content as the device turns, using the gyroscope. After start registers the listener,
 * onSensorChanged turns each rate reading into degrees turned since the previous event. It scales
 * those degrees by the density-based damping, clamps the result to the set range, and passes it to
 * smoothScrollTo. The Scroller then moves the real scroll position in computeScroll, one redraw at
 * a time. setRadius can also round the corners by clipping in onDraw, and stop or detaching
 * unregisters the listener.
 */
package com.zaldevex.commonlib.ziroomui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class SensorLayout extends FrameLayout implements SensorEventListener {

    /**
     * The four bounds clamp the target offsets; they all start at zero, so the target stays at
     * zero until a range is set.
     */
    private int minScrollX;

    private int maxScrollX;

    private int minScrollY;

    private int maxScrollY;

    private Sensor gyroscope;

    private Scroller scroller;

    /**
     * These targets are kept apart from getScrollX, so each reading adds to the last target rather
     * than to a point partway through an animation.
     */
    private int currentScrollX;//当前的scrollX
    private int currentScrollY;//当前的scrollY
    /**
     * This holds the previous event's time in nanoseconds; zero means no event yet, so the first
     * event only records its time.
     */
    private long lastTimestamp;

    private float reverseFactor;

    private SensorManager sensorManager;

    //阻尼系数,受density影响，默认取0.3
    private float damping;

    public SensorLayout(Context context) {
        super(context);
        initialize();
    }


    public SensorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SensorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops a started listener from outliving the view.
        stop();
    }

    private void initialize() {
        scroller = new Scroller(getContext());
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        setReverseSensor(false);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // For example, on a screen with density 2 the damping is 0.6, so one degree of rotation
        // moves the target by 0.6 pixels.
        damping = 0.3f * dm.density;
    }

    /**
     * 开启陀螺仪监听，开启后必须关闭，否则会出现内存泄漏，onDetachedFromWindow时会关闭
     */
    public void start() {
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void setMaxScrollX(int maxScrollX) {
        this.maxScrollX = maxScrollX;
    }

    public void setMinScrollX(int minScrollX) {
        this.minScrollX = minScrollX;
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    public void setMinScrollY(int minScrollY) {
        this.minScrollY = minScrollY;
    }

    /**
     * The arguments come maximum first, then minimum, on each axis.
     */
    public void setScrollRange(int maxX, int minX, int maxY, int minY) {
        this.maxScrollX = maxX;
        this.minScrollX = minX;
        this.maxScrollY = maxY;
        this.minScrollY = minY;
    }

    /**
     * 是否反方向转动
     *
     * @param reverse true时反向
     */
    public void setReverseSensor(boolean reverse) {
        if (reverse)
            reverseFactor = -1.0f;
        else
            reverseFactor = 1.0f;
    }

    /**
     * 设置阻尼,数值越大，滚动幅度越大，小于0时取默认值0.3
     *
     * @param damping 阻尼系数，会乘以density
     */
    public void setDamping(float damping) {
        // Only negative values fall back to 0.3, and the result is scaled by density just like the
        // default.
        if (damping < 0)
            damping = 0.3f;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        this.damping = damping * dm.density;
    }

    public void smoothScrollTo(int destX, int destY) {
        int dx = destX - getScrollX();
        int dy = destY - getScrollY();
        smoothScrollBy(dx, dy);
    }

    public void smoothScrollBy(int dx, int dy) {
        if (dx == 0 && dy == 0)
            return;
        // When idle, a new animation starts from where the last one ended. While one is running,
        // only its end point moves, so rapid readings extend the animation instead of restarting
        // it.
        if (scroller.isFinished()) {
            scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy);
            invalidate();
        } else {
            scroller.setFinalX(getScrollX() + dx);
            scroller.setFinalY(getScrollY() + dy);
        }
    }
    @Override
    public void computeScroll() {
        // Each step scrolls to the Scroller's current point and asks for another frame until it
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            //纳秒转换为秒
            float dT = (event.timestamp - lastTimestamp) * 1.0f / 1E09f;
            float gx, gy, gz;//三轴的转动角度
            gx = reverseFactor * (float) Math.toDegrees(dT * event.values[0]);
            gy = reverseFactor * (float) Math.toDegrees(dT * event.values[1]);
            gz = reverseFactor * (float) Math.toDegrees(dT * event.values[2]);
            float degreeX = Math.abs(gx);//x轴转动的角度
            float degreeY = Math.abs(gy);
            float degreeZ = Math.abs(gz);
            // This return comes before lastTimestamp is updated, so the next reading's interval
            // also spans this one.
            if (gx == 0 && gy == 0) {
                return;
            }
            int scrollX = currentScrollX;//最终滚动距离
            // Y rotation pans horizontally and x rotation pans vertically, and moves of 0.5
            // degrees or less are ignored. For example, gy = 2 with damping 0.6 from 10 gives 10 -
            // 1.2 + 0.5 = 9.3, which truncates to 9.
            if (Math.abs(gy) > 0.5f) {
                //四舍五入
                scrollX = (int) (currentScrollX - gy * damping + (gy > 0 ? 0.5f : -0.5f));
            }
            int scrollY = currentScrollY;
            if (Math.abs(gx) > 0.5f) {
                //四舍五入
                scrollY = (int) (currentScrollY - gx * damping + (gx > 0 ? 0.5f : -0.5f));
            }

            //限制在滚动范围内
            scrollX = Math.max(minScrollX, scrollX);
            scrollX = Math.min(maxScrollX, scrollX);
            scrollY = Math.max(minScrollY, scrollY);
            scrollY = Math.min(maxScrollY, scrollY);
            // Storing the clamped value keeps the target from drifting past the range while the
            // device keeps turning.
            currentScrollX = scrollX;
            currentScrollY = scrollY;
            smoothScrollTo(scrollX, scrollY);
        }
        lastTimestamp=event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }



    private CornerClipper cornerClipper;
    public void setRadius(float topLeft,float topRight,float bottomRight,float bottomLeft){
        cornerClipper =new CornerClipper(topLeft,topRight,bottomRight,bottomLeft);
        // FrameLayout skips onDraw by default; clearing this flag makes onDraw run so the clip is
        // applied.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super.onDraw limits what is drawn after it on this canvas to the rounded
        // shape.
        if(cornerClipper!=null)
         cornerClipper.onDraw(canvas,getWidth(),getHeight());
        super.onDraw(canvas);
    }
}
