/*
 * Uploads one local file to object storage with the COS SDK, using the bucket, region, object key
 * and temporary credentials carried by a token bean, and reports the result through
 * OnCosListUploadCompleteListner. Each public method gets a filesystem path, either resolved from
 * a Uri string or taken as given. If the path or the token's uri is null, it calls onFail and
 * returns. Otherwise it builds an HTTPS service config for the token's region, then a new
 * CosXmlService and a new TransferManager that share one TransferConfig. It starts the upload and
 * attaches a result listener that passes the object key to onSucc or calls onFail. The variants
 * differ only in how the path is obtained, whether large images are compressed first, and whether
 * the key is used as given or generated under the token's uri.
 */
package com.evrobex.avatar.http.cos

import android.content.Context
import android.net.Uri
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.evrobex.avatar.model.bean.UploadChannelPrividgeBean
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.bean.UploadHeadBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.BitmapUtil
import com.evrobex.avatar.util.FileUtil
import com.ralrenex.common.util.T
import java.io.IOException

class CosUploadHelper {

    /**
     * Rebuilt on every upload call from that call's region and credentials, so after a call this
     * field reflects only the latest token.
     */
    private var cosXmlService: CosXmlService? = null
    /**
     * Wraps the latest cosXmlService. Each call builds a new manager, so a manager from an earlier
     * call keeps its own older service.
     */
    private var transferManager: TransferManager? = null
    /**
     * Built once per helper with the builder's defaults and shared by every TransferManager this
     * instance creates, so any setting added to this builder applies to all five upload methods.
     */
    private val transferConfig = TransferConfig.Builder().build()
    /**
     * Holds the task from the most recent call. A second upload started before the first finishes
     * replaces this reference, while the first task's callbacks still reach the listener captured
     * by its own call.
     */
    private var cosXmlUploadTask: COSXMLUploadTask? = null

    /**
     * Uploads the file behind localUri to the key in tokenBean.uri. FileUtil.getPathFromUri turns
     * the Uri into a path, and a null result takes the early-failure branch below.
     */
    fun uploadHead(
        context: Context,
        localUri: String?,
        tokenBean: UploadHeadBean,
        listener: OnCosListUploadCompleteListner?
    ) {
        // The token's uri is used unchanged as the object key, so it must already hold the full
        // destination. For example, a uri of avatars/u1.png is both the upload key and the value
        // later passed to onSucc.
        val cosPath = tokenBean.uri
        val localPath = FileUtil.getPathFromUri(context, Uri.parse(localUri))
        YTLogger.d("localPath:$localPath")
        // If the path cannot be resolved or the token has no key, the listener's onFail is
        // called before returning, so a caller waiting for onSucc or onFail gets an outcome.
        if (localPath == null || cosPath == null) {
            listener?.onFail()
            return
        }
        if (localPath != null) {
            //上传到腾讯云cos
            if (cosPath != null) {
                // Bucket, region and the three temporary credentials all come from the same token
                // as the key, so key and credentials must be issued together.
                val bucket = tokenBean.bucket
                val region = tokenBean.region
                val tmpSecretId = tokenBean.tmpSecretId
                val tmpSecretKey = tokenBean.tmpSecretKey
                val sessionToken = tokenBean.securityToken

                // 初始化 COS SDK----------------start
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true) // 使用 HTTPS 请求
                    .builder()
                /**
                 * 初始化 CosXmlService
                 */
                cosXmlService = CosXmlService(context, serviceConfig, ServerCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken))
                // A new service and manager are built per call because region and credentials are
                // fixed when the service is constructed. Reusing the earlier ones would upload
                // with the previous token and region.
                transferManager = TransferManager(cosXmlService, transferConfig)
                // The !! cannot fail, because the field was assigned on the line above. The null
                // last argument is the upload id, so each call starts a new upload rather than
                // resuming an earlier one.
                val cosXmlUploadTask = transferManager!!.upload(bucket, cosPath, localPath, null)
                this.cosXmlUploadTask = cosXmlUploadTask
                // The listener is attached after upload() returns. Both callbacks close over
                // cosPath and this call's listener, so each task reports to the caller that
                // created it.
                cosXmlUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                        YTLogger.d("上传成功")
                        // Success passes a one-element mutable list holding the key, the list
                        // shape shared by all five methods.
                        listener?.onSucc(mutableListOf(cosPath))
                    }

