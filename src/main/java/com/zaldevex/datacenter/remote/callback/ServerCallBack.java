/*
 * Turns request lifecycle events into listener calls and user-facing error messages. onStart posts
 * the listener's onStart through the inherited sHandler, and onFailure sorts the throwable into a
 * message or silence. Listener reads and message display both pass through TraceAspect's around
 * advice: the entry method builds a JoinPoint, packs its arguments into a closure's state array,
 * and the closure calls the static _aroundBody method that holds the real logic. A static
 * login-invalid callback is shared by every instance.
 */
package com.zaldevex.datacenter.remote.callback;

import android.content.Context;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.ErrorHandler;
import com.zaldevex.commonlib.ziroomhttp.callback.MainThreadCallback;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.commonlib.ziroomhttp.exception.ClientException;
import com.zaldevex.commonlib.ziroomhttp.exception.LoginInvalidException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.ProgressSettings;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;

import java.io.IOException;
import java.net.UnknownHostException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ServerCallBack<T> extends MainThreadCallback<T> {
    /**
     * Shared by all instances; the last value set wins, and while it is null, 40005 login failures
     * only show a message.
     */
    private static LoginInvalidCallback sLoginInvalidCallback;
    // Join point metadata used when routing calls through TraceAspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    protected ProgressSettings mConfig;
    private RequestStateListener mListener;

    public interface LoginInvalidCallback {
        void onLoginInvalid();
    }

    public static void setLoginInvalidCallback(LoginInvalidCallback loginInvalidCallback) {
        sLoginInvalidCallback = loginInvalidCallback;
    }

    public ServerCallBack(ResponseParser<T> responseParser) {
        super(responseParser);
    }

    @Deprecated
    public ServerCallBack(Context context, RequestStateListener requestStateListener, ResponseParser<T> responseParser) {
        super(responseParser);
        this.mListener = requestStateListener;
    }

    public ServerCallBack(RequestStateListener requestStateListener, ResponseParser<T> responseParser) {
        super(responseParser);
        this.mListener = requestStateListener;
    }

    public ServerCallBack(ResponseParser<T> responseParser, RequestStateListener requestStateListener, ProgressSettings progressSettings) {
        super(responseParser);
        this.mListener = requestStateListener;
        this.mConfig = progressSettings;
    }

    // Listener accessor for the inner Runnable, advised by TraceAspect
    static RequestStateListener access$000(ServerCallBack serverCallBack) {
        // Any Throwable from the advice, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, serverCallBack);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {serverCallBack, joinPoint};
            return (RequestStateListener) aspect.around(new ListenerAccessClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final RequestStateListener _access$000_aroundBody2(ServerCallBack serverCallBack, JoinPoint joinPoint) {
        return serverCallBack.mListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing is posted without a listener; mListener is only assigned in constructors, so the
        // posted runnable reads the same non-null listener.
        if (this.mListener != null) {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    ServerCallBack.access$000(ServerCallBack.this).onStart();
                }
            });
        }
    }

    @Override
    public void onFailure(Throwable th) {


        // Order matters: login and client errors are checked first, then an IOException whose
        // message is exactly "Canceled" is dropped, so a cancelled call shows nothing.
        if (th instanceof LoginInvalidException) {
            showMessage(th, th.getMessage());
            // Only code 40005 fires the global login callback; other login codes just show the
            // message.
            if ("40005".equals(((LoginInvalidException) th).getCode())) {
                LoginInvalidCallback loginInvalidCallback = sLoginInvalidCallback;
                if (loginInvalidCallback != null) {
                    loginInvalidCallback.onLoginInvalid();
                }
            }
        } else if (th instanceof ClientException) {
            showMessage(th, th.getMessage());
        } else if (!(th instanceof IOException) || !"Canceled".equals(th.getMessage())) {
            if (th instanceof ApiException) {
                showMessage(th, th.getMessage());
                // An ApiException with code -1 is passed to ErrorHandler as the 40005 code.
                if (((ApiException) th).getCode() == -1) {
                    ErrorHandler.handleMessage("40005");
                }
            } else if (th instanceof UnknownHostException) {
                // UnknownHostException is an IOException but gets here when its message isn't
                // "Canceled"; it shows fixed text instead of its own message.
                showMessage(th, "网络请求失败，请检查网络连接");
            } else {
                showMessage(th, "服务器请求异常！");
            }
        }
    }

    /**
     * No-op, so a successful response is ignored unless a subclass overrides it.
     */
    @Override
    public void onSuccess(int code, T t) {
    }

    /**
     * The listener claims the message by returning true from onHandleMessage; otherwise, or with
     * no listener, the message is toasted.
     */
    static final void showMessage_aroundBody0(ServerCallBack serverCallBack, Throwable throwable, String msg, JoinPoint joinPoint) {
        RequestStateListener listener = serverCallBack.mListener;
        if (listener == null || !listener.onHandleMessage(throwable, msg)) {
            ToastHelper.showToast(msg);
        }
    }

    // Shows the message through the listener, or as a toast; advised by TraceAspect
    protected void showMessage(Throwable throwable, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, throwable, msg);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order here must match the indices ShowMessageClosure.run reads.
            Object[] state = {this, throwable, msg, joinPoint};
            aspect.around(new ShowMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast lets callers write throw sneakyThrow(t), passing checked throwables through
        // without wrapping.
        throw (E) thrown;
    }

    static {
        // Runs after the null field initializers above because it comes later in the class; placed
        // above them, those initializers would erase the StaticParts.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ServerCallBack.java", ServerCallBack.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showMessage", "com.zaldevex.datacenter.remote.callback.ServerCallBack", "java.lang.Throwable:java.lang.String", "t:msg", "", "void"), 104);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.datacenter.remote.callback.ServerCallBack", "com.zaldevex.datacenter.remote.callback.ServerCallBack", "x0", "", "com.zaldevex.datacenter.remote.interfaces.RequestSateListener"), 23);
    }
}
