/*
 * Groups numeric status codes: HTTP statuses, client-side LOCAL failure codes, and success and
 * error codes for several backends.
 */
package com.evrobex.avatar.http

object ServiceCode {

    object Http {
        const val SUCC = 200
        const val NET_UNAUTHORIZED = 401  //未授权
        const val NET_NO_CONNECT = 404  //服务无法连接
    }

    /**
     * HttpManager reports these when the call fails, parsing yields no code, or the status is not
     * 200.
     */
    object LOCAL {
        const val SERVICE_Fail = 10998  //请求异常
        const val NO_CONN = 10997  //请求异常
        const val NO_DATA = 10996  //返回数据有异常
        const val CONN_ERROR = 10086  //返回错误
    }

    object Bamboo {
        /**
         * Unlike the other groups, success here is 0 rather than 200.
         */
        const val SERVICE_SUCC = 0  //请求成功
        const val SERVICE_ERROR = 1 //请求错误
    }

    object Plat {
        const val SERVICE_SUCC = 200
        const val SERVICE_ERROR = 1
        const val USER_HAS_SIGNED = 300002
    }


    /**
     * HttpManager treats only this envelope code as success.
     */
    const val SERVICE_SUCC = 200 //请求成功
    const val SERVICE_USER_LOGOUT = 999 //用户退出登陆

    object Avatar {
        const val SERVICE_SUCC = 200
        const val SERVICE_NO_CONNECT = 10000 //服务无法连接
        const val SERVICE_ERROR = 1 //请求错误
        const val USER_HAS_SIGNED = 300002
    }


}
