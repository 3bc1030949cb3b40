/*
 * Unit tests for the app's helper classes, run under Robolectric so that Android bitmaps, views
 * and drawables work on the JVM. Each test fixes its own inputs (a known instant, small images,
 * sample bytes) and checks the helpers' exact outputs.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Util.ImageCompresor;
import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Util.Util;
import com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Util.WebPageType;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** 2019-03-05 14:05:09 UTC, a Tuesday. */
    private static final long SECONDS = 1551794709L;

    @Test
    public void utilFormatsDatesAndTimes() {
        // The formatters read the default zone and locale, so both are pinned; otherwise the
        // expected strings would differ from machine to machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        // Some helpers take milliseconds and others, such as getDateFromTimestamp, take seconds,
        // so both forms of the same instant are kept.
        long millis = SECONDS * 1000;
        Date date = new Date(millis);
        assertEquals("Tue", Util.getDay(millis));
        assertEquals("Mar", Util.getMonth(millis));
        assertEquals("05", Util.getDate(millis));
        assertEquals("Mar 05", Util.getMonthDate(millis));
        assertEquals("05 Mar", Util.getDateMonth(millis));
        assertEquals("02:05  PM", Util.getTimeIn12HrsFormat(millis));
        assertEquals("02:05 PM", Util.getFormatedDate(date));
        assertEquals("05 March 2019", Util.getFormatedDateForDay(date));
        assertEquals("05-03-2019", Util.getDateFromTimestamp(SECONDS));
        assertEquals("2019-03-05", Util.getDateFromTimestampWhole(SECONDS));
        assertEquals("02:05 PM", Util.getDateTimeFromTimestamp(SECONDS));
        assertEquals("TUE", Util.getWeekDay(Calendar.TUESDAY));
        // Zero is not one of Calendar's day constants, which start at SUNDAY = 1, so an empty name
        // is expected.
        assertEquals("", Util.getWeekDay(0));
        assertEquals("MAR", Util.getMonthFrom(Calendar.MARCH));
        // 14:05 plus nine hours is 23:05 on the same UTC day, so the dates match; plus ten hours
        // is 00:05 the next day, so they don't.
        assertTrue(Util.compareDate(date, new Date(millis + 9 * 3600 * 1000)));
        assertFalse(Util.compareDate(date, new Date(millis + 10 * 3600 * 1000)));
    }

    @Test
    public void utilChecksBlankStringsAndParsesJsonArrays() throws JSONException {
        assertTrue(Util.isNullOrEmpty(null));
        assertTrue(Util.isNullOrEmpty(" \t"));
        assertFalse(Util.isNullOrEmpty(" a "));
        assertEquals("b", Util.convertToJSONArray("[1, \"b\"]").getString(1));
        try {
            // An unterminated array must surface as JSONException; reaching fail() means it was
            // accepted.
            Util.convertToJSONArray("[1, ");
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void imagesDecodeDownSampled() throws Exception {
        File file = folder.newFile("image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 400 x 300 PNG gives the decoders a real file four times larger on each side than
            // the 100 x 75 target.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap decoded = Util.decodeFile(file.getPath(), 100, 75);
        assertEquals(100, decoded.getWidth());
        assertEquals(75, decoded.getHeight());
        assertNull(Util.decodeFile(new File(folder.getRoot(), "missing.png").getPath(), 100, 75));
        // For the same target, compressImage is expected to stop at 200 pixels wide, unlike
        // decodeFile's exact 100.
        assertEquals(200, ImageCompresor.compressImage(file.getPath(), 100, 75).getWidth());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are filled, which is all calculateInSampleSize reads here; 4000 x 3000
        // against 1000 x 750 is expected to give 2.
        options.outWidth = 4000;
        options.outHeight = 3000;
        assertEquals(2, ImageCompresor.calculateInSampleSize(options, 1000, 750));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thumbnailsFrameTheImage() {
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap thumb = Util.getThumb(red);
        // A black corner and the red source at (75, 75) mean the image is drawn inside a black
        // border.
        assertEquals(150, thumb.getWidth());
        assertEquals(Color.BLACK, thumb.getPixel(0, 0));
        assertEquals(Color.RED, thumb.getPixel(75, 75));
    }

    @Test
    public void compressedBytesInflateBack() throws Exception {
        byte[] data = "Sample Sisters Community, Sample Sisters Community".getBytes();
        byte[] compressed = ImageCompresor.compresser(data);
        assertArrayEquals(data, ImageCompresor.decompresser(compressed));
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // Two bad inputs, the uncompressed bytes and the first half of the compressed stream; each
        // must fail with DataFormatException.
        for (byte[] bad : new byte[][]{data, Arrays.copyOf(compressed, compressed.length / 2)}) {
            // Inflating on a worker means a call that never returns ends in a TimeoutException
            // after 10 seconds, failing the test instead of hanging it.
            Future<byte[]> inflated = worker.submit(() -> ImageCompresor.decompresser(bad));
            try {
                inflated.get(10, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException expected) {
                // The executor wraps the thrown exception, so the real failure is read from
                // getCause().
                assertTrue(expected.getCause() instanceof DataFormatException);
            }
        }
        worker.shutdown();
    }

    @Test
    public void webPageTypesAreFoundByTheirIds() {
        for (WebPageType type : WebPageType.values()) {
            // Every constant must come back from its own id, so ids are unique and all are handled
            // by fromInt.
            assertSame(type, WebPageType.fromInt(type.getId()));
        }
        assertEquals(9, WebPageType.values().length);
        assertEquals("School Website", WebPageType.fromInt(12).getName());
        assertNull(WebPageType.fromInt(3));
        assertNull(WebPageType.fromInt(13));
    }

    @Test
    public void setColorsAppliesBothColours() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setBackground(new GradientDrawable());
        Constants.setColors(view, Color.RED, Color.BLUE);
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, ((GradientDrawable) view.getBackground()).getColors());
    }
}
