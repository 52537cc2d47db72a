/*
 * Edits one paragraph and turns keys into editor actions. The focus listener publishes this block
 * as EditView.sharedContainer for the tool bar, and the key listener sends a backspace at position
 * 0 to EditView.current.requestDelete. The text watcher splits the block on Enter or styles
 * freshly typed text. onTextChanged records where the last change was and afterTextChanged acts on
 * it, so the two callbacks must stay paired. getJsonBean turns the EditText's content into a
 * TextBean of plain text plus style runs.
 */
package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

import so.laodao.ngj.widget.pooredit.beans.ArticleBean;

/**
 * Text block, type id 80: one paragraph in an EditText. A new line ends the paragraph: the text
 * after the cursor moves to a new Text below (in a list item or todo, a new item follows instead).
 * Backspace at the start asks the editor to join or delete the block above. While highlighting or
 * stroking is on, typed text gets the yellow background or the strike line.
 */
public class Text extends BaseContainer {
    EditText editText;
    int backgroundColor;
    int textColor;
    private boolean isChild;
    private boolean highlighting;
    private boolean stroking;
    /**
     * True while this block changes its own text, so the watcher leaves those changes alone.
     */
    private boolean editing;
    private int changeStart;
    private int changeCount;

    public Text(Context context) {
        super(context);
    }

    @Override
    public void initUI() {
        editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setTextSize(16);
        textColor = editText.getCurrentTextColor();
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The tool bar styles the text block that last had focus.
                    EditView.sharedContainer = Text.this;
                }
            }
        });
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one key press acts once. A selection that starts
                // at 0 but has a non-zero end is left for the EditText to delete normally.
                // Returning true stops the EditText from also handling the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editText.getSelectionStart() == 0 && editText.getSelectionEnd() == 0) {
                    EditView.current.requestDelete(Text.this);
                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the inserted range is kept. Typing x at position 5 records start 5 and
                // count 1; a pure deletion records count 0.
                changeStart = start;
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deletions and the block's own edits stop here, including the callbacks fired by
                // the delete below.
                if (editing || changeCount <= 0) {
                    return;
                }
                int start = changeStart;
                int end = start + changeCount;
                // Only a single typed new line splits the block. A paste of several characters
                // that contains new lines stays in this block as typed.
                if (changeCount == 1 && s.charAt(start) == '\n') {
                    // editing stays true across the delete and the editor calls, so any text they
                    // change in this block is not handled a second time.
                    editing = true;
                    s.delete(start, end);
                    if (isChild) {
                        EditView.current.requestNext(Text.this);
                    } else {
                        EditView.current.requestNextText(Text.this);
                        // The parent is taken to be the editor's block list, so the block right
                        // after this one is the new Text; it gets focus with the cursor at its
                        // start.
                        ViewGroup editor = (ViewGroup) getParent();
                        View next = editor.getChildAt(editor.indexOfChild(Text.this) + 1);
                        if (next instanceof Text) {
                            ((Text) next).focus();
                            ((Text) next).setSelection(0);
                        }
                    }
                    editing = false;
                    return;
                }
                if (highlighting) {
                    // Each typed run gets its own span. EXCLUSIVE_EXCLUSIVE stops a span from
                    // growing when text is later typed at its edges, so turning highlighting off
                    // ends the colour at once. For example, typing a then b at position 3 gives
                    // spans over 3..4 and 4..5.
                    s.setSpan(new BackgroundColorSpan(Color.YELLOW), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (stroking) {
                    s.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    @Override
    protected void applyTypeId() {
        type = 80;
    }

    /**
     * Marks the text as the text part of a list item or todo.
     */
    public Text setIsChild(boolean isChild) {
        this.isChild = isChild;
        return this;
    }

    public Text setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public Text setColor(int color) {
        textColor = color;
        editText.setTextColor(color);
        return this;
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public int getSelectionStart() {
        return editText.getSelectionStart();
    }

    /**
     * The selected text, or null when nothing is selected.
     */
    public CharSequence getSelection() {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start == end) {
            return null;
        }
        // min and max put the ends in order, since a selection made backwards has its start after
        // its end.
        return editText.getText().subSequence(Math.min(start, end), Math.max(start, end));
    }

    /**
     * Styles the selection: 73 yellow background, 80 strike line (the tool bar's function codes).
     */
    public void applySelectionStyle(int function) {
        // Uses the same ordering as getSelection. Any function code other than 73 or 80 leaves the
        // text unchanged.
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        switch (function) {
            case 73:
                editText.getText().setSpan(new BackgroundColorSpan(Color.YELLOW), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 80:
                editText.getText().setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
    }

    public void setHighlighting(boolean highlighting) {
        this.highlighting = highlighting;
    }

    public void setStroking(boolean stroking) {
        this.stroking = stroking;
    }

    @Override
    public void focus() {
        editText.requestFocus();
    }

    @Override
    public Object getJsonBean() {
        return new TextBean().setText(editText.getText());
    }

    @Override
    public boolean isEmpty() {
        // Hint text does not count; only typed characters make the block non-empty.
        return editText.length() == 0;
    }

    /**
     * JSON form of a text block: the plain text, and the style code (73 highlight, 66 underline,
     * 80 strike line) with start and end of each styled run.
     */
    class TextBean extends ArticleBean {
        private String text;
        private ArrayList<Integer> styles = new ArrayList<Integer>();
        private ArrayList<Integer> starts = new ArrayList<Integer>();
        private ArrayList<Integer> ends = new ArrayList<Integer>();

        @Override
        public ArticleBean setType() {
            type = 80;
            return this;
        }

        public String getText() {
            return text;
        }

        public TextBean setText(Spanned text) {
            // The three lists are parallel: entry i of each describes one run, in the order
            // getSpans returns them. Spans of other kinds are dropped. For example, hello with a
            // highlight over 0..2 and a strike over 1..4 gives styles [73, 80], starts [0, 1] and
            // ends [2, 4], taken in that order.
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
            // The text is saved as plain text, so the run positions index directly into this
            // string.
            this.text = text.toString();
            return this;
        }
    }
}
