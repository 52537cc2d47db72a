package so.laodao.ngj.widget.pooredit.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ArtcleContentPhotoData;
import so.laodao.ngj.db.ArticleDetailData;
import so.laodao.ngj.widget.pooredit.PoorEdit;

public class EditView extends LinearLayout {

    public static BaseContainer sharedContainer = null;
    public static EditView current;
    /**
     * -1 means no numbered run is in progress.
     */
    public int numberCounter = -1;
    List<Image> images = null;
    Title title;
    private String[] imageSources = null;
    private ImageView[] imageViews = null;
    private DisplayImageOptions imageOptions;
    View view;

    public EditView(Context context) {
        super(context);
        images = new ArrayList<>();
        init(context);
    }

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        images = new ArrayList<>();
        init(context);
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * init calls append twice. The first adds the Title alone; the second adds the hinted Text
     * plus an extra Text, leaving [Title, hinted Text, Text].
     */
    private void init(Context ctx) {
        setOrientation(LinearLayout.VERTICAL);
        // current is static; the most recently initialised EditView replaces it.
        current = this;

        title = new Title(getContext());
        // PoorEdit.title is static, so it points at the Title of whichever EditView ran init or
        // loadData last.
        PoorEdit.title = title;
        append(title);

        Text text = new Text(getContext()).setHint("添加内容");
        append(text);
        // The second append gave focus to the body text, so focus is moved back to the title here.
        title.focus();
        // The same placeholder covers empty, loading and failed URIs. Caching is on disk only.
        // RGB_565 takes 2 bytes per pixel, half of ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)
                .cacheInMemory(false)
                .showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    private Title addTitle(int index) {
        Title container = new Title(getContext());
        addView(container, index);
        return container;
    }

    private Text addText(int index) {
        Text container = new Text(getContext());
        // Text blocks built here are black; addTitle leaves the Title's default color.
        container.setColor(Color.BLACK);
        addView(container, index);
        return container;
    }

    private Image addImage(int index) {
        Image container = new Image(getContext());
        addView(container, index);
        // The check looks at the last child of the whole layout, not the slot after index.
        // Inserting before an existing trailing Text therefore adds no Text after the new block.
        if (!(getChildAt(getChildCount() - 1) instanceof Text)) {
            addView(new Text(getContext()).setColor(Color.BLACK));
        }
        return container;
    }

    private Todo addTodo(int index) {
        Todo container = new Todo(getContext());
        addView(container, index);
        // Same last-child rule as addImage.
        if (!(getChildAt(getChildCount() - 1) instanceof Text)) {
            addView(new Text(getContext()));
        }
        container.focus();
        return container;
    }

    private Item addItem(int index) {
        Item container = new Item(getContext());
        addView(container, index);
        if (!(getChildAt(getChildCount() - 1) instanceof Text)) {
            addView(new Text(getContext()));
        }
        container.focus();
        return container;
    }

    private File addFile(int index) {
        File container = new File(getContext());
        addView(container, index);
        if (!(getChildAt(getChildCount() - 1) instanceof Text)) {
            addView(new Text(getContext()));
        }
        return container;
    }

    /**
     * A NumberItem continues a run. With numberCounter at -1 it takes the last child's number plus
     * one, or 1 if the last child is not a NumberItem; after that it just counts up. Appending
     * anything else resets the counter to -1, so items 1 and 2, then a Text, then a NumberItem
     * gives 1 again.
     */
    public void append(BaseContainer container) {
        // getChildAt returns null on an empty layout, so last is null there and the cast still
        // passes.
        BaseContainer last = (BaseContainer) getChildAt(getChildCount() - 1);
        if (container instanceof NumberItem) {
            if (numberCounter == -1) {
                if (last instanceof NumberItem) {
                    numberCounter = ((NumberItem) getChildAt(getChildCount() - 1)).getNum() + 1;
                } else {
                    numberCounter = 1;
                }
            } else {
                numberCounter += 1;
            }
            ((NumberItem) container).setNum(numberCounter);
        } else {
            numberCounter = -1;
        }
        // When the layout ends in a Text or has at most one child, the new block goes right after
        // the focused child. With nothing focused, indexOfChild(null) is -1 and the block lands at
        // position 0. Otherwise it goes at the end, followed by a fresh Text.
        if (getChildAt(getChildCount() - 1) instanceof Text || getChildCount() <= 1) {
            int index = indexOfChild(getFocusedChild());
            if (getChildCount() > 1) {
                if (index != getChildCount()) {
                    // Only an Image gets a Text directly after it here and is recorded in images.
                    // Other blocks inserted after the focused child get no Text of their own.
                    if (container instanceof Image) {
                        addView(container, index + 1);
                        int index2 = index + 2;
                        Text text1 = new Text(getContext());
                        addView(text1, index2);
                        images.add((Image) container);
                    } else {
                        addView(container, index + 1);
                    }
                } else {
                    addView(container, getChildCount() - 1);
                }
            } else {
                // On an empty or one-child layout, every block except a Title is followed by a new
                // Text, and the new block takes focus.
                addView(container);
                if (!(container instanceof Title)) {
                    Text text1 = new Text(getContext());
                    addView(text1);
                }
                container.focus();
            }

        } else {
            addView(container);
            addView(new Text(getContext()));
        }
    }

    /**
     * filePath is both a directory to create and a raw prefix for the file name, so it needs a
     * trailing separator: "/x/y/" gives "/x/y/content.json". Write failures are only printed. The
     * return value is the file's name, not its path.
     */
    public String exportJSON(String filePath) {
        java.io.File oldfile = new java.io.File(filePath);
        if (!oldfile.exists()) {
            oldfile.mkdirs();
        }
        java.io.File file = new java.io.File(filePath + "content.json");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList<so.laodao.ngj.widget.pooredit.beans.ArticleBean> list = new ArrayList<>();
        Gson gson = new Gson();
        int i = 0;
        int deleteNum = 0;
        // Saved indexes skip empty containers, so they stay contiguous: for [Title, Text "a",
        // empty Text, Image] the Text gets 1 and the Image 2. The Title is neither exported nor
        // counted in deleteNum, so it still holds slot 0.
        for (; i < getChildCount(); i++) {
            BaseContainer container = (BaseContainer) getChildAt(i);
            switch (container.getType()) {
                case 80:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 81:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 84:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 82:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 85:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
            }
        }
        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            fw.write(gson.toJson(list));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getName();
    }

    /**
     * readLine drops line terminators, so lines are joined directly; Gson writes a single line, so
     * a file from exportJSON loses nothing. If the file is missing, laststr stays empty and Gson
     * returns null. Because removeAllViews has already run, the editor is then left with only the
     * Title.
     */
    public void loadJson(String filePath) {
        java.io.File file = new java.io.File(filePath + "content.json");
        BufferedReader reader = null;
        String laststr = "";
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;

            while ((tempString = reader.readLine()) != null) {
                laststr += tempString;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        removeAllViews();
        addView(title, 0);
        Gson gson = new Gson();
        // Parsing into a raw ArrayList makes Gson yield LinkedTreeMap objects and every number as
        // a Double, hence the rounding casts.
        ArrayList list = gson.fromJson(laststr, ArrayList.class);
        if (list != null) {
            // Entries are inserted at their saved indexes into the emptied layout, so they must
            // arrive in ascending index order.
            for (Object obj : list) {
                com.google.gson.internal.LinkedTreeMap map = (com.google.gson.internal.LinkedTreeMap) obj;
                switch ((int) Math.round((Double) map.get("type"))) {
                    case 80:
                        Text text = addText((int) Math.round((Double) map.get("index")));
                        SpannableString spannableString = new SpannableString(Html.fromHtml((String) map.get("text")));
                        applySpans(map, spannableString);
                        text.setText(spannableString);
                        break;
                    case 81:
                        Image img = addImage((int) Math.round((Double) map.get("index")));
                        img.setneturl((String) map.get("neturl"));
                        img.setImage((String) map.get("imgPath"), (int) Math.round((Double) map.get("width")));
                        break;
                    case 87:
                        Title title = addTitle((int) Math.round((Double) map.get("index")));
                        title.settitle((String) map.get("titlename"));
                        title.setImage((String) map.get("neturl1"), (String) map.get("imgPath1"));
                        title.setImage((String) map.get("neturl2"), (String) map.get("imgPath2"));
                        title.setImage((String) map.get("neturl3"), (String) map.get("imgPath3"));
                        break;
                    case 84:
                        File file1 = addFile((int) Math.round((Double) map.get("index")));
                        file1.setFilePath((String) map.get("filePath"));
                        break;
                    case 82:
                        Todo todo = addTodo((int) Math.round((Double) map.get("index")));
                        SpannableString spannableString1 = new SpannableString(Html.fromHtml((String) map.get("text")));
                        applySpans(map, spannableString1);
                        // Drops the last two characters, the paragraph break Html.fromHtml appends
                        // after block text. The stored text must parse to at least two characters,
                        // or subSequence throws. Spans are applied before the cut, so they are
                        // clipped to the shorter text.
                        todo.setText((SpannableString) spannableString1.subSequence(0, spannableString1.length() - 2));
                        // A missing "checked" entry unboxes null and throws.
                        todo.setChecked((Boolean) map.get("checked"));
                        break;
                    case 85:
                        Item item = addItem((int) Math.round((Double) map.get("index")));
                        SpannableString spannable = new SpannableString(Html.fromHtml((String) map.get("text")));
                        applySpans(map, spannable);
                        item.setText((SpannableString) spannable.subSequence(0, spannable.length() - 2));
                        break;
                }
            }
        }
    }

    /**
     * styles, starts and ends are parallel lists read at the same position, so starts and ends
     * need at least as many entries as styles. Offsets count characters of the parsed text, not of
     * the HTML. Unknown codes are skipped.
     */
    private void applySpans(com.google.gson.internal.LinkedTreeMap<String, Object> map, SpannableString spannableString) {
        ArrayList<Double> spans = (ArrayList<Double>) (map.get("styles"));
        if (spans == null || spans.size() == 0) {
            return;
        }
        ArrayList<Double> starts = (ArrayList<Double>) map.get("starts");
        ArrayList<Double> ends = (ArrayList<Double>) map.get("ends");
        for (int i = 0; i < spans.size(); i++) {
            switch (toInt(spans.get(i))) {
                case 66:// UnderLine line
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is typed at either
                    // edge.
                    spannableString.setSpan(new UnderlineSpan(), toInt(starts.get(i)),
                            toInt(ends.get(i)), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 80:// Strike line
                    spannableString.setSpan(new StrikethroughSpan(), toInt(starts.get(i)),
                            toInt(ends.get(i)), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 73:// Highlight
                    spannableString.setSpan(new BackgroundColorSpan(Color.YELLOW), toInt(starts.get(i)),
                            toInt(ends.get(i)), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
    }

    /**
     * Gson numbers are Doubles; rounding turns 3.0 into 3.
     */
    private int toInt(Object obj) {
        return (int) Math.round((Double) obj);
    }

    public void requestDelete(BaseContainer container) {
        try {
            if (container.getParent().getParent() instanceof BaseContainer) {
                int index2 = indexOfChild((BaseContainer) container.getParent().getParent());
                removeView((BaseContainer) container.getParent().getParent());
                Text text = new Text(getContext());
                addView(text, index2);
                return;
            }
        } catch (NullPointerException e) {

        }
        int index = indexOfChild(container);
        // The first child, or a container not in this layout (-1), is never deleted here.
        if (index < 1) {
            return;
        }

        // The checks run in this order and the first match wins. An empty Text before the current
        // block is removed whatever the current block is.
        BaseContainer container1 = (BaseContainer) getChildAt(index - 1);
        if (container1.getType() == 80 && container1.isEmpty()) {
            removeView(container1);
            return;
        }

        // Two non-empty Texts merge into the previous one, with the cursor at the join: "ab" +
        // "cd" gives "abcd" with the cursor at 2.
        if (container1.getType() == 80 && !container1.isEmpty() && container.getType() == 80 && !container.isEmpty()) {
            String text1 = ((Text) container).getText();
            String text2 = ((Text) container1).getText();
            int length = text2.length();
            container1.requestFocus();

            ((Text) container1).setText(text2 + text1);
            ((Text) container1).setSelection(length);
            removeView(container);
            return;
        }

        if (container1.getType() == 80 && !container1.isEmpty() && container.getType() == 80 && container.isEmpty()) {
            int length = ((Text) container1).getText().length();
            container1.requestFocus();
            ((Text) container1).setSelection(length);
            removeView(container);
            return;
        }

        if (container.getType() == 80 && container.isEmpty() && index != getChildCount() - 1) {
            if (container1.getType() == 80 || container1.getType() == 85 || container1.getType() == 82) {
                container1.requestFocus();
                removeView(container);
                return;
            }
        }

        if (container1.getType() == 82) {
            removeView(container1);
            return;
        }
        String msg = null;
        switch (container1.getType()) {
            case 81:
                msg = "Image";
                break;
            case 84:
                msg = "File";
                break;
            case 83:
                msg = "Voice";
                break;
        }
        // Image, File and Voice blocks before the current one are removed only after the dialog's
        // confirm button. Other types, such as a Title, are left alone.
        if (msg != null) {
            final BaseContainer finalContainer = container1;
            new android.app.AlertDialog.Builder(getContext())
                    .setMessage("确认删除图片吗？")
                    .setPositiveButton("是",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs after requestDelete has returned. images.remove leaves
                                    // the list unchanged when the block is not in it.
                                    removeView(finalContainer);
                                    images.remove(finalContainer);
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton("否",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
        }
    }

    public void requestNext(BaseContainer container) {
        BaseContainer container1 = (BaseContainer) container.getParent().getParent();
        if (container1 instanceof Todo) {
            addTodo(indexOfChild(container1) + 1);
        }
        if (container1 instanceof Item) {
            addItem(indexOfChild(container1) + 1);
        }
    }

    /**
     * Splits at the cursor: "hello" with the cursor at 2 keeps "he" and puts "llo" in a new Text
     * right after it. Non-Text containers are ignored.
     */
    public void requestNextText(BaseContainer container) {
        if (container instanceof Text) {
            String text1 = ((Text) container).getText();
            int position = ((Text) container).getSelectionStart();
            String text2 = text1.substring(0, position);
            String text3 = text1.substring(position);
            ((Text) container).setText(text2);
            int indexOfParent = indexOfChild(container);
            Text text = new Text(getContext());
            text.setText(text3);
            addView(text, indexOfParent + 1);
        }
    }

    /**
     * content keeps line breaks as "\n", while editcontent has them turned into "<br>". A Text not
     * ending in "\n" gets one appended. For Text "a" then Image "n1", content is "a\n" + img tag +
     * "\n" and editcontent is "a<br>" + img tag + "<br>". Only Text, Image and Title blocks
     * contribute.
     */
    public ArticleDetailData getArtcleDetail() {
        ArticleDetailData data = new ArticleDetailData();
        List<ArtcleContentPhotoData> photoDatas = new ArrayList<>();
        String content = "";
        String editcontent = "";
        int deleteNum = 0;
        int flag = 0;
        int position = 1;
        for (int i = 0; i < getChildCount(); i++) {
            BaseContainer container = (BaseContainer) getChildAt(i);
            switch (container.getType()) {
                case 80:
                    if (!container.isEmpty()) {
                        Text.TextBean bean = (Text.TextBean) container.getJsonBean();
                        String temp = bean.getText();
                        if (temp.endsWith("\n")) {
                            editcontent = editcontent + temp;
                            content = content + temp;

                        } else {
                            editcontent = editcontent + temp + "\n";
                            content = content + temp + "\n";
                        }

                        editcontent = editcontent.replace("\n", "<br>");
                        flag = 80;

                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 81:
                    if (!container.isEmpty()) {
                        if (flag == 80 && editcontent.endsWith("\n")) {
                            editcontent = editcontent.substring(0, editcontent.length() - 1);
                        }
                        editcontent = editcontent + "<img src=\"" + "http://images.example/" + ((Image.ImageBean) container.getJsonBean()).getNeturl() + "\"" + ">" + "\n";
                        ArtcleContentPhotoData photoData = new ArtcleContentPhotoData();
                        // Photo labels number the non-empty images from 1 in layout order.
                        photoData.setFlag("【图片" + position + "】");
                        photoData.setLocalpath(((Image.ImageBean) container.getJsonBean()).getImgPath());
                        photoData.setPhotopath(((Image.ImageBean) container.getJsonBean()).getNeturl());
                        photoDatas.add(photoData);
                        content = content + "<img src=\"" + "http://images.example/" + ((Image.ImageBean) container.getJsonBean()).getNeturl() + "\"" + ">" + "\n";
                        editcontent = editcontent.replace("\n", "<br>");
                        position += 1;
                        flag = 81;
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 87:
                    if (!container.isEmpty()) {
                        data.setTitle(((Title.TitleBean) container.getJsonBean()).getTitlename());
                        // Null or empty cover URLs are skipped, so covers are packed: slots "",
                        // "x", "y" give ["x", "y"].
                        List<String> cover = new ArrayList<>();
                        String cover1 = ((Title.TitleBean) container.getJsonBean()).getNeturl1();
                        if (cover1 != null && !cover1.isEmpty()) {
                            cover.add(cover1);
                        }
                        String cover2 = ((Title.TitleBean) container.getJsonBean()).getNeturl2();
                        if (cover2 != null && !cover2.isEmpty()) {
                            cover.add(cover2);
                        }
                        String cover3 = ((Title.TitleBean) container.getJsonBean()).getNeturl3();
                        if (cover3 != null && !cover3.isEmpty()) {
                            cover.add(cover3);
                        }
                        data.setCover(cover);
                        flag = 87;
                    } else {
                        deleteNum += 1;
                    }
                    break;
            }
        }
        data.setContent(content);
        data.setEditcontent(editcontent);
        data.setArtphotos(photoDatas);
        return data;
    }

    /**
     * Rebuilds only the body, from editcontent; no Title is added. Null or empty content leaves a
     * single black Text.
     */
    public void loadDataEdit(ArticleDetailData data) {

        removeAllViews();
        String rawContent = data.getEditcontent();
        if (rawContent == null || (rawContent != null && rawContent.isEmpty())) {
            Text text1 = new Text(getContext());
            text1.setColor(Color.BLACK);
            addView(text1, 0);
            return;
        }
        Spanned htmlSpanned = Html.fromHtml(rawContent);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(htmlSpanned);
        int endIndex = stringBuilder.length();
        ImageSpan[] imageSpans = stringBuilder.getSpans(0, endIndex, ImageSpan.class);
        if (imageSpans == null || imageSpans.length <= 0) {
            Text text2 = new Text(getContext());
            text2.setColor(Color.BLACK);
            // Html.fromHtml turns each <br> into "\n". One replace pass collapses pairs without
            // overlap, so "\n\n\n" becomes "\n\n".
            text2.setText(htmlSpanned.toString().replace("\n\n", "\n"));
            addView(text2, 0);
            return;
        }
        imageSources = new String[imageSpans.length];
        imageViews = new ImageView[imageSpans.length];
        int startIndex = 0;      // 指定当截取的起始位置
        int addIndex = 0;
        // Each image span covers its replacement character, so text runs are the gaps between
        // spans, and startIndex jumps to the span end. addIndex is the next insertion slot and
        // equals the child count, since children are only appended in order.
        for (int i = 0; i < imageSpans.length; i++) {
            ImageSpan imageSpan = imageSpans[i];
            imageSources[i] = imageSpan.getSource();

            int start = stringBuilder.getSpanStart(imageSpan);
            // text view rendering.
            if (startIndex < start) {
                int index = getChildCount();
                String content = stringBuilder.subSequence(startIndex, start).toString();
                content = content.replace("\n\n", "\n");
                if (index >= 1 && getChildAt(getChildCount() - 1) instanceof Text) {
                    Text tv1 = (Text) getChildAt(getChildCount() - 1);
                    // A blank Text left after the previous image is reused for the next run, so
                    // only one Text sits between two images.
                    if (tv1.getText().trim().isEmpty()) {
                        tv1.setText(content);
                    } else {
                        Text text = new Text(getContext());
                        text.setText(content);
                        text.setColor(Color.BLACK);
                        addView(text, addIndex);
                        addIndex += 1;
                    }
                } else {
                    Text text = new Text(getContext());
                    text.setText(content);
                    text.setColor(Color.BLACK);
                    addView(text, addIndex);
                    addIndex += 1;
                }
            }
            startIndex = stringBuilder.getSpanEnd(imageSpan);

            // image view rendering.
            Image iv = new Image(getContext());
            iv.setneturl(imageSources[i]);
            iv.setImage(imageSources[i]);
            addView(iv, addIndex);
            addIndex += 1;
            //将图片后面跟个Text让输入光标在后面
            if (!(getChildAt(getChildCount() - 1) instanceof Text)) {
                Text text1 = new Text(getContext());
                text1.setColor(Color.BLACK);
                addView(text1, addIndex);
                addIndex += 1;
            }

        }

        // Runs only when at least one image was placed and text follows the last one.
        if (startIndex > 0 && startIndex < endIndex) {
            int index = getChildCount();
            String content = stringBuilder.subSequence(startIndex, endIndex).toString();
            content = content.replace("\n\n", "\n");
            if (index >= 1 && getChildAt(getChildCount() - 1) instanceof Text) {
                Text tv1 = (Text) getChildAt(getChildCount() - 1);
                if (tv1.getText().trim().isEmpty()) {
                    tv1.setText(content);
                } else {
                    Text text = new Text(getContext());
                    text.setColor(Color.BLACK);
                    text.setText(content);
                    addView(text, addIndex);
                }
            } else {
                Text text = new Text(getContext());
                text.setColor(Color.BLACK);
                addView(text, addIndex);
            }
        }
        // Focus starts on the first child.
        BaseContainer container = (BaseContainer) getChildAt(0);
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.requestFocus();

    }

    /**
     * Same rebuild as loadDataEdit, but from content, with a Title at slot 0 and body blocks
     * starting at slot 1.
     */
    public void loadData(ArticleDetailData data) {

        removeAllViews();
        title = addTitle(0);
        PoorEdit.title = title;
        title.settitle(data.getTitle());
        List<String> cover = data.getCover();
        title.setImage(cover);
        String rawContent = data.getContent();

        if (rawContent == null || (rawContent != null && rawContent.isEmpty())) {
            Text text1 = new Text(getContext());
            text1.setColor(Color.BLACK);
            addView(text1, 1);
            return;
        }
        Spanned htmlSpanned = Html.fromHtml(rawContent);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(htmlSpanned);
        int endIndex = stringBuilder.length();
        ImageSpan[] imageSpans = stringBuilder.getSpans(0, endIndex, ImageSpan.class);
        if (imageSpans == null || imageSpans.length <= 0) {
            Text text2 = new Text(getContext());
            text2.setColor(Color.BLACK);
            text2.setText(htmlSpanned.toString().replace("\n\n", "\n"));
            addView(text2, 1);
            return;
        }

        imageSources = new String[imageSpans.length];
        imageViews = new ImageView[imageSpans.length];
        int startIndex = 0;      // 指定当截取的起始位置
        int addIndex = 1;
        for (int i = 0; i < imageSpans.length; i++) {
            ImageSpan imageSpan = imageSpans[i];
            imageSources[i] = imageSpan.getSource();

            int start = stringBuilder.getSpanStart(imageSpan);
            // text view rendering.
            if (startIndex < start) {
                int index = getChildCount();
                String content = stringBuilder.subSequence(startIndex, start).toString();
                content = content.replace("\n\n", "\n");
                if (index >= 1 && getChildAt(getChildCount() - 1) instanceof Text) {
                    Text tv1 = (Text) getChildAt(getChildCount() - 1);
                    if (tv1.getText().trim().isEmpty()) {
                        tv1.setText(content);
                    } else {
                        Text text = new Text(getContext());
                        text.setText(content);
                        text.setColor(Color.BLACK);
                        addView(text, addIndex);
                        addIndex += 1;
                    }
                } else {
                    Text text = new Text(getContext());
                    text.setText(content);
                    text.setColor(Color.BLACK);
                    addView(text, addIndex);
                    addIndex += 1;
                }
            }
            startIndex = stringBuilder.getSpanEnd(imageSpan);

            // image view rendering.
            Image iv = new Image(getContext());
            iv.setneturl(imageSources[i]);
            iv.setImage(imageSources[i]);
            addView(iv, addIndex);
            addIndex += 1;
            //将图片后面跟个Text让输入光标在后面
            if (!(getChildAt(getChildCount() - 1) instanceof Text)) {
                Text text1 = new Text(getContext());
                text1.setColor(Color.BLACK);
                addView(text1, addIndex);
                addIndex += 1;
            }

        }

        if (startIndex > 0 && startIndex < endIndex) {
            int index = getChildCount();
            String content = stringBuilder.subSequence(startIndex, endIndex).toString();
            content = content.replace("\n\n", "\n");
            if (index >= 1 && getChildAt(getChildCount() - 1) instanceof Text) {
                Text tv1 = (Text) getChildAt(getChildCount() - 1);
                if (tv1.getText().trim().isEmpty()) {
                    tv1.setText(content);
                } else {
                    Text text = new Text(getContext());
                    text.setColor(Color.BLACK);
                    text.setText(content);
                    addView(text, addIndex);
                }
            } else {
                Text text = new Text(getContext());
                text.setColor(Color.BLACK);
                addView(text, addIndex);
            }
        }

    }

    public String getHtmlDetail() {
        ArrayList<so.laodao.ngj.widget.pooredit.beans.ArticleBean> list = new ArrayList<>();
        String content = "";
        Gson gson = new Gson();
        int i = 0;
        int deleteNum = 0;

        for (; i < getChildCount(); i++) {
            BaseContainer container = (BaseContainer) getChildAt(i);
            switch (container.getType()) {
                case 80:
                    if (!container.isEmpty()) {
                        content = content + ((Text.TextBean) container.getJsonBean()).getText();
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 81:
                    if (!container.isEmpty()) {
                        content = content + "<img src=\"" + "http://images.example/" + ((Image.ImageBean) container.getJsonBean()).getNeturl() + "\"" + ">" + "<br>";
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 87:
                    if (container.isEmpty()) {
                        deleteNum += 1;
                    }
                    break;
                case 84:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 82:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
                case 85:
                    if (!container.isEmpty()) {
                        so.laodao.ngj.widget.pooredit.beans.ArticleBean bean = (so.laodao.ngj.widget.pooredit.beans.ArticleBean) container.getJsonBean();
                        list.add(bean.setIndex(i - deleteNum));
                    } else {
                        deleteNum += 1;
                    }
                    break;
            }
        }
        return content;
    }

    /**
     * Only Title and Image children release bitmaps.
     */
    public void clearbitmap() {
        int i = 0;

        for (; i < getChildCount(); i++) {
            BaseContainer container = (BaseContainer) getChildAt(i);
            switch (container.getType()) {
                case 87:
                    ((Title) container).clearbitmap();
                    break;
                case 81:
                    ((Image) container).clearbitmap();
                    break;
            }
        }
    }

    /**
     * Counts Image blocks, empty ones included.
     */
    public int getImagcount() {
        int k = 0;
        for (int i = 0; i < getChildCount(); i++) {
            BaseContainer container = (BaseContainer) getChildAt(i);
            if (container.getType() == 81) {
                k += 1;
            }
        }
        return k;
    }
}
