package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.CropAddAdapter;
import so.laodao.ngj.adapeter.CropGirdAdapter;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.ChannelItem2;
import so.laodao.ngj.db.CropHotChannelItem;
import so.laodao.ngj.db.HospitalCrop;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.CropDragGrid;

/**
 * Screen for choosing up to twenty frequently used crops. The drag grid shows the picks stored as
 * HospitalCrop rows. The list below shows the hot-channel catalogue, split into four tabs by each
 * item's home-channel type, 0 to 3.
 */
public class ChooseAskChannelActivity extends NewBaseActivity {

    Context context;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.vgv)
    CropDragGrid vgv;

    ChannelItem2 selectedItem;
    CropGirdAdapter gridAdapter;
    CropAddAdapter addAdapter;
    /**
     * Picks shown in the grid. After every add or remove it is replaced with a fresh
     * HospitalCrop.getAll(), so the grid mirrors the stored rows.
     */
    List<HospitalCrop> selectedCrops = new ArrayList<>();

    /**
     * One list per home-channel type. Both the list click handler and onClick map type 0..3 to
     * these lists and to rbAsk1..rbAsk4 in the same order.
     */
    LinkedList<ChannelItem2> channelsType0 = new LinkedList<>();
    LinkedList<ChannelItem2> channelsType1 = new LinkedList<>();
    LinkedList<ChannelItem2> channelsType2 = new LinkedList<>();
    LinkedList<ChannelItem2> channelsType3 = new LinkedList<>();
    /**
     * Set when the grid is reordered by dragging. Together with channelSelected it decides whether
     * onBackPressed writes the selection and order back.
     */
    boolean changed = false;
    @BindView(R.id.rb_ask_1)
    RadioButton rbAsk1;
    @BindView(R.id.rb_ask_2)
    RadioButton rbAsk2;
    @BindView(R.id.rb_ask_3)
    RadioButton rbAsk3;
    @BindView(R.id.rb_ask_4)
    RadioButton rbAsk4;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.lv_circle_new)
    ListView lvCircleNew;
    String cropUpdateStamp;
    String firstLoadFlag = "";
    private int channelType = 1;
    private boolean channelSelected = false;
    private int option;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewactivity);
        ButterKnife.bind(this);

        context = this;
        // Holds the message string that the last successful fetch stored under this key.
        cropUpdateStamp = PrefUtils.getStringPref(context, "CrophotchannalUpdata", "");
        firstLoadFlag = PrefUtils.getStringPref(context, "FistLoad", "");
        // The flag is written before seeding, so the defaults are inserted only on a start that
        // finds the flag empty.
        if (firstLoadFlag.equals("")) {
            PrefUtils.savePref(context, "FistLoad", "loaded");
            insertDefaultCrops();
        }
        // Defaults to -1 when the extra is absent. Only the value 1 changes what a grid tap opens.
        option = getIntent().getIntExtra("OPT", -1);
        if (HospitalCrop.getAll() != null) ;

        // Both adapters start on empty lists. Content arrives from loadLocalChannels once the
        // fetch completes.
        gridAdapter = new CropGirdAdapter(context, selectedCrops);

        addAdapter = new CropAddAdapter(context, channelsType0);
        lvCircleNew.setAdapter(addAdapter);
        vgv.setAdapter(gridAdapter);
        // The request is asynchronous. Both the error path and a success with code 200 end in
        // loadLocalChannels, which fills the tab lists.
        fetchCropChannels();
        vgv.setOnChangeListener(new CropDragGrid.OnChangeListener() {
            @Override
            public void onChange(int from, int to) {
                // Marks the order as changed so it is saved on back.
                changed = true;

                gridAdapter.exchange(from, to);
            }
        });
        vgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // OPT 1 opens the ask form for the tapped crop. Any other value opens the crop's
                // detail page with its name and id.
                if (option == 1) {
                    ActivityLauncher.start(context, AddAskActivity.class, selectedCrops.get(position).getCropID());
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("cropname", selectedCrops.get(position).getCropName());
                    intent.putExtra("cropid", selectedCrops.get(position).getCropID());
                    intent.setClass(context, BotanyActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        lvCircleNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's type selects the tab. performClick on the matching radio
                // button runs onClick, which swaps the list data and shows that tab's marker
                // image.
                channelType = addAdapter.getMdata().get(position).getHomechanal();
                channelSelected = true;
                LinkedList<ChannelItem2> channels;
                switch (channelType) {
                    case 0:
                        rbAsk1.performClick();
                        channels = channelsType0;
                        break;
                    case 1:
                        rbAsk2.performClick();
                        channels = channelsType1;
                        break;
                    case 2:
                        rbAsk3.performClick();
                        channels = channelsType2;
                        break;
                    case 3:
                        rbAsk4.performClick();
                        channels = channelsType3;
                        break;
                    default:
                        channels = new LinkedList<>();
                        break;
                }
                // Tapping toggles the item. A selected item is removed from HospitalCrop, and an
                // unselected one is added.
                if (channels.get(position).getSelected() == 1) {
                    channels.get(position).setSelected(0);

                    HospitalCrop.deleteByID(channels.get(position).getId());
                    if (HospitalCrop.getAll() != null) {
                        selectedCrops = HospitalCrop.getAll();
                        gridAdapter.setMdata(selectedCrops);
                    }
                    gridAdapter.notifyDataSetChanged();


                } else {
                    // Adding is refused once the grid holds 20 crops. Removing has no such check.
                    if (gridAdapter.getMdata().size() == 20) {
                        Toast.makeText(context, "最多添加二十个常用作物", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        channels.get(position).setSelected(1);
                        selectedItem = channels.get(position);

                        HospitalCrop crop = new HospitalCrop();
                        crop.setCropID(selectedItem.getId());
                        crop.setImgPath(selectedItem.getImgpath());
                        crop.setCropName(selectedItem.getName());
                        // A new pick goes to the end: with 6 stored picks it gets order 7.
                        // saveChannelOrder later renumbers from 0.
                        crop.setOrderID(selectedCrops.size() + 1);
                        crop.save();
                        if (HospitalCrop.getAll() != null) {
                            selectedCrops = HospitalCrop.getAll();
                            gridAdapter.setMdata(selectedCrops);
                        }
                        gridAdapter.notifyDataSetChanged();


                    }
                }
                // Reassigns the tab's list so the toggled selection mark is redrawn.
                addAdapter.setMdata(channels);
                addAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Fetches the hot crop catalogue and merges it into CropHotChannelItem. Status 0 inserts or
     * updates the row with that crop id, and status -1 deletes. A parse exception is only printed,
     * and loadLocalChannels is then not reached.
     */
    private void fetchCropChannels() {
        ApiClient client = new ApiClient(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject res = new JSONObject(response.toString());
                    int code = res.optInt("code");
                    if (code == 200) {
                        JSONArray datas = res.getJSONArray("datas");
                        JSONObject cropJsonObject;
                        Date d = new Date();
                        // The response message is stored as the update stamp that onCreate reads
                        // back.
                        String str = res.getString("message");
                        PrefUtils.savePref(context, "CrophotchannalUpdata", str);
                        LogUtils.d("srg", d.toString());
                        LogUtils.d("srg", str);
                        for (int i = 0; i < datas.length(); i++) {
                            cropJsonObject = (JSONObject) datas.get(i);
                            int status = cropJsonObject.getInt("status");
                            int ID = cropJsonObject.getInt("ID");
                            if (status == 0) {

                                // Existing rows keep their selected flag. Only name, image and
                                // type are refreshed.
                                if (CropHotChannelItem.getRandom(ID) != null) {
                                    CropHotChannelItem item = CropHotChannelItem.getRandom(ID);
                                    item.setName(cropJsonObject.getString("name"));
                                    item.setImgPath(cropJsonObject.optString("ImgUrls"));
                                    item.setHomechanal(cropJsonObject.getInt("type"));
                                    item.save();
                                } else {
                                    CropHotChannelItem item2 = new CropHotChannelItem();
                                    item2.setName(cropJsonObject.getString("name"));
                                    item2.setImgPath(cropJsonObject.optString("ImgUrls"));
                                    item2.setCropid(ID);
                                    item2.setHomechanal(cropJsonObject.getInt("type"));
                                    item2.save();
                                }

                            } else if (status == -1) {
                                if (CropHotChannelItem.getRandom(ID) != null) {
                                    CropHotChannelItem.deleteByID(ID);
                                }
                            }
                        }
                        loadLocalChannels();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                loadLocalChannels();
            }
        });
        String message = "";
        client.getcrophotalchanel(message);
    }

    /**
     * Builds the tab lists from the stored catalogue rows, in stored order. Items with a type
     * outside 0..3 appear in no tab. The lists are appended to and not cleared first.
     */
    private void loadLocalChannels() {
        List<CropHotChannelItem> cropList = CropHotChannelItem.getAll();
        for (int i = 0; i < cropList.size(); i++) {
            CropHotChannelItem item = cropList.get(i);
            // The order index is set on the in-memory item only and is not saved here.
            item.setOrderId(i);

            ChannelItem2 c = new ChannelItem2();
            c.setId(item.getCropid());
            c.setHomechanal(item.getHomechanal());
            c.setName(item.getName());
            c.setImgpath(item.getImgPath());
            c.setSelected(item.getSelected());
            switch (item.getHomechanal()) {
                case 0:
                    channelsType0.add(c);
                    break;
                case 1:
                    channelsType1.add(c);
                    break;
                case 2:
                    channelsType2.add(c);
                    break;
                case 3:
                    channelsType3.add(c);
                    break;
            }
        }

        // Refreshes the grid from storage so defaults or earlier picks show up.
        if (HospitalCrop.getAll() != null) {
            selectedCrops = HospitalCrop.getAll();
            gridAdapter.setMdata(selectedCrops);
        }
        gridAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // Saves only when the grid was dragged or an item was toggled.
        if (changed || channelSelected) saveChannelOrder();
        super.onBackPressed();
    }

    /**
     * Writes the grid state back in three steps. First it clears every catalogue item's selected
     * flag, then sets it for each grid crop. Finally it gives each HospitalCrop its grid position
     * as order, starting at 0: a grid of three crops gets orders 0, 1 and 2.
     */
    private void saveChannelOrder() {
        List<CropHotChannelItem> cropList = CropHotChannelItem.getAll();
        for (int i = 0; i < cropList.size(); i++) {
            CropHotChannelItem item = cropList.get(i);
            item.setSelected(0);
            item.save();
        }
        // Each grid crop needs a catalogue row with the same crop id.
        for (int i = 0; i < selectedCrops.size(); i++) {
            CropHotChannelItem cropItem = CropHotChannelItem.getRandom(selectedCrops.get(i).getCropID());
            cropItem.setSelected(1);
            cropItem.save();
        }

        for (int i = 0; i < selectedCrops.size(); i++) {
            HospitalCrop hospitalCrop = HospitalCrop.getRandom(selectedCrops.get(i).getCropID());
            hospitalCrop.setOrderID(i);
            hospitalCrop.save();
        }


    }

    /**
     * Hides all four tab markers first, then shows the one for the tapped tab and points the list
     * at that tab's channels. Back goes through onBackPressed, so pending changes are saved before
     * finishing.
     */
    @OnClick({R.id.title_back, R.id.rb_ask_1, R.id.rb_ask_2, R.id.rb_ask_3, R.id.rb_ask_4})
    public void onClick(View view) {
        hideSelectionImages();
        switch (view.getId()) {

            case R.id.title_back:
                onBackPressed();
                finish();
                break;
            case R.id.rb_ask_1:

                img1.setVisibility(View.VISIBLE);
                addAdapter.setMdata(channelsType0);
                addAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_ask_2:

                img2.setVisibility(View.VISIBLE);
                addAdapter.setMdata(channelsType1);
                addAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_ask_3:

                img3.setVisibility(View.VISIBLE);
                addAdapter.setMdata(channelsType2);
                addAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_ask_4:

                img4.setVisibility(View.VISIBLE);
                addAdapter.setMdata(channelsType3);
                addAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void hideSelectionImages() {
        img1.setVisibility(View.INVISIBLE);
        img2.setVisibility(View.INVISIBLE);
        img3.setVisibility(View.INVISIBLE);
        img4.setVisibility(View.INVISIBLE);
    }

    /**
     * Seeds six default crops in grid order 1..6, but only when no HospitalCrop rows exist. The
     * catalogue is seeded only when it is empty as well.
     */
    private void insertDefaultCrops() {
        List<HospitalCrop> hospitalCrops = HospitalCrop.getAll();
        if (hospitalCrops == null || (hospitalCrops != null && hospitalCrops.size() == 0)) {
            HospitalCrop crop1 = new HospitalCrop();
            crop1.setCropID(1);
            crop1.setCropName("苹果");
            crop1.setOrderID(1);
            crop1.setImgPath("upload/crop/img/pingguo.jpg");
            crop1.save();
            HospitalCrop crop2 = new HospitalCrop();
            crop2.setCropID(2);
            crop2.setCropName("葡萄");
            crop2.setOrderID(2);
            crop2.setImgPath("upload/crop/img/putao.jpg");
            crop2.save();
            HospitalCrop crop3 = new HospitalCrop();
            crop3.setCropID(12);
            crop3.setCropName("水稻");
            crop3.setOrderID(3);
            crop3.setImgPath("upload/crop/img/shuidao.jpg");

            crop3.save();
            HospitalCrop crop4 = new HospitalCrop();
            crop4.setCropID(29);
            crop4.setCropName("番茄");
            crop4.setOrderID(4);
            crop4.setImgPath("upload/crop/img/fanqie.jpg");

            crop4.save();
            HospitalCrop crop5 = new HospitalCrop();
            crop5.setCropID(33);
            crop5.setCropName("黄瓜");
            crop5.setOrderID(5);
            crop5.setImgPath("upload/crop/img/huanggua.jpg");

            crop5.save();
            HospitalCrop crop6 = new HospitalCrop();
            crop6.setCropID(27);
            crop6.setCropName("火龙果");
            crop6.setOrderID(6);
            crop6.setImgPath("upload/crop/img/huolongguo.jpg");

            crop6.save();
            if (CropHotChannelItem.getAll() == null || (CropHotChannelItem.getAll() != null && (CropHotChannelItem.getAll().size() < 1))) {
                insertDefaultHotChannels();
            }

        }


    }

    /**
     * Catalogue rows for the six defaults, marked as selected. No home-channel type is set here; a
     * later fetch with status 0 sets it for matching crop ids.
     */
    private void insertDefaultHotChannels() {


        CropHotChannelItem item1 = new CropHotChannelItem();
        item1.setCropid(1);
        item1.setName("苹果");
        item1.setOrderId(1);
        item1.setSelected(1);
        item1.setImgPath("upload/crop/img/pingguo.jpg");
        item1.save();
        CropHotChannelItem item2 = new CropHotChannelItem();
        item2.setCropid(2);
        item2.setName("葡萄");
        item2.setOrderId(2);
        item2.setSelected(1);
        item2.setImgPath("upload/crop/img/putao.jpg");
        item2.save();
        CropHotChannelItem item3 = new CropHotChannelItem();
        item3.setCropid(12);
        item3.setName("水稻");
        item3.setOrderId(3);
        item3.setSelected(1);
        item3.setImgPath("upload/crop/img/shuidao.jpg");
        item3.save();
        CropHotChannelItem item4 = new CropHotChannelItem();
        item4.setCropid(29);
        item4.setName("番茄");
        item4.setOrderId(4);
        item4.setSelected(1);
        item4.setImgPath("upload/crop/img/fanqie.jpg");
        item4.save();
        CropHotChannelItem item5 = new CropHotChannelItem();
        item5.setCropid(33);
        item5.setName("黄瓜");
        item5.setOrderId(5);
        item5.setSelected(1);
        item5.setImgPath("upload/crop/img/huanggua.jpg");
        item5.save();
        CropHotChannelItem item6 = new CropHotChannelItem();
        item6.setCropid(27);
        item6.setName("火龙果");
        item6.setOrderId(6);
        item6.setSelected(1);
        item6.setImgPath("upload/crop/img/huolongguo.jpg");
        item6.save();
    }
}
