package com.mitatia.pro

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitatia.pro.databinding.ActivityHomeBinding
import com.mitatia.pro.databinding.ActivityPlayerBinding
import com.mitatia.pro.databinding.ActivityTvHomeBinding
import com.mitatia.pro.databinding.ActivityTvPlayerBinding
import com.mitatia.pro.databinding.ExoPlayerControlViewTvBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MitaTiaPro)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayout() {
        val home = ActivityHomeBinding.inflate(inflater)
        assertNotNull(home.header)
        assertSame(home.swipeRefresh, home.rvChannels.parent)
        assertSame(home.root, home.errorLayout.parent)
        assertEquals(context.getString(R.string.live), ActivityTvPlayerBinding.inflate(inflater).tvLive.text.toString())
        val tvHome = ActivityTvHomeBinding.inflate(inflater)
        assertSame(tvHome.root, tvHome.tvFragment)
        assertEquals(R.id.topBar, ActivityPlayerBinding.inflate(inflater).topBar.id)
        assertEquals(androidx.media3.ui.R.id.exo_play_pause, ExoPlayerControlViewTvBinding.inflate(inflater).exoPlayPause.id)
    }

    @Test
    fun layoutWithoutRequiredViewNamesIt() {
        val e = assertThrows(NullPointerException::class.java) { ActivityTvPlayerBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.mitatia.pro:id/infoBar", e.message)
    }
}
