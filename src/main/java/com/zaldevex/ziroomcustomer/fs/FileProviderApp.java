/*
 * Subclass of ModuleLifecycle; ZRFileProvider gets the application through its static getApp.
 */
package com.zaldevex.ziroomcustomer.fs;

import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle;

public class FileProviderApp extends ModuleLifecycle {
}
