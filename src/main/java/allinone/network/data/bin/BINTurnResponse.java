/*
 * Holds one immutable turn-response message and converts it to and from a protobuf-style binary
 * form through the javame protobuf library. Callers fill a Builder, whose setters record each
 * value with a presence flag. build() copies everything into the final fields and refuses to
 * finish unless the required boolean code was set. computeSize and writeFields walk the same
 * fields by number and emit only flagged ones, plus the player list, which is always present. The
 * parse methods share one static unknown-tag handler, read field numbers in a loop, dispatch each
 * into a fresh Builder through populateBuilderWithField, and build at the end.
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
 * 
 * 游戏相关的协议
 * 
 **/
		
public final class BINTurnResponse extends AbstractOutputWriter 
{
	/**
	 * Shared by every InputReader this class creates, including the inner readers for nested
	 * chess-piece and player entries. Replacing it through setUnknownTagHandler changes how all
	 * later parses treat tags this class does not handle.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/**
	 * Each call returns an independent Builder with its own empty player Vector and every presence
	 * flag false, so nothing carries over between messages built from separate builders.
	 */
	public static Builder newBuilder() 
	{
		return new Builder();
	}

	/**
	 * Only code is mandatory: the whole copy runs inside the hasCode check, so a builder missing
	 * it produces no instance at all. Every other field is copied with its flag even when unset,
	 * which pairs the type's default value (null, 0 or false) with a false flag.
	 */
	private BINTurnResponse(Builder builder) 
	{
		if (builder.hasCode)
		{
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
			matchId = builder.matchId;
			hasMatchId = builder.hasMatchId;
			uid = builder.uid;
			hasUid = builder.hasUid;
			card = builder.card;
			hasCard = builder.hasCard;
			isShow = builder.isShow;
			hasIsShow = builder.hasIsShow;
			action = builder.action;
			hasAction = builder.hasAction;
			isApprove = builder.isApprove;
			hasIsApprove = builder.hasIsApprove;
			toUid = builder.toUid;
			hasToUid = builder.hasToUid;
			betMoney = builder.betMoney;
			hasBetMoney = builder.hasBetMoney;
			nextId = builder.nextId;
			hasNextId = builder.hasNextId;
			deck = builder.deck;
			hasDeck = builder.hasDeck;
			canEat = builder.canEat;
			hasCanEat = builder.hasCanEat;
			canU = builder.canU;
			hasCanU = builder.hasCanU;
			phom = builder.phom;
			hasPhom = builder.hasPhom;
			chessPiece = builder.chessPiece;
			hasChessPiece = builder.hasChessPiece;
			remainTime = builder.remainTime;
			hasRemainTime = builder.hasRemainTime;
			isGiveUp = builder.isGiveUp;
			hasIsGiveUp = builder.hasIsGiveUp;
			isNewRound = builder.isNewRound;
			hasIsNewRound = builder.hasIsNewRound;
			// Careful with the names here: hasTurnInfo is the boolean payload of field 20, and
			// hasHasTurnInfo is its presence flag.
			hasTurnInfo = builder.hasTurnInfo;
			hasHasTurnInfo = builder.hasHasTurnInfo;
			winId = builder.winId;
			hasWinId = builder.hasWinId;
			lostId = builder.lostId;
			hasLostId = builder.hasLostId;
			preId = builder.preId;
			hasPreId = builder.hasPreId;
			money = builder.money;
			hasMoney = builder.hasMoney;
			preMoney = builder.preMoney;
			hasPreMoney = builder.hasPreMoney;
			minBet = builder.minBet;
			hasMinBet = builder.hasMinBet;
			maxBet = builder.maxBet;
			hasMaxBet = builder.hasMaxBet;
			potMoney = builder.potMoney;
			hasPotMoney = builder.hasPotMoney;
			isFinalSort = builder.isFinalSort;
			hasIsFinalSort = builder.hasIsFinalSort;
			betDes = builder.betDes;
			hasBetDes = builder.hasBetDes;
			isVisibleCard = builder.isVisibleCard;
			hasIsVisibleCard = builder.hasIsVisibleCard;
			isSamCall = builder.isSamCall;
			hasIsSamCall = builder.hasIsSamCall;
			isNonCall = builder.isNonCall;
			hasIsNonCall = builder.hasIsNonCall;
			// The Vector is assigned, not copied, so the built message and the builder share one
			// list. Elements added through addElementPlayerList after build() show up in this
			// message, in its computed size and in its encoded output.
			playerList = builder.playerList;
		}
		else 
		{
			// The reported flag always reads false here, since this branch runs only when
			// builder.hasCode is false.
			throw new UninitializedMessageException (
				"Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
		}
	}

	/**
	 * Mutable collector for one message. Every scalar setter stores the value, raises the matching
	 * has-flag and returns this for chaining. Calling a setter again overwrites the earlier value,
	 * which is also how a repeated scalar field in the input behaves during parsing. Once a flag
	 * is raised, nothing lowers it.
	 */
	public static class Builder 
	{
		/**
		 * Field 1 is the only value build() insists on, checked through hasCode.
		 */
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int matchId;
		private boolean hasMatchId = false;
		private int uid;
		private boolean hasUid = false;
		private String card;
		private boolean hasCard = false;
		private boolean isShow;
		private boolean hasIsShow = false;
		private int action;
		private boolean hasAction = false;
		private boolean isApprove;
		private boolean hasIsApprove = false;
		private int toUid;
		private boolean hasToUid = false;
		private long betMoney;
		private boolean hasBetMoney = false;
		private int nextId;
		private boolean hasNextId = false;
		private int deck;
		private boolean hasDeck = false;
		private boolean canEat;
		private boolean hasCanEat = false;
		private boolean canU;
		private boolean hasCanU = false;
		private String phom;
		private boolean hasPhom = false;
		private BINChessPiece chessPiece;
		private boolean hasChessPiece = false;
		private int remainTime;
		private boolean hasRemainTime = false;
		private boolean isGiveUp;
		private boolean hasIsGiveUp = false;
		private boolean isNewRound;
		private boolean hasIsNewRound = false;
		/**
		 * Payload of field 20 despite its has- prefix; its presence flag is hasHasTurnInfo just
		 * below.
		 */
		private boolean hasTurnInfo;
		private boolean hasHasTurnInfo = false;
		private int winId;
		private boolean hasWinId = false;
		private int lostId;
		private boolean hasLostId = false;
		private int preId;
		private boolean hasPreId = false;
		private long money;
		private boolean hasMoney = false;
		private long preMoney;
		private boolean hasPreMoney = false;
		private long minBet;
		private boolean hasMinBet = false;
		private long maxBet;
		private boolean hasMaxBet = false;
		private long potMoney;
		private boolean hasPotMoney = false;
		private boolean isFinalSort;
		private boolean hasIsFinalSort = false;
		private String betDes;
		private boolean hasBetDes = false;
		private boolean isVisibleCard;
		private boolean hasIsVisibleCard = false;
		private boolean isSamCall;
		private boolean hasIsSamCall = false;
		private boolean isNonCall;
		private boolean hasIsNonCall = false;

		/**
		 * Starts as an empty Vector so addElementPlayerList can append straight away without a
		 * prior setPlayerList call.
		 */
		private Vector playerList = new Vector();
		private boolean hasPlayerList = false;

		private Builder() 
		{
			
		}

	    /**
	     * Must be called before build(), otherwise the constructor throws
	     * UninitializedMessageException.
	     */
	    public Builder setCode(boolean code) 
	    {
	    	this.code = code;
	    	hasCode = true;
	    	return this;
	    }
	    public Builder setMessage(String message) 
	    {
	    	this.message = message;
	    	hasMessage = true;
	    	return this;
	    }
	    public Builder setMatchId(int matchId) 
	    {
	    	this.matchId = matchId;
	    	hasMatchId = true;
	    	return this;
	    }
	    public Builder setUid(int uid) 
	    {
	    	this.uid = uid;
	    	hasUid = true;
	    	return this;
	    }
	    public Builder setCard(String card) 
	    {
	    	this.card = card;
	    	hasCard = true;
	    	return this;
	    }
	    public Builder setIsShow(boolean isShow) 
	    {
	    	this.isShow = isShow;
	    	hasIsShow = true;
	    	return this;
	    }
	    public Builder setAction(int action) 
	    {
	    	this.action = action;
	    	hasAction = true;
	    	return this;
	    }
	    public Builder setIsApprove(boolean isApprove) 
	    {
	    	this.isApprove = isApprove;
	    	hasIsApprove = true;
	    	return this;
	    }
	    public Builder setToUid(int toUid) 
	    {
	    	this.toUid = toUid;
	    	hasToUid = true;
	    	return this;
	    }
	    public Builder setBetMoney(long betMoney) 
	    {
	    	this.betMoney = betMoney;
	    	hasBetMoney = true;
	    	return this;
	    }
	    public Builder setNextId(int nextId) 
	    {
	    	this.nextId = nextId;
	    	hasNextId = true;
	    	return this;
	    }
	    public Builder setDeck(int deck) 
	    {
	    	this.deck = deck;
	    	hasDeck = true;
	    	return this;
	    }
	    public Builder setCanEat(boolean canEat) 
	    {
	    	this.canEat = canEat;
	    	hasCanEat = true;
	    	return this;
	    }
	    public Builder setCanU(boolean canU) 
	    {
	    	this.canU = canU;
	    	hasCanU = true;
	    	return this;
	    }
	    public Builder setPhom(String phom) 
	    {
	    	this.phom = phom;
	    	hasPhom = true;
	    	return this;
	    }
	    /**
	     * A null argument still raises the flag. A flagged null piece makes computeSize and
	     * writeFields throw NullPointerException when they call into it.
	     */
	    public Builder setChessPiece(BINChessPiece chessPiece) 
	    {
	    	this.chessPiece = chessPiece;
	    	hasChessPiece = true;
	    	return this;
	    }
	    public Builder setRemainTime(int remainTime) 
	    {
	    	this.remainTime = remainTime;
	    	hasRemainTime = true;
	    	return this;
	    }
	    public Builder setIsGiveUp(boolean isGiveUp) 
	    {
	    	this.isGiveUp = isGiveUp;
	    	hasIsGiveUp = true;
	    	return this;
	    }
	    public Builder setIsNewRound(boolean isNewRound) 
	    {
	    	this.isNewRound = isNewRound;
	    	hasIsNewRound = true;
	    	return this;
	    }
	    public Builder setHasTurnInfo(boolean hasTurnInfo) 
	    {
	    	this.hasTurnInfo = hasTurnInfo;
	    	hasHasTurnInfo = true;
	    	return this;
	    }
	    public Builder setWinId(int winId) 
	    {
	    	this.winId = winId;
	    	hasWinId = true;
	    	return this;
	    }
	    public Builder setLostId(int lostId) 
	    {
	    	this.lostId = lostId;
	    	hasLostId = true;
	    	return this;
	    }
	    public Builder setPreId(int preId) 
	    {
	    	this.preId = preId;
	    	hasPreId = true;
	    	return this;
	    }
	    public Builder setMoney(long money) 
	    {
	    	this.money = money;
	    	hasMoney = true;
	    	return this;
	    }
	    public Builder setPreMoney(long preMoney) 
	    {
	    	this.preMoney = preMoney;
	    	hasPreMoney = true;
	    	return this;
	    }
	    public Builder setMinBet(long minBet) 
	    {
	    	this.minBet = minBet;
	    	hasMinBet = true;
	    	return this;
	    }
	    public Builder setMaxBet(long maxBet) 
	    {
	    	this.maxBet = maxBet;
	    	hasMaxBet = true;
	    	return this;
	    }
	    public Builder setPotMoney(long potMoney) 
	    {
	    	this.potMoney = potMoney;
	    	hasPotMoney = true;
	    	return this;
	    }
	    public Builder setIsFinalSort(boolean isFinalSort) 
	    {
	    	this.isFinalSort = isFinalSort;
	    	hasIsFinalSort = true;
	    	return this;
	    }
	    public Builder setBetDes(String betDes) 
	    {
	    	this.betDes = betDes;
	    	hasBetDes = true;
	    	return this;
	    }
	    public Builder setIsVisibleCard(boolean isVisibleCard) 
	    {
	    	this.isVisibleCard = isVisibleCard;
	    	hasIsVisibleCard = true;
	    	return this;
	    }
	    public Builder setIsSamCall(boolean isSamCall) 
	    {
	    	this.isSamCall = isSamCall;
	    	hasIsSamCall = true;
	    	return this;
	    }
	    public Builder setIsNonCall(boolean isNonCall) 
	    {
	    	this.isNonCall = isNonCall;
	    	hasIsNonCall = true;
	    	return this;
	    }	    

		/**
		 * Replaces the whole list with the caller's own Vector object rather than copying it,
		 * which discards anything added earlier. Later addElementPlayerList calls then append into
		 * that caller-owned Vector. Passing null leaves nothing to append to, so a following
		 * addElementPlayerList throws NullPointerException.
		 */
		public Builder setPlayerList(final Vector playerListList) 
		{
			if (!hasPlayerList) 
			{
				hasPlayerList = true;
			}
			this.playerList = playerListList;
			return this;
		}

		/**
		 * Appends to whichever Vector is current, either the initial empty one or the one given to
		 * setPlayerList. Duplicates are kept, and the order of calls becomes the order of
		 * elements.
		 */
		public Builder addElementPlayerList(final BINPlayer playerList) 
		{
			if (!hasPlayerList) 
			{
				hasPlayerList = true;
			}
			this.playerList.addElement(playerList);
			return this;
		}

		/**
		 * Can be called more than once; each result is a new message, but all of them share this
		 * builder's player Vector.
		 */
		public BINTurnResponse build() 
		{
			return new BINTurnResponse(this);
		}
	}

    
	// Field booleancode
	private final boolean code;
	/**
	 * The literal numbers in computeSize and writeFields repeat these constants, and the constants
	 * also serve as switch labels in populateBuilderWithField. Renumbering a field therefore means
	 * editing all three places to keep writer and parser in agreement.
	 */
	private static final int fieldNumberCode = 1;
	/**
	 * No has-method exists for code because every built message carries it.
	 */
	public boolean getCode()
	{
        return code;
	}

	// Field Stringmessage
	private final String message;
	private static final int fieldNumberMessage = 2;
	private final boolean hasMessage;
	/**
	 * Returns null when the field was never set, so check hasMessage first when absence and a null
	 * value must be told apart.
	 */
	public String getMessage()
	{
        return message;
	}
	public boolean hasMessage()
	{
        return hasMessage;
	}

	// Field intmatchId
	private final int matchId;
	private static final int fieldNumberMatchId = 3;
	private final boolean hasMatchId;
	/**
	 * Returns 0 when absent, which cannot be told from a real 0 without hasMatchId. The same holds
	 * for every numeric getter below, while boolean getters default to false.
	 */
	public int getMatchId()
	{
        return matchId;
	}
	public boolean hasMatchId()
	{
        return hasMatchId;
	}

	// Field intuid
	private final int uid;
	private static final int fieldNumberUid = 4;
	private final boolean hasUid;
	public int getUid()
	{
        return uid;
	}
	public boolean hasUid()
	{
        return hasUid;
	}

	// Field Stringcard
	private final String card;
	private static final int fieldNumberCard = 5;
	private final boolean hasCard;
	public String getCard()
	{
        return card;
	}
	public boolean hasCard()
	{
        return hasCard;
	}

	// Field booleanisShow
	private final boolean isShow;
	private static final int fieldNumberIsShow = 6;
	private final boolean hasIsShow;
	public boolean getIsShow()
	{
        return isShow;
	}
	public boolean hasIsShow()
	{
        return hasIsShow;
	}

	// Field intaction
	private final int action;
	private static final int fieldNumberAction = 7;
	private final boolean hasAction;
	public int getAction()
	{
        return action;
	}
	public boolean hasAction()
	{
        return hasAction;
	}

	// Field booleanisApprove
	private final boolean isApprove;
	private static final int fieldNumberIsApprove = 8;
	private final boolean hasIsApprove;
	public boolean getIsApprove()
	{
        return isApprove;
	}
	public boolean hasIsApprove()
	{
        return hasIsApprove;
	}

	// Field inttoUid
	private final int toUid;
	private static final int fieldNumberToUid = 9;
	private final boolean hasToUid;
	public int getToUid()
	{
        return toUid;
	}
	public boolean hasToUid()
	{
        return hasToUid;
	}

	// Field longbetMoney
	private final long betMoney;
	private static final int fieldNumberBetMoney = 10;
	private final boolean hasBetMoney;
	public long getBetMoney()
	{
        return betMoney;
	}
	public boolean hasBetMoney()
	{
        return hasBetMoney;
	}

	// Field intnextId
	private final int nextId;
	private static final int fieldNumberNextId = 11;
	private final boolean hasNextId;
	public int getNextId()
	{
        return nextId;
	}
	public boolean hasNextId()
	{
        return hasNextId;
	}

	// Field intdeck
	private final int deck;
	private static final int fieldNumberDeck = 12;
	private final boolean hasDeck;
	public int getDeck()
	{
        return deck;
	}
	public boolean hasDeck()
	{
        return hasDeck;
	}

	// Field booleancanEat
	private final boolean canEat;
	private static final int fieldNumberCanEat = 13;
	private final boolean hasCanEat;
	public boolean getCanEat()
	{
        return canEat;
	}
	public boolean hasCanEat()
	{
        return hasCanEat;
	}

	// Field booleancanU
	private final boolean canU;
	private static final int fieldNumberCanU = 14;
	private final boolean hasCanU;
	public boolean getCanU()
	{
        return canU;
	}
	public boolean hasCanU()
	{
        return hasCanU;
	}

	// Field Stringphom
	private final String phom;
	private static final int fieldNumberPhom = 15;
	private final boolean hasPhom;
	public String getPhom()
	{
        return phom;
	}
	public boolean hasPhom()
	{
        return hasPhom;
	}

	// Field objectchessPiece
	private final BINChessPiece chessPiece;
	private static final int fieldNumberChessPiece = 16;
	private final boolean hasChessPiece;
	public BINChessPiece getChessPiece()
	{
        return chessPiece;
	}
	public boolean hasChessPiece()
	{
        return hasChessPiece;
	}

	// Field intremainTime
	private final int remainTime;
	private static final int fieldNumberRemainTime = 17;
	private final boolean hasRemainTime;
	public int getRemainTime()
	{
        return remainTime;
	}
	public boolean hasRemainTime()
	{
        return hasRemainTime;
	}

	// Field booleanisGiveUp
	private final boolean isGiveUp;
	private static final int fieldNumberIsGiveUp = 18;
	private final boolean hasIsGiveUp;
	public boolean getIsGiveUp()
	{
        return isGiveUp;
	}
	public boolean hasIsGiveUp()
	{
        return hasIsGiveUp;
	}

	// Field booleanisNewRound
	private final boolean isNewRound;
	private static final int fieldNumberIsNewRound = 19;
	private final boolean hasIsNewRound;
	public boolean getIsNewRound()
	{
        return isNewRound;
	}
	public boolean hasIsNewRound()
	{
        return hasIsNewRound;
	}

	// Field booleanhasTurnInfo
	private final boolean hasTurnInfo;
	private static final int fieldNumberHasTurnInfo = 20;
	private final boolean hasHasTurnInfo;
	/**
	 * Returns the field-20 value; presence is reported by hasHasTurnInfo, not by this method.
	 */
	public boolean getHasTurnInfo()
	{
        return hasTurnInfo;
	}
	public boolean hasHasTurnInfo()
	{
        return hasHasTurnInfo;
	}

	// Field intwinId
	private final int winId;
	private static final int fieldNumberWinId = 21;
	private final boolean hasWinId;
	public int getWinId()
	{
        return winId;
	}
	public boolean hasWinId()
	{
        return hasWinId;
	}

	// Field intlostId
	private final int lostId;
	private static final int fieldNumberLostId = 22;
	private final boolean hasLostId;
	public int getLostId()
	{
        return lostId;
	}
	public boolean hasLostId()
	{
        return hasLostId;
	}

	// Field intpreId
	private final int preId;
	private static final int fieldNumberPreId = 23;
	private final boolean hasPreId;
	public int getPreId()
	{
        return preId;
	}
	public boolean hasPreId()
	{
        return hasPreId;
	}

	// Field longmoney
	private final long money;
	private static final int fieldNumberMoney = 24;
	private final boolean hasMoney;
	public long getMoney()
	{
        return money;
	}
	public boolean hasMoney()
	{
        return hasMoney;
	}

	// Field longpreMoney
	private final long preMoney;
	private static final int fieldNumberPreMoney = 25;
	private final boolean hasPreMoney;
	public long getPreMoney()
	{
        return preMoney;
	}
	public boolean hasPreMoney()
	{
        return hasPreMoney;
	}

	// Field longminBet
	private final long minBet;
	private static final int fieldNumberMinBet = 26;
	private final boolean hasMinBet;
	public long getMinBet()
	{
        return minBet;
	}
	public boolean hasMinBet()
	{
        return hasMinBet;
	}

	// Field longmaxBet
	private final long maxBet;
	private static final int fieldNumberMaxBet = 27;
	private final boolean hasMaxBet;
	public long getMaxBet()
	{
        return maxBet;
	}
	public boolean hasMaxBet()
	{
        return hasMaxBet;
	}

	// Field longpotMoney
	private final long potMoney;
	private static final int fieldNumberPotMoney = 28;
	private final boolean hasPotMoney;
	public long getPotMoney()
	{
        return potMoney;
	}
	public boolean hasPotMoney()
	{
        return hasPotMoney;
	}

	// Field booleanisFinalSort
	private final boolean isFinalSort;
	private static final int fieldNumberIsFinalSort = 29;
	private final boolean hasIsFinalSort;
	public boolean getIsFinalSort()
	{
        return isFinalSort;
	}
	public boolean hasIsFinalSort()
	{
        return hasIsFinalSort;
	}

	// Field StringbetDes
	private final String betDes;
	private static final int fieldNumberBetDes = 30;
	private final boolean hasBetDes;
	public String getBetDes()
	{
        return betDes;
	}
	public boolean hasBetDes()
	{
        return hasBetDes;
	}

	// Field booleanisVisibleCard
	private final boolean isVisibleCard;
	private static final int fieldNumberIsVisibleCard = 31;
	private final boolean hasIsVisibleCard;
	public boolean getIsVisibleCard()
	{
        return isVisibleCard;
	}
	public boolean hasIsVisibleCard()
	{
        return hasIsVisibleCard;
	}

	// Field booleanisSamCall
	private final boolean isSamCall;
	private static final int fieldNumberIsSamCall = 32;
	private final boolean hasIsSamCall;
	public boolean getIsSamCall()
	{
        return isSamCall;
	}
	public boolean hasIsSamCall()
	{
        return hasIsSamCall;
	}

	// Field booleanisNonCall
	private final boolean isNonCall;
	private static final int fieldNumberIsNonCall = 33;
	private final boolean hasIsNonCall;
	public boolean getIsNonCall()
	{
        return isNonCall;
	}
	public boolean hasIsNonCall()
	{
        return hasIsNonCall;
	}

	
	/**
	 * Has no presence flag: it is always sized, written and printed, and it is an empty Vector
	 * when no player was added.
	 */
	private final Vector playerList;
	/**
	 * Repeated field number 34; also spelled as a literal in computeNestedMessageSize and
	 * writeFields.
	 */
	private static final int fieldNumberPlayerList = 34;

	/**
	 * Returns the internal Vector itself, so changes made by the caller alter this message's size,
	 * encoded output and string form.
	 */
	public Vector getPlayerList() 
	{
		return playerList;
	}

	
	/**
	 * Builds a debug string that always lists code and playerList and lists every other field only
	 * when its flag is set, each entry followed by three spaces. For example, code true, matchId 5
	 * and no players gives allinone.network.data.bin.BINTurnResponse(code = true   matchId = 5
	 * playerList = []   ), with the list text coming from Vector's own toString.
	 */
	public String toString() 
	{
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if(this.hasMessage)
		{
			retValue += "message = " + this.message + TAB;
		}
		if(this.hasMatchId)
		{
			retValue += "matchId = " + this.matchId + TAB;
		}
		if(this.hasUid)
		{
			retValue += "uid = " + this.uid + TAB;
		}
		if(this.hasCard)
		{
			retValue += "card = " + this.card + TAB;
		}
		if(this.hasIsShow)
		{
			retValue += "isShow = " + this.isShow + TAB;
		}
		if(this.hasAction)
		{
			retValue += "action = " + this.action + TAB;
		}
		if(this.hasIsApprove)
		{
			retValue += "isApprove = " + this.isApprove + TAB;
		}
		if(this.hasToUid)
		{
			retValue += "toUid = " + this.toUid + TAB;
		}
		if(this.hasBetMoney)
		{
			retValue += "betMoney = " + this.betMoney + TAB;
		}
		if(this.hasNextId)
		{
			retValue += "nextId = " + this.nextId + TAB;
		}
		if(this.hasDeck)
		{
			retValue += "deck = " + this.deck + TAB;
		}
		if(this.hasCanEat)
		{
			retValue += "canEat = " + this.canEat + TAB;
		}
		if(this.hasCanU)
		{
			retValue += "canU = " + this.canU + TAB;
		}
		if(this.hasPhom)
		{
			retValue += "phom = " + this.phom + TAB;
		}
		if(this.hasChessPiece)
		{
			retValue += "chessPiece = " + this.chessPiece + TAB;
		}
		if(this.hasRemainTime)
		{
			retValue += "remainTime = " + this.remainTime + TAB;
		}
		if(this.hasIsGiveUp)
		{
			retValue += "isGiveUp = " + this.isGiveUp + TAB;
		}
		if(this.hasIsNewRound)
		{
			retValue += "isNewRound = " + this.isNewRound + TAB;
		}
		if(this.hasHasTurnInfo)
		{
			retValue += "hasTurnInfo = " + this.hasTurnInfo + TAB;
		}
		if(this.hasWinId)
		{
			retValue += "winId = " + this.winId + TAB;
		}
		if(this.hasLostId)
		{
			retValue += "lostId = " + this.lostId + TAB;
		}
		if(this.hasPreId)
		{
			retValue += "preId = " + this.preId + TAB;
		}
		if(this.hasMoney)
		{
			retValue += "money = " + this.money + TAB;
		}
		if(this.hasPreMoney)
		{
			retValue += "preMoney = " + this.preMoney + TAB;
		}
		if(this.hasMinBet)
		{
			retValue += "minBet = " + this.minBet + TAB;
		}
		if(this.hasMaxBet)
		{
			retValue += "maxBet = " + this.maxBet + TAB;
		}
		if(this.hasPotMoney)
		{
			retValue += "potMoney = " + this.potMoney + TAB;
		}
		if(this.hasIsFinalSort)
		{
			retValue += "isFinalSort = " + this.isFinalSort + TAB;
		}
		if(this.hasBetDes)
		{
			retValue += "betDes = " + this.betDes + TAB;
		}
		if(this.hasIsVisibleCard)
		{
			retValue += "isVisibleCard = " + this.isVisibleCard + TAB;
		}
		if(this.hasIsSamCall)
		{
			retValue += "isSamCall = " + this.isSamCall + TAB;
		}
		if(this.hasIsNonCall)
		{
			retValue += "isNonCall = " + this.isNonCall + TAB;
		}
		retValue += "playerList = " + this.playerList + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * Returns the encoded byte count of exactly what writeFields emits, field by field, so the two
	 * methods must stay in step. An enclosing writer that prefixes this message with its length,
	 * as writeFields does for the chess piece, relies on that match. Absent optional fields add
	 * nothing.
	 */
	public int computeSize() 
	{
		int totalSize = 0;
		// Counted without a flag check because build() guarantees field 1 was set.
		totalSize += ComputeSizeUtil.computeBooleanSize(1, code);
		if (hasMessage)
		{
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		}
		if (hasMatchId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(3, matchId);
		}
		if (hasUid)
		{
			totalSize += ComputeSizeUtil.computeIntSize(4, uid);
		}
		if (hasCard)
		{
			totalSize += ComputeSizeUtil.computeStringSize(5, card);
		}
		if (hasIsShow)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(6, isShow);
		}
		if (hasAction)
		{
			totalSize += ComputeSizeUtil.computeIntSize(7, action);
		}
		if (hasIsApprove)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(8, isApprove);
		}
		if (hasToUid)
		{
			totalSize += ComputeSizeUtil.computeIntSize(9, toUid);
		}
		if (hasBetMoney)
		{
			// Long-typed fields (10 and 24 to 28) are sized with computeLongSize to match
			// writeLong in writeFields and readLong in the parser. Changing a field's type means
			// changing all three.
			totalSize += ComputeSizeUtil.computeLongSize(10, betMoney);
		}
		if (hasNextId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(11, nextId);
		}
		if (hasDeck)
		{
			totalSize += ComputeSizeUtil.computeIntSize(12, deck);
		}
		if (hasCanEat)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(13, canEat);
		}
		if (hasCanU)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(14, canU);
		}
		if (hasPhom)
		{
			totalSize += ComputeSizeUtil.computeStringSize(15, phom);
		}
		if (hasRemainTime)
		{
			totalSize += ComputeSizeUtil.computeIntSize(17, remainTime);
		}
		if (hasIsGiveUp)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(18, isGiveUp);
		}
		if (hasIsNewRound)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(19, isNewRound);
		}
		if (hasHasTurnInfo)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(20, hasTurnInfo);
		}
		if (hasWinId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(21, winId);
		}
		if (hasLostId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(22, lostId);
		}
		if (hasPreId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(23, preId);
		}
		if (hasMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(24, money);
		}
		if (hasPreMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(25, preMoney);
		}
		if (hasMinBet)
		{
			totalSize += ComputeSizeUtil.computeLongSize(26, minBet);
		}
		if (hasMaxBet)
		{
			totalSize += ComputeSizeUtil.computeLongSize(27, maxBet);
		}
		if (hasPotMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(28, potMoney);
		}
		if (hasIsFinalSort)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(29, isFinalSort);
		}
		if (hasBetDes)
		{
			totalSize += ComputeSizeUtil.computeStringSize(30, betDes);
		}
		if (hasIsVisibleCard)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(31, isVisibleCard);
		}
		if (hasIsSamCall)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(32, isSamCall);
		}
		if (hasIsNonCall)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(33, isNonCall);
		}
		// Field 16 and the field-34 list are sized in the helper. Adding them after field 33 does
		// not change the sum, although writeFields emits field 16 between fields 15 and 17.
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Adds the size of the chess piece only when it is flagged, based on the piece's own
	 * computeSize, plus the size of the player list every time.
	 */
	private int computeNestedMessageSize() 
	{
		int messageSize = 0;
		if (hasChessPiece)
		{
			messageSize += ComputeSizeUtil.computeMessageSize(
				16, this.chessPiece.computeSize());
		}
		// Counted unconditionally, with the same field number and second argument as the writeList
		// call at the end of writeFields. The computed size therefore matches the bytes written
		// for the list, even when it is empty.
		messageSize += ComputeSizeUtil.computeListSize(34, 8, playerList);
		return messageSize;
	}

	
	/**
	 * Writes fields in ascending field-number order and skips unflagged optional ones; field 1 and
	 * the player list are written every time. The parser dispatches on field numbers, so it does
	 * not depend on this order, but computeSize must count the same set of fields.
	 */
	public void writeFields(OutputWriter writer) throws IOException 
	{
		writer.writeBoolean(1, code);
		if (hasMessage)
		{
			writer.writeString(2, message);
		}
		if (hasMatchId)
		{
			writer.writeInt(3, matchId);
		}
		if (hasUid)
		{
			writer.writeInt(4, uid);
		}
		if (hasCard)
		{
			writer.writeString(5, card);
		}
		if (hasIsShow)
		{
			writer.writeBoolean(6, isShow);
		}
		if (hasAction)
		{
			writer.writeInt(7, action);
		}
		if (hasIsApprove)
		{
			writer.writeBoolean(8, isApprove);
		}
		if (hasToUid)
		{
			writer.writeInt(9, toUid);
		}
		if (hasBetMoney)
		{
			writer.writeLong(10, betMoney);
		}
		if (hasNextId)
		{
			writer.writeInt(11, nextId);
		}
		if (hasDeck)
		{
			writer.writeInt(12, deck);
		}
		if (hasCanEat)
		{
			writer.writeBoolean(13, canEat);
		}
		if (hasCanU)
		{
			writer.writeBoolean(14, canU);
		}
		if (hasPhom)
		{
			writer.writeString(15, phom);
		}
		if (hasChessPiece)
		{
			// Writes the field-16 header with the nested size, then the piece's own fields
			// straight into the same writer. The size passed here must equal what
			// chessPiece.writeFields then produces.
			writer.writeMessage(16, chessPiece.computeSize());
			chessPiece.writeFields(writer);
		}
		if (hasRemainTime)
		{
			writer.writeInt(17, remainTime);
		}
		if (hasIsGiveUp)
		{
			writer.writeBoolean(18, isGiveUp);
		}
		if (hasIsNewRound)
		{
			writer.writeBoolean(19, isNewRound);
		}
		if (hasHasTurnInfo)
		{
			// Writes the payload hasTurnInfo, gated by its presence flag hasHasTurnInfo.
			writer.writeBoolean(20, hasTurnInfo);
		}
		if (hasWinId)
		{
			writer.writeInt(21, winId);
		}
		if (hasLostId)
		{
			writer.writeInt(22, lostId);
		}
		if (hasPreId)
		{
			writer.writeInt(23, preId);
		}
		if (hasMoney)
		{
			writer.writeLong(24, money);
		}
		if (hasPreMoney)
		{
			writer.writeLong(25, preMoney);
		}
		if (hasMinBet)
		{
			writer.writeLong(26, minBet);
		}
		if (hasMaxBet)
		{
			writer.writeLong(27, maxBet);
		}
		if (hasPotMoney)
		{
			writer.writeLong(28, potMoney);
		}
		if (hasIsFinalSort)
		{
			writer.writeBoolean(29, isFinalSort);
		}
		if (hasBetDes)
		{
			writer.writeString(30, betDes);
		}
		if (hasIsVisibleCard)
		{
			writer.writeBoolean(31, isVisibleCard);
		}
		if (hasIsSamCall)
		{
			writer.writeBoolean(32, isSamCall);
		}
		if (hasIsNonCall)
		{
			writer.writeBoolean(33, isNonCall);
		}
		// Always written, even when the Vector is empty.
		writer.writeList(34, 8, playerList);
	}

	
	/**
	 * Reads field numbers until the reader yields one that is zero or negative, and hands each to
	 * populateBuilderWithField; fields it does not recognize are skipped. A scalar field that
	 * appears twice keeps its last value, while every occurrence of field 34 appends players.
	 * build() at the end throws UninitializedMessageException if field 1 never appeared.
	 */
	static BINTurnResponse parseFields(InputReader reader) throws IOException 
	{
		int nextFieldNumber = getNextFieldNumber(reader);

		BINTurnResponse.Builder builder = BINTurnResponse.newBuilder();
		while (nextFieldNumber > 0) 
		{
			boolean populated = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!populated) 
			{
				// Consumes the unrecognized field's content, so the next getNextFieldNumber starts
				// at the following tag instead of inside this field's data.
				reader.getPreviousTagDataTypeAndReadContent();
			}

			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	/**
	 * Thin wrapper, so the outer loop and the nested-entry loops obtain field numbers the same
	 * way.
	 */
	static int getNextFieldNumber(InputReader reader) throws IOException 
	{
		return reader.getNextFieldNumber();
	}

	/**
	 * Returns true when fieldNumber is one of this message's 34 numbers and its value was read
	 * into the builder. Otherwise it returns false without reading anything, and the caller must
	 * consume the content.
	 */
	static boolean populateBuilderWithField(InputReader reader, BINTurnResponse.Builder builder, int fieldNumber) throws IOException 
	{
		boolean fieldFound = true;

		switch (fieldNumber) 
		{
		// These case labels compile only because the fieldNumber constants are static final ints
		// set from literals. Making one a computed value would break this switch.
		case fieldNumberCode:
			// Each scalar case reads with the type writeFields used for that number (boolean, int,
			// long or String) and passes the value to the setter, which also raises the presence
			// flag.
			builder.setCode(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberMessage:
			builder.setMessage(reader.readString(fieldNumber));
        	break;
		case fieldNumberMatchId:
			builder.setMatchId(reader.readInt(fieldNumber));
        	break;
		case fieldNumberUid:
			builder.setUid(reader.readInt(fieldNumber));
        	break;
		case fieldNumberCard:
			builder.setCard(reader.readString(fieldNumber));
        	break;
		case fieldNumberIsShow:
			builder.setIsShow(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberAction:
			builder.setAction(reader.readInt(fieldNumber));
        	break;
		case fieldNumberIsApprove:
			builder.setIsApprove(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberToUid:
			builder.setToUid(reader.readInt(fieldNumber));
        	break;
		case fieldNumberBetMoney:
			builder.setBetMoney(reader.readLong(fieldNumber));
        	break;
		case fieldNumberNextId:
			builder.setNextId(reader.readInt(fieldNumber));
        	break;
		case fieldNumberDeck:
			builder.setDeck(reader.readInt(fieldNumber));
        	break;
		case fieldNumberCanEat:
			builder.setCanEat(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberCanU:
			builder.setCanU(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberPhom:
			builder.setPhom(reader.readString(fieldNumber));
        	break;
		case fieldNumberChessPiece:
			// readMessages yields a Vector whose elements are cast to byte arrays, one per nested
			// message. Each one is decoded with its own InputReader over just those bytes.
			Vector vcChessPiece = reader.readMessages(fieldNumberChessPiece);
			for (int i = 0; i < vcChessPiece.size(); ++i) 
			{
			    byte[] eachBinData = (byte[])vcChessPiece.elementAt(i);
			    BINChessPiece.Builder builderChessPiece = BINChessPiece.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
			    // The -1 is never passed on. The for loop runs its body first, which replaces it
			    // with the first real field number before populateBuilderWithField is ever called.
			    int nestedFieldChessPiece = -1;
			    
			    // Alternates between reading a field number and handing it to
			    // BINChessPiece.populateBuilderWithField. The first time that call returns false,
			    // decoding of this entry stops and whatever was gathered so far is built.
			    for(boolean boolChessPiece = true; boolChessPiece; boolChessPiece = BINChessPiece.populateBuilderWithField(innerInputReader, builderChessPiece, nestedFieldChessPiece)) 
			    {
			    	nestedFieldChessPiece = getNextFieldNumber(innerInputReader);
			    }
		    	eachBinData = null;
		    	innerInputReader = null;
			    
			    // setChessPiece overwrites, so when the input holds several chess-piece entries
			    // only the last one survives.
			    builder.setChessPiece(builderChessPiece.build());
			}
        	break;
		case fieldNumberRemainTime:
			builder.setRemainTime(reader.readInt(fieldNumber));
        	break;
		case fieldNumberIsGiveUp:
			builder.setIsGiveUp(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberIsNewRound:
			builder.setIsNewRound(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberHasTurnInfo:
			builder.setHasTurnInfo(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberWinId:
			builder.setWinId(reader.readInt(fieldNumber));
        	break;
		case fieldNumberLostId:
			builder.setLostId(reader.readInt(fieldNumber));
        	break;
		case fieldNumberPreId:
			builder.setPreId(reader.readInt(fieldNumber));
        	break;
		case fieldNumberMoney:
			builder.setMoney(reader.readLong(fieldNumber));
        	break;
		case fieldNumberPreMoney:
			builder.setPreMoney(reader.readLong(fieldNumber));
        	break;
		case fieldNumberMinBet:
			builder.setMinBet(reader.readLong(fieldNumber));
        	break;
		case fieldNumberMaxBet:
			builder.setMaxBet(reader.readLong(fieldNumber));
        	break;
		case fieldNumberPotMoney:
			builder.setPotMoney(reader.readLong(fieldNumber));
        	break;
		case fieldNumberIsFinalSort:
			builder.setIsFinalSort(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberBetDes:
			builder.setBetDes(reader.readString(fieldNumber));
        	break;
		case fieldNumberIsVisibleCard:
			builder.setIsVisibleCard(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberIsSamCall:
			builder.setIsSamCall(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberIsNonCall:
			builder.setIsNonCall(reader.readBoolean(fieldNumber));
        	break;
		case fieldNumberPlayerList:
			// Same nested decoding as for the chess piece, except that entries are appended.
			// Players keep their input order and accumulate across repeated field-34 occurrences.
			Vector vcPlayerList = reader.readMessages(fieldNumberPlayerList);
			for (int i = 0; i < vcPlayerList.size(); ++i) 
			{
			    byte[] eachBinData = (byte[])vcPlayerList.elementAt(i);
			    BINPlayer.Builder builderPlayerList = BINPlayer.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
			    int nestedFieldPlayerList = -1;
			    
			    // Stops on the first false returned by BINPlayer.populateBuilderWithField; the -1
			    // above is replaced before that first call.
			    for(boolean boolPlayerList = true; boolPlayerList; boolPlayerList = BINPlayer.populateBuilderWithField(innerInputReader, builderPlayerList, nestedFieldPlayerList)) 
			    {
			    	nestedFieldPlayerList = getNextFieldNumber(innerInputReader);
			    }
		    	eachBinData = null;
		    	innerInputReader = null;
			    
			    builder.addElementPlayerList(builderPlayerList.build());
			}
        	break;
		default:
			fieldFound = false;
			break;
		}
		return fieldFound;
	}
	
	/**
	 * Static, so the new handler applies to every later parse of this class, nested entries
	 * included, not just to one call.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) 
	{
		BINTurnResponse.unknownTagHandler = unknownTagHandler;
	}

	/**
	 * Parses the whole array as one message; the loop in parseFields ends when the reader stops
	 * producing positive field numbers.
	 */
	public static BINTurnResponse parseFrom(byte[] data) throws IOException 
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	/**
	 * Reads the stream as a single message without a length prefix, consuming fields until the
	 * reader reports no further positive field number.
	 */
	public static BINTurnResponse parseFrom(final InputStream inputStream)
			throws IOException 
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINTurnResponse parseDelimitedFrom(
			final InputStream inputStream) throws IOException 
	{
		// Reads the length prefix first. That size becomes the limit of the DelimitedInputStream
		// handed to the reader, so parsing is bounded to this one message's bytes.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));				
	}
}
