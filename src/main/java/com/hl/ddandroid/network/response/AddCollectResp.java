package com.hl.ddandroid.network.response;

/**
 * 收藏，取消收藏
 */
public class AddCollectResp {

}
