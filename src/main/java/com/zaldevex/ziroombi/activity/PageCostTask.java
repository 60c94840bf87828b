/*
 * Measures a page's load time and memory use and reports them as a pageLoad event. Once startWork
 * registers this object with ZaldevexBI, it receives foreground changes, page changes, focus
 * events and finish events. pageChanged sets the start time only for the first page after entering
 * the foreground; on later page changes it refreshes the memory baseline instead. activityFocused
 * runs trackEvent in the background for a page not already in the reported list, and
 * activityFinished removes one entry so the page can be reported again.
 */
package com.zaldevex.ziroombi.activity;

import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroombi.ContextHolder;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.PageLifeCycleCallBack;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseTask;
import com.zaldevex.ziroombi.util.MemoryUtils;

import java.util.LinkedList;

public class PageCostTask extends BaseTask implements PageLifeCycleCallBack.ActivityChangeListener{

    private long mStartTime;

    /**
     * Set by showStateChanged; isEnabled requires it, so no page is tracked while the app is in
     * the background.
     */
    private boolean mIsForegroud = false;

    private String mCurrentPageName = "";

    private static final String FLUTTER_SCHEME = "flutter://";

    /**
     * Pages already reported and not yet finished; a focus event for a page listed here is
     * ignored.
     */
    private LinkedList<String> mPageName = new LinkedList<>();

    /**
     * Process memory baseline from the last page change; it is zero for the first page after
     * foregrounding, so that page's figure equals the whole process figure.
     */
    private long mRomUsed = 0;

    private boolean mIsFirst = true;

    private boolean onWindowFocused = false;


    public void trackEvent(String eventId, int interval, long entryTimes) {

    }

    @Override
    public void startWork() {
        Logger.i("pagecost start work");
        ZaldevexBI.getInstance().addListener(this);
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled && mIsForegroud;
    }


    @Override
    public void stop() {
        ZaldevexBI.getInstance().removeListener(this);
    }

    private void trackEvent(String page) {

        Logger.i("xjq","current thread is " + Thread.currentThread().getName());
        PageBean bean = new PageBean();
        if (page != null && page.toLowerCase().startsWith(FLUTTER_SCHEME)) {
            page = "Flutter" + page.substring(10);
            bean.setSource("flutter");
        } else {
            bean.setSource("native");
        }
        bean.setPageName(page);
        long rom = MemoryUtils.getAvailableMemory(ContextHolder.sContext);
        bean.setRomAvailable(rom);
        long sdcard = MemoryUtils.getSdCardAvailableSize();
        bean.setSdcardAvailable(sdcard);

        long mem = MemoryUtils.getProcessUsedMemory(ContextHolder.sContext);
        bean.setAppUsedRom(mem);
        // Example: a process at 80 MB now, with a 70 MB baseline, gives 10 MB; a negative result
        // is stored as 0.
        long usedMem = mem - mRomUsed;
        Logger.i("PageCostTask", page + " used rom " + usedMem);
        bean.setPageUsedROM(usedMem < 0 ? 0 : usedMem);
        long time = System.currentTimeMillis() - mStartTime;
        // Loads over 15 seconds are dropped after the memory readings are taken, and the page
        // stays in mPageName until it is finished.
        if(time > 15 * 1000){
            return;
        }
        Logger.i("PageCostTask",page + " cost " + time + "ms");
        bean.setUsedTime(time);
        saveInfo(bean);
    }


    @Override
    public void saveInfo(BaseBean bean) {
        ZaldevexBI.getInstance().getmTaskManager().trackEvent("pageLoad",bean);
    }

    @Override
    public void showStateChanged(boolean isForegroud) {
        mIsForegroud = isForegroud;
        if(!isForegroud){
            mIsFirst = true;
        }
    }

    @Override
    public void pageChanged(String screen) {
        Logger.i("xjq","pagecost page name is " + screen);
        mCurrentPageName = screen;
        // Later page changes refresh the baseline on a worker thread, so the new value may arrive
        // after focus is already handled.
        if (mIsFirst) {
            mStartTime = System.currentTimeMillis();
            mRomUsed = 0;
            mIsFirst = false;
        } else {
            ThreadPoolUtils.getInstance().executeWork(new Runnable() {
                @Override
                public void run() {
                    mRomUsed = MemoryUtils.getProcessUsedMemory(ContextHolder.sContext);
                }
            });
        }
    }

    @Override
    public void activityFocused(final String pageName) {
        if(!isEnabled()){
            return;
        }
        // Reports only when the focused name matches the last page change and the page is not
        // already listed.
        if(mCurrentPageName.equals(pageName) && isNeedTrack(pageName)){
            mPageName.add(mCurrentPageName);
            ThreadPoolUtils.getInstance().executeWork(new Runnable() {
                @Override
                public void run() {
                    trackEvent(pageName);
                }
            });
        }
    }

    @Override
    public void activityFinished(String page) {
        // removeFirstOccurrence drops one entry only, so a page listed twice would need two finish
        // events.
        if(mPageName.size() > 0){
            mPageName.removeFirstOccurrence(page);
        }
    }


    private boolean isNeedTrack(String page){
        return !mPageName.contains(page);
    }
}
