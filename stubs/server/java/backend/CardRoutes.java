/*
 * Part of the in-process stand-in for the app's backend (see Server): bbs_Card, the questions
 * ("cards"). add is sent by AddAskActivity and by SuggestActivity (feedback, CropID 20) with the card
 * as a JSON text in "data"; callers read code 200, -1 + message, anything else = not logged in.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class CardRoutes {
    static final String CARD = "/ashx/bbs_Card.ashx";

    private CardRoutes() {
    }

    static void register(Server s) {
        s.route(CARD, "add", CardRoutes::add);
    }

    static Object add(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject card = JSON.parseObject(r.str("data"));
        if (card == null || card.getString("CardContent") == null || card.getString("CardContent").trim().isEmpty()) {
            return Reply.fail("请输入内容");
        }
        card.put("UserID", user.getIntValue("ID"));
        card.put("NickName", user.getString("NickName"));
        card.put("HeadImage", user.getString("HeadImage"));
        card.put("CreateTime", Reply.now());
        r.store().insert("cards", card);
        return Reply.ok(card.getIntValue("ID"));
    }
}
