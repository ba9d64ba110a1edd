/*
 * Holds one player record as an immutable protobuf-style message and converts it to and from its
 * wire form. Values enter only through Builder, either from a caller's setter calls or from
 * parseFields, which reads each tag and sends its value to the matching setter. Field id (number
 * 1) is required and the other scalar fields are optional, each paired with a has-flag. The two
 * repeated fields, numbers 36 and 37, hold nested BINKecua and BINDidem messages. computeSize and
 * writeFields look at the same flags and fields in the same order, and every parse entry point
 * shares one static unknown-tag handler.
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
 * Every instance field is final and set once in the private constructor. A BINPlayer can only come
 * from Builder.build or from one of the parse methods, which end in build.
 */
public final class BINPlayer extends AbstractOutputWriter {
	/**
	 * This handler is shared by every parse entry point and by each inner reader made for nested
	 * list elements. Replacing it through setUnknownTagHandler affects all parses that start
	 * afterwards, in every thread.
	 */
	private static UnknownTagHandler unknownTagHandler=DefaultUnknownTagHandlerImpl.newInstance();
	
	// Field variable for tag: id, number: 1, type: int32, occurrence: Required
	private final int id;
	/**
	 * The field-number constants serve as case labels in populateBuilderWithField. Each must
	 * therefore stay a static final compile-time constant, and no two may share a value, since
	 * duplicate case labels do not compile.
	 */
	private final static int fieldNumberId=1;
	// Field variable for tag: name, number: 2, type: string, occurrence: Optional
	private final String name;
	private final static int fieldNumberName=2;
	/**
	 * A has-flag records whether the builder setter was called, not whether the value differs from
	 * its default. For example, setAvatar(0) makes hasAvatar true, so avatar 0 is still sized,
	 * written and shown by toString.
	 */
	private final boolean hasName;
	// Field variable for tag: avatar, number: 3, type: int32, occurrence: Optional
	private final int avatar;
	private final static int fieldNumberAvatar=3;
	private final boolean hasAvatar;
	// Field variable for tag: level, number: 4, type: int32, occurrence: Optional
	private final int level;
	private final static int fieldNumberLevel=4;
	private final boolean hasLevel;
	// Field variable for tag: cash, number: 5, type: int64, occurrence: Optional
	private final long cash;
	private final static int fieldNumberCash=5;
	private final boolean hasCash;
	// Field variable for tag: isViewer, number: 6, type: bool, occurrence: Optional
	private final boolean isViewer;
	private final static int fieldNumberIsViewer=6;
	private final boolean hasIsViewer;
	// Field variable for tag: playedCards, number: 7, type: string, occurrence: Optional
	private final String playedCards;
	private final static int fieldNumberPlayedCards=7;
	private final boolean hasPlayedCards;
	// Field variable for tag: eatedCards, number: 8, type: string, occurrence: Optional
	private final String eatedCards;
	private final static int fieldNumberEatedCards=8;
	private final boolean hasEatedCards;
	// Field variable for tag: phoms, number: 9, type: string, occurrence: Optional
	private final String phoms;
	private final static int fieldNumberPhoms=9;
	private final boolean hasPhoms;
	// Field variable for tag: doneBocBai, number: 10, type: bool, occurrence: Optional
	private final boolean doneBocBai;
	private final static int fieldNumberDoneBocBai=10;
	private final boolean hasDoneBocBai;
	// Field variable for tag: numHand, number: 11, type: int32, occurrence: Optional
	private final int numHand;
	private final static int fieldNumberNumHand=11;
	private final boolean hasNumHand;
	// Field variable for tag: isOutGame, number: 12, type: bool, occurrence: Optional
	private final boolean isOutGame;
	private final static int fieldNumberIsOutGame=12;
	private final boolean hasIsOutGame;
	// Field variable for tag: visibleCards, number: 13, type: string, occurrence: Optional
	private final String visibleCards;
	private final static int fieldNumberVisibleCards=13;
	private final boolean hasVisibleCards;
	// Field variable for tag: ready, number: 14, type: bool, occurrence: Optional
	private final boolean ready;
	private final static int fieldNumberReady=14;
	private final boolean hasReady;
	// Field variable for tag: isOwner, number: 15, type: bool, occurrence: Optional
	private final boolean isOwner;
	private final static int fieldNumberIsOwner=15;
	private final boolean hasIsOwner;
	// Field variable for tag: money, number: 16, type: int64, occurrence: Optional
	private final long money;
	private final static int fieldNumberMoney=16;
	private final boolean hasMoney;
	/**
	 * Tag kecuaMoney is number 17, type int64, optional. It is sized with computeLongSize and
	 * written with writeLong, like money.
	 */
	private final long kecuaMoney;
	private final static int fieldNumberKecuaMoney=17;
	private final boolean hasKecuaMoney;
	/**
	 * Tag didemMoney is number 18, type int64, optional.
	 */
	private final long didemMoney;
	private final static int fieldNumberDidemMoney=18;
	private final boolean hasDidemMoney;
	/**
	 * Tag totalMoney is number 19, type int64, optional.
	 */
	private final long totalMoney;
	private final static int fieldNumberTotalMoney=19;
	private final boolean hasTotalMoney;
	/**
	 * Tag isWin is number 20, type bool, optional.
	 */
	private final boolean isWin;
	private final static int fieldNumberIsWin=20;
	private final boolean hasIsWin;
	/**
	 * Tag point is number 21, type int32, optional.
	 */
	private final int point;
	private final static int fieldNumberPoint=21;
	private final boolean hasPoint;
	/**
	 * Tag notEnoughMoney is number 22, type bool, optional.
	 */
	private final boolean notEnoughMoney;
	private final static int fieldNumberNotEnoughMoney=22;
	private final boolean hasNotEnoughMoney;
	/**
	 * Tag cards is number 23, type string, optional.
	 */
	private final String cards;
	private final static int fieldNumberCards=23;
	private final boolean hasCards;
	/**
	 * Tag isU is number 24, type bool, optional.
	 */
	private final boolean isU;
	private final static int fieldNumberIsU=24;
	private final boolean hasIsU;
	/**
	 * Tags winOrder and cardsType are numbers 25 and 26, both int32 and optional.
	 */
	private final int winOrder;
	private final static int fieldNumberWinOrder=25;
	private final boolean hasWinOrder;
	private final int cardsType;
	private final static int fieldNumberCardsType=26;
	private final boolean hasCardsType;
	/**
	 * Tag focusCards is number 27, type string, optional.
	 */
	private final String focusCards;
	private final static int fieldNumberFocusCards=27;
	private final boolean hasFocusCards;
	/**
	 * Tags isFold and binhLung are numbers 28 and 29, both bool and optional.
	 */
	private final boolean isFold;
	private final static int fieldNumberIsFold=28;
	private final boolean hasIsFold;
	private final boolean binhLung;
	private final static int fieldNumberBinhLung=29;
	private final boolean hasBinhLung;
	/**
	 * Tags chi, chi1, chi2 and chi3 are numbers 30 to 33. Each is an optional string with its own
	 * has-flag, so any subset of them may be present.
	 */
	private final String chi;
	private final static int fieldNumberChi=30;
	private final boolean hasChi;
	private final String chi1;
	private final static int fieldNumberChi1=31;
	private final boolean hasChi1;
	private final String chi2;
	private final static int fieldNumberChi2=32;
	private final boolean hasChi2;
	private final String chi3;
	private final static int fieldNumberChi3=33;
	private final boolean hasChi3;
	/**
	 * Tags winnerId and numPlays are numbers 34 and 35, both int32 and optional.
	 */
	private final int winnerId;
	private final static int fieldNumberWinnerId=34;
	private final boolean hasWinnerId;
	private final int numPlays;
	private final static int fieldNumberNumPlays=35;
	private final boolean hasNumPlays;
	// Field variable for tag: KecuaList, number: 36, type: message, occurrence: Repeated
	private final Vector KecuaList;
	/**
	 * Repeated fields have no has-flag in the message. An empty Vector simply stands for no
	 * elements.
	 */
	private final static int fieldNumberKecuaList=36;
	// Field variable for tag: DidemList, number: 37, type: message, occurrence: Repeated
	private final Vector DidemList;
	private final static int fieldNumberDidemList=37;

