/*
 * Static helpers shared across the app for formatting epoch times and dates with SimpleDateFormat,
 * checking strings, and decoding or framing bitmaps. The timestamp methods take seconds and scale
 * them to milliseconds before formatting. The other date methods take milliseconds or Date objects
 * directly. Each call builds its own formatter and Calendar, so no formatter state is shared
 * between calls. The constructor is private, so the class is used only through its static members.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressLint("SimpleDateFormat")
public class Util {

    /**
     * Indexed from zero by getMonthFrom, matching Calendar.MONTH numbering, so 0 is "JAN" and 11
     * is "DEC".
     */
    public static String months[] = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

    private Util() {
    }

    /**
     * Whitespace-only input such as "   " counts as empty, because the trim check catches what the
     * equality test lets through.
     */
    public static boolean isNullOrEmpty(String str) {
        return (str == null || str.equalsIgnoreCase("") || str.trim().length() == 0);
    }

    /**
     * The day, month and date formatters use the device's default locale and time zone, so getDay
     * may give "Mon" in one locale and a translated name in another.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDay(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "EEE");

        return formatter.format(date);

    }

    @SuppressLint("SimpleDateFormat")
    public static String getMonth(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "MMM");
        return formatter.format(date);

    }

    @SuppressLint("SimpleDateFormat")
    public static String getDate(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "dd");
        return formatter.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getMonthDate(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "MMM dd");
        return formatter.format(date);
    }

    @SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
    public static String getDateMonth(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "dd MMM");
        return formatter.format(date);
    }

    /**
     * Expects Calendar.DAY_OF_WEEK values (SUNDAY is 1 through SATURDAY is 7). Any other int falls
     * through every branch and returns an empty string.
     */
    public static String getWeekDay(int day) {
        String dayName = "";
        if (Calendar.MONDAY == day) {
            dayName = "MON";
        } else if (Calendar.TUESDAY == day) {
            dayName = "TUE";
        } else if (Calendar.WEDNESDAY == day) {
            dayName = "WED";
        } else if (Calendar.THURSDAY == day) {
            dayName = "THU";
        } else if (Calendar.FRIDAY == day) {
            dayName = "FRI";
        } else if (Calendar.SATURDAY == day) {
            dayName = "SAT";
        } else if (Calendar.SUNDAY == day) {
            dayName = "SUN";
        }
        return dayName;
    }

    @SuppressLint("DefaultLocale")
    public static String getTimeIn12HrsFormat(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "hh:mm  a");
        return formatter.format(date).toUpperCase();
    }

    public static JSONArray convertToJSONArray(String string) throws JSONException {
        return new JSONArray(string);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getFormatedDate(Date date) {
        System.out.println(date);
        SimpleDateFormat formatter = new SimpleDateFormat(
                "hh:mm aa");
        return formatter.format(date);
    }

    public static String getDateFromTimestamp(long time) {


        final TimeZone tz = TimeZone.getDefault();
        final SimpleDateFormat formatter = new SimpleDateFormat(
                "dd-MM-yyyy");
        formatter.setTimeZone(tz);
        final Calendar calendar = Calendar.getInstance(tz);
        // The argument is in seconds, so it is multiplied by 1000 for milliseconds; 86400 becomes
        // 86400000, one day after the epoch, formatted in the default zone.
        calendar.setTimeInMillis(time * 1000);
        final String date = formatter.format(calendar.getTime());
        calendar.clear();

        return date;
    }

    /**
     * Same seconds-to-milliseconds conversion as getDateFromTimestamp, but with the sortable
     * "yyyy-MM-dd" pattern taken from the default Calendar's zone.
     */
    public static String getDateFromTimestampWhole(long time) {

        final Calendar calendar = Calendar.getInstance();

        final TimeZone tz = calendar.getTimeZone();
        final SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        sdf.setTimeZone(tz);
        final Calendar c = Calendar.getInstance(tz);
        c.setTimeInMillis(time * 1000);
        final String tsDate = sdf.format(c.getTime());
        c.clear();

        return tsDate;
    }



    @SuppressLint("SimpleDateFormat")
    public static String getFormatedDateForDay(Date date) {
        System.out.println(date);
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
        return formatter.format(date);
    }

    /**
     * No bounds check: 0 to 11 map to month abbreviations, and anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMonthFrom(int month) {
        return months[month];
    }


    /**
     * True when both dates fall on the same calendar day in the default time zone, whatever their
     * times of day. Example: 23:59 and 00:01 on the same date give true, while one minute past
     * midnight the next day gives false.
     */
    public static Boolean compareDate(Date startDate, Date endDate) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setLenient(false);
        startCalendar.setTime(startDate);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setLenient(false);
        endCalendar.setTime(endDate);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        if (startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)
                && startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)
                && startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)) {
            return true;
        } else
            return false;
    }

    public static Bitmap decodeFile(String imagePath, int requiredWidth, int requiredHeight) {
        try {
            File f = new File(imagePath);

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // The file is opened twice because the bounds pass consumes the stream;
            // try-with-resources closes each stream.
            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            // Unlike calculateInSampleSize, this loop uses >=. A 1000x1000 file with 500x500
            // requested gets scale 2 and decodes to exactly 500x500, where calculateInSampleSize
            // would return 1.
            int scale = 1;
            while (true) {
                if (o.outWidth / scale / 2 >= requiredWidth
                        && o.outHeight / scale / 2 >= requiredHeight)
                    scale *= 2;
                else
                    break;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; dithering softens the
            // colour banding this causes.
            o2.inPreferredConfig = Bitmap.Config.RGB_565;
            o2.inDither = true;
            try (FileInputStream in = new FileInputStream(f)) {
                return BitmapFactory.decodeStream(in, null,
                        o2);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when reading the file throws, for example FileNotFoundException for a missing
        // path.
        return null;
    }

    /**
     * Builds a 150x150 ARGB bitmap, fills it with the paint's default colour, then stretches the
     * source into the centred 100x100 square from 25 to 125. This leaves a 25-pixel border and
     * does not keep the source's aspect ratio.
     */
    public static Bitmap getThumb(Bitmap finalBitmap) {

        int height = 100;
        int width = 100;
        Bitmap thumb = Bitmap.createBitmap(width + 50, height + 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumb);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRect(new Rect(0, 0, width + 50, height + 50), paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawBitmap(finalBitmap, null, new Rect(25, 25, width + 25, height + 25), paint);

        return thumb;
    }

    /**
     * Takes seconds like the other timestamp helpers and returns only the 12-hour time of day,
     * such as "09:30 AM", in the default zone.
     */
    public static String getDateTimeFromTimestamp(long time) {


        final Calendar calendar = Calendar.getInstance();

        final TimeZone tz = calendar.getTimeZone();
        final SimpleDateFormat formatter = new SimpleDateFormat(
                "hh:mm aa");
        formatter.setTimeZone(tz);
        final Calendar calendar2 = Calendar.getInstance(tz);
        calendar2.setTimeInMillis(time * 1000);
        final String date = formatter.format(calendar2.getTime());
        calendar2.clear();

        return date;
    }

}
