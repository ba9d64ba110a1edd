/*
 * Checks the wire rules that the generated BIN message classes keep: required fields,
 * optional-field presence, size computation, delimited streams, unknown-field handling and
 * repeated fields. Most tests build bytes either through a message's Builder or by hand with
 * protobuf-java's CodedOutputStream, parse them back and compare field values. BINTable's unknown
 * tag handler is shared across the class through a static setter, so the test that replaces it
 * puts the default back before returning.
 */
package allinone.network.data.bin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.protobuf.CodedOutputStream;

import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;

/** The codec rules that the jobs rest on, listed at the end of ../shared/jobs.md. */
public class RulesTest {

    /**
     * Builds a table with only its id set; it is used wherever a minimal valid element is enough.
     */
    private static BINTable table(int id) {
        return BINTable.newBuilder().setId(id).build();
    }

    @Test
    public void missingRequiredFieldIsRefused() throws IOException {
        // This builder leaves a required field of BINLoginRequest unset, so build() must throw
        // rather than return a message.
        assertThrows(UninitializedMessageException.class,
                () -> BINLoginRequest.newBuilder().setUsername("alice").setVersion("1").setCp("cp")
                        .setClientType(1).setChannel(2).build());
        // BINTable's capacity (field 3) without its required id (field 1).
        ByteArrayOutputStream noId = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(noId);
        // Field 3 is the only field written, so the parse below must detect that field 1 is
        // absent.
        out.writeInt32(3, 4);
        out.flush();
        assertThrows(UninitializedMessageException.class, () -> BINTable.parseFrom(noId.toByteArray()));
        // As a nested element, it fails the whole message.
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(list);
        out.writeBool(1, true);
        // Embeds the incomplete table bytes as a length-delimited field 5, so the failure must
        // come from the nested parse.
        out.writeByteArray(5, noId.toByteArray());
        out.flush();
        assertThrows(UninitializedMessageException.class,
                () -> BINGetTableListResponse.parseFrom(list.toByteArray()));
    }

    @Test
    public void optionalFieldPresenceSurvives() throws IOException {
        BINTable unset = BINTable.parseFrom(table(1).toByteArray());
        assertFalse(unset.hasCapacity());
        assertFalse(unset.hasIsPlaying());
        // Two bytes are one varint tag for field 1 plus the value 1, which shows that unset
        // optional fields write nothing.
        assertEquals(2, table(1).toByteArray().length);

        BINTable zero = BINTable.parseFrom(
                BINTable.newBuilder().setId(1).setCapacity(0).setIsPlaying(false).build().toByteArray());
        // Unlike the unset case, an explicit 0 or false is written and parsed back, so has*
        // distinguishes it from absence.
        assertTrue(zero.hasCapacity());
        assertEquals(0, zero.getCapacity());
        assertTrue(zero.hasIsPlaying());
        assertFalse(zero.getIsPlaying());
        BINGetTableListResponse empty = BINGetTableListResponse.parseFrom(
                BINGetTableListResponse.newBuilder().setCode(false).setMessage("").build().toByteArray());
        assertTrue(empty.hasMessage());
        assertEquals("", empty.getMessage());
        assertFalse(empty.getCode());
    }

    @Test
    public void sizeMatchesBytesAndNegativesSurvive() throws IOException {
        BINGetUserInfoResponse sent = BINGetUserInfoResponse.newBuilder().setCode(true).setMessage("é")
                .setUserInfo(BINUserInfo.newBuilder().setId(-1).setCash(-5000000000L).setName("bob").build())
                .build();
        byte[] bytes = sent.toByteArray();
        // computeSize must count UTF-8 bytes, since "é" is two bytes, and the ten-byte varint that
        // a negative int32 such as -1 takes; any mismatch would corrupt a nested message's length
        // prefix.
        assertEquals(sent.computeSize(), bytes.length);
        BINGetUserInfoResponse back = BINGetUserInfoResponse.parseFrom(bytes);
        assertEquals(-1, back.getUserInfo().getId());
        assertEquals(-5000000000L, back.getUserInfo().getCash());
        assertEquals("é", back.getMessage());

        BINGetPokerResponse poker = BINGetPokerResponse.newBuilder().setCode(true).addElementOrderList(-7)
                .addElementChuongCard(BINChuongCard.newBuilder().setUid(1).setCard(-2).build()).build();
        // Checks the same equality for a negative repeated int and a nested message list, where
        // the size is summed per element.
        assertEquals(poker.computeSize(), poker.toByteArray().length);
    }

