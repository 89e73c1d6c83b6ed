/*
 * Turns asynchronous Retrofit calls into callbacks on an HttpResponseDataHandler by unwrapping one
 * of three response envelopes. Each get method forwards to a conn method, which enqueues the call,
 * checks the HTTP status, then the envelope code, and calls either processData or failture with a
 * code and a user-facing string. Transport errors arrive in onFailure and map to ServiceCode.LOCAL
 * codes. Two paths also treat an unauthorized status as a session end: they clear stored user data
 * and post a logout event on the default EventBus.
 */
package com.evrobex.avatar.http

import android.content.Context
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.R
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.model.Common
import com.evrobex.avatar.http.model.CommonList
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

/**
 * Holds no state of its own; each request carries its own Context, used for resource strings and
 * for clearing stored user data on unauthorized replies.
 */
object HttpManage {

    enum class CacheType {
        NET_ONLY,
        NET_PRIOR,
        CACHE_PRIOR,
        CACHE_ONLY
    }


    //声明一个接口（主要用来处理接口回调返回数据）
    interface HttpResponseDataHandler<T> {
        /**
         * Can receive null, since a success envelope with null data is passed through unchanged.
         */
        fun processData(data: T?)

        /**
         * code is either the server's envelope code or a ServiceCode.LOCAL value; msg is the
         * server's text when present, otherwise a localized resource string.
         */
        fun failture(code: Int, msg: String)
    }

    fun <T> getDataLogin(mContext: Context, call: Call<Common<T>>?, mHttpResponseHandler: HttpResponseDataHandler<T>) {
        ConnNet<T>(mContext, call, mHttpResponseHandler, DataType.LOGIN)
    }

    /**
     * CommonList's data reaches the handler as a List<T>.
     */
    fun <T> getDataList(mContext: Context, call: Call<CommonList<T>>?, mHttpResponseHandler: HttpResponseDataHandler<List<T>>) {
        ConnNetList<T>(mContext, call, mHttpResponseHandler, DataType.NORMAL)
    }

    /**
     * getBamboo and getPlat share an envelope type but judge its code differently: connBamboo
     * reports only codes 0 and 1 faithfully, while connPlat compares with ServiceCode.SERVICE_SUCC
     * and reports any other non-null code as sent.
     */
    fun <T> getBamboo(mContext: Context, call: Call<BambooCommon<T>>?, mHttpResponseHandler: HttpResponseDataHandler<T>) {
        connBamboo(mContext, call, mHttpResponseHandler, DataType.NORMAL)
    }

    fun <T> getPlat(mContext: Context, call: Call<BambooCommon<T>>?, mHttpResponseHandler: HttpResponseDataHandler<T>) {
        connPlat(mContext, call, mHttpResponseHandler, DataType.NORMAL)
    }

    /**
     * 请求所有普通网络
     */
    fun <T> connBamboo(mContext: Context, call: Call<BambooCommon<T>>?, mHttpResponseHandler: HttpResponseDataHandler<T>, dataType: DataType) {

        // With a null call nothing is enqueued and the handler is never called; Retrofit's Android
        // default delivers these callbacks on the main thread.
        call?.enqueue(object : Callback<BambooCommon<T>> {
            override fun onResponse(call: Call<BambooCommon<T>>, response: Response<BambooCommon<T>>) {
                YTLogger.d("当前时间:" + response.raw().header("Date"))
                YTLogger.d("raw:" + response.raw())
                val common = response.body()
                YTLogger.d("接受返回" + common?.data)
                // Retrofit calls onResponse for any HTTP status, so the status is checked first;
                // for non-2xx replies body() is null.
                if (response.code() == ServiceCode.Http.SUCC) {
                    val common = response.body()
                    // Success here is the literal code 0, not ServiceCode.SERVICE_SUCC.
                    if (common != null && common.code == 0) {
                        if (common.data == null) {
                            mHttpResponseHandler.processData(null)
                        } else {
                            mHttpResponseHandler.processData(common.data)
                        }
                    } else if (common != null && common.code == 1) {
                        val code = common.code
                        val msg = common.msg
                        if (code == null) {
                            mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.getString(R.string.net_error))
                        } else if (msg == null) {
                            mHttpResponseHandler.failture(code, mContext.getString(R.string.net_error))
                        } else {
                            mHttpResponseHandler.failture(code, msg)
                        }
                    } else {
                        // Reached for a null body or any code other than 0 and 1; {code: 5, msg:
                        // "x"} becomes CONN_ERROR with net_error text, dropping the server's code
                        // and text.
                        mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                    }
                } else if (response.code() == ServiceCode.Http.NET_UNAUTHORIZED) {
                    SpUtils.clearUserData(mContext)
                    UserManager.getInstance().logout()
                    EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_LOGOUT_SUCC, ""))
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                }

            }

