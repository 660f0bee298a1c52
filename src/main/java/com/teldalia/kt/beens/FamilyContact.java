/*
 * Holds one family contact, a contact number paired with a mobile string, set only through the
 * constructor.
 */
package com.teldalia.kt.beens;

public class FamilyContact {

    private int number;//联系人编号
	private String mobile;

    public FamilyContact() {

    }

    public FamilyContact(int number, String mobile) {
        this.number = number;
        this.mobile = mobile;
    }

    public int getNumber() {
        return number;
    }

	public String getMobile() {
		return mobile;
	}
}
