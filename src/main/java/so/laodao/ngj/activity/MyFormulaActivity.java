package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ArticleRequest;
import so.laodao.ngj.adapeter.MyFormuladapter;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * Lists the user's formulas and opens AddMyFormulaActivity to create a new one.
 */
public class MyFormulaActivity extends NewBaseActivity implements ItemClickUpdateListener
{

    Context context;

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.new_create)
    TextView newCreate;
    @BindView(R.id.lv_formula)
    ListView lvFormula;

    MyFormuladapter adapter;

    List<MySkillData> skills = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula);
        ButterKnife.bind(this);
        context = this;
        adapter = new MyFormuladapter(context, skills);
        lvFormula.setAdapter(adapter);
        // The adapter reports back through ItemClickUpdateListener. Of its callbacks, only updata
        // does anything here.
        adapter.setCallback(this);
    }

    @Override
    protected void onResume()
    {
        // Loading in onResume refetches after returning from AddMyFormulaActivity, so a newly
        // created formula shows up.
        super.onResume();
        loadFormulas();
    }

    private void loadFormulas()
    {
        // A reply with code 200 replaces the whole adapter list. Other codes and JSON parse errors
        // leave the list as it was.
        new ArticleRequest(getApplication(), new StringResponseCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200)
                    {
                        JSONArray jsonArray = jsonObject.optJSONArray("datas");
                        List<MySkillData> skillDatas = new ArrayList<>();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++)
                        {
                            JSONObject data = jsonArray.optJSONObject(i);
                            MySkillData skill = new MySkillData();
                            skill.setCroptype(data.optString("CropName"));
                            skill.setCovers(data.optString("Symptom"));
                            skill.setSkillname(data.optString("DisName"));
                            skill.setSkillContent(data.optString("contents"));
                            skill.setSkilldes(data.optString("note"));
                            skill.setId(data.optInt("ID"));
                            skillDatas.add(skill);
                        }
                        adapter.setMdata(skillDatas);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error)
            {

            }
        }).getformulalist();
    }

    @OnClick({R.id.title_back, R.id.new_create})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.title_back:
                finish();
                break;
            case R.id.new_create:
                ActivityLauncher.start(context, AddMyFormulaActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void click(View v)
    {

    }

    @Override
    public void click(int i)
    {

    }

    @Override
    public void click(int i, int j)
    {

    }

    /**
     * Called by the adapter through setCallback, and closes this screen.
     */
    @Override
    public void updata()
    {
        finish();
    }
}
