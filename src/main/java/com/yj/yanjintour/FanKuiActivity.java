/*
 * Lets the user write a feedback message, add a contact, attach photos from the camera or the
 * gallery, and submit everything in one POST request. The shared photos list holds the attached
 * images. The grid adapter draws one cell per photo plus a trailing add cell. The add cell opens a
 * popup that launches the camera (request 6) or a picker (request 7), and onActivityResult appends
 * the resulting file path to photos and redraws the grid. Submitting checks the message, builds a
 * JSON body and passes it with the photo paths to PostTask, whose callback closes the screen when
 * the server returns state 0.
 */
package com.yj.yanjintour;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.XiangCe;
import com.yj.yanjintour.utils.lib.app.SwipeBackActivity;
import com.yj.yanjintour.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.ToastUtils;

import velvalia.obfuscated.AppConstants;
import velvalia.obfuscated.GuidHelper;
import velvalia.obfuscated.HttpTask;
import velvalia.obfuscated.JsonMapper;
import velvalia.obfuscated.NetworkUtils;
import velvalia.obfuscated.PostTask;

public class FanKuiActivity extends SwipeBackActivity {

	private TitleBar titleBar; // 标题栏

	public List<XiangCe> photos = new ArrayList<>();

	FinishReceiver finishReceiver = null;

	SweetAlertDialog progressDialog = null;

	/**
	 * Name of the file the camera is told to write, set just before the capture starts and read
	 * back for request 6 in onActivityResult; being static, it is shared by every instance of this
	 * activity.
	 */
	private static String photoFileName = "";

	private TextView textCountView;
	private int textLength = 0;
	private EditText contentEditText;
	private EditText contactEditText;
	private Button submitButton;
	private ImageView backgroundImage; // 背景大图
	private GridView gridView; // 晒图

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 注册广播
		finishReceiver = new FinishReceiver();
		// The receiver hears every broadcast with this action, but onReceive closes the screen
		// only for the UPFENGCAI type.
		IntentFilter intentFilter = new IntentFilter(
				"yanjinglvyou_action_order");
		registerReceiver(finishReceiver, intentFilter);

		setContentView(R.layout.frm_fankui);
		titleBar = (TitleBar) findViewById(R.id.title_bar);
		titleBar.getTitle_tv().setText("反馈吐槽");
		titleBar.getLeft_iv().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		backgroundImage = (ImageView) findViewById(R.id.im_bg);
		gridView = (GridView) findViewById(R.id.noScrollgridview);

