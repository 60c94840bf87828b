/*
 * Wraps the login service's createAndLogin, login and logout. Each public method builds a
 * JoinPoint from a static part prepared once at class load, then packs itself, its arguments and
 * that join point into the matching closure. It hands the linked closure to TraceAspect.around.
 * When the advice proceeds, the closure calls the static invoke method, which forwards to the
 * LoginService taken from ImServiceHolder. Any throwable coming out of the advice is rethrown
 * without being wrapped.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.ziroomcustomer.im.chat.service.LoginService;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Each public call is routed through TraceAspect's around advice before it reaches the login service.
public class LoginServerAspect {
    /**
     * The static parts stay null until initJoinPoints runs from the static initializer, so they
     * are set before any instance method can use them.
     */
    private static JoinPoint.StaticPart createAndLoginJoinPoint = null;
    private static JoinPoint.StaticPart loginJoinPoint = null;
    private static JoinPoint.StaticPart logoutJoinPoint = null;
    /**
     * The service is read once per instance at construction. A later reassignment of the holder's
     * conversationHandler does not reach an existing instance.
     */
    private LoginService loginServer = ImServiceHolder.getInstance().conversationHandler;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory builds all three static parts. Each signature lists its parameter types and
        // names colon-separated, matching the method it describes.
        Factory joinPointFactory = new Factory("IMLoginServer.java", LoginServerAspect.class);
        createAndLoginJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "createAndLogin", "com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect", "java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.chat.OperationCallback", "account:password:loginCallBack", "", "void"), 25);
        loginJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "login", "com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect", "java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.chat.OperationCallback", "account:password:loginCallBack", "", "void"), 33);
        logoutJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "logout", "com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect", "java.lang.Boolean:com.zaldevex.ziroomcustomer.im.chat.OperationCallback", "unbindToken:loginCallBack", "", "void"), 42);
    }

    /**
     * Reached from LoginCreateAndLoginClosure.run when the advice proceeds; the join point
     * argument goes unused.
     */
    static final void invokeCreateAndLogin(LoginServerAspect i, String account, String password, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
        i.loginServer.createAndLogin(account, password, loginCallBack);
    }

    public void createAndLogin(final String account, final String password, final OperationCallback loginCallBack) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(createAndLoginJoinPoint, this, this, new Object[]{account, password, loginCallBack});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The slot order here (this, account, password, callback, join point) must match the
            // casts in LoginCreateAndLoginClosure.run.
            LoginCreateAndLoginClosure loginCreateAndLoginClosure = new LoginCreateAndLoginClosure(new Object[]{this, account, password, loginCallBack, thisJoinPoint});
            aspectOf.around(loginCreateAndLoginClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Rethrowing through sneakyThrow lets checked throwables from around escape without a
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    static final void invokeLogin(LoginServerAspect i, String account, String password, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
        i.loginServer.login(account, password, loginCallBack);
    }

    public void login(final String account, final String password, final OperationCallback loginCallBack) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(loginJoinPoint, this, this, new Object[]{account, password, loginCallBack});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            LoginClosure loginClosure = new LoginClosure(new Object[]{this, account, password, loginCallBack, thisJoinPoint});
            aspectOf.around(loginClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void invokeLogout(LoginServerAspect i, Boolean unbindToken, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
        i.loginServer.logout(unbindToken, loginCallBack);
    }

    public void logout(final Boolean unbindToken, final OperationCallback loginCallBack) {
        try {
            // Unlike the three-argument methods, the two arguments are passed to makeJP
            // individually rather than in an array.
            JoinPoint thisJoinPoint = Factory.makeJP(logoutJoinPoint, this, this, unbindToken, loginCallBack);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            LogoutClosure logoutClosure = new LogoutClosure(new Object[]{this, unbindToken, loginCallBack, thisJoinPoint});
            aspectOf.around(logoutClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown as is.
        // The method never returns normally.
        throw (T) t;
    }
}
