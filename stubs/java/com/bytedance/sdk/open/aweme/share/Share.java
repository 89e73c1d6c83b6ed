/*
 * Stand-in for the Douyin OpenSDK's Share: the share request and response, as holders of public
 * fields. This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

import java.util.ArrayList;

public class Share {
    /** Type number of a share response. */
    public static final int TYPE_SHARE = 4;

    private Share() {
    }

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public ArrayList<String> mHashTagList;
        public boolean newShare;
        public ShareParam shareParam;
        public boolean shareToPublish;
        public String mState;
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }
}
