/*
 * Builds a spannable from the given text. For each tag, it attaches a BotanyLinkSpan to every
 * non-overlapping occurrence of the tag's keyword, passing the keyword, type and keyvalue in a map
 * together with the current clickable flag. The tags and the flag are read when
 * setSpecifiedTextsColor runs, so later changes to them need another call.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关键词可点击的文本
 * Every occurrence of a tag's keyword in the text becomes a BotanyLinkSpan, coloured and linked
 * by the tag's type and keyvalue. The tags and the clickable flag are set before the text.
 */
public class ClickColorTextView extends TextView {

    private Context context;
    private List<SearchTagData> tags;
    private boolean canClick = true;

    public ClickColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setTags(List<SearchTagData> tags) {
        this.tags = tags;
    }

    public void setCanclick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * 设置文本并为其中的关键词加上链接
     */
    public void setSpecifiedTextsColor(String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // With no tag list, the text is still set, just without spans.
        if (tags != null) {
            for (SearchTagData tag : tags) {
                String keyword = tag.getKeyword();
                // 空关键词不查找以免无限循环
                if (keyword == null || keyword.length() == 0) {
                    continue;
                }
                // One map is shared by every span of the same tag.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("keyword", keyword);
                params.put("type", String.valueOf(tag.getType()));   // the span reads it with toString()
                params.put("keyvalue", tag.getKeyvalue());
                // The search runs on the plain text, so two tags can match the same range, and
                // each adds its own span.
                int index = text.indexOf(keyword);
                while (index != -1) {
                    BotanyLinkSpan span = new BotanyLinkSpan(context, params);
                    span.setCanclick(canClick);
                    spannable.setSpan(span, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Resuming after the whole match skips overlapping matches: keyword "aa" in
                    // "aaa" is found only at index 0.
                    index = text.indexOf(keyword, index + keyword.length());
                }
            }
        }
        setText(spannable);
    }
}
