// Stand-in for the VR SDK bridge base (com.calroto.android.vrsdk.BridgeBase, missing from the tree): passes keyed messages to the plugin's server map, and answers the plugin's requests through onTransact.
package com.calroto.android.vrsdk;

import java.util.Map;

abstract class BridgeBase {
    private Map<Object, Object> server;

    protected abstract Object onTransact(String key, Object value);

    /** Connects to the plugin's server; the server reaches back through {@link #transact}. */
    @SuppressWarnings("unchecked")
    void bind(Map server) {
        this.server = server;
        this.server.put("host_bridge", this);
    }

    /** Hands a message to the plugin; nothing is sent before bind. */
    void send(String key, Object value) {
        if (server != null) {
            server.put(key, value);
        }
    }

    /** What the plugin calls to ask the host for something. */
    public Object transact(String key, Object value) {
        return onTransact(key, value);
    }
}
