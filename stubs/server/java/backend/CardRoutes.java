/*
 * Part of the in-process stand-in for the app's backend (see Server): bbs_Card, the questions and
 * feedback ("cards"). add is sent by AddAskActivity and by SuggestActivity (feedback, CropID 20) with
 * the card as a JSON text in "data"; callers read code 200, -1 + message, anything else = not logged
 * in. Feedback (CropID 20, or the crop name 意见反馈) stays in "cards"; a question goes to "questions",
 * its answers to "answers" (votes in "answerVotes"), "want to know the answer" to "cardFollows",
 * invitations to "cardInvites" (with a type-3 notice; an answer sends the asker a type-0 notice, as
 * the message centre counts them; sys_message carddel takes a card off the viewer's lists, in
 * "hiddenCards"). Also the ask crops (bbs_Crop: "askCrops"), the formulas
 * (bbs_formula: "formulas") and answer votes (sys_zan2cai zan / cai). Shapes are those read by
 * QuestionDetailsActivity, DateReplyDetailActivity, ReplyListAdapter, InvisitExcepterActivity,
 * QuestionSearchActivity, AddAskChannelActivity, MyFormulaActivity and the tribe DateReply /
 * QuestionReply presenters.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CardRoutes {
    static final String CARD = "/ashx/bbs_Card.ashx";
    static final String CROP = "/ashx/bbs_Crop.ashx";
    static final String FORMULA = "/ASHX/bbs/bbs_formula.ashx";
    static final String CONCERN = "/ashx/sys/sys_concern.ashx";
    static final String ZAN = "/ASHX/sys/sys_zan2cai.ashx";
    /**
     * Sets the default number of rows per page in page() when the request has no pagsize.
     */
    static final int PAGE = 20;

    private CardRoutes() {
    }

    /**
     * carddel is bound on SocialRoutes' message path but handled here, and zan and cai share vote,
     * told apart by kind.
     */
    static void register(Server s) {
        s.route(CARD, "add", CardRoutes::add);
        s.route(CARD, "show", CardRoutes::show);
        s.route(CARD, "replylistv6", CardRoutes::answers);
        s.route(CARD, "reply", CardRoutes::answer);
        s.route(CARD, "getanswer", CardRoutes::followQuestion);
        s.route(CARD, "settop", CardRoutes::pin);
        s.route(CARD, "mydel", CardRoutes::deleteQuestion);
        s.route(CARD, "mydelreply", CardRoutes::deleteAnswer);
        s.route(CARD, "expert", CardRoutes::expertsToInvite);
        s.route(CARD, "invite", CardRoutes::invite);
        s.route(CARD, "search", CardRoutes::search);
        // Hands back the askKeywords array of the store's data as it is, with no login needed.
        s.route(CARD, "keyword", r -> Reply.ok(r.store().data.getJSONArray("askKeywords")));
        s.route(CARD, "yqmsg", CardRoutes::invitedTo);
        s.route(CARD, "mylistmsg", CardRoutes::myQuestions);
        s.route(CARD, "myreplymsgv45", CardRoutes::answeredByMe);
        s.route(SocialRoutes.MESSAGE, "carddel", CardRoutes::hideCards);
        s.route(CONCERN, "myexpert", CardRoutes::myExperts);
        s.route(ZAN, "zan", r -> vote(r, "zan"));
        s.route(ZAN, "cai", r -> vote(r, "cai"));
        s.route(CROP, "listcrop", CardRoutes::askCrops);
        s.route(FORMULA, "list", CardRoutes::formulas);
        s.route(FORMULA, "add", CardRoutes::saveFormula);
        s.route(FORMULA, "delete", CardRoutes::deleteFormula);
    }

    static Object add(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        // The whole card arrives as JSON text in data. A null card or a blank CardContent is
        // refused before anything is stored.
        JSONObject card = JSON.parseObject(r.str("data"));
        if (card == null || card.getString("CardContent") == null || card.getString("CardContent").trim().isEmpty()) {
            return Reply.fail("请输入内容");
        }
        // Author fields are overwritten from the logged-in user, so whatever the app put in them
        // is replaced.
        card.put("UserID", user.getIntValue("ID"));
        card.put("NickName", user.getString("NickName"));
        card.put("HeadImage", user.getString("HeadImage"));
        card.put("CreateTime", Reply.now());
        // Feedback is recognised by CropID 20 or by the crop name. It is stored as sent and datas
        // is its new ID, so a feedback post lands in cards and never in questions.
        if (card.getIntValue("CropID") == 20 || "意见反馈".equals(card.getString("CropName"))) {
            r.store().insert("cards", card);
            return Reply.ok(card.getIntValue("ID"));
        }
        // A question keeps only the crop's ID, looked up by name in askCrops. An unknown name
        // gives CropID 0, which answers then reports with an empty crop name and path.
        JSONObject crop = r.store().find("askCrops", "Name", card.getString("CropName"));
        JSONObject q = new JSONObject(true);
        q.put("UserID", user.getIntValue("ID"));
        q.put("CropID", crop == null ? 0 : crop.getIntValue("ID"));
        // The card's CardContent becomes contents, the field that search and the lists read, and
        // missing photos become an empty string.
        q.put("contents", card.getString("CardContent"));
        q.put("photos", card.getString("photos") == null ? "" : card.getString("photos"));
        q.put("Province", card.getString("Province"));
        q.put("City", card.getString("City"));
        // Copies the time set on the card above, so both stamps come from one Reply.now() call.
        q.put("CreateTime", card.getString("CreateTime"));
        q.put("UpperFlag", 0);
        r.store().insert("questions", q);
        return Reply.ok(q.getIntValue("ID"));
    }

    // ---- one question and its answers ----

    /** A question as the lists and the detail read it, seen by viewer (null for a guest). */
    static JSONObject questionRow(Store store, JSONObject q, JSONObject viewer) {
        // Starts from a copy of the question and adds author and viewer fields. A guest counts as
        // ID -1, which no row written by followQuestion or SocialRoutes carries, so isanswer and
        // IsConcemed come out 0 for guests.
        JSONObject author = store.find("users", "ID", q.getIntValue("UserID"));
        int me = viewer == null ? -1 : viewer.getIntValue("ID");
        JSONObject o = new JSONObject(true);
        o.putAll(q);
        // lastid repeats the ID so the app can send the last row's value back to page() to get the
        // next, older page.
        o.put("lastid", q.getIntValue("ID"));
        o.put("NickName", author == null ? "" : author.getString("NickName"));
        o.put("HeadImage", author == null ? "" : author.getString("HeadImage"));
        o.put("identities", author == null ? 3 : author.getIntValue("identities"));
        o.put("Province", q.getString("Province") == null ? "" : q.getString("Province"));
        o.put("City", q.getString("City") == null ? "" : q.getString("City"));
        // The count is taken afresh from answers each time, and answerCount and ReplyCount carry
        // the same number.
        int count = answersOf(store, q.getIntValue("ID")).size();
        o.put("answerCount", count);
        o.put("ReplyCount", count);
        // Follow rows are keyed <viewer ID>/<question ID>, for example 5/12 when user 5 wants the
        // answer to question 12; this is the same key followQuestion writes.
        o.put("isanswer", store.find("cardFollows", "key", me + "/" + q.getIntValue("ID")) != null ? 1 : 0);
        o.put("IsConcemed", SocialRoutes.follows(store, me, q.getIntValue("UserID")) ? 1 : 0);
        // IsFav, ad and Expert are constant in every row.
        o.put("IsFav", 0);
        o.put("mytop", q.getIntValue("UpperFlag"));
        o.put("ad", "");
        o.put("Expert", "");
        return o;
    }

    static List<JSONObject> answersOf(Store store, int questionId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.rows("answers")) {
            if (a.getIntValue("CardID") == questionId) out.add(a);
        }
        return out;
    }

    static Object show(Request r) {
        // A missing ID reads as -1, which finds no question and gives the not-found failure.
        JSONObject q = r.store().find("questions", "ID", r.integer("ID", -1));
        return q == null ? Reply.fail("问题不存在或已删除") : Reply.ok(questionRow(r.store(), q, r.user()));
    }

    /** The answers, oldest first, with the crop of the question in "message". */
    static Object answers(Request r) {
        Store store = r.store();
        JSONObject q = store.find("questions", "ID", r.integer("ID", -1));
        if (q == null) return Reply.fail("问题不存在或已删除");
        JSONObject viewer = r.user();
        int me = viewer == null ? -1 : viewer.getIntValue("ID");
        JSONArray datas = new JSONArray();
        for (JSONObject a : answersOf(store, q.getIntValue("ID"))) {
            JSONObject u = store.find("users", "ID", a.getIntValue("UserID"));
            JSONObject o = new JSONObject(true);
            o.put("ID", a.getIntValue("ID"));
            o.put("UserID", a.getIntValue("UserID"));
            o.put("contents", a.getString("contents"));
            o.put("zan", a.getIntValue("zan"));
            o.put("cai", a.getIntValue("cai"));
            // Votes are keyed <viewer ID>/<answer ID>, one row per user and answer, so at most one
            // of IsZan and IsCai is 1.
            JSONObject vote = store.find("answerVotes", "key", me + "/" + a.getIntValue("ID"));
            o.put("IsZan", vote != null && "zan".equals(vote.getString("kind")) ? 1 : 0);
            o.put("IsCai", vote != null && "cai".equals(vote.getString("kind")) ? 1 : 0);
            o.put("identities", u == null ? 3 : u.getIntValue("identities"));
            o.put("NickName", u == null ? "" : u.getString("NickName"));
            o.put("HeadImage", u == null ? "" : u.getString("HeadImage"));
            o.put("Province", a.getString("Province") == null ? "" : a.getString("Province"));
            o.put("City", a.getString("City") == null ? "" : a.getString("City"));
            o.put("CreateTime", a.getString("CreateTime"));
            o.put("keyword", new JSONArray());
            datas.add(o);
        }
        JSONObject crop = store.find("askCrops", "ID", q.getIntValue("CropID"));
        JSONObject message = new JSONObject(true);
        message.put("path", crop == null ? "" : crop.getString("path"));
        message.put("Name", crop == null ? "" : crop.getString("Name"));
        // UserCount is the number of questions with the same CropID, this one included, not a
        // count of users.
        int members = 0;
        for (JSONObject o : store.rows("questions")) {
            if (o.getIntValue("CropID") == q.getIntValue("CropID")) members++;
        }
        message.put("UserCount", members);
        JSONObject reply = Reply.ok(datas);
        // Here message carries the crop object rather than text.
        reply.put("message", message);
        return reply;
    }

    /** Posts an answer (content) to question ID; the asker gets a notice. "datas" is the answer's ID. */
    static Object answer(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject q = r.store().find("questions", "ID", r.integer("ID", -1));
        if (q == null) return Reply.fail("问题不存在或已删除");
        String content = r.str("content").trim();
        if (content.isEmpty()) return Reply.fail("内容不能为空");
        JSONObject a = new JSONObject(true);
        a.put("CardID", q.getIntValue("ID"));
        a.put("UserID", user.getIntValue("ID"));
        // ToUserID is stored as sent, or 0 when absent; only the asker is notified below.
        a.put("ToUserID", r.integer("ToUserID", 0));
        a.put("contents", content);
        a.put("Province", r.str("Province"));
        a.put("City", r.str("City"));
        a.put("CreateTime", Reply.now());
        a.put("zan", 0);
        a.put("cai", 0);
        r.store().insert("answers", a);
        // Answering one's own question sends no notice. Anyone else sends a type-0 notice, which
        // myQuestions marks read.
        if (q.getIntValue("UserID") != user.getIntValue("ID")) {
            SocialRoutes.notify(r.store(), q.getIntValue("UserID"), user.getIntValue("ID"), 0, "回答了您的问题");
        }
        return Reply.ok(a.getIntValue("ID"));
    }

    /** "Want to know the answer" (CardID): on, or off again. */
    static Object followQuestion(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        // Toggles on the key <user ID>/<CardID>: an existing row is removed and the call ends
        // there, otherwise a row is added.
        int id = r.integer("CardID", -1);
        if (r.store().find("questions", "ID", id) == null) return Reply.fail("问题不存在或已删除");
        String key = user.getIntValue("ID") + "/" + id;
        JSONObject f = r.store().find("cardFollows", "key", key);
        if (f != null) {
            r.store().rows("cardFollows").remove(f);
            return Reply.okMessage("已取消");
        }
        f = new JSONObject(true);
        f.put("key", key);
        f.put("UserID", user.getIntValue("ID"));
        f.put("CardID", id);
        r.store().insert("cardFollows", f);
        return Reply.okMessage("已关注此问题");
    }

    /** Pins or unpins the viewer's own question (ID). */
    static Object pin(Request r) {
        JSONObject q = own(r, "questions");
        // own gives null both for a guest and for a missing or foreign question. r.user() tells
        // the two apart, so a missing ID also gets the own-questions-only message.
        if (q == null) return r.user() == null ? Reply.needLogin() : Reply.fail("只能置顶自己的问题");
        // Any value but 1 becomes 1, so a question without UpperFlag is pinned on the first call.
        q.put("UpperFlag", q.getIntValue("UpperFlag") == 1 ? 0 : 1);
        return Reply.okMessage(q.getIntValue("UpperFlag") == 1 ? "已置顶" : "已取消置顶");
    }

    static Object deleteQuestion(Request r) {
        JSONObject q = own(r, "questions");
        if (q == null) return r.user() == null ? Reply.needLogin() : Reply.fail("只能删除自己的问题");
        r.store().rows("questions").remove(q);
        // Its answers are removed with it, so answeredByMe and the answer counts no longer see
        // them.
        r.store().rows("answers").removeIf(a -> a.getIntValue("CardID") == q.getIntValue("ID"));
        return Reply.okMessage("删除成功");
    }

    static Object deleteAnswer(Request r) {
        JSONObject a = own(r, "answers");
        if (a == null) return r.user() == null ? Reply.needLogin() : Reply.fail("只能删除自己的回答");
        r.store().rows("answers").remove(a);
        return Reply.okMessage("删除成功");
    }

    /** The row of table with this ID ("ID") when the viewer wrote it, else null. */
    private static JSONObject own(Request r, String table) {
        // The row ID comes from the request's ID parameter for every table this serves: questions,
        // answers and formulas alike.
        JSONObject user = r.user();
        JSONObject row = r.store().find(table, "ID", r.integer("ID", -1));
        return user == null || row == null || row.getIntValue("UserID") != user.getIntValue("ID") ? null : row;
    }

    /** Agrees (zan) or disagrees (cai) with an answer (ZanID); again takes it back; "datas" 0 = done. */
    static Object vote(Request r, String kind) {
        // The old vote is always taken back first. For example, zan on an answer with zan 4 makes
        // 5; zan again returns it to 4 with no new row; cai after zan sets zan back to 4, then
        // adds one to cai and stores a cai row.
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject a = r.store().find("answers", "ID", r.integer("ZanID", -1));
        if (a == null) return Reply.fail("回答不存在");
        String key = user.getIntValue("ID") + "/" + a.getIntValue("ID");
        JSONObject vote = r.store().find("answerVotes", "key", key);
        if (vote != null) {
            String had = vote.getString("kind");
            // had names the counter field, zan or cai, so the counter of the old vote is the one
            // decreased.
            a.put(had, a.getIntValue(had) - 1);
            r.store().rows("answerVotes").remove(vote);
            if (had.equals(kind)) return Reply.ok(0);
        }
        vote = new JSONObject(true);
        vote.put("key", key);
        vote.put("kind", kind);
        r.store().insert("answerVotes", vote);
        a.put(kind, a.getIntValue(kind) + 1);
        return Reply.ok(0);
    }

    // ---- experts and invitations ----

    private static JSONObject expertRow(Store store, JSONObject u) {
        // Fans are rows in concerns that point at this user. zan sums the zan counters of all the
        // user's answers, so answers with 3 and 2 give 5.
        int fans = 0;
        for (JSONObject c : store.rows("concerns")) {
            if (c.getIntValue("ConcemedUserID") == u.getIntValue("ID")) fans++;
        }
        int zan = 0;
        for (JSONObject a : store.rows("answers")) {
            if (a.getIntValue("UserID") == u.getIntValue("ID")) zan += a.getIntValue("zan");
        }
        JSONObject o = new JSONObject(true);
        o.put("UserID", u.getIntValue("ID"));
        o.put("NickName", u.getString("NickName"));
        o.put("HeadImage", u.getString("HeadImage"));
        // Counts go out as strings, and crops is filled from the user's Intro.
        o.put("FenSi", String.valueOf(fans));
        o.put("Scoresp", u.getString("Scorejf"));
        o.put("zan", String.valueOf(zan));
        o.put("crops", u.getString("Intro"));
        return o;
    }

    /**
     * Invite keys are <card ID>/<user ID>, the reverse order of the follow and vote keys, which
     * start with the user.
     */
    private static boolean invited(Store store, int cardId, int userId) {
        return store.find("cardInvites", "key", cardId + "/" + userId) != null;
    }

    /** Experts (identities 2) who may still be invited to question CardID: not its asker, not invited yet. */
    static Object expertsToInvite(Request r) {
        JSONObject q = r.store().find("questions", "ID", r.integer("CardID", -1));
        if (q == null) return Reply.fail("问题不存在或已删除");
        JSONArray out = new JSONArray();
        for (JSONObject u : r.store().rows("users")) {
            // Lists every user with identities 2 except the asker and anyone already invited, in
            // users table order; no login is needed.
            if (u.getIntValue("identities") == 2 && u.getIntValue("ID") != q.getIntValue("UserID")
                    && !invited(r.store(), q.getIntValue("ID"), u.getIntValue("ID"))) {
                out.add(expertRow(r.store(), u));
            }
        }
        return Reply.ok(out);
    }

    /** The experts the viewer follows, one page (pagIndex, pagSize). */
    static Object myExperts(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject c : r.store().rows("concerns")) {
            JSONObject u = r.store().find("users", "ID", c.getIntValue("ConcemedUserID"));
            // Only rows the viewer made count, and identities filters the followed user's role, 2
            // when absent.
            if (c.getIntValue("UserID") == user.getIntValue("ID") && u != null
                    && u.getIntValue("identities") == r.integer("identities", 2)) mine.add(u);
        }
        // pagIndex is 1-based and values below 1 count as 1. For example, pagIndex 2 with pagSize
        // 30 takes rows 30 to 59, clamped to the list, so a page past the end is empty.
        int size = r.integer("pagSize", 30);
        int from = (Math.max(1, r.integer("pagIndex", 1)) - 1) * size;
        JSONArray out = new JSONArray();
        for (JSONObject u : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            out.add(expertRow(r.store(), u));
        }
        return Reply.ok(out);
    }

    /** Invites InvitedUserID to answer question CardID; the expert gets a type-3 notice. */
    static Object invite(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject q = r.store().find("questions", "ID", r.integer("CardID", -1));
        JSONObject expert = r.store().find("users", "ID", r.integer("InvitedUserID", -1));
        if (q == null || expert == null) return Reply.fail("邀请失败");
        // A second invite of the same expert to the same question is refused; the key written
        // below is what both this check and expertsToInvite look for.
        if (invited(r.store(), q.getIntValue("ID"), expert.getIntValue("ID"))) return Reply.fail("已经邀请过了");
        JSONObject i = new JSONObject(true);
        i.put("key", q.getIntValue("ID") + "/" + expert.getIntValue("ID"));
        i.put("CardID", q.getIntValue("ID"));
        i.put("UserID", expert.getIntValue("ID"));
        i.put("FromID", user.getIntValue("ID"));
        i.put("CreateTime", Reply.now());
        r.store().insert("cardInvites", i);
        // Type 3 is the kind of notice that invitedTo marks read.
        SocialRoutes.notify(r.store(), expert.getIntValue("ID"), user.getIntValue("ID"), 3, "邀请您回答问题");
        return Reply.okMessage("已邀请");
    }

    // ---- lists ----

    /** Questions newest first, older than lastid when it is above 0, one page of rows. */
    private static JSONArray page(Request r, List<JSONObject> questions) {
        // Sorts the caller's list in place, highest ID first, so a larger ID is treated as newer.
        questions.sort(Comparator.comparingInt((JSONObject q) -> q.getIntValue("ID")).reversed());
        int lastId = r.integer("lastid", 0);
        int size = r.integer("pagsize", PAGE);
        JSONArray out = new JSONArray();
        for (JSONObject q : questions) {
            // With IDs 30 down to 1, lastid 21 and pagsize 20, this gives 20 down to 1; a lastid
            // of 0 or an absent lastid starts at the newest. The loop runs on past a full page but
            // adds nothing more.
            if ((lastId <= 0 || q.getIntValue("ID") < lastId) && out.size() < size) {
                out.add(questionRow(r.store(), q, r.user()));
            }
        }
        return out;
    }

    /** Questions whose text holds the keyword. */
    static Object search(Request r) {
        String keyword = r.str("keyword").trim();
        // A blank keyword is refused. Otherwise this is a case-sensitive substring match on
        // contents over every question, with hidden rows not filtered.
        if (keyword.isEmpty()) return Reply.fail("请输入关键字");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject q : r.store().rows("questions")) {
            if (q.getString("contents").contains(keyword)) found.add(q);
        }
        return Reply.ok(page(r, found));
    }

    /** The questions the viewer was invited to answer; its invitation notices count as read. */
    static Object invitedTo(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject i : r.store().rows("cardInvites")) {
            JSONObject q = r.store().find("questions", "ID", i.getIntValue("CardID"));
            // Invites whose question was deleted are skipped, as are questions this viewer hid
            // with carddel.
            if (i.getIntValue("UserID") == user.getIntValue("ID") && q != null && !hidden(r, q)) list.add(q);
        }
        // Marks all of the viewer's type-3 notices read, not only those for the page returned.
        markRead(r.store(), user, 3);
        return Reply.ok(page(r, list));
    }

    /** The viewer's own questions; the answer notices count as read. */
    static Object myQuestions(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : r.store().rows("questions")) {
            if (q.getIntValue("UserID") == user.getIntValue("ID") && !hidden(r, q)) list.add(q);
        }
        // Likewise marks every type-0 answer notice read, whatever page is asked for.
        markRead(r.store(), user, 0);
        return Reply.ok(page(r, list));
    }

    /** The questions the viewer has answered. */
    static Object answeredByMe(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : r.store().rows("questions")) {
            // Stops at the viewer's first answer, so a question answered twice is listed once.
            for (JSONObject a : answersOf(r.store(), q.getIntValue("ID"))) {
                if (a.getIntValue("UserID") == user.getIntValue("ID")) {
                    if (!hidden(r, q)) list.add(q);
                    break;
                }
            }
        }
        return Reply.ok(page(r, list));
    }

    /** Takes the questions IDS (comma-separated) off the viewer's invitation and consultation lists; they stay. */
    static Object hideCards(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        // Blank pieces between commas are skipped. The IDs are not checked against questions, and
        // a repeated ID just adds another row with the same key.
        for (String id : r.str("IDS").split(",")) {
            if (id.trim().isEmpty()) continue;
            JSONObject h = new JSONObject(true);
            h.put("key", user.getIntValue("ID") + "/" + id.trim());
            r.store().insert("hiddenCards", h);
        }
        return Reply.okMessage("删除成功");
    }

    private static boolean hidden(Request r, JSONObject q) {
        // Uses r.user() without a null check, so it is called only after the caller has refused
        // guests, as all three lists do.
        return r.store().find("hiddenCards", "key", r.user().getIntValue("ID") + "/" + q.getIntValue("ID")) != null;
    }

    private static void markRead(Store store, JSONObject user, int type) {
        for (JSONObject m : store.rows("messages")) {
            // Only the read flag changes; the notices stay in messages.
            if (m.getIntValue("UserID") == user.getIntValue("ID") && m.getIntValue("type") == type) m.put("read", true);
        }
    }

    // ---- ask crops and formulas ----

    /** The crops one can ask about, all of them: "message" is the stamp of this list. */
    static Object askCrops(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject c : r.store().rows("askCrops")) {
            JSONObject o = new JSONObject(true);
            o.putAll(c);
            // Each crop is copied with status 0 added, leaving the stored rows unchanged.
            o.put("status", 0);
            out.add(o);
        }
        JSONObject reply = Reply.ok(out);
        // message is a fixed string, the same on every call.
        reply.put("message", "2024-05-01 00:00:00");
        return reply;
    }

    static Object formulas(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONArray out = new JSONArray();
        for (JSONObject f : r.store().rows("formulas")) {
            // Lists only the formulas the viewer saved, all at once with no paging.
            if (f.getIntValue("UserID") == user.getIntValue("ID")) out.add(f);
        }
        return Reply.ok(out);
    }

    /** Saves the formula in "data": a new one when its ID is 0, else the viewer's own one. */
    static Object saveFormula(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject data = JSON.parseObject(r.str("data"));
        if (data == null || data.getString("contents") == null || data.getString("contents").trim().isEmpty()) {
            return Reply.fail("请输入防治方法");
        }
        // An ID of 0 or an absent ID means a new formula. Any other ID must be one of the viewer's
        // own, otherwise the call fails without saving.
        JSONObject f = data.getIntValue("ID") == 0 ? null : r.store().find("formulas", "ID", data.getIntValue("ID"));
        if (data.getIntValue("ID") != 0 && (f == null || f.getIntValue("UserID") != user.getIntValue("ID"))) {
            return Reply.fail("配方不存在");
        }
        if (f == null) {
            f = new JSONObject(true);
            f.put("UserID", user.getIntValue("ID"));
            f.put("CreateTime", Reply.now());
            r.store().insert("formulas", f);
        }
        // New and edited formulas both take these five fields from data. A field missing from data
        // is stored as an empty string, which blanks it on an edit.
        for (String field : new String[]{"CropName", "DisName", "Symptom", "contents", "note"}) {
            f.put(field, data.getString(field) == null ? "" : data.getString(field));
        }
        return Reply.ok(f.getIntValue("ID"));
    }

    static Object deleteFormula(Request r) {
        JSONObject f = own(r, "formulas");
        // Follows the same own() rule as questions: a guest is told to log in, and a missing or
        // foreign formula fails.
        if (f == null) return r.user() == null ? Reply.needLogin() : Reply.fail("删除失败");
        r.store().rows("formulas").remove(f);
        return Reply.okMessage("删除成功");
    }
}
