package com.melvedex.app;

// 下载宿主：接收要下载的地址
public interface DownloadHost {
    void down(String url);
}
