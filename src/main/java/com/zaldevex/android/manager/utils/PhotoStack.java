/*
 * Keeps one shared PhotoStack whose maps carry request and session values between callers, and
 * whose photo folder is scanned to split saved JPEG files into today's photos and older ones. Each
 * advised public method builds a JoinPoint from a static part prepared when the class loads, packs
 * itself, its arguments and that JoinPoint into a matching closure, and hands the closure to
 * TraceAspect's around advice. The closure's run then calls the static method here that does the
 * real work. The wrapper casts or unboxes the Object the advice returns, and rethrows any
 * Throwable unchecked. getPhotosData and getSDPath run directly, without advice.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zaldevex.TraceAspect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shared store for request and session key/value data and for photos kept under external storage
 * in zaldevex/steward/photos. Each public wrapper runs its static body through TraceAspect around
 * advice.
 */
public class PhotoStack {
    /**
     * One static part per advised method, built once in initJoinPoints; each wrapper must pass the
     * part whose signature matches it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setRequestDataJp;
    private static JoinPoint.StaticPart getRequestDataJp;
    private static JoinPoint.StaticPart setSessionContextJp;
    private static JoinPoint.StaticPart getSessionContextJp;
    private static JoinPoint.StaticPart addPhotosJp;
    private static JoinPoint.StaticPart removeImageJp;
    private static JoinPoint.StaticPart deltaTJp;
    private static JoinPoint.StaticPart deletePhotoJp;
    private static JoinPoint.StaticPart access000Jp;
    /**
     * Null until the first getInstance call creates it.
     */
    private static PhotoStack sInstance = null;
    /**
     * Paths of photos whose name is not a number or whose date is not today; refilled by each
     * getPhotosData call.
     */
    private ArrayList<String> oldPhotos = new ArrayList();
    /**
     * Set once in the constructor; saveBitmap and getPhotosData build file paths by appending "/"
     * and a file name to it.
     */
    private String photoDirPath = null;
    private File photoDir = null;
    /**
     * storeRequestData clears this map before each put, so it holds at most one entry.
     */
    private HashMap<String, Object> requestData = new HashMap();
    /**
     * Holds any number of keys; a new value for a key replaces the old one.
     */
    private HashMap<String, Object> sessionData = new HashMap();
    /**
     * getPhotosData returns this list itself, not a copy, so a list the caller holds is cleared
     * and refilled by the next call.
     */
    private ArrayList<String> todayPhotos = new ArrayList();

