package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertTrue;

/** The rows of my tribes on the sorting screen, which ends with an end marker row. */
public class ManageRowsTest extends TribeTest {

    @Test
    public void theEndRowReusedForATribeShowsThatTribe() {
        signIn();
        MoreTribeActivity more = launch(MoreTribeActivity.class);
        waitUntil(() -> shows(more.getWindow().getDecorView(), "即墨种植合作社"));
        click(more, R.id.tv_create);
        Intent intent = nextStarted(more);
        intent.putExtra("dataList", copy(intent.getSerializableExtra("dataList")));
        RecyclerView list = (RecyclerView) launch(ManageActivity.class, intent).findViewById(R.id.recyclerview);
        texts(list);
        View end = list.getChildAt(list.getChildCount() - 1);
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(end), 0);
        assertTrue(shows(end, "即墨种植合作社"));
    }
}
