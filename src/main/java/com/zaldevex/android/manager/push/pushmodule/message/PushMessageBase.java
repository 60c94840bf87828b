package com.zaldevex.android.manager.push.pushmodule.message;

/**
 * Common type of the push message models the custom message processor checks before it handles
 * them (ExtraInfo is one).
 */
public class PushMessageBase {
}
