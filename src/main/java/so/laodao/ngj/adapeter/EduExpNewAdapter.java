package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.EducationExp;

/**
 * Education cards whose edit icon reports the row position to an EduEditListener. The edit flag
 * decides whether the icon is shown.
 */
public class EduExpNewAdapter extends BaseAdapter {
    List<EducationExp> educationExpData = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * This is a boxed Boolean, so setEdit(null) makes getView throw when it unboxes the value at
     * !edit.
     */
    Boolean edit = true;

    EduExpNewAdapter.EduEditListener listener;

    public EduExpNewAdapter(Context context, EduEditListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public List<EducationExp> getEducationExpData() {
        return educationExpData;
    }

    public void setEducationExpData(List<EducationExp> educationExpData) {
        this.educationExpData = educationExpData;
    }

    public Boolean getEdit() {
        return edit;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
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
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_edu_exp_card, null);
            // The holder keeps this listener for its whole life. The position passed here is only
            // the first one and is overwritten on every bind below.
            holder = new ViewHolder(convertView, position, listener);
            convertView.setTag(holder);
        }
        // a recycled row must report its current position
        holder.position = position;
        holder.imgEduEdit.setVisibility(View.GONE);
        // Both branches set visibility because a recycled row keeps its previous state.
        if (!edit) {
            holder.imgEduEdit.setVisibility(View.GONE);
        } else {
            holder.imgEduEdit.setVisibility(View.VISIBLE);
        }

        String startTime = educationExpData.get(position).getStartd();
        String endTime = educationExpData.get(position).getEndd();
        // Start and end are joined as given, with " 至 " between them; unlike the other adapters,
        // dashes are not turned into dots.
        holder.tvGraduatedtime.setText(startTime + " 至 " + endTime);

        holder.tvCollege.setText(educationExpData.get(position).getSchool());

        String major = educationExpData.get(position).getMajor();
        String degree = educationExpData.get(position).getDegree();
        holder.tvSubject.setText(major);
        holder.tvDiploma.setText(degree);
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_graduate_time)
        TextView tvGraduatedtime;
        @BindView(R.id.iv_me_edu_edit)
        ImageView imgEduEdit;
        @BindView(R.id.me_college)
        TextView tvCollege;
        @BindView(R.id.tv_me_subject)
        TextView tvSubject;
        @BindView(R.id.tv_me_diploma)
        TextView tvDiploma;
        int position;
        private final EduExpNewAdapter.EduEditListener listener;

        ViewHolder(View view, int pos, EduExpNewAdapter.EduEditListener listener) {
            ButterKnife.bind(this, view);
            this.position = pos;
            this.listener = listener;

        }

        /**
         * Reports the position stored at the latest bind. With a null listener the click does
         * nothing.
         */
        @OnClick(R.id.iv_me_edu_edit)
        public void onClick(View view) {
            if (listener != null) {
                listener.onEduEditClick(position);
            }
        }
    }

    public interface EduEditListener {
        void onEduEditClick(int position);
    }
}
