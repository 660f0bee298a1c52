package com.e1858.wuye;

/**
 * Raw resource ids use type byte 0x05: beep is 2131034112 = 0x7F050000.
 */
public final class R$raw {
    public static final int beep = 2131034112;
    public static final int city_name = 2131034113;
    public static final int city_new = 2131034114;
    public static final int newdatatoast = 2131034115;
    public static final int realm_properties = 2131034116;

    public R$raw() {
    }
}
