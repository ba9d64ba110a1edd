/*
 * Holds one protobuf message for the Java ME protobuf library. It has a required boolean at field
 * 1, sixteen optional numeric, boolean or string fields at 2 to 17, a repeated int list at field
 * 18 and a repeated nested BINChuongCard list at field 19. Instances are made only through the
 * Builder, whose setters record each value together with a presence flag; build() copies them into
 * final fields and refuses if field 1 was never set. For output, computeSize and writeFields walk
 * the same fields in field-number order and skip any optional field whose flag is false. For
 * input, the parse methods wrap the bytes in an InputReader, and parseFields feeds each tag to
 * populateBuilderWithField before building, with one static tag handler passed to every reader
 * this class creates.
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

public final class BINGetPokerResponse extends AbstractOutputWriter {
  /**
   * Static, so it is shared by every parse in the process, including the inner readers made for
   * nested field-19 messages; setUnknownTagHandler replaces it for all later parses.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  
  private final boolean code;
  /**
   * Wire tag number of the required field. These constants are the contract with the peer, so
   * renumbering any of them breaks decoding of messages sent by the other side.
   */
  private static final int fieldNumberCode = 1;
  
  private final String message;
  private static final int fieldNumberMessage = 2;
  /**
   * Each has-flag records whether the optional field was set. The value field beside it keeps the
   * Java default (0, false or null) when absent, so a getter alone cannot tell an absent field
   * from a sent zero.
   */
  private final boolean hasMessage;
  
  private final int matchId;
  private static final int fieldNumberMatchId = 3;
  private final boolean hasMatchId;
  
  private final int beginId;
  private static final int fieldNumberBeginId = 4;
  private final boolean hasBeginId;
  
  private final int matchNum;
  private static final int fieldNumberMatchNum = 5;
  private final boolean hasMatchNum;
  
  private final String card;
  private static final int fieldNumberCard = 6;
  private final boolean hasCard;
  
  private final long potMoney;
  private static final int fieldNumberPotMoney = 7;
  private final boolean hasPotMoney;
  
  private final long minBet;
  private static final int fieldNumberMinBet = 8;
  private final boolean hasMinBet;
  
  private final long maxBet;
  private static final int fieldNumberMaxBet = 9;
  private final boolean hasMaxBet;
  
  private final int timeCount;
  private static final int fieldNumberTimeCount = 10;
  private final boolean hasTimeCount;
  
  private final boolean isChuong;
  private static final int fieldNumberIsChuong = 11;
  private final boolean hasIsChuong;
  
  private final int newChuong;
  private static final int fieldNumberNewChuong = 12;
  private final boolean hasNewChuong;
  
  private final long winMoney;
  private static final int fieldNumberWinMoney = 13;
  private final boolean hasWinMoney;
  
  private final long cash;
  private static final int fieldNumberCash = 14;
  private final boolean hasCash;
  
  private final int result;
  private static final int fieldNumberResult = 15;
  private final boolean hasResult;
  
  private final int resultRandom;
  private static final int fieldNumberResultRandom = 16;
  private final boolean hasResultRandom;
  
  private final int resultPre;
  private static final int fieldNumberResultPre = 17;
  private final boolean hasResultPre;
  
  /**
   * Holds Integer elements, because addElementOrderList boxes each int. Unlike the scalar fields,
   * it has no presence flag: an empty list simply means no entries.
   */
  private final Vector orderList;
  private static final int fieldNumberOrderList = 18;
  
  /**
   * Holds built BINChuongCard objects, one per nested message decoded from field 19 or added
   * through the Builder.
   */
  private final Vector chuongCard;
  private static final int fieldNumberChuongCard = 19;
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Private constructor. Called from BINGetPokerResponse.Builder.
   */
  private BINGetPokerResponse(Builder builder) {
    // Field 1 is the only required field. If setCode was never called, build() fails here with a
    // message ending "code:false", so parsing a payload that lacks tag 1 throws instead of
    // returning a message.
    if (builder.hasCode) {
      this.code = builder.code;
    } else {
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                                              + " code:" + builder.hasCode + "");
    }
    this.message = builder.message;
    this.hasMessage = builder.hasMessage;
    this.matchId = builder.matchId;
    this.hasMatchId = builder.hasMatchId;
    this.beginId = builder.beginId;
    this.hasBeginId = builder.hasBeginId;
    this.matchNum = builder.matchNum;
    this.hasMatchNum = builder.hasMatchNum;
    this.card = builder.card;
    this.hasCard = builder.hasCard;
    this.potMoney = builder.potMoney;
    this.hasPotMoney = builder.hasPotMoney;
    this.minBet = builder.minBet;
    this.hasMinBet = builder.hasMinBet;
    this.maxBet = builder.maxBet;
    this.hasMaxBet = builder.hasMaxBet;
    this.timeCount = builder.timeCount;
    this.hasTimeCount = builder.hasTimeCount;
    this.isChuong = builder.isChuong;
    this.hasIsChuong = builder.hasIsChuong;
    this.newChuong = builder.newChuong;
    this.hasNewChuong = builder.hasNewChuong;
    this.winMoney = builder.winMoney;
    this.hasWinMoney = builder.hasWinMoney;
    this.cash = builder.cash;
    this.hasCash = builder.hasCash;
    this.result = builder.result;
    this.hasResult = builder.hasResult;
    this.resultRandom = builder.resultRandom;
    this.hasResultRandom = builder.hasResultRandom;
    this.resultPre = builder.resultPre;
    this.hasResultPre = builder.hasResultPre;
    // The Vectors are taken by reference, not copied. Elements added to the Builder after build(),
    // or to the Vector returned by a getter, show up in this message and in any other message
    // built from the same Builder.
    this.orderList = builder.orderList;
    this.chuongCard = builder.chuongCard;
  }
  
  /**
   * Mutable accumulator used both by callers and by populateBuilderWithField. Setting a scalar
   * twice keeps only the last value, while the two add methods append.
   */
  public static class Builder {
    // Required fields
    private boolean code;
    private boolean hasCode = false;
    // Optional fields
    private String message;
    private boolean hasMessage = false;
    private int matchId;
    private boolean hasMatchId = false;
    private int beginId;
    private boolean hasBeginId = false;
    private int matchNum;
    private boolean hasMatchNum = false;
    private String card;
    private boolean hasCard = false;
    private long potMoney;
    private boolean hasPotMoney = false;
    private long minBet;
    private boolean hasMinBet = false;
    private long maxBet;
    private boolean hasMaxBet = false;
    private int timeCount;
    private boolean hasTimeCount = false;
    private boolean isChuong;
    private boolean hasIsChuong = false;
    private int newChuong;
    private boolean hasNewChuong = false;
    private long winMoney;
    private boolean hasWinMoney = false;
    private long cash;
    private boolean hasCash = false;
    private int result;
    private boolean hasResult = false;
    private int resultRandom;
    private boolean hasResultRandom = false;
    private int resultPre;
    private boolean hasResultPre = false;
    /**
     * Starts as an empty Vector so addElementOrderList works without a prior setOrderList. If
     * setOrderList(null) is called, a later addElementOrderList throws NullPointerException.
     */
    private Vector orderList = new Vector();
    private boolean hasOrderList = false;
    private Vector chuongCard = new Vector();
    private boolean hasChuongCard = false;
    
    private Builder() {}
    
    public Builder setCode(boolean code) {
      this.code = code;
      this.hasCode = true;
      return this;
    }
    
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
    
    public Builder setBeginId(int beginId) {
      this.beginId = beginId;
      this.hasBeginId = true;
      return this;
    }
    
    public Builder setMatchNum(int matchNum) {
      this.matchNum = matchNum;
      this.hasMatchNum = true;
      return this;
    }
    
    public Builder setCard(String card) {
      this.card = card;
      this.hasCard = true;
      return this;
    }
    
    public Builder setPotMoney(long potMoney) {
      this.potMoney = potMoney;
      this.hasPotMoney = true;
      return this;
    }
    
    public Builder setMinBet(long minBet) {
      this.minBet = minBet;
      this.hasMinBet = true;
      return this;
    }
    
    public Builder setMaxBet(long maxBet) {
      this.maxBet = maxBet;
      this.hasMaxBet = true;
      return this;
    }
    
    public Builder setTimeCount(int timeCount) {
      this.timeCount = timeCount;
      this.hasTimeCount = true;
      return this;
    }
    
    public Builder setIsChuong(boolean isChuong) {
      this.isChuong = isChuong;
      this.hasIsChuong = true;
      return this;
    }
    
    public Builder setNewChuong(int newChuong) {
      this.newChuong = newChuong;
      this.hasNewChuong = true;
      return this;
    }
    
    public Builder setWinMoney(long winMoney) {
      this.winMoney = winMoney;
      this.hasWinMoney = true;
      return this;
    }
    
    public Builder setCash(long cash) {
      this.cash = cash;
      this.hasCash = true;
      return this;
    }
    
    public Builder setResult(int result) {
      this.result = result;
      this.hasResult = true;
      return this;
    }
    
    public Builder setResultRandom(int resultRandom) {
      this.resultRandom = resultRandom;
      this.hasResultRandom = true;
      return this;
    }
    
    public Builder setResultPre(int resultPre) {
      this.resultPre = resultPre;
      this.hasResultPre = true;
      return this;
    }
    
    /**
     * Replaces the whole list, dropping anything added earlier with addElementOrderList; the given
     * Vector is kept by reference.
     */
    public Builder setOrderList(Vector orderList) {
      if (!this.hasOrderList) {
        this.hasOrderList = true;
      }
      this.orderList = orderList;
      return this;
    }
    
    public Builder addElementOrderList(int element) {
      if (!this.hasOrderList) {
        this.hasOrderList = true;
      }
      // Boxed as Integer so the Vector can hold it. Parsing fills this list one element per tag-18
      // entry, so entries 4, 9 and 2 arriving in that order give [4, 9, 2].
      orderList.addElement(new Integer(element));
      return this;
    }
    
    public Builder setChuongCard(Vector chuongCard) {
      if (!this.hasChuongCard) {
        this.hasChuongCard = true;
      }
      this.chuongCard = chuongCard;
      return this;
    }
    
    public Builder addElementChuongCard(BINChuongCard element) {
      if (!this.hasChuongCard) {
        this.hasChuongCard = true;
      }
      // The element is stored as given; it is not rebuilt or checked here.
      chuongCard.addElement(element);
      return this;
    }
    
    /**
     * The only way to get an instance; it throws UninitializedMessageException when setCode was
     * not called, as checked in the constructor.
     */
    public BINGetPokerResponse build() {
      return new BINGetPokerResponse(this);
    }
  }
  
  /**
   * Always meaningful, since construction guarantees field 1 was present.
   */
  public boolean getCode() {
    return code;
  }
  
  /**
   * Returns null when hasMessage() is false. The same pattern holds for getCard.
   */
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
  
  public int getBeginId() {
    return beginId;
  }
  
  public boolean hasBeginId() {
    return hasBeginId;
  }
  
  public int getMatchNum() {
    return matchNum;
  }
  
  public boolean hasMatchNum() {
    return hasMatchNum;
  }
  
  public String getCard() {
    return card;
  }
  
  public boolean hasCard() {
    return hasCard;
  }
  
  /**
   * Returns 0 when the field was absent, so callers should check hasPotMoney first if 0 is a
   * meaningful amount. The other optional numeric getters behave the same way.
   */
  public long getPotMoney() {
    return potMoney;
  }
  
  public boolean hasPotMoney() {
    return hasPotMoney;
  }
  
  public long getMinBet() {
    return minBet;
  }
  
  public boolean hasMinBet() {
    return hasMinBet;
  }
  
  public long getMaxBet() {
    return maxBet;
  }
  
  public boolean hasMaxBet() {
    return hasMaxBet;
  }
  
  public int getTimeCount() {
    return timeCount;
  }
  
  public boolean hasTimeCount() {
    return hasTimeCount;
  }
  
  public boolean getIsChuong() {
    return isChuong;
  }
  
  public boolean hasIsChuong() {
    return hasIsChuong;
  }
  
  public int getNewChuong() {
    return newChuong;
  }
  
  public boolean hasNewChuong() {
    return hasNewChuong;
  }
  
  public long getWinMoney() {
    return winMoney;
  }
  
  public boolean hasWinMoney() {
    return hasWinMoney;
  }
  
  public long getCash() {
    return cash;
  }
  
  public boolean hasCash() {
    return hasCash;
  }
  
  public int getResult() {
    return result;
  }
  
  public boolean hasResult() {
    return hasResult;
  }
  
  public int getResultRandom() {
    return resultRandom;
  }
  
  public boolean hasResultRandom() {
    return hasResultRandom;
  }
  
  public int getResultPre() {
    return resultPre;
  }
  
  public boolean hasResultPre() {
    return hasResultPre;
  }
  
  /**
   * Returns the internal Vector itself, so changes made through it alter this message and its
   * serialized output.
   */
  public Vector getOrderList() {
    return this.orderList;
  }
  
  public Vector getChuongCard() {
    return this.chuongCard;
  }
  
  /**
   * Prints code unconditionally and each optional field only when its flag is set. The two lists
   * are always printed through Vector.toString, so an empty list shows as "orderList = []".
   */
  @Override
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    retValue += this.getClass().getName() + "(";
    retValue += "code = " + this.code + TAB;
    if (hasMessage) {
      retValue += "message = " + this.message + TAB;
    }
    if (hasMatchId) {
      retValue += "matchId = " + this.matchId + TAB;
    }
    if (hasBeginId) {
      retValue += "beginId = " + this.beginId + TAB;
    }
    if (hasMatchNum) {
      retValue += "matchNum = " + this.matchNum + TAB;
    }
    if (hasCard) {
      retValue += "card = " + this.card + TAB;
    }
    if (hasPotMoney) {
      retValue += "potMoney = " + this.potMoney + TAB;
    }
    if (hasMinBet) {
      retValue += "minBet = " + this.minBet + TAB;
    }
    if (hasMaxBet) {
      retValue += "maxBet = " + this.maxBet + TAB;
    }
    if (hasTimeCount) {
      retValue += "timeCount = " + this.timeCount + TAB;
    }
    if (hasIsChuong) {
      retValue += "isChuong = " + this.isChuong + TAB;
    }
    if (hasNewChuong) {
      retValue += "newChuong = " + this.newChuong + TAB;
    }
    if (hasWinMoney) {
      retValue += "winMoney = " + this.winMoney + TAB;
    }
    if (hasCash) {
      retValue += "cash = " + this.cash + TAB;
    }
    if (hasResult) {
      retValue += "result = " + this.result + TAB;
    }
    if (hasResultRandom) {
      retValue += "resultRandom = " + this.resultRandom + TAB;
    }
    if (hasResultPre) {
      retValue += "resultPre = " + this.resultPre + TAB;
    }
    retValue += "orderList = " + this.orderList + TAB;
    retValue += "chuongCard = " + this.chuongCard + TAB;
    retValue += ")";
    return retValue;
  }
  
  /**
   * Applies exactly the same presence checks as writeFields so that the size it reports matches
   * the bytes written. For example, with only code and matchId set, only those two fields are
   * counted and every other optional field adds 0.
   */
  public int computeSize() {
    int totalSize = 0;
    // Counted without a check because field 1 is always present after construction.
    totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
    if (hasMessage) {
      totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
    }
    if (hasMatchId) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchId, matchId);
    }
    if (hasBeginId) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberBeginId, beginId);
    }
    if (hasMatchNum) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchNum, matchNum);
    }
    if (hasCard) {
      totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCard, card);
    }
    if (hasPotMoney) {
      totalSize += ComputeSizeUtil.computeLongSize(fieldNumberPotMoney, potMoney);
    }
    if (hasMinBet) {
      totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMinBet, minBet);
    }
    if (hasMaxBet) {
      totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMaxBet, maxBet);
    }
    if (hasTimeCount) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTimeCount, timeCount);
    }
    if (hasIsChuong) {
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsChuong, isChuong);
    }
    if (hasNewChuong) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNewChuong, newChuong);
    }
    if (hasWinMoney) {
      totalSize += ComputeSizeUtil.computeLongSize(fieldNumberWinMoney, winMoney);
    }
    if (hasCash) {
      totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);
    }
    if (hasResult) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberResult, result);
    }
    if (hasResultRandom) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberResultRandom, resultRandom);
    }
    if (hasResultPre) {
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberResultPre, resultPre);
    }
    // second argument: data type of the list elements
    totalSize += ComputeSizeUtil.computeListSize(fieldNumberOrderList, 2, orderList);
    // The nested list is measured in a separate helper, but its result is added to the same total.
    totalSize += computeNestedMessageSize();
    return totalSize;
  }
  
  private int computeNestedMessageSize() {
    int messageSize = 0;
    // Type code 8 marks the elements as nested messages. It must stay equal to the code passed to
    // writeList for field 19, or the computed size would disagree with what is written.
    messageSize += ComputeSizeUtil.computeListSize(fieldNumberChuongCard, 8, chuongCard);
    return messageSize;
  }
  
  /**
   * Writes fields in ascending tag order, 1 through 19, skipping absent optional fields. Any new
   * field must be added here and in computeSize with the same condition.
   */
  public void writeFields(OutputWriter writer) throws IOException {
    writer.writeBoolean(fieldNumberCode, code);
    if (hasMessage) {
      writer.writeString(fieldNumberMessage, message);
    }
    if (hasMatchId) {
      writer.writeInt(fieldNumberMatchId, matchId);
    }
    if (hasBeginId) {
      writer.writeInt(fieldNumberBeginId, beginId);
    }
    if (hasMatchNum) {
      writer.writeInt(fieldNumberMatchNum, matchNum);
    }
    if (hasCard) {
      writer.writeString(fieldNumberCard, card);
    }
    if (hasPotMoney) {
      writer.writeLong(fieldNumberPotMoney, potMoney);
    }
    if (hasMinBet) {
      writer.writeLong(fieldNumberMinBet, minBet);
    }
    if (hasMaxBet) {
      writer.writeLong(fieldNumberMaxBet, maxBet);
    }
    if (hasTimeCount) {
      writer.writeInt(fieldNumberTimeCount, timeCount);
    }
    if (hasIsChuong) {
      writer.writeBoolean(fieldNumberIsChuong, isChuong);
    }
    if (hasNewChuong) {
      writer.writeInt(fieldNumberNewChuong, newChuong);
    }
    if (hasWinMoney) {
      writer.writeLong(fieldNumberWinMoney, winMoney);
    }
    if (hasCash) {
      writer.writeLong(fieldNumberCash, cash);
    }
    if (hasResult) {
      writer.writeInt(fieldNumberResult, result);
    }
    if (hasResultRandom) {
      writer.writeInt(fieldNumberResultRandom, resultRandom);
    }
    if (hasResultPre) {
      writer.writeInt(fieldNumberResultPre, resultPre);
    }
    // Type code 2 matches the one used for orderList in computeSize; the elements are the boxed
    // Integers from the Builder.
    writer.writeList(fieldNumberOrderList, 2, orderList);
    writer.writeList(fieldNumberChuongCard, 8, chuongCard);
  }
  
  /**
   * Reads tags until getNextFieldNumber returns 0 or less, then builds. If a scalar tag repeats,
   * its later value overwrites the earlier one, while tags 18 and 19 accumulate. build() throws
   * when tag 1 never appeared.
   */
  static BINGetPokerResponse parseFields(InputReader reader) throws IOException {
    int nextFieldNumber = getNextFieldNumber(reader);
    BINGetPokerResponse.Builder builder = BINGetPokerResponse.newBuilder();
    while (nextFieldNumber > 0) {
      // A false result means the tag number is not one of 1 to 19. The reader is then asked to
      // read the content of the tag it just saw, so the next getNextFieldNumber starts at the
      // following field rather than inside the skipped value.
      if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
        reader.getPreviousTagDataTypeAndReadContent();
      }
      nextFieldNumber = getNextFieldNumber(reader);
    }
    return builder.build();
  }
  
  static int getNextFieldNumber(InputReader reader) throws IOException {
    return reader.getNextFieldNumber();
  }
  
  /**
   * Maps a tag number to the matching reader call and Builder setter. It returns false only
   * through the default branch, which is what lets parseFields and outer messages tell known tags
   * from unknown ones.
   */
  static boolean populateBuilderWithField(InputReader reader, BINGetPokerResponse.Builder builder, int fieldNumber) throws IOException {
    boolean fieldFound = true;
    switch (fieldNumber) {
    case fieldNumberCode:
      builder.setCode(reader.readBoolean(fieldNumber));
      break;
    case fieldNumberMessage:
      builder.setMessage(reader.readString(fieldNumber));
      break;
    case fieldNumberMatchId:
      builder.setMatchId(reader.readInt(fieldNumber));
      break;
    case fieldNumberBeginId:
      builder.setBeginId(reader.readInt(fieldNumber));
      break;
    case fieldNumberMatchNum:
      builder.setMatchNum(reader.readInt(fieldNumber));
      break;
    case fieldNumberCard:
      builder.setCard(reader.readString(fieldNumber));
      break;
    case fieldNumberPotMoney:
      builder.setPotMoney(reader.readLong(fieldNumber));
      break;
    case fieldNumberMinBet:
      builder.setMinBet(reader.readLong(fieldNumber));
      break;
    case fieldNumberMaxBet:
      builder.setMaxBet(reader.readLong(fieldNumber));
      break;
    case fieldNumberTimeCount:
      builder.setTimeCount(reader.readInt(fieldNumber));
      break;
    case fieldNumberIsChuong:
      builder.setIsChuong(reader.readBoolean(fieldNumber));
      break;
    case fieldNumberNewChuong:
      builder.setNewChuong(reader.readInt(fieldNumber));
      break;
    case fieldNumberWinMoney:
      builder.setWinMoney(reader.readLong(fieldNumber));
      break;
    case fieldNumberCash:
      builder.setCash(reader.readLong(fieldNumber));
      break;
    case fieldNumberResult:
      builder.setResult(reader.readInt(fieldNumber));
      break;
    case fieldNumberResultRandom:
      builder.setResultRandom(reader.readInt(fieldNumber));
      break;
    case fieldNumberResultPre:
      builder.setResultPre(reader.readInt(fieldNumber));
      break;
    case fieldNumberOrderList:
      // Each tag-18 entry carries one int, appended in arrival order.
      builder.addElementOrderList(reader.readInt(fieldNumber));
      break;
    case fieldNumberChuongCard:
      // The cast at the next step shows that each element is the raw byte array of one nested
      // message; each one is decoded separately in the loop below.
      Vector vcChuongCard = reader.readMessages(fieldNumberChuongCard);
      for(int i = 0 ; i < vcChuongCard.size() ; i++) {
        byte[] eachBinData = (byte[])vcChuongCard.elementAt(i);
        BINChuongCard.Builder builderChuongCard = BINChuongCard.newBuilder();
        // A fresh reader over just this nested message's bytes, using the same static tag handler
        // as the outer parse.
        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
        boolean boolChuongCard = true;
        int nestedFieldChuongCard = -1;
        // Keeps reading while BINChuongCard.populateBuilderWithField reports the tag as handled.
        // The loop ends at the first tag number that call does not accept, which includes the
        // number returned once the nested bytes are exhausted.
        while (boolChuongCard) {
          nestedFieldChuongCard = getNextFieldNumber(innerInputReader);
          boolChuongCard = BINChuongCard.populateBuilderWithField(innerInputReader, builderChuongCard, nestedFieldChuongCard);
        }
        // These drop the local references before the next iteration; they have no effect on the
        // decoded result.
        eachBinData = null;
        innerInputReader = null;
        // build() on the nested Builder may throw, just as the outer build() does for a missing
        // field 1.
        builder.addElementChuongCard(builderChuongCard.build());
      }
      break;
    default:
      fieldFound = false;
      break;
    }
    return fieldFound;
  }
  
  /**
   * Changes the handler for every later parse in the process, not just for one message.
   */
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINGetPokerResponse.unknownTagHandler = unknownTagHandler;
  }
  
  /**
   * Decodes a whole byte array as one message with no length prefix.
   */
  public static BINGetPokerResponse parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  /**
   * Reads the stream as one message with no length prefix, so the stream should contain only this
   * message.
   */
  public static BINGetPokerResponse parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  public static BINGetPokerResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    // Reads the length prefix first; the DelimitedInputStream then limits parsing to that many
    // bytes, so several messages written back to back can be read one call at a time.
    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
  }
}
