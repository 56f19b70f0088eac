/*
 * Turns a string made of a header, a comma and Base64 data into a Bitmap. Both methods keep only
 * the text after the first comma, decode it with Base64 and let BitmapFactory build the image,
 * returning null instead of throwing.
 */
package com.belvitia.shopping.customer.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class ImageUtils {
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Index 1 is the text between the first and second commas. A string with no comma, or
            // null input, throws here; the catch below leaves the result null.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            // BitmapFactory returns null rather than throwing when the bytes are not a decodable
            // image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public static Bitmap decodeImg(final String picStrInMsg) {
        Bitmap bitmap = null;
        SoftReference<Bitmap> softRef;
        InputStream is = null;
        byte[] imgByte = null;
        try {
            imgByte = Base64.decode(picStrInMsg.split(",")[1], Base64.DEFAULT);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A sample size of 1 decodes the image at full resolution, with no downscaling.
            opts.inSampleSize = 1;
            is = new ByteArrayInputStream(imgByte);
            softRef = new SoftReference<Bitmap>(BitmapFactory.decodeStream(is, null, opts));
            bitmap = softRef.get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
