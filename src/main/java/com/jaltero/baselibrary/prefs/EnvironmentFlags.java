/*
 * Flag, fixed when the class is initialized, telling whether WebEnvironment's value differs from
 * 3.
 */
package com.jaltero.baselibrary.prefs;

public class EnvironmentFlags {

    public static boolean isNonDefaultEnvironment = WebEnvironment.getsEnvironment() != 3;
}
