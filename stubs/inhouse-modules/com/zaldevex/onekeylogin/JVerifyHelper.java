// Stand-in for the in-house one-key login module (com.zaldevex.onekeylogin.JVerifyHelper), a wrapper of a carrier sign-in SDK that is not in the tree: no carrier SDK runs, so one-key login is never enabled (isAbEnable answers false), and an auth page asked for anyway fails to open (onFailure), which sends the caller to its traditional login.
package com.zaldevex.onekeylogin;

import android.app.Application;
import android.content.Context;

public class JVerifyHelper {

    /** The code onFailure reports when the auth page is asked for: there is no carrier SDK. */
    public static final int CODE_NO_CARRIER_SDK = -1;

    private static Application sApplication;
    private static boolean sDebug;

    private JVerifyHelper() {
    }

    /** What the carrier's auth page reports to the caller. */
    public interface MobLoginCallBack {
        void onPageOpend();

        void onLoginBtnClicked();

        void onAgreement1Click();

        void onAgreement2Click();

        void onOtherLogin();

        void onUserCanceled();

        void onComplete(String uuid, String token, String opToken);

        void onFailure(int code, Exception e);
    }

    /** What a pre-fetch of the carrier's number reports. */
    public interface PreLoginCallBack {
        void onResult(int code, String message);
    }

    public static void init(Application application, boolean debug) {
        sApplication = application;
        sDebug = debug;
    }

    /** Whether one-key login is switched on: never without a carrier SDK. */
    public static boolean isAbEnable(Context context) {
        return false;
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static void initMiaoYanUi(String protocolTitle, String privacyTitle, String protocolUrl, String privacyUrl) {
    }

    /** Opens no auth page: reports at once that it could not be opened. */
    public static void startlogin(boolean autoFinish, MobLoginCallBack callBack) {
        callBack.onFailure(CODE_NO_CARRIER_SDK, new IllegalStateException("no carrier sign-in SDK"));
    }

    /** Fetches no number: reports the failure when a callback is given. */
    public static void prelogin(int timeout, int retry, PreLoginCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(CODE_NO_CARRIER_SDK, "no carrier sign-in SDK");
        }
    }

    public static void closeLoginPage() {
    }
}
