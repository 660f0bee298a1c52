/*
 * Gives each of these identifier names a fixed int. Each field is static final with a literal
 * value, so javac copies the number into every class that reads it.
 */
package com.e1858.wuye.resources;

public final class Id {
public final static int hg_localpicturebrowser = 2131623936;
public final static int mall_address = 2131623938;
public final static int mall_addressedit = 2131623939;
public final static int mall_addreview = 2131623940;
public final static int mall_cart = 2131623941;
public final static int mall_main = 2131623942;
public final static int mall_product = 2131623943;
public final static int mall_productdetail = 2131623944;
public final static int mall_productsearch = 2131623945;
public final static int mall_refund = 2131623946;
public final static int mall_save = 2131623947;
}
