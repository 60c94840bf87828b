/*
 * Downloads and parses an SVGA animation from a URL. Before the first download in the process, it
 * installs an HTTP response cache under the app cache directory.
 */
package com.zaldevex.ziroomcustomer.svga

import android.content.Context
import android.net.http.HttpResponseCache
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

/**
 * svga 文件播放工具类
 */
object SVGAUtil {
    private var sIsCacheInstall = false
    fun download(context: Context, url: String, callback: SVGAParser.ParseCompletion) {
        if (!sIsCacheInstall) {
            val cacheDir = File(context.cacheDir, "http")
            // 128 * 1024 * 1024 = 134217728 bytes.
            val maxSize = 128 * 1024 * 1024.toLong()
            try {
                HttpResponseCache.install(cacheDir, maxSize)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The flag is set even when install throws, so install is attempted only once.
            sIsCacheInstall = true
        }
        val parser = SVGAParser(context)
        try {
            parser.decodeFromURL(URL(url), callback)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            // A malformed URL is reported through the same callback's onError as parse failures.
            callback.onError()
        }
    }
}