		contentEditText = (EditText) findViewById(R.id.jianyi_et);
		contactEditText = (EditText) findViewById(R.id.lianxi_et);
		textCountView = (TextView) findViewById(R.id.text_size);
		// Refreshes the counter when the field gains focus, so text already present counts before
		// any edit, e.g. 12 characters show "12/180".
		contentEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					textLength = contentEditText.getText().length();
					textCountView.setText(textLength + "/180");
				}
			}
		});
		// The counter follows String.length() of the whole text on each change, so it counts
		// UTF-16 units rather than visible characters.
		contentEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String addressName = s.toString();
				textLength = addressName.length();
				textCountView.setText(textLength + "/180");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		submitButton = (Button) findViewById(R.id.ok_btn);
		submitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The progress dialog is shown before the checks run, so each rejecting branch
				// below must dismiss it again.
				progressDialog = new SweetAlertDialog(
				FanKuiActivity.this, SweetAlertDialog.PROGRESS_TYPE).a(getString(R.string.tjz));
				progressDialog.show();
				// Blank check: after trimming and removing ASCII spaces, "   " has length 0 and is
				// rejected with a toast.
				if (contentEditText.getText().toString().trim()
						.replace(" ", "").length() == 0) {
					ToastUtils.show(FanKuiActivity.this, getString(R.string.nrbnwk));
					progressDialog.dismiss();
				} else if (contentEditText.getText().toString().trim().length() < 5) {
					ToastUtils.show(FanKuiActivity.this, getString(R.string.msbsy5));
					progressDialog.dismiss();
				} else {
					// Local paths of the attached photos in list order; with no photos this stays
					// an empty array.
					String[] imgUrl = new String[photos.size()];
					if (photos.size() > 0) {
						int len = photos.size();
						for (int i = 0; i < len; i++) {
							imgUrl[i] = photos.get(i).getUrl();
						}
					}
					// If a put throws, the error is only printed and the request is still sent
					// with the fields set so far.
					JSONObject object = new JSONObject();
					try {
						object.put("Guid", new GuidHelper().getGuid(FanKuiActivity.this));
						object.put("Content", contentEditText.getText()
								.toString());
						object.put("Phone", contactEditText.getText()
								.toString());

						// Builds the model string from two getPhoneInfo values joined by an
						// underscore.
						object.put("PhoneModel", NetworkUtils.getPhoneInfo(FanKuiActivity.this, 3) + "_" + NetworkUtils.getPhoneInfo(FanKuiActivity.this, 4));//手机型号
						object.put("PhoneVersions", "Android" + NetworkUtils.getPhoneInfo(FanKuiActivity.this, 6));//手机系统
						object.put("Version", NetworkUtils.getVersionName(FanKuiActivity.this));//客户端版本
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Bundles the endpoint, the action name, the image paths and the JSON body
					// into one request description.
					PostBean postBean = new PostBean("https://wap.travel.example/User.ashx",
							"UserOpinionFeedback", imgUrl, object);
					// The task is given the context and told to show toasts and to check the
					// network before execute starts it; the dialog is dismissed both in onFinished
					// and in onSuccess.
					new PostTask(postBean,
							new HttpTask.Callback() {

								@Override
								public void onFinished() {
									progressDialog.dismiss();
								}

								@Override
								public void onStart() {
								}

								@Override
								public void onSuccess(String json) {
									progressDialog.dismiss();
									JsonMapper gson = new JsonMapper();
									BaseBean result = gson.fromJson(json,
											BaseBean.class);
									if (result != null) {
										// State 0 shows the server message and closes the screen.
										// Any other state shows the message and keeps the form so
										// the user can resubmit. A null parse result does nothing
										// further.
										if (result.getState() == 0) {
											ToastUtils.show(
													FanKuiActivity.this,
													result.getMsg());
											finish();
										} else {
											ToastUtils.show(
													FanKuiActivity.this,
													result.getMsg());
										}
									}
								}

								@Override
								public void onError(Throwable ex, boolean isOnCallback) {
								}
							}).setContext(FanKuiActivity.this).setShowToast(true).setCheckNetwork(true).execute();
				}
			}
		});
		gridView = (GridView) findViewById(R.id.noScrollgridview);
		gridView.setFocusable(false);
		// A transparent selector removes the grid's pressed highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// refresh does not redraw at once; it posts a message so notifyDataSetChanged runs later
		// through the adapter's handler.
		photoAdapter = new PhotoGridAdapter(this);
		photoAdapter.refresh();
		gridView.setAdapter(photoAdapter);
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The cell at index photos.size() is the add cell. With 2 photos, cells 0 and 1
				// open the viewer and cell 2 opens the popup.
				if (position == photos.size()) {
					showPhotoPopup(v);
					// 隐藏软键盘
					toggleSoftInput(false);
				} else {
					Intent intent = new Intent();
					intent.putExtra("image_index", position);
					String[] imgUrl = new String[photos.size()];
					int len = photos.size();
					for (int i = 0; i < len; i++) {
						imgUrl[i] = "file://" + photos.get(i).getUrl();
					}
					intent.putExtra("image_urls", imgUrl);
					intent.setClass(FanKuiActivity.this,
							ImagePagerActivity.class);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Unregisters only a receiver that was actually created, since unregistering one that was
		// never registered throws.
		if (finishReceiver != null)
			unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws the grid each time the screen comes back to the front.
		photoAdapter.refresh();
	}

	class FinishReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra yields null and is ignored, so only an explicit UPFENGCAI type
			// finishes the activity.
			AppConstants.BroadcastType type = (AppConstants.BroadcastType) intent.getSerializableExtra("type");
			if (type != null
					&& type == AppConstants.BroadcastType.UPFENGCAI) {
				finish();
			}
		}
	}

	private PhotoGridAdapter photoAdapter;

	@SuppressLint("HandlerLeak")
	public class PhotoGridAdapter extends BaseAdapter {
		private LayoutInflater inflater; // 视图容器
		private int selectedPosition = -1;// 选中的位置
		public class ViewHolder {
			public ImageView image;
			public ImageView deleteButton;
		}

		/**
		 * Handler() binds to the Looper of the thread that builds the adapter (the main thread in
		 * onCreate), so message 1 triggers notifyDataSetChanged on the UI thread.
		 */
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					photoAdapter.notifyDataSetChanged();
					break;
				}
				super.handleMessage(msg);
			}
		};

		public PhotoGridAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public void refresh() {
			postRefresh();
		}

		/**
		 * The worker thread only sends message 1; the redraw itself happens afterwards on the
		 * handler's thread, never before this method returns.
		 */
		public void postRefresh() {
			new Thread(new Runnable() {

				@Override
				public void run() {
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				}
			}).start();
		}

		@Override
		public int getCount() {
			// The extra 1 is the trailing add cell, so an empty list still shows one cell.
			return photos.size() + 1;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * GridView Item设置
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// convertView is ignored and a fresh cell is inflated on every call, so each holder
			// and delete listener belongs to a new view.
			convertView = inflater.inflate(R.layout.item_published_grida,
					parent, false);
			ViewHolder holder = new ViewHolder();
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_grida_image);
			holder.deleteButton = (ImageView) convertView
					.findViewById(R.id.del_img);
			// Each delete button remembers the index its cell had when it was bound.
			holder.deleteButton.setOnClickListener(new DeleteClickListener(
					position));
			convertView.setTag(holder);
			// 设置资源
			ViewHolder viewHolder = (ViewHolder) convertView.getTag();
			if (position == photos.size()) {
				viewHolder.image.setImageBitmap(BitmapFactory.decodeResource(
						getResources(), R.drawable.icon_addpic_unfocused));
				viewHolder.deleteButton.setVisibility(View.GONE);
				// With exactly five photos the add cell is position 5, and its image is hidden.
				if (position == 5) {
					viewHolder.image.setVisibility(View.GONE);
				}
			} else {
				viewHolder.deleteButton.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(
						"file://" + photos.get(position).getUrl(),
						viewHolder.image);
				viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			return convertView; // 配置视图并返回
		}
	}

	/**
	 * 删除响应
	 */
	class DeleteClickListener implements OnClickListener {
		private int position;

		public DeleteClickListener(int pos) {
			position = pos;
		}

		@Override
		public void onClick(View v) {
			// Removes by index, so every later photo shifts down one place; the redraw that
			// follows rebinds cells to the new indexes.
			photos.remove(position); // 移除删除的图片
			photoAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 添加相片时，弹出的popWupWindow
	 * 
	 * @param parent
	 */
	private void showPhotoPopup(View parent) {
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = layoutInflater.inflate(R.layout.pop_touxiang, null);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup is full width, as tall as its
		// content, and takes focus.
		final PopupWindow popupWindow = new PopupWindow(layout, -1, -2, true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.PopupWindowStyle);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		// The background image is visible only while the popup is open; the dismiss listener hides
		// it again.
		backgroundImage.setVisibility(View.VISIBLE);
		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundImage.setVisibility(View.GONE);
			}
		});

		RelativeLayout phaoPZLl = (RelativeLayout) layout
				.findViewById(R.id.pz_rl);
		RelativeLayout phaoXCLl = (RelativeLayout) layout
				.findViewById(R.id.xc_rl);
		RelativeLayout canelRl = (RelativeLayout) layout
				.findViewById(R.id.canel_rl);
		phaoPZLl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// The camera starts only when external storage is mounted; otherwise this tap just
				// closes the popup.
				String status = Environment.getExternalStorageState();
				if (status.equals(Environment.MEDIA_MOUNTED)) {
					try {
						photoFileName = "";
						// The name is a millisecond timestamp plus ".png", so two quick captures
						// get different files.
						photoFileName = new Date().getTime() + ".png";
						File file = AppConstants.photoDir;
						if (!file.exists()) {
							file.mkdirs();
						}
						Intent intent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						Uri fileUri = Uri.fromFile(new File(file,
								photoFileName));
						intent.putExtra("orientation", 0);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
						// The camera writes into the EXTRA_OUTPUT file, so the request 6 result is
						// rebuilt from photoFileName instead of from the returned data.
						startActivityForResult(intent, 6);
					} catch (ActivityNotFoundException anfe) {
						anfe.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
						ToastUtils.show(FanKuiActivity.this, "请打开像机权限后再试.");
					}
				}
			}
		});
		phaoXCLl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_PICK);
				intent.setType("image/*");
				// Request code 7 routes the picked image to the gallery branch of
				// onActivityResult.
				startActivityForResult(intent, 7);
			}
		});
		canelRl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * true focuses the message field and shows the keyboard; false hides it using the field's
	 * window token.
	 */
	public void toggleSoftInput(boolean isOpen) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (isOpen) {
			contentEditText.setFocusable(true);
			contentEditText.requestFocus();
			imm.showSoftInput(contentEditText, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(contentEditText.getWindowToken(),
					0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Picker result: a URI with an authority is resolved to a file path through the DATA
		// column; a URI without one uses its path directly. The cursor is closed on every branch.
		if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Uri uri = data.getData();
				String value = uri.getAuthority();
				if (!TextUtils.isEmpty(value)) {
					Cursor cursor = getContentResolver().query(uri,
							new String[] { MediaStore.Images.ImageColumns.DATA },
							null, null, null);
					if (cursor == null || !cursor.moveToFirst()) {
						if (cursor != null)
							cursor.close();
						ToastUtils.show(FanKuiActivity.this, "图片没找到");
					} else {
						String path = cursor.getString(cursor
								.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
						cursor.close();
						XiangCe xiangCe = new XiangCe(path);
						photos.add(xiangCe);
						photoAdapter.notifyDataSetChanged();
					}
				} else {
					XiangCe xiangCe = new XiangCe(uri.getPath());
					photos.add(xiangCe);
					photoAdapter.notifyDataSetChanged();
				}
			}
		} else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
			// Rebuilds the capture path from the photo directory and the name saved before launch.
			File file = new File(AppConstants.photoDir, photoFileName);
			XiangCe xiangCe = new XiangCe(file.getAbsolutePath());
			photos.add(xiangCe);
			photoAdapter.notifyDataSetChanged();
		}
	}
}
