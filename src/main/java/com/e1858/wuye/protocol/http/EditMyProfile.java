/*
 * Request carrying the profile fields to save: nickname, name, mobile, email, car number and head
 * portrait string. Each field has its own setter and the class reads none back, so any field left
 * unset stays null in the request object.
 */
package com.e1858.wuye.protocol.http;

/**
 * Saves the user's profile.
 */
public class EditMyProfile extends Packet {
	private String nickname;
	private String name;
	private String mobile;
	private String email;
	private String carNumber;
	private String headPortrait;

	public EditMyProfile() {
		super();
		command = 80000066;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}
}
