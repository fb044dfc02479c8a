/*
 * Stand-in for the phone (the host program): drives the app under Robolectric as a phone would. It starts the
 * manifest's launcher activity, follows every activity the app starts or finishes (results go back to the caller),
 * lets the clock run, and shows what the screen holds as text and as a PNG. Used by the start and by the tests.
 */
package com.welsalia.incense.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class Phone {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** The activity in the foreground. */
    val top: Activity get() = stack.last().get()

    /** Taps the launcher icon. */
    fun launch(): Phone {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    /** Lets [millis] of clock time pass, in steps, giving network threads real time to answer. */
    fun run(millis: Long): Phone {
        var left = millis
        while (left > 0) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            follow()
        }
        return this
    }

    /** Presses the back key on the foreground activity. */
    fun back(): Phone {
        top.onBackPressed()
        return run(300)
    }

    /** Presses the home key: the app goes to the background. */
    fun home(): Phone {
        stack.last().pause().stop()
        return run(1000)
    }

    /** Taps the app's icon while it is in the background: the screen on top comes back. */
    fun reopen(): Phone {
        stack.last().restart().resume()
        return run(300)
    }

    /** Turns the phone: the foreground activity is made anew from its saved state. */
    fun rotate(): Phone {
        stack.last().recreate()
        return run(300)
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun follow() {
        while (true) {
            open(shadowOf(app).nextStartedActivity ?: break)
        }
        for (controller in stack.filter { it.get().isFinishing }) {
            val index = stack.indexOf(controller)
            val activity = controller.get()
            if (index == stack.size - 1) controller.pause()
            controller.stop().destroy()
            stack.removeAt(index)
            val caller = stack.getOrNull(index - 1) ?: continue
            // only an activity started for a result hands one back
            runCatching {
                shadowOf(caller.get()).receiveResult(
                    activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent
                )
            }
            if (index == stack.size) caller.resume()
        }
    }

    /** The texts and view ids that the foreground screen shows. */
    fun screen(): List<String> {
        val lines = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            val id = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) lines.add("${view.javaClass.simpleName} ${id ?: "-"} ${text ?: ""}".trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(top.window.decorView)
        return lines
    }

    /** Draws the foreground screen into a PNG file. */
    fun screenshot(file: File): File {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
