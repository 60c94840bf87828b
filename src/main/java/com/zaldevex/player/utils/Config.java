/*
 * Holds two path constants, set once at class initialization: the absolute root path and a cache
 * folder directly beneath it.
 */
package com.zaldevex.player.utils;

import com.zaldevex.commonlib.utils.ChangeFormatDateClosure;

public class Config {
    public static final String SDCARD_DIR = ChangeFormatDateClosure.getRootPath().getAbsolutePath();
    public static final String DEFAULT_CACHE_DIR = (SDCARD_DIR + "/ziroomvideo");
}
