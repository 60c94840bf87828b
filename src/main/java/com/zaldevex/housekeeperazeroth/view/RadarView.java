/*
 * Draws a radar chart made of concentric polygons, spokes from the centre, a title at each vertex,
 * and a filled polygon whose vertex distances are value divided by maxValue. onSizeChanged fixes
 * the centre and radius. onDraw then runs grid, axes, labels and values in that order, so the
 * value area is painted over the grid. Every draw step shares count, angleStep and startAngle, and
 * vertex i sits at angleStep*i - startAngle, which puts index 0 at the top and moves clockwise on
 * screen. Setters only store values and none requests a redraw.
 */
package com.zaldevex.housekeeperazeroth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**自定义雷达图
 *
 */
public class RadarView extends View {
    /**
     * 底部的多边形个数，默认为6个。6个好看点。
     */
    private int count = 6;
    /**
     * 底部多边形的边与边之间的角度，通过2π/count得到
     */
    private float angleStep = (float) (Math.PI * 2 / this.count);
    /**
     * 底部多边形的半径
     */
    private float radius;
    /**
     * 雷达图的中心点落对应的X坐标
     */
    private int centerX;
    /**
     * 雷达图的中心点落对应的Y坐标
     */
    private int centerY;
    /**
     * 雷达图多边形的底部的绘制画笔
     */
    private Paint mainPaint;
    private Paint valuePaint;
    private Paint valueStrokePaint;
    private Paint circlePaint;
    /**
     * 绘制文字的画笔
     */
    private TextPaint labelPaint;

    /**
     * 标题的集合
     */
    private List<String> titles = new ArrayList<>();
    /**
     * 设置雷达图各顶点所在坐标轴的值
     */
    private ArrayList<Float> values = new ArrayList<>();
    /**
     * 雷达图所表示数据的最大值
     */
    private float maxValue = 5;//维度的最大值

    /**
     * Radius in pixels of the dots drawn at each outer-ring vertex.
     */
    private float circleRadius = 2;//维度交界处的小圆点

    /**
     * 雷达图底部有多少个分隔。默认为6个分隔。6个比较好看点
     */
    private int labelCount = 6;
    //数值区域填充的透明度
    private int innerAlpha = 166;
    //绘制每个维度值图形的边框的轮廓
    private float strokeWidth = 2;
    //是否绘制各刻度的值，默认不绘制
     private boolean showLabels = false;
    //是否绘制各维度的值，默认不绘制
    private boolean showValueText = false;
    /**
     * This is subtracted from every vertex angle, so index 0 gets cos 0 and sin -1, which is
     * straight above the centre.
     */
    private float startAngle = (float) Math.PI / 2;