	/**
	 * Returns a fresh builder with no fields set. Its two list Vectors start empty.
	 */
	public static Builder newBuilder() { 
		return new Builder();
	}

	/**
	 * The required id is checked before anything is copied. A builder without setId, or parsed
	 * data with no field 1, fails here rather than later when writing.
	 */
	private BINPlayer(Builder builder) {
		if (builder.hasId == true) {
			this.id=builder.id;
		}
		else {
			// The message ends with " id:false", since this branch runs only when hasId is false.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "+" id:"+builder.hasId+"");
		}
		// Optional values are copied whether or not their flag is set. An absent field therefore
		// reads as the Java default: 0, false or null.
		this.name=builder.name;
		this.hasName=builder.hasName;
		this.avatar=builder.avatar;
		this.hasAvatar=builder.hasAvatar;
		this.level=builder.level;
		this.hasLevel=builder.hasLevel;
		this.cash=builder.cash;
		this.hasCash=builder.hasCash;
		this.isViewer=builder.isViewer;
		this.hasIsViewer=builder.hasIsViewer;
		this.playedCards=builder.playedCards;
		this.hasPlayedCards=builder.hasPlayedCards;
		this.eatedCards=builder.eatedCards;
		this.hasEatedCards=builder.hasEatedCards;
		this.phoms=builder.phoms;
		this.hasPhoms=builder.hasPhoms;
		this.doneBocBai=builder.doneBocBai;
		this.hasDoneBocBai=builder.hasDoneBocBai;
		this.numHand=builder.numHand;
		this.hasNumHand=builder.hasNumHand;
		this.isOutGame=builder.isOutGame;
		this.hasIsOutGame=builder.hasIsOutGame;
		this.visibleCards=builder.visibleCards;
		this.hasVisibleCards=builder.hasVisibleCards;
		this.ready=builder.ready;
		this.hasReady=builder.hasReady;
		this.isOwner=builder.isOwner;
		this.hasIsOwner=builder.hasIsOwner;
		this.money=builder.money;
		this.hasMoney=builder.hasMoney;
		this.kecuaMoney=builder.kecuaMoney;
		this.hasKecuaMoney=builder.hasKecuaMoney;
		this.didemMoney=builder.didemMoney;
		this.hasDidemMoney=builder.hasDidemMoney;
		this.totalMoney=builder.totalMoney;
		this.hasTotalMoney=builder.hasTotalMoney;
		this.isWin=builder.isWin;
		this.hasIsWin=builder.hasIsWin;
		this.point=builder.point;
		this.hasPoint=builder.hasPoint;
		this.notEnoughMoney=builder.notEnoughMoney;
		this.hasNotEnoughMoney=builder.hasNotEnoughMoney;
		this.cards=builder.cards;
		this.hasCards=builder.hasCards;
		this.isU=builder.isU;
		this.hasIsU=builder.hasIsU;
		this.winOrder=builder.winOrder;
		this.hasWinOrder=builder.hasWinOrder;
		this.cardsType=builder.cardsType;
		this.hasCardsType=builder.hasCardsType;
		this.focusCards=builder.focusCards;
		this.hasFocusCards=builder.hasFocusCards;
		this.isFold=builder.isFold;
		this.hasIsFold=builder.hasIsFold;
		this.binhLung=builder.binhLung;
		this.hasBinhLung=builder.hasBinhLung;
		this.chi=builder.chi;
		this.hasChi=builder.hasChi;
		this.chi1=builder.chi1;
		this.hasChi1=builder.hasChi1;
		this.chi2=builder.chi2;
		this.hasChi2=builder.hasChi2;
		this.chi3=builder.chi3;
		this.hasChi3=builder.hasChi3;
		this.winnerId=builder.winnerId;
		this.hasWinnerId=builder.hasWinnerId;
		this.numPlays=builder.numPlays;
		this.hasNumPlays=builder.hasNumPlays;
		// The built message keeps the builder's own Vector objects, not copies. Elements added
		// later through the same builder also appear in this message's lists.
		this.KecuaList=builder.KecuaList;
		this.DidemList=builder.DidemList;
	}

