/*
 * Holds one immutable record of seven required values (id, user_id, cash, current_cash,
 * description, game_id and a long time) and converts it to and from the wire format of the javame
 * protobuf library. Values are gathered in the nested Builder, and its build call runs the private
 * constructor, which rejects a record with any field unset. On output, computeSize and writeFields
 * walk the same seven fields by field number. On input, each parseFrom variant wraps its source in
 * an InputReader bound to the class-wide unknown-tag handler, and parseFields feeds each tag
 * through populateBuilderWithField into a fresh Builder.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINGameHistory extends AbstractOutputWriter {
	/**
	 * One handler is shared by every parse of this class, and it is read each time a parseFrom
	 * method builds its InputReader, so a replacement set through setUnknownTagHandler applies
	 * only to later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// Constructors
	public static Builder newBuilder() {
	    return new Builder();
	}

	/**
	 * All seven fields are required. If any has-flag is false, nothing is copied and the exception
	 * message lists each flag, so a caller can see which setter was missed, for example
	 * "time:false".
	 */
	private BINGameHistory(Builder builder) {
	    if (!(builder.hasId && builder.hasUser_id && builder.hasCash && builder.hasCurrent_cash && builder.hasDescription && builder.hasGame_id && builder.hasTime)) {
	        throw new UninitializedMessageException(
	                "Not all required fields were included (false = not included in message), "
	                        + " id:" + builder.hasId
	                        + " user_id:" + builder.hasUser_id
	                        + " cash:" + builder.hasCash
	                        + " current_cash:" + builder.hasCurrent_cash
	                        + " description:" + builder.hasDescription
	                        + " game_id:" + builder.hasGame_id
	                        + " time:" + builder.hasTime
	                        + "");
	    }

	    id = builder.id;
	    user_id = builder.user_id;
	    cash = builder.cash;
	    current_cash = builder.current_cash;
	    description = builder.description;
	    game_id = builder.game_id;
	    time = builder.time;
	}

	/**
	 * A Builder is mutable and reusable: each setter overwrites the previous value and returns
	 * this, so calls can be chained, and build may be called again to make further records from
	 * the current values.
	 */
	public static class Builder {
	    private Builder() {	}

	    // id / 1
	    private int id;
	    /**
	     * The has-flags are the only record of whether a setter ran, because a zero value for an
	     * int field looks the same as one that was never set.
	     */
	    private boolean hasId = false;
	    public Builder setId(int id) {
	        this.id = id;
	        hasId = true;
	        return this;
	    }

	    // user_id / 2
	    private int user_id;
	    private boolean hasUser_id = false;
	    public Builder setUser_id(int user_id) {
	        this.user_id = user_id;
	        hasUser_id = true;
	        return this;
	    }

	    // cash / 3
	    private int cash;
	    private boolean hasCash = false;
	    public Builder setCash(int cash) {
	        this.cash = cash;
	        hasCash = true;
	        return this;
	    }

	    // current_cash / 4
	    private int current_cash;
	    private boolean hasCurrent_cash = false;
	    public Builder setCurrent_cash(int current_cash) {
	        this.current_cash = current_cash;
	        hasCurrent_cash = true;
	        return this;
	    }

	    // description / 5
	    private String description;
	    private boolean hasDescription = false;
	    /**
	     * Passing null still sets hasDescription, so the required-field check in the constructor
	     * accepts a null description.
	     */
	    public Builder setDescription(String description) {
	        this.description = description;
	        hasDescription = true;
	        return this;
	    }

	    // game_id / 6
	    private int game_id;
	    private boolean hasGame_id = false;
	    public Builder setGame_id(int game_id) {
	        this.game_id = game_id;
	        hasGame_id = true;
	        return this;
	    }

	    // time / 7
	    private long time;
	    private boolean hasTime = false;
	    /**
	     * Time is the only long field. It must stay paired with computeLongSize, writeLong and
	     * readLong, or the size, the writer and the reader will disagree about its encoding.
	     */
	    public Builder setTime(long time) {
	        this.time = time;
	        hasTime = true;
	        return this;
	    }


	    public BINGameHistory build() {
	        return new BINGameHistory(this);
	    }
	}


	private final int id;
	/**
	 * The field numbers are compile-time constants, which lets populateBuilderWithField use them
	 * as case labels. Each must match the number the other side of the connection uses for the
	 * same value.
	 */
	private static final int fieldNumberId = 1;
	public int getId() {
	    return id;
	}

	private final int user_id;
	private static final int fieldNumberUser_id = 2;
	public int getUser_id() {
	    return user_id;
	}

	private final int cash;
	private static final int fieldNumberCash = 3;
	public int getCash() {
	    return cash;
	}

	private final int current_cash;
	private static final int fieldNumberCurrent_cash = 4;
	public int getCurrent_cash() {
	    return current_cash;
	}

	private final String description;
	private static final int fieldNumberDescription = 5;
	public String getDescription() {
	    return description;
	}

	private final int game_id;
	private static final int fieldNumberGame_id = 6;
	public int getGame_id() {
	    return game_id;
	}

	private final long time;
	private static final int fieldNumberTime = 7;
	public long getTime() {
	    return time;
	}


	@Override
	public String toString() {
	    // Each field is followed by three spaces, including the last, so the text ends with "
	    // )", for example "...time = 5   )".
	    String TAB = "   ";
	    String retValue = "";
	    retValue += this.getClass().getName() + "(";
	    retValue += "id = " + this.id + TAB;
	    retValue += "user_id = " + this.user_id + TAB;
	    retValue += "cash = " + this.cash + TAB;
	    retValue += "current_cash = " + this.current_cash + TAB;
	    retValue += "description = " + this.description + TAB;
	    retValue += "game_id = " + this.game_id + TAB;
	    retValue += "time = " + this.time + TAB;
	    retValue += ")";
	    return retValue;
	}

	/**
	 * The total must cover exactly the fields and encodings that writeFields emits, so a field
	 * added to or removed from one method must be changed in the other too.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUser_id, user_id);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCash, cash);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCurrent_cash, current_cash);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDescription, description);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberGame_id, game_id);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberTime, time);
		totalSize += computeNestedMessageSize();
	    return totalSize;
	}

	/**
	 * This message has no nested message fields, so this adds zero to the size.
	 */
	private int computeNestedMessageSize() {
	    int messageSize = 0;
	    return messageSize;
	}

	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(fieldNumberId, id);
		writer.writeInt(fieldNumberUser_id, user_id);
		writer.writeInt(fieldNumberCash, cash);
		writer.writeInt(fieldNumberCurrent_cash, current_cash);
		writer.writeString(fieldNumberDescription, description);
		writer.writeInt(fieldNumberGame_id, game_id);
		writer.writeLong(fieldNumberTime, time);
	}

	/**
	 * A Builder is created for each parse and filled tag by tag. Input missing any required field
	 * makes the final build throw UninitializedMessageException instead of returning a partial
	 * record.
	 */
	static BINGameHistory parseFields(InputReader reader) throws IOException {
	    int fieldNumber = getNextFieldNumber(reader);
	    Builder builder = BINGameHistory.newBuilder();

	    // The loop ends when the reader reports a field number of zero or less, which ends the
	    // parse.
	    while (fieldNumber > 0) {
	        if (!populateBuilderWithField(reader, builder, fieldNumber)) {
	            reader.getPreviousTagDataTypeAndReadContent(); // Skip unknown field
	        }
	        fieldNumber = getNextFieldNumber(reader);
	    }

	    return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
	    return reader.getNextFieldNumber();
	}

	/**
	 * The method returns false only for a field number outside one to seven, which tells
	 * parseFields to consume that field's content so reading stays aligned. If a field number
	 * repeats in the input, the later value overwrites the earlier one in the Builder.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
	    boolean fieldFound = true;
	    switch (fieldNumber) {
	        case fieldNumberId:
	            builder.setId(reader.readInt(fieldNumber));
	            break;
	        case fieldNumberUser_id:
	            builder.setUser_id(reader.readInt(fieldNumber));
	            break;
	        case fieldNumberCash:
	            builder.setCash(reader.readInt(fieldNumber));
	            break;
	        case fieldNumberCurrent_cash:
	            builder.setCurrent_cash(reader.readInt(fieldNumber));
	            break;
	        case fieldNumberDescription:
	            builder.setDescription(reader.readString(fieldNumber));
	            break;
	        case fieldNumberGame_id:
	            builder.setGame_id(reader.readInt(fieldNumber));
	            break;
	        case fieldNumberTime:
	            builder.setTime(reader.readLong(fieldNumber));
	            break;
	        default:
	            fieldFound = false;
	            break;
	    }
	    return fieldFound;
	}

	/**
	 * This replaces the static handler for all later parses of this class on every thread, not
	 * just the caller's.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
	    BINGameHistory.unknownTagHandler = unknownTagHandler;
	}

	public static BINGameHistory parseFrom(byte[] data) throws IOException {
	    return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINGameHistory parseFrom(InputStream inputStream) throws IOException {
	    return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * A length prefix is read first, and the stream is wrapped so the parser reads only that many
	 * bytes. This leaves any following bytes in the stream for the next delimited message.
	 */
	public static BINGameHistory parseDelimitedFrom(InputStream inputStream) throws IOException {
	    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
	    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
