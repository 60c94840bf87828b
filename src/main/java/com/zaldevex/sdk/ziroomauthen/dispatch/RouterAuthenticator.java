/*
 * Shows a face-auth hint dialog at most once per huiBaoId before routing to the
 * KSAuthenticationModule liveness screen. When FaceHintRecord holds no value for the id, the
 * dialog is shown. Confirming opens the authentication route and then records the id. Cancelling
 * opens the handleResult route with a cancel result and records nothing, so the dialog appears
 * again on the next call. When a value is stored, the route opens directly.
 */
package com.zaldevex.sdk.ziroomauthen.dispatch;

import android.app.Activity;
import android.net.Uri;

import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.sdk.ziroomauthen.api.BankAuthenticatorApi;
import com.zaldevex.sdk.ziroomauthen.prefs.FaceHintRecord;
import com.zaldevex.sdk.ziroomauthen.view.FaceAuthHintDialog;

import kotlin.Unit;

/**
 * 路由分发的鉴权器，通过路由分发到具体的Activity上去
 */
public class RouterAuthenticator implements BankAuthenticatorApi {

    private Activity activity;

    @Override
    public void doAuthenticate(final Activity activity, final String huiBaoId, final String bizType, final String code, final String extraData, final int userType, final String url, final String orderCode, final String uploadFileUrl) {
        // A null read means nothing is recorded for this huiBaoId; any stored string, such as
        // "true", skips the dialog.
        if (FaceHintRecord.getFaceHintDialogShow(activity, huiBaoId) == null) {
            FaceAuthHintDialog faceAuthHintDialog = new FaceAuthHintDialog(activity);
            faceAuthHintDialog.show();
            // The listener is attached after show(); the confirm lambda passes huiBaoId so the
            // record is written under the same key checked above.
            faceAuthHintDialog.setListener(() -> onHintConfirmed(activity, bizType, code, url, orderCode, uploadFileUrl, huiBaoId), () -> onHintDismissed(activity));
        } else {
            openKsAuthentication(activity, bizType, code, url, orderCode, uploadFileUrl);
        }
    }

    /**
     * 用户点击了提示框确认，打开鉴权并记录提示框已展示
     */
    private Unit onHintConfirmed(Activity activity, String bizToken, String orderCode, String url, String params, String uploadFileUrl, String huiBaoId) {
        openKsAuthentication(activity, bizToken, orderCode, url, params, uploadFileUrl);
        FaceHintRecord.recordFaceHintDialogShow(activity, huiBaoId);
        return Unit.INSTANCE;
    }

    /**
     * 用户点击了取消按钮
     */
    private Unit onHintDismissed(Activity activity) {
        openCancelResult(activity);
        return Unit.INSTANCE;
    }

    /**
     * 打开可视化人脸鉴权
     */
    private void openKsAuthentication(Activity activity, String bizToken, String orderCode, String url, String params, String uploadFileUrl) {
        this.activity = activity;

        // Arguments land by position. From doAuthenticate, bizType becomes bizTokenStr, code
        // becomes orderCode and orderCode becomes params. Values are URL-encoded, and a null one
        // appears as the text "null".
        String test = "zaldevexCustomer://KSAuthenticationModule/ksAuthentication?inter=" + Uri.encode(url) + "&bizTokenStr=" + Uri.encode(bizToken) + "&uploadFileUrl=" + Uri.encode(uploadFileUrl) + "&orderCode=" + Uri.encode(orderCode) + "&params=" + Uri.encode(params);
        ActivityRouter.open(this.activity, test);
    }

    /**
     * 鉴权取消
     */
    private void openCancelResult(Activity activity) {
        // Reports errorCode -1 and result=cancel through the same handleResult route that
        // LiveFaceAuthenticator uses for its outcomes.
        ActivityRouter.open(activity, "zaldevexCustomer://zrAuthModule/handleResult?errorCode=-1&errorMessage=人脸识别取消&result=cancel");
    }
}
