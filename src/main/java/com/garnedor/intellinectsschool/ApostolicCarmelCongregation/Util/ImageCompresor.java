/*
 * Shrinks images while they are decoded and packs byte arrays with zlib deflate. compressImage
 * first reads only the file's pixel size, passes it to calculateInSampleSize to pick a
 * power-of-two subsampling factor, then decodes the file again with that factor. compresser and
 * decompresser are a separate pair: bytes deflated by the first are restored by the second. Each
 * one moves its output through a 1024-byte buffer until its codec reports the stream finished.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class ImageCompresor {


    public static Bitmap compressImage(String imagePath, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight, so no pixel memory is allocated and
        // the returned bitmap is ignored.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        o.inSampleSize = calculateInSampleSize(o, width, height);
        o.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, o);

    }

    /**
     * Doubles the factor while half the image, divided by the current factor, still exceeds the
     * requested size on both sides. The decoded bitmap therefore stays at least as large as
     * requested. Example: 4000x3000 with 500x500 goes 1, 2, 4 and stops because 2000/4 = 500 is
     * not above 500, so the result is 4 and the decode is 1000x750. An image already within bounds
     * gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            while ((height / 2) / inSampleSize > reqHeight && (width / 2) / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }

        }

        return inSampleSize;

    }


    public static byte[] compresser(byte[] data) {
        byte[] output = null;
        try {
            Deflater compresser = new Deflater(Deflater.BEST_COMPRESSION);
            compresser.setInput(data);
            compresser.finish();
            // The buffer is sized to the input length only as a starting guess; it grows if
            // deflate output is larger.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            compresser.end();

            bos.close();
            // Stays null and is returned as null if an IOException is caught.
            output = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * Reads until the end of the deflate stream is reached; malformed or truncated input throws
     * DataFormatException to the caller.
     */
    public static byte[] decompresser(byte[] data) throws DataFormatException {
        Inflater decompresser = null;
        byte[] output = null;

        try {
            decompresser = new Inflater();
            decompresser.setInput(data);

            ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary()))
                    throw new DataFormatException("Incomplete deflate stream");
                bos.write(buf, 0, i);
            }
            bos.close();
            output = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (decompresser != null)
                decompresser.end();
        }

        return output;
    }

}
