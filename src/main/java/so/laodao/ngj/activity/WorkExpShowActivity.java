package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.WorkExpNewAdapter;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Lists the stored work experiences of the logged-in user. The list is rebuilt on every resume and
 * whenever a WorkExp event arrives.
 */
public class WorkExpShowActivity extends AppCompatActivity implements WorkExpNewAdapter.WorkExpClickListener {


    @BindView(R.id.work_exp_list)
    ListView workEpxListview;

    WorkExpNewAdapter adapter;

    int userId;
    int resumeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_exp_show);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        initViews();
        // Both ids default to 0 when no preference is stored.
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", 0);
        resumeId = PrefUtils.getIntPref(this, "Resume_ID", 0);
        // Created here so onResume, which always follows onCreate, can use the adapter.
        adapter = new WorkExpNewAdapter(this, this);
    }

    private void initViews() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadWorkExps() {
        List<WorkExp> workExps = WorkExp.getAll(userId);
        // With no rows, the caller has already cleared the adapter's data; an attached list is
        // set again so it shows that.
        if (workExps.size() >= 1) {
            adapter.setWorkExperienceDatas(workExps);
            workEpxListview.setAdapter(adapter);
        } else if (workEpxListview.getAdapter() == adapter) {
            workEpxListview.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkSubmit(WorkExp mItem) {
        // Cleared first so the reload starts from an empty list.
        adapter.getWorkExperienceDatas().clear();
        loadWorkExps();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.getWorkExperienceDatas().clear();
        loadWorkExps();
    }

    @OnClick({R.id.title_back, R.id.icon_work_exp_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.icon_work_exp_add:
                openAddWorkExp();
                break;
        }
    }

    private void openAddWorkExp() {
        Intent mIntent = new Intent();
        // IsFist_work is passed as the string "true", not as a boolean.
        mIntent.putExtra("Type", "edit");
        mIntent.putExtra("IsFist_work", "true");
        mIntent.putExtra("rid", resumeId);
        mIntent.setClass(this, WorkExperienceActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void onWorkExpClick(int position) {
        Intent mIntent = new Intent();
        // position indexes the adapter's current data. The resume id is sent under both "Resid"
        // and "rid".
        WorkExp we = (WorkExp) adapter.getItem(position);
        mIntent.putExtra("Work_ID", we.getWork_id());
        mIntent.putExtra("User_ID", we.getUser_id());
        mIntent.putExtra("Resid", we.getResid());
        mIntent.putExtra("rid", we.getResid());
        mIntent.setClass(this, WorkExperienceActivity.class);
        startActivity(mIntent);

    }


}
