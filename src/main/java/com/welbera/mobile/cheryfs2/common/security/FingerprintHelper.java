/*
 * Prepares an AES key in the Android keystore that requires user authentication, and a cipher for
 * it, then hands the result to a callback. The constructor gets the keystore, a key generator and
 * an AES/CBC/PKCS7 cipher. It wraps the cipher in a CryptoObject only if all three were obtained,
 * then starts a thread that generates the key and initializes the cipher for encryption. That
 * thread always posts message 1, and the handler then calls the callback on the thread that built
 * the helper, whether or not setup succeeded. release drops the stored references.
 */
package com.welbera.mobile.cheryfs2.common.security;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 指纹密钥初始化
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper {

    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    /**
     * Stays null when any factory returned null; the init thread then skips key work and the
     * callback receives null.
     */
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private FingerprintCallback callback;

    public interface FingerprintCallback {
        void onCryptoReady(FingerprintManagerCompat.CryptoObject cryptoObject);
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so the helper
     * must be created on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    if (callback != null) {
                        callback.onCryptoReady(cryptoObject);
                    }
                    break;
            }
            return false;
        }
    });

    public FingerprintHelper(FingerprintCallback callback) {
        this.callback = callback;
        this.keyStore = loadKeyStore();
        this.keyGenerator = createKeyGenerator();
        this.cipher = createCipher();
        if (keyStore != null && keyGenerator != null && cipher != null) {
            this.cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
        }
        // The thread starts last so that every field it reads is already assigned.
        startInitThread();
    }

    private void startInitThread() {
        new Thread("FingerprintLogic:InitThread") {
            @Override
            public void run() {
                try {
                    if (cryptoObject != null) {
                        createKey();
                        // A false result, meaning the key was invalidated, is only logged; the
                        // callback still receives the CryptoObject whose cipher was not
                        // initialized.
                        if (!initCipher()) {
                            Log.d("CryptoObjectCreatorHelper", "Failed to init Cipher.");
                        }
                    }
                } catch (Exception e) {
                    Log.d("CryptoObjectCreatorHelper", " Failed to init Cipher, e:" + Log.getStackTraceString(e));
                }
                handler.sendEmptyMessage(1);
            }
        }.start();
    }

    private void createKey() {
        try {
            // A KeyStore must be loaded before use; null means no input stream, as AndroidKeyStore
            // takes none.
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("com.welbera.mobile.cheryfs2.fingerprint_key",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyGenerator.init(builder.build());
            // Each construction generates a key under the same fixed alias that initCipher reads
            // back.
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            Log.d("CryptoObjectCreatorHelper", " Failed to createKey, e:" + Log.getStackTraceString(exc));
            throw new RuntimeException(exc);
        }
    }

    private boolean initCipher() {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("com.welbera.mobile.cheryfs2.fingerprint_key", null);
            // In CBC encrypt mode, init picks a random IV, which a later decrypt must reuse.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException exc) {
            Log.d("CryptoObjectCreatorHelper", "KeyPermanentlyInvalidatedException Failed to initCipher, e:" + Log.getStackTraceString(exc));
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            Log.d("CryptoObjectCreatorHelper", " Failed to initCipher, e :" + Log.getStackTraceString(e));
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    private KeyStore loadKeyStore() {
        try {
            // All three factories swallow any Throwable and return null, which the constructor
            // treats as no crypto support.
            return KeyStore.getInstance("AndroidKeyStore");
        } catch (Throwable t) {
            return null;
        }
    }

    private KeyGenerator createKeyGenerator() {
        try {
            return KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (Throwable t) {
            return null;
        }
    }

    private Cipher createCipher() {
        try {
            // The transformation must match the block mode and padding in the key spec, or
            // cipher.init fails.
            return Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The handler and callback are kept, so a message still pending after release delivers a null
     * CryptoObject.
     */
    public void release(){
        cipher=null;
        cryptoObject=null;
        cipher=null;
        keyStore=null;
    }
}
