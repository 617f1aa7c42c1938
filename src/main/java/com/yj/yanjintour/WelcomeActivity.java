/*
 * Shows a splash screen with a stored advert image and a three-second countdown, then opens
 * HuanYingActivity or MainActivity. A Runnable re-posts itself on the shared Handler each second.
 * The end of the countdown, the skip label and the back key all run the same version check. It
 * opens HuanYingActivity and records the installed version name when that differs from the stored
 * one, otherwise it opens MainActivity. The advert shown is read from preferences under
 * "guanggao", and the POST request started in initViews only replaces that stored advert.
 */
package com.yj.yanjintour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.GuangGao;
import com.yj.yanjintour.bean.PostBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.StringUtils;

import velvalia.obfuscated.AppState;
import velvalia.obfuscated.ResponseCallback;
import velvalia.obfuscated.PostRequest;
import velvalia.obfuscated.PrefsHelper;
import velvalia.obfuscated.NetworkUtils;
import velvalia.obfuscated.JsonConverter;

public class WelcomeActivity extends Activity {

	/**
	 * Advert read from preferences at start; this copy, not the one fetched by the request, drives
	 * the image and its click.
	 */
	private GuangGao advert;
	private ImageView adImage;
	private TextView skipText;
	private boolean launched = false;
	/**
	 * Seconds left; the label shows 3, then 2, 1 and 0, and navigation happens on the tick that
	 * reaches 0.
	 */
	private int countdown = 3;
	private Handler handler = new Handler();
	private Runnable countdownTask = new Runnable() {

		@Override
		public void run() {
			countdown--;

			try {
				skipText.setText(getString(R.string.tiaoguo) + countdown);

				// From 3 the task runs at 1 s, 2 s and 3 s, re-posting itself until the third run
				// brings the count to 0.
				if (countdown > 0) {
					handler.postDelayed(countdownTask, 1000);
				} else {
					// When the stored version differs from the installed version name, the new
					// name is saved before HuanYingActivity starts, so the next launch takes the
					// MainActivity branch.
					if (!NetworkUtils.getVersionName(WelcomeActivity.this).equals(
							PrefsHelper.instance.getVersion(WelcomeActivity.this))) {
						PrefsHelper.instance.setVersion(WelcomeActivity.this,
								NetworkUtils.getVersionName(WelcomeActivity.this));
						Intent intent = new Intent(WelcomeActivity.this,
								HuanYingActivity.class);
						startActivity(intent);
					} else {
						Intent intent = new Intent(WelcomeActivity.this,
								MainActivity.class);
						startActivity(intent);
					}
					finish();
				}
			} catch (Exception e) {
				// Any failure in the tick still opens MainActivity and closes the splash.
				e.printStackTrace();
				startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
				finish();
			}
		}
	};

	protected void initViews(Bundle savedInstanceState) {

		adImage = (ImageView) findViewById(R.id.gg_img);
		skipText = (TextView) findViewById(R.id.tg_tv);
		skipText.setText(getString(R.string.tiaoguo) + countdown);

		advert = (GuangGao) PrefsHelper.getObject(this, "guanggao");
		// Only a stored advert with a non-blank image URL is displayed.
		if (advert != null && !StringUtils.isBlank(advert.getImg())) {
			// 显示广告
			ImageLoader.getInstance().displayImage(
					advert.getImg(),
					adImage,
					new DisplayImageOptions.Builder().cacheInMemory(true)
							.cacheOnDisk(true).build());
		}

		skipText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancels the pending tick so the countdown cannot start a second activity after
				// this one.
				handler.removeCallbacks(countdownTask);
				if (!NetworkUtils.getVersionName(
						WelcomeActivity.this).equals(
						PrefsHelper.instance.getVersion(WelcomeActivity.this))) {
					PrefsHelper.instance.setVersion(WelcomeActivity.this,
							NetworkUtils.getVersionName(WelcomeActivity.this));
					Intent intent = new Intent(WelcomeActivity.this,
							HuanYingActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(WelcomeActivity.this,
							MainActivity.class);
					startActivity(intent);
				}
				finish();
			}
		});

		adImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicks do nothing without an advert URL; otherwise MainActivity receives type 4
				// and the URL.
				if (advert != null && !StringUtils.isBlank(advert.getUrl())) {
					handler.removeCallbacks(countdownTask);
					Intent intent = new Intent(WelcomeActivity.this,
							MainActivity.class);
					intent.putExtra("type", 4);
					intent.putExtra("url", advert.getUrl());
					startActivity(intent);
					finish();
				}

			}
		});

		// 请求最新广告
		JSONObject jsRequest = new JSONObject();
		try {
			jsRequest.put("Type", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		PostBean bean = new PostBean("https://wap.tourapp.example/Scenic.ashx", "SplashScreen",
				jsRequest);
		new PostRequest(bean, new ResponseCallback() {

			@Override
			public void onResponse(String response) {

				BaseBean baseBean = new JsonConverter().fromJson(response,
						BaseBean.class);

				// State 0 marks success; a null result or any other state leaves the stored advert
				// unchanged.
				if (baseBean != null && baseBean.getState() == 0) {
					String value = baseBean.getValue();

					try {
						// A blank value clears the stored advert, so the next launch shows none.
						if (StringUtils.isBlank(value)) {
							PrefsHelper.putObject(WelcomeActivity.this,
									"guanggao",
									(Object) null);
						} else {
							JSONObject js_ad = new JSONObject(value);
							GuangGao dbGG = new GuangGao(
									js_ad.optString("PostUrl"),
									js_ad.optString("ImgUrl"));
							// Loads the image before the advert is saved.
							if (!StringUtils.isBlank(dbGG.getImg())) {
								ImageLoader.getInstance().loadImageSync(
										dbGG.getImg());
							}
							PrefsHelper.putObject(WelcomeActivity.this,
									"guanggao",
									dbGG);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		}).send();

		// First tick comes one second after the label shows the initial count.
		handler.postDelayed(countdownTask, 1000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppState.active = false;
		setContentView(R.layout.aty_welcome);
		initViews(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on key-down performs the skip navigation and returns false; other keys and actions
		// go to the superclass.
		boolean rv = true;
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				rv = false;
				handler.removeCallbacks(countdownTask);
				if (!NetworkUtils.getVersionName(this).equals(
						PrefsHelper.instance.getVersion(this))) {
					PrefsHelper.instance.setVersion(this,
							NetworkUtils.getVersionName(this));
					Intent intent = new Intent(this, HuanYingActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, MainActivity.class);
					startActivity(intent);
				}
				finish();
				break;
			default:
				rv = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			rv = super.onKeyDown(keyCode, event);
		}

		return rv;
	}

	// 页面统计
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Removing the pending tick keeps the Runnable from running after the activity is
		// destroyed.
		handler.removeCallbacks(countdownTask);
		super.onDestroy();
	}
}
