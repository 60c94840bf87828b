/*
 * Logs a user into the Hyphenate chat SDK, optionally registering the account first, and logs out,
 * retrying failed attempts through a main-thread Handler. Each public entry point builds an
 * AspectJ JoinPoint and hands a closure to TraceAspect's around advice, and that closure calls a
 * static body method that does the work. The account and password fields are shared by the body
 * methods, the retry Handler and the connectivity receiver. SDK callbacks count retries, mark
 * registration and post Handler messages 1 to 4. Once retries run out, message 3 starts listening
 * for connectivity changes so that a returning network schedules another attempt, and a later
 * success posts message 4 to stop listening.
 */
package com.zaldevex.im.hyphenate.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.ziroomcustomer.im.safety.AppLogger;
import com.zaldevex.ziroomcustomer.im.chat.service.LoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HyphenateLogin implements LoginService {

	// register需要的变量
	private static JoinPoint.StaticPart createAndLoginPoint;
	// 登录需要的变量
	private static JoinPoint.StaticPart loginPoint;
	/**
	 * Static parts built once in the static block; each call builds its per-invocation JoinPoint
	 * from the matching one.
	 */
	private static JoinPoint.StaticPart logoutPoint;
	private static JoinPoint.StaticPart loginWithCallbackPoint;

	/**
	 * Holds the last credentials passed to a register or login call, and logout blanks them. The
	 * Handler and login(OperationCallback) read them and do nothing when either one is empty.
	 */
	private String account;
	private String password;
	/**
	 * Set when registration succeeds or the server answers with code 203; the connectivity
	 * receiver then picks a plain login (message 2) over register-then-login (message 1).
	 */
	private boolean registered;
	/**
	 * Counts attempts made through the Handler: messages 1 and 2 increment it, and any success,
	 * the 203 case and messages 3 and 4 reset it. The SDK callbacks compare it with 3 to decide
	 * whether to retry.
	 */
	private int retryCount;
	/**
	 * Must be set through setContext before message 3 is handled, because that message registers
	 * the receiver on this context.
	 */
	private Context context;
	/**
	 * Keeps the receiver from being registered twice or unregistered while it is not registered.
	 */
	private boolean receiverRegistered;

	public final String tag = HyphenateLogin.class.getSimpleName();

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("EMLoginImpl.java", HyphenateLogin.class);
		createAndLoginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"createAndLogin", "com.zaldevex.im.hyphenate.message.HyphenateLogin",
				"java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.chat.OperationCallback",
				"account:pwd:loginCallBack", "", "void"), 58);
		loginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login",
				"com.zaldevex.im.hyphenate.message.HyphenateLogin",
				"java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.chat.OperationCallback",
				"account:password:loginCallBack", "", "void"), 113);
		logoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logout",
				"com.zaldevex.im.hyphenate.message.HyphenateLogin",
				"java.lang.Boolean:com.zaldevex.ziroomcustomer.im.chat.OperationCallback",
				"unbindToken:loginCallBack", "", "void"), 188);
		loginWithCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"login", "com.zaldevex.im.hyphenate.message.HyphenateLogin",
				"com.zaldevex.ziroomcustomer.im.chat.OperationCallback", "loginCallBack", "",
				"void"), 282);
	}

	/**
	 * Packs this, the arguments and the JoinPoint into a CreateAndLoginClosure, which calls
	 * registerAccount when TraceAspect's around advice runs it. Anything thrown is rethrown
	 * unchanged through sneakyThrow.
	 */
	@Override
	public void createAndLogin(String account, String pwd, OperationCallback loginCallBack) {
		try {
			JoinPoint joinPoint = Factory.makeJP(createAndLoginPoint, this, this,
					new Object[] { account, pwd, loginCallBack });
			TraceAspect.aspectOf().around(
					new CreateAndLoginClosure(new Object[] { this, account, pwd, loginCallBack, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The result goes to RegisterAndLoginCallback, which logs in on success or on code 203 and
	 * otherwise schedules this same path again through message 1. thisJoinPoint is carried along
	 * but not read here.
	 */
	static final void registerAccount(HyphenateLogin self, String account, String pwd, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
		// Credentials are stored before registering so handler retries and
		// login(OperationCallback) can reuse them. login(String, String, ...) stores them as
		// well.
		self.account = account;
		self.password = pwd;
		ChatClient.getInstance().register(account, pwd,
				new RegisterAndLoginCallback(self, account, pwd, loginCallBack));
	}

	@Override
	public void login(String account, String password, OperationCallback loginCallBack) {
		try {
			JoinPoint joinPoint = Factory.makeJP(loginPoint, this, this, new Object[] { account,
					password, loginCallBack });
			TraceAspect.aspectOf().around(
					new LoginClosure(new Object[] { this, account, password, loginCallBack, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Stores the credentials before calling the SDK, so a retry posted by LoginCallback (message
	 * 2) logs in with these same values.
	 */
	static final void doLogin(HyphenateLogin self, String account, String password, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
		self.account = account;
		self.password = password;
		ChatClient.getInstance().login(account, password, new LoginCallback(self, loginCallBack));
	}

	@Override
	public void logout(Boolean unbindToken, OperationCallback loginCallBack) {
		try {
			JoinPoint joinPoint = Factory.makeJP(logoutPoint, this, this, unbindToken, loginCallBack);
			TraceAspect.aspectOf().around(
					new LogoutClosure(new Object[] { this, unbindToken, loginCallBack, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Blanking the credentials makes the Handler ignore any retry still queued, and
	 * login(OperationCallback) reports missing credentials until the next login. The caller sees
	 * only the SDK logout result, through LogoutCallback.
	 */
	static final void doLogout(HyphenateLogin self, Boolean unbindToken, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
		self.account = "";
		self.password = "";
		AppLogger.d(self.tag, "logout ");
		ChatClient.getInstance().logout(unbindToken,
				new LogoutCallback(self, loginCallBack));
	}

	public void login(OperationCallback loginCallBack) {
		try {
			JoinPoint joinPoint = Factory.makeJP(loginWithCallbackPoint, this, this, loginCallBack);
			TraceAspect.aspectOf().around(new StoredLoginClosure(new Object[] { this, loginCallBack, joinPoint }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * When both stored values are non-empty, calls the public login so the attempt passes through
	 * the advice again. Otherwise the callback is never invoked and only statistics event 3 is
	 * raised.
	 */
	static final void loginWithStoredCredentials(HyphenateLogin self, OperationCallback loginCallBack, JoinPoint thisJoinPoint) {
		if (!TextUtils.isEmpty(self.account) && !TextUtils.isEmpty(self.password)) {
			self.login(self.account, self.password, loginCallBack);
			return;
		}
		AppLogger.d(self.tag, "mAccount or mPwd is null");
		ChatManager2.getInstance().callStatisticsListeners(3, "account or pwd is null!");
	}

	/**
	 * Each closure unpacks its state array in the order its entry point packed it, so both sides
	 * must change together or the casts fail.
	 */
	static final class CreateAndLoginClosure extends AroundClosure {
		CreateAndLoginClosure(Object[] state) {
			super(state);
		}

		@Override
		public Object run(Object[] args) {
			Object[] values = this.state;
			HyphenateLogin.registerAccount((HyphenateLogin) values[0], (String) values[1], (String) values[2], (OperationCallback) values[3], (JoinPoint) values[4]);
			return null;
		}
	}

	static final class LoginClosure extends AroundClosure {
		LoginClosure(Object[] state) {
			super(state);
		}

		@Override
		public Object run(Object[] args) {
			Object[] values = this.state;
			HyphenateLogin.doLogin((HyphenateLogin) values[0], (String) values[1], (String) values[2], (OperationCallback) values[3], (JoinPoint) values[4]);
			return null;
		}
	}

	static final class LogoutClosure extends AroundClosure {
		LogoutClosure(Object[] state) {
			super(state);
		}

		@Override
		public Object run(Object[] args) {
			Object[] values = this.state;
			HyphenateLogin.doLogout((HyphenateLogin) values[0], (Boolean) values[1], (OperationCallback) values[2], (JoinPoint) values[3]);
			return null;
		}
	}

	static final class StoredLoginClosure extends AroundClosure {
		StoredLoginClosure(Object[] state) {
			super(state);
		}

		@Override
		public Object run(Object[] args) {
			Object[] values = this.state;
			HyphenateLogin.loginWithStoredCredentials((HyphenateLogin) values[0], (OperationCallback) values[1], (JoinPoint) values[2]);
			return null;
		}
	}

	/**
	 * Only active after message 3 registered it, which happens when retries have been exhausted.
	 */
	private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			VdsAgent.onBroadcastReceiver(this, context, intent);
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// Drops every queued retry and pending 3 or 4 message, so a burst of connectivity
			// broadcasts leaves at most one scheduled attempt.
			handler.removeCallbacksAndMessages(null);
			if (networkInfo != null && networkInfo.isAvailable()) {
				// Waits 2 seconds after the network becomes available. The message carries no
				// callback, so the retried call reports to no caller. For example, with registered
				// true this sends message 2, which leads to a plain login.
				handler.sendEmptyMessageDelayed(registered ? 2 : 1, 2000L);
			}

		}
	};
	/**
	 * Runs on the main looper. Every message, including 3 and 4, is ignored while the stored
	 * account or password is empty.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
				switch (msg.what) {
					// Messages 1 and 2 carry the caller's callback in obj when posted by a failure
					// callback, and null when posted by the receiver.
					case 1:
						retryCount++;
						createAndLogin(account, password, msg.obj instanceof OperationCallback ? (OperationCallback) msg.obj : null);
						break;
					case 2:
						retryCount++;
						login(account, password, msg.obj instanceof OperationCallback ? (OperationCallback) msg.obj : null);
						break;
					// Retries are exhausted, so the count is reset, giving connectivity-triggered
					// attempts a fresh three retries, and listening for network changes begins.
					case 3:
						retryCount = 0;
						if (!receiverRegistered) {
							//注册网络连接变化的广播
							IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
							context.registerReceiver(connectivityReceiver, intentFilter);
							receiverRegistered = true;
						}
						break;
					// Posted on success. The finally block clears the flag and the count even when
					// unregistering throws.
					case 4:
						if (receiverRegistered) {
							try {
								context.unregisterReceiver(connectivityReceiver);
							} catch (Exception e) {
								AppLogger.d(HyphenateLogin.this.tag, "don't do anything");
							} finally {
								receiverRegistered = false;
								retryCount = 0;
							}
						}
				}
			} else {
				AppLogger.d(HyphenateLogin.this.tag, "mAccount or mPwd is empty");
			}
		}
	};

	public void setContext(Context context) {
		this.context = context;
	}

	static class RegisterAndLoginCallback implements Callback {

		final HyphenateLogin hyphenateLogin;
		final String account;
		final String password;
		final OperationCallback callback;

		RegisterAndLoginCallback(HyphenateLogin hyphenateLogin, String account, String password, OperationCallback loginCallBack) {
			this.hyphenateLogin = hyphenateLogin;
			this.account = account;
			this.password = password;
			this.callback = loginCallBack;
		}

		/**
		 * Message 4 stops any connectivity listening left from an earlier give-up before the login
		 * starts.
		 */
		@Override
		public void onSuccess() {
			hyphenateLogin.retryCount = 0;
			hyphenateLogin.registered = true;
			hyphenateLogin.handler.sendEmptyMessage(4);
			AppLogger.d(hyphenateLogin.tag, "register success,do login");
			hyphenateLogin.login(account, password, callback);
		}

		@Override
		public void onError(int code, String message) {
			// The log treats code 203 as the account already existing, so the code goes straight
			// to login and counts the account as registered.
			if (code == 203) {
				hyphenateLogin.retryCount = 0;
				hyphenateLogin.registered = true;
				AppLogger.d(hyphenateLogin.tag, "register failure because user_already_exist,so go to login.");
				hyphenateLogin.login(account, password, callback);
			} else {
				AppLogger.d(hyphenateLogin.tag, "register failure,retry register");
				// Trace: after the first failure retryCount is 0, so message 1 runs in 2 seconds,
				// the Handler raises the count to 1 and registers again. Failures at counts 1 and
				// 2 repeat this. At 3 the code gives up, so there are four register attempts in
				// all, then statistics event 2 and message 3.
				if (hyphenateLogin.retryCount < 3) {
					Message msg = new Message();
					msg.what = 1;
					msg.obj = callback;
					hyphenateLogin.handler.sendMessageDelayed(msg, 2000L);
				} else {
					ChatManager2.getInstance().callStatisticsListeners(2, "register failure");
					hyphenateLogin.handler.sendEmptyMessage(3);
				}
			}

		}

		@Override
		public void onProgress(int progress, String status) {

		}
	}

	static class LoginCallback implements Callback {

		final HyphenateLogin hyphenateLogin;
		final OperationCallback callback;

		LoginCallback(HyphenateLogin hyphenateLogin, OperationCallback loginCallBack) {
			this.hyphenateLogin = hyphenateLogin;
			this.callback = loginCallBack;
		}

		/**
		 * Loads cached groups and conversations, then fetches joined groups and push configs from
		 * the server. If the first server call throws, the second is skipped, the exception is
		 * printed, and the caller is still told of success.
		 */
		@Override
		public void onSuccess() {
			AppLogger.d(hyphenateLogin.tag, "login success!");
			hyphenateLogin.retryCount = 0;
			hyphenateLogin.handler.sendEmptyMessage(4);
			EMClient.getInstance().groupManager().loadAllGroups();
			EMClient.getInstance().chatManager().loadAllConversations();
			try {
				EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
				EMClient.getInstance().pushManager().getPushConfigsFromServer();
			} catch (HyphenateException e) {
				e.printStackTrace();
			}

			if (callback != null) {
				callback.onSuccess();
			}

		}

		@Override
		public void onError(int i, String s) {
			// Code 200 triggers a logout with token unbinding first. LogoutBeforeRetryCallback
			// then retries on logout success or reports this login error on logout failure. That
			// retry skips the retryCount < 3 check.
			if (i == 200) {
				ChatClient.getInstance().logout(true, new LogoutCallback(hyphenateLogin, new LogoutBeforeRetryCallback(this, i, s)));
			} else if (hyphenateLogin.retryCount < 3) {
				AppLogger.d(hyphenateLogin.tag, "login failure,retry");
				retryLogin();
			} else {
				if (callback != null) {
					callback.onError(i, s);
				}

				ChatManager2.getInstance().callStatisticsListeners(1, "login failure!");
				hyphenateLogin.handler.sendEmptyMessage(3);
			}

		}

		/**
		 * obtainMessage takes a Message from the Handler's pool. obj carries the caller's callback
		 * so the retried login reports back to it.
		 */
		final void retryLogin() {
			Message msg = hyphenateLogin.handler.obtainMessage();
			msg.what = 2;
			msg.obj = callback;
			hyphenateLogin.handler.sendMessageDelayed(msg, 2000L);
		}

		@Override
		public void onProgress(int i, String s) {
		}
	}

	/**
	 * Bridges the logout started by login error 200 back to LoginCallback. Its three callbacks go
	 * through TraceAspect the same way as the outer class's entry points.
	 */
	static class LogoutBeforeRetryCallback implements OperationCallback {
		final LoginCallback owner;
		final int code;
		final String message;

		private static JoinPoint.StaticPart onSuccessPoint;
		private static JoinPoint.StaticPart onErrorPoint;
		private static JoinPoint.StaticPart onProgressPoint;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("EMLoginImpl.java", LogoutBeforeRetryCallback.class);
			onSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.im.hyphenate.message.HyphenateLogin$LogoutBeforeRetryCallback", "", "", "", "void"), 144);
			onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.im.hyphenate.message.HyphenateLogin$LogoutBeforeRetryCallback", "int:java.lang.String", "var1:var2", "", "void"), 149);
			onProgressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgress", "com.zaldevex.im.hyphenate.message.HyphenateLogin$LogoutBeforeRetryCallback", "int:java.lang.String", "var1:var2", "", "void"), 157);
		}

		LogoutBeforeRetryCallback(LoginCallback owner, int i, String s) {
			this.owner = owner;
			this.code = i;
			this.message = s;
		}

		static final void retryAfterLogout(LogoutBeforeRetryCallback self, JoinPoint thisJoinPoint) {
			self.owner.retryLogin();
		}

		@Override
		public void onSuccess() {
			try {
				JoinPoint joinPoint = Factory.makeJP(onSuccessPoint, this, this);
				TraceAspect.aspectOf().around(new OnSuccessClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		// Reports the original login error, not the logout result
		static final void notifyError(LogoutBeforeRetryCallback self, int i, String s, JoinPoint thisJoinPoint) {
			if (self.owner.callback != null) {
				self.owner.callback.onError(self.code, self.message);
			}
		}

		/**
		 * Boxes the int through Conversions because JoinPoint arguments and closure state are
		 * Object arrays.
		 */
		@Override
		public void onError(int i, String s) {
			try {
				JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, this, Conversions.intObject(i), s);
				TraceAspect.aspectOf().around(new OnErrorClosure(new Object[]{this, Conversions.intObject(i), s, joinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		@Override
		public void onProgress(int i, String s) {
			try {
				JoinPoint joinPoint = Factory.makeJP(onProgressPoint, this, this, Conversions.intObject(i), s);
				TraceAspect.aspectOf().around(new OnProgressClosure(new Object[]{this, Conversions.intObject(i), s, joinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		/**
		 * Progress events from the logout are dropped.
		 */
		static final void notifyProgress(LogoutBeforeRetryCallback self, int i, String s, JoinPoint thisJoinPoint) {
		}

		static final class OnSuccessClosure extends AroundClosure {
			OnSuccessClosure(Object[] state) {
				super(state);
			}

			@Override
			public Object run(Object[] args) {
				Object[] values = this.state;
				retryAfterLogout((LogoutBeforeRetryCallback) values[0], (JoinPoint) values[1]);
				return null;
			}
		}

		static final class OnErrorClosure extends AroundClosure {
			OnErrorClosure(Object[] state) {
				super(state);
			}

			@Override
			public Object run(Object[] args) {
				Object[] values = this.state;
				notifyError((LogoutBeforeRetryCallback) values[0], ((Integer) values[1]).intValue(), (String) values[2], (JoinPoint) values[3]);
				return null;
			}
		}

		static final class OnProgressClosure extends AroundClosure {
			OnProgressClosure(Object[] state) {
				super(state);
			}

			@Override
			public Object run(Object[] args) {
				Object[] values = this.state;
				notifyProgress((LogoutBeforeRetryCallback) values[0], ((Integer) values[1]).intValue(), (String) values[2], (JoinPoint) values[3]);
				return null;
			}
		}
	}

	/**
	 * Forwards every SDK logout event to the caller's callback, and drops them when the callback
	 * is null.
	 */
	static class LogoutCallback implements Callback {

		final HyphenateLogin hyphenateLogin;
		final OperationCallback callback;

		LogoutCallback(HyphenateLogin hyphenateLogin, OperationCallback loginCallBack) {
			this.hyphenateLogin = hyphenateLogin;
			this.callback = loginCallBack;
		}

		@Override
		public void onSuccess() {
			if (callback != null) {
				callback.onSuccess();
			}
		}

		@Override
		public void onError(int i, String s) {
			if (callback != null) {
				callback.onError(i, s);
			}
		}

		@Override
		public void onProgress(int i, String s) {
			if (callback != null) {
				callback.onProgress(i, s);
			}
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable propagates as it is. The RuntimeException
		// return type only lets callers write throw sneakyThrow(...), which tells the compiler the
		// method ends there.
		throw (T) thrown;
	}
}
