package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CropHotChannelItem;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.pickerview.OptionsPickerView;

/**
 * Screen for adding or editing one watched crop and its acreage. The result goes back through
 * EventBus as a TypedItem: 42 adds, 43 replaces the entry at position, and 44 deletes it.
 */
public class AddConcernCropActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.img_crop_riight)
    ImageView imgCropRiight;
    @BindView(R.id.tv_choose_crop)
    TextView tvChooseCrop;
    @BindView(R.id.lab_planting_acreage)
    TextView labPlantingAcreage;
    @BindView(R.id.tv_place_num)
    EditText tvPlaceNum;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private OptionsPickerView<String> picker;
    ArrayList<String> typeNames = new ArrayList<>();
    ArrayList<Integer> typeIds = new ArrayList<>();

    /**
     * Parallel to typeNames: index i holds the crops of type i. loadCropChannels always creates
     * four inner lists.
     */
    ArrayList<ArrayList<String>> cropNamesByType;
    ArrayList<ArrayList<Integer>> cropIdsByType;

    String selectedCropName = "";
    int placeNum = 0;


    private int position = -1;//如果是编辑的话，所在的位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addconcerncrop);
        ButterKnife.bind(this);
        picker = new OptionsPickerView<>(this);


        // The four empty groups are set up synchronously, before the request goes out. The picker
        // can therefore open before any response and show empty crop columns.
        loadCropChannels();
        // The "AddCrop" extra is present only when editing an entry. Its name and acreage prefill
        // the form.
        AddedCrop cropItem = (AddedCrop) getIntent().getSerializableExtra("AddCrop");
        if (cropItem != null){
            selectedCropName = cropItem.getCropName();
            placeNum = cropItem.getPlaceNum();
            tvChooseCrop.setText(selectedCropName);
            tvPlaceNum.setText(placeNum+"");
        }
        // Without a "position" extra this stays -1, which means add mode for both confirm and
        // delete.
        position = getIntent().getIntExtra("position",-1);
    }

    @OnClick({R.id.title_back, R.id.rule, R.id.tv_choose_crop, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rule://确定
                // The crop name is checked before the acreage, so with both missing only the crop
                // toast is shown.
                if (NullCheckUtils.checkNullPoint(selectedCropName)){
                    if (NullCheckUtils.checkNullPoint(tvPlaceNum.getText().toString().trim())){
                        try {
                            placeNum = Integer.parseInt(tvPlaceNum.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getApplicationContext(),"请输入亩数",Toast.LENGTH_SHORT).show();
                            break;
                        }

                        AddedCrop cropItem = new AddedCrop();
                        cropItem.setCropName(selectedCropName);
                        cropItem.setPlaceNum(placeNum);
                        // -1 posts a new entry (42). Any other value replaces the entry at that
                        // position (43).
                        if (position == -1){
                            EventBus.getDefault().post(new TypedItem(42, cropItem));
                        }else{
                            EventBus.getDefault().post(new TypedItem(43, cropItem, position));
                        }
                        finish();
                    }else{
                        Toast.makeText(getApplicationContext(),"请输入亩数",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(),"请选择作物",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_choose_crop:
                showCropPicker();

                break;
            case R.id.tv_delete:
                // Delete posts only in edit mode. A new, unsaved entry just closes the screen.
                if (position != -1){
                    EventBus.getDefault().post(new TypedItem(44, null, position));

                    finish();
                }else{
                    finish();
                }
                break;
        }
    }

    private void showCropPicker() {

        // The picker is re-fed on every open, so crops grouped after an earlier open appear the
        // next time. The selection always starts at the first type and first crop.
        picker.setPicker(typeNames, cropNamesByType, null, true);
        picker.setCyclic(false);
        picker.setSelectOptions(0, 0);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the type group and option2 the crop within it.
                ArrayList<String> crops = cropNamesByType.get(options1);
                if (crops != null && crops.size() > 0) {
                    if (NullCheckUtils.checkNullPoint(crops.get(option2))){
                        // A non-null AddedCrop.getRandom result for this name rejects the pick
                        // with "已添加" and leaves the previous selection unchanged.
                        AddedCrop addedCrop = AddedCrop.getRandom(crops.get(option2));
                        if (addedCrop != null){
                            Toast.makeText(getApplicationContext(),"已添加",Toast.LENGTH_SHORT).show();
                        }else{
                            selectedCropName = crops.get(option2);
                            tvChooseCrop.setText(crops.get(option2));
                        }
                    }

                } else {
                    // Only the label changes here; selectedCropName keeps whatever value it had
                    // before.
                    tvChooseCrop.setText("无");
                }
            }
        });
        picker.show();
    }



    //获取作物频道数据
    private void loadCropChannels() {
        typeNames.add("果树");
        typeIds.add(1);
        typeNames.add("大田");
        typeIds.add(2);
        typeNames.add("蔬菜");
        typeIds.add(3);
        typeNames.add("园艺");
        typeIds.add(4);
        cropNamesByType = new ArrayList<>();
        cropNamesByType.add(new ArrayList<String>());
        cropNamesByType.add(new ArrayList<String>());
        cropNamesByType.add(new ArrayList<String>());
        cropNamesByType.add(new ArrayList<String>());

        cropIdsByType = new ArrayList<>();
        cropIdsByType.add(new ArrayList<Integer>());
        cropIdsByType.add(new ArrayList<Integer>());
        cropIdsByType.add(new ArrayList<Integer>());
        cropIdsByType.add(new ArrayList<Integer>());
        ApiClient api = new ApiClient(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String res) {
                try {
                    JSONObject obj = new JSONObject(res.toString());
                    int code = obj.optInt("code");
                    // Only code 200 is processed. Other codes are dropped silently, and parse
                    // errors are only logged.
                    if (code == 200) {
                        JSONArray datas = obj.getJSONArray("datas");
                        String message = obj.getString("message");

                        for (int i = 0; i < datas.length(); i++) {
                            JSONObject item = (JSONObject) datas.get(i);
                            int sta = item.getInt("status");
                            int cropid = item.getInt("ID");
                            // Status 0 inserts or updates the local row keyed by crop ID, and the
                            // name and type are refreshed on update. Status -1 is the removal
                            // path.
                            if (sta == 0) {
                                if (CropHotChannelItem.getRandom(cropid)!=null) {
                                    CropHotChannelItem c= CropHotChannelItem.getRandom(cropid);
                                    c.setName(item.getString("name"));
                                    c.setHomechanal(item.getInt("type"));
                                    c.save();
                                } else {
                                    CropHotChannelItem c=new CropHotChannelItem();
                                    c.setName(item.getString("name"));
                                    c.setCropid(cropid);
                                    c.setHomechanal(item.getInt("type"));
                                    c.save();
                                }
                            } else if (sta == -1) {
                                if (CropHotChannelItem.getRandom(cropid) != null) {
                                    CropHotChannelItem.deleteByID(cropid);
                                }
                            }
                        }
                        // Grouping reads the whole local table, not just this response, so rows
                        // saved earlier are included.
                        groupCropsByType();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
        api.getcrophotalchanel("");
    }

    //按类型分组
    private void groupCropsByType() {
        List<CropHotChannelItem> list = CropHotChannelItem.getAll();
        int fruitIndex = 0;
        int largeFieldIndex = 0;
        int vegetableIndex = 0;
        int gardenIndex = 0;
        // Rows land in their group in table order.
        for (int i = 0; i < list.size(); i++) {
            CropHotChannelItem crop = list.get(i);
            crop.setOrderId(i);
            // A homechanal value of 0 to 3 is used directly as the group index; any other value is
            // skipped. Each group's ids are a 1-based running count, e.g. the third vegetable row
            // gets id 3.
            switch (crop.getHomechanal()) {
                case 0:
                    cropNamesByType.get(0).add(crop.getName());
                    cropIdsByType.get(0).add(++fruitIndex);
                    break;
                case 1:
                    cropNamesByType.get(1).add(crop.getName());
                    cropIdsByType.get(1).add(++largeFieldIndex);
                    break;
                case 2:
                    cropNamesByType.get(2).add(crop.getName());
                    cropIdsByType.get(2).add(++vegetableIndex);
                    break;
                case 3:
                    cropNamesByType.get(3).add(crop.getName());
                    cropIdsByType.get(3).add(++gardenIndex);
                    break;
            }
        }
    }


}
