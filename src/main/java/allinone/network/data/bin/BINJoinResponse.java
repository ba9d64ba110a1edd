/*
 * An immutable protocol-buffer message for the response to a join request, built through its
 * nested Builder and written with the Java ME protobuf library. Writing takes two passes over the
 * same fields: computeSize adds up the encoded size and writeFields emits the bytes, both in
 * ascending field-number order and both skipping optional fields whose has flag is false. Reading
 * goes the other way: parseFields pulls field numbers from an InputReader and passes each one to
 * populateBuilderWithField, which fills a Builder; build then checks that field 1 was seen. Each
 * repeated player entry is decoded from its own byte array with a fresh InputReader that uses the
 * class-wide unknown-tag handler.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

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
 * Instances are created only through Builder.build, and every field is final, so a built message's
 * scalar values cannot change afterwards.
 */
public final class BINJoinResponse extends AbstractOutputWriter {
  /**
   * Shared by every parse entry point and by the inner readers made for each player element, so a
   * handler installed through setUnknownTagHandler applies to all later parses.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  
  /**
   * The only required field, so it has no has flag: the constructor refuses any builder on which
   * setCode was never called.
   */
  private final boolean code;
  /**
   * populateBuilderWithField, computeSize and writeFields use literal numbers, and of these
   * constants only fieldNumberPlayerList is read, so a renumbering has to be made in every one of
   * those places.
   */
  private static final int fieldNumberCode = 1;
  private final String message;
  private static final int fieldNumberMessage = 2;
  /**
   * Each optional value is paired with a has flag. When the flag is false the value keeps the Java
   * default (0, false or null), so callers should check hasX() before trusting getX().
   */
  private final boolean hasMessage;
  private final int matchId;
  private static final int fieldNumberMatchId = 3;
  private final boolean hasMatchId;
  private final boolean isViewer;
  private static final int fieldNumberIsViewer = 4;
  private final boolean hasIsViewer;
  private final int turnId;
  private static final int fieldNumberTurnId = 5;
  private final boolean hasTurnId;
  private final int deck;
  private static final int fieldNumberDeck = 6;
  private final boolean hasDeck;
  private final int potMoney;
  private static final int fieldNumberPotMoney = 7;
  private final boolean hasPotMoney;
  private final String cards;
  private static final int fieldNumberCards = 8;
  private final boolean hasCards;
  private final int remainTime;
  private static final int fieldNumberRemainTime = 9;
  private final boolean hasRemainTime;
  private final int time;
  private static final int fieldNumberTime = 10;
  private final boolean hasTime;
  private final boolean isInvite;
  private static final int fieldNumberIsInvite = 11;
  private final boolean hasIsInvite;
  private final int zoneId;
  private static final int fieldNumberZoneId = 12;
  private final boolean hasZoneId;
  private final int matchNum;
  private static final int fieldNumberMatchNum = 13;
  private final boolean hasMatchNum;
  private final int minBet;
  private static final int fieldNumberMinBet = 14;
  private final boolean hasMinBet;
  private final String roomName;
  private static final int fieldNumberRoomName = 15;
  private final boolean hasRoomName;
  private final int totalTime;
  private static final int fieldNumberTotalTime = 16;
  private final boolean hasTotalTime;
  private final int capacity;
  private static final int fieldNumberCapacity = 17;
  private final boolean hasCapacity;
  private final int chuongId;
  private static final int fieldNumberChuongId = 18;
  private final boolean hasChuongId;
  /**
   * The repeated field has no has flag; it is always sized and written, even when the Vector is
   * empty.
   */
  private final Vector playerList;
  private static final int fieldNumberPlayerList = 19;
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Throws UninitializedMessageException when code was never set, for example when parsed input
   * contains no field 1. The optional values and their flags are copied across as they are.
   */
  private BINJoinResponse(Builder builder) {
    if (builder.hasCode) {
      this.code = builder.code;
    } else {
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
    }
    
    this.message = builder.message;
    this.hasMessage = builder.hasMessage;
    this.matchId = builder.matchId;
    this.hasMatchId = builder.hasMatchId;
    this.isViewer = builder.isViewer;
    this.hasIsViewer = builder.hasIsViewer;
    this.turnId = builder.turnId;
    this.hasTurnId = builder.hasTurnId;
    this.deck = builder.deck;
    this.hasDeck = builder.hasDeck;
    this.potMoney = builder.potMoney;
    this.hasPotMoney = builder.hasPotMoney;
    this.cards = builder.cards;
    this.hasCards = builder.hasCards;
    this.remainTime = builder.remainTime;
    this.hasRemainTime = builder.hasRemainTime;
    this.time = builder.time;
    this.hasTime = builder.hasTime;
    this.isInvite = builder.isInvite;
    this.hasIsInvite = builder.hasIsInvite;
    this.zoneId = builder.zoneId;
    this.hasZoneId = builder.hasZoneId;
    this.matchNum = builder.matchNum;
    this.hasMatchNum = builder.hasMatchNum;
    this.minBet = builder.minBet;
    this.hasMinBet = builder.hasMinBet;
    this.roomName = builder.roomName;
    this.hasRoomName = builder.hasRoomName;
    this.totalTime = builder.totalTime;
    this.hasTotalTime = builder.hasTotalTime;
    this.capacity = builder.capacity;
    this.hasCapacity = builder.hasCapacity;
    this.chuongId = builder.chuongId;
    this.hasChuongId = builder.hasChuongId;
    // The message keeps the builder's own Vector object rather than a copy, so elements added
    // through that builder after build() also appear in this message.
    this.playerList = builder.playerList;
  }
  
  
  /**
   * A mutable collector of field values. Each setter stores its value, marks the matching has flag
   * and returns this so that calls can be chained; build() is the only way to get a message from
   * it.
   */
  public static class Builder {
    private boolean code;
    private boolean hasCode = false;
    private String message;
    private boolean hasMessage = false;
    private int matchId;
    private boolean hasMatchId = false;
    private boolean isViewer;
    private boolean hasIsViewer = false;
    private int turnId;
    private boolean hasTurnId = false;
    private int deck;
    private boolean hasDeck = false;
    private int potMoney;
    private boolean hasPotMoney = false;
    private String cards;
    private boolean hasCards = false;
    private int remainTime;
    private boolean hasRemainTime = false;
    private int time;
    private boolean hasTime = false;
    private boolean isInvite;
    private boolean hasIsInvite = false;
    private int zoneId;
    private boolean hasZoneId = false;
    private int matchNum;
    private boolean hasMatchNum = false;
    private int minBet;
    private boolean hasMinBet = false;
    private String roomName;
    private boolean hasRoomName = false;
    private int totalTime;
    private boolean hasTotalTime = false;
    private int capacity;
    private boolean hasCapacity = false;
    private int chuongId;
    private boolean hasChuongId = false;
    /**
     * Starts as an empty Vector so that addElementPlayerList works without setPlayerList being
     * called first. hasPlayerList is set by both list methods but build never reads it.
     */
    private Vector playerList = new Vector();
    private boolean hasPlayerList = false;
    
