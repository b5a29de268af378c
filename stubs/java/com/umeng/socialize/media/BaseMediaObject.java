// Stands in for Umeng share's media base (com.umeng.socialize.media), a service: a shared item's details are
// accepted; with no platform app on the device nothing is ever sent.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
