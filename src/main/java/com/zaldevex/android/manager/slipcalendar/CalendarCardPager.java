package com.zaldevex.android.manager.slipcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pager of month cards (CalendarCards) that slides without end in both directions and opens on
 * the current month, the middle page of CardPagerAdapters. Written from its callers and its woven
 * closure CalendarCardPagerInitCall.
 */
public class CalendarCardPager extends ViewPager {
    private static final JoinPoint.StaticPart initPart;

    static {
        Factory factory = new Factory("CalendarCardPager.java", CalendarCardPager.class);
        initPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init",
                "com.zaldevex.android.manager.slipcalendar.CalendarCardPager", "android.content.Context", "context", "", "void"), 0);
    }

    private CardPagerAdapters mCardPagerAdapter;

    public CalendarCardPager(Context context) {
        super(context);
        initPager(context);
    }

    public CalendarCardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager(context);
    }

    private void initPager(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initPart, this, this, context);
            Object[] state = {this, context, joinPoint};
            TraceAspect.aspectOf().around(new CalendarCardPagerInitCall(state).linkClosureAndJoinPoint(69648));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    static void init(CalendarCardPager pager, Context context, JoinPoint joinPoint) {
        pager.mCardPagerAdapter = new CardPagerAdapters(context, pager);
        pager.setAdapter(pager.mCardPagerAdapter);
        pager.setCurrentItem(Integer.MAX_VALUE / 2, false);
    }

    public CardPagerAdapters getmCardPagerAdapter() {
        return mCardPagerAdapter;
    }

    /** The listener of a tap on a day, given to every month card made from now on. */
    public void setOnCellItemClick(CellItemClickListener listener) {
        mCardPagerAdapter.setDefaultOnCellItemClick(listener);
    }
}
