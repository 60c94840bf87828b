/*
 * Checks whether Android permissions are really usable and sends the user to the right settings
 * screens when they are not. Permission checks go through isGranted. Below API 23 a granted result
 * is confirmed by probing the camera, microphone, location op or device ID, because the declared
 * grant may still be blocked. Separate helpers handle the overlay (floating window) permission,
 * pick an overlay window type for dialogs, and build the rationale text and grouping tag for a
 * permission request. All logging shares one static debug flag that is off until setDebug(true) is
 * called.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldevex.ziroomcustomer.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils2 {
    /**
     * Read by every log helper below; it is false until setDebug is called, so by default nothing
     * is logged.
     */
    private static boolean debug;

    /**
     * Returns true only when every listed permission passes isGranted, stopping at the first
     * failure; an empty argument list returns true.
     */
    public static boolean checkGrantCombine(Context context, String... permits) {
        for (String permit : permits) {
            if (!isGranted(context, permit)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Index 0 holds the granted permissions and index 1 the denied ones, both in input order and
     * either possibly empty. Example: CAMERA granted and RECORD_AUDIO denied gives [[CAMERA],
     * [RECORD_AUDIO]]. A duplicate appears as many times as it was passed.
     */
    public static String[][] checkGrantEach(Context context, String... permits) {
        List<String> grantPermits = new ArrayList<>();
        List<String> deniedPermits = new ArrayList<>();
        for (String permit : permits) {
            if (isGranted(context, permit)) {
                grantPermits.add(permit);
            } else {
                deniedPermits.add(permit);
            }
        }
        String[] grant2 = grantPermits.toArray(new String[0]);
        String[] denied = deniedPermits.toArray(new String[0]);
        return new String[][]{grant2, denied};
    }

    /**
     * A denial from PermissionChecker is final. From API 23 a grant is accepted as is. Below that,
     * the five permissions mapped in the switch are confirmed by a probe, and any other permission
     * counts as granted.
     */
    private static boolean isGranted(Context context, String permit) {
        boolean granted = PermissionChecker.checkSelfPermission(context, permit) == PermissionChecker.PERMISSION_GRANTED;
        if (!granted) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }
        // Below API 23 the declared permission may still be blocked, so probe the feature itself
        int c = -1;
        // The codes only choose a probe below; fine and coarse location share the same location
        // probe.
        switch (permit) {
            case "android.permission.ACCESS_FINE_LOCATION":
                c = 1;
                break;
            case "android.permission.ACCESS_COARSE_LOCATION":
                c = 2;
                break;
            case "android.permission.READ_PHONE_STATE":
                c = 4;
                break;
            case "android.permission.CAMERA":
                c = 0;
                break;
            case "android.permission.RECORD_AUDIO":
                c = 3;
                break;
            default:
                break;
        }
        if (c == 0) {
            return checkCameraBelow23();
        }
        if (c == 1 || c == 2) {
            return checkLocationBelow23(context);
        }
        if (c == 3) {
            return checkRecordAudioBelow23();
        }
        // Any permission outside the switch leaves c at -1 and is reported as granted.
        if (c != 4) {
            return true;
        }
        return checkReadPhoneStateBelow23(context);
    }

    /**
     * Chooses a vendor permission screen by exact, case-sensitive match on Build.MANUFACTURER, so
     * a value like "HUAWEI" does not match "Huawei" and falls through to the standard app details
     * page. Any exception, including ActivityNotFoundException when the vendor activity is absent,
     * also falls back to gotoAppSetting.
     */
    public static void gotoPermissionSetting(Context context) {
        try {
            String str = Build.MANUFACTURER;
            int c = -1;
            switch (str) {
                case "Huawei":
                    c = 0;
                    break;
                case "OPPO":
                    c = 1;
                    break;
                case "Sony":
                    c = 3;
                    break;
                case "Meizu":
                    c = 4;
                    break;
                case "Xiaomi":
                    c = 5;
                    break;
                case "Letv":
                    c = 6;
                    break;
                case "LG":
                    c = 7;
                    break;
                default:
                    break;
            }
            if (c == 0) {
                Intent intent = new Intent();
                // NEW_TASK lets the screen start from a non-Activity context such as an
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (c == 1) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (c == 3) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (c == 4) {
                // Unlike the other branches, this one sets no NEW_TASK flag; if startActivity
                // throws, the catch block below still opens the app settings page.
                Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("packageName", context.getPackageName());
                context.startActivity(intent);
            } else if (c != 5) {
                if (c == 6) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("packageName", context.getPackageName());
                    ComponentName comp = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                } else if (c != 7) {
                    // Reached when c is still -1, meaning no listed manufacturer matched.
                    gotoAppSetting(context);
                } else {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("packageName", context.getPackageName());
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                }
            } else {
                // The MIUI version name chooses the screen. "v5" opens the standard details page,
                // "v6" and "v7" open one editor activity, and anything else, including a null
                // property, opens the other.
                String rom = getSystemProperty("ro.miui.ui.version.name");
                if ("v5".equals(rom)) {
                    Uri packageURI = Uri.parse("package:" + context.getApplicationInfo().packageName);
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                    context.startActivity(intent);
                } else if ("v6".equals(rom) || "v7".equals(rom)) {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", context.getPackageName());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", context.getPackageName());
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            gotoAppSetting(context);
        }
    }

    /**
     * Runs getprop in a child process and returns its first output line. The result is null on
     * IOException, and also null when the command prints nothing, since readLine returns null at
     * end of stream.
     */
    private static String getSystemProperty(String propName) {
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }

    /**
     * API 9 and above use the standard details action with a package: URI; the else-if covers API
     * 8 and below, so every level gets an action. Failures are reported through startIntentSafely.
     */
    private static void gotoAppSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startIntentSafely(context, intent);
    }

    /**
     * Returns false only when no activity handles the intent; a null context throws
     * NullPointerException, and any other exception from startActivity propagates to the caller.
     */
    private static boolean startIntentSafely(Context ctx, Intent intent) {
        if (ctx != null) {
            try {
                ctx.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        throw new NullPointerException("ctx is null");
    }

    /**
     * Kept only as a forwarder; the call goes through callPhoneSafe unchanged.
     */
    @Deprecated
    public static void callPhone(FragmentActivity activity, String phoneNo) {
        callPhoneSafe(activity, phoneNo);
    }

    @Deprecated
    public static void callPhone(Fragment fragment, String phoneNo) {
        callPhoneSafe(fragment, phoneNo);
    }

    /**
     * Uses the DIAL action, so the dialer opens with the number filled in but no call is placed. A
     * null fragment or an empty or null number does nothing.
     */
    public static void callPhoneSafe(Fragment fragment, String phoneNo) {
        if (fragment != null && !TextUtils.isEmpty(phoneNo)) {
            Intent callIntent = new Intent("android.intent.action.DIAL");
            callIntent.setData(Uri.parse("tel:" + phoneNo));
            fragment.startActivity(callIntent);
        }
    }

    /**
     * Same behaviour as the Fragment overload, started from the activity instead.
     */
    public static void callPhoneSafe(FragmentActivity activity, String phoneNo) {
        if (activity != null && !TextUtils.isEmpty(phoneNo)) {
            Intent callIntent = new Intent("android.intent.action.DIAL");
            callIntent.setData(Uri.parse("tel:" + phoneNo));
            activity.startActivity(callIntent);
        }
    }

    /**
     * Opens the default camera and writes its own parameters back; any exception on the way means
     * access is blocked. The camera is released whenever it was opened, on both paths, so the
     * device is not left held.
     */
    public static boolean checkCameraBelow23() {
        boolean result = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        if (mCamera != null) {
            mCamera.release();
        }
        return result;
    }

    /**
     * Below KitKat there is no op to query, so the answer is true. Otherwise only MODE_IGNORED for
     * the fine location op counts as denied; every other mode counts as allowed, for both fine and
     * coarse requests.
     */
    public static boolean checkLocationBelow23(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        return ((AppOpsManager) context.getSystemService("appops")).checkOp("android:fine_location", android.os.Process.myUid(), context.getPackageName()) != AppOpsManager.MODE_IGNORED;
    }

    public static boolean checkRecordAudioBelow23() {
        // Records at 8000 Hz into a buffer twice the minimum size. If startRecording throws, the
        // recorder is released before returning false.
        int minBuf = AudioRecord.getMinBufferSize(8000, 16, 2);
        AudioRecord mRecord = new AudioRecord(1, 8000, 16, 2, minBuf * 2);
        try {
            mRecord.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            mRecord.release();
            return false;
        }
        byte[] buf = new byte[minBuf];
        int checked = 0;
        try {
            // Recording counts as permitted once the captured bytes are not all the same
            do {
                mRecord.read(buf, 0, minBuf);
                // 9999 lies outside the byte range of -128 to 127, so the first byte is never
                // compared. A change between any two bytes, even across reads, proves real input.
                // Each byte adds one to checked, so if minBuf were 1000, ten identical buffers
                // leave checked at 10000, an eleventh is read, and only then does the method
                // return false.
                int k = 9999;
                for (byte b : buf) {
                    if (k != 9999 && k != b) {
                        return true;
                    }
                    checked++;
                    k = b;
                }
            } while (checked <= 10000);
            return false;
        } finally {
            try {
                mRecord.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecord.release();
        }
    }

    /**
     * A non-null device ID is taken as proof of access. A null ID, or any exception from
     * getDeviceId such as a SecurityException, means denied.
     */
    public static boolean checkReadPhoneStateBelow23(Context context) {
        String deviceId;
        TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
        try {
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = null;
        }
        if (deviceId != null) {
            return true;
        }
        return false;
    }

    /**
     * Turns logging on or off for every log helper in this class, including the internal ones.
     */
    public static void setDebug(boolean flag) {
        debug = flag;
    }

    static boolean isDebug() {
        return debug;
    }

    /**
     * The public log helpers all write under the tag ZR_Permission and do nothing while debug is
     * false.
     */
    public static void logDebug(String msg) {
        if (debug) {
            Log.d("ZR_Permission", msg);
        }
    }

    public static void logInfo(String msg) {
        if (debug) {
            Log.i("ZR_Permission", msg);
        }
    }

    public static void logWarn(String msg) {
        if (debug) {
            Log.w("ZR_Permission", msg);
        }
    }

    public static void logError(String msg) {
        if (debug) {
            Log.e("ZR_Permission", msg);
        }
    }

    /**
     * Checks the overlay permission. API 23 and above ask Settings.canDrawOverlays, API 19 to 22
     * use the reflective op check, and older versions always return true.
     */
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return checkFloatOp(context);
        }
        return true;
    }

    /**
     * Calls checkOp by reflection with the calling uid and this package. A result of 0 passes. A
     * non-zero result also passes unless RomUtils.isDomesticSpecialRom() is true, so only those
     * ROMs can turn a non-zero mode into false. Any reflection or cast error returns false.
     */
    private static boolean checkFloatOp(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
            Class cls = manager.getClass();
            Method method = cls.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
            if (method == null) {
                return false;
            }
            // op 24 is the system alert window op
            Object result = method.invoke(manager, 24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName());
            if (((Integer) result).intValue() == 0 || !RomUtils.isDomesticSpecialRom()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the system overlay settings page for this package; if the start fails, a long toast is
     * shown instead of throwing.
     */
    public static void gotoFloatPermissionSetting(Context context) {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "跳转到悬浮窗设置页面失败，请手动开启悬浮窗权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On API 23 and above without overlay access, it shows the purpose dialog from
     * PermissionRequest's factory and returns false at once. Settings opens only if the user
     * confirms, so the caller must check again after returning. Below API 23, nothing is opened;
     * the result of the op check decides the return value.
     */
    public static boolean requestFloatPermission(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                PermissionRequest.getPurposeDialogFactory().showPhoneCall(context, context.getString(R.string.tyg_float_window_tips), context.getString(R.string.tyg_app_name), context.getString(R.string.tyg_float_window_permission), new PurposeConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return false;
            }
            return true;
        }
        // status is 1 when the op check passes and 0 otherwise.
        int status = checkAppOp(context, 24) ? 1 : 0;
        if (status != 1) {
            Toast.makeText(context, "进入设置页面失败,请手动开启悬浮窗权限", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Uses the same reflective checkOp call as checkFloatOp, but passes only on a result of 0,
     * with no ROM exception. Any reflection error returns false, and below KitKat the result is
     * always true.
     */
    private static boolean checkAppOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
            try {
                Class threadClazz = AppOpsManager.class;
                Method method = threadClazz.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                Object result = method.invoke(manager, Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), context.getPackageName());
                return ((Integer) result).intValue() == 0;
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the window type it set. On API 25 and above it returns -1 and leaves the window
     * untouched when the overlay check fails. Below API 25, TYPE_TOAST is used without any
     * permission check. The dialog must already have a window, or getWindow() returns null here.
     */
    public static int setDialogToFloat(Dialog dialog) {
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!checkFloatPermission(dialog.getContext())) {
                logErrorInternal("no Float Permission, didn't set window type");
                return -1;
            }
            logInfoInternal("window type: TYPE_APPLICATION_OVERLAY");
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (!checkFloatPermission(dialog.getContext())) {
                logErrorInternal("no Float Permission, didn't set window type");
                return -1;
            }
            logInfoInternal("window type: TYPE_SYSTEM_ALERT");
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            logInfoInternal("window type: TYPE_TOAST");
            type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        dialog.getWindow().setType(type);
        return type;
    }

    /**
     * A null or empty purpose returns null. Each recognized permission overwrites tips, so the
     * last recognized one in the array decides the text. For example, [CAMERA, RECORD_AUDIO] gives
     * the record tip. The phone-state text does not take the purpose, and an array with no
     * recognized permission returns null.
     */
    public static String getPurposeTips(Context context, String purpose, String[] permissions) {
        if (TextUtils.isEmpty(purpose)) {
            return null;
        }
        String tips = null;
        int length = permissions.length;
        int i = 0;
        while (i < length) {
            String per = permissions[i];
            switch (per) {
                case "android.permission.READ_PHONE_STATE":
                    tips = context.getResources().getString(R.string.tyg_permission_tip_phone_state);
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    tips = context.getResources().getString(R.string.tyg_permission_tip_calendar, purpose != null ? purpose : "");
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    tips = context.getResources().getString(R.string.tyg_permission_tip_storage, purpose != null ? purpose : "");
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    tips = context.getResources().getString(R.string.tyg_permission_tip_location, purpose != null ? purpose : "");
                    break;
                case "android.permission.RECORD_AUDIO":
                    tips = context.getResources().getString(R.string.tyg_permission_tip_record, purpose != null ? purpose : "");
                    break;
                case "android.permission.CAMERA":
                    tips = context.getResources().getString(R.string.tyg_permission_tip_camera, purpose != null ? purpose : "");
                    break;
                default:
                    break;
            }
            i++;
        }
        return tips;
    }

    /**
     * Read and write variants collapse into one tag per group. As in getPurposeTips, the last
     * recognized permission wins, so both methods choose the same group for the same array. The
     * result is null when nothing is recognized.
     */
    public static String getPurposeTag(String[] permissions) {
        String tag = null;
        for (String per : permissions) {
            switch (per) {
                case "android.permission.READ_PHONE_STATE":
                    tag = "android.permission.READ_PHONE_STATE";
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    tag = "android.permission.WRITE_CALENDAR";
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    tag = "android.permission.WRITE_EXTERNAL_STORAGE";
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    tag = "android.permission.ACCESS_COARSE_LOCATION";
                    break;
                case "android.permission.RECORD_AUDIO":
                    tag = "android.permission.RECORD_AUDIO";
                    break;
                case "android.permission.CAMERA":
                    tag = "android.permission.CAMERA";
                    break;
                default:
                    break;
            }
        }
        return tag;
    }

    /**
     * Package-private log helpers, used by setDialogToFloat, that follow the same debug flag and
     * tag as the public ones.
     */
    static void logInfoInternal(String str) {
        if (debug) {
            Log.i("ZR_Permission", str);
        }
    }

    static void logErrorInternal(String str) {
        if (debug) {
            Log.e("ZR_Permission", str);
        }
    }
}
