package com.gallera.management.ui.wordcloud;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the words of a {@link WordCloudAdapter}: each word, in index order, is placed at the first
 * point along a spiral from the centre where it overlaps no word placed before; a word with no free
 * place is left out.
 */
public class WordCloud extends View {
    private static final float THETA_STEP = 0.002f;

    private WordCloudAdapter adapter;
    private SpiralPointProvider spiralPointProvider = SpiralPointProvider.DEFAULT;
    private RotationProvider rotationProvider = RotationProvider.NONE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PlacedWord> placed = new ArrayList<>();
    private int laidOutWidth = -1;
    private int laidOutHeight = -1;

    public WordCloud(Context context) {
        super(context);
    }

    public WordCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordCloud(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(WordCloudAdapter adapter) {
        this.adapter = adapter;
        laidOutWidth = -1;
        requestLayout();
        invalidate();
    }

    public void setSpiralPointProvider(SpiralPointProvider spiralPointProvider) {
        this.spiralPointProvider = spiralPointProvider;
        laidOutWidth = -1;
        invalidate();
    }

    public void setRotationProvider(RotationProvider rotationProvider) {
        this.rotationProvider = rotationProvider;
        laidOutWidth = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        if (w != laidOutWidth || h != laidOutHeight) {
            layoutWords(w, h);
        }
        for (PlacedWord word : placed) {
            paint.setTextSize(word.size);
            paint.setColor(word.color);
            paint.setTypeface(word.font);
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.rotate(word.rotation, word.bounds.centerX(), word.bounds.centerY());
            canvas.drawText(word.text, word.bounds.left, word.bounds.bottom - word.descent, paint);
            canvas.restore();
        }
    }

    private void layoutWords(int w, int h) {
        placed.clear();
        laidOutWidth = w;
        laidOutHeight = h;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        float maxWeight = 0;
        for (int i = 0; i < count; i++) {
            maxWeight = Math.max(maxWeight, adapter.getImportance(i));
        }
        PointF point = new PointF();
        Rect textBounds = new Rect();
        Matrix matrix = new Matrix();
        for (int i = 0; i < count; i++) {
            String text = adapter.getText(i);
            if (text == null || text.isEmpty()) {
                continue;
            }
            PlacedWord word = new PlacedWord();
            word.text = text;
            word.size = adapter.getTextSize(i);
            word.color = adapter.getTextColor(i);
            word.font = adapter.getFont(i);
            word.rotation = rotationProvider.getRotation(i, maxWeight);
            paint.setTextSize(word.size);
            paint.setTypeface(word.font);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            float tw = paint.measureText(text);
            float th = paint.descent() - paint.ascent();
            word.descent = paint.descent();
            for (float theta = 0; theta <= 1f; theta += THETA_STEP) {
                spiralPointProvider.getSpiralPoint(theta, w, h, point);
                RectF bounds = new RectF(point.x - tw / 2f, point.y - th / 2f, point.x + tw / 2f, point.y + th / 2f);
                RectF hull = new RectF(bounds);
                matrix.setRotate(word.rotation, bounds.centerX(), bounds.centerY());
                matrix.mapRect(hull);
                if (hull.left < 0 || hull.top < 0 || hull.right > w || hull.bottom > h) {
                    continue;
                }
                if (!overlaps(hull)) {
                    word.bounds = bounds;
                    word.hull = hull;
                    placed.add(word);
                    break;
                }
            }
        }
    }

    private boolean overlaps(RectF bounds) {
        for (PlacedWord word : placed) {
            if (RectF.intersects(word.hull, bounds)) {
                return true;
            }
        }
        return false;
    }

    private static class PlacedWord {
        String text;
        float size;
        int color;
        android.graphics.Typeface font;
        float rotation;
        float descent;
        RectF bounds;
        RectF hull;
    }
}
