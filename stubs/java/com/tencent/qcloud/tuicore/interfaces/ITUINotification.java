/*
 * Stand-in for Tencent TUICore's ITUINotification: a receiver of TUICore events.
 * This is a stand-in, not the SDK.
 */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
