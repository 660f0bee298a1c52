/*
 * Editable user profile holding a nickname, head portrait, real name, mobile number, email and car
 * number, each with a getter and a setter. Because it is Serializable, it can travel in an Intent
 * extra.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * The user's profile.
 */
public class UserInfo implements Serializable {
	/**
	 * Every field starts null, and no getter substitutes a default, so callers must handle missing
	 * values.
	 */
	private String nickname;
	private String headPortrait;
	private String name;
	private String mobile;
	private String email;
	private String carNumber;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}
}
