/*
 * A FrameLayout that shows a loading drawable clipped to a path with a downward-bowed bottom edge,
 * and fills the area outside that path with a solid color. init routes through TraceAspect's
 * around advice, whose closure calls initBody to size the drawable and build the path. The
 * constructor uses the light drawable, and setMode swaps in another color and drawable. Mode
 * bundles these values, and its light and dark factories pass through the same aspect.
 */
package com.zaldevex.commonui.feedback.refresh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ZrRefreshFrameLayout extends FrameLayout {
    /**
     * Set by the static block before any constructor can call init.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * 动效
     */
    private Drawable mCycleDrawable;
    private Path mPath;
    /**
     * Color painted outside the path; setMode replaces it.
     */
    private int mBgColor = Color.parseColor(LIGHT_BG);
    private static final String LIGHT_BG = "#FFC852";
    private static final String DART_BG = "#265894";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZrRefreshFrameLayout.java", ZrRefreshFrameLayout.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.commonui.feedback.refresh.view.ZrRefreshFrameLayout",
                        "android.content.Context:int", "context:drawableId", "", "void"), 55);
    }

    public ZrRefreshFrameLayout(Context context) {
        this(context, null);
    }

    public ZrRefreshFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZrRefreshFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, R.drawable.cycle_mumu_loadding_light);
        // ViewGroups skip onDraw by default, so without this neither the color nor the drawable
        // would be painted.
        setWillNotDraw(false);
    }

    // runs initBody through the trace aspect's around advice
    private void init(Context context, int drawableId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context, Conversions.intObject(drawableId));
            TraceAspect aspect = TraceAspect.aspectOf();
            // This array order must match the indexes that AjcClosure1.run reads.
            Object[] state = {this, context, Conversions.intObject(drawableId), joinPoint};
            aspect.around(new ZrRefreshFrameLayout$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initBody(ZrRefreshFrameLayout layout, Context context, int drawableId, JoinPoint joinPoint) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Sizes follow the display, not this view: the screen width in pixels and a height of
        // 80dp, for example 240px at density 3.
        int height = (int) (80 * density);

        layout.mCycleDrawable = context.getResources().getDrawable(drawableId);
        Rect rect = new Rect(0, 0, width, height);
        layout.mCycleDrawable.setBounds(rect);

        // The path starts at the origin and runs right along the top, then down to 58dp. It curves
        // back to the left edge through an 80dp control point, so the lowest point is 69dp (207px
        // at density 3) and the drawable's bottom 11dp never shows.
        layout.mPath = new Path();
        layout.mPath.lineTo(width, 0);
        layout.mPath.lineTo(width, (int) (58 * density));
        layout.mPath.quadTo(width / 2, height, 0, (int) (58 * density));
        layout.mPath.close();

        // clipOutPath exists only from O, so older versions use the color as the whole background
        // and draw the drawable over it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layout.setBackgroundColor(layout.mBgColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.save();
            // Clipping out the path limits drawColor to the area below the curve.
            canvas.clipOutPath(mPath);
            canvas.drawColor(mBgColor);
            canvas.restore();
        }
        canvas.save();
        // Save and restore keep this clip off anything drawn after the drawable.
        canvas.clipPath(mPath);
        mCycleDrawable.draw(canvas);
        canvas.restore();
    }

    public void setMode(Mode mode) {
        if (mode == null) {
            return;
        }
        // Assigned before init so that, before O, initBody applies the new color as the
        // background.
        mBgColor = mode.bgColor;
        init(getContext(), mode.cycleDrable);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With no throws clause at the call, T is inferred as unchecked, so checked throwables
        // pass through. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Holds a color int, a drawable resource id and an svga asset path; each factory call builds a
     * new instance.
     */
    public static class Mode {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private static JoinPoint.StaticPart ajc$tjp_1 = null;
        public int bgColor;
        public int cycleDrable;
        public String svgaPath;

        static {
            ajc$preClinit();
        }

        /**
         * ajc$tjp_1 describes valueOfLight and ajc$tjp_0 describes valueOfDark.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("ZrRefreshFrameLayout.java", Mode.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "valueOfDark",
                            "com.zaldevex.commonui.feedback.refresh.view.ZrRefreshFrameLayout$Mode", "", "", "",
                            "com.zaldevex.commonui.feedback.refresh.view.ZrRefreshFrameLayout$Mode"), 120);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "valueOfLight",
                            "com.zaldevex.commonui.feedback.refresh.view.ZrRefreshFrameLayout$Mode", "", "", "",
                            "com.zaldevex.commonui.feedback.refresh.view.ZrRefreshFrameLayout$Mode"), 124);
        }

        public Mode(int bgColor, int cycleDrable, String svgaPath) {
            this.bgColor = bgColor;
            this.cycleDrable = cycleDrable;
            this.svgaPath = svgaPath;
        }

        public static Mode valueOfLight() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                // AjcClosure3's run calls valueOfLightBody; the aspect's result is cast back to
                // Mode.
                return (Mode) aspect.around(new ZrRefreshFrameLayout$Mode$AjcClosure3(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final Mode valueOfLightBody(JoinPoint joinPoint) {
            return new Mode(Color.parseColor(LIGHT_BG), R.drawable.cycle_mumu_loadding_light, "svga/main_home_loading_light.svga");
        }

        public static Mode valueOfDark() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {joinPoint};
                // Paired with AjcClosure1, whose run calls valueOfDarkBody.
                return (Mode) aspect.around(new ZrRefreshFrameLayout$Mode$AjcClosure1(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final Mode valueOfDarkBody(JoinPoint joinPoint) {
            // Dark preset: the dark background constant and the dark drawable.
            return new Mode(Color.parseColor(DART_BG), R.drawable.cycle_mumu_loadding_dart, "zr_mumu_loading_dart.svga");
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
