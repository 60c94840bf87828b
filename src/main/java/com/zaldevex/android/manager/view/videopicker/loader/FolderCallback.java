/*
 * Receives, through onData, the folder list a loader builds from its query.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import com.zaldevex.android.manager.view.videopicker.entity.Folder;

import java.util.ArrayList;

public interface FolderCallback {
    void onData(ArrayList<Folder> folders);
}
