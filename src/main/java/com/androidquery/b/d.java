/*
 * Carries the result of one HTTP exchange through chained setters: a status code and message that
 * start as 200 and "OK", body bytes or a file, headers, several strings and flags, and an open
 * Closeable. a() and b() each end the exchange by storing in i the time elapsed since
 * construction.
 */
package com.androidquery.b;

import java.io.Closeable;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class d {
    private String c;
    private byte[] d;
    private File e;
    private boolean g;
    private DefaultHttpClient h;
    private long i;
    private boolean l;
    private boolean m;
    private boolean n;
    private String o;
    private HttpContext p;
    private Header[] q;
    private Closeable r;
    private int a_3 = 200;
    private String b = "OK";
    private Date f = new Date();
    private int j = 1;
    /**
     * Creation time, so elapsed time counts from construction: built at 1000 ms and ended at 1250
     * ms gives i = 250.
     */
    private long k = System.currentTimeMillis();

    /**
     * Sets l true and clears n, but leaves the Closeable open, unlike b().
     */
    public d a() {
        i = System.currentTimeMillis() - k;
        l = true;
        n = false;
        return this;
    }

    protected d a(int retryCount) {
        this.j = retryCount;
        return this;
    }

    protected d a(File file) {
        this.e = file;
        return this;
    }

    protected d a(String etag) {
        this.o = etag;
        return this;
    }

    protected d a(Date date) {
        this.f = date;
        return this;
    }

    protected d a(DefaultHttpClient client) {
        this.h = client;
        return this;
    }

    protected d a(HttpContext httpContext) {
        this.p = httpContext;
        return this;
    }

    protected d a(boolean cached) {
        this.g = cached;
        return this;
    }

    protected d a(byte[] data) {
        d = data;
        return this;
    }

    protected d a(Header[] headers) {
        this.q = headers;
        return this;
    }

    protected void a(Closeable stream) {
        this.r = stream;
    }

    /**
     * Sets l false and releases the stream through c(); n is left as it was.
     */
    protected d b() {
        i = System.currentTimeMillis() - k;
        l = false;
        c();
        return this;
    }

    public d b(int code) {
        this.a_3 = code;
        return this;
    }

    public d b(String message) {
        this.b = message;
        return this;
    }

    protected d b(boolean ready) {
        this.n = ready;
        return this;
    }

    protected d c(String redirectUrl) {
        this.c = redirectUrl;
        return this;
    }

    /**
     * r is nulled after closing, so a second call passes null rather than the same stream.
     */
    public void c() {
        com.androidquery.util.AQUtility.close(r);
        r = null;
    }

    public d d() {
        m = true;
        return this;
    }

    /**
     * Returns the value of the first header whose name matches ignoring case, or null; name must
     * be non-null once headers are set. The loop's i hides the elapsed-time field.
     */
    public String d(String name) {
        if (q != null) {
            for (int i = 0; i < q.length; i++) {
                if (name.equalsIgnoreCase(q[i].getName())) {
                    return q[i].getValue();
                }
            }
            return null;
        }
        return null;
    }

    protected boolean e() {
        return l;
    }

    protected boolean f() {
        return n;
    }

    protected boolean g() {
        return m;
    }

    public int h() {
        return a_3;
    }

    public String i() {
        return b;
    }

    protected byte[] j() {
        return d;
    }

    protected File k() {
        return e;
    }

    public int l() {
        return j;
    }

    public String m() {
        return o;
    }

    /**
     * Never null; otherwise a fixed-size view of the same array, so add or remove throws.
     */
    public List<Header> n() {
        return q == null ? Collections.<Header>emptyList() : Arrays.asList(q);
    }
}
