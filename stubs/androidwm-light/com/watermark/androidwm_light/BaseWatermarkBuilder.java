// Stand-in for AndroidWM-light (the builder shared by WatermarkBuilder and its shrinker-named twin b_2): prints each loaded text on a copy of the picture, once or tiled over it.
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.watermark.androidwm_light.bean.BaseWatermarkText;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseWatermarkBuilder<S extends BaseWatermarkBuilder<S>> {
    private final Context context;
    private final Bitmap background;
    private final List<BaseWatermarkText<?>> texts = new ArrayList<>();
    private boolean tileMode;

    protected BaseWatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public S loadWatermarkText(BaseWatermarkText<?> text) {
        texts.add(text);
        return (S) this;
    }

    public S setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return (S) this;
    }

    public Watermark getWatermark() {
        if (background == null) return new Watermark(null);
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (BaseWatermarkText<?> t : texts) draw(canvas, out.getWidth(), out.getHeight(), t);
        return new Watermark(out);
    }

    private void draw(Canvas canvas, int width, int height, BaseWatermarkText<?> t) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(t.getTextColor());
        paint.setAlpha(Math.max(0, Math.min(255, t.getTextAlpha() * 255 / 100)));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) t.getTextSize(),
                context.getResources().getDisplayMetrics()));
        if (t.getShadowColor() != 0) paint.setShadowLayer(t.getShadowBlur(), t.getShadowDx(), t.getShadowDy(), t.getShadowColor());
        String text = t.getText() == null ? "" : t.getText();
        float textWidth = Math.max(1f, paint.measureText(text));
        float lineHeight = Math.max(1f, paint.getFontSpacing());
        if (!tileMode) {
            float x = (float) (t.getPositionX() * width), y = (float) (t.getPositionY() * height);
            canvas.save();
            canvas.rotate((float) t.getRotation(), x, y);
            canvas.drawText(text, x, y, paint);
            canvas.restore();
            return;
        }
        canvas.save();
        canvas.rotate((float) t.getRotation(), width / 2f, height / 2f);
        float span = (float) Math.hypot(width, height);
        for (float y = -span; y < span * 2; y += lineHeight * 3) {
            for (float x = -span; x < span * 2; x += textWidth * 1.5f) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
