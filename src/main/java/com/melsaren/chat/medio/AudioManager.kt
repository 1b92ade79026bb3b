/*
 * Records microphone audio to a uniquely named MP3 file on external storage and reports progress
 * to one listener. prepareAudio creates the directory and file, starts the MP3Recorder, stores the
 * path and marks the manager prepared before calling wellPrepared. stop then hands that stored
 * path to radioFinish. getVoiceLevel reads the recorder volume only once prepared, and delete
 * releases the recorder and removes the file. One shared instance is reached through the
 * companion's lazily created instance property.
 */
package com.melsaren.chat.medio

import android.os.Environment
import android.util.Log
import com.czt.mp3recorder.MP3Recorder
import java.io.File
import java.util.UUID

class AudioManager {

    /**
     * Absolute path from the latest prepareAudio; it is kept after stop so that radioFinish and
     * delete can use it, and only delete clears it.
     */
    var currentFilePath:String?=null
        private set
    /**
     * Set to true only after the recorder has started; getVoiceLevel returns 1 while it is false.
     */
    private var isPrepared: Boolean = false
    private var mRecorder: MP3Recorder? = null
    private val mDir = "/sampleuser/radio"

    /**
     * Single listener slot; setting it again replaces the previous one.
     */
    var mListenter: AudioStateListenter? = null

    interface AudioStateListenter {
        fun wellPrepared()
        fun radioFinish(radioPath:String?)
    }

    fun setOnAudioStateListenter(audioStateListenter: AudioStateListenter?) {
        mListenter = audioStateListenter

    }


    fun prepareAudio() {
        try {
            // Cleared first so that a failure below leaves the manager unprepared and wellPrepared
            // uncalled.
            isPrepared = false

            val dir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "yiwang/radio")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            // The random UUID name gives each call a new file instead of overwriting the last
            // recording.
            val file = File(dir, GenerateFileName())

            mRecorder = MP3Recorder(file)

            // Stored before start, so if start throws, the path still points at the new file and
            // delete can remove it.
            currentFilePath = file.absolutePath


            mRecorder!!.start()
            isPrepared = true
            if (mListenter != null) {
                mListenter!!.wellPrepared()// 回调 AudioStateListenter 接口
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("prepareAudio", e.message ?: e.toString())
        }

    }

    /**
     * 随机生成录音文件的文件名
     *
     * @return
     */
    private fun GenerateFileName(): String {
        return UUID.randomUUID().toString() + ".mp3"
    }

    fun getVoiceLevel(maxLevel: Int): Int {
        if (isPrepared) {
            try {
                mRecorder!!.maxVolume
                // Multiplying before dividing keeps integer precision. With maxLevel 7 and
                // volume 16384, 7*16384/32768+1 gives 4. Any volume below 32768 keeps the
                // result between 1 and maxLevel.
                return maxLevel * mRecorder!!.volume / 32768 + 1// 当前音量按最大值32768换算成等级
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Also reached after a caught exception, for example a null recorder after release while
        // isPrepared is still true, so callers get at least level 1.
        return 1
    }



    /**
     * 释放资源
     */
    fun release() {
        // Stops and drops the recorder but keeps currentFilePath, so the file survives unless
        // delete is called.
        if (mRecorder != null) {
            mRecorder!!.stop()
            mRecorder = null
        }
    }


    fun stop() {
        // The isRecording check avoids stopping the recorder twice; radioFinish is still sent with
        // the stored path, which may be null.
        if (mRecorder != null && mRecorder!!.isRecording) {
            mRecorder!!.stop()
        }
        if (mListenter != null) {
            mListenter!!.radioFinish(currentFilePath)// 回调 AudioStateListenter 接口
        }
    }

    /**
     * 取消,删除文件
     */
    fun delete() {
        // Releasing first stops the recorder from writing to the file before it is removed.
        release()
        if (currentFilePath != null) {

            val file = File(currentFilePath!!)
            file.delete()
            currentFilePath = null
        }
    }

    /**
     * 获取录音器的最大音量
     */
    fun getMaxVolume(): Int{
        // Throws NullPointerException if called before prepareAudio or after release, as does
        // getVolume.
        return mRecorder!!.maxVolume
    }


    /**
     * 获取录音器的当前音量
     */
    fun getVolume(): Int{
        return mRecorder!!.volume
    }




    companion object {
        private var mInstance: AudioManager? = null
        /**
         * Created on first access; the second null check inside the lock keeps two threads from
         * both constructing an instance.
         */
        val instance: AudioManager?
            // 双重校验锁单例
            get() {

                        if (mInstance == null) {
                        synchronized(AudioManager::class.java) {
                            if (mInstance == null) {
                                mInstance = AudioManager()
                            }
                        }
                    }

                return mInstance
            }
    }
}
