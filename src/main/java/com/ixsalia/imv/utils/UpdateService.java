/*
 * Runs as a started service that downloads an APK from the address in CCSApplication.channel
 * through the system DownloadManager and opens the package installer when the download finishes.
 * Each start command enqueues a new download and swaps in a fresh completion receiver. The
 * receiver resolves the finished file's URI, launches the install screen and then stops the
 * service; onDestroy unregisters it.
 */
package com.ixsalia.imv.utils;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.ixsalia.imv.CCSApplication;

import java.io.File;

public class UpdateService extends Service {
    DownloadManager downloadManager;
    DownloadCompleteReceiver receiver;

    String apkName = "caocaosong.apk";


    public UpdateService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }

    private void startDownload() {
        // 创建下载任务，封装请求
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Unregistering the receiver from an earlier start keeps a single completion receiver
        // registered when the service is started again.
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
        receiver = new DownloadCompleteReceiver();

        // The channel value is used as the download URL as it stands.
        Uri     resource = Uri.parse(CCSApplication.channel);
        DownloadManager.Request request  = new DownloadManager.Request(resource);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        request.setVisibleInDownloadsUi(true);

        //设置下载的路径
        request.setDestinationInExternalFilesDir(UpdateService.this, getApplication().getCacheDir() + File.separator + "once", apkName);

        //加入下载队列
        downloadManager.enqueue(request);

        //注册广播，接收下载完成的时候进行安装
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startDownload();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        //注销系统广播
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 广播接收器，安装 apk 文件
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only download-complete broadcasts are acted on, and each one stops the service
            // whether or not an install screen was opened.
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long    downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);//下载id
                Log.d("kodulf", "id=" + downloadApkId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    Uri downUri = downloadManager.getUriForDownloadedFile(downloadApkId);
                    Log.d("kodulf", "uri=" + downUri);
                    // A null URI skips the install step, but the service still stops below.
                    if (downUri != null) {
                        openApk(downUri);
                    }
                }
                // 停止服务
                UpdateService.this.stopSelf();

            }
        }

        /**
         * 下载完成，通过 MIME 类型来打开应用
         * @param downUri 下载路径
         */
        protected void openApk(Uri downUri) {
            // From Android N on, the download URI is passed unchanged with a read grant so the
            // installer is allowed to read it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intents = new Intent(Intent.ACTION_VIEW);
                // A new task is needed because the activity is started from the application
                // context rather than from an activity.
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intents.setDataAndType(downUri, "application/vnd.android.package-archive");
                getApplicationContext().startActivity(intents);

            } else {
                if (downUri.toString().indexOf("file://") < 0) {
                    File apkFile = getExternalFilesDir(getCacheDir() + File.separator + "once"+File.separator+apkName);
                    if (apkFile != null) {
                        downUri = Uri.parse("file://" + apkFile.getAbsolutePath());
                    }
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(downUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }
        }
    }
}