                    override fun onFail(
                        cosXmlRequest: CosXmlRequest?,
                        clientException: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        // Only serviceException is logged. The caller's onFail takes no arguments,
                        // so it learns that the upload failed but not why.
                        YTLogger.d("onFail---$serviceException")
                        T.showMessage("上传失败")
                        YTLogger.d("上传失败")
                        listener?.onFail()
                    }
                })
            }
            // 初始化 COS SDK----------------end
        }
    }

    /**
     * Follows uploadHead step for step, reading bucket, region and credentials from an
     * UploadChannelPrividgeBean instead. A change to the upload steps in one method needs the same
     * change here.
     */
    fun uploadPrividge(
        context: Context,
        localUri: String?,
        tokenBean: UploadChannelPrividgeBean,
        listener: OnCosListUploadCompleteListner?
    ) {
        val cosPath = tokenBean.uri
        val localPath = FileUtil.getPathFromUri(context, Uri.parse(localUri))
        YTLogger.d("localPath:$localPath")
        if (localPath == null || cosPath == null) {
            listener?.onFail()
            return
        }
        if (localPath != null) {
            //上传到腾讯云cos
            if (cosPath != null) {
                val bucket = tokenBean.bucket
                val region = tokenBean.region
                val tmpSecretId = tokenBean.tmpSecretId
                val tmpSecretKey = tokenBean.tmpSecretKey
                val sessionToken = tokenBean.securityToken

                // 初始化 COS SDK----------------start
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true) // 使用 HTTPS 请求
                    .builder()
                /**
                 * 初始化 CosXmlService
                 */
                cosXmlService = CosXmlService(context, serviceConfig, ServerCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken))
                transferManager = TransferManager(cosXmlService, transferConfig)
                val cosXmlUploadTask = transferManager!!.upload(bucket, cosPath, localPath, null)
                this.cosXmlUploadTask = cosXmlUploadTask
                cosXmlUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                        YTLogger.d("上传成功")
                        listener?.onSucc(mutableListOf(cosPath))
                    }

                    override fun onFail(
                        cosXmlRequest: CosXmlRequest?,
                        clientException: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        YTLogger.d("onFail---$serviceException")
                        T.showMessage("上传失败")
                        YTLogger.d("上传失败")
                        listener?.onFail()
                    }
                })
            }
            // 初始化 COS SDK----------------end
        }
    }

    /**
     * Declares IOException so that Java callers must catch or rethrow it. Kotlin callers are not
     * forced to.
     */
    @Throws(IOException::class)
    fun uploadImageZip(
        context: Context,
        localUri: String?,
        tokenBean: UploadFileBean,
        listener: OnCosListUploadCompleteListner?
    ) {
        val cosPath = tokenBean.uri
        val localPath = FileUtil.getPathFromUri(context, Uri.parse(localUri))
        YTLogger.d("localPath:$localPath")
        if (localPath == null || cosPath == null) {
            listener?.onFail()
            return
        }
        if (localPath != null) {
            if (cosPath != null) {
                // 大于 3MB 的图片先压缩
                if (FileUtil.getFileSizeFromPath(context, ""+localPath)>3*1024*1024) {
                    // Files strictly larger than 3 * 1024 * 1024 = 3,145,728 bytes are passed to
                    // BitmapUtil.compressImage on the same path before upload. A 4,000,000-byte
                    // file is compressed, but a file of exactly 3,145,728 bytes is not. The upload
                    // then reads whatever is at localPath once this call returns.
                    BitmapUtil.compressImage(localPath)
                }
                val region = tokenBean.region
                val tmpSecretId = tokenBean.tmpSecretId
                val tmpSecretKey = tokenBean.tmpSecretKey
                val sessionToken = tokenBean.securityToken
                // 初始化 COS SDK----------------start
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true) // 使用 HTTPS 请求
                    .builder()
                /**
                 * 初始化 CosXmlService
                 */
                cosXmlService = CosXmlService(context, serviceConfig, ServerCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken))
                transferManager = TransferManager(cosXmlService, transferConfig)
                // Here bucket is read after the manager is built, unlike in uploadHead. The order
                // has no effect, because bucket is only used by upload() on the next line.
                val bucket = tokenBean.bucket
                val cosXmlUploadTask = transferManager!!.upload(bucket, cosPath, localPath, null)
                this.cosXmlUploadTask = cosXmlUploadTask
                cosXmlUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                        YTLogger.d("上传成功")
                        listener?.onSucc(mutableListOf(cosPath))
                    }

                    override fun onFail(cosXmlRequest: CosXmlRequest?, clientException: CosXmlClientException?,
                                        serviceException: CosXmlServiceException?) {
                        YTLogger.d("onFail---$serviceException")
                        T.showMessage("上传失败")
                        YTLogger.d("上传失败")
                        listener?.onFail()
                    }
                })

            }
        }
    }

    /**
     * Takes a filesystem path directly instead of a Uri string, so no resolution step runs. Unlike
     * uploadImageZip, it uploads the file at any size without compressing it.
     */
    fun uploadImage(
        context: Context,
        path: String?,
        tokenBean: UploadFileBean,
        listener: OnCosListUploadCompleteListner?
    ) {
        val cosPath = tokenBean.uri
        val localPath = path
        YTLogger.d("localPath:$localPath")
        if (localPath == null || cosPath == null) {
            listener?.onFail()
            return
        }
        if (localPath != null) {
            if (cosPath != null) {
                val region = tokenBean.region
                val tmpSecretId = tokenBean.tmpSecretId
                val tmpSecretKey = tokenBean.tmpSecretKey
                val sessionToken = tokenBean.securityToken
                // 初始化 COS SDK----------------start
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true) // 使用 HTTPS 请求
                    .builder()
                /**
                 * 初始化 CosXmlService
                 */
                cosXmlService = CosXmlService(context, serviceConfig, ServerCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken))
                transferManager = TransferManager(cosXmlService, transferConfig)
                val bucket = tokenBean.bucket
                // The ?. here behaves like !! in the other methods, since transferManager was
                // assigned on the line above and cannot be null.
                val cosXmlUploadTask = transferManager?.upload(bucket, cosPath, localPath, null)
                this.cosXmlUploadTask = cosXmlUploadTask
                cosXmlUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                        YTLogger.d("上传成功")
                        listener?.onSucc(mutableListOf(cosPath))
                    }

                    override fun onFail(cosXmlRequest: CosXmlRequest?, clientException: CosXmlClientException?,
                                        serviceException: CosXmlServiceException?) {
                        YTLogger.d("onFail---$serviceException")
                        T.showMessage("上传失败")
                        YTLogger.d("上传失败")
                        listener?.onFail()
                    }
                })
            }
        }
    }

    /**
     * Treats tokenBean.uri as a prefix rather than the full key and builds a new object key for
     * each file under it. Success therefore reports that built key, not tokenBean.uri.
     */
    fun uploadFile(
        context: Context,
        path: String?,
        tokenBean: UploadFileBean,
        listener: OnCosListUploadCompleteListner?
    ) {
        val cosPath = tokenBean.uri
        val localPath = path
        YTLogger.d("localPath:$localPath")
        if (localPath == null || cosPath == null) {
            listener?.onFail()
            return
        }
        if (localPath != null) {
            if (cosPath != null) {
                val region = tokenBean.region
                val tmpSecretId = tokenBean.tmpSecretId
                val tmpSecretKey = tokenBean.tmpSecretKey
                val sessionToken = tokenBean.securityToken
                // 初始化 COS SDK----------------start
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .isHttps(true) // 使用 HTTPS 请求
                    .builder()
                /**
                 * 初始化 CosXmlService
                 */
                cosXmlService = CosXmlService(context, serviceConfig, ServerCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken))
                transferManager = TransferManager(cosXmlService, transferConfig)
                val bucket = tokenBean.bucket
                // The parts are joined with no separator added. A uri of docs/ with a generated
                // name a1b2 and extension pdf gives docs/a1b2.pdf, while a uri of docs gives
                // docsa1b2.pdf. The uri must therefore end in / for a folder-like key.
                val cosFileName = cosPath + FileUtil.genRandomFileName(context,localPath) +"."+ FileUtil.getFileExtension(context,localPath)
                YTLogger.d("cosFileName:$cosFileName")
                val cosXmlUploadTask = transferManager?.upload(bucket, cosFileName, localPath, null)
                this.cosXmlUploadTask = cosXmlUploadTask
                cosXmlUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                        YTLogger.d("上传成功")
                        // Reports cosFileName because the caller cannot know the generated key
                        // beforehand and needs it to refer to the uploaded object.
                        listener?.onSucc(mutableListOf(cosFileName))
                    }

                    override fun onFail(cosXmlRequest: CosXmlRequest?, clientException: CosXmlClientException?,
                                        serviceException: CosXmlServiceException?) {
                        YTLogger.d("onFail---$serviceException")
                        T.showMessage("上传失败")
                        YTLogger.d("上传失败")
                        listener?.onFail()
                    }
                })
            }
        }
    }
}
