/*
 * Runnable that, when run, calls Common.showProgress with the object and boolean captured at
 * construction and the owner's field t.
 */
package com.androidquery.b;

class b implements Runnable {
    final a a_3;
    private final Object b_3;
    private final boolean c;

    b(a owner, Object result, boolean cache) {
        a_3 = owner;
        b_3 = result;
        c = cache;
    }

    @Override
    public void run() {
        com.androidquery.util.Common.showProgress(b_3, a_3.t, c);
    }
}
