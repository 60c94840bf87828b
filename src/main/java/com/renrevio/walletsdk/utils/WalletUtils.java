package com.renrevio.walletsdk.utils;

import android.text.TextUtils;

import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.model.BKWalletSchemeData;
import com.renrevio.walletsdk.model.BKWalletStartData;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Wallet schemes: SCHEME_PREFIX + "url=" + the encoded target + "&data=" + the encoded JSON data.
 * The target is a web url, a wallet action or a short link that the scheme config maps to a url.
 */
public class WalletUtils {
    public static final String SCHEME_PREFIX = "bkjfwallet://wallet/open?";

    /**
     * The short link a host opens by type number: the scheme config names its links by type.
     */
    public static String getShortLinkUrl(int type) {
        return String.valueOf(type);
    }

    public static String getSchemeURl(String uri, Map<String, Object> params) {
        StringBuilder scheme = new StringBuilder(SCHEME_PREFIX).append("url=").append(encode(uri));
        if (params != null && !params.isEmpty()) {
            scheme.append("&data=").append(encode(BKJFWalletConvert.toJson(params)));
        }
        return scheme.toString();
    }

    /**
     * The query parameters of a scheme as they stand (still encoded). A text without '?' has none.
     */
    public static Map<String, String> getQueryParams(String scheme) {
        Map<String, String> params = new HashMap<>();
        if (scheme == null) {
            return params;
        }
        int start = scheme.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = scheme.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else if (!pair.isEmpty()) {
                params.put(pair, "");
            }
        }
        return params;
    }

    /**
     * What a scheme (or a plain web url) opens a wallet web screen with.
     */
    public static BKWalletStartData buildStartData(String schemeUrl) {
        if (schemeUrl != null && schemeUrl.startsWith("http")) {
            BKWalletStartData startData = new BKWalletStartData();
            startData.url = schemeUrl;
            return startData;
        }
        Map<String, String> params = getQueryParams(schemeUrl);
        String url = decode(params.get("url"));
        String data = decode(params.get("data"));
        return buildStartData(url, data, TextUtils.isEmpty(data) ? null : BKJFWalletConvert.fromJson(data, BKWalletSchemeData.class));
    }

    public static BKWalletStartData buildStartData(String url, String data, BKWalletSchemeData schemeData) {
        BKWalletStartData startData = new BKWalletStartData();
        startData.url = url == null ? "" : url;
        startData.data = data;
        if (schemeData != null) {
            startData.orderId = schemeData.bizData != null && !TextUtils.isEmpty(schemeData.bizData.orderId)
                    ? schemeData.bizData.orderId : schemeData.orderId;
            startData.navType = schemeData.navType;
            startData.callbackUrl = schemeData.callbackUrl;
            startData.animationType = schemeData.animationType;
        }
        return startData;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
