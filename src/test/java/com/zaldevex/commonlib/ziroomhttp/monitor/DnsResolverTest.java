package com.zaldevex.commonlib.ziroomhttp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zaldevex.commonlibrary.DnsHelper;

import java.net.InetAddress;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The HTTP client's resolver: IP literals go straight to the system; a host is answered by the
 * system until the background lookup has cached its address, then from the cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DnsResolverTest {

    @Test
    public void literalsBypassTheCacheAndHostsAreCachedAfterTheFirstLookup() throws Exception {
        assertTrue(DnsHelper.excludeHost("10.2.3.4"));
        assertTrue(DnsHelper.excludeHost("::1"));
        assertTrue(DnsHelper.excludeHost(""));
        assertFalse(DnsHelper.excludeHost("localhost"));

        DnsResolver resolver = DnsResolver.getInstance();
        assertNotNull(DnsHelper.getInstance());
        assertEquals("127.0.0.1", resolver.lookup("127.0.0.1").get(0).getHostAddress());

        List<InetAddress> first = resolver.lookup("localhost");
        assertFalse(first.isEmpty());
        long end = System.currentTimeMillis() + 5000;
        String cached = null;
        while (cached == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            cached = DnsHelper.getInstance().getIpByHostAsync("localhost");
        }
        assertNotNull(cached);
        List<InetAddress> second = resolver.lookup("localhost");
        assertEquals(1, second.size());
        assertEquals(cached, second.get(0).getHostAddress());
    }
}
