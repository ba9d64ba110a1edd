/*
 * Holds one immutable response message of 28 numbered fields and converts it to and from the
 * protocol-buffer wire format of the javame protobuf library. Values are gathered in the nested
 * Builder, whose has-flags record which optional fields were set; the private constructor copies
 * them and rejects a builder that never set the required code field. computeSize and writeFields
 * test the same flags, so the size they report and the bytes they emit cover the same fields. The
 * static parseFrom methods wrap the input in an InputReader and call parseFields, which dispatches
 * each tag through populateBuilderWithField and finishes with build. Nested list elements are
 * decoded by their own readers, which share the static unknownTagHandler.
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
 * Every field reference is final and only the Builder supplies values, so the scalar fields never
 * change after construction; the Vector fields are final references whose contents can still
 * change, because they are the builder's own Vectors.
 */
public final class BINEndMatchResponse extends AbstractOutputWriter
{
	/**
	 * Shared by every parse this class starts, both the top-level reader and each nested element
	 * reader, and replaced for later parses through setUnknownTagHandler.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/**
	 * The only required field: it has no has-flag, and computeSize, writeFields and toString
	 * always include it, even when it is false.
	 */
	private final boolean code;
	/**
	 * Each fieldNumber constant is the wire tag of its field and also a case label in
	 * populateBuilderWithField, so the numbers must stay unique, or the class will not compile.
	 * Changing one breaks exchange with any peer that still uses the old number.
	 */
	private static final int fieldNumberCode = 1;

	private final String message;
	private static final int fieldNumberMessage = 2;

	/**
	 * Each has-flag separates "absent" from a default value: with hasMatchID false a matchID of 0
	 * is neither sized nor written, while setMatchID(0) makes the 0 be sent.
	 */
	private final boolean hasMessage;

	private final int matchID;
	private static final int fieldNumberMatchID = 3;

	private final boolean hasMatchID;

	/**
	 * Repeated fields carry no has-flag in the message, so they are always passed to sizing,
	 * writing and toString, even when empty. The Vector is untyped; the parser only ever adds
	 * BINPlayer elements to it.
	 */
	private final Vector playerList;
	private static final int fieldNumberPlayerList = 4;

	private final int newChuong;
	private static final int fieldNumberNewChuong = 5;

	private final boolean hasNewChuong;

	private final int newOwner;
	private static final int fieldNumberNewOwner = 6;

	private final boolean hasNewOwner;

	private final int idWin;
	private static final int fieldNumberIdWin = 7;

	private final boolean hasIdWin;

	private final boolean isDraw;
	private static final int fieldNumberIsDraw = 8;

	private final boolean hasIsDraw;

	private final long ownerMoney;
	private static final int fieldNumberOwnerMoney = 9;

	private final boolean hasOwnerMoney;

	private final long playerMoney;
	private static final int fieldNumberPlayerMoney = 10;

	private final boolean hasPlayerMoney;

	private final int perfectType;
	private static final int fieldNumberPerfectType = 11;

	private final boolean hasPerfectType;

	private final int outId;
	private static final int fieldNumberOutId = 12;

	private final boolean hasOutId;

	private final int uidTurn;
	private static final int fieldNumberUidTurn = 13;

	private final boolean hasUidTurn;

	private final String lastCards;
	private static final int fieldNumberLastCards = 14;

	private final boolean hasLastCards;

	/**
	 * Like playerList, these four repeated fields (15 to 18) are always sized, written and
	 * printed, and the parser fills them only through the matching addElement methods.
	 */
	private final Vector OutOffMoneyList;
	private static final int fieldNumberOutOffMoneyList = 15;

	private final Vector CashList;
	private static final int fieldNumberCashList = 16;

	private final Vector ToiList;
	private static final int fieldNumberToiList = 17;

	private final Vector ResultList;
	private static final int fieldNumberResultList = 18;

	private final boolean isFight;
	private static final int fieldNumberIsFight = 19;

	private final boolean hasIsFight;

	private final int be_fight;
	private static final int fieldNumberBe_fight = 20;

	private final boolean hasBe_fight;

	private final int fighter;
	private static final int fieldNumberFighter = 21;

	private final boolean hasFighter;

	private final long fightMoney;
	private static final int fieldNumberFightMoney = 22;

	private final boolean hasFightMoney;

	private final boolean isOverFight;
	private static final int fieldNumberIsOverFight = 23;

	private final boolean hasIsOverFight;

	private final int pre_be_fight;
	private static final int fieldNumberPre_be_fight = 24;

	private final boolean hasPre_be_fight;

	private final long oldMoney;
	private static final int fieldNumberOldMoney = 25;

	private final boolean hasOldMoney;

	private final String poker;
	private static final int fieldNumberPoker = 26;

	private final boolean hasPoker;

	private final long potMoney;
	private static final int fieldNumberPotMoney = 27;

	private final boolean hasPotMoney;

	private final boolean isMauBinh;
	private static final int fieldNumberIsMauBinh = 28;

	private final boolean hasIsMauBinh;

	/**
	 * A new builder starts with every has-flag false and each repeated field set to its own new
	 * empty Vector, so builders never share lists unless a setter passes the same Vector to both.
	 */
	public static Builder newBuilder()
	{
		return new Builder();
	}

