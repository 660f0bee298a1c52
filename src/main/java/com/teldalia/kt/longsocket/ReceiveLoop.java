/*
 * Runnable that calls readOne on the shared SocketClient over and over and ends once it returns
 * false.
 */
package com.teldalia.kt.longsocket;

final class ReceiveLoop implements Runnable {
    private final SocketClient connection;

    public ReceiveLoop(SocketClient connection) {
        this.connection = connection;
    }

    public void run() {
        while (this.connection.readOne()) {
        }
    }
}
