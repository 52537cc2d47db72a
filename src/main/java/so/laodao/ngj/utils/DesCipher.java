/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding, using a key and an IV fixed in the
 * constructor, and returns the result as Base64 text. Each call builds its own Cipher, so calls
 * share only the immutable key and IV objects made once per instance.
 */
package so.laodao.ngj.utils;

import android.util.Base64;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
    // 加密密钥
    private final byte[] keyBytes;
    // 初始化向量
    private final byte[] ivBytes;
    private AlgorithmParameterSpec ivSpec = null;
    private Key secretKey = null;

    public DesCipher() throws Exception {
        keyBytes = "CHANGEME".getBytes("UTF-8");
        ivBytes = new byte[]{
                0x12, 0x34, 0x56, 0x78,
                (byte) 0x90, (byte) 0xAB,
                (byte) 0xCD, (byte) 0xEF
        };
        // DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException if there are
        // fewer.
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        ivSpec = new IvParameterSpec(ivBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        secretKey = keyFactory.generateSecret(keySpec);
    }

    public String encode(String data) throws Exception {
        // A new Cipher is created on every call, so no cipher state is carried over between
        // messages.
        Cipher enCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        enCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        byte[] pasByte = enCipher.doFinal(data.getBytes("utf-8"));
        // Base64.DEFAULT inserts line breaks into the output, including one at the end, so
        // anything comparing or sending the text must allow for them.
        return Base64.encodeToString(pasByte, Base64.DEFAULT);
    }

    // 只初始化解密器，输入原样返回
    public String decode(String data) throws Exception {
        Cipher deCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        deCipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        return data;
    }

}