	/**
	 * Scalars are copied, but each Vector is taken by reference, so the message and the builder
	 * share the same list objects. Calling addElement on the builder after build therefore changes
	 * the lists of every message already built from it.
	 */
	private BINEndMatchResponse(Builder builder)
	{
		// For example, newBuilder().setMatchID(3).build() throws here, with a message ending in
		// "code:false", because setCode was never called. The same happens when parsed data lacks
		// field 1.
		if (!builder.hasCode)
		{
			throw new UninitializedMessageException(
					"Not all required fields were included (false = not included in message), "
							+ " code:" + builder.hasCode + "");
		}
		this.code = builder.code;

		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
		this.matchID = builder.matchID;
		this.hasMatchID = builder.hasMatchID;
		this.playerList = builder.playerList;

		this.newChuong = builder.newChuong;
		this.hasNewChuong = builder.hasNewChuong;
		this.newOwner = builder.newOwner;
		this.hasNewOwner = builder.hasNewOwner;
		this.idWin = builder.idWin;
		this.hasIdWin = builder.hasIdWin;
		this.isDraw = builder.isDraw;
		this.hasIsDraw = builder.hasIsDraw;
		this.ownerMoney = builder.ownerMoney;
		this.hasOwnerMoney = builder.hasOwnerMoney;
		this.playerMoney = builder.playerMoney;
		this.hasPlayerMoney = builder.hasPlayerMoney;
		this.perfectType = builder.perfectType;
		this.hasPerfectType = builder.hasPerfectType;
		this.outId = builder.outId;
		this.hasOutId = builder.hasOutId;
		this.uidTurn = builder.uidTurn;
		this.hasUidTurn = builder.hasUidTurn;
		this.lastCards = builder.lastCards;
		this.hasLastCards = builder.hasLastCards;
		this.OutOffMoneyList = builder.OutOffMoneyList;
		this.CashList = builder.CashList;
		this.ToiList = builder.ToiList;
		this.ResultList = builder.ResultList;
		this.isFight = builder.isFight;
		this.hasIsFight = builder.hasIsFight;
		this.be_fight = builder.be_fight;
		this.hasBe_fight = builder.hasBe_fight;
		this.fighter = builder.fighter;
		this.hasFighter = builder.hasFighter;
		this.fightMoney = builder.fightMoney;
		this.hasFightMoney = builder.hasFightMoney;
		this.isOverFight = builder.isOverFight;
		this.hasIsOverFight = builder.hasIsOverFight;
		this.pre_be_fight = builder.pre_be_fight;
		this.hasPre_be_fight = builder.hasPre_be_fight;
		this.oldMoney = builder.oldMoney;
		this.hasOldMoney = builder.hasOldMoney;
		this.poker = builder.poker;
		this.hasPoker = builder.hasPoker;
		this.potMoney = builder.potMoney;
		this.hasPotMoney = builder.hasPotMoney;
		this.isMauBinh = builder.isMauBinh;
		this.hasIsMauBinh = builder.hasIsMauBinh;
	}

	/**
	 * Mutable collector for the message's values. Each setter stores its value, marks it present
	 * and returns the builder for chaining. Calling a setter twice keeps the last value, which is
	 * also how a scalar field repeated in parsed input resolves.
	 */
	public static class Builder
	{
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int matchID;
		private boolean hasMatchID = false;
		private Vector playerList = new Vector();
		private boolean hasPlayerList = false;
		private int newChuong;
		private boolean hasNewChuong = false;
		private int newOwner;
		private boolean hasNewOwner = false;
		private int idWin;
		private boolean hasIdWin = false;
		private boolean isDraw;
		private boolean hasIsDraw = false;
		private long ownerMoney;
		private boolean hasOwnerMoney = false;
		private long playerMoney;
		private boolean hasPlayerMoney = false;
		private int perfectType;
		private boolean hasPerfectType = false;
		private int outId;
		private boolean hasOutId = false;
		private int uidTurn;
		private boolean hasUidTurn = false;
		private String lastCards;
		private boolean hasLastCards = false;
		private Vector OutOffMoneyList = new Vector();
		private boolean hasOutOffMoneyList = false;
		private Vector CashList = new Vector();
		private boolean hasCashList = false;
		private Vector ToiList = new Vector();
		private boolean hasToiList = false;
		private Vector ResultList = new Vector();
		private boolean hasResultList = false;
		private boolean isFight;
		private boolean hasIsFight = false;
		private int be_fight;
		private boolean hasBe_fight = false;
		private int fighter;
		private boolean hasFighter = false;
		private long fightMoney;
		private boolean hasFightMoney = false;
		private boolean isOverFight;
		private boolean hasIsOverFight = false;
		private int pre_be_fight;
		private boolean hasPre_be_fight = false;
		private long oldMoney;
		private boolean hasOldMoney = false;
		private String poker;
		private boolean hasPoker = false;
		private long potMoney;
		private boolean hasPotMoney = false;
		private boolean isMauBinh;
		private boolean hasIsMauBinh = false;

		private Builder()
		{
		}

		/**
		 * Setting code is the one call build requires; the value itself may be false.
		 */
		public Builder setCode(boolean code)
		{
			this.code = code;
			this.hasCode = true;
			return this;
		}