    /**
     * Private, so a Builder can only be obtained through BINJoinResponse.newBuilder().
     */
    private Builder() {
    }
    
    
    /**
     * Any call counts, including setCode(false); what build checks is the flag, not the value.
     */
    public Builder setCode(boolean code) {
      this.code = code;
      this.hasCode = true;
      
      return this;
    }
    
    /**
     * Marks the field present even when message is null, so computeSize and writeFields will hand
     * that null to the library.
     */
    public Builder setMessage(String message) {
      this.message = message;
      this.hasMessage = true;
      
      return this;
    }
    
    public Builder setMatchId(int matchId) {
      this.matchId = matchId;
      this.hasMatchId = true;
      
      return this;
    }
    
    public Builder setIsViewer(boolean isViewer) {
      this.isViewer = isViewer;
      this.hasIsViewer = true;
      
      return this;
    }
    
    public Builder setTurnId(int turnId) {
      this.turnId = turnId;
      this.hasTurnId = true;
      
      return this;
    }
    
    public Builder setDeck(int deck) {
      this.deck = deck;
      this.hasDeck = true;
      
      return this;
    }
    
    public Builder setPotMoney(int potMoney) {
      this.potMoney = potMoney;
      this.hasPotMoney = true;
      
      return this;
    }
    
    public Builder setCards(String cards) {
      this.cards = cards;
      this.hasCards = true;
      
      return this;
    }
    
