/*
 * Checks and requests Android runtime permissions and routes each request's outcome to a
 * caller-supplied IPermissionsResult. A caller runs checkPermissions from an Activity or Fragment.
 * The callback is stored in a shared map under the concatenated permission names, and is either
 * called at once (below API 23, or when everything is already granted) or kept until the host
 * forwards its system result to onRequestPermissionsResult. That method removes the callback under
 * the same key. On any denial it either shows a dialog leading to the app's settings page or calls
 * forbitPermissons. Static helpers tell whether a permission is held, with separate paths for the
 * overlay and contacts permissions.
 */
package com.renrevio.walletsdk.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.widget.dialog.BKJFWalletCustomDialogBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BKJFWalletPermissionUtils {
    /**
     * A single request code is used for every request. onRequestPermissionsResult ignores results
     * carrying any other code, but it still removes the stored callback first.
     */
    private final int mRequestCode = 100;//权限请求码

    /**
     * This global switch is read when a result arrives. When true, a denial shows the settings
     * dialog instead of calling forbitPermissons directly.
     */
    public static boolean showSystemSetting = true;//是否支持显示系统设置权限设置窗口跳转

    private static BKJFWalletPermissionUtils permissionsUtils;

    /**
     * Creates the shared instance on first call. The same instance must handle both
     * checkPermissions and onRequestPermissionsResult, because the pending callbacks live in its
     * map.
     */
    public static BKJFWalletPermissionUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new BKJFWalletPermissionUtils();
        }
        return permissionsUtils;
    }

    private BKJFWalletPermissionUtils() {
        this.mPermissionsResults = new HashMap<>();
    }

    /**
     * For {CAMERA, READ_CONTACTS} the key is
     * "android.permission.CAMERAandroid.permission.READ_CONTACTS". The same permissions in another
     * order form a different key, and a second request with an identical key replaces the earlier
     * callback.
     */
    private HashMap<String, IPermissionsResult> mPermissionsResults;//以拼接后的权限字符串为 key 保存回调，回调可以为 null

    /**
     * Returns true as soon as any one permission passes hasPermission, so it does not require all
     * of them. An empty array returns false.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission: permissions) {
            if (hasPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断权限是否打开
     */
    public static boolean hasPermission(Context context, String permission) {
        // Below API 23 permissions are granted at install time, so every permission counts as
        // held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        // The overlay permission is read through Settings.canDrawOverlays, called by reflection.
        // If reflection throws, the method falls through to the ordinary checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            try {
                Method canDrawOverlaysMethod = Settings.class.getDeclaredMethod("canDrawOverlays", Context.class);
                return (boolean) canDrawOverlaysMethod.invoke(null, context);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On the device brands checked by BKWalletOSUtils, the three contacts permissions also
        // need a real contacts query to succeed; see checkContactsPermission.
        if (isOppoOrVivoAndroid()) {
            switch (permission) {
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                    return checkContactsPermission(context, permission);
                default:
                    // The double negative is simply a test for PERMISSION_GRANTED.
                    return !(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
            }
        }

        return !(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 在 fragment 中核查权限，未授权时发起请求，已授权时直接回调 grantPermissons
     */
    public void checkPermissions(Fragment fragment, String[] permission, IPermissionsResult result) {
        // A null fragment returns without storing or calling the callback.
        if (fragment == null) return;

        StringBuilder stringBuilder = new StringBuilder();
        for (String s:permission) {
            stringBuilder.append(s);
        }

        // The entry is stored before the SDK check and removed again on every path that calls back
        // at once, so only requests still waiting on the system dialog stay in the map. Those
        // immediate paths call result without a null check, so result must be non-null.
        this.mPermissionsResults.put(stringBuilder.toString(), result);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0才用动态权限
            this.mPermissionsResults.remove(stringBuilder.toString());
            result.grantPermissons();
            return;
        }
        List<String> requestPermissions = new ArrayList<>();

        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission[i]);
            }
        }
        if (requestPermissions.size() > 0) {
            // Requests the whole original array, not only the missing ones, so the system result
            // carries the same permissions in the same order and rebuilds the same map key. The
            // result reaches the fragment's own onRequestPermissionsResult, which has to forward
            // it here together with an Activity.
            fragment.requestPermissions(permission, mRequestCode);
        } else {
            this.mPermissionsResults.remove(stringBuilder.toString());
            result.grantPermissons();
        }
    }
    /**
     * Same flow as the fragment overload, except that there is no null guard and it uses
     * ActivityCompat for both the check and the request.
     */
    public void checkPermissions(Activity activity, String[] permission, IPermissionsResult result){
        StringBuilder stringBuilder = new StringBuilder();
        for (String s:permission) {
            stringBuilder.append(s);
        }

        this.mPermissionsResults.put(stringBuilder.toString(),result);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0才用动态权限
            this.mPermissionsResults.remove(stringBuilder.toString());
            result.grantPermissons();
            return;
        }
        List<String> requestPermissions = new ArrayList<>();

        for (int i = 0; i < permission.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity,permission[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission[i]);
            }
        }
        if (requestPermissions.size() > 0) {
            ActivityCompat.requestPermissions(activity,permission, mRequestCode);
        } else {
            this.mPermissionsResults.remove(stringBuilder.toString());
            result.grantPermissons();
        }
    }

    /**
     * 处理权限请求结果，有被拒绝的权限时回调 forbitPermissons 或弹出系统设置引导，否则回调 grantPermissons
     *
     * @param grantResults {@link PackageManager#PERMISSION_GRANTED or PackageManager#PERMISSION_DENIED}
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Rebuilds the key by concatenating the names in result order, which matches the key
        // stored when the full array was requested.
        StringBuilder stringBuilder = new StringBuilder();

        for (String s:permissions) {
            stringBuilder.append(s);
        }

        // The callback is removed before the request code is compared, so a result with another
        // code still drops it without calling it.
        IPermissionsResult result = this.mPermissionsResults.remove(stringBuilder.toString());

        if (mRequestCode == requestCode) {
            boolean forbit = false;
            // A single denied entry marks the whole request as refused. An empty grantResults
            // array leaves forbit false, so grantPermissons is called.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    forbit = true;
                }
            }

            if (forbit) {
                if (showSystemSetting) {//支持系统设置跳转
                    showSystemPermissionsSettingDialog(activity,result);
                } else {
                    if (result != null)
                        result.forbitPermissons();
                }
            } else {
                if (result != null) {
                    result.grantPermissons();
                }
            }
        }
    }

    /**
     * The confirm button opens the system app-details page for "package:" plus this package name
     * and calls no callback. The cancel button calls forbitPermissons. A null permissionsResult is
     * tolerated on both paths.
     */
    private void showSystemPermissionsSettingDialog(Activity context,IPermissionsResult permissionsResult) {
        final String mPackName = context.getPackageName();
        final BKJFWalletCustomDialogBuilder instance = BKJFWalletCustomDialogBuilder
                .getInstance(context);

        instance.withSingleContainer(context.getString(R.string.app_permission_tip_dialog_msg))
                .withBtnConfirmText(context.getString(R.string.app_permission_tip_dialog_go_setting))
                .withBtnCancelText(context.getString(R.string.app_permission_tip_dialog_cancel))
                .hideDefaultClose()
                .withTitle(context.getString(R.string.app_permission_tip_dialog_title))
                .setBtnConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click-tracking calls wrap the real work on both buttons.
                        VdsAgent.onClick(this, v);
                        instance.dismiss();
                        Uri packageURI = Uri.parse("package:" + mPackName);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        context.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setBtnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                instance.dismiss();
                if (permissionsResult != null) {
                    permissionsResult.forbitPermissons();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }


    /**
     * 权限请求结果回调
     */
    public interface IPermissionsResult {
        /**
         * Called when every requested permission is held, either immediately or after the system
         * dialog.
         */
        void grantPermissons();

        /**
         * Called when a denial is final: from the settings dialog's cancel button, or directly
         * when showSystemSetting is false.
         */
        void forbitPermissons();
    }

    /**
     * Delegates the brand detection to BKWalletOSUtils.
     */
    public static boolean isOppoOrVivoAndroid() {
        return BKWalletOSUtils.isOppo() || BKWalletOSUtils.isVivo();
    }

    /**
     * First tests access by actually querying phone contacts; a null cursor or any exception
     * returns false. Only after the query succeeds is the package's grant state for the permission
     * checked. The finally block closes the cursor on every path.
     */
    public static  boolean checkContactsPermission(Context context, String permission) {
        Cursor cursor = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            if (cursor == null) {
                return false;
            }

            PackageManager pm = context.getPackageManager();
            int perm = pm.checkPermission(permission, context.getPackageName());

            if (perm == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
