/*
 * Walks the pesticide encyclopedia screen by screen: class list, target pests, pesticides, the
 * pesticide page, its companies, then one registration. Each step reads the intent the previous
 * screen started and launches the next activity with it, so screens are only linked through those
 * intents. Other tests open a single screen directly with hand-built extras to check edge cases: a
 * tap during a tab reload, a pest with no pesticides, the company link, products by kind, and the
 * claim form that requires an uploaded photo.
 */
package so.laodao.ngj.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.AuthenticPesticideActivity;
import so.laodao.ngj.activity.AuthenticSeekActivity;
import so.laodao.ngj.activity.AuthenticfertilizerActicity;
import so.laodao.ngj.activity.BaikeDetailsActivity;
import so.laodao.ngj.activity.BaikePestListActivity;
import so.laodao.ngj.activity.CompLinkActivity;
import so.laodao.ngj.activity.CompanyDetailActivity;
import so.laodao.ngj.activity.PesticideActivity;
import so.laodao.ngj.find.ToolsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The pesticide encyclopedia from a class down to one registration. */
public class EncyclopediaTest extends ToolsTest {

    /**
     * Builds the row view through the adapter rather than taking an attached child, so a click
     * works before layout; the position doubles as the row id. Returns the intent the click
     * started, which the caller launches as the next screen.
     */
    private static Intent pick(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return nextStarted(activity);
    }

    @Test
    public void walksFromAClassToARegistration() {
        EncyclopediaActivity home = launch(EncyclopediaActivity.class);
        RecyclerView classes = (RecyclerView) home.findViewById(R.id.xrecyclerview);
        // The adapter holds one row beyond the three classes, so the first class sits at position
        // 1.
        assertEquals(3, classes.getAdapter().getItemCount() - 1);
        assertEquals("杀虫剂", text(row(classes, 1), R.id.tv_title));
        row(classes, 1).performClick();

        BaikeDetailsActivity targets = launch(BaikeDetailsActivity.class, nextStarted(home));
        assertEquals(2, ((ListView) targets.findViewById(R.id.result_search)).getAdapter().getCount());
        // The first target, 稻飞虱, travels to the pest list as the "str" extra.
        Intent pests = pick(targets, R.id.result_search, 0);
        assertEquals("稻飞虱", pests.getStringExtra("str"));

        BaikePestListActivity pesticides = launch(BaikePestListActivity.class, pests);
        // The first pesticide of that pest opens its pesticide page.
        PesticideActivity pesticide = launch(PesticideActivity.class, pick(pesticides, R.id.result_search, 0));
        assertEquals("吡虫啉是烟碱类内吸杀虫剂", text(pesticide.getWindow().getDecorView(), R.id.tv_xingneng));
        ListView companies = (ListView) pesticide.findViewById(R.id.tv_company);
        // The company list here is a ListView, so pick() can tap its rows too.
        assertEquals(2, companies.getAdapter().getCount());

        CompanyDetailActivity company = launch(CompanyDetailActivity.class, pick(pesticide, R.id.tv_company, 0));
        assertEquals(2, ((ListView) company.findViewById(R.id.lv_production)).getAdapter().getCount());
        AuthenticPesticideActivity registration = launch(AuthenticPesticideActivity.class, pick(company, R.id.lv_production, 0));
        // The registration number reached at the end of the chain.
        assertEquals("PD20080001", text(registration.getWindow().getDecorView(), R.id.tv_renzheng));
    }

    @Test
    public void aTapOnATargetRightAfterSwitchingToPestsKeepsTheScreen() {
        // Opens the targets screen directly with the class name, as the class list would.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BaikeDetailsActivity.class).putExtra("Name", "杀虫剂");
        BaikeDetailsActivity targets = launch(BaikeDetailsActivity.class, open);
        ListView list = (ListView) targets.findViewById(R.id.result_search);
        // the tab's list is still loading when the shown row is tapped
        targets.findViewById(R.id.rb_mode_2).performClick();
        // The row tapped is the one still showing from the first tab; with the new tab loading, no
        // screen must start.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        assertNull(nextStarted(targets));
    }

