package com.evrobex.avatar.model.enum_

/**
 * step rises with declaration order and leaves gaps. A new stage can fit between two others, as
 * LOAD_SHAREID's 28 does.
 */
enum class TaskOpStatus(val step: Int) {
    INIT(1),        //任务开始，进入流程初始化
    CHECK_APP_INSTALL(5),   //检测当前平台的应用是否安装
    CHECK_OPENID(10),   //检测当前用户账号是否有授权登录后的openid
    LOAD_BIND_CHANNEL(11),  //拉取当前平台的绑定信息
    CHECK_PLAT_ACCOINT(12),  //检测当前平台的账号是否登录
    AFTER_BIND(15),     //绑定之后回调
    CHECK_PX(20),   //检测照片合规性
    DOWN_FILE(25),   //下载分发文件并解压
    LOAD_SHAREID(28),   //上传之前拉取文件的分享码
    BEFORE_UPLOAD(30),   //准备上传的状态
    UPLOADING(35),   //上传中
    AFTER_UPLOAD(40),   //上传后回调
    APP_REPORT_SERVER(45),
    END_REFESH(50)  //任务结束，刷新任务列表
}
