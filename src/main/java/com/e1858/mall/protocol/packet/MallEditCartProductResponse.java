package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.PacketResp;

/**
 * The reply to a cart edit or delete.
 */
public class MallEditCartProductResponse extends PacketResp {
}
