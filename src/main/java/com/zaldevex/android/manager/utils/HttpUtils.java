package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jaltero.baselibrary.utils.NetRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts form parameters to the full URL the caller gives and hands the answer's text to the
 * callback on the main thread.
 */
public class HttpUtils {

    private static RequestQueue requestQueue;

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(NetRequest.urlRewriter));
        }
        return requestQueue;
    }

    public static void request(Context context, String url, final Map<String, String> params, final HttpCallback callback) {
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    callback.onDataEmpty(response);
                } else {
                    callback.onSuccess(response, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String code = error.networkResponse == null ? "" : String.valueOf(error.networkResponse.statusCode);
                callback.onError(error.getMessage(), code);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params == null ? new HashMap<String, String>() : params;
            }
        };
        queue(context).add(request);
    }
}
