/*
 * Provides a shared Logger whose messages all use the tag sample-sdk.
 */
package com.talrator.logger.logger

object ALogger : Logger("sample-sdk")
