/*
 * Fills a MyOrderAdapter from CommunityApi.getmygoodslist, one page at a time. onResume loads from
 * the start and replaces the rows; scrolling to the last row loads the page after lastId and
 * appends it. The manage button flips the adapter status between 0 and 1 and shows or hides the
 * delete button. Delete sends one server request per checked row and drops a row only on a 200
 * reply; Volley errors are ignored on both calls.
 */
package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.MyOrderAdapter;
import so.laodao.ngj.api.CommunityApi;
import so.laodao.ngj.db.CheckInInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;

/**
 * 我的兑换: the user's points-mall orders, newest first; a row opens MyOrderDetialActivity.
 * 管理 shows the check boxes, and 删除 deletes the checked orders.
 */
public class MyOrderActivity extends NewBaseActivity implements View.OnClickListener {
    TextView manage;
    TextView deleteButton;
    MyOrderAdapter adapter;
    List<CheckInInfo> orders = new ArrayList<>();
    /** The id of the last order shown: the next page starts after it. */
    int lastId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        findViewById(R.id.title_back).setOnClickListener(this);
        manage = (TextView) findViewById(R.id.manage);
        manage.setOnClickListener(this);
        deleteButton = (TextView) findViewById(R.id.bt_delete);
        deleteButton.setOnClickListener(this);
        ListView list = (ListView) findViewById(R.id.lv_order);
        adapter = new MyOrderAdapter(this, orders);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // the last row is on screen: load the orders after it
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == adapter.getCount() - 1 && lastId > 0) {
                    // A lastId of 0 means nothing has loaded yet or the last page came back empty,
                    // so reaching the end asks for nothing.
                    loadOrders(lastId);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // an order's state may have changed on its detail screen
        loadOrders(0);
    }

    /**
     * after is 0 for the first page, and the reply then replaces the rows. Any other value is the
     * id of the last row shown, and the reply is appended: rows ending with id 57 give
     * loadOrders(57), and a reply whose last row has id 40 makes lastId 40.
     */
    private void loadOrders(final int after) {
        new CommunityApi(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Any other code leaves the list untouched. A missing datas array throws a
                    // JSONException, which is only logged.
                    if (object.optInt("code") == 200) {
                        JSONArray array = object.getJSONArray("datas");
                        List<CheckInInfo> page = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject order = array.getJSONObject(i);
                            CheckInInfo info = new CheckInInfo();
                            info.setId(order.optInt("ID"));
                            info.setName(order.optString("name"));
                            // cover may list several images separated by commas, and only the
                            // first is kept. An empty cover gives an empty string, since split
                            // always returns at least one element.
                            info.setImg(order.optString("cover").split(",")[0]);
                            info.setScore(order.optString("total"));
                            info.setCount(order.optInt("amount"));
                            // Replaces every T with a space, so a date and time joined by T read
                            // with a space between them.
                            info.setDate(order.optString("OperateDate").replace("T", " "));
                            info.setStatus(order.optInt("status"));
                            page.add(info);
                        }
                        // The list is cleared only once the reply has arrived, so the old rows
                        // stay visible while a reload is pending.
                        if (after == 0) {
                            adapter.getMdata().clear();
                        }
                        adapter.addMdata(page);
                        adapter.notifyDataSetChanged();
                        // An empty page sets lastId to 0, which stops paging until the next reload
                        // from onResume.
                        lastId = page.isEmpty() ? 0 : page.get(page.size() - 1).getId();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).getmygoodslist(1, after);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.manage:
                // Status 1 is the editing mode. The same flag picks the new status, the label and
                // whether the delete button shows.
                boolean editing = adapter.getStatus() == 1;
                adapter.setStatus(editing ? 0 : 1);
                manage.setText(editing ? "管理" : "完成");
                deleteButton.setVisibility(editing ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.bt_delete:
                // Iterates over a copy, so a row removed by a reply cannot disturb the loop.
                for (CheckInInfo order : new ArrayList<>(adapter.getMdata())) {
                    // Any nonzero checked value counts as picked.
                    if (order.getChecked() != 0) {
                        deleteOrder(order);
                    }
                }
                break;
        }
    }

    /** The row goes once the server has deleted the order. */
    private void deleteOrder(final CheckInInfo order) {
        new CommunityApi(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        // Removes the captured order object rather than a position, so earlier
                        // removals cannot shift which row goes.
                        adapter.getMdata().remove(order);
                        adapter.notifyDataSetChanged();
                    } else {
                        // The server's message is shown, and the row stays.
                        Toast.makeText(getApplicationContext(), object.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).deleteOrder(order.getId());
    }
}
