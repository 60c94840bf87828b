package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * View helpers of the manager screens: keyboard, screen size, popups, bitmaps of views, calling a
 * contact and leaving the login state. The woven methods run through TraceAspect's around advice
 * before reaching their bodies.
 */
public class ViewUtils {

    private static JoinPoint.StaticPart callContactsPhoneStaticPart;
    private static JoinPoint.StaticPart getScreenWidthStaticPart;
    private static JoinPoint.StaticPart getScreenHeightStaticPart;
    private static JoinPoint.StaticPart dip2pxStaticPart;
    private static JoinPoint.StaticPart getBitmapByViewStaticPart;
    private static JoinPoint.StaticPart getBitmapByUrlStaticPart;
    private static JoinPoint.StaticPart saveImageToGalleryStaticPart;
    private static JoinPoint.StaticPart exitLoginStateStaticPart;
    private static JoinPoint.StaticPart exitLoginStateBundleStaticPart;
    private static JoinPoint.StaticPart closeSoftInputStaticPart;
    private static JoinPoint.StaticPart hideSoftInputStaticPart;
    private static JoinPoint.StaticPart showPopAsDropDownStaticPart;
    private static JoinPoint.StaticPart showPopWindowStaticPart;
    private static JoinPoint.StaticPart noDataViewStaticPart;

    static {
        initStaticParts();
    }

