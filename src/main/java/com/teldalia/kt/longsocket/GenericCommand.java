/*
 * A command that carries only its name; parsing, body building and handling all come from the base
 * class.
 */
package com.teldalia.kt.longsocket;

class GenericCommand extends ProtocolCommand {
    GenericCommand(String command) {
        super(command);
    }
}
