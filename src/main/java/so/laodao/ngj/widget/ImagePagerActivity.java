package so.laodao.ngj.widget;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import so.laodao.commonlib.view.HackyViewPager;
import so.laodao.ngj.R;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.widget.buttomlayout.BottomLayout;

public class ImagePagerActivity extends FragmentActivity {

    private static final String KEY_STATE_POSITION = "STATE_POSITION";

    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_LIST_URLS = "image_list_urls";
    public static final String EXTRA_CAREER_TITLE = "career_title";

    private HackyViewPager pager;
    List<BotanyImg> botanyImages;
    private int currentIndex;
    private String careerTitle;
    private TextView indicator;
    private so.laodao.ngj.widget.buttomlayout.BottomLayout bottomLayout;

    private String[] urls;
    private ArrayList<String> imageUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        // Must run before the adapter and title code below, which read the lists and the title it
        // fills.
        readIntentExtras();

        pager = (HackyViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), imageUrls));
        indicator = (TextView) findViewById(R.id.indicator);

        bottomLayout = (so.laodao.ngj.widget.buttomlayout.BottomLayout) findViewById(R.id.bottom_layout);
        // Titles over 20 characters are cut to their first 20 characters plus an ellipsis. The
        // title extra must be present, since its length is read here.
        if (careerTitle.length() > 20) {
            indicator.setText(careerTitle.substring(0, 20) + "...");
            bottomLayout.setTtitle(careerTitle.substring(0, 20) + "...");
            // A description is shown only when the image list has an entry at this index;
            // otherwise the content is left blank.
            if (botanyImages != null && botanyImages.size() > currentIndex) {
                bottomLayout.setContent(botanyImages.get(currentIndex).getDes());
                // Page labels are 1-based: index 0 of 5 images shows "1/5".
                bottomLayout.setPage((currentIndex + 1) + "/" + imageUrls.size());
            } else {
                bottomLayout.setContent("");
                bottomLayout.setPage((currentIndex + 1) + "/" + imageUrls.size());
            }
        } else {
            indicator.setText(careerTitle);
            bottomLayout.setTtitle(careerTitle);
            if (botanyImages != null && botanyImages.size() > currentIndex) {
                bottomLayout.setContent(botanyImages.get(currentIndex).getDes());
                bottomLayout.setPage((currentIndex + 1) + "/" + imageUrls.size());
            } else {
                bottomLayout.setContent("");
                bottomLayout.setPage((currentIndex + 1) + "/" + imageUrls.size());
            }
        }

        // Tapping the pager closes the viewer.
        pager.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (careerTitle.length() > 20) {
                    indicator.setText(careerTitle.substring(0, 20) + "...");
                    bottomLayout.setTtitle(careerTitle.substring(0, 20) + "...");
                    if (botanyImages != null && botanyImages.size() > position) {
                        bottomLayout.setContent(botanyImages.get(position).getDes());
                        bottomLayout.setPage((position + 1) + "/" + imageUrls.size());
                    } else {
                        bottomLayout.setContent("");
                        bottomLayout.setPage((position + 1) + "/" + imageUrls.size());
                    }
                } else {
                    indicator.setText(careerTitle);
                    bottomLayout.setTtitle(careerTitle);
                    if (botanyImages != null && botanyImages.size() > position) {
                        bottomLayout.setContent(botanyImages.get(position).getDes());
                        bottomLayout.setPage((position + 1) + "/" + imageUrls.size());
                    } else {
                        bottomLayout.setContent("");
                        bottomLayout.setPage((position + 1) + "/" + imageUrls.size());
                    }
                }

            }
        });
        // After the activity is recreated, the saved position takes priority over the index passed
        // in the intent.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_STATE_POSITION);
        }
        pager.setCurrentItem(currentIndex);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0);
        imageUrls = new ArrayList<String>();
        // EXTRA_IMAGE_URLS holds one comma-separated string. Entries that lack the image host
        // prefix have it added.
        String ar = intent.getStringExtra(EXTRA_IMAGE_URLS);
        if (NullCheckUtils.checkNullPoint(ar)) {
            urls = ar.split(",");
            if (urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    if (urls[i].startsWith("http://img.example/")) {
                        imageUrls.add(urls[i]);
                    } else {
                        imageUrls.add("http://img.example/" + urls[i]);
                    }
                }
            }
        }
        // Image list paths are appended after the plain URLs. An entry's list index therefore
        // matches its page only when no plain URL string was passed.
        botanyImages = (List<BotanyImg>) intent.getSerializableExtra(EXTRA_IMAGE_LIST_URLS);
        if (botanyImages != null && botanyImages.size() > 0) {
            for (int i = 0; i < botanyImages.size(); i++) {
                if (botanyImages.get(i).getImgPath().startsWith("http://img.example/")) {
                    imageUrls.add(botanyImages.get(i).getImgPath());
                } else {
                    imageUrls.add("http://img.example/" + botanyImages.get(i).getImgPath());
                }
            }
        }
        careerTitle = intent.getStringExtra(EXTRA_CAREER_TITLE);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_STATE_POSITION, pager.getCurrentItem());
    }

    /**
     * The state pager adapter keeps only the pages near the current one as live fragments.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> urls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null list is shown as no pages.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls.get(position);
            return ImagePageFragment.newInstance(url);
        }

    }

}
