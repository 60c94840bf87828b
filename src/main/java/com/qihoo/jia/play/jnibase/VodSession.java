/*
 * Wraps one native video-on-demand session in a Handler, so every command and every native event
 * is handled on the looper given to the constructor. Public methods only pack their arguments into
 * a Message with an internal code and post it. handleMessage later calls the matching native
 * function with mVodHandle and reports any result to the VodSessionCallback. Native events enter
 * through handleNativeEvent, are filtered by session handle, re-posted, and reach the callback
 * from the same looper thread. Because one queue carries everything, commands run in call order,
 * so a seekTo posted right after open runs only once nativeOpen has set the handle.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

public class VodSession extends Handler {
    private static final String TAG = "VodSession";

    /**
     * Opaque handle passed to nativeOpen and kept for the lifetime of this object.
     */
    private long mJPHandle = 0;
    /**
     * Written only on the looper thread; zero means not opened, failed to open, or closed. Every
     * native call and the event filter use this value.
     */
    private long mVodHandle = 0;
    private VodSessionCallback mCallback = null;

    public VodSession(Looper looper, long jpHandle) {
        super(looper);
        mJPHandle = jpHandle;
    }

    public void setCallback(VodSessionCallback callback) {
        mCallback = callback;
    }

    // 这里的操作, 都发到内部消息队列, 在jp线程里面处理

    public void open(String url, int startAt, String key) {
        // A Message has one object slot, so the three open arguments travel together in a VodInfo.
        VodInfo vodInfo = new VodInfo();
        vodInfo.mUrl = url;
        vodInfo.mStartAt = startAt;
        vodInfo.mDecryptKey = key;
        Message msg = obtainMessage();
        msg.what = 0x28;
        msg.obj = vodInfo;
        sendMessage(msg);
    }

    public boolean isOpened() {
        // Read from the caller's thread, so it becomes true only after the queued open has been
        // processed, not when open returns.
        return (mVodHandle != 0);
    }

    public void close() {
        sendEmptyMessage(0x29);
    }

    public void seekTo(int time) {
        Message msg = obtainMessage();
        msg.what = 0x2a;
        msg.arg1 = time;
        sendMessage(msg);
    }

    public void pause(boolean pause) {
        Message msg = obtainMessage();
        msg.what = 0x2b;
        // Encoded as 1 or 0; handleMessage treats only 1 as paused.
        msg.arg1 = pause ? 1 : 0;
        sendMessage(msg);
    }

    public void setMute(boolean mute) {
        Message msg = obtainMessage();
        msg.what = 0x2c;
        msg.arg1 = mute ? 1 : 0;
        sendMessage(msg);
    }

    public void setVideoView(GL2VideoView view, int channel) {
        Message msg = obtainMessage();
        msg.what = 0x2e;
        // The native view handle is boxed into obj; the branch shared with setVideoHandle unboxes
        // it as a Long.
        msg.obj = view.getNativeHandle();
        msg.arg1 = channel;
        sendMessage(msg);
    }

    public void setVideoHandle(long handle, int channel) {
        Message msg = obtainMessage();
        msg.what = 0x37;
        msg.obj = handle;
        msg.arg1 = channel;
        sendMessage(msg);
    }

    public void snapshot(String path) {
        Message msg = obtainMessage();
        msg.what = 0x33;
        msg.obj = path;
        sendMessage(msg);
    }

    public void setPlayScale(int scale) {
        Message msg = obtainMessage();
        msg.what = 0x36;
        msg.arg1 = scale;
        sendMessage(msg);
    }

    // native事件回调, 转发到内部消息队列后再交给VodSessionCallback
    public boolean handleNativeEvent(int msg, long wParam, long lParam, int vodHandle) {
        // Events carrying another handle are left unhandled, so once close zeroes mVodHandle, late
        // events from the old session are rejected here.
        if (vodHandle != mVodHandle) {
            return false;
        }

        // Each known event is copied into a Message so the callback runs on the looper thread
        // rather than the native caller's thread; an unknown code returns false.
        switch (msg) {
        case 1002: {
            Message msgCopy = obtainMessage();
            msgCopy.what = 0x2f;
            msgCopy.arg1 = (int) wParam;
            sendMessage(msgCopy);
        }
            break;
        case 1003: {
            Message msgCopy = obtainMessage();
            msgCopy.what = 0x30;
            // Progress keeps its full long value by being boxed into obj instead of being narrowed
            // to arg1.
            msgCopy.obj = wParam;
            sendMessage(msgCopy);
        }
            break;
        case 1101:
            Message msgCopy2 = obtainMessage();
            msgCopy2.what = 0x31;
            msgCopy2.obj = wParam;
            sendMessage(msgCopy2);
            break;
        case 1102:
            sendEmptyMessage(0x32);
            break;
        case 1103: {
            Message msgCopy = obtainMessage();
            msgCopy.what = 0x34;
            // The two values are delivered as onVodSessionOpenResult(async, errCode).
            msgCopy.arg1 = (int) wParam;
            msgCopy.arg2 = (int) lParam;
            sendMessage(msgCopy);
        }
            break;
        case 1104: {
            Message msgCopy = obtainMessage();
            msgCopy.what = 0x35;
            msgCopy.arg1 = (int) wParam;
            sendMessage(msgCopy);
        }
            break;
        default:
            return false;
        }

        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0x28: {
            VodInfo vodInfo = (VodInfo) msg.obj;
            // A zero return marks a failed open, so onVodSessionOpen receives true only for a
            // non-zero handle.
            mVodHandle = nativeOpen(mJPHandle, vodInfo.mUrl, vodInfo.mStartAt, vodInfo.mDecryptKey);
            if (mCallback != null) {
                mCallback.onVodSessionOpen((mVodHandle != 0));
            }
        }
            break;
        case 0x29:
            nativeClose(mVodHandle);
            // Zeroing makes isOpened false and makes handleNativeEvent reject events still
            // arriving for the closed session.
            mVodHandle = 0;
            break;
        case 0x2a: {
            int errCode = nativeSeekTo(mVodHandle, msg.arg1);
            if (mCallback != null) {
                mCallback.onVodSeekResult(errCode);
            }
        }
            break;
        case 0x2b: {
            boolean pause = (msg.arg1 == 1 ? true : false);
            int errCode = nativePause(mVodHandle, pause);
            if (mCallback != null) {
                // The first argument is the requested pause state, not success; success is
                // reported through errCode.
                mCallback.onVodPauseResult(pause, errCode);
            }
        }
            break;
        case 0x2c: {
            boolean mute = (msg.arg1 == 1 ? true : false);
            nativeSetMute(mVodHandle, mute);
        }
            break;
        case 0x2e:
        case 0x37:
            long viewHandle = (Long) (msg.obj);
            // A zero view handle is skipped without any native call.
            if (viewHandle != 0) {
                nativeSetVideoView(mVodHandle, viewHandle, msg.arg1);
            }
            break;
        case 0x2f:
            if (mCallback != null) {
                mCallback.onVodSessionStatusChanged(msg.arg1);
            }
            break;
        case 0x30:
            if (mCallback != null) {
                mCallback.onVodPlayProgress((Long) msg.obj);
            }
            break;
        case 0x31:
            if (mCallback != null) {
                mCallback.onVodTotalDuration((Long) msg.obj);
            }
            break;
        case 0x32:
            if (mCallback != null) {
                mCallback.onVodPlayOver();
            }
            break;
        case 0x33:
            String path = (String) msg.obj;
            int errCode = nativeSnapshot(mVodHandle, path);
            if (mCallback != null) {
                mCallback.onVodSnapshotResult(errCode);
            }
            break;
        case 0x34:
            if (mCallback != null) {
                mCallback.onVodSessionOpenResult(msg.arg1, msg.arg2);
            }
            break;
        case 0x35:
            if (mCallback != null) {
                mCallback.onVodSessionCloseResult(msg.arg1);
            }
            break;
        case 0x36:
            nativeSetPlayScale(mVodHandle, msg.arg1);
            break;
        default:
            break;
        }
    }

    /**
     * Created once per open call and read once in handleMessage.
     */
    private class VodInfo {
        String mUrl;
        int mStartAt;
        String mDecryptKey;
    }

    private native long nativeOpen(long jpHande, String url, int startAt, String key);

    private native int nativeClose(long vodHande);

    private native int nativeSeekTo(long vodHande, int time);

    private native int nativePause(long vodHande, boolean pause);

    private native void nativeSetMute(long vodHande, boolean mute);

    private native int nativeSetVideoView(long vodHande, long viewHandle, int channel);

    private native int nativeSnapshot(long vodHande, String path);

    private native void nativeSetPlayScale(long vodHande, int scale);

    /**
     * Every method is invoked from handleMessage, so it always runs on the looper thread given to
     * the constructor.
     */
    public interface VodSessionCallback {

        void onVodSessionOpen(boolean ok);

        // 进度
        void onVodPlayProgress(long timestamp);

        // 总时间
        void onVodTotalDuration(long time);

        // 播放完成
        void onVodPlayOver();

        // 打开结果
        void onVodSessionOpenResult(int async, int errCode);

        // 文件关闭
        void onVodSessionCloseResult(int errCode);

        // 状态变化
        void onVodSessionStatusChanged(int status);

        // seek结果
        void onVodSeekResult(int errCode);

        // 暂停结果
        void onVodPauseResult(boolean ok, int errCode);

        // 截屏
        void onVodSnapshotResult(int errCode);
    }
}
