/*
 * Captures a handwritten signature from a bundled HTML page in a WebView and returns it to the
 * caller. onCreate enables JavaScript, registers JsBridge under the name "android" and loads the
 * asset page; when that page finishes loading, the client sets its language to "ch". The page
 * later calls fetchHandWrittingPNG with image data and point data, which is decoded and scaled
 * into a Bitmap on the UI thread. finishWithSignature then sets RESULT_OK or RESULT_CANCELED and
 * finishes. Every key press is consumed, so only the page callback closes this screen.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welbera.mobile.cheryfs2.R;

/**
 * Activity - 手写签名
 */
public class HandWrittingActivity extends Activity {
	public static final String TAG = HandWrittingActivity.class.toString();
	public static final Double RATIO = 0.56;
	private WebView webView;
	private int screenWidth;  // 屏幕宽度
	private int screenHeight; // 屏幕高度

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cfca_html5_activity);
		webView = findViewById(R.id.html5);
		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true); // 允许访问文件
		settings.setBlockNetworkImage(false); // 显示网络图片
		settings.setBuiltInZoomControls(true); // 设置缩放
		settings.setSupportZoom(true); // 支持缩放
		settings.setUseWideViewPort(true); // 扩大比例的缩放
		settings.setLoadWithOverviewMode(true);
		settings.setJavaScriptEnabled(true);

		webView.setWebChromeClient(new HandWrittingChromeClient());

		webView.setWebViewClient(new HandWrittingWebViewClient());

		// 添加js交互接口类，并起别名 android
		webView.addJavascriptInterface(new JsBridge(), "android");

		// 加载需要显示的手写页面
		webView.loadUrl("file:///android_asset/cfca/handwrite.html");

		//屏幕分辨率
		readScreenSize();
	}

	private void readScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}


	/**
	 * Returns RESULT_OK with the bitmap under Handwrite_PNGData and the points under
	 * Handwrite_PointData only when both exist and the point string is non-empty; otherwise it
	 * returns RESULT_CANCELED with no data.
	 */
	private void finishWithSignature(Bitmap signatureBitmap, String pointStr) {
		// 成功显示签名图片
		if (signatureBitmap != null && pointStr != null && !pointStr.equals("")) {
			//数据是使用Intent返回
			Intent intent = new Intent();
			//把返回数据存入Bundle
			Bundle bundle = new Bundle();
			bundle.putParcelable("Handwrite_PNGData", signatureBitmap);
			bundle.putString("Handwrite_PointData", pointStr);
			intent.putExtras(bundle);
			//设置返回数据
			HandWrittingActivity.this.setResult(RESULT_OK, intent);
			//关闭Activity
			HandWrittingActivity.this.finish();
		} else {
			//未签字笔迹点数据和图像数据
			setResult(RESULT_CANCELED, null);
			finish();
		}
	}

	private String getLanguageType() {
		return "ch";
	}


	class JsBridge {
		/**
		 * JavaScript interface methods are called off the UI thread, which is why the bitmap work
		 * and the finish below are posted through runOnUiThread.
		 */
		@JavascriptInterface
		public void fetchHandWrittingPNG(String png, String pointStr, boolean canceled) {
			if (!canceled && png != null && png.length() > 0) {
				// png is split on commas and the second piece is Base64-decoded; for
				// "data:image/png;base64,XYZ" that piece is XYZ. Without a comma nothing is
				// returned and the screen stays open.
				String[] strarry = png.split(",");
				if (strarry.length > 1) {
					HandWrittingActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							BitmapFactory.Options opts = new BitmapFactory.Options();
							// Equal source and target densities of 72 give a scale factor of 1, so
							// the bitmap keeps the image's own pixel size.
							opts.inTargetDensity = 72;
							opts.inDensity = 72;
							opts.inScaled = true;
							Bitmap signatureBitmap = BitmapFactory.decodeByteArray(Base64.decode(strarry[1], Base64.DEFAULT), 0, Base64.decode(strarry[1], Base64.DEFAULT).length, opts);
							// A bitmap wider or taller than 150 px is halved on both axes, so
							// 400x200 becomes 200x100, while 150x150 stays unchanged.
							if(signatureBitmap.getWidth() > 150 || signatureBitmap.getHeight() > 150){
								Matrix matrix = new Matrix();
								matrix.postScale(0.5f ,0.5f); //长和宽放大缩小的比例
								signatureBitmap = Bitmap.createBitmap(signatureBitmap, 0, 0, signatureBitmap.getWidth(), signatureBitmap.getHeight(), matrix ,true);
							}
							finishWithSignature(signatureBitmap, pointStr);
						}
					});

				}
			} else {
				finishWithSignature(null, pointStr);
			}

		}
	}

	class HandWrittingWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// The language script runs only after the signature page itself finishes, so other
			// URLs loaded here never receive it.
			if ("file:///android_asset/cfca/handwrite.html".equals(url)) {
				//页面显示完成后，切换语言
				String language = getLanguageType();
				webView.loadUrl("javascript:setCurrentLanguageType('" + language + "')");
			}
		}
	}

	class HandWrittingChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// A page alert becomes a dialog that cannot be cancelled, and its JsResult is
			// confirmed only from the button, so the script waits until the user taps it.
			AlertDialog.Builder localBuilder = new AlertDialog.Builder(HandWrittingActivity.this)
					.setTitle("警告")
					.setMessage(message)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							result.confirm();
						}
					});
			localBuilder.setCancelable(false);
			localBuilder.create();
			localBuilder.show();

			return true;
		}

		@Override
		public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
			return true;
		}

	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		return true;
	}

}
