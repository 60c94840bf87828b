/*
 * Draws the view's bitmap with rounded corners by building a masked copy on each draw and
 * stretching it over the view. Setting the radius and building the mask both run through
 * TraceAspect's around advice: each wrapper packs its arguments and a JoinPoint into a closure,
 * and the closure calls the matching static Body method. The paint field is shared by
 * getRoundBitmapBody and onDraw.
 */
package com.zaldevex.threelib.ziroomshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RoundImageView extends ImageView {
    private static JoinPoint.StaticPart initDataStaticPart = null;
    private static JoinPoint.StaticPart getRoundBitmapStaticPart = null;
    /**
     * Every constructor reaches the three-argument one, whose initData call replaces this default.
     */
    private int cornerRadius = 10;
    private Paint paint =new Paint();

    static {
        initStaticParts();
    }

    // Builds the join point descriptions used by the trace aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("RoundImageView.java", RoundImageView.class);
        initDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initData", "com.zaldevex.threelib.ziroomshare.RoundImageView",
                "android.content.Context", "context", "", "void"), 47);
        getRoundBitmapStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getRoundBitmap", "com.zaldevex.threelib.ziroomshare.RoundImageView",
                "android.graphics.Bitmap:int", "bitmap:roundPx", "", "android.graphics.Bitmap"), 79);
    }

    public RoundImageView(Context context) {
        this(context,null);
        // The chained constructors have already run initData, so this path runs it three times,
        // each time setting the same radius.
        initData(context);

    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        initData(context);

    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);

    }

    static final void initDataBody(RoundImageView view, Context context, JoinPoint point) {

        // getDimension returns pixels as a float and the cast truncates, so 5.75 becomes 5.
        view.cornerRadius = (int) context.getResources().getDimension(R.dimen.qb_px_5);
    }

    // Runs initDataBody through the trace aspect's around advice.
    void initData(Context context){
        try {
            JoinPoint point = Factory.makeJP(initDataStaticPart, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {this, context, point};
            aspect.around(new RoundImageInitClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Only bitmap drawables are rounded; any other drawable, or none, gets the default
        // drawing.
        if (drawable != null&&drawable instanceof  BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Bitmap roundBitmap = getRoundBitmap(bitmap,cornerRadius);
            Rect rect = new Rect(0, 0, roundBitmap.getWidth(), roundBitmap.getHeight());
            // The whole rounded bitmap is stretched over the whole view regardless of aspect
            // ratio, so a 200x100 bitmap in a 100x100 view is squeezed to half its width, corners
            // included.
            Rect rectf = new Rect(0, 0, getWidth(), getHeight());
           // Must follow getRoundBitmap, which leaves SRC_IN and a solid color on the shared
           // paint; without the reset they would apply to this draw.
           paint.reset();
            canvas.drawBitmap(roundBitmap, rect, rectf,paint);
        }else{
            super.onDraw(canvas);
        }

    }

    // Runs getRoundBitmapBody through the trace aspect's around advice.
    private Bitmap getRoundBitmap(Bitmap bitmap, int roundPx) {
        try {
            JoinPoint point = Factory.makeJP(getRoundBitmapStaticPart, this, this, bitmap, Conversions.intObject(roundPx));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {this, bitmap, Conversions.intObject(roundPx), point};
            return (Bitmap) aspect.around(new RoundImageBitmapClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final Bitmap getRoundBitmapBody(RoundImageView view, Bitmap bitmap, int roundPx, JoinPoint point) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Only the opaque alpha matters here; under SRC_IN the result keeps the bitmap's own
        // colors inside the mask.
        int color = 0xff424242;
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        view.paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        view.paint.setColor(color);
        bitmap.getWidth();
        canvas.drawRoundRect(rectF,roundPx,roundPx,view.paint);
        // The bitmap drawn next keeps its pixels only where the rounded rect was painted, so the
        // corners stay transparent.
        view.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, view.paint);

        return output;

    }

    /**
     * The cast is erased, so the original Throwable is thrown unchanged; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
