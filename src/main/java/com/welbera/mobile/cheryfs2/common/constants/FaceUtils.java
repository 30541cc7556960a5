/*
 * Launches the bank-card OCR, ID-card OCR and liveness screens from a calling Activity and picks
 * the camera side by device model. Each launcher reads DeviceUtils.getModel() and compares it with
 * cameraDevices. A match flips that launcher's default camera. Results return to the calling
 * activity's onActivityResult under request codes 42 (bank card), 100 (ID card) and
 * Constants.PAGE_INTO_LIVENESS (41). The public string constants hold key names shared with
 * callers.
 */
package com.welbera.mobile.cheryfs2.common.constants;

import android.app.Activity;
import android.content.Intent;

import com.megvii.bankcardlib.BankCardScanActivity;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.util.IDetection;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;

public class FaceUtils {

    //身份证类型
    public static final String ID_CARD_IMG = "idcardimg_bitmap";
    public static final String ID_CARD_SIDE = "side";


    //识别返回字段
    public static final String IMAGE_BEST = "image_best";  //正面照
    public static final String IMAGE_ENV = "image_env";  //环境照
    public static final String IMAGE_ACTION1 = "image_action1";  //动作1
    public static final String IMAGE_ACTION2 = "image_action2";  //动作2
    public static final String IMAGE_ACTION3 = "image_action3";  //动作3
    public static final String DELTA = "delta";
    public static final String IS_VERTICAL = "isvertical";
    public static final String BANK_NUM = "bankNum";

    //文件路径
    public static final String FILE_PATH = "filePath";
    public static final String RESULT = "result";


    /**
     * Matched with an exact, case-sensitive equals against the model. A listed model gets the
     * opposite of each launcher's default camera.
     */
    private static final String[] cameraDevices = {"KFAPWI"};

    /**
     * Same value as Constants.PAGE_INTO_IDCARDSCAN, so the caller's onActivityResult must check
     * for 100 to pick up the ID-card result.
     */
    private static final int INTO_IDCARDSCAN_PAGE = 100;


    /**
     * 银行卡OCR
     */
    public static void startBankOcr(Activity activity) {
        boolean isBackCamera = true;
        //相机方向尽可能用后置
        String mProduct = DeviceUtils.getModel();
        // Stops at the first matching model. An unlisted model keeps the back camera.
        for (String device : cameraDevices) {
            if (device.equals(mProduct)) {
                isBackCamera = false;
                break;
            }
        }

        // The literal 42 equals Constants.PAGE_INTO_BANKCARD. Callers match the bank-card result
        // on that code.
        BankCardScanActivity.startForResult(activity, isBackCamera, 42);
    }

    /**
     * 身份证OCR
     *
     * @param idCardSide : 0:身份证正面 ；1:身份证反面
     */
    public static void startIdcardOcr(Activity activity, int idCardSide) {
        boolean isBackCamera = false;
        boolean isVertical = false;
        String mProduct = DeviceUtils.getModel();
        for (String device : cameraDevices) {
            if (device.equals(mProduct)) {
                isBackCamera = true;
                break;
            }
        }
        if ("M621C".equals(DeviceUtils.getModel())) {
            isVertical = true;
        }
        isBackCamera = true;
        isVertical = true;

        // Both Configuration values are written before the Intent is built and started, so they
        // are stored by the time the scan page launches. For example, idCardSide 0 stores card
        // type 1, and any other value, 1 included, stores 2.
        Configuration.setIsVertical(activity, isVertical);
        //设置身份证正反面
        if (idCardSide == 0) {
            //设置身份证正面
            Configuration.setCardType(activity, 1);
        } else {
            //设置身份证反面
            Configuration.setCardType(activity, 2);
        }
        Intent intent = new Intent(activity, IDCardDetectActivity.class);
        activity.startActivityForResult(intent, INTO_IDCARDSCAN_PAGE);

    }

    /**
     * 活体识别
     *
     * @param actNum 动作数量
     */
    public static void startLiveness(Activity activity, int actNum) {
        boolean isBackCamera = false;
        //相机方向尽可能用前置
        String mProduct = DeviceUtils.getModel();
        for (String device : cameraDevices) {
            if (device.equals(mProduct)) {
                isBackCamera = true;
                break;
            }
        }
        // The action count from the caller is set on IDetection before the liveness screen starts.
        IDetection.setActionNum(actNum);
        LivenessActivity.startForResult(activity, isBackCamera, Constants.PAGE_INTO_LIVENESS);
    }


}
