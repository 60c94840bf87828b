/*
 * Requests a wallet token from the gateway and hands it to the caller's callback. getWalletToken
 * builds a join point and passes a WalletTokenClosure to TraceAspect's around advice, which runs
 * requestToken; accessCallback reads the stored callback the same way through
 * CallbackGetterClosure and getCallback. The static block fills both StaticPart fields before any
 * of these calls builds a join point.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取钱包token
 */
public class GetWalletTokenUtils {
	/**
	 * Only one callback is kept. A second request made before the first replies overwrites it, but
	 * each reply goes to the callback passed with its own request.
	 */
	private static GetTokenBack callback;

	/**
	 * Receives the reply body from a successful request; within this class it is called only with
	 * a non-null string.
	 */
	public static interface GetTokenBack {
		void onBack(String token);
	}

	private static JoinPoint.StaticPart walletTokenPoint = null;
	static JoinPoint.StaticPart accessCallbackPoint = null;
	/**
	 * Describes getWalletToken and access$000 once, so each join point carries their name,
	 * parameter and return types.
	 */
	private static void initPointcuts() {
		Factory factory = new Factory("GetWalletTokenUtils.java", GetWalletTokenUtils.class);
		walletTokenPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWalletToken", "com.zaldevex.android.manager.utils.GetWalletTokenUtils", "android.content.Context:com.zaldevex.android.manager.utils.GetWalletTokenUtils$GetTokenBack", "mContext:getTokenBack", "", "void"), 46);
		accessCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.utils.GetWalletTokenUtils", "", "", "", "com.zaldevex.android.manager.utils.GetWalletTokenUtils$GetTokenBack"), 35);
	}
	static {
		initPointcuts();
	}

	// Reads the stored callback through the aspect
	static GetTokenBack accessCallback() {
		try {
			JoinPoint joinPoint = Factory.makeJP(accessCallbackPoint, null, null);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {joinPoint};
			// The around result is cast back to GetTokenBack; the closure supplies the static
			// callback field.
			return (GetTokenBack) aspect.around(new CallbackGetterClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Target of CallbackGetterClosure; the join point is accepted but not read.
	 */
	final static GetTokenBack getCallback(JoinPoint joinPoint) {
		return callback;
	}

	/**
	 * Stores the callback, then posts the current user's account as empCode to the register
	 * endpoint; the reply arrives later through ContextCallback.
	 */
	final static void requestToken(Context mContext, final GetTokenBack getTokenBack, JoinPoint joinPoint) {
		callback = getTokenBack;
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("empCode", UserPreferences.getUser_account());
		GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "ehrnew/api/emp/uus/register", jsonObject, new ContextCallback<String>(mContext, new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())) {
			@Override
			public void onSuccess(int statusCode, String data) {
				super.onSuccess(statusCode, data);
				// A null body ends here without a callback, so the caller hears nothing back.
				if (data == null) {
					return;
				}
				// The callback passed with this request is captured, so each caller gets its own reply.
				if (getTokenBack != null) {
					getTokenBack.onBack(data);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				// Only the base failure handling runs; the callback is not called.
				super.onFailure(throwable);
			}
		});
	}

	public static void getWalletToken(final Context mContext, final GetTokenBack getTokenBack) {
		try {
			// The method is static, so this and target are null; both arguments go into the join
			// point.
			JoinPoint joinPoint = Factory.makeJP(walletTokenPoint, null, null, mContext, getTokenBack);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {mContext, getTokenBack, joinPoint};
			// The around result is dropped because getWalletToken returns nothing; the token
			// arrives later through the callback.
			aspect.around(new WalletTokenClosure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Returning RuntimeException lets callers write throw sneakyThrow(...), so the compiler
		// sees the catch block end.
		throw (T) thrown;
	}

}
