/*
 * Command with an empty name; writeTo skips writing the name for it.
 */
package com.teldalia.kt.longsocket;

public class EmptyCommand extends ProtocolCommand {

    public EmptyCommand() {
        super("");
    }
}
