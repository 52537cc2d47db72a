package so.laodao.ngj.tribe.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.holder.TribeDynamicViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A post row of the 部落 tab's feed: the first post has no pictures. */
public class TribeFeedRowTest extends TribeTest {

    private View firstPost() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", true);
        MainActivity main = launch(MainActivity.class, intent);
        click(main, R.id.rb_tribe);
        waitUntil(() -> rowShowing(main.getWindow().getDecorView(), "今年的小麦返青比往年早，大家注意追肥时间") != null);
        return rowShowing(main.getWindow().getDecorView(), "今年的小麦返青比往年早，大家注意追肥时间");
    }

    @Test
    public void sharingAPostWithoutPicturesReachesTheTarget() {
        tap(firstPost(), R.id.rl_share);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_weixin).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** The row reused for a post with a picture by a landowner, after one by a hidden identity. */
    @Test
    public void aReusedPostRowShowsThePicturesAndBadgeOfTheNextPost() {
        View row = firstPost();
        TribeDynamicViewHolder holder = (TribeDynamicViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
        TribeDynamicData post = new TribeDynamicData();
        post.setUpdateDate("2024-04-02T08:00:00");
        post.setIdentities(3);
        holder.handleData(post, 0);
        post.setCovers("img/yellow.jpg");
        post.setIdentities(0);
        holder.handleData(post, 0);
        assertNotNull(find(row, R.id.iv_pic));
        assertNotNull(find(row, R.id.tv_manage));
    }
}
