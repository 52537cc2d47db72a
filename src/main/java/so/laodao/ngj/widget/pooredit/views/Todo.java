package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;

import so.laodao.ngj.widget.pooredit.beans.ArticleBean;

/**
 * Todo item: a check box followed by a child Text that fills the rest of the row. Type id 82.
 */
public class Todo extends BaseContainer {
    private CheckBox checkBox;
    private Text text;

    public Todo(Context context) {
        super(context);
    }

    @Override
    public void initUI() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(getContext());
        container.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Marked as a child, so Enter in it asks the editor for the next item instead of splitting
        // off a plain paragraph.
        text = new Text(getContext()).setIsChild(true);
        container.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        addView(container);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    protected void applyTypeId() {
        type = 82;
    }

    @Override
    public void focus() {
        text.focus();
    }

    @Override
    public Object getJsonBean() {
        // Reads the Spannable straight from the child's package-visible editText, so the style
        // spans reach the bean along with the plain text.
        return new TodoBean().setText(text.editText.getText()).setChecked(checkBox.isChecked());
    }

    @Override
    public boolean isEmpty() {
        return text.isEmpty();
    }

    /**
     * JSON form of a todo: the text as HTML, whether it is ticked, and the style code (73
     * highlight, 66 underline, 80 strike line) with start and end of each styled run.
     */
    class TodoBean extends ArticleBean {
        private String text;
        private boolean checked;
        private ArrayList<Integer> styles = new ArrayList<Integer>();
        private ArrayList<Integer> starts = new ArrayList<Integer>();
        private ArrayList<Integer> ends = new ArrayList<Integer>();

        @Override
        public ArticleBean setType() {
            type = 82;
            return this;
        }

        public TodoBean setText(Spanned text) {
            // Uses the same run encoding as the text block's bean, with parallel styles, starts
            // and ends lists; spans of other kinds are skipped.
            for (CharacterStyle span : text.getSpans(0, text.length(), CharacterStyle.class)) {
                int code;
                if (span instanceof BackgroundColorSpan) {
                    code = 73;
                } else if (span instanceof UnderlineSpan) {
                    code = 66;
                } else if (span instanceof StrikethroughSpan) {
                    code = 80;
                } else {
                    continue;
                }
                styles.add(code);
                starts.add(text.getSpanStart(span));
                ends.add(text.getSpanEnd(span));
            }
            // Unlike a text block, the text is saved as HTML, so the run positions refer to the
            // plain text of the Spanned, not to places in this string.
            this.text = Html.toHtml(text);
            return this;
        }

        public TodoBean setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }
}
