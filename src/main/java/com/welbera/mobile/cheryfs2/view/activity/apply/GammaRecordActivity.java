/*
 * Loads the report URL passed to start into a WebView. After each page load, a six-second
 * countdown keeps the upload button greyed and unclickable. A tap renders the whole page into a
 * bitmap, writes it as a JPEG to external storage, registers it with the gallery and uploads it
 * through DatumRepository under this screen's instanceId. A successful upload, like the back key,
 * finishes with RESULT_OK for the caller.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 甘马提报界面
 * 
 */

public class GammaRecordActivity extends BaseActivity {
	private WebView webView;
	private TextView uploadButton;
	private String instanceId;
	/**
	 * Holds the files for one upload request; each tap resets it to just the newest capture.
	 */
	private List<File> imageFiles;
	/**
	 * Started from onPageFinished, so every completed page load starts the countdown that gates
	 * the upload button.
	 */
	private UploadCountDownTimer countDownTimer;

	/**
	 * The caller receives reqCode in its onActivityResult. The URL travels under gamma_url and the
	 * id under instanceId.
	 */
	public static void start(Activity ctx, String data, String instanceId, int reqCode) {
		Intent it = new Intent(ctx, GammaRecordActivity.class);
		it.putExtra("gamma_url", data);
		it.putExtra("instanceId", instanceId);
		ctx.startActivityForResult(it, reqCode);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Whole-document drawing must be turned on before setContentView creates the WebView. That
		// lets capturePicture later draw parts of the page that are off screen.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			WebView.enableSlowWholeDocumentDraw();
		}
		setContentView(R.layout.activity_gamma_record);

		// The timer runs 6000 ms and ticks each 1000 ms. The label uses millisUntilFinished /
		// 1000, which truncates, so a tick with 5999 ms left shows 5.
		countDownTimer = new UploadCountDownTimer(6000, 1000);

