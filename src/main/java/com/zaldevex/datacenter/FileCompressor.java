/*
 * Contract that turns a source File and an int reqWidth into a byte array.
 */
package com.zaldevex.datacenter;

import java.io.File;

public interface FileCompressor {
    byte[] compress(File srcFile, int reqWidth);
}
