package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

public class DetailActivity extends Activity {

	private SimpleDraweeView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		imageView = (SimpleDraweeView) findViewById(R.id.detail_image);
		// Launch extras are required; a missing "image_id" gives 0 from getInt.
		Bundle bundle = getIntent().getExtras();
		int imageId = bundle.getInt("image_id");
		// image_id is a drawable resource id, not a URL.
		imageView.setImageResource(imageId);
	}
}
