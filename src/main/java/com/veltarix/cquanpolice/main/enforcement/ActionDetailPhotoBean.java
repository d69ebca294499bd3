/*
 * Holds one photo slot for ActionPhotoAdapter, which treats photoType 2 as a server file name and
 * any other value as a local file path.
 */
package com.veltarix.cquanpolice.main.enforcement;

/**
 * 执法详情中的一张图片
 */
public class ActionDetailPhotoBean {
    //图片地址:本地路径或服务器文件名,空表示添加按钮
    private String url;
    //1 本地图片 2 服务器图片
    private int photoType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }
}
