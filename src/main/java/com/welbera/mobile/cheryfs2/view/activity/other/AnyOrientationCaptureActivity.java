package com.welbera.mobile.cheryfs2.view.activity.other;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫码页: 不锁定方向的条码扫描 (快递单号)。
 */
public class AnyOrientationCaptureActivity extends CaptureActivity {
}