	/**
	 * Mutable accumulator whose setters all return this, so calls can be chained. build may run
	 * several times, and each BINPlayer it returns shares the builder's current Vectors.
	 */
	public static class Builder {
		private int id;
		/**
		 * hasId stays false until setId runs, and the constructor rejects a builder in that state.
		 */
		private boolean hasId=false;
		private String name;
		private boolean hasName=false;
		private int avatar;
		private boolean hasAvatar=false;
		private int level;
		private boolean hasLevel=false;
		private long cash;
		private boolean hasCash=false;
		private boolean isViewer;
		private boolean hasIsViewer=false;
		private String playedCards;
		private boolean hasPlayedCards=false;
		private String eatedCards;
		private boolean hasEatedCards=false;
		private String phoms;
		private boolean hasPhoms=false;
		private boolean doneBocBai;
		private boolean hasDoneBocBai=false;
		private int numHand;
		private boolean hasNumHand=false;
		private boolean isOutGame;
		private boolean hasIsOutGame=false;
		private String visibleCards;
		private boolean hasVisibleCards=false;
		private boolean ready;
		private boolean hasReady=false;
		private boolean isOwner;
		private boolean hasIsOwner=false;
		private long money;
		private boolean hasMoney=false;
		private long kecuaMoney;
		private boolean hasKecuaMoney=false;
		private long didemMoney;
		private boolean hasDidemMoney=false;
		private long totalMoney;
		private boolean hasTotalMoney=false;
		private boolean isWin;
		private boolean hasIsWin=false;
		private int point;
		private boolean hasPoint=false;
		private boolean notEnoughMoney;
		private boolean hasNotEnoughMoney=false;
		private String cards;
		private boolean hasCards=false;
		private boolean isU;
		private boolean hasIsU=false;
		private int winOrder;
		private boolean hasWinOrder=false;
		private int cardsType;
		private boolean hasCardsType=false;
		private String focusCards;
		private boolean hasFocusCards=false;
		private boolean isFold;
		private boolean hasIsFold=false;
		private boolean binhLung;
		private boolean hasBinhLung=false;
		private String chi;
		private boolean hasChi=false;
		private String chi1;
		private boolean hasChi1=false;
		private String chi2;
		private boolean hasChi2=false;
		private String chi3;
		private boolean hasChi3=false;
		private int winnerId;
		private boolean hasWinnerId=false;
		private int numPlays;
		private boolean hasNumPlays=false;
		/**
		 * Each list starts as an empty Vector, so addElementKecuaList works without an earlier
		 * setKecuaList.
		 */
		private Vector KecuaList=new Vector();
		private boolean hasKecuaList=false;
		private Vector DidemList=new Vector();
		private boolean hasDidemList=false;

		/**
		 * The constructor is private, so Builder instances come only from BINPlayer.newBuilder.
		 */
		private Builder() {		
		}

		/**
		 * Calling this again overwrites the earlier id. When a parsed stream repeats field 1, the
		 * last occurrence wins, and the same holds for every scalar setter below.
		 */
		public Builder setId(int id) {
			this.id = id;
			this.hasId=true;
			return this;
		}

		/**
		 * The flag is set whatever value is passed. setName(null) still marks name as present, and
		 * computeSize and writeFields will then pass that null on.
		 */
		public Builder setName(String name) {
			this.name = name;
			this.hasName=true;
			return this;
		}

		public Builder setAvatar(int avatar) {
			this.avatar = avatar;
			this.hasAvatar=true;
			return this;
		}

		public Builder setLevel(int level) {
			this.level = level;
			this.hasLevel=true;
			return this;
		}

		/**
		 * The value is held as a long because cash is an int64 field. It is later sized with
		 * computeLongSize and written with writeLong.
		 */
		public Builder setCash(long cash) {
			this.cash = cash;
			this.hasCash=true;
			return this;
		}

		public Builder setIsViewer(boolean isViewer) {
			this.isViewer = isViewer;
			this.hasIsViewer=true;
			return this;
		}

		/**
		 * Card fields are stored as opaque strings. This class never splits or checks their
		 * contents.
		 */
		public Builder setPlayedCards(String playedCards) {
			this.playedCards = playedCards;
			this.hasPlayedCards=true;
			return this;
		}

		public Builder setEatedCards(String eatedCards) {
			this.eatedCards = eatedCards;
			this.hasEatedCards=true;
			return this;
		}

		public Builder setPhoms(String phoms) {
			this.phoms = phoms;
			this.hasPhoms=true;
			return this;
		}

		public Builder setDoneBocBai(boolean doneBocBai) {
			this.doneBocBai = doneBocBai;
			this.hasDoneBocBai=true;
			return this;
		}

		public Builder setNumHand(int numHand) {
			this.numHand = numHand;
			this.hasNumHand=true;
			return this;
		}

		public Builder setIsOutGame(boolean isOutGame) {
			this.isOutGame = isOutGame;
			this.hasIsOutGame=true;
			return this;
		}

		public Builder setVisibleCards(String visibleCards) {
			this.visibleCards = visibleCards;
			this.hasVisibleCards=true;
			return this;
		}

		public Builder setReady(boolean ready) {
			this.ready = ready;
			this.hasReady=true;
			return this;
		}

		public Builder setIsOwner(boolean isOwner) {
			this.isOwner = isOwner;
			this.hasIsOwner=true;
			return this;
		}

		public Builder setMoney(long money) {
			this.money = money;
			this.hasMoney=true;
			return this;
		}

		public Builder setKecuaMoney(long kecuaMoney) {
			this.kecuaMoney = kecuaMoney;
			this.hasKecuaMoney=true;
			return this;
		}

		public Builder setDidemMoney(long didemMoney) {
			this.didemMoney = didemMoney;
			this.hasDidemMoney=true;
			return this;
		}

		public Builder setTotalMoney(long totalMoney) {
			this.totalMoney = totalMoney;
			this.hasTotalMoney=true;
			return this;
		}

