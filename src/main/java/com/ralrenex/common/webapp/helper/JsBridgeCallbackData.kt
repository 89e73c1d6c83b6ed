/*
 * Mutable holder for the fields of one JavaScript bridge callback.
 */
package com.ralrenex.common.webapp.helper

data class JsBridgeCallbackData(
	var code: String,
	var message: String,
	var methodName: String,
	var requestData: String,
	var params: String,
	var callBackId: String
)
