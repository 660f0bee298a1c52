/*
 * Handles R_G_WEARER_AVATAR. A "0" result carries a JSON description plus raw image bytes, which
 * readFrom stores in payload. handle combines the two into a PhotoBean for the pager screen.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.PhotoBean;
import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class WearerAvatarRsp extends ProtocolCommand {
    private String resultCode;
    private String childOrderId;
    private String photoJson;
    private String failData;
    private byte[] photoPayload;

    public WearerAvatarRsp() {
        super("R_G_WEARER_AVATAR");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        if (resultCode.equals("0")) {
            // Holds the bytes after the first four fields, cut out by readFrom.
            photoPayload = this.payload;
            Logger.debug(SocketClient.tag, "bitmap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + photoPayload.length);
            // Nothing is built unless SocketClient.canSend accepts ActivityNames.pagerActivity. A
            // null PhotoBean is only logged; otherwise the bean gets childOrderId and goes out as
            // 32818.
            if (SocketClient.canSend(ActivityNames.pagerActivity)) {
                //返回的字节数组转成图片对象
                PhotoBean photoBean = PhotoBean.jsonStrAndPayload2Bean(photoJson, photoPayload);
                if (photoBean != null) {
                    Logger.logInfo(SocketClient.tag, "图片对象 photo不为空，正常发送handler");
                    photoBean.childOrderId = childOrderId;
                    SocketClient.sendToHandler(32818, photoBean);
                } else {
                    Logger.debug(SocketClient.tag, "图片对象photo为空。。。");
                }
            }
        }
        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        resultCode = sa[j++];
        childOrderId = sa[j++];
        // A non-"0" result stores failData, and handle posts nothing for it.
        if (resultCode.equals("0")) {
            photoJson = sa[j++];
        } else {
            failData = sa[j++];
        }
    }
}
