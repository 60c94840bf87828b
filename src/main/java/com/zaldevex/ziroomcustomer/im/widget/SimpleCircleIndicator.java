package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A row of dots under a paged RecyclerView (one item per page, snapped by a PagerSnapHelper): one
 * dot per page, the dot of the page snapped into view drawn in the selected colour. It follows the
 * list's scrolling and its adapter's changes.
 */
public class SimpleCircleIndicator extends View {

    private static JoinPoint.StaticPart initIndicatorPart;
    private static JoinPoint.StaticPart attachPart;
    private static JoinPoint.StaticPart pageScrolledPart;
    private static JoinPoint.StaticPart indicatorCountPart;
    private static JoinPoint.StaticPart offsetPart;
    private static JoinPoint.StaticPart adapterCountPart;
    private static JoinPoint.StaticPart unregisterPart;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius;
    private float dotSpacing;
    private int selectDotColor = 0xFF45C0F5;
    private int unSelectDotColor = 0xFFB8B8B8;
    private int currentPosition;

    private RecyclerView recyclerView;
    private PagerSnapHelper snapHelper;
    private RecyclerView.Adapter<?> observedAdapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (currentPosition >= getIndicatorCount()) {
                currentPosition = Math.max(0, getIndicatorCount() - 1);
            }
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    private final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (recyclerView != null && recyclerView.getAdapter() != observedAdapter) {
                unregisterAdapter();
                observedAdapter = recyclerView.getAdapter();
                if (observedAdapter != null) {
                    observedAdapter.registerAdapterDataObserver(dataObserver);
                }
                dataObserver.onChanged();
            }
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (snapHelper == null || recyclerView.getLayoutManager() == null) {
                return;
            }
            View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (snapView == null) {
                return;
            }
            int position = recyclerView.getLayoutManager().getPosition(snapView);
            if (position != RecyclerView.NO_POSITION) {
                onPageScrolled(position, 0f, 0);
            }
        }
    };

    static {
        Factory factory = new Factory("SimpleCircleIndicator.java", SimpleCircleIndicator.class);
        String type = "com.zaldevex.ziroomcustomer.im.widget.SimpleCircleIndicator";
        initIndicatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", type, "", "", "", "void"), 60);
        attachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecyclerView", type, "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.PagerSnapHelper", "recyclerView:snapHelper", "", "void"), 70);
        pageScrolledPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onPageScrolled", type, "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 80);
        indicatorCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIndicatorCount", type, "", "", "", "int"), 90);
        offsetPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateOffset", type, "int", "position", "", "int"), 100);
        adapterCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAdapterCount", type, "androidx.recyclerview.widget.RecyclerView$Adapter", "adapter", "", "int"), 110);
        unregisterPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unregisterAdapter", type, "", "", "", "void"), 120);
    }

    public SimpleCircleIndicator(Context context) {
        this(context, null);
    }

    public SimpleCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            TraceAspect.aspectOf().around(new InitIndicatorClosure(new Object[]{this, Factory.makeJP(initIndicatorPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Dots of 3dp radius, 6dp apart. */
    static final void initIndicator(SimpleCircleIndicator indicator, JoinPoint joinPoint) {
        float density = indicator.getResources().getDisplayMetrics().density;
        indicator.dotRadius = 3 * density;
        indicator.dotSpacing = 6 * density;
        indicator.paint.setStyle(Paint.Style.FILL);
    }

    public void setSelectDotColor(int color) {
        selectDotColor = color;
        invalidate();
    }

    public void setUnSelectDotColor(int color) {
        unSelectDotColor = color;
        invalidate();
    }

    public void setRecyclerView(RecyclerView recyclerView, PagerSnapHelper snapHelper) {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachPart, this, this, recyclerView, snapHelper);
            TraceAspect.aspectOf().around(new AttachToRecyclerViewClosure(new Object[]{this, recyclerView, snapHelper, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Follows the list's scrolling and its adapter's changes; a list set before is let go.
     */
    static final void attachToRecyclerView(SimpleCircleIndicator indicator, RecyclerView recyclerView, PagerSnapHelper snapHelper, JoinPoint joinPoint) {
        if (indicator.recyclerView != null) {
            indicator.recyclerView.removeOnScrollListener(indicator.scrollListener);
            indicator.recyclerView.removeOnLayoutChangeListener(indicator.layoutListener);
        }
        indicator.unregisterAdapter();
        indicator.recyclerView = recyclerView;
        indicator.snapHelper = snapHelper;
        indicator.currentPosition = 0;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(indicator.scrollListener);
            recyclerView.addOnLayoutChangeListener(indicator.layoutListener);
            indicator.observedAdapter = recyclerView.getAdapter();
            if (indicator.observedAdapter != null) {
                indicator.observedAdapter.registerAdapterDataObserver(indicator.dataObserver);
            }
        }
        indicator.invalidate();
    }

    private void unregisterAdapter() {
        try {
            TraceAspect.aspectOf().around(new UnregisterAdapterClosure(new Object[]{this, Factory.makeJP(unregisterPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unregisterAdapter(SimpleCircleIndicator indicator, JoinPoint joinPoint) {
        if (indicator.observedAdapter != null) {
            indicator.observedAdapter.unregisterAdapterDataObserver(indicator.dataObserver);
            indicator.observedAdapter = null;
        }
    }

    private void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pageScrolledPart, this, this, new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
            TraceAspect.aspectOf().around(new OnPageScrolledClosure(new Object[]{this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Redraws only when the snapped page changed. */
    static final void onPageScrolled(SimpleCircleIndicator indicator, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
        if (indicator.currentPosition != position) {
            indicator.currentPosition = position;
            indicator.invalidate();
        }
    }

    private int getIndicatorCount() {
        try {
            return Conversions.intValue(TraceAspect.aspectOf().around(new GetIndicatorCountClosure(new Object[]{this, Factory.makeJP(indicatorCountPart, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getIndicatorCount(SimpleCircleIndicator indicator, JoinPoint joinPoint) {
        if (indicator.recyclerView == null) {
            return 0;
        }
        return indicator.getAdapterCount(indicator.recyclerView.getAdapter());
    }

    private int getAdapterCount(RecyclerView.Adapter adapter) {
        try {
            return Conversions.intValue(TraceAspect.aspectOf().around(new GetAdapterCountClosure(new Object[]{this, adapter, Factory.makeJP(adapterCountPart, this, this, adapter)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getAdapterCount(SimpleCircleIndicator indicator, RecyclerView.Adapter adapter, JoinPoint joinPoint) {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int calculateOffset(int position) {
        try {
            return Conversions.intValue(TraceAspect.aspectOf().around(new CalculateOffsetClosure(new Object[]{this, Conversions.intObject(position), Factory.makeJP(offsetPart, this, this, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The x of a dot's centre: the row of dots is centred in the view.
     */
    static final int calculateOffset(SimpleCircleIndicator indicator, int position, JoinPoint joinPoint) {
        int count = indicator.getIndicatorCount();
        float step = indicator.dotRadius * 2 + indicator.dotSpacing;
        float rowWidth = count * indicator.dotRadius * 2 + Math.max(0, count - 1) * indicator.dotSpacing;
        float left = (indicator.getWidth() - rowWidth) / 2f;
        return (int) (left + indicator.dotRadius + position * step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getIndicatorCount();
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPosition ? selectDotColor : unSelectDotColor);
            canvas.drawCircle(calculateOffset(i), cy, dotRadius, paint);
        }
    }

    // Passes the advice's checked Throwable on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
