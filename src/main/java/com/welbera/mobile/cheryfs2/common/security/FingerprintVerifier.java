/*
 * Runs fingerprint authentication tied to a crypto object. Only when hardware and enrolled fingers
 * are present does the constructor create a FingerprintHelper, whose onCryptoReady stores the
 * crypto object and then runs onPrepared. authenticate() starts a session with a fresh
 * CancellationSignal and relays the framework callbacks to FingerprintVerifierCallback, checking
 * the unlocked cipher on success. The authenticating and cancelled flags let cancel() stop only a
 * live session, and let callers tell a cancel apart from a real error.
 */
package com.welbera.mobile.cheryfs2.common.security;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;

/**
 * 指纹验证：FingerprintHelper 在后台准备好密钥后回调 onPrepared，authenticate() 发起一次验证，结果经 FingerprintVerifierCallback 返回
 */
public class FingerprintVerifier {

    public interface FingerprintVerifierCallback {
        /**
         * 验证通过；success 为 false 表示指纹匹配但密钥校验失败
         */
        void onAuthenticationResult(boolean success);

        /**
         * Terminal: the session has ended, including after cancel(); message may be null.
         */
        void onAuthenticationError(int errorCode, String message);

        /**
         * A finger was read but not matched; the session keeps listening.
         */
        void onAuthenticationFailed();

        /**
         * Hint text for the user; may be null, and the session goes on.
         */
        void onAuthenticationHelp(String message);
    }

    private final FingerprintManagerCompat fingerprintManager;
    private final FingerprintVerifierCallback callback;
    /**
     * Null when no usable fingerprint setup was found at construction.
     */
    private FingerprintHelper fingerprintHelper;
    /**
     * Null until onCryptoReady runs; authenticate() passes whatever it holds at call time.
     */
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private CancellationSignal cancellationSignal;
    /**
     * True from authenticate() until success, error or cancel; failed and help callbacks leave it
     * set because the session continues.
     */
    private boolean authenticating;
    private boolean cancelled;

    public FingerprintVerifier(Activity activity, final Runnable onPrepared, FingerprintVerifierCallback callback) {
        this.fingerprintManager = FingerprintManagerCompat.from(activity);
        this.callback = callback;
        // Without hardware or enrolled fingers no helper is made, so onPrepared never runs.
        if (isFingerprintAvailable()) {
            fingerprintHelper = new FingerprintHelper(new FingerprintHelper.FingerprintCallback() {
                @Override
                public void onCryptoReady(FingerprintManagerCompat.CryptoObject crypto) {
                    cryptoObject = crypto;
                    if (onPrepared != null) {
                        onPrepared.run();
                    }
                }
            });
        }
    }

    /**
     * 有指纹硬件且已录入指纹
     */
    public boolean isFingerprintAvailable() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * 发起一次指纹验证；系统拒绝发起时抛出 CryptoException
     */
    public void authenticate() {
        cancelled = false;
        // A new signal for each attempt, since a cancelled signal stays cancelled and cannot start
        // another session.
        cancellationSignal = new CancellationSignal();
        authenticating = true;
        try {
            fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    authenticating = false;
                    callback.onAuthenticationError(errMsgId, errString == null ? null : errString.toString());
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    callback.onAuthenticationHelp(helpString == null ? null : helpString.toString());
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    authenticating = false;
                    callback.onAuthenticationResult(checkCipher(result.getCryptoObject()));
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }
            }, null);
        } catch (RuntimeException e) {
            authenticating = false;
            // authenticating is cleared before rethrowing, so a later cancel() does nothing.
            throw new CryptoException(e);
        }
    }

    /**
     * 取消进行中的验证；之后 isCancelled() 为 true
     */
    public void cancel() {
        // Cancels only a live, not-yet-cancelled session, and sets cancelled only then, so
        // isCancelled() stays false when there was nothing to stop.
        if (authenticating && cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
            cancelled = true;
        }
        authenticating = false;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    // 用验证后解锁的密钥加密一段数据，确认密钥可用
    private boolean checkCipher(FingerprintManagerCompat.CryptoObject crypto) {
        if (crypto == null || crypto.getCipher() == null) {
            // With no cipher there is nothing to check, and the result counts as success.
            return true;
        }
        try {
            Cipher cipher = crypto.getCipher();
            // Any exception from doFinal means the key cannot be used, which yields false.
            cipher.doFinal("fingerprint".getBytes());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
