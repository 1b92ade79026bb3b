/*
 * Plays recorded voice messages through one shared MediaPlayer held by a singleton object. Each
 * playSound overload resets the player, or creates it if release dropped it. It then sets the
 * music stream, the completion callback and the data source, prepares synchronously and starts.
 * isPause tracks a user pause so that stop and resume can treat a paused player as active. pause,
 * stop, resume, reset and isPlaying synchronize on the object, but playSound and release do not.
 */
package com.melsaren.chat.medio

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import java.io.FileDescriptor

/**
 * 语音管理类
 */
object MediaManager {


    private var mMediaPlayer: MediaPlayer? = null
    /**
     * True only between pause and the next resume, stop, reset or release, because the player's
     * own isPlaying is false while paused.
     */
    var isPause: Boolean = false

    init {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            // On a playback error the player is reset to idle; returning false means MediaPlayer
            // also calls the completion listener.
            mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                mMediaPlayer!!.reset()
                false
            }
        }
    }

    fun playSound(context: Context?, filePath: String?, onCompletionListenter: MediaPlayer.OnCompletionListener?) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                mMediaPlayer!!.reset()
                false
            }
        } else {
            // reset returns a used player to the idle state, which setDataSource requires before
            // it can take a new source.
            mMediaPlayer!!.reset()
        }
        try {
            mMediaPlayer!!.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setOnCompletionListener(onCompletionListenter)
            mMediaPlayer!!.setDataSource(filePath)
            // prepare blocks until the source is ready; any failure is only logged, and the
            // message then does not play.
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("语音error==", e.message ?: e.toString())
        }

    }

    /**
     * Same sequence as the path overload, but it reads from a descriptor that the caller has
     * already opened.
     */
    fun playSound(filePath: FileDescriptor?, onCompletionListenter: MediaPlayer.OnCompletionListener?) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                mMediaPlayer!!.reset()
                false
            }
        } else {
            mMediaPlayer!!.reset()
        }
        try {
            mMediaPlayer!!.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setOnCompletionListener(onCompletionListenter)
            mMediaPlayer!!.setDataSource(filePath)
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("语音error==", e.message ?: e.toString())
        }

    }

    @Synchronized
    fun pause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.pause()
                isPause = true
            }
        }
    }

    @Synchronized
    fun stop() {
        if (mMediaPlayer != null) {
            // A paused player reports isPlaying as false, so isPause is checked too; without it, a
            // paused message could not be stopped.
            if (mMediaPlayer!!.isPlaying || isPause) {
                mMediaPlayer!!.stop()
                isPause = false
            }
        }
    }

    @Synchronized
    fun resume() {
        if (mMediaPlayer != null) {
            if (isPause) {
                // Calling start on a paused player continues from the paused position.
                mMediaPlayer!!.start()
                isPause = false
            }
        }
    }

    fun release() {
        if (mMediaPlayer != null) {
            isPause = false
            mMediaPlayer!!.stop()
            // After this the player is null and the listener set in init is gone, which is why
            // playSound builds a new player with its own error listener.
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    @Synchronized
    fun reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.reset()
            isPause = false
        }
    }

    val isPlaying: Boolean
        @Synchronized get() {
            if (mMediaPlayer != null) {
                if (mMediaPlayer!!.isPlaying) {
                    return true
                }
            }
            return false
        }


}
