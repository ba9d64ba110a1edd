/*
 * Checks that every message the tests list survives a round trip. A message is built through its
 * builder, turned into bytes with toByteArray and read back with that type's static parseFrom, and
 * its toString must equal the original's. assertReadsBack does this for every check, and each test
 * method groups the messages of one area, so a failure names the area and the failing assertion's
 * line names the message. userInfo() supplies the embedded user for the messages that carry one.
 * The image message has its own fixed byte layout, which imageTransfer checks byte by byte.
 */
package allinone.network.data.bin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;

/**
 * One test a job of ../shared/jobs.md: each of the job's messages, built with all its fields and
 * nested lists, is written and parsed back, and must print the same values.
 */
public class JobsTest {

    /**
     * Matches the shape of a static parseFrom(byte[]), so a method reference such as
     * BINLoginRequest::parseFrom can be passed. Declaring IOException lets a read failure reach
     * the test method, which then fails with it and needs no try block.
     */
    interface Parser<T> {
        T parse(byte[] data) throws IOException;
    }

    /**
     * T is bounded by AbstractOutputWriter so that sent.toByteArray() is available. The same T
     * types the parser, so the compiler rejects a message paired with a different type's
     * parseFrom.
     */
    private static <T extends AbstractOutputWriter> void assertReadsBack(T sent, Parser<T> parser)
            throws IOException {
        // The comparison is on toString, not equals. A field counts only as far as toString prints
        // it, and a value lost or changed on the way through the bytes shows up as a text
        // difference. If parseFrom throws on the bytes, the test fails with that IOException.
        assertEquals(sent.toString(), parser.parse(sent.toByteArray()).toString());
    }

    /** A user with every field set; several jobs' messages carry one. */
    private static BINUserInfo userInfo() {
        // A new instance is built on each call, so the messages that embed a user do not share one
        // object. cash, dateTime and updateLevelMoney are above 2147483647, the largest int, so a
        // 64-bit field that lost its high bits would print differently. The negative id and exp
        // check that the sign survives, and isMale and isOnline are set to opposite values.
        return BINUserInfo.newBuilder().setId(-4).setName("name").setAvatar(18)
                .setLevel(21).setCash(5000000008L).setIsMale(true).setAge(30).setNumPlays(33)
                .setExp(-12).setEmail("email").setPhone("phone").setIsFriend(true)
                .setIsOnline(false).setDateTime(5000000017L).setUpdateLevelMoney(5000000018L)
                .setCmnd("cmnd").build();
    }

    /**
     * Covers login, registration, profile update, user info and user data, hello and ping. Each
     * assertion throws on mismatch, so the first failing message stops the method and the ones
     * after it go unchecked.
     */
    @Test
    public void accountAndSession() throws IOException {
        // Every field shown is set, including deviceInfo and referrer. A field the reader skipped
        // would be missing from the parsed copy's text.
        assertReadsBack(BINLoginRequest.newBuilder().setUsername("username").setPassword("password")
                .setVersion("version").setCp("cp").setClientType(15).setChannel(18)
                .setDeviceInfo("deviceInfo").setReferrer("referrer").build(),
                BINLoginRequest::parseFrom);
        // Here code is an int, while the registration and update responses below take a boolean
        // code. Each builder is called with the type its setter accepts. The response mixes many
        // strings with three long amounts above the int range.
        assertReadsBack(BINLoginResponse.newBuilder().setCode(3).setMessage("message").setUid(9)
                .setUsername("username").setCash(5000000005L).setAvatar(18).setLevel(21)
                .setHasNewVersion(false).setForceUpdate(true).setSessionId("sessionId")
                .setActiveNumber("activeNumber").setActiveSMS("activeSMS")
                .setResetPwdNumber("resetPwdNumber").setResetPwdSMS("resetPwdSMS")
                .setOpenId("openId").setUseDebugLag(false).setSysUsername("sysUsername")
                .setHotLine("hotLine").setLinkUpdate("linkUpdate").setBonusShareFacebook(false)
                .setMinCashToShareFacebook(5000000021L).setShareFacebookTitle("shareFacebookTitle")
                .setShareFacebookDesc("shareFacebookDesc")
                .setShareFacebookImage("shareFacebookImage")
                .setShareFacebookLink("shareFacebookLink")
                .setShareFacebookAlertMessage("shareFacebookAlertMessage")
                .setVcash(5000000027L).build(), BINLoginResponse::parseFrom);
        // The negative clientType would print as a different number if it were read back without
        // its sign.
        assertReadsBack(BINRegisterRequest.newBuilder().setUserName("userName")
                .setPassWord("passWord").setCp("cp").setClientType(-4).setGender(true).setAge(18)
                .setEmail("email").setPhoneNumber("phoneNumber").setReferrer("referrer").build(),
                BINRegisterRequest::parseFrom);
        assertReadsBack(BINRegisterResponse.newBuilder().setCode(true).setMessage("message").build(),
                BINRegisterResponse::parseFrom);
        assertReadsBack(BINUpdateInfoRequest.newBuilder().setOldPass("oldPass")
                .setNewPass("newPass").setEmail("email").setPhone("phone").setFullName("fullName")
                .setSex(18).setCmnd("cmnd").build(), BINUpdateInfoRequest::parseFrom);
        assertReadsBack(BINUpdateInfoResponse.newBuilder().setCode(true)
                .setMessage("message").build(), BINUpdateInfoResponse::parseFrom);
        // Even a one-field request goes through the whole round trip. Its single uid must come
        // back, not an empty message.
        assertReadsBack(BINGetUserInfoRequest.newBuilder().setUid(3).build(),
                BINGetUserInfoRequest::parseFrom);
        // userInfo() is encoded inside the response, so this checks that an embedded message with
        // longs, strings and booleans is read back field for field within its parent.
        assertReadsBack(BINGetUserInfoResponse.newBuilder().setCode(true).setMessage("message")
                .setUserInfo(userInfo()).build(), BINGetUserInfoResponse::parseFrom);
        assertReadsBack(BINGetUserDataRequest.newBuilder().setAction(3).setImageId(6).setCardId(9)
                .setCode("code").setSerial("serial").build(), BINGetUserDataRequest::parseFrom);
        // Only cash is a long in this response. uid stays an int, unlike the slot machine and tai
        // xiu messages, where uid is set to values above the int range.
        assertReadsBack(BINGetUserDataResponse.newBuilder().setCode(true).setMessage("message")
                .setCash(5000000003L).setImageData("imageData").setUid(15).build(),
                BINGetUserDataResponse::parseFrom);
        assertReadsBack(BINHelloworldRequest.newBuilder().setUid(3).build(),
                BINHelloworldRequest::parseFrom);
        assertReadsBack(BINHelloworldResponse.newBuilder().setMessage("message").build(),
                BINHelloworldResponse::parseFrom);
        assertReadsBack(BINPingRequest.newBuilder().setAction(3).setDisTime(6).build(),
                BINPingRequest::parseFrom);
        assertReadsBack(BINPingResponse.newBuilder().setCode(true).setMessage("message").build(),
                BINPingResponse::parseFrom);
    }