		public Builder setIsWin(boolean isWin) {
			this.isWin = isWin;
			this.hasIsWin=true;
			return this;
		}

		public Builder setPoint(int point) {
			this.point = point;
			this.hasPoint=true;
			return this;
		}

		public Builder setNotEnoughMoney(boolean notEnoughMoney) {
			this.notEnoughMoney = notEnoughMoney;
			this.hasNotEnoughMoney=true;
			return this;
		}

		public Builder setCards(String cards) {
			this.cards = cards;
			this.hasCards=true;
			return this;
		}

		public Builder setIsU(boolean isU) {
			this.isU = isU;
			this.hasIsU=true;
			return this;
		}

		public Builder setWinOrder(int winOrder) {
			this.winOrder = winOrder;
			this.hasWinOrder=true;
			return this;
		}

		public Builder setCardsType(int cardsType) {
			this.cardsType = cardsType;
			this.hasCardsType=true;
			return this;
		}

		public Builder setFocusCards(String focusCards) {
			this.focusCards = focusCards;
			this.hasFocusCards=true;
			return this;
		}

		public Builder setIsFold(boolean isFold) {
			this.isFold = isFold;
			this.hasIsFold=true;
			return this;
		}

		public Builder setBinhLung(boolean binhLung) {
			this.binhLung = binhLung;
			this.hasBinhLung=true;
			return this;
		}

		public Builder setChi(String chi) {
			this.chi = chi;
			this.hasChi=true;
			return this;
		}

		public Builder setChi1(String chi1) {
			this.chi1 = chi1;
			this.hasChi1=true;
			return this;
		}

		public Builder setChi2(String chi2) {
			this.chi2 = chi2;
			this.hasChi2=true;
			return this;
		}

		public Builder setChi3(String chi3) {
			this.chi3 = chi3;
			this.hasChi3=true;
			return this;
		}

		public Builder setWinnerId(int winnerId) {
			this.winnerId = winnerId;
			this.hasWinnerId=true;
			return this;
		}

		public Builder setNumPlays(int numPlays) {
			this.numPlays = numPlays;
			this.hasNumPlays=true;
			return this;
		}

		/**
		 * The passed Vector replaces the current one by reference, so elements added earlier
		 * through addElementKecuaList are dropped from this builder. Later addElementKecuaList
		 * calls append to the caller's Vector itself. Passing null makes the next
		 * addElementKecuaList throw NullPointerException.
		 */
		public Builder setKecuaList(Vector KecuaList) {
			if (this.hasKecuaList==false) {
				this.hasKecuaList = true;
			}
			this.KecuaList = KecuaList;
			return this;
		}

		/**
		 * Elements are appended in call order. Parsing calls this for each element it reads, so
		 * wire order is kept, and several occurrences of field 36 add up in one list.
		 */
		public Builder addElementKecuaList(BINKecua element) {
			if (this.hasKecuaList==false) {
				this.hasKecuaList = true;
			}
			KecuaList.addElement(element);
			return this;
		}

		/**
		 * Same replacement-by-reference rule as setKecuaList, applied to DidemList.
		 */
		public Builder setDidemList(Vector DidemList) {
			if (this.hasDidemList==false) {
				this.hasDidemList = true;
			}
			this.DidemList = DidemList;
			return this;
		}

		/**
		 * Appends one BINDidem in call order, just as addElementKecuaList does for BINKecua.
		 */
		public Builder addElementDidemList(BINDidem element) {
			if (this.hasDidemList==false) {
				this.hasDidemList = true;
			}
			DidemList.addElement(element);
			return this;
		}

		/**
		 * Each call runs the required-field check again, and it throws
		 * UninitializedMessageException if setId was never called.
		 */
		public BINPlayer build() {
			return new BINPlayer(this);
		}
	}

	/**
	 * No has-method exists for id, because construction only succeeds once id was set.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns null when the name was never set. Check hasName to tell "absent" from a value that
	 * was set.
	 */
	public String getName() {
		return name;
	}

	public boolean hasName() {
		return hasName;
	}

	public int getAvatar() {
		return avatar;
	}

	public boolean hasAvatar() {
		return hasAvatar;
	}

	public int getLevel() {
		return level;
	}

	public boolean hasLevel() {
		return hasLevel;
	}

	/**
	 * Like every optional getter, this returns the default value 0 when hasCash is false.
	 */
	public long getCash() {
		return cash;
	}

	public boolean hasCash() {
		return hasCash;
	}

	public boolean getIsViewer() {
		return isViewer;
	}

	public boolean hasIsViewer() {
		return hasIsViewer;
	}

	public String getPlayedCards() {
		return playedCards;
	}

	public boolean hasPlayedCards() {
		return hasPlayedCards;
	}

	public String getEatedCards() {
		return eatedCards;
	}

	public boolean hasEatedCards() {
		return hasEatedCards;
	}

	public String getPhoms() {
		return phoms;
	}

	public boolean hasPhoms() {
		return hasPhoms;
	}

	public boolean getDoneBocBai() {
		return doneBocBai;
	}

	public boolean hasDoneBocBai() {
		return hasDoneBocBai;
	}

	public int getNumHand() {
		return numHand;
	}

	public boolean hasNumHand() {
		return hasNumHand;
	}

	public boolean getIsOutGame() {
		return isOutGame;
	}

	public boolean hasIsOutGame() {
		return hasIsOutGame;
	}

	public String getVisibleCards() {
		return visibleCards;
	}

	public boolean hasVisibleCards() {
		return hasVisibleCards;
	}

	public boolean getReady() {
		return ready;
	}

	public boolean hasReady() {
		return hasReady;
	}

	public boolean getIsOwner() {
		return isOwner;
	}

	public boolean hasIsOwner() {
		return hasIsOwner;
	}

	public long getMoney() {
		return money;
	}

	public boolean hasMoney() {
		return hasMoney;
	}

	public long getKecuaMoney() {
		return kecuaMoney;
	}

	public boolean hasKecuaMoney() {
		return hasKecuaMoney;
	}

