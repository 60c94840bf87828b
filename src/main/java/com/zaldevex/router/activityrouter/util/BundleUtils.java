/*
 * Turns a JSON parameter string into an Android Bundle, keeping the raw text alongside a typed
 * entry for each top-level field.
 */
package com.zaldevex.router.activityrouter.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class BundleUtils {
    /**
     * The raw text is always stored under parameterStr, as an empty string for null or empty
     * input, so callers can still read the whole payload.
     */
    public static Bundle toBundle(String parameters) {
        Bundle bundle = new Bundle();
        if(TextUtils.isEmpty(parameters)){
            bundle.putString("parameterStr", "");
        }else{
            bundle.putString("parameterStr",parameters);
            try{
                // Invalid JSON throws here and is caught below, leaving only parameterStr in the
                // bundle; a JSON key named parameterStr overwrites the raw copy because it is
                // written afterwards.
                JSONObject json=JSON.parseObject(parameters);
                for (String key:json.keySet()){
                    Object o=json.get(key);
                    if(o==null)continue;
                    if(o instanceof Integer){
                        bundle.putInt(key,(Integer) o);
                    }else
                    if(o instanceof Long){
                        bundle.putLong(key,(Long) o);
                    }else
                    if(o instanceof String){
                        bundle.putString(key,(String)o);
                    }else
                    if(o instanceof Float){
                        bundle.putFloat(key,(Float)o);
                    }else
                    if(o instanceof Double){
                        bundle.putDouble(key,(Double)o);
                    }
                    else
                    if(o instanceof Boolean){
                        bundle.putBoolean(key,(Boolean) o);
                    }
                    else{
                        // Nested objects, arrays and any other value types fall back to their
                        // toString text.
                        bundle.putString(key,o.toString());
                    }

                }

            }catch(Exception e){
                e.printStackTrace();
            }

        }
        return bundle;
    }
}
