/*
 * Checks whether a path names an existing file or directory. A null path makes the File
 * constructor throw; the exception is caught and the method returns false.
 */
package com.gallera.housingaudit.datetime;

import java.io.File;

public class FileUtils2 {

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExist(String filePath) {
        boolean result = false;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
