package com.welsalia.incense

import com.welsalia.common.AhzyLib
import com.welsalia.server.AhzyServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Runs each test against the real App class, on a phone-sized screen, with the backend stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
abstract class AppTestBase {

    companion object {
        lateinit var server: AhzyServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AhzyServer()
            val port = server.start()
            System.setProperty("ahzy.api.base.url", "http://localhost:$port/")
            System.setProperty("wechat.api.base.url", "http://localhost:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /** The library keeps the user and the update record in objects that outlive one test's App. */
    @After
    fun forgetStateAfterTest() {
        AhzyLib.clearUserInfo(RuntimeEnvironment.getApplication())
        AhzyLib.mUpdateInfo = null
        stopKoin()
    }
}
