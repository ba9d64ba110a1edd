/*
 * Builds a login request and a table-list response, writes both to one in-memory stream with a
 * length prefix before each, then reads them back in the same order and prints them. Each
 * parseDelimitedFrom call consumes exactly one message, so the reads must match the writes in
 * number and order.
 */
package allinone.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import allinone.network.data.bin.BINGetTableListResponse;
import allinone.network.data.bin.BINLoginRequest;
import allinone.network.data.bin.BINTable;

/**
 * A caller's part: a client's login request and a server's table list go on one stream as
 * length-prefixed messages, and are read back one by one.
 */
public class TableListExample {

    public static void main(String[] args) throws IOException {
        // The second table below sets no betMoney, so the printed list shows one table with a bet
        // amount and one without.
        BINLoginRequest login = BINLoginRequest.newBuilder()
                .setUsername("alice")
                .setPassword("secret")
                .setVersion("1.0")
                .setCp("cp1")
                .setClientType(1)
                .setChannel(2)
                .build();
        BINGetTableListResponse tables = BINGetTableListResponse.newBuilder()
                .setCode(true)
                .setMaxTable(20)
                .addElementTableList(BINTable.newBuilder().setId(1).setCapacity(4).setBetMoney(100).build())
                .addElementTableList(BINTable.newBuilder().setId(2).setCapacity(2).setIsPlaying(true).build())
                .build();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Without the length prefix, two messages written back to back could not be told apart
        // when read.
        login.writeDelimitedTo(out);
        tables.writeDelimitedTo(out);

        // toByteArray takes everything written so far, so both messages must be written before
        // this line.
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        // This first read returns the login request, and the stream is left at the start of the
        // table list.
        System.out.println(BINLoginRequest.parseDelimitedFrom(in));
        System.out.println(BINGetTableListResponse.parseDelimitedFrom(in));
    }
}
