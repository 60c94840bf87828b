/*
 * Contract for reporting a data operation's success or failure, with no payload.
 */
package com.zaldevex.abtest.notify;

public interface DataNotifier {
    void notifyDataSuccess();
    void notifyDataFailed();
}