		/**
		 * Sets hasMessage even when the argument is null, so the flag records only that the setter
		 * was called.
		 */
		public Builder setMessage(String message)
		{
			this.message = message;
			this.hasMessage = true;
			return this;
		}

		public Builder setMatchID(int matchID)
		{
			this.matchID = matchID;
			this.hasMatchID = true;
			return this;
		}

		/**
		 * Replaces the whole list with the caller's own Vector rather than a copy, dropping any
		 * elements added before. Later addElementPlayerList calls append to that same Vector, and
		 * a null argument makes them throw NullPointerException.
		 */
		public Builder setPlayerList(Vector playerList)
		{
			if (!hasPlayerList)
			{
				hasPlayerList = true;
			}
			this.playerList = playerList;
			return this;
		}

		/**
		 * Elements are appended in call order, and that order is kept when the list is written.
		 * The parser adds decoded BINPlayer elements through this method.
		 */
		public Builder addElementPlayerList(allinone.network.data.bin.BINPlayer element)
		{
			if (!hasPlayerList)
			{
				hasPlayerList = true;
			}
			this.playerList.addElement(element);
			return this;
		}

		public Builder setNewChuong(int newChuong)
		{
			this.newChuong = newChuong;
			this.hasNewChuong = true;
			return this;
		}

		public Builder setNewOwner(int newOwner)
		{
			this.newOwner = newOwner;
			this.hasNewOwner = true;
			return this;
		}

		public Builder setIdWin(int idWin)
		{
			this.idWin = idWin;
			this.hasIdWin = true;
			return this;
		}

		public Builder setIsDraw(boolean isDraw)
		{
			this.isDraw = isDraw;
			this.hasIsDraw = true;
			return this;
		}

		public Builder setOwnerMoney(long ownerMoney)
		{
			this.ownerMoney = ownerMoney;
			this.hasOwnerMoney = true;
			return this;
		}

		public Builder setPlayerMoney(long playerMoney)
		{
			this.playerMoney = playerMoney;
			this.hasPlayerMoney = true;
			return this;
		}

		public Builder setPerfectType(int perfectType)
		{
			this.perfectType = perfectType;
			this.hasPerfectType = true;
			return this;
		}

		public Builder setOutId(int outId)
		{
			this.outId = outId;
			this.hasOutId = true;
			return this;
		}

		public Builder setUidTurn(int uidTurn)
		{
			this.uidTurn = uidTurn;
			this.hasUidTurn = true;
			return this;
		}

		public Builder setLastCards(String lastCards)
		{
			this.lastCards = lastCards;
			this.hasLastCards = true;
			return this;
		}

		/**
		 * Same replace-by-reference behaviour as setPlayerList, applied to field 15.
		 */
		public Builder setOutOffMoneyList(Vector OutOffMoneyList)
		{
			if (!hasOutOffMoneyList)
			{
				hasOutOffMoneyList = true;
			}
			this.OutOffMoneyList = OutOffMoneyList;
			return this;
		}

		/**
		 * Appends in call order; each field-15 element that parseFields decodes arrives here.
		 */
		public Builder addElementOutOffMoneyList(allinone.network.data.bin.BINOutOffMoney element)
		{
			if (!hasOutOffMoneyList)
			{
				hasOutOffMoneyList = true;
			}
			this.OutOffMoneyList.addElement(element);
			return this;
		}

		/**
		 * Replaces field 16 with the caller's Vector itself; elements added earlier are discarded.
		 */
		public Builder setCashList(Vector CashList)
		{
			if (!hasCashList)
			{
				hasCashList = true;
			}
			this.CashList = CashList;
			return this;
		}

		/**
		 * Appends one BINCashList element; the parser calls this once per decoded element.
		 */
		public Builder addElementCashList(allinone.network.data.bin.BINCashList element)
		{
			if (!hasCashList)
			{
				hasCashList = true;
			}
			this.CashList.addElement(element);
			return this;
		}

		/**
		 * Replaces field 17 with the caller's Vector itself; elements added earlier are discarded.
		 */
		public Builder setToiList(Vector ToiList)
		{
			if (!hasToiList)
			{
				hasToiList = true;
			}
			this.ToiList = ToiList;
			return this;
		}

		/**
		 * Appends one BINToiList element; the parser calls this once per decoded element.
		 */
		public Builder addElementToiList(allinone.network.data.bin.BINToiList element)
		{
			if (!hasToiList)
			{
				hasToiList = true;
			}
			this.ToiList.addElement(element);
			return this;
		}

		/**
		 * Replaces field 18 with the caller's Vector itself; elements added earlier are discarded.
		 */
		public Builder setResultList(Vector ResultList)
		{
			if (!hasResultList)
			{
				hasResultList = true;
			}
			this.ResultList = ResultList;
			return this;
		}

		/**
		 * Appends one BINResultList element; the parser calls this once per decoded element.
		 */
		public Builder addElementResultList(allinone.network.data.bin.BINResultList element)
		{
			if (!hasResultList)
			{
				hasResultList = true;
			}
			this.ResultList.addElement(element);
			return this;
		}

		public Builder setIsFight(boolean isFight)
		{
			this.isFight = isFight;
			this.hasIsFight = true;
			return this;
		}

