package com.calbero.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞动画：每次 {@link #startDiverges(Object)} 从底部中间飘出一张图片，沿一条随机弯曲的
 * 曲线飘向终点并逐渐消失。图片由 {@link DivergeViewProvider} 按传入的对象提供。
 */
public class DivergeView extends View {

    /** 按 startDiverges 传入的对象提供要飘出的图片 */
    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }

    private static final long DURATION = 3000;

    private final List<Diverge> diverges = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private DivergeViewProvider provider;
    private PointF endPoint;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * 飘出一张图片；未设置 provider 或取不到图片时不做任何事。
     */
    public void startDiverges(Object obj) {
        if (provider == null) {
            return;
        }
        Bitmap bitmap = provider.getBitmap(obj);
        if (bitmap == null) {
            return;
        }
        final Diverge diverge = new Diverge(bitmap);
        float startX = (getWidth() - bitmap.getWidth()) / 2f;
        float startY = getHeight() - bitmap.getHeight();
        diverge.start = new PointF(startX, startY);
        diverge.end = endPoint != null ? new PointF(endPoint.x, endPoint.y) : new PointF(random.nextInt(Math.max(1, getWidth())), 0);
        diverge.control = new PointF(random.nextInt(Math.max(1, getWidth())), random.nextInt(Math.max(1, getHeight())));
        diverge.current = new PointF(startX, startY);
        diverges.add(diverge);

        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            diverge.current.x = u * u * diverge.start.x + 2 * u * t * diverge.control.x + t * t * diverge.end.x;
            diverge.current.y = u * u * diverge.start.y + 2 * u * t * diverge.control.y + t * t * diverge.end.y;
            diverge.alpha = (int) (255 * u);
            if (t >= 1f) {
                diverges.remove(diverge);
                animators.remove(animator);
            }
            invalidate();
        });
        animators.add(animator);
        animator.start();
    }

    /**
     * 停止所有动画并清空。
     */
    public void release() {
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        diverges.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Diverge diverge : diverges) {
            paint.setAlpha(diverge.alpha);
            canvas.drawBitmap(diverge.bitmap, diverge.current.x, diverge.current.y, paint);
        }
    }

    private static class Diverge {
        final Bitmap bitmap;
        PointF start;
        PointF end;
        PointF control;
        PointF current;
        int alpha = 255;

        Diverge(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
