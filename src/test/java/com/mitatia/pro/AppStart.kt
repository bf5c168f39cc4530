package com.mitatia.pro

import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start, not a test: opens the app from its launcher intent against the stub API on the sample
 * and prints what the home screen shows. -Dstub.server=off leaves the server down.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        if (System.getProperty("stub.server") == "off") {
            System.setProperty("api.base.url", Screens.API)
        } else {
            Screens.startServer()
        }
        val home = Screens.launchHome()
        Screens.waitUntil { home.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        if (home.findViewById<View>(R.id.errorLayout).visibility == View.VISIBLE) {
            println(home.findViewById<TextView>(R.id.tvError).text)
        } else {
            println("Kategoriler: " + Screens.categories(home).joinToString(", "))
            println("Kanallar: " + Screens.channels(home).joinToString(", "))
        }
    }
}
