package com.e1858.wuye.protocol.http;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UploadJson implements Serializable {

	@Expose
	private String url;
	
	@Expose
	private String error;
	
	@Expose
	private int ret = 0;

	/**
	 * @return the error
	 */
	public String getError() {
		return error;
	}

	/**
	 * @return the ret
	 */
	public int getRet() {
		return ret;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * @param ret the ret to set
	 */
	public void setRet(int ret) {
		this.ret = ret;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	
}
