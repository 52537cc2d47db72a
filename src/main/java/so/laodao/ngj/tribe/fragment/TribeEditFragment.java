package so.laodao.ngj.tribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.fragment.PullToRefreshFragment;
import so.laodao.commonlib.imageloader.GlideLoader;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.adapter.ObjectListAdapter;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.presenter.TribeDetailPresenter;
import so.laodao.ngj.tribe.view.TribeDetailView;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * Screen for editing an existing tribe's settings. It shows the current values, keeps the user's
 * choices in tribeData, and saves when a MessageEvent of type 10 arrives.
 */
public class TribeEditFragment extends PullToRefreshFragment implements TribeDetailView {


    private ImageView headerImage;//头像
    private EditText nameEdit; //群名称
    private static final int REQUEST_CODE = 123;
    private TribeDetailPresenter presenter;
    private String tribeId;
    private TribeDetailData tribeData;
    private TextView statusText;//审核状态
    private RadioGroup openGroup;//公开或私有
    private RadioButton publicRadio;
    private RadioButton privateRadio;
    private EditText absEdit; //群简介
    private TextView typeText; //群分类
    private DialogPlus dialog; // 群分类对话框
    private RadioGroup typeGroup;
    private int selectedType; //群分类
    private TextView deleteText;//删除群
    private ImageConfig imageConfig;//图片选择配置


