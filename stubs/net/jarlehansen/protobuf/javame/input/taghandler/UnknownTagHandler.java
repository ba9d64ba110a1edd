/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it.
 */
package net.jarlehansen.protobuf.javame.input.taghandler;

/** Receives each field that a message does not know, after its content was read past. */
public interface UnknownTagHandler {

    /**
     * @param content a Long for varint and fixed64 fields, an Integer for fixed32, a byte[] for
     *        length-delimited content
     */
    void unknownTag(int fieldNumber, Object content);
}
