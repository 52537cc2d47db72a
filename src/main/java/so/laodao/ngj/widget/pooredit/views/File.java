/*
 * Shows an attached file as an icon and its name, and saves the path as a FileBean. setFilePath
 * records the path and shows the name; isEmpty and getJsonBean both read that same field.
 */
package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import so.laodao.ngj.widget.pooredit.beans.ArticleBean;

/**
 * Attached file block, type id 84: a file icon and the file's name. Empty until a path is set.
 */
public class File extends BaseContainer {
    private TextView nameView;
    private String filePath;

    public File(Context context) {
        super(context);
    }

    @Override
    public void initUI() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(android.R.drawable.ic_menu_save);
        container.addView(icon);
        nameView = new TextView(getContext());
        container.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        addView(container);
    }

    /**
     * Shows the last part of the path as the file's name.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        // java.io.File is written out in full because this class is itself named File. For
        // example, /x/y/report.pdf shows as report.pdf.
        nameView.setText(new java.io.File(filePath).getName());
    }

    @Override
    protected void applyTypeId() {
        type = 84;
    }

    @Override
    public void focus() {
    }

    @Override
    public Object getJsonBean() {
        // Before setFilePath is called, the bean carries a null path and the block counts as
        // empty.
        return new FileBean().setFilePath(filePath);
    }

    @Override
    public boolean isEmpty() {
        return filePath == null;
    }

    class FileBean extends ArticleBean {
        private String filePath;

        @Override
        public ArticleBean setType() {
            // Same id as the block's applyTypeId, so the saved type matches the view that made it.
            type = 84;
            return this;
        }

        public FileBean setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }
    }
}
