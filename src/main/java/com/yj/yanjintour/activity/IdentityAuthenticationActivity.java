/*
 * Lets the user enter a real name and ID number, attach photos of the front and back of an ID
 * card, and submit them for review. When the stored status is 3 or 4, the earlier submission is
 * fetched and prefilled. Tapping a card records which side it is in id_card_flag, picks a random
 * file name and asks for permissions. It then takes a photo or picks one from the gallery.
 * onActivityResult decodes the image on a worker thread and posts BitmapCornersThread to the main
 * thread, which shows the image and marks its bean as new (type 2). On submit, requesData
 * validates the input; if any picture is new, saveImg uploads it through OSSUtils and calls
 * requesData again, which then posts the record.
 */
package com.yj.yanjintour.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.ObjectUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.PopopWindowGender;
import com.yj.yanjintour.widget.RxSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：身份认证
 */
public class IdentityAuthenticationActivity extends BaseActivity {
	@BindView(R.id.header_left)
	ImageView mHeaderLeft;
	@BindView(R.id.content_text)
	TextView mContentText;
	@BindView(R.id.id_card_front)
	CardView mIdCardFront;
	@BindView(R.id.back_of_id_card)
	CardView mBackOfIdCard;
	@BindView(R.id.btn_submit_click)
	Button mBtnSubmitClick;
	@BindView(R.id.real_name)
	EditText mRealName;
	@BindView(R.id.id_card_code)
	EditText mIdCardCode;
	@BindView(R.id.image_view_one)
	ImageView imageViewOne;
	@BindView(R.id.image_view_two)
	ImageView imageViewTwo;
	@BindView(R.id.bohui)
	TextView mBohui;
	@BindView(R.id.textViewone)
	TextView textViewone;
	@BindView(R.id.textViewtwo)
	TextView textViewtwo;
	@BindView(R.id.textButton)
	TextView textButton;
	@BindView(R.id.RelativeLayout)
	RelativeLayout mRelativeLayout;

	/**
	 * Which card the next photo belongs to: 1 front, 2 back, 0 once a photo has been applied;
	 * BitmapCornersThread treats every value other than 1 as the back.
	 */
	private int id_card_flag = 0;
	/**
	 * Random name made on each card tap and used for the camera output file, the compressed copy
	 * and the bean's name, for front and back alike.
	 */
	private String ID_CARD_FRONT = null;
	/**
	 * Front picture state: type stays null until a picture exists, 1 when the URL came from the
	 * server, 2 for a new local photo awaiting upload, and 3 after saveImg uploads it.
	 */
	private UserPictureSaveBean mUserPictureSaveBean = new UserPictureSaveBean();
	/**
	 * Back picture state, with the same type values as the front.
	 */
	private UserPictureSaveBean mUserPictureSaveBeanT = new UserPictureSaveBean();

	/**
	 * 系统相机所拍摄的照片的存储位置
	 */
	private Uri imageUri;
	/**
	 * Assigned on the worker thread in onActivityResult; BitmapCornersThread is posted only after
	 * the assignment, so the main thread reads the new value.
	 */
	private Bitmap bitmap;