    /** Asks before dialling the given number. */
    public static void callContactsPhone(Context context, String phone) {
        JoinPoint joinPoint = Factory.makeJP(callContactsPhoneStaticPart, null, null, context, phone);
        advise(new ContextStringAction(new Object[]{context, phone, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void showCallConfirmDialog(final Context context, final String phone, JoinPoint joinPoint) {
        new AlertDialog.Builder(context)
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public static int getScreenWidth(Context context) {
        JoinPoint joinPoint = Factory.makeJP(getScreenWidthStaticPart, null, null, context);
        return Conversions.intValue(advise(new ContextIntQueryC(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536)));
    }

    static final int computeScreenWidth(Context context, JoinPoint joinPoint) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        JoinPoint joinPoint = Factory.makeJP(getScreenHeightStaticPart, null, null, context);
        return Conversions.intValue(advise(new ContextIntQuery(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536)));
    }

    static final int computeScreenHeight(Context context, JoinPoint joinPoint) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        JoinPoint joinPoint = Factory.makeJP(dip2pxStaticPart, null, null, context, Conversions.floatObject(dpValue));
        return Conversions.intValue(advise(new ContextFloatIntQueryB(new Object[]{context, Conversions.floatObject(dpValue), joinPoint}).linkClosureAndJoinPoint(65536)));
    }

    static final int convertDipToPx(Context context, float dpValue, JoinPoint joinPoint) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** The whole content of the scroll view (not only the visible part) drawn into a bitmap. */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        JoinPoint joinPoint = Factory.makeJP(getBitmapByViewStaticPart, null, null, scrollView);
        return (Bitmap) advise(new ScrollViewQuery(new Object[]{scrollView, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final Bitmap captureScrollView(ScrollView scrollView, JoinPoint joinPoint) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** Downloads the image at url; null when it can't be read. Call off the main thread. */
    public static Bitmap getBitmapByUrl(String url) {
        JoinPoint joinPoint = Factory.makeJP(getBitmapByUrlStaticPart, null, null, url);
        return (Bitmap) advise(new StringQuery(new Object[]{url, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final Bitmap downloadBitmap(String url, JoinPoint joinPoint) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Saves the bitmap as a PNG in the pictures folder and tells the media scanner. */
    public static void saveImageToGallery(Activity activity, Bitmap bitmap) {
        JoinPoint joinPoint = Factory.makeJP(saveImageToGalleryStaticPart, null, null, activity, bitmap);
        advise(new ActivityBitmapAction(new Object[]{activity, bitmap, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void saveBitmapToGallery(final Activity activity, Bitmap bitmap, JoinPoint joinPoint) {
        if (bitmap == null) {
            toast(activity, "保存失败");
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            toast(activity, "保存失败");
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        toast(activity, "保存成功");
    }

    // Save tasks call this from a worker thread, so the toast is posted to the UI thread.
    private static void toast(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The login has expired: shows the message, clears the account and opens the login screen. */
    public static void exitLoginState(Context context, String message) {
        JoinPoint joinPoint = Factory.makeJP(exitLoginStateStaticPart, null, null, context, message);
        advise(new ContextStringActionC(new Object[]{context, message, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void logoutAndExit(Context context, String message, JoinPoint joinPoint) {
        if (message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        clearLogin(context);
        ActivityRouter.open(context, "zaldevexCustomer://loginModule/LoginActivity");
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The logout route: clears the account and opens the login screen; the bundle may hold a "message". */
    public static void exitLoginState(Context context, Bundle bundle) {
        JoinPoint joinPoint = Factory.makeJP(exitLoginStateBundleStaticPart, null, null, context, bundle);
        advise(new ContextBundleAction(new Object[]{context, bundle, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void exitLoginWithBundle(Context context, Bundle bundle, JoinPoint joinPoint) {
        logoutAndExit(context, bundle == null ? null : bundle.getString("message"), joinPoint);
    }

    // The same data the logout dialog clears: account, super admin, organisation and the
    // "zaldevex" settings; the device id is kept.
    private static void clearLogin(Context context) {
        UserPreferences.putUser_account("");
        UserPreferences.clearSuperAdmin();
        UserPreferences.putOrganizationGroupCode("");
        UserPreferences.putOrganizationGroupName("");
        UserPreferences.putOrganizationGroupTianYiType("");
        SharedPreferences.Editor editor = context.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /** Hides the keyboard shown for the given input. */
    public static void closeSoftInput(Activity activity, EditText editText) {
        JoinPoint joinPoint = Factory.makeJP(closeSoftInputStaticPart, null, null, activity, editText);
        advise(new ActivityEditTextAction(new Object[]{activity, editText, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void hideKeyboardForEditText(Activity activity, EditText editText, JoinPoint joinPoint) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the focused view; nothing happens when no view has focus. */
    public static void hideSoftInput(Activity activity) {
        JoinPoint joinPoint = Factory.makeJP(hideSoftInputStaticPart, null, null, activity);
        advise(new ActivityAction(new Object[]{activity, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void hideKeyboard(Activity activity, JoinPoint joinPoint) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** True when the touch falls outside the focused EditText, so the keyboard should go. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /** showAsDropDown; from Android 7 the popup is placed at the anchor's bottom on screen. */
    public static void showPopAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        JoinPoint joinPoint = Factory.makeJP(showPopAsDropDownStaticPart, null, null,
                new Object[]{popupWindow, anchor, Conversions.intObject(xoff), Conversions.intObject(yoff)});
        advise(new PopupOffsetAction(new Object[]{popupWindow, anchor, Conversions.intObject(xoff), Conversions.intObject(yoff), joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void showPopAsDropDownBody(PopupWindow popupWindow, View anchor, int xoff, int yoff, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /** Shows the popup below the view, filling the screen height left under it. */
    public static void showPopWindow(Activity activity, PopupWindow popupWindow, View view) {
        JoinPoint joinPoint = Factory.makeJP(showPopWindowStaticPart, null, null, new Object[]{activity, popupWindow, view});
        advise(new ActivityPopupAction(new Object[]{activity, popupWindow, view, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final void showPopAtLocation(Activity activity, PopupWindow popupWindow, View view, JoinPoint joinPoint) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1] + view.getHeight();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            popupWindow.setHeight(metrics(activity).heightPixels - y);
        }
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, y);
    }

    /** The empty view of a list: the given text ("暂无数据", "搜索无结果") centred. */
    public static View getListNoDataOrSearchWithoutResultView(Context context, String text) {
        JoinPoint joinPoint = Factory.makeJP(noDataViewStaticPart, null, null, context, text);
        return (View) advise(new ContextStringQuery(new Object[]{context, text, joinPoint}).linkClosureAndJoinPoint(65536));
    }

    static final View getDefaultNoDataView(Context context, String text, JoinPoint joinPoint) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    // Runs the closure through TraceAspect's around advice; any Throwable passes through unchanged.
    private static Object advise(ProceedingJoinPoint joinPoint) {
        try {
            return TraceAspect.aspectOf().around(joinPoint);
        } catch (Throwable th) {
            throw ViewUtils.<RuntimeException>rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // Builds the AspectJ join point metadata for the woven methods.
    private static void initStaticParts() {
        Factory factory = new Factory("ViewUtils.java", ViewUtils.class);
        String type = "com.zaldevex.android.manager.utils.ViewUtils";
        callContactsPhoneStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "callContactsPhone", type, "android.content.Context:java.lang.String", "context:phone", "", "void"), 74);
        getScreenWidthStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getScreenWidth", type, "android.content.Context", "context", "", "int"), 96);
        getScreenHeightStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getScreenHeight", type, "android.content.Context", "context", "", "int"), 105);
        dip2pxStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "dip2px", type, "android.content.Context:float", "context:dpValue", "", "int"), 122);
        getBitmapByViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBitmapByView", type, "android.widget.ScrollView", "scrollView", "", "android.graphics.Bitmap"), 133);
        getBitmapByUrlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBitmapByUrl", type, "java.lang.String", "url", "", "android.graphics.Bitmap"), 150);
        saveImageToGalleryStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveImageToGallery", type, "android.app.Activity:android.graphics.Bitmap", "activity:bitmap", "", "void"), 176);
        exitLoginStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "exitLoginState", type, "android.content.Context:java.lang.String", "context:message", "", "void"), 222);
        exitLoginStateBundleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "exitLoginState", type, "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 238);
        closeSoftInputStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "closeSoftInput", type, "android.app.Activity:android.widget.EditText", "activity:editText", "", "void"), 261);
        hideSoftInputStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hideSoftInput", type, "android.app.Activity", "activity", "", "void"), 274);
        showPopAsDropDownStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "showPopAsDropDown", type, "android.widget.PopupWindow:android.view.View:int:int", "popupWindow:anchor:xoff:yoff", "", "void"), 302);
        showPopWindowStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "showPopWindow", type, "android.app.Activity:android.widget.PopupWindow:android.view.View", "activity:popupWindow:view", "", "void"), 319);
        noDataViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListNoDataOrSearchWithoutResultView", type, "android.content.Context:java.lang.String", "context:text", "", "android.view.View"), 336);
    }
}