	public long getDidemMoney() {
		return didemMoney;
	}

	public boolean hasDidemMoney() {
		return hasDidemMoney;
	}

	public long getTotalMoney() {
		return totalMoney;
	}

	public boolean hasTotalMoney() {
		return hasTotalMoney;
	}

	public boolean getIsWin() {
		return isWin;
	}

	public boolean hasIsWin() {
		return hasIsWin;
	}

	public int getPoint() {
		return point;
	}

	public boolean hasPoint() {
		return hasPoint;
	}

	public boolean getNotEnoughMoney() {
		return notEnoughMoney;
	}

	public boolean hasNotEnoughMoney() {
		return hasNotEnoughMoney;
	}

	public String getCards() {
		return cards;
	}

	public boolean hasCards() {
		return hasCards;
	}

	public boolean getIsU() {
		return isU;
	}

	public boolean hasIsU() {
		return hasIsU;
	}

	public int getWinOrder() {
		return winOrder;
	}

	public boolean hasWinOrder() {
		return hasWinOrder;
	}

	public int getCardsType() {
		return cardsType;
	}

	public boolean hasCardsType() {
		return hasCardsType;
	}

	public String getFocusCards() {
		return focusCards;
	}

	public boolean hasFocusCards() {
		return hasFocusCards;
	}

	public boolean getIsFold() {
		return isFold;
	}

	public boolean hasIsFold() {
		return hasIsFold;
	}

	public boolean getBinhLung() {
		return binhLung;
	}

	public boolean hasBinhLung() {
		return hasBinhLung;
	}

	public String getChi() {
		return chi;
	}

	public boolean hasChi() {
		return hasChi;
	}

	public String getChi1() {
		return chi1;
	}

	public boolean hasChi1() {
		return hasChi1;
	}

	public String getChi2() {
		return chi2;
	}

	public boolean hasChi2() {
		return hasChi2;
	}

	public String getChi3() {
		return chi3;
	}

	public boolean hasChi3() {
		return hasChi3;
	}

	public int getWinnerId() {
		return winnerId;
	}

	public boolean hasWinnerId() {
		return hasWinnerId;
	}

	public int getNumPlays() {
		return numPlays;
	}

	public boolean hasNumPlays() {
		return hasNumPlays;
	}

	/**
	 * Returns the message's own Vector, not a copy. A caller who changes it alters what later
	 * computeSize, writeFields and toString see.
	 */
	public Vector getKecuaList() {
		return KecuaList;
	}

	public Vector getDidemList() {
		return DidemList;
	}

	/**
	 * The output is debugging text, not wire data. id is always printed, optional fields only when
	 * their flag is set, and both lists always.
	 */
	public String toString() {
		final String TAB = "   ";
        String retValue   = "";
        
        // getClass().getName() gives the fully qualified class name. With only id set to 7 and
        // empty lists, the result is "allinone.network.data.bin.BINPlayer(id = 7   KecuaList = []
        // DidemList = []   )".
        retValue = ""+this.getClass().getName()+"(" +
        	"id = " + this.id + TAB;
        if (this.hasName==true) {
	        retValue+="name = " + this.name + TAB;
        }
        if (this.hasAvatar==true) {
	        retValue+="avatar = " + this.avatar + TAB;
        }
        if (this.hasLevel==true) {
	        retValue+="level = " + this.level + TAB;
        }
        if (this.hasCash==true) {
	        retValue+="cash = " + this.cash + TAB;
        }
        if (this.hasIsViewer==true) {
	        retValue+="isViewer = " + this.isViewer + TAB;
        }
        if (this.hasPlayedCards==true) {
	        retValue+="playedCards = " + this.playedCards + TAB;
        }
        if (this.hasEatedCards==true) {
	        retValue+="eatedCards = " + this.eatedCards + TAB;
        }
        if (this.hasPhoms==true) {
	        retValue+="phoms = " + this.phoms + TAB;
        }
        if (this.hasDoneBocBai==true) {
	        retValue+="doneBocBai = " + this.doneBocBai + TAB;
        }
        if (this.hasNumHand==true) {
	        retValue+="numHand = " + this.numHand + TAB;
        }
        if (this.hasIsOutGame==true) {
	        retValue+="isOutGame = " + this.isOutGame + TAB;
        }
        if (this.hasVisibleCards==true) {
	        retValue+="visibleCards = " + this.visibleCards + TAB;
        }
        if (this.hasReady==true) {
	        retValue+="ready = " + this.ready + TAB;
        }
        if (this.hasIsOwner==true) {
	        retValue+="isOwner = " + this.isOwner + TAB;
        }
        if (this.hasMoney==true) {
	        retValue+="money = " + this.money + TAB;
        }
        if (this.hasKecuaMoney==true) {
	        retValue+="kecuaMoney = " + this.kecuaMoney + TAB;
        }
        if (this.hasDidemMoney==true) {
	        retValue+="didemMoney = " + this.didemMoney + TAB;
        }
        if (this.hasTotalMoney==true) {
	        retValue+="totalMoney = " + this.totalMoney + TAB;
        }
        if (this.hasIsWin==true) {
	        retValue+="isWin = " + this.isWin + TAB;
        }
        if (this.hasPoint==true) {
	        retValue+="point = " + this.point + TAB;
        }
        if (this.hasNotEnoughMoney==true) {
	        retValue+="notEnoughMoney = " + this.notEnoughMoney + TAB;
        }
        if (this.hasCards==true) {
	        retValue+="cards = " + this.cards + TAB;
        }
        if (this.hasIsU==true) {
	        retValue+="isU = " + this.isU + TAB;
        }
        if (this.hasWinOrder==true) {
	        retValue+="winOrder = " + this.winOrder + TAB;
        }
        if (this.hasCardsType==true) {
	        retValue+="cardsType = " + this.cardsType + TAB;
        }
        if (this.hasFocusCards==true) {
	        retValue+="focusCards = " + this.focusCards + TAB;
        }
        if (this.hasIsFold==true) {
	        retValue+="isFold = " + this.isFold + TAB;
        }
        if (this.hasBinhLung==true) {
	        retValue+="binhLung = " + this.binhLung + TAB;
        }
        if (this.hasChi==true) {
	        retValue+="chi = " + this.chi + TAB;
        }
        if (this.hasChi1==true) {
	        retValue+="chi1 = " + this.chi1 + TAB;
        }
        if (this.hasChi2==true) {
	        retValue+="chi2 = " + this.chi2 + TAB;
        }
        if (this.hasChi3==true) {
	        retValue+="chi3 = " + this.chi3 + TAB;
        }
        if (this.hasWinnerId==true) {
	        retValue+="winnerId = " + this.winnerId + TAB;
        }
        if (this.hasNumPlays==true) {
	        retValue+="numPlays = " + this.numPlays + TAB;
        }
        // Both lists are printed through Vector.toString, which shows "[]" when empty and
        // otherwise each element's own toString inside brackets.
        retValue+="KecuaList = " + this.KecuaList + TAB;
        retValue+="DidemList = " + this.DidemList + TAB;
        // Each entry, the last one included, is followed by the three-space TAB, so the text
        // always has a run of spaces before ")".
        retValue+=")";
        return retValue;
    }

