/*
 * Launches the liveness, bank-card and ID-card scanning screens from a given activity. The
 * liveness and bank-card launches compare the device model against blockedModels and pass a
 * boolean built from that check. A listed model yields true for liveness and false for bank card.
 */
package com.welbera.mobile.cheryfs2.common.scan;

import android.app.Activity;
import android.content.Intent;

import com.megvii.bankcardlib.BankCardScanActivity;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.megvii.demo.utils.Configuration;
import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.util.IDetection;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;

/**
 * 调用扫描的入口
 */

public class ScanLauncher {

    /**
     * 需要特殊处理的机型
     */
    private static final String[] blockedModels={
            "KFAPWI",
    };

    public static void startLivenessScan(Activity activity,int processID){
        boolean state=false;

        String model= DeviceUtils.getModel();
        for (String string:blockedModels) {
            if (string.equals(model)){
                state=true;
            }
        }
        // The action count is set statically on IDetection before launch, so it must come before
        // startForResult.
        IDetection.setActionNum(processID);
        LivenessActivity.startForResult(activity,state,41);
    }

    public static void startBankCardScan(Activity activity){
        boolean flag=true;

        String model= DeviceUtils.getModel();
        for (String string:blockedModels){
            if (string.equals(model)){
                flag=false;
            }
        }

        BankCardScanActivity.startForResult(activity, flag, 42);
    }

    public static void startIdCardScan(Activity activity, int type){
        boolean isM621C="M621C".equals(DeviceUtils.getModel());

        boolean state=true;

        String model= DeviceUtils.getModel();
        for (String string:blockedModels) {
            if (string.equals(model)) {
                state=false;
            }
        }

        // Orientation and card type are stored on the activity before IDCardDetectActivity starts;
        // type 0 maps to card type 1 and any other value to 2.
        Configuration.setIsVertical(activity,true);

        if (type==0){
            Configuration.setCardType(activity,1);
        }else {
            Configuration.setCardType(activity,2);
        }

        Intent intent=new Intent(activity, IDCardDetectActivity.class);

        // The result comes back in onActivityResult under request code 100.
        activity.startActivityForResult(intent,100);
    }
}
