/*
 * Runs a QR scanner screen. It asks for camera permission before starting the preview, and it can
 * also decode a photo picked from the gallery through the title's right-hand action. Every decoded
 * result goes through one delegate. Results that contain the expected path become type and id
 * extras for SysResultActivity, and the screen then closes; any other outcome shows a toast or
 * restarts recognition silently. The camera stops in onStop and reopens in onRestart only while
 * permission is still granted.
 */
package com.melsaren.chat.qrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zallevio.common.helper.PictureSelectorHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.toast
import com.zallevio.core.utils.PermissionHelper
import com.melsaren.chat.activity.SysResultActivity
import com.melsaren.chat.databinding.ActivitySysBinding
import com.melsaren.chat.qrcode.core.QRCodeView

class SysActivity : BaseSimpleActivity<ActivitySysBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("扫一扫", "相册") {
            // A null selection does nothing, and only the first picked item's real path is
            // decoded.
            PictureSelectorHelper.pickPhoto(this) {
                it?.let {
                    val path = it[0].realPath
                    mBinding!!.zxScan.startSpotAndShowRect() // 显示扫描框，并开始识别
                    mBinding!!.zxScan.decodeQRCode(path)
                }
            }
        }
        // Preview and recognition start only after CAMERA is granted; on denial the camera stays
        // off, but the gallery action still works.
        PermissionHelper.requestPermission(this, arrayOf(Manifest.permission.CAMERA)) {
            if (it) {
                mBinding!!.zxScan.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
                mBinding!!.zxScan.startSpotAndShowRect()
            }
        }
        mBinding!!.zxScan.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                // Recognition stops before the result is handled; every result that opens nothing
                // restarts it.
                mBinding!!.zxScan.stopSpotAndHiddenRect()
                if (result.isNullOrEmpty()) {
                    toast("没有识别到二维码")
                    mBinding!!.zxScan.startSpotAndShowRect()
                    return
                }
                try {
                    if (result.contains("yiwang/chat")) {
                        // Segments are read by position: "yiwang/chat/group/42" splits into
                        // [yiwang, chat, group, 42], which gives type "group" and id "42".
                        val parts = result.split("/")
                        val intent = Intent(this@SysActivity,SysResultActivity::class.java)
                        intent.putExtra("type",parts[2])
                        intent.putExtra("id",parts[3])
                        startActivity(intent)
                        // Finishing removes the scanner from the back stack once the result screen
                        // is opened.
                        finish()
                    } else {
                        toast("请扫正确的果淘鲜生二维码")
                        mBinding!!.zxScan.startSpotAndShowRect()
                    }
                } catch (e: Exception) {
                    mBinding!!.zxScan.startSpotAndShowRect()
                }
            }
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

            }

            override fun onScanQRCodeOpenCameraError() {

            }
        })
    }
    override fun initData() {
    }

    override fun onStop() {
        super.onStop()
        // Releases the camera whenever the screen is no longer visible; onRestart opens it again.
        mBinding!!.zxScan.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
    }

    override fun onRestart() {
        super.onRestart()
        // Permission is checked again because it may have been revoked while the screen was
        // hidden.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mBinding!!.zxScan.startCamera()
            mBinding!!.zxScan.startSpotAndShowRect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding!!.zxScan.onDestroy()
    }
}
