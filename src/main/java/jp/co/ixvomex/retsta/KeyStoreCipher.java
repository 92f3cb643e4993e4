/*
 * Encrypts and decrypts strings with an AES key kept in the Android key store, in CBC mode with
 * PKCS7 padding. The one shared instance is built by getInstance, which loads or creates the key,
 * then reads or creates the IV in the app's private file "iv". Each public call runs the
 * byte-level cipher with that key and IV. Base64 text goes between callers and the cipher.
 */
package jp.co.ixvomex.retsta;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

/**
 * AndroidKeyStoreの鍵を使った暗号化モジュール
 */
class KeyStoreCipher {

    /**
     * Created once by getInstance and reused for the rest of the process, so the key store is
     * loaded only once.
     */
    private static KeyStoreCipher instance;

    private KeyStore keyStore;

    /**
     * A 16-character Base64 string whose bytes are used directly as the CBC IV; it stays null
     * until loadIv has run.
     */
    private String iv;

    /**
     * Serves both as the key store alias and as the CN of the key's certificate subject.
     */
    private final static String KEY = "jp.co.ixvomex.retsta";

    /**
     * 初期化
     */
    private KeyStoreCipher() {

        try {

            // 鍵取得
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android key store must be loaded, with a null parameter, before any alias can be
            // queried. If this throws, the error is only printed, and later cipher calls fail
            // inside their own try blocks.
            this.keyStore.load(null);

            // 鍵が無ければ生成する
            initKey();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 鍵生成
     */
    private void initKey() {

        try {

            // An existing key is reused, so strings encrypted in earlier runs can still be
            // decrypted.
            if (this.keyStore.containsAlias(KEY)) {
                return;
            }

            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            builder.setCertificateSubject(new X500Principal("CN=" + KEY));
            builder.setCertificateSerialNumber(BigInteger.ONE);
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);

            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Lets encrypt pass its own IV in ENCRYPT_MODE; otherwise the key store rejects an IV
            // supplied by the caller.
            builder.setRandomizedEncryptionRequired(false);

            generator.init(builder.build());
            generator.generateKey();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * IVベクター読み込み
     *
     * @param context
     */
    private void loadIv(Context context) {

        // 保存ファイル
        File file = context.getFileStreamPath("iv");

        // 保存済みのivベクターがあれば取得
        if (file != null && file.exists()) {
            try (InputStream is = context.openFileInput("iv"); ) {
                // available() is taken as the whole file length; the file holds only the 16 bytes
                // this class writes.
                byte[] buff = new byte[is.available()];
                is.read(buff);
                iv = new String(buff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 無い場合は生成する
        if (iv == null || iv.isEmpty()) {
            iv = generateIv();

            // 保存
            try (OutputStream fos = context.openFileOutput("iv", Context.MODE_PRIVATE);) {
                fos.write(iv.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns null on any failure, such as a missing key or bad padding, and never throws. The
     * public decrypt relies on that null.
     */
    private byte[] decrypt(byte[] bytes) {

        byte[] decrypt = null;

        try {

            SecretKey key = getSecretKey();
            IvParameterSpec spec = createIvSpec();

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            decrypt = cipher.doFinal(bytes);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return decrypt;

    }

    /**
     * IVベクターの生成
     *
     * @return
     */
    private String generateIv() {

        String result = null;
        byte[] vector = new byte[16];
        try {

            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
            secureRandom.nextBytes(vector);

        } catch (Exception e) {

            e.printStackTrace();

        }

        // base64にエンコードしその16文字までをiv vectorとする
        result = Base64.encodeToString(vector, Base64.NO_WRAP).substring(0, 16);

        return result;

    }

    /**
     * インスタンスの取得
     *
     * @param context
     * @return
     */
    public static KeyStoreCipher getInstance(Context context) {

        // The constructor runs only once, but loadIv runs on every call.
        if (instance == null) {
            instance = new KeyStoreCipher();
        }

        // IVベクターの読み込み
        instance.loadIv(context);

        // インスタンスを返す
        return instance;

    }

    /**
     * 復号（復号できない場合は入力をそのまま返す）
     *
     * @param message
     * @return
     */
    public String decrypt(String message) {

        String result = message;

        try {

            // A Base64 decode error throws and yields "". A cipher failure yields null, and the
            // input is returned unchanged.
            byte[] decryptBytes = decrypt(Base64.decode(message, Base64.DEFAULT));
            if (decryptBytes != null) {
                result = new String(decryptBytes);
            }

        } catch (Exception e) {

            e.printStackTrace();
            result = "";

        }

        return result;

    }

    /**
     * 暗号化
     *
     * @param raw
     * @return
     */
    private byte[] encrypt(byte[] raw) {

        byte[] encrypt = null;

        try {

            SecretKey key = getSecretKey();
            IvParameterSpec spec = createIvSpec();

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, spec);
            encrypt = cipher.doFinal(raw);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return encrypt;

    }

    /**
     * IVパラメータ作成
     *
     * @return
     */
    private IvParameterSpec createIvSpec() {
        // Depends on loadIv having set iv; getInstance, the only way to get an instance, makes
        // sure of that.
        return new IvParameterSpec(this.iv.getBytes());
    }

    /**
     * 暗号化鍵
     *
     * @return
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws UnrecoverableKeyException
     */
    private SecretKey getSecretKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // Key store entries here have no password. If the alias is missing this yields null, and
        // cipher.init then fails inside the caller's catch.
        return (SecretKey) this.keyStore.getKey(KEY, null);
    }

    /**
     * 暗号化（暗号化できない場合は入力をそのまま返す）
     *
     * @param message
     * @return
     */
    public String encrypt(String message) {

        String result = message;

        try {

            // A null message throws here and makes the result ""; a cipher failure leaves the
            // message unchanged.
            byte[] encrypt = encrypt(message.getBytes());
            if (encrypt != null) {
                result = Base64.encodeToString(encrypt, Base64.NO_WRAP);
            }

        } catch (Exception e) {

            e.printStackTrace();
            result = "";

        }

        return result;

    }

}