		webView = (WebView) findViewById(R.id.gamma_record_webview);
		uploadButton = (TextView) findViewById(R.id.gamma_record_upload);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each navigation is loaded inside this WebView instead of another app; returning
				// true stops the default handling.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Each finished load dismisses the loading state and starts the countdown.
				dismissLoading();
				super.onPageFinished(view, url);
				countDownTimer.start();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

		});

		webView.setDrawingCacheEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBlockNetworkImage(false);// 解决图片不显示
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLoadsImagesAutomatically(true);// 加载图片

		// Wide viewport together with overview mode fits the page to the screen width, while
		// built-in controls keep zoom available.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);// 缩放
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕大小

		webView.setWebChromeClient(new WebChromeClient());

		Intent it = getIntent();
		instanceId = it.getStringExtra("instanceId");
		imageFiles = new ArrayList<File>();

		String gammaUrl = it.getStringExtra("gamma_url");
		webView.loadUrl(gammaUrl);

		onInit();

		// Asks for write access to external storage, where saveAndUpload places the capture; the
		// request code is 10.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// 申请权限
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 10);
		}

		uploadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If captureWebView returns null, compress fails inside saveAndUpload's try block
				// and the error is shown as a toast.
				Bitmap bitmap = captureWebView(webView);
				saveAndUpload(bitmap);
			}
		});

	}

	// 截取webview
	private Bitmap captureWebView(WebView webView) {
		// capturePicture records the whole page, not only the visible area, so the bitmap takes
		// the page's full width and height.
		Picture snapShot = webView.capturePicture();
		int width = snapShot.getWidth();
		int height = snapShot.getHeight();
		// A picture with zero size yields null, because Bitmap.createBitmap rejects width or
		// height of 0 or less.
		if (snapShot == null || (snapShot.getHeight() <= 0) || (snapShot.getWidth() <= 0)) {
			return null;
		}
		// ARGB_8888 uses four bytes per pixel, so a 1080 × 5000 page needs 21,600,000 bytes, about
		// 21.6 MB.
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		snapShot.draw(canvas);
		return bmp;
	}

	// 保存到本地并上传
	private void saveAndUpload(Bitmap bmp) {
		try {
			// Each capture overwrites the same temp_capture.jpg at the root of external storage.
			String filePath = Environment.getExternalStorageDirectory().getPath() + "/temp_capture.jpg";
			FileOutputStream fileOutStr = new FileOutputStream(filePath);
			// JPEG quality is 70 of 100. The stream is closed before the file is read back for the
			// gallery and the upload.
			bmp.compress(Bitmap.CompressFormat.JPEG, 70, fileOutStr);
			fileOutStr.close();

			File file = new File(filePath);

			// 插入到相册
			insertImageToGallery(this, file, filePath);
			// The list is cleared first, so a second tap passes only the latest capture to
			// uploadFundImages.
			imageFiles.clear();
			imageFiles.add(file);

			// The request carries fixed app and node codes, this screen's instanceId and the
			// spCode from UserInfoHelper.
			DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
			req.appCode = "P001";
			req.nodeId = "P001_002";
			req.instanceId = instanceId;
			req.spCode = UserInfoHelper.getSpCode();

			// onSubscribe calls onInit again while the upload runs. onError and onComplete both
			// dismiss the loading state.
			DatumRepository.getInstance().uploadFundImages(req, imageFiles).compose(new NullableActivityTransformer<String>(this)).subscribe(new Observer<String>() {

				@Override
				public void onSubscribe(Disposable b) {
					onInit();
				}

				@Override
				public void onNext(String nothing) {
					// The emitted string is not read; any emission counts as success and closes
					// the screen with RESULT_OK.
					onUploadSuccess(nothing);
				}

				public void onUploadSuccess(String nothing) {
					ToastUtils.showShort("上传影像成功");
					setResult(RESULT_OK);
					finish();
				}

				@Override
				public void onError(Throwable e) {
					dismissLoading();
					// ApiException goes to ErrorHandler; any other throwable is shown through
					// ExceptionToaster.
					if (e instanceof ApiException) {
						ErrorHandler.handleError(e);
					} else
						ExceptionToaster.showErrorToast(e);

				}

				@Override
				public void onComplete() {
					dismissLoading();
				}
			});

		} catch (Exception e) {
			ExceptionToaster.showErrorToast(e);
			Log.e("==========", String.valueOf(e.getMessage()));
		} finally {
			// The bitmap is recycled on every path, including after a failed compress; the upload
			// works from the saved file, not from the bitmap.
			if (bmp != null) {
				bmp.recycle();
			}
		}
	}

	// 通知更新图库
	public void insertImageToGallery(Context context, File imageFile, String title) {
		try {
			// insertImage adds the file to the media store with its path as the title. A missing
			// file only prints the stack trace, and the scan below still runs.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), title, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// From KitKat on, the file is scanned directly. Older versions broadcast a scan intent
		// instead, which covers the whole external storage when the path is a directory.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			MediaScannerConnection.scanFile(context, new String[] { imageFile.getAbsolutePath() }, null, null);
		} else {
			Intent intent = null;
			if (imageFile.isDirectory()) {
				intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
				intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
				intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
			} else {
				intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				intent.setData(Uri.fromFile(imageFile));
			}
			context.sendBroadcast(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back get default handling. The back key finishes with RESULT_OK, so a
		// caller gets the same result code after an upload and after backing out.
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		setResult(RESULT_OK);
		finish();
		return true;
	}

	/**
	 * A non-static inner class, so its callbacks can reach uploadButton.
	 */
	class UploadCountDownTimer extends CountDownTimer {

		public UploadCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick greys the button, blocks clicks and shows the remaining whole seconds.
			uploadButton.setBackgroundColor(Color.parseColor("#808080"));
			uploadButton.setClickable(false);
			uploadButton.setText("请阅读报告" + "(" + millisUntilFinished / 1000 + ") ");

		}

		@Override
		public void onFinish() {
			// When the countdown ends, the button turns red and becomes clickable. It stays that
			// way until the next onPageFinished starts the timer again.
			uploadButton.setText("上传报告");
			uploadButton.setClickable(true);
			uploadButton.setBackgroundColor(Color.parseColor("#FF0000"));
		}
	}
}
