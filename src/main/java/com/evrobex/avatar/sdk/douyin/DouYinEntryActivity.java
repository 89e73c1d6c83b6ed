/*
 * Receives callbacks from the Douyin open SDK. onCreate hands the launching intent to the SDK,
 * which calls onResp with a share or authorization result, or onErrorIntent if the intent can't be
 * handled. Results go to the shared share and login task managers with a "dy" tag. The activity
 * finishes after every response, so it shows no screen of its own.
 */
package com.evrobex.avatar.sdk.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.evrobex.avatar.sdk.achen.logger.YTLogger;
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager;
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // The result travels in the intent that started this activity, and handleIntent parses it
        // and dispatches it to this handler.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        YTLogger.INSTANCE.d("onResp---" + resp.getType());
        // Type 4 is cast to a share response, and types 1 and 2 to an authorization response. Any
        // other type is only logged before finishing.
        if (resp.getType() == 4) {
            Share.Response response = (Share.Response) resp;
            YTLogger.INSTANCE.d("分享返回,errorCode: " + response.errorCode + "subcode" + response.subErrorCode + " Error Msg : " + response.errorMsg);
            // errorCode 0 counts as a successful publish, and any other code is reported as a
            // failure.
            if(response.errorCode==0) TaskThirdShareManager.Companion.getInstance().notifySuccess(response.errorCode,"发布成功","dy");
            else TaskThirdShareManager.Companion.getInstance().notifyFail("发布失败","dy");
        }else if(resp.getType() == 1 || resp.getType() == 2){
            Authorization.Response response = (Authorization.Response) resp;
            YTLogger.INSTANCE.d("分享返回,errorCode: " + response.errorCode + "\n" + "Error Msg : " + response.errorMsg);
            // On success the authorization code from Douyin is forwarded with the result. On
            // failure a fixed code string is passed instead.
            if(response.errorCode==0) TaskThirdLoginManager.Companion.getInstance().notifySuccess(response.errorCode,"抖音登录验证成功",response.authCode,"dy");
            else TaskThirdLoginManager.Companion.getInstance().notifyFail("抖音登录失败","1001");
        }
        // Runs for every response type, including types that neither branch handles.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // 错误数据
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
        // Closes after the toast without notifying either task manager.
        finish();
    }
}
