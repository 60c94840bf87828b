/*
 * Declares no methods, so implementing it requires nothing of a class.
 */
package com.megvii.meglive_sdk.callback;

public interface PlaceholderCallback {
}
