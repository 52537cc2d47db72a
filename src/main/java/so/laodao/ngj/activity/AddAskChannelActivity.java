package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.AskCropGirdAdapter;
import so.laodao.ngj.adapeter.CropAddAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.AskChannelItem;
import so.laodao.ngj.db.AskCrop;
import so.laodao.ngj.db.ChannelItem2;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.CropDragGrid;

/**
 * Screen for choosing crop channels. Channels are split into four tabs by their homechanal value
 * (1 to 4). Each selected channel is mirrored as an AskCrop row, and those rows fill the draggable
 * grid.
 */
public class AddAskChannelActivity extends NewBaseActivity {
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.rb_ask_1)
    RadioButton rbAsk1;
    @BindView(R.id.rb_ask_2)
    RadioButton rbAsk2;
    @BindView(R.id.rb_ask_3)
    RadioButton rbAsk3;
    @BindView(R.id.rb_ask_4)
    RadioButton rbAsk4;
    @BindView(R.id.lv_circle_new)
    ListView lvCircleNew;
    @BindView(R.id.vgv)
    CropDragGrid vgv;
    AskCropGirdAdapter gridAdapter;
    CropAddAdapter channelAdapter;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    Context context;

    /**
     * This list is what the grid shows. It is replaced by a fresh AskCrop.getAll() result only
     * when that call returns non-null.
     */
    List<AskCrop> askCrops = new ArrayList<>();
    /**
     * These four lists are filled in place by loadChannelsFromDb. channelAdapter starts on
     * typeOneItems, so it sees appended items without being given the list again.
     */
    LinkedList<ChannelItem2> typeOneItems = new LinkedList<>();
    LinkedList<ChannelItem2> typeTwoItems = new LinkedList<>();
    LinkedList<ChannelItem2> typeThreeItems = new LinkedList<>();
    LinkedList<ChannelItem2> typeFourItems = new LinkedList<>();
    ChannelItem2 selectedItem;
    /**
     * Holds the selected tab, 1 to 4. It decides which list a tap in lvCircleNew toggles.
     */
    private int currentType = 1;
    /**
     * Holds the stamp from the last sync. syncChannels sends it to getChannelList and replaces it
     * with the response's message field.
     */
    private String channelUpdateStamp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewactivity);
        ButterKnife.bind(this);
        context = this;
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        channelUpdateStamp = PrefUtils.getStringPref(this, "askchannalUpdata", "");
        // Both adapters must exist before syncChannels runs, because loadChannelsFromDb can run
        // right away and calls notifyDataSetChanged on them.
        gridAdapter = new AskCropGirdAdapter(context, askCrops);
        channelAdapter = new CropAddAdapter(context, typeOneItems);
        syncChannels();
        lvCircleNew.setAdapter(channelAdapter);
        vgv.setAdapter(gridAdapter);
        vgv.setOnChangeListener(new CropDragGrid.OnChangeListener() {
            @Override
            public void onChange(int from, int to) {
                // Dragging only reorders the adapter data. The order is written to the database
                // only by saveCropOrder on back press.
                gridAdapter.exchange(from, to);
            }
        });
        vgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leaving through this path does not run saveCropOrder.
                ActivityLauncher.start(context, AddAskActivity.class, askCrops.get(position).getCropID());
                finish();
            }
        });
        lvCircleNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the current tab's list. This holds only while channelAdapter
                // shows that same list, which onClick keeps in step with currentType.
                switch (currentType) {
                    case 1:
                        rbAsk1.setSelected(true);
                        toggleSelection(position, typeOneItems);
                        break;
                    case 2:
                        rbAsk2.setSelected(true);
                        toggleSelection(position, typeTwoItems);
                        break;
                    case 3:
                        rbAsk3.setSelected(true);
                        toggleSelection(position, typeThreeItems);
                        break;
                    case 4:
                        rbAsk4.setSelected(true);
                        toggleSelection(position, typeFourItems);
                        break;
                }
            }
        });
    }

    /**
     * Flips one channel's selected flag in three places: the in-memory item, its AskChannelItem
     * row, and the AskCrop table, where a row is removed on deselect or added on select.
     * AskChannelItem.getRandom(id) is expected to return a row.
     */
    private void toggleSelection(int position, LinkedList<ChannelItem2> mdata) {
        int id = mdata.get(position).getId();
        if (mdata.get(position).getSelected() == 1) {
            mdata.get(position).setSelected(0);
            AskChannelItem mitem = so.laodao.ngj.db.AskChannelItem.getRandom(id);
            mitem.setSelected(0);
            mitem.save();
            AskCrop.deleteByID(id);
            if (AskCrop.getAll() != null) {
                askCrops = AskCrop.getAll();
                gridAdapter.setMdata(askCrops);
            }
            gridAdapter.notifyDataSetChanged();
        } else {
            mdata.get(position).setSelected(1);
            AskChannelItem mitem = so.laodao.ngj.db.AskChannelItem.getRandom(id);
            mitem.setSelected(1);
            mitem.save();
            selectedItem = mdata.get(position);
            AskCrop askCrop = new AskCrop();
            askCrop.setCropID(selectedItem.getId());
            askCrop.setImgPath(selectedItem.getImgpath());
            askCrop.setCropName(selectedItem.getName());
            // New crops go after the current grid entries. For example, with 3 crops shown the new
            // one gets orderID 4.
            askCrop.setOrderID(askCrops.size() + 1);
            askCrop.save();
            if (AskCrop.getAll() != null) {
                askCrops = AskCrop.getAll();
                gridAdapter.setMdata(askCrops);
            }
            gridAdapter.notifyDataSetChanged();
        }
        channelAdapter.setMdata(mdata);
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * Loads channels straight from the database when NullCheckUtils flags the stamp. Otherwise it
     * first fetches changes since that stamp and applies them to AskChannelItem rows.
     */
    private void syncChannels() {
        if (NullCheckUtils.checkNullPoint(channelUpdateStamp)) {
            loadChannelsFromDb();
        } else {
            new ApiClient(context, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject respobj = new JSONObject(response.toString());
                        // Any code other than 200 leaves both the stored stamp and the tables
                        // unchanged.
                        if (respobj.optInt("code") == 200) {
                            JSONArray array = respobj.getJSONArray("datas");
                            // The message field carries the stamp for the next request.
                            String stamp = respobj.getString("message");
                            PrefUtils.savePref(context, "askchannalUpdata", stamp);
                            // status 0 adds or updates a channel, -1 removes it
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject channalObj = (JSONObject) array.get(i);
                                int status = channalObj.getInt("status");
                                int id = channalObj.getInt("ID");
                                if (status == 0) {
                                    // Upserts by crop ID. Existing rows keep their selected flag;
                                    // new rows start unselected.
                                    if (so.laodao.ngj.db.AskChannelItem.getRandom(id) != null) {
                                        so.laodao.ngj.db.AskChannelItem mitem = so.laodao.ngj.db.AskChannelItem.getRandom(id);
                                        mitem.setName(channalObj.optString("Name"));
                                        mitem.setImgpath(channalObj.optString("path"));
                                        mitem.setHomechanal(channalObj.getInt("ClassID"));
                                        mitem.save();
                                    } else {
                                        so.laodao.ngj.db.AskChannelItem mitem = new so.laodao.ngj.db.AskChannelItem();
                                        mitem.setName(channalObj.optString("Name"));
                                        mitem.setCropid(id);
                                        mitem.setImgpath(channalObj.optString("path"));
                                        mitem.setHomechanal(channalObj.getInt("ClassID"));
                                        mitem.setSelected(0);
                                        mitem.save();
                                    }
                                } else if (status == -1) {
                                    if (so.laodao.ngj.db.AskChannelItem.getRandom(id) != null) {
                                        so.laodao.ngj.db.AskChannelItem.deleteByID(id);
                                    }
                                }
                            }
                            // The tab lists are built only after all status changes have been
                            // written.
                            loadChannelsFromDb();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    loadChannelsFromDb();
                }
            }).getChannelList(channelUpdateStamp);
        }
    }

    /**
     * Builds the four tab lists from every AskChannelItem row. It appends without clearing them
     * first, then refreshes both adapters.
     */
    private void loadChannelsFromDb() {
        List<so.laodao.ngj.db.AskChannelItem> askChannelItems = AskChannelItem.getAll();
        int k = 0;
        boolean seedCrops = AskCrop.getAll().isEmpty();
        for (int j = 0; j < askChannelItems.size(); j++) {
            so.laodao.ngj.db.AskChannelItem mitem = askChannelItems.get(j);
            // orderId is set from the row's position but is not saved here.
            mitem.setOrderId(j);
            ChannelItem2 channelItem = new ChannelItem2();
            channelItem.setId(mitem.getCropid());
            channelItem.setHomechanal(mitem.getHomechanal());
            channelItem.setName(mitem.getName());
            channelItem.setImgpath(mitem.getImgpath());
            channelItem.setSelected(mitem.getSelected());
            // getAll() is checked once before the loop. A row is seeded only when the table was
            // empty and no AskCrop exists for this crop. k numbers the seeded rows 0, 1, 2, and so
            // on.
            if (mitem.getSelected() == 1 && seedCrops) {
                AskCrop askCrop = new AskCrop();
                if (AskCrop.getRandom(mitem.getCropid()) == null) {
                    askCrop.setCropID(mitem.getCropid());
                    askCrop.setImgPath(mitem.getImgpath());
                    askCrop.setCropName(mitem.getName());
                    askCrop.setOrderID(k);
                    askCrop.save();
                }
                k++;
            }
            // Any homechanal outside 1 to 4 puts the channel in no tab.
            switch (mitem.getHomechanal()) {
                case 1:
                    typeOneItems.add(channelItem);
                    break;
                case 2:
                    typeTwoItems.add(channelItem);
                    break;
                case 3:
                    typeThreeItems.add(channelItem);
                    break;
                case 4:
                    typeFourItems.add(channelItem);
                    break;
                default:
                    break;
            }
        }
        if (AskCrop.getAll() != null) {
            askCrops = AskCrop.getAll();
        }
        gridAdapter.setMdata(askCrops);
        gridAdapter.notifyDataSetChanged();
        channelAdapter.notifyDataSetChanged();

    }
    /**
     * Hides all four indicator images and deselects all four buttons. onClick then marks the
     * chosen tab.
     */
    private void clearTabSelection() {
        img1.setVisibility(View.INVISIBLE);
        img2.setVisibility(View.INVISIBLE);
        img3.setVisibility(View.INVISIBLE);
        img4.setVisibility(View.INVISIBLE);
        rbAsk1.setSelected(false);
        rbAsk2.setSelected(false);
        rbAsk3.setSelected(false);
        rbAsk4.setSelected(false);
    }

    // stores the grid's current order, starting from the first entry
    private void saveCropOrder() {
        // orderID becomes the grid index, so the crop dragged to index 2 gets orderID 2.
        for (int j = 0; j < gridAdapter.getChannnelLst().size(); j++) {
            gridAdapter.getChannnelLst().get(j).setOrderID(j);
            gridAdapter.getChannnelLst().get(j).save();
        }
    }

    /**
     * Back and the four tabs share this handler. clearTabSelection runs first, even for back.
     */
    @OnClick({R.id.title_back, R.id.rb_ask_1, R.id.rb_ask_2, R.id.rb_ask_3, R.id.rb_ask_4})
    public void onClick(View view) {
        clearTabSelection();
        switch (view.getId()) {
            case R.id.title_back:
                saveCropOrder();
                gridAdapter.notifyDataSetChanged();
                finish();
                break;
            case R.id.rb_ask_1:
                rbAsk1.setSelected(true);
                currentType = 1;
                img1.setVisibility(View.VISIBLE);
                channelAdapter.setMdata(typeOneItems);
                channelAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_ask_2:
                rbAsk2.setSelected(true);
                currentType = 2;
                img2.setVisibility(View.VISIBLE);
                channelAdapter.setMdata(typeTwoItems);
                channelAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_ask_3:
                rbAsk3.setSelected(true);
                currentType = 3;
                img3.setVisibility(View.VISIBLE);
                channelAdapter.setMdata(typeThreeItems);
                channelAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_ask_4:
                rbAsk4.setSelected(true);
                currentType = 4;
                img4.setVisibility(View.VISIBLE);
                channelAdapter.setMdata(typeFourItems);
                channelAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Persists the dragged grid order before leaving. The title_back path saves it as well.
     */
    @Override
    public void onBackPressed() {
        saveCropOrder();
        gridAdapter.notifyDataSetChanged();
        super.onBackPressed();
    }
}
