package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * A new recommendation: picture, text and, optionally, a bought product.
 */
public class MallAddRecommendRequest extends Packet {
	private String commentPicture;
	private String recDescription;
	private String productID;

	public MallAddRecommendRequest() {
		command = 60000018;
	}

	public void setCommentPicture(String commentPicture) {
		this.commentPicture = commentPicture;
	}

	public void setRecDescription(String recDescription) {
		this.recDescription = recDescription;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}
}
