/*
 * Declares two upload kinds, AVATOR and FEEDBACK, carrying no extra data.
 */
package com.hl.ddandroid.network.response.entity;

public enum UploadFileType {

	AVATOR, // 头像
	FEEDBACK // 反馈信息
}
