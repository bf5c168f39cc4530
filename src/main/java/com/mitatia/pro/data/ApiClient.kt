package com.mitatia.pro.data

import com.mitatia.pro.BuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object ApiClient {

    // The system property api.base.url points the app at another server, such as the stub API.
    private val baseUrl: String
        get() = System.getProperty("api.base.url") ?: BuildConfig.API_BASE_URL

    /** Fetches the JSON array of channels; any failure comes back as a failure with its reason. */
    suspend fun getChannels(): Result<List<Channel>> = withContext(Dispatchers.IO) {
        runCatching {
            val conn = URL(baseUrl + "channels").openConnection() as HttpURLConnection
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("HTTP ${conn.responseCode}: ${conn.url}")
                }
                val json = JSONArray(conn.inputStream.bufferedReader().use { it.readText() })
                List(json.length()) { i ->
                    val o = json.getJSONObject(i)
                    Channel(o.getString("name"), o.getString("url"), o.optString("logo"), o.optString("categoryName"))
                }
            } finally {
                conn.disconnect()
            }
        }
    }
}