    static {
        // Runs when the class loads, so every static part is set before any wrapper can pass it to
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes one method for the aspect: its kind, declaring type,
        // parameter types and names, and return type.
        Factory factory = new Factory("PhotoStack.java", PhotoStack.class);

        setRequestDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRequestData", "com.zaldevex.android.manager.utils.PhotoStack", "java.lang.String:java.lang.Object", "key:obj", "", "void"), 67);
        getRequestDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequestData", "com.zaldevex.android.manager.utils.PhotoStack", "java.lang.String", "key", "", "java.lang.Object"), 80);
        setSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessioncontext", "com.zaldevex.android.manager.utils.PhotoStack", "java.lang.String:java.lang.Object", "key:obj", "", "void"), 97);
        getSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessioncontext", "com.zaldevex.android.manager.utils.PhotoStack", "java.lang.String", "key", "", "java.lang.Object"), 105);
        addPhotosJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "AddPhotos", "com.zaldevex.android.manager.utils.PhotoStack", "android.content.Context:android.graphics.Bitmap", "context:bitmap", "", "void"), 121);
        removeImageJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeImage", "com.zaldevex.android.manager.utils.PhotoStack", "java.lang.String", "imagePath", "", "boolean"), 165);
        deltaTJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deltaT", "com.zaldevex.android.manager.utils.PhotoStack", "long", "ate", "", "java.lang.String"), 248);
        deletePhotoJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deletePhoto", "com.zaldevex.android.manager.utils.PhotoStack", "", "", "", "void"), 295);
        access000Jp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.utils.PhotoStack", "com.zaldevex.android.manager.utils.PhotoStack", "x0", "", "void"), 34);
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PhotoStack getInstance() {
        if (sInstance == null) {
            sInstance = new PhotoStack();
        }
        return sInstance;
    }

    /**
     * Works out the photo folder path only; the folder itself is created later, by saveBitmap, if
     * it is missing.
     */
    public PhotoStack() {
        this.photoDirPath = new StringBuilder(String.valueOf(getSDPath())).append("/zaldevex/steward/photos").toString();
        this.photoDir = new File(this.photoDirPath);
    }

    /**
     * Because the map is cleared before the put, setting "b" after "a" drops "a", and a later load
     * of "a" returns the fallback "NULL" string.
     */
    static final void storeRequestData(PhotoStack photoStack, String key, Object obj, JoinPoint thisJoinPoint) {
        photoStack.requestData.clear();
        photoStack.requestData.put(key, obj);
    }

    public void setRequestData(String key, Object obj) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(setRequestDataJp, this, this, key, obj);
            // The state array order (this, key, obj, JoinPoint) must match the casts in
            // SetRequestDataClosure.run.
            TraceAspect.aspectOf().around(new SetRequestDataClosure(new Object[]{this, key, obj, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked exceptions from the advice reach the caller unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A missing key gives the String "NULL", while a key stored with a null value returns null, so
     * the two cases stay apart.
     */
    static final Object loadRequestData(PhotoStack photoStack, String key, JoinPoint thisJoinPoint) {
        if (photoStack.requestData.containsKey(key)) {
            return photoStack.requestData.get(key);
        }
        return "NULL";
    }

    public Object getRequestData(String key) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(getRequestDataJp, this, this, key);
            return TraceAspect.aspectOf().around(new GetRequestDataClosure(new Object[]{this, key, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Removing first leaves the same map as a plain put would; the newest value for the key wins.
     */
    static final void storeSessionContext(PhotoStack photoStack, String key, Object obj, JoinPoint thisJoinPoint) {
        if (photoStack.sessionData.containsKey(key)) {
            photoStack.sessionData.remove(key);
        }
        photoStack.sessionData.put(key, obj);
    }

    public void setSessioncontext(String key, Object obj) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(setSessionContextJp, this, this, key, obj);
            TraceAspect.aspectOf().around(new SetSessionContextClosure(new Object[]{this, key, obj, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A missing key gives an empty String rather than null; a key stored with null still returns
     * null.
     */
    static final Object loadSessionContext(PhotoStack photoStack, String key, JoinPoint thisJoinPoint) {
        if (photoStack.sessionData.containsKey(key)) {
            return photoStack.sessionData.get(key);
        }
        return "";
    }

    public Object getSessioncontext(String key) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(getSessionContextJp, this, this, key);
            return TraceAspect.aspectOf().around(new GetSessionContextClosure(new Object[]{this, key, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Steps run in this order: with no external storage it shows a toast and stops; the folder is
     * then created if missing, before the bitmap check, so a null bitmap still leaves the folder
     * in place; only then is the file written.
     */
    static final void saveBitmap(PhotoStack photoStack, Context context, Bitmap bitmap, JoinPoint thisJoinPoint) {
        if (TextUtils.isEmpty(photoStack.getSDPath())) {
            Toast.makeText(context, "SD卡不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (!photoStack.photoDir.exists()) {
            photoStack.photoDir.mkdirs();
        }
        if (bitmap == null) {
            ToastUtils2.showToast(context, "存储失败", 0);
            return;
        }
        // The file name is the current time in milliseconds plus ".jpg", for example 12345.jpg;
        // getPhotosData later parses the part before the dot back into a long to date the photo.
        String filepath = new StringBuilder(String.valueOf(photoStack.photoDirPath)).append("/").append(System.currentTimeMillis()).append(".jpg").toString();
        FileOutputStream localFileOutputStream = null;
        try {
            localFileOutputStream = new FileOutputStream(filepath);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
            ToastUtils2.showToast(context, "存储成功", 0);
            // context must be a FragmentActivity, or this cast throws ClassCastException after the
            // file is written and the success toast is shown.
            ActivityNavigator.startCameraActivity((FragmentActivity) context);
        } catch (FileNotFoundException e) {
            LogUtils.error("PhotoStack", Log.getStackTraceString(e));
        } finally {
            // Flush and close run whether or not the write succeeded; the null check covers the
            // case where opening the stream failed.
            if (localFileOutputStream != null) {
                try {
                    localFileOutputStream.flush();
                    localFileOutputStream.close();
                } catch (IOException e2) {
                    LogUtils.error("PhotoStack", Log.getStackTraceString(e2));
                }
            }
        }
    }

    public void AddPhotos(Context context, Bitmap bitmap) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(addPhotosJp, this, this, context, bitmap);
            // The state order (this, context, bitmap, JoinPoint) must match the casts in
            // AddPhotosClosure.run.
            TraceAspect.aspectOf().around(new AddPhotosClosure(new Object[]{this, context, bitmap, thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public boolean removeImage(String imagePath) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(removeImageJp, this, this, imagePath);
            // The advice returns the Boolean boxed by DeleteImageClosure, and it is unboxed back
            // to a boolean here.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new DeleteImageClosure(new Object[]{this, imagePath, thisJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns false for a null path, and also when File.delete fails, which includes a path that
     * does not exist; only the second case is logged.
     */
    static final boolean deleteFile(PhotoStack photoStack, String imagePath, JoinPoint thisJoinPoint) {
        if (imagePath == null) {
            return false;
        }
        File file = new File(imagePath);
        if (file.delete()) {
            return true;
        }
        LogUtils.error("ValueStack", "delete file failure");
        return false;
    }

    /**
     * A numeric file name is read as milliseconds and compared with today by date alone; a
     * non-numeric name goes to the old list. If the folder is missing, neither list is touched and
     * the previous today list is returned.
     */
    public ArrayList<String> getPhotosData() {
        if (this.photoDir.exists()) {
            // Today's date in yy/MM/dd form, the same form each file's timestamp is turned into
            // before the two are compared.
            String tDate = formatDate(System.currentTimeMillis());
            this.oldPhotos.clear();
            this.todayPhotos.clear();
            // list returns null if the folder cannot be read; both lists have already been
            // cleared, so the result is then empty.
            String[] photoFileNames = this.photoDir.list();
            if (photoFileNames != null) {
                for (String name : photoFileNames) {
                    // Keeps the part before the first '.', so "1234.jpg" gives "1234". A name
                    // without '.' is kept whole.
                    int dotIndex = name.indexOf(".");
                    String nameStr = dotIndex < 0 ? name : name.substring(0, dotIndex);
                    Long lnt = null;
                    try {
                        lnt = Long.valueOf(Long.parseLong(nameStr));
                    } catch (NumberFormatException e) {
                        LogUtils.error("PhotoStack", Log.getStackTraceString(e));
                        this.oldPhotos.add(new StringBuilder(String.valueOf(this.photoDirPath)).append("/").append(name).toString());
                        continue;
                    }
                    // Compares whole days in the default time zone: two timestamps a few hours
                    // apart on the same local day give the same string, so the photo goes to
                    // today's list.
                    if (tDate.equals(formatDate(lnt.longValue()))) {
                        this.todayPhotos.add(new StringBuilder(String.valueOf(this.photoDirPath)).append("/").append(name).toString());
                    } else {
                        this.oldPhotos.add(new StringBuilder(String.valueOf(this.photoDirPath)).append("/").append(name).toString());
                    }
                }
            }
        }
        return this.todayPhotos;
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED; any other state returns null, which
     * saveBitmap treats as no storage through TextUtils.isEmpty.
     */
    public String getSDPath() {
        String sdPath;
        if (Environment.getExternalStorageState().equals("mounted")) {
            sdPath = Environment.getExternalStorageDirectory().toString();
        } else {
            sdPath = null;
        }
        return sdPath;
    }

    /**
     * The timestamp is boxed because the JoinPoint and the closure state hold only objects; the
     * advice's result is cast back to String.
     */
    private String formatDate(long ate) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(deltaTJp, this, this, Conversions.longObject(ate));
            return (String) TraceAspect.aspectOf().around(new DeltaTClosure(new Object[]{this, Conversions.longObject(ate), thisJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final String formatDateAdvice(PhotoStack photoStack, long ate, JoinPoint thisJoinPoint) {
        // Makes a new SimpleDateFormat on each call; the yy/MM/dd pattern keeps the day and drops
        // the time, and format accepts the Long as a millisecond Number.
        return new SimpleDateFormat("yy/MM/dd").format(Long.valueOf(ate));
    }

    // Rethrows any throwable from the advice chain without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Java infers RuntimeException for T at each call site, so no throws clause is needed, yet
        // the original throwable is what gets thrown. The method never returns; the callers' throw
        // keyword only marks that branch as ending.
        throw (T) thrown;
    }
}
