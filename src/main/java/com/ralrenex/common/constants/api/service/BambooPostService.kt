package com.ralrenex.common.constants.api.service

/** 主站Post方法  */
interface BambooPostService
