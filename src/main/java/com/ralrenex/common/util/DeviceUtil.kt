/*
 * Reads device and environment details, namely screen size, Android ID, an IP address, OS and API
 * version, model, the first network interface's hardware address and the WebView user agent. It
 * also performs two small device actions: copying text to the clipboard and vibrating. Each method
 * stands alone. The only shared state is dataDirSuffixSet, which lets getWebviewUa set the WebView
 * data directory suffix at most once for the life of the object. Most methods turn a missing
 * service or a failure into 0, an empty string or false instead of throwing.
 */
package com.ralrenex.common.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.view.WindowManager
import android.webkit.WebView

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale

object DeviceUtil {
    /** 屏宽  */
    @SuppressLint("DEPRECATION")
    fun getScreenWidth(context: Context): Int {
        var width = 0
        // The cast to a nullable type lets a missing window service give 0 rather than throw. The
        // width comes from the deprecated Display API, in pixels.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm!=null){
            width = wm.defaultDisplay?.width ?: 0
        }
        return width
    }

    /** 屏高  */
    @SuppressLint("DEPRECATION")
    fun getScreenHeight(context: Context): Int {
        var height = 0
        // Same fallback as the width: a missing service or display gives 0.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm!=null){
            height = wm.defaultDisplay?.height ?: 0
        }
        return height
    }


    /**
     * 获取设备Android_Id
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context) : String{
        // Both a null from the settings provider and any exception become the empty string, so
        // callers always get a non-null value.
        return try {
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            androidId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取IPV4
     */
    fun getIPAddress(useIPv4: Boolean): String? {
        try {
            // Interfaces and their addresses are walked in enumeration order, and the first
            // non-loopback match is returned. With several interfaces up, the result depends on
            // that order.
            val interfaces: MutableList<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: MutableList<InetAddress?> = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr!!.isLoopbackAddress) {
                        val sAddr = addr.getHostAddress()
                        val isIPv4 = sAddr.indexOf(':') < 0

                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // For IPv6, the zone after '%' is cut off and the rest is
                                // upper-cased, so "fe80::1%wlan0" becomes "FE80::1".
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                )
                                    .uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        // Reached when no address matches the requested family or the enumeration throws; callers
        // then get the empty string.
        return ""
    }

    fun getSystemVersion(): String {
        // For example "android 13".
        return "android " + Build.VERSION.RELEASE
    }

    fun getApiVersion(): String {
        // No space before the number, for example "android api33".
        return "android api" + Build.VERSION.SDK_INT
    }
    /**
     * @return 手机型号
     */
    fun phoneModel(): String {
        // The two parts are joined without a separator, so manufacturer "Google" and model "Pixel
        // 7" give "GooglePixel 7".
        return Build.MANUFACTURER + Build.MODEL
    }

    /**
     * 获取Wifi mac地址
     */
    @Throws(SocketException::class)
    fun getWifiMacId(mContext: Context):String {
        val stringBuilder = StringBuilder()
        val enumeration = NetworkInterface.getNetworkInterfaces()
        enumeration.hasMoreElements()
        // 只取第一个网络接口的硬件地址
        val byArray = enumeration.nextElement().hardwareAddress
        // Each byte becomes two lowercase hex digits plus a colon, and the trailing colon is then
        // removed, so the bytes 0x02, 0xAB give "02:ab".
        if (byArray != null && byArray.size != 0) {
            for (b in byArray) {
                val str = String.format("%02x:", b)
                stringBuilder.append(str)
            }
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            return stringBuilder.toString()
        }
        // Fixed fallback returned when the first interface reports a null or empty hardware
        // address.
        return "92:93:94:95:96:97"
    }
    /**
     * Remembers that setDataDirectorySuffix has already run, because the platform rejects that
     * call once WebView has been initialised in the process.
     */
    private var dataDirSuffixSet = false

    /**
     * 获取webview ua
     */
    fun getWebviewUa(context: Context): String {
        // On API 28 and above, a process whose name differs from the package name gets its own
        // WebView data directory, named by the process, before any WebView is created here.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            val packageName = context.packageName
            if (packageName != processName && !dataDirSuffixSet) {
                WebView.setDataDirectorySuffix(processName)
                dataDirSuffixSet = true
            }
        }
        // A new WebView is built only to read its default user agent; a null agent becomes the
        // empty string.
        return WebView(context).settings.userAgentString ?: ""
    }

    /**
     * 写入文本到剪切板
     */
    fun copyText(context: Context, text: CharSequence?): Boolean {
        return try {
            // Any failure, including a null service failing the non-null cast, is caught and
            // reported as false.
            val clipboard: ClipboardManager?
            clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries the label "text"; a null text is passed through as it is.
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 震动提醒
     */
    @Suppress("DEPRECATION")
    fun vibratMobile(context: Context, ms: Long) {
        //vibrator 手机震动
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE)
        // The type check skips devices that return no vibrator service, and hasVibrator skips
        // hardware without a motor. ms is the duration in milliseconds.
        if (vibrator is Vibrator) {
            if (vibrator.hasVibrator()){
                //参数是震动时间(long类型)
                vibrator.vibrate(ms)
            }
        }
    }

}
