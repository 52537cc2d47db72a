/*
 * Covers the crop disease library of the tools tab. A crop is found through the hospital, class
 * and list screens, subscribed to on CropsPageActivity, and read one category at a time on
 * CropDiseaseActivity. page and library build the Intents those screens expect, and subscribed
 * treats a cropSubscriptions row as the only proof of a subscription. In the seed data crop 1 is
 * free, crop 3 is paid yearly and is subscribed only once the server sees a paid order, and cell 0
 * of crop 2's grid opens category 1. Category "1" is shown as an expandable list; categories "4",
 * "7" and "8" are shown as plain lists filled from their own endpoints.
 */
package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.BotanyDetailsActivity;
import so.laodao.ngj.activity.BotanyZhongmiaoDetailsActivity;
import so.laodao.ngj.activity.CropsHospitalActivity;
import so.laodao.ngj.find.ToolsTest;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Finding a crop, subscribing to its disease library (free or paid) and opening a category. */
public class CropLibraryTest extends ToolsTest {

    /**
     * The "name" extra is fixed because these tests only depend on the crop ID.
     */
    private CropsPageActivity page(String cropId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropsPageActivity.class);
        intent.putExtra("cropid", cropId);
        intent.putExtra("name", "作物");
        return launch(CropsPageActivity.class, intent);
    }

    /** Opens one category of a crop's library as CropsPageActivity does. */
    private CropDiseaseActivity library(String name, String cropId, String cropName, String cateId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropDiseaseActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("cropid", cropId);
        intent.putExtra("cropname", cropName);
        intent.putExtra("cateid", cateId);
        return launch(CropDiseaseActivity.class, intent);
    }

    /**
     * A crop counts as subscribed once the store holds a row with its CropID.
     */
    private boolean subscribed(int cropId) {
        return server.store.find("cropSubscriptions", "CropID", cropId) != null;
    }

    /** A tap on a grid cell, as RecyclerItemClickListener recognises it. */
    private static void tap(RecyclerView list, View cell) {
        // The touch goes to the list at the cell's centre, in the list's own coordinates, because
        // RecyclerItemClickListener works from the list's touch events, not from click listeners
        // on the cell.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms later at the same point, which is short and still enough to count as
        // a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void findsACropAndSubscribesToItsFreeLibrary() {
        signIn();
        CropsHospitalActivity hospital = launch(CropsHospitalActivity.class);
        RecyclerView mine = (RecyclerView) hospital.findViewById(R.id.crops_xrecyclerview);
        row(mine, 1).findViewById(R.id.rl_subscription).performClick();
        AllCropsActivity all = launch(AllCropsActivity.class, nextStarted(hospital));
        RecyclerView classes = (RecyclerView) all.findViewById(R.id.allcrops_xrecyclerview);
        row(classes, 0).findViewById(R.id.img_crop_bg).performClick();
        CropsListActivity crops = launch(CropsListActivity.class, nextStarted(all));
        RecyclerView list = (RecyclerView) crops.findViewById(R.id.crops_list_xrecyclerview);
        assertEquals("小麦", text(row(list, 1), R.id.tv_type_item));
        row(list, 1).findViewById(R.id.rl_croplist_item).performClick();

        CropsPageActivity page = launch(CropsPageActivity.class, nextStarted(crops));
        // The crop picked from the list is free, so subscribing needs no payment. The label
        // changes once crop 1's subscription row is stored.
        assertEquals("免费", text(page.getWindow().getDecorView(), R.id.tv_crop_money));
        click(page, R.id.tv_subscribe);
        waitUntil(() -> subscribed(1));
        assertEquals("已订阅", text(page.getWindow().getDecorView(), R.id.tv_subscribe));
    }

    @Test
    public void anEmptyCropCatalogueShowsNoRows() {
        // Clearing the seeded classes gives an empty catalogue. The list is laid out so that its
        // adapter has run, and it then reports zero items.
        server.store.rows("cropClasses").clear();
        AllCropsActivity all = launch(AllCropsActivity.class);
        RecyclerView classes = (RecyclerView) all.findViewById(R.id.allcrops_xrecyclerview);
        classes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        classes.layout(0, 0, 480, 4000);
        assertEquals(0, classes.getAdapter().getItemCount());
    }

    @Test
    public void aPaidLibraryIsNotSubscribedWithoutPayment() {
        signIn();
        CropsPageActivity page = page("3");
        // Crop 3 has a price, so subscribing starts a WeChat top-up through the pay call instead
        // of subscribing at once.
        assertEquals("￥19.9元/年", text(page.getWindow().getDecorView(), R.id.tv_crop_money));
        click(page, R.id.tv_subscribe);
        waitUntil(() -> called("/api/pub/user/order.ashx", "pay"));
        settle();
        // the pay request never succeeds; unrelated String events must not unlock it
        EventBus.getDefault().post("message");
        EventBus.getDefault().post("Claim");
        settle();
        // Neither unrelated event reaches the buy call.
        assertFalse(called("/ASHX/fm_class.ashx", "buy"));
        // a "success" without a paid order is refused by the server
        EventBus.getDefault().post("success");
        // The "success" string does trigger buy. The server, however, finds no paid order and
        // stores no subscription.
        waitUntil(() -> called("/ASHX/fm_class.ashx", "buy"));
        settle();
        assertFalse(subscribed(3));
    }

    /** Once the server confirms the WeChat payment, the page that asked for it subscribes the crop. */
    @Test
    public void aConfirmedPaymentSubscribesThePaidLibrary() {
        signIn();
        CropsPageActivity page = page("3");
        click(page, R.id.tv_subscribe);
        waitUntil(() -> called("/api/pub/user/order.ashx", "pay"));
        settle();
        assertFalse(page.isFinishing());
        // WeChat is not installed: the test marks the top-up paid and hands in its result
        server.store.find("payOrders", "PaySN", PrefUtils.getStringPref(page, "paysn", "")).put("PayStatus", 1);
        // A BaseResp typed as a WeChat pay result with errCode 0, the WeChat SDK's success code.
        // It is handed straight to WXPayEntryActivity.onResp, as the SDK would do after a payment.
        BaseResp paid = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        paid.errCode = 0;
        launch(WXPayEntryActivity.class).onResp(paid);
        // The order found by the stored paysn is now paid, so the page that asked for it
        // subscribes crop 3.
        waitUntil(() -> subscribed(3));
    }

    @Test
    public void opensACategoryAndKeepsAFavourite() {
        signIn();
        CropsPageActivity page = page("2");
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.xrv_crops_page);
        // Cell 0 of crop 2's grid is category 1, which CropDiseaseActivity shows as an expandable
        // list with one group.
        tap(grid, row(grid, 0));
        Intent open = nextStarted(page);
        assertEquals("1", open.getStringExtra("cateid"));

        CropDiseaseActivity library = launch(CropDiseaseActivity.class, open);
        ExpandableListView groups = (ExpandableListView) library.findViewById(R.id.elv_disease);
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        View child = groups.getExpandableListAdapter().getChildView(0, 0, false, null, groups);
        assertEquals("玉米-大斑病", text(child, R.id.tv_child_name));
        // iv_more toggles a favourite: the first click adds zbFavs row 5 and the second removes
        // it, so the same child view is clicked twice.
        child.findViewById(R.id.iv_more).performClick();
        waitUntil(() -> server.store.find("zbFavs", "ID", 5) != null);
        child.findViewById(R.id.iv_more).performClick();
        waitUntil(() -> server.store.find("zbFavs", "ID", 5) == null);

        // ll_children opens the disease detail. Its title is the disease name without the crop
        // prefix shown in the list.
        child.findViewById(R.id.ll_children).performClick();
        BotanyDetailsActivity disease = launch(BotanyDetailsActivity.class, nextStarted(library));
        assertEquals("大斑病", text(disease, R.id.botany_title));
    }

    /** New photos and new solutions are each shown under their own words, in all three row kinds. */
    @Test
    public void newPhotosAndNewSolutionsAreNamedForWhatTheyCount() {
        signIn();
        // The seeded subscription is pointed at crop 1, so the library for crop 1 is not refused.
        server.store.rows("cropSubscriptions").get(0).put("CropID", 1);
        // One table for each category checked below. The photo count of 2 and the solution count
        // of 1 differ, so swapped labels would be caught.
        for (String table : new String[]{"cropDiseases", "cropSoils", "cropYnzz"}) {
            server.store.find(table, "ID", 1).put("phoCountNew", 2);
            server.store.find(table, "ID", 1).put("slnCountNew", 1);
        }
        for (String cate : new String[]{"1", "4", "8"}) {
            CropDiseaseActivity library = library("病害", "1", "小麦", cate);
            ExpandableListView groups = (ExpandableListView) library.findViewById(R.id.elv_disease);
            ListView list = (ListView) library.findViewById(R.id.lv_list);
            // Category 1 shows its rows as children of an expandable list; the other categories
            // use the plain list.
            View row = "1".equals(cate) ? groups.getExpandableListAdapter().getChildView(0, 0, false, null, groups)
                    : list.getAdapter().getView(0, null, list);
            assertEquals(cate, "新增2张危害图片", text(row, R.id.tv_disease_item1));
            assertEquals(cate, "新增1种适用药剂", text(row, R.id.tv_disease_item2));
        }
    }

    /** A row reused from one without new items shows its own new items again. */
    @Test
    public void aReusedRowShowsItsOwnNewItems() {
        signIn();
        server.store.rows("cropSubscriptions").get(0).put("CropID", 1);
        server.store.find("cropSoils", "ID", 1).put("phoCountNew", 2);
        for (String table : new String[]{"cropSoils", "cropVarieties"}) {
            // The copy has no new items, so its view hides the new-items line. Reusing that view
            // for row 0, which has items, checks that the line is shown again.
            JSONObject none = JSON.parseObject(server.store.find(table, "ID", 1).toJSONString());
            none.remove("ID");
            none.put("phoCountNew", 0);
            none.put("slnCountNew", 0);
            server.store.insert(table, none);
        }
        for (String cate : new String[]{"4", "7"}) {
            CropDiseaseActivity library = library("生理异常", "1", "小麦", cate);
            ListView list = (ListView) library.findViewById(R.id.lv_list);
            // The view built for row 1 is passed as convertView for row 0, the same way a ListView
            // reuses rows while scrolling.
            View reused = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
            assertEquals(cate, View.VISIBLE, reused.findViewById(R.id.ll_disease_itm1).getVisibility());
            assertEquals(cate, View.VISIBLE, reused.findViewById(R.id.iv_line).getVisibility());
        }
    }

    @Test
    public void theLibraryOfAnUnsubscribedCropIsRefused() {
        signIn();
        // Crop 3 is not subscribed, so the screen shows a toast and never sets an adapter on the
        // list.
        CropDiseaseActivity library = library("病害", "3", "葡萄", "1");
        assertEquals("请先订阅该作物", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) library.findViewById(R.id.lv_list)).getAdapter());
    }

    @Test
    public void otherCategoriesReadTheirOwnLists() {
        signIn();
        server.store.rows("cropSubscriptions").get(0).put("CropID", 1);
        // Category 7 reads varieties through the fm_pz list call, not through the disease list.
        CropDiseaseActivity library = library("品种和种子", "1", "小麦", "7");
        ListView list = (ListView) library.findViewById(R.id.lv_list);
        assertNotNull(list.getAdapter());
        assertEquals("小麦-济麦22", text(list.getAdapter().getView(0, null, list), R.id.tv_child_name));
        assertTrue(called("/ASHX/zb/fm_pz.ashx", "list"));

        // A variety row opens BotanyZhongmiaoDetailsActivity, not BotanyDetailsActivity, and its
        // content is the variety name without the crop prefix.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_children).performClick();
        BotanyZhongmiaoDetailsActivity variety = launch(BotanyZhongmiaoDetailsActivity.class, nextStarted(library));
        assertEquals("济麦22", text(variety, R.id.content));
    }
}
