package so.laodao.ngj.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.adapeter.WalletHistoryAdapter2;
import so.laodao.ngj.db.OrderItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Wallet history with four tabs sharing one list and one page counter. tabType 0 is received, 1
 * sent, 2 recharge and 3 withdraw. Values 2 and 3 also go to the server as the detail type.
 */
public class WalletDetailActivity extends NewBaseActivity implements View.OnClickListener {
    private RelativeLayout receiveLayout, sentLayout, rechargeLayout, withdrawLayout;
    private ListView detailList;
    private WalletHistoryAdapter2 adapter;
    private TextView receiveText, sentText, rechargeText, withdrawText;
    private View receiveLine, sentLine, rechargeLine, withdrawLine;
    /**
     * Page numbers start at 1. A response is treated as page 1 when this field equals 1 at the
     * moment that response is handled.
     */
    int page = 1;
    int tabType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walletdetail);
        ((LinearLayout) this.findViewById(R.id.title_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WalletDetailActivity.this.finish();
            }
        });
        initView();
        // Selects the received tab: sets the tab colours and tabType 0, and starts a page-1 load.
        receiveLayout.performClick();
        adapter = new WalletHistoryAdapter2(this);
        detailList.setAdapter(adapter);
        detailList.setOnScrollListener(new AbsListView.OnScrollListener() {
            int lastVisibleIndex;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when the list stops scrolling with its last row on screen. Example: first
                // visible 12 and 8 visible with 20 items gives 20 == 20, so page 2 is requested.
                if (lastVisibleIndex == adapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    switch (tabType) {
                        case 0:
                            loadReceiveRecords(page + 1);
                            // The field is raised right after the request goes out. The success
                            // callbacks read it to choose between clearing and appending, so it
                            // must already hold the requested page.
                            page = page + 1;
                            break;
                        case 1:
                            loadSendRecords(page + 1);
                            page = page + 1;
                            break;
                        case 2:
                            loadSumDetails(2, page + 1);
                            page = page + 1;
                            break;
                        case 3:
                            loadSumDetails(3, page + 1);
                            page = page + 1;
                            break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisibleIndex = firstVisibleItem + visibleItemCount;
            }
        });
        loadReceiveRecords(page);
    }

    public void initView() {
        receiveLayout = (RelativeLayout) this.findViewById(R.id.rl_receive_wallet);
        sentLayout = (RelativeLayout) this.findViewById(R.id.rl_sent_wallet);
        rechargeLayout = (RelativeLayout) this.findViewById(R.id.rl_recharge_wallet);
        withdrawLayout = (RelativeLayout) this.findViewById(R.id.rl_withdrawcash_wallet);
        receiveLayout.setOnClickListener(this);
        sentLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        withdrawLayout.setOnClickListener(this);
        detailList = (ListView) this.findViewById(R.id.lv_wallet_detail);
        receiveText = (TextView) this.findViewById(R.id.tv_receive_wallet);
        sentText = (TextView) this.findViewById(R.id.tv_sent_wallet);
        rechargeText = (TextView) this.findViewById(R.id.tv_recharge_wallet);
        withdrawText = (TextView) this.findViewById(R.id.tv_withdrawcash_wallet);
        receiveLine = this.findViewById(R.id.view_receive_wallet);
        sentLine = this.findViewById(R.id.view_sent_wallet);
        rechargeLine = this.findViewById(R.id.view_recharge_wallet);
        withdrawLine = this.findViewById(R.id.view_withdrawcash_wallet);
    }

    @Override
    public void onClick(View v) {
        // Any tab switch restarts at page 1, so the first response for the new tab replaces the
        // list.
        resetTabs();
        page = 1;
        switch (v.getId()) {
            case R.id.rl_receive_wallet:
                tabType = 0;
                // Green marks the selected tab. resetTabs restores grey text and white underlines
                // on all four first.
                receiveText.setTextColor(Color.parseColor("#46be62"));
                receiveLine.setBackgroundColor(Color.parseColor("#46be62"));
                loadReceiveRecords(page);
                break;
            case R.id.rl_sent_wallet:
                tabType = 1;
                sentText.setTextColor(Color.parseColor("#46be62"));
                sentLine.setBackgroundColor(Color.parseColor("#46be62"));
                loadSendRecords(page);
                break;
            case R.id.rl_recharge_wallet:
                tabType = 2;
                rechargeText.setTextColor(Color.parseColor("#46be62"));
                rechargeLine.setBackgroundColor(Color.parseColor("#46be62"));
                loadSumDetails(2, page);
                break;
            case R.id.rl_withdrawcash_wallet:
                tabType = 3;
                withdrawText.setTextColor(Color.parseColor("#46be62"));
                withdrawLine.setBackgroundColor(Color.parseColor("#46be62"));
                loadSumDetails(3, page);
                break;
        }
    }

    private void resetTabs() {
        receiveText.setTextColor(Color.parseColor("#666666"));
        sentText.setTextColor(Color.parseColor("#666666"));
        rechargeText.setTextColor(Color.parseColor("#666666"));
        withdrawText.setTextColor(Color.parseColor("#666666"));
        receiveLine.setBackgroundColor(Color.parseColor("#ffffff"));
        sentLine.setBackgroundColor(Color.parseColor("#ffffff"));
        rechargeLine.setBackgroundColor(Color.parseColor("#ffffff"));
        withdrawLine.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Loads one page of received payments into the shared adapter. Responses whose code is not 200
     * are ignored and leave the list as it is.
     */
    private void loadReceiveRecords(final int page) {
        String key = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        WalletRequest request = new WalletRequest(this.getApplicationContext(), new StringResponseCallback() {


            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonobject = new JSONObject(result.toString());
                    JSONArray jsonarray = null;
                    if (jsonobject.optInt("code") == 200) {
                        List<OrderItem> items = new ArrayList<OrderItem>();
                        jsonarray = jsonobject.getJSONArray("datas");
                        for (int i = 0; i < jsonarray.length(); i++) {
                            OrderItem item = new OrderItem();
                            JSONObject json = (JSONObject) jsonarray.get(i);
                            item.setHeadimage(json.getString("HeadImage"));
                            item.setFuserid(json.getInt("FUserID"));
                            item.setNickname(json.getString("NickName"));
                            item.setPaybody(json.getString("PayBody"));
                            item.setSubtime(json.getString("SubTime"));
                            item.setPaySN(json.getString("PaySN"));
                            item.setTotelmoney(json.getInt("TotelMoney"));
                            // Received entries are tagged type 0, so the adapter can tell them
                            // from sent ones.
                            item.setType(0);
                            items.add(item);
                        }
                        if (tabType != 0) {
                            return;
                        }
                        // Page 1 clears the old rows first; later pages only append. An empty
                        // later page changes nothing but still refreshes the view.
                        if (WalletDetailActivity.this.page == 1) {
                            adapter.getLists().clear();
                        }
                        if (items.size() > 0) {
                            adapter.addLists(items);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (tabType == 0 && WalletDetailActivity.this.page == page && page > 1) {
                    WalletDetailActivity.this.page = page - 1;
                }
            }
        });
        request.getMyReceiveInfo(key, page);
    }

    /**
     * Loads one page of sent payments. Same structure as the received loader, but with its own
     * field mapping and a filter.
     */
    private void loadSendRecords(final int page) {

        String key = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        WalletRequest request = new WalletRequest(this.getApplicationContext(), new StringResponseCallback() {


            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonobject = new JSONObject(result.toString());
                    JSONArray jsonarray = null;
                    if (jsonobject.optInt("code") == 200) {
                        List<OrderItem> items = new ArrayList<OrderItem>();
                        jsonarray = jsonobject.getJSONArray("datas");
                        for (int i = 0; i < jsonarray.length(); i++) {
                            OrderItem item = new OrderItem();
                            JSONObject json = (JSONObject) jsonarray.get(i);
                            item.setHeadimage(json.getString("HeadImage"));
                            // The counterpart here is TUserID, stored in the same fuserid slot
                            // that received entries fill from FUserID.
                            item.setFuserid(json.getInt("TUserID"));
                            item.setNickname(json.getString("NickName"));
                            item.setPaybody(json.getString("PayBody"));
                            item.setSubtime(json.getString("SubTime"));
                            item.setPaySN(json.getString("PaySN"));
                            item.setTotelmoney(json.getInt("TotelMoney"));
                            int PayStatus = json.getInt("PayStatus");
                            item.setPayStatus(PayStatus);
                            item.setpType(json.getInt("PType"));
                            item.setType(1);
                            // Only entries with PayStatus 1 are kept. A page can therefore add
                            // fewer rows than the server returned, or none.
                            if(PayStatus == 1){
                                items.add(item);
                            }
                        }
                        if (tabType != 1) {
                            return;
                        }
                        if (WalletDetailActivity.this.page == 1) {
                            adapter.getLists().clear();
                        }
                        if (items.size() > 0) {
                            adapter.addLists(items);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (tabType == 1 && WalletDetailActivity.this.page == page && page > 1) {
                    WalletDetailActivity.this.page = page - 1;
                }
            }
        });
        request.getMySendInfo(key, page);
    }

    /**
     * Loads recharge (type 2) or withdraw (type 3) details. The type is sent to the server, and
     * each item's type comes from OdType instead.
     */
    private void loadSumDetails(final int type, final int page) {
        String key = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        WalletRequest request = new WalletRequest(this.getApplicationContext(), new StringResponseCallback() {


            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonobject = new JSONObject(result.toString());
                    if (jsonobject.optInt("code") == 200) {
                        List<OrderItem> items = new ArrayList<OrderItem>();
                        JSONArray jsonarray = jsonobject.getJSONArray("datas");
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonObject = jsonarray.getJSONObject(i);
                            OrderItem item = new OrderItem();
                            item.setFuserid(jsonObject.getInt("FUserID"));
                            item.setType(jsonObject.getInt("OdType"));
                            item.setPaybody(jsonObject.getString("PayBody"));
                            item.setPaySN(jsonObject.getString("PaySN"));
                            int staus = jsonObject.getInt("PayStatus");
                            // Only statuses 1 and 100 are kept. Time and amount are read only for
                            // kept entries, so a missing key on a skipped entry does not throw.
                            if(staus==1 || staus==100){
                                item.setPayStatus(staus);
                                item.setSubtime(jsonObject.getString("SubTime"));
                                item.setTotelmoney(jsonObject.getInt("TotelMoney"));
                                items.add(item);
                            }
                        }
                        if (tabType != type) {
                            return;
                        }
                        // Page 1 replaces the list outright, unlike the other loaders, which clear
                        // and then add.
                        if (WalletDetailActivity.this.page == 1) {
                            adapter.setLists(items);
                        } else {
                            adapter.addLists(items);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (tabType == type && WalletDetailActivity.this.page == page && page > 1) {
                    WalletDetailActivity.this.page = page - 1;
                }
            }
        });
        request.getSumDetailInfo(key, type, page);
    }

}
