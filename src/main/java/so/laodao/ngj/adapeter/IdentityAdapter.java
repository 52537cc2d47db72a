package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.Identity;
import so.laodao.ngj.db.IdentityChooseData;
import toast.ToastUtil;
import so.laodao.ngj.utils.LogUtils;

/**
 * Checkbox list of identities. Each check or uncheck is written to IdentityChooseData, and no more
 * than three may be checked at once.
 */
public class IdentityAdapter extends BaseAdapter {
    /**
     * Public so the caller can read it. Checked names are appended in order, each followed by a
     * comma: checking A, then B, gives "A,B,".
     */
    public StringBuilder selectedNames;
    /**
     * A field, not a local. Each getView call overwrites it with the holder of the row being
     * bound.
     */
    ViewHolder viewHolder;
    /**
     * Kept in memory only. It starts at 0 for every new adapter, whatever is already saved.
     */
    int checkedCount = 0;
    List<String> selectedIdentities = new ArrayList<>();
    Context context;
    List<Identity> mdata;

    public IdentityAdapter(Context context, List<Identity> mdata) {
        this.context = context;
        this.mdata = mdata;
        selectedNames = new StringBuilder();
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_identity, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final String identity = mdata.get(position).getIdentity();
        viewHolder.identityCheckBox.setText(identity);
        viewHolder.identityCheckBox.setOnCheckedChangeListener(null);
        viewHolder.identityCheckBox.setChecked(selectedIdentities.contains(identity));
        viewHolder.identityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A count above 2 means three boxes are already checked. A fourth check is undone
                // at once and a toast warns about the limit.
                if (mdata != null && checkedCount > 2 && isChecked) {
                    ToastUtil.show(context, "身份选择不能大于3个", 0);
                    buttonView.setChecked(false);
                } else {
                    IdentityChooseData data;
                    // A null result from getRandom means a new record is created for this
                    // identity.
                    data = IdentityChooseData.getRandom(identity);
                    if (data == null) {
                        data = new IdentityChooseData();
                    }
                    data.setIdentity(identity);
                    if (isChecked) {
                        checkedCount++;
                        selectedIdentities.add(identity);
                        selectedNames.append(buttonView.getText().toString());
                        // Only checking saves a record. Unchecking deletes every
                        // IdentityChooseData row whose Identity column equals this text.
                        data.save();
                        if (checkedCount > 0) {
                            selectedNames.append(",");
                        }

                        LogUtils.e("Asssssss", buttonView.getText().toString() + "checknumber = " + checkedCount + "\n");

                    } else {
                        checkedCount--;
                        selectedIdentities.remove(identity);
                        selectedNames.setLength(0);
                        for (String name : selectedIdentities) {
                            selectedNames.append(name).append(",");
                        }
                        if (checkedCount > 0) {
                        }
                        // The clamp keeps the count from going below zero when more unchecks
                        // arrive than checks were counted.
                        if (checkedCount < 0) {
                            checkedCount = 0;
                        }
                        new Delete().from(IdentityChooseData.class).where("Identity=?", identity).execute();
                    }


                    List<IdentityChooseData> DDDD = IdentityChooseData.getAll();
                    for (int i = 0; i < DDDD.size(); i++) {
                        LogUtils.e("AAAAAAAA", "CHOOSE = " + DDDD.get(i).getIdentity());
                    }
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.identity_checkbox)
        CheckBox identityCheckBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
