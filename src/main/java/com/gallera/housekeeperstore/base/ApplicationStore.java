/*
 * Application class for the store module; extending MultiDexApplication sets up multidex support.
 */
package com.gallera.housekeeperstore.base;

import androidx.multidex.MultiDexApplication;

public class ApplicationStore extends MultiDexApplication {
}
