/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it.
 */
package net.jarlehansen.protobuf.javame;

/** Thrown by a Builder's build() when a required field was never set. */
public class UninitializedMessageException extends RuntimeException {

    public UninitializedMessageException(String message) {
        super(message);
    }
}
