package com.zaldevex.android.manager.mine;

import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.mine.paging.LiveListItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Answer to one live list page request: the page's lives go into the list, the last page stops
 * loading more; a failure toasts and takes the page counter back.
 */
class LiveListActivity$2 extends ToastCallback<LiveListItem> {
    final LiveListActivity activity;
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onFailureStaticPart = null;

    static {
        Factory factory = new Factory("LiveListActivity.java", LiveListActivity$2.class);
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.mine.LiveListActivity$2", "int:com.zaldevex.android.manager.mine.paging.LiveListItem", "code:item", "", "void"), 106);
        onFailureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.mine.LiveListActivity$2", "java.lang.Throwable", "error", "", "void"), 112);
    }

    LiveListActivity$2(LiveListActivity activity, ResponseParser<LiveListItem> parser) {
        super(parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, LiveListItem item) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, Conversions.intObject(code), item);
            TraceAspect.aspectOf().around(new LiveListSelectClosure(new Object[]{this, Conversions.intObject(code), item, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleItem(LiveListActivity$2 callback, int code, LiveListItem item, JoinPoint joinPoint) {
        LiveListActivity activity = callback.activity;
        if (item == null) {
            LiveListActivity.noMoreData(activity, true);
            LiveListActivity.callFillData(activity, null, LiveListActivity.lastPosOf(activity));
            return;
        }
        LiveListActivity.noMoreData(activity, item.isLastPage());
        LiveListActivity.callFillData(activity, item.getList(), LiveListActivity.lastPosOf(activity));
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFailureStaticPart, this, this, error);
            TraceAspect.aspectOf().around(new LiveListThrowableClosure(new Object[]{this, error, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleError(LiveListActivity$2 callback, Throwable error, JoinPoint joinPoint) {
        callback.superOnFailure(error);
        LiveListActivity activity = callback.activity;
        int page = LiveListActivity.lastPosOf(activity);
        if (page > 1) {
            LiveListActivity.lastPos(activity, page - 1);
        }
        activity.refreshLayout.finishRefresh(false);
        activity.refreshLayout.finishLoadMore(false);
    }

    private void superOnFailure(Throwable error) {
        super.onFailure(error);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
