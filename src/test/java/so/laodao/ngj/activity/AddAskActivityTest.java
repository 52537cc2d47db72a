package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** E3: asking a question: pick the crop, write it, post it. */
public class AddAskActivityTest extends HomeQaTest {

    private AddAskActivity write(String crop, String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAskActivity.class);
        intent.putExtra("ID", 1);
        AddAskActivity ask = launch(AddAskActivity.class, intent);
        ((EditText) ask.findViewById(R.id.et_cropname)).setText(crop);
        ((EditText) ask.findViewById(R.id.et_content)).setText(content);
        click(ask, R.id.bt_commit);
        later(100);
        return ask;
    }

    @Test
    public void pickedCropLeadsToAPostedQuestion() {
        signIn();
        // as NewSomethingActivity opens the crop picker
        AddAskChannelActivity picker = launch(AddAskChannelActivity.class);
        later(100);
        ListView crops = (ListView) picker.findViewById(R.id.lv_circle_new);
        assertEquals(2, crops.getAdapter().getCount());
        crops.performItemClick(crops.getChildAt(0), 0, 0);
        GridView mine = (GridView) picker.findViewById(R.id.vgv);
        later(10);
        mine.performItemClick(mine.getChildAt(0), 0, 0);
        Intent intent = nextStarted(picker);
        assertEquals(AddAskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("ID", -1));

        AddAskActivity ask = write("小麦", "麦苗发黄，根部发黑，是什么病？");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isFinishing());
        JSONObject question = server.store.find("questions", "contents", "麦苗发黄，根部发黑，是什么病？");
        assertEquals(1, question.getIntValue("CropID"));
        assertEquals(1, question.getIntValue("UserID"));
    }

    @Test
    public void tooShortQuestionIsNotSent() {
        signIn();
        write("小麦", "发黄了");
        assertEquals("问题字数太少", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/ashx/bbs_Card.ashx", "add"));
    }
}
