/*
 * Keeps the Context passed at construction and has no other behavior.
 */
package com.teldalia.kt.services;

import android.content.Context;

public class FileService {
    private Context context;

    public FileService(Context context) {
        this.context = context;
    }
}
