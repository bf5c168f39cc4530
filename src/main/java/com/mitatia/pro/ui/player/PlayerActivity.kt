package com.mitatia.pro.ui.player

import android.os.Bundle
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.mitatia.pro.databinding.ActivityPlayerBinding

/** Fullscreen phone player: the top bar shows the channel name, its back button closes. */
class PlayerActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null
    private lateinit var binding: ActivityPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing URL finishes before the player exists.
        val url = intent.getStringExtra("url") ?: run { finish(); return }
        binding.tvChannelName.text = intent.getStringExtra("name") ?: "Kanal"
        binding.btnBack.setOnClickListener { finish() }

        initPlayer(url)
    }

    @OptIn(UnstableApi::class)
    private fun initPlayer(url: String) {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("MitaTiaPro/2.0")
            .setAllowCrossProtocolRedirects(true)

        val mediaItem = MediaItem.fromUri(url)
        // When the HLS source fails to load or parse, onPlayerError switches once to the progressive source.
        val progressiveSource = ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
        var mediaSource: MediaSource = HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)

        player = ExoPlayer.Builder(this).build().apply {
            binding.playerView.player = this
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    if (mediaSource !== progressiveSource) {
                        mediaSource = progressiveSource
                        setMediaSource(progressiveSource)
                        prepare()
                    }
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
