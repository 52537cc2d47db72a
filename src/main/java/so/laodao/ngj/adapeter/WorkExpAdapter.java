package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.WorkExperienceActivity;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Adapter over work experience entries. Each row shows the date range with the position, the
 * company name, an optional description, and an edit area that opens WorkExperienceActivity.
 */
public class WorkExpAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before data arrives. If this is replaced by a fixed-size
     * list, addWorkExperienceDatas will throw on addAll.
     */
    List<WorkExp> workExperienceDatas = new ArrayList<>();
    Context context;

    LayoutInflater inflater;

    /**
     * Only the exact text "show" hides the edit area; any other value, including this empty
     * default, shows it. A null value throws at equals in getView.
     */
    String wrokTag = "";// 调用类型；1="show"不显示编辑选择框;2=""显示编辑选择框

    public WorkExpAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<WorkExp> getWorkExperienceDatas() {
        return workExperienceDatas;
    }

    public void setWorkExperienceDatas(List<WorkExp> workExperienceDatas) {
        this.workExperienceDatas = workExperienceDatas;
    }

    /**
     * @return: String
     * @Description: 调用类型；1="show"不显示编辑选择框;2=""显示编辑选择框
     */
    public String getWrok_Tag() {
        return wrokTag;
    }

    /**
     * @param: 1="show"不显示选择框;2=""显示选择框
     */
    public void setWrok_Tag(String wrok_tag) {
        this.wrokTag = wrok_tag;
    }


    public void addWorkExperienceDatas(List<WorkExp> workExperienceDatas) {
        this.workExperienceDatas.addAll(workExperienceDatas);
    }

    /**
     * @Description: 替换第一条工作经历
     */
    public void setPosition(WorkExp workExperience) {
        // Replaces index 0 only, and throws IndexOutOfBoundsException when the list is empty.
        this.workExperienceDatas.set(0,workExperience);
    }

    @Override
    public int getCount() {
        return workExperienceDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return workExperienceDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewholder;
        if (view != null) {
            viewholder = (ViewHolder) view.getTag();
        } else {
            // Inflated with a null parent, so layout params on the row's root in the XML are not
            // applied.
            view = inflater.inflate(R.layout.workexp_lv_item, null);
            viewholder = new ViewHolder(view);
            view.setTag(viewholder);
        }

        if (wrokTag.equals("show")) {
            viewholder.llEditwork.setVisibility(View.GONE);
        } else {
            viewholder.llEditwork.setVisibility(View.VISIBLE);
        }

        // The listener is set on every call, so a recycled row opens the entry at its current
        // position, not the one it was first built for.
        viewholder.llEditwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("Type", "upd");
                intent.putExtra("position", position);
                intent.putExtra("Work_ID", workExperienceDatas.get(position).getWork_id());
                intent.setClass(context, WorkExperienceActivity.class);
                // The context need not be an Activity, and starting an activity from a
                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        String entryd = workExperienceDatas.get(position).getEntryd();
        String quitd = workExperienceDatas.get(position).getQuitd();
        String position1 = workExperienceDatas.get(position).getPosition();
        // Dashes become dots: entry "A-B", quit "C-D" and position "P" give "A.B - C.D  P". A null
        // entry or quit date throws here.
        viewholder.tvJobData1.setText(entryd.replace("-", ".") + " - " + quitd.replace("-", ".")+"  "+position1);
        String comName = workExperienceDatas.get(position).getComname();
        viewholder.tvJobName.setText(comName);
        // The description is shown only when checkNullPoint accepts it. Otherwise it is hidden, so
        // a recycled row never shows an earlier entry's text.
        if (NullCheckUtils.checkNullPoint(workExperienceDatas.get(position).getContent())) {
            viewholder.tvJobJieshao.setText(workExperienceDatas.get(position).getContent());
            viewholder.tvJobJieshao.setVisibility(View.VISIBLE);
        } else {
            viewholder.tvJobJieshao.setVisibility(View.GONE);
        }

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.img_job_1)
        ImageView imgJob1;
        @BindView(R.id.tv_job_data1)
        TextView tvJobData1;
        @BindView(R.id.img_job_edit)
        ImageView imgJobEdit;
        @BindView(R.id.llEditwork)
        LinearLayout llEditwork;
        @BindView(R.id.ll_job_1)
        RelativeLayout llJob1;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_job_jieshao)
        TextView tvJobJieshao;
        @BindView(R.id.layout_job)
        LinearLayout layoutJob;
        @BindView(R.id.rl_job_go_2)
        RelativeLayout rlJobGo2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
