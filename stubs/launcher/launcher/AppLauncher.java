// A stand-in for the device (the app's host) that launches the app: it starts the stand-in server,
// opens the manifest's launcher activity under Robolectric and follows the app's own start
// StartActivity -> PageViewActivity (guide pages, consent dialog, version check) -> MainActivity,
// tapping "agree" as the user would. Each screen it reaches is saved as a PNG in <buildDir>/screens
// (target/screens) and the texts it shows are printed.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hl.ddandroid.AppTestRunner;
import com.hl.ddandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppLauncher {
    private final File dir = new File(System.getProperty("buildDir", "target"), "screens");

    @Test
    public void launch() throws IOException {
        AppTestRunner.freshServer();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity start = Robolectric.buildActivity(activityClass(next), next).setup().get();
        save("1-start", start.getWindow().getDecorView());

        next = shadowOf(start).getNextStartedActivity();
        Activity guide = Robolectric.buildActivity(activityClass(next), next).setup().get();
        AppTestRunner.waitFor(guide.findViewById(R.id.btn_share)::isEnabled);
        save("2-guide", guide.getWindow().getDecorView());
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        save("3-consent", consent);
        consent.findViewById(R.id.tv_agree).performClick();

        next = shadowOf(guide).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // The home tab asks for a location fix first (up to the location SDK's timeouts), then the
        // server's data and pictures arrive.
        BooleanSupplier shown = () -> {
            ImageView picture = main.findViewById(R.id.iv_image);
            return picture != null && picture.getDrawable() != null;
        };
        for (int i = 0; !shown.getAsBoolean(); i++) {
            try {
                AppTestRunner.waitFor(shown);
            } catch (AssertionError e) {
                if (i == 5) {
                    throw e;
                }
            }
        }
        save("4-main", main.getWindow().getDecorView());
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice.isShowing()) {
            save("5-notice", notice.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(String name, View root) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file);
        printTexts(root);
    }

    /** Prints the texts on screen, in layout order. */
    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