    public Builder setRemainTime(int remainTime) {
      this.remainTime = remainTime;
      this.hasRemainTime = true;
      
      return this;
    }
    
    public Builder setTime(int time) {
      this.time = time;
      this.hasTime = true;
      
      return this;
    }
    
    public Builder setIsInvite(boolean isInvite) {
      this.isInvite = isInvite;
      this.hasIsInvite = true;
      
      return this;
    }
    
    public Builder setZoneId(int zoneId) {
      this.zoneId = zoneId;
      this.hasZoneId = true;
      
      return this;
    }
    
    public Builder setMatchNum(int matchNum) {
      this.matchNum = matchNum;
      this.hasMatchNum = true;
      
      return this;
    }
    
    public Builder setMinBet(int minBet) {
      this.minBet = minBet;
      this.hasMinBet = true;
      
      return this;
    }
    
    public Builder setRoomName(String roomName) {
      this.roomName = roomName;
      this.hasRoomName = true;
      
      return this;
    }
    
    public Builder setTotalTime(int totalTime) {
      this.totalTime = totalTime;
      this.hasTotalTime = true;
      
      return this;
    }
    
    public Builder setCapacity(int capacity) {
      this.capacity = capacity;
      this.hasCapacity = true;
      
      return this;
    }
    
    public Builder setChuongId(int chuongId) {
      this.chuongId = chuongId;
      this.hasChuongId = true;
      
      return this;
    }
    
    /**
     * Replaces the whole list with the caller's Vector, which later addElementPlayerList calls
     * then append to. Passing null makes the next addElementPlayerList throw NullPointerException.
     */
    public Builder setPlayerList(Vector playerList) {
      if (!this.hasPlayerList) {
        this.hasPlayerList = true;
      }
      this.playerList = playerList;
      
      return this;
    }
    
    /**
     * Appends to whatever Vector is current, either the initial empty one or the one given to
     * setPlayerList. Elements keep the order in which they are added.
     */
    public Builder addElementPlayerList(BINPlayer element) {
      if (!this.hasPlayerList) {
        this.hasPlayerList = true;
      }
      this.playerList.addElement(element);
      
      return this;
    }
    
    
    /**
     * Throws UninitializedMessageException if setCode has not been called.
     */
    public BINJoinResponse build() {
      return new BINJoinResponse(this);
    }
  }
  
  
  /**
   * Always meaningful, since a built message is guaranteed to have had code set.
   */
  public boolean getCode() {
    return code;
  }
  
  public String getMessage() {
    return message;
  }
  
  public boolean hasMessage() {
    return hasMessage;
  }
  
  public int getMatchId() {
    return matchId;
  }
  
  public boolean hasMatchId() {
    return hasMatchId;
  }
  
  public boolean getIsViewer() {
    return isViewer;
  }
  
  public boolean hasIsViewer() {
    return hasIsViewer;
  }
  
  public int getTurnId() {
    return turnId;
  }
  
  public boolean hasTurnId() {
    return hasTurnId;
  }
  
  public int getDeck() {
    return deck;
  }
  
  public boolean hasDeck() {
    return hasDeck;
  }
  
  public int getPotMoney() {
    return potMoney;
  }
  
  public boolean hasPotMoney() {
    return hasPotMoney;
  }
  
  public String getCards() {
    return cards;
  }
  
  public boolean hasCards() {
    return hasCards;
  }
  
  public int getRemainTime() {
    return remainTime;
  }
  
  public boolean hasRemainTime() {
    return hasRemainTime;
  }
  
  public int getTime() {
    return time;
  }
  
  public boolean hasTime() {
    return hasTime;
  }
  
  public boolean getIsInvite() {
    return isInvite;
  }
  
  public boolean hasIsInvite() {
    return hasIsInvite;
  }
  
  public int getZoneId() {
    return zoneId;
  }
  
  public boolean hasZoneId() {
    return hasZoneId;
  }
  
