package com.welsalia.incense.common

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import timber.log.Timber

/**
 * Plays the given URLs one after another and starts again from the first after the last. A URL
 * that can't be played is skipped; when none of them can be played, playback stops.
 */
class LoopMediaPlayerHelper(private val context: Context) {

    private var mMediaPlayer: MediaPlayer? = null
    private var mUrlList: List<String> = emptyList()
    private var mIndex = 0
    private var mIsPlaying = false
    // Sources that failed one after another; reset once a source plays.
    private var mFailCount = 0

    /**
     * The URL being played (or prepared), null when stopped.
     */
    val currentPlayUrl: String?
        get() = if (mIsPlaying) mUrlList.getOrNull(mIndex) else null

    fun isPlaying(): Boolean = mIsPlaying

    fun play(urlList: List<String>) {
        stop()
        if (urlList.isEmpty()) return
        mUrlList = urlList
        mIndex = 0
        mFailCount = 0
        mIsPlaying = true
        playCurrent()
    }

    fun stop() {
        mIsPlaying = false
        mMediaPlayer?.let {
            it.setOnCompletionListener(null)
            it.setOnErrorListener(null)
            it.setOnPreparedListener(null)
            it.reset()
        }
    }

    fun release() {
        stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    private fun playCurrent() {
        val player = mMediaPlayer ?: MediaPlayer().also { mMediaPlayer = it }
        val url = mUrlList[mIndex]
        try {
            player.reset()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.setOnPreparedListener {
                if (mIsPlaying) {
                    mFailCount = 0
                    it.start()
                }
            }
            player.setOnCompletionListener { playNext() }
            player.setOnErrorListener { _, what, extra ->
                Timber.d("LoopMediaPlayerHelper error: $what, $extra, url: $url")
                onSourceFailed()
                true
            }
            player.setDataSource(context, Uri.parse(url))
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.d("LoopMediaPlayerHelper can't play $url: ${e.message}")
            onSourceFailed()
        }
    }

    private fun playNext() {
        if (!mIsPlaying) return
        mIndex = (mIndex + 1) % mUrlList.size
        playCurrent()
    }

    private fun onSourceFailed() {
        if (++mFailCount >= mUrlList.size) {
            stop()
            return
        }
        playNext()
    }
}
