/*
 * Shows one category of a crop's library as a list. onCreate asks CropInfoApi for the data, and
 * the result comes back through a BotanyView callback that keeps the list in a field and sets a
 * matching adapter. The adapters call back with a row's views and position, and the activity looks
 * up the item, wires the row tap to open and wires the star to toggleFavourite. A star tap sends
 * the add or cancel request and flips the item's isFav at once.
 */
package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.BotanyDetailsActivity;
import so.laodao.ngj.activity.BotanyYinamDetailsActivity;
import so.laodao.ngj.activity.BotanyZhongmiaoDetailsActivity;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.find.adapter.CropPestAdapter;
import so.laodao.ngj.find.adapter.DiseaseExpandableAdapter;
import so.laodao.ngj.find.adapter.DiseaseItemAdapter;
import so.laodao.ngj.find.adapter.VarietyAdapter;
import so.laodao.ngj.find.api.CropInfoApi;
import so.laodao.ngj.find.bean.ControlResult;
import so.laodao.ngj.find.bean.DiseaseDetailResult;
import so.laodao.ngj.find.bean.DiseaseGroup;
import so.laodao.ngj.find.bean.PhotoRecord;
import so.laodao.ngj.find.bean.SolutionItem;
import so.laodao.ngj.find.bean.VarietyRecord;
import so.laodao.ngj.find.listener.ExlistClickListener;
import so.laodao.ngj.find.listener.ItemOnclickListener;
import so.laodao.ngj.find.view.BotanyView;

/**
 * 作物病害库: one category of a subscribed crop (from CropsPageActivity). The category id picks the
 * list: 1-3 病害/虫害/草害 (fm_dis, grouped), 4-6 生理异常 (fm_soil, flag 1-3), 7 品种和种子 (fm_pz),
 * 8 疑难杂症 (fm_ynzz). The star on a row adds it to or removes it from the favourites; a tap on a
 * disease, variety or difficult case opens its page.
 */
public class CropDiseaseActivity extends BaseActivity implements BotanyView, ExlistClickListener, ItemOnclickListener {

    /** Favourite types of sys_zbfav, one per list kind. */
    private static final int FAV_DISEASE = 1;
    /**
     * The same type goes to both the add and the cancel request, so an entry is removed under the
     * type it was added with.
     */
    private static final int FAV_SOIL = 2;
    private static final int FAV_VARIETY = 3;
    private static final int FAV_YNZZ = 4;

