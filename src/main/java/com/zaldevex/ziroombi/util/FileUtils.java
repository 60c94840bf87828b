/*
 * Writes text to a named file in a "zaldevexPer" folder at the root of external storage.
 * saveAction creates the folder and file, then hands off to writeData, which either appends the
 * text with a CRLF or, in its other branch, overwrites the file with the text's bytes. Both
 * methods are static synchronized, so writes from different threads run one at a time on the class
 * lock. Errors are printed or logged and never thrown to the caller.
 */
package com.zaldevex.ziroombi.util;

import android.os.Environment;
import android.util.Log;

import com.zaldevex.ziroombi.ContextHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileUtils {
    private static final String TAG = "FileUtils";
    public static synchronized void saveAction(String action,String fileName){
        // Nothing is written until the shared context holder has been set, and the call then
        // returns without any error.
        if (ContextHolder.sContext == null){
            return;
        }
        File rootFile = new File(Environment.getExternalStorageDirectory() +
                File.separator + "zaldevexPer" + File.separator);
        if (!rootFile.exists()) {
          if (!rootFile.mkdirs()) {
            try {
              rootFile.createNewFile();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }

        File file = new File(rootFile,fileName);
        try {
          if (!file.exists()){
            file.createNewFile();
          }
          // Passing false selects the append branch, so each call adds one line and keeps the
          // earlier content.
          writeData(action, false, file);
        } catch (Exception e){
            Log.i(TAG, "saveAll: " + e.toString());
        }
    }

    private static synchronized void writeData(String data,Boolean isImage,File file) {
        try {
            // This branch opens the stream without append mode, replacing the whole file, and
            // encodes the text with the platform default charset.
            if (isImage) {
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    outputStream.write(data.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "writeTxtToFile: " + "--------------" + e.toString());
                } finally {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                BufferedWriter bufferedWriter = null;
                try {
                    // The true flag opens the file in append mode, and the writer uses the
                    // platform default charset.
                    bufferedWriter = new BufferedWriter(new OutputStreamWriter(new
                            FileOutputStream(file, true)));
                    bufferedWriter.write(data + "\r\n");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }



}
