/*
 * Loads the friend list through FriendListPresenter2 and gives each friend a one-letter sort key
 * from the pinyin of the nickname. Friends that were in the "datas" extra are marked as checked.
 * The adapter and the sticky header decoration read the sorted list, and the done button collects
 * the checked friends from it.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.RemindAdapter;
import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.presenter.FriendListPresenter2;
import so.laodao.ngj.tribe.view.FriendSimpleView;
import so.laodao.ngj.utils.PinyinConverter;

/**
 * 提醒谁看: my friends grouped by the first pinyin letter; the checked ones go back as
 * "dataList" with result code 111.
 */
public class RemindActivity extends BaseActivity implements FriendSimpleView {

    private RemindAdapter adapter;
    private List<FriendData> friendList = new ArrayList<>();
    /**
     * Friends chosen on an earlier visit; this is null when the caller passed none.
     */
    private List<FriendData> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
        selected = (List<FriendData>) getIntent().getSerializableExtra("datas");
        initView();
        // The request goes out after initView, so the adapter already exists when setFriendList
        // fills it.
        new FriendListPresenter2(this).getFrindList();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("提醒谁看");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView doneButton = (TextView) findViewById(R.id.tv_create);
        doneButton.setText("完成");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the list arrives, friendList is empty, so pressing done at that point
                // returns an empty list.
                ArrayList<FriendData> checked = new ArrayList<>();
                for (FriendData friend : friendList) {
                    if (friend.isChecked()) {
                        checked.add(friend);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("dataList", (Serializable) checked);
                // The caller gets result code 111, not RESULT_OK, together with the list.
                setResult(111, intent);
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RemindAdapter(this, friendList, selected);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
    }

    @Override
    public void setFriendList(List<FriendData> data) {
        if (data == null) {
            return;
        }
        PinyinConverter converter = PinyinConverter.getInstance();
        for (FriendData friend : data) {
            String name = friend.getNickName() == null ? "" : friend.getNickName();
            String pinyin = converter.getSelling(name);
            // An empty conversion gives "#". Otherwise the first character is upper-cased, and
            // anything outside A to Z, such as a digit, also goes to "#".
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            friend.setSortKey(letter.matches("[A-Z]") ? letter : "#");
            // friends picked before stay checked
            if (selected != null) {
                for (FriendData old : selected) {
                    // Matched by ID: a friend stays checked if any earlier pick has the same ID.
                    if (old.getID() == friend.getID()) {
                        friend.setChecked(true);
                    }
                }
            }
        }
        // "#" (code 35) sorts before "A" (65), so that group comes first. The sort is stable, so
        // friends with the same letter keep the server's order.
        Collections.sort(data, new Comparator<FriendData>() {
            @Override
            public int compare(FriendData a, FriendData b) {
                return a.getSortKey().compareTo(b.getSortKey());
            }
        });
        // The loaded list replaces the field, so the done button and the adapter read the same
        // objects and the same checked flags.
        friendList = data;
        adapter.setDataList(friendList);
        adapter.notifyDataSetChanged();
    }
}
