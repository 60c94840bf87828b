/*
 * Reads memory and storage figures for the device and the current process through ActivityManager,
 * Debug.MemoryInfo and Environment. getRunningAppProcessInfo finds this process among the running
 * ones, reads its per-process memory details, logs them and packs them into a ProcessInfo with a
 * MemoryInfo, using convert on Android M and later. The storage helpers return sizes in units of
 * 1000 bytes and -1 when external storage is not mounted; two of them also return -1 until the
 * SDK-wide agreement flag is set. Figures from Debug.MemoryInfo are in kilobytes.
 */
package com.zaldevex.ziroombi.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;

import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.performance.bean.MemoryInfo;
import com.zaldevex.ziroombi.performance.bean.ProcessInfo;

import java.util.List;
import java.util.Map;

public class MemoryUtils {

    /*
    * 获取当前设备的总内存和可用内存
    * */
    public static ActivityManager.MemoryInfo getMemory(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Runtime.totalMemory is the heap the VM of this process has currently reserved, in bytes,
        // not the device-wide figure held in memoryInfo.
        Logger.i("MemoryUtils","process used momory is " + Runtime.getRuntime().totalMemory());
        Logger.i("MemoryUtils","available memoryInfo is " + memoryInfo.availMem + "total memory" +
                memoryInfo.totalMem);
        return memoryInfo;
    }

