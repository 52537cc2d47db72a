package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import so.laodao.ngj.widget.pooredit.beans.ArticleBean;

/**
 * Numbered list item: a 50 px number column followed by a child Text that fills the rest of the
 * row. Type id 86.
 */
public class NumberItem extends BaseContainer {

    private TextView numberView;
    private Text text;
    private LinearLayout container;
    private int num;

    public NumberItem(Context context) {
        super(context);
    }

    public NumberItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initUI() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        numberView = new TextView(getContext());
        numberView.setLayoutParams(new LinearLayout.LayoutParams(50, LayoutParams.MATCH_PARENT));
        numberView.setTextSize(20);
        numberView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        container.addView(numberView);
        text = new Text(getContext());
        text.setIsChild(true);
        text.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 4.0f));
        container.addView(text);
        addView(container);
    }

    public int getNum() {
        return num;
    }

    /**
     * Requires initUI to have run, since it writes into numberView. The number is shown as plain
     * decimal text.
     */
    public NumberItem setNum(int num) {
        this.num = num;
        numberView.setText(this.num + "");
        return this;
    }

    public NumberItem setText(CharSequence text) {
        this.text.setText(text);
        return this;
    }

    @Override
    protected void applyTypeId() {
        type = 86;
    }

    @Override
    public Object getJsonBean() {
        return new NumberItemBean().setText(text.editText.getText())
                .setBackground(text.backgroundColor)
                .setColor(text.textColor)
                .setNum(num)
                .setLength(text.editText.length());
    }

    @Override
    public boolean isEmpty() {
        return text.isEmpty();
    }

    @Override
    public void focus() {
        text.focus();
    }

    class NumberItemBean extends ArticleBean {
        private String text;
        private int color;
        private int background;
        private long length;
        private int num;
        private ArrayList<Integer> starts = new ArrayList<Integer>();
        private ArrayList<Integer> ends = new ArrayList<Integer>();
        private ArrayList<Integer> styleCodes = new ArrayList<Integer>();
        public NumberItemBean() {
        }

        @Override
        public NumberItemBean setType() {
            type = 86;
            return this;
        }

        /**
         * Records only background color spans, with the same code 73 as Item. styleCodes, starts
         * and ends stay parallel by index.
         */
        public NumberItemBean setText(CharSequence text) {
            Spanned s = (Spanned) text;
            BackgroundColorSpan[] spans = s.getSpans(0, text.length(), BackgroundColorSpan.class);
            for (BackgroundColorSpan span : spans) {
                this.styleCodes.add(73);
                int start = s.getSpanStart(span);
                this.starts.add(start);
                int end = s.getSpanEnd(span);
                this.ends.add(end);
            }
            this.text = Html.toHtml((Spanned)text);
            return this;
        }

        public int getNum() {
            return num;
        }

        public NumberItemBean setNum(int num) {
            this.num = num;
            return this;
        }

        public int getColor() {
            return color;
        }

        public NumberItemBean setColor(int color) {
            this.color = color;
            return this;
        }

        public int getBackground() {
            return background;
        }

        public NumberItemBean setBackground(int background) {
            this.background = background;
            return this;
        }

        public long getLength() {
            return length;
        }

        /**
         * Returns ArticleBean, so no NumberItemBean setter can be chained after it. That is why it
         * comes last in getJsonBean.
         */
        public ArticleBean setLength(long length) {
            this.length = length;
            return this;
        }
    }
}