	@Override
	public int getContentViewId() {
		return R.layout.activity_identity_authentication;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		mContentText.setText("身份认证");
		mBtnSubmitClick.setSelected(true);
		// The failure notice stays hidden unless the prefetch below returns non-empty audit
		// failure tips.
		mRelativeLayout.setVisibility(View.GONE);
		// Status 3 is stored after a successful submit in this screen; for 3 or 4 the earlier
		// record is loaded so the user edits it instead of starting empty.
		if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this) == 4
				|| UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this) == 3) {
			activityObserve(RetrofitHelper.selectById())
					.map(DataBean::getData)
					.subscribe(b -> {
						// Type 1 counts as already uploaded, so submitting without retaking skips
						// saveImg and sends the stored URLs.
						mUserPictureSaveBean.setType(1);
						mUserPictureSaveBeanT.setType(1);
						mRealName.setText(b.getFullName());
						mIdCardCode.setText(b.getIdentityNumber());
						mUserPictureSaveBean.setmPictureUrl(b.getIdentityNumberJustImg());
						mUserPictureSaveBeanT.setmPictureUrl(b.getIdentityNumberbackImg());
						Tools.showCardCorners(IdentityAuthenticationActivity.this, mIdCardFront, mUserPictureSaveBean.getmPictureUrl());
						Tools.showCardCorners(IdentityAuthenticationActivity.this, mBackOfIdCard, mUserPictureSaveBeanT.getmPictureUrl());
						mRelativeLayout.setVisibility(TextUtils.isEmpty(b.getAuditFailureTips()) ? View.GONE : View.VISIBLE);
						textButton.setVisibility(View.GONE);
						textViewtwo.setText(b.getAuditFailureTips() == null ? "" : b.getAuditFailureTips().trim());
						textViewone.setText("您的身份认证未通过");
						imageViewOne.setVisibility(View.GONE);
						imageViewTwo.setVisibility(View.GONE);
						mRealName.setSelection(mRealName.getText().toString().trim().length());
						mIdCardCode.setSelection(mIdCardCode.getText().toString().trim().length());
					});
		}
	}

	@OnClick({R.id.header_left, R.id.id_card_front, R.id.back_of_id_card, R.id.btn_submit_click})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.header_left:
				finish();

				break;
			case R.id.id_card_front:
				// The side is set before the permission request so the later result is applied to
				// the tapped card.
				id_card_flag = 1;
				initGrantCamera();
				break;
			case R.id.back_of_id_card:
				id_card_flag = 2;
				initGrantCamera();
				break;
			case R.id.btn_submit_click:
				requesData();

				break;
		}
	}

	/**
	 * Checks run in order (name, ID format, front present, back present) and stop at the first
	 * failure with a toast. If either picture is type 2, saveImg uploads it and calls back here;
	 * the record is posted only when neither picture is type 2.
	 */
	private void requesData() {
		String realName = mRealName.getText().toString();
		String idCardCode = mIdCardCode.getText().toString();
		if (TextUtils.isEmpty(realName) || "".equals(realName)) {
			CommonUtils.showToast("请输入姓名");
		} else if (!ObjectUtils.isIDNumber(idCardCode)) {
			CommonUtils.showToast("身份证格式不正确");
		} else if (mUserPictureSaveBean.getType() == null) {
			CommonUtils.showToast("请添加身份证正面");
		} else if (mUserPictureSaveBeanT.getType() == null) {
			CommonUtils.showToast("请添加身份证反面");
		} else if (mUserPictureSaveBean.getType() == 2 || mUserPictureSaveBeanT.getType() == 2) {
			saveImg();
		} else {
			activityObserve(RetrofitHelper.insertOrUpdate(realName, idCardCode, mUserPictureSaveBean.getmPictureUrl(), mUserPictureSaveBeanT.getmPictureUrl()))
					.subscribe(new RxSubscriber<DataBean>(this) {
						@Override
						public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
							CommonUtils.showToast("认证失败");
						}

						@Override
						public void onSucceed(DataBean bean) {
							CommonUtils.showToast("您的身份认证信息已提交,请耐心等待审核");
							EventBus.getDefault().post(new EventAction(EventType.SUCCESSFULAUTHENTICATION));
							// Storing 3 makes the next opening of this screen prefill the data
							// just sent.
							UserEntityUtils.getSharedPre().setIsIdentityCardAuthentication(IdentityAuthenticationActivity.this, 3);
							finish();
						}
					});
		}
	}

	private void saveImg() {
		List<UserPictureSaveBean> list = new ArrayList<>();
		// Only type-2 beans are collected, front before back, so the upload result keeps that
		// order. For example, if only the back is new, the array is [back] and b.length is 1; the
		// front is not type 2, so b[0] replaces the back bean.
		if (mUserPictureSaveBean.getType() == 2) {
			list.add(mUserPictureSaveBean);
		}
		if (mUserPictureSaveBeanT.getType() == 2) {
			list.add(mUserPictureSaveBeanT);
		}
		UserPictureSaveBean[] userPictureSaveBeans = new UserPictureSaveBean[list.size()];
		list.toArray(userPictureSaveBeans);
		DialogUtil.getInstance(this).showLoadingDialog();
		OSSUtils.putObjectListRequest(userPictureSaveBeans, 1, (success, b) -> {
			// The dialog closes on every callback; on a null or false result the pictures stay
			// type 2, so the next submit uploads them again.
			DialogUtil.getInstance(this).dismissLoadingDialog();
			if (success != null) {
				if (success) {
					if (b.length == 1) {
						if (mUserPictureSaveBean.getType() == 2) {
							mUserPictureSaveBean = b[0];
						} else {
							mUserPictureSaveBeanT = b[0];
						}

					} else {
						mUserPictureSaveBean = b[0];
						mUserPictureSaveBeanT = b[1];
					}
					// Setting both to 3 keeps the re-entered requesData from calling saveImg
					// again.
					mUserPictureSaveBean.setType(3);
					mUserPictureSaveBeanT.setType(3);
					requesData();
				}
			}
		});
	}


	void initGrantCamera() {
		ID_CARD_FRONT = CommonUtils.getRandom();//身份证图片名称
		RxPermissions rxPermissions = new RxPermissions(this);
		// Both camera and storage must be granted; otherwise an alert is shown and no picker
		// opens.
		rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(granted -> {
					if (granted) {
						// Choice 1 opens the camera and 2 the gallery; any other value does
						// nothing.
						new PopopWindowGender(this, "拍照", "从相册中选取", type -> {
							if (type == 1) {
								grantCamera();
							} else if (type == 2) {
								choosePhoto();
							}
						});
					} else {
						AlertDialogUtils.showAlertDialog(this, false, getString(R.string.grant_fail_title),
								getString(R.string.grant_fail_phone1),
								"好的", (dialog, which) -> {
								});
					}
				});
	}

	public void grantCamera() {
		ImageUtils.checkDir();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File output = new File(ConstantValue.IMAGE_DIR, ID_CARD_FRONT);
		// Below Android N a file URI goes straight to the camera; from N on a file URI cannot be
		// shared, so a MediaStore row holding the file path is inserted and its content URI is
		// used. Without storage permission the method toasts and returns before launching.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			imageUri = Uri.fromFile(output);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		} else {
			ContentValues contentValues = new ContentValues(1);
			contentValues.put(MediaStore.Images.Media.DATA, output.getAbsolutePath());
			//检查是否有存储权限
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show();
				return;
			}
			imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		}
		// Request code 1 tells onActivityResult to read imageUri rather than the returned intent.
		startActivityForResult(intent, 1);
	}

	public void choosePhoto() {
		//调用相册
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		// Request code 2; the chosen image's URI comes back in the result intent.
		startActivityForResult(intent, 2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored; the superclass is called in every case.
		if (resultCode == RESULT_OK) {
			// Decoding runs off the main thread; each view update is posted to mIdCardFront so it
			// runs on the main thread.
			new Thread() {
				@Override
				public void run() {
					super.run();
					try {
						Uri uri;
						if (requestCode == 1) {
							uri = imageUri;
						} else {
							uri = (data.getData());
						}
						//将URI解析为Bitmap对象
						bitmap = ImageUtils.getBitmapFromUri(uri, IdentityAuthenticationActivity.this.getBaseContext());
						mIdCardFront.post(new BitmapCornersThread());
					} catch (Exception e) {
						e.printStackTrace();
						mIdCardFront.post(() -> CommonUtils.showToast("图片读取失败,请重新选择"));
					}
				}
			}.start();

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onEvent(EventAction event) {
		super.onEvent(event);
		if (event.getType() == EventType.IM_CLEAR_LOOUT) {
			finish();
		}
	}


	/**
	 * Runs on the main thread through View.post. It shows the bitmap as the card background,
	 * writes a quality-100 compressed copy under IMAGE_AUTO, and marks the bean type 2 with its
	 * name and local path.
	 */
	private class BitmapCornersThread implements Runnable {

		@Override
		public void run() {
			//根据不同的照片类型显示不同的布局
			if (id_card_flag == 1) {
				imageViewOne.setVisibility(View.GONE);
				mUserPictureSaveBean.setType(2);
				mUserPictureSaveBean.setmNmae(ID_CARD_FRONT);
				mIdCardFront.setBackground(FileUtil.BitmapToDrawable(bitmap));
				File dirJPEG = new File(ConstantValue.IMAGE_AUTO, ID_CARD_FRONT);
				String dirJPEGPuth = dirJPEG.getPath();
				// The path returned by the compressor, not dirJPEGPuth, is kept as the bean's
				// local path.
				String path = FileUtil.compressBitmapGetPuth(bitmap, dirJPEGPuth, 100);
				mUserPictureSaveBean.setmPuth(path);
			} else {
				imageViewTwo.setVisibility(View.GONE);
				mUserPictureSaveBeanT.setType(2);
				mUserPictureSaveBeanT.setmNmae(ID_CARD_FRONT);
				mBackOfIdCard.setBackground(FileUtil.BitmapToDrawable(bitmap));
				File dirJPEG = new File(ConstantValue.IMAGE_AUTO, ID_CARD_FRONT);
				String dirJPEGPuth = dirJPEG.getPath();
				String path = FileUtil.compressBitmapGetPuth(bitmap, dirJPEGPuth, 100);
				mUserPictureSaveBeanT.setmPuth(path);
			}
			// Resetting the flag makes a later result that arrives without a card tap fall into
			// the back branch.
			id_card_flag=0;
		}
	}

}