    /*
    计算当前进程对应的内存占用大小
    * */
    public static ProcessInfo getRunningAppProcessInfo(Context context){
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.
                        ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager
                .getRunningAppProcesses();
        // Only the entry with this process's own pid is used. If none is listed, or the device is
        // below KitKat, the method falls through and returns null.
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos){
            if (pid == info.pid){
                int uid = info.uid;
                String processName = info.processName;
                Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(
                        new int[]{pid});
                // dalvikPrivateDirty is in kilobytes and becomes the process memSize.
                int memorySize = memoryInfo[0].dalvikPrivateDirty;
                int pss = 0;
                int native_heap = 0;
                int other = 0;
                int uss = 0;
                MemoryInfo realMemoryInfo = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    // Swappable PSS is subtracted, so pss here counts only the part that cannot be
                    // swapped out. For example, a total of 80000 KB with 12000 KB swappable logs
                    // 68000 KB.
                    pss = memoryInfo[0].getTotalPss() - memoryInfo[0].getTotalSwappablePss();
                    native_heap = memoryInfo[0].nativePss;
                    other = memoryInfo[0].otherPss;
                    // USS is taken as the sum of private clean and private dirty pages, the memory
                    // used only by this process.
                    uss = memoryInfo[0].getTotalPrivateClean() + memoryInfo[0]
                            .getTotalPrivateDirty();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                      // From Android M the summary values come as a string map, which convert
                      // parses.
                      realMemoryInfo = convert(memoryInfo[0].getMemoryStats());
                    } else {
                      // Before M only four fields are filled, from the older per-field API; code,
                      // stack, graphics, system and other keep their defaults.
                      realMemoryInfo = new MemoryInfo();
                      realMemoryInfo.totalswap = memoryInfo[0].getTotalSwappablePss();
                      realMemoryInfo.totalpss = memoryInfo[0].getTotalPss();
                      realMemoryInfo.nativeHeap = memoryInfo[0].nativePrivateDirty;
                      realMemoryInfo.javaHeap = memoryInfo[0].dalvikPrivateDirty;
                    }
                    // Values are in kilobytes, so dividing by 1024f prints megabytes; for example,
                    // 51200 KB prints 50.0Mb.
                    Logger.i("MemoryUtils","processName: " + processName + "\\n" + "  pid: " + pid + "\\n uid:" + uid + " memorySize is -->" + memorySize/1024f+"Mb"+"\\n"
                            + " pss is -->" + pss/1024f+"Mb" + "\\n"
                            + " native is -->" + native_heap/1024f+"Mb" + "\\n"
                            + " other is -->" + other/1024f+"Mb" + "\\n"
                            + " uss is -->" + uss/1024f+"Mb" );
                    ProcessInfo processInfo = new ProcessInfo();
                    processInfo.setPid(pid);
                    processInfo.setUid(uid);
                    processInfo.setMemSize(memorySize);
                    processInfo.setProcessName(processName);
                    processInfo.setMemoryInfo(realMemoryInfo);
                    String[] packageList = info.pkgList;
                    Logger.i("MemoryUtils","process id is " + pid + "has " + packageList.length);
                    for (String name: packageList){
                        Logger.i("MemoryUtils","packageName " + name + " in process id is -->" + pid);
                    }
                    return processInfo;
                }
            }
        }
        return null;
    }

    /**
     * Each summary key must be present and hold a whole number. A missing key passes null to
     * Integer.parseInt, which throws NumberFormatException out of getRunningAppProcessInfo.
     */
    private static MemoryInfo convert(Map<String,String> map){
        MemoryInfo info = new MemoryInfo();
        info.totalpss = Integer.parseInt(map.get("summary.total-pss"));
        info.javaHeap = Integer.parseInt(map.get("summary.java-heap"));
        info.nativeHeap = Integer.parseInt(map.get("summary.native-heap"));
        info.code = Integer.parseInt(map.get("summary.code"));
        info.stack = Integer.parseInt(map.get("summary.stack"));
        info.graphics = Integer.parseInt(map.get("summary.graphics"));
        info.system = Integer.parseInt(map.get("summary.system"));
        info.other = Integer.parseInt(map.get("summary.private-other"));
        info.totalswap = Integer.parseInt(map.get("summary.total-swap"));

        return info;
    }

    /*
    获取SD卡可用的空间大小
    单位Kb
    * */
    public static synchronized long getSdCardAvailableSize(){
        // -1 marks storage that is not mounted.
        long availableSize = -1;
        boolean isSdCardExist = Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED);
        if (isSdCardExist){
            // Usable bytes are divided by 1000, not 1024, so 5,000,000 bytes returns 5000.
            availableSize = Environment.getExternalStorageDirectory().getUsableSpace() / 1000;
        }
        return availableSize;
    }

    /*
    获取SD卡可用的空间大小
    单位Kb
    * */
    public static synchronized long getSdCardAgreeAvailableSize(){
        long availableSize = -1;
        // Without the agreement flag, storage is not read at all and -1 is returned. This is the
        // same value as for unmounted storage, so callers cannot tell the two cases apart.
        if (!ZaldevexBI.getInstance().isAgreement()){
            return availableSize;
        }
        boolean isSdCardExist = Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED);
        if (isSdCardExist){
            availableSize = Environment.getExternalStorageDirectory().getUsableSpace() / 1000;
        }
        return availableSize;
    }

    /*
    获取SD卡总空间大小
    单位Kb
    * */
    public static synchronized long getSdCardAgreeTotalSize(){
        long availableSize = -1;
        if (!ZaldevexBI.getInstance().isAgreement()){
            return availableSize;
        }
        boolean isSdCardExist = Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED);
        if (isSdCardExist){
            // Same as above but with total rather than usable space, still divided by 1000.
            availableSize = Environment.getExternalStorageDirectory().getTotalSpace() / 1000;
        }
        return availableSize;
    }

    public static synchronized long getProcessUsedMemory(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context
                .ACTIVITY_SERVICE);
        Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{android
                .os.Process.myPid()});
        long result = 0;
        // Below KitKat the result stays 0; otherwise it is the total PSS of this process in
        // kilobytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            result = memoryInfo[0].getTotalPss();
        }
        return result;
    }

    public static synchronized long getAvailableMemory(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context
                .ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is device-wide free memory in bytes, scaled by 1000 like the storage sizes.
        return memoryInfo.availMem / 1000;
    }
}
