package android.databinding;

import android.os.Build;
import android.view.View;

/**
 * The data-binding compiler's generated resource helper, written by hand (library 1.3.1 leaves it
 * to the app). Bindings use it for colour and drawable ids that are resolved at bind time.
 */
public class DynamicUtil {

    public static int getColorFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }

    public static android.graphics.drawable.Drawable getDrawableFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= 21) {
            return root.getContext().getDrawable(resourceId);
        }
        return root.getResources().getDrawable(resourceId);
    }
}
