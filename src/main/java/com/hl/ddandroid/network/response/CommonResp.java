/*
 * Base response type for the subclasses below, each of which adds a typed data field. The fields
 * result, code, success and errmsg are mapped through @SerializedName, and errno is public. The
 * fields tag, requestSuccess and viewDatas carry no annotation and are set through their setters.
 * Two success flags exist: isSuccess, isRequestSuccess and hasAdaptaData read requestSuccess,
 * which setSuccess or setRequestSuccess write, while getSuccess returns the mapped success value.
 */
package com.hl.ddandroid.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONObject;

public class CommonResp extends JSONObject implements Serializable {
	/**
	 * Fixed version for Java serialization; changing it stops instances serialized earlier from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	private int tag;
	private boolean requestSuccess;

	private Object[] viewDatas;

	public Object[] getViewDatas() {
		return viewDatas;
	}

	public int getErrno() {
		return errno;
	}

	public void setErrno(int errno) {
		this.errno = errno;
	}
	public void setViewDatas(Object[] viewDatas) {
		this.viewDatas = viewDatas;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public boolean isSuccess() {
		return requestSuccess;
	}

	/**
	 * Returns exactly what isSuccess returns; no payload or data field is checked.
	 */
	public boolean hasAdaptaData() {
		if (isSuccess()) {

			return true;
		}
		return false;
	}
	public void setSuccess(boolean requestSuccess) {
		this.requestSuccess = requestSuccess;
	}

	public int errno;
	@SerializedName("result")
	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public boolean isRequestSuccess() {
		return requestSuccess;
	}

	public void setRequestSuccess(boolean requestSuccess) {
		this.requestSuccess = requestSuccess;
	}

	@SerializedName("code")
	private String code;
	@SerializedName("success")
	private boolean success;
	@SerializedName("errmsg")
	private String errmsg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean getSuccess() {
		return success;
	}

	/**
	 * Reads the field mapped from the JSON key errmsg; setMsg writes that same field.
	 */
	public String getMsg() {
		return errmsg;
	}

	public void setMsg(String errmsg) {
		this.errmsg = errmsg;
	}

	/**
	 * Arrays.toString lists viewDatas element by element and prints "null" when the array is
	 * unset.
	 */
	@Override
	public String toString() {
		return "CommonResp{" +
				"tag=" + tag +
				", requestSuccess=" + requestSuccess +
				", viewDatas=" + Arrays.toString(viewDatas) +
				", errno=" + errno +
				", result='" + result + '\'' +
				", code='" + code + '\'' +
				", success=" + success +
				", errmsg='" + errmsg + '\'' +
				'}';
	}
}