  public int getMatchNum() {
    return matchNum;
  }
  
  public boolean hasMatchNum() {
    return hasMatchNum;
  }
  
  public int getMinBet() {
    return minBet;
  }
  
  public boolean hasMinBet() {
    return hasMinBet;
  }
  
  public String getRoomName() {
    return roomName;
  }
  
  public boolean hasRoomName() {
    return hasRoomName;
  }
  
  public int getTotalTime() {
    return totalTime;
  }
  
  public boolean hasTotalTime() {
    return hasTotalTime;
  }
  
  public int getCapacity() {
    return capacity;
  }
  
  public boolean hasCapacity() {
    return hasCapacity;
  }
  
  public int getChuongId() {
    return chuongId;
  }
  
  public boolean hasChuongId() {
    return hasChuongId;
  }
  
  /**
   * Returns the internal Vector itself, never null unless null was passed to setPlayerList, and
   * empty when no players were added.
   */
  public Vector getPlayerList() {
    return playerList;
  }
  
  
  
  /**
   * Always lists code and playerList; each optional field appears only when its has flag is true.
   * With code true, matchId 5 and no players the result is
   * "allinone.network.data.bin.BINJoinResponse(code = true   matchId = 5   playerList = []   )".
   */
  public String toString() {
      String TAB = "   ";
      String retValue = "";
      
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + code + TAB;
      if (hasMessage) retValue = retValue + "message = " + message + TAB;
      if (hasMatchId) retValue = retValue + "matchId = " + matchId + TAB;
      if (hasIsViewer) retValue = retValue + "isViewer = " + isViewer + TAB;
      if (hasTurnId) retValue = retValue + "turnId = " + turnId + TAB;
      if (hasDeck) retValue = retValue + "deck = " + deck + TAB;
      if (hasPotMoney) retValue = retValue + "potMoney = " + potMoney + TAB;
      if (hasCards) retValue = retValue + "cards = " + cards + TAB;
      if (hasRemainTime) retValue = retValue + "remainTime = " + remainTime + TAB;
      if (hasTime) retValue = retValue + "time = " + time + TAB;
      if (hasIsInvite) retValue = retValue + "isInvite = " + isInvite + TAB;
      if (hasZoneId) retValue = retValue + "zoneId = " + zoneId + TAB;
      if (hasMatchNum) retValue = retValue + "matchNum = " + matchNum + TAB;
      if (hasMinBet) retValue = retValue + "minBet = " + minBet + TAB;
      if (hasRoomName) retValue = retValue + "roomName = " + roomName + TAB;
      if (hasTotalTime) retValue = retValue + "totalTime = " + totalTime + TAB;
      if (hasCapacity) retValue = retValue + "capacity = " + capacity + TAB;
      if (hasChuongId) retValue = retValue + "chuongId = " + chuongId + TAB;
      retValue = retValue + "playerList = " + playerList + TAB;
      retValue = retValue + ")";
      
      return retValue;
  }
  
  
  