    @Test
    public void aPestWithoutPesticidesShowsAnEmptyList() {
        // 红蜘蛛 has no pesticides in the store, so the list comes up with zero rows rather than no
        // adapter.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BaikePestListActivity.class).putExtra("str", "红蜘蛛");
        BaikePestListActivity pesticides = launch(BaikePestListActivity.class, open);
        assertEquals(0, ((ListView) pesticides.findViewById(R.id.result_search)).getAdapter().getCount());
    }

    @Test
    public void aRegistrationsCompanyOpensItsPage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthenticPesticideActivity.class).putExtra("ID", 1);
        AuthenticPesticideActivity registration = launch(AuthenticPesticideActivity.class, open);
        click(registration, R.id.company_name);
        Intent company = nextStarted(registration);
        // The company link opens CompanyDetailActivity, passing the company name as "str".
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("山东绿丰农药有限公司", company.getStringExtra("str"));
    }

    @Test
    public void companyProductsOpenThePageOfTheirKind() {
        // One intent serves both launches: putExtra returns the same intent, so the second call
        // replaces "str".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        CompanyDetailActivity fertilizers = launch(CompanyDetailActivity.class, open.putExtra("str", "潍坊沃土肥业有限公司"));
        AuthenticfertilizerActicity fertilizer = launch(AuthenticfertilizerActicity.class, pick(fertilizers, R.id.lv_production, 0));
        assertEquals("农肥(2018)准字1001号", text(fertilizer.getWindow().getDecorView(), R.id.certificate_no));
        CompanyDetailActivity seeds = launch(CompanyDetailActivity.class, open.putExtra("str", "登海种业股份有限公司"));
        // For the seed company the product at position 1 is used and must open the seed
        // registration page.
        AuthenticSeekActivity seed = launch(AuthenticSeekActivity.class, pick(seeds, R.id.lv_production, 1));
        assertEquals("国审麦2006018", text(seed.getWindow().getDecorView(), R.id.sd_num));
    }

    /**
     * The claim form refuses to submit until its photo has been uploaded, then stores the claim
     * and closes.
     */
    @Test
    public void aRegistrationIsClaimedOnceItsPhotoIsUp() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthenticPesticideActivity.class).putExtra("ID", 1);
        AuthenticPesticideActivity registration = launch(AuthenticPesticideActivity.class, open);
        click(registration, R.id.img_renling);
        CompLinkActivity claim = launch(CompLinkActivity.class, nextStarted(registration));
        ((EditText) claim.findViewById(R.id.comp_name)).setText("山东绿丰农药有限公司");
        ((EditText) claim.findViewById(R.id.manger_name)).setText("王经理");
        ((EditText) claim.findViewById(R.id.phone_num)).setText("13800000001");
        click(claim, R.id.bt_commit);
        // Submitting with all text fields filled but no picture only shows this toast.
        assertEquals("图片未上传", ShadowToast.getTextOfLatestToast());

        pickPicture(claim, R.id.add_pic, "SELECTED_PHOTOS");
        // The upload runs in the background, so the test polls the private photoUploaded flag by
        // reflection before submitting again.
        java.lang.reflect.Field uploaded = CompLinkActivity.class.getDeclaredField("photoUploaded");
        uploaded.setAccessible(true);
        waitUntil(() -> {
            try {
                return uploaded.getBoolean(claim);
            } catch (IllegalAccessException e) {
                // waitUntil takes a boolean supplier, so the checked reflection exception is
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
        click(claim, R.id.bt_commit);
        // Finishing marks a completed submit; only then are the toast and the stored claim
        // checked.
        waitUntil(claim::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // The manager name from the form is stored as contacter on the first claim row.
        assertEquals("王经理", server.store.rows("enterpriseClaims").get(0).getString("contacter"));
    }
}
