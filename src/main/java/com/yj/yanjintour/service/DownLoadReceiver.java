/*
 * Handles a download-finished broadcast. When the reported download ID matches the one stored in
 * AppConfig.Prefs, it gets that file's URI from DownloadManager and starts a viewer for it as an
 * Android package archive.
 */
package com.yj.yanjintour.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import velvalia.obfuscated.AppConfig;

public class DownLoadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields -1, which only matches if -1 is the stored ID.
		long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		if (AppConfig.Prefs.getDownloadId(context) == downId) {
			DownloadManager dm = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			Intent i2 = new Intent(Intent.ACTION_VIEW);
			i2.setDataAndType(dm.getUriForDownloadedFile(downId), "application/vnd.android.package-archive");
			// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity,
			// and the read grant lets the opened app read the content URI.
			i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			context.startActivity(i2);
		}
	}

}
