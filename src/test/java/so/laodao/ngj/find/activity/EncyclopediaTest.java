package so.laodao.ngj.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AuthenticPesticideActivity;
import so.laodao.ngj.activity.BaikeDetailsActivity;
import so.laodao.ngj.activity.BaikePestListActivity;
import so.laodao.ngj.activity.CompanyDetailActivity;
import so.laodao.ngj.activity.PesticideActivity;
import so.laodao.ngj.find.ToolsTest;

import static org.junit.Assert.assertEquals;

/** C8: the pesticide encyclopedia from a class down to one registration. */
public class EncyclopediaTest extends ToolsTest {

    private static Intent pick(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return nextStarted(activity);
    }

    @Test
    public void walksFromAClassToARegistration() {
        EncyclopediaActivity home = launch(EncyclopediaActivity.class);
        RecyclerView classes = (RecyclerView) home.findViewById(R.id.xrecyclerview);
        assertEquals(3, classes.getAdapter().getItemCount() - 1);
        assertEquals("杀虫剂", text(row(classes, 1), R.id.tv_title));
        row(classes, 1).performClick();

        BaikeDetailsActivity targets = launch(BaikeDetailsActivity.class, nextStarted(home));
        assertEquals(2, ((ListView) targets.findViewById(R.id.result_search)).getAdapter().getCount());
        Intent pests = pick(targets, R.id.result_search, 0);
        assertEquals("稻飞虱", pests.getStringExtra("str"));

        BaikePestListActivity pesticides = launch(BaikePestListActivity.class, pests);
        PesticideActivity pesticide = launch(PesticideActivity.class, pick(pesticides, R.id.result_search, 0));
        assertEquals("吡虫啉是烟碱类内吸杀虫剂", text(pesticide.getWindow().getDecorView(), R.id.tv_xingneng));
        ListView companies = (ListView) pesticide.findViewById(R.id.tv_company);
        assertEquals(2, companies.getAdapter().getCount());

        CompanyDetailActivity company = launch(CompanyDetailActivity.class, pick(pesticide, R.id.tv_company, 0));
        assertEquals(2, ((ListView) company.findViewById(R.id.lv_production)).getAdapter().getCount());
        AuthenticPesticideActivity registration = launch(AuthenticPesticideActivity.class, pick(company, R.id.lv_production, 0));
        assertEquals("PD20080001", text(registration.getWindow().getDecorView(), R.id.tv_renzheng));
    }
}
