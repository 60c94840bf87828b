// Stand-in for the Meizu Push SDK (com.meizu.cloud.pushsdk): a push platform status.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
