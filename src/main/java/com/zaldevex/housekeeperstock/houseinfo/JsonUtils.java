/*
 * Reads a JSON text file from the app's assets and parses JSON text into a map of HomeInfoConfig
 * values keyed by string.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.housekeeperstock.houseinfo.model.HomeInfoConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * json工具类
 *
 */
public class JsonUtils {

    /**
     * 获取本地Json文件
     */
    public static String getJson(Context context, String fileName) {
        // Stays empty when context is null, when the file is empty, or when opening or reading
        // throws.
        String result = "";
        if (context == null) {
            return result;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            // Sizes the buffer from available(), fills it with a single read and decodes the bytes
            // as UTF-8.
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            if (inputStream.read(buffer) > 0) {
                result = new String(buffer, "utf-8");
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        System.out.println(result);
        return result;
    }

    /**
     * json字符串转map
     */
    public static Map<String, HomeInfoConfig> convertJsonStrToMap(String jsonStr) {
        // The anonymous TypeReference subclass keeps the generic Map value type, so fastjson
        // builds HomeInfoConfig objects rather than plain JSON objects.
        return JSON.parseObject(jsonStr, new TypeReference<Map<String, HomeInfoConfig>>() {
        });
    }

}