	/**
	 * Returns the encoded byte count of this message. It must count exactly the fields writeFields
	 * writes, under the same has-flag conditions, so a new field has to be added here, in
	 * writeFields, in populateBuilderWithField and in toString together.
	 */
	public int computeSize() {
		int totalSize=0;
		// id is counted unconditionally, matching the unconditional writeInt of id in writeFields.
		totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberId, this.id);
		if (this.hasName==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberName, this.name);
		}
		if (this.hasAvatar==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberAvatar, this.avatar);
		}
		if (this.hasLevel==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberLevel, this.level);
		}
		if (this.hasCash==true) {
			// Each int64 field (cash, money, kecuaMoney, didemMoney, totalMoney) uses
			// computeLongSize, the sizing call that pairs with writeLong.
			totalSize+=ComputeSizeUtil.computeLongSize(fieldNumberCash, this.cash);
		}
		if (this.hasIsViewer==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberIsViewer, this.isViewer);
		}
		if (this.hasPlayedCards==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberPlayedCards, this.playedCards);
		}
		if (this.hasEatedCards==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberEatedCards, this.eatedCards);
		}
		if (this.hasPhoms==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberPhoms, this.phoms);
		}
		if (this.hasDoneBocBai==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberDoneBocBai, this.doneBocBai);
		}
		if (this.hasNumHand==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberNumHand, this.numHand);
		}
		if (this.hasIsOutGame==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberIsOutGame, this.isOutGame);
		}
		if (this.hasVisibleCards==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberVisibleCards, this.visibleCards);
		}
		if (this.hasReady==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberReady, this.ready);
		}
		if (this.hasIsOwner==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberIsOwner, this.isOwner);
		}
		if (this.hasMoney==true) {
			totalSize+=ComputeSizeUtil.computeLongSize(fieldNumberMoney, this.money);
		}
		if (this.hasKecuaMoney==true) {
			totalSize+=ComputeSizeUtil.computeLongSize(fieldNumberKecuaMoney, this.kecuaMoney);
		}
		if (this.hasDidemMoney==true) {
			totalSize+=ComputeSizeUtil.computeLongSize(fieldNumberDidemMoney, this.didemMoney);
		}
		if (this.hasTotalMoney==true) {
			totalSize+=ComputeSizeUtil.computeLongSize(fieldNumberTotalMoney, this.totalMoney);
		}
		if (this.hasIsWin==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberIsWin, this.isWin);
		}
		if (this.hasPoint==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberPoint, this.point);
		}
		if (this.hasNotEnoughMoney==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberNotEnoughMoney, this.notEnoughMoney);
		}
		if (this.hasCards==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberCards, this.cards);
		}
		if (this.hasIsU==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberIsU, this.isU);
		}
		if (this.hasWinOrder==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberWinOrder, this.winOrder);
		}
		if (this.hasCardsType==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberCardsType, this.cardsType);
		}
		if (this.hasFocusCards==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberFocusCards, this.focusCards);
		}
		if (this.hasIsFold==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberIsFold, this.isFold);
		}
		if (this.hasBinhLung==true) {
			totalSize+=ComputeSizeUtil.computeBooleanSize(fieldNumberBinhLung, this.binhLung);
		}
		if (this.hasChi==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberChi, this.chi);
		}
		if (this.hasChi1==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberChi1, this.chi1);
		}
		if (this.hasChi2==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberChi2, this.chi2);
		}
		if (this.hasChi3==true) {
			totalSize+=ComputeSizeUtil.computeStringSize(fieldNumberChi3, this.chi3);
		}
		if (this.hasWinnerId==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberWinnerId, this.winnerId);
		}
		if (this.hasNumPlays==true) {
			totalSize+=ComputeSizeUtil.computeIntSize(fieldNumberNumPlays, this.numPlays);
		}
		// The list sizes are added last, which matches writeFields writing the two lists after
		// every scalar field.
		totalSize+=computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Both lists are counted with no presence check, just as writeFields writes them
	 * unconditionally. The constant passed as the second argument must stay identical to the one
	 * in writeList.
	 */
	private int computeNestedMessageSize() {
		int messageSize=0;
		messageSize+=ComputeSizeUtil.computeListSize(fieldNumberKecuaList,8, KecuaList);
		messageSize+=ComputeSizeUtil.computeListSize(fieldNumberDidemList,8, DidemList);
		return messageSize;
	}

	/**
	 * Fields are written in ascending field-number order, from id (1) up to DidemList (37).
	 * Optional ones are skipped when their flag is false.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		// id is written first and always, since it is the one required field.
		writer.writeInt(fieldNumberId, this.id);
		if (this.hasName==true) {
			writer.writeString(fieldNumberName, this.name);
		}
		if (this.hasAvatar==true) {
			writer.writeInt(fieldNumberAvatar, this.avatar);
		}
		if (this.hasLevel==true) {
			writer.writeInt(fieldNumberLevel, this.level);
		}
		if (this.hasCash==true) {
			writer.writeLong(fieldNumberCash, this.cash);
		}
		if (this.hasIsViewer==true) {
			writer.writeBoolean(fieldNumberIsViewer, this.isViewer);
		}
		if (this.hasPlayedCards==true) {
			writer.writeString(fieldNumberPlayedCards, this.playedCards);
		}
		if (this.hasEatedCards==true) {
			writer.writeString(fieldNumberEatedCards, this.eatedCards);
		}
		if (this.hasPhoms==true) {
			writer.writeString(fieldNumberPhoms, this.phoms);
		}
		if (this.hasDoneBocBai==true) {
			writer.writeBoolean(fieldNumberDoneBocBai, this.doneBocBai);
		}
		if (this.hasNumHand==true) {
			writer.writeInt(fieldNumberNumHand, this.numHand);
		}
		if (this.hasIsOutGame==true) {
			writer.writeBoolean(fieldNumberIsOutGame, this.isOutGame);
		}
		if (this.hasVisibleCards==true) {
			writer.writeString(fieldNumberVisibleCards, this.visibleCards);
		}
		if (this.hasReady==true) {
			writer.writeBoolean(fieldNumberReady, this.ready);
		}
		if (this.hasIsOwner==true) {
			writer.writeBoolean(fieldNumberIsOwner, this.isOwner);
		}
		if (this.hasMoney==true) {
			writer.writeLong(fieldNumberMoney, this.money);
		}
		if (this.hasKecuaMoney==true) {
			writer.writeLong(fieldNumberKecuaMoney, this.kecuaMoney);
		}
		if (this.hasDidemMoney==true) {
			writer.writeLong(fieldNumberDidemMoney, this.didemMoney);
		}
		if (this.hasTotalMoney==true) {
			writer.writeLong(fieldNumberTotalMoney, this.totalMoney);
		}
		if (this.hasIsWin==true) {
			writer.writeBoolean(fieldNumberIsWin, this.isWin);
		}
		if (this.hasPoint==true) {
			writer.writeInt(fieldNumberPoint, this.point);
		}
		if (this.hasNotEnoughMoney==true) {
			writer.writeBoolean(fieldNumberNotEnoughMoney, this.notEnoughMoney);
		}
		if (this.hasCards==true) {
			writer.writeString(fieldNumberCards, this.cards);
		}
		if (this.hasIsU==true) {
			writer.writeBoolean(fieldNumberIsU, this.isU);
		}
		if (this.hasWinOrder==true) {
			writer.writeInt(fieldNumberWinOrder, this.winOrder);
		}
		if (this.hasCardsType==true) {
			writer.writeInt(fieldNumberCardsType, this.cardsType);
		}
		if (this.hasFocusCards==true) {
			writer.writeString(fieldNumberFocusCards, this.focusCards);
		}
		if (this.hasIsFold==true) {
			writer.writeBoolean(fieldNumberIsFold, this.isFold);
		}
		if (this.hasBinhLung==true) {
			writer.writeBoolean(fieldNumberBinhLung, this.binhLung);
		}
		if (this.hasChi==true) {
			writer.writeString(fieldNumberChi, this.chi);
		}
		if (this.hasChi1==true) {
			writer.writeString(fieldNumberChi1, this.chi1);
		}
		if (this.hasChi2==true) {
			writer.writeString(fieldNumberChi2, this.chi2);
		}
		if (this.hasChi3==true) {
			writer.writeString(fieldNumberChi3, this.chi3);
		}
		if (this.hasWinnerId==true) {
			writer.writeInt(fieldNumberWinnerId, this.winnerId);
		}
		if (this.hasNumPlays==true) {
			writer.writeInt(fieldNumberNumPlays, this.numPlays);
		}
		// Nested messages are passed as whole Vectors, and the writer handles each element. The
		// second argument matches the one used in computeNestedMessageSize.
		writer.writeList(fieldNumberKecuaList,8, KecuaList);
		writer.writeList(fieldNumberDidemList,8, DidemList);
	}

	/**
	 * Reads fields until the reader returns a field number of zero or less, fills a new builder,
	 * then builds. Input with no field 1 therefore ends in UninitializedMessageException from
	 * build.
	 */
	static BINPlayer parseFields(InputReader reader) throws IOException{
		// The first field number is read before the loop, so empty input never enters it and goes
		// straight to build, which then throws because id is missing.
		int nextFieldNumberBINPlayer=getNextFieldNumber(reader);
		Builder builder = newBuilder();
		while (nextFieldNumberBINPlayer>0) {
			// populateBuilderWithField both reads the value and stores it. A false return means
			// the number is not one of this message's fields and nothing was read.
			boolean found=populateBuilderWithField(reader,builder,nextFieldNumberBINPlayer);
			if (found==false) {
				// For an unrecognised field number, the reader is told to read the content of the
				// tag it just returned, so the next getNextFieldNumber call starts at the
				// following tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumberBINPlayer=getNextFieldNumber(reader);
		}
		return builder.build();
	}

	/**
	 * Thin wrapper kept static so the nested-list parsing below can use it on its inner readers
	 * too.
	 */
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Returns true when fieldNumber matches one of the 37 known fields, after reading its value
	 * and passing it to the builder. For any other number it returns false and reads nothing. It
	 * is static and package-visible, in the same form this class uses on BINKecua and BINDidem.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder,int fieldNumber) throws IOException {
		boolean fieldFound=true;
		// The switch compiles only because every fieldNumber constant is a static final int
		// literal.
		switch (fieldNumber) {
			// Each case uses the reader method that matches the field's declared type, such as
			// readInt for int32, readLong for int64, readBoolean for bool and readString for
			// string.
			case fieldNumberId:
				builder.setId(reader.readInt(fieldNumber));
			break;
			case fieldNumberName:
				builder.setName(reader.readString(fieldNumber));
			break;
			case fieldNumberAvatar:
				builder.setAvatar(reader.readInt(fieldNumber));
			break;
			case fieldNumberLevel:
				builder.setLevel(reader.readInt(fieldNumber));
			break;
			case fieldNumberCash:
				builder.setCash(reader.readLong(fieldNumber));
			break;
			case fieldNumberIsViewer:
				builder.setIsViewer(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberPlayedCards:
				builder.setPlayedCards(reader.readString(fieldNumber));
			break;
			case fieldNumberEatedCards:
				builder.setEatedCards(reader.readString(fieldNumber));
			break;
			case fieldNumberPhoms:
				builder.setPhoms(reader.readString(fieldNumber));
			break;
			case fieldNumberDoneBocBai:
				builder.setDoneBocBai(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberNumHand:
				builder.setNumHand(reader.readInt(fieldNumber));
			break;
			case fieldNumberIsOutGame:
				builder.setIsOutGame(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberVisibleCards:
				builder.setVisibleCards(reader.readString(fieldNumber));
			break;
			case fieldNumberReady:
				builder.setReady(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberIsOwner:
				builder.setIsOwner(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberMoney:
				builder.setMoney(reader.readLong(fieldNumber));
			break;
			case fieldNumberKecuaMoney:
				builder.setKecuaMoney(reader.readLong(fieldNumber));
			break;
			case fieldNumberDidemMoney:
				builder.setDidemMoney(reader.readLong(fieldNumber));
			break;
			case fieldNumberTotalMoney:
				builder.setTotalMoney(reader.readLong(fieldNumber));
			break;
			case fieldNumberIsWin:
				builder.setIsWin(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberPoint:
				builder.setPoint(reader.readInt(fieldNumber));
			break;
			case fieldNumberNotEnoughMoney:
				builder.setNotEnoughMoney(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberCards:
				builder.setCards(reader.readString(fieldNumber));
			break;
			case fieldNumberIsU:
				builder.setIsU(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberWinOrder:
				builder.setWinOrder(reader.readInt(fieldNumber));
			break;
			case fieldNumberCardsType:
				builder.setCardsType(reader.readInt(fieldNumber));
			break;
			case fieldNumberFocusCards:
				builder.setFocusCards(reader.readString(fieldNumber));
			break;
			case fieldNumberIsFold:
				builder.setIsFold(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberBinhLung:
				builder.setBinhLung(reader.readBoolean(fieldNumber));
			break;
			case fieldNumberChi:
				builder.setChi(reader.readString(fieldNumber));
			break;
			case fieldNumberChi1:
				builder.setChi1(reader.readString(fieldNumber));
			break;
			case fieldNumberChi2:
				builder.setChi2(reader.readString(fieldNumber));
			break;
			case fieldNumberChi3:
				builder.setChi3(reader.readString(fieldNumber));
			break;
			case fieldNumberWinnerId:
				builder.setWinnerId(reader.readInt(fieldNumber));
			break;
			case fieldNumberNumPlays:
				builder.setNumPlays(reader.readInt(fieldNumber));
			break;
			case fieldNumberKecuaList:
				// readMessages returns the occurrences of field 36 as raw byte arrays, as the cast
				// below shows. Each array is decoded on its own into one BINKecua.
				Vector vcKecuaList=reader.readMessages(fieldNumberKecuaList);
				for (int i=0; i<vcKecuaList.size(); i++) {
					byte[] eachBinData=(byte[])vcKecuaList.elementAt(i);
					BINKecua.Builder builderKecuaList=BINKecua.newBuilder();
					// Each element gets its own reader over just its bytes, using the same shared
					// unknown-tag handler as the outer parse.
					InputReader innerInputReader=new InputReader(eachBinData, unknownTagHandler);
					int nestedFieldKecuaList=-1;
					boolean boolKecuaList=true;
					// The loop stops at the first field number that
					// BINKecua.populateBuilderWithField reports as not found. Unlike parseFields,
					// nothing here reads past an unknown field, so decoding of that element ends
					// at that point.
					while (boolKecuaList==true) {
						nestedFieldKecuaList=getNextFieldNumber(innerInputReader);
						boolKecuaList=BINKecua.populateBuilderWithField(innerInputReader, builderKecuaList, nestedFieldKecuaList);
					}
					eachBinData=null;
					innerInputReader=null;
					// build runs BINKecua's own construction, and the result is appended in wire
					// order through addElementKecuaList.
					builder.addElementKecuaList(builderKecuaList.build());
				}
			break;
			case fieldNumberDidemList:
				// Same per-element decoding as for KecuaList, here for field 37 into BINDidem.
				Vector vcDidemList=reader.readMessages(fieldNumberDidemList);
				for (int i=0; i<vcDidemList.size(); i++) {
					byte[] eachBinData=(byte[])vcDidemList.elementAt(i);
					BINDidem.Builder builderDidemList=BINDidem.newBuilder();
					InputReader innerInputReader=new InputReader(eachBinData, unknownTagHandler);
					int nestedFieldDidemList=-1;
					boolean boolDidemList=true;
					while (boolDidemList==true) {
						nestedFieldDidemList=getNextFieldNumber(innerInputReader);
						// This loop also ends at the first field number BINDidem does not
						// recognise.
						boolDidemList=BINDidem.populateBuilderWithField(innerInputReader, builderDidemList, nestedFieldDidemList);
					}
					eachBinData=null;
					innerInputReader=null;
					builder.addElementDidemList(builderDidemList.build());
				}
			break;
			// Reports an unknown field number, so that parseFields asks the reader to consume its
			// content.
			default:
				fieldFound=false;
			break;
		}
		return fieldFound;
	}

	/**
	 * Changes the handler for every later parse, including the inner readers made for nested
	 * lists, since they read the same static field.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINPlayer.unknownTagHandler=unknownTagHandler;
	}

	/**
	 * Parses a whole byte array as one BINPlayer. It throws UninitializedMessageException if field
	 * 1 is missing.
	 */
	public static BINPlayer parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	/**
	 * Reads fields from the stream until the reader returns a field number of zero or less.
	 */
	public static BINPlayer parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads a size prefix from the stream first, then parses through a DelimitedInputStream given
	 * that size as its limit, so that reading stops at this message's end.
	 */
	public static BINPlayer parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit=DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream,limit), unknownTagHandler));
	}
}
