/*
 * Wraps the JDK MessageDigest to return the raw 16-byte MD5 digest of a byte array, creating a
 * fresh digest instance on each call.
 */
package com.velledor.biz_common.http;

import java.security.MessageDigest;

public class MD5Sign {
    private static final String ALGORITHM = "MD5";

    /**
     * 计算 MD5 摘要
     *
     * @return byte[]
     */
    public static byte[] encode(byte[] data) throws Exception {
        // 创建具有指定算法名称的信息摘要
        MessageDigest md5 = MessageDigest.getInstance(ALGORITHM);
        // 使用指定的字节数组对摘要进行最后更新，然后完成摘要计算
        return md5.digest(data);
    }
}
