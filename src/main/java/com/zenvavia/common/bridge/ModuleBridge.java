/*
 * Single shared registry of cross-module interfaces: the app stores implementations with the
 * setters and other modules fetch them with the getters. Fields are plain and unsynchronized, and
 * each getter returns null until its setter has run, so callers check for null or run after setup.
 */
package com.zenvavia.common.bridge;

/**
 * 模块间调用的桥，由 Application 设置各实现
 */
public class ModuleBridge {
    /**
     * Created eagerly, so getDefault never returns null.
     */
    private static final ModuleBridge INSTANCE = new ModuleBridge();

    private IHeaderBridge headerBridge;
    private IWebBridge webBridge;
    private IToActivityBridge toActivityBridge;
    private IToLoginBridge toLoginBridge;
    private IMainBridge mainBridge;

    public static ModuleBridge getDefault() {
        return INSTANCE;
    }

    public IHeaderBridge getHeaderBridge() {
        return headerBridge;
    }

    public void setHeaderBridge(IHeaderBridge headerBridge) {
        this.headerBridge = headerBridge;
    }

    public IWebBridge getWebBridge() {
        return webBridge;
    }

    public void setWebBridge(IWebBridge webBridge) {
        this.webBridge = webBridge;
    }

    public IToActivityBridge getToActivityBridge() {
        return toActivityBridge;
    }

    public void setToActivityBridge(IToActivityBridge toActivityBridge) {
        this.toActivityBridge = toActivityBridge;
    }

    public IToLoginBridge getToLoginBridge() {
        return toLoginBridge;
    }

    public void setToLoginBridge(IToLoginBridge toLoginBridge) {
        this.toLoginBridge = toLoginBridge;
    }

    public IMainBridge getMainBridge() {
        return mainBridge;
    }

    public void setMainBridge(IMainBridge mainBridge) {
        this.mainBridge = mainBridge;
    }
}
