/*
 * Declares the Retrofit endpoint table for the app's backend, where each method binds one absolute
 * POST URL to a caller-built RequestBody and a typed response. Retrofit's create builds the
 * implementation from these annotations. The returned Call does nothing until execute or enqueue
 * runs it, and it can run only once, so a retry needs clone. The URLs are absolute, so the
 * Retrofit builder's base URL is ignored for these requests, while its client and converters still
 * apply. Every response decodes into BambooCommon around a model type: PageBean of an item type
 * for paged lists, a bean for single results, or Any where no payload type is fixed.
 */
package com.evrobex.avatar.constants.api.services

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AdpAnnounceItem
import com.evrobex.avatar.model.bean.AdpDetailBean
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.AdpSearchConfigBean
import com.evrobex.avatar.model.bean.AdpUserItem
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.AdplanBrandInfoBean
import com.evrobex.avatar.model.bean.AdplanDyAuthBean
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.bean.AdplanReceiveBean
import com.evrobex.avatar.model.bean.AdplanUserCreativeBean
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.bean.AdplanUserRedsBean
import com.evrobex.avatar.model.bean.AplanDetailBean
import com.evrobex.avatar.model.bean.AplanFilterCfgBean
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.AppTrialMgrBean
import com.evrobex.avatar.model.bean.AppUpdateBean
import com.evrobex.avatar.model.bean.AuthMobileBean
import com.evrobex.avatar.model.bean.BackFillListBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.CardActiveBean
import com.evrobex.avatar.model.bean.CardBagHostBean
import com.evrobex.avatar.model.bean.CashbackStatBean
import com.evrobex.avatar.model.bean.DgAsrKeyBean
import com.evrobex.avatar.model.bean.DgModeInfoBean
import com.evrobex.avatar.model.bean.DyQrCodeBean
import com.evrobex.avatar.model.bean.DyQrCodeCheckBean
import com.evrobex.avatar.model.bean.FansActiveBean
import com.evrobex.avatar.model.bean.FansDetailBean
import com.evrobex.avatar.model.bean.FansListItem
import com.evrobex.avatar.model.bean.FansStatBean
import com.evrobex.avatar.model.bean.FrozenTransferBean
import com.evrobex.avatar.model.bean.KsQrCodeBean
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.model.bean.MallOrderStatBean
import com.evrobex.avatar.model.bean.MallPageHomeBean
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.model.bean.MallV2ProductItemBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.PlatformAuthCheckBean
import com.evrobex.avatar.model.bean.PlatformBindInfoBean
import com.evrobex.avatar.model.bean.PrivCodeGetBean
import com.evrobex.avatar.model.bean.PrivReceiveInfoBean
import com.evrobex.avatar.model.bean.RankBrandBean
import com.evrobex.avatar.model.bean.RealOcrBean
import com.evrobex.avatar.model.bean.RedbagOpenBean
import com.evrobex.avatar.model.bean.RedbagRecordItem
import com.evrobex.avatar.model.bean.RedbagTotalBean
import com.evrobex.avatar.model.bean.TaskAudioCreateBean
import com.evrobex.avatar.model.bean.TaskAudioQueryBean
import com.evrobex.avatar.model.bean.TaskAuthRecordItem
import com.evrobex.avatar.model.bean.TaskChannelBean
import com.evrobex.avatar.model.bean.TaskChannelBindBean
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.bean.TaskInfoBean
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.model.bean.TaskThirdAuthBean
import com.evrobex.avatar.model.bean.UploadChannelPrividgeBean
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.bean.UploadHeadBean
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.bean.UserCashBacksItem
import com.evrobex.avatar.model.bean.UserCashBindInfoBean
import com.evrobex.avatar.model.bean.UserCashoutBean
import com.evrobex.avatar.model.bean.UserCashoutItem
import com.evrobex.avatar.model.bean.UserCommissionHomeBean
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.model.bean.UserInviteItem
import com.evrobex.avatar.model.bean.UserInviteStatBean
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.model.bean.UserPayOrderDetail
import com.evrobex.avatar.model.bean.UserPayOrderItem
import com.evrobex.avatar.model.bean.UserRealAuthInfoBean
import com.evrobex.avatar.model.bean.UserShareCodeBean
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.model.bean.UserbankInfoBean
import com.evrobex.avatar.model.vo.guide.InviteCodeBean
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.model.vo.task.TaskMusicVo
import com.evrobex.avatar.model.vo.task.TaskSceneVo
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AvatarPostService {

    @POST("https://api.sample-host.example/plat/v1/app/update")
    fun appUpdateService(@Body body : RequestBody): Call<BambooCommon<AppUpdateBean>>

    /**
     * Method names and paths are independent. Editing the path string only moves the request
     * target, while renaming the method changes every call site.
     */
    @POST("https://api.sample-host.example/plat/v1/app/trialMgr")
    fun appTrialmgrService(@Body body : RequestBody): Call<BambooCommon<AppTrialMgrBean>>


//Avatar_user_login_api
    @POST("https://api.sample-host.example/plat/v1/oauth2/wxapp/auth")
    fun userWxappAuthService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Shares AuthMobileBean with the rapid-auth call below, so a change to that bean's fields
     * affects how both login responses decode.
     */
    @POST("https://api.sample-host.example/plat/v1/auth/mobile")
    fun authLoginService(@Body body : RequestBody): Call<BambooCommon<AuthMobileBean>>

    /**
     * Same response type as the mobile login above; only the path and whatever the caller puts in
     * the body tell the two flows apart.
     */
    @POST("https://api.sample-host.example/plat/v1/auth/rapidAuth")
    fun authRapidAuthService(@Body body : RequestBody): Call<BambooCommon<AuthMobileBean>>

    /**
     * The payload is typed Any, so the converter alone decides its runtime class, and callers must
     * cast before reading fields.
     */
    @POST("https://api.sample-host.example/plat/v1/sms/send")
    fun smsSendService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Also untyped. A caller that only checks the BambooCommon wrapper can keep it that way, but
     * reading the payload means casting.
     */
    @POST("https://api.sample-host.example/plat/v1/sms/auth")
    fun smsAuthService(@Body body : RequestBody): Call<BambooCommon<Any>>

//Avatar_common_upload_api
    @POST("https://api.sample-host.example/plat/v1/upload/head")
    fun uploadHeadService(@Body body : RequestBody): Call<BambooCommon<UploadHeadBean>>

    @POST("https://api.sample-host.example/plat/v1/upload/idcard")
    fun uploadIdcardService(@Body body : RequestBody): Call<BambooCommon<UploadFileBean>>

    /**
     * Decodes into the same UploadFileBean as the id-card upload above, so both uploads yield
     * results of one shape.
     */
    @POST("https://api.sample-host.example/plat/v1/upload/adplan/asset")
    fun adplanAssetService(@Body body : RequestBody): Call<BambooCommon<UploadFileBean>>

    /**
     * The response type UploadChannelPrividgeBean is used only by this endpoint.
     */
    @POST("https://api.sample-host.example/plat/v1/upload/channel/privielge")
    fun uploadChannelPrividgeService(@Body body : RequestBody): Call<BambooCommon<UploadChannelPrividgeBean>>

//Avatar_common_user_api
    @POST("https://api.sample-host.example/plat/v1/user/base")
    fun userBaseService(@Body body : RequestBody): Call<BambooCommon<UserBaseBean>>

    /**
     * Single-object response, not paged, unlike the items call that follows.
     */
    @POST("https://api.sample-host.example/plat/v1/user/mine")
    fun userMineService(@Body body : RequestBody): Call<BambooCommon<UserMineBean>>

    /**
     * Paged lists nest the item type inside PageBean inside BambooCommon. Retrofit hands this full
     * generic return type to the converter, so all three type arguments must stay concrete for
     * decoding to produce the right classes.
     */
    @POST("https://api.sample-host.example/plat/v1/user/items")
    fun userItemsService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserItemsItem>>>

    /**
     * The edit calls that follow all return Any. Success is judged from the wrapper alone.
     */
    @POST("https://api.sample-host.example/plat/v1/user/edit")
    fun userEditService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v1/user/editTag")
    fun userEditTagService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Another untyped write; whatever position data it needs travels only inside the caller's
     * body.
     */
    @POST("https://api.sample-host.example/plat/v1/user/replace/position")
    fun userReplacePosService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Returns pages of UserInfoBean, the same type the invite-code lookup returns as a single
     * object.
     */
    @POST("https://api.sample-host.example/plat/v1/user/searchmobile")
    fun userSearchMobileService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserInfoBean>>>

    /**
     * Lists pay orders as pages of UserPayOrderItem. The detail, confirm and cancel calls below
     * each return one UserPayOrderDetail instead.
     */
    @POST("https://api.sample-host.example/plat/v1/user/payorder")
    fun userPayOrderService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserPayOrderItem>>>

    /**
     * UserPayOrderDetail is shared by detail, confirm and cancel, so the three responses decode
     * identically.
     */
    @POST("https://api.sample-host.example/plat/v1/user/payorderDetail")
    fun userPayOrderDetailService(@Body body : RequestBody): Call<BambooCommon<UserPayOrderDetail>>

    /**
     * The method carries a mall prefix but posts under the user pay-order route. Trace it by its
     * path rather than its prefix.
     */
    @POST("https://api.sample-host.example/plat/v1/user/payorderConfirm")
    fun mallPayOrderConfirmService(@Body body : RequestBody): Call<BambooCommon<UserPayOrderDetail>>

    /**
     * Repay decodes into MallBuyBean, the same type as the two mall buy calls, not into an order
     * detail.
     */
    @POST("https://api.sample-host.example/plat/v1/user/payorderRepay")
    fun mallPayOrderRepayService(@Body body : RequestBody): Call<BambooCommon<MallBuyBean>>

    /**
     * Cancel returns the order detail type, like confirm.
     */
    @POST("https://api.sample-host.example/plat/v1/user/payorderCancel")
    fun userPayOrderCancelService(@Body body : RequestBody): Call<BambooCommon<UserPayOrderDetail>>

    /**
     * Paged MallOrderExpressItem entries, although the path sits in the user pay-order group.
     */
    @POST("https://api.sample-host.example/plat/v1/user/payorderExpress")
    fun mallPayOrderExpressService(@Body body : RequestBody): Call<BambooCommon<PageBean<MallOrderExpressItem>>>

    /**
     * Untyped, unlike the cashouts call below, which returns typed pages of UserCashoutItem.
     */
    @POST("https://api.sample-host.example/plat/v1/user/cashout/ls")
    fun userCashoutLsService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Single bean, separate from the cashout request itself.
     */
    @POST("https://api.sample-host.example/plat/v1/user/cashbindInfo")
    fun userCashBindInfoService(@Body body : RequestBody): Call<BambooCommon<UserCashBindInfoBean>>

    /**
     * Returns a UserCashoutBean. The paged history comes from userCashoutsService.
     */
    @POST("https://api.sample-host.example/plat/v1/user/cashout")
    fun userCashOutService(@Body body : RequestBody): Call<BambooCommon<UserCashoutBean>>

    /**
     * Paged history of UserCashoutItem.
     */
    @POST("https://api.sample-host.example/plat/v1/user/cashouts")
    fun userCashoutsService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserCashoutItem>>>

    /**
     * The cashback summary and the paged cashback list use separate types: CashbackStatBean here,
     * UserCashBacksItem next.
     */
    @POST("https://api.sample-host.example/plat/v1/user/cashbackStat")
    fun userCashBackStatService(@Body body : RequestBody): Call<BambooCommon<CashbackStatBean>>

    @POST("https://api.sample-host.example/plat/v1/user/cashbacks")
    fun userCashBacksService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserCashBacksItem>>>

    /**
     * Check and cancel both return Any; only the info and OCR calls below return typed beans.
     */
    @POST("https://api.sample-host.example/plat/v1/user/realAuthCheck")
    fun userRealAuthCheckService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v1/user/realAuthCancel")
    fun realAuthCancelService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Typed counterpart to the check and cancel calls above.
     */
    @POST("https://api.sample-host.example/plat/v1/user/realAuthInfo")
    fun userRealAuthInfoService(@Body body : RequestBody): Call<BambooCommon<UserRealAuthInfoBean>>

    /**
     * Returns RealOcrBean; image data, if any, must already be encoded in the caller's body.
     */
    @POST("https://api.sample-host.example/plat/v1/user/realOcr")
    fun userRealOcrService(@Body body : RequestBody): Call<BambooCommon<RealOcrBean>>

    /**
     * Looks up by invite code and returns one UserInfoBean, the same type used in the mobile
     * search pages.
     */
    @POST("https://api.sample-host.example/plat/v1/user/bind/inviteCodeInfo")
    fun inviteCodeInfoService(@Body body : RequestBody): Call<BambooCommon<UserInfoBean>>

    /**
     * Binding returns InviteCodeBean from the guide vo package, not the UserInfoBean that the
     * lookup above returns.
     */
    @POST("https://api.sample-host.example/plat/v1/user/bind/inviteCode")
    fun inviteCodeService(@Body body : RequestBody): Call<BambooCommon<InviteCodeBean>>


    /**
     * Create is untyped, while the info call next returns UserbankInfoBean.
     */
    @POST("https://api.sample-host.example/plat/v1/userbank/create")
    fun userBankCreateService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v1/userbank/info")
    fun userBankInfoService(@Body body : RequestBody): Call<BambooCommon<UserbankInfoBean>>

    @POST("https://api.sample-host.example/plat/v1/user/shareCode")
    fun userShareCodeService(@Body body : RequestBody): Call<BambooCommon<UserShareCodeBean>>

    /**
     * Paged UserInviteItem entries; the totals come from the stat call below as a single bean.
     */
    @POST("https://api.sample-host.example/plat/v1/user/invite")
    fun userInviteService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserInviteItem>>>

    @POST("https://api.sample-host.example/plat/v1/user/inviteStat")
    fun userInviteStatService(@Body body : RequestBody): Call<BambooCommon<UserInviteStatBean>>

    /**
     * Decodes into the same UserBaseBean as userBaseService, so a refresh result has the shape of
     * a base-profile result.
     */
    @POST("https://api.sample-host.example/plat/v1/user/refresh")
    fun userTokenRefreshService(@Body body : RequestBody): Call<BambooCommon<UserBaseBean>>

    /**
     * Untyped write.
     */
    @POST("https://api.sample-host.example/plat/v1/user/qingyunSignEnd")
    fun userQingyunSignedService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * The two dgmodel calls return separate beans: DgAsrKeyBean here and DgModeInfoBean next.
     */
    @POST("https://api.sample-host.example/plat/v1/dgmodel/asrKey")
    fun userDgmodelAsrService(@Body body : RequestBody): Call<BambooCommon<DgAsrKeyBean>>

    @POST("https://api.sample-host.example/plat/v1/dgmodel/info")
    fun userDgmodelInfoService(@Body body : RequestBody): Call<BambooCommon<DgModeInfoBean>>

    /**
     * This call and the next both return pages of UserTagItem. The second is named
     * userAllTagListService but posts to the editTagList route.
     */
    @POST("https://api.sample-host.example/plat/v1/user/tagList")
    fun userTagListService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserTagItem>>>

    @POST("https://api.sample-host.example/plat/v1/user/editTagList")
    fun userAllTagListService(@Body body : RequestBody): Call<BambooCommon<PageBean<UserTagItem>>>

    /**
     * Untyped.
     */
    @POST("https://api.sample-host.example/plat/v1/user/privilege/send")
    fun userPrivilegeSendservice(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Returns CardActiveBean.
     */
    @POST("https://api.sample-host.example/plat/v1/user/card/active")
    fun cardActiveService(@Body body : RequestBody): Call<BambooCommon<CardActiveBean>>

    /**
     * Paged RedbagRecordItem entries. The totals and the open result below are separate single
     * beans.
     */
    @POST("https://api.sample-host.example/plat/v1/user/redbag/list")
    fun redbagListService(@Body body : RequestBody): Call<BambooCommon<PageBean<RedbagRecordItem>>>

    @POST("https://api.sample-host.example/plat/v1/user/redbag/total")
    fun redbagTotalService(@Body body : RequestBody): Call<BambooCommon<RedbagTotalBean>>

    /**
     * Returns CardBagHostBean.
     */
    @POST("https://api.sample-host.example/plat/v1/user/cardBag/host")
    fun userCardBagHostervice(@Body body : RequestBody): Call<BambooCommon<CardBagHostBean>>

    /**
     * Decodes into AdpDetailBean, the same type as adpDetailService and taskKsPubService, so a
     * change to that bean affects all three.
     */
    @POST("https://api.sample-host.example/plat/v1/user/redbag/status")
    fun redbagStatusService(@Body body : RequestBody): Call<BambooCommon<AdpDetailBean>>

    /**
     * Returns RedbagOpenBean, distinct from the status response above.
     */
    @POST("https://api.sample-host.example/plat/v1/user/redbag/open")
    fun redbagOpenService(@Body body : RequestBody): Call<BambooCommon<RedbagOpenBean>>

    @POST("https://api.sample-host.example/plat/v1/user/commission/home")
    fun commissionHomeService(@Body body : RequestBody): Call<BambooCommon<UserCommissionHomeBean>>

    /**
     * Returns FrozenTransferBean.
     */
    @POST("https://api.sample-host.example/plat/v1/user/frozen/transfer")
    fun fronzenTransferService(@Body body : RequestBody): Call<BambooCommon<FrozenTransferBean>>

    /**
     * The fans calls are one stat bean, one paged FansListItem list, and two single beans for
     * detail and active.
     */
    @POST("https://api.sample-host.example/plat/v1/user/fans/stat")
    fun fansStatService(@Body body : RequestBody): Call<BambooCommon<FansStatBean>>

    @POST("https://api.sample-host.example/plat/v1/user/fans/list")
    fun fansListService(@Body body : RequestBody): Call<BambooCommon<PageBean<FansListItem>>>

    @POST("https://api.sample-host.example/plat/v1/user/fans/detail")
    fun fansDetailService(@Body body : RequestBody): Call<BambooCommon<FansDetailBean>>

    @POST("https://api.sample-host.example/plat/v1/user/fans/active")
    fun fansActiveService(@Body body : RequestBody): Call<BambooCommon<FansActiveBean>>

//Avatar_Task_api

    @POST("https://api.sample-host.example/plat/v1/task/bgm/list")
    fun taskBgmListService(@Body body : RequestBody): Call<BambooCommon<PageBean<TaskMusicVo>>>

    /**
     * Voice and scene lists use item types from the task vo package rather than the bean package.
     */
    @POST("https://api.sample-host.example/plat/v1/task/voice/list")
    fun taskVoiceListService(@Body body : RequestBody): Call<BambooCommon<PageBean<TaskSoundVo>>>

    @POST("https://api.sample-host.example/plat/v1/task/scene/list")
    fun taskSceneListService(@Body body : RequestBody): Call<BambooCommon<PageBean<TaskSceneVo>>>

    /**
     * Pages of TaskTagItem. The v2 platform tag list uses PlatTagVo instead.
     */
    @POST("https://api.sample-host.example/plat/v1/task/tag/list")
    fun taskTagListService(@Body body : RequestBody): Call<BambooCommon<PageBean<TaskTagItem>>>

    /**
     * The channel query and the bind call return separate beans; unbinding uses the v2 platform
     * route and returns Any.
     */
    @POST("https://api.sample-host.example/plat/v1/task/channel")
    fun taskChannelService(@Body body : RequestBody): Call<BambooCommon<TaskChannelBean>>

    @POST("https://api.sample-host.example/plat/v1/task/channel/bind")
    fun taskChannelBindService(@Body body : RequestBody): Call<BambooCommon<TaskChannelBindBean>>

    /**
     * A v2 path among v1 task calls. Each method's version segment is fixed in its own URL string.
     */
    @POST("https://api.sample-host.example/plat/v2/platform/unbind")
    fun userChannelUnbindService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * The QR request and its check decode into different beans, DyQrCodeBean and
     * DyQrCodeCheckBean, so the two responses are not interchangeable.
     */
    @POST("https://api.sample-host.example/plat/v2/platform/dy/qrcode")
    fun taskDyQrCodeService(@Body body : RequestBody): Call<BambooCommon<DyQrCodeBean>>

    @POST("https://api.sample-host.example/plat/v2/platform/dy/qrcodeCheck")
    fun taskDyQrCodeCheckService(@Body body : RequestBody): Call<BambooCommon<DyQrCodeCheckBean>>

    /**
     * Returns KsQrCodeBean, a type separate from the dy QR beans.
     */
    @POST("https://api.sample-host.example/plat/v2/platform/ksQrCode")
    fun taskKsQrCodeService(@Body body : RequestBody): Call<BambooCommon<KsQrCodeBean>>

    /**
     * The bind info here is a single bean, while the bind list below returns pages of
     * BindChannelsItem.
     */
    @POST("https://api.sample-host.example/plat/v2/platform/bind/info")
    fun platformBindInfoService(@Body body : RequestBody): Call<BambooCommon<PlatformBindInfoBean>>

    @POST("https://api.sample-host.example/plat/v2/platform/bind/list")
    fun userBindChannelsService(@Body body : RequestBody): Call<BambooCommon<PageBean<BindChannelsItem>>>

    /**
     * Posts under v1 while the neighbouring platform calls use v2. Untyped result.
     */
    @POST("https://api.sample-host.example/plat/v1/platform/profile/save")
    fun userChannelProfileService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Check returns PlatformAuthCheckBean, add is untyped, and records come back as pages of
     * TaskAuthRecordItem.
     */
    @POST("https://api.sample-host.example/plat/v2/platform/auth/check")
    fun taskAuthCheckService(@Body body : RequestBody): Call<BambooCommon<PlatformAuthCheckBean>>

    @POST("https://api.sample-host.example/plat/v2/platform/auth/add")
    fun taskAuthAddService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v2/platform/auth/records")
    fun taskAuthRecordService(@Body body : RequestBody): Call<BambooCommon<PageBean<TaskAuthRecordItem>>>

    /**
     * The only v3 route in the task group; returns TaskDyShareBean.
     */
    @POST("https://api.sample-host.example/plat/v3/platform/dy/shareid")
    fun taskDyShareService(@Body body : RequestBody): Call<BambooCommon<TaskDyShareBean>>

    @POST("https://api.sample-host.example/plat/v1/task/info")
    fun taskInfoService(@Body body : RequestBody): Call<BambooCommon<TaskInfoBean>>

    /**
     * Untyped publish. The adplan publish calls further down use other routes and types.
     */
    @POST("https://api.sample-host.example/plat/v1/task/ks/publish")
    fun taskKsPublishService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * The dy and ks auth calls share TaskThirdAuthBean, so both decode identically.
     */
    @POST("https://api.sample-host.example/plat/v1/task/dy/auth")
    fun taskDyAuthService(@Body body : RequestBody): Call<BambooCommon<TaskThirdAuthBean>>

    @POST("https://api.sample-host.example/plat/v1/task/ks/auth")
    fun taskKsAuthService(@Body body : RequestBody): Call<BambooCommon<TaskThirdAuthBean>>

    @POST("https://api.sample-host.example/plat/v1/task/list")
    fun taskListService(@Body body : RequestBody): Call<BambooCommon<PageBean<TaskListItem>>>

    /**
     * Create and query return different beans, TaskAudioCreateBean and TaskAudioQueryBean.
     */
    @POST("https://api.sample-host.example/plat/v1/task/audio/create")
    fun taskAudioCreateService(@Body body : RequestBody): Call<BambooCommon<TaskAudioCreateBean>>

    @POST("https://api.sample-host.example/plat/v1/task/audio/query")
    fun taskAudioQueryService(@Body body : RequestBody): Call<BambooCommon<TaskAudioQueryBean>>

    /**
     * Same dy auth name as taskDyAuthService but a v2 platform route and a different type,
     * AdplanDyAuthBean.
     */
    @POST("https://api.sample-host.example/plat/v2/platform/dy/auth")
    fun taskPlatformDyAuthservice(@Body body : RequestBody): Call<BambooCommon<AdplanDyAuthBean>>

//AVATAR_PINTAI_API

    @POST("https://api.sample-host.example/plat/v1/adplan/list")
    fun adPlanListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AdpListItem>>>

    /**
     * Redbag and private plan lists share AdpListItem with the plan list above, so one item layout
     * serves all three.
     */
    @POST("https://api.sample-host.example/plat/v1/adplan/redbag/list")
    fun taskRedBagListservice(@Body body : RequestBody): Call<BambooCommon<PageBean<AdpListItem>>>

    @POST("https://api.sample-host.example/plat/v1/adplan/user/list")
    fun taskUserListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AdpUserItem>>>

    /**
     * Detail uses the v2 route and AdpDetailBean. The v3 detail below returns AplanDetailBean
     * instead.
     */
    @POST("https://api.sample-host.example/plat/v2/adplan/detail")
    fun adpDetailService(@Body body : RequestBody): Call<BambooCommon<AdpDetailBean>>

    @POST("https://api.sample-host.example/plat/v1/adplan/private/list")
    fun adPlanPrivateListservice(@Body body : RequestBody): Call<BambooCommon<PageBean<AdpListItem>>>

    /**
     * Announcements and banners are each paged with their own item types.
     */
    @POST("https://api.sample-host.example/plat/v1/adplan/announce/list")
    fun adPlanAnnounceListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AdpAnnounceItem>>>

    /**
     * Single configuration bean, not paged.
     */
    @POST("https://api.sample-host.example/plat/v1/adplan/search/config")
    fun adPlanSearchConfigService(@Body body : RequestBody): Call<BambooCommon<AdpSearchConfigBean>>

    @POST("https://api.sample-host.example/plat/v1/adplan/banner/list")
    fun adPlanBannerListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AdPBannerItem>>>

    /**
     * The v2 receive is untyped, while the v3 receive below returns AdplanReceiveBean.
     */
    @POST("https://api.sample-host.example/plat/v2/adplan/receive")
    fun taskReceiveService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * A v1 publish that decodes into AdpDetailBean, unlike the untyped v3 publish.
     */
    @POST("https://api.sample-host.example/plat/v1/adplan/ks/publish")
    fun taskKsPubService(@Body body : RequestBody): Call<BambooCommon<AdpDetailBean>>

//AVATAR_PLAN_API
    @POST("https://api.sample-host.example/plat/v3/adplan/list")
    fun adplanListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AplanListItem>>>

    /**
     * The v3 plan list and private list share AplanListItem with the brand plan list, so one item
     * layout serves all three.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/private/list")
    fun adplanPrivateService(@Body body : RequestBody): Call<BambooCommon<PageBean<AplanListItem>>>

    /**
     * v3 detail decodes into AplanDetailBean, a separate type from the v2 AdpDetailBean.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/detail")
    fun adplanDetailService(@Body body : RequestBody): Call<BambooCommon<AplanDetailBean>>

    @POST("https://api.sample-host.example/plat/v3/adplan/filter/cfg")
    fun adplanFilterCfgService(@Body body : RequestBody): Call<BambooCommon<AplanFilterCfgBean>>

    /**
     * Uses the lite item type AplanListLiteItem rather than AplanListItem.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/home/brands")
    fun adplanHomeBrandService(@Body body : RequestBody): Call<BambooCommon<PageBean<AplanListLiteItem>>>

    @POST("https://api.sample-host.example/plat/v3/adplan/brand/info")
    fun adplanBrandInfoService(@Body body : RequestBody): Call<BambooCommon<AdplanBrandInfoBean>>

    /**
     * Returns AdplanUserRedsBean.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/user/reds")
    fun adplanOrderUserRedsService(@Body body : RequestBody): Call<BambooCommon<AdplanUserRedsBean>>

    /**
     * AdplanUserOrderItem is used both as the item of these pages and as the single result of the
     * order call that follows.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/user/list")
    fun adplanOrderUserListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AdplanUserOrderItem>>>

    @POST("https://api.sample-host.example/plat/v3/adplan/user/order")
    fun adplanUserOrderService(@Body body : RequestBody): Call<BambooCommon<AdplanUserOrderItem>>

    /**
     * Adding a creative is untyped. The list call returns one AdplanUserCreativeBean rather than a
     * PageBean.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/usercreative/add")
    fun adplanCreativeAddService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v3/adplan/usercreative/list")
    fun adplanCreativeListService(@Body body : RequestBody): Call<BambooCommon<AdplanUserCreativeBean>>

    /**
     * The standard receive and the zlj receive share AdplanReceiveBean, so the two responses
     * decode the same way.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/receive")
    fun adplanReciveService(@Body body : RequestBody): Call<BambooCommon<AdplanReceiveBean>>

    @POST("https://api.sample-host.example/plat/v3/adplan/zlj/receive")
    fun adplanZljReciveService(@Body body : RequestBody): Call<BambooCommon<AdplanReceiveBean>>

    /**
     * Backfill list returns a single BackFillListBean, not a PageBean; the add call is untyped.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/backfill/list")
    fun adplanBackFillListService(@Body body : RequestBody): Call<BambooCommon<BackFillListBean>>

    @POST("https://api.sample-host.example/plat/v3/adplan/backfill/add")
    fun adplanBackFillAddService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Untyped result for the v3 publish.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/ks/publish")
    fun adplanKsPublishService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Pages of AdplanPlatBindItem, a type separate from the task bind list's BindChannelsItem.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/plat/bind/list")
    fun adplanBindListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AdplanPlatBindItem>>>

    /**
     * Returns AdplanAssetBean. The asset upload itself goes through the upload group near the top.
     */
    @POST("https://api.sample-host.example/plat/v3/adplan/publish/asset")
    fun adplanPublishAssetService(@Body body : RequestBody): Call<BambooCommon<AdplanAssetBean>>

//AVATAR_RANK_API
    @POST("https://api.sample-host.example/plat/v3/rank/invite")
    fun rankInviteService(@Body body : RequestBody): Call<BambooCommon<PageBean<RankBrandBean>>>

    /**
     * All four rank calls decode into pages of RankBrandBean, so that one type must fit every
     * ranking.
     */
    @POST("https://api.sample-host.example/plat/v3/rank/income")
    fun rankIncomeService(@Body body : RequestBody): Call<BambooCommon<PageBean<RankBrandBean>>>

    @POST("https://api.sample-host.example/plat/v3/rank/cashout")
    fun rankCashoutService(@Body body : RequestBody): Call<BambooCommon<PageBean<RankBrandBean>>>

    @POST("https://api.sample-host.example/plat/v3/rank/general")
    fun rankGeneralService(@Body body : RequestBody): Call<BambooCommon<PageBean<RankBrandBean>>>

    //AVATAR_BRAND_API
    @POST("https://api.sample-host.example/plat/v3/brand/adplan/list")
    fun brandAdplanListService(@Body body : RequestBody): Call<BambooCommon<PageBean<AplanListItem>>>

    /**
     * Untyped write.
     */
    @POST("https://api.sample-host.example/plat/v3/brand/follow")
    fun brandFollowService(@Body body : RequestBody): Call<BambooCommon<Any>>

//    AVATAR_MALL_API
    @POST("https://api.sample-host.example/plat/v1/mall/homelist")
    fun mallHomeListService(@Body body : RequestBody): Call<BambooCommon<PageBean<MallHomeListItem>>>

    /**
     * Category tabs come back as pages of MallTabVo from the mall vo package.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/catList")
    fun mallCatListService(@Body body : RequestBody): Call<BambooCommon<PageBean<MallTabVo>>>

    /**
     * Returns a single MallProductDetail.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/product")
    fun mallProductDetailService(@Body body : RequestBody): Call<BambooCommon<MallProductDetail>>

    /**
     * Both buy routes and the pay-order repay call share MallBuyBean, so a change to it affects
     * all three.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/buy")
    fun mallBuyService(@Body body : RequestBody): Call<BambooCommon<MallBuyBean>>

    @POST("https://api.sample-host.example/plat/v1/mall/product/buy")
    fun mallProductBuyService(@Body body : RequestBody): Call<BambooCommon<MallBuyBean>>

    /**
     * Untyped, like delete, create and withoutGroup; only the default-address and list calls
     * return MallAddressVo.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/addressUPdate")
    fun mallAddressUpdateService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v1/mall/withoutGroup")
    fun mallWithoutGroupService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v1/mall/addressDel")
    fun mallAddressDelService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * The default address is one MallAddressVo; the address list below wraps the same type in
     * PageBean.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/address/dft")
    fun mallAddressDftService(@Body body : RequestBody): Call<BambooCommon<MallAddressVo>>

    @POST("https://api.sample-host.example/plat/v1/mall/addresslist")
    fun mallAddressListService(@Body body : RequestBody): Call<BambooCommon<PageBean<MallAddressVo>>>

    @POST("https://api.sample-host.example/plat/v1/mall/addressCreate")
    fun mallAddressCreateService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Returns MallOrderStatBean.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/orderStat")
    fun mallOrderStatService(@Body body : RequestBody): Call<BambooCommon<MallOrderStatBean>>

    /**
     * Pages of MallGroupItem.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/product/group")
    fun mallProductGroupService(@Body body : RequestBody): Call<BambooCommon<PageBean<MallGroupItem>>>

    /**
     * SKUs for one product come back as a single MallProductSkuBean, while the SKU list below is
     * paged MallSkuItem.
     */
    @POST("https://api.sample-host.example/plat/v1/mall/product/skus")
    fun mallProductSkusService(@Body body : RequestBody): Call<BambooCommon<MallProductSkuBean>>

    @POST("https://api.sample-host.example/plat/v1/mall/skulist")
    fun mallSkuListService(@Body body : RequestBody): Call<BambooCommon<PageBean<MallSkuItem>>>

    // AVATAR_NETID_GET_API
    @POST("https://api.sample-host.example/plat/v1/priv/code/get")
    fun codeGetService(@Body body : RequestBody): Call<BambooCommon<PrivCodeGetBean>>

    /**
     * Returns PrivReceiveInfoBean. The confirm and renewal calls that follow are untyped.
     */
    @POST("https://api.sample-host.example/plat/v1/priv/receive/info")
    fun privReceiveInfoService(@Body body : RequestBody): Call<BambooCommon<PrivReceiveInfoBean>>

    @POST("https://api.sample-host.example/plat/v1/priv/receive/confirm")
    fun receiveConfirmService(@Body body : RequestBody): Call<BambooCommon<Any>>

    @POST("https://api.sample-host.example/plat/v1/priv/renewal/apply")
    fun renewalApplyService(@Body body : RequestBody): Call<BambooCommon<Any>>

    /**
     * Untyped counterpart to the typed code-get call that opens this group.
     */
    @POST("https://api.sample-host.example/plat/v1/priv/code/confirm")
    fun codeConfirmService(@Body body : RequestBody): Call<BambooCommon<Any>>

    // 任务新增标签索引
    @POST("https://api.sample-host.example/plat/v2/platform/tags/list")
    fun platformTagsListService(@Body body: RequestBody): Call<BambooCommon<PageBean<PlatTagVo>>>
    // 编辑用户账号标签
    @POST("https://api.sample-host.example/plat/v2/platform/tags/edit")
    fun platformTagsEditService(@Body body: RequestBody): Call<BambooCommon<Any>>
    // 商品搜索
    @POST("https://api.sample-host.example/plat/v2/mall/search")
    fun mallSearchProductService(@Body body: RequestBody): Call<BambooCommon<PageBean<MallProductItem>>>
    // 其他三级类目商品
    @POST("https://api.sample-host.example/plat/v2/mall/cat/products")
    fun mallCatProductService(@Body body: RequestBody): Call<BambooCommon<PageBean<MallV2ProductItemBean>>>
    // 个人中心商城首页
    @POST("https://api.sample-host.example/plat/v2/mall/page/home")
    fun mallPageHomeService(@Body body: RequestBody): Call<BambooCommon<MallPageHomeBean>>

    // 达人认证
    @POST("https://api.sample-host.example/plat/v2/platform/talent/certify")
    fun userTalentCertifyService(@Body body : RequestBody): Call<BambooCommon<Any>>
}
