/*
 * Turns a LocalMedia list into a list of compressed Files inside an RxJava chain, reading the
 * activity's context and its configured target directory and minimum compress size.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.compress.Luban;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class IMAlbumPictureBaseActivity$2 implements Function<List<LocalMedia>, List<File>> {
    final /* synthetic */ IMAlbumPictureBaseActivity activity;

    IMAlbumPictureBaseActivity$2(IMAlbumPictureBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<File> apply(List<LocalMedia> list) throws Exception {
        // The builder settings are read from the activity at each call, so config changes made
        // before the chain runs take effect.
        List<File> files = Luban.with(this.activity.mContext).setTargetDir(this.activity.config.compressSavePath).ignoreBy(this.activity.config.minimumCompressSize).loadLocalMedia(list).get();
        // A null result from get() is replaced by an empty list, so this function never emits null
        // downstream.
        if (files == null) {
            return new ArrayList();
        }
        return files;
    }
}
