package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.EduExpNewAdapter;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Lists the education entries stored for the user id held in preferences. The list reloads on
 * every resume and whenever an EducationExp event is posted.
 */
public class EdushowActivity extends AppCompatActivity implements EduExpNewAdapter.EduEditListener {

    @BindView(R.id.title_back)
    LinearLayout titleBack;

    @BindView(R.id.edu_exp_list)
    ListView eduExpList;
    int resumeId;
    int userId;
    EduExpNewAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edushow);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        // Both ids default to 0 when the preference is missing.
        resumeId = PrefUtils.getIntPref(this, "Resume_ID", 0);
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", 0);
        initAdapter();
    }
    private void initAdapter() {
        adapter = new EduExpNewAdapter(this, this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void loadEducationList() {
        List<EducationExp> eduExpList = EducationExp.getAll(userId);
        // The adapter is attached only when at least one entry exists.
        if (eduExpList.size() >= 1) {
            adapter.setEducationExpData(eduExpList);
            this.eduExpList.setAdapter(adapter);
        } else if (this.eduExpList.getAdapter() == adapter) {
            this.eduExpList.setAdapter(adapter);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEduSubmit(EducationExp educationExp) {
        // The adapter's data is cleared before reloading from storage for userId. Events arrive on
        // the main thread.
        adapter.getEducationExpData().clear();
        loadEducationList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        adapter.getEducationExpData().clear();
        loadEducationList();
    }

    @OnClick({R.id.title_back, R.id.icon_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.icon_add:
                // Adding a new entry passes only "rid". No "Edu_ID" is sent.
                Intent intent = new Intent();
                intent.putExtra("rid", resumeId);
                intent.setClass(this,EducationExperitionActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEduEditClick(int position) {
        // set old education
        openEditPage(position);
    }

    /**
     * Editing passes the chosen row's "Edu_ID" together with "rid".
     */
    private void openEditPage(int position) {
        Intent intent = new Intent();
        intent.setClass(this, EducationExperitionActivity.class);
        int eduId = ((EducationExp) adapter.getItem(position)).getEduId();
        intent.putExtra("Edu_ID",eduId);
        intent.putExtra("rid",resumeId);
        startActivity(intent);
    }
}
