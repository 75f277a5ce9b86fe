/*
 * Collects small static helpers for strings, builders and logging around views and parsers. Each
 * builder method appends to the caller's StringBuilder, so the builder keeps growing, and returns
 * the whole accumulated text, not just the part it added. Plain concatenation with + turns a null
 * argument into the text "null".
 */
package app.util.text;

import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class EditTextUtils {
    
    /**
     * Returns the text the EditText holds, after checking that the view named name is not null.
     */
    public static String checkNotNullAndGetText(EditText editText, String name) {
        // Fails with an exception carrying name when editText is null, so getText is never called
        // on null.
        Intrinsics.checkNotNullExpressionValue(editText, name);
        return editText.getText().toString();
    }
    
    public static String formatWrapped(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
    
    public static String appendUrl(String url, StringBuilder builder) {
        // Only the makeUrl result is appended, not url itself.
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }
    
    public static String appendItemCount(RecyclerView recyclerView, StringBuilder builder) {
        // Needs an attached adapter; if getAdapter() returns null, this throws
        // NullPointerException.
        builder.append(recyclerView.getAdapter().getItemCount());
        return builder.toString();
    }
    
    public static String appendSimpleNames(Class<?> clazz, StringBuilder builder, String separator, String suffix) {
        builder.append(clazz.getSimpleName());
        builder.append(separator);
        // The simple name goes in twice: for String.class with separator " / " and suffix ";", an
        // empty builder ends as "String / String;".
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }
    
    public static String concatWithInt(String base, int value) {
        return base + value;
    }
    
    public static String concatWithObject(String base, Object value) {
        return base + value;
    }
    
    public static String concatThree(String part1, String part2, String part3) {
        return part1 + part2 + part3;
    }
    
    /**
     * Subtracts offset, multiplies by scale, then adds shift. For example, (5 - 1) * 2
     * + 3 = 11.
     */
    public static float scaleValue(float value, float offset, float scale, float shift) {
        return (value - offset) * scale + shift;
    }
    
    public static String appendChar(StringBuilder builder, Object value, char suffix) {
        // The suffix adds exactly one character, so a builder holding "a" with value 5 and suffix
        // ',' gives "a5,".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    
    public static String appendStrings(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    
    public static StringBuilder newBuilder(String initial) {
        // A null initial appends the text "null".
        return new StringBuilder().append(initial);
    }
    
    public static StringBuilder newBuilderWithValue(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
    
    public static String joinStrings(String first, String second) {
        return first + second;
    }
    
    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
    
    public static void logError(String message, Object arg, String tag) {
        // The tag comes last among the parameters but first in the Log call, and the logged
        // message is message followed directly by arg with no separator.
        Log.e(tag, message + arg);
    }
    
    public static void logVerbose(String message, Object arg, String tag) {
        Log.v(tag, message + arg);
    }
    
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        // getPositionDescription describes the parser's current location, so call this while the
        // parser is at the spot to report.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
}
