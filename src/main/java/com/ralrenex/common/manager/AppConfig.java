/*
 * Loads the SDK's settings once from the app_config.json asset into a lazily created singleton and
 * serves them through getters. init reads the asset line by line, joins the lines and hands the
 * text to _writeConfig, which parses it as JSON and overwrites each field whose key is present,
 * leaving the declared defaults otherwise. A few setters let callers override values after
 * loading. saveMediaSource records media source and ad position both in memory and in a private
 * SharedPreferences file, and does nothing until init has stored a context.
 */
package com.ralrenex.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {


    /**
     * Holds the two login-type names as string constants.
     */
    public static class LoginType{
        public static final String TapTap = "TapTap";

        public static final String HaoYouKuaiBao = "HaoYouKuaiBao";
    }


    private static final String TAG = "AppConfig";
    private static AppConfig instance;
    /**
     * Name of the private SharedPreferences file that saveMediaSource writes to.
     */
    private final String SourceName = "local_source";
    private Context currentContext;  //当前上下文
    /**
     * Becomes true after the first init call whether or not the asset was read, so later init
     * calls return at once.
     */
    private boolean isInit = false;

    /**
     * These int flags are read back as booleans that are true only for exactly 1, so a config
     * value of 2 reads as false.
     */
    private int isOverseas = 0;         //1为海外
    private int isLogDebug = 0;         //1为开启调试日志
    private int isClosePay = 0;         //0为支付开启，1为支付关闭
    private int isCloseRegister = 0;    //0为开放游戏注册，1为关闭游戏注册
    private String sourceChannel = "";  //渠道
    private String mediaSource = "";    //媒体渠道
    private String sdkChannel = "";     //渠道
    private String adPosition = "";     //广告点位id
    private String mediaSourceConfig = "";
    private String adPositionConfig = "";
    /**
     * These defaults stay in effect when app_config.json has no app_id, channel_app_id or
     * channel_app_key.
     */
    private String appId = "1002";
    private String channelAppId = "1001";
    private String channelAppKey = "YOUR_CHANNEL_APP_KEY";
    private String merchantId = "";   //商户号
    private String taAppId = "";      //ta应用id
    private String taServerUrl = "";  //ta服务器地址
    private String baAppKey = "";     //ba应用key
    private String baAppId = "";      //ba应用id
    private String baServerUrl = "";  //ba服务器地址
    private String gmApiUrl = "";     //GM后台地址
    private String facebookAppId = ""; 
    private String firebaseAppId = ""; 
    private String appsflyerDevKey = ""; 
    private String logUrl = "";
    private boolean isFastLogin = false;
    private boolean enableMobileLogin = true;
    /**
     * Unlike the string fields above, which start as "", this field and the ones down to
     * tenjinAppKey have no initializer and stay null when their key is absent.
     */
    private String gaAppKey ;
    private String gaSecretId;
    private String advertChannel;
    private String advertChannelId;
    private String advertChannelKey;
    private String appStore;
    private String tenjinAppKey;
    private boolean isDev = false;
    private String buglyAppId = "";
    private boolean isTimeSync = true;
    /**
     * Used unless time_sync_second is given in the config.
     */
    private int timeSyncSecond = 300;
    private String localPhoneAppId = "";


    private String zhuziTimeZone = "GMT+08";

    private boolean mEnableEmailAccount;

    private boolean verifyEmailCode;

    private String mAiHelperAppKey;

    private String mAiHelperAppId;

    private boolean mAiHelperSupport;

    private boolean mAwaitAgreement;

    private boolean networkDiagnosis;
    private boolean isPayTest;
    private boolean isOpenAuth;

    private boolean isShowLoginTitle;

    private boolean enableFloatBall;

    /**
     * Stays null unless the config holds a non-empty login_type array.
     */
    private String[] loginType;

    private AppConfig() {
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static AppConfig getInstance(){
        if (instance == null){
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Must run before saveMediaSource, because it stores the context that method needs; the asset
     * is parsed only on the first call.
     */
    public void init(Context currentContext) {
        Log.d(TAG, "init: "+ isInit);
        if (isInit) {
            return;
        }
        this.currentContext = currentContext;

        StringBuilder data = new StringBuilder();
        AssetManager assetManager = currentContext.getAssets();
        // try-with-resources closes the reader on both paths; a missing asset makes open throw
        // IOException, which is logged below.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("app_config.json")))) {

            // readLine strips line terminators, so the JSON text is rebuilt as one line, which
            // JSON parsing tolerates because whitespace between tokens is optional.
            for (String line = bf.readLine(); line != null; line = bf.readLine()) {
                data.append(line);
            }
            _writeConfig(data);
        } catch (IOException e) {
            Log.e(TAG, "app_config.json net found, Please confirm that app config.json has been placed in the assets directory");
            e.printStackTrace();
        }
        // Set even after an IOException, so a missing asset is not retried and every field keeps
        // its default.
        isInit = true;
    }

    public boolean isOverseas() {
        // For example, is_over_sea 1 gives true, while 0 or an absent key gives false.
        return isOverseas==1;
    }

    /**
     * Overrides the loaded is_over_sea value; only 1 makes isOverseas return true.
     */
    public void setOverSea(int isOverSea) {
        this.isOverseas = isOverSea;
    }

    public String getAppsflyerDevKey() {
        return appsflyerDevKey;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public String getFireBaseAppId() {    return firebaseAppId;  }

    public boolean isOpenAuth(){return isOpenAuth;}
    public boolean isLogDebug() {
        return isLogDebug==1;
    }

    public void setLogDebug(int isLogDebug) {
        this.isLogDebug = isLogDebug;
    }


    public String getSdkChannel() {
        return sdkChannel;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    /**
     * Returns "" until saveMediaSource stores a non-empty value, because the config's media_source
     * key fills mediaSourceConfig instead.
     */
    public String getMediaSource() {
        return mediaSource;
    }



    public String getAdPosition() {
        return adPosition;
    }

    public String getAppId(){
        return appId;
    }

    public String getChannelAppId(){
        return channelAppId;
    }

    public String getGmApiUrl(){
        return gmApiUrl;
    }

    public String getChannelAppKey(){
        return channelAppKey;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getTaAppId() {
        return taAppId;
    }

    public String getTaServerUrl() {
        return taServerUrl;
    }

    public String getBaAppId() {
        return baAppId;
    }

    public String getBaServerUrl() {
        return baServerUrl;
    }

    public String getLocalPhoneAppId() {
        return localPhoneAppId;
    }
    public boolean isPayTest() {
        return isPayTest;
    }

    public boolean isClosePay() {
        return isClosePay==1;
    }

    public boolean isCloseRegister() {
        return isCloseRegister==1;
    }

    public String getBaAppKey() {
        return baAppKey;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public String getGaAppKey() {
        return gaAppKey;
    }

    public String getGaSecretId() {
        return gaSecretId;
    }



    public String getAdvertChannel() { return advertChannel; }

    public String getAdvertChannelId() { return advertChannelId; }

    public String getAdvertChannelKey() { return advertChannelKey; }


    public String getAppStore() {
        return appStore;
    }

    public String getTenjinAppKey() {
        return tenjinAppKey;
    }

    public void setBaAppKey(String baAppKey) {
        this.baAppKey = baAppKey;
    }

    public String getZhuziTimeZone() {
        return zhuziTimeZone;
    }

    /**
     * Defaults to true when is_time_sync is missing.
     */
    public boolean getIsTimeSync() {
        return this.isTimeSync;
    }

    public int getTimeSyncSecond() {
        return this.timeSyncSecond;
    }

    public boolean isEnableEmailAccount() {
        return mEnableEmailAccount;
    }
   public void setEnableEmailAccount(boolean enableEmailAccount){
        mEnableEmailAccount = enableEmailAccount;
   }

    public boolean getIsFastLogin(){return isFastLogin;}

    public void setIsFastLogin(boolean isFastLogin){this.isFastLogin = isFastLogin;}

    public boolean isEnableMobileLogin(){return enableMobileLogin;}

    public boolean isVerifyEmailCode() {
       return verifyEmailCode;
    }

    public boolean getIsDev() {return isDev;}

    public String getBuglyAppId() {return buglyAppId;}

    /**
     * Replaces the value loaded from zhuzi_time_zone, whose default is "GMT+08".
     */
    public void setZhuziTimeZone(String timeZone) {
        zhuziTimeZone = timeZone;
    }

    public String getAiHelperAppKey(){
        return mAiHelperAppKey;
    }
    public String getAiHelperAppId(){return mAiHelperAppId;}

    public boolean getAiHelperSupport(){
        return mAiHelperSupport;
    }

    public boolean isAwaitAgreement(){
        return mAwaitAgreement;
    }

    public boolean isNetworkDiagnosis(){
        return networkDiagnosis;
    }

    public boolean isShowLoginTitle(){
        return isShowLoginTitle;
    }

    public boolean enableFloatBall() { return enableFloatBall;}
    public String[] getLoginType(){ return loginType; }
    /**
     * The source argument is not read; only mediaSource and adPosition are stored.
     */
    public void saveMediaSource(String mediaSource, String source, String adPosition) {
        // Without a context from init there is no SharedPreferences to write to, so the call has
        // no effect at all, not even on the fields.
        if (this.currentContext == null) {
            return;
        }

        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences sdk_source = this.currentContext.getSharedPreferences(this.SourceName, Context.MODE_PRIVATE);

        // Both strings must be non-null, or equals throws NullPointerException; an empty string
        // leaves the field and the stored value unchanged.
        if (!mediaSource.equals("")) {
            this.mediaSource = mediaSource;
            // apply writes to disk asynchronously, while the in-memory field is already updated
            // for getMediaSource.
            sdk_source.edit().putString("media_source", mediaSource).apply();
        }

        if (!adPosition.equals("")) {
            this.adPosition = adPosition;
            sdk_source.edit().putString("ad_position", adPosition).apply();
        }
    }

    /**
     * Called only from init with the joined asset text; it assigns fields in order, so a failure
     * partway leaves earlier fields updated and later ones at their defaults.
     */
    private void _writeConfig(StringBuilder data){
        try {
            // Text that is not a JSON object throws here, so no field changes and all defaults
            // remain.
            JSONObject json = new JSONObject(data.toString());
            // The opt calls never throw and fall back to the given default; note
            // verify_email_code, ai_helper_support, is_open_auth and show_login_title default to
            // true.
            mEnableEmailAccount = json.optBoolean("enable_email_login", false);
            verifyEmailCode = json.optBoolean("verify_email_code", true);
            // optString with no fallback returns "" for a missing key, so these keys are never
            // null after loading.
            mAiHelperAppKey = json.optString("ai_helper_key");
            mAiHelperAppId = json.optString("ai_helper_id");
            mAiHelperSupport = json.optBoolean("ai_helper_support", true);
            isOpenAuth = json.optBoolean("is_open_auth", true);
            mAwaitAgreement = json.optBoolean("await_agreement", false);

            networkDiagnosis = json.optBoolean("network_diagnosis", false);

            isShowLoginTitle = json.optBoolean("show_login_title", true);

            advertChannel = json.optString("advert_channel", "");
            advertChannelId = json.optString("advert_channel_id", "");
            advertChannelKey = json.optString("advert_channel_key", "");

            // With no fallback given, a missing enable_float_ball reads as false.
            enableFloatBall = json.optBoolean("enable_float_ball");

            JSONArray loginTypeJSONArray = json.optJSONArray("login_type");
            // A missing or empty array leaves loginType unchanged, which is null on first load.
            if (null != loginTypeJSONArray && loginTypeJSONArray.length() > 0) {
                loginType = new String[loginTypeJSONArray.length()];
                for (int i = 0; i < loginTypeJSONArray.length(); i++) {
                    loginType[i] = loginTypeJSONArray.getString(i);
                }
            }

            // From here each key is read with has then a typed get, which throws JSONException
            // when the value has the wrong type; for example, is_over_sea set to "yes" makes
            // getInt throw, so is_pay_test and every key after it keep their defaults.
            if (json.has("sdk_channel")) {
                this.sdkChannel = json.getString("sdk_channel");
            }
            if (json.has("source_channel")) {
                this.sourceChannel = json.getString("source_channel");
            }
            if (json.has("media_source")) {
                // Kept apart from mediaSource, which only saveMediaSource sets.
                this.mediaSourceConfig = json.getString("media_source");
            }
            if (json.has("ad_position")){
                this.adPositionConfig = json.getString("ad_position");
            }
            if (json.has("app_id")){
                this.appId = json.getString("app_id");
            }
            if (json.has("channel_app_id")){
                this.channelAppId = json.getString("channel_app_id");
            }
            if (json.has("channel_app_key")){
                this.channelAppKey = json.getString("channel_app_key");
            }
            if (json.has("channel_merchant_id")) {
                this.merchantId = json.getString("channel_merchant_id");
            }
            if (json.has("ta_app_id")) {
                this.taAppId = json.getString("ta_app_id");
            }
            if (json.has("ta_server_url")){
                this.taServerUrl = json.getString("ta_server_url");
            }
            if (json.has("ba_app_key")){
                this.baAppKey = json.getString("ba_app_key");
            }
            if (json.has("ba_app_id")){
                this.baAppId = json.getString("ba_app_id");
            }
            if (json.has("ba_server_url")){
                this.baServerUrl = json.getString("ba_server_url");
            }
            // Stored as an int and compared with 1 in isOverseas.
            if (json.has("is_over_sea")){
                this.isOverseas = json.getInt("is_over_sea");
            }
            if(json.has("is_pay_test")){
                this.isPayTest = json.getBoolean("is_pay_test");
            }
            if (json.has("is_close_register")){
                this.isCloseRegister = json.getInt("is_close_register");
            }
            if (json.has("is_close_pay")){
                this.isClosePay = json.getInt("is_close_pay");
            }
            if (json.has("gm_api_url")){
                this.gmApiUrl = json.getString("gm_api_url");
            }
            if (json.has("is_log_debug")){
                this.isLogDebug = json.getInt("is_log_debug");
            }
            if (json.has("appsflyer_dev_key")){
                this.appsflyerDevKey = json.getString("appsflyer_dev_key");
            }
            if (json.has("facebook_app_id")){
                this.facebookAppId = json.getString("facebook_app_id");
            }
            if (json.has("firebase_app_id")){
                this.firebaseAppId = json.getString("firebase_app_id");
            }
            if (json.has("log_url")){
                this.logUrl = json.getString("log_url");
            }
            if (json.has("zhuzi_time_zone")){
                this.zhuziTimeZone = json.getString("zhuzi_time_zone");
            }
            if (json.has("is_fast_login")){
                this.isFastLogin = json.getBoolean("is_fast_login");
            }
            if (json.has("ga_app_key")){
                this.gaAppKey = json.getString("ga_app_key");
            }
            if (json.has("ga_secret")){
                this.gaSecretId = json.getString("ga_secret");
            }
            if (json.has("tenjin_app_key")){
                this.tenjinAppKey = json.getString("tenjin_app_key");
            }
            if (json.has("app_store")){
                this.appStore = json.getString("app_store");
            }
            if (json.has("enable_mobile_login")){
                this.enableMobileLogin = json.getBoolean("enable_mobile_login");
            }

            if (json.has("bugly_appid")) {
                this.buglyAppId = json.getString("bugly_appid");
            }
            if (json.has("is_time_sync")) {
                this.isTimeSync = json.getBoolean("is_time_sync");
            }
            if (json.has("time_sync_second")) {
                // A count of seconds, 300 by default.
                this.timeSyncSecond = json.getInt("time_sync_second");
            }
            if (json.has("local_phone_appid")) {
                this.localPhoneAppId = json.getString("local_phone_appid");
            }
            if (json.has("is_dev")) {
                this.isDev = json.getBoolean("is_dev");
            }

        } catch (JSONException e) {
            // Parsing stops at the first error, and fields assigned before it keep their new
            // values.
            e.printStackTrace();
        }
    }
}
