/*
 * Holds static URL rules for network records: isNeedFilter matches URLs against four fixed
 * prefixes, and needCollectBody decides whether a response body is kept, using two built-in
 * prefixes plus entries merged in by initConfig. initConfig also replaces the size limits and
 * config version, so every reader sees whatever the last non-null config set.
 */
package com.zaldevex.ziroombi.okhttp3;

import java.util.HashMap;
import java.util.Map;

public class UrlFilterUtil {
    /**
     * 统计的相应Body最大的字符串长度
     */
    protected static int sResponseBodyMaxSize = 10000;
    protected static int sCurrentConfigVersion = 0;
    protected static int sRequestParamsMaxSize = 10000;
    private static final String TYPE_APMC = "http://apmc.";
    private static final String TYPE_APMC_P = "https://apmc.";
    private static final String TYPE_APMW = "http://apmw.";
    private static final String TYPE_APMW_P = "https://apmw.";
    private static final String[] URLS = {TYPE_APMC,TYPE_APMC_P,TYPE_APMW,TYPE_APMW_P};
    private static final String[] WHITE_URL = {
            "https://payment-gateway.example/api/pay/generPayment",
            "https://payment-gateway.example/paycentre/api/pay/v1/generPayment"
    };
    /**
     * Keyed by exact URL; initConfig only adds or overwrites entries and never clears them.
     */
    public static Map<String, NetConfigBean.Config>sWhiteList = new HashMap<>();

    public static boolean isNeedFilter(String url){
        if(url==null)
            return false;
        for(String tag : URLS){
            if(url.startsWith(tag)){
                return true;
            }
        }
        return false;
    }

    /**
     * 某些url需要单独添加白名单，配置下发取body和配置本地打包默认合并进行
     * @param url
     * @return
     */
    public static boolean needCollectBody(String url){
        if(url==null)
            return false;
        for(String tag : WHITE_URL){
            if(url.startsWith(tag)){
                return true;
            }
        }
        // Unlike the prefixes above, this needs an exact URL key and a flag equal to 1.
        return sWhiteList.get(url)!=null && sWhiteList.get(url).isUploadResponseBody() == 1L;
    }

    public static void initConfig(NetConfigBean bean){
        if(bean == null){
            return;
        }
        sCurrentConfigVersion = bean.getCurrentConfigVersion();
        sRequestParamsMaxSize = bean.getRequestParamsMaxSize();
        sResponseBodyMaxSize = bean.getResponseBodyMaxSize();
        if(bean.getUsableList() != null && bean.getUsableList().size()>0){
            for(NetConfigBean.Config config : bean.getUsableList()){
                // For duplicate URLs in the list, the later config wins.
                sWhiteList.put(config.getUrl(),config);
            }
        }
    }

}
