package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ConcernCrop;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.pickerview.OptionsPickerView;

/**
 * Adapter for rows of chosen crops. Each row has a crop label that opens a picker, a place count
 * field and a delete button. Edits are written to ConcernCrop records found by crop name, not to
 * the list item itself.
 */
public class AddCertifiCropAdapter extends BaseAdapter {
    Activity activity;
    List<ConcernCrop> crops;
    List<ViewHolder> holders = new ArrayList<>();
    String cropType;
    private ArrayList cropCategory;
    private ArrayList<ArrayList<String>> cropCategory2;

    /**
     * The picker is created once and shared by all rows. showPicker replaces its data and listener
     * each time it opens.
     */
    public AddCertifiCropAdapter(Activity activity, List<ConcernCrop> crops) {
        this.activity = activity;
        this.crops = crops;
        picker = new OptionsPickerView(activity);
        holders.clear();
    }

    public ArrayList getCropCategory() {
        return cropCategory;
    }

    public void setCropCategory(ArrayList cropCategory) {
        this.cropCategory = cropCategory;
    }

    public ArrayList<ArrayList<String>> getCropCategory2() {
        return cropCategory2;
    }

    public void setCropCategory2(ArrayList<ArrayList<String>> cropCategory2) {
        this.cropCategory2 = cropCategory2;
    }

    OptionsPickerView picker;


    public List<ConcernCrop> getMdata() {
        return crops;
    }

    public void setMdata(List<ConcernCrop> crops) {
        this.crops = crops;
    }

    /**
     * Only appends the item; the caller must call notifyDataSetChanged for the row to appear.
     */
    public void addOne(ConcernCrop crop) {
        crops.add(crop);
    }


    @Override
    public int getCount() {
        return crops.size();
    }

    @Override
    public ConcernCrop getItem(int position) {
        return crops.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_add_crop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fallback used when the name is blank or getRandom finds nothing for it. The place count
        // shown then comes from this fresh object.
        ConcernCrop addedCrop = new ConcernCrop();
        holders.add(holder);
        if (crops.size() > 0) {
            if (NullCheckUtils.checkNullPoint(crops.get(position).getCropName())) {
                if (ConcernCrop.getRandom(crops.get(position).getCropName()) != null) {
                    addedCrop = ConcernCrop.getRandom(crops.get(position).getCropName());
                }
            }

            holder.tvChooseCrop.setText(crops.get(position).getCropName());
            // A count of 0 is always shown as the text "0".
            if (addedCrop.getPlaceNum() != 0 && NullCheckUtils.checkNullPoint(addedCrop.getPlaceNum() + "")) {
                holder.tvPlaceNum.setText(addedCrop.getPlaceNum() + "");
            } else {
                holder.tvPlaceNum.setText("0");
            }
        }

        // Listeners are set on every bind so that a recycled view acts on its current position and
        // holder.
        holder.tvChooseCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(holder,position);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is deleted by name before the list entry is removed. After
                // remove(position), that index belongs to the next row.
                if (NullCheckUtils.checkNullPoint(crops.get(position).getCropName())) {
                    ConcernCrop.deleteByID(crops.get(position).getCropName());
                }
                crops.remove(position);
                notifyDataSetChanged();
            }
        });

        // Both focus changes and text changes save the count to the record named by the row's crop
        // label. Nothing is saved when getRandom finds no record for that name.
        holder.tvPlaceNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (crops.size() > 0 && NullCheckUtils.checkNullPoint(holder.tvPlaceNum.getText().toString())) {
                    ConcernCrop tmp = ConcernCrop.getRandom(holder.tvChooseCrop.getText().toString());
                    if (tmp != null) {
                        tmp.setPlaceNum(Integer.parseInt(holder.tvPlaceNum.getText().toString()));
                        tmp.save();
                    }
                }
            }
        });
        if (holder.placeNumWatcher != null) {
            holder.tvPlaceNum.removeTextChangedListener(holder.placeNumWatcher);
        }
        holder.placeNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (crops.size() > 0 && NullCheckUtils.checkNullPoint(s.toString())) {
                    if (NullCheckUtils.checkNullPoint(holder.tvPlaceNum.getText().toString())) {
                        ConcernCrop tmp = ConcernCrop.getRandom(holder.tvChooseCrop.getText().toString());
                        if (tmp != null) {
                            tmp.setPlaceNum(Integer.parseInt(holder.tvPlaceNum.getText().toString()));
                            tmp.save();
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.tvPlaceNum.addTextChangedListener(holder.placeNumWatcher);
        return convertView;
    }

    /**
     * Opens the two-level picker with the first entry of each level preselected. setCropCategory
     * and setCropCategory2 must be called first. cropCategory2.get(i) holds the crop names under
     * category i.
     */
    private void showPicker(final ViewHolder holder, final int position) {
        picker.setPicker(cropCategory, cropCategory2, null, true);
        picker.setCyclic(false);
        picker.setSelectOptions(0, 0);

        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A name that already has a record shows the "已添加" toast. The row takes that name
                // only if the record's count is 0, in which case the record is replaced by a fresh
                // one. With a nonzero count the row stays as it was.
                if (ConcernCrop.getRandom(cropCategory2.get(options1).get(option2)) != null) {
                    Toast.makeText(activity, "已添加", Toast.LENGTH_SHORT).show();
                    if (ConcernCrop.getRandom(cropCategory2.get(options1).get(option2)).getPlaceNum() == 0) {
                        ConcernCrop.deleteByID(cropCategory2.get(options1).get(option2));
                        ConcernCrop tmp = new ConcernCrop();
                        tmp.setCropName(cropCategory2.get(options1).get(option2));
                        holder.tvChooseCrop.setText(cropCategory2.get(options1).get(option2));
                        crops.get(position).setCropName(cropCategory2.get(options1).get(option2));
                        tmp.save();
                        notifyDataSetChanged();
                    }
                } else {
                    // A name with no record gets a new saved record, and the row's list item is
                    // renamed to it.
                    ConcernCrop tmp = new ConcernCrop();
                    tmp.setCropName(cropCategory2.get(options1).get(option2));
                    holder.tvChooseCrop.setText(cropCategory2.get(options1).get(option2));
                    crops.get(position).setCropName(cropCategory2.get(options1).get(option2));
                    tmp.save();
                    notifyDataSetChanged();
                }
            }
        });
        picker.show();

    }

    static class ViewHolder {
        @BindView(R.id.tv_choose_crop)
        TextView tvChooseCrop;
        @BindView(R.id.tv_place_num)
        EditText tvPlaceNum;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        TextWatcher placeNumWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
