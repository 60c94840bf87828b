/*
 * Hands compressed files to the activity as an RxJava Consumer, pairing them with the list
 * captured at construction when it calls IMAlbumPictureBaseActivity.access$000.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

class IMAlbumPictureBaseActivity$1 implements Consumer<List<File>> {
    final /* synthetic */ IMAlbumPictureBaseActivity activity;
    final /* synthetic */ List val$result;

    IMAlbumPictureBaseActivity$1(IMAlbumPictureBaseActivity activity, List list) {
        this.activity = activity;
        this.val$result = list;
    }

    @Override
    public void accept(List<File> list) throws Exception {
        // The captured list goes before the files just received, matching the order of the static
        // method's parameters.
        IMAlbumPictureBaseActivity.access$000(this.activity, this.val$result, list);
    }
}
