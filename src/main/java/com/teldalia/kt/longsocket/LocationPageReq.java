/*
 * Builds the Q_LOCATION paging request from a token, an imei, a page number and a page size.
 */
package com.teldalia.kt.longsocket;

/**
 * 获取之前的位置
 */
public class LocationPageReq extends ProtocolCommand {

    private String token;
    private String imei;
    private int page;
    private int pageSize;

    public LocationPageReq() {
        super("Q_LOCATION");
    }

    public LocationPageReq(String token, String imei, int page, int pageSize) {
        super("Q_LOCATION");
        this.token = token;
        this.imei = imei;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    protected String buildBody() {
        // page and pageSize go in as JSON numbers, so page 2 with pageSize 20 ends the body with
        // "page":2,"pageSize":20}.
        return String.format("&%s&{\"imei\":\"%s\",\"page\":%d,\"pageSize\":%d}", token, imei, page, pageSize);
    }
}