            override fun onFailure(call: Call<BambooCommon<T>>, t: Throwable) {
                YTLogger.d("===onFailure===")
                // A failed host lookup maps to NO_CONN with the no-connection text; any other
                // throwable becomes SERVICE_Fail with its own message, or net_error text if it has
                // none.
                if (t is UnknownHostException) {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.NO_CONN, mContext.resources.getString(R.string.no_net_conn))
                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.SERVICE_Fail, t.message ?: mContext.resources.getString(R.string.net_error))
                }
            }
        })

    }

    fun <T> connPlat(mContext: Context, call: Call<BambooCommon<T>>?, mHttpResponseHandler: HttpResponseDataHandler<T>, dataType: DataType) {

        call?.enqueue(object : Callback<BambooCommon<T>> {
            override fun onResponse(call: Call<BambooCommon<T>>, response: Response<BambooCommon<T>>) {
                YTLogger.d("当前时间:" + response.raw().header("Date"))
                YTLogger.d("raw:" + response.raw())
                YTLogger.d("接受返回" + GsonUtil.getGson().toJson(response.body()))
                if (response.code() == ServiceCode.Http.SUCC) {
                    val common = response.body()
                    // Both data branches forward common.data, so null data is still delivered as a
                    // success.
                    if (common != null && common.code == ServiceCode.SERVICE_SUCC) {
                        if (common.data == null) {
                            mHttpResponseHandler.processData(common.data)
                        } else {
                            mHttpResponseHandler.processData(common.data)
                        }
                    } else if (common?.code != null) {
                        val code = common.code
                        val msg = common.msg
                        if (code == null) {
                            mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.getString(R.string.net_error))
                        } else if (msg == null) {
                            mHttpResponseHandler.failture(code, mContext.getString(R.string.net_error))
                        } else {
                            mHttpResponseHandler.failture(code, msg)
                        }
                    } else {
                        mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                    }
                } else if (response.code() == ServiceCode.Http.NET_UNAUTHORIZED) {
                    SpUtils.clearUserData(mContext)
                    UserManager.getInstance().logout()
                    YTLogger.d("EVENT_LOGOUT_SUCC---token失效")
                    EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_LOGOUT_SUCC, ""))
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                }

            }

            override fun onFailure(call: Call<BambooCommon<T>>, t: Throwable) {
                YTLogger.d("===onFailure===")
                if (t is UnknownHostException) {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.NO_CONN, mContext.resources.getString(R.string.no_net_conn))
                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.SERVICE_Fail, t.message ?: mContext.resources.getString(R.string.net_error))
                }
            }
        })

    }

    /**
     * 请求所有普通网络
     */
    fun <T> ConnNet(mContext: Context, call: Call<Common<T>>?, mHttpResponseHandler: HttpResponseDataHandler<T>, dataType: DataType) {

        // Handles the Common envelope, whose error text field is message rather than msg.
        call?.enqueue(object : Callback<Common<T>> {
            override fun onResponse(call: Call<Common<T>>, response: Response<Common<T>>) {
                YTLogger.d("当前时间:" + response.raw().header("Date"))
                YTLogger.d("raw:" + response.raw())
                YTLogger.d("接受返回" + GsonUtil.getGson().toJson(response.body()))
                if (response.code() == ServiceCode.Http.SUCC) {
                    val common = response.body()
                    if (common != null && common.code == ServiceCode.SERVICE_SUCC) {
                        mHttpResponseHandler.processData(common!!.data)
                    } else if (common != null && common.code == ServiceCode.SERVICE_USER_LOGOUT) {
                        requestIdInvalid(mContext)
                    } else {
                        // Each field falls back separately: {code: 7, message: null} gives
                        // failture(7, net_error text), and a null body gives failture(CONN_ERROR,
                        // net_error text).
                        mHttpResponseHandler.failture(common?.code ?: ServiceCode.LOCAL.CONN_ERROR, common?.message ?: mContext.resources.getString(R.string.net_error))
                    }
                } else {
                    // Every status other than ServiceCode.Http.SUCC lands here, including the
                    // unauthorized status that connBamboo and connPlat treat as a logout.
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                }

            }

            override fun onFailure(call: Call<Common<T>>, t: Throwable) {
                YTLogger.d("===onFailure===")
                if (t is UnknownHostException) {
                    // Both outcomes use SERVICE_Fail; a failed host lookup differs only in getting
                    // the no-connection text.
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.SERVICE_Fail, mContext.resources.getString(R.string.no_net_conn))
                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.SERVICE_Fail, t.message ?: mContext.resources.getString(R.string.net_error))
                }
            }
        })

    }

    fun getNetData() {


    }

    /**
     * 请求所有普通网络
     */
    fun <T> ConnNetList(mContext: Context, call: Call<CommonList<T>>?, mHttpResponseHandler: HttpResponseDataHandler<List<T>>, dataType: DataType) {

        // Same status and envelope checks as ConnNet, but the body is not logged.
        call?.enqueue(object : Callback<CommonList<T>> {
            override fun onResponse(call: Call<CommonList<T>>, response: Response<CommonList<T>>) {
                YTLogger.d("当前时间:" + response.raw().header("Date"))
                YTLogger.d("raw:" + response.raw())
                if (response.code() == ServiceCode.Http.SUCC) {
                    val common = response.body()
                    val token = common?.requestId
                    if (common != null && common.code == ServiceCode.SERVICE_SUCC) {
                        mHttpResponseHandler.processData(common?.data)
                    } else if (common != null && common?.code == ServiceCode.SERVICE_USER_LOGOUT) {
                        requestIdInvalid(mContext)
                    } else {
                        mHttpResponseHandler.failture(common?.code ?: ServiceCode.LOCAL.CONN_ERROR, common?.message ?: mContext.resources.getString(R.string.net_error))
                    }

                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.net_error))
                }


            }

            // An HttpException maps to NO_CONN and every other throwable to CONN_ERROR; both carry
            // the no-connection text, so the throwable's message never reaches the handler.
            override fun onFailure(call: Call<CommonList<T>>, t: Throwable) {
                YTLogger.d("==onFailure==")
                if (t is HttpException) {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.NO_CONN, mContext.resources.getString(R.string.no_net_conn))
                } else {
                    mHttpResponseHandler.failture(ServiceCode.LOCAL.CONN_ERROR, mContext.resources.getString(R.string.no_net_conn))
                }


            }
        })

    }

    fun requestIdInvalid(context: Context) {

    }

    /**
     * 请求类型
     */
    enum class DataType {
        /**
         * 正常请求
         */
        NORMAL,
        /**
         * 登录
         */
        LOGIN,
        SPCIAL
    }


}
