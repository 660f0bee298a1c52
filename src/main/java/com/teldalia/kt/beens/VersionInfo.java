/*
 * Holds version fields in public members, and toString formats them on one line in the default
 * locale, printing code through %d.
 */
package com.teldalia.kt.beens;

import android.annotation.SuppressLint;

@SuppressLint("DefaultLocale")
public class VersionInfo {
    public int code;
    public String name;
    public String uri;
    public String prompt;
    public String forceVersion;

    @Override
    public String toString() {
        return String.format(
                "version force=%s code=%d name=%s uri=%s prompt=%s",
                forceVersion, code, name, uri, prompt);
    }
}
