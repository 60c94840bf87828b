// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager.RetrofitUrlManager): swaps a request's host for a registered domain named in its "Domain-Name" header, or for the global domain when it names none; with none registered, requests go out unchanged.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private static final String DOMAIN_NAME = "Domain-Name";
    private final Map<String, HttpUrl> domains = new HashMap<>();
    private HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() { return INSTANCE; }

    public void putDomain(String name, String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed != null) domains.put(name, parsed);
    }

    public void setGlobalDomain(String url) {
        globalDomain = HttpUrl.parse(url);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            String name = request.header(DOMAIN_NAME);
            HttpUrl domain = name == null ? globalDomain : domains.get(name);
            if (domain == null) return chain.proceed(request);
            HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
            return chain.proceed(request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build());
        });
    }
}
