package com.gallera.im.util;

import java.io.File;

/**
 * 文件保存回调
 */
public abstract class FileSaveCallback {
    /**
     * 保存文件成功回调
     *
     * @param file
     */
    public void onSuccess(File file) {

    }

    /**
     * 保存文件失败回调
     *
     * @param e
     */
    public void onFail(Exception e) {

    }
}