		public Builder setBe_fight(int be_fight)
		{
			this.be_fight = be_fight;
			this.hasBe_fight = true;
			return this;
		}

		public Builder setFighter(int fighter)
		{
			this.fighter = fighter;
			this.hasFighter = true;
			return this;
		}

		public Builder setFightMoney(long fightMoney)
		{
			this.fightMoney = fightMoney;
			this.hasFightMoney = true;
			return this;
		}

		public Builder setIsOverFight(boolean isOverFight)
		{
			this.isOverFight = isOverFight;
			this.hasIsOverFight = true;
			return this;
		}

		public Builder setPre_be_fight(int pre_be_fight)
		{
			this.pre_be_fight = pre_be_fight;
			this.hasPre_be_fight = true;
			return this;
		}

		public Builder setOldMoney(long oldMoney)
		{
			this.oldMoney = oldMoney;
			this.hasOldMoney = true;
			return this;
		}

		public Builder setPoker(String poker)
		{
			this.poker = poker;
			this.hasPoker = true;
			return this;
		}

		public Builder setPotMoney(long potMoney)
		{
			this.potMoney = potMoney;
			this.hasPotMoney = true;
			return this;
		}

		public Builder setIsMauBinh(boolean isMauBinh)
		{
			this.isMauBinh = isMauBinh;
			this.hasIsMauBinh = true;
			return this;
		}

		/**
		 * Can be called more than once: each call makes a new message, but all of them share this
		 * builder's Vectors, and each call repeats the required-field check.
		 */
		public BINEndMatchResponse build()
		{
			return new BINEndMatchResponse(this);
		}
	}

	/**
	 * Always meaningful, since build refuses a message without code.
	 */
	public boolean getCode()
	{
		return code;
	}

	/**
	 * Returns null when the message was never set; check hasMessage to tell absent from set.
	 */
	public String getMessage()
	{
		return message;
	}

	public boolean hasMessage()
	{
		return hasMessage;
	}

	/**
	 * Returns 0 when the field was absent, the same as an explicit 0, so hasMatchID is the only
	 * way to tell the two apart. The other int and long getters behave the same way.
	 */
	public int getMatchID()
	{
		return matchID;
	}

	public boolean hasMatchID()
	{
		return hasMatchID;
	}

	/**
	 * Returns the internal Vector itself, so changes made through it alter what this message later
	 * sizes and writes. It is never null unless setPlayerList was given null.
	 */
	public Vector getPlayerList()
	{
		return playerList;
	}

	public int getNewChuong()
	{
		return newChuong;
	}

	public boolean hasNewChuong()
	{
		return hasNewChuong;
	}

	public int getNewOwner()
	{
		return newOwner;
	}

	public boolean hasNewOwner()
	{
		return hasNewOwner;
	}

	public int getIdWin()
	{
		return idWin;
	}

	public boolean hasIdWin()
	{
		return hasIdWin;
	}

	/**
	 * Returns false both when isDraw was sent as false and when it was absent; hasIsDraw tells
	 * them apart.
	 */
	public boolean getIsDraw()
	{
		return isDraw;
	}

	public boolean hasIsDraw()
	{
		return hasIsDraw;
	}

	public long getOwnerMoney()
	{
		return ownerMoney;
	}

	public boolean hasOwnerMoney()
	{
		return hasOwnerMoney;
	}

	public long getPlayerMoney()
	{
		return playerMoney;
	}

	public boolean hasPlayerMoney()
	{
		return hasPlayerMoney;
	}

	public int getPerfectType()
	{
		return perfectType;
	}

	public boolean hasPerfectType()
	{
		return hasPerfectType;
	}

	public int getOutId()
	{
		return outId;
	}

	public boolean hasOutId()
	{
		return hasOutId;
	}

	public int getUidTurn()
	{
		return uidTurn;
	}

	public boolean hasUidTurn()
	{
		return hasUidTurn;
	}

	/**
	 * Like getMessage, returns null when the field was never set.
	 */
	public String getLastCards()
	{
		return lastCards;
	}

	public boolean hasLastCards()
	{
		return hasLastCards;
	}

	/**
	 * Like getPlayerList, these four list getters return the shared internal Vectors rather than
	 * copies.
	 */
	public Vector getOutOffMoneyList()
	{
		return OutOffMoneyList;
	}

	public Vector getCashList()
	{
		return CashList;
	}

	public Vector getToiList()
	{
		return ToiList;
	}

	public Vector getResultList()
	{
		return ResultList;
	}

	public boolean getIsFight()
	{
		return isFight;
	}

	public boolean hasIsFight()
	{
		return hasIsFight;
	}

	public int getBe_fight()
	{
		return be_fight;
	}

	public boolean hasBe_fight()
	{
		return hasBe_fight;
	}

	public int getFighter()
	{
		return fighter;
	}

	public boolean hasFighter()
	{
		return hasFighter;
	}

	public long getFightMoney()
	{
		return fightMoney;
	}

	public boolean hasFightMoney()
	{
		return hasFightMoney;
	}

	public boolean getIsOverFight()
	{
		return isOverFight;
	}

	public boolean hasIsOverFight()
	{
		return hasIsOverFight;
	}

