package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.VideoListAdapter;
import so.laodao.ngj.db.VideoItem;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.vediosuperplayer.VideoSuperPlayer;

public class VideoDetailActivity extends NewBaseActivity {
    @BindView(R.id.video_player_item_1)
    VideoSuperPlayer mSuperVideoPlayer;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.video_sew_num)
    TextView videoSewNum;
    @BindView(R.id.video_tip1)
    TextView videoTip1;
    @BindView(R.id.video_tip2)
    TextView videoTip2;
    @BindView(R.id.ads_video)
    RelativeLayout adsVideo;
    @BindView(R.id.about_video)
    XListView aboutVideo;
    @BindView(R.id.play_btn)
    ImageView mPlayBtnView;
    List<VideoItem> videos = new ArrayList<>();
    VideoListAdapter adapter;
    Intent intent;
    Activity activity;
    int position;
    String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        // Kept for the item-click listener, where "this" would mean the listener.
        activity = this;
        intent = getIntent();
        // Defaults to 0 when the extra is absent.
        position = intent.getIntExtra("position", 0);
        // Null when the extra is absent. Every list item then gets that null url through
        // fillAdapter.
        url = intent.getStringExtra("url");
        mPlayBtnView.setVisibility(View.GONE);
        mSuperVideoPlayer.setVisibility(View.VISIBLE);

        // The adapter gets the same list object that fillAdapter appends to.
        adapter = new VideoListAdapter(this, videos);
        aboutVideo.setAdapter(adapter);
        fillAdapter();
        mPlayBtnView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSuperVideoPlayer.setVisibility(View.VISIBLE);
            }
        });
        aboutVideo.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads nothing. It only waits about 100 ms off the main thread, then
                // closes the list header on the main thread.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        finishRefresh(aboutVideo);
                    }

                }.execute(null, null, null);
            }

            @Override
            public void onLoadMore() {
                // Load-more also fetches nothing. The Handler is created on the main thread, so
                // finishRefresh runs there after 100 ms.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        finishRefresh(aboutVideo);
                    }

                }, 100);
            }
        });
        // Tapping a row opens another instance of this screen on top with that row's url. No
        // "position" extra is passed, so the new instance reads 0.
        aboutVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // This position is the click parameter and hides the field of the same name.
                intent.putExtra("url", videos.get(position).getUrl());
                intent.setClass(activity, VideoDetailActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Appends 20 entries that all carry the same url. It appends rather than replaces, so a second
     * call would give 40.
     */
    private void fillAdapter() {
        for (int i = 0; i < 20; i++) {
            VideoItem videoItem = new VideoItem();
            videoItem.setUrl(url);
            videos.add(videoItem);
        }
        adapter.setMdata(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity. Leaving by the
        // title back button sets nothing, so the caller sees RESULT_CANCELED then.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Stops both indicators whichever one was active, and stamps the current time in the device
     * locale format.
     */
    private void finishRefresh(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new Date().toLocaleString());
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        this.finish();
    }
}
