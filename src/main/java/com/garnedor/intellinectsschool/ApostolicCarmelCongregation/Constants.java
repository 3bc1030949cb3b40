/*
 * Holds app-wide values as static fields: page addresses that HomeActivity opens,
 * shared-preference and intent extra key names, image size limits, identifiers, and a shared
 * Volley RequestQueue. Most fields are compile-time constants. The non-final statics are
 * process-wide state visible to any code in the app and go back to their initial values when the
 * process restarts. The one method, setColors, repaints a view's gradient background.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

import com.android.volley.RequestQueue;

public class Constants {
    /**
     * Shares the value 0 with PERMISSIONS_READ_PHONE_STATE, so a result code compared against
     * either constant matches the same requests.
     */
    public static final int MY_PERMISSIONS_READ_PHONE_STATE = 0;

    public static final String DIALOG_BOX_TITLE = "Sample Sisters Community";



    public static final String IP_ADDRESS = "http://dashboard.example/dashboard";
    /**
     * BASE_URL holds only a path that starts and ends with a slash. BASE_URL_ACT appends the
     * script name to it, giving "/WS/index_main.php". Neither contains a host, so a full address
     * needs a host string joined in front.
     */
    public static final String BASE_URL = "/WS/";
    public static final String IP_ADDRESS_ACT = "http://dashboard.example/dashboard";
    public static final String BASE_URL_ACT = BASE_URL + "index_main.php";
    public static final String DEVICE_ID = "taraba123";
    public static final String ROLE = "";
    public static final String PERMISSIONS_FLAG = "false";
    /**
     * SUCCESS and FAILURE are not final, so any code can reassign them and change what every later
     * comparison sees.
     */
    public static String SUCCESS = "success";
    public static String FAILURE = "failure";
    public static final String APP_NAMESPACE = "com.garnedor.intellinectsschool";
    public static final long IMAGE_MAX_VALUE = 5000000; // 5MB Image
    /**
     * Both limits are 800, matching the "800x800" text in COMPRESSION_VALUE; changing one without
     * the others lets the numeric and string forms disagree.
     */
    public static final int IMAGE_WIDTH_TO_COMPARE = 800;
    public static final int IMAGE_HEIGHT_TO_COMPARE = 800;
    public static final String COMPRESSION_VALUE = "800x800";
    public static final int IMAGE_COMPRESS_VALUE = 200000; // 0.2MB Image or less
    public static final int IMAGE_COMPRESS_QUALITY = 100; // Range 0 to 100
    public static final String LOGIN_BY = "loginby";
    public static final String CACHED_DATE = "CachedDate";
    public static final String SP_PUSH_REG_ID_KEY = "pushRegId";
    public static final String PUSH_APP_NO = "YOUR_PUSH_SENDER_ID";
    public static final String NOTIFICATION_SHOW = "notification_show";
    public static final String APP_NAME = "Sample Sisters Community";
    public static final String GOOGLE_PROJ_ID = "YOUR_ANALYTICS_TRACKING_ID";
    public static final String SCHOOL_WEBSITE_URL = "http://diocese.example/";
    public static final String ABOUT_US_URL = "http://diocese.example/about-us/";
    public static final String IMFE_URL = "http://diocese.example/imfe/";
    public static final String CONTACT_US_URL = "http://diocese.example/contact-us/";
    public static final String COMMISSIONS_URL = "http://diocese.example/commissions/";
    public static final String COLLABORATORS_URL = "http://diocese.example/collaborators/";
    public static final String MANAGING_TEAM_URL = "http://diocese.example/guilds/";
    public static final String SEARCH_DIRECTORY_URL = "http://diocese.example/news-resources/directory-search/";
    public static final String DEANERY_CONTACTS_URL = "http://deanery.example/about-us/deanery-co-ordinators/";

    /**
     * Package-private, so only classes in this package can read them; "42,44" is a comma-separated
     * pair while the others hold single values.
     */
    static final String SAINT_NEWS_CATEGORY = "42,44";
    static final String MEDITATION_NEWS_CATEGORY = "7";
    static final String EVENT_CATEGORY = "8";

    /**
     * No initializer, so it starts at 0 and keeps whatever value any code stores until the process
     * ends.
     */
    public static int UPDATE_CHECKER;
    /**
     * KEY_ROOM_ ends in an underscore, so appending an index yields keys such as "kRoom_" + 3
     * giving "kRoom_3". KEY_ROOM_COUNT and KEY_ROOM_NAME begin with that same text, so a prefix
     * match on "kRoom_" also matches them.
     */
    public static final String KEY_ROOM_ = "kRoom_";
    public static final String KEY_ROOM_COUNT = "kRoom_count";
    public static final String KEY_ROOM_NAME = "kRoom_Name";
    public static final String KEY_ROOM_PERMISSION = "kRoom_Permission";
    public static final String KEY_LAUNCH_CHAT = "key_go_to_chat";
    public static final String HIDETERMSANDCONDBUTTON = "hide_terms_cond_button";

    public static final int DEMO_SCHOOL_ID = 1;
    public static final int SCHOOL_ID = 207;
    public static final String KEY_ACCEPT_TERM = "kAccept_Terms";

    public static final String SP_REMEMBER_ME_FLAG = "rememberMe";

    public static final String MOBILE_NUMBER = "4321098765";


    /**
     * FIRST_RUN starts true and LOGIN_STATUS defaults to false in each new process; these fields
     * are not persisted, so runtime changes are lost when the process is killed.
     */
    public static boolean FIRST_RUN = true;
    public static boolean LOGIN_STATUS;
    /**
     * Null until some code assigns it, and any call through it before then throws
     * NullPointerException.
     */
    public static RequestQueue REQUEST_QUEUE;
    public static String SWIPE_NEWS = "swipe_news";
    public static int SECURE_NEWS_TASK_FLAG;

    /**
     * Mutable and package-private, holding a date in year-month-day form that any class in this
     * package can overwrite.
     */
    static String mStringDate = "2014-01-01";
    static final String NEWS_CATEGORY = "1";
    static final String NEWS_CATEGORY_ALL = "1";
    public static final String KEY_OF_MOBILE_NUMBER = "kOfMobileNumber";

    public static final String KEY_OF_USER_ID = "kOfUserId";

    public static final String KEY_OF_PASSWORD = "kOfPassword";

    public static final String KEY_OF_USER_DISPLAY_NAME = "kOfUserId";
    public static final String KEY_OF_PARENT_TABLE_ID = "kOfParentTableId";
    public static final String KEY_IS_GUARDIAN = "kIsGuardian";
    public static final String KEY_IS_STUDENT = "kIsStudent";
    public static final String PARSECARALIAS = "parse_alias";
    public static final String CACHE_CLEAR = "cacheClear";
    public static final String KEY_OF_USERNAME = "kOfUserName";
    public static final String LATEST_MESSAGE_ID = "latest_message_ID";
    public static final String LATEST_HOMEWORK_ID = "latest_homework_ID";
    public static final String LATEST_EXAMTIMETABLE_ID = "latest_examtimetable_ID";
    public static final String LATEST_TIMETABLE_ID = "latest_timetable_ID";
    public static final String LATEST_NEWS_ID = "latest_news_ID";
    public static final String LATEST_EVENT_ID = "latest_event_ID";
    public static final String LATEST_CIRCULAR_ID = "latest_circular_ID";
    public static final String EVENTS_PUSH_RECEIVED = "events_push_received";

    public static final String CIRCULAR_PUSH_RECEIVED = "circular_push_received";
    public static final String NEWS_PUSH_RECEIVED = "news_push_received";
    public static final String MESSAGE_PUSH_RECEIVED = "message_push_received";

    public static final int NEWS_PUSH = 1;
    public static final int EVENTS_PUSH = 1;
    public static final String EVENT_EXTRA_KEY_TITLE = "eventTitle";

    public static final String EVENT_EXTRA_KEY_DESCRIPTION = "eventDescription";
    public static final String EVENT_EXTRA_KEY_EVENTDATE = "eventDate";

    public static final String EVENT_EXTRA_KEY_START_DATE = "eventStartDate";
    public static final String EVENT_EXTRA_KEY_END_DATE = "eventEndDate";

    public static final String EVENT_EXTRA_KEY_END_ISALL_DAY = "eventIsAllDay";

    public static final String EVENT_EXTRA_KEY_VENUE = "eventVenue";

    public static final String EVENT_EXTRA_KEY_CONTACT_NAME = "eventContactName";

    public static final String EVENT_EXTRA_KEY_CONTACT_PHONE = "eventContactPhone";

    public static final String NEWS_EXTRA_KEY_TITLE = "newsTitle";

    public static final String NEWS_EXTRA_KEY_DETAILS = "newsDetails";

    public static final String NEWS_EXTRA_KEY_DATE = "newsDate";


    public static final String FAQ_URL = "http://schools.example/contact-us/faqs/";
    public static final String MORE_MEDITATION_NEWS = "http://order.example/news-events/";
    public static final String MORE_NEWS = "http://order.example/news-events/";

    /**
     * PERMISSIONS has no initializer, so it reads 0 until assigned, the same value as both
     * read-phone-state constants.
     */
    public static final int PERMISSIONS_READ_PHONE_STATE = 0;
    public static int PERMISSIONS;
    /**
     * Each of these addresses is passed unchanged by a HomeActivity handler as the "url" extra;
     * URL_PLAYLIST is used by two handlers. The schemes differ between entries, http for some and
     * https for others, and are sent as written.
     */
    public static final String URL_VOCATION ="https://www.sisters.example/vocations.aspx";
    public static final String URL_SUPERIOR ="http://order.example/our-leaders/superior-generals-message/";
    public  static final  String URL_MISSION ="http://order.example/mission/";
    public  static final String URL_PRAYER ="https://www.sisters.example/prayer-answered.aspx";
    public static final String URL_BOOKSHELF = "https://www.sisters.example/book-shelf.aspx";
    public static final String URL_CONTACT_US ="http://order.example/prayers-answered/";
    public static final String URL_PLAYLIST = "https://www.sisters.example/playlist.aspx";
    public static final String URL_WEBSITE = "https://www.sisters.example/Default.aspx";
    public static final String URL_NEWS = "https://www.sisters.example/news.aspx";
    public static final String URL_JOURNY = "https://www.sisters.example/journeying.aspx";
    public static final String URL_VACATION_FORMATION ="http://order.example/vocations-formations/";
    public static final String URL_YOUTUBE ="https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    /**
     * Casts the view background to GradientDrawable, so the view must already have a gradient or
     * shape background; any other drawable type throws ClassCastException, and a missing
     * background throws NullPointerException. The drawable becomes a gradient from startColor to
     * endColor.
     */
    public static void setColors(View myView, int startColor, int endColor) {
        // Logs both colors as signed decimal ints at error level on every call; for example opaque
        // red 0xFFFF0000 logs as -65536.
        Log.e("Color ", "Color : " + startColor + " , " + endColor);
        // Two entries give a two-stop gradient: index 0 is drawn at the start of the drawable's
        // orientation and index 1 at its end.
        int colors[] = new int[2];
        colors[0] = startColor;
        colors[1] = endColor;
        GradientDrawable gradientDrawable = (GradientDrawable) myView.getBackground();
        // Applies the colors to the drawable object the view already holds, so no new background
        // is set on the view.
        gradientDrawable.setColors(colors);
    }
}
