package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.PacketResp;

public class MallAddCartProductResponse extends PacketResp {
}
