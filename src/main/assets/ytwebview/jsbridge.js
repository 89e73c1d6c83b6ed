/*
 * Page side of the app's WebView bridge. YtWebviewClient.onPageFinished injects this file with
 * loadUrl("javascript:...") after every page load (webapp/helper/JsUtil.webViewLoadLocalJs).
 * That loader drops every line holding two slashes and joins the other lines with no newline,
 * so this file has no line comments and ends every statement with a semicolon.
 *
 * Page to app:  window.ytBridge.callHandler(method, params, callback)
 *   goes to the native object "BambooSdk" (BambooJsInterface.callHandler(method, params, callbackId)),
 *   params sent as a JSON text (the app reads it with JSONObject, e.g. saveImgLocal: {imgBase64: ...}).
 *   Methods the app handles: initSdk, loginApp, saveImgLocal, finishWebview, showReport.
 * App to page:  callHandlerBackFromNative(code, message, methodName, params, callbackId)
 *   (JsUtil.callBack2Js); the callback registered under callbackId gets
 *   {code, message, method, data} with data parsed from JSON when it is JSON (loginApp: {token}).
 */
(function () {
    if (window.ytBridge) {
        return;
    }
    var NATIVE_NAME = 'BambooSdk';
    var CODE_ERROR = '100';
    var callbacks = {};
    var seq = 0;

    function toText(params) {
        if (params === undefined || params === null) {
            return '{}';
        }
        if (typeof params === 'string') {
            return params;
        }
        return JSON.stringify(params);
    }

    function parse(text) {
        if (!text) {
            return text;
        }
        try {
            return JSON.parse(text);
        } catch (e) {
            return text;
        }
    }

    window.callHandlerBackFromNative = function (code, message, methodName, params, callbackId) {
        var callback = callbacks[callbackId];
        if (!callback) {
            return;
        }
        delete callbacks[callbackId];
        callback({ code: code, message: message, method: methodName, data: parse(params) });
    };

    window.ytBridge = {
        callHandler: function (method, params, callback) {
            var callbackId = '';
            if (typeof callback === 'function') {
                seq = seq + 1;
                callbackId = 'yt_' + seq + '_' + new Date().getTime();
                callbacks[callbackId] = callback;
            }
            var nativeObject = window[NATIVE_NAME];
            if (!nativeObject || typeof nativeObject.callHandler !== 'function') {
                if (callbackId) {
                    setTimeout(function () {
                        window.callHandlerBackFromNative(CODE_ERROR, 'no native bridge', String(method), '', callbackId);
                    }, 0);
                }
                return callbackId;
            }
            nativeObject.callHandler(String(method), toText(params), callbackId);
            return callbackId;
        }
    };

    try {
        document.dispatchEvent(new Event('ytBridgeReady'));
    } catch (e) {
    }
})();
