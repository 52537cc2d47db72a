package so.laodao.ngj.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import so.laodao.ngj.R;

public class LoadingDialogHelper {

	Dialog dialog = null;
    
    public LoadingDialogHelper(Context context) {
    	dialog = new Dialog(context, R.style.loading_dialog);
    	View v = LayoutInflater.from(context).inflate(R.layout.uploading_dialog, null);  
    	// Back cannot dismiss it; only cancelLodingDiaLog hides it.
    	dialog.setCancelable(false); 
        dialog.setContentView(v,  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)); 
	}
	
	/**
	 * Repeated show or cancel calls are no-ops thanks to the isShowing checks.
	 */
	public void showLodingDiaLog(){
		if(dialog!=null){
			if(!dialog.isShowing())
			{
				dialog.show();
			}
		}
	}
	
	 public void cancelLodingDiaLog(){
		 if(dialog!=null){
			 if(dialog.isShowing())
				 dialog.cancel();
		}
	 }
}
