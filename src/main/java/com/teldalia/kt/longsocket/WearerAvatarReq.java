/*
 * Builds the G_WEARER_AVATAR request, whose body is "&wearerId&avatarData"; for example, wearer
 * "7" with data "x" gives "&7&x".
 */
package com.teldalia.kt.longsocket;

/**
 * 下载头像
 */
public class WearerAvatarReq extends ProtocolCommand {

    private String wearerId;
    private String avatarData;

    public WearerAvatarReq() {
        super("G_WEARER_AVATAR");
    }

    public WearerAvatarReq(String wearerId, String avatarData) {
        super("G_WEARER_AVATAR");
        this.wearerId = wearerId;
        this.avatarData = avatarData;
    }

    @Override
    protected String buildBody() {
        return String.format("&%s&%s", wearerId, avatarData);
    }

}
