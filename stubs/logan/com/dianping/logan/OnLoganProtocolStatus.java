// Stand-in for Meituan Logan (com.dianping.logan.OnLoganProtocolStatus): told how each log operation went.
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