    @Test
    public void streamsHoldSeveralMessagesOrOne() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BINPingRequest.newBuilder().setAction(3).build().writeDelimitedTo(out);
        table(42).writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(3, BINPingRequest.parseDelimitedFrom(in).getAction());
        assertEquals(42, BINTable.parseDelimitedFrom(in).getId());
        // Reading -1 shows the two delimited reads consumed their prefixes and bodies exactly,
        // leaving no bytes behind.
        assertEquals(-1, in.read());

        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        BINGetTableListResponse.newBuilder().setCode(true).addElementTableList(table(7)).build().writeTo(whole);
        // writeTo writes no length prefix, so this parse reads the stream to its end.
        BINGetTableListResponse back = BINGetTableListResponse.parseFrom(new ByteArrayInputStream(whole.toByteArray()));
        assertEquals(7, ((BINTable) back.getTableList().elementAt(0)).getId());
    }

    @Test
    public void unknownFieldsAreSkippedAndHandedOn() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(99, -5);
        // Places the real field 1 between unknown fields, so parsing must skip past each unknown
        // value and still find the id.
        out.writeRawBytes(table(8).toByteArray());
        out.writeString(98, "zz");
        out.writeFixed32(97, 6);
        out.writeFixed64(96, 7);
        out.flush();
        List<Object> seen = new ArrayList<Object>();
        // The handler turns a byte[] into a String so that the expected list can compare it by
        // value.
        BINTable.setUnknownTagHandler((fieldNumber, content) -> {
            seen.add(fieldNumber);
            seen.add(content instanceof byte[] ? new String((byte[]) content) : content);
        });
        try {
            assertEquals(8, BINTable.parseFrom(bytes.toByteArray()).getId());
        } finally {
            // Restoring the default inside finally keeps this handler from leaking into other
            // tests when an assertion fails.
            BINTable.setUnknownTagHandler(DefaultUnknownTagHandlerImpl.newInstance());
        }
        // The expected values follow InputReader's types: Long -5 for the varint, the
        // length-delimited text, Integer 6 for fixed32 and Long 7 for fixed64.
        assertEquals(Arrays.<Object>asList(99, -5L, 98, "zz", 97, 6, 96, 7L), seen);
    }

    @Test
    public void repeatedListsKeepOrderAndAccumulate() throws IOException {
        BINGetPokerResponse poker = BINGetPokerResponse.parseFrom(BINGetPokerResponse.newBuilder().setCode(true)
                .addElementOrderList(3).addElementOrderList(1).addElementOrderList(2)
                .addElementChuongCard(BINChuongCard.newBuilder().setUid(9).setCard(5).build())
                .addElementChuongCard(BINChuongCard.newBuilder().setUid(4).setCard(6).build()).build().toByteArray());
        // Order is kept as written: 3, 1, 2, not sorted.
        assertEquals(Arrays.asList(3, 1, 2), poker.getOrderList());
        assertEquals(9, ((BINChuongCard) poker.getChuongCard().elementAt(0)).getUid());
        assertEquals(4, ((BINChuongCard) poker.getChuongCard().elementAt(1)).getUid());

        ByteArrayOutputStream twice = new ByteArrayOutputStream();
        BINGetTableListResponse.newBuilder().setCode(true).addElementTableList(table(1)).build().writeTo(twice);
        BINGetTableListResponse.newBuilder().setCode(false).addElementTableList(table(2)).build().writeTo(twice);
        // Two whole messages concatenated parse as one: the later scalar code wins, so it is
        // false, and the table list gets the elements of both.
        BINGetTableListResponse both = BINGetTableListResponse.parseFrom(twice.toByteArray());
        assertFalse(both.getCode());
        assertEquals(2, both.getTableList().size());
        assertEquals(1, ((BINTable) both.getTableList().elementAt(0)).getId());
        assertEquals(2, ((BINTable) both.getTableList().elementAt(1)).getId());
    }
}
