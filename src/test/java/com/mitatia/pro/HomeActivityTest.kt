package com.mitatia.pro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.exoplayer.ExoPlayer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mitatia.pro.Screens.channels
import com.mitatia.pro.Screens.item
import com.mitatia.pro.Screens.waitUntil
import com.mitatia.pro.data.ApiClient
import com.mitatia.pro.databinding.ActivityPlayerBinding
import com.mitatia.pro.ui.player.PlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val all = listOf("Haber 24", "Spor Arena", "Spor Max", "Belgesel Dünyası")

    @Before
    fun server() = Screens.startServer()

    private fun loadedHome(): Activity {
        val home = Screens.launchHome()
        waitUntil { channels(home) == all }
        return home
    }

    private fun Activity.tapCategory(position: Int) = item(findViewById(R.id.rvCategories), position).performClick()

    @Test
    fun launcherShowsChannelGridAndSortedCategories() {
        val home = loadedHome()
        assertEquals(listOf("Tümü", "Belgesel", "Haber", "Spor"), Screens.categories(home))
        assertNotNull(item(home.findViewById(R.id.rvChannels), 0).findViewById<ImageView>(R.id.ivLogo).drawable)
    }

    @Test
    fun categoryTapFiltersAndTumuShowsAll() {
        val home = loadedHome()
        home.tapCategory(3)
        waitUntil { channels(home) == listOf("Spor Arena", "Spor Max") }
        home.tapCategory(0)
        waitUntil { channels(home) == all }
    }

    @Test
    fun searchIsTrimmedCaseInsensitiveAndAfterCategory() {
        val home = loadedHome()
        val search = home.findViewById<EditText>(R.id.etSearch)
        search.setText("  SPOR m ")
        waitUntil { channels(home) == listOf("Spor Max") }
        home.tapCategory(2)
        waitUntil { channels(home).isEmpty() }
        search.setText("   ")
        waitUntil { channels(home) == listOf("Haber 24") }
    }

    @Test
    fun failedFirstLoadShowsErrorAndRetryLoads() {
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        val home = Screens.launchHome()
        val progress = home.findViewById<View>(R.id.progressBar)
        val error = home.findViewById<View>(R.id.errorLayout)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, progress.visibility)
        assertTrue(home.findViewById<TextView>(R.id.tvError).text.contains("refused"))

        // A server of the test's own answers only after the spinner is checked, so the retry's load
        // cannot end before it.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            System.setProperty("api.base.url", "http://127.0.0.1:${server.localPort}/")
            home.findViewById<View>(R.id.btnRetry).performClick()
            assertEquals(View.VISIBLE, progress.visibility)
            assertEquals(View.GONE, error.visibility)
            val body = File("stubs/sample/channels").readBytes()
            Screens.answer(server, 1, "HTTP/1.1 200 OK\r\nContent-Length: ${body.size}\r\n\r\n" + String(body))
            waitUntil { channels(home) == all }
        }
    }

    @Test
    fun swipeRefreshReloadsWithoutCentreSpinnerAndKeepsChannelsOnFailure() {
        val home = loadedHome()
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        swipe.isRefreshing = true
        listener.onRefresh()
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility)
        waitUntil { !swipe.isRefreshing }
        assertEquals(View.GONE, home.findViewById<View>(R.id.errorLayout).visibility)
        assertEquals(all, channels(home))
    }

    @Test
    fun apiErrorStatusAndUnparsableBodyAreFailures() = runBlocking {
        System.setProperty("api.base.url", Screens.API + "streams/")
        assertTrue(ApiClient.getChannels().exceptionOrNull()!!.message!!.startsWith("HTTP 404"))
        // The server answers by path alone, so this asks for a playlist instead of the JSON list.
        System.setProperty("api.base.url", Screens.API + "streams/haber24.m3u8?")
        assertTrue(ApiClient.getChannels().isFailure)
    }

    @Test
    fun channelTapPlaysItInPlayerActivity() {
        val home = loadedHome()
        item(home.findViewById(R.id.rvChannels), 1).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val binding = ActivityPlayerBinding.bind(controller.get().findViewById(android.R.id.content))
        assertEquals("Spor Arena", binding.tvChannelName.text.toString())
        val player = binding.playerView.player as ExoPlayer
        assertEquals(Screens.API + "streams/sporarena.m3u8", player.currentMediaItem!!.uri)
        assertTrue(player.playWhenReady)
        binding.btnBack.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop()
        assertFalse(player.playWhenReady)
        controller.destroy()
        assertTrue(player.isReleased)
    }

    @Test
    fun streamThatIsNoPlaylistPlaysAsProgressive() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
                .putExtra("url", "http://127.0.0.1:${server.localPort}/film.mp4")
            Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
            val answered = Screens.answer(server, 2, "HTTP/1.1 200 OK\r\nContent-Length: 4\r\n\r\nftyp")
            waitUntil { answered.get() == 2 }
        }
    }

    @Test
    fun backAsksBeforeExit() {
        val home = loadedHome()
        @Suppress("DEPRECATION")
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.exit_confirm), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)

        @Suppress("DEPRECATION")
        home.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }
}
