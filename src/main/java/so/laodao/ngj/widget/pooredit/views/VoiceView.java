package so.laodao.ngj.widget.pooredit.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;

import so.laodao.ngj.R;

/**
 * Shows one voice icon, and clicks on the whole container go to onVoiceClick.
 */
public class VoiceView extends BaseContainer {
	private boolean empty = true;
	private boolean recording = false;
	private boolean playing = false;
	private MediaRecorder recorder;
	private String voicePath;
	private MediaPlayer player;


	public VoiceView(Context context) {
		super(context);
	}

	@Override
	public void initUI() {
		ImageView image = new ImageView(getContext());
		image.setImageResource(R.mipmap.voice);
		addView(image);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onVoiceClick(v);
			}
		});
	}

	@Override
	protected void reset() {

	}

	/**
	 * Returns false on every path and starts neither recording nor playback.
	 */
	private boolean onVoiceClick(View v) {
		if(recording){
			return false;
		}

		return false;
	}

	@Override
	public void focus() {

	}

	@Override
	public Object getJsonBean() {
		return null;
	}

	@Override
	public boolean isEmpty() {
		return empty;
	}

}