  /**
   * Adds the tag-plus-value size of each field that writeFields will emit. It has to agree with
   * writeFields field for field, because a field counted here but not written, or the reverse,
   * makes the reported size differ from the bytes actually produced.
   */
  public int computeSize() {
    int totalSize = 0;
    
    // Counted unconditionally because code is required and is always written.
    totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
    
    if (this.hasMessage) totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
    
    if (this.hasMatchId) totalSize += ComputeSizeUtil.computeIntSize(3, this.matchId);
    
    if (this.hasIsViewer) totalSize += ComputeSizeUtil.computeBooleanSize(4, this.isViewer);
    
    if (this.hasTurnId) totalSize += ComputeSizeUtil.computeIntSize(5, this.turnId);
    
    if (this.hasDeck) totalSize += ComputeSizeUtil.computeIntSize(6, this.deck);
    
    if (this.hasPotMoney) totalSize += ComputeSizeUtil.computeIntSize(7, this.potMoney);
    
    if (this.hasCards) totalSize += ComputeSizeUtil.computeStringSize(8, this.cards);
    
    if (this.hasRemainTime) totalSize += ComputeSizeUtil.computeIntSize(9, this.remainTime);
    
    if (this.hasTime) totalSize += ComputeSizeUtil.computeIntSize(10, this.time);
    
    if (this.hasIsInvite) totalSize += ComputeSizeUtil.computeBooleanSize(11, this.isInvite);
    
    if (this.hasZoneId) totalSize += ComputeSizeUtil.computeIntSize(12, this.zoneId);
    
    if (this.hasMatchNum) totalSize += ComputeSizeUtil.computeIntSize(13, this.matchNum);
    
    if (this.hasMinBet) totalSize += ComputeSizeUtil.computeIntSize(14, this.minBet);
    
    if (this.hasRoomName) totalSize += ComputeSizeUtil.computeStringSize(15, this.roomName);
    
    if (this.hasTotalTime) totalSize += ComputeSizeUtil.computeIntSize(16, this.totalTime);
    
    if (this.hasCapacity) totalSize += ComputeSizeUtil.computeIntSize(17, this.capacity);
    
    if (this.hasChuongId) totalSize += ComputeSizeUtil.computeIntSize(18, this.chuongId);
    
    // The repeated player list is sized separately and added last, matching the order in which
    // writeFields writes it.
    totalSize += computeNestedMessageSize();

    return totalSize;
  }
  
  /**
   * Sizes field 19 as a list of nested messages. The second argument, 8, is passed through
   * unchanged and must match the one given to writeList in writeFields.
   */
  private int computeNestedMessageSize() {
    int messageSize = 0;
  
    messageSize += ComputeSizeUtil.computeListSize(19, 8, this.playerList);

    return messageSize;
  }
  
  /**
   * Emits fields in ascending field-number order with the same presence checks as computeSize.
   * code goes first without a check because the constructor guarantees it was set.
   */
  public void writeFields(OutputWriter writer) throws IOException {
    writer.writeBoolean(1, this.code);
    
    if (this.hasMessage) writer.writeString(2, this.message);
    
    if (this.hasMatchId) writer.writeInt(3, this.matchId);
    
    if (this.hasIsViewer) writer.writeBoolean(4, this.isViewer);
    
    if (this.hasTurnId) writer.writeInt(5, this.turnId);
    
    if (this.hasDeck) writer.writeInt(6, this.deck);
    
    if (this.hasPotMoney) writer.writeInt(7, this.potMoney);
    
    if (this.hasCards) writer.writeString(8, this.cards);
    
    if (this.hasRemainTime) writer.writeInt(9, this.remainTime);
    
    if (this.hasTime) writer.writeInt(10, this.time);
    
    if (this.hasIsInvite) writer.writeBoolean(11, this.isInvite);
    
    if (this.hasZoneId) writer.writeInt(12, this.zoneId);
    
    if (this.hasMatchNum) writer.writeInt(13, this.matchNum);
    
    if (this.hasMinBet) writer.writeInt(14, this.minBet);
    
    if (this.hasRoomName) writer.writeString(15, this.roomName);
    
    if (this.hasTotalTime) writer.writeInt(16, this.totalTime);
    
    if (this.hasCapacity) writer.writeInt(17, this.capacity);
    
    if (this.hasChuongId) writer.writeInt(18, this.chuongId);
  
    // Written whether or not any players were added; the same field number and list type are used
    // as in computeNestedMessageSize.
    writer.writeList(19, 8, this.playerList);
  }
  
  
  
  /**
   * Reads field numbers until the reader returns one that is not positive. A number that
   * populateBuilderWithField does not recognise has its content read and discarded here, so an
   * unknown field does not stop the parse. A scalar field that appears twice keeps its last value
   * because the setter overwrites it, while player entries accumulate. The final build() throws if
   * field 1 was never seen.
   */
  static BINJoinResponse parseFields(InputReader reader) throws IOException {
    int nextFieldNumber = getNextFieldNumber(reader);
    Builder builder = BINJoinResponse.newBuilder();
    while (nextFieldNumber > 0) {
      if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
        reader.getPreviousTagDataTypeAndReadContent();
      }
      nextFieldNumber = getNextFieldNumber(reader);
    }
    
