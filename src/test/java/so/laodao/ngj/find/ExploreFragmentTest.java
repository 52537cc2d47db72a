/*
 * Starts MainActivity, switches to the tools tab, and finds ExploreFragment by its class name used
 * as the fragment tag. The banner is filled by the listv5 ad call and holds the two seeded items.
 * Each tool button then starts its own screen, and the screens are checked in the order of ids.
 */
package so.laodao.ngj.find;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;

import cn.bingoogolapple.bgabanner.BGABanner;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.CropsHospitalActivity;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.find.activity.EncyclopediaActivity;
import so.laodao.ngj.find.activity.QueryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 工具 tab shows the tools banner and opens the three tools. */
public class ExploreFragmentTest extends ToolsTest {

    @Test
    public void showsTheBannerAndOpensTheTools() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_tool);
        settle();
        // The tab's fragment is added with its class name as tag; with a different tag, tools
        // would be null here.
        Fragment tools = main.getSupportFragmentManager().findFragmentByTag(ExploreFragment.class.getName());
        View root = tools.getView();
        assertEquals("工具", text(root, R.id.tv_title));
        assertTrue(called("/ASHX/ad/ad_Send.ashx", "listv5"));
        assertEquals(2, ((BGABanner) root.findViewById(R.id.banner)).getItemCount());

        // Each click's started Intent is taken before the next click, so opened[i] always belongs
        // to ids[i].
        String[] opened = new String[3];
        int[] ids = {R.id.iv_query, R.id.iv_encyclopedia, R.id.iv_hospital};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            Intent next = nextStarted(main);
            opened[i] = next.getComponent().getClassName();
        }
        assertEquals(QueryActivity.class.getName(), opened[0]);
        assertEquals(EncyclopediaActivity.class.getName(), opened[1]);
        assertEquals(CropsHospitalActivity.class.getName(), opened[2]);
    }
}
