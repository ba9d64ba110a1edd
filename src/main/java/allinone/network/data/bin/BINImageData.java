/*
 * Packs an image with two short ids and a name into a flat byte layout built with
 * DataOutputStream, and parses that layout back, without using the protobuf encoding that the
 * other message classes use. pack and parseFrom must read and write the fields in the same order:
 * message id, image id, name, then the raw image bytes.
 */
package allinone.network.data.bin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public class BINImageData extends AbstractOutputWriter {

    // Message id
    private short messageId;
    // Image id
    private short imageId;
    // Image name
    private String imageName;
    // image data
    private byte[] data;

    public BINImageData(short messageId, short imageId, String imageName, byte[] data) {
        this.messageId = messageId;
        this.imageId = imageId;
        this.imageName = imageName;
        this.data = data;
    }

    public short getMessageId() {
        return messageId;
    }

    public void setMessageId(short messageId) {
        this.messageId = messageId;
    }

    public short getImageId() {
        return imageId;
    }

    public void setImageId(short imageId) {
        this.imageId = imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /*
     * methods for parser
     */
    public byte[] pack() throws IOException {
        // Layout: two big-endian shorts, then the name as a two-byte length followed by modified
        // UTF-8, then the data with no length prefix. For example, name "a" and 3 data bytes give
        // 2+2+2+1+3 = 10 bytes. writeUTF throws if the encoded name exceeds 65535 bytes.
        ByteArrayOutputStream out1 = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(out1);
        out.writeShort(messageId);
        out.writeShort(imageId);
        out.writeUTF(imageName);
        out.write(data);
        return out1.toByteArray();
    }

    public static BINImageData parseFrom(byte[] raw) throws IOException {
        // Fields must be read in the same order pack writes them; a buffer that is too short makes
        // readShort or readUTF throw EOFException.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(raw));
        short mid = in.readShort();
        short id = in.readShort();
        String name = in.readUTF();
        // the rest of the buffer is the image data
        byte[] dat = new byte[in.available()];
        in.readFully(dat);
        return new BINImageData(mid, id, name, dat);
    }

    /*
     * methods from abstract output writter
     */
    public void writeFields(OutputWriter writer) throws IOException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int computeSize() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
