package so.laodao.ngj.tribe.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.holder.DateReplyHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A row of the invitations to answer, bound to a question of one's own. */
public class DateReplyRowsTest extends HomeQaTest {

    @Test
    public void ownQuestionSaysSoOnlyWhenFollowedAndSendsNothing() {
        JSONObject invite = new JSONObject();
        invite.put("key", "3/1");
        invite.put("CardID", 3);
        invite.put("UserID", 1);
        server.store.insert("cardInvites", invite);
        signIn();
        RecyclerView list = (RecyclerView) launch(DateReplyActivity.class).findViewById(R.id.xrecyclerview);
        waitUntil(() -> texts(list).contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
        View row = list.getChildAt(list.getChildCount() - 1);
        DateReplyData mine = new DateReplyData();
        mine.setID(2);
        mine.setContents("苹果树新梢上蚜虫很多，用什么药效果好？");
        mine.setCreateTime("2024-04-02T09:30:00");
        mine.setIsanswer(-1);
        ((DateReplyHolder) list.getChildViewHolder(row)).handleData(mine, 0, false);
        assertEquals(0, ShadowToast.shownToastCount());

        row.findViewById(R.id.rl_agree).performClick();
        later(100);
        assertEquals("自己的无法关注", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/ashx/bbs_Card.ashx", "getanswer"));
    }
}
