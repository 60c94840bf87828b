/*
 * Callback with a single signal, insertSuccess, and no arguments.
 */
package com.zaldevex.ziroomcustomer.im.message;

public interface InsertCallback {
	void insertSuccess();
}
