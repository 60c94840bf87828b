/*
 * Adds nothing to androidx FileProvider; all its behaviour is inherited unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import androidx.core.content.FileProvider;

public class IMAlbumPictureFileProvider extends FileProvider {
}
