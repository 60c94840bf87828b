/*
 * Passes each recorded network log to every registered listener. recordUrlRequest drops null beans
 * and beans with an empty URL. notify copies the listener set under its lock, then calls
 * dataUpdate on the copy outside the lock, so a listener may add or remove listeners during a
 * callback without breaking the loop.
 */
package com.zaldevex.ziroombi.okhttp3;

import android.text.TextUtils;

import java.util.HashSet;

public class DataRecordUtils {
    private static HashSet<NetDataListner> listeners = new HashSet<>();

    public static void recordUrlRequest(NetBean netBean) {
        if (netBean != null) {
            if (TextUtils.isEmpty(netBean.getUrl())) {
                return;
            } else {
                notify(netBean);
            }
        }
    }

    public static void addListener(NetDataListner listner) {
        synchronized (listeners) {
            listeners.add(listner);
        }
    }

    public static void removeListener(NetDataListner listner) {
        synchronized (listeners) {
            listeners.remove(listner);
        }
    }

    private static void notify(NetBean bean){
        HashSet<NetDataListner> snapshot;
        synchronized (listeners) {
            snapshot = new HashSet<>(listeners);
        }
        if (snapshot.size() > 0) {
                for (NetDataListner listner : snapshot) {
                    // Callbacks run on the thread that called recordUrlRequest, in the HashSet's
                    // unspecified order.
                    listner.dataUpdate(bean);
            }
        }
    }
    /**
     * 网络数据监听回调接口
     */
    public interface NetDataListner{
        /**
         * 回调信息
         * @param netBean 网络请求日志
         */
         void dataUpdate(NetBean netBean);
    }
}
