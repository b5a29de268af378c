// Stands in for Umeng share's UMVideo (com.umeng.socialize.media): a video to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
    }
}
