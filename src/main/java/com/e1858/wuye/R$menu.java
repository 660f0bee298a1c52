package com.e1858.wuye;

/**
 * Menu resource ids use type byte 0x0E: main is 2131623937 = 0x7F0E0001. A name here may repeat
 * one in R$layout with a different value.
 */
public final class R$menu {
    public static final int hg_localpicturebrowser = 2131623936;
    public static final int main = 2131623937;
    public static final int mall_address = 2131623938;
    public static final int mall_addressedit = 2131623939;
    public static final int mall_addreview = 2131623940;
    public static final int mall_cart = 2131623941;
    public static final int mall_main = 2131623942;
    public static final int mall_product = 2131623943;
    public static final int mall_productdetail = 2131623944;
    public static final int mall_productsearch = 2131623945;
    public static final int mall_refund = 2131623946;
    public static final int mall_save = 2131623947;
    public static final int personal = 2131623948;

    public R$menu() {
    }
}
