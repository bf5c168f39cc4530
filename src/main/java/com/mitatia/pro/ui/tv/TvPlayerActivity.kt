/*
 * Plays one stream full screen, taking its URL, name and logo from the launching intent, and keeps
 * the screen on while it runs. onCreate reads the extras, fills the info bar, builds the player in
 * initPlayer and then shows the bar. A shared main-thread handler hides the bar five seconds after
 * the last showInfoBar call. The player listener switches from the HLS source to the progressive
 * one after the first error and shows the bar on any later error. Key presses bring back the bar
 * and controls, onStop pauses, and onDestroy cancels the pending hide and releases the player.
 */
package com.mitatia.pro.ui.tv

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.mitatia.pro.R

/**
 * Fullscreen TV video player: BACK closes, D-pad/OK/play-pause show the info bar and controls.
 * Tries an HLS source first and falls back to a progressive source.
 */
class TvPlayerActivity : FragmentActivity() {

    /**
     * Keys for the intent extras; only EXTRA_URL is required, the others have defaults.
     */
    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_NAME = "name"
        const val EXTRA_LOGO = "logo"
    }

    /**
     * Null before initPlayer and after onDestroy, so lifecycle callbacks reach it through safe
     * calls.
     */
    private var player: ExoPlayer? = null
    private lateinit var playerView: PlayerView
    private lateinit var infoBar: LinearLayout

    /**
     * Bound to the main looper so hideRunnable changes infoBar on the UI thread.
     */
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { infoBar.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_player)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // With no URL the activity finishes before any view or player is set up, so initPlayer and
        // showInfoBar never run.
        val url = intent.getStringExtra(EXTRA_URL) ?: run { finish(); return }
        val name = intent.getStringExtra(EXTRA_NAME) ?: "Kanal"
        val logo = intent.getStringExtra(EXTRA_LOGO) ?: ""

        playerView = findViewById(R.id.playerView)
        infoBar = findViewById(R.id.infoBar)
        findViewById<TextView>(R.id.tvName).text = name
        val ivLogo = findViewById<ImageView>(R.id.ivLogo)
        // A blank logo, including one missing from the intent, shows the launcher icon without
        // starting a load.
        if (logo.isNotBlank()) {
            Glide.with(this).load(logo)
                .placeholder(R.drawable.ic_launcher)
                .into(ivLogo)
        } else {
            ivLogo.setImageResource(R.drawable.ic_launcher)
        }

        initPlayer(url)
        showInfoBar()
    }

    @OptIn(UnstableApi::class)
    private fun initPlayer(url: String) {
        // Both sources share this factory, so the fallback sends the same user agent and also
        // follows redirects between http and https.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("MitaTiaPro-TV/2.0")
            .setAllowCrossProtocolRedirects(true)

        val mediaItem = MediaItem.fromUri(url)
        // Errors loading or parsing the HLS stream arrive later through onPlayerError, which then
        // switches once to the progressive source.
        val progressiveSource = ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
        // Kept as a var captured by the listener; which object it refers to records whether the
        // fallback has been used.
        var mediaSource: MediaSource = try {
            HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
        } catch (e: Exception) {
            progressiveSource
        }

        player = ExoPlayer.Builder(this).build().apply {
            playerView.player = this
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    // Reference check: once mediaSource is progressiveSource, a second error is
                    // not retried and falls through to showing the bar.
                    if (mediaSource !== progressiveSource) {
                        mediaSource = progressiveSource
                        setMediaSource(progressiveSource)
                        prepare()
                        return
                    }
                    // Show the info bar again when playback fails
                    showInfoBar()
                }
            })
        }
    }

    /**
     * Each call restarts the 5000 ms timer, so presses at 0 s and 3 s hide the bar at 8 s.
     */
    private fun showInfoBar() {
        infoBar.visibility = View.VISIBLE
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, 5000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Returning true consumes the key, so the default back handling does not also run.
            KeyEvent.KEYCODE_BACK -> { finish(); return true }
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                showInfoBar()
                playerView.showController()
            }
        }
        // The other keys, including those handled above, are still passed on to the default
        // Activity handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Paused rather than released, so the prepared player is kept until onDestroy.
        player?.pause()
    }

    override fun onDestroy() {
        // Cancels a pending hide so the runnable does not run after the activity is gone.
        hideHandler.removeCallbacks(hideRunnable)
        player?.release()
        player = null
        super.onDestroy()
    }
}
