/*
 * Describes one uploaded photo: a success flag and the URLs, path and identifier returned for it.
 */
package com.garbevia.bean;

public class AddNewBuildPhotoBean {
    //图片标识，flag为0表示文件上传失败的数据，为1表示文件上传成功的数据
    public int flag;

    //大图url
    public String largeUrl;
    //附件原图
    public String originUrl;
    //小图
    public String smallUrl;
    //文件上传成功返回的附件相关内容
    public String imgpath;
    public String imguuid;
}
