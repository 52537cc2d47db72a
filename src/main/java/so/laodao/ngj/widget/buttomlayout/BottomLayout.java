/*
 * Vertical caption panel whose three text views come from an inflated layout. Callers push the
 * title, page label and description in as strings, and each setter replaces the text of its own
 * view alone.
 */
package so.laodao.ngj.widget.buttomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import so.laodao.ngj.R;

/**
 * Caption panel under the image viewer: the title and the page label ("2/5") on one line, and
 * the description of the current image below them.
 */
public class BottomLayout extends LinearLayout {
    private TextView titleText;
    private TextView pageText;
    private TextView contentText;

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with attach set to true puts the layout's children directly under this panel,
        // so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.image_bottom_layout, this, true);
        titleText = (TextView) findViewById(R.id.tv_bottom_title);
        pageText = (TextView) findViewById(R.id.tv_bottom_page);
        contentText = (TextView) findViewById(R.id.tv_bottom_content);
    }

    public void setTtitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setPage(String page) {
        pageText.setText(page);
    }
}
