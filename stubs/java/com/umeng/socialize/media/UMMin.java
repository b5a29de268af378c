// Stands in for Umeng share's UMMin (com.umeng.socialize.media): a WeChat mini program to share (its web page for old clients).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
