package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.BookListAdapter;
import so.laodao.ngj.db.BookItem;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.nicespinner.NiceSpinner;

/**
 * Shows a list of books with a sort spinner.
 */
public class BookListActivity extends NewBaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.sort_spinner)
    NiceSpinner sortSpinner;
    @BindView(R.id.lv_booklist)
    XListView lvBooklist;

    BookListAdapter adapter;
    List<BookItem> books = new ArrayList<>();

    Context context;

    List<String> sortItems;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booklist);
        ButterKnife.bind(this);
        context = this;

        // Must come first, because fillBooks uses the adapter created here.
        setupViews();


        fillBooks();
    }

    private void fillBooks() {
        // Adds 20 default BookItem entries to the list the adapter already holds.
        for (int i = 0; i < 20; i++) {
            BookItem item = new BookItem();
            books.add(item);
        }
        adapter.setMdata(books);
        adapter.notifyDataSetChanged();
    }

    private void setupViews() {

        adapter = new BookListAdapter(context, books);
        lvBooklist.setAdapter(adapter);
        // Spinner labels are padded with spaces on both sides. The index passed to onItemSelected
        // indexes into this same list.
        sortItems = new LinkedList<>(Arrays.asList("  时间  ", "  热度  ", "  价格  ", "  综合  "));
        sortSpinner.attachDataSource(sortItems);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an option only shows its label in a toast. The list is not re-sorted.
                Toast.makeText(context, "position:" + sortItems.get(position), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
