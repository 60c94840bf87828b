// Stand-in for the Meizu Push SDK (com.meizu.cloud.pushsdk): a notification message.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
