/*
 * Stand-in for the Kwai OpenSDK's PostShareMediaInfo: the media of a publish request, as a
 * public field. This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
}
