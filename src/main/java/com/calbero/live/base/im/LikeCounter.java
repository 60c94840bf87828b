/*
 * Keeps the room's like total in step with the gateway through a self-rescheduling loop on the
 * main thread. getLikeCount fetches the total, and every success or failure schedules flushTask
 * five seconds later. flushTask sends the likes gathered by cacheLike, or fetches the total again
 * when there are none. Fresh totals go to TimSdkHelper.onNewLikeNum. init must come first, and
 * clear stops the loop by nulling the context and removing the queued task.
 */
package com.calbero.live.base.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.calbero.api.LiveGatewayApi;

public class LikeCounter {
    /**
     * Also serves as the running flag: null means not started or cleared. Each step checks it, so
     * a response that lands after clear does not restart the loop.
     */
    private Context context;
    /**
     * Likes tapped but not yet sent. A flush takes them and zeroes this, and a failed send adds
     * them back.
     */
    private int pendingLikes = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static LikeCounter getInstance() {
        return LikeCounterHolder.instance;
    }

    private LikeCounter() {
    }

    public void init(Context applicationContext) {
        this.context = applicationContext;
    }

    private boolean isContextReady() {
        return this.context != null;
    }

    public void getLikeCount() {
        if (!isContextReady()) {
            return;
        }
        String token = TimSdkHelper.getInstance().getToken();
        String groupId = TimSdkHelper.getInstance().getGroupId();
        ToastCallback callback = new ToastCallback<Integer>(new ResponseParser2<>(Integer.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Integer result) {
                super.onSuccess(code, result);
                // A null result skips the update but still reschedules; scheduleFlush does its own
                // context check.
                if (result != null) {
                    if (!isContextReady()) {
                        return;
                    }
                    TimSdkHelper.getInstance().onNewLikeNum(result);
                }
                scheduleFlush();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                scheduleFlush();
            }
        };
        LiveGatewayApi.getLinkCount(context, token, groupId, callback);
    }

    private final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // Read-and-zero before the request, so taps made during it build up for the next
            // flush. Example: 3 pending are posted and the field is 0; 2 more taps make the next
            // flush send 2.
            int count = pendingLikes;
            pendingLikes = 0;
            if (count == 0) {
                getLikeCount();
            } else {
                postPendingLikes(count);
            }
        }
    };

    private void scheduleFlush() {
        if (!isContextReady()) {
            return;
        }
        handler.postDelayed(flushTask, 5000L);
    }

    /**
     * Counts the tap for the next batch and reports it to TimSdkHelper at once; the server hears
     * of it only at the next flush.
     */
    public void cacheLike() {
        pendingLikes++;
        TimSdkHelper.getInstance().like();
    }

    private void postPendingLikes(final int pending) {
        if (!isContextReady()) {
            return;
        }
        String uid = TimSdkHelper.getInstance().getUId();
        String token = TimSdkHelper.getInstance().getToken();
        String groupId = TimSdkHelper.getInstance().getGroupId();
        ToastCallback callback = new ToastCallback<Integer>(new ResponseParser2<>(Integer.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Integer result) {
                super.onSuccess(code, result);
                if (!isContextReady()) {
                    return;
                }
                if (result != null) {
                    TimSdkHelper.getInstance().onNewLikeNum(result);
                }
                scheduleFlush();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!isContextReady()) {
                    return;
                }
                // The failed amount is added back, so it is retried together with any new taps on
                // the next flush.
                pendingLikes += pending;
                scheduleFlush();
            }
        };
        LiveGatewayApi.postLinkAdd(context, uid, token, groupId, pending, callback);
    }

    /**
     * Nulling the context makes every later callback and scheduleFlush a no-op; removing flushTask
     * drops a queued run.
     */
    public void clear() {
        context = null;
        pendingLikes = 0;
        handler.removeCallbacks(flushTask);
    }


    private static class LikeCounterHolder {
        private static LikeCounter instance = new LikeCounter();
    }
}
