/*
 * Holds one mini poker history record as an immutable message: match id, player name and id, bet,
 * win, a cards string and a time. The nested Builder assembles it, and the javame library encodes
 * it in protobuf wire format. Every one of the seven fields is required: the private constructor
 * throws UninitializedMessageException if any setter was skipped, and because parsing ends in
 * build, incoming data that lacks a field fails the same way. Since no field is optional,
 * computeSize and writeFields count and write all seven unconditionally, and no has-methods are
 * exposed. The static unknownTagHandler is handed to every reader that the parse methods create.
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

/**
 * 小游戏历史记录
 */
public final class BINMiniPokerHistory extends AbstractOutputWriter {
	/**
	 * Read when each parse method constructs its InputReader, so setUnknownTagHandler must be
	 * called before parsing for the change to apply.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	//比赛id
	private final long matchId;
	private static final int fieldNumberMatchId = 1;
	
	//玩家名称
	private final String username;
	private static final int fieldNumberUsername = 2;
	
	//玩家id
	private final long uid;
	private static final int fieldNumberUid = 3;
	
	//下注
	private final long betCash;
	private static final int fieldNumberBetCash = 4;
	
	//赢取
	private final long winCash;
	private static final int fieldNumberWinCash = 5;
	
	//牌型
	private final String cards;
	private static final int fieldNumberCards = 6;
	
	//游戏时间
	private final long time;
	private static final int fieldNumberTime = 7;

	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINMiniPokerHistory(Builder builder) {
		// Checks all seven flags before copying anything; for example, a builder given everything
		// except setTime throws with time:false in the text, and the text lists every field's flag
		// so the missing ones can be read off.
		if ((!builder.hasMatchId || !builder.hasUsername || !builder.hasUid || !builder.hasBetCash || !builder.hasWinCash || !builder.hasCards || !builder.hasTime)) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "+ " matchId:" + builder.hasMatchId + " username:" + builder.hasUsername + " uid:" + builder.hasUid + " betCash:" + builder.hasBetCash + " winCash:" + builder.hasWinCash + " cards:" + builder.hasCards + " time:" + builder.hasTime + "");
		}
		this.matchId = builder.matchId;
		this.username = builder.username;
		this.uid = builder.uid;
		this.betCash = builder.betCash;
		this.winCash = builder.winCash;
		this.cards = builder.cards;
		this.time = builder.time;
	}
	

	/**
	 * Each setter stores its value and raises the matching has-flag. Setting a field twice keeps
	 * the last value, and a field set to 0 or null still counts as present for the build check.
	 */
	public static class Builder {
		private long matchId;
		private boolean hasMatchId = false;
		private String username;
		private boolean hasUsername = false;
		private long uid;
		private boolean hasUid = false;
		private long betCash;
		private boolean hasBetCash = false;
		private long winCash;
		private boolean hasWinCash = false;
		private String cards;
		private boolean hasCards = false;
		private long time;
		private boolean hasTime = false;

		private Builder(){
		}

		public Builder setMatchId(long matchId) {
			this.matchId = matchId;
			this.hasMatchId = true;
			return this;
		}
		
		public Builder setUsername(String username) {
			this.username = username;
			this.hasUsername = true;
			return this;
		}
		
		public Builder setUid(long uid) {
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		
		public Builder setBetCash(long betCash) {
			this.betCash = betCash;
			this.hasBetCash = true;
			return this;
		}
		
		public Builder setWinCash(long winCash) {
			this.winCash = winCash;
			this.hasWinCash = true;
			return this;
		}
		
		public Builder setCards(String cards) {
			this.cards = cards;
			this.hasCards = true;
			return this;
		}
		
		public Builder setTime(long time) {
			this.time = time;
			this.hasTime = true;
			return this;
		}
		
		public BINMiniPokerHistory build() {
			return new BINMiniPokerHistory(this);
		}
	}
	
		
	public long getMatchId() {
		return matchId;
	}
	
	public String getUsername() {
		return username;
	}
	
	public long getUid() {
		return uid;
	}
	
	public long getBetCash() {
		return betCash;
	}
	
	public long getWinCash() {
		return winCash;
	}
	
	public String getCards() {
		return cards;
	}
	
	public long getTime() {
		return time;
	}
	

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "matchId = " + this.matchId + TAB;
		retValue = retValue + "username = " + this.username + TAB;
		retValue = retValue + "uid = " + this.uid + TAB;
		retValue = retValue + "betCash = " + this.betCash + TAB;
		retValue = retValue + "winCash = " + this.winCash + TAB;
		retValue = retValue + "cards = " + this.cards + TAB;
		retValue = retValue + "time = " + this.time + TAB;
		retValue += ")";
		return retValue;
	}


	/**
	 * Counts all seven fields with no presence checks, matching writeFields; zero values are
	 * counted too, since nothing is skipped.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, matchId);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberUsername, username);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberUid, uid);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberBetCash, betCash);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberWinCash, winCash);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCards, cards);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberTime, time);
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * There are no embedded messages, so this always adds 0; it keeps computeSize built the same
	 * way as in BINMiniGameTopRankResponse.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}


	/**
	 * Writes fields 1 to 7 in number order; any change here needs the same change in computeSize,
	 * or the computed length will disagree with the bytes written.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeLong(fieldNumberMatchId, matchId);
		writer.writeString(fieldNumberUsername, username);
		writer.writeLong(fieldNumberUid, uid);
		writer.writeLong(fieldNumberBetCash, betCash);
		writer.writeLong(fieldNumberWinCash, winCash);
		writer.writeString(fieldNumberCards, cards);
		writer.writeLong(fieldNumberTime, time);
	}
	
	static BINMiniPokerHistory parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();
		// Loops while the reader reports a positive field number. Unhandled numbers have their
		// content consumed so the next tag can be read, and repeated fields overwrite earlier
		// values.
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Fails here when the data omitted any of the seven fields.
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberMatchId:
				builder.setMatchId(reader.readLong(fieldNumber));
				break;
			case fieldNumberUsername:
				builder.setUsername(reader.readString(fieldNumber));
				break;
			case fieldNumberUid:
				builder.setUid(reader.readLong(fieldNumber));
				break;
			case fieldNumberBetCash:
				builder.setBetCash(reader.readLong(fieldNumber));
				break;
			case fieldNumberWinCash:
				builder.setWinCash(reader.readLong(fieldNumber));
				break;
			case fieldNumberCards:
				builder.setCards(reader.readString(fieldNumber));
				break;
			case fieldNumberTime:
				builder.setTime(reader.readLong(fieldNumber));
				break;
			// Any number outside 1 to 7 lands here and returns false, so parseFields skips its
			// content.
			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}


	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINMiniPokerHistory.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINMiniPokerHistory parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINMiniPokerHistory parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Bounds reading to the length prefix read first, so only this message's bytes are parsed.
	 */
	public static BINMiniPokerHistory parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
