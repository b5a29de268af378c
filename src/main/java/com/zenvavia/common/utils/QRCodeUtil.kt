/*
 * Builds a QR code bitmap from a string. ZXing encodes the string as UTF-8 with error correction
 * level H into a width × width matrix. deleteWhite crops away the surrounding white margin, and
 * the remaining cells become opaque black or white pixels. The result is therefore usually
 * narrower than the requested width.
 */
package com.zenvavia.common.utils

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.Hashtable

class QRCodeUtil {
    companion object {
        /**
         * Returns null if encoding or bitmap creation throws, for example when the string is too
         * long for a QR code at level H.
         */
        fun Create2DCode(str: String, width: Int): Bitmap? {
            // 生成二维矩阵,编码时要指定大小
            try {
                val hints = Hashtable<EncodeHintType, Any>()
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8")
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
                val matrix: BitMatrix = QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, width, hints)
                val newMatrix = deleteWhite(matrix)
                val newWidth = newMatrix.width
                val pixels = IntArray(newWidth * newWidth)
                for (y in 0 until newWidth) {
                    for (x in 0 until newWidth) {
                        if (newMatrix.get(x, y)) {
                            // -0x1000000 is opaque black in ARGB, and -0x1 below is opaque white.
                            pixels[y * newWidth + x] = -0x1000000
                        } else {
                            // 无信息设置像素点为白色
                            pixels[y * newWidth + x] = -0x1
                        }
                    }
                }
                val bitmap = Bitmap.createBitmap(newWidth, newWidth, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, newWidth, 0, 0, newWidth, newWidth)
                return bitmap
            } catch (e: Exception) {
            }
            return null
        }

        private fun deleteWhite(matrix: BitMatrix): BitMatrix {
            // The array holds left, top, width and height of the area with set bits; cells are
            // copied shifted by left and top so the code starts at 0,0, into a matrix one cell
            // wider and taller than that area.
            val rec: IntArray = matrix.getEnclosingRectangle()
            val resWidth = rec[2] + 1
            val resHeight = rec[3] + 1
            val resMatrix = BitMatrix(resWidth, resHeight)
            resMatrix.clear()
            for (i in 0 until resWidth) {
                for (j in 0 until resHeight) {
                    if (matrix.get(i + rec[0], j + rec[1])) resMatrix.set(i, j)
                }
            }
            return resMatrix
        }
    }
}
