/*
 * File helpers that build a storage folder path, create that folder, check, delete, read and write
 * files, and report free external storage. Five entry points are wrapped: getDefaultFolderPath,
 * createDefaultFolder, deleteFile, File2byte and byte2File. Each builds a JoinPoint from a static
 * part prepared at class load, packs its arguments plus that JoinPoint into a closure, and hands
 * the closure to TraceAspect's around advice. The real work runs in the matching body method when
 * the closure is run, and throwables coming back out of the advice are rethrown unchanged through
 * sneakyThrow. isSDCardWritable, isFileExist and getAvailableSize run directly, outside the
 * aspect.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

/**
 * 文件工具类
 */
public class UtilFile {
    /**
     * Static parts describing each wrapped method's execution. They are filled once by
     * initJoinPoints and shared by every call, so Factory.makeJP receives a non-null part only
     * after class initialisation.
     */
    private static JoinPoint.StaticPart getDefaultFolderPathPart = null;
    private static JoinPoint.StaticPart createDefaultFolderPart = null;
    private static JoinPoint.StaticPart deleteFilePart = null;
    private static JoinPoint.StaticPart file2bytePart = null;
    private static JoinPoint.StaticPart byte2FilePart = null;
    private static final String TAG;

    static {
        // Runs before any static method of the class can be called, so the join-point static parts
        // exist before any wrapper uses them.
        initJoinPoints();
        TAG = UtilFile.class.getSimpleName();
    }

    // 为织入切面的方法创建连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("UtilFile.java", UtilFile.class);
        getDefaultFolderPathPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getDefaultFolderPath", "com.zaldevex.android.manager.utils.UtilFile",
                "android.content.Context", "context", "", "java.lang.String"), 44);
        createDefaultFolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createDefaultFolder", "com.zaldevex.android.manager.utils.UtilFile",
                "android.content.Context", "context", "", "java.lang.String"), 64);
        deleteFilePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "deleteFile", "com.zaldevex.android.manager.utils.UtilFile", "java.lang.String",
                "filePath", "", "boolean"), 96);
        file2bytePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "File2byte", "com.zaldevex.android.manager.utils.UtilFile", "java.lang.String",
                "filePath", "", "[B"), 125);
        byte2FilePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "byte2File", "com.zaldevex.android.manager.utils.UtilFile",
                "[B:java.lang.String:java.lang.String", "buf:filePath:fileName", "", "void"), 164);
    }

    // SDCard是否mounted
    public static boolean isSDCardWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    // 获取默认的路径
    private static String getDefaultFolderPath(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDefaultFolderPathPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            // The advice result is the folder path that resolveDefaultFolderPath returns when the
            // closure runs. Any Throwable from the advice leaves through sneakyThrow without being
            // wrapped.
            return (String) aspect.around(new FolderPathClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // getDefaultFolderPath 的方法体，由切面调用
    static final String resolveDefaultFolderPath(Context context, JoinPoint joinPoint) {
        String path;
        // External storage when mounted, else the app's private files dir; both end in
        // "zaldevex_houseconfig". Nothing is created here.
        if (isSDCardWritable()) {
            path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "zaldevex_houseconfig";
        } else {
            path = context.getFilesDir().getAbsolutePath() + File.separator
                    + "zaldevex_houseconfig";
        }

        return path;
    }

    // createDefaultFolder 的方法体，由切面调用
    static final String createFolderIfAbsent(Context context, JoinPoint joinPoint) {

        // This goes through the advised getDefaultFolderPath, so one createDefaultFolder call
        // yields two nested join points: createDefaultFolder's, then getDefaultFolderPath's.
        String path = getDefaultFolderPath(context);

        File file = new File(path);
        // mkdir makes only the last path segment and its result is ignored, so the path is
        // returned whether or not the folder now exists. An existing folder is left as it is.
        if (!file.exists()) {
            file.mkdir();
        }

        return path;
    }

    /**
     *
     * 创建默认的存储目录
     */
    public static String createDefaultFolder(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createDefaultFolderPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (String) aspect.around(new CreateFolderClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 判断文件是否存在
    public static boolean isFileExist(String filePath) {
        // A null path makes the File constructor throw NullPointerException, which is caught here,
        // so null yields false after a printed stack trace.
        try {
            File file = new File(filePath);
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 删除文件
    public static boolean deleteFile(String filePath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteFilePart, null, null, filePath);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {filePath, joinPoint};
            // The boxed boolean coming back from the advice is unboxed with
            // Conversions.booleanValue.
            return Conversions.booleanValue(aspect.around(new DeleteFileClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // deleteFile 的方法体，由切面调用
    static final boolean removeFile(String filePath, JoinPoint joinPoint) {
        boolean isDeleteSuccess = false;
        File file = new File(filePath);
        // Only an existing regular file is deleted; a missing path or a directory returns false
        // without touching anything.
        if (file.exists() && file.isFile()) {
            isDeleteSuccess = file.delete();
        }

        return isDeleteSuccess;
    }

    // 获取可使用的byte
    public static long getAvailableSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Free bytes are the available block count times the block size, both held as long before
        // multiplying. For example, 1000 free blocks of 4096 bytes give 4,096,000.
        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize/* 这是剩余容量的字节单位 */;
    }

    /**
     * 文件读入byte数组
     *
     * @param filePath Sting
     * @return byte[]
     */
    public static byte[] File2byte(String filePath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(file2bytePart, null, null, filePath);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {filePath, joinPoint};
            // Returns null when the body could not read the file, because readFileBytes swallows
            // its exceptions.
            return (byte[]) aspect.around(new File2ByteClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // File2byte 的方法体，由切面调用
    static final byte[] readFileBytes(String filePath, JoinPoint joinPoint) {
        byte[] buffer = null;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks and writes only the n bytes actually read, so a final
            // partial chunk adds no padding. A 2500-byte file typically arrives as 1024, 1024 and
            // 452 bytes before read returns -1.
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            // buffer is assigned only after the whole file has been read, so any failure leaves it
            // null and the method returns null rather than partial bytes.
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The streams are closed again here so they are released even when reading throws
            // before the closes above are reached.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    /**
     * byte数组写入文件
     *
     * @param buf   byte[]
     * @param filePath    储存文件的目录
     * @param fileName  存储文件名称
     */
    public static void byte2File(byte[] buf, String filePath, String fileName) {
        try {
            // With three arguments, the JoinPoint takes them as one Object array in declaration
            // order: buf, filePath, fileName.
            JoinPoint joinPoint = Factory.makeJP(byte2FilePart, null, null, new Object[]{buf, filePath, fileName});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {buf, filePath, fileName, joinPoint};
            aspect.around(new Byte2FileClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // byte2File 的方法体，由切面调用
    static final void writeBytesToFile(byte[] buf, String filePath, String fileName, JoinPoint joinPoint) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            File parentDir = new File(filePath);
            // mkdirs creates every missing directory along filePath, so a nested directory path
            // works here.
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            // The target is filePath joined to fileName with the platform separator. An existing
            // file of that name is overwritten, since the stream is not opened in append mode.
            File file = new File(filePath + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream first flushes its bytes into fos. Closing fos first
            // would leave unflushed data with nowhere to go.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 不经声明地抛出切面传出的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as it is, checked
        // or not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