    public RadarView(Context context) {
        super(context);
        this.initPaints();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initPaints();
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    private void initPaints() {
        // titles is still empty when the constructors get here, so count starts at 0 while
        // angleStep keeps 2π/6. Nothing angular is drawn until setCount sets both.
        this.count = this.titles.size();

        //底部正多边形画笔
        this.mainPaint = new Paint();
        this.mainPaint.setAntiAlias(true);
        this.mainPaint.setColor(Color.GRAY);
        this.mainPaint.setStyle(Paint.Style.STROKE);

        //数值区域填充画笔
        this.valuePaint = new Paint();
        this.valuePaint.setAntiAlias(true);
        this.valuePaint.setColor(Color.BLUE);
        this.valuePaint.setStyle(Paint.Style.FILL);

        //数值区域边框画笔
        this.valueStrokePaint = new Paint();
        this.valueStrokePaint.setAntiAlias(true);
        this.valueStrokePaint.setColor(Color.BLUE);
        this.valueStrokePaint.setStyle(Paint.Style.STROKE);
        //文字画笔
        this.labelPaint = new TextPaint();
        this.labelPaint.setTextSize(14);//文字大小
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setColor(Color.WHITE);

        //小圆点画笔
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(false);
        this.circlePaint.setColor(Color.YELLOW);
        this.circlePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer division runs before the 0.8 scale. For a 500 by 401 view, 401/2 is 200 and the
        // radius is 160, which leaves room outside the outer ring for the titles.
        this.radius = Math.min(h, w) / 2 * 0.8f;
        this.centerX = w / 2;
        this.centerY = h / 2;
        this.postInvalidate();

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.drawGrid(canvas);
        this.drawAxes(canvas);//绘制底部多边形每条边到圆心的线
        this.drawLabels(canvas);//绘制每个维度的名称
        this.drawValues(canvas);//绘制数值区域
    }

    private void drawGrid(Canvas canvas) {
        Path path = new Path();
        // The grid has labelCount - 1 evenly spaced rings. The defaults (6 and radius 160) give
        // rings at 32, 64, 96, 128 and 160.
        float r = this.radius / (this.labelCount - 1);
        for (int i = 1; i < this.labelCount; ++i) {
            float curR = r * i;
            path.reset();

            for (int j = 0; j < this.count; ++j) {
                float x = (float) (this.centerX + curR * Math.cos(this.angleStep * j - startAngle));
                float y = (float) (this.centerY + curR * Math.sin(this.angleStep * j - startAngle));
                if (j == 0) {
                    // At j == 0 the angle is -π/2, so this start point is the same as the vertex
                    // computed above, and every ring begins at the top.
                    path.moveTo(this.centerX, this.centerY - curR);
                    if (this.showLabels) {//绘制，默认不绘制
                        // The scale text for ring i is maxValue/(labelCount-1)*i, so the defaults
                        // give 1.0 up to 5.0, drawn at each ring's top vertex.
                        String str = String.valueOf(this.maxValue / (this.labelCount - 1) * i);//文字的内容
                        float width = this.labelPaint.measureText(str);//文字的宽度
                        canvas.drawText(str, this.centerX, this.centerY - curR, this.labelPaint);
                    }
                } else {
                    path.lineTo(x, y);
                }

                // Dots go only on the outermost ring, one per vertex.
                if (i == this.labelCount - 1) {
                    canvas.drawCircle(x, y, circleRadius, circlePaint);
                }
            }

            path.close();

            canvas.drawPath(path, this.mainPaint);//绘制多边形
        }

    }

    private void drawAxes(Canvas canvas) {
        Path path = new Path();//绘制边的path

        for (int i = 0; i < this.count; ++i) {
            path.reset();
            path.moveTo(this.centerX, this.centerY);
            // Each spoke runs from the centre to the outer ring's vertex at the same angle the
            // grid uses.
            float x = (float) (this.centerX + this.radius * Math.cos(this.angleStep * i - startAngle));
            float y = (float) (this.centerY + this.radius * Math.sin(this.angleStep * i - startAngle));
            path.lineTo(x, y);
            canvas.drawPath(path, this.mainPaint);
        }

    }

    private void drawLabels(Canvas canvas) {
        Paint.FontMetrics fm = this.labelPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;

        for (int i = 0; i < this.count; ++i) {
            // Titles are placed half a text height beyond the outer ring, along their spoke.
            float x = (float) (this.centerX + (this.radius + textHeight / 2) * Math.cos(this.angleStep * i - startAngle));
            float y = (float) (this.centerY + (this.radius + textHeight / 2) * Math.sin(this.angleStep * i - startAngle));
            float width = this.labelPaint.measureText(this.titles.get(i));

            canvas.save();
            // StaticLayout wraps each title at 300 pixels, so a long title breaks onto extra lines
            // below the translated origin.
            StaticLayout layout = new StaticLayout(titles.get(i), labelPaint, 300
                    , Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            Rect rect=new Rect();
            labelPaint.getTextBounds(titles.get(i),0,titles.get(i).length(),rect);


            // The offset depends on the side of the chart, using count/2 rounded down. For count
            // 6, indices 1 and 2 start at the vertex raised 20, indices 4 and 5 shift 112 left,
            // index 0 is centred and raised 30, and index 3 is centred and lowered 15. For count
            // 5, index 2 takes the bottom case.
            if (i < this.count / 2 && i > 0) {
                canvas.translate(x, y - 20);
            } else if (i > this.count / 2) {
                canvas.translate(x - 112, y - 20);
            } else if (i == 0) {
                canvas.translate(x - width / 2, y - 30);
            } else if (i == this.count / 2) {
                canvas.translate(x - width / 2, y + 15);
            }

            layout.draw(canvas);
            // Restoring undoes this label's translate before the next one is positioned.
            canvas.restore();
        }

    }

    private void drawValues(Canvas canvas) {
        Path path = new Path();
        this.valuePaint.setAlpha(255);
        float startX = this.centerX;
        float startY = this.centerY;

        for (int i = 0; i < this.count; ++i) {
            // A value of 2.5 with maxValue 5 puts the vertex halfway along its spoke, and values
            // above maxValue reach past the outer ring. values needs at least count entries.
            double percent = (this.values.get(i)) / this.maxValue;
            float x = (float) (this.centerX + this.radius * Math.cos(this.angleStep * i - startAngle) * percent);
            float y = (float) (this.centerY + this.radius * Math.sin(this.angleStep * i - startAngle) * percent);
            if (i == 0) {
                // At index 0 the cosine is zero, so x is centerX. startX and startY keep the first
                // vertex for closing the shape.
                path.moveTo(this.centerX, y);
                startX = x;
                startY = y;
            } else {
                path.lineTo(x, y);
            }

            if (i == this.count - 1) {
                // On the last index a line back to the first vertex closes the outline.
                path.lineTo(startX, startY);
            }
            //绘制维度上的值，默认不绘制
            if (showValueText) {//绘制，默认不绘制
                float width = this.labelPaint.measureText(String.valueOf(this.values.get(i)));

                // Value text starts at the vertex on the right side, ends at it on the left side,
                // and is centred below the top and bottom vertices.
                if (i < this.count / 2 && i > 0) {
                    canvas.drawText(String.valueOf(this.values.get(i)), x, y, this.labelPaint);
                } else if (i > this.count / 2) {
                    canvas.drawText(String.valueOf(this.values.get(i)), x - width, y, this.labelPaint);
                } else if (i == 0) {
                    canvas.drawText(String.valueOf(this.values.get(i)), x - width / 2, y + 30, this.labelPaint);
                } else if (i == this.count / 2) {
                    canvas.drawText(String.valueOf(this.values.get(i)), x - width / 2, y + 15, this.labelPaint);
                }

            }
        }
        // The fill uses innerAlpha (default 166 of 255), then the same path is stroked fully
        // opaque, so the border stays solid over the translucent fill.
        valuePaint.setAlpha(innerAlpha);
        canvas.drawPath(path, this.valuePaint);
        valueStrokePaint.setAlpha(255);
        valueStrokePaint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, this.valueStrokePaint);

    }

    /**
     * 设置标题的集合
     *
     * @param titles 标题
     */

    public void setTitles(List<String> titles) {
        // Only the reference is stored. drawLabels reads it by index up to count on each draw, so
        // it needs at least count titles.
        this.titles = titles;
    }


    public void setData(ArrayList<Float> values) {
        this.values = values;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMainPaintColor(int color) {
        this.mainPaint.setColor(color);
    }

    public void setMainPaintAlpha(int alpha) {
        this.mainPaint.setAlpha(alpha);
    }

    public void setValuePaintAlpha(int alpha) {
        this.valuePaint.setAlpha(alpha);
    }

    public void setTextPaintColor(int color) {
        this.labelPaint.setColor(color);
    }

    //数值区域的填充及边框颜色
    public void setValuePaintColor(int color) {
        this.valuePaint.setColor(color);
        this.valueStrokePaint.setColor(color);
    }

    //**维度交界处的小圆点
    public void setCirclePaintColor(int color) {
        this.circlePaint.setColor(color);
    }



    public void setTextPaintTextSize(float size) {
        this.labelPaint.setTextSize(size);
    }

    //雷达图底部有多少个分隔
    public void setLableCount(int lableCount) {
        // This sets the number of divisions; the grid draws one fewer ring than this.
        this.labelCount = lableCount;
    }


    public void setInnerAlpha(int alpha) {
        this.innerAlpha = alpha;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }
    //是否绘制各刻度的值，默认不绘制

    public void setDrawLabels(boolean drawLabels) {
        this.showLabels = drawLabels;
    }
    //是否绘制各维度的值，默认不绘制

    public void setShowValueText(boolean drawText) {
        this.showValueText = drawText;
    }

    //个数
    public void setCount(int labelSize) {
        this.count = labelSize;
        // angleStep is recomputed with the count, so 5 gives 72° and the vertices stay evenly
        // spaced.
        this.angleStep = (float) (Math.PI * 2 / this.count);
    }

}
