package so.laodao.ngj.widget.multiediter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.model.EditSegment;
import so.laodao.ngj.receiver.FileUploader;

/**
 * Article body editor: paragraphs of text with pictures between them. A picture is inserted at the
 * cursor, splitting the paragraph there, and starts uploading at once; its segment gets the server
 * path when the upload succeeds, and a picture whose upload fails is reported and taken out.
 * buildEditData lists the blocks in order, handing back the same segment object for a picture each
 * time, so a list taken before an upload ends sees its path.
 */
public class RichTextEditor extends ScrollView {
    private static final String IMAGE_HOST = "http://images.example/";

    private LinearLayout container;
    private EditText lastFocusEdit;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText first = createEditText("请输入正文");
        container.addView(first);
        lastFocusEdit = first;
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Puts the picture after the text before the cursor; the text after the cursor moves to a new
     * paragraph below the picture.
     */
    public void insertImage(String imagePath) {
        int index = container.indexOfChild(lastFocusEdit);
        String text = lastFocusEdit.getText().toString();
        int cursor = lastFocusEdit.getSelectionStart();
        String before = text.substring(0, Math.max(cursor, 0));
        String after = text.substring(Math.max(cursor, 0));
        lastFocusEdit.setText(before);
        container.addView(createImageBlock(imagePath), index + 1);
        EditText next = createEditText("");
        next.setText(after);
        container.addView(next, index + 2);
        next.requestFocus();
        next.setSelection(0);
    }

    /**
     * One segment per block in order: text blocks carry inputStr, pictures imagePath (and netPath
     * once uploaded).
     */
    public List<EditSegment> buildEditData() {
        List<EditSegment> data = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof EditText) {
                EditSegment segment = new EditSegment();
                segment.inputStr = ((EditText) child).getText().toString();
                data.add(segment);
            } else {
                data.add((EditSegment) child.getTag());
            }
        }
        return data;
    }

    private EditText createEditText(String hint) {
        final EditText editText = new EditText(getContext());
        editText.setHint(hint);
        editText.setBackground(null);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastFocusEdit = editText;
                }
            }
        });
        // Backspace at the start of a paragraph removes the picture just above it.
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editText.getSelectionStart() == 0 && editText.getSelectionEnd() == 0) {
                    int index = container.indexOfChild(editText);
                    View above = container.getChildAt(index - 1);
                    if (above != null && !(above instanceof EditText)) {
                        removeImageBlock(above);
                        return true;
                    }
                }
                return false;
            }
        });
        return editText;
    }

    private View createImageBlock(String imagePath) {
        final FrameLayout block = new FrameLayout(getContext());
        block.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(decode(imagePath));
        block.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView delete = new ImageView(getContext());
        delete.setImageResource(android.R.drawable.ic_delete);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageBlock(block);
            }
        });
        block.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.RIGHT));

        final EditSegment segment = new EditSegment();
        segment.imagePath = imagePath;
        block.setTag(segment);
        new FileUploader(getContext()).upLoadFileByAsync(imagePath, new TransferListener() {
            @Override
            public void onProgress(long soFarBytes, long totalBytes) {
            }

            @Override
            public void onSuccess(String objectKey, final String url) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The uploader gives the key on the image host; the article body needs the
                        // whole address.
                        segment.netPath = IMAGE_HOST + objectKey;
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a server path the picture would be left out of the article
                        // unseen, so the user is told and the picture leaves the editor, and also
                        // a list taken before, which then no longer waits for it.
                        Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                        segment.imagePath = null;
                        removeImageBlock(block);
                    }
                });
            }
        });
        return block;
    }

    /**
     * Removes a picture and joins the paragraphs on either side of it, with the cursor at the
     * join.
     */
    private void removeImageBlock(View block) {
        int index = container.indexOfChild(block);
        View above = container.getChildAt(index - 1);
        View below = container.getChildAt(index + 1);
        container.removeView(block);
        if (above instanceof EditText && below instanceof EditText) {
            EditText upper = (EditText) above;
            int join = upper.getText().length();
            upper.append(((EditText) below).getText());
            container.removeView(below);
            upper.requestFocus();
            upper.setSelection(join);
        }
    }

    /**
     * Decodes the picture scaled down to about the screen width.
     */
    private Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, bounds.outWidth / Math.max(screenWidth, 1));
        return BitmapFactory.decodeFile(path, options);
    }
}
