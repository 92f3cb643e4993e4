/*
 * Keeps one AES key in the Android Keystore and one 16-character IV string in app-private storage,
 * and uses them to turn strings into Base64 ciphertext and back. getInstance builds the shared
 * instance once, opening the keystore and generating the key only when its alias is absent. On
 * every call it also reloads or creates the IV, so the IV is in place before encrypt or decrypt
 * run. Each public method wraps a private byte-array overload that fetches the key and IV, runs
 * AES/CBC with PKCS7 padding, and yields null on any failure, after which the string wrapper falls
 * back to its input.
 */
package jp.quadatec.app.util;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public class Encryption {

    private static final String TAG = Encryption.class.getSimpleName();

    private static final String KEY_PROVIDER = "AndroidKeyStore";
    /**
     * A Keystore key only accepts the block mode and padding it was generated with, so this
     * transformation has to match the settings on the builder in createKeyPair.
     */
    private static final String ALGORITHM = "AES/CBC/PKCS7Padding";

    private static final String KEY_ALIAS = "jp.quadatec.app";
    private static final String IV_FILE_NAME = "iv";

    /**
     * Serves twice: as the number of random bytes drawn and as the number of Base64 characters
     * kept, which gives the 16-byte IV AES needs.
     */
    private static final int IV_LENGTH = 16;

    /**
     * Set on the first getInstance call and reused by every later call.
     */
    private static Encryption mInstance = null;
    private KeyStore mKeyStore;
    /**
     * The IV kept as text; getIvParameterSpec turns its bytes into the IV. Base64 characters are
     * single-byte ASCII, so 16 characters give 16 bytes.
     */
    private String mIvString;

    /**
     * Only the first call constructs the instance, but every call runs createIvString, which is
     * why a Context is needed each time.
     */
    public static Encryption getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Encryption();
        }
        mInstance.createIvString(context);
        return mInstance;
    }

    private Encryption() {
        try {
            mKeyStore = KeyStore.getInstance(KEY_PROVIDER);
            // The Android Keystore has to be loaded with a null parameter before aliases or keys
            // can be read from it.
            mKeyStore.load(null);
            createKeyPair();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createKeyPair() {
        try {
            // An existing alias means the key from an earlier launch is reused, so data encrypted
            // before stays decryptable.
            if (mKeyStore.containsAlias(KEY_ALIAS)) {
                return;
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                KEY_PROVIDER
            );
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            );
            builder.setCertificateSubject(new X500Principal("CN=" + KEY_ALIAS));
            builder.setCertificateSerialNumber(BigInteger.ONE);
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // encrypt passes its own IV to cipher.init, and the Keystore rejects a caller-supplied
            // IV for encryption unless randomized encryption is turned off.
            builder.setRandomizedEncryptionRequired(false);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SecretKey getSecretKey() throws Exception {
        // Keystore entries take no password. The cast holds because the alias was generated by an
        // AES KeyGenerator.
        return (SecretKey) mKeyStore.getKey(KEY_ALIAS, null);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void createIvString(Context context) {
        File file = context.getFileStreamPath(IV_FILE_NAME);
        // The stored text is read back so the same IV is used across launches. A read failure is
        // only printed and leaves mIvString as it was.
        if ((file != null) && file.exists()) {
            try (InputStream in = context.openFileInput(IV_FILE_NAME)) {
                byte[] buffer = new byte[in.available()];
                in.read(buffer);
                mIvString = new String(buffer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A non-empty value, from the file or an earlier call, ends the method here; otherwise a
        // new IV is generated and written out.
        if ((mIvString != null) && !mIvString.isEmpty()) {
            return;
        }
        mIvString = createRandomString();
        // MODE_PRIVATE replaces any existing file. If the write fails, the new IV lives only in
        // memory for this process.
        try (OutputStream out = context.openFileOutput(IV_FILE_NAME, Context.MODE_PRIVATE)) {
            out.write(mIvString.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private IvParameterSpec getIvParameterSpec() {
        return new IvParameterSpec(mIvString.getBytes());
    }

    private String createRandomString() {
        byte[] bytes = new byte[IV_LENGTH];
        try {
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
            secureRandom.nextBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: 16 random bytes encode to 24 Base64 characters (ceil(16/3) × 4), and the first
        // 16 are kept. NO_WRAP keeps a line break out of the result.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
            .substring(0, IV_LENGTH);
    }

    /**
     * Yields null on any failure, including a key that cannot be read, so callers have to check
     * for null.
     */
    private byte[] encrypt(byte[] dataToEncrypt) {
        byte[] dataAfterEncrypt = null;
        try {
            SecretKey secretKey = getSecretKey();
            IvParameterSpec ivParameterSpec = getIvParameterSpec();
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            dataAfterEncrypt = cipher.doFinal(dataToEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataAfterEncrypt;
    }

    /**
     * The input's bytes in the platform default charset are encrypted and the ciphertext is
     * returned as NO_WRAP Base64. Example: a 5-byte input pads to one 16-byte block, which encodes
     * to 24 characters.
     */
    public String encrypt(String dataToEncrypt) {
        // Falls back to the input when encryption yields no data
        String dataAfterEncrypt = dataToEncrypt;
        try {
            byte[] bytes = encrypt(dataToEncrypt.getBytes());
            if (bytes != null) {
                dataAfterEncrypt = Base64.encodeToString(bytes, Base64.NO_WRAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the input itself is null, since getBytes then throws; the result is an
            // empty string rather than the input.
            dataAfterEncrypt = "";
        }
        return dataAfterEncrypt;
    }

    private byte[] decrypt(byte[] dataToDecrypt) {
        byte[] dataAfterDecrypt = null;
        try {
            SecretKey secretKey = getSecretKey();
            IvParameterSpec ivParameterSpec = getIvParameterSpec();
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            dataAfterDecrypt = cipher.doFinal(dataToDecrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataAfterDecrypt;
    }

    public String decrypt(String dataToDecrypt) {
        // Falls back to the input when decryption yields no data
        String dataAfterDecrypt = dataToDecrypt;
        try {
            // Base64.DEFAULT decodes NO_WRAP output as well. Malformed Base64 throws and yields an
            // empty string. A wrong key or IV makes the inner call return null, and then the input
            // comes back unchanged.
            byte[] bytes = decrypt(Base64.decode(dataToDecrypt, Base64.DEFAULT));
            if (bytes != null) {
                dataAfterDecrypt = new String(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dataAfterDecrypt = "";
        }
        return dataAfterDecrypt;
    }
}
