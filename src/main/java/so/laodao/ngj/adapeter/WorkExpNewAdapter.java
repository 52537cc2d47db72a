package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.TimeDisplayUtils;

/**
 * Lists work-experience cards. Each row shows dates, total duration, job, company and content, and
 * the edit controls appear only while edit is true.
 */
public class WorkExpNewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<WorkExp> workExperienceDatas=new ArrayList<>();
    Boolean edit=true;
    WorkExpNewAdapter.WorkExpClickListener listener;
    public WorkExpNewAdapter(Context context,WorkExpClickListener listener){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.listener=listener;
    }

    public List<WorkExp> getWorkExperienceDatas() {
        return workExperienceDatas;
    }

    /**
     * Keeps the given list itself, so later addWorkExperienceDatas calls append to the caller's
     * list.
     */
    public void setWorkExperienceDatas(List<WorkExp> workExperienceDatas) {
        this.workExperienceDatas = workExperienceDatas;
    }

    public void addWorkExperienceDatas(List<WorkExp> workExperienceDatas) {
        this.workExperienceDatas.addAll(workExperienceDatas);
    }

    /**
     * Replaces only the first entry. On an empty list this throws IndexOutOfBoundsException.
     */
    public void setPosition(WorkExp workExperienceDatas) {
        this.workExperienceDatas.set(0,workExperienceDatas);
    }

    public Boolean getEdit() {
        return edit;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    @Override
    public int getCount() {
        return workExperienceDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return workExperienceDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled row keeps the holder made on its first bind, so every field below is reassigned
     * on each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_work_exp_card, null);
            holder=new ViewHolder(convertView,position,listener);
            convertView.setTag(holder);
        }
        // The position must follow the current row. Otherwise the edit click would report the row
        // the view was first created for.
        holder.position=position;
        holder.llEditwork.setVisibility(View.GONE);
        if (position == getCount()-1){
        }
        // Visibility is set in both branches because a recycled row may carry the state of its
        // previous binding.
        if (!edit){
            holder.llEditwork.setVisibility(View.GONE);
        }else {
            holder.llEditwork.setVisibility(View.VISIBLE);
        }
        //从入职到离职的时间
        String startTime= workExperienceDatas.get(position).getEntryd();
        String endTime= workExperienceDatas.get(position).getQuitd();
        // "至今" marks a job still held: the label keeps the word, while today's date stands in as
        // the end for the duration. The quit date must not be null here.
        if (endTime.equals("至今")){
            endTime= TimeDisplayUtils.getNowDateShow();
            holder.tvJobData1.setText(startTime+" 至今 ");
        }else {
            holder.tvJobData1.setText(startTime+" 至 "+endTime);
        }

        // Year and month stay 0 when a date has no '-'. Dates must be year-month-day with two
        // dashes, so "2015-03-01" gives year 2015, month 3. With a single dash the month substring
        // throws, and non-digits throw NumberFormatException.
        int start_Year=0,start_Month=0,end_Year=0,end_Month=0;
        if (NullCheckUtils.checkNullPoint(startTime)&&NullCheckUtils.checkNullPoint(endTime)){
            if (startTime.contains("-")){
                start_Year=Integer.valueOf(startTime.substring(0,startTime.indexOf("-")));
                start_Month=Integer.valueOf(startTime.substring(startTime.indexOf("-")+1,startTime.lastIndexOf("-")));
            }
            if (endTime.contains("-")) {
                end_Year=Integer.valueOf(endTime.substring(0,endTime.indexOf("-")));
                end_Month=Integer.valueOf(endTime.substring(endTime.indexOf("-")+1,endTime.lastIndexOf("-")));
            }
        }

        //工作名称
        String jobname=workExperienceDatas.get(position).getPosition();
        holder.tvJobName.setText(jobname);

        int year=0;
        int month=0;
        // A year is borrowed when the end month is earlier. 2015-10 to 2018-03 gives 3 years, then
        // 2 years and 12+3-10 = 5 months, shown as "2年5个月". After a borrow the month is 1 to 11,
        // so both parts are never 0 together here.
        if (end_Year>start_Year){
            year=end_Year-start_Year;

            if (end_Month>=start_Month){
                month= end_Month-start_Month;
            }else {
                year=year-1;
                month=12+end_Month-start_Month;
            }
            if (year==0&&month!=0){
                holder.timeAll.setText(month+"个月");
            }else if (year!=0&&month==0){
                holder.timeAll.setText(year+"年");
            }else {
                holder.timeAll.setText(year+"年"+month+"个月");
            }

        }else if (end_Year==start_Year){
            if (end_Month>=start_Month){
                month=end_Month-start_Month;
                year=0;
                holder.timeAll.setText(month+"个月");
            }else {

                holder.timeAll.setText("");
            }
        }else {
            holder.timeAll.setText("");
        }
        LogUtils.e("wwwwwwwww","start_Year = "+start_Year+"end_Year ="+end_Year+"\nstart_Month ="+start_Month+"end_Month = "+end_Month+"\nyear = "+year+"month = "+month);

        String company=workExperienceDatas.get(position).getComname();
        holder.tvCompanyName.setText(company);

        String jieshao="工作内容："+workExperienceDatas.get(position).getContent();
        holder.tvJobJieshao.setText(jieshao);

        return convertView;
    }
    public void setWrok_Tag(String tag){
        this.workTag=tag;
    }

    String workTag;
    static class ViewHolder {
        @BindView(R.id.tv_job_data1)
        TextView tvJobData1;
        @BindView(R.id.llEditwork)
        LinearLayout llEditwork;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_job_jieshao)
        TextView tvJobJieshao;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_time_all)
        TextView timeAll;
        int position;
        private final WorkExpClickListener listener;

        ViewHolder(View view,int position,WorkExpClickListener listener) {
            ButterKnife.bind(this, view);
            this.position=position;
            this.listener=listener;
        }

        /**
         * Reports the position stored by the latest getView, not the one passed to the
         * constructor.
         */
        @OnClick(R.id.img_job_edit)
        public void onClick(View view) {
            if (listener!=null){
                listener.onWorkExpClick(position);
            }
        }
    }


    public interface WorkExpClickListener{
        void onWorkExpClick(int position);
    }
}