    return builder.build();
  }
  
  /**
   * Used both for the outer message and for each nested player reader.
   */
  static int getNextFieldNumber(InputReader reader) throws IOException {
    return reader.getNextFieldNumber();
  }
  
  /**
   * Returns false only in the default branch, and in that case leaves the field's content unread
   * so that the caller can skip it. Each recognised number is decoded with the reader method that
   * matches the type used for that field in writeFields.
   */
  static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
    boolean fieldFound = true;
    
    switch (fieldNumber) {
      case 1:
        builder.setCode(reader.readBoolean(fieldNumber));
        break;
      case 2:
        builder.setMessage(reader.readString(fieldNumber));
        break;
      case 3:
        builder.setMatchId(reader.readInt(fieldNumber));
        break;
      case 4:
        builder.setIsViewer(reader.readBoolean(fieldNumber));
        break;
      case 5:
        builder.setTurnId(reader.readInt(fieldNumber));
        break;
      case 6:
        builder.setDeck(reader.readInt(fieldNumber));
        break;
      case 7:
        builder.setPotMoney(reader.readInt(fieldNumber));
        break;
      case 8:
        builder.setCards(reader.readString(fieldNumber));
        break;
      case 9:
        builder.setRemainTime(reader.readInt(fieldNumber));
        break;
      case 10:
        builder.setTime(reader.readInt(fieldNumber));
        break;
      case 11:
        builder.setIsInvite(reader.readBoolean(fieldNumber));
        break;
      case 12:
        builder.setZoneId(reader.readInt(fieldNumber));
        break;
      case 13:
        builder.setMatchNum(reader.readInt(fieldNumber));
        break;
      case 14:
        builder.setMinBet(reader.readInt(fieldNumber));
        break;
      case 15:
        builder.setRoomName(reader.readString(fieldNumber));
        break;
      case 16:
        builder.setTotalTime(reader.readInt(fieldNumber));
        break;
      case 17:
        builder.setCapacity(reader.readInt(fieldNumber));
        break;
      case 18:
        builder.setChuongId(reader.readInt(fieldNumber));
        break;
      case 19:
        // Each element of the returned Vector is cast to byte[] below and treated as the raw
        // encoded payload of one player message.
        Vector vcPlayerList = reader.readMessages(fieldNumberPlayerList);
        for (int i = 0; i < vcPlayerList.size(); i++) {
          byte[] eachBinData = (byte[])vcPlayerList.elementAt(i);
          
          BINPlayer.Builder builderPlayerList = BINPlayer.newBuilder();
          
          // Every player gets its own reader over its own bytes, sharing the class-wide
          // unknown-tag handler.
          InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
          
          // The for loop reads a field number in its body and then hands it to
          // BINPlayer.populateBuilderWithField in the update step. It keeps going while that call
          // returns true and ends at the first field number that method rejects.
          int nestedFieldPlayerList = -1;
          for (boolean boolPlayerList = true; boolPlayerList; boolPlayerList = BINPlayer.populateBuilderWithField(innerInputReader, builderPlayerList, nestedFieldPlayerList)) {
            nestedFieldPlayerList = getNextFieldNumber(innerInputReader);
          }
          // Drops the references to this element's bytes and reader before the next iteration
          // starts.
          eachBinData = null;
          innerInputReader = null;
          
          // Players are appended in the order they appear in the stream.
          builder.addElementPlayerList(builderPlayerList.build());
        }
        break;
      // Unrecognised number: reported to parseFields so that it can skip the content.
      default:
        fieldFound = false;
    }
    
    return fieldFound;
  }
  
  
  
  /**
   * A static setting, so it changes the handler for every later parse of this message type, nested
   * player readers included, not just for one call.
   */
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINJoinResponse.unknownTagHandler = unknownTagHandler;
  }
  
  /**
   * Parses one whole message from the given bytes.
   */
  public static BINJoinResponse parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  /**
   * Reads fields from the stream until the reader reports that no field number is left.
   */
  public static BINJoinResponse parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Reads the length prefix first and then wraps the stream so that at most that many bytes are
   * consumed. Parsing therefore stops at the end of this message and leaves any following data in
   * the stream.
   */
  public static BINJoinResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
  }
  
}
