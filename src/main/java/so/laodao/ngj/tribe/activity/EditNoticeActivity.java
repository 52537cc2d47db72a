package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import so.laodao.commonlib.activity.BaseActivity;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.tribe.adapter.EditNoticeAdapter;
import so.laodao.ngj.tribe.presenter.ArtDetailPresenter;
import so.laodao.ngj.tribe.bean.ArtContentData;
import so.laodao.ngj.tribe.view.ArtContentView;
import so.laodao.ngj.tribe.dialog.EditNoticeDialog;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * Edits a notice, or an article when isArticle is set. It has a header with the title input,
 * followed by text/photo items. Finishing uploads the local photos and then sends everything as
 * one JSON payload.
 */
public class EditNoticeActivity extends BaseActivity implements ArtContentView {

    private final static int EDIT_CONTENT_REQUEST = 1;
    /**
     * The request codes tell picker and editor results apart in onActivityResult.
     */
    private final static int MULTI_PICK_REQUEST = 124;// 多图选择
    public final static int REQUEST_CODE_SINGLE = 123;//单图选择
    private ArtDetailPresenter presenter;
    private List<ArtContentData> contentList;
    private EditNoticeAdapter adapter;
    private XRecyclerView recyclerView;
    private EditText headerEditText;
    private boolean isArticle, isLastItem;
    private EditText titleEditText;
    /**
     * uploadPending counts uploads started and not yet reported through setUploadCount.
     */
    private int tribeId, artId, uploadPending;
    private String title;
    /**
     * -1 means no item has been chosen. The value comes from the type 8 event.
     */
    private int selectedPosition = -1;
    private LoadingDialog loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_notice);
        // Subscribers receive events only between this register and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new ArtDetailPresenter(this);
        artId = getIntent().getIntExtra("ID", 0);
        tribeId = getIntent().getIntExtra("tribeID", 0);
        title = getIntent().getStringExtra("title");
        isArticle = getIntent().getBooleanExtra("isArticle", false);
        loadingHelper = new LoadingDialog(this);
        initView();
        // artId 0 starts with an empty local list. Otherwise contentList stays null until
        // setAdapter delivers the loaded items.
        if (artId != 0) {
            presenter.getArtDetail(artId);
        } else {
            contentList = new ArrayList<>();
            adapter = new EditNoticeAdapter(this, contentList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        if (isArticle) {
            tv_title.setText("编辑文章");
        } else {
            tv_title.setText("编辑公告");
        }
        TextView tv_create = (TextView) findViewById(R.id.tv_create);
        tv_create.setText("完成");
        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentList == null) {
                    return;
                }
                // The title is read from whichever header field is shown: et_title for articles,
                // et_header for notices.
                String text = isArticle ? titleEditText.getText().toString() : headerEditText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(EditNoticeActivity.this, "标题不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (contentList.size() == 0) {
                        Toast.makeText(EditNoticeActivity.this, "请至少选择一张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        loadingHelper.showLodingDiaLog();
                        // Each tap starts a new round, so one after a failed upload can finish.
                        uploadPending = 0;
                        for (int i = 0; i < contentList.size(); i++) {
                            ArtContentData data = contentList.get(i);
                            // Only photos marked local are uploaded. Each one is counted before
                            // its upload starts.
                            if (data.isLocalPath()) {
                                uploadPending++;
                                presenter.uploadFile(EditNoticeActivity.this, data.getPhotos(), data);
                            }
                        }
                        // nothing to upload: send right away, otherwise setUploadCount sends after the last upload
                        if (uploadPending == 0) {
                            // The same payload is built in setUploadCount, so any change must be
                            // made in both places. ID is 0 for a new item, and missing contents
                            // are sent as an empty string.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("ID", artId);
                            jsonObject.put("TrbID", tribeId);
                            if (isArticle) {
                                jsonObject.put("title", titleEditText.getText().toString());
                                jsonObject.put("type", "1");
                            } else {
                                jsonObject.put("title", headerEditText.getText().toString());
                                jsonObject.put("type", "2001");
                            }
                            JSONArray contentsList = new JSONArray();
                            for (int i = 0; i < contentList.size(); i++) {
                                ArtContentData data = contentList.get(i);
                                JSONObject object = new JSONObject();
                                String contents = data.getContents();
                                if (TextUtils.isEmpty(contents)) {
                                    object.put("contents", "");
                                } else {
                                    object.put("contents", contents);
                                }
                                object.put("photos", data.getPhotos());
                                contentsList.add(object);
                            }
                            jsonObject.put("contentsList", contentsList);
                            Logger.i(jsonObject.toString());
                            presenter.sendNotice(jsonObject.toString());
                        }
                    }
                }
            }
        });

        recyclerView = (XRecyclerView) findViewById(R.id.xrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and paging are off because the list holds only the header and the edited items.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_notice_header, null, false);
        View fl_header = headerView.findViewById(R.id.fl_header);
        View ll_header = headerView.findViewById(R.id.ll_header);
        // Articles show ll_header at 50dp high; notices show fl_header at 150dp. Both span the
        // screen width. For example, 50dp is 150 px at density 3.
        if (isArticle) {
            fl_header.setVisibility(View.GONE);
            ll_header.setVisibility(View.VISIBLE);
        }else {
            fl_header.setVisibility(View.VISIBLE);
            ll_header.setVisibility(View.GONE);
        }
        if(isArticle){
            ll_header.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this), DisplayUtils2.dip2px(this,50)));
            recyclerView.setPadding(0,0,0,0);
        }else {
            fl_header.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this), DisplayUtils2.dip2px(this,150)));
        }


        titleEditText = (EditText) headerView.findViewById(R.id.et_title);
        headerEditText = (EditText) headerView.findViewById(R.id.et_header);
        // Notices open with the title passed in the "title" extra.
        headerEditText.setText(title);
        final View iv_add_up = headerView.findViewById(R.id.iv_add_up);
        iv_add_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean enableUpload = true;
                // The popup is anchored to the add button, with no arrow since both triangle sizes
                // are 0.
                new EditNoticeDialog(EditNoticeActivity.this, enableUpload)
                        .bubbleColor(Color.WHITE)
                        .gravity(Gravity.TOP)
                        .anchorView(iv_add_up)
                        .triangleWidth(0)
                        .triangleHeight(0)
                        .cornerRadius(20)
                        .showAnim(null)
                        .dismissAnim(null)
                        .show();
            }
        });
        recyclerView.addHeaderView(headerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With an empty list, the picked photo becomes a new first item. Otherwise it replaces the
        // photo at selectedPosition, which must then be a valid index. The item is marked local so
        // it uploads on finish.
        if (requestCode == REQUEST_CODE_SINGLE && resultCode == RESULT_OK && data != null) {
            List<String> photoList = data.getStringArrayListExtra("select_result");
            ArtContentData artContentData;
            if (contentList.size() == 0) {
                artContentData = new ArtContentData();
                contentList.add(artContentData);
            } else {
                artContentData = contentList.get(selectedPosition);
            }
            artContentData.setPhotos(photoList.get(0));
            artContentData.setLocalPath(true);
            adapter.setDataList(contentList);
            adapter.notifyDataSetChanged();
        } else if (requestCode == EDIT_CONTENT_REQUEST && data != null) {
            int position = data.getIntExtra("position", 0);
            String content = data.getStringExtra("content");
            boolean isNew = data.getBooleanExtra("isNew", false);
            boolean isHeader = data.getBooleanExtra("isHeader", false);
            boolean isLast = data.getBooleanExtra("isLast", false);
            if (isNew) {
                ArtContentData n = new ArtContentData();
                n.setContents(content);
                if (isHeader) {
                    contentList.add(0, n);
                } else if (isLast) {
                    if (contentList.size() == 0) {
                        contentList.add(n);
                    } else {
                        contentList.add(position + 1, n);
                    }
                } else {
                    contentList.add(position, n);
                }
            } else {
                contentList.get(position).setContents(content);
            }
            adapter.setDataList(contentList);
            adapter.notifyDataSetChanged();
            Logger.i(content);
        } else if (requestCode == MULTI_PICK_REQUEST && resultCode == RESULT_OK && data != null) {
            List<String> photoList = data.getStringArrayListExtra("select_result");
            // Photo i goes to selectedPosition + 1 + i, so the batch stays in order after the
            // selected item. For example, selected 2 with three photos gives indexes 3, 4 and 5.
            // With no selection on the last item, photos are appended.
            for (int i = 0; i < photoList.size(); i++) {
                ArtContentData n = new ArtContentData();
                n.setPhotos(photoList.get(i));
                n.setLocalPath(true);
                if (selectedPosition == -1 && isLastItem) {
                    contentList.add(n);
                } else {
                    if (selectedPosition + 1 + i > contentList.size()) {
                        contentList.add(0, n);
                    } else {
                        contentList.add(selectedPosition + 1 + i, n);
                    }
                }
            }
            adapter.setDataList(contentList);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void setPostion(MessageEvent event) {
        // A type 8 event carries Object[]{Integer position, Boolean isLast}. Any other shape fails
        // the casts.
        if (event.getType() == 8 && event.getObject() != null) {
            Object[] objects = event.getObject();
            selectedPosition = (int) objects[0];
            isLastItem = (boolean) objects[1];
            Logger.i("position:" + selectedPosition);
        }
    }

    @Override
    public void showMessage(String str) {
        loadingHelper.cancelLodingDiaLog();
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdapter(List<ArtContentData> list) {
        // The loaded list replaces the current one, and a new adapter is created for it.
        contentList = list;
        adapter = new EditNoticeAdapter(this, contentList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUploadCount() {
        // Runs once per finished upload. When the last one reports, the same payload as in the
        // finish handler is sent.
        uploadPending--;
        Logger.i("还剩" + uploadPending + " 张");
        if (uploadPending == 0) {
            Logger.i("上传完成！");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ID", artId);
            jsonObject.put("TrbID", tribeId);
            if (isArticle) {
                jsonObject.put("title", titleEditText.getText().toString());
                jsonObject.put("type", "1");
            } else {
                jsonObject.put("title", headerEditText.getText().toString());
                jsonObject.put("type", "2001");
            }
            JSONArray contentsList = new JSONArray();
            for (int i = 0; i < contentList.size(); i++) {
                ArtContentData data = contentList.get(i);
                JSONObject object = new JSONObject();
                String contents = data.getContents();
                if (TextUtils.isEmpty(contents)) {
                    object.put("contents", "");
                } else {
                    object.put("contents", contents);
                }
                object.put("photos", data.getPhotos());
                contentsList.add(object);
            }
            jsonObject.put("contentsList", contentsList);
            Logger.i(jsonObject.toString());
            presenter.sendNotice(jsonObject.toString());
        }
    }

    @Subscribe
    public void onNoticePost(MessageEvent event) {
        // Type 13 posts type 29, hides the loading dialog and closes the editor.
        if (event.getType() == 13) {
            EventBus.getDefault().post(new MessageEvent(29));
            loadingHelper.cancelLodingDiaLog();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
