/*
 * Feeds a ViewPager a practically endless run of month pages. Each page is a CalendarCards view
 * built for the month that lies as many months from now as the page's position lies from
 * Integer.MAX_VALUE / 2. Each overridden PagerAdapter callback builds an AspectJ join point from a
 * static part prepared once in the static initializer. It then packs this, its arguments and the
 * join point into a state array and runs a matching closure through TraceAspect's around advice;
 * the closure calls the static body method of this class. The adapter keeps the context and
 * CalendarCardPager given at construction, and a default cell click listener that is handed to new
 * pages lacking one.
 */
package com.zaldevex.android.manager.slipcalendar;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class CardPagerAdapters extends PagerAdapter {
    /**
     * Static join-point descriptors, one per intercepted callback. They stay null until the static
     * initializer fills them, and each wrapper passes its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart instantiateItemPart = null;
    private static JoinPoint.StaticPart destroyItemPart = null;
    private static JoinPoint.StaticPart getItemPositionPart = null;
    private static JoinPoint.StaticPart finishUpdatePart = null;
    private static JoinPoint.StaticPart restoreStatePart = null;
    private static JoinPoint.StaticPart saveStatePart = null;
    private static JoinPoint.StaticPart startUpdatePart = null;
    /**
     * Given to each new page whose own click listener is still null. Set through
     * setDefaultOnCellItemClick; it may be null.
     */
    private OnCellClickListener cellItemClickListener;
    /**
     * Passed, together with calendarCardPager, to every CalendarCards page this adapter builds.
     */
    private Context context;
    private CalendarCardPager calendarCardPager;

    static {
        // Runs once at class load, before any instance exists, so all seven static parts are ready
        // by the first callback.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory records the source file name and class that every static part below reports.
        Factory factory = new Factory("CardPagerAdapters.java", CardPagerAdapters.class);
        // Each makeSJP call pairs the method-execution kind with a signature built from modifiers,
        // name, declaring type, parameter types, parameter names, exceptions and return type. The
        // trailing number is passed to Factory as given.
        instantiateItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "instantiateItem", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters",
                "android.view.View:int", "collection:position", "", "java.lang.Object"), 37);
        // Parameter types and names are colon-separated lists, one entry per argument of
        // destroyItem.
        destroyItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyItem", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters",
                "android.view.View:int:java.lang.Object", "collection:position:view", "", "void"), 56);
        getItemPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemPosition", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters",
                "java.lang.Object", "object", "", "int"), 61);
        finishUpdatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finishUpdate", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters",
                "android.view.View", "arg0", "", "void"), 71);
        restoreStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "restoreState", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters",
                "android.os.Parcelable:java.lang.ClassLoader", "arg0:arg1", "", "void"), 75);
        // saveState takes no arguments, so its parameter-type and parameter-name strings are
        // empty.
        saveStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveState", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters", "", "",
                "", "android.os.Parcelable"), 79);
        startUpdatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startUpdate", "com.zaldevex.android.manager.slipcalendar.CardPagerAdapters",
                "android.view.View", "arg0", "", "void"), 84);
    }

    public CardPagerAdapters(Context context, CalendarCardPager calendarCardPager) {
        this.context = context;
        this.calendarCardPager = calendarCardPager;
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE pages, so positions exist far on both sides of
        // Integer.MAX_VALUE / 2, which createCalendarCard maps to the current month.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are the CalendarCards views themselves, because createCalendarCard returns the
        // view it adds, so an identity comparison is enough.
        return view == o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object instantiateItem(View container, int position) {
        // The body runs through the aspect's around advice.
        try {
            // The join point records this as both the executing object and the target, with the
            // container and the boxed position as its arguments.
            JoinPoint joinPoint = Factory.makeJP(instantiateItemPart, this, this, container, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match the casts in CardPagerAdapterInstantiateCall.run: adapter,
            // container, position, join point.
            Object[] state = {this, container, Conversions.intObject(position), joinPoint};
            // The advice's result is returned as the page object; the flag passed to
            // linkClosureAndJoinPoint is used as given.
            return aspect.around(new CardPagerAdapterInstantiateCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the advice leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Body of instantiateItem, reached through the closure. It builds, configures and attaches one
     * month page.
     */
    static final Object createCalendarCard(CardPagerAdapters adapters, View container, int position, JoinPoint joinPoint) {
        // Starts from now and subtracts (Integer.MAX_VALUE / 2 - position) months. With MAX/2 =
        // 1073741823, position 1073741824 gives +1 month (next month) and position 1073741820
        // gives -3 months; Calendar.add carries across years.
        Calendar calendar = Calendar.getInstance();
        // The middle page shows the current month.
        calendar.add(Calendar.MONTH, -(Integer.MAX_VALUE / 2 - position));
        // The month is set with setDateDisplay before notifyChanges is called on the new page.
        CalendarCards calendarCards = new CalendarCards(adapters.context, adapters.calendarCardPager);
        calendarCards.setDateDisplay(calendar);
        calendarCards.notifyChanges();
        // Fills in the default listener only when the page has none; a null default leaves the
        // page without a listener.
        if (calendarCards.getOnCellItemClick() == null) {
            calendarCards.setOnCellItemClick(adapters.cellItemClickListener);
        }
        ((ViewPager) container).addView(calendarCards, 0);
        // Returns the view itself as the page key, which isViewFromObject relies on; the view was
        // added at child index 0.
        return calendarCards;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        try {
            // Three arguments are passed as an explicit Object array instead of separate
            // parameters.
            JoinPoint joinPoint = Factory.makeJP(destroyItemPart, this, this,
                    new Object[]{container, Conversions.intObject(position), object});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match CardPagerAdapterDestroyCall.run: adapter, container, boxed
            // position, page, join point.
            Object[] state = {this, container, Conversions.intObject(position), object, joinPoint};
            aspect.around(new CardPagerAdapterDestroyCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of destroyItem: removes the page view from the ViewPager. Position is not needed
     * because the page object is the view.
     */
    static final void removeCalendarCard(CardPagerAdapters adapters, View container, int position, Object object,
                                         JoinPoint joinPoint) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getItemPositionPart, this, this, object);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, object, joinPoint};
            // The advice result is unboxed with Conversions.intValue, so the closure must return a
            // boxed int.
            return Conversions.intValue(aspect.around(new CardPagerAdapterPositionCall(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of getItemPosition. It always returns POSITION_NONE, so after notifyDataSetChanged the
     * ViewPager treats every existing page as gone and instantiates fresh ones.
     */
    static final int getPositionNone(CardPagerAdapters adapters, Object object, JoinPoint joinPoint) {
        return POSITION_NONE;
    }

    @Override
    public void finishUpdate(View arg0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishUpdatePart, this, this, arg0);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, arg0, joinPoint};
            aspect.around(new CardPagerAdapterFinishUpdateCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of finishUpdate; it is empty, so proceeding from the advice changes nothing in the
     * adapter.
     */
    static final void finishAdapterUpdate(CardPagerAdapters adapters, View arg0, JoinPoint joinPoint) {
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(restoreStatePart, this, this, arg0, arg1);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, arg0, arg1, joinPoint};
            aspect.around(new CardPagerAdapterRestoreCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of restoreState; it is empty, so any saved pager state is ignored and pages are rebuilt
     * from their positions alone.
     */
    static final void restoreAdapterState(CardPagerAdapters adapters, Parcelable arg0, ClassLoader arg1,
                                          JoinPoint joinPoint) {
    }

    @Override
    public Parcelable saveState() {
        try {
            // There are no arguments, so the join point holds only the executing object and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(saveStatePart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Casts the advice's result to Parcelable; with the body shown below, that result is
            // null.
            return (Parcelable) aspect.around(new CardPagerAdapterSaveStateCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of saveState: returns null, so the adapter saves no state of its own.
     */
    static final Parcelable saveAdapterState(CardPagerAdapters adapters, JoinPoint joinPoint) {
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startUpdatePart, this, this, arg0);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, arg0, joinPoint};
            aspect.around(new CardPagerAdapterStartUpdateCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of startUpdate; it is empty, like finishAdapterUpdate.
     */
    static final void startAdapterUpdate(CardPagerAdapters adapters, View arg0, JoinPoint joinPoint) {
    }

    /**
     * Get the default cell click listener
     *
     * @return the default cell click listener
     */
    public OnCellClickListener getDefaultOnCellItemClick() {
        return cellItemClickListener;
    }

    /**
     * Set the default cell click listener
     *
     * @param listener listener given to new cards that have none
     */
    public void setDefaultOnCellItemClick(OnCellClickListener listener) {
        // Affects only pages created after this call, because createCalendarCard copies the
        // listener at creation; pages already built keep what they were given.
        this.cellItemClickListener = listener;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