    /**
     * Covers zones, game config, table lists, configuration, server data, help, announcements and
     * top players. Most responses with a list get exactly one element, which is enough to show
     * that the list and its element's fields come back.
     */
    @Test
    public void lobby() throws IOException {
        assertReadsBack(BINEnterZoneRequest.newBuilder().setZoneId(3).build(),
                BINEnterZoneRequest::parseFrom);
        // Two lists sit in one message: channelList holds BINRoom and topPlayer holds BINUserInfo,
        // added in between plain fields. Because the element types differ, swapping the lists
        // would change the printed text.
        assertReadsBack(BINEnterZoneResponse.newBuilder().setCode(true).setMessage("message")
                .addElementChannelList(BINRoom.newBuilder().setId(-4).setName("name").setBet(18)
                .setStatus(21).build()).setZoneId(-8).addElementTopPlayer(userInfo()).build(),
                BINEnterZoneResponse::parseFrom);
        // clientType is a String in this request, while the login and configuration requests take
        // an int for a field of the same name.
        assertReadsBack(BINGameConfigRequest.newBuilder().setCp("cp")
                .setClientType("clientType").build(), BINGameConfigRequest::parseFrom);
        // Here code is an int. The single BINGameItem element carries a negative zoneID, which
        // checks a signed value inside a list element.
        assertReadsBack(BINGameConfigResponse.newBuilder().setCode(3).setMessage("message")
                .addElementLstGame(BINGameItem.newBuilder().setZoneID(-4).setName("name")
                .setDisplayStatus(18).setGameOrder(21).build()).setChangeAward(false)
                .setMinimumCashInGame(27).build(), BINGameConfigResponse::parseFrom);
        assertReadsBack(BINGetTableListRequest.newBuilder().setChannelId(3).build(),
                BINGetTableListRequest::parseFrom);
        // This is the message the example program sends, here with message and defMinBet set as
        // well, and with one BINTable carrying six fields, including a negative capacity.
        assertReadsBack(BINGetTableListResponse.newBuilder().setCode(true).setMessage("message")
                .setMaxTable(9).setDefMinBet(-4).addElementTableList(BINTable.newBuilder().setId(18)
                .setPosition(21).setCapacity(-8).setBetMoney(27).setNumberPlayer(30)
                .setIsPlaying(true).build()).build(), BINGetTableListResponse::parseFrom);
        // BINTableFlash has BINTable's fields plus nameList, and it is checked on its own, not
        // inside a list.
        assertReadsBack(BINTableFlash.newBuilder().setId(3).setPosition(6).setCapacity(9)
                .setBetMoney(-4).setNumberPlayer(15).setIsPlaying(false)
                .setNameList("nameList").build(), BINTableFlash::parseFrom);
        assertReadsBack(BINLoadConfigurationRequest.newBuilder().setCp("cp").setClientType(6)
                .setConfigVersion(9).build(), BINLoadConfigurationRequest::parseFrom);
        // One response holds eight strings in a row, one BINLevel element whose cash and cashGift
        // are longs above the int range, three flags and a negative configVersion at the end.
        assertReadsBack(BINLoadConfigurationResponse.newBuilder().setCode(true)
                .setCurrency("currency").setDownloadUrl("downloadUrl")
                .setAvatarRootPath("avatarRootPath").setHelpContent("helpContent")
                .setChannelList("channelList").setCardChargeList("cardChargeList")
                .setSmsChargeList("smsChargeList").addElementLevelList(BINLevel.newBuilder()
                .setLevel(30).setName("name").setCash(5000000012L).setCashGift(5000000013L)
                .setExp(42).build()).setAllowChargeCard(true).setAllowSMSCharge(false)
                .setAllowIphoneCharge(true).setSmsActiveNumber("smsActiveNumber")
                .setSmsActiveContent("smsActiveContent").setConfigVersion(-20).build(),
                BINLoadConfigurationResponse::parseFrom);
        assertReadsBack(BINGetServerDataRequest.newBuilder().setCommand(3).build(),
                BINGetServerDataRequest::parseFrom);
        // The four booleans alternate true and false, so two flags read back in each other's place
        // would print differently.
        assertReadsBack(BINGetServerDataResponse.newBuilder().setCode(true).setAdminMessage(false)
                .setDisconnect(true).setNotification(false).setMsg("msg").build(),
                BINGetServerDataResponse::parseFrom);
        assertReadsBack(BINGetConfigBooleanRequest.newBuilder().setAction(3).build(),
                BINGetConfigBooleanRequest::parseFrom);
        assertReadsBack(BINGetConfigBooleanResponse.newBuilder().setCode(3).setResult(false)
                .setMessage("message").build(), BINGetConfigBooleanResponse::parseFrom);
        assertReadsBack(BINGetHelpRequest.newBuilder().setGetHelp(true).build(),
                BINGetHelpRequest::parseFrom);
        assertReadsBack(BINGetHelpResponse.newBuilder().setCode(true).setMessage("message").build(),
                BINGetHelpResponse::parseFrom);
        assertReadsBack(BINGetAnnouncementRequest.newBuilder().setReadId(3).build(),
                BINGetAnnouncementRequest::parseFrom);
        // addElementMsgLis is the builder's own method name for the announcement list. The
        // element's date is a String here. serverTime is a long above the int range.
        assertReadsBack(BINGetAnnouncementResponse.newBuilder().setCode(true).setMessage("message")
                .addElementMsgLis(BINAnnouncement.newBuilder().setId(-4).setTitle("title")
                .setMsg("msg").setDate("date").setIsRead(false).build())
                .setServerTime(5000000009L).build(), BINGetAnnouncementResponse::parseFrom);
        assertReadsBack(BINTopRequest.newBuilder().setUid(3).build(), BINTopRequest::parseFrom);
        // userInfo() is reused as the only player in the top list, so a user embedded in a list is
        // checked as well as a user embedded as a single field.
        assertReadsBack(BINTopResponse.newBuilder().setCode(true).setMessage("message")
                .addElementPlayerList(userInfo()).build(), BINTopResponse::parseFrom);
    }

