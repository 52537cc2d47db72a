/*
 * Runs an in-app update. checkUpdateInfo stores the version text and download URL and shows a
 * non-cancelable prompt. Accepting it opens a progress dialog and starts a background thread that
 * streams the APK to a fixed file on external storage. The thread reports back through the
 * Handler: progress ticks move the bar, end of stream hands the file to the system installer, and
 * any failure re-shows the prompt. The download thread writes the progress field and the main
 * thread reads it, and the Handler relies on showProgressDialog having already set progressBar and
 * progressDialog.
 */
package so.laodao.ngj.manager.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.UpdateHintActivity;
import so.laodao.ngj.utils.PrefUtils;

public class AppUpdater {
    /**
     * Message codes sent from the download thread to the handler, which then does the UI work on
     * its own thread.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_INSTALL = 2;
    private static final int MSG_FAIL = 3;
    private static final String SAVE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/so.laodao.ngj";
    /**
     * Every download overwrites this same file, and install always reads from this path.
     */
    private static final String APK_PATH = SAVE_DIR + "/UpdateDemoRelease.apk";
    private Context context;
    /**
     * Shown as the body text of the custom prompt layout.
     */
    String updateContent = null;
    int versionCode = 0;
    private String defaultMessage = "有最新的软件包哦，亲快下载吧~";
    private String downloadUrl = null;
    private Thread downloadThread;
    private Dialog progressDialog;
    private Dialog confirmDialog;
    private ProgressBar progressBar;
    private boolean cancelDownload = false;
    /**
     * A percentage from 0 to 100, written by the download thread and read when MSG_PROGRESS is
     * handled.
     */
    private int progress;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this AppUpdater. It
     * must be built on the main thread so the dialog and toast calls run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    progressBar.setProgress(progress);
                    break;
                case MSG_INSTALL:
                    progressDialog.dismiss();
                    install(context);
                    break;
                // Dismisses the progress dialog and shows the prompt again, so the user can retry
                // from the start.
                case MSG_FAIL:
                    progressDialog.dismiss();
                    Toast.makeText(context, "下载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    showUpdateDialog();
                    break;
            }
        }
    };

    public AppUpdater(Context context) {
        this.context = context;
    }

    /**
     * Static so it can be called without an updater instance. It always installs from APK_PATH.
     */
    public static void install(Context context) {
        File apkFile = new File(APK_PATH);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= 24) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, "so.laodao.ngj.fileprovider", apkFile);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        }
        context.startActivity(installIntent);
    }

    /**
     * Stores all three values before the prompt is built, because the dialog and the later
     * download read them from the fields.
     */
    public void checkUpdateInfo(int mVerCode, String mVerName, String mUrl) {
        versionCode = mVerCode;
        updateContent = mVerName;
        downloadUrl = mUrl;
        showUpdateDialog();
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        builder.setMessage(defaultMessage);
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                showProgressDialog();
            }
        });
        // The isForse preference is read once, when the prompt is built. When it is true, both
        // cancel buttons only show a toast and leave the prompt open, so the user can only leave
        // by downloading.
        final boolean isForce = PrefUtils.getBooleanPref(context, "isForse", false);
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isForce) {
                    Toast.makeText(context, "为了正常使用，请您升级", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
            }
        });
        // After show(), this custom layout replaces the builder's whole window content, so the
        // builder's title, message and buttons are not displayed. Only the layout's own buttons,
        // wired below, drive the flow.
        View confirmView = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        TextView content = (TextView) confirmView.findViewById(R.id.dialog_context);
        content.setText(updateContent);
        Button okBt = (Button) confirmView.findViewById(R.id.dialog_ok);
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                showProgressDialog();
            }
        });
        TextView updateHint = (TextView) confirmView.findViewById(R.id.update_hint);
        updateHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, UpdateHintActivity.class);
                context.startActivity(intent);
            }
        });
        Button cancelBt = (Button) confirmView.findViewById(R.id.dialog_cancel);
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isForce) {
                    Toast.makeText(context, "为了正常使用，请您升级", Toast.LENGTH_SHORT).show();
                    return;
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog = builder.create();
        confirmDialog.setCanceledOnTouchOutside(false);
        // Back-key and outside-touch dismissal are both off, which is what makes the forced-update
        // block hold.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
        // setContentView has to come after show(), since the dialog's window content is set up
        // when it is first shown.
        confirmDialog.getWindow().setContentView(confirmView);
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.progress, null);
        // Assigned here, before startDownload, because MSG_PROGRESS handling dereferences this
        // field.
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        TextView updateHint = (TextView) v.findViewById(R.id.update_hint);
        updateHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, UpdateHintActivity.class);
                context.startActivity(intent);
            }
        });
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        // With a null URL the dialog is created but never shown, and no download starts.
        if (downloadUrl != null) {
            progressDialog.show();
            progressDialog.getWindow().setContentView(v);
            startDownload();
        }
    }

    private void startDownload() {
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    private Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Used as the denominator of the percentage. HttpURLConnection reports -1 when the
                // server sends no length.
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                File file = new File(SAVE_DIR);
                // mkdir creates only the last directory, whose parent is the external storage
                // root.
                if (!file.exists())
                    file.mkdir();
                String apkFile = APK_PATH;
                File ApkFile = new File(apkFile);
                FileOutputStream fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buf = new byte[1024];
                do {
                    int numRead = is.read(buf);
                    count += numRead;
                    // The float cast avoids integer division, which would give 0 until the last
                    // byte. For example, 512000 bytes read out of 2048000 gives 0.25 * 100 = 25.
                    progress = (int) (((float) count / length) * 100);
                    handler.sendEmptyMessage(MSG_PROGRESS);
                    // read returns -1 at end of stream. The install message is sent only then,
                    // after the final progress tick, and the loop exits.
                    if (numRead <= 0) {
                        handler.sendEmptyMessage(MSG_INSTALL);
                        break;
                    }
                    fos.write(buf, 0, numRead);
                } while (!cancelDownload);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_FAIL);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_FAIL);
            }
        }
    };

    private void openDownloadedApk() {
        File apkFile = new File(APK_PATH);
        if (apkFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}
