/*
 * Runs one permission request set up through Builder. If checkGrantCombine reports the permissions
 * as granted, it asks the system straight away; otherwise it first shows a purpose dialog. The
 * dialog factories are static, so all requests share them. A tag for the permission set is stored
 * in the "mmkv_permission" preferences. Stored false means an earlier denial, so the next request
 * shows the second dialog, which leads to system settings. A grant seen by requestAction while a
 * tag is set writes true. Results reach PermissionCallback through an RxJava subscription, and
 * cancel disposes it.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldevex.commonlib.utils.PreferenceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionRequest {
    private static final String TAG = PermissionRequest.class.getSimpleName();

    /**
     * 申请模式，0 为组合申请，其他为逐个申请
     */
    private int mode;

    /**
     * 权限申请目的 tips
     */
    private String purposeTips;

    /**
     * 权限申请目的 tag，在 mmkv 中用作 key
     */
    private String purposeTag;

    /**
     * 申请权限数组
     */
    private String[] permissions;
    /**
     * The source of the result streams; it stays null when neither an activity nor a fragment was
     * given, and request then stops.
     */
    private PermissionLogger requester;
    private PermissionHandler permissionChecker;
    private PermissionCallback callback;
    /**
     * Set only on API 23 and above, once requestAction subscribes; cancel disposes it.
     */
    private Disposable subscription;
    private Context context;
    private Builder builder;

    /**
     * Static, so setFactory and setPurposeFactory replace the dialogs for every later request in
     * the process.
     */
    private static PermissionDisplayer legacyDialogFactory;
    private static PurposeDialogFactory purposeDialogFactory;

    static {
        legacyDialogFactory = new LegacyDialogFactory();
        purposeDialogFactory = new DefaultPurposeDialogFactory();
    }

    /**
     * Only Builder.build calls this. The builder is kept because customMsg and secondTipEnabled
     * are read from it later.
     */
    private PermissionRequest(Set<String> permissions, PermissionCallback callback, int mode, FragmentActivity activity, Fragment fragment, String purposeTips, Builder builder) {
        this.callback = callback;
        this.mode = mode;
        this.purposeTips = purposeTips;
        this.builder = builder;
        initHelpers(permissions, activity, fragment);
    }

    /**
     * 设置是否打开Debug日志
     *
     * @param debug true 开启日志，false 关闭日志
     */
    public static void setDebug(boolean debug) {
        PermissionUtils2.setDebug(debug);
    }

    /**
     * 获取旧版权限弹窗工厂
     */
    static PermissionDisplayer getLegacyDialogFactory() {
        return legacyDialogFactory;
    }

    /**
     * 设置旧版权限弹窗工厂
     */
    public static void setFactory(PermissionDisplayer dialogFactory) {
        legacyDialogFactory = dialogFactory;
    }

    /**
     * 获取权限申请目的弹窗工厂
     */
    static PurposeDialogFactory getPurposeDialogFactory() {
        return purposeDialogFactory;
    }

    /**
     * 设置权限申请目的弹窗工厂
     */
    public static void setPurposeFactory(PurposeDialogFactory purposeDialogFactory) {
        PermissionRequest.purposeDialogFactory = purposeDialogFactory;
    }

    /**
     * 初始化帮助类
     */
    private void initHelpers(Set<String> permissions, FragmentActivity activity, Fragment fragment) {
        // If both a fragment and an activity are given, the fragment wins, and its getContext() is
        // null while it is not attached.
        if (fragment != null) {
            requester = new PermissionLogger(fragment);
            context = fragment.getContext();
            permissionChecker = new PermissionHandler(fragment);
        } else if (activity != null) {
            requester = new PermissionLogger(activity);
            context = activity;
            permissionChecker = new PermissionHandler(activity);
        }
        // A callback that also implements TipReceiver gets the context and the builder's custom
        // message before any request runs.
        if (callback != null && callback instanceof TipReceiver) {
            ((TipReceiver) callback).setContext(context);
            ((TipReceiver) callback).setCustomTip(builder.customMsg);
        }
        //数组初始化
        this.permissions = new String[0];
        // The array follows HashSet iteration order, not the order of addPermission calls.
        this.permissions = permissions.toArray(this.permissions);
    }

    /*
    权限检查申请
     */
    public void request() {
        // Each guard only logs and returns, so the callback gets no result in these cases.
        if (requester == null) {
            PermissionUtils2.logError("activity and fragment is null");
            return;
        }

        if (permissions == null || permissions.length <= 0) {
            PermissionUtils2.logError("permissions is null or empty");
            return;
        }
        if (callback == null) {
            PermissionUtils2.logError("callback is null");
            return;
        }

        // When the check passes, the purpose dialog is skipped, but requestAction still runs so
        // the callback gets onGrant.
        if (PermissionUtils2.checkGrantCombine(context, permissions)) {
            requestAction();
        } else {
            showPurposeDialog();
        }
    }

    /**
     * 展示权限申请目的弹窗；若 mmkv 中记录过拒绝，则展示引导去设置页的二次弹窗
     */
    private void showPurposeDialog() {
        // purposeTag is assigned only here, so requests that skip the dialog never write the
        // stored flag.
        purposeTag = PermissionUtils2.getPurposeTag(permissions);
        final String purposeTips = PermissionUtils2.getPurposeTips(context, this.purposeTips, permissions);
        // With no purpose text, the permissions are requested directly, but the tag is still set
        // for requestAction.
        if (TextUtils.isEmpty(purposeTips)) {
            requestAction();
            return;
        }
        // The default true means a tag that was never stored counts as not denied; only an
        // explicit false leads to the second dialog.
        boolean shouldShowSecondTips = !TextUtils.isEmpty(purposeTag) && !PreferenceUtils.getInstance("mmkv_permission").getBoolean(purposeTag, true);
        if (shouldShowSecondTips) {
            getPurposeDialogFactory().showSecond(context, Arrays.asList(permissions), purposeTips, new PurposeConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirming the second dialog only opens settings; the callback hears nothing
                    // on this path.
                    PermissionUtils2.gotoPermissionSetting(context);
                }


                @Override
                public void onCancel() {
                    // Cancelling the second dialog reports a denial with never=false and leaves
                    // the stored false in place.
                    callback.onDeny(Arrays.asList(permissions), false);
                }
            });
        } else {
            getPurposeDialogFactory().show(context, Arrays.asList(permissions), purposeTips, new PurposeConfirmListener() {
                @Override
                public void onConfirm() {
                    requestAction();
                }

                @Override
                public void onCancel() {
                    // Cancelling the first dialog reports a denial and stores false, so the next
                    // request with this tag shows the second dialog.
                    callback.onDeny(Arrays.asList(permissions), false);
                    if (!TextUtils.isEmpty(purposeTag)) {
                        PreferenceUtils.getInstance("mmkv_permission").putBoolean(purposeTag, false);
                    }
                }
            });
        }
    }

    /**
     * 低于 Android 6.0 时直接检查，否则按申请模式发起权限申请
     */
    public void requestAction() {
        // Below API 23, PermissionChecker2 does the check with the builder and handler; no
        // subscription is made and no tag is written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            new PermissionChecker2(context, builder, permissionChecker).check();
        } else {
            Consumer<PermissionResult> permissionResultConsumer = new Consumer<PermissionResult>() {
                @Override
                public void accept(PermissionResult permissionResult) throws Exception {
                    // Splitting on ", " undoes PermissionResult's joined name, so a merged result
                    // gives the list back and a single one gives a one-element list. The same list
                    // goes to onGrant.
                    List<String> deniedPermissions = Arrays.asList(permissionResult.name.split(", "));
                    if (permissionResult.granted) {
                        callback.onGrant(deniedPermissions);
                        if (!TextUtils.isEmpty(purposeTag)) {
                            PreferenceUtils.getInstance("mmkv_permission").putBoolean(purposeTag, true);
                        }
                    } else {
                        if (builder.secondTipEnabled) {
                            // never is the opposite of shouldShowRationale. For example, a merged
                            // result in which one permission still allows a rationale gives
                            // never=false.
                            callback.onDeny(deniedPermissions, !permissionResult.shouldShowRationale);
                            if (!TextUtils.isEmpty(purposeTag)) {
                                PreferenceUtils.getInstance("mmkv_permission").putBoolean(purposeTag, false);
                            }
                        } else {
                            callback.onDeny(deniedPermissions, !permissionResult.shouldShowRationale);
                            if (!TextUtils.isEmpty(purposeTag)) {
                                PreferenceUtils.getInstance("mmkv_permission").putBoolean(purposeTag, false);
                            }
                        }
                    }
                }
            };
            // 0 为组合申请
            if (mode == 0) {
                // Mode 0 uses requestEachCombined and any other mode uses requestEach. The
                // consumer runs for each emitted result, so the stored tag ends up reflecting the
                // last one.
                subscription = requester.requestEachCombined(permissions).subscribe(permissionResultConsumer);
            } else {
                subscription = requester.requestEach(permissions).subscribe(permissionResultConsumer);
            }
        }
    }

    /**
     * 取消权限申请操作
     */
    public void cancel() {
        // Disposing stops further results from reaching the callback. Calling this before
        // requestAction, or a second time, does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Collects the request settings. build turns the permission set into the request's array at
     * once, but later reads of the flags go through this builder.
     */
    public static class Builder {
        private Set<String> permissions = new HashSet<>();
        private PermissionCallback callback;
        private int mode;
        // 申请权限目的提示信息
        private String purposeTips;
        // 自定义提示信息，传给实现了 TipReceiver 的回调
        private String customMsg;
        // 是否开启二次提示
        private boolean secondTipEnabled;

        private Fragment fragment;
        private FragmentActivity activity;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public PermissionRequest build() {

            return new PermissionRequest(permissions, callback, mode, activity, fragment, purposeTips, this);
        }

        /**
         * 添加权限
         */
        public Builder addPermission(String... permission) {
            // Because the target is a HashSet, repeated permissions collapse into one entry.
            permissions.addAll(Arrays.asList(permission));
            return this;
        }

        /**
         * 申请权限前提示目的弹窗的内容
         */
        public Builder addPurposeTips(String purposeTips) {
            this.purposeTips = purposeTips;
            return this;
        }

        /**
         * 设置权限申请回调
         */
        public Builder setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 设置申请模式，0 为组合申请，其他为逐个申请
         */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * 是否开启二次提示
         */
        public Builder setSecondTipEnable(boolean secondTipEnabled) {
            this.secondTipEnabled = secondTipEnabled;
            return this;
        }

        /**
         * 设置自定义提示信息
         */
        public Builder setCustomMsg(String msg) {
            this.customMsg = msg;
            return this;
        }

        /**
         * Package-private reads of the builder's state for other classes in this package.
         */
        Set<String> getPermissions() {
            return permissions;
        }

        PermissionCallback getCallback() {
            return callback;
        }

        int getMode() {
            return mode;
        }

        boolean isSecondTipEnabled() {
            return secondTipEnabled;
        }
    }

}
