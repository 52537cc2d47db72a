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
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.pickerview.OptionsPickerView;

/**
 * Same row layout as AddCertifiCropAdapter, but backed by AddedCrop records. opt decides whether
 * edits reach the stored records or only the list.
 */
public class AddConcernCropAdapter extends BaseAdapter {
    Activity activity;
    List<AddedCrop> mdata;
    List<ViewHolder> holders = new ArrayList<>();
    String cropType;
    /**
     * Shared by all rows and reassigned in every getView. Each row's place count listeners keep
     * the record this field held when that row was bound.
     */
    AddedCrop addedCrop;
    private ArrayList cropCategory;
    private ArrayList<ArrayList<String>> cropCategory2;
    /**
     * At 0, deletes and count edits are saved to records. At any other value they only change the
     * list. The picker alone treats exactly 1 as list-only and every other value like 0.
     */
    int opt = 0;

    /**
     * Told after each row removal, receiving the already shortened list.
     */
    private ConcernCropDeleteListener callBack;

    public ConcernCropDeleteListener getCallBack() {
        return callBack;
    }

    public void setCallBack(ConcernCropDeleteListener callBack) {
        this.callBack = callBack;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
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


    public AddConcernCropAdapter(Activity activity, List<AddedCrop> mdata) {
        this.activity = activity;
        this.mdata = mdata;
        picker = new OptionsPickerView(activity);
        holders.clear();
    }

    public List<AddedCrop> getMdata() {
        return mdata;
    }

    public void setMdata(List<AddedCrop> mdata) {
        this.mdata = mdata;
    }

    /**
     * Only appends the item; the caller must call notifyDataSetChanged.
     */
    public void addOne(AddedCrop crop){
        mdata.add(crop);
    }


    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public AddedCrop getItem(int position) {
        return mdata.get(position);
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
        holders.add(holder);
        if (holder.placeNumWatcher != null) {
            holder.tvPlaceNum.removeTextChangedListener(holder.placeNumWatcher);
        }
        if (mdata.size() > 0) {
            // A blank name or a name with no record gets a fresh AddedCrop. That way addedCrop is
            // never left holding an earlier row's record for this row.
            if (NullCheckUtils.checkNullPoint(mdata.get(position).getCropName())) {
                if (AddedCrop.getRandom(mdata.get(position).getCropName()) != null) {
                    addedCrop = AddedCrop.getRandom(mdata.get(position).getCropName());
                } else {
                    addedCrop = new AddedCrop();
                }
            } else {
                addedCrop = new AddedCrop();
            }

            holder.tvChooseCrop.setText(mdata.get(position).getCropName());
            // A count of 0 is always shown as the text "0".
            if (addedCrop.getPlaceNum() != 0 && NullCheckUtils.checkNullPoint(addedCrop.getPlaceNum() + "")) {
                holder.tvPlaceNum.setText(addedCrop.getPlaceNum() + "");
            } else {
                holder.tvPlaceNum.setText("0");
            }
        }

        final AddedCrop rowCrop = addedCrop;
        final ViewHolder finalHolder = holder;
        holder.tvChooseCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(finalHolder,position);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is deleted only when opt is 0. This happens before remove(position)
                // shifts the next row into this index.
                if (NullCheckUtils.checkNullPoint(mdata.get(position).getCropName())) {
                    if (opt == 0) {
                        AddedCrop.deleteByID(mdata.get(position).getCropName());
                    }
                }
                mdata.remove(position);
                notifyDataSetChanged();
                // Runs after notifyDataSetChanged, so the listener sees the list without the
                // removed row.
                if (callBack != null) {
                    callBack.onConcernCropDelete(mdata);
                }
            }
        });

        holder.tvPlaceNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The count is copied into this row's record and saved only when opt is 0.
                if (mdata.size() > 0 && NullCheckUtils.checkNullPoint(holder.tvPlaceNum.getText().toString())) {
                    rowCrop.setPlaceNum(Integer.parseInt(holder.tvPlaceNum.getText().toString()));
                    if (opt == 0) {
                        rowCrop.save();
                    }
                }
            }
        });
        holder.placeNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the new text from s, which holds the same value as the field at this
                // point.
                if (mdata.size() > 0 && NullCheckUtils.checkNullPoint(s.toString())) {
                    rowCrop.setPlaceNum(Integer.parseInt(s.toString()));
                    if (opt == 0) {
                        rowCrop.save();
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
     * Opens the two-level picker with the first entry of each level preselected. cropCategory and
     * cropCategory2 must be set beforehand.
     */
    private void showPicker(final ViewHolder holder, final int position) {
        picker.setPicker(cropCategory, cropCategory2, null, true);
        picker.setCyclic(false);
        picker.setSelectOptions(0, 0);

        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // With opt 1 only the row and its list item are renamed. tmp is built but never
                // saved.
                if (opt == 1) {
                    AddedCrop tmp = new AddedCrop();
                    tmp.setCropName(cropCategory2.get(options1).get(option2));
                    holder.tvChooseCrop.setText(cropCategory2.get(options1).get(option2));
                    mdata.get(position).setCropName(cropCategory2.get(options1).get(option2));
                } else {
                    // An existing record shows the "已添加" toast, and the row is renamed only if
                    // that record's count is 0. Unlike AddCertifiCropAdapter, this path sets the
                    // label directly instead of calling notifyDataSetChanged.
                    if (AddedCrop.getRandom(cropCategory2.get(options1).get(option2)) != null) {
                        Toast.makeText(activity, "已添加", Toast.LENGTH_SHORT).show();
                        if (AddedCrop.getRandom(cropCategory2.get(options1).get(option2)).getPlaceNum() == 0) {
                            AddedCrop.deleteByID(cropCategory2.get(options1).get(option2));
                            AddedCrop tmp = new AddedCrop();
                            tmp.setCropName(cropCategory2.get(options1).get(option2));
                            holder.tvChooseCrop.setText(cropCategory2.get(options1).get(option2));
                            mdata.get(position).setCropName(cropCategory2.get(options1).get(option2));
                            tmp.save();
                        }
                    } else {
                        AddedCrop tmp = new AddedCrop();
                        tmp.setCropName(cropCategory2.get(options1).get(option2));
                        holder.tvChooseCrop.setText(cropCategory2.get(options1).get(option2));
                        mdata.get(position).setCropName(cropCategory2.get(options1).get(option2));
                        tmp.save();
                    }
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

    /**
     * Implemented by the screen that needs the remaining crops after a row is deleted.
     */
    public interface ConcernCropDeleteListener{
        void onConcernCropDelete(List<AddedCrop> addedCrops);
    }
}
