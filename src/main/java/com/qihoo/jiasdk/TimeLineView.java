/*
 * Draws a horizontal time ruler whose centre line marks currentTime, with recorded intervals,
 * optional face and event intervals over them, and a moving scan image while data loads.
 * onSizeChanged builds every rect, path and edge that onDraw reads, so it must run before the
 * first draw. One finger drags time, snapping to whole minutes, capped at maxTime and reported
 * through onMoving. Two fingers change scale and scaleLevel. Releasing inside a recorded interval
 * posts message 0 to handler after 500 ms. updateTime moves the line from remote times only while
 * no finger is down, and it filters those times while chosenTime is set.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.core.widget.ScrollerCompat;

import com.qihoo.jiasdk.common.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeLineView extends View {

    /**
     * Only its length is read: scaleLevel must stay within 0..2, the valid index range of the four
     * interval arrays below.
     */
    private static final int[] scaleSteps = {0, 1, 2};
    /**
     * Time between two drawn ticks, indexed by scaleLevel; entry 0, one minute, is also the drag
     * step and the snapping unit in onTouchEvent.
     */
    private static final long[] tickIntervals = {
        1 * 60 * 1000L, // 1分钟
        2 * 60 * 1000L, // 2分钟
        24 * 60 * 1000L, // 24分钟
    };
    /**
     * A tick whose local time is a multiple of this value becomes type 1, which draws a longer
     * line.
     */
    private static final long[] majorIntervals = {
        5 * 60 * 1000L, // 5分钟
        10 * 60 * 1000L, // 10分钟
        2 * 60 * 60 * 1000L, // 2小时
    };
    /**
     * A tick whose local time is a multiple of this value becomes type 2, which draws an HH:mm
     * label.
     */
    private static final long[] labelIntervals = {
        30 * 60 * 1000L, // 30分钟
        60 * 60 * 1000L, // 1小时
        12 * 60 * 60 * 1000L, // 12小时
    };
    /**
     * Time covered by contentWidth at scale 1. At level 1 with scale 2 the visible width shows 4 h
     * / 2 = 2 h.
     */
    private static final long[] rangeSpans = {
        2 * 60 * 60 * 1000L, // 2小时
        4 * 60 * 60 * 1000L, // 4小时
        2 * 24 * 60 * 60 * 1000L, // 48小时
    };
    /**
     * Line length in pixels per tick type 0..3, filled in init; the array is static, so each new
     * instance overwrites it with its own density.
     */
    private static long[] tickLengths = new long[4];
    private static int buttonSize;
    /**
     * Touch modes held in touchMode: idle, two-finger scaling, one-finger dragging, and a second
     * finger too close for scaling, where moves are ignored.
     */
    private final int stateIdle = 0;
    private final int stateScale = 1;
    private final int stateDrag = 2;
    private final int stateOther = 3;
    private boolean showEvents = true;
    private boolean showFaces = true;
    private float lastX;
    /**
     * Index into tickIntervals, majorIntervals, labelIntervals and rangeSpans; pinching steps it
     * by one.
     */
    private int scaleLevel = 1;
    /**
     * Zoom within a level, held between 0.4 and 2.0 by the pinch code; the view shows span / scale
     * of time across contentWidth.
     */
    private float scale = 1.0f;
    /**
     * Left x of the scan image; onDraw advances it 15 px each frame.
     */
    private int loadingOffset;
    private int contentWidth;
    private List<Bitmap> bitmaps;
    private int touchMode;
    private ScrollerCompat scroller;
    private Path topArrowPath;
    private Path bottomArrowPath;
    private Path leftArrowPath;
    private Path rightArrowPath;
    /**
     * Recorded intervals, read in list order: the first start and the last end bound the mask and
     * maxTime, and checkCurrentArea steps to list neighbours.
     */
    private List<TimeArea> timeAreas = new ArrayList<>();
    /**
     * Replaced by reference in setmEventAreaList; mergeIntoAreas rewrites the start and end of
     * these objects during drawing.
     */
    private List<TimeArea> eventAreas = new ArrayList<>();
    private List<TimeArea> faceAreas = new ArrayList<>();
    private Bitmap backgroundBitmap;
    private Bitmap scanBitmap;
    private Paint tickPaint;
    private Paint hourTextPaint;
    private Paint currentTimePaint;
    private Paint hintPaint;
    private Paint areaPaint;
    private Paint backgroundPaint;
    private Paint indicatorPaint;
    private Paint cursorPaint;
    private RectF indicatorRect;
    private RectF leftButtonRect;
    private RectF rightButtonRect;
    private Rect scanSrcRect;
    private Rect loadingDrawRect;
    private RectF backgroundRect;
    private boolean landscape;
    private float density;
    private float leftEdge;
    private float topEdge;
    private float bottomEdge;
    private float headerBottom;
    private float topLine;
    private float bottomLine;
    /**
     * Time under the centre line, in epoch milliseconds.
     */
    long currentTime;
    /**
     * Set by onDraw to the tick time one interval beyond the last tick drawn on each side.
     */
    private long leftTime;
    private long rightTime;
    /**
     * End of the last recorded interval; a drag never moves currentTime past it.
     */
    private long maxTime;
    private long span;
    /**
     * Drag distance converted to milliseconds, kept until it reaches one minute so that small
     * moves add up.
     */
    private long accumulatedDelta;
    private float centerX;
    /**
     * Pixel gap between ticks at scale 1; zero until setScaleLevel runs, and while it is zero
     * onDraw skips the ticks.
     */
    private float tickPixels;
    private long tickInterval;
    /**
     * Time of the previous ACTION_UP, checked against the 5 ms gap before a release counts as a
     * choice.
     */
    private long lastClickTime;
    private float arrowY;
    private float indicatorWidth;
    private float indicatorHeight;
    private VelocityTracker velocityTracker = null;
    private boolean loading;
    /**
     * Recorded interval the centre is taken to be in; checkCurrentArea moves it one neighbour at a
     * time.
     */
    private TimeArea currentArea;
    private String interruptMessage;
    private float pinchStartDistance = 0;
    private float pinchDistance = 0;
    OnTimeLineUpdateListener updateListener;
    /**
     * Receives message 0 500 ms after a valid release; a new drag removes that message, and
     * updateTime removes message 1.
     */
    Handler handler;
    /**
     * Set once a drag has really shifted currentTime; only then does ACTION_UP treat the release
     * as a choice.
     */
    private boolean moved;
    private boolean interrupted;
    /**
     * Time picked at the last counted release, zero when none; while non-zero, updateTime drops
     * remote times more than 30 s from it.
     */
    long chosenTime;

    /**
     * Distance in pixels between pointers 0 and 1, so the event must carry at least two pointers.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 17 dp gives 25.5 + 0.5 = 26 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * Gives the today label when year and day of year match the present moment in the default
     * zone; otherwise gives month and day, in a shorter form in landscape.
     */
    private String formatDay(long time) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(time);
        if (currentYear == calendar.get(Calendar.YEAR) && currentDayOfYear == calendar.get(Calendar.DAY_OF_YEAR)) {
            return "今天";
        }
        SimpleDateFormat formatter = landscape ? new SimpleDateFormat("MM-dd", Locale.getDefault())
                                               : new SimpleDateFormat("MM月dd日", Locale.getDefault());
        return formatter.format(time);
    }

    /**
     * Full date and time of a timeline instant, for the log.
     */
    String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time);
    }

    /**
     * The choice confirmed by onChooseComplete got no matching remote time within 30 s: it is
     * dropped, so remote times move the line again.
     */
    void clearChosenTime() {
        chosenTime = 0;
    }

    private void init() {
        Object tag = getTag();
        // The tag must be a String or null, or this cast throws; TextUtils.equals accepts null, so
        // an untagged view is portrait.
        String tagText = (String) tag;
        Logger2.logDebug("tag:" + tagText);
        landscape = TextUtils.equals(tagText, "land");
        density = getResources().getDisplayMetrics().density;
        currentTime = System.currentTimeMillis() - 60 * 60 * 1000; // 一小时前
        handler = new TimeLineHandler(this);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(0xff626363);
        tickPaint.setAntiAlias(true);

        hourTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourTextPaint.setColor(0xff908f90);
        hourTextPaint.setTextAlign(Paint.Align.LEFT);
        hourTextPaint.setTextSize(12.0f * density);
        hourTextPaint.setAntiAlias(true);

        currentTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentTimePaint.setColor(0xffadadad);
        currentTimePaint.setTextAlign(Paint.Align.CENTER);
        currentTimePaint.setTextSize(14.400001f * density);
        currentTimePaint.setAntiAlias(true);

        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint.setColor(0xffAAAAAA);
        hintPaint.setTextAlign(Paint.Align.LEFT);
        // Unlike the other text paints, this size is in raw pixels and does not scale with
        // density.
        hintPaint.setTextSize(30.0f);
        hintPaint.setAntiAlias(true);

        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setColor(0x7dff6b6b);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setAntiAlias(true);

        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(0xff718bca);
        cursorPaint.setStrokeWidth(3.0f);
        cursorPaint.setAntiAlias(true);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(0xff313232);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(0x66000000);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setAntiAlias(true);

        // Index is the tick type from drawTick: 0 minor, 1 major, 2 labelled, 3 local midnight.
        tickLengths[0] = dpToPx(12.0f);
        tickLengths[1] = dpToPx(17.0f);
        tickLengths[2] = dpToPx(35.0f);
        tickLengths[3] = dpToPx(45.0f);

        scroller = ScrollerCompat.create(getContext());
        bitmaps = new ArrayList<>();
        loadBitmaps();
    }

    private void loadBitmaps() {
        // Cleared first so that a reload after onDetachedFromWindow does not keep the old recycled
        // bitmaps in the list.
        bitmaps.clear();
        try {
            try (InputStream bgStream = getContext().getAssets().open("bg_time_line.png")) {
                backgroundBitmap = BitmapFactory.decodeStream(bgStream);
            }
            try (InputStream scanStream = getContext().getAssets().open("bg_time_line_scan.png")) {
                scanBitmap = BitmapFactory.decodeStream(scanStream);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        bitmaps.add(backgroundBitmap);
        bitmaps.add(scanBitmap);
    }

    private void drawTick(Canvas canvas, long time, float x) {
        // 加上时区偏移，按本地时间判断刻度类型
        long offsetTime = time + TimeZone.getDefault().getRawOffset();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        boolean isZero = calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0 && calendar.get(Calendar.SECOND) == 0;
        // Midnight outranks the modulo tests. At level 1 (10 min major, 1 h label), local 14:00
        // gives type 2, 14:10 gives type 1, 14:02 gives type 0 and 00:00 gives type 3.
        int type = isZero ? 3 : (offsetTime % labelIntervals[scaleLevel]) == 0 ? 2 : (offsetTime % majorIntervals[scaleLevel]) == 0 ? 1 : 0;
        float tickLength = tickLengths[type];
        // In landscape a labelled tick spans the full view height, and no mirrored bottom tick is
        // drawn.
        if (landscape && type == 2) {
            tickLength = getHeight();
        }
        // Midnight ticks are drawn in a translucent red at 2 px; all other ticks are grey at 1 px.
        tickPaint.setColor(type == 3 ? 0x7dff3d33 : 0xff626363);
        tickPaint.setStrokeWidth(type == 3 ? 2.0f : 1.0f);

        if (type == 2 || type == 3) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(time);
            StringBuilder builder = new StringBuilder();
            Locale defaultLocale = Locale.getDefault();
            builder.append(String.format(defaultLocale, "%02d", calendar2.get(Calendar.HOUR_OF_DAY)));
            builder.append(":");
            builder.append(String.format(defaultLocale, "%02d", calendar2.get(Calendar.MINUTE)));
            // The label sits 5 px right of the tick, with its baseline one text height below the
            // medium tick length.
            canvas.drawText(builder.toString(), x + 5.0f, topLine + tickLengths[1] + hourTextPaint.getTextSize(), hourTextPaint);
            if (type == 3) {
                // The landscape day pill reuses indicatorRect, so onDraw resets its left and right
                // before drawing the centre indicator.
                if (landscape) {
                    indicatorRect.left = x - (indicatorWidth / 2.0f);
                    indicatorRect.right = indicatorRect.left + indicatorWidth;
                    indicatorPaint.setColor(0x66000000);
                    canvas.drawRoundRect(indicatorRect, (indicatorRect.height() / 2.0f) - 3.0f, (indicatorRect.height() / 2.0f) - 3.0f, indicatorPaint);
                }
                String day = formatDay(time);
                currentTimePaint.setColor(0xffadadad);
                canvas.drawText(day, x, (headerBottom / 2.0f) + dpToPx(5.0f), currentTimePaint);
            }
        }
        canvas.drawLine(x, topLine, x, topLine + tickLength, tickPaint);
        // Portrait mirrors every tick upward from bottomLine.
        if (!landscape) {
            canvas.drawLine(x, bottomLine - tickLength, x, bottomLine, tickPaint);
        }
    }

    /**
     * Clips area to the first recorded interval that contains its start or its end, changing the
     * object itself, and returns whether one was found. With recorded [100,200], the area
     * [150,250] becomes [150,200] and [50,150] becomes [100,150]. An area that wholly covers a
     * recorded interval, with neither end inside any interval, returns false and is not drawn.
     */
    private boolean mergeIntoAreas(TimeArea area) {
        for (TimeArea areaInList : timeAreas) {
            if (area.start >= areaInList.start && area.start <= areaInList.end) {
                if (area.end < areaInList.start || area.end > areaInList.end) {
                    area.end = areaInList.end;
                }
                return true;
            } else if (area.end >= areaInList.start && area.end <= areaInList.end) {
                area.start = areaInList.start;
                return true;
            }
        }
        return false;
    }

    private float timeToX(long time) {
        // Pixels per millisecond is contentWidth * scale / span. At level 1 with width 1080 and
        // scale 1, a time one hour before currentTime lands 270 px left of centreX; later times
        // land to the right.
        float delta = ((((float)(currentTime - time)) * ((float)contentWidth)) * scale) / ((float)span);
        return centerX - delta;
    }

    /**
     * Moves currentArea one step only, when currentTime has left it and already lies before the
     * previous interval's end or after the next interval's start. The second callback argument is
     * -1 for the earlier neighbour and 1 for the later one. A time in the gap between two
     * intervals changes nothing.
     */
    private void checkCurrentArea() {
        if (this.currentArea != null) {
            int currentIndex = this.timeAreas.indexOf(this.currentArea);
            if (this.currentTime < this.currentArea.start && currentIndex > 0) {
                TimeArea prevArea = this.timeAreas.get(currentIndex - 1);
                if (prevArea.end > this.currentTime) {
                    this.currentArea = prevArea;
                    if (this.updateListener != null) {
                        this.updateListener.onCurrTimeAreaChanged(currentIndex - 1, -1);
                    }
                }
            } else if (this.currentTime > this.currentArea.end && currentIndex < this.timeAreas.size() - 1) {
                TimeArea nextArea = this.timeAreas.get(currentIndex + 1);
                if (nextArea.start < this.currentTime) {
                    this.currentArea = nextArea;
                    if (this.updateListener != null) {
                        this.updateListener.onCurrTimeAreaChanged(currentIndex + 1, 1);
                    }
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads the assets when an earlier detach recycled them, so the view can be attached
        // again.
        if ((backgroundBitmap != null && backgroundBitmap.isRecycled()) || (scanBitmap != null && scanBitmap.isRecycled())) {
            loadBitmaps();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Recycles both asset bitmaps; onAttachedToWindow reloads them if the view returns.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!landscape) {
            backgroundPaint.setColor(-13553102);
            canvas.drawRect(0, 0, getWidth(), headerBottom, backgroundPaint);
        }
        // The background image is stretched over backgroundRect, from headerBottom to the view
        // bottom.
        canvas.drawBitmap(backgroundBitmap, null, backgroundRect, backgroundPaint);
        if (!landscape) {
            // 绘制上下刻度线和顶部横行
            tickPaint.setColor(0xff626363);
            canvas.drawLine(leftEdge, topEdge, leftEdge + contentWidth, topEdge + 1, tickPaint);
            canvas.drawLine(leftEdge, headerBottom, leftEdge + contentWidth, headerBottom, tickPaint);
            tickPaint.setColor(0xff000000);
            canvas.drawLine(leftEdge, bottomEdge, leftEdge + contentWidth, bottomEdge, tickPaint);
        }
        // Ticks are laid out from the one at or before currentTime. At level 0 with currentTime at
        // hh:34:30, leftOffset is 30000, so the first tick at hh:34:00 sits half a gap left of
        // centre. The loop steps left until x reaches 0, then restarts at hh:35:00 and steps right
        // past contentWidth.
        if (tickPixels != 0) {
            float scaledTickPixels = scale * tickPixels;
            long leftOffset = currentTime % tickInterval;
            float tickX = centerX - (((float)leftOffset)*scaledTickPixels) / ((float)tickInterval);
            long tickTime = currentTime - leftOffset;
            while (tickX > 0) {
                drawTick(canvas, tickTime, tickX);
                tickX -= scaledTickPixels;
                tickTime -= tickInterval;
            }
            leftTime = tickTime;
            long rightOffset = tickInterval - leftOffset;
            tickX = centerX + (((float)rightOffset) * scaledTickPixels) / ((float)tickInterval);
            tickTime = currentTime + rightOffset;
            while (tickX <= contentWidth) {
                drawTick(canvas, tickTime, tickX);
                tickX += scaledTickPixels;
                tickTime += tickInterval;
            }
            rightTime = tickTime;
        }
        if (timeAreas.size() > 0) {
            // The offscreen layer keeps the CLEAR and DST_OVER modes below acting only on the
            // interval colours; the background and ticks under them stay intact, and
            // restoreToCount composites the layer.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // 绘制所有查询的区间
            for (int i = 0; i < timeAreas.size(); i++) {
                TimeArea timeArea = timeAreas.get(i);
                float rawStart = timeToX(timeArea.start);
                float rawEnd = timeToX(timeArea.end);
                // Only intervals that overlap the visible width are drawn.
                if (rawEnd > 0 && rawStart < getWidth()) {
                    areaPaint.setColor(0x66718bca);
                    canvas.drawRect(rawStart, topLine, rawEnd, bottomLine, areaPaint);
                }
            }
            // Face intervals are clipped by mergeIntoAreas, which changes the stored objects, and
            // are drawn only where they touch a recorded interval. CLEAR first erases the blue in
            // the layer, so the face colour replaces it instead of blending with it.
            if (showFaces) {
                areaPaint.setColor(0x4d002e00);
                for (TimeArea faceArea : faceAreas) {
                    if (mergeIntoAreas(faceArea)) {
                        areaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        float rawStart = timeToX(faceArea.start);
                        float rawEnd = timeToX(faceArea.end);
                        if (rawEnd > 0 && rawStart < getWidth()) {
                            canvas.drawRect(rawStart, topLine, rawEnd, bottomLine, areaPaint);
                        }
                        areaPaint.setXfermode(null);
                        if (rawEnd > 0 && rawStart < getWidth()) {
                            canvas.drawRect(rawStart, topLine, rawEnd, bottomLine, areaPaint);
                        }
                    }
                }
            }
            // Event intervals are drawn after faces in the same erase-then-paint way, so they
            // cover faces where the two overlap.
            if (showEvents) {
                areaPaint.setColor(0x7dff6b6b);
                for (TimeArea eventArea : eventAreas) {
                    if (mergeIntoAreas(eventArea)) {
                        areaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        float rawStart = timeToX(eventArea.start);
                        float rawEnd = timeToX(eventArea.end);
                        if (rawEnd >= 0 && rawStart <= getWidth()) {
                            canvas.drawRect(rawStart, topLine, rawEnd, bottomLine, areaPaint);
                        }
                        areaPaint.setXfermode(null);
                        if (rawEnd >= 0 && rawStart <= getWidth()) {
                            canvas.drawRect(rawStart, topLine, rawEnd, bottomLine, areaPaint);
                        }
                    }
                }
            }
            // 遮罩
            areaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            // With DST_OVER the faint white lands only behind pixels the layer does not already
            // hold, so it fills the gaps from the first start to the last end without tinting the
            // coloured intervals.
            areaPaint.setColor(0x20ffffff);
            float maskStart = timeToX(timeAreas.get(0).start);
            float maskEnd = timeToX(timeAreas.get(timeAreas.size() - 1).end);
            canvas.drawRect(maskStart, topLine, maskEnd, bottomLine, areaPaint);
            areaPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
        // The centre indicator is drawn last, over any day pill that drawTick placed at a midnight
        // tick, and its rect is moved back to centreX first.
        String today = formatDay(currentTime);
        indicatorRect.left = centerX - (indicatorWidth / 2.0f);
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorPaint.setColor(0xff718bca);
        canvas.drawRoundRect(indicatorRect, (indicatorRect.height() / 2.0f) - 3.0f, (indicatorRect.height() / 2.0f) - 3.0f, indicatorPaint);
        currentTimePaint.setColor(0xffffffff);
        canvas.drawText(today, centerX, (headerBottom / 2.0f) + dpToPx(5.0f), currentTimePaint);
        canvas.drawPath(topArrowPath, cursorPaint);
        canvas.drawPath(bottomArrowPath, cursorPaint);
        canvas.drawLine(centerX, topLine, centerX, bottomLine, cursorPaint);
        // Edge arrows and hint labels appear only once recorded intervals exist; the arrow paths
        // are filled with the hint paint.
        if (timeAreas.size() > 0) {
            hintPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawPath(leftArrowPath, hintPaint);
            canvas.drawPath(rightArrowPath, hintPaint);
            canvas.drawText("较晚", 44, arrowY + hintPaint.getTextSize()/3.0f, hintPaint);
            hintPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("最新", getWidth() - 44, arrowY + hintPaint.getTextSize()/3.0f, hintPaint);
        }
        // Scan animation: each frame moves the image 15 px right, and RefreshRunnable keeps frames
        // coming. With width 1080 and a 200 px image, it restarts at -200 once its offset passes
        // 980.
        if (loading && timeAreas.size() == 0) {
            if (loadingOffset > getWidth() - (scanBitmap.getWidth() / 2)) {
                loadingOffset = -scanBitmap.getWidth();
            }
            loadingDrawRect.left = loadingOffset;
            loadingDrawRect.right = loadingDrawRect.left + scanBitmap.getWidth();
            canvas.drawBitmap(scanBitmap, scanSrcRect, loadingDrawRect, backgroundPaint);
            loadingOffset += 15;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthResult = 0;
        // Only EXACTLY specs give a size; AT_MOST and UNSPECIFIED leave 0, because min(0, size) is
        // 0, so wrap_content measures to zero.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthResult = Math.min(widthResult, width);
            }
        } else {
            widthResult = width;
        }
        int heightResult = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightResult = Math.min(heightResult, height);
            }
        } else {
            heightResult = height;
        }
        int widthResult2 = widthMeasureSpec;
        int heightResult2 = heightMeasureSpec;
        super.onMeasure(widthResult2, heightResult2);
        // Overrides the size that super.onMeasure just set.
        setMeasuredDimension(widthResult, heightResult);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The ruler spans the padded width: ticks stop at contentWidth, and centerX is its middle
        // offset by the left padding.
        contentWidth = w - getPaddingLeft() - getPaddingRight();
        leftEdge = getPaddingLeft();
        topEdge = getPaddingTop();
        // The header is 43 dp tall and the tick band starts 5 px below it; portrait keeps a 24 dp
        // strip under bottomEdge for the hint row.
        headerBottom = topEdge + ((float)dpToPx(43.0f));
        topLine = headerBottom + 5.0f;
        bottomEdge = ((float)(landscape ? getHeight() - getPaddingBottom() : getHeight() - getPaddingBottom() - dpToPx(24.0f)));
        bottomLine = bottomEdge - 5.0f;
        centerX = leftEdge + ((float)(contentWidth >> 1));
        indicatorWidth = ((float)dpToPx(80.0f));
        indicatorHeight = ((float)dpToPx(25.0f));
        buttonSize = dpToPx(15.0f);
        indicatorRect = new RectF();
        indicatorRect.left = centerX - (indicatorWidth / 2.0f);
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.top = topEdge + ((headerBottom - topEdge) / 2.0f) - (indicatorHeight / 2.0f);
        indicatorRect.bottom = indicatorRect.top + indicatorHeight;
        leftButtonRect = new RectF();
        leftButtonRect.left = 20.0f;
        leftButtonRect.right = leftButtonRect.left + ((float)buttonSize);
        // Integer halves are taken first. With height 600, bottomEdge 534 and buttonSize 40, top
        // is 267 + 300 - 20 = 547, so the centre is at 567, inside the bottom strip.
        leftButtonRect.top = (bottomEdge / 2.0f) + (((float)(getHeight() / 2)) - ((float)(buttonSize / 2)));
        leftButtonRect.bottom = leftButtonRect.top + ((float)buttonSize);

        Rect rect = new Rect();
        String hintText = "家人活动时间";
        // The right button sits after this text's width plus a 30 px gap, measured with the
        // hour-label paint.
        hourTextPaint.getTextBounds(hintText, 0, hintText.length(), rect);

        rightButtonRect = new RectF();
        rightButtonRect.left = leftButtonRect.right + 30 + rect.width();
        rightButtonRect.right = rightButtonRect.left + ((float)buttonSize);
        rightButtonRect.top = leftButtonRect.top;
        rightButtonRect.bottom = leftButtonRect.bottom;
        loadingDrawRect = new Rect();
        loadingDrawRect.left = 0;
        loadingDrawRect.right = getWidth();
        loadingDrawRect.top = (int)topLine;
        loadingDrawRect.bottom = (int)bottomLine;
        scanSrcRect = new Rect();
        scanSrcRect.left = 0;
        // Needs a loaded scan bitmap; the source rect takes the band height, so only that many
        // rows of the image are drawn.
        scanSrcRect.right = scanBitmap.getWidth();
        scanSrcRect.top = 0;
        scanSrcRect.bottom = (int) (bottomLine - topLine);
        loadingOffset = -scanBitmap.getWidth();
        backgroundRect = new RectF();
        backgroundRect.left = 0;
        backgroundRect.right = getWidth();
        backgroundRect.top = headerBottom;
        backgroundRect.bottom = getHeight();

        // Triangles 32 px wide and 24 px tall point into the band from topLine and bottomLine at
        // centreX.
        topArrowPath = new Path();
        topArrowPath.moveTo(centerX, topLine + 24.0f);
        topArrowPath.lineTo(centerX - 16.0f, topLine);
        topArrowPath.lineTo(centerX + 16.0f, topLine);
        topArrowPath.close();
        bottomArrowPath = new Path();
        bottomArrowPath.moveTo(centerX, bottomLine - 24.0f);
        bottomArrowPath.lineTo(centerX - 16.0f, bottomLine);
        bottomArrowPath.lineTo(centerX + 16.0f, bottomLine);
        bottomArrowPath.close();

        // arrowY is the shared vertical centre of the edge arrows and their labels.
        arrowY = landscape ? getHeight() - 24 : leftButtonRect.centerY();
        leftArrowPath = new Path();
        leftArrowPath.moveTo(10, arrowY);
        leftArrowPath.lineTo(34, arrowY - 16.0f);
        leftArrowPath.lineTo(34, arrowY + 16.0f);
        leftArrowPath.close();
        rightArrowPath = new Path();
        rightArrowPath.moveTo(getWidth() - 10, arrowY);
        rightArrowPath.lineTo(getWidth() - 10 - 24, arrowY - 16.0f);
        rightArrowPath.lineTo(getWidth() - 10 - 24, arrowY + 16.0f);
        rightArrowPath.close();
        // Recomputes tickPixels now that contentWidth is known.
        setScaleLevel(scaleLevel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float topBarDragArea;
        // While interrupted, every touch is consumed and only reported through onInterrupted.
        if (interrupted) {
            if (updateListener != null) {
                updateListener.onInterrupted(interruptMessage);
            }
            return true;
        } else if (!isEnabled())
            return true;
        // Integer division first. Width 1080 gives 27 on the first test, so the threshold is
        // 1080/50 = 21 px; width 150 gives 3, so 5 px. It serves as both the minimum finger spread
        // and the minimum spread change per zoom step.
        if ((super.getWidth() / 40) < 5) {
            topBarDragArea = 5.0f;
        } else {
            topBarDragArea = super.getWidth() / 50;
        }
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                leftButtonRect.contains(event.getX(), event.getY());
                // Each new first finger starts a drag from its x.
                touchMode = stateDrag;
                lastX = MotionEventCompat.getX(event, MotionEventCompat.getActionIndex(event));
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                // 终止可能在进行中的惯性移动
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (timeAreas.size() == 0) {
                    // 不响应任何事件
                    return true;
                }
                long timeStamp = System.currentTimeMillis();
                // A release counts as a choice only after a real drag, with a listener set and
                // more than 5 ms since the last release. chosenTime is set even when the time
                // falls outside every interval, so updateTime still filters until it is cleared.
                if ((touchMode == stateDrag) && updateListener != null && (timeStamp - lastClickTime) > 5L && moved) {
                    moved = false;
                    long chosen = currentTime;
                    chosenTime = chosen;
                    boolean flag = false;
                    Iterator<TimeArea> it = timeAreas.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TimeArea area = it.next();
                        // Bounds are inclusive at both ends of each recorded interval.
                        if (chosen >= area.start && chosen <= area.end) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        if (updateListener != null) {
                            updateListener.onChooseInvalid();
                        }
                    } else {
                        handler.sendEmptyMessageDelayed(0, 500);
                    }
                }
                // Every release ends any mode and records its time for the 5 ms gap.
                touchMode = stateIdle;
                lastClickTime = timeStamp;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only moves whose first pointer lies between headerBottom and bottomEdge have any
                // effect.
                if (event.getY() < headerBottom || event.getY() > bottomEdge) {
                    return true;
                }
                // Each spread change larger than the threshold moves scale by 0.1. Going past 2.0
                // while zooming in moves to the finer level at scale 0.4, for example level 1 at
                // 2.1 becomes level 0 at 0.4. Going below 0.4 while zooming out moves to the
                // coarser level at 2.0. The ends of the range are clamped.
                if (touchMode == stateScale) {
                    pinchDistance = spacing(event);
                    if (pinchDistance > topBarDragArea) {
                        if (Math.abs(pinchDistance - pinchStartDistance) > topBarDragArea) {
                            if (pinchDistance > pinchStartDistance) {
                                scale += 0.1f;
                                if (scale > 2.0f) {
                                    if (scaleLevel <= 0) {
                                        scale = 2.0f;
                                    } else {
                                        scaleLevel--;
                                        scale = 0.4f;
                                        setScaleLevel(scaleLevel);
                                    }
                                }
                            } else {
                                scale -= 0.1f;
                                if (scale < 0.4f) {
                                    if (scaleLevel >= scaleSteps.length - 1) {
                                        scale = 0.4f;
                                    } else {
                                        scaleLevel++;
                                        scale = 2.0f;
                                        setScaleLevel(scaleLevel);
                                    }
                                }
                            }
                            // The next step is measured from the current spread, so holding the
                            // fingers still does not keep zooming.
                            pinchStartDistance = pinchDistance;
                            super.postInvalidate();
                            return true;
                        }
                        return true;
                    }
                    return true;
                } else if (touchMode != stateDrag) {
                    return true;
                } else {
                    float dx = event.getX() - lastX;
                    lastX = event.getX();
                    // Pixels convert to time as dx / scale * span / contentWidth; at level 1,
                    // width 1080 and scale 1, a pixel is about 13.3 s. Moving right gives positive
                    // dx and brings earlier times to the centre.
                    accumulatedDelta += (long) (((dx / scale) * (((float) span) / ((float) contentWidth))));
                    if (Math.abs(accumulatedDelta) >= tickIntervals[0]) {
                        moved = true;
                        // Cancels a delayed message from an earlier release, because the user is
                        // choosing again.
                        handler.removeMessages(0);
                        currentTime -= accumulatedDelta;
                        accumulatedDelta = 0;
                        // Rounds to the nearest minute: a remainder below 30 s rounds down, so
                        // hh:34:29 becomes hh:34:00 and hh:34:45 becomes hh:35:00.
                        currentTime = (currentTime % tickIntervals[0]) < 30000 ? (currentTime / tickIntervals[0]) * tickIntervals[0] : ((currentTime / tickIntervals[0]) * tickIntervals[0]) + tickIntervals[0];
                        if (currentTime > maxTime) {
                            currentTime = maxTime;
                        }
                        if (updateListener != null) {
                            updateListener.onMoving(currentTime);
                        }
                        invalidate();
                        checkCurrentArea();
                    }
                    return true;
                }
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger enters scale mode only when the fingers are farther apart than
                // the threshold; otherwise moves are ignored until the next down.
                touchMode = stateOther;
                pinchStartDistance = spacing(event);
                if (pinchStartDistance > topBarDragArea) {
                    touchMode = stateScale;
                    if (updateListener != null && chosenTime == 0) {
                        updateListener.onGoon();
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger but the last ends the gesture, and dragging resumes only with
                // a new first-finger down.
                touchMode = stateIdle;
                return true;
        }
        return true;
    }

    public void setInterrupted(boolean interrupted, String extras) {
        this.interrupted = interrupted;
        this.interruptMessage = extras;
    }

    /**
     * Takes no range check; level must be 0..2. At level 1 with width 1080, tickPixels is 1080 * 2
     * min / 4 h = 9 px.
     */
    public void setScaleLevel(int level) {
        this.scaleLevel = level;
        this.span = rangeSpans[this.scaleLevel];
        this.tickInterval = tickIntervals[this.scaleLevel];
        this.tickPixels = ((float)contentWidth)*((float) tickInterval)/((float)span);
        invalidate();
    }

    /**
     * An empty list is ignored and the old intervals stay. A non-empty one is copied, sets maxTime
     * to the last end, resets currentArea to the first interval and ends loading.
     */
    public void setTimeAreaList(List<TimeArea> timeAreas) {
        if (timeAreas.size() > 0) {
            this.timeAreas.clear();
            this.timeAreas.addAll(timeAreas);
            maxTime = this.timeAreas.get(this.timeAreas.size() - 1).end;
            currentArea = this.timeAreas.get(0);
            loading = false;
            invalidate();
        }
    }

    public void setTimeLineUpdateListener(OnTimeLineUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy; null or empty lists are ignored, and
     * drawing later clips the contained objects in place.
     */
    public void setmEventAreaList(List<TimeArea> eventAreas, MarkType markType) {
        if (eventAreas != null && eventAreas.size() > 0) {
            if (markType == MarkType.EVENT) {
                this.eventAreas = eventAreas;
            } else if (markType == MarkType.FACE) {
                this.faceAreas = eventAreas;
            }
            invalidate();
        }
    }

    /**
     * Each call starts a chain of posts that redraws every frame while loading stays true.
     */
    public void startLoading() {
        loading = true;
        post(new RefreshRunnable());
    }

    public void stopLoading() {
        // The RefreshRunnable chain stops at its next run; setTimeAreaList also ends loading.
        loading = false;
    }

    public void updateTime(long remote) {
        // With chosen time 12:00:00, a remote 12:00:40 is dropped, while 12:00:20 clears the
        // choice and removes handler message 1.
        if (chosenTime != 0L) {
            if (Math.abs(chosenTime - remote) > 30000) {
                return;
            }
            handler.removeMessages(1);
            chosenTime = 0;
        }
        // Remote times never move the line while a finger is down; checkCurrentArea runs here only
        // when a listener is set.
        if (touchMode == stateIdle) {
            currentTime = remote;
            invalidate();
            if (updateListener != null) {
                updateListener.onUpdateTime(currentTime);
                updateListener.onGoon();
                checkCurrentArea();
            }
        }
    }

    /**
     * Chooses which overlay list setmEventAreaList replaces.
     */
    public enum MarkType {
        EVENT, FACE
    }

    public interface OnTimeLineUpdateListener {
        void onUpdateTime(long currentTime);

        void onMoving(long currentTime);

        void onChooseComplete(long chosenTime);

        void onChooseInvalid();

        void onGoon();

        void onInterrupted(String message);

        void onCurrTimeAreaChanged(int currAreaIndex, int curr2NextDirection);
    }

    /**
     * A time interval in epoch milliseconds; the view compares the start and end bounds
     * inclusively.
     */
    public static class TimeArea implements Comparable<TimeArea> {
        public long start;
        public long end;
        public String name;
        public int type;

        public TimeArea(long start, long end, int type) {
            this.start = start;
            this.end = end;
            this.type = type;
        }

        @Override
        public int compareTo(TimeArea other) {
            // The long difference is reduced to its sign rather than cast to int. Ordering is by
            // descending start: with starts 100 and 200, a.compareTo(b) is 1, so the
            // later-starting interval sorts first.
            long compValue = other.start - this.start;
            if (compValue == 0) {
                return 0;
            }
            return compValue > 0 ? 1 : -1;
        }
    }

    /**
     * Runs on the UI thread through post, reposting itself each time while loading is true.
     */
    final class RefreshRunnable implements Runnable {
        @Override
        public final void run() {
            invalidate();
            if (loading) {
                post(this);
            }
        }
    }

    /**
     * Every constructor runs init, which reads the tag. From layout XML the super constructor has
     * already applied android:tag, so a tag of land gives landscape; this code-only constructor
     * starts untagged and portrait.
     */
    public TimeLineView(Context context) {
        super(context);
        init();
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
