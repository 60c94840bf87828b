/*
 * Turns a File into a shareable Uri and maps such a Uri back to a filesystem path. Both public
 * static entry points pass through TraceAspect's around advice. Each one builds a JoinPoint from a
 * static part prepared once in the static initializer. It packs its argument and that join point
 * into a closure and hands the closure to the advice. When the advice proceeds, the closure calls
 * the matching resolve method, which holds the real logic. Both directions use the same authority,
 * the package name plus .fs.file_provider, so the two must stay in step.
 */
package com.zaldevex.ziroomcustomer.fs;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zaldevex.TraceAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZRFileProvider extends FileProvider {
    /**
     * Static parts that describe the two intercepted methods; they are built once and reused for
     * every call.
     */
    private static JoinPoint.StaticPart getUriForFileJoinPoint = null;
    private static JoinPoint.StaticPart getRealPathJoinPoint = null;

    static {
        // Runs when the class loads, so the static parts are set before either entry point passes
        // them to makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ZRFileProvider.java", ZRFileProvider.class);
        getUriForFileJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getUriForFile", "com.zaldevex.ziroomcustomer.fs.ZRFileProvider", "java.io.File",
                "file", "", "android.net.Uri"), 28);
        getRealPathJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRealPath", "com.zaldevex.ziroomcustomer.fs.ZRFileProvider", "android.net.Uri",
                "uri", "", "java.lang.String"), 44);
    }

    static final Uri resolveUriForFile(File file, JoinPoint point) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(FileProviderApp.getApp(),
                    FileProviderApp.getApp().getPackageName() + ".fs.file_provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    // The body runs through TraceAspect's around advice.
    public static Uri getUriForFile(File file) {
        try {
            // The join point has no this or target because the method is static, and the file is
            // its one argument.
            JoinPoint point = Factory.makeJP(getUriForFileJoinPoint, null, null, file);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {file, point};
            // The advice's return value is cast to Uri and becomes this method's result.
            return (Uri) aspect.around(new GetUriForFileClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Whatever the advice throws leaves unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    static final String resolveRealPath(Uri uri, JoinPoint point) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }

        String uriStr = uri.toString();
        String prefix = "content://" + FileProviderApp.getApp().getPackageName() + ".fs.file_provider";
        // Uris from any other authority come back as their whole string, not as a path.
        if (!uriStr.startsWith(prefix)) {
            return uriStr;
        }

        String path = uri.getPath();
        // The path starts with a separator, so temp[0] is empty and temp[1] is the first segment.
        // For example, /cache/img/a.jpg splits into "", cache, img, a.jpg; the cache case keeps
        // /img/a.jpg and prepends the cache directory.
        String[] temp = path.split(File.separator);
        if (temp.length > 1) {
            String tempPrefix = File.separator + temp[1];
            // If the first segment is none of the five listed, the Uri path is returned as it is.
            switch (temp[1]) {
                case "files":
                    path = FileProviderApp.getApp().getFilesDir().getAbsolutePath() + path.substring(tempPrefix.length());
                    break;
                case "cache":
                    path = FileProviderApp.getApp().getCacheDir().getAbsolutePath() + path.substring(tempPrefix.length());
                    break;
                case "external":
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + path.substring(tempPrefix.length());
                    break;
                case "ex_cache":
                    path = FileProviderApp.getApp().getExternalCacheDir().getAbsolutePath() + path.substring(tempPrefix.length());
                    break;
                case "ex_files":
                    path = FileProviderApp.getApp().getExternalFilesDir("").getAbsolutePath() + path.substring(tempPrefix.length());
                    break;
            }
        }
        return path;
    }

    // The body runs through TraceAspect's around advice.
    public static String getRealPath(Uri uri) {
        try {
            JoinPoint point = Factory.makeJP(getRealPathJoinPoint, null, null, uri);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {uri, point};
            return (String) aspect.around(new GetRealPathClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, and callers infer T as an unchecked type, so the original
        // throwable propagates without wrapping; callers write throw so the compiler sees their
        // method end.
        throw (T) thrown;
    }
}
