package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import so.laodao.ngj.widget.pooredit.beans.ArticleBean;
import so.laodao.ngj.widget.pooredit.drawable.SeparatorDrawable;

/**
 * List item: a 50 px separator strip followed by a child Text that fills the rest of the row. Type
 * id 85.
 */
public class Item extends BaseContainer {

    private LinearLayout container;
    private Text text;
    private SeparatorDrawable divider;

    public Item(Context context) {
        super(context);
    }

    public Item(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initUI() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        View devide = new View(getContext());
        devide.setBackground(SeparatorDrawable.getInstance());
        devide.setLayoutParams(new LinearLayout.LayoutParams(50, LayoutParams.MATCH_PARENT));
        container.addView(devide);
        text = new Text(getContext()).setIsChild(true);
        // Width 0 with a weight makes the Text take all space left after the fixed 50 px strip,
        // since it is the only weighted child.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 4.0f);
        text.setLayoutParams(lp2);
        container.addView(text);
        addView(container);
    }

    public Item setText(CharSequence text) {
        this.text.setText(text);
        return this;
    }

    @Override
    public void focus() {
        text.requestFocus();
    }

    @Override
    protected void applyTypeId() {
        type = 85;
    }

    @Override
    public Object getJsonBean() {
        // ItemBean.setText casts to Spanned. The EditText's Editable satisfies that, but plain
        // strings would not.
        return new ItemBean().setText(text.editText.getText())
                .setBackground(text.backgroundColor)
                .setColor(text.textColor)
                .setLength(text.editText.length());
    }

    @Override
    public boolean isEmpty() {
        return text.isEmpty();
    }

    class ItemBean extends ArticleBean {
        private String text;
        private int color;
        private int background;
        private long length;
        private ArrayList<Integer> underlineStarts = new ArrayList<Integer>();
        private ArrayList<Integer> starts = new ArrayList<Integer>();
        private ArrayList<Integer> styleCodes = new ArrayList<Integer>();
        public ItemBean() {
        }

        @Override
        public ArticleBean setType() {
            type = 85;
            return this;
        }

        public String getText() {
            return text;
        }

        /**
         * Every background (73), underline (66) or strikethrough (80) span adds its code to
         * styleCodes, its start to underlineStarts and its end to starts. Other spans are skipped,
         * so the three lists stay the same length.
         */
        public ItemBean setText(CharSequence text) {
            Spanned linearText = (Spanned) text;
            CharacterStyle[] spans = linearText.getSpans(0, text.length(), CharacterStyle.class);
            for (CharacterStyle span : spans) {
                if (!(span instanceof BackgroundColorSpan || span instanceof UnderlineSpan
                        || span instanceof StrikethroughSpan)) {
                    continue;
                }
                if (span instanceof BackgroundColorSpan) {
                    this.styleCodes.add(73);
                }
                if (span instanceof UnderlineSpan) {
                    this.styleCodes.add(66);
                }
                if (span instanceof StrikethroughSpan) {
                    this.styleCodes.add(80);
                }
                int start = linearText.getSpanStart(span);
                this.underlineStarts.add(start);
                int end = linearText.getSpanEnd(span);
                starts.add(end);
            }
            // The styling also survives inside the HTML string.
            this.text = Html.toHtml((Spanned)text);
            return this;
        }

        public int getColor() {
            return color;
        }

        public ItemBean setColor(int color) {
            this.color = color;
            return this;
        }

        public int getBackground() {
            return background;
        }

        public ItemBean setBackground(int background) {
            this.background = background;
            return this;
        }

        public long getLength() {
            return length;
        }

        public ItemBean setLength(long length) {
            this.length = length;
            return this;
        }
    }
}
