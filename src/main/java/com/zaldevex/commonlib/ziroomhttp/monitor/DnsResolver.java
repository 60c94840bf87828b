/*
 * Resolves host names for OkHttp by asking DnsHelper for an IP first. It falls back to the system
 * resolver when the host is excluded, when DnsHelper has no instance, or when no IP comes back.
 * One shared resolver is created lazily, and creating it starts the DnsHelper service.
 */
package com.zaldevex.commonlib.ziroomhttp.monitor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import com.zaldevex.commonlibrary.DnsHelper;

import okhttp3.Dns;

public class DnsResolver implements Dns {
    private static final Dns systemDns = Dns.SYSTEM;
    private static DnsResolver instance = null;

    private DnsResolver(){
        DnsHelper.startDnsService();
    }

    public static DnsResolver getInstance(){
        if(instance == null){
            instance = new DnsResolver();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> result;

        if(DnsHelper.excludeHost(hostname)){
            result = systemDns.lookup(hostname);
            return result;
        }

        if(DnsHelper.getInstance() == null) {
            result = systemDns.lookup(hostname);
            return result;
        }

        String ip =  DnsHelper.getInstance().getIpByHostAsync(hostname);
        if(ip != null) {
            // The returned string is a literal address, so getAllByName parses it without a
            // network lookup and yields a one-element list.
            return Arrays.asList(InetAddress.getAllByName(ip));
        }else{
            result = systemDns.lookup(hostname);
            return result;
        }
    }
}
