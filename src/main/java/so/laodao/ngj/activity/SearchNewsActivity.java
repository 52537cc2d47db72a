package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.home.adapter.ArticleAdapter;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.interfaces.StringResponseCallback;

/**
 * Article search screen. Results page through load-more, with the id of the last loaded article as
 * the cursor, and each row's video player is released when the row leaves the window.
 */
public class SearchNewsActivity extends NewBaseActivity {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    private ArticleAdapter adapter;
    private List<ArticleData> articles;
    /**
     * The page number is never changed in this class. Later pages are requested by moving
     * lastArticleId forward instead.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Set in onLoadMore to the id of the last article currently held; a new search starts at 0.
     */
    private int lastArticleId=0;

    private InputMethodManager inputMethodManager;
    private String searchKeyword;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_news);
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows a search action on the soft keyboard. The search itself is started by the Enter
        // handling in the key listener below.
        etInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Only load-more is used, so onRefresh is left empty.
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The cursor for the next request is the id of the last item in the accumulated
                // list.
                lastArticleId=articles.get(articles.size()-1).getIdd();
                loadMoreNews();
            }
        });
        xrecyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a video player return null here. Rows that have one stop playback
                // once scrolled off the window.
                JCVideoPlayerStandard jcvideo= (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                if (jcvideo!=null)
                    jcvideo.release();
            }
        });
        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so a single Enter press (down plus up) starts one
                // search, not two.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (inputMethodManager.isActive())
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    searchKeyword = etInput.getText().toString();
                    // An empty keyword shows a prompt and sends no request.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        Toast.makeText(SearchNewsActivity.this,"请输入关键字",Toast.LENGTH_SHORT).show();
                    } else {
                        lastArticleId = 0;
                        searchNews2();
                    }
                    // Returning true consumes the Enter event so the EditText does not also handle
                    // it.
                    return true;
                }
                return false;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                finish();
            }
        });
    }

    /**
     * Fetches the next page and appends it to articles. An empty or missing "datas" list shows a
     * "no more" toast and leaves the list unchanged.
     */
    private void loadMoreNews() {
        new HomePageApi(SearchNewsActivity.this, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                xrecyclerview.loadMoreComplete();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.optInt("code") == 200) {
                        List<ArticleData> datas = JSON.parseArray(jsonObject.optString("datas"), ArticleData.class);
                        if (datas == null || datas.size() == 0) {
                            Toast.makeText(SearchNewsActivity.this,"没有更多了",Toast.LENGTH_SHORT).show();
                        } else {
                            articles.addAll(datas);
                            if (adapter == null) {
                                adapter = new ArticleAdapter(SearchNewsActivity.this, datas);
                                xrecyclerview.setAdapter(adapter);
                            } else {
                                // The adapter is given the whole accumulated list, not just the
                                // new page.
                                adapter.setDataList(articles);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Reached for every parseable response, including non-200 codes, so the
                    // load-more footer stops spinning.
                    xrecyclerview.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).searchNews(searchKeyword, pageSize,page,lastArticleId);
    }

    /**
     * Starts a new search: the first result page replaces articles rather than being appended.
     */
    private void searchNews2() {
        new HomePageApi(SearchNewsActivity.this, new StringResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                xrecyclerview.setVisibility(View.GONE);
                Toast.makeText(SearchNewsActivity.this,"搜索失败，请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.optInt("code") == 200) {
                        List<ArticleData> datas = JSON.parseArray(jsonObject.optString("datas"), ArticleData.class);
                        // articles is replaced even when the result is empty or null.
                        articles=datas;
                        if (datas == null || datas.size() == 0) {
                            // With no results the list is hidden and a "nothing found" toast is
                            // shown.
                            xrecyclerview.setVisibility(View.GONE);
                            Toast.makeText(SearchNewsActivity.this,"没有找到相应的结果",Toast.LENGTH_SHORT).show();
                        } else {
                            xrecyclerview.setVisibility(View.VISIBLE);
                            if (adapter == null) {
                                adapter = new ArticleAdapter(SearchNewsActivity.this, datas);
                                xrecyclerview.setAdapter(adapter);
                            } else {
                                adapter.setDataList(datas);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    xrecyclerview.loadMoreComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).searchNews(searchKeyword, pageSize,page,lastArticleId);
    }
}
