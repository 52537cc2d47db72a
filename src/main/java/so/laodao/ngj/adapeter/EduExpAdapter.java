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
import so.laodao.ngj.activity.EducationExperitionActivity;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.utils.NullCheckUtils;

/**
 * Shows education entries. With the tag "show" the edit area is hidden; any other value shows it.
 */
public class EduExpAdapter extends BaseAdapter {
    List<EducationExp> educationExpData = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Starts empty, so rows are editable by default. It must not be null, because getView calls
     * equals on it.
     */
    String  eduTag="";

    public EduExpAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<EducationExp> getEducationExpData() {
        return educationExpData;
    }

    public void setEducationExpData(List<EducationExp> educationExpData) {
        this.educationExpData = educationExpData;
    }

    public String  getEdu_Tag() {
        return eduTag;
    }

    public void setEdu_Tag(String eduTag) {
        this.eduTag = eduTag;
    }

    @Override
    public int getCount() {
        return educationExpData.size();
    }

    @Override
    public Object getItem(int position) {
        return educationExpData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = inflater.inflate(R.layout.workexp_lv_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Both branches set visibility because a recycled row keeps the state from its last use.
        if(eduTag.equals("show")){
            holder.llEditwork.setVisibility(View.GONE);
        }else{
            holder.llEditwork.setVisibility(View.VISIBLE);
        }

        // Opens the editor in update mode with this row's position and the entry's id. NEW_TASK
        // lets this work when context is not an Activity.
        holder.llEditwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent();
                i.putExtra("Type_Edu", "upd");
                i.putExtra("position", position);
                i.putExtra("Edu_ID",educationExpData.get(position).getEduId());
                i.setClass(context, EducationExperitionActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

        holder.imgJob1.setImageResource(R.mipmap.yinan);
        String sts = educationExpData.get(position).getStartd();
        String ets = educationExpData.get(position).getEndd();
        String mjr = educationExpData.get(position).getMajor();
        String deg = educationExpData.get(position).getDegree();
        // Dashes become dots. For example, start "1-2", end "3-4", major A and degree B give "1.2
        // - 3.4  A·B". A null start or end date throws here.
        holder.tvJobData1.setText(sts.replace("-","." )+ " - " + ets.replace("-","." )+ "  "+mjr +"·"+deg);
        holder.tvJobName.setText(educationExpData.get(position).getSchool());

        String dss = educationExpData.get(position).getDes();
        // Hidden when NullCheckUtils.checkNullPoint returns false. Otherwise it is set visible
        // again, since the row may have been hidden in an earlier use.
        if (NullCheckUtils.checkNullPoint(dss)) {
            holder.tvJobJieshao.setText(dss);
            holder.tvJobJieshao.setVisibility(View.VISIBLE);
        } else
            holder.tvJobJieshao.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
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
        @BindView(R.id.img_job_1)
        ImageView imgJob1;
        @BindView(R.id.rl_job_go_2)
        RelativeLayout rlJobGo2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
