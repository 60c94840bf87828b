/*
 * Handles a deep link: it reads three query parameters from the data URI and, after the check,
 * decrypts the page payload into JSON that names a route and its parameters for
 * ActivityRouter.open. The activity then finishes itself whether or not a route opened.
 */
package com.zaldevex.router.activityrouter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.router.activityrouter.util.BundleUtils;
import com.zaldevex.router.activityrouter.util.RsaUtils;

import java.security.PublicKey;

public class RouterActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchRoute();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void dispatchRoute(){
        try {
            Uri uri = getIntent().getData();
            String resultData;
            String privateKey;
            String secretKey;
            // If any parameter is missing, getQueryParameter returns null and trim throws; the
            // outer catch swallows it and finish still runs.
            resultData = uri.getQueryParameter("sign").trim();
            privateKey = uri.getQueryParameter("pagedata").trim();
            secretKey = uri.getQueryParameter("secretkey").trim();
            // only a correctly signed page payload is decrypted and opened
            if (!TextUtils.isEmpty(resultData) && !TextUtils.isEmpty(privateKey) && !TextUtils.isEmpty(secretKey)
                    && RsaUtils.doCheck(privateKey,resultData,secretKey)){
                try {
                    // The same secretkey value serves both the check and the public key that
                    // decrypts pagedata.
                    PublicKey key = RsaUtils.getPublicKey(secretKey);
                    String data = RsaUtils.decrypt(privateKey,key);
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    // A payload without "target" is ignored; if "parameter" is absent, getString
                    // returns null and that null goes to BundleUtils.toBundle.
                    if (jsonObject.containsKey("target")){
                        String route = jsonObject.getString("target");
                        String target = jsonObject.getString("parameter");
                        ActivityRouter.open(this, route, BundleUtils.toBundle(target));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        finish();

    }

}
