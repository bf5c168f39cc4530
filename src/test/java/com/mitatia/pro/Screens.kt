package com.mitatia.pro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubapi.StubApiServer
import java.net.ServerSocket
import java.nio.file.Paths
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/** What the tests and the start share: the stub API on the sample, and the home screen as the launcher opens it. */
object Screens {
    const val API = "http://127.0.0.1:8089/"

    private val server by lazy { StubApiServer.start(Paths.get("stubs/sample"), 8089) }

    fun startServer() {
        server
        System.setProperty("api.base.url", API)
    }

    /** The activity of the manifest's launcher intent, created, started and resumed. */
    fun launchHome(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Answers the server's next [count] requests with [response] on a thread; how many it has answered comes back. */
    fun answer(server: ServerSocket, count: Int, response: String) = AtomicInteger().also { answered ->
        thread {
            runCatching {
                repeat(count) {
                    server.accept().use {
                        val request = it.getInputStream().bufferedReader()
                        while (!request.readLine().isNullOrEmpty()) continue
                        it.getOutputStream().write(response.toByteArray())
                    }
                    answered.incrementAndGet()
                }
            }
        }
    }

    /** The item view that the list's adapter binds at this position. */
    fun item(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    fun categories(home: Activity) = texts(home.findViewById(R.id.rvCategories), R.id.tvCategory)

    fun channels(home: Activity) = texts(home.findViewById(R.id.rvChannels), R.id.tvChannelName)

    private fun texts(list: RecyclerView, textId: Int) =
        (0 until list.adapter!!.itemCount).map { item(list, it).findViewById<TextView>(textId).text.toString() }
}
