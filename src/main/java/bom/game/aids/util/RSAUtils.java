/*
 * Encrypts and decrypts strings with the RSA public key in Pub, using PKCS#1 v1.5 padding. Both
 * methods decode the key, build a Cipher, and pass the bytes through rsaSplitCodec, which cuts
 * long input into blocks the cipher can take and joins the results. Ciphertext travels as Base64
 * through Base64Utils.
 */
package bom.game.aids.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RSAUtils {
    /**
     * 指定加密算法为RSA
     */
    public static final String KEY_ALGORITHM = "RSA";
    /**
     * 指定填充方式为PKCS1Padding
     */
    public static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 of an X.509-encoded public key, decoded again on each call; as a non-final public
     * field, assigning it changes the key both methods use.
     */
    public static String Pub = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmkANmC849IOntYQQdSgLvMMGm8V/u838ATHaoZwvweoYyd+/7Wx+bx5bdktJb46YbqS1vz3VRdXsyJIWhpNcmtKhYinwcl83aLtzJeKsznppqMyAIseaKIeAm6tT8uttNkr2zOymL/PbMpByTQeEFlyy1poLBwrol0F4USc+owwIDAQAB";

    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 用公钥加密
     *
     * @param originalText 需要加密的内容
     * @return Base64编码的密文
     */
    public static String encryptByPublicKey(String originalText) throws Exception {
        // 对公钥进行Base64解码
        byte[] decodedKey = Base64Utils.decode(Pub);
        // 获取X509编码后的公钥对象
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        PublicKey publicKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
        // 把公钥密码当加密器
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // 加密模式
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // 加密
        byte[] inputArray = originalText.getBytes();
        // The string is encoded in the platform default charset, and decryptByPublicKey rebuilds
        // text with that same default.
        byte[] doFinal = rsaSplitCodec(cipher, inputArray, MAX_ENCRYPT_BLOCK);
        return Base64Utils.encode(doFinal);
    }

    /**
     * 用公钥解密
     *
     * @param cipherData 解密的内容
     * @return 解密后的字符串
     */
    public static String decryptByPublicKey(String cipherData) throws Exception {
        // 对公钥进行Base64解码
        byte[] decodedKey = Base64Utils.decode(Pub);
        // 获取X509编码后的公钥对象
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        PublicKey publicKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
        // 把公钥密码当加密器
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // 解密模式
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        // Decrypting with the public key recovers data that was encrypted with the matching
        // private key.
        byte[] cipherArray = Base64Utils.decode(cipherData);
        byte[] doFinal = rsaSplitCodec(cipher, cipherArray, MAX_DECRYPT_BLOCK);
        return new String(doFinal);
    }

    /**
     * Runs doFinal once per block; a Cipher resets after each doFinal, so one instance serves
     * every block. 117 is 128 minus the 11 bytes that PKCS#1 padding needs. With maxBlock 117 and
     * 300 bytes, offsets 0, 117 and 234 give blocks of 117, 117 and 66. Empty input skips the loop
     * and returns an empty array.
     */
    private static byte[] rsaSplitCodec(Cipher cipher, byte[] data, int maxBlock) throws BadPaddingException, IllegalBlockSizeException, IOException {
        int offSet = 0;
        int i = 0;
        byte[] buff;
        int dataLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (dataLen - offSet > 0) {
            if (dataLen - offSet > maxBlock) {
                buff = cipher.doFinal(data, offSet, maxBlock);
            } else {
                buff = cipher.doFinal(data, offSet, dataLen - offSet);
            }
            out.write(buff, 0, buff.length);
            i++;
            offSet = i * maxBlock;
        }
        byte[] resultData = out.toByteArray();
        out.close();
        return resultData;
    }
}