	public int getPre_be_fight()
	{
		return pre_be_fight;
	}

	public boolean hasPre_be_fight()
	{
		return hasPre_be_fight;
	}

	public long getOldMoney()
	{
		return oldMoney;
	}

	public boolean hasOldMoney()
	{
		return hasOldMoney;
	}

	public String getPoker()
	{
		return poker;
	}

	public boolean hasPoker()
	{
		return hasPoker;
	}

	public long getPotMoney()
	{
		return potMoney;
	}

	public boolean hasPotMoney()
	{
		return hasPotMoney;
	}

	public boolean getIsMauBinh()
	{
		return isMauBinh;
	}

	public boolean hasIsMauBinh()
	{
		return hasIsMauBinh;
	}

	/**
	 * code and the five lists always appear in the text, while every other field appears only when
	 * its has-flag is set. For example, a message built with setCode(true).setMatchID(5) prints
	 * the class name, then "(code = true   matchID = 5   playerList = []   ", then the four other
	 * empty lists shown as [] and a closing ")".
	 */
	public String toString()
	{
		String TAB = "   ";
		// Strings are joined with +=, which builds a new String at each step; the result is the
		// same as a StringBuilder would give.
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage)
		{
			retValue += "message = " + this.message + TAB;
		}
		if (this.hasMatchID)
		{
			retValue += "matchID = " + this.matchID + TAB;
		}
		// playerList is printed without a flag check, and its text comes from each element's
		// toString.
		retValue += "playerList = " + this.playerList + TAB;
		if (this.hasNewChuong)
		{
			retValue += "newChuong = " + this.newChuong + TAB;
		}
		if (this.hasNewOwner)
		{
			retValue += "newOwner = " + this.newOwner + TAB;
		}
		if (this.hasIdWin)
		{
			retValue += "idWin = " + this.idWin + TAB;
		}
		if (this.hasIsDraw)
		{
			retValue += "isDraw = " + this.isDraw + TAB;
		}
		if (this.hasOwnerMoney)
		{
			retValue += "ownerMoney = " + this.ownerMoney + TAB;
		}
		if (this.hasPlayerMoney)
		{
			retValue += "playerMoney = " + this.playerMoney + TAB;
		}
		if (this.hasPerfectType)
		{
			retValue += "perfectType = " + this.perfectType + TAB;
		}
		if (this.hasOutId)
		{
			retValue += "outId = " + this.outId + TAB;
		}
		if (this.hasUidTurn)
		{
			retValue += "uidTurn = " + this.uidTurn + TAB;
		}
		if (this.hasLastCards)
		{
			retValue += "lastCards = " + this.lastCards + TAB;
		}
		// The four later lists print here, in field-number order between lastCards and isFight.
		retValue += "OutOffMoneyList = " + this.OutOffMoneyList + TAB;
		retValue += "CashList = " + this.CashList + TAB;
		retValue += "ToiList = " + this.ToiList + TAB;
		retValue += "ResultList = " + this.ResultList + TAB;
		if (this.hasIsFight)
		{
			retValue += "isFight = " + this.isFight + TAB;
		}
		if (this.hasBe_fight)
		{
			retValue += "be_fight = " + this.be_fight + TAB;
		}
		if (this.hasFighter)
		{
			retValue += "fighter = " + this.fighter + TAB;
		}
		if (this.hasFightMoney)
		{
			retValue += "fightMoney = " + this.fightMoney + TAB;
		}
		if (this.hasIsOverFight)
		{
			retValue += "isOverFight = " + this.isOverFight + TAB;
		}
		if (this.hasPre_be_fight)
		{
			retValue += "pre_be_fight = " + this.pre_be_fight + TAB;
		}
		if (this.hasOldMoney)
		{
			retValue += "oldMoney = " + this.oldMoney + TAB;
		}
		if (this.hasPoker)
		{
			retValue += "poker = " + this.poker + TAB;
		}
		if (this.hasPotMoney)
		{
			retValue += "potMoney = " + this.potMoney + TAB;
		}
		if (this.hasIsMauBinh)
		{
			retValue += "isMauBinh = " + this.isMauBinh + TAB;
		}
		retValue += ")";
		return retValue;
	}

	/**
	 * Adds up the encoded size of every present scalar field, then the five repeated fields. The
	 * order differs from writeFields, but the sum does not depend on order. What must match is the
	 * set of fields: each flag tested here is tested the same way in writeFields, and a field
	 * added to one method must be added to the other.
	 */
	public int computeSize()
	{
		int totalSize = 0;
		// Counted without a flag because code is required, just as writeFields always writes it.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage)
		{
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (hasMatchID)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
		}
		if (hasNewChuong)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNewChuong, newChuong);
		}
		if (hasNewOwner)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNewOwner, newOwner);
		}
		if (hasIdWin)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberIdWin, idWin);
		}
		if (hasIsDraw)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsDraw, isDraw);
		}
		if (hasOwnerMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberOwnerMoney, ownerMoney);
		}
		if (hasPlayerMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberPlayerMoney, playerMoney);
		}
		if (hasPerfectType)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPerfectType, perfectType);
		}
		if (hasOutId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberOutId, outId);
		}
		if (hasUidTurn)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUidTurn, uidTurn);
		}
		if (hasLastCards)
		{
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberLastCards, lastCards);
		}
		if (hasIsFight)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsFight, isFight);
		}
		if (hasBe_fight)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberBe_fight, be_fight);
		}
		if (hasFighter)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberFighter, fighter);
		}
		if (hasFightMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberFightMoney, fightMoney);
		}
		if (hasIsOverFight)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsOverFight, isOverFight);
		}
		if (hasPre_be_fight)
		{
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPre_be_fight, pre_be_fight);
		}
		if (hasOldMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberOldMoney, oldMoney);
		}
		if (hasPoker)
		{
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPoker, poker);
		}
		if (hasPotMoney)
		{
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberPotMoney, potMoney);
		}
		if (hasIsMauBinh)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsMauBinh, isMauBinh);
		}
		// The repeated fields are counted separately, in computeNestedMessageSize, without any
		// flag check.
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Sizes all five repeated fields with the same field numbers and the same constant 8 that
	 * writeFields passes to writeList; these arguments must stay identical in both places for the
	 * computed size to match the written bytes.
	 */
	private int computeNestedMessageSize()
	{
		int messageSize = 0;
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberPlayerList, 8, this.playerList);
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberOutOffMoneyList, 8, this.OutOffMoneyList);
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberCashList, 8, this.CashList);
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberToiList, 8, this.ToiList);
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberResultList, 8, this.ResultList);
		return messageSize;
	}

	/**
	 * Writes the fields in ascending field-number order: playerList (4) is placed between matchID
	 * (3) and newChuong (5), and the lists 15 to 18 between lastCards (14) and isFight (19).
	 * Optional scalars are written only when their has-flag is set, while code and all five lists
	 * are always handed to the writer.
	 */
	public void writeFields(OutputWriter writer) throws IOException
	{
		// Always written, so every serialized message carries field 1 and can pass the
		// required-field check in build when it is parsed back.
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage)
		{
			writer.writeString(fieldNumberMessage, message);
		}
		if (hasMatchID)
		{
			writer.writeInt(fieldNumberMatchID, matchID);
		}
		// Each list is passed to the writer even when empty; the constant 8 must match the one
		// used in computeNestedMessageSize.
		writer.writeList(fieldNumberPlayerList, 8, playerList);
		if (hasNewChuong)
		{
			writer.writeInt(fieldNumberNewChuong, newChuong);
		}
		if (hasNewOwner)
		{
			writer.writeInt(fieldNumberNewOwner, newOwner);
		}
		if (hasIdWin)
		{
			writer.writeInt(fieldNumberIdWin, idWin);
		}
		if (hasIsDraw)
		{
			writer.writeBoolean(fieldNumberIsDraw, isDraw);
		}
		if (hasOwnerMoney)
		{
			writer.writeLong(fieldNumberOwnerMoney, ownerMoney);
		}
		if (hasPlayerMoney)
		{
			writer.writeLong(fieldNumberPlayerMoney, playerMoney);
		}
		if (hasPerfectType)
		{
			writer.writeInt(fieldNumberPerfectType, perfectType);
		}
		if (hasOutId)
		{
			writer.writeInt(fieldNumberOutId, outId);
		}
		if (hasUidTurn)
		{
			writer.writeInt(fieldNumberUidTurn, uidTurn);
		}
		if (hasLastCards)
		{
			writer.writeString(fieldNumberLastCards, lastCards);
		}
		writer.writeList(fieldNumberOutOffMoneyList, 8, OutOffMoneyList);
		writer.writeList(fieldNumberCashList, 8, CashList);
		writer.writeList(fieldNumberToiList, 8, ToiList);
		writer.writeList(fieldNumberResultList, 8, ResultList);
		if (hasIsFight)
		{
			writer.writeBoolean(fieldNumberIsFight, isFight);
		}
		if (hasBe_fight)
		{
			writer.writeInt(fieldNumberBe_fight, be_fight);
		}
		if (hasFighter)
		{
			writer.writeInt(fieldNumberFighter, fighter);
		}
		if (hasFightMoney)
		{
			writer.writeLong(fieldNumberFightMoney, fightMoney);
		}
		if (hasIsOverFight)
		{
			writer.writeBoolean(fieldNumberIsOverFight, isOverFight);
		}
		if (hasPre_be_fight)
		{
			writer.writeInt(fieldNumberPre_be_fight, pre_be_fight);
		}
		if (hasOldMoney)
		{
			writer.writeLong(fieldNumberOldMoney, oldMoney);
		}
		if (hasPoker)
		{
			writer.writeString(fieldNumberPoker, poker);
		}
		if (hasPotMoney)
		{
			writer.writeLong(fieldNumberPotMoney, potMoney);
		}
		if (hasIsMauBinh)
		{
			writer.writeBoolean(fieldNumberIsMauBinh, isMauBinh);
		}
	}

	/**
	 * Reads tags until the reader returns a field number of zero or below. A known field updates
	 * the builder; an unknown one has its content read and discarded here, so the reader stays
	 * aligned on the next tag. build then checks for code, so input without field 1 fails with
	 * UninitializedMessageException after the whole input has been read.
	 */
	static BINEndMatchResponse parseFields(InputReader reader) throws IOException
	{
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();
		while (nextFieldNumber > 0)
		{
			// populateBuilderWithField reads nothing for a number it does not handle, so the skip
			// below is what moves the reader past that field's data.
			if (!populateBuilderWithField(reader, builder, nextFieldNumber))
			{
				// Unknown field: let the reader consume its content
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	/**
	 * One entry point for fetching tags, used both for the top-level reader and for each nested
	 * element reader.
	 */
	static int getNextFieldNumber(InputReader reader) throws IOException
	{
		return reader.getNextFieldNumber();
	}

	/**
	 * Returns true and stores the value when fieldNumber is one of the 28 known numbers, and false
	 * without reading anything otherwise. A caller that gets false must consume the field's
	 * content itself, as parseFields does. Repeated fields append to the builder's lists, so
	 * several occurrences of field 4 add up rather than replace one another.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
	{
		boolean fieldFound = true;
		switch (fieldNumber)
		{
		case fieldNumberCode:
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
		case fieldNumberMessage:
			builder.setMessage(reader.readString(fieldNumber));
			break;
		case fieldNumberMatchID:
			builder.setMatchID(reader.readInt(fieldNumber));
			break;
		// The reader hands back the field's elements as a Vector of raw byte arrays (cast below),
		// each holding one encoded BINPlayer that is decoded separately.
		case fieldNumberPlayerList:
			Vector vcPlayerList = reader.readMessages(fieldNumber);
			for (int i = 0; i < vcPlayerList.size(); i++)
			{
				boolean boolPlayerList = true;
				byte[] eachBinData = (byte[]) vcPlayerList.elementAt(i);

				allinone.network.data.bin.BINPlayer.Builder builderPlayerList = allinone.network.data.bin.BINPlayer
						.newBuilder();
				// A separate reader per element keeps its tags apart from the outer stream. It
				// gets the same static unknownTagHandler as the top-level parse.
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

				int nestedFieldPlayerList = -1;
				// The only exit is a false return from BINPlayer.populateBuilderWithField, so the
				// end of an element's data must yield a field number that method does not handle.
				// Nothing in this loop skips content, unlike the outer loop in parseFields.
				while (boolPlayerList)
				{
					nestedFieldPlayerList = getNextFieldNumber(innerInputReader);
					boolPlayerList = allinone.network.data.bin.BINPlayer.populateBuilderWithField(innerInputReader,
							builderPlayerList, nestedFieldPlayerList);
				}
				// Clearing these locals does not affect the result; builderPlayerList already
				// holds every decoded value.
				eachBinData = null;
				innerInputReader = null;
				// build runs BINPlayer's own checks here, and the element is appended after any
				// earlier ones, so input order is kept.
				builder.addElementPlayerList(builderPlayerList.build());

			}

			break;
		case fieldNumberNewChuong:
			builder.setNewChuong(reader.readInt(fieldNumber));
			break;
		case fieldNumberNewOwner:
			builder.setNewOwner(reader.readInt(fieldNumber));
			break;
		case fieldNumberIdWin:
			builder.setIdWin(reader.readInt(fieldNumber));
			break;
		case fieldNumberIsDraw:
			builder.setIsDraw(reader.readBoolean(fieldNumber));
			break;
		case fieldNumberOwnerMoney:
			builder.setOwnerMoney(reader.readLong(fieldNumber));
			break;
		case fieldNumberPlayerMoney:
			builder.setPlayerMoney(reader.readLong(fieldNumber));
			break;
		case fieldNumberPerfectType:
			builder.setPerfectType(reader.readInt(fieldNumber));
			break;
		case fieldNumberOutId:
			builder.setOutId(reader.readInt(fieldNumber));
			break;
		case fieldNumberUidTurn:
			builder.setUidTurn(reader.readInt(fieldNumber));
			break;
		case fieldNumberLastCards:
			builder.setLastCards(reader.readString(fieldNumber));
			break;
		// Same per-element decoding as field 4, producing BINOutOffMoney elements for field 15.
		case fieldNumberOutOffMoneyList:
			Vector vcOutOffMoneyList = reader.readMessages(fieldNumber);
			for (int i = 0; i < vcOutOffMoneyList.size(); i++)
			{
				boolean boolOutOffMoneyList = true;
				byte[] eachBinData = (byte[]) vcOutOffMoneyList.elementAt(i);

				allinone.network.data.bin.BINOutOffMoney.Builder builderOutOffMoneyList = allinone.network.data.bin.BINOutOffMoney
						.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

				int nestedFieldOutOffMoneyList = -1;
				while (boolOutOffMoneyList)
				{
					nestedFieldOutOffMoneyList = getNextFieldNumber(innerInputReader);
					boolOutOffMoneyList = allinone.network.data.bin.BINOutOffMoney.populateBuilderWithField(
							innerInputReader, builderOutOffMoneyList, nestedFieldOutOffMoneyList);
				}
				eachBinData = null;
				innerInputReader = null;
				builder.addElementOutOffMoneyList(builderOutOffMoneyList.build());

			}

			break;
		// Same per-element decoding as field 4, producing BINCashList elements for field 16.
		case fieldNumberCashList:
			Vector vcCashList = reader.readMessages(fieldNumber);
			for (int i = 0; i < vcCashList.size(); i++)
			{
				boolean boolCashList = true;
				byte[] eachBinData = (byte[]) vcCashList.elementAt(i);

				allinone.network.data.bin.BINCashList.Builder builderCashList = allinone.network.data.bin.BINCashList
						.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

				int nestedFieldCashList = -1;
				while (boolCashList)
				{
					nestedFieldCashList = getNextFieldNumber(innerInputReader);
					boolCashList = allinone.network.data.bin.BINCashList.populateBuilderWithField(innerInputReader,
							builderCashList, nestedFieldCashList);
				}
				eachBinData = null;
				innerInputReader = null;
				builder.addElementCashList(builderCashList.build());

			}

			break;
		// Same per-element decoding as field 4, producing BINToiList elements for field 17.
		case fieldNumberToiList:
			Vector vcToiList = reader.readMessages(fieldNumber);
			for (int i = 0; i < vcToiList.size(); i++)
			{
				boolean boolToiList = true;
				byte[] eachBinData = (byte[]) vcToiList.elementAt(i);

				allinone.network.data.bin.BINToiList.Builder builderToiList = allinone.network.data.bin.BINToiList
						.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

				int nestedFieldToiList = -1;
				while (boolToiList)
				{
					nestedFieldToiList = getNextFieldNumber(innerInputReader);
					boolToiList = allinone.network.data.bin.BINToiList.populateBuilderWithField(innerInputReader,
							builderToiList, nestedFieldToiList);
				}
				eachBinData = null;
				innerInputReader = null;
				builder.addElementToiList(builderToiList.build());

			}

			break;
		// Same per-element decoding as field 4, producing BINResultList elements for field 18.
		case fieldNumberResultList:
			Vector vcResultList = reader.readMessages(fieldNumber);
			for (int i = 0; i < vcResultList.size(); i++)
			{
				boolean boolResultList = true;
				byte[] eachBinData = (byte[]) vcResultList.elementAt(i);

				allinone.network.data.bin.BINResultList.Builder builderResultList = allinone.network.data.bin.BINResultList
						.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

				int nestedFieldResultList = -1;
				while (boolResultList)
				{
					nestedFieldResultList = getNextFieldNumber(innerInputReader);
					boolResultList = allinone.network.data.bin.BINResultList.populateBuilderWithField(innerInputReader,
							builderResultList, nestedFieldResultList);
				}
				eachBinData = null;
				innerInputReader = null;
				builder.addElementResultList(builderResultList.build());

			}

			break;
		case fieldNumberIsFight:
			builder.setIsFight(reader.readBoolean(fieldNumber));
			break;
		case fieldNumberBe_fight:
			builder.setBe_fight(reader.readInt(fieldNumber));
			break;
		case fieldNumberFighter:
			builder.setFighter(reader.readInt(fieldNumber));
			break;
		case fieldNumberFightMoney:
			builder.setFightMoney(reader.readLong(fieldNumber));
			break;
		case fieldNumberIsOverFight:
			builder.setIsOverFight(reader.readBoolean(fieldNumber));
			break;
		case fieldNumberPre_be_fight:
			builder.setPre_be_fight(reader.readInt(fieldNumber));
			break;
		case fieldNumberOldMoney:
			builder.setOldMoney(reader.readLong(fieldNumber));
			break;
		case fieldNumberPoker:
			builder.setPoker(reader.readString(fieldNumber));
			break;
		case fieldNumberPotMoney:
			builder.setPotMoney(reader.readLong(fieldNumber));
			break;
		case fieldNumberIsMauBinh:
			builder.setIsMauBinh(reader.readBoolean(fieldNumber));
			break;
		// Unknown numbers fall through here with nothing read, leaving the skip to the caller.
		default:
			fieldFound = false;
		}
		return fieldFound;
	}

	/**
	 * Static, so it changes the handler for every later parse through this class, nested element
	 * readers included. Readers already constructed keep the handler they were given.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
	{
		BINEndMatchResponse.unknownTagHandler = unknownTagHandler;
	}

	/**
	 * Decodes the whole array as one message. A read failure surfaces as IOException, and a
	 * missing code field as UninitializedMessageException from build.
	 */
	public static BINEndMatchResponse parseFrom(byte[] data) throws IOException
	{
		return BINEndMatchResponse.parseFields(new InputReader(data, unknownTagHandler));
	}

	/**
	 * Reads fields until the reader reports no further field number, so the stream should hold
	 * only this one message; for several messages in a row, use parseDelimitedFrom.
	 */
	public static BINEndMatchResponse parseFrom(final InputStream inputStream) throws IOException
	{
		return BINEndMatchResponse.parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads a length prefix first and limits parsing to that many bytes, so the bytes after this
	 * message stay in the stream for the next call. For example, a prefix of 12 makes the parser
	 * see exactly the next 12 bytes as this message's fields.
	 */
	public static BINEndMatchResponse parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		// The DelimitedInputStream wrapper enforces the limit, so the end of the message's bytes
		// stops parseFields even though the underlying stream continues.
		return BINEndMatchResponse.parseFields(new InputReader(new DelimitedInputStream(inputStream, limit),
				unknownTagHandler));
	}
}
