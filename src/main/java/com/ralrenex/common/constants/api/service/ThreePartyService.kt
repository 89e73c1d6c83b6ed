package com.ralrenex.common.constants.api.service

/** 三方接口服务  */
interface ThreePartyService
