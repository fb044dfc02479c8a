/*
 * The start (the host's part): starts the backend stand-in on a free local port, points the app's settings at it and
 * runs the app under Robolectric from its launcher activity with the real App class, then prints the final screen
 * and writes target/start-screen.png.
 */
package com.welsalia.incense.host

import com.welsalia.server.AhzyServer
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = AhzyServer().start()
        System.setProperty("ahzy.api.base.url", "http://localhost:$port/")
        System.setProperty("wechat.api.base.url", "http://localhost:$port/")
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartRun {
    @Test
    fun startTheApp() {
        val phone = Phone().launch().run(10_000)
        println("=== ${phone.top.javaClass.name} ===")
        phone.screen().forEach { println(it) }
        println("screenshot: " + phone.screenshot(File("target/start-screen.png")).absolutePath)
    }
}
