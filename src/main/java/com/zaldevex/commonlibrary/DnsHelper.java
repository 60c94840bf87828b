package com.zaldevex.commonlibrary;

import android.text.TextUtils;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * 域名解析缓存: getIpByHostAsync 立即返回已解析到的 IP (没有则返回 null), 并在后台解析该域名,
 * 供下次请求使用.
 */
public class DnsHelper {

    private static final Pattern IP_LITERAL = Pattern.compile("^[0-9.]+$|^\\[?[0-9a-fA-F:]+\\]?$");

    private static volatile DnsHelper instance;

    private final Map<String, String> hostIps = new ConcurrentHashMap<>();
    private final Map<String, Boolean> resolving = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DnsHelper() {
    }

    /** 启动解析服务; 之后 getInstance 不再为 null. */
    public static synchronized void startDnsService() {
        if (instance == null) {
            instance = new DnsHelper();
        }
    }

    public static DnsHelper getInstance() {
        return instance;
    }

    /** 不经本服务解析的域名: 空域名和 IP 字面量. */
    public static boolean excludeHost(String host) {
        return TextUtils.isEmpty(host) || IP_LITERAL.matcher(host).matches();
    }

    public String getIpByHostAsync(final String host) {
        String ip = hostIps.get(host);
        if (resolving.putIfAbsent(host, Boolean.TRUE) == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        hostIps.put(host, InetAddress.getByName(host).getHostAddress());
                    } catch (Exception ignored) {
                        // 解析失败: 下次仍走系统解析
                    } finally {
                        resolving.remove(host);
                    }
                }
            });
        }
        return ip;
    }
}
