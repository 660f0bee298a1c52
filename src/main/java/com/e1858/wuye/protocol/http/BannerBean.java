package com.e1858.wuye.protocol.http;

/**
 * A banner shown by the app; BaseApplication.handleBannerClick receives it.
 */
public class BannerBean {
}
