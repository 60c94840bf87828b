/*
 * Cache housekeeping for a single directory. Its top-level entries are sorted oldest first by
 * last-modified time. They are then either deleted while older than seven days, or removed five at
 * a time until the whole tree is at most 30 MB. Modification times are captured in a map before
 * sorting, so the comparator works on fixed values. getDirSize sums file lengths recursively.
 */
package com.example.flutter_image;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileCleaner {

    /**
     * 删除七天之前的文件
     */
    public static boolean deletePastFile(String cachePath) {
        File f = new File(cachePath);
        // listFiles returns null for a path that is not a readable directory. The sort helper
        // turns that into an empty list, so nothing is deleted.
        ArrayList<File> fileList = listFileSortByModifyTime(f.listFiles());

        long currentDate = System.currentTimeMillis();
        long fileModifyTime = 0;

        int len = fileList.size();
        for(int i=0;i<len;i++){
            File subFile = fileList.get(i);

            Log.e("ZS","!!!!!i!!!!!" + i + "subFile.lastModified()" + subFile.lastModified());
            fileModifyTime = subFile.lastModified();

            // 604800000 ms is 7 × 24 × 3600 × 1000, seven days. Math.abs also counts timestamps
            // more than seven days in the future. Because the list is oldest first, the first
            // recent file ends the loop, since every later file is newer.
            if (Math.abs(currentDate - fileModifyTime) > 604800000) {
                // The delete result is ignored, so an entry that cannot be removed is passed over.
                // The method returns true in every case.
                subFile.delete();
            } else {
                break;
            }
        }
        return true;
    }

    /**
     * 按修改时间排序
     * data为文件列表
     */
    public static ArrayList<File> listFileSortByModifyTime(File[] data) {
        ArrayList<File> list = new ArrayList<File>();
        if (data != null) {
            for (File file : data) {

                list.add(file);
            }
        }

        // Times are read once into a map keyed by path. The comparator treats a path missing from
        // the map as time 0, which sorts it first.
        Map<String, Long> modifyTimeMap = buildModifiedTimeMap(list);

        if (list.size() > 0) {
            Collections.sort(list, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    long f1Time = modifyTimeMap.get(f1.getPath()) != null ? modifyTimeMap.get(f1.getPath()) : 0;
                    long f2Time = modifyTimeMap.get(f2.getPath()) != null ? modifyTimeMap.get(f2.getPath()) : 0;

                    // Ascending order puts smaller, older times first: times 300, 100 and 200 sort
                    // to 100, 200, 300.
                    if (f1Time < f2Time)
                        return -1;
                    if (f1Time == f2Time)
                        return 0;
                    else {
                        return 1;
                    }
                }
            });

        }
        return list;
    }

    public static long getDirSize(String path) {
        long totalSize = 0;

        File dir = new File(path);
        File[] list = dir.listFiles();
        // A missing or unreadable path counts as zero bytes, which also stops the recursion on
        // that branch.
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.length; i++) {
            if (list[i].isDirectory()) {
                totalSize+=getDirSize(list[i].getAbsolutePath());
            } else {
                totalSize+=list[i].length();
            }
        }

        return totalSize;
    }

    public static void delteFileTo30MB(String path) {
        long totalSize = getDirSize(path);
        // 30*1024*1024 is 31,457,280 bytes, well within int range. A total exactly at the limit is
        // left alone.
        if (totalSize <= 30*1024*1024) {
            return;
        } else {
            File f = new File(path);
            ArrayList<File> fileList = listFileSortByModifyTime(f.listFiles());

            int len = fileList.size();
            // At most the five oldest top-level entries are tried per pass. For example, 12
            // entries over the limit lose entries 0 to 4, and the next call measures again.
            int maxDelte = 5;
            if (len > maxDelte) {
                len = maxDelte;
            }
            boolean deleted = false;
            for(int i=0;i<len;i++){
                File subFile = fileList.get(i);

                // One successful delete is enough for another pass to run.
                if (subFile.delete()) {
                    deleted = true;
                }

            }

            // Re-measures after each pass and repeats until the size is at or below the limit,
            // stopping when a pass deletes nothing.
            if (deleted) {
                delteFileTo30MB(path);
            }
        }
    }

    private static Map<String, Long> buildModifiedTimeMap( List<File> files ) {
        // A null list gives a null map. Null entries are skipped, and a repeated path keeps the
        // later time.
        Map<String, Long> result = null;
        if (files != null) {
            result = new HashMap<String, Long>();
            for (File file : files) {
                if (file != null)
                    result.put(file.getPath(), file.lastModified());
            }
        }
        return result;
    }
}
