package so.laodao.ngj.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ColorTextView extends TextView {

    Context context;

    public ColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ColorTextView(Context context) {
        super(context);
        this.context = context;
    }

    public void setSpecifiedTextsColor(String sourceString, String specifiedText, int color) {
        setSpecifiedTextsColor(sourceString, specifiedText, color, true);
    }

    /**
     * Applies a UseRuleSpan over every non-overlapping occurrence of specifiedText. An empty
     * specifiedText leaves the text unstyled.
     */
    public void setSpecifiedTextsColor(String sourceString, String specifiedText, int color, boolean underline) {
        List<Integer> indexList = new ArrayList<Integer>();

        int len = specifiedText.length();
        int tempLen = 0;
        String temp = sourceString;

        int index;
        //查找关键字在原字符串中的所有位置,空关键字不查找以免无限循环
        if (len > 0) {
            do {
                index = temp.indexOf(specifiedText);
                if (index != -1) {
                    // indexOf works on the remaining tail, so adding tempLen turns the result back
                    // into an offset in sourceString. For "abab" with "ab", the matches are 0,
                    // then 0 in the tail "ab", which becomes 2.
                    index = tempLen + index;
                    indexList.add(index);
                    // The search resumes after each match, so overlaps are skipped: "aaa" with
                    // "aa" gives only 0.
                    tempLen = index + len;
                    temp = sourceString.substring(tempLen);
                }
            } while (index != -1);
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(sourceString);

        for (Integer i : indexList) {
            if (underline)
                spannable.setSpan(new UseRuleSpan(context, color), i, i + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                spannable.setSpan(new UseRuleSpan(context, color, false), i, i + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

}
