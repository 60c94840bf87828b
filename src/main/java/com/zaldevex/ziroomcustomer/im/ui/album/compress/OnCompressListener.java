package com.zaldevex.ziroomcustomer.im.ui.album.compress;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import java.util.List;

/**
 * The steps of Luban.launch, on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    /** The media, each with its compressed copy's path set. */
    void onSuccess(List<LocalMedia> list);

    void onError(Throwable e);
}