    /**
     * Covers joining a table, invites, kicks, ready, start, cancel, owner change, restart, new
     * match, end of match and game history. Several responses embed a BINPlayer, which carries its
     * own lists.
     */
    @Test
    public void seatAndMatchLifecycle() throws IOException {
        assertReadsBack(BINJoinRequest.newBuilder().setMatchId(3).setPos(6).setUid(9)
                .setQuickJoin(false).setChannelId(15).build(), BINJoinRequest::parseFrom);
        // There are three levels of nesting: BINJoinResponse holds a BINPlayer, which holds one
        // BINKecua and one BINDidem element. The player's cardsType of 135 and winnerId of 159 are
        // above 127, so under protobuf's varint encoding they take two bytes each, and multi-byte
        // ints are exercised inside a nested element.
        assertReadsBack(BINJoinResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchId(9).setIsViewer(false).setTurnId(15).setDeck(18).setPotMoney(21)
                .setCards("cards").setRemainTime(27).setTime(30).setIsInvite(true).setZoneId(-12)
                .setMatchNum(39).setMinBet(42).setRoomName("roomName").setTotalTime(-16)
                .setCapacity(51).setChuongId(54).addElementPlayerList(BINPlayer.newBuilder()
                .setId(-20).setName("name").setAvatar(66).setLevel(69).setCash(5000000024L)
                .setIsViewer(true).setPlayedCards("playedCards").setEatedCards("eatedCards")
                .setPhoms("phoms").setDoneBocBai(true).setNumHand(90).setIsOutGame(true)
                .setVisibleCards("visibleCards").setReady(true).setIsOwner(false)
                .setMoney(5000000035L).setKecuaMoney(5000000036L).setDidemMoney(5000000037L)
                .setTotalMoney(5000000038L).setIsWin(true).setPoint(-40).setNotEnoughMoney(true)
                .setCards("cards").setIsU(true).setWinOrder(-44).setCardsType(135)
                .setFocusCards("focusCards").setIsFold(true).setBinhLung(false).setChi("chi")
                .setChi1("chi1").setChi2("chi2").setChi3("chi3").setWinnerId(159).setNumPlays(162)
                .addElementKecuaList(BINKecua.newBuilder().setId(-56).setMoney(5000000057L).build())
                .addElementDidemList(BINDidem.newBuilder().setId(177)
                .setMoney(5000000060L).build()).build()).build(), BINJoinResponse::parseFrom);
        // The negative level and a long cash sit side by side, so both signed ints and 64-bit
        // values are checked in the same message.
        assertReadsBack(BINJoinedResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchId(9).setUid(-4).setName("name").setAvatar(18).setCash(5000000007L)
                .setLevel(-8).build(), BINJoinedResponse::parseFrom);
        // The setter is spelled setMatchID here and setMatchId in BINJoinRequest. The tests call
        // each builder with the spelling it defines.
        assertReadsBack(BINInviteRequest.newBuilder().setMatchID(3).setSrcUid(6)
                .setDstUid(9).build(), BINInviteRequest::parseFrom);
        assertReadsBack(BINInviteResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setSrcUid(-4).setSrcName("srcName").setMinBet(18).setZone(21).build(),
                BINInviteResponse::parseFrom);
        assertReadsBack(BINKickOutRequest.newBuilder().setMatchID(3).setUid(6).build(),
                BINKickOutRequest::parseFrom);
        assertReadsBack(BINKickOutResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).build(), BINKickOutResponse::parseFrom);
        assertReadsBack(BINReadyRequest.newBuilder().setMatchID(3).setUid(6).build(),
                BINReadyRequest::parseFrom);
        assertReadsBack(BINReadyResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).build(), BINReadyResponse::parseFrom);
        assertReadsBack(BINStartRequest.newBuilder().setMatchId(3).build(),
                BINStartRequest::parseFrom);
        assertReadsBack(BINStartResponse.newBuilder().setCode(true).setMessage("message")
                .setCountTime(9).build(), BINStartResponse::parseFrom);
        assertReadsBack(BINCancelRequest.newBuilder().setMatchID(3).setUid(6).build(),
                BINCancelRequest::parseFrom);
        // ints, longs and two booleans are mixed, with isNewRound true and isPlaying false, and
        // ownerMoney and playerMoney are both above the int range.
        assertReadsBack(BINCancelResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setCancelID(-4).setNewOwner(15).setNextId(18).setIsNewRound(true)
                .setMoney(5000000008L).setSttToi(27).setIsPlaying(false).setOwnerMoney(5000000011L)
                .setPlayerMoney(5000000012L).build(), BINCancelResponse::parseFrom);
        assertReadsBack(BINChangeOwnerResponse.newBuilder().setCode(true).setMatchID(6)
                .setOldOwner(9).setNewOwner(-4).build(), BINChangeOwnerResponse::parseFrom);
        assertReadsBack(BINReStartResponse.newBuilder().setCode(true).setMessage("message").build(),
                BINReStartResponse::parseFrom);
        assertReadsBack(BINMatchNewResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchId(9).setMinBet(-4).setOwnerCash(5000000005L).setAvail(18).setTotalTime(21)
                .setZoneId(-8).build(), BINMatchNewResponse::parseFrom);
        // Besides the BINPlayer with its own two lists, this response carries outOffMoneyList,
        // cashList, toiList and resultList with one element each, so five list fields of different
        // element types share one message. setBe_fight and setPre_be_fight are called as the
        // builder spells them. Plain fields are set both before and after the lists.
        assertReadsBack(BINEndMatchResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).addElementPlayerList(BINPlayer.newBuilder().setId(15).setName("name")
                .setAvatar(21).setLevel(-8).setCash(5000000009L).setIsViewer(false)
                .setPlayedCards("playedCards").setEatedCards("eatedCards").setPhoms("phoms")
                .setDoneBocBai(false).setNumHand(45).setIsOutGame(false)
                .setVisibleCards("visibleCards").setReady(false).setIsOwner(true)
                .setMoney(5000000020L).setKecuaMoney(5000000021L).setDidemMoney(5000000022L)
                .setTotalMoney(5000000023L).setIsWin(false).setPoint(75).setNotEnoughMoney(false)
                .setCards("cards").setIsU(false).setWinOrder(87).setCardsType(90)
                .setFocusCards("focusCards").setIsFold(false).setBinhLung(true).setChi("chi")
                .setChi1("chi1").setChi2("chi2").setChi3("chi3").setWinnerId(114).setNumPlays(117)
                .addElementKecuaList(BINKecua.newBuilder().setId(123).setMoney(5000000042L).build())
                .addElementDidemList(BINDidem.newBuilder().setId(-44)
                .setMoney(5000000045L).build()).build()).setNewChuong(138).setNewOwner(141)
                .setIdWin(-48).setIsDraw(true).setOwnerMoney(5000000050L)
                .setPlayerMoney(5000000051L).setPerfectType(-52).setOutId(159).setUidTurn(162)
                .setLastCards("lastCards").addElementOutOffMoneyList(BINOutOffMoney.newBuilder()
                .setId(171).build()).addElementCashList(BINCashList.newBuilder().setId(177)
                .setCash(5000000060L).build()).addElementToiList(BINToiList.newBuilder().setId(186)
                .setSttToi(189).build()).addElementResultList(BINResultList.newBuilder().setId(195)
                .setMoney(5000000066L).setNote("note").setCards("cards").build()).setIsFight(true)
                .setBe_fight(210).setFighter(213).setFightMoney(5000000072L).setIsOverFight(true)
                .setPre_be_fight(222).setOldMoney(5000000075L).setPoker("poker")
                .setPotMoney(5000000077L).setIsMauBinh(false).build(),
                BINEndMatchResponse::parseFrom);
        assertReadsBack(BINGetGameHistoryRequest.newBuilder().setCurrentPage(3).setType(6).build(),
                BINGetGameHistoryRequest::parseFrom);
        // BINGameHistory uses the underscore names user_id, current_cash and game_id. The same
        // element type with the same values is reused in BINMiniGameHistoryResponse below.
        assertReadsBack(BINGetGameHistoryResponse.newBuilder().setCode(true).setMessage("message")
                .setTotalPage(9).addElementHistoryList(BINGameHistory.newBuilder().setId(15)
                .setUser_id(18).setCash(21).setCurrent_cash(-8).setDescription("description")
                .setGame_id(30).setTime(5000000011L).build()).setNumberRecordOfPage(-12)
                .setType(39).build(), BINGetGameHistoryResponse::parseFrom);
    }

    /**
     * Covers turns, the turn object, draws, accepting a draw, losing and the poker response. Both
     * the turn request and the turn response nest a BINChessPiece.
     */
    @Test
    public void turnsDrawAndDefeat() throws IOException {
        // The nested BINChessPiece carries a negative toRow, which checks a signed int inside an
        // embedded message. betMoney is a long above the int range.
        assertReadsBack(BINTurnRequest.newBuilder().setMatchId(3).setCard("card").setIsGiveUp(true)
                .setIsShow(false).setIsApprove(true).setAction(18).setBetMoney(5000000007L)
                .setChessPiece(BINChessPiece.newBuilder().setFrCol(27).setFrRow(30).setToCol(33)
                .setToRow(-12).build()).setIsSamCall(true).setChi1("chi1").setChi2("chi2")
                .setChi3("chi3").setUid(51).build(), BINTurnRequest::parseFrom);
        // The response nests a BINChessPiece and a BINPlayer with its two lists. The player's
        // cardsType and winnerId are negative, and money, preMoney, minBet, maxBet and potMoney
        // are all longs above the int range.
        assertReadsBack(BINTurnResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchId(9).setUid(-4).setCard("card").setIsShow(false).setAction(21)
                .setIsApprove(false).setToUid(27).setBetMoney(5000000010L).setNextId(33)
                .setDeck(-12).setCanEat(true).setCanU(false).setPhom("phom")
                .setChessPiece(BINChessPiece.newBuilder().setFrCol(51).setFrRow(54).setToCol(57)
                .setToRow(-20).build()).setRemainTime(63).setIsGiveUp(false).setIsNewRound(true)
                .setHasTurnInfo(false).setWinId(75).setLostId(78).setPreId(81).setMoney(5000000028L)
                .setPreMoney(5000000029L).setMinBet(5000000030L).setMaxBet(5000000031L)
                .setPotMoney(5000000032L).setIsFinalSort(true).setBetDes("betDes")
                .setIsVisibleCard(true).setIsSamCall(false).setIsNonCall(true)
                .addElementPlayerList(BINPlayer.newBuilder().setId(117).setName("name")
                .setAvatar(123).setLevel(126).setCash(5000000043L).setIsViewer(false)
                .setPlayedCards("playedCards").setEatedCards("eatedCards").setPhoms("phoms")
                .setDoneBocBai(false).setNumHand(147).setIsOutGame(false)
                .setVisibleCards("visibleCards").setReady(false).setIsOwner(true)
                .setMoney(5000000054L).setKecuaMoney(5000000055L).setDidemMoney(5000000056L)
                .setTotalMoney(5000000057L).setIsWin(false).setPoint(177).setNotEnoughMoney(false)
                .setCards("cards").setIsU(false).setWinOrder(189).setCardsType(-64)
                .setFocusCards("focusCards").setIsFold(false).setBinhLung(true).setChi("chi")
                .setChi1("chi1").setChi2("chi2").setChi3("chi3").setWinnerId(-72).setNumPlays(219)
                .addElementKecuaList(BINKecua.newBuilder().setId(225).setMoney(5000000076L).build())
                .addElementDidemList(BINDidem.newBuilder().setId(234)
                .setMoney(5000000079L).build()).build()).build(), BINTurnResponse::parseFrom);
        // TurnObject has no BIN prefix but goes through the same round trip. Its setMatch_id is
        // spelled with an underscore, alongside setMid and setUid.
        assertReadsBack(TurnObject.newBuilder().setMid(3).setUid(6).setMatch_id(9)
                .setIsGiveup(false).setCards("cards").setTimeReq(18)
                .setSessionId("sessionId").build(), TurnObject::parseFrom);
        assertReadsBack(BINDrawRequest.newBuilder().setMatchId(3).setUid(6).build(),
                BINDrawRequest::parseFrom);
        assertReadsBack(BINDrawResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).build(), BINDrawResponse::parseFrom);
        assertReadsBack(BINAcceptDrawRequest.newBuilder().setMatchId(3).setUid(6)
                .setIsAccept(true).build(), BINAcceptDrawRequest::parseFrom);
        assertReadsBack(BINAcceptDrawResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setOwnerMoney(-4).setPlayerMoney(15).build(),
                BINAcceptDrawResponse::parseFrom);
        assertReadsBack(BINLostRequest.newBuilder().setMatchId(3).setDstUid(6).build(),
                BINLostRequest::parseFrom);
        assertReadsBack(BINLostResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setSrcUid(-4).setSrcName("srcName").setDstUid(18).setOwnerMoney(21)
                .setPlayerMoney(-8).build(), BINLostResponse::parseFrom);
        // addElementOrderList(54) adds a plain int to a repeated int field. It is the only
        // repeated scalar in these checks, and it sits next to a repeated BINChuongCard message.
        assertReadsBack(BINGetPokerResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchId(9).setBeginId(-4).setMatchNum(15).setCard("card")
                .setPotMoney(5000000007L).setMinBet(5000000008L).setMaxBet(5000000009L)
                .setTimeCount(30).setIsChuong(true).setNewChuong(-12).setWinMoney(5000000013L)
                .setCash(5000000014L).setResult(45).setResultRandom(-16).setResultPre(51)
                .addElementOrderList(54).addElementChuongCard(BINChuongCard.newBuilder().setUid(-20)
                .setCard(63).build()).build(), BINGetPokerResponse::parseFrom);
    }

    /**
     * Covers the request and response pairs for An, Boc, Ha and Gui phom. The first two requests
     * carry only a matchID.
     */
    @Test
    public void phomMoves() throws IOException {
        assertReadsBack(BINAnPhomRequest.newBuilder().setMatchID(3).build(),
                BINAnPhomRequest::parseFrom);
        // In these responses card is an int while phom is a string. swapTwo is negative.
        assertReadsBack(BINAnPhomResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).setPreUid(15).setCard(18).setPhom("phom").setHaBai(false)
                .setMoney(5000000009L).setCanU(false).setSwapOne(33).setSwapTwo(-12).build(),
                BINAnPhomResponse::parseFrom);
        assertReadsBack(BINBocPhomRequest.newBuilder().setMatchID(3).build(),
                BINBocPhomRequest::parseFrom);
        assertReadsBack(BINBocPhomResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).setCard(15).setPhom("phom").setHaBai(true)
                .setCanU(false).build(), BINBocPhomResponse::parseFrom);
        assertReadsBack(BINHaPhomRequest.newBuilder().setMatchID(3).setPhoms("phoms").setCard(9)
                .setUType(-4).build(), BINHaPhomRequest::parseFrom);
        // BINHaPhomResponse nests one BINGuiBai element with card, dstUid and phomId.
        assertReadsBack(BINHaPhomResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).setUType(15).setPhoms("phoms").setCard(21)
                .addElementGuiBai(BINGuiBai.newBuilder().setCard(27).setDstUid(30)
                .setPhomId(33).build()).build(), BINHaPhomResponse::parseFrom);
        assertReadsBack(BINGuiPhomRequest.newBuilder().setMatchID(3).setCards("cards").setDstUid(9)
                .setPhomId(-4).build(), BINGuiPhomRequest::parseFrom);
        // This response spells the setter setDstuid with a lower-case u, unlike setDstUid in the
        // request just above.
        assertReadsBack(BINGuiPhomResponse.newBuilder().setCode(true).setMessage("message")
                .setMatchID(9).setUid(-4).setDstuid(15).setCards("cards").setPhom("phom")
                .setPhomId(-8).setCanU(true).build(), BINGuiPhomResponse::parseFrom);
    }

    /**
     * Covers slot machine betting, its history and top lists, and the mini-game prize fund
     * request.
     */
    @Test
    public void slotMachine() throws IOException {
        assertReadsBack(BINBetSlotMachineRequest.newBuilder().setBetCash(3).setBetLine("betLine")
                .setGameId(9).build(), BINBetSlotMachineRequest::parseFrom);
        // matchId is a long here, next to the cash amounts. setAferBetCash is called as the
        // builder spells it.
        assertReadsBack(BINBetSlotMachineResponse.newBuilder().setCode(3).setMessage("message")
                .setWinCash(5000000003L).setWinLine("winLine").setSlotNumber("slotNumber")
                .setNoHu(false).setHuCash(5000000007L).setMatchId(5000000008L)
                .setNewCash(5000000009L).setAferBetCash(5000000010L).setZoneId(33).build(),
                BINBetSlotMachineResponse::parseFrom);
        assertReadsBack(BINGetSlotMachineHistoryRequest.newBuilder().setCurrentPage(3)
                .setGameId(6).build(), BINGetSlotMachineHistoryRequest::parseFrom);
        // There are two levels of lists: each BINSlotMachineHistory element carries its own
        // listDetail of BINSlotMachineHistoryDetail, whose line field is also a long.
        assertReadsBack(BINGetSlotMachineHistoryResponse.newBuilder().setCode(true)
                .setMessage("message").setTotalPage(9).setGameId(-4)
                .addElementListData(BINSlotMachineHistory.newBuilder().setMatchId(5000000006L)
                .setUsername("username").setUid(5000000008L).setRoomCash(5000000009L)
                .setWinCash(5000000010L).setTime(5000000011L).setNoHu(false).setTotalLineBet(39)
                .setTotalLineWin(42).addElementListDetail(BINSlotMachineHistoryDetail.newBuilder()
                .setLine(5000000016L).setWinCash(5000000017L).build()).build()).build(),
                BINGetSlotMachineHistoryResponse::parseFrom);
        assertReadsBack(BINGetSlotMachineTopRequest.newBuilder().setCurrentPage(3)
                .setGameId(6).build(), BINGetSlotMachineTopRequest::parseFrom);
        // BINSlotMachineTop has the same leading fields as BINSlotMachineHistory but ends with a
        // type string and has no nested list.
        assertReadsBack(BINGetSlotMachineTopResponse.newBuilder().setCode(true)
                .setMessage("message").setTotalPage(9).setGameId(-4)
                .addElementListData(BINSlotMachineTop.newBuilder().setMatchId(5000000006L)
                .setUsername("username").setUid(5000000008L).setRoomCash(5000000009L)
                .setWinCash(5000000010L).setTime(5000000011L).setType("type").build()).build(),
                BINGetSlotMachineTopResponse::parseFrom);
        assertReadsBack(BINGetQuyThuongMiniGameRequest.newBuilder().setBetCash(3)
                .setGameId(6).build(), BINGetQuyThuongMiniGameRequest::parseFrom);
        assertReadsBack(BINGetQuyThuongMiniGameResponse.newBuilder().setCode(3)
                .setMessage("message").setBetCash(9).setHuCash(5000000004L).setNoHu(true)
                .setBigWinUId(5000000006L).setBigWinFullName("bigWinFullName")
                .setBigWinCash(5000000008L).setGameId(27).build(),
                BINGetQuyThuongMiniGameResponse::parseFrom);
    }

    /**
     * Covers mini poker bets and history, mini-game history and the mini-game top rank.
     */
    @Test
    public void miniPokerAndMiniGameRanks() throws IOException {
        assertReadsBack(BINBetMiniPokerRequest.newBuilder().setBetCash(3).setGameId(6).build(),
                BINBetMiniPokerRequest::parseFrom);
        // Same field layout as BINBetSlotMachineResponse, with winDesc and miniPokerCard in place
        // of winLine and slotNumber.
        assertReadsBack(BINBetMiniPokerResponse.newBuilder().setCode(3).setMessage("message")
                .setWinCash(5000000003L).setWinDesc("winDesc").setMiniPokerCard("miniPokerCard")
                .setNoHu(false).setHuCash(5000000007L).setMatchId(5000000008L)
                .setNewCash(5000000009L).setAferBetCash(5000000010L).setZoneId(33).build(),
                BINBetMiniPokerResponse::parseFrom);
        assertReadsBack(BINGetMiniPokerTopHistoryRequest.newBuilder().setCurrentPage(3)
                .setTypeTop(6).setZoneId(9).build(), BINGetMiniPokerTopHistoryRequest::parseFrom);
        // No element is added to any list here, so this checks the response with only its plain
        // fields. BINMiniPokerHistory is checked as a standalone message right after.
        assertReadsBack(BINGetMiniPokerTopHistoryResponse.newBuilder().setCode(true)
                .setMessage("message").setTotalPage(9).setTypeTop(-4).setZoneId(15).build(),
                BINGetMiniPokerTopHistoryResponse::parseFrom);
        assertReadsBack(BINMiniPokerHistory.newBuilder().setMatchId(5000000001L)
                .setUsername("username").setUid(5000000003L).setBetCash(5000000004L)
                .setWinCash(5000000005L).setCards("cards").setTime(5000000007L).build(),
                BINMiniPokerHistory::parseFrom);
        assertReadsBack(BINMiniGameHistoryRequest.newBuilder().setCurrentPage(3)
                .setGame_id(6).build(), BINMiniGameHistoryRequest::parseFrom);
        // This reuses the BINGameHistory values from BINGetGameHistoryResponse, but the last field
        // is zoneId instead of type.
        assertReadsBack(BINMiniGameHistoryResponse.newBuilder().setCode(true).setMessage("message")
                .setTotalPage(9).addElementHistoryList(BINGameHistory.newBuilder().setId(15)
                .setUser_id(18).setCash(21).setCurrent_cash(-8).setDescription("description")
                .setGame_id(30).setTime(5000000011L).build()).setNumberRecordOfPage(-12)
                .setZoneId(39).build(), BINMiniGameHistoryResponse::parseFrom);
        assertReadsBack(BINMiniGameTopRankRequest.newBuilder().setGame_id(3).build(),
                BINMiniGameTopRankRequest::parseFrom);
        // The BINMiniGameTopRank element's winSu is a long above the int range. The response's
        // zoneId is negative.
        assertReadsBack(BINMiniGameTopRankResponse.newBuilder().setCode(true).setMessage("message")
                .setType(9).setTitleText("titleText").setOrderText("orderText")
                .addElementTopList(BINMiniGameTopRank.newBuilder().setUserId(21)
                .setFullname("fullname").setWinSu(5000000009L).setTopPoint(30)
                .setGame_id(33).build()).setZoneId(-12).build(),
                BINMiniGameTopRankResponse::parseFrom);
    }

    /**
     * Covers tai xiu bets, the get request and the start, result and end-of-game responses. uid
     * and matchId are longs throughout.
     */
    @Test
    public void taiXiu() throws IOException {
        assertReadsBack(BINTaiXiuBetRequest.newBuilder().setTaixiu(true).setCash(5000000002L)
                .setUid(5000000003L).setZoneId(-4).build(), BINTaiXiuBetRequest::parseFrom);
        // taixiu is a boolean in the bet request and an int in this response. It is set both
        // inside the BINTaiXiuHistory element and on the response itself, and each value must come
        // back at its own level.
        assertReadsBack(BINTaiXiuBetResponse.newBuilder().setCode(3).setMessage("message")
                .setMatchId(5000000003L).setNumBetTai(-4).setAllCashTai(5000000005L)
                .setNumBetXiu(18).setAllCashXiu(5000000007L).setNewCash(5000000008L)
                .setUid(5000000009L).setTimeCountDown(30).setMyBetTaiXiu(33)
                .setMyBetTaiXiuCash(5000000012L).addElementLstHistory(BINTaiXiuHistory.newBuilder()
                .setMatchId(5000000014L).setTaixiu(45).setXucxac("xucxac").build()).setTaixiu(51)
                .setXucxac("xucxac").setZoneId(57).build(), BINTaiXiuBetResponse::parseFrom);
        assertReadsBack(BINTaiXiuGetRequest.newBuilder().setUid(5000000001L).setZoneId(6).build(),
                BINTaiXiuGetRequest::parseFrom);
        // A history list element is added between matchId and zoneId, so plain fields on both
        // sides of a list are checked.
        assertReadsBack(BINTaiXiuStartResponse.newBuilder().setCode(3).setMessage("message")
                .setMatchId(5000000003L).addElementLstHistory(BINTaiXiuHistory.newBuilder()
                .setMatchId(5000000005L).setTaixiu(18).setXucxac("xucxac").build())
                .setZoneId(-8).build(), BINTaiXiuStartResponse::parseFrom);
        assertReadsBack(BINTaiXiuResultResponse.newBuilder().setCode(3).setMessage("message")
                .setMoney(5000000003L).setCash(5000000004L).setMatchId(5000000005L)
                .setZoneId(18).build(), BINTaiXiuResultResponse::parseFrom);
        assertReadsBack(BINTaiXiuEndGameResponse.newBuilder().setCode(3).setMessage("message")
                .setMatchId(5000000003L).setTaixiu(-4).setXucxac("xucxac").setZoneId(18).build(),
                BINTaiXiuEndGameResponse::parseFrom);
    }

    /**
     * Covers public chat, private chat, offline messages and push registration.
     */
    @Test
    public void chatAndMessages() throws IOException {
        assertReadsBack(BINChatRequest.newBuilder().setMatchID(3).setMessage("message")
                .setType(9).build(), BINChatRequest::parseFrom);
        assertReadsBack(BINChatResponse.newBuilder().setCode(true).setMessage("message").setUid(9)
                .setSrcName("srcName").setMatchId(15).setType(18).build(),
                BINChatResponse::parseFrom);
        assertReadsBack(BINChatPrivateRequest.newBuilder().setMatchID(3).setMessage("message")
                .setSrcUid(9).setDstUid(-4).build(), BINChatPrivateRequest::parseFrom);
        assertReadsBack(BINChatPrivateResponse.newBuilder().setCode(true).setMessage("message")
                .setSrcUid(9).setSrcName("srcName").build(), BINChatPrivateResponse::parseFrom);
        assertReadsBack(BINOfflineMessageRequest.newBuilder().setUid(3).build(),
                BINOfflineMessageRequest::parseFrom);
        // The BINChat element's date is a long, while BINAnnouncement's date above is a String.
        // avatarId is negative.
        assertReadsBack(BINOfflineMessageResponse.newBuilder().setCode(true).setMessage("message")
                .addElementMsgLis(BINChat.newBuilder().setSrcUid(-4).setSrcName("srcName")
                .setMsg("msg").setDate(5000000007L).setAvatarId(-8).build())
                .setServerTime(5000000009L).build(), BINOfflineMessageResponse::parseFrom);
        assertReadsBack(BINPushRequest.newBuilder().setCp("cp").setId("id").setOs("os").build(),
                BINPushRequest::parseFrom);
        // The only field set is code, so this checks a message whose whole content is one boolean.
        assertReadsBack(BINPushResponse.newBuilder().setCode(true).build(),
                BINPushResponse::parseFrom);
    }

    /**
     * Covers adding a friend by id or by name, removing a friend and fetching the friend list.
     */
    @Test
    public void friends() throws IOException {
        assertReadsBack(BINAddFriendRequest.newBuilder().setUid(3).build(),
                BINAddFriendRequest::parseFrom);
        assertReadsBack(BINAddFriendByNameRequest.newBuilder().setFriendName("friendName").build(),
                BINAddFriendByNameRequest::parseFrom);
        assertReadsBack(BINAddFriendResponse.newBuilder().setCode(true)
                .setMessage("message").build(), BINAddFriendResponse::parseFrom);
        assertReadsBack(BINRemoveFriendRequest.newBuilder().setUid(3).build(),
                BINRemoveFriendRequest::parseFrom);
        assertReadsBack(BINRemoveFriendResponse.newBuilder().setCode(true)
                .setMessage("message").build(), BINRemoveFriendResponse::parseFrom);
        assertReadsBack(BINGetFriendListRequest.newBuilder().setOnLine(true).setStart(6)
                .setLen(9).build(), BINGetFriendListRequest::parseFrom);
        // userInfo() is again the only element, this time in friendList.
        assertReadsBack(BINGetFriendListResponse.newBuilder().setCode(true).setMessage("message")
                .addElementFriendList(userInfo()).build(), BINGetFriendListResponse::parseFrom);
    }

    /**
     * Covers new posts, post lists, post details, comments and the invite reply, which carries
     * match and user ids.
     */
    @Test
    public void posts() throws IOException {
        assertReadsBack(BINPostNewRequest.newBuilder().setMessage("message").build(),
                BINPostNewRequest::parseFrom);
        assertReadsBack(BINPostNewResponse.newBuilder().setCode(true).setMessage("message").build(),
                BINPostNewResponse::parseFrom);
        assertReadsBack(BINGetPostListRequest.newBuilder().setStart(3).setLen(6).build(),
                BINGetPostListRequest::parseFrom);
        // Both the list response and the detail response carry one BINPost element with the same
        // values, so the two response types are checked with the same nested data.
        assertReadsBack(BINGetPostListResponse.newBuilder().setCode(true).setMessage("message")
                .addElementPostList(BINPost.newBuilder().setId(-4).setTitle("title")
                .setContent("content").setAvatar(21).setDate(5000000008L).build())
                .setServerTime(5000000009L).build(), BINGetPostListResponse::parseFrom);
        assertReadsBack(BINPostDetailRequest.newBuilder().setPostId(3).build(),
                BINPostDetailRequest::parseFrom);
        assertReadsBack(BINPostDetailResponse.newBuilder().setCode(true).setMessage("message")
                .addElementPostList(BINPost.newBuilder().setId(-4).setTitle("title")
                .setContent("content").setAvatar(21).setDate(5000000008L).build())
                .setServerTime(5000000009L).build(), BINPostDetailResponse::parseFrom);
        assertReadsBack(BINPostCommentRequest.newBuilder().setMessage("message")
                .setPostId(6).build(), BINPostCommentRequest::parseFrom);
        assertReadsBack(BINPostCommentResponse.newBuilder().setCode(true)
                .setMessage("message").build(), BINPostCommentResponse::parseFrom);
        assertReadsBack(BINReplyRequest.newBuilder().setMatchID(3).setSrcUid(6).setUid(9)
                .setIsAccept(false).build(), BINReplyRequest::parseFrom);
        assertReadsBack(BINReplyResponse.newBuilder().setCode(true).setMessage("message").build(),
                BINReplyResponse::parseFrom);
    }

    /**
     * All clan traffic goes through one request and one response type. The request holds fields
     * for many operations at once, such as name, tag, paging, message and a long donationAmount.
     */
    @Test
    public void clan() throws IOException {
        assertReadsBack(BINClanRequest.newBuilder().setClanAction(3).setUid(6).setName("name")
                .setTag("tag").setDes("des").setAvatarId(18).setStart(21).setLen(-8)
                .setMessage("message").setDonationAmount(5000000010L).setClanId(33)
                .setSubAction(-12).build(), BINClanRequest::parseFrom);
        // BINClan appears twice with different values: once as the single clanEntity and once as
        // an element of clanList. userInfoList, postList and clanList are three lists of different
        // element types in one response.
        assertReadsBack(BINClanResponse.newBuilder().setCode(true).setMessage("message")
                .setClanEntity(BINClan.newBuilder().setClanId(-4).setClanOwnerCash(5000000005L)
                .setDateCreated(5000000006L).setClanName("clanName").setAvatarId(-8).setTag("tag")
                .setBio("bio").setLevel(33).setMoney(5000000012L).setOwnerId(39)
                .setOwnerName("ownerName").setCapacity(45).setNextLevelMoney(5000000016L)
                .setTotalMem(51).build()).addElementUserInfoList(userInfo()).setTotal(105)
                .setStart(-36).setLen(111).setPostId(114).setClanAction(117).setSubAction(-40)
                .setCreateFee(123).setServerTime(5000000042L).setUserId(129)
                .setUserCash(5000000044L).setIsClanHead(true)
                .addElementPostList(BINClanPost.newBuilder().setId(141).setTitle("title")
                .setContent("content").setAvatar(150).setDate(5000000051L).setClanId(-52)
                .setUserId(159).setUserName("userName").build())
                .addElementClanList(BINClan.newBuilder().setClanId(-56)
                .setClanOwnerCash(5000000057L).setDateCreated(5000000058L).setClanName("clanName")
                .setAvatarId(-60).setTag("tag").setBio("bio").setLevel(189).setMoney(5000000064L)
                .setOwnerId(195).setOwnerName("ownerName").setCapacity(201)
                .setNextLevelMoney(5000000068L).setTotalMem(207).build()).build(),
                BINClanResponse::parseFrom);
    }

    /**
     * Covers charging, app-store purchases, gift codes, buying xu, avatars and levels, cash
     * transfer and item events.
     */
    @Test
    public void paymentsAndShop() throws IOException {
        assertReadsBack(BINChargingRequest.newBuilder().setCp("cp").build(),
                BINChargingRequest::parseFrom);
        // The three flags are true, false and true, and the response has three lists of different
        // element types (BINSms, BINCard and BINSmsPlus), each with one element.
        assertReadsBack(BINChargingResponse.newBuilder().setCode(true).setMessage("message")
                .setAllowSms(true).setAllowCard(false).setAllowIphone(true)
                .addElementSmsList(BINSms.newBuilder().setNum("num").setContent("content")
                .setValue(27).build()).addElementCardList(BINCard.newBuilder().setId(33)
                .setName("name").setCodeLen(39).setSerialLen(42).setDesMsg("desMsg")
                .setCardValue(-16).setCardExchange(51).build())
                .addElementSmsPlusList(BINSmsPlus.newBuilder().setId(57).setName("name")
                .setValue(63).setSmscode("smscode").setViettel("viettel").setVina("vina")
                .setMobi("mobi").setReceiver(78).build()).build(), BINChargingResponse::parseFrom);
        // purchaseTime is a float, and 4.5 is exact in binary, as are 6.5 and 7.5 below, so the
        // text comparison does not depend on rounding.
        assertReadsBack(BINChargeAppStoreRequest.newBuilder().setOrderId("orderId")
                .setPackageName("packageName").setProductId("productId").setPurchaseTime(4.5f)
                .setPurchaseState(15).setPayload("payload")
                .setTokenPurchase("tokenPurchase").build(), BINChargeAppStoreRequest::parseFrom);
        assertReadsBack(BINChargeAppStoreResponse.newBuilder().setCode(true).setMessage("message")
                .setCash(5000000003L).build(), BINChargeAppStoreResponse::parseFrom);
        assertReadsBack(BINLoadAppStoreItemRequest.newBuilder().setClientType(3).build(),
                BINLoadAppStoreItemRequest::parseFrom);
        assertReadsBack(BINLoadAppStoreItemResponse.newBuilder().setCode(true).setMessage("message")
                .addElementListItem(BINAppStoreItem.newBuilder().setId(-4).setItemName("itemName")
                .setOsMoney(6.5f).setGameMoney(7.5f).build()).build(),
                BINLoadAppStoreItemResponse::parseFrom);
        assertReadsBack(BINChargeGiftCodeRequest.newBuilder().setGiftcode("giftcode").build(),
                BINChargeGiftCodeRequest::parseFrom);
        assertReadsBack(BINChargeGiftCodeResponse.newBuilder().setCode(3).setMessage("message")
                .setCash(5000000003L).build(), BINChargeGiftCodeResponse::parseFrom);
        assertReadsBack(BINBuyXuRequest.newBuilder().setCashSu(5000000001L).build(),
                BINBuyXuRequest::parseFrom);
        // code is an int here, while cash and vcash are both longs above the int range.
        assertReadsBack(BINBuyXuResponse.newBuilder().setCode(3).setMessage("message")
                .setCash(5000000003L).setVcash(5000000004L).build(), BINBuyXuResponse::parseFrom);
        assertReadsBack(BINBuyAvatarRequest.newBuilder().setAvatarId(3).build(),
                BINBuyAvatarRequest::parseFrom);
        assertReadsBack(BINBuyAvatarResponse.newBuilder().setCode(true).setMessage("message")
                .setAvatarId(9).setCash(5000000004L).build(), BINBuyAvatarResponse::parseFrom);
        assertReadsBack(BINGetAvatarListRequest.newBuilder().setStart(3).setLen(6).build(),
                BINGetAvatarListRequest::parseFrom);
        assertReadsBack(BINGetAvatarListResponse.newBuilder().setCode(true).setMessage("message")
                .addElementAvatarList(BINAvatar.newBuilder().setId(-4).setDes("des")
                .setCost(18).build()).setTotal(21).build(), BINGetAvatarListResponse::parseFrom);
        assertReadsBack(BINBuyLevelRequest.newBuilder().setLevel(3).build(),
                BINBuyLevelRequest::parseFrom);
        // cash is a negative int here, while upgradeLevelMoney is a long above the int range.
        assertReadsBack(BINBuyLevelResponse.newBuilder().setCode(true).setMessage("message")
                .setLevel(9).setCash(-4).setUpgradeLevelMoney(5000000005L).build(),
                BINBuyLevelResponse::parseFrom);
        assertReadsBack(BINTransferCashRequest.newBuilder().setDstUid(3)
                .setMoney(5000000002L).build(), BINTransferCashRequest::parseFrom);
        assertReadsBack(BINTransferCashResponse.newBuilder().setCode(true).setMessage("message")
                .setMoney(5000000003L).build(), BINTransferCashResponse::parseFrom);
        assertReadsBack(BINItemEventRequest.newBuilder().setAction(3).build(),
                BINItemEventRequest::parseFrom);
        // The single BINItem element sets all four of the fields shown: id, value, description and
        // num.
        assertReadsBack(BINItemEventResponse.newBuilder().setCode(true).setMessage("message")
                .setAction(9).setCash(5000000004L).addElementItemList(BINItem.newBuilder().setId(18)
                .setValue(21).setDescription("description").setNum(27).build()).build(),
                BINItemEventResponse::parseFrom);
    }

    /**
     * Covers the reward exchange lookup and the exchange action.
     */
    @Test
    public void rewardExchange() throws IOException {
        assertReadsBack(BINDoiThuongRequest.newBuilder().setCp("cp").build(),
                BINDoiThuongRequest::parseFrom);
        // There are two lists: nhamangList of BINDoiThuongNhaMang and tyGiaList of
        // BINDoiThuongTyGia, whose tienThat is negative.
        assertReadsBack(BINDoiThuongResponse.newBuilder().setCode(3).setMessage("message")
                .addElementNhamangList(BINDoiThuongNhaMang.newBuilder().setId(-4)
                .setName("name").build()).addElementTyGiaList(BINDoiThuongTyGia.newBuilder()
                .setId(21).setTienThat(-8).setTienAo(27).build()).build(),
                BINDoiThuongResponse::parseFrom);
        assertReadsBack(BINActionDoiThuongRequest.newBuilder().setId(3).setCpId(6)
                .setUId(5000000003L).build(), BINActionDoiThuongRequest::parseFrom);
        // approval is set to false and maThe and seriThe are strings, so both flags and text are
        // checked in the action response.
        assertReadsBack(BINActionDoiThuongResponse.newBuilder().setCode(3).setMessage("message")
                .setMaThe("maThe").setSeriThe("seriThe").setCash(5000000005L)
                .setApproval(false).build(), BINActionDoiThuongResponse::parseFrom);
    }

    /**
     * BINImageData is built with a constructor and turned into bytes with pack(), not through a
     * builder and toByteArray, so it is checked by hand here and not through assertReadsBack.
     */
    @Test
    public void imageTransfer() throws IOException {
        // The casts are needed because the constructor takes shorts for both ids.
        byte[] packed = new BINImageData((short) 7, (short) 9, "ab", new byte[] {1, 2, 3}).pack();
        // The layout is messageId 7 as two big-endian bytes (0, 7), then imageId 9 (0, 9), then
        // the name's length 2 (0, 2), the name's bytes 'a' and 'b', and last the data 1, 2, 3.
        // Nothing gives the data's length, so the data is whatever follows the name up to the end
        // of the array.
        assertArrayEquals(new byte[] {0, 7, 0, 9, 0, 2, 'a', 'b', 1, 2, 3}, packed);
        // Reading the same array back must return each of the four parts that went into pack().
        BINImageData back = BINImageData.parseFrom(packed);
        assertEquals(7, back.getMessageId());
        assertEquals(9, back.getImageId());
        assertEquals("ab", back.getImageName());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getData());
        // toByteArray, the method assertReadsBack relies on, throws for this class, which is why
        // the round trip above uses pack() and is checked field by field.
        assertThrows(UnsupportedOperationException.class, back::toByteArray);
    }
}
