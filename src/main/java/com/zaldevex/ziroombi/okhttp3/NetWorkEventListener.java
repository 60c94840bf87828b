/*
 * Records per-call timing for OkHttp requests into NetBean records, which are kept in a map keyed
 * by URL plus the Request-Id header. callStart creates and stores a record unless collection is
 * off or the URL looks like an image. Each later event rebuilds the same key, looks up the record
 * and stamps a System.currentTimeMillis time on it, and does nothing when no record exists. The
 * event callbacks never remove records; getNetBean and removeNetBean let other code read and
 * remove them by the same key.
 */
package com.zaldevex.ziroombi.okhttp3;

import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetWorkEventListener extends EventListener {
    /**
     * Concurrent because OkHttp fires events from different threads for different calls. Two calls
     * with the same URL and no Request-Id share one key, so the later callStart replaces the
     * earlier record.
     */
    private ConcurrentHashMap<String,NetBean> beans = new ConcurrentHashMap<>();

    private static volatile NetWorkEventListener mInstance;

    /**
     * Double-checked locking. The volatile field is what makes the unlocked first check see a
     * fully built instance. The lock object is NetWorkInterceptor.class, not this class.
     */
    protected static NetWorkEventListener getInstance(){
        if (mInstance == null) {
            synchronized (NetWorkInterceptor.class){
                if (mInstance == null) {
                    mInstance = new NetWorkEventListener();
                }
            }
        }
        return mInstance;
    }

    private static final String  TAG = "NetWorkInterceptor";
    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // isEnabled is checked on every event. If collection is turned off partway through a call,
        // the remaining events are skipped and the record keeps whatever was stamped so far.
        if (call == null || !isEnabled()) {
            return;
        }
        // Image URLs get no record, so every later event for such a call finds nothing and returns
        // early.
        if (ImageTypeUtil.isPicture(call.request().url().toString())) {
            return;
        }
        final NetBean netBean = new NetBean();
        final long time = System.currentTimeMillis();
        netBean.setLineStartMillis(time);
        Request request = call.request();
        String url = request.url().toString();
        String requestId = request.header("Request-Id");
        String key = url + (requestId == null ? "" : requestId);
        netBean.setUrl(url);
        beans.put(key,netBean);
        Logger.d(TAG,request.url() + " callStart is enqued  time is " + time );
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        if (call == null || !isEnabled()) {
            return;
        }

        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }

        final long time = System.currentTimeMillis();
        // lineEndMillis is used here to hold the DNS start time, so that dnsEnd can subtract it.
        netBean.setLineEndMillis(time);
        Logger.d(TAG,netBean.getUrl() + " dnsStart is enqued " + time );
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        if (call == null || !isEnabled()) {
            return;
        }

        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }

        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " dnsEnd is enqued  time is " + time );
        // For example, dnsStart at 1000 and dnsEnd at 1035 store 35. When a pooled connection is
        // reused, no DNS events fire and the value stays -1.
        netBean.setDnsUsedTimeMillis(time - netBean.getLineEndMillis());
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        if (call == null || !isEnabled()) {
            return;
        }

        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " connectStart is enqued  time is " + time );
        // connectStart can fire once per route attempt, so only the last attempt's time remains.
        netBean.setConnectStartTimeMillis(time);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }

        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " connectEnd is enqued  time is " + time );
        netBean.setConnectEndTimeMillis(time);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }

        // A call with no earlier acquisition goes from -1 to 1. Each further acquisition within
        // the same record marks it as a retry and adds one, giving 2, then 3.
        int retryTimes = netBean.getRetryTimes();
        if (retryTimes == -1) {
            retryTimes = 1;
        } else {
            netBean.setIsRetry(true);
            retryTimes++;
        }
        netBean.setRetryTimes(retryTimes);
    }


    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " SecureConnectStart is enqued  time is " + time );
        netBean.setSecureConnectionStart(time);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " SecureConnectEnd is enqued  time is " + time );
        netBean.setSecureConnectionEnd(time);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " requestHeadersStart is enqued  time is " + time );
        // The headers start time is normally what is kept, because requestBodyStart below writes
        // only while this field is still -1.
        netBean.setRequestStartTimeMillis(time);
    }



    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        // This fallback applies only if requestHeadersStart did not record a start time.
        if (netBean.getRequestStartTimeMillis() == -1) {
            final long time = System.currentTimeMillis();
            Logger.d(TAG,netBean.getUrl() + " requestBodyStart is enqued  time is " + time );
            netBean.setRequestStartTimeMillis(time);
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        if (netBean != null) {
            // When a body is sent, requestBodyEnd overwrites this value later, so the field ends
            // up holding the end of whichever of headers and body finished last.
            netBean.setRequestEndTimeMillis(time);
        }
        Logger.d(TAG,netBean.getUrl() + " requestHeadersEnd is enqued  time is " + time );
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        if (netBean != null) {
            netBean.setRequestEndTimeMillis(time);
        }
        Logger.d(TAG,call.request().url() + " requestBodyEnd is enqued  time is " + time );
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        // Response header events are not recorded. The response phase is measured from the start
        // of the body.
        netBean.setResponseStartTimeMillis(time);
        Logger.d(TAG,call.request().url() + " responseBodyStart is enqued  time is " + time );
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        if (call == null || !isEnabled()) {
            return;
        }
        final NetBean netBean = getBean(call);
        if(netBean==null){
            return;
        }
        final long time = System.currentTimeMillis();
        Logger.d(TAG,netBean.getUrl() + " responseBodyEnd is enqued  time is " + time );
        netBean.setResponseEndTimeMillis(time);
    }

    /**
     * Must build the key exactly as callStart does. If either one changes alone, every lookup
     * misses and nothing after callStart is recorded.
     */
    private NetBean getBean(Call call) {
        Request request = call.request();
        String url = request.url().toString();
        String requestId = request.header("Request-Id");
        String key = url + (requestId == null ? "" : requestId);
        return  beans.get(key);
    }

    /**
     * The key must have the same URL-plus-Request-Id form used by callStart.
     */
    public NetBean getNetBean(String key) {
        return beans.get(key);
    }

    /**
     * This is the only way entries leave the map. Records that are never removed stay in it.
     */
    public NetBean removeNetBean(String key){
        return beans.remove(key);
    }

    /**
     * Returns false until ZaldevexBI has a task manager. After that it follows that manager's
     * "network" switch.
     */
    private boolean isEnabled() {
        if (ZaldevexBI.getInstance().getmTaskManager() == null) {
            return false;
        } else {
            return ZaldevexBI.getInstance().getmTaskManager().isEnabled("network");
        }
    };
}
