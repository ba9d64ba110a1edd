/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it.
 */
package net.jarlehansen.protobuf.javame.input.taghandler;

/** The handler every message starts with: it drops unknown fields. */
public final class DefaultUnknownTagHandlerImpl implements UnknownTagHandler {

    private static final DefaultUnknownTagHandlerImpl INSTANCE = new DefaultUnknownTagHandlerImpl();

    private DefaultUnknownTagHandlerImpl() {
    }

    public static UnknownTagHandler newInstance() {
        return INSTANCE;
    }

    public void unknownTag(int fieldNumber, Object content) {
    }
}
