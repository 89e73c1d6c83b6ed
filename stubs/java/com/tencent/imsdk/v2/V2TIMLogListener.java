/*
 * Stand-in for the Tencent IM SDK's V2TIMLogListener. This stand-in writes no SDK log, so the
 * listener has nothing to receive; callers subclass it with an empty body.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMLogListener {
}
