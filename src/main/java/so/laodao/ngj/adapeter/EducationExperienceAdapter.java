package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.EducationExp;

/**
 * Read-only list of education entries showing dates, school, and major·degree, with no edit
 * handling.
 */
public class EducationExperienceAdapter extends BaseAdapter {
    List<EducationExp> educationExpDatas = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * One holder field is shared by all calls; it points only at the row currently being bound in
     * getView.
     */
    ViewHolder holder;

    public EducationExperienceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<EducationExp> getEducationExpDatas() {
        return educationExpDatas;
    }

    public void setEducationExpDatas(List<EducationExp> educationExpDatas) {
        this.educationExpDatas = educationExpDatas;
    }

    @Override
    public int getCount() {
        return educationExpDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return educationExpDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = inflater.inflate(R.layout.work_experiation_lv_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        String startTime = educationExpDatas.get(position).getStartd();
        String endTime = educationExpDatas.get(position).getEndd();
        // Dashes become dots. For example, start "1-2" and end "3-4" give "1.2 - 3.4". A null date
        // throws here.
        holder.tvWorkData.setText(startTime.replace("-","." )+ " - " + endTime.replace("-","." ));

        holder.tvWorkName.setText(educationExpDatas.get(position).getSchool());

        String major = educationExpDatas.get(position).getMajor();
        String degree = educationExpDatas.get(position).getDegree();
        // Joined with a middle dot, for example "A·B". A null major or degree prints as "null".
        holder.tvWorkComment.setText(major +"·"+degree);
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_work_data)
        TextView tvWorkData;
        @BindView(R.id.img_job_edit)
        TextView imgJobEdit;
        @BindView(R.id.tv_work_name)
        TextView tvWorkName;
        @BindView(R.id.tv_work_comment)
        TextView tvWorkComment;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
