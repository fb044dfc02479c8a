package com.welsalia.incense

import com.welsalia.server.AhzyServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Runs each test against the real App class with the backend stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner::class)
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

    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }
}