    private ExpandableListView elvDisease;
    private ListView lvList;
    private CropInfoApi api;
    private String cropName;
    /**
     * Each list field keeps the exact list handed to its adapter, so a position from the adapter
     * indexes the same item here; a callback fired before its list arrives would find null.
     */
    private List<DiseaseGroup> groups;
    private List<DiseaseGroup.DiseaseItem> soilItems;
    private List<VarietyRecord> varieties;
    private List<PhotoRecord> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_disease);
        // api is created and initView run before the request, because the request passes this as
        // its callback target and the callbacks use cropName and the views.
        api = new CropInfoApi(this);
        initView();
        // Both extras arrive as Strings; a missing or non-numeric value makes parseInt throw, and
        // the screen fails to start.
        int cropId = Integer.parseInt(getIntent().getStringExtra("cropid"));
        int cateId = Integer.parseInt(getIntent().getStringExtra("cateid"));
        // Example: cateid 5 falls in 4-6 and asks for physiology flag 5 - 3 = 2, while cateid 2
        // reaches the last branch and is passed on unchanged.
        if (cateId >= 4 && cateId <= 6) {
            api.getPhysiologyList(cropId, cateId - 3, this);
        } else if (cateId == 7) {
            api.getSproutList(cropId, this);
        } else if (cateId == 8) {
            api.getDiseaseList(cropId, this);
        } else {
            // Every id outside 4-8, not only 1-3, ends up in this branch.
            api.getCropsDisease(cropId, cateId, this);
        }
    }

    @Override
    public void initView() {
        // The title is the crop name followed by the category name; a missing extra shows as the
        // text null, because String concatenation prints null references that way.
        cropName = getIntent().getStringExtra("cropname");
        ((TextView) findViewById(R.id.tv_title)).setText(cropName + getIntent().getStringExtra("name"));
        findViewById(R.id.tv_create).setVisibility(View.GONE);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        elvDisease = (ExpandableListView) findViewById(R.id.elv_disease);
        lvList = (ListView) findViewById(R.id.lv_list);
    }

    @Override
    public void setCropDiseaseBean(List<DiseaseGroup> bean) {
        groups = bean;
        // Hides the flat list and shows the grouped one, then expands every group so all rows are
        // visible at once.
        lvList.setVisibility(View.GONE);
        elvDisease.setVisibility(View.VISIBLE);
        elvDisease.setAdapter(new DiseaseExpandableAdapter(this, groups, cropName, "", this));
        for (int i = 0; i < groups.size(); i++) {
            elvDisease.expandGroup(i);
        }
    }

    @Override
    public void setPhysoilgyListBean(List<DiseaseGroup.DiseaseItem> bean) {
        soilItems = bean;
        lvList.setAdapter(new CropPestAdapter(this, soilItems, cropName, this));
    }

    @Override
    public void setSproutListBean(List<VarietyRecord> bean) {
        varieties = bean;
        lvList.setAdapter(new VarietyAdapter(this, varieties, cropName, this));
    }

    @Override
    public void setDiseaseListBean(List<PhotoRecord> bean) {
        records = bean;
        lvList.setAdapter(new DiseaseItemAdapter(this, records, this));
    }

    @Override
    public void exlistOnclick(LinearLayout fl_bling, final ImageView iv_black, final int groupPosition, final int childPosition) {
        // Two-level lookup: first the group by groupPosition, then its dislst entry by
        // childPosition.
        final DiseaseGroup.DiseaseItem item = groups.get(groupPosition).getDislst().get(childPosition);
        open(fl_bling, BotanyDetailsActivity.class, item.getID());
        // The star first shows the stored state; "1" means favourite, and any other value, null
        // included, shows as not favourite.
        iv_black.setSelected("1".equals(item.getIsFav()));
        // Each call replaces the listeners on the given views, so a reused row view ends up bound
        // to the item now shown.
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned value is written back into the item, so the state survives when the
                // row is bound again later.
                item.setIsFav(toggleFavourite(item.getID(), item.getIsFav(), FAV_DISEASE));
                iv_black.setSelected("1".equals(item.getIsFav()));
            }
        });
    }

    @Override
    public void listOnclick(LinearLayout fl_bling, final ImageView iv_black, int p) {
        // Physiology rows only get the star; no row tap is wired here, so tapping the row opens no
        // page.
        final DiseaseGroup.DiseaseItem item = soilItems.get(p);
        iv_black.setSelected("1".equals(item.getIsFav()));
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIsFav(toggleFavourite(item.getID(), item.getIsFav(), FAV_SOIL));
                iv_black.setSelected("1".equals(item.getIsFav()));
            }
        });
    }

    @Override
    public void SproutOnclick(LinearLayout fl_bling, final ImageView iv_black, int p) {
        final VarietyRecord item = varieties.get(p);
        open(fl_bling, BotanyZhongmiaoDetailsActivity.class, item.getID());
        iv_black.setSelected("1".equals(item.getIsFav()));
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIsFav(toggleFavourite(item.getID(), item.getIsFav(), FAV_VARIETY));
                iv_black.setSelected("1".equals(item.getIsFav()));
            }
        });
    }

    @Override
    public void DiseaseOnclick(LinearLayout fl_bling, final ImageView iv_black, int p) {
        final PhotoRecord item = records.get(p);
        open(fl_bling, BotanyYinamDetailsActivity.class, item.getID());
        iv_black.setSelected("1".equals(item.getIsFav()));
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIsFav(toggleFavourite(item.getID(), item.getIsFav(), FAV_YNZZ));
                iv_black.setSelected("1".equals(item.getIsFav()));
            }
        });
    }

    /** A tap on the row opens the entry's page, as the links in answers do. */
    private void open(LinearLayout row, final Class<?> page, final String id) {
        // The id is parsed only when the row is tapped, so a non-numeric id throws then, not when
        // the row is bound.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CropDiseaseActivity.this, page);
                intent.putExtra("ID", Integer.parseInt(id));
                intent.putExtra("CropName", cropName);
                startActivity(intent);
            }
        });
    }

    /**
     * Adds or removes the favourite and returns the new isFav value.
     */
    private String toggleFavourite(String id, String isFav, int type) {
        // Example: isFav "1" sends the cancel request and returns "0", while "0", null or anything
        // else sends the add request and returns "1". The new value is returned at once, not after
        // the request answers.
        if ("1".equals(isFav)) {
            api.getDiseaseCollectCancelRequest(Integer.parseInt(id), type);
            return "0";
        }
        api.getDiseaseCollectRequest(Integer.parseInt(id), type);
        return "1";
    }

    /**
     * The remaining BotanyView callbacks have empty bodies, so data delivered through them is
     * ignored on this screen.
     */
    @Override
    public void setDiseaseListOld(List<BotanyListItem> list) {
    }

    @Override
    public void setPhysoilgyListBeanOld(List<SolutionItem> list) {
    }

    @Override
    public void setZaZhengListBeanOld(List<BotanyListItem> list) {
    }

    @Override
    public void setZhongmiaoListBeanOld(List<BotanyListItem> list) {
    }

    @Override
    public void setDiseaseDetailBean(DiseaseDetailResult bean) {
    }

    @Override
    public void setPhysiologyDetailBean(ControlResult bean) {
    }
}
