package com.velledor.ecommerce

import android.os.Looper
import com.velledor.biz_common.base.HeaderBridge
import com.zenvavia.common.bridge.IToLoginBridge
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.component.AppComponent
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.ServiceCreator
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.BackendServer

/**
 * What the mall screens need from the application: the app component, the activity tracker, the
 * request headers, and the backend stand-in as the API host.
 */
object MallTestApp {
    @Volatile
    private var loginCleared = 0

    fun start(): BackendServer {
        loginCleared = 0
        val app = RuntimeEnvironment.getApplication()
        ComponentHolder.setAppComponent(AppComponent(app))
        app.registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks.getInstance())
        ModuleBridge.getDefault().setHeaderBridge(HeaderBridge())
        ModuleBridge.getDefault().setToLoginBridge(object : IToLoginBridge {
            override fun toClearLogin() {
                loginCleared++
            }
            override fun toLogin() {}
        })
        val server = BackendServer(0).start()
        System.setProperty("app.api.base", server.baseUrl())
        ServiceCreator.init("https://jgw.app.shop.example/")
        return server
    }

    /** For screen tests: the backend stand-in runs around each test. */
    class ScreenRule : ExternalResource() {
        private lateinit var server: BackendServer

        override fun before() {
            server = start()
        }

        override fun after() = stop(server)
    }

    fun stop(server: BackendServer) {
        server.stop()
        System.clearProperty("app.api.base")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until a request's answer has arrived (an error toast, or a logged-out
     * answer sent to the login bridge), for at most 3 s.
     */
    fun awaitAnswer(): String? {
        val until = System.currentTimeMillis() + 3_000
        while (ShadowToast.getLatestToast() == null && loginCleared == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            idle()
        }
        return ShadowToast.getTextOfLatestToast()
    }
}
