/*
 * Hosts a web page in an X5 WebView. start passes a URL in the intent. onCreate configures the
 * view, installs its clients and a JS bridge, reads the URL, then loads it. onPageStarted keeps
 * pageUrl current, and the bridge compares its origin with the start URL before login or cache
 * clearing. File inputs are answered through a picture picker, whose pending callback is held in
 * mUploadCallbackAboveL.
 */
package com.zallevio.common.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.R
import com.zallevio.common.helper.PictureSelectorHelper
import com.zallevio.common.pay.AuthManager
import com.zallevio.common.pay.AuthType
import com.zallevio.core.extension.toast
import com.luck.picture.lib.utils.ToastUtils
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import android.webkit.JavascriptInterface
import org.json.JSONObject
import java.io.File

class WebViewActivity : AppCompatActivity() {

    companion object{

        const val URL = "url"

        fun start(context: Context, url: String) {
            Intent(context, WebViewActivity::class.java).apply {
                // The URL travels under the URL key and is read back in getIntentParams. A missing
                // extra becomes an empty string.
                putExtra(URL, url)
                context.startActivity(this)
            }
        }
    }

    lateinit var mWebView: WebView

    private var url = ""

    /** 正在显示的页面（开始加载时记下）；JS 接口只为与起始页同源的页面做事 */
    @Volatile
    private var pageUrl = ""
    /**
     * 上传图片的回调
     * */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        mWebView = findViewById(R.id.webview)
        initSetting()
        initListener()
        // Runs before loadUrl, so url is set when the page loads and when the bridge compares
        // origins against it.
        getIntentParams()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(mWebView)
            .init()
        mWebView.loadUrl(url)
    }

    private fun getIntentParams() {
        url = intent.getStringExtra(URL) ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSetting() {
        mWebView.settings.apply {
            setGeolocationEnabled(true)
            loadWithOverviewMode = false
            saveFormData = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
            setAppCacheEnabled(true)
            //设置内置的缩放控件
            builtInZoomControls = false
            //显示默认的缩放控件
            displayZoomControls = true
            useWideViewPort = true
            domStorageEnabled = true
            //设置支持js
            javaScriptEnabled = true
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportMultipleWindows(true)
            //设置可以访问文件
            allowFileAccess = true
            useWideViewPort = true
            //支持通过JS打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            //支持自动加载图片
            loadsImagesAutomatically = true
            //设置编码格式
            defaultTextEncodingName = "utf-8"
        }

        //以下机型改用软件渲染
        val MIDDLE_PAGE_HARDWARE_OPTIMIZE = arrayOf(
            "starqltesq",
            "star2qltesq",
            "starqlteue",
            "star2qlteue"
        )
        // Build.PRODUCT must match an entry exactly. A matching product gets a software layer for
        // the whole WebView.
        if (MIDDLE_PAGE_HARDWARE_OPTIMIZE.indexOf(Build.PRODUCT) >= 0) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Page scripts reach the bridge under the name juiwan. Only methods marked
        // @JavascriptInterface are callable.
        mWebView.addJavascriptInterface(MyInterface(this), "juiwan")
    }

    private fun initListener() {
        mWebView.webViewClient = object : WebViewClient() {
            // Payment-scheme links go to an external app through ACTION_VIEW, and http(s) links
            // are reloaded in this WebView. Every other scheme also returns true, so the WebView
            // does not load it.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
                if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // If no app handles the alipay link, startActivity throws and a toast is shown
                    // instead.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        toast("没有安装支付宝")
                    }
                    return true
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    mWebView.loadUrl(url)
                    return true
                }
                return true
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // Every navigation, including those re-issued through loadUrl above, passes here.
                // pageUrl therefore follows the page the bridge is serving.
                pageUrl = url ?: ""
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback
            ) {
                // Grants geolocation to any requesting origin without prompting. The final false
                // means the grant is not retained.
                callback.invoke(origin, true, false)
            }

            // For Android 5.0
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                openFileChooserImplForAndroid5(filePathCallback)
                // Returning true tells the WebView the chooser is handled, so the callback must be
                // answered later, by cancel or by selection.
                return true
            }

        }
    }

    /**
     * WebView对Android5.0以上的上传文件(input:file)的图片选择器的支持
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun openFileChooserImplForAndroid5(uploadMsg: ValueCallback<Array<Uri>>) {
        // Stored before the picker opens. Cancel answers null, a selection answers one file Uri,
        // and the field is then cleared.
        mUploadCallbackAboveL = uploadMsg
        PictureSelectorHelper.pickPhoto(this, onCancel = { //取消

            mUploadCallbackAboveL?.let {
                it.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
        }) { localMedia ->
            //选择的图片

            localMedia?.let {
                val uri = Uri.fromFile(File(localMedia[0].realPath))
                mUploadCallbackAboveL?.let {
                    it.onReceiveValue(arrayOf(uri))
                    mUploadCallbackAboveL = null
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first and closes the activity only when no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Cache, history and form data are cleared before destroy, because the WebView cannot be
        // used after it. super.onDestroy comes last.
        mWebView.clearCache(true)
        mWebView.clearHistory()
        mWebView.clearFormData()
        mWebView.destroy()
        super.onDestroy()
    }

    private fun origin(link: String) = Uri.parse(link).run { "$scheme://$authority" }

    inner class MyInterface(val activity: WebViewActivity) {

        /** 页面与起始页同源（协议、主机、端口相同） */
        private fun trusted() = origin(pageUrl) == origin(url)

        //微信登录
        @JavascriptInterface
        fun wxLogin() {
            if (!trusted()) return
            // The result is posted to the UI thread, where evaluateJavascript must run.
            // JSONObject.quote turns it into a JS string literal, so quotes or backslashes in the
            // text stay inside the argument.
            AuthManager.sendAuth(activity, AuthType.WX) { result ->
                mWebView.post {
                    mWebView.evaluateJavascript("wxLoginCallback(${JSONObject.quote(result.toString())})", null)
                }
            }
        }

        //吐司
        @JavascriptInterface
        fun toast(content: String) {
            ToastUtils.showToast(this@WebViewActivity, content)
        }

        //清除缓存
        @JavascriptInterface
        fun clearCache() {
            if (!trusted()) return
            // Deletes web storage for every origin, then the cookies below.
            WebStorage.getInstance().deleteAllData()
            //代码清除x5的缓存
            CookieSyncManager.createInstance(activity)
            val cookieManager = CookieManager.getInstance()
            // Both branches remove session cookies and all cookies. API 21 and above persist the
            // change with flush, and older versions persist it with CookieSyncManager.sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null)
                cookieManager.removeAllCookie()
                cookieManager.flush()
            } else {
                cookieManager.removeSessionCookies(null)
                cookieManager.removeAllCookie()
                CookieSyncManager.getInstance().sync()
            }
        }
    }


}
