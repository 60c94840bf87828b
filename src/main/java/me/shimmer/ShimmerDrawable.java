/*
 * A rounded-rectangle or oval ShapeDrawable, used as a view's background, that paints a base
 * colour with a highlight band sweeping across it from left to right. attachTo must be called
 * before the first draw on a non-empty canvas, because draw reads the view reference it sets. The
 * first such draw takes the canvas size, allocates two offscreen bitmaps and starts a repeating
 * ValueAnimator. Each animator update stores the new offset and invalidates, and the redraw uses
 * that offset to place the gradient. cancelAnimation stops the animator and recycles the bitmaps;
 * it runs on detach, when the drawable is no longer the view's background, and when callers invoke
 * it.
 */
package me.shimmer;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import java.lang.ref.WeakReference;

import me.cradle.util.CradleLog;

public class ShimmerDrawable extends ShapeDrawable{
    /**
     * Both bitmaps are sized to the canvas on the first draw and recycled by cancelAnimation: the
     * ALPHA_8 mask takes the gradient pass, the ARGB_8888 content bitmap takes the base-colour
     * pass.
     */
    private Canvas maskCanvas;private Bitmap maskBitmap;
    private Canvas contentCanvas;private Bitmap contentBitmap;
    /**
     * Held weakly so the drawable does not keep its view alive; draw also uses it to check that it
     * is still that view's background.
     */
    private WeakReference<View> targetView;
    private int[] colors;
    private ValueAnimator animator;
    private int width,height;
    private int duration;
    private int baseColor,highlightColor;
    /**
     * Current animated x position, ranging from -width to width.
     */
    private int offset;
    private float startX,endX;
    private TimeInterpolator interpolator;

    public ShimmerDrawable(int baseColor, int highlightColor, float radius, int duration, TimeInterpolator interpolator) {
        setShape(createRoundRectShape(radius));setup(baseColor,highlightColor,duration,interpolator);
    }

    public ShimmerDrawable(int baseColor, int highlightColor, int duration, TimeInterpolator interpolator) {
        setShape(createOvalShape());setup(baseColor,highlightColor,duration,interpolator);
    }
    private void setup(int baseColor, int highlightColor, int duration, TimeInterpolator interpolator){
        this.duration=duration;this.interpolator=interpolator;
        this.baseColor=baseColor;this.highlightColor=highlightColor;
        // Base, highlight, base gives a band that fades back to the base colour on both sides.
        colors=new int[]{this.baseColor,this.highlightColor,this.baseColor};
    }

    private RoundRectShape createRoundRectShape(float radius) {
        // RoundRectShape takes an x and a y radius for each of the four corners, hence eight equal
        // values; the null inset and inner radii mean there is no inner cut-out.
        float[] radiusArray = new float[]{radius,radius,radius,radius,radius,radius,radius,radius,};
        return new RoundRectShape(radiusArray, null, null);
    }
    private OvalShape createOvalShape() {
        return new OvalShape();
    }
    private  void startAnimation(){
        // Recycles any bitmaps and animator left from an earlier run before new ones are made.
        cancelAnimation();
        // Bitmap.createBitmap rejects zero sizes; returning leaves animator null, so the next draw
        // tries to start again.
        if(this.width ==0|| this.height ==0){
            CradleLog.logE( "width and height must be > 0" );return;}
        maskBitmap=Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        maskCanvas=new Canvas(maskBitmap);
        contentBitmap=Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        contentCanvas=new Canvas(contentBitmap);

        startX=-width;
        // The gradient spans offset to offset+width with the highlight at 0.4 of it; for width 200
        // it sits at -120 when offset is -200 and at 280 when offset is 200, so it passes fully
        // across the shape.
        this.animator=ValueAnimator.ofInt(-width,width);
        this.animator.setDuration(duration);
        this.animator.setInterpolator(interpolator);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The stored offset is read by the redraw that invalidateSelf requests.
                offset=(int)animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        this.animator.start();
    }
    @Override
    public void draw(Canvas canvas) {
        // An empty canvas or a missing shape falls back to plain ShapeDrawable drawing and
        // allocates nothing.
        if(canvas.getWidth()<=0||canvas.getHeight()<=0||getShape()==null){
            super.draw(canvas);return; }
        // If the view has been collected or its background replaced, the animation stops and
        // nothing is painted.
        if(targetView.get() ==null|| targetView.get().getBackground()!=this){
            cancelAnimation();return; }
        // Size is taken only when no animator exists, so a later canvas size change takes effect
        // only after cancelAnimation.
        if(animator==null){
            width=canvas.getWidth();height=canvas.getHeight();
            startAnimation();
        }
        getPaint().setColor(baseColor);
        getShape().draw(contentCanvas, getPaint());
        canvas.drawBitmap(contentBitmap,0,0,getPaint());

        // sweep the highlight gradient across the shape at the animated offset
        startX=offset;endX=startX+width;
        // A new gradient is built each frame at the current offset; CLAMP extends the base colour
        // beyond both ends, and the 0.8 stop leaves the last fifth of the span in the base colour.
        getPaint().setShader(new LinearGradient(startX, 0, endX, 0, colors,new float[]{0,0.4f,0.8f }, Shader.TileMode.CLAMP));
        getShape().draw(maskCanvas, getPaint());
        // An ALPHA_8 bitmap carries only coverage, so drawing it colours the shape with the
        // paint's gradient shader.
        canvas.drawBitmap(maskBitmap,0,0,getPaint());
    }

    /**
     * The detach listener removes itself and cancels the animation; the attach callback does
     * nothing, so the animation restarts only on the next draw.
     */
    protected void attachTo(View view){
        this.targetView =new WeakReference<>(view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                ShimmerDrawable.this.cancelAnimation();
            }
        });
    }
    /**
     * Null checks let this run any number of times; after it, the next qualifying draw allocates
     * fresh bitmaps and a new animator.
     */
    public  void cancelAnimation(){
        if(animator!=null){
            animator.cancel();animator=null; }

        if(maskBitmap!=null){
            if(!maskBitmap.isRecycled()){
                maskBitmap.recycle();}
            maskBitmap=null; }
        if(contentBitmap!=null){
            if(!contentBitmap.isRecycled()){
                contentBitmap.recycle(); }
            contentBitmap=null; }
    }
}