    /**
     * Registers with EventBus here and unregisters in onDestroyView, so events are only handled
     * while the view exists. initView must run before the detail request, because setTribeDetail
     * writes into the views it looks up.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new TribeDetailPresenter(this);
        initView();
        // Requires a "tid" argument. It is kept so a type 12 event can reload the same tribe.
        tribeId = getArguments().getString("tid");
        presenter.getTribeDetail(tribeId);
        return view;
    }

    public void initView() {
        recyclerView.setBackgroundResource(R.color.divide_bg);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        //此布局用于群设置
        View headerView = View.inflate(getActivity(), R.layout.fragment_setting, null);
        headerImage = (ImageView) headerView.findViewById(R.id.iv_tribe_header);
        nameEdit = (EditText) headerView.findViewById(R.id.et_tribe_name);
        statusText = (TextView) headerView.findViewById(R.id.tv_tribe_status);
        openGroup = (RadioGroup) headerView.findViewById(R.id.rbtn_group);
        publicRadio = (RadioButton) headerView.findViewById(R.id.rbtn_public);
        privateRadio = (RadioButton) headerView.findViewById(R.id.rbtn_private);
        absEdit = (EditText) headerView.findViewById(R.id.et_tribe_abs);
        typeText = (TextView) headerView.findViewById(R.id.tv_choose);
        deleteText = (TextView) headerView.findViewById(R.id.tv_delete_tribe);
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on tribeData, which is only set once setTribeDetail has run.
                presenter.delete(tribeData.getID());
            }
        });

        //选择群分类
        View dialogView = View.inflate(getActivity(), R.layout.dialog_tribe_class, null);
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(dialogView))
                .setCancelable(true)
                .setContentWidth((int) (ScreenUtils.getScreenWidth(getActivity()) / 1.3))
                .setContentBackgroundResource(R.drawable.bg_common_dialog)
                .setGravity(Gravity.CENTER)
                .create();
        typeGroup = (RadioGroup) dialogView.findViewById(R.id.rbtn_group);
        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

        //设置头像
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(Color.parseColor("#2c2c2c"))
                .titleTextColor(getResources().getColor(R.color.white))
                .singleSelect()
                .crop()
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageSelector.open(getActivity(), imageConfig);
            }
        });
        // The whole settings form is one header view. The adapter starts with no data, and refresh
        // and load more are turned off, so the list only ever shows this header.
        recyclerView.addHeaderView(headerView);
        ObjectListAdapter objectListAdapter = new ObjectListAdapter(null);
        recyclerView.setAdapter(objectListAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

    }


    @Subscribe
    public void save(MessageEvent event) {
        if (event.getType() == 10) {
            // The local flag is set only by setTribeLogo, once a new picture has been chosen. In
            // that case the presenter uploads the file. Otherwise the form is sent as JSON
            // together with the existing ID and logo name.
            if (tribeData.isLocal()) {
                presenter.uploadFile(getActivity(), tribeData);
            } else {
                JSONObject jsonObject = getTribeJson();
                jsonObject.put("ID", tribeData.getID());
                jsonObject.put("logo", tribeData.getLogo());
                String tribeJson = jsonObject.toString();
                Logger.i("ID: " + tribeData.getID());
                presenter.createTribe(tribeJson);
            }
        }
    }

    @Subscribe
    public void refreshTribeHeader(MessageEvent event) {
        if (event.getType() == 12) {
            presenter.getTribeDetail(tribeId);
        }
    }


    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Can run again after a type 12 event. Each run swaps in the new detail object and attaches
     * fresh listeners that write into it.
     */
    @Override
    public void setTribeDetail(final TribeDetailData detail) {
        tribeData = detail;
        String logo = detail.getLogo();
        RequestManager manager = Glide.with(this);
        // The logo field holds only a name, so it is prefixed with the image host. A freshly
        // picked local path is loaded directly in setTribeLogo instead.
        manager.load("http://tribe-images.example/" + logo)
                .placeholder(R.mipmap.img_pre)
                .bitmapTransform(new CropCircleTransformation(getActivity()))
                .into(headerImage);

        nameEdit.setText(detail.getName());
        if (detail.getStatus() == 1) statusText.setText("审核通过");
        else statusText.setText("待审核");

        if (detail.getOpened() == 1) {
            publicRadio.setChecked(true);
        } else {
            privateRadio.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not count as a user change.
        openGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.rbtn_public) {
                    detail.setOpened(1);
                } else {
                    detail.setOpened(0);
                }
            }
        });

        // Values other than 1, 2 and 3 leave typeText showing whatever it had before.
        switch (detail.getType()) {
            case 1:
                typeText.setText("官方");
                break;
            case 2:
                typeText.setText("作物");
                break;
            case 3:
                typeText.setText("企业");
                break;
        }
        // If the checked id matches none of the four buttons, selectedType keeps its previous
        // value, which starts at 0, and that value is still written into detail.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.rbtn_official) {
                    typeText.setText("官方");
                    selectedType = 1;
                } else if (i == R.id.rbtn_crop) {
                    typeText.setText("作物");
                    selectedType = 2;
                } else if (i == R.id.rbtn_enterprice) {
                    typeText.setText("企业");
                    selectedType = 3;
                } else if (i == R.id.rbtn_tech) {
                    typeText.setText("技术");
                    selectedType = 4;
                }
                detail.setType(selectedType);
                dialog.dismiss();
            }
        });
        absEdit.setText(detail.getAbs());

    }


    /**
     * Name and introduction are read live from the text fields. Opened and type come from
     * tribeData, which the radio listeners keep up to date.
     */
    @Override
    public JSONObject getTribeJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", nameEdit.getText().toString());
        jsonObject.put("abs", absEdit.getText().toString());
        jsonObject.put("opened", tribeData.getOpened());
        jsonObject.put("type", tribeData.getType());
        return jsonObject;
    }

    @Subscribe
    public void setTribeLogo(MessageEvent event) {
        if (event.getType() == 9 && event.getObject() != null) {
            // Element 0 of the event object is expected to be a String holding the picked image's
            // path.
            String logo = (String) event.getObject()[0];
            tribeData.setLogo(logo);
            // Marks the logo as local, so the next save uploads the file instead of sending the
            // JSON directly.
            tribeData.setLocal(true);
            RequestManager manager = Glide.with(this);
            manager.load(logo)
                    .placeholder(R.mipmap.img_pre)
                    .bitmapTransform(new CropCircleTransformation(getActivity()))
                    .into(headerImage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
