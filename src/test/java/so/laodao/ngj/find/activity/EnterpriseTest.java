/*
 * Checks the enterprise page reached from a pesticide registration, and the screens it opens.
 * Every test starts at the pesticide detail for ID 1 and follows its header to the enterprise
 * page, then goes on to its products, the contact editor, the claim form, or adding a product.
 * Results are checked both on screen and in the fake server's store. Background uploads are
 * awaited with waitUntil, and settle() is run before screen values that depend on a reply.
 */
package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.R;
import so.laodao.ngj.find.ToolsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise page of a registration, its products, adding a product and claiming it. */
public class EnterpriseTest extends ToolsTest {

    /**
     * Opens pesticide detail ID 1 and follows its header to that enterprise, launching the page
     * from the intent the click started.
     */
    private EnterpriseDetialActivity openFromPesticide() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NongYaoDetailActivity.class);
        intent.putExtra("ID", 1);
        NongYaoDetailActivity detail = launch(NongYaoDetailActivity.class, intent);
        click(detail, R.id.rl_header);
        return launch(EnterpriseDetialActivity.class, nextStarted(detail));
    }

    @Test
    public void showsTheEnterpriseAndItsProducts() {
        EnterpriseDetialActivity page = openFromPesticide();
        View root = page.getWindow().getDecorView();
        assertEquals("0531-88880000", text(root, R.id.tv_phone));
        // The count text comes from the enterprise's two registrations in the store.
        assertEquals("查看此企业 2 种登记产品", text(root, R.id.tv_count));
        // With no claim on record the claim label offers to claim.
        assertEquals("+认领", text(root, R.id.tv_claim));
        click(page, R.id.rl_count);
        RegisterProductActivity products = launch(RegisterProductActivity.class, nextStarted(page));
        RecyclerView list = (RecyclerView) products.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second of the two registrations, so this list has no extra row ahead
        // of its items.
        assertEquals("PD20100003", text(row(list, 1), R.id.tv_name_en));
    }

    @Test
    public void editedContactsShowOnThePage() {
        EnterpriseDetialActivity page = openFromPesticide();
        click(page, R.id.tv_edit);
        // The edit screen is started for a result, so its intent is taken from the for-result
        // queue.
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        EnterpriseInfoActivity info = launch(EnterpriseInfoActivity.class, edit);
        EditText phone = (EditText) info.findViewById(R.id.et_phone);
        assertEquals("0531-88880000", phone.getText().toString());
        phone.setText("0531-88889999");
        click(info, R.id.tv_create);
        // Hands the editor's result intent back to the page as an OK result, which is how the page
        // learns the new phone number.
        shadowOf(page).receiveResult(edit, android.app.Activity.RESULT_OK, shadowOf(info).getResultIntent());
        assertEquals("0531-88889999", text(page.getWindow().getDecorView(), R.id.tv_phone));
    }

    /** Opens the claim form from the enterprise page and fills it in with a licence picture. */
    private EnterpriseClaimActivity fillClaim(EnterpriseDetialActivity page) throws Exception {
        // Uses the last intent the page started, so the caller must first click the page's header.
        EnterpriseClaimActivity claim = launch(EnterpriseClaimActivity.class, nextStarted(page));
        // The picked picture is delivered under the "select_result" extra this form reads.
        pickPicture(claim, R.id.iv_enterprise, "select_result");
        ((EditText) claim.findViewById(R.id.et_people)).setText("王经理");
        ((EditText) claim.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) claim.findViewById(R.id.et_email)).setText("wang@lvfeng.example");
        return claim;
    }

    @Test
    public void aClaimCarriesTheRegistrationAndAwaitsReview() throws Exception {
        signIn();
        EnterpriseDetialActivity page = openFromPesticide();
        // The header on the enterprise page opens the claim form that fillClaim launches.
        click(page, R.id.rl_header);
        EnterpriseClaimActivity claim = fillClaim(page);
        click(claim, R.id.btn_submit);
        // The submit uploads first, so the test waits for the stored claim instead of asserting at
        // once.
        waitUntil(() -> server.store.rows("enterpriseClaims").size() == 1);
        JSONObject stored = server.store.rows("enterpriseClaims").get(0);
        // The claim carries the registration the page was reached from, ID 1's PD20080001, and the
        // enterprise's name.
        assertEquals("PD20080001", stored.getString("registerID"));
        assertEquals("山东绿丰农药有限公司", stored.getString("CompanyName"));
        // The page's claim label changes to under review only once pending work has run.
        settle();
        assertEquals("审核中", text(page.getWindow().getDecorView(), R.id.tv_claim));
    }

    @Test
    public void aClaimWhoseUploadFailsSaysSoAndStopsWaiting() throws Exception {
        signIn();
        EnterpriseDetialActivity page = openFromPesticide();
        click(page, R.id.rl_header);
        EnterpriseClaimActivity claim = fillClaim(page);
        // With the server stopped the picture upload fails during submit.
        server.stop();
        click(claim, R.id.btn_submit);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast the progress dialog must be closed, not left waiting.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theEnterpriseAddsAProductToARegistration() throws Exception {
        signIn();
        EnterpriseDetialActivity page = openFromPesticide();
        click(page, R.id.rl_count);
        RegisterProductActivity products = launch(RegisterProductActivity.class, nextStarted(page));
        // The edit button on the first registration opens its product list.
        row((RecyclerView) products.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_edit).performClick();
        ProductInfoActivity info = launch(ProductInfoActivity.class, nextStarted(products));
        RecyclerView list = (RecyclerView) info.findViewById(R.id.recyclerview);
        // That registration starts with one product in the store.
        assertEquals(1, list.getAdapter().getItemCount());

        click(info, R.id.tv_add);
        AddProductActivity add = launch(AddProductActivity.class, nextStarted(info));
        ((EditText) add.findViewById(R.id.et_product_name)).setText("绿丰吡虫啉 500克装");
        ((EditText) add.findViewById(R.id.et_content)).setText("大包装，适合大田防治稻飞虱");
        pickPicture(add, R.id.iv_upload, "select_result");
        click(add, R.id.btn_commit);
        // The new product is the second stored row; it is linked to the registration's number and
        // stored with type 1.
        waitUntil(() -> server.store.rows("registeredProducts").size() == 2);
        JSONObject stored = server.store.rows("registeredProducts").get(1);
        assertEquals("PD20080001", stored.getString("registerid"));
        assertEquals(1, stored.getIntValue("type"));
        settle();
        // After the reply settles the product list shows the added product as well.
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // the registration's detail now shows both products' pictures
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NongYaoDetailActivity.class).putExtra("ID", 1);
        NongYaoDetailActivity detail = launch(NongYaoDetailActivity.class, intent);
        // The registration's detail counts pictures across both products, so the new picture
        // raises it to 2.
        assertEquals("2图", text(detail.getWindow().getDecorView(), R.id.tv_pic_count));
        click(detail, R.id.ll_proinfo);
        ProductDetailActivity pictures = launch(ProductDetailActivity.class, nextStarted(detail));
        // The picture screen's banner holds one item per product picture.
        assertEquals(2, ((cn.bingoogolapple.bgabanner.BGABanner) pictures.findViewById(R.id.banner)).getItemCount());
    }
}
