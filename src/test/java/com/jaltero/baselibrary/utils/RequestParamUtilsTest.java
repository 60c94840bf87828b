package com.jaltero.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestParamUtilsTest {

    @Test
    public void requestIsSignedOverItsSortedParametersWithTheNativeLibrarysEmptyKey() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("keeperCode", "60012345");
        params.put("appId", "7");
        params.put("cityCode", "110000");

        // JniUtil loads the native stand-in (target/native) and takes its key from it
        RequestParamUtils.createSign(params);

        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] digest = md5.digest("appId=7cityCode=110000keeperCode=60012345".getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, digest)), params.get("sign"));
    }
}
