/*
 * A bound service whose binder exposes one call, startMessageService, which starts MessageService.
 * A runnable that does nothing is posted one second after creation and removed on destruction.
 * onStartCommand returns START_STICKY and never calls the superclass, so the system may recreate
 * the service after killing it.
 */
package com.yj.yanjintour.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

public class KeepService extends IntentService {
	private IKeepService binder = new IKeepService.Stub() {

		@Override
		public void startMessageService() throws RemoteException {
			Intent startIntent = new Intent(KeepService.this,
					MessageService.class);
			startService(startIntent);
		}

	};
	private Handler handler = new Handler();
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
		}
	};

	public KeepService() {
		super("KeepService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return (IBinder) binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		handler.postDelayed(runnable, 1000);
	}

	@Override
	public void onDestroy() {
		// Removing the callback keeps the handler from running the runnable after the service is
		// destroyed.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

}
