/*
 * Runnable that keeps calling the client's writeOne until it returns false and does no other work
 * between calls.
 */
package com.teldalia.kt.longsocket;

final class ReaderLoop implements Runnable {
    private final SocketClient client;

    public ReaderLoop(final SocketClient client) {
        this.client = client;
    }

    public void run() {
        while (client.writeOne()) ;
    }
}
