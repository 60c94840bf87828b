// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (engine messaging): carries method calls between the platform side and the Dart side, unencoded.
package io.flutter.plugin.common;

/**
 * Messages travel as MethodCall objects and replies through a MethodChannel.Result; no bytes and
 * no codec are involved in this stand-in.
 */
public interface BinaryMessenger {

    /** Sets (or with null, clears) the platform-side handler of calls that arrive from Dart on channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call to the Dart side of channel; callback may be null when no reply is wanted. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
