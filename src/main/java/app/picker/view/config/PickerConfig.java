package app.picker.view.config;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Settings of one picker, filled in by its caller before the picker is built: the caller's
 * context and select listener, the title, colours and sizes, the options to start on, and where
 * it shows (a dialog, or the decor view of the context's activity when decorView is left null).
 */
public class PickerConfig {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public final int type;
    public Context context;
    public OnOptionsSelectListener selectListener;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;

    public String title = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;

    public int textSize = 18;
    public int dividerColor = 0xFFD5D5D5;
    public int centerTextColor = 0xFF2A2A2A;
    public int outTextColor = 0xFFA8A8A8;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;

    public int option1;
    public int option2;
    public int option3;

    public PickerConfig(int type) {
        this.type = type;
    }
}
